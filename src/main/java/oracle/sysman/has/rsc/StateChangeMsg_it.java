/*
 * Supplies the Italian texts for the clusterware start and shutdown pages, as a
 * java.util.ResourceBundle picked by the locale suffix _it. ResourceBundle.getBundle selects this
 * class for Italian locales and asks getContents for the key/text pairs once. Any key not found
 * here is looked up in the parent bundle of the locale chain. Most entries are fixed strings, and
 * the confirmation texts that take a host list are MessageFormat patterns.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own: all lookup, caching and parent fallback come from ListResourceBundle,
 * which only needs getContents.
 */
public class StateChangeMsg_it extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, so
	 * changes made to the array after that are not seen.
	 */
	public Object[][] getContents( )
	{
		// Hands back the shared static array itself, not a copy.
		return contents;
	}

	/**
	 * Each row is {key, text}, and a null key or text makes loading fail with
	 * NullPointerException. The texts holding {0} are java.text.MessageFormat patterns, so an
	 * apostrophe inside them is written doubled: sull''host shows as sull'host. A single
	 * apostrophe would open a quoted span, and a placeholder after it would print literally. The
	 * rows without placeholders keep a plain single apostrophe.
	 */
	static final Object[][] contents =
	{
		{"CRS_STATE_CHANGE_HEADER", "Avvio/chiusura: seleziona operazione" },
		{"CRS_STATE_CHANGE_INTRO", "Avviare o chiudere il clusterware nel cluster o solo sugli host selezionati." },
		{"CRS_STATE_CHANGE_STARTUP_ALL", "Avvia tutto" },
		{"CRS_STATE_CHANGE_SHUTDOWN_ALL", "Chiudi tutto" },
		{"CRS_STATE_CHANGE_STARTUP", "Avvia" },
		{"CRS_STATE_CHANGE_SHUTDOWN", "Chiudi" },
		// Confirmation messages
		{"CONFIRMATION_MSG_START", "Si è certi di voler avviare il clusterware sull''host o sugli host {0}?" },
		{"CONFIRMATION_MSG_START_ALL", "Si è certi di voler avviare il clusterware?" },
		{"CONFIRMATION_MSG_STOP", "Si è certi di voler arrestare il clusterware sull''host o sugli host {0}? Questa operazione disattiverà i database e altre risorse su questi host." },
		{"CONFIRMATION_MSG_STOP_ALL", "Si è certi di voler arrestare il clusterware? Questa operazione comporta la chiusura dei database, compreso questo, e delle altre risorse." },
		{"CONFIRM_STARTSHUT_HEADER", "Avvio/chiusura: conferma" },
		{"NO_COMPS_ALT", "Nessun componente" },
		{"SPECIFY_CLUSTER_CREDENTIALS_DESC", "Specificare le credenziali host cluster per visualizzare lo stato del clusterware sui diversi host del cluster. Se si desidera avviare o arrestare il clusterware, assicurarsi di disporre dei privilegi di utente privilegiato."  },
		{"VIEW_RESOURCES", "Visualizza risorse" },
		{"RESOURCES_ON", "Risorse attive" },
		{"RESOURCES_ON_INTRO", "Le risorse in esecuzione sull'host sono" },
		{"HOST_NAME", "Nome host" },
		{"HOST_STATUS", "Stato host" },
		{"CLUSTERWARE_STATUS", "Stato clusterware" },
		{"RUNNING_RESOURCES", "Risorse correnti in esecuzione" },
		{"LOAD_PP_HEADER", "Carica stato clusterware" },
		{"LOAD_PP_MSG", "Caricamento stato clusterware" },
		{"LOAD_PP_STEP", "Caricamento stato clusterware" },
		{"STARTUP_PP_HEADER", "Avvia clusterware" },
		{"STARTUP_PP_MSG", "Avvio del clusterware sull'host o sugli host selezionati" },
		{"STARTUP_PP_STEP", "Avvio clusterware" },
		{"STARTUPALL_PP_HEADER", "Avvia clusterware" },
		{"STARTUPALL_PP_MSG", "Avvio del clusterware su tutti gli host del cluster" },
		{"STARTUPALL_PP_STEP", "Avvio clusterware" },
		{"SHUTDOWN_PP_HEADER", "Arresta clusterware" },
		{"SHUTDOWN_PP_MSG", "Arresto del clusterware sull'host o sugli host selezionati" },
		{"SHUTDOWN_PP_STEP", "Arresto del clusterware" },
		{"SHUTDOWNALL_PP_HEADER", "Arresta clusterware" },
		{"SHUTDOWNALL_PP_MSG", "Arresto del clusterware su tutti gli host del cluster" },
		{"SHUTDOWNALL_PP_STEP", "Arresto del clusterware" },
		{"NO_SELECTION", "Nessun host selezionato." },
		{"ALL_REPOSITORY_DB_HOSTS_SELECTION", "La selezione contiene tutti gli host su cui sono in esecuzione le istanze del database repository. L'operazione di arresto chiuderà tutte le istanze del database repository. È necessaria almeno un'istanza del database repository per consentire a Enterprise Manager di essere attivo e in esecuzione. Pertanto, questa operazione non è consentita." },
		{"TRANSITION_PAGE_HEADER", "Chiusura Clusterware: informazioni di attività" },
		{"TRANSITION_PAGE_MESSAGE", "È attualmente in corso la chiusura del database. Questa operazione disattiverà tutte le risorse, compreso i database gestiti da questo clusterware, e potrebbe riavviare il Database Control a cui si è connessi. Questa operazione potrebbe richiedere del tempo. Al completamento, è possibile premere Aggiorna per tornare alla modalità di controllo del database." }
		};
}
