/*
 * Supplies Italian display strings for the automated maintenance task and scheduler pages as
 * key/value pairs. ResourceBundle.getBundle picks this class for an Italian locale by the _it
 * suffix on the base name, and getString(key) then finds the text through the lookup that
 * ListResourceBundle builds from getContents; a key not present here falls back to any parent
 * bundle in the chain.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor (here the implicit one), because
 * ResourceBundle.getBundle creates the bundle by reflection.
 */
public class AutoTaskMsg_it extends ListResourceBundle
{
	@Override
	public Object[][] getContents()  {
	        // Hands back the shared static array itself, not a copy; ListResourceBundle reads it
	        // once per instance to fill a hash map, where a null key or value raises
	        // NullPointerException and a repeated key keeps the later value.
	        return contents;
	}
	/**
	 * Each row is {String key, value}: the key is the name callers pass to getString, and the
	 * value is returned as written, so the leading space in HOURS_24, DAYS_7 and DAYS_31 and the
	 * English ERROR text reach the page unchanged; RSC_TOTAL only states the 100 percent limit as
	 * text and no check is made here.
	 */
	static final Object[][] contents={
	{"AUTOTASK", "Task di gestione automatici"}, 
	{"AUTOTASK_STATUS", "Stato"},
	{"STATUS", "Stato"},
	{"ENABLED", "Abilitato"},
	{"DISABLED", "Disabilitato"},
	{"CONFIGURE", "Configura"},
	{"BEGIN_DATE", "Data di inizio"},
	{"TIME", "Ora"},
	{"AM", "AM"},
	{"PM", "PM"},
	{"INTERVAL", "Intervallo"},
	{"HOURS_24", " 24 ore"},
	{"DAYS_7", " 7 giorni"},
	{"DAYS_31", " 31 giorni"},
	{"GO", "Vai"},
	{"TASK_NAME", "Nome task"},
	{"OPT_STATS_GATHER", "Raccolta statistiche optimizer"},
	{"HEALTH_MONITOR", "Health Monitor"},
	{"SEGMENT_ADVISOR", "Segment advisor"},
	{"AUTO_SQL_TUNING", "Tuning SQL automatico"},
	{"STATUS_LEGEND", "Legenda stato"},
	{"SCHEDULED", "Pianificato"},
	{"RUNNING", "In esecuzione"},
	{"EXECUTED", "Task eseguito"},
        {"AUTO_TASK", "Task automatico"},
	{"AUTOTASK_CONFIG", "Configurazione task di gestione automatici"},
	{"GLOBAL_SETTING", "Stato globale"},
	{"TASK_LEVEL_SETTING", "Impostazioni task"},
	{"MAIN_GRP_ASSIGN", "Finestra di gestione - Assegnazione al gruppo"},
	{"WINDOW", "Finestra"},
	{"EDIT_WIN_GROUP", "Modifica gruppo di finestre"},
	{"SELECT_ALL", "Seleziona tutto"},
	{"SELECT_NONE", "Nessuna selezione"},
	{"HIDE_ADV_OPTS", "Nascondi opzioni avanzate"},
	{"SHOW_ADV_OPTS", "Mostra opzioni avanzate"},
	{"RESOURCES_PCT", "% risorse"},
	{"SERVICE_NAME", "Nome servizio"},
	{"OK", "OK"},
	{"CANCEL", "Annulla"},
        {"SCHEDULER_CENTRAL", "Centro scheduler"},
	{"SCHEDULERS", "Scheduler"},
	{"SCHEDULER_NOTE", "Oracle propone i seguenti tipi di scheduler:"},
	{"ORACLE_SCHEDULER", "Oracle Scheduler"},
	{"JOBS", "Job"},
	{"AUTO_TASK_NOTE", "Job definiti dal sistema eseguiti automaticamente per la gestione del database"},
	{"ORACLE_SCHEDULER_NOTE", "Job definiti dall'utente gestiti dal database server"},
	{"JOBS_NOTE", "Job definiti dall'utente gestiti da Enterprise Manager"},
	{"REFRESH", "Aggiorna"},
	{"NAME", "Nome"},
	{"SCHEDULER_TASK", "Task scheduler"},
	{"ALL", "Tutti"},
	{"SCHEDULER_TYPE", "Tipo di scheduler"},
	{"SCHEMA", "Schema"},
	{"TYPE", "Tipo"},
	{"SCHEDULED_DATE", "Data pianificata"},
	{"PREVIOUS", "Precedente"},
	{"NEXT", "Successiva"},
	{"ERROR", "ERROR"},
	{"NO_ITEM_FOUND", "Nessun elemento trovato."},
	{"WINDOW_NAME", "Nome finestra:"},
	{"OPEN_AT", "Aperta alle:"},
	{"DURATION", "Durata (min):"},
        {"RSC_TOTAL", "Il totale della percentuale di risorse di tutti i client deve essere inferiore o uguale a 100"},
	{"FAILED", "Non riuscito"},
	{"SUCCEEDED", "Riuscito"},
	{"ELAPSED_WINDOW", "Finestra passata"},
	{"SCHEDULED_WINDOW", "Finestra futura"},
	{"NO_WINDOW", "Nessuna finestra"},
	{"VIEW", "Visualizza"},
	{"COLLECTED_TARGET", "Raccolti dalla destinazione"},
	{"DISABLED_TIP", "Se lo stato è Disabilitato, non vi sono finestre future."},
	{"ENABLED_INSTR", "Questo task è disabilitato. Accedere alla pagina di configurazione per abilitarlo."},
	{"KEY_SQL_PROFILE_ENABLE", "Nessun profilo SQL chiave in quanto la funzione SQL tuning automatico è disabilitata. Attivare la funzione SQL tuning automatico?"},
	{"KEY_SQL_PROFILE_OK", "La funzione SQL tuning automatico è abilitata. Nessun profilo SQL chiave."} };

}
