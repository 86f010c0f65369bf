/*
 * Provides the French text for the alert log view and search pages, keyed by the same identifiers
 * as the Spanish and Italian bundles. When the requested locale is French,
 * ResourceBundle.getBundle picks this class by the "_fr" suffix on the base name. It then calls
 * getContents once to fill its lookup map, and later getString calls are answered from that map.
 * Titles, column headers, message-type labels, time units and error texts all come from the single
 * contents table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep the default constructor, because getBundle creates it by reflection. A
 * key not listed here falls back to the parent bundle, and if that has no entry either, getString
 * throws MissingResourceException.
 */
public class AdrAlertLogMsg_fr extends ListResourceBundle {
  /**
   * ListResourceBundle uses the result only to build its internal map on the first lookup. After
   * that, the pages' getString or getObject calls never call this method again for the same
   * instance.
   */
  public Object[][] getContents() {
 
    // Hands back the static table directly, with no copy. Writing into a row therefore changes
    // what every future getContents call returns.
    return contents;
  }

  /**
   * Each inner array is a key followed by its French text. A null element causes a
   * NullPointerException when the map is built, and a repeated key keeps the value of its last
   * row. "Les {0} dernières" for LAST_N and "(Exemple : {0})" for MESSAGE_DATE_EXAMPLE contain an
   * argument slot that the caller fills in; with 10, LAST_N reads "Les 10 dernières". The
   * apostrophes in strings such as "journal d'alertes" are ordinary characters in a Java literal.
   * Neither string that has a {0} slot contains one, which matters if they are passed through
   * java.text.MessageFormat, where an apostrophe starts quoted text. The trailing comma after the
   * last row is allowed.
   */
  static final Object[][] contents =
    {

      	{ "TITLE_ALERT_LOG_VIEWER",  "Visualiser le contenu du journal d'alertes" },
	
      	{ "TITLE_ALERT_LOG_SEARCH",  "Effectuer une recherche dans le contenu du journal d'alertes" },

      	{ "TITLE_ALERT_LOG_TASK_PROCESSING", "Traitement : Lecture du journal d'alertes" },

	{ "LOG_LOCATION",                "Emplacement du journal" },

	{ "TARGET_NAME",                 "Nom de cible" },

	{ "TARGET_TYPE",                 "Type de cible" },

	{ "MODIFIED",                    "Modifié" },

	{ "SIZE",                        "Taille (Mo)" },

	{ "LOG_LOCATION_OPTIONAL",       "L'emplacement du journal pour la cible en cours est facultatif" },

	{ "CUSTOM_LOG_LOCATION",         "Emplacement du journal personnalisé" },

	{ "NO_DATA_RETRIEVED",           "(Aucune donnée extraite)" },

	{ "NO_SEARCH_CONDUCTED",         "(Aucune recherche effectuée)" },

	{ "LOG_FILE_CONTENTS",           "Contenu du fichier journal" },

	{ "RESULTS",                     "Résultats" },

	{ "LOG_ENTRIES_DISPLAYED",       "Contenu" },

	{ "LAST_N",                      "Les {0} dernières" },

	{ "MESSAGE_ID",                  "ID de message" },

	{ "LEVEL",                       "Niveau" },
      
	{ "TYPE",                        "Type" },

      	{ "GROUP",                       "Groupe" },
      
      	{ "TIMESTAMP",                   "Horodatage" },
      
        { "INCIDENT",                    "ID d'incident" },

      	{ "MESSAGE_TEXT",                "Texte du message" },
      
      	{ "SEARCH_CRITERIA",             "Critères de recherche" },

	{ "DATE_RANGE",                  "Plage de dates" },

	{ "MESSAGE_TYPES",               "Types de message" },

	{ "ADVANCED_SEARCH_OPTIONS",     "Options de recherche avancée : Filtrer par champ de message de journal" },

	{ "MOST_RECENT",                 "Plus récent" },

	{ "TIME_INTERVAL",               "Période" },

	{ "INCIDENT_ERROR",              "Erreur (incident)" },

	{ "INTERNAL_ERROR",              "Erreur interne" },

	{ "WARNING",                     "Avertissement" },

	{ "TRACE",                       "Trace" },

	{ "ERROR",                       "Erreur" },

	{ "NOTIFICATION",                "Notification" },

	{ "UNKNOWN",                     "Inconnu" },

	{ "REGULAR_EXPRESSION",          "Expression régulière" },

	{ "MAXIMUM_ENTRIES_RETRIEVED",   "Nombre maximal d'entrées extraites" },

	{ "ENTRIES_PER_PAGE",            "Entrées par page" },

        { "MESSAGE_DATE_EXAMPLE",        "(Exemple : {0})" },

        { "COMPONENT_ID",                "ID de composant" },

        { "DETAIL_LOCATION",             "Emplacement des détails" },

        { "DOWNSTREAM_COMPONENT_ID",     "ID de composant en aval" },

        { "ERROR_SEQ",                   "Séquence d'erreur" },

        { "ERROR_UNIQUE_ID",             "ID d'erreur" },

        { "EXEC_CONTEXT_SEQ",            "Séquence de contexte d'exécution" },

        { "EXEC_CONTEXT_UNIQUE_ID",      "ID de contexte d'exécution" },

        { "HOST_ID",                     "Nom d'hôte" },

        { "HOST_NWADDR",                 "Adresse réseau de l'hôte" },

        { "HOSTING_CLIENT_ID",           "ID client de l'hôte" },

        { "INSTANCE_ID",                 "Nom d'instance" },

        { "MESSAGE_GROUP",               "Groupe de messages" },

        { "MESSAGE_LEVEL",               "Niveau de message" },

        { "MODULE_ID",                   "ID de module" },

        { "ORGANIZATION_ID",             "ID d'organisation" },

        { "PROCESS_ID",                  "ID de processus" },

        { "SUPPL_DETAIL",                "Détails supplémentaires" },
      
        { "THREAD_ID",                   "ID de thread" },

        { "UPSTREAM_COMPONENT_ID",       "ID de composant en amont" },

        { "USER_ID",                     "ID utilisateur" },

	{ "LOG_MESSAGE_FIELD",           "Champ de message de journal" },

	{ "FIELD",                       "Champ" },

	{ "VALUE",                       "Valeur" },

	{ "REMOVE",                      "Enlever" },

	{ "ADD_ROW",                     "Ajouter un filtre" },

	{ "ERROR_GET_TARGET_INFO",       "Impossible d'obtenir les informations sur la cible." },

	{ "ERROR_SUBMIT_LOG_ACCESS_TASK","Echec de la soumission de la tâche d'accès au journal." },

	{ "ERROR_NO_CONTENT_COLUMN",     "Echec de l'obtention de la colonne de mesure de contenu." },

	{ "ERROR_GET_LOG_CONTENT",       "Echec de l'obtention du contenu du journal." },

	{ "LOG_TASK_STATUS",             "Le système traite la demande d'accès au journal d'alertes. " },

        { "CANCEL_OPERATION",            "Pour annuler le processus, cliquez sur le bouton Annuler." },

	{ "LOG_TASK_RUNNING", 		 "Extraction des entrées du journal d'alertes." },

	{ "PROMPT_OPERATION_CONTINUE", 	 "Cette opération continuera même si vous fermez cette fenêtre de navigateur Web." },

	{ "MINUTES", 			 "Minutes" },

	{ "HOURS", 			 "Heures" },

	{ "DAYS", 			 "Jours" },

	{ "WEEKS", 			 "Semaines" },

	{ "ALERT_LOG_CONTENTS", 	 "Contenu du journal d'alertes" },

	{ "VIEW_ALERT_LOG_CONTENT",      "Visualiser le contenu du journal d'alertes" },

	{ "SEARCH_ALERT_LOG_CONTENT",    "Effectuer une recherche dans le contenu du journal d'alertes" },

	{ "GO_TO_VIEW",                  "Accéder à la vue" },

	{ "GO_TO_SEARCH",                "Atteindre la page Recherche" },

        { "GET_LOG_ENTRIES",             "Obtenir les entrées du journal" },

        { "FILTER_BY_LOG_MESSAGE_FIELDS","Filtrer par champ de message de journal" },

    };

}
