/*
 * Supplies the Italian text for the workload capture screens as a key-to-string table that the
 * standard ResourceBundle machinery reads. A caller asks ResourceBundle.getBundle for this bundle
 * family under an Italian locale. The class is then created through its no-argument constructor,
 * and the first key lookup pulls the whole table through getContents and indexes it by key. Keys
 * are grouped by screen: page titles, wizard train links, prerequisite checks, restart and
 * shutdown options, startup parameters, review, job summary and capture history. A few values,
 * such as the shutdown mode names, check types and status words, stay as uppercase English, and
 * some values are message patterns with numbered placeholders that the caller fills in.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookup, key enumeration and parent fallback all come from the
 * library, and this class only contributes the table. When a key is absent here, getObject
 * consults the parent bundle in the chain for the same base name, and throws
 * MissingResourceException if no bundle in the chain has it. Keys are compared exactly, so a
 * caller's key must match the spelling in the table, including case and mixed forms such as
 * WorkloadCapture_db_username.
 */
public class CaptureMsg_it extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle by reflection through this public no-argument
   * constructor, so it has to stay public and parameterless. It sets no state, because the table
   * lives in the static field and the superclass loads it lazily on the first lookup.
   */
  public CaptureMsg_it()
  {
  }

  /**
   * ListResourceBundle calls this the first time a key is requested on an instance, then copies
   * every pair into its own lookup map, so later getObject calls do not come back here. Each row
   * must be a two-element array with a String key and a non-null value, or that loading step fails
   * with a ClassCastException or NullPointerException. If the same key appeared in two rows, the
   * later row would replace the earlier one in the map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance reads the same
    // rows. A change to an element of contents would therefore show up in any bundle whose lookup
    // map has not yet been built.
    return contents;
  }
  
  /**
   * Each row is {key, Italian text}, and long texts are joined with + at compile time into one
   * constant string. Patterns that take arguments follow java.text.MessageFormat rules, where a
   * lone apostrophe opens a quoted section, so they write two apostrophes for one. With
   * {0}=CAPTURE_1, JOB_CREATED yields "Creazione del job 'CAPTURE_1' per l'acquisizione del carico
   * di lavoro riuscita.", and SURE_DELETE with {0}=job and {1}=X yields "Si è certi di voler
   * eliminare job 'X'? " with its trailing space. Rows without placeholders keep single
   * apostrophes, which appear as written only when the text is used directly rather than
   * formatted.
   */
  static final Object[][] contents = {
    // titles for each page
    {"TITLE_HOME",                 "Acquisizione carico di lavoro"},
    {"TITLE_ENVIRONMENT_CHECK",    "Acquisisci carico di lavoro: Ambiente piano"},
    {"TITLE_OPTIONS",              "Acquisisci carico di lavoro: Opzioni"},
    {"TITLE_PARAMETERS",           "Acquisisci carico di lavoro: Parametri"},
    {"TITLE_SCHEDULE",             "Acquisisci carico di lavoro: Pianificazione"},
    {"TITLE_REVIEW",               "Acquisisci carico di lavoro: Revisione"},
    {"TITLE_CONFIRM_RESTART",      "Conferma: Riavvia database"},
    {"TITLE_RESTART_PROGRESS",     "Informazioni: Riavvia database"},
    {"TITLE_CAPTURE_SUMMARY",      "Pre-elabora carico di lavoro acquisito"},
    {"TITLE_VIEW_CAPTURE_DETAILS", "Visualizza acquisizione carico di lavoro: {0}"},
    {"TITLE_VIEW_CAPTURE_HISTORY", "Visualizza cronologia acquisizioni carico di lavoro"},

    // Wizard train links
    {"TRAIN_LINK_ENVIRONMENT_CHECK", "Ambiente piano"},
    {"TRAIN_LINK_OPTIONS",    "Opzioni"},
    {"TRAIN_LINK_PARAMETERS", "Parametri"},
    {"TRAIN_LINK_SCHEDULE",   "Pianificazione"},
    {"TRAIN_LINK_REVIEW",     "Revisione"},

    // Environment Check prompts
    {"PROMPT_ENVIRONMENT_CHECK",
      "Per evitare potenziali problemi, è necessario soddisfare i seguenti "+
      "prerequisiti prima di procedere all'acquisizione del carico di lavoro."},
    {"PROMPT_ACTIVE_CAPTURE",
     "Il sistema sta attualmente acquisendo il carico di lavoro. Può essere attiva "+
     "una sola acquisizione alla volta."},

    // Environment Check Table Headings
    {"ENVIRONMENT_CHECKS", "Prerequisiti"}, // Title
    {"CHECK_ITEM",        "Prerequisito"},     // identifier column name
    {"ACKNOWLEDGE",       "Conferma"},      // acknowledge column name

    // Environment Check Table Items
    {"CHECK_USER_BACKUP",
     "Accertarsi di poter ripristinare il database di ripetizione affinché " +
     "corrisponda al database di acquisizione all'avvio dell'acquisizione del " +
     "carico di lavoro. Una ripetizione riuscita del carico di lavoro dipende " +
     "dalle transazioni di applicazione che accedono a dati di applicazione " +
     "identici a quelli presenti nel sistema di acquisizione. I metodi "+
     "comunemente utilizzati per ripristinare lo stato dei dati di " +
     "applicazione comprendono il recupero point in time, il flashback e " +
     "l'importazione/esportazione."},
    {"CHECK_USER_DISK_SPACE",
     "Accertarsi che lo spazio disponibile sul disco sia sufficiente a "+
     "contenere il carico di lavoro acquisito. Provare a effettuare una "+
     "breve acquisizione del carico di lavoro e a utilizzarla per valutare "+
     "le esigenze in termini di spazio su disco dell'acquisizione completa."},

    // Environment Check Warning
    {"ENVIRONMENT_CHECKS_NOT_VERIFIED",
     "Non sono stati confermati tutti i prerequisiti. Se si decide di continuare, "+
     "possono verificarsi problemi durante il processo di acquisizione e ripetizione "+
     "del carico di lavoro."},

    // Table headings for workload filter attributes
    {"WORKLOAD_FILTERS", "Filtri carico di lavoro"}, // Title
    {"NAME",             "Nome"},      // name column header
    {"TYPE",             "Tipo"},      // type column header
    {"ATTRIBUTE",        "Attributo"}, // attribute column header
    {"VALUE",            "Valore"},    // value column header

    // Restart options titles
    {"RESTART_OPTIONS",                 "Opzioni di riavvio del database"},
    {"PROMPT_RESTART_OPTIONS",
     "Il riavvio del database prima dell'acquisizione del carico di lavoro "+
     "è consigliato per garantire un'acquisizione completa e accurata."},

    // Restart options radio button labels
    {"WHY_RESTART_DATABASE",
     "Il mancato riavvio del database può comportare l'acquisizione di "+
     "transazioni in esecuzione, con conseguenze negative sulla ripetizione "+
     "delle transazioni acquisite successivamente."},
    {"TEXT_RESTART", "Riavvia il database prima dell'acquisizione."},
    {"TEXT_NO_RESTART", "Non riavviare il database prima dell'acquisizione"},

    // Parameters section
    {"CAPTURE_PARAMETERS", "Parametri di acquisizione carico di lavoro"},
    {"INFO_RAC_DIRECTORY_ACCESS",
      "Il percorso di directory dell'oggetto directory selezionato deve "+
      "essere valido per ogni istanza del database cluster."},

    // shutdown parameters section
    {"SHUTDOWN_PARAMETERS", "Parametri di chiusura del database"},
    {"TEXT_SHUTDOWN_TRANSACTIONAL", "TRANSACTIONAL"},
    {"TEXT_SHUTDOWN_IMMEDIATE",     "IMMEDIATE"},
    {"TEXT_SHUTDOWN_ABORT",         "ABORT"},
    {"TEXT_FORCE_SHUTDOWN", "Forza chiusura database"},
    {"INFO_SHUTDOWN_TRANSACTIONAL",
      "Disconnette tutti gli utenti connessi dopo il completamento delle transazioni."},
    {"INFO_SHUTDOWN_IMMEDIATE",
      "Esegue il rollback delle transazioni attive e disconnette "+
      "tutti gli utenti connessi."},
    {"INFO_SHUTDOWN_ABORT",
      "Chiusura istantanea mediante interruzione dell'istanza del database."},
    {"INFO_FORCE_SHUTDOWN",
      "Utilizzare questa opzione per chiudere il database se i servizi database "+
      "gestiti dal cluster sono attivi."},

    // startup parameters section
    {"STARTUP_PARAMETERS", "Parametri di avvio del database"},
    {"PROMPT_STARTUP_NO_SPFILE",
     "Questo database non è stato avviato con spfile."},
    {"TEXT_STARTUP_DEFAULT", "Avvio con spfile corrente."},
    {"TEXT_STARTUP_PFILE",
     "Specificare il file dei parametri (pfile) sull'host del database."},
    {"INFO_STARTUP_PFILE",
     "Specificare il nome completamente qualificato per il file dei parametri."},
    {"PARAMETER_FILE", "File dei parametri"},

    // Misc strings
    {"CURRENT_SPFILE", "SPFILE corrente"},
    {"DEFAULT_CAPTURE_NAME_PREFIX", "CAPTURE"},
    {"SCHEDULE_INSTRUCTION",
     "Scegliere l'ora di inizio e la durata dell'acquisizione in modo da "+
     "acquisire il carico di lavoro che si intende replicare successivamente."},
    {"REVIEW_INSTRUCTION", "Riesaminare le impostazioni di acquisizione del carico di lavoro riportate di seguito."},

    // review section
    {"DATABASE_RESTART", "Riavvio del database"},
    {"RESTART_DATABASE", "Riavvia database"},
    {"SHUTDOWN_MODE", "Modalità di chiusura"},
    {"FORCE_SHUTDOWN", "Forza chiusura"},
    {"STARTUP_INIT_PARAMETER", "File dei paramenti di inizializzazione di avvio"},
    {"DEFAULT", "Predefinito"},
    {"PFILE",   "PFILE"},

    // Restart database confirmation page
    {"RESTART_DATABASE_NOW",
     "Il database verrà riavviato adesso prima che il sistema inizi ad "+
     "acquisire il carico di lavoro."},
    {"OPERATION_OK", "Si è certi di voler eseguire questa operazione?"},

    // Restart database progress page
    {"RESTART_DATABASE_PROGRESS",
     "È attualmente in corso la chiusura e il riavvio del database. Questa "+
     "operazione potrebbe richiedere del tempo. Al completamento, fare "+
     "clic su Aggiorna per continuare. Potrebbe essere necessario eseguire "+
     "nuovamente il login al database."},

    // Capture Summary
    {"CAPTURE_STARTED",  "L'acquisizione del carico di lavoro è stata avviata."},
    {"CAPTURE_CONTINUE", "L'acquisizione del carico di lavoro continuerà anche "+
                         "se si chiude questa finestra."},
    {"PREPROCESS_WORKLOAD",     "Pre-elabora carico di lavoro"},
    {"STOP_CAPTURE",            "Interrompi acquisizione"},
    {"SURE_STOP_CAPTURE",       "Si è certi di voler interrompere l'acquisizione corrente?"},
    {"WorkloadCapture_JobType", "Acquisizione carico di lavoro"},
    {"WorkloadCapture_db_username", "Nome utente database"},
    {"WorkloadCapture_db_role_suffix", "Ruolo database"},
    {"WorkloadCapture_host_username",  "Nome utente"},

    // Deletion
    {"SURE_DELETE", "Si è certi di voler eliminare {0} ''{1}''? "},

    // Job Creation Confirmation
    {"JOB_CREATED", "Creazione del job ''{0}'' per l''acquisizione del carico di lavoro riuscita."},

    // Instructions after job creation
    {"AFTER_CAPTURE_INSTRUCTION",
     "Una volta completata l'acquisizione, effettuare le operazioni "+
     "riportate di seguito prima di ripetere il carico di lavoro su un altro sistema:"},
    {"AFTER_RESTART_INSTRUCTION_1",
     "Dopo il riavvio del database, verrà eseguito il job di acquisizione del carico di lavoro."},
    {"AFTER_RESTART_INSTRUCTION_2",
     "Per poter passare al processo di ripetizione del database, al termine "+
     "dell'acquisizione sarà necessario effettuare le operazioni riportate di seguito "+
     "prima di ripetere il carico di lavoro:"},
    {"AFTER_CAPTURE_STEP_1", "1. Esportare i dati AWR (facoltativo)."},
    {"AFTER_CAPTURE_STEP_2",
     "2. Ripristinare il database di ripetizione su un sistema di test affinché "+
     "corrisponda al database di acquisizione all'avvio dell'acquisizione del carico "+
     "di lavoro."},
    {"AFTER_CAPTURE_STEP_3",
     "3. Modificare il sistema di test secondo le esigenze (ad esempio, "+
     "eseguire un aggiornamento)."},
    {"AFTER_CAPTURE_STEP_4", "4. Copiare il carico di lavoro acquisito nel sistema di prova."},
    {"AFTER_CAPTURE_STEP_5", "5. Pre-elaborare il carico di lavoro acquisito."},
    {"EXPORT_AWR_DATA_LATER",
     "Se si sceglie di esportare ora i dati AWR, è possibile eseguire "+
     "l'esportazione in un secondo momento dalla pagina che elenca la cronologia "+
     "dell'acquisizione su questo database."},
    {"INCOMPLETE_AWR_EXPORT",
     "È stato rilevato un job di esportazione incompleto per l'acquisizione corrente."},

    // Capture History Page
    {"CAPTURE_HISTORY", "Cronologia acquisizioni"}, // Subpage title

    // Capture Environment Check Page
    {"CHECKED_BY",           "Verificato da"},
    {"STATUS",               "Stato"},
    {"DETAILS",              "Dettagli"},
    {"CHECK_TYPE_USER",      "USER"},
    {"CHECK_TYPE_SYSTEM",    "SYSTEM"},
    {"STATUS_NOT_VERIFIED",  "NOT VERIFIED"},
    {"STATUS_USER_VERIFIED", "USER VERIFIED"},
    {"STATUS_SYSTEM_VERIFIED","SYSTEM VERIFIED"},
    {"STATUS_FAILED",        "CHECK FAILED"},
    {"CHECK_RESULT_UNKNOWN", "UNKNOWN"},
    {"CHECK_REASON_NA",      "N/A"},
    {"PROMPT_SYSTEM_CHECK",
     "Fare clic sul pulsante Esegui verifiche di sistema per controllare gli "+
     "elementi contrassegnati da SYSTEM."},
    {"SET_UP_CAPTURE", "Imposta acquisizione"},
    {"SCHEDULED_CAPTURES", "Acquisizioni pianificate"},
    {"RUN_SYSTEM_CHECKS", "Esegui verifiche di sistema"},

    {"INFO_RESTART",
     "Il riavvio del database ridurrà la possibilità che si verifichino problemi "+
     "durante la ripetizione."},
    {"INFO_NO_RESTART",
     "Un carico di lavoro acquisito senza riavvio del database può causare problemi "+
     "durante la ripetizione."},
    {"TEXT_SHUTDOWN_NORMAL", "NORMAL"},
    {"INFO_SHUTDOWN_NORMAL",
     "Attende che tutti gli utenti attualmente connessi si disconnettano dal database."},
    {"PROMPT_STARTUP_PARAMETERS",
     "Inizialmente il database verrà riavviato in modalità RESTRICTED. Verrà "+
     "impostato su UNRESTRICTED quando il sistema inizia ad acquisire il carico di lavoro."},
    {"PROMPT_STARTUP_SPFILE",
     "Questo database è stato avviato con spfile {0}."},

    {"WILL_NOT_REMOVE_DIRECTORY","Questa operazione non rimuoverà la directory di acquisizione."},
    
    {"CHECK_USER_RESTART_DATABASE",
     "Per ottenere risultati di ripetizione ottimali, si consiglia di riavviare il database "+
     "prima dell'acquisizione del carico di lavoro."+
     " Pianificare l'acquisizione del carico di lavoro in un momento in cui il database "+
     "può essere riavviato."},
    {"PROMPT_USER_CHECK",
    "Si consiglia di soddisfare e confermare ognuno dei prerequisiti riportati di seguito."},
  };
}
