/*
 * Holds the Italian text for the resource monitor user interface as a fixed key-to-string table.
 * The Java resource-bundle lookup selects this class for an Italian locale through the _it suffix
 * on the class name. Its table is exposed only through getContents, which ListResourceBundle
 * consults the first time a key is requested in order to build its lookup map. Keys match those of
 * the sibling language bundles, so a screen can switch language without changing the keys it asks
 * for.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * All behaviour beyond supplying the table is inherited, including getKeys, which returns this
 * table's keys together with those of any parent bundle.
 */
public class RsrcMonitorMsg_it extends ListResourceBundle
{
	
	/**
	 * Every row consumed here needs a String in position 0 and a non-null object in position 1.
	 * Anything else makes the superclass throw while it builds its map, which fails the first
	 * getString call on this bundle rather than class loading.
	 */
	public Object[][] getContents()
	{
		// No copy is made, so all instances of this bundle see this one static array.
		return contents;
	}
	
	/**
	 * Only the second column is localized; translations may differ in wording from one language to
	 * the next, but the first column must stay identical to the keys callers request. Accented
	 * letters such as È and à are written directly in the source, so the compiler has to read the
	 * file in the encoding it was saved with, or those characters will come out wrong at run time.
	 */
	static final Object[][] contents =
	{
		{"RSRC_MONITORS","Statistiche Resource Manager" },
		{"CONSUMER_GROUP_STATISTICS","Statistiche gruppo di consumer" },
		{"ACTIVE_PLAN_PROMPT","Piano risorse attivo" },
		{"AVAILABLE_PLANS_PROMPT","Piani risorse disponibili" },
		{"CONSUMER_GROUP","Gruppo di consumer" },
		{"ACTIVE_SESSIONS","Sessioni attive" },
		{"SESSIONS_WAITING","Sessioni in attesa" },
		{"REQUESTS",         "Richieste" },
		{"CPU_WAIT_TIME","Tempo di attesa CPU (ms)" },
		{"CPU_WAITS","Attese CPU" },
		{"CONSUMED_CPU_TIME","Tempo CPU trascorso (ms)" },
		{"YIELDS","Risultati" },
		{"REL_CPU_TIME_CONSUMED","Tempo CPU relativo trascorso" },
		{"ACTIVATE","Attiva piano risorse selezionato" },
		{"EDIT","Modifica" },
		{"REFRESH","Aggiorna" },
		{"RESET","Reimposta" },
		{"SHOW_ELAPSED_STATISTICS","Mostra statistiche trascorse" },
		{"LAST_RESET_PROMPT","Ora di inizio statistiche trascorse" },
		{"NOT_RESET","nessuna reimpostazione" },
		{"AUTOMATICALLY_30SEC","Automaticamente (30 sec)" },
		{"AUTOMATICALLY_60SEC","Automaticamente (60 sec)" },
		{"MANUALLY","Manualmente" },
		{"NO_ITEMS_FOUND","Nessun elemento trovato" },
		{"NO_ACTIVE_PLAN_NAME","<Nessun piano attivo>" },
		{"NO_ACTIVE_PLAN","Nessun piano attivo" },
		{"NO_ACTIVE_PLAN_EDIT_ERROR","Selezionare un piano da modificare." },
		{"PLAN_ACTIVATED_MSG","Attivazione del piano risorse completata." },
		{"PLAN_DEACTIVATED_MSG","Disattivazione del piano risorse completata." },
		{"OTHER_GROUPS_EDIT_MSG","Impossibile modificare il gruppo di consumer OTHER_GROUPS." },
		{"RSRC_MONITORS_TITLE","Oracle Enterprise Manager - Controlli risorse" },
		{"VIEW","Visualizza piano risorse selezionato" },

		{"CALIBRATE_IO","Calibra I/O" },
		{"CALIBRATE_MSG","Avvio calibrazione I/O completato" },
		{"MONITOR_PERIOD","Controlla periodo: " },
		{"REAL_TIME","Tempo reale" },
		{"CPU_SCHEDULING","Uso risorse" },
		{"TOTAL_CPU_WAIT_TIME","Attese CPU" },
		{"IO_SCHEDULING","Attese causate da Resource Manager" },
		{"BYTES_IO_ISSUED","MB di I/O eseguiti al secondo" },
		{"BYTES_IO","I/O (MB)" },
		{"BYTES_IO_ISSUED_UNIT","I/O eseguiti (MB)" },
		{"NUMBER_IO_REQUESTS_ISSUED","Richieste I/O eseguite al secondo" },
		{"IO_REQUESTS_ISSUED",        "Richieste I/O" },
		{"IO_WAIT_TIME","Attese I/O" },
		{"QUEUED_SESSIONS","Sessioni in coda" },
		{"MAX_RUN_SESSIONS","Limite sessioni attive" },
		{"QUEUE_TIMEOUT","Tempo massimo in coda (sec)" },
		{"CURRENT_QUEUED_SESSIONS","Sessioni in coda correnti" },
		{"MAX_QUEUED_SESSIONS","Massimo sessioni accodate" },
		{"TOTAL_QUEUED_SESSIONS","Sessioni in coda totali" },
		{"TIME_IN_QUEUE","Tempo in coda (sec)" },
		{"QUEUE_TIMEOUTS","Timeout coda" },
		{"THRESHOLDS","Riassegnazione priorità automatica" },
		{"SWITCH_TIME","Limite tempo CPU (ms)" },
		{"MAX_EST_EXEC_TIME","Tempo massimo di esecuzione previsto" },
		{"SWITCH_INTO_GROUP","Passa a gruppo" },
		{"SWITCH_OUT_GROUP","Esci dal gruppo" },
		{"CALL_CANCELLED","Chiamate annullate" },
		{"ACTIVE_SESSIONS_KILLED","Sessioni attive terminate" },
		{"IDLE","Inattivo" },
		{"MAX_IDLE_TIME","Tempo massimo di inattività (sec)" },
		{"IDLE_SESSIONS_KILLED","Sessioni inattive terminate" },
		{"MAX_IDLE_BLOCKER_TIME","Tempo massimo di inattività blocker (sec)" },
		{"BLOCKER_SESSIONS_KILLED","Sessioni blocker terminate" },
		{"IO_CALIBRATION","Calibrazione I/O" },
		{"STATUS","Stato" },
		{"START_DATE","Data di inizio" },
		{"END_DATE","Data di fine" },
		{"MAX_IOPS","IOPS massimo" },
		{"MAX_MBPS","MBPS massimo" },
		{"IO_REQUEST_LIMIT","Limite richieste I/O" },
		{"IO_MEGABYTES_LIMIT","Limite MB di I/O" },
		{"NUM_DISKS","Numero di dischi" },
		{"MAX_IO_LATENCY","Latenza I/O massima" },
		{"CALIB_TIP","Utilizzare la calibrazione I/O per determinare le frequenze I/O massime per il sistema di memorizzazione. È necessario sospendere il database prima della calibrazione. La calibrazione eseguirà I/O di lettura per tutti i file gestiti da I/O Resource Manager. Il completamento di questa operazione richiede diversi minuti." },
		{"TYPE_OF_IO","Tipo di gestione risorse I/O" },
		{"CONFIGURED_LIMITS","Limiti configurati" },
		{"STATISTICS","Statistiche" },
		{"IDLE_BLOCKER_LIMIT","Limite inattività blocker" },
		{"IDLE_LIMIT","Limite inattività" },
		{"PAGE_REFRESHED_TIME","Pagina aggiornata" },
		{"VIEW_DATA","Visualizza dati" },
		{"SCRIPT_INJECT_HEADER","Errore" },
		{"SCRIPT_INJECT_MSG","Specificato parametro non valido" }

	};
}
