/*
 * Supplies the French text for the AutoTask message keys. ResourceBundle.getBundle selects this
 * class for a French locale by its _fr suffix on the AutoTaskMsg base name. ListResourceBundle
 * calls getContents, copies the returned key and text pairs into a map on first lookup, and
 * answers later getString calls from that map. Each key is an AutoTaskMsgID constant, so the
 * bundle and its callers agree only through those shared values.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * All behaviour comes from ListResourceBundle: this subclass only provides the table. Keys missing
 * from it are searched for in the parent bundle chain, and getString throws
 * MissingResourceException if no bundle in that chain has the key.
 */
public  class AutoTaskMsg_fr extends ListResourceBundle
{
	/**
	 * Returns the static contents array directly, with no copy. ListResourceBundle reads it once
	 * to build its map, so a null in any row raises NullPointerException during that load, and a
	 * duplicated key keeps the text of its last row.
	 */
	public Object[][]getContents() 
	{
		// getString hands back each text verbatim. That includes the space before the colon in
		// labels such as the window name and opening time, and the leading space in the three
		// interval labels, so any layout that trims or joins these strings must allow for them.
		return contents;
	}
    /*---------------------------------------------------------------------*/
    /*--  Resource - Actual Message Text - French                        --*/
    /*---------------------------------------------------------------------*/
   static final Object[][] contents = 
   {
    { AutoTaskMsgID.AUTOTASK, "Tâches de maintenance automatisées" },
    { AutoTaskMsgID.AUTOTASK_STATUS, "Statut" },
    { AutoTaskMsgID.STATUS, "Statut" },
    { AutoTaskMsgID.ENABLED, "Activé" },
    { AutoTaskMsgID.DISABLED, "Désactivé" },
    { AutoTaskMsgID.CONFIGURE, "Configurer" },
    { AutoTaskMsgID.BEGIN_DATE, "Date de début" },
    { AutoTaskMsgID.TIME, "Heure" },
    { AutoTaskMsgID.AM, "AM" },
    { AutoTaskMsgID.PM, "PM" },
    { AutoTaskMsgID.INTERVAL, "Intervalle" },
    { AutoTaskMsgID.HOURS_24, " 24 heures" },
    { AutoTaskMsgID.DAYS_7, " 7 jours" },
    { AutoTaskMsgID.DAYS_31, " 31 jours" },
    { AutoTaskMsgID.GO, "Exécuter" },
    { AutoTaskMsgID.TASK_NAME, "Nom de tâche" },
    { AutoTaskMsgID.OPT_STATS_GATHER, "Collecte des statistiques de l'optimiseur" },
    { AutoTaskMsgID.HEALTH_MONITOR, "Surveillance de l'état" },
    { AutoTaskMsgID.SEGMENT_ADVISOR, "Fonction de conseil sur les segments" },
    { AutoTaskMsgID.AUTO_SQL_TUNING, "Réglage SQL automatique" },
    { AutoTaskMsgID.STATUS_LEGEND, "Légende des statuts" },
    { AutoTaskMsgID.SCHEDULED, "Programmé" },
    { AutoTaskMsgID.RUNNING, "En cours d'exécution" },
    { AutoTaskMsgID.EXECUTED, "Tâche exécutée" },
    { AutoTaskMsgID.AUTO_TASK, "Tâche automatique" },
    { AutoTaskMsgID.AUTOTASK_CONFIG, "Configuration des tâches de maintenance automatisées" },
    { AutoTaskMsgID.GLOBAL_SETTING, "Statut global" },
    { AutoTaskMsgID.TASK_LEVEL_SETTING, "Paramètres de tâche" },
    { AutoTaskMsgID.MAIN_GRP_ASSIGN, "Affectation du groupe de fenêtres de maintenance" },
    { AutoTaskMsgID.WINDOW, "Fenêtre" },
    { AutoTaskMsgID.EDIT_WIN_GROUP, "Modifier le groupe de fenêtres" },
    { AutoTaskMsgID.SELECT_ALL, "Tout sélectionner" },
    { AutoTaskMsgID.SELECT_NONE, "Ne rien sélectionner" },
    { AutoTaskMsgID.HIDE_ADV_OPTS, "Masquer les options avancées" },
    { AutoTaskMsgID.SHOW_ADV_OPTS, "Afficher les options avancées" },
    { AutoTaskMsgID.RESOURCES_PCT, "% ressources" },
    { AutoTaskMsgID.SERVICE_NAME, "Nom de service" },
    { AutoTaskMsgID.OK, "OK" },
    { AutoTaskMsgID.CANCEL, "Annuler" },
    { AutoTaskMsgID.SCHEDULER_CENTRAL, "Fonction de programmation - Paramètres centraux" },
    { AutoTaskMsgID.SCHEDULERS, "Fonctions de programmation" },
    { AutoTaskMsgID.SCHEDULER_NOTE, "Oracle offre les types de fonction de programmation suivants :" },
    { AutoTaskMsgID.ORACLE_SCHEDULER, "Oracle Scheduler" },
    { AutoTaskMsgID.JOBS, "Travaux" },
    { AutoTaskMsgID.AUTO_TASK_NOTE, "Travaux définis par le système exécutés automatiquement pour la maintenance de la base de données" },
    { AutoTaskMsgID.ORACLE_SCHEDULER_NOTE, "Travaux définis par l'utilisateur gérés par le serveur de base de données" },
    { AutoTaskMsgID.JOBS_NOTE, "Travaux définis par l'utilisateur gérés par Enterprise Manager" },
    { AutoTaskMsgID.REFRESH, "Régénérer" },
    { AutoTaskMsgID.NAME, "Nom" },
    { AutoTaskMsgID.SCHEDULER_TASK, "Tâches de fonction de programmation" },
    { AutoTaskMsgID.ALL, "Tout" },
    { AutoTaskMsgID.SCHEDULER_TYPE, "Type de fonction de programmation" },
    { AutoTaskMsgID.SCHEMA, "Schéma" },
    { AutoTaskMsgID.TYPE, "Type" },
    { AutoTaskMsgID.SCHEDULED_DATE, "Date programmée" },
    { AutoTaskMsgID.PREVIOUS, "Précédent" },
    { AutoTaskMsgID.NEXT, "Suivant" },
    { AutoTaskMsgID.ERROR, "ERROR" },
    { AutoTaskMsgID.NO_ITEM_FOUND, "Aucun élément trouvé" },
    { AutoTaskMsgID.WINDOW_NAME, "Nom de la fenêtre :" },
    { AutoTaskMsgID.OPEN_AT, "Ouverture à :" },
    { AutoTaskMsgID.DURATION, "Durée (min) :" },
    { AutoTaskMsgID.RSC_TOTAL, "Le total de la ressource % pour tous les clients doit être inférieur ou égal à 100" },
    { AutoTaskMsgID.FAILED, "Echec" },
    { AutoTaskMsgID.SUCCEEDED, "Succès" },
    { AutoTaskMsgID.ELAPSED_WINDOW, "Fenêtre dans le passé" },
    { AutoTaskMsgID.SCHEDULED_WINDOW, "Fenêtre dans l'avenir" },
    { AutoTaskMsgID.NO_WINDOW, "Aucune fenêtre" },
    { AutoTaskMsgID.VIEW, "Visualiser" },
    { AutoTaskMsgID.COLLECTED_TARGET, "Collecté à partir de la cible" },
    { AutoTaskMsgID.DISABLED_TIP, "Si le statut est Désactivé, il n'existe aucune fenêtre dans l'avenir." },
    { AutoTaskMsgID.ENABLED_INSTR, "Cette tâche est désactivée. Accédez à la page Configuration pour l'activer." },
    { AutoTaskMsgID.KEY_SQL_PROFILES_ENABLE, "Il n'existe aucun profil SQL clé car le réglage SQL automatique est désactivé. Voulez-vous activer le réglage SQL automatique ?" },
    { AutoTaskMsgID.KEY_SQL_PROFILES_OK, "Le réglage SQL automatique est activé. Il n'existe aucun profil SQL clé." }  };
}
