/*
 * Supplies the Italian text for a set of user-interface messages as a
 * java.util.ListResourceBundle, so that ResourceBundle.getBundle can pick this class when an
 * Italian locale is requested for the matching base name. The class holds no logic of its own:
 * getContents hands the static key/value table to ListResourceBundle, which turns it into a lookup
 * map on first use and then answers getString and getObject calls from that map. Keys not listed
 * here fall through to any parent bundle under the usual ResourceBundle chain.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base bundle name plus the _it suffix, because
 * ResourceBundle.getBundle finds locale variants by appending the locale code to the base name. It
 * must also keep a public no-argument constructor, here the default one, so that getBundle can
 * instantiate it by reflection.
 */
public class DVMsg_it extends ListResourceBundle implements DVMsgID {

    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle calls this
     * once, on the first lookup, and copies each pair into its own internal map, so the array only
     * needs to be complete by that first lookup. A null key or null value in any row makes that
     * loading step throw NullPointerException, and every key must be a String.
     */
    public Object[][] getContents() { return contents; }

    static final Object[][] contents = {
        { "DATABASE_VAULT",                              "Database Vault" },
        { "OEM",                                         "Oracle Enterprise Manager ({0}) - " },
        { "TOP5VIOLATIONS",                              "Prime 5 violazioni tentate" },
        { "TOP5VIOLATORS",                               "Primi 5 utenti che tentano violazioni" },
        { "STATUS",                                      "Stato" },
        { "ENABLED_SINCE",                               "Abilitato dal" },
        { "ACTIVE_REALM_COUNT",                          "Realm" },
        { "ACTIVE_COMMAND_RULE_COUNT",                   "Regole comando" },
        { "ACTIVE_REALMS",                               "Realm attivi" },
        { "DISABLED_REALMS",                             "Realm disabilitati" },
        { "ACTIVE_COMMAND",                              "Regole comando attive" },
        { "DISABLED_COMMAND",                            "Regole comando disabilitate" },
        { "ATTEMPTED_VIOLATIONS",                        "Violazioni tentate" },
        { "VIOLATIONS",                                  "Violazioni tentate {0}" },
        { "VIOLATIONS_COUNT",                            "Violazioni tentate" },
        { "POLICY_CHANGES_COUNT",                        "Modifiche dei criteri di Database Vault" },
        { "VIOLATIONS_IN_LAST_1_HR",                     "(Ultima ora)" },
        { "VIOLATIONS_IN_LAST_24_HRS",                   "(Ultime 24 ore)" },
        { "VIOLATIONS_IN_LAST_7_DAYS",                   "(Ultimi 7 giorni)" },
        { "VIOLATIONS_IN_LAST_31_DAYS",                  "(Ultimi 31 giorni)" },
        { "POLICY_CHANGES_IN",                           "Modifiche dei criteri {0}" },
        { "POLICY_CHANGES_IN_LAST_1_HR",                 "Modifiche dei criteri" },
        { "POLICY_CHANGES_IN_LAST_24_HRS",               "Modifiche dei criteri" },
        { "POLICY_CHANGES_IN_LAST_7_DAYS",               "Modifiche dei criteri" },
        { "POLICY_CHANGES_IN_LAST_31_DAYS",              "Modifiche dei criteri" },
        { "DATABASE_VAULT_ALERTS",                       "Alter di Database Vault" },
	{"POLICY_CHANGES_COLUMN_HEADER_DATETIME",        "Ora"},
        {"POLICY_CHANGES_COLUMN_HEADER_DB_USER_NAME",    "Utente database"},
        {"POLICY_CHANGES_COLUMN_HEADER_CLIENT_HOST",     "Host client"},
        {"POLICY_CHANGES_COLUMN_HEADER_ACTION_NAME",     "Nome azione"},
        {"POLICY_CHANGES_COLUMN_HEADER_OBJ_NAME",        "Nome oggetto"},
        {"POLICY_CHANGES_COLUMN_HEADER_CLIENT_HOST_USER_NAME", "Nome utente host client"},
        {"POLICY_CHANGES_COLUMN_HEADER_OWNER",           "Proprietario oggetto"},
	{"POLICY_CHANGES_REPORT_DESC",                   "Visualizza un report sulle modifiche apportate ai criteri di Database Vault. Qualsiasi modifica apportata ai componenti di Database Vault, ad esempio a un realm o a una regola comando, viene considerata come modifica dei criteri di Database Vault."},
        {"POLICY_CHANGES_REPORT_HEADER",                 "Report sulle modifiche dei criteri di Database Vault"},

        { "TYPE",                       "Tipo" },
        { "REALM",                       "Realm" },
        { "COMMAND_RULE",                        "Regole comando" },
        { "USERS",                               "Utenti" },
        { "MACHINES",                            "Host client" },
        { "LAST1HR",                             "Ultima ora" },
        { "LAST24HRS",                           "Ultime 24 ore" },
        { "LAST31DAYS",                          "Ultimi 31 giorni" },
        { "LAST7DAYS",                           "Ultimi 7 giorni" },
        { "GO",                                  "Vai" },

        { "NOVIOLATIONS",                      "Nessuna violazione tentata" },
        { "NO_VIOLATIONS_IN",                  "Nessuna violazione tentata {0}" },
        { "NO_VIOLATORS_IN",                   "Nessun utente che ha tentato violazioni {0}" },

        { "DATABASE_VAULT_POLICY_MGMT",        "Propagazione dei criteri di Database Vault" },
        { "DATABASE_VAULT_ADMINISTRATOR",      "Avvia Database Vault Administrator" },
        { "CONFIGURE_ALERTS",                  "Impostazioni di metriche e criteri" },
        { "ENABLED",                           "Abilitato" },
        { "DISABLED",                          "Disabilitato" },
        { "STATUS_ENABLED", "Abilitato" },
        { "STATUS_DISABLED", "Disabilitato" },
        { "STATUS_NOT_INSTALLED", "Non installati" },
        { "STATUS_NOT_CONFIGURED", "Non configurato" },
        { "NOT_INSTALLED_NOT_CONFIGURED_TIP", "(Apre una finestra contenente informazioni OTN specifiche di Database Vault)" },
        { "DATABASE_VAULT_STATUS_TEXT", "Database Vault" },

        { "DVA_URL_PROMPT_PAGE_TITLE", "URL Database Vault Administrator" },
        { "STEPS_TO_ENABLE_DV", "Oracle Database Vault è attualmente disabilitato. Seguire i passi riportati di seguito per abilitarlo." },
        { "STEPS_TO_ENABLE_DV_1", "  Riabilitare  Oracle Database Vault utilizzando DVCA  " },
        { "STEPS_TO_ENABLE_DV_2", "  Chiudere DBConsole e l'istanza del database  " },
        { "STEPS_TO_ENABLE_DV_3", "  Ricollegare l'eseguibile Oracle per attivare l'opzione Oracle Database Vault  " },
        { "STEPS_TO_ENABLE_DV_4", "  Avviare l'istanza del database e DBConsole  " },
        { "DVA_URL_PROMPT_TEXT", "URL Database Vault Administrator" },
        { "DVA_URL_PROMPT_MSG", "L'URL di Database Vault fornito qui verrà salvato. Alla successiva richiesta del DVA, il valore verrà recuperato automaticamente." },
        { "STEPS_TO_ADD_DVA_URL",  "I collegamenti all'applicazione DVA (Database Vault Administrator) sono disabilitati in quanto l'URL DVA non è stato impostato. Utilizzare il collegamento sottostante per impostare l'URL DVA." },

        { "ATTEMPTED_VIOLATIONS_REPORT",       "Violazioni tentate" },
        { "POLICY_CHANGES_REPORT",             "Modifiche dei criteri di Database Vault" },
        { "POLICY_ADMINISTRATION",             "Amministrazione criteri" },
        { "POLICY_PROPAGATION",                "Propagazione criteri" },

        { "POLICY_PROPAGATION_TEXT", "(Funzione Grid Control per propagare i criteri di Database Vault a più database in modo sicuro)" },
        { "REALMS",                            "Realm" },
        { "COMMAND_RULES",                     "Regole comando" },
        { "FACTORS",                           "Fattori" },
        { "RULE_SETS",                         "Set di regole" },
        { "SECURE_APLICATION_ROLES",           "Ruoli applicazione sicura" },
        { "LABEL_SECURITY_INTEGRATION",        "Integrazione Label Security" },
        { "CONFIGURATION_ISSUES_AND_AUDITING", "Problemi di configurazione e audit" },
        { "GENERAL_SECURITY",                  "Sicurezza generale" },
        { "COMPONENTS",                        "Criterio" },
        { "REPORTS",                           "Sfoglia" },

        { "DVA_URL_SAVED_MSG", "Salvataggio dell'URL di Database Vault Administrator riuscito" },

        { "USERS_LINK_TEXT", "Utenti" },
        { "PROFILES_LINK_TEXT", "Profili" },
        { "DATAVAULT_LINK_TEXT", "Database Vault" },

        { "VIOLATIONS_REPORT_HEADER", "Report sulle violazioni tentate" },
        { "VIOLATIONS_REPORT_HRS_TEXT", "ore (da 1 a 24)" },
        { "FROM_DATE_PROMPT_TEXT", "Da" },
        { "TO_DATE_PROMPT_TEXT", "A" },

        { "VIOLATION_TYPE_PROMPT_TEXT", "Tipo di violazione" },
        { "VIOLATION_TYPE_TEXT_ALL", "Tutto" },
        { "VIOLATION_TYPE_TEXT_REALM", "Realm" },
        { "VIOLATION_TYPE_TEXT_CMD_RULE", "Regola comando" },
        { "VIOLATION_TYPE_TEXT_SEC_APP_ROLE", "Ruolo applicazione sicura" },

        { "VIOLATION_REPORT_PROMPT_NAME", "Nome" },
        { "VIOLATION_REPORT_LAST", "Ultimo" },
        { "VIOLATION_TABLE_SUMMARY", "Riepilogo" },
        { "VIOLATION_COLUMN_HEADER_DATETIME",      "Ora" },
        { "VIOLATION_COLUMN_HEADER_DB_USER_NAME",  "Utente database " },
        { "VIOLATION_COLUMN_HEADER_CLIENT_HOST",   "Host client" },
        { "VIOLATION_COLUMN_HEADER_CLIENT_HOST_USER_NAME",   "Nome utente host client" },
        { "VIOLATION_COLUMN_HEADER_CLIENT_ACT_CMD", "Comando azione" },
        { "VIOLATION_REPORT_DESC",  "Visualizza un report sulle violazioni tentate per Database Vault." },

        { "REPORT_SHORT_DESC_FROM_DATE", "Data di inizio" },
        { "REPORT_SHORT_DESC_TO_DATE", "Data di fine" },
        { "REPORT_SHORT_DESC_HRS", "Ore" },
        { "REPORT_SHORT_DESC_MINS", "Minuti" },
        { "REPORT_SHORT_AMPM", "AM / PM" },
        { "REPORT_TEXT_AM", "AM" },
        { "REPORT_TEXT_PM", "PM" },
        { "REPORT_SHORT_DESC_MAX_RESULTS_SIZE", "Risultati massimi " },
        { "REPORT_PROMPT_TIME", "Ora" },
        { "REPORT_SHORT_DESC_GO_BUTTON", "Vai" },
        { "REPORT_NO_ITEMS_FOUND",        "Nessun elemento trovato" },

        { "MSG_FOR_USERS_WITH_DV_ROLES", "È stato eseguito il login a un database su cui è installato Database Vault. Poiché Database Vault applica la separazione dei compiti, è possibile che non si riesca a utilizzare tutte le aree in EM. Fare clic sul collegamento riportato di seguito che consentirà di passare all'area a cui si ha accesso." },
        { "MSG_FOR_USERS_WITHOUT_DV_ROLES", "È stato eseguito il login a un database su cui è installato Database Vault. Non si dispone di privilegi sufficienti per accedere alle funzioni di Database Vault su Enterprise Manager. Contattare l'amministratore." },
        { "DISCLAIMER_TEXT", "Poiché è abilitato per Database Vault, questo database applica le limitazioni per il controllo dell'accesso. Accertarsi di disporre di privilegi sufficienti." },

        { "REQUIRED_VALIDATION", "\"{0}\" obbligatorio/a" },
        { "LAST_HRS", "Ultime ore" },
        { "NOT_VALID_VALUE", "Non è un valore valido" },
        { "NEGATIVE_VALUE_NOT_ALLOWED", "Valore negativo non consentito" },
        { "NOT_GREATER_THAN_24", "Non deve essere maggiore di 24" },

        { "FROM_DATE", "Data di inizio" },
        { "TO_DATE", "Data di fine" },
        { "DATES", "Date" },
        { "TO_DATE_LESS_THAN_FROM", "La 'Data di fine' non può essere anteriore alla 'Data di inizio'" },
        { "FROM_HRS", "Ore - Da" },
        { "TO_HRS", "Ore - A" },
        { "FROM_MIN", "Minuti - Da" },
        { "TO_MIN", "Minuti - A" },

        { "INVALID_HRS", "Ore non valide. Immettere un valore numerico per le ore." },
        { "INVALID_MIN", "Minuti non validi. Immettere un valore numerico per i minuti." },

        { "FROM_AM_PM", "AM PM - Da" },
        { "TO_AM_PM", "AM PM - A" },
        { "SELECT_AM_PM", "Selezionare AM o PM" },

        { "DATE_TIME", "Data/ora" },
        { "TO_DATETIME_NOT_LESS_THAN_FROMDATETIME",  "La 'Data/ora di fine' non può essere anteriore alla 'Data/ora di inizio'" },

        { "OVERVIEW", "Vista grafico" },
        { "DETAILED", "Serie temporale" },

        { "DVA_URL_REQUIRED", "L'URL di Database Vault Administrator è obbligatorio" },
        { "DVA_URL_PROTOCOL_REQUIRED", "URL Database Vault Administrator - Protocollo obbligatorio" },
        { "DVA_URL_HOSTNAME_REQUIRED", "URL Database Vault Administrator - Nome host obbligatorio" },
        { "DVA_URL_PORT_REQUIRED", "URL Database Vault Administrator - Porta obbligatoria" },
        { "DVA_URL_DUPLICATE_DETECTED_MSG", "Questo URL DVA (Database Vault Administrator) è già stato configurato per una o più destinazioni \"{0}\". La configurazione dello stesso URL DVA per più destinazioni renderà la sessione DVA persistente nelle varie destinazioni e potrebbe comportare la visualizzazione di informazioni incoerenti. La Oracle consiglia di eseguire il logout e di riavviare DVA ogni volta che si cambia destinazione. Facendo clic su ''Salva'' si esegue comunque il salvataggio." },
        { "DVA_URL_LAUNCH", "Avvia per eseguire il test dell'URL" },

        { "DVA_URL_SAVED_MSG", "Salvataggio dell'URL di Database Vault Administrator riuscito" },
        { "DATABASE_VAULT_LINK", "Database Vault" },
        { "INVALID_SEARCH_QUERY_MSG", "Il parametro di ricerca \"{0}\" non è valido. Restituzione di tutti i risultati." },

        { "SHOWING_TXT", "Visualizzazione" },
        { "OF_TXT", "di" },

        { "FAILED_TO_RETRIVE", "Recupero di \"{0}\" non riuscito. Per analizzare il problema, vedere i file di log di Enterprise Manager." },

        // Patch Checking
        { "PATCH_7319691", "\"Database Vault Manageability patch for Enterprise Manager\" non applicata a questo database. Fare riferimento alla nota di supporto 760748.1 per ulteriori dettagli." },
	    { "PATCH_7329736", "\"Database Vault Manageability patch for Enterprise Manager\" non applicata a questo database. Fare riferimento alla nota di supporto 760748.1 per ulteriori dettagli." },
        { "UNKNOWN", "<sconosciuto>" },
        { "SESSION_EXPIRED", "Dati predefiniti ripristinati nella home page di Database Vault. La causa più probabile di tale ripristino è l'inattività della sessione del browser per più di 15 minuti oppure l'utilizzo di un segnalibro non valido." }
    };

}
