/*
 * Supplies the Italian text for the screens that extend a Real Application Clusters setup: cluster
 * selection, new-node entry, credentials, prerequisites, review and submission, plus their
 * validation messages. ResourceBundle.getBundle selects this class for an Italian locale because
 * of the _it suffix on the requested base name. The JDK calls getContents once, copies every
 * key/value row into an internal map, and serves all later getString or getObject calls from that
 * map. Some values hold {0}-style slots meant to be filled by java.text.MessageFormat after
 * lookup.
 */
package oracle.sysman.db.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * Holds only data: every behaviour comes from ListResourceBundle. A key not found here is searched
 * in the parent bundle, if getBundle linked one. If no bundle in that chain has the key, getString
 * throws MissingResourceException. Lookups are by exact, case-sensitive key, so a caller must use
 * the key text exactly as written in the table below.
 */
public class ExtendClusterRB_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time any key is looked up, under its own lock, and
   * caches the map it builds. Later lookups never call it again.
   */
  @Override
  protected Object[][] getContents(){
    // Hands back the shared static array itself on every call. Because ListResourceBundle reads it
    // only once to fill its map, a change made to the array after the first lookup does not show
    // in that bundle's results.
    return contents;
  }

  /**
   * Each row is a two-element pair {key, value}. While the lookup map is built, the key is cast to
   * String and both parts must be non-null, or that first lookup fails with ClassCastException or
   * NullPointerException. Row order does not affect lookups. Strings split with + are joined at
   * compile time into one constant, so the trailing space on pieces such as "da estendere. " is
   * what separates the sentences. Values with placeholders write an apostrophe as '' because
   * MessageFormat treats a lone one as a quote. Formatting "l''opzione ''{0}'' o ''{1}''" with
   * "Aggiungi riga" and "Importa da file..." gives l'opzione 'Aggiungi riga' o 'Importa da
   * file...'.
   */
  static final Object[][]
    contents = {
      {"CANCEL_POPUP",                      "Si è certi di voler annullare questa procedura?"},
      {"EXTEND_CLUSTER_PAGE_HEADER",        "Estendi Real Application Clusters"},
      {"CLUSTER_IDENTIFICATION_HEADER",     "Seleziona Real Application Clusters (RAC)"},
      {"CLUSTER_IDENTIFICATION_TEXT",       "Selezionare l'Oracle Real Application Clusters (RAC) da estendere. "
                                            +"Verrà esteso anche Grid Infrastructure, se non esiste già."},
      {"TARGET_SELECTION_HEADER",           "Specificare i nuovi nodi"},
      {"TARGET_SELECTION_TEXT",             "Selezionare gli host di destinazione e immettere i relativi nomi degli host virtuali."},
      {"TARGET_SELECTION_ALT_HEADING_TEXT", "Selezionare gli host di destinazione."},
      {"TARGET_SELECTION_TABLE_COLUMN_HOST",                "Host"},
      {"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME",           "Nome nodo privato"},
      {"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP",             "IP privato (facoltativo)"},
      {"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR",             "Directory di lavoro"},
      {"TARGET_SELECTION_TABLE_COLUMN_VIP_IP",              "IP virtuale (facoltativo)"},
      {"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME",            "Nome host virtuale"},
      {"TARGET_SELECTION_TABLE_COLUMN_ASM",                 "Istanza ASM"},
      {"TARGET_SELECTION_TABLE_COLUMN_RAC",                 "Istanza di database Oracle Real Application Clusters"},
      {"TARGET_SELECTION_TABLE_COLUMN_REMOVE",              "Rimuovi"},
      {"PREREQ_REVIEW_SKIP_PREREQ_MESSAGE",                 "Salta prerequisiti e correzioni"},
      {"PREREQ_REVIEW_RUN_PREREQ_MESSAGE",                  "Esegui prerequisiti e correzioni"},
      {"TARGET_SELECTION_TABLE_ALT_TEXT",                   "Per selezionare nuovi nodi, utilizzare l''opzione ''{0}'' o ''{1}''."},
      {"TARGET_SELECTION_HEADER_INFO",                      "Per selezionare nuovi nodi, fare clic su 'Aggiungi', quindi cercare e selezionare i nodi dalla lista "
                                                            +"o importare il file di configurazione del cluster facendo clic su 'Importa da file'."},
      {"TARGET_SELECTION_TABLE_ACTION_ADD",                 "Aggiungi riga"},
      {"TARGET_SELECTION_TABLE_ACTION_CCF",                 "Importa da file..."},
      {"TARGET_SELECTION_TABLE_ACTION_AUTODISCOVER",        "Ricerca automatica"},
      {"TARGET_SELECTION_TABLE_ACTION_SIMPLE",              "Nascondi opzioni"},
      {"TARGET_SELECTION_TABLE_ACTION_ADV",                 "Mostra opzioni"},
      {"TARGET_SELECTION_TABLE_ACTION_REMOVE",              "Rimuovi"},
      {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL",          "Rimuovi tutto"},
      {"TARGET_SELECTION_TIP_PATCH_LEVEL",                  "Assicurarsi che tutte le destinazioni selezionate appartengano allo stesso livello di patch."},
      {"TARGET_SELECTION_TIP_AG_VER",                       "Selezionare gli host gestiti da agenti con versione {0}"},
      {"CREDENTIALS_USE_PREF_CREDS_HEADER",                 "Credenziali utente (credenziali preferenziali)"},
      {"CREDENTIALS_COLLAPSED_TEXT",                        "Espandere per modificare le credenziali utente. Le credenziali fornite devono disporre di privilegi "
                                                            +"sudo sugli host di destinazione."},
      {"CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER",            "Credenziali utente (sostituisci credenziali preferenziali)"},
      {"CREDENTIALS_EXPANDED_TEXT",                         "Se si sceglie l'opzione Credenziali preferenziali, il job utilizzerà le credenziali preferenziali per "
                                                            +"ogni destinazione al momento dell'esecuzione del job. È pertanto necessario impostare le credenziali "
                                                            +"per tutte le destinazioni. "
                                                            +"Se invece si sceglie di sostituire le credenziali preferenziali, verrà utilizzato un set di credenziali "
                                                            +"per tutte le destinazioni di ciascun tipo."},
      {"CREDENTIALS_PREF_CREDS_TEXT",                       "Le credenziali preferenziali verranno abilitate solo se sono disponibili le credenziali per tutte "
                                                            +"le destinazioni. È possibile configurare le credenziali preferenziali selezionando il collegamento "
                                                            +"'Preferenze' in Enterprise Manager."},
      {"CREDENTIALS_CLUSTER_HEADER",                        "Credenziali per estendere il cluster"},
      {"CREDENTIALS_CLUSTER_TIP",                           "Le credenziali devono disporre di privilegi sudo per essere eseguite come root. Se non si dispone "
                                                            +"di privilegi sudo, la procedura verrà arrestata e sarà necessario eseguire il passaggio manualmente "
                                                            +"per proseguire."},
      {"CREDENTIALS_LIB_STEP_HEADER",                       "Credenziali per i passi libreria"},
      {"CREDENTIALS_ASM_HEADER",                            "Credenziali per Automatic Storage Management (ASM) - {0}"},
      {"CREDENTIALS_DB_HEADER",                             "Credenziali per il database cluster - {0}"},
      {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE",                "Nome utente da utilizzare in tutte le Oracle home"},
      {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE",                "Password da utilizzare in tutte le Oracle home"},
      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",          "Specificare il nome utente per le home Grid Infrastructure e database."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",          "Specificare la password per le home Grid Infrastructure e database."},
      {"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",        "Nome utente non valido."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",        "Password non valida."},
      {"CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE",               "Nomi utente per ogni Oracle home"},
      {"CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE",               "Password per ogni Oracle home"},
      {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",         "Specificare il nome utente per ogni Oracle home."},
      {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",         "Specificare la password per ogni Oracle home."},
      {"CREDS_SEG_ERROR_EACH_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",       "Nome utente non valido."},
      {"CREDS_SEG_ERROR_EACH_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",       "Password non valida."},
      {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE",                   "Nome utente per l'esecuzione dei passi libreria"},
      {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE",                   "Password per l'esecuzione dei passi libreria"},
      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE",             "Il campo del nome utente per i passi libreria è vuoto. Fornire un nome utente da utilizzare per eseguire i passi libreria su tutte le destinazioni."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE",             "Il campo della password per i passi libreria è vuoto. Fornire una password da utilizzare per eseguire i passi libreria su tutte le destinazioni."},
      {"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE",           "Il nome utente per i passi libreria non è valido. Fornire un nome utente valido da utilizzare per eseguire i passi libreria su tutte le destinazioni."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE",           "La password per i passi libreria non è valida. Fornire una password valida per eseguire i passi libreria su tutte le destinazioni."},
      {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE",                   "Nome utente SYS del database"},
      {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE",                   "Password SYS del database"},
      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE",             "Specificare il nome utente SYS."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE",             "Specificare la password utente SYS."},
      {"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE",           "Nome utente SYS non valido."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE",           "Password SYS non valida."},
      {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE",                  "Nome utente SYS di ASM"},
      {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE",                  "Password SYS di ASM"},
      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE",            "Il campo del nome utente SYS di ASM è vuoto. Fornire il nome utente SYS."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE",            "Il campo della password SYS di ASM è vuoto. Fornire la password SYS."},
      {"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE",          "Il nome utente SYS di ASM non è valido. Fornire un nome utente SYS valido."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE",          "La password SYS di ASM non è valida. Fornire una password SYS valida."},
      {"REVIEW_HEADER_TEXT",                "Rivedi"},
      {"REVIEW_LABEL_TEXT",                 "Rivedere i valori immessi per l'estensione del database cluster. Per modificare i valori immessi, "
                                            +"tornare alla pagina precedente facendo clic sul pulsante 'Indietro'."},
      {"REVIEW_HEADER_ASM",                 "Oracle Automatic Storage Management (ASM)"},
      {"REVIEW_HEADER_CRS",                 "Oracle Grid Infrastructure"},
      {"REVIEW_HEADER_EXISTING_NODES",      "Nodi esistenti"},
      {"REVIEW_HEADER_NEW_NODES",           "Estensione ai nodi"},
      {"REVIEW_HEADER_RAC",                 "Oracle Real Application Clusters (RAC)"},
      {"REVIEW_HEADER_SCHEDULE",            "Pianifica"},
      {"REVIEW_LABEL_CLUSTER_NAME",         "Nome cluster"},
      {"REVIEW_LABEL_RAC_NAME",             "Nome database Oracle Real Application Clusters"},
      {"REVIEW_LABEL_ASM_NAME",             "Nome ASM"},
      {"REVIEW_LABEL_EXCLUDE_FILE_LIST",    "File da escludere"},
      {"REVIEW_LABEL_ORACLE_HOME",          "Oracle home"},
      {"REVIEW_LABEL_SCH",                  "Pianificato"},
      {"REVIEW_LABEL_USER",                 "Nome utente"},
      {"REVIEW_LABEL_SHARED_HOME",          "Home condivisa"},
      {"REVIEW_VALUE_SHARED_YES",           "Sì"},
      {"REVIEW_VALUE_SHARED_NO",            "No"},
      {"BUTTON_LABEL_CANCEL",               "Annulla"},
      {"BUTTON_LABEL_REVIEW",               "Rivedi"},
      {"BUTTON_LABEL_SUBMIT",               "Sottometti"},
      {"BUTTON_LABEL_SUBMIT_IGNORE",        "Sottometti, ignora avvertenze"},  
      {"BUTTON_LABEL_FINISH",               "Fine"},
      {"BUTTON_LABEL_BACK",                 "Indietro"},
      {"SUBMIT_POPUP",                      "Si è certi di voler creare proseguire con l'estensione del cluster?"},
      {"TITLE_CCF_UPLOAD",                  "Carica file di configurazione del cluster"},
      {"WARNING_CCF_UPLOAD_EXISTING_RAC_NODES",
                                            "Il file di configurazione del cluster contiene i dettagli dei nodi che appartengono all''istanza di database "
                                            +"Oracle Real Application Clusters selezionata. Questi verranno ignorati nell''estensione: {0}."},
      {"INFO_CCF_UPLOAD_AGENT_PUSH",
                                            "Il file di configurazione del cluster contiene i dettagli dei nodi che non sono gestiti da Enterprise Manager. "
                                            +"Verrà eseguito il PUSH degli agenti di controllo su questi nodi prima dell''avvio dell''estensione: {0}."},
      {"SELECTED_TARGETS_MSG_TITLE",        "Destinazioni selezionate"},
      {"ERROR_NO_SELECTED_TARGETS",         "È necessario specificare almeno una destinazione per l'operazione di estensione."},
      {"ERROR_SELECTED_TARGETS_NOT_REACHABLE",
                                            "Una o più destinazioni selezionate non sono raggiungibili. "
                                            +"Aggiungere destinazioni i cui nomi nodo pubblico e privato siano raggiungibili."},
      {"ERROR_SELECTED_TARGETS_REACHABLE",  "Una o più destinazioni selezionate sono raggiungibili. Aggiungere destinazioni il cui nomi nodo VIP non sia raggiungibile."},
      {"ERROR_AGENT_VERSION_MISMATCH",      "Una o più destinazioni selezionate {0} non sono gestite da agenti con versione {1}, uguale a quella "
                                            +"dell''host di riferimento selezionato {2}. Continuare senza questi host o aggiornare i Management Agent su questi host "
                                            +"prima di provare a selezionarli."},
      {"ERROR_AGENT_TZ_MISMATCH",           "Una o più destinazioni selezionate {0} non sono gestite da agenti con fuso orario {1}, uguale a "
                                            +"quello dell''host di riferimento selezionato {2}. Continuare senza questi host o sincronizzare il fuso orario "
                                            +"su questi host in modo che corrisponda a quello dell''host di riferimento."},
      {"ERROR_AGENT_LOC_MISMATCH",          "Una o più destinazioni selezionate {0} non sono gestite da agenti con posizione della Oracle home {1}, "
                                            +"uguale a quella dell''host di riferimento selezionato {2}. Continuare senza questi host o assicurarsi che gli agenti siano nella stessa posizione."},
      {"NEW_TARGETS_TABLE_IS_CRS_REQD",     "Grid Infrastructure richiesto"},
      {"NEW_TARGETS_TABLE_IS_ASM_REQD",     "ASM richiesto"},
      {"YES",                               "Sì"},
      {"NO",                                "No"},
      {"TITLE_PUB_HOST_NAME",               "Nome/i host pubblico/i"},
      {"TITLE_PRIV_HOST_NAME",              "Nome/i host privato/i"},
      {"TITLE_PRIV_HOST_IP",                "IP privato/i"},
      {"TITLE_VIP_HOST_NAME",               "Nome/i host virtuale/i"},
      {"TITLE_VIP_HOST_IP",                 "IP virtuale/i"},
      {"TITLE_SUBNET",                      "Subnet per le destinazioni selezionate"},
      {"TITLE_NODE_LIVELINESS",             "Raggiungibilità degli host selezionati"},
      {"PREREQ_COMP_EMPTY",                 "Componente Prerequisite Checker"},
      {"ERROR_BAD_CHAR_PUB_HOST_NAME",      "Uno o più nomi host pubblici contengono caratteri non validi. Assicurarsi che i "
                                            +"nomi host pubblici non contengano i seguenti caratteri: \"{0}\"."},
      {"ERROR_BAD_CHAR_PRIV_HOST_NAME",     "Uno o più nomi host privati contengono caratteri non validi. Assicurarsi che i "
                                            +"nomi host privati non contengano i seguenti caratteri: \"{0}\"."},
      {"ERROR_BAD_CHAR_VIP_HOST_NAME",      "Uno o più nomi host virtuali contengono caratteri non validi. Assicurarsi che i "
                                            +"nomi host virtuali non contengano i seguenti caratteri: \"{0}\"."},
      {"ERROR_BAD_CHAR_PRIV_HOST_IP",       "Uno o più IP privati contengono caratteri non validi. Assicurarsi che gli IP "
                                            +"privati non contengano i seguenti caratteri: \"{0}\"."},
      {"ERROR_BAD_CHAR_VIP_HOST_IP",        "Uno o più IP virtuali contengono caratteri non validi. Assicurarsi che gli IP "
                                            +"virtuali non contengano i seguenti caratteri: \"{0}\"."},
      {"ERROR_INVALID_PUB_HOST_NAME",       "Uno o più nomi host pubblici specificati non sono validi. Assicurarsi che i nomi "
                                            +"host pubblici siano nomi DNS validi."},
      {"ERROR_INVALID_PRIV_HOST_NAME",      "Uno o più nomi host privati specificati non sono validi. Assicurarsi che i nomi "
                                            +"host privati siano nomi DNS validi."},
      {"ERROR_INVALID_VIP_HOST_NAME",       "Uno o più nomi host virtuali specificati non sono validi. Assicurarsi che i nomi "
                                            +"host virtuali siano nomi DNS validi."},
      {"ERROR_INVALID_PRIV_HOST_IP",        "Uno o più IP privati specificati non sono validi. Assicurarsi che gli IP "
                                            +"privati siano indirizzi IP validi."},
      {"ERROR_INVALID_VIP_HOST_IP",         "Uno o più IP virtuali specificati non sono validi. Assicurarsi che gli IP "
                                            +"virtuali siano indirizzi IP validi."},
      {"ERROR_DUP_PUB_NODE_LIST",           "La lista di nomi host pubblici contiene voci duplicate. Assicurarsi che un nodo "
                                            +"sia selezionato solo una volta."},
      {"ERROR_DUP_PRIV_NODE_LIST",          "La lista di nomi host privati contiene voci duplicate. Assicurarsi di "
                                            +"specificare un valore di nome host privato per un solo host nella lista degli host selezionati."},
      {"ERROR_DUP_VIRTUAL_NODE_LIST",       "La lista di nomi host virtuali contiene voci duplicate. Assicurarsi di "
                                            +"specificare un solo valore di nome host virtuale per uno solo degli host nella lista degli host selezionati."},
      {"ERROR_DUP_PRIV_IP_LIST",            "La lista di indirizzi IP privati contiene voci duplicate. Assicurarsi di "
                                            +"specificare un valore di indirizzo IP privato per un solo host nella lista di host selezionati."},
      {"ERROR_DUP_VIRTUAL_IP_LIST",         "La lista di indirizzi IP virtuali contiene voci duplicate. Assicurarsi di "
                                            +"specificare un valore di indirizzo IP virtuale per un solo host nella lista di host selezionati."},
      {"ERROR_DUP_PUBNODE_AND_PRIVNODE",    "Lo stesso nome host è stato trovato sia nel nome host pubblico che in uno o più nomi host privati."},
      {"ERROR_DUP_PRIVNODE_AND_VIPNODE",    "Lo stesso nome host è stato trovato sia nel nome host privato che in uno o più nomi host virtuali."},
      {"ERROR_DUP_PUBNODE_AND_VIPNODE",     "Lo stesso nome host è stato trovato sia nel nome host pubblico che in uno o più nomi host virtuali."},
      {"ERROR_DUP_PRIVIP_AND_VIPIP",        "Lo stesso indirizzo IP si trova sia nell'indirizzo IP privato che in uno o più indirizzi IP virtuali."},
      {"ERROR_SUBNET_MISMATCH",             "Gli host selezionati non fanno parte della stessa subnet. È obbligatorio "
                                            +"selezionare host che appartengono alla stessa subnet per l'operazione di estensione."},
      {"ERROR_NODES_UNREACHABLE",           "Impossibile raggiungere i seguenti nodi: {0}"},
      {"ERROR_PREREQ_COMP_EMPTY",           "La distribuzione corrente include passi per il controllo dei prerequisiti, ma "
                                            +"non è stato trovato il componente dei prerequisiti per la piattaforma {0} "
                                            +"delle destinazioni selezionate. "},
      {"INFO_PREREQ_COMP_OVERRIDE",         "Per ignorare i controlli dei prerequisiti, utilizzare l'opzione Crea con copia "
                                            +"per creare ed eseguire una procedura di distribuzione che disabiliti i passi del controllo dei prerequisiti."},
      {"WARNING_PREREQ_COMP_OVERRIDE",      "La distribuzione corrente include passi per il controllo dei prerequisiti, ma "
                                            +"non è stato trovato il componente dei prerequisiti per la piattaforma {0} "
                                            +"delle destinazioni selezionate. Caricare il componente di prerequisiti e proseguire. "
                                            +"In alternativa, è possibile selezionare ''Sottometti, ignora avvertenze'' per "
                                            +"ignorare il controllo dei prerequisiti."},    	
       {"TITLE_SUBMIT_PROC",                          "Errore durante la procedura di sottomissione"},
       {"ERROR_SUBMIT_PROC_DISC",                     "In basso è visualizzato lo stacktrace dell'eccezione"},
       {"ERROR_SUBMIT_PROC_UN_DISC",                  "Espandere la vista per visualizzare lo stacktrace dell'eccezione"},
       {"AUTO_POPULATE_DEFAULTS",                    "Inserisci automaticamente valori predefiniti"},
       {"AUTO_DETECT_VIPS",                          "Rilevamento automatico degli host virtuali"},
       {"ERROR_AVAILABLE_NODE_SAME_AS_SELECTED_NODE",  "La lista di destinazione contiene i dettagli del nodo esistente."},
      {"REVIEW_LABEL_SHARED_HOME",          "Home condivisa"},
      {"SHARED_HOME_SECTION_HEADER",        "Oracle home condivisa"},
      {"SHARED_HOME_COLUMN_IS_SHARED",      "Condivisa"},
      {"SHARED_HOME_COLUMN_ORACLE_HOME_LOC", "Posizione home"},
      {"SHARED_HOME_COLUMN_ORACLE_HOME_TYPE", "Tipo di home"},
      {"SHARED_HOME_TIP",                   "Utilizzare la casella di controllo per indicare che la home si trova nella memoria condivisa."},
      {"REVIEW_HEADER_PREREQS",             "Prerequisiti"},
      {"PREREQS_HEADER_SKIP",               "Prerequisiti (salta prerequisiti e correzioni)"},
      {"PREREQS_HEADER_RUN",                "Prerequisiti (esegui prerequisiti e correzioni)"},
      {"LBL_SKIP_PREREQS",                  "Salta prerequisiti e correzioni"},
      {"SKIP_PREREQ_TIP_TEXT",              "È possibile scegliere di saltare i passi prerequisiti se i prerequisiti e le correzioni sono già stati eseguiti."},
      {"PREREQ_DIFF_WORK_DIR",              "Scegliere posizioni diverse per le directory di lavoro nel caso venga utilizzato un disco condiviso tra gli host di origine e di destinazione per la funzione."},
      {"ERROR_MSG_BAD_CHAR_PUB_HOST_NAME",   "Nome host pubblico non valido."},
      {"ERROR_MSG_BAD_CHAR_VIP_HOST_NAME",   "Nome host virtuale non valido."},
      {"ERROR_MSG_DUP_PUB_NODE_LIST",        "Nome host pubblico duplicato."},
      {"ERROR_MSG_DUP_VIRTUAL_NODE_LIST",     "Nome host virtuale duplicato."},
      {"ERROR_MSG_DUP_PUBNODE_AND_VIPNODE", "Nome host pubblico e virtuale duplicato."},
      {"ERROR_MSG_SUBNET_MISMATCH",          "Gli host non fanno parte di una subnet."},
      {"ERROR_MSG_NODES_UNREACHABLE",        "Nodo irraggiungibile."},
      {"ERROR_MSG_EMPTY_PUB_HOST_NAME",     "Nome host pubblico vuoto."},
      {"ERROR_MSG_EMPTY_VIP_HOST_NAME",      "Nome host virtuale vuoto."}
    };

}
