/*
 * Supplies French text for Database Vault pages as a Java ListResourceBundle, which is a fixed
 * table of key and message pairs read through the standard ResourceBundle API. getContents hands
 * that table to the ListResourceBundle machinery. That machinery reads the table once, on the
 * first lookup, and serves every later getString or getObject call from its own map. Values are
 * plain strings. Some carry MessageFormat-style placeholders such as {0} for a caller to fill in,
 * and the rest are shown as written. The table itself is built once, in the static initializer,
 * when the class loads.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name: for a base name ending in DVMsg and a
 * French locale, the _fr suffix selects it. Any key not listed here is looked up in the parent
 * bundle that the loader chains behind it, if one exists. A key found in no bundle of the chain
 * makes getString throw MissingResourceException rather than return null. For example,
 * getString("STATUS") on this bundle returns "Statut".
 */
public class DVMsg_fr extends ListResourceBundle implements DVMsgID
{
   /**
    * ListResourceBundle calls this lazily, on the first key lookup, and copies each pair into a
    * hash map keyed by the pair's first element. A null key or value in any pair raises
    * NullPointerException at that moment. Because the pairs are copied in array order, a key
    * listed twice ends up with the value of its later pair. Apart from that, the position of a
    * pair has no effect on lookups and does not fix the order that getKeys reports.
    */
   @Override
public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy. Once a bundle instance has
      // built its map, later changes to the array from elsewhere in the package are not seen by
      // that instance. A bundle loaded afterwards, for example after the ResourceBundle cache is
      // cleared, would read the changed values.
      return contents;
   }

   /**
    * Each row is a key and its French text, and the keys are what callers pass to getString. Rows
    * with a placeholder write apostrophes doubled, as in NO_VIOLATORS_IN, because
    * java.text.MessageFormat treats a single apostrophe as a quote mark and turns two into one.
    * For example, formatting "Aucune tentative de violation {0}" with "(Dernière heure)" gives
    * "Aucune tentative de violation (Dernière heure)". Rows without placeholders, like "Nom
    * d'action", keep a single apostrophe and read correctly when shown as fetched. Spaces around
    * the STEPS_TO_ENABLE_DV_1 to _4 values are stored text. The POLICY_CHANGES_IN_LAST_ rows share
    * one label, and separate keys such as LAST1HR carry the period wording.
    */
   static final Object contents[][] =
   { { "DATABASE_VAULT", "Database Vault" },
{ "OEM", "Oracle Enterprise Manager ({0}) - " },
{ "TOP5VIOLATIONS", "5 principales tentatives de violation" },
{ "TOP5VIOLATORS", "5 premiers utilisateurs à l'origine de tentatives de violation" },
{ "STATUS", "Statut" },
{ "ENABLED_SINCE", "Activé depuis" },
{ "ACTIVE_REALM_COUNT", "Domaines" },
{ "ACTIVE_COMMAND_RULE_COUNT", "Règles applicables aux commandes" },
{ "ACTIVE_REALMS", "Domaines actifs" },
{ "DISABLED_REALMS", "Domaines désactivés" },
{ "ACTIVE_COMMAND", "Règles applicables aux commandes actives" },
{ "DISABLED_COMMAND", "Règles applicables aux commandes désactivées" },
{ "ATTEMPTED_VIOLATIONS", "Tentatives de violation" },
{ "VIOLATIONS", "Tentatives de violation {0}" },
{ "VIOLATIONS_COUNT", "Tentatives de violation" },
{ "POLICY_CHANGES_COUNT", "Modifications de règle Database Vault" },
{ "VIOLATIONS_IN_LAST_1_HR", "(Dernière heure)" },
{ "VIOLATIONS_IN_LAST_24_HRS", "(Dernières 24 heures)" },
{ "VIOLATIONS_IN_LAST_7_DAYS", "(7 derniers jours)" },
{ "VIOLATIONS_IN_LAST_31_DAYS", "(31 derniers jours)" },
{ "POLICY_CHANGES_IN", "Modifications de règle {0}" },
{ "POLICY_CHANGES_IN_LAST_1_HR", "Modifications de règle" },
{ "POLICY_CHANGES_IN_LAST_24_HRS", "Modifications de règle" },
{ "POLICY_CHANGES_IN_LAST_7_DAYS", "Modifications de règle" },
{ "POLICY_CHANGES_IN_LAST_31_DAYS", "Modifications de règle" },
{ "DATABASE_VAULT_ALERTS", "Alertes Database Vault" },
{ "POLICY_CHANGES_COLUMN_HEADER_DATETIME", "Heure" },
{ "POLICY_CHANGES_COLUMN_HEADER_DB_USER_NAME", "Utilisateur de base de données" },
{ "POLICY_CHANGES_COLUMN_HEADER_CLIENT_HOST", "Hôte client" },
{ "POLICY_CHANGES_COLUMN_HEADER_ACTION_NAME", "Nom d'action" },
{ "POLICY_CHANGES_COLUMN_HEADER_OBJ_NAME", "Nom d'objet" },
{ "POLICY_CHANGES_COLUMN_HEADER_CLIENT_HOST_USER_NAME", "Nom utilisateur de l'hôte client" },
{ "POLICY_CHANGES_COLUMN_HEADER_OWNER", "Propriétaire de l'objet" },
{ "POLICY_CHANGES_REPORT_DESC", "Affiche un rapport sur les modifications de règle Database Vault. Tout changement apporté aux composants Database Vault, tels que le domaine, la règle applicable aux commandes, etc., est considéré comme une modification de règle Database Vault." },
{ "POLICY_CHANGES_REPORT_HEADER", "Rapport sur les modifications de règle Database Vault" },
{ "TYPE", "Type" },
{ "REALM", "Domaines" },
{ "COMMAND_RULE", "Règles applicables aux commandes" },
{ "USERS", "Utilisateurs" },
{ "MACHINES", "Hôte client" },
{ "LAST1HR", "Dernière heure" },
{ "LAST24HRS", "Dernières 24 heures" },
{ "LAST31DAYS", "31 derniers jours" },
{ "LAST7DAYS", "7 derniers jours" },
{ "GO", "Exécuter" },
{ "NOVIOLATIONS", "Aucune tentative de violation" },
{ "NO_VIOLATIONS_IN", "Aucune tentative de violation {0}" },
{ "NO_VIOLATORS_IN", "Aucun utilisateur à l''origine d''une tentative de violation {0}" },
{ "DATABASE_VAULT_POLICY_MGMT", "Propagation des règles Database Vault" },
{ "DATABASE_VAULT_ADMINISTRATOR", "Lancer Database Vault Administrator" },
{ "CONFIGURE_ALERTS", "Paramètres de mesure et de règle" },
{ "ENABLED", "Activé" },
{ "DISABLED", "Désactivé" },
{ "STATUS_ENABLED", "Activé" },
{ "STATUS_DISABLED", "Désactivé" },
{ "STATUS_NOT_INSTALLED", "Non installé" },
{ "STATUS_NOT_CONFIGURED", "Non configuré" },
{ "NOT_INSTALLED_NOT_CONFIGURED_TIP", "(Ouvre une fenêtre contenant des informations OTN propres à Database Vault)" },
{ "DATABASE_VAULT_STATUS_TEXT", "Database Vault" },
{ "DVA_URL_PROMPT_PAGE_TITLE", "URL de Database Vault Administrator" },
{ "STEPS_TO_ENABLE_DV", "Oracle Database Vault est actuellement désactivé ; pour l'activer, procédez comme suit :" },
{ "STEPS_TO_ENABLE_DV_1", "  Utilisez DVCA pour réactiver Oracle Database Vault  " },
{ "STEPS_TO_ENABLE_DV_2", "  Arrêtez DBConsole et l'instance de base de données  " },
{ "STEPS_TO_ENABLE_DV_3", "  Refaites l'édition de liens de l'exécutable oracle pour activer l'option Oracle Database Vault  " },
{ "STEPS_TO_ENABLE_DV_4", "  Démarrez l'instance de base de données et DBConsole  " },
{ "DVA_URL_PROMPT_TEXT", "URL de l'administrateur Database Vault" },
{ "DVA_URL_PROMPT_MSG", "L'URL Database Vault fournie ici sera enregistrée. Lors de la prochaine demande de l'administrateur Database Vault, la valeur sera extraite automatiquement." },
{ "STEPS_TO_ADD_DVA_URL", "Les liens vers l'application Database Vault Administrator (DVA) sont désactivés car l'URL DVA n'est pas définie. Utilisez le lien ci-dessous pour définir cette URL." },
{ "ATTEMPTED_VIOLATIONS_REPORT", "Tentatives de violation" },
{ "POLICY_CHANGES_REPORT", "Modifications de règle Database Vault" },
{ "POLICY_ADMINISTRATION", "Administration de règle" },
{ "POLICY_PROPAGATION", "Propagation des règles" },
{ "POLICY_PROPAGATION_TEXT", "(Fonctionnalité Grid Control permettant de propager en toute sécurité les règles Database Vault vers plusieurs bases de données)" },
{ "REALMS", "Domaines" },
{ "COMMAND_RULES", "Règles applicables aux commandes" },
{ "FACTORS", "Facteurs" },
{ "RULE_SETS", "Ensembles de règles" },
{ "SECURE_APLICATION_ROLES", "Rôles d'application sécurisés" },
{ "LABEL_SECURITY_INTEGRATION", "Intégration Label Security" },
{ "CONFIGURATION_ISSUES_AND_AUDITING", "Problèmes de configuration et audit" },
{ "GENERAL_SECURITY", "Sécurité générale" },
{ "COMPONENTS", "Règle" },
{ "REPORTS", "Parcourir" },
{ "DVA_URL_SAVED_MSG", "L'URL de Database Vault Administrator a été enregistrée" },
{ "USERS_LINK_TEXT", "Utilisateurs" },
{ "PROFILES_LINK_TEXT", "Profils" },
{ "DATAVAULT_LINK_TEXT", "Database Vault" },
{ "VIOLATIONS_REPORT_HEADER", "Rapport sur les tentatives de violation" },
{ "VIOLATIONS_REPORT_HRS_TEXT", "heures (1-24)" },
{ "FROM_DATE_PROMPT_TEXT", "Du" },
{ "TO_DATE_PROMPT_TEXT", "Au" },
{ "VIOLATION_TYPE_PROMPT_TEXT", "Type de violation" },
{ "VIOLATION_TYPE_TEXT_ALL", "Tout" },
{ "VIOLATION_TYPE_TEXT_REALM", "Domaine" },
{ "VIOLATION_TYPE_TEXT_CMD_RULE", "Règle applicable aux commandes" },
{ "VIOLATION_TYPE_TEXT_SEC_APP_ROLE", "Rôle d'application sécurisé" },
{ "VIOLATION_REPORT_PROMPT_NAME", "Nom" },
{ "VIOLATION_REPORT_LAST", "Dernier" },
{ "VIOLATION_TABLE_SUMMARY", "Récapitulatif" },
{ "VIOLATION_COLUMN_HEADER_DATETIME", "Heure" },
{ "VIOLATION_COLUMN_HEADER_DB_USER_NAME", "Utilisateur de base de données " },
{ "VIOLATION_COLUMN_HEADER_CLIENT_HOST", "Hôte client" },
{ "VIOLATION_COLUMN_HEADER_CLIENT_HOST_USER_NAME", "Nom utilisateur de l'hôte client" },
{ "VIOLATION_COLUMN_HEADER_CLIENT_ACT_CMD", "Commande d'action" },
{ "VIOLATION_REPORT_DESC", "Affiche un rapport sur les tentatives de violation Database Vault." },
{ "REPORT_SHORT_DESC_FROM_DATE", "Date de début" },
{ "REPORT_SHORT_DESC_TO_DATE", "Date de fin" },
{ "REPORT_SHORT_DESC_HRS", "Heures" },
{ "REPORT_SHORT_DESC_MINS", "Minutes" },
{ "REPORT_SHORT_AMPM", "AM / PM" },
{ "REPORT_TEXT_AM", "AM" },
{ "REPORT_TEXT_PM", "PM" },
{ "REPORT_SHORT_DESC_MAX_RESULTS_SIZE", "Résultats maximaux " },
{ "REPORT_PROMPT_TIME", "Heure" },
{ "REPORT_SHORT_DESC_GO_BUTTON", "Exécuter" },
{ "REPORT_NO_ITEMS_FOUND", "Aucun élément trouvé" },
{ "MSG_FOR_USERS_WITH_DV_ROLES", "Vous êtes connecté à une base de données sur laquelle Database Vault est installé. Database Vault mettant en oeuvre la séparation des tâches, vous ne pourrez peut-être pas accéder à tous les secteurs d'EM. Cliquez sur le lien ci-dessous, il vous amènera au secteur auquel vous avez accès." },
{ "MSG_FOR_USERS_WITHOUT_DV_ROLES", "Vous êtes connecté à une base de données sur laquelle Database Vault est installé. Vous ne disposez pas de privilèges suffisants pour accéder aux fonctionnalités Database Vault sous Enterprise Manager. Contactez l'administrateur" },
{ "DISCLAIMER_TEXT", "Cette base de données est une base où Database Vault est actif ; elle est donc soumise à des restrictions de contrôle d'accès. Assurez-vous que vous disposez de privilèges suffisants." },
{ "REQUIRED_VALIDATION", "\"{0}\" est obligatoire" },
{ "LAST_HRS", "Dernières heures" },
{ "NOT_VALID_VALUE", "Valeur non valide" },
{ "NEGATIVE_VALUE_NOT_ALLOWED", "Les valeurs négatives ne sont pas autorisées" },
{ "NOT_GREATER_THAN_24", "La valeur ne doit pas être supérieure à 24" },
{ "FROM_DATE", "Date de début" },
{ "TO_DATE", "Date de fin" },
{ "DATES", "Dates" },
{ "TO_DATE_LESS_THAN_FROM", "La date de fin ne peut pas être antérieure à celle de début" },
{ "FROM_HRS", "Heures de début" },
{ "TO_HRS", "Heures de fin" },
{ "FROM_MIN", "Minutes de début" },
{ "TO_MIN", "Minutes de fin" },
{ "INVALID_HRS", "Heures non valides. Entrez une valeur numérique valide pour les heures" },
{ "INVALID_MIN", "Minutes non valides. Entrez une valeur numérique valide pour les minutes" },
{ "FROM_AM_PM", "AM PM : début" },
{ "TO_AM_PM", "AM PM : fin" },
{ "SELECT_AM_PM", "Sélectionnez AM ou PM" },
{ "DATE_TIME", "Date/Heure" },
{ "TO_DATETIME_NOT_LESS_THAN_FROMDATETIME", "La date/heure de fin ne peut pas être antérieure à la date/heure de début" },
{ "OVERVIEW", "Vue graphique" },
{ "DETAILED", "Séries temporelles" },
{ "DVA_URL_REQUIRED", "L'URL de Database Vault Administrator est obligatoire" },
{ "DVA_URL_PROTOCOL_REQUIRED", "URL de Database Vault Administrator - Protocole obligatoire" },
{ "DVA_URL_HOSTNAME_REQUIRED", "URL de Database Vault Administrator - Nom d'hôte obligatoire" },
{ "DVA_URL_PORT_REQUIRED", "URL de Database Vault Administrator - Port obligatoire" },
{ "DVA_URL_DUPLICATE_DETECTED_MSG", "Cette URL de Database Vault Administrator (DVA) est déjà configurée pour les cibles \"{0}\". La configuration de la même URL DVA pour plusieurs cibles entraînera la persistance de la session DVA sur l''ensemble des cibles et peut générer l''affichage d''informations incohérentes. Oracle recommande de se déconnecter, puis de relancer DVA à chaque changement de cible. Dans tous les cas, elle est enregistrée lorsque vous cliquez sur l''option d''enregistrement." },
{ "DVA_URL_LAUNCH", "Lancer le test de l'URL" },
{ "DVA_URL_SAVED_MSG", "L'URL de Database Vault Administrator a été enregistrée" },
{ "DATABASE_VAULT_LINK", "Database Vault" },
{ "INVALID_SEARCH_QUERY_MSG", "Le paramètre de recherche \"{0}\" n''est pas valide. Renvoi de tous les résultats." },
{ "SHOWING_TXT", "Affichage" },
{ "OF_TXT", "de" },
{ "FAILED_TO_RETRIVE", "Echec de l''extraction de l''élément \"{0}\". Pour diagnostiquer le problème, consultez les fichiers journaux Enterprise Manager." },
{ "PATCH_7319691", "Le patch Database Vault Manageability pour Enterprise Manager n'a pas été appliqué à la base de données. Pour plus de détails, reportez-vous à la note de support technique 760748.1" },
{ "PATCH_7329736", "Le patch Database Vault Manageability pour Enterprise Manager n'a pas été appliqué à la base de données. Pour plus de détails, reportez-vous à la note de support technique 760748.1" },
{ "UNKNOWN", "<inconnu>" },
{ "SESSION_EXPIRED", "Les données par défaut ont été restaurées sur la page d'accueil Database Vault. Ceci est probablement dû au fait que la session du navigateur Web est inactive depuis plus de 15 minutes ou que le signet utilisé n'est pas valide." } };
}
