/*
 * Provides the French labels and messages for the same resource-usage monitor pages, keyed by the
 * identifiers the Spanish and Italian bundles also use. ResourceBundle.getBundle chooses this
 * class when the requested locale's language is French, matching it by the _fr suffix on the base
 * name. The only link to the superclass is getContents, whose table ListResourceBundle loads
 * lazily into a map on the first lookup. After that, every getString or getObject call on this
 * bundle is answered from that map, or else from the parent bundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Keeping the public no-argument constructor that the class gets by default is required, because
 * ResourceBundle.getBundle instantiates bundle classes reflectively through it.
 */
public class RsrcMonitorMsg_fr extends ListResourceBundle
{
	
	/**
	 * The superclass calls this once, when it first needs a key. It iterates the rows, casting
	 * element 0 to String and storing element 1 as the value, so a non-String key would fail with
	 * ClassCastException at that point.
	 */
	public Object[][] getContents()
	{
		// Returns the same array on every call; changing its rows after the first lookup has no
		// effect on an instance whose map is already built.
		return contents;
	}
	
	/**
	 * If two rows shared a key, the later row would replace the earlier one in the lookup map, so
	 * each key appears once. None of these values carries a {n} placeholder, and getString returns
	 * the apostrophes in text such as d'UC literally. If a caller passed one of these strings
	 * through MessageFormat, each single apostrophe would be read as a quote character and vanish
	 * from the output.
	 */
	static final Object[][] contents =
	{
		{"RSRC_MONITORS","Statistiques du gestionnaire de ressources" },
		{"CONSUMER_GROUP_STATISTICS","Statistiques sur les groupe de consommateurs de ressources" },
		{"ACTIVE_PLAN_PROMPT","Plan de ressources actif" },
		{"AVAILABLE_PLANS_PROMPT","Plans de ressources disponibles" },
		{"CONSUMER_GROUP","Groupe de consommateurs de ressources" },
		{"ACTIVE_SESSIONS","Sessions actives" },
		{"SESSIONS_WAITING","Sessions en attente" },
		{"REQUESTS",         "Demandes" },
		{"CPU_WAIT_TIME","Temps d'attente d'UC (ms)" },
		{"CPU_WAITS","Evénements d'attente d'UC" },
		{"CONSUMED_CPU_TIME","Temps UC consommé (ms)" },
		{"YIELDS","Abandons" },
		{"REL_CPU_TIME_CONSUMED","UC consommée" },
		{"ACTIVATE","Activer le plan de ressources sélectionné" },
		{"EDIT","Modifier" },
		{"REFRESH","Régénérer" },
		{"RESET","Réinitialiser" },
		{"SHOW_ELAPSED_STATISTICS","Afficher les statistiques passées" },
		{"LAST_RESET_PROMPT","Heure de début des statistiques écoulée" },
		{"NOT_RESET","(non effectué)" },
		{"AUTOMATICALLY_30SEC","Automatiquement (30 s)" },
		{"AUTOMATICALLY_60SEC","Automatiquement (60 s)" },
		{"MANUALLY","Manuellement" },
		{"NO_ITEMS_FOUND","Aucun élément trouvé" },
		{"NO_ACTIVE_PLAN_NAME","<Aucun plan actif>" },
		{"NO_ACTIVE_PLAN","Aucun plan actif" },
		{"NO_ACTIVE_PLAN_EDIT_ERROR","Vous devez sélectionner le plan à modifier." },
		{"PLAN_ACTIVATED_MSG","Le plan de ressources a été activé avec succès." },
		{"PLAN_DEACTIVATED_MSG","Le plan de ressources a été désactivé avec succès." },
		{"OTHER_GROUPS_EDIT_MSG","Impossible de modifier le groupe de consommateurs de ressources OTHER_GROUPS." },
		{"RSRC_MONITORS_TITLE","Oracle Enterprise Manager - Contrôleurs de ressources" },
		{"VIEW","Visualiser le plan de ressources sélectionné" },

		{"CALIBRATE_IO","Calibrer les E/S" },
		{"CALIBRATE_MSG","Calibrage des E/S lancé" },
		{"MONITOR_PERIOD","Période de surveillance : " },
		{"REAL_TIME","Temps réel" },
		{"CPU_SCHEDULING","Utilisation des ressources" },
		{"TOTAL_CPU_WAIT_TIME","Attentes d'UC" },
		{"IO_SCHEDULING","Attentes dues au gestionnaire de ressources" },
		{"BYTES_IO_ISSUED","E/S émises par seconde (Mo)" },
		{"BYTES_IO","I/O (MB)" },
		{"BYTES_IO_ISSUED_UNIT","E/S émises (Mo)" },
		{"NUMBER_IO_REQUESTS_ISSUED","Demandes d'E/S émises par seconde" },
		{"IO_REQUESTS_ISSUED",        "Demandes d'E/S" },
		{"IO_WAIT_TIME","Attentes d'E/S" },
		{"QUEUED_SESSIONS","Sessions mises en file d'attente" },
		{"MAX_RUN_SESSIONS","Limite de sessions actives" },
		{"QUEUE_TIMEOUT","Durée maximale de stockage en file d'attente (s)" },
		{"CURRENT_QUEUED_SESSIONS","Nombre en cours de sessions mises en file d'attente" },
		{"MAX_QUEUED_SESSIONS","Nombre maximal de sessions mises en file d'attente" },
		{"TOTAL_QUEUED_SESSIONS","Nombre total de sessions mises en file d'attente" },
		{"TIME_IN_QUEUE","Durée de stockage en file d'attente (s)" },
		{"QUEUE_TIMEOUTS","Temporisations de file d'attente" },
		{"THRESHOLDS","Redéfinition automatique des priorités" },
		{"SWITCH_TIME","Limite de temps UC (ms)" },
		{"MAX_EST_EXEC_TIME","Durée maximale d'exécution estimée" },
		{"SWITCH_INTO_GROUP","Passer dans le groupe" },
		{"SWITCH_OUT_GROUP","Sortir du groupe" },
		{"CALL_CANCELLED","Appels annulés" },
		{"ACTIVE_SESSIONS_KILLED","Sessions actives fermées" },
		{"IDLE","Inactif" },
		{"MAX_IDLE_TIME","Temps d'inactivité maximal (s)" },
		{"IDLE_SESSIONS_KILLED","Sessions inactives fermées" },
		{"MAX_IDLE_BLOCKER_TIME","Temps d'inactivité maximal de blocage (s)" },
		{"BLOCKER_SESSIONS_KILLED","Sessions de blocage fermées" },
		{"IO_CALIBRATION","Calibrage des E/S" },
		{"STATUS","Statut" },
		{"START_DATE","Date de début" },
		{"END_DATE","Date de fin" },
		{"MAX_IOPS","Maximum d'E/S par seconde" },
		{"MAX_MBPS","Maximum de Mo par seconde" },
		{"IO_REQUEST_LIMIT","Limite de demandes d'E/S" },
		{"IO_MEGABYTES_LIMIT","Limite d'E/S en méga-octets" },
		{"NUM_DISKS","Nombre de disques" },
		{"MAX_IO_LATENCY","Latence d'E/S maximale" },
		{"CALIB_TIP","Utilisez le calibrage des E/S pour déterminer les débits d'E/S maximaux de votre système de stockage. Avant de procéder au calibrage, vous devez mettre la base de données au ralenti. Le calibrage va émettre des demandes de lecture pour tous les fichiers gérés par I/O Resource Manager. Cette opération dure plusieurs minutes." },
		{"TYPE_OF_IO","Type de gestion des ressources d'E/S" },
		{"CONFIGURED_LIMITS","Limites configurées" },
		{"STATISTICS","Statistiques" },
		{"IDLE_BLOCKER_LIMIT","Limite d'inactivité de blocage" },
		{"IDLE_LIMIT","Limite d'inactivité" },
		{"PAGE_REFRESHED_TIME","Page régénérée" },
		{"VIEW_DATA","Visualiser les données" },
		{"SCRIPT_INJECT_HEADER","Erreur" },
		{"SCRIPT_INJECT_MSG","Le paramètre indiqué n'est pas valide" }

	};
}
