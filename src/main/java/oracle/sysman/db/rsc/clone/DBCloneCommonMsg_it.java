/*
 * Holds the Italian texts for a database copy wizard as key/value pairs: page titles, headers,
 * field prompts, hints, button captions, and error, warning and confirmation messages. Through the
 * standard ResourceBundle naming rule, the _it suffix makes ResourceBundle.getBundle pick this
 * class for an Italian locale. ListResourceBundle calls getContents the first time a key is looked
 * up, builds its own key-to-value map from the returned pairs, and answers every later lookup from
 * that map. Some values contain {n} placeholders, which the caller fills in before showing the
 * text.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

public class DBCloneCommonMsg_it extends ListResourceBundle {

   /**
    * ListResourceBundle calls this method to load its lookup map, not to answer each lookup. Every
    * row must hold exactly a String key at index 0 and a non-null value at index 1. The library
    * rejects a null key or value with a NullPointerException, and a non-String key fails with a
    * ClassCastException when the bundle first loads. A key with no row here makes the bundle's
    * getString fall back to its parent bundle. If no bundle in the chain has the key, getString
    * throws MissingResourceException.
    */
   public Object[][] getContents()  {
      // Returns the instance field itself, not a copy. The field initializer runs during
      // construction, so contents is already filled when the library calls this method, even
      // though the field is declared below it. ListResourceBundle copies the pairs into its own
      // map on first use. After that, changes made to this public array do not change the texts
      // that lookups return.
      return contents;
   }

    // Message keys and their Italian texts
      public final Object contents[][] = {
         
         // Labels
         { "SOURCE_OPTIONS"  , "Opzioni di origine" }, 
         { "ARCHIVING_MODE"  , "Modalit\u00e0 di archiviazione" }, 
         { "SELECT_DESTINATION"  , "Selezionare destinazione" }, 
         { "DESTINATION_OPTIONS"  , "Opzioni di destinazione" }, 
         { "DESTINATION_CONFIGURATION"  , "Configurazione database" },
         { "SCHEDULE"        , "Pianifica" }, 
         { "REVIEW"          , "Revisione" }, 

         // Page Navigation Buttons
         { "CANCEL_BUTTON_TEXT"  , "Annulla" },
         { "CONTINUE_BUTTON"  , "Continua" },
         { "SELECT_BUTTON_TEXT"  , "Seleziona" },

         // Button Texts
         { "GO_BUTTON_TEXT"        , "Vai" },
         { "CUSTOMIZE_BUTTON_TEXT"  , "Personalizza" }, 
         { "OK_BUTTON_TEXT"         , "OK" },
         { "SUBMIT_BUTTON_TEXT"        , "Sottometti job" },
         { "VIEW_STATUS_BUTTON_TEXT"  , "Visualizza stato" },

         // Labels
         { "LOGIN"        , "Login" },
         { "DATABASE"        , "Database" },
         { "HOST_PROMPT"        , "Host" },
         { "SEARCH"        , "Cerca" },
         { "RESULTS"        , "Risultati" },
         { "SEARCH_FOR_HOST_PROMPT"  , "Cerca host" },

         { "BS_LOCATION_PROMPT"  , "Posizione area intermedia" },          
         { "SAVED_BS_LOCATION_PROMPT"  , "Posizione area intermedia salvata" },          
         { "RMAN_BS_LOCATION_PROMPT"  , "Posizione del backup RMAN" },          
         { "BS_LOCATION_SUB_DIR_PROMPT", "Posizione area intermedia: sottodirectory"},
         { "USERNAME_PROMPT"  , "Nome utente" }, 
         { "PASSWORD_PROMPT"  , "Password" }, 

      // Source Bean
         { "DESCRIPTION_PROMPT"  , "Descrizione" }, 
         { "NAME_PROMPT"  , "Nome" }, 
         { "GLOBAL_DB_NAME_PROMPT"  , "Nome database globale" }, 
         { "DB_VERSION_PROMPT"  , "Versione database" }, 
         { "OS_TYPE_PROMPT"  , "Sistema operativo" }, 
         { "ORACLE_HOME_PROMPT"  , "Oracle home" }, 
         { "MODE_PROMPT"  , "Modalit\u00e0 di archiviazione" }, 
         { "SID_PROMPT"  , "Nome istanza" }, 
      // Common labels
         { "MB"                      , "MB" }, 
         { "BACKUP_FILES"    , "File di backup" }, 
         { "YES"        , "S\u00ec" }, 
         { "NO"         , "No" }, 

         { "ORACLE_BASE"  , "Oracle Base" },
         
         // Error Messages
        
         { "ERR_TITLE_TEXT"          , "Errore" },       
         { "ERR_MAIN_TEXT"           , "Esaminare e correggere gli errori riportati di seguito, quindi ritentare l'operazione." },

         // Warning Messages
  
         { "WARNING_TITLE_TEXT"     , "Oracle Enterprise Manager ({0}) - Copia database: Avvertenza" },
         { "WARNING_HEADER_TEXT"     , "Copia database: Avvertenza" },
         { "WARNING_MAIN_TEXT"       , "Esaminare la seguente o le seguenti avvertenze, quindi continuare l'operazione." },

         // Information Messages
         { "INFO_TITLE_TEXT"         , "Informazioni" },
         { "INFO_MAIN_TEXT"     , "Esaminare le seguenti informazioni, quindi continuare l'operazione." },

         // Error
         { "BS_LOCATION_ERR"        , "Specificare un'area intermedia." }, 
         { "BS_LOCATION_INVALID"     , "La directory specificata non \u00e8 valida." }, 
         { "BS_LOCATION_SUB_DIR_INVALID"     , "La sottodirectory predefinita esiste gi\u00e0 nell''area intermedia. Verr\u00e0 creata una sottodirectory univoca {0}." }, 
         { "INSUFFICIENT_SPACE_ERR"  , "Spazio su disco insufficiente." }, 

         { "COL_HOST_ERR"                      , "Specificare un host." }, 
         { "COL_ORACLE_HOME_ERR"                   , "Specificare una Oracle home." }, 
         { "HOST_USERNAME_ERR"          , "Specificare un nome utente host." }, 
         { "HOST_PASSWORD_ERR"          , "Specificare una password host." }, 

      // Search Error Messages
         { "SQL_EXCEPTION_ERR" ,  "Eccezione SQL" }, 
         { "REMOTE_OP_ERROR" , "Errore nell'operazione remota" }, 
         { "INVALID_REP" , "Connessione al repository non valida" }, 
         { "INVALID_TGT" , "Nome destinazione non valido." }, 

         { "INTERNAL_ERR"      ,  "Errore interno" }, 
         { "GENERAL_ERROR", "Errore" }, 
         { "LOGIN_ERROR", "Errore di login" }, 
            { "GENERAL_WARNING", "Avvertenza" }, 
            { "EXCEPTION", "Eccezione" }, 
              { "WANT_TO_CONTINUE", "Continuare?" }, 
              { "NO_WRITE_PERMISSION", "L'utente specificato non dispone dell'autorizzazione di scrittura nella posizione specificata." },
              { "NO_READ_PERMISSION", "L'utente specificato non dispone dell'autorizzazione di lettura nella posizione specificata." },
              { "DIR_PATH_INVALID", "Il percorso della directory specificato non \u00e8 valido per la piattaforma di destinazione." },
              { "RESERVED_STRING_USED", "Le stringhe ':::' e '###' sono riservate da questa applicazione e non possono essere utilizzate." },
              { "RESERVED_STRING_USED_BY_SOURCE", "Le stringhe ':::' e '###' sono riservate da questa applicazione e non possono essere utilizzate. Per apportare modifiche, fare clic su 'Personalizza'." },
              { "LOCATION_NOT_EXIST", "La posizione specificata non esiste." },
              { "DATABASE_NOT_OPEN", "Il database di destinazione non \u00e8 aperto. Il database deve essere aperto per eseguire la copia del database. Se il database \u00e8 in modalit\u00e0 NOARCHIVELOG, verr\u00e0 riavviato in modalit\u00e0 MOUNTED durante l'esecuzione del job di copia del database." },
              { "TARGET_IS_REPOSITORY", "Il database di destinazione sta gestendo il repository per Enterprise Manager ed \u00e8 in modalit\u00e0 NOARCHIVELOG. \u00c8 necessario che Copia database chiuda e riavvii il database come parte delle operazioni di copia, in modo da rendere inattivo il Web server. Per copiare questo database, passare alla modalit\u00e0 ARCHIVELOG, quindi continuare." },
              { "READONLY_TBS", "Una o pi\u00f9 tablespace del database sono di SOLA LETTURA. Per procedere con questa operazione, \u00e8 necessario portare IN LINEA o NON IN LINEA queste tablespace." },
               { "OFFLINE_DATAFILE_ONLINE_TBS", "Una o pi\u00f9 tablespace IN LINEA contengono file di dati NON IN LINEA. Per procedere con questa operazione, \u00e8 necessario portare NON IN LINEA queste tablespace oppure portare IN LINEA i file di dati." },
            { "INCONSISTENT_PARAMETER_TEXT","Quando la modalit\u00e0 del database di origine \u00e8 NOARCHIVELOG, esistono uno o pi\u00f9 parametri 'log_archive_dest_n' incoerenti ."+
              " Per cambiare la modalit\u00e0 del database di destinazione in ARCHIVELOG, non devono esistere parametri incoerenti. Cancellarli prima di procedere."},
               { "NO_ITEMS_FOUND","Nessun elemento trovato"},

         // CLONE / Source Type  
         { "STARTING_PAGE_TITLE"          , "Oracle Enterprise Manager ({0}) - Copia database: Tipo di origine" },
         { "STARTING_PAGE_HEADER"          , "Copia database: Tipo di origine" },
         { "CLONE_SOURCE_QUESTION_PROMPT","Specificare l'origine per l'operazione di duplicazione."},
         { "NEW_BACKUP_SET_PROMPT"       , "Database in esecuzione" },
         { "EXISTING_BACKUP_SET_PROMPT"  , "Un backup salvato da un'operazione di copia precedente" },
         { "HOST_HINT"                   , "Specificare un host su cui si trova l'area intermedia di origine" },

         { "COPY_DB_IIN_PROMPT"          , "Usa Recovery Manager (RMAN) per copiare i file di database" },
         { "COPY_DB_IIN_TIP"             , "Aree intermedie non necessarie. RMAN copier\u00e0 i file direttamente sulle posizioni di destinazione." },
         { "COPY_DB_SA_PROMPT"           , "Copiare i file del database tramite le aree intermedie" },
         { "COPY_DB_SA_TIP"              , "Richiede aree intermedie sia sull'host di origine che sull'host di destinazione." },

         { "EXISTING_DB_PROMPT"          , "Un backup di database esistente" },
         { "RMAN_FULL_DB_PROMPT"         , "Backup RMAN" },
         { "RMAN_FULL_DB_HINT"           , "Un backup dell'intero database, eseguito generalmente nell'ambito della normale strategia di backup." },
         { "EXISTING_BACKUP_SET_HINT"    ,"Un backup speciale salvato nell'area intermedia dalla copia del database."},

         { "OVERVIEW_TITLE"              ,"Panoramica"},
         { "OVERVIEW_SOURCE"             ,"La copia del database utilizza RMAN per la duplicazione di un database da:"},
         { "OVERVIEW_SOURCE1"            ," un database aperto in modalit\u00e0 ARCHIVELOG oppure" },
         { "OVERVIEW_SOURCE2"            ," un database aperto in modalit\u00e0 NOARCHIVELOG (riavvio obbligatorio) oppure" },
         { "OVERVIEW_SOURCE3"            ," un backup di database esistente,"},
         { "OVERVIEW_SOURCE4"            ," un'area intermedia salvata da un'operazione di copia precedente."},

         { "OVERVIEW_OPERATION"          ,"La copia del database offre le seguenti opzioni:"},
         { "OVERVIEW_OPERATION1"         ," backup e memorizzazione di ogni file di database in un'area intermedia,"},
         { "OVERVIEW_OPERATION2"         ," trasferimento di ogni file di backup dall'host di origine all'host di destinazione,"},
         { "OVERVIEW_OPERATION3"         ," ripristino di ogni file di backup nelle posizioni specificate"},
         { "OVERVIEW_OPERATION4"         ," recupero del database copiato con i file di log archiviati salvati,"},
         { "OVERVIEW_OPERATION5"         ," apertura del database copiato con il parametro resetlogs."},

         { "OVERVIEW_COPY_NET"           ,"Usa Recovery Manager (RMAN) per copiare i file di database"},
         { "OVERVIEW_COPY_NET_1"         ," connessione di istanze Oracle di origine e di destinazione,"},
         { "OVERVIEW_COPY_NET_2"         ," copia dei file del database tramite la funzione duplicato di RMAN"},
         { "OVERVIEW_COPY_NET_3"         ," recupero e apertura del database copiato."},

         { "OVERVIEW_COPY_STG"           ,"Copiare i file del database tramite le aree intermedie"},
         { "OVERVIEW_COPY_STG_1"         ," backup e memorizzazione di ogni file di database in un'area intermedia,"},
         { "OVERVIEW_COPY_STG_2"         ," trasferimento di ogni file di backup dall'host di origine all'host di destinazione,"},
         { "OVERVIEW_COPY_STG_3"         ," ripristino di ogni file di backup nelle posizioni specificate"},
         { "OVERVIEW_COPY_STG_4"         ," recupero e apertura del database copiato."},
         { "OVERVIEW_COPY_STG_5" ," apertura del database copiato con il parametro resetlogs."},

         { "OVERVIEW_RMAN"               ,"Usa backup RMAN"},
         { "OVERVIEW_RMAN_1"             ," backup completo del database, di livello 0 o 1 (backup incrementale),"},
         { "OVERVIEW_RMAN_2"             ," trasferimento e ripristino del backup e recupero del database."},

         { "OVERVIEW_SAVED"           ,"Un'area intermedia salvata da un'operazione di copia precedente"},
         { "OVERVIEW_SAVED_1"            ," una directory che contiene il backup di un'operazione di copia precedente,"},
         { "OVERVIEW_SAVED_2"            ," trasferimento e ripristino del backup e recupero del database."},

         { "OVERVIEW_EXISTING"        ,"Utilizza un backup di database esistente"},
         { "OVERVIEW_EXISTING_1"         ," convalida del backup del database specificato,"},
         { "OVERVIEW_EXISTING_2"         ," trasferimento e ripristino dei file di backup sull'host di destinazione,"},
         { "OVERVIEW_EXISTING_3"         ," recupero e apertura del database copiato."},

         { "STARTING_TIP_1"  ,  "Per i database versione 11g, si consiglia di utilizzare l'opzione \"Copia file del database tramite Oracle Net\"."},
         { "STARTING_TIP_2"  , "L'opzione \"Copiare i file del database tramite le aree intermedie\" supporta la copia attraverso e il salvataggio dell'area intermedia per successive operazioni di copia."},
         { "STARTING_TIP_3"  , "Il backup incrementale RMAN pu\u00f2 essere utilizzato per copiare un database nell'ultimo stato recuperabile."},

         { "STARTING_SNAPSHOT_TIP"  , "Un database in standby snapshot \u00e8 un'alternativa per l'esecuzione di scenari di test ripetitivi."},

         { "STARTING_SNAPSHOT_BUTTON"  , "Crea database in standby snapshot"},
    
         // Look for a source host
         { "SEARCH_SELECT_DATABASE", "Cerca e seleziona: database" },
         { "SEARCH_INSTRUCTION"   , "Per trovare l'elemento, immettere una parola nel campo di testo, quindi selezionare il pulsante \"Vai\". "+
                "Per visualizzare una lista di tutti gli elementi, cancellare il testo nella casella di ricerca e fare clic sul pulsante \"Vai\"." },
         { "SEARCH_DATABASE"         , "Cerca database" },
         { "DB_COL_DATABASE"       , "Database" },
         { "COL_HOST"                      , "Host" },
         { "DB_COL_DB_VERSION"        , "Versione database" },
         { "DB_COL_ARCHIVELOG"        , "Log di archivio" },
         { "COL_OS"                        , "Sistema operativo" },
         { "COL_OS_VERSION"           , "Versione sistema operativo" },
         { "SEARCH_SELECT_HOST"      , "Cerca e seleziona: host" },
         
          // Search Status Messages
       { "NO_TARGET_SPECIFIED"  , "Non \u00e8 stato specificato alcun nome destinazione per il tipo di copia scelto. "+
                   "Specificare il nome destinazione nel campo di testo." },
         { "TARGET_NOT_FOUND"  , "La destinazione specificata non si trova nella lista di destinazioni "+
                    "gestita da Oracle Enterprise Manager. Specificare una destinazione gestita da Oracle Enterprise Manager." },
         { "VERIFY_ERROR"  , "Si \u00e8 verificato un errore imprevisto. Controllare la connessione al repository." },
          
         //BS OPTIONS BEAN  LABELS
         { "SOURCE_OPTIONS_TITLE"      , "Oracle Enterprise Manager ({0}) - Copia database: Opzioni di origine" },
         { "SOURCE_OPTIONS_HEADER"      , "Copia database: Opzioni origine" },

          // DISPLAY INFO
        
         { "SOURCE_DBNAME_PROMPT"    , "Database di origine"},  
         { "SOURCE_HOSTNAME_PROMPT"  , "Host di origine"},
         { "SOURCE_BACKUP_PROMPT"    , "Posizione area intermedia"},
        
        
         // Message_Texts
         { "DUPLICATE_INSTRUCTION", "Il database di origine verr\u00e0 duplicato direttamente nella Oracle home di destinazione specificata. "+
                                  "Non \u00e8 necessaria alcuna area intermedia."},

        { "DUPLICATE_MULTIPLE_CHANNEL_INSTRUCTION", "Il numero di processi concorrenti (massimo 50) utilizzati da Recovery Manager (RMAN) per copiare i file del "
                                                  +"database. Un numero di accessi concorrenti maggiore rende pi\u00f9 veloce l'esecuzione dei processi in "
                                                      +"ambienti in cui \u00e8 disponibile larghezza di banda sufficiente."},

         { "NO_OF_ALLOCATED_CHANNELS", "Processi di copia file concorrenti"},
         { "ALLOCATED_CHANNELS_MESSAGE", "Immettere un numero compreso tra 1 e 50."},

         { "NEW_BACKUP_SET_INSTRUCTION", "Per copiare un database in esecuzione \u00e8 richiesta un'area intermedia "+
                                  "sull'host di origine. Viene eseguito un backup del database e i file di backup vengono memorizzati "+
                                  "nell'area intermedia."},
         { "NEW_BACKUP_SET_INSTRUCTION_TIP", "Se si desidera, l'area intermedia pu\u00f2 essere mantenuta per operazioni di copia future per evitare "+
                                     "l'esecuzione di un altro backup."},
         { "EXISTING_BACKUP_SET_INSTRUCTION", "\u00c8 possibile utilizzare un'area intermedia salvata, mantenuta da un'operazione di copia precedente, per evitare "+
                                      "l'esecuzione del backup del database di origine. I file di backup in tale area intermedia verranno trasferiti e "+
                                      "ripristinati in una Oracle home di destinazione." },
         { "RMAN_BACKUP_SET_INSTRUCTION", "Per copiare il database \u00e8 possibile utilizzare i backup di database (completi o di livello 0, con log archiviati "+
                                  "richiesti o incrementali di qualsiasi tipo) eseguiti con la utility RMAN. Verr\u00e0 stabilita una connessione al "+                "database attivo per recuperare le informazioni non disponibili nel backup. I file di backup nella posizione specificata "+
                                  "verranno trasferiti e ripristinati nell'host di destinazione."},
         { "NEW_BACKUP_SET_DUPLICATE_INSTRUCTION", "Per copiare un database in esecuzione \u00e8 richiesta un'area intermedia sull'host di origine. Nell'area "+
                                                  "intermedia vengono memorizzati alcuni file temporanei che verranno eliminati al completamento dell'operazione di copia."},
         { "BACKUP_OPTIONS_HEADER"      , "Area intermedia" }, 
         { "NEW_BACKUP_SET_LOCATION_HINT", "Una sottodirectory {0} verr\u00e0 creata in questa posizione."},
         { "EXISTING_BACKUP_SET_LOCATION_HINT", "Questa directory contiene i file di backup salvati da un'operazione di copia precedente."},
         { "RMAN_BACKUP_SET_LOCATION_HINT" ,   "Contiene i backup eseguiti dal database connesso con la utility RMAN."},

         { "DELETE_BS_MSG_PROMPT", "Eliminare l''area intermedia {0} al completamento dell''operazione di copia. "+
                                 "Lo spazio minimo richiesto su disco temporaneo \u00e8 {1} {2}."},    
         { "DELETE_BS_MSG_TIP", "Per questa opzione \u00e8 necessario solo spazio su disco sufficiente per contenere un backup del file di dati di dimensioni maggiori." },
         { "RETAIN_BS_MSG_PROMPT", "Conservare l''area intermedia {0} per un''operazione di copia futura. Lo spazio minimo "+
                                 "richiesto su disco \u00e8 {1} {2}."},  
         { "RETAIN_BS_MSG_TIP", "Per questa opzione \u00e8 necessario spazio su disco sufficiente per contenere un backup completo del database."},
         { "COMPRESS_BACKUP_FILES", "Comprimi i file di dati di backup nell'area intermedia."}, 
         { "COMPRESS_BACKUP_FILES_HINT", "La compressione riduce la dimensione dei file di backup e il tempo di trasferimento durante la copia tra host, "+
                                        "ma potrebbe rallentare il backup e il ripristino dei file di dati."},          
         { "SOURCE_HOST_CREDENTIAL_HEADER"      , "Credenziali host di origine" }, 
         { "SOURCE_HOST_CREDENTIAL_INSTRUCTION"      , "Immettere le credenziali dell'utente proprietario dell'installazione del server Oracle del database di origine." },  
         { "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION"      , "Immettere le credenziali di un utente che pu\u00f2 accedere all'area intermedia di origine." },  
        { "BACKUP_HOST_USER"     , "Nome utente host di backup" }, 
         { "BACKUP_HOST_PWD"      , "Password host di backup" }, 
         { "SAVED_HOST_USER"     , "Nome utente per host area intermedia salvata" }, 
         { "SAVED_HOST_PWD"      , "Password per host area intermedia salvata" }, 
         { "BACKUP_HOST_PROMPT"        , "Host di backup" },
        { "BACKUP_OH_PROMPT"  , "Oracle home area intermedia" },
         { "SAVED_HOST_PROMPT"        , "Host area intermedia salvata" },
         { "BACKUP_LOCATION_PROMPT" ,"Posizione del backup" },
         { "USE_SOURCE_HOST_CREDS_PROMPT", "Usa credenziali host di origine"}, 
         { "USE_DIFF_HOST_CREDS_PROMPT", "Usa credenziali diverse"}, 
         { "BACKUP_HOST_CREDS_HEADER", "Credenziali host di backup"}, 
         { "SAVED_STAGE_AREA_HOST_CREDS_HEADER", "Credenziali host area intermedia salvata"}, 
         { "NEW_RMAN_BACKUP_SET_INSTRUCTION", "Per copiare il database \u00e8 possibile utilizzare i backup di database (completi o di livello 0, con log archiviati "+
                                  "richiesti o incrementali di qualsiasi tipo) eseguiti con la utility RMAN, che verr\u00e0 eseguita nella Oracle home dell'area "+
                                  "intermedia sull'host specificato per convalida il backup di RMAN. Verr\u00e0 stabilita una connessione al database attivo "+
                                    "per recuperare le informazioni non disponibili nel backup. I file di backup nella posizione specificata verranno "+
                                    "trasferiti e ripristinati nell'host di destinazione."},  
         { "RMAN_LOCATION_ERR", "Specificare una posizione di backup."},
         { "SAVED_LOCATION_ERR", "Specificare una posizione di area intermedia salvata."},
         { "INVALID_OH_ON_HOST_ERR"  , "La directory specificata ({0}) non \u00e8 una Oracle home valida sull''host ({1})." }, 
             { "HOST_OH_ERR_MSG" , "Selezionare una Oracle home sull''host ({0})." }, 
         { "USER_PRIVILEGES_ERR"  , "L''utente specificato ({0}) non dispone di privilegi sufficienti per "+
                                    "la directory specificata ({1})." }, 
         { "VALID_HOST_USERNAME_ERR", "Specificare un nome utente valido sull''host ({0})." }, 
         { "VALID_HOST_PASSWORD_ERR", "Specificare una password valida sull''host ({0})." }, 
         { "STAGING_OH_SUB_DIR_INVALID"      , "Verr\u00e0 creata una sottodirectory univoca {0} nella Oracle home ({1})." },  
         { "EXISTING_BS_ERR", "Specificare un'area intermedia di origine valida."},
         { "EXISTING_XML_ERR", "Un modello XML valido deve esistere nell'area intermedia specificata."},
         { "IP_ADDRESS_ERR", "Host sconosciuto. Impossibile ottenere un indirizzo IP valido per l'host."}, 
         { "NO_VALID_ARCH_DEST", "Impossibile trovare una destinazione archivio valida per l'istanza connessa."}, 
         { "SYSDBA_MEMBER_ERR", "L'utente specificato non \u00e8 un membro DBA. L'appartenenza a DBA \u00e8 necessaria poich\u00e9 non si \u00e8 connessi al "+
                                "database con il ruolo SYSDBA."}, 
         { "SOURCE_HOST_CREDENTIAL_ERR", "L'utente specificato deve essere il proprietario dell'installazione del server Oracle del database di origine."}, 
         { "RAC_NOARCHIVE_MODE", "Il database cluster di destinazione \u00e8 in modalit\u00e0 NOARCHIVELOG. Per procedere con questa operazione, \u00e8 necessario cambiare"+
                                 " la modalit\u00e0 del database in ARCHIVELOG."},
         { "RAC_NO_ARCHIVED_LOG", "Il database cluster di destinazione non dispone di alcun file di log archiviato. Per procedere con questa operazione, "+
                                 "cambiare il log corrente per ciascun thread almeno una volta."},
         { "INVALID_RMAN_BACKUP", "Il backup RMAN specificato non \u00e8 valido."},
         { "INVALID_RMAN_BACKUP_LEVEL", "Il backup RMAN specificato non \u00e8 valido. Impossibile identificare il control file dal backup."},
         { "INVALID_RMAN_BACKUP_ARCHMODE", "Impossibile identificare la modalit\u00e0 di archiviazione dal backup RMAN specificato."},
         { "INVALID_RMAN_BACKUP_CTLFILE", "Impossibile identificare il control file dal backup RMAN specificato."},
         { "INVALID_RMAN_BACKUP_DFFILE", "Gli ID dei file di dati identificati dal backup RMAN specificato non corrispondono a quelli del database connesso."},
         { "USER_NOT_SYS_ERROR","Per eseguire questa operazione \u00e8 necessario essere connessi come utente con privilegi SYSDBA. Fare clic su Logout per "+
                                 "rieseguire il login al database." },
         { "TARGETDB_NOT_11G_ERROR", "Il database di destinazione selezionato ({0}) non \u00e8 un database versione 11g. Questa funzione pu\u00f2 essere utilizzata solo "+
                                  "con versioni di database 11g o successive."}, 
         { "BS_LOCATION_NOT_EXIST_WARN", "La posizione specificata {0} non esiste e verr\u00e0 creata automaticamente. Continuare?"}, 
                                    
         // Archiving Mode 
         { "ARCHIVING_MODE_TITLE"  , "Oracle Enterprise Manager ({0}) - Copia database: Modalit\u00e0 di archiviazione" },
         { "ARCHIVING_MODE_HEADER"  , "Copia database: Modalit\u00e0 di archiviazione" },
         { "ARCHIVING_MODE_INSTRUCTION"        , "Se un database \u00e8 in esecuzione in modalit\u00e0 ARCHIVELOG, \u00e8 possibile effettuare la copia anche con il database aperto. "+
                  "Tuttavia, il database di origine sar\u00e0 in modalit\u00e0 NOARCHIVELOG. Per effettuare l'operazione di copia, il database deve essere in "+
                               "modalit\u00e0 MOUNTED o essere passato in modalit\u00e0 ARCHIVELOG."},
         { "SHUTDOWN_RESTART_TEXT"        , "Il database {0} deve essere chiuso e riavviato." },
         { "SWITCH_ARCHIVING_MODE_HEADER"        , "Cambia modalit\u00e0 di archiviazione" },
         { "SWITCH_MODE_QUESTION_PROMPT"        , "Passare alla modalit\u00e0 ARCHIVELOG?" },
         { "NO_MODE_SWITCH_PROMPT"        , "No, lascia il database in modalit\u00e0 NOARCHIVELOG" },
         { "SWITCH_MODE_PROMPT"         , "S\u00ec, passa il database alla modalit\u00e0 ARCHIVELOG"},
         { "NO_MODE_SWITCH_TIP"        , "Il job chiuder\u00e0 il database o lo riavvier\u00e0 in modalit\u00e0 MOUNTED. Al completamento dell'operazione di copia, il database verr\u00e0 riaperto."},
         { "SWITCH_MODE_TIP"        , "Il job chiuder\u00e0 il database e lo passer\u00e0 in modalit\u00e0 ARCHIVELOG, aggiunger\u00e0 le impostazioni di destinazione dell'archivio di "+
         "log specificate al file dei parametri di inizializzazione specificato, riavvier\u00e0 il database ed eseguir\u00e0 l'operazione di copia. Al completamento del job, "+
      "il database rimarr\u00e0 in modalit\u00e0 ARCHIVELOG."},                      
                         
         { "INIT_ORA_DIR_PROMPT"     , "Percorso del file dei parametri di inizializzazione"},                  
         { "ARCHIVEDLOG_DIR_PROMPT"     , "Destinazione file di log archiviati"},   
         { "ENABLE_AUTOMATIC_ARCHIVING", "Abilita archiviazione automatica" },                  
         { "INIT_ORA_LOCATION_ERR", "Il file dei parametri di inizializzazione specificato non esiste."},
         { "INIT_ORA_PERMISSION_ERR", "L'utente specificato non dispone dell'autorizzazione di scrittura sul file dei parametri di inizializzazione specificato." },
         { "ARCH_DEST_ERR", "Specificare una destinazione valida, esistente dei log archiviati."},

         // Destination Options
         { "SELECT_DESTINATION_TITLE"  , "Oracle Enterprise Manager ({0}) - Copia database: Seleziona destinazione" },
         { "SELECT_DESTINATION_HEADER"  , "Copia database: Seleziona destinazione" },
         { "DEST_DB_NAME_HEADER"        , "Database di destinazione" },
         { "DESTINATION_GLOBAL_NAME_PROMPT"         , "Nome database globale" },
         { "DESTINATION_GLOBAL_NAME_TIP"         , "Formato abituale: nome.dominio" },
         { "DESTINATION_SID_PROMPT"             , "Nome istanza" },
         { "DEST_DB_STORAGE"           , "Memoria database" },
         { "STORAGE_FILE_SYSTEM"           , "File system" },
         { "STORAGE_FILE_SYSTEM_HINT"    , "Il database di destinazione risieder\u00e0 nel file system." },
         { "STORAGE_ASM"            , "Automatic Storage Management (ASM)" },
         { "STORAGE_ASM_HINT"      ,"Il database di destinazione risieder\u00e0 su gruppi di dischi. Sono necessari un'istanza ASM (gestita come destinazione Enterprise Manager) e un set di gruppi di dischi configurati."},
         { "STORAGE_RAW_DEVICE"        , "Unit\u00e0 raw" },
         { "DEST_HOST_CREDENTIAL_HEADER"       , "Credenziali host di destinazione" },
         { "DEST_HOST_CREDENTIAL_INSTRUCTION"             , "Immettere le credenziali dell'utente proprietario della Oracle home selezionata in alto." },
         { "SELECT_ORACLE_HOME_HEADER"      , "Oracle home di destinazione" },
         { "SELECT_DESTINATION_INSTRUCTION"               , "Specificare l'host e la Oracle home in cui verr\u00e0 creato il database copiato. L'host deve essere rilevato come destinazione "+
                                   "di Enterprise Manager e avere una corrispondenza con il sistema operativo del database di origine. La Oracle home deve trovarsi sull'host "+
                                    "specificato e avere una corrispondenza con il database di origine." },
         { "ORACLE_HOME_ON_HOST_LOV_INSTRUCTION"       , "Sono state rilevate le seguenti Oracle home corrispondenti alla versione e al sistema operativo "+
                                        "del database di origine." },
         { "DESTINATION_TABLE_INSTRUCTION"   , "Vengono visualizzate solo le Oracle home rilevate compatibili con la versione e il sistema operativo del database di origine." },
         { "COL_ORACLE_HOME"    , "Oracle home" },
         { "COL_ORACLE_SERVER_VER", "Versione di Oracle Server" },

         { "DEST_DB_ERR"                 , "Specificare un nome del database di destinazione." },
         { "DEST_SID_ERR"                , "Specificare un nome istanza di destinazione." },
         { "DEST_DBNAME_TOO_LONG"        , "Il nome del database specificato supera 8 caratteri." },
         { "DEST_GLOBAL_NAME_TOO_LONG"        , "Il nome dominio del database specificato supera 128 caratteri." },
         { "DEST_SID_TOO_LONG"           , "Il SID specificato supera il limite di 8 caratteri della piattaforma Unix." },
         { "DEST_SID_TOO_LONG_NT"        , "Il SID specificato supera il limite di 63 caratteri della piattaforma Windows." },
         { "DEST_SID_ORATAB"        , "Il nome istanza specificato {0} esiste gi\u00e0 nel file oratab (/var/opt/oracle/oratab o /etc/oratab) "+
                                      "e verr\u00e0 sovrascritto. Continuare?" },
         { "DEST_SID_INIT"        , "Un file di inizializzazione o un file dei parametri del server (SPFILE) esiste gi\u00e0 per un''istanza "+
                                      "denominata {0} in {1} e verr\u00e0 sovrascritto. Continuare?" },
         { "DEST_SID_PROCESS"        , "Il nome istanza specificato \u00e8 gi\u00e0 in uso da un processo Oracle in esecuzione. "+
                                           "Specificare un nome istanza diverso."},   
         { "DEST_OH_ERR_MSG"             , "Selezionare una Oracle home di destinazione." },
        { "DBNAME_NOT_START_CHAR" , "Il nome del database specificato non inizia con un carattere." },
        { "DBNAME_CHAR_INVALID" , "Il nome del database specificato contiene un carattere non valido." },
        { "SID_CHAR_INVALID" , "Il SID specificato contiene un carattere non valido." },
        { "DEST_HOST_CREDENTIAL_ERR" ,"L'utente specificato deve essere il proprietario dell'installazione del server Oracle nella Oracle home selezionata."},
    
         { "DEST_SID_SERVICE"        , "Il nome istanza specificato \u00e8 gi\u00e0 utilizzato da un servizio Oracle registrato. "+
                                            "Specificare un nome istanza diverso."},     
         { "INVALID_DIR_ON_HOST_ERR"  , "La directory specificata ({0}) non esiste sull''host specificato ({1})." },  
         { "INSUFFICIENT_PRIVILEGES_ERR"  , "L''utente specificato non dispone di privilegi sufficienti per la directory specificata ({0})." }, 
         { "INVALID_OH_ERR"           , "La directory specificata ({0}) non \u00e8 una Oracle home valida." }, 
         { "INCOMPATIBLE_OH_ERR"      , "La Oracle home specificata ({0}) non \u00e8 compatibile con il database di origine." }, 
         { "GENERIC_INVALID_VALUE_ERR"            , "Il valore specificato non \u00e8 valido." }, 
         { "INVALID_PDP_TYPE_ERR"            , "Il tipo di PDP selezionato non \u00e8 valido." },  
         { "INVALID_RUN_AS_ERR"              , "Esegui come utente <{0}> non \u00e8 valido per il tipo di PDP selezionato." }, 
         { "INVALID_PROFILE_ERR"             , "Il profilo <{0}> non \u00e8 valido per il tipo di PDP selezionato." }, 
         { "RUNAS_USER_MISMATCH_ERR"         , "Impossibile eseguire l''utente <{0}> come <{1}> con profilo <{2}> utilizzando il tipo di PDP selezionato." }, 
         { "FILTER_MEMORY_TARGET"            , "Il database di origine utilizza il parametro di inizializzazione memory_target. Questo parametro verr\u00e0 rimosso dal database copiato "+
                                             "{0}. La dimensione della memoria condivisa necessaria \u00e8 di {1} byte, mentre la dimensione disponibile \u00e8 di {2}. {3} Continuare?"  }, 
         { "SHM_TOO_SMALL"                  , "poich\u00e9 la memoria condivisa disponibile allocata nell'host di destinazione non \u00e8 sufficiente" }, 
         { "SHM_NOT_ALLOCATED" ,"poich\u00e9 la memoria condivisa non \u00e8 stata allocata nell'host di destinazione" },
         { "USE_EXISTING_SGA_TARGET"  , "Per il database copiato verr\u00e0 utilizzata l''impostazione del parametro sga_target ({0} byte) del "+
                                           "database di origine esistente invece del parametro memory_target." }, 
         { "USE_EXISTING_SHARED_POOL_SIZE" , "Per il database copiato verr\u00e0 utilizzata l''impostazione del parametro shared_pool_size ({0} byte) "+
                                            "del database di origine esistente invece del parametro memory_target." }, 
         { "ADD_SGA_PGA_TARGET"             , "I nuovi parametri riportati di seguito verranno aggiunti al database copiato (dimensione in byte): {0}."  }, 
        
         
         // ASM
         { "ASM_LOGIN_PAGE_TITLE" ,"Oracle Enterprise Manager ({0}) - Copia database: Login istanza ASM"},
         { "ASM_LOGIN_PAGE_HEADER" ,"Copia database: Login istanza ASM" },
         { "CONNECT_ASM_HEADER", "Copia database: Login istanza ASM"},
         { "ASM_PAGE_TITLE" ,  "Oracle Enterprise Manager ({0}) - Seleziona destinazione: Istanza ASM"},
         { "ASM_PAGE_HEADER" ,  "Seleziona destinazione: Istanza ASM"},
         { "CREATE_ASM_INSTRUCTION" ,  "Per copiare il database di origine in Automatic Storage Management (ASM), \u00e8 necessario creare un''istanza ASM "+
                                     "sull''host {0} selezionato. L''istanza ASM \u00e8 necessaria per la configurazione dei gruppi di dischi. Fornire le informazioni richieste "+
                                      "per creare e avviare l''istanza ASM sull''host selezionato." },  
         { "ASM_TARGET_NOT_EXIST" ,  "\u00c8 necessario che un''istanza ASM esista sull''host {0}. Se l''istanza ASM esiste gi\u00e0, aggiungerla come destinazione Enterprise Manager "+
                                        "fornendo le informazioni di connessione. Altrimenti, utilizzare l''Assistente alla configurazione di ASM per creare un''istanza ASM su questo "+
                                        "host prima di aggiungerla come destinazione Enterprise Manager."},  
         { "ASM_TARGET_EXIST" ,  "Un''istanza ASM esiste gi\u00e0 sull''host {0} selezionato e viene gestita come destinazione Enterprise Manager. Immettere la password "+
                                "SYSDBA per connettersi alla destinazione specificata."},  
        { "ASM_TARGET_NOT_EXIST_ERR", "Impossibile procedere con la copia del database poich\u00e9 nessuna istanza ASM (Automatic Storage Management) \u00e8 gestita come "+
                                     "destinazione Enterprise Manager sull'host di destinazione selezionato. Per copiare il database in ASM sull'host selezionato, \u00e8 necessario "+
                                     "aggiungere un'istanza ASM come destinazione Enterprise Manager."}, 
         {"ADD_ASM_INSTANCE_TARGET"   ,  "Aggiungi istanza ASM come destinazione Enterprise Manager"},
  
       // CLONE / Destination Options
         { "DESTINATION_OPTIONS_TITLE"  , "Oracle Enterprise Manager ({0}) - Copia database: Opzioni di destinazione" },
         { "DESTINATION_OPTIONS_HEADER"  , "Copia database: Opzioni di destinazione" },
         { "DESTINATION_HOSTNAME_PROMPT", "Host di destinazione" },  


         //Panel 1:  BACKUP SET LOCATION
      { "BACKUP_SET_LOCATION_INTRO", "Scegliere il metodo da utilizzare per rendere i file di backup del database di origine "+
                                     "accessibili all'host di destinazione."},
         { "BACKUP_SET_LOCATION_HEADER"   , "Area intermedia" }, 
         { "TRANSFER_FILES_PROMPT", "Trasferisci i file nell'area intermedia" }, 
         { "FILES_DIRECTLY_PROMPT"  ,"Accedi ai file direttamente da una directory condivisa" },          
         { "OPTIONS_DIFF_HOST_INSTRUCTION", "Questa opzione richiede un'area intermedia temporanea sull'host di destinazione. Tale area intermedia verr\u00e0 creata " +
                                      "come sottodirectory nella posizione specificata di seguito e verr\u00e0 eliminata al completamento dell'operazione di copia."},          
         { "OPTIONS_DIFF_HOST_INSTRUCTION2", "Questa opzione non richiede un'area intermedia temporanea sull'host di destinazione. L'accesso all'area intermedia di "+ 
                                       "origine verr\u00e0 eseguito dall'host di destinazione."},                                             
         { "TMP_SPACE_PROMPT"  , "Spazio su disco temporaneo richiesto" }, 
         { "DEST_BACKUP_SET_LOCATION_HINT", "Una sottodirectory temporanea {0} verr\u00e0 creata in questa posizione."},
         { "NEW_BACKUP_SET_DEST_LOCATION_HINT", "Una sottodirectory {0} verr\u00e0 creata in questa posizione a meno che non sia selezionata l''opzione di posizione condivisa."},

         { "TRANSFER_FILE_OPTION" , "Richiede un'area intermedia temporanea sull'host di destinazione. L'area intermedia verr\u00e0 eliminata al termine "+ 
                                   "dell'operazione di copia."},
         { "TRANSFER_FILE_MECHANISM", "Metodo di trasferimento dei file" }, 
         { "FTP_OPTION"  , "FTP" }, 
         { "FTP_WINDOWS_HINT"  , "Il server FTP sull''host {0} deve essere configurato con una directory virtuale "+
                                  "denominata /backup mappata a {1}."}, 
         { "FTP_WINDOWS_HINT_ALT1", "Il server FTP sull''host {0} deve essere configurato con una directory virtuale "+
                                  "denominata /backup mappata a {1}. Si noti che l''uso dell''FTP comporta la trasmissione non sicura di tutti i dati, "+
                                  "incluse le credenziali utente del sistema operativo."}, 
         { "FTP_UNIX_HINT"  , "L'uso dell'FTP comporta la trasmissione non sicura di tutti i dati, incluse le credenziali utente del sistema operativo."}, 
         { "HTTP_HINT"  , "Consente il trasferimento sicuro dei file se Enterprise Manager \u00e8 configurato in modalit\u00e0 sicura (vale a dire utilizza HTTPS)." }, 
         { "HTTP_OPTION" , "HTTP/S"},          
         { "NFS_MOUNT_OPTION","Non richiede un'area intermedia temporanea sull'host di destinazione. L'accesso all'area intermedia di origine verr\u00e0 eseguito "+ 
                                    "dall'host di destinazione."},          
        { "SOURCE_BS_LOCATION_LABEL","Area intermedia di origine"},          
        { "DEST_BS_LOCATION_LABEL","Area intermedia di destinazione"},          
        { "NFS_MOUNT_TIP","Specificare il nome della stessa directory come visualizzato sull'host di destinazione."},          
         

         

         // Panel 2: DATABASE FILES
         { "DATABASE_FILE_LOCATIONS_HEADER"                  , "Posizioni file di database" }, 
         { "LOCATION_INSTRUCTION", "Specificare la struttura di directory dei file di database predefinita. Se necessario, \u00e8 possibile personalizzare "+                        
                                 "le posizioni dei file di database." },         
         { "OPTIONS_SAME_HOST_INSTRUCTION", "Specificare la struttura di directory dei file di database predefinita. Il database copiato "+ 
                                     "risieder\u00e0 sullo stesso host del database di origine. Se necessario, \u00e8 possibile personalizzare le posizioni dei file di database."},
         { "OPTIONS_SAME_HOST_INSTRUCTION_9i", "Il database copiato risieder\u00e0 sullo stesso host del database di origine. "+             
                                     "I file di database verranno creati utilizzando Oracle OFA (Optimal Flexible Architecture)."},  
         { "TOTAL_SPACE_PROMPT"         , "Spazio totale su disco richiesto" },  
         { "CONVERT_OFA_PROMPT"  , "Usa struttura di directory compatibile con Oracle OFA (Optimal Flexible Architecture)" }, 
         { "CONVERT_OFA_HINT"  , "I file di database verranno creati utilizzando Oracle OFA (Optimal Flexible Architecture). "+
                                "Per personalizzare la posizione di ciascun file di database, fare clic su 'Personalizza'." },
         { "KEEP_SOURCE_DIR_PROMPT"  , "Mantieni gli stessi nomi file e le stesse posizioni del database di origine" }, 
         { "KEEP_SOURCE_DIR_HINT"  ,   "I file di database verranno creati utilizzando lo stesso nome e lo stesso percorso del database di origine. Per "+ 
                                     "personalizzare la posizione di ciascun file di database, fare clic su 'Personalizza'."},                                     
         { "USE_DB_REC_AREA_PROMPT"         , "Usa area di database e area di recupero flash" },        
         { "USE_OMF_PROMPT"  , "Usa Oracle Managed Files (OMF)" },  
         { "USE_OMF_TIP"  , "Abilita Oracle Managed Files (OMF)" },  
         { "USE_OMF_HINT" , "I file di database verranno creati utilizzando Oracle Managed Files. Per personalizzare l'area "+
                                      "del database e l'area di recupero flash, fare clic su 'Personalizza'."}, 
         { "APPLIED"               , "Personalizzazione della posizione applicata." }, 
         { "REVERTED"               , "Personalizzazione della posizione ripristinata." }, 
         { "CANCELLED"               , "Personalizzazione della posizione annullata." }, 
       
         //Panel for ASM
         
          { "LOCATION_INSTRUCTION_P1", "Specificare i gruppi di dischi da utilizzare per i file di database "+
                                    "e i file relativi al recupero. Per creare un nuovo gruppo di dischi o aggiungere dischi a un gruppo di dischi "+
                                    "esistente, annullare la procedura guidata, andare alla home page dell'istanza ASM e configurare i gruppi di dischi, "+ 
                                    "quindi riavviare la procedura guidata per eseguire l'operazione di copia."} ,
          { "LOCATION_INSTRUCTION_P2_1", "Specificare i gruppi di dischi da utilizzare per i file di database e i file relativi al recupero."},
          { "LOCATION_INSTRUCTION_P2_2", "Per creare un nuovo gruppo di dischi o aggiungere dischi a un gruppo di dischi esistente, fare clic "+
                                      "su Gestisci gruppi di dischi."},
          { "MANAGE_DISK_GROUP", "Gestisci gruppi di dischi" },
          { "DATABASE_AREA_LOC", "Area del database" }, 
          { "LOCATION_INSTRUCTION_1","Specificare una posizione per contenere i file di database."},          
          { "MULTIPLEX_LOG_CTL_FILES", "Multiplexing dei redo log file e control file" },
          { "RECOVERY_AREA_LOC", "Area di recupero flash" }, 
          { "RECOVERY_AREA_TIP",    "Per migliorare la protezione e le prestazioni dei dati, la Oracle consiglia "+
                                        "di utilizzare un'area di recupero flash." }, 
          { "LOCATION_INSTRUCTION_2","Specificare la posizione in cui creare i file relativi al recupero, quali redo log file archiviati, backup RMAN e cos\u00ec via." },         
          { "RECOVERY_AREA_LOC_HINT" , "La dimensione dell'area di recupero flash verr\u00e0 impostata su un valore doppio rispetto alla dimensione del database, "+
                                     "qualora non sia impostata sul database di origine." },
          { "USE_RECOVERY_AREA", "Utilizza area di recupero flash" },
          { "CONFIGURE_DBCONTROL_HEADER"                  , "Configurazione di Database Control" }, 
          { "CONFIGURE_DBCONTROL_CKBOX"  , "Configura Enterprise Manager Database Control per questo database" }, 
          { "HTTP_PORT"                  , "Porta HTTP" }, 
          { "SYS_PASSWORD"                  , "Password SYS" }, 
          { "REPEAT_SYS_PASSWORD"                  , "Conferma password SYS" }, 
          { "DBSNMP_PASSWORD"                  , "Password DBSNMP" }, 
          { "REPEAT_DBSNMP_PASSWORD"                  , "Conferma password DBSNMP" }, 
          { "SYSMAN_PASSWORD"                  , "Password SYSMAN" }, 
          { "REPEAT_SYSMAN_PASSWORD"                  , "Conferma password SYSMAN" }, 

          { "CONFIGURE_GRIDCONTROL_HEADER"                  , "Configurazione di GRID Control" }, 
          { "CONFIGURE_GRIDCONTROL_CKBOX"  , "Configura Enterprise Manager Grid Control per questo database" }, 

          { "CREATE_FILE_FOR_FTP"  , "Impossibile creare un file vuoto nella posizione di lavoro di origine per la verifica dell'FTP." }, 
          { "CREATE_FILE_FOR_NFS"  , "Impossibile creare un file vuoto nella posizione di lavoro di origine per la verifica dell'accesso NFS (Network File System)." }, 
         { "FTP_SETUP_ERR", "Impossibile recuperare il file tramite FTP dalla posizione dell'area intermedia di origine."},
         { "FTP_WINDOWS_SETUP_ERR", "Impossibile recuperare il file tramite FTP dalla directory virtuale/backup."},
         { "NFS_MOUNTED_SPEC_ERR", "Errore nella specifica della directory di accesso NFS."},
         { "NFS_MOUNTED_PERMISSION_ERR", "L'utente specificato non dispone dell'autorizzazione appropriata per i backup piece nella directory condivisa. "+
                                       "\u00c8 necessario che l'utente disponga dell'autorizzazione di lettura sui file di inizializzazione e sui password file e dell'autorizzazione "+
                                       "di lettura/scrittura su tutti i backup piece dei file di dati, dei control file e dei file di log."},  
          { "REGISTER_DB_ERR", "Specificare un nome del database valido non presente nel repository." }, 
          { "DB_USERNAME_ERR", "Specificare un nome utente del database." }, 
          { "DB_PASSWORD_ERR", "Specificare una password del database." }, 
          { "DB_REPEAT_PASSWORD_ERR", "Specificare una password di conferma." }, 
          { "DB_EQUAL_PASSWORD_ERR", "La password e la password di conferma devono essere uguali." }, 
          { "CONFIG_FILES_LOCATION_ERR", "Specificare una posizione valida per i file di configurazione di rete." }, 

        { "LISTENER_FILE_NOT_EXIST", "Il file di configurazione listener.ora non esiste nella posizione specificata e verr\u00e0 creato."},          
        { "TNSNAMES_FILE_NOT_EXIST", "Il file di configurazione tnsnames.ora non esiste nella posizione specificata e verr\u00e0 creato."},          
        { "SQLNET_FILE_NOT_EXIST", "Il file di configurazione sqlnet.ora non esiste nella posizione specificata e verr\u00e0 creato."},          
        { "LISTENER_FILE_NO_PERMISSION", "L'utente specificato non dispone dell'autorizzazione di lettura o di scrittura sul file listener.ora."},          
        { "TNSNAMES_FILE_NO_PERMISSION", "L'utente specificato non dispone dell'autorizzazione di lettura o di scrittura sul file tnsnames.ora."},          
        { "SQLNET_FILE_NO_PERMISSION", "L'utente specificato non dispone dell'autorizzazione di lettura o di scrittura sul file sqlnet.ora."},          
        { "LISTENER_ORACLE_HOME_INVALID_ERROR", "Specificare una posizione valida per la Oracle home del listener."},          
        { "LSNRCTL_FILE_NOT_EXIST", "L'eseguibile lsnrctl non esiste nella directory bin della Oracle home specificata."},          
        { "LSNRCTL_NO_EXECUTE_PERMISSION_FOR_USER", "L'utente specificato non dispone dell'autorizzazione di esecuzione per la utility lsnrctl."},          

        { "DATABASE_AREA_BLANK" ,    "Specificare un'area del database." },            
        { "RECOVERY_AREA_BLANK" , "Specificare un'area di recupero flash." },        
        { "CUSTOMIZE_BUTTON_ERR_3",  "Scegliere 'Usa Oracle Managed Files (OMF)' e fare clic sul pulsante 'Multiplexing dei redo log file e control file'." },     
       
     
        { "SYS_PASSWORD_ERR", "Specificare una password SYS." }, 
        { "REPEAT_SYS_PASSWORD_ERR", "Specificare una password SYS di conferma." }, 
        { "DBSNMP_PASSWORD_ERR", "Specificare una password DBSNMP." }, 
        { "REPEAT_DBSNMP_PASSWORD_ERR", "Specificare una password DBSNMP di conferma." }, 
        { "SYSMAN_PASSWORD_ERR", "Specificare una password SYSMAN." }, 
        { "REPEAT_SYSMAN_PASSWORD_ERR", "Specificare una password SYSMAN di conferma." }, 
        { "HTTP_PORT_ERR_1"              , "Specificare una porta HTTP." }, 
        { "HTTP_PORT_ERR_2"              , "La porta HTTP specificata non \u00e8 valida." },         
        { "HTTP_PORT_ERR_3"              , "La porta HTTP specificata \u00e8 in uso." },         

        { "WANT_TO_CONTINUE_OR_NOT",  "Fare clic su 'S\u00ec' per continuare oppure su 'No', quindi su 'Personalizza' per apportare modifiche."},

        { "DATABASE_AREA_FILE_LOCATIONS_HEADER", "Area del database" },
        { "RECOVERY_AREA_FILE_LOCATIONS_HEADER", "Area di recupero flash" },
        { "DESTINATION_OPTIONS_INSTRUCTION_2", "Specificare le unit\u00e0 raw da utilizzare per i file di database. "+
                                             "Le unit\u00e0 raw devono gi\u00e0 essere configurate per ogni file di dati, file temporaneo, redo log file e control file." }, 

       { "CUSTOMIZE_INSTRUCTION_OMF" , "Specificare le posizioni da utilizzare per l'area del database e l'area di recupero flash." },
       { "DATABASE_AREA_INSTRUCTION_OMF", "Specificare la posizione in cui verranno creati i file di dati, i file temporanei, i redo log file e i control file." },
       { "MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE_OMF", "Oracle Enterprise Manager ({0}) - Personalizza opzioni di destinazione: Multiplexing dei redo log file e control file" },
       { "MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER_OMF", "Personalizza opzioni di destinazione: multiplexing dei redo log file e control file" }, 


    // Customization of database file locations
    { "NOT_SPECIFIED" , "Non specificato"},
    { "SPECIFIED" , "Specificato"},
    { "SPECIFY" , "Specifica"},
        
    { "CUSTOMIZE_DESTINATION_OPTIONS_TITLE" , "Oracle Enterprise Manager ({0}) - Opzioni di destinazione: Personalizza opzioni di destinazione" },
    { "CUSTOMIZE_DESTINATION_OPTION_HEADER" , "Opzioni di destinazione: Personalizza opzioni di destinazione" },
    { "CUSTOMIZE_INSTRUCTION" , "Sostituire le posizioni file di database oppure modificare i nomi dei file e le seguenti posizioni."},
    { "DATAFILES_HEADER" , "File di dati"},
    { "POPULATE_PROMPT" , "Imposta posizione per tutti i file"},
    
    { "COL_NAME", "Nome"},
    { "COL_VALUE" , "Valore"},
    { "COL_STATUS" , "Stato"},
    { "COL_SIZE" , "Dimensione (MB)"},
    { "COL_TABLESPACE" , "Tablespace"},
    { "SOURCE_NAME" , "Nome origine"},
    { "NEW_NAME" , "Nome destinazione"},
    { "COL_SIZE_KB" , "Dimensione (KB)"},
    { "SOURCE_VALUE" , "Valore di origine"},
    { "NEW_VALUE" , "Valore di destinazione"},
    { "CONTROLFILES_HEADER" , "Control file"},
    { "LOGFILES_HEADER" , "File di log"},
    { "COL_GROUP" , "Gruppo"},
    { "COL_MEMBER" , "Membro"},
    { "SOURCE_MEMBER" , "Membro origine"},
    { "DEST_MEMBER" , "Membro destinazione"},
    { "TEMPFILES_HEADER" , "File temporanei"},
    { "DIR_OBJ_HEADER" , "Oggetti directory"},  
    { "DIR_OBJ_NAME" , "Nome directory"},

    { "SOURCE_DIR_OBJ_PATH" , "Percorso directory di origine"},
    { "DIR_OBJ_PATH" , "Percorso directory di destinazione"},
    { "SOURCE_DIR_OBJ_NAME" , "Nome directory di origine"},
    { "DEST_DIR_OBJ_NAME" , "Nome directory di destinazione"},
    { "EXTERNAL_FILE_HEADER" , "File esterni"},

    { "DESTINATION_CONFIGURATION_TITLE", "Oracle Enterprise Manager ({0}) - Copia database: Configurazione database" }, 
    { "DESTINATION_CONFIGURATION_HEADER", "Copia database: Configurazione database" }, 

    { "ADD_MASK_SCRIPT_TITLE", "Oracle Enterprise Manager ({0}) - Copia database: Aggiungi definizioni di mascheramento" }, 

    { "ARCHIVED_LOG_HEADER", "Posizioni log archiviati"},
    { "SEARCH_FOR_INIT_PARAMS", "Cerca parametri di inizializzazione"},
    { "ARCHIVED_LOG_INSTRUCTION", "Il seguente set di parametri di inizializzazione per le posizioni di log archiviati \u00e8 specifico per "+
                                "l'host di origine e verr\u00e0 modificato utilizzando i valori specificati."},
    { "INIT_PARAMETER_HEADER", "Modifica del parametro di inizializzazione"},
    { "INIT_PARAMS_INSTRUCTION", "I seguenti parametri di inizializzazione sono specifici dell'host di origine e verranno modificati utilizzando i valori specificati."},


        { "NETWORK_CONFIG_FILES_LOCATION_HEADER", "Posizione file di configurazione di rete"},
        { "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Specificare la posizione dei file di configurazione di rete. I file di configurazione includono listener.ora, "+
                                                     "tnsnames.ora e sqlnet.ora. La copia del database legger\u00e0 tali file e, se necessario, aggiunger\u00e0 informazioni di configurazione "+
                                                     "relative al database di destinazione a listener.ora e tnsnames.ora."},
        { "NETWORK_CONFIG_FILES_LOCATION_LABEL", "Posizione file di configurazione"}, 
        { "LISTENER_ORACLE_HOME_HEADER", "Oracle home listener"},
        { "LISTENER_ORACLE_HOME_INSTRUCTION", "Specificare la Oracle home da cui verr\u00e0 avviato il listener per il database copiato."},
        { "LISTENER_ORACLE_HOME_LABEL", "Oracle home listener"},
         { "DATABASE_REGISTER_HEADER", "Registrazione database"},
         { "DATABASE_REGISTER_TEXT", "Registrare questo database come destinazione Enterprise Manager controllata dall'utente DBSNMP"},
         { "DATABASE_REGISTER_PROMPT", "Nome del database di destinazione" }, 
         { "REPEAT_PASSWORD_PROMPT", "Conferma password"}, 

         { "DEST_FILE_ERR"                 , "Impossibile creare i seguenti file o le seguenti directory a causa dei motivi specificati: "  },  
         { "DEST_FILE_INVALID"                 , "Posizioni file o percorsi di directory non validi."},  
         { "DEST_DIR_PERMISSION"                 , "L'utente specificato non dispone dell'autorizzazione di scrittura necessaria per la creazione dei file o delle directory."}, 
         { "DEST_FILE_OVER_WRITE_SOURCE"                 , "I seguenti file sovrascriveranno i file di database di origine: "}, 
         { "DEST_FILE_SIZE_TOO_LARGE"                   , "La dimensione totale di questi file \u00e8 di {0} KB e supera lo spazio disponibile di {1} KB sul volume del disco specificato. "},  
         { "DEST_FILE_DUPLICATE"                 , "Questi nomi file sono utilizzati per pi\u00f9 file di database."}, 
         { "DEST_FILE_LOCATION_EMPTY"                 , "Alcune posizioni dei file di database sono vuote. Specificare le posizioni per tutti i file di database."}, 
         { "DATAFILE_IN_RECOVER_STATUS"                 , "Questi file di dati sono in stato RECOVER. Recuperarli in stato ONLINE o convertirli in stato OFFLINE prima di continuare."}, 
         { "DEST_FILE_INVALID_CHAR"                 , "Le posizioni file o i percorsi di directory contengono caratteri non validi."}, 
               { "LOCATIONS_INVALID"                 , "Le seguenti posizioni non sono valide: "}, 
               { "LOCATIONS_DUPLICATE"                 , "Queste posizioni sono duplicate."}, 
               { "LOCATIONS_NOT_VALID"                 , "Questi nomi di directory non sono validi."}, 
               { "NOT_EXIST"                 , "Questi elementi non esistono."}, 
               { "NOT_RAW_DEVICE"                 , "Questi elementi non sono unit\u00e0 raw."}, 
               { "DEST_FILE_EXIST"                 , "I seguenti file esistono gi\u00e0 e verranno sovrascritti: "}, 
               { "DEST_FILE_WARN"                 , "Esaminare gli errori specificati riguardanti i seguenti file: "}, 
               { "DEST_FILE_EXIST_MORE"                 , "Questi file esistono gi\u00e0 e verranno sovrascritti. "}, 
               { "DEST_DIR_NEW"                 , "Le directory per questi file non esistono e verranno create automaticamente. "}, 
               { "DIR_OBJ_PATH_NEW"                 , "I percorsi di directory per questi oggetti directory non esistono e verranno creati automaticamente. "}, 
               { "RECOVERY_AREA_SIZE_WARN"                 , "La dimensione dell''area di recupero specificata \u00e8 inferiore al valore doppio della dimensione del database. "+
                                                            "Continuare?" },
         { "NO_SQL_SCRIPT_ERR", "Nessuno script SQL specificato."},
         { "NO_SQL_SCRIPT_FILE_ERR", "Nessun file di script SQL specificato."},
         
         // ScheduleBean
         { "SCHEDULE_TITLE", "Oracle Enterprise Manager ({0}) - Copia database: Pianificazione" }, 
         { "SCHEDULE_HEADER", "Copia database: Pianificazione" }, 
         { "SCHEDULE_INSTRUCTION"   , "Specificare un nome e una descrizione per il job di copia. Specificare una data di inizio del job."},
         { "JOB_HEADER"            , "Nome e descrizione del job" },    
         { "JOB_NAME_PROMPT"       , "Nome job" },    
         { "DEFAULT_JOB_NAME_PREFIX", "DBClone" }, 
         { "DATE_HEADER"           , "Pianificazione job" },        
         { "START_IMMEDIATELY"     , "Inizio immediato" },       
         { "CUSTOM_START"          , "Ora di inizio personalizzata" },        
         { "DATE_PROMPT"           , "Data di inizio" },                       
         { "EXAMPLE"               , "Esempio: 15/10/2002" },            
         { "START_TIME"            , "Ora di inizio" },        
         { "TIME_ZONE"             , "Fuso orario" }, 
         { "JOB_NAME_EMPTY"            , "\u00c8 richiesto un nome del job." }, 
         { "JOB_NAME_EXIST"            , "Il nome del job specificato esiste gi\u00e0 nel repository." }, 

         // SchedulePageJob Bean
         { "PROCESSING_TITLE", "Oracle Enterprise Manager ({0}) - Copia database: Elaborazione" }, 
         { "PROCESSING_HEADER", "Sottomissione del job di copia del database in corso..." }, 
            { "PROCESSING_INSTRUCTION", "Sottomissione del job di copia del database in corso. L'operazione potrebbe richiedere alcuni secondi."}, 
         
              // Review Bean
              { "REVIEW_TITLE", "Oracle Enterprise Manager ({0}) - Copia database: Revisione" }, 
              { "REVIEW_HEADER", "Copia database: Revisione" }, 
              { "OVERVIEW_NEW_BS",  "Il database {0} sull''host {1} sar\u00e0 copiato nel database {2} sull''host "+
                                     "{3} nella Oracle home {4}." },
              { "OVERVIEW_EXISTING_BS",  "La posizione dell''area intermedia {0} sull''host {1} verr\u00e0 utilizzata per creare un database copiato {2} "+
                                            "sull''host {3} nella Oracle home {4}." },
              { "SOURCE_TYPE", "Tipo di origine" }, 
              { "DETAILS_HEADER"            , "Dettagli" },    
              { "JOB_NAME"            , "Nome job" },    
              { "JOB_SCHEDULE"            , "Pianificato" },    
              { "IMMEDIATELY"            , "Immediatamente" },    

              { "REVIEW_SOURCE_HEADER"            , "Database di origine" },    
              { "DATABASE_USERNAME"            , "Nome utente database" },    
              { "HOST_USERNAME"            , "Nome utente host" },    
              { "RETAIN_WORKING_DIRECTORY" ,"Mantieni area intermedia"},
              { "RESTART_DATABASE_INSTANCE" ,"Riavvia istanza del database"},
              { "SWITCH_ARCHIVING_MODE" ,"Cambia modalit\u00e0 di archiviazione"},
              { "BACKUP_TYPE"   , "Tipo di backup"},
              { "DB_ARCHIVE_MODE"   , "Modalit\u00e0 di archiviazione DB"},
              { "LEVEL_ZERO_INC"  , "Database completo o livello 0"},
              { "LEVEL_ONE_INC"  , "Completo/livello 0 e incrementali"},
              { "BACKUP_ARCHIVE_MODE"  , "Modalit\u00e0 di archiviazione backup"},
                
              { "REVIEW_DESTINATION_HEADER"            , "Database di destinazione" },   
              { "SHARE_SOURCE_WORKING_DIR"            , "Condividi area intermedia di origine" },   
              { "INTER_INSTANCE_NETWORK"            , "Duplicato RMAN" },   
              { "COMPRESS_BACKUP_FILES_FOR_REVIEW" ,"Comprimi file di dati di backup"},
              { "STORAGE_FILE_SYSTEM_OFA"  , "File system - OFA"},
              { "STORAGE_FILE_SYSTEM_SAME_AS_SOURCE"  , "File system - Come elemento origine"},
              { "STORAGE_FILE_SYSTEM_OMF"  , "File system - OMF"},
              { "STORAGE_ASM_REVIEW"  , "Automatic Storage Management"},
              { "REVIEW_POST_CLONE_SCRIPT_PROMPT"  , "Script SQL immesso dall'utente"},
              { "REVIEW_JOB_HEADER"  , "Parametri job"},
              { "DATABASE_FILE_CREATION_DESCRIPTION"  , "I file di database, quali file di dati, control file, file di log e file temporanei, verranno creati "+
                                                      "utilizzando {0} e denominati con il metodo {1}. {2}"},
              { "DATABASE_FILE_CREATION_DESCRIPTION_1"  , "I file di database, quali file di dati, control file, file di log e file temporanei, verranno creati "+
                                    "utilizzando {0}. {1}"},
              { "DATABASE_FILE_CREATION_DESCRIPTION_OMF"  , "I nomi di tutti i file di database verranno generati in Oracle utilizzando le convenzioni di "+
                                                          "denominazione OMF. Tutti i file di dati e i file temporanei verranno creati nell'area del database. Se alcune posizioni sono state specificate "+
                                                          "tramite l'opzione Multiplexing dei redo log file e control file, i file di log e i control file verranno creati in tali posizioni. "+
                                                          "In caso contrario, una sola copia di ognuno verr\u00e0 creata sia nell'area del database che nell'area di recupero flash."},        
              { "DATABASE_FILE_CREATION_DESCRIPTION_ASM"   , "I nomi di tutti i file di database verranno generati in Oracle utilizzando le convenzioni "+
                                                           "di denominazione ASM. Se alcune posizioni sono state specificate tramite l'opzione "+
                                                           "Multiplexing dei redo log file e control file, i file di log e i control file verranno "+
                                                           "creati in tali posizioni. Altrimenti, verranno creati nell'area del database e nell'area di recupero flash." },
              { "RECOVERY_AREA_SIZE"   , "Dimensione area di recupero flash (MB)"},
              { "DATABASE_FILES_HEADER"  , "Posizioni file di database di destinazione"},
              { "DATABASE_FILES_HEADER_1", "Memoria database"},
              { "VIEW_DATABASE_FILES_BUTTON_1", "Visualizza file di database di origine"},
              { "VIEW_DATABASE_FILES_BUTTON_2", "Visualizza file di log e control file di origine"},
              { "SOURCE_DATAFILES_HEADER", "File di dati database di origine"},
              { "SOURCE_CONTROLFILES_HEADER", "Control file database di origine"},
              { "SOURCE_LOGFILES_HEADER", "File di log database di origine"},
              { "SOURCE_TEMPFILES_HEADER", "File temporanei database di origine"},
              { "VIEW_DATABASE_FILES_INSTRUCTION", "Il database di origine contiene i file di dati, i file temporanei, i redo log file e i control file riportati di seguito."},
              { "VIEW_DATABASE_FILES_TITLE_1", "Oracle Enterprise Manager ({0}) - Revisione: Visualizza file di database di origine"},
              { "VIEW_DATABASE_FILES_TITLE_2", "Oracle Enterprise Manager ({0}) - Revisione: Visualizza file di log e control file di origine"},
              { "VIEW_DATABASE_FILES_HEADER_1", "Revisione: Visualizza file di database di origine"},
              { "VIEW_DATABASE_FILES_HEADER_2", "Revisione: Visualizza file di log e control file di origine"},

       // ConfirmationBean     
          { "SUBMIT_CONFIRMATION_TITLE"          , "Oracle Enterprise Manager ({0}) - Copia database: Conferma" }, 
          { "SUBMIT_CONFIRMATION_HEADER"         , "Copia database: Conferma" }, 
          { "SUBMIT_SUC_TITLETEXT"               , "Sottomissione completata" }, 
          { "SUBMIT_SUC_MESSAGE"                 , "Sottomissione della richiesta di copia completata. Per visualizzare lo stato del job di copia, "+ 
                                                  "fare clic su 'Visualizza stato'. Per terminare la sessione, fare clic su 'OK'." },   
          { "SUBMIT_ERROR_TITLE"                 , "Oracle Enterprise Manager ({0}) - Copia database: Errore" }, 
          { "SUBMIT_ERROR_HEADER"                , "Copia database: Errore" }, 
          { "SUBMIT_FAIL"                        , "Oggetto bean di copia non valido. Sottomissione non riuscita." }, 
         //Error messages

              { "UNSUPPORTED_FILE_PATH",     "\u00c8 stato rilevato un percorso di file non supportato." }, 
              { "NO_TCP_LISTENER"              , "Impossibile trovare un listener con il protocollo TCP." }, 
              { "NO_LISTENER"               , "Impossibile trovare un listener dal file dei parametri listener.ora predefinito." }, 
              { "CANNOT_FIND_FREE_PORT"         , "Impossibile trovare una porta libera per il listener dell'istanza di destinazione." }, 
              { "PLSQL_EXCEPTION_IN_REMOTE_OPS" , "Si \u00e8 verificata un'eccezione SQL durante la preparazione del job. Per analizzare il problema, impostare "+
                                                 "il trace dello script Perl dell'agente su DEBUG e riprovare a eseguire l'operazione." },
              { "CUSTOMER_SCRIPT_HEADER"   , "Script successivo alla copia" }, 
              { "CUSTOMER_RUN_SCRIPT_PROMPT"   , "Esegui script successivi alla copia" },
              { "CUSTOMER_SCRIPT_INSTRUCTION"     , "Il database copiato pu\u00f2 essere personalizzato eseguendo lo script "+
                                               "SQL specificato. Lo script verr\u00e0 eseguito come SYSDBA."},
              
              { "CUSTOMER_SCRIPT_HINT"                , "Immettere uno script SQL o il nome di uno script "+
                                                      "completamente qualificato sull'host di destinazione, ad esempio, \"@script\"." },
              { "CUSTOMER_SCRIPT_EG"   , "ad esempio, selezionare il nome da v$database;"},  
              { "CUSTOMER_SCRIPT_LOV_PROMPT"   , "Nome file dello script SQL"},
              { "CUSTOMER_SCRIPT_STORED" , "Esegui script SQL dal file"},
              { "CUSTOMER_SCRIPT_PROMPT"        , "Script SQL"},
              { "CUSTOMER_SCRIPT_ENTERED"           , "Esegui script SQL specificato nell'area di testo"},   
              { "ADD"        , "Aggiungi" }, 
              { "REMOVE"         , "Rimuovi" }, 
                
         // Mask Script   
              { "SELECT_SCRIPTS" , "Seleziona maschera"},
              { "NO_SCRIPTS_ADDED" , "Nessuna definizione di mascheramento aggiunta"}, 
              { "NO_SCRIPTS_FOUND" , "Nessuna definizione di mascheramento trovata"}, 
              { "MASK_SCRIPT_PROMPT"     , "Esegui passi di mascheramento dopo la copia del database" },
              { "MASK_SCRIPT_HEADER"     , "Definizione di mascheramento" },
              { "MASK_SCRIPT_INSTRUCTION"     , "\u00c8 possibile eseguire, facoltativamente, i passi di mascheramento per garantire che "+
                                              "il database copiato venga mascherato automaticamente." },
              { "SELECT_SCRIPT_NAME_INSTRUCTION" , "Selezionare una o pi\u00f9 definizioni di mascheramento da eseguire dopo la copia del "+
                                                  "database. Possono essere mascherate solo le definizioni completate."},
              { "SCRIPT_NAME" , "Definizione di mascheramento"}, 
              { "SCRIPT_MODIFY_DATE" , "Data creazione"}, 
              { "HAS_MASK_SCRIPT" , "Pronta per il mascheramento"},  
              { "SELECT" , "Seleziona"},
              { "MUST_SELECT_AT_LEAST_ONE", "Selezionare almeno una definizione di mascheramento per questa operazione." },
              { "ADD_MASK_DEFINITION_HEADER" , "Aggiungi definizioni di mascheramento"},
              { "MASK_SCRIPT_START" , "Inizio del mascheramento utilizzando la definizione: "},
              { "MASK_SCRIPT_END" , "Mascheramento completato utilizzando la definizione: "},
              { "SCRIPTS_NOT_READY_TO_MASK" , "Alcune definizioni non sono pronte per il mascheramento. Completare la procedura guidata per "+
                                              "la definizione di mascheramento e salvarla prima utilizzarla in una copia."},
              { "TRUE" , "True"},
              { "FALSE" , "False"},
              { "ATLEAST_ONE_MASK" , "Specificare almeno una definizione di mascheramento se si eseguono i passi di mascheramento dopo la copia."},
              { "MASKING_IS_NOT_ENABLED" , "Il mascheramento non verr\u00e0 eseguito se non si eseguono i passi di mascheramento."},

             // Labels
             { "ERR_TITLE_TEXT"        , "Errore" }, 
             { "INFO_TITLE_TEXT"   , "Informazioni" }, 
             { "SQL_EXCEPTION_ERR"    , "Eccezione SQL" }, 
             {"INTERNAL_ERR"      ,  "Errore interno"},            

          
              { "MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE" , "Oracle Enterprise Manager ({0}) - Opzioni di destinazione: Multiplexing dei redo log file e control file" },
              { "MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER", "Opzioni di destinazione: multiplexing dei redo log file e control file" }, 
              { "VIEW_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Multiplexing dei redo log file e control file: Visualizza redo log file e control file" }, 
              { "MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION", "La Oracle consiglia di scrivere i redo log file e i control file in pi\u00f9 posizioni "+
                                                              "su dischi differenti per garantire una maggiore tolleranza degli errori. Se si "+
                                                               "specificano una o pi\u00f9 posizioni, i redo log file e i control file verranno "+
                                                               "sottoposti a multiplexing su tali posizioni. Se non si specifica alcuna posizione, "+
                                                                "verr\u00e0 eseguito il multiplexing di tali file sull'area del database e sull'area di recupero flash."}, 
              { "RETURN_BUTTON_TEXT"        , "Ritorna" }, 
              { "VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "Il database di origine contiene i redo log file e i control file indicati di seguito."},


              { "CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM" , "Oracle Enterprise Manager ({0}) - Opzioni di destinazione: Personalizza memorizzazione tablespace" },
              { "CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM" , "Opzioni di destinazione: personalizza memorizzazione tablespace" },
              
         };


}
