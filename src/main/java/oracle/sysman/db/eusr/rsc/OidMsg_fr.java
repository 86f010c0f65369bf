/*
 * Holds the French label strings that getBundle returns for base name
 * oracle.sysman.db.eusr.rsc.OidMsg when the requested locale resolves to fr, finding the class
 * through its _fr suffix. ListResourceBundle reads the static contents table through getContents
 * and indexes its 59 pairs by key the first time any key is requested. Every later lookup is
 * served from that index. A key absent here is passed on to the parent bundle that getBundle
 * attaches.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * The parent bundle used for keys missing here is chosen by getBundle from the locale fallback
 * chain, not by this declaration.
 */
public class OidMsg_fr extends ListResourceBundle implements OidMsgID
{
    /**
     * Called by ListResourceBundle only while its lookup map is empty. The rows are copied into
     * that map, so edits to the returned array after the first lookup are not seen by getString.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Lookup example: with a French locale, getString("LABEL_BYWEEK") matches this row's key and
     * returns "7 derniers jours". Both columns must be non-null or indexing fails with
     * NullPointerException, and a repeated key would let the later row win. Values come back
     * exactly as written, so LABEL_GETMETRIC_ERR keeps its closing " : " and any text added after
     * it follows that separator.
     */
    static final Object[][] contents={
    {"LABEL_STOP",                     "Arrêter" },
    {"LABEL_RESTART",                  "Redémarrer" }, 
    {"LABEL_OID",                      "OID" }, 
    {"LABEL_EUS",                      "Admin Euser" }, 
    {"LABEL_RELATED",                  "Liens associés" }, 
    {"LABEL_GENERAL",                  "Général" }, 
    {"LABEL_LAST_REFRESHED",           "Régénération à" }, 
    {"LABEL_CURRENT_AVAIL_STATUS",     "Statut de disponibilité" }, 
    {"LABEL_STATE",                    "Etat" }, 
    {"LABEL_NEW_INSTANCE",             "Nouvelle instance" }, 
    {"LABEL_SERVER_INSTANCE",          "Instances de serveur" }, 
    {"LABEL_REAL_TIME",                "(Temps réel)" }, 
    {"LABEL_VERSION",                  "Version" }, 
    {"LABEL_TOTAL_MEMORY_USAGE",       "Total de mémoire utilisée" }, 
    {"LABEL_REPOSITORY",               "Référentiel OID" }, 
    {"LABEL_TOTAL_ALERTS",             "Nombre total d'alertes" }, 
    {"LABEL_CRITICAL_ALERTS",          "Alertes critiques" }, 
    {"LABEL_INSTANCE_NUMBER",          "Numéro d'instance" }, 
    {"LABEL_HOST_NAME",                "Nom d'hôte" }, 
    {"LABEL_PORT_NUMBER",              "Numéro de port" }, 
    {"LABEL_UP_SINCE",                 "Démarré depuis" }, 
    {"LABEL_DOWNTIME_COUNT",           "Temps d'inactivité" }, 
    {"LABEL_CONFIG_SET_NUMBER",        "Numéro de l'ensemble de configuration" }, 
    {"LABEL_LAST_LOAD_TIME",           "Heure du dernier chargement" }, 
    {"LABEL_ALL_METRICS",              "Toutes les mesures" }, 
    {"LABEL_CURRENT_STATUS",           "Statut en cours" }, 
    {"LABEL_NA",                       "NA" }, 
    {"LABEL_STOP_ALL_INST",            "Arrêter tout" }, 
    {"LABEL_START_FIRST_INST",         "Démarrer la première instance" }, 
    {"LABEL_HOME",                     "Page d'accueil" }, 
    {"LABEL_PERFORMANCE",              "Performances" }, 
    {"LABEL_UNDER_CONSTRUCTION",       "feature under construction" }, 
    {"LABEL_CONFIG_SET",               "Paramètre de configuration" }, 
    {"LABEL_INSTANCE",                 "Instance" }, 
    {"LABEL_MAX_NUM_DB_CONNECT",       "Nombre maximal de connexions de BdD" }, 
    {"LABEL_NUM_SERVER_PROCESS",       "Nombre de processus serveur" }, 
    {"LABEL_NON_SSL_PORT",             "Port non-SSL" }, 
    {"LABEL_SSL_ENABLE",               "Activer SSL" }, 
    {"LABEL_SSL_PORT",                 "Port SSL" }, 
    {"LABEL_SSL_WALLET_URL",           "URL du portefeuille (wallet) SSL" }, 
    {"LABEL_SSL_VERSION",              "Version SSL" }, 
    {"LABEL_SSL_AUTHENTICATION_TYPE",  "Type d'authentification SSL" }, 
    {"LABEL_OID_STATUS",               "Statut OID en cours" }, 
    {"LABEL_SECURITY_EVENT",           "Evénements de sécurité" }, 
    {"LABEL_SECURITY_EVENT_DETAIL",    "Détails des événements de sécurité" }, 
    {"LABEL_TOTAL_EVENTS",             "Nombre total d'événements" }, 
    {"LABEL_EVENT_NAME",               "Nom d'événement" }, 
    {"LABEL_EVENT_TIME",               "Heure de l'événement" }, 
    {"LABEL_EVENT_RESULT",             "Résultat d'événement" }, 
    {"LABEL_USER_DN",                  "Nom distinctif (DN) de l'utilisateur" }, 
    {"LABEL_REALTIME",                 "Temps réel" }, 
    {"LABEL_BYDAY",                    "24 dernières heures" }, 
    {"LABEL_BYWEEK",                   "7 derniers jours" }, 
    {"LABEL_BYMONTH",                  "31 derniers jours" }, 
    {"LABEL_VIEW_DATA",                "Visualiser les données :" }, 
    {"LABEL_OID_PERFORMANCE",          "Performances OID" }, 
    {"LABEL_CPU_USAGE",                "Utilisation de l'UC" }, 
    {"LABEL_MEMORY_USAGE",             "Utilisation de la mémoire" }, 
    {"LABEL_GETMETRIC_ERR",            "Erreur d'extraction de l'ensemble de configuration : " }, 
    };
}
