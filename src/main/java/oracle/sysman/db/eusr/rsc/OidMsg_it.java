/*
 * Provides the Italian strings for the OidMsg bundle family, picked by ResourceBundle.getBundle
 * through the _it suffix when the locale resolves to Italian. The static contents table is the
 * single source of data. ListResourceBundle pulls it through getContents, builds a key index from
 * its 59 rows on first use, and answers getString and getObject from that index. Keys missing here
 * fall through to the parent bundle in the chain that getBundle builds.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup behaviour from ListResourceBundle, so adding a label needs only a new row in
 * contents.
 */
public class OidMsg_it extends ListResourceBundle implements OidMsgID
{
    /**
     * Hands over the static array without copying, so all instances share one table. The library
     * reads it once per instance, when its lookup map is first built.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Rows are {key, Italian text}. For example, getString("LABEL_CPU_USAGE") returns "Uso CPU".
     * Only keys must be distinct: LABEL_REAL_TIME and LABEL_REALTIME both map to "Tempo reale",
     * which is allowed, whereas a repeated key would let the later row overwrite the earlier one.
     * A null key or value makes building the index throw NullPointerException. Trailing text such
     * as the ": " ending LABEL_GETMETRIC_ERR is returned unchanged.
     */
    static final Object[][] contents={
    {"LABEL_STOP",                     "Interrompi" },
    {"LABEL_RESTART",                  "Riavvia" }, 
    {"LABEL_OID",                      "OID" }, 
    {"LABEL_EUS",                      "Amministratore utenti enterprise" }, 
    {"LABEL_RELATED",                  "Collegamenti correlati" }, 
    {"LABEL_GENERAL",                  "Generale" }, 
    {"LABEL_LAST_REFRESHED",           "Ultimo aggiornamento alle" }, 
    {"LABEL_CURRENT_AVAIL_STATUS",     "Condizione disponibile" }, 
    {"LABEL_STATE",                    "Stato" }, 
    {"LABEL_NEW_INSTANCE",             "Nuova istanza" }, 
    {"LABEL_SERVER_INSTANCE",          "Istanze del server" }, 
    {"LABEL_REAL_TIME",                "Tempo reale" }, 
    {"LABEL_VERSION",                  "Versione" }, 
    {"LABEL_TOTAL_MEMORY_USAGE",       "Utilizzo memoria totale" }, 
    {"LABEL_REPOSITORY",               "Repository OID" }, 
    {"LABEL_TOTAL_ALERTS",             "Alert totali" }, 
    {"LABEL_CRITICAL_ALERTS",          "Alert critici" }, 
    {"LABEL_INSTANCE_NUMBER",          "Numero istanza" }, 
    {"LABEL_HOST_NAME",                "Nome host" }, 
    {"LABEL_PORT_NUMBER",              "Numero porta" }, 
    {"LABEL_UP_SINCE",                 "Attivo da" }, 
    {"LABEL_DOWNTIME_COUNT",           "Conteggio tempo di inattività" }, 
    {"LABEL_CONFIG_SET_NUMBER",        "Numero set di configurazione" }, 
    {"LABEL_LAST_LOAD_TIME",           "Tempo dell'ultimo caricamento" }, 
    {"LABEL_ALL_METRICS",              "Tutte le metriche" }, 
    {"LABEL_CURRENT_STATUS",           "Stato corrente" }, 
    {"LABEL_NA",                       "NA" }, 
    {"LABEL_STOP_ALL_INST",            "Arresta tutto" }, 
    {"LABEL_START_FIRST_INST",         "Avvia la prima istanza" }, 
    {"LABEL_HOME",                     "Home" }, 
    {"LABEL_PERFORMANCE",              "Prestazioni" }, 
    {"LABEL_UNDER_CONSTRUCTION",       "funzione in fase di costruzione" }, 
    {"LABEL_CONFIG_SET",               "Impostazione configurazione" }, 
    {"LABEL_INSTANCE",                 "Istanza" }, 
    {"LABEL_MAX_NUM_DB_CONNECT",       "Numero massimo di connessioni al DB" }, 
    {"LABEL_NUM_SERVER_PROCESS",       "Numero di processi server" }, 
    {"LABEL_NON_SSL_PORT",             "Porta non SSL" }, 
    {"LABEL_SSL_ENABLE",               "Abilitazione SSL" }, 
    {"LABEL_SSL_PORT",                 "Porta SSL" }, 
    {"LABEL_SSL_WALLET_URL",           "URL wallet SSL" }, 
    {"LABEL_SSL_VERSION",              "Versione SSL" }, 
    {"LABEL_SSL_AUTHENTICATION_TYPE",  "Tipo di autenticazione SSL" }, 
    {"LABEL_OID_STATUS",               "Stato OID corrente" }, 
    {"LABEL_SECURITY_EVENT",           "Eventi di sicurezza" }, 
    {"LABEL_SECURITY_EVENT_DETAIL",    "Dettaglio eventi di sicurezza" }, 
    {"LABEL_TOTAL_EVENTS",             "Eventi totali" }, 
    {"LABEL_EVENT_NAME",               "Nome evento" }, 
    {"LABEL_EVENT_TIME",               "Ora evento" }, 
    {"LABEL_EVENT_RESULT",             "Risultato evento" }, 
    {"LABEL_USER_DN",                  "DN utente" }, 
    {"LABEL_REALTIME",                 "Tempo reale" }, 
    {"LABEL_BYDAY",                    "Ultime 24 ore" }, 
    {"LABEL_BYWEEK",                   "Ultimi 7 giorni" }, 
    {"LABEL_BYMONTH",                  "Ultimi 31 giorni" }, 
    {"LABEL_VIEW_DATA",                "Visualizza dati:" }, 
    {"LABEL_OID_PERFORMANCE",          "Prestazioni OID" }, 
    {"LABEL_CPU_USAGE",                "Uso CPU" }, 
    {"LABEL_MEMORY_USAGE",             "Uso memoria" }, 
    {"LABEL_GETMETRIC_ERR",            "Errore di recupero del set di configurazione: " }, 
    };
}
