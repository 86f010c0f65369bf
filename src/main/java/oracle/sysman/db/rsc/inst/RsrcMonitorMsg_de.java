/*
 * Supplies the German display text for the resource monitor screens, keyed by the same
 * RsrcMonitorMsgID constants as the English base class. ResourceBundle.getBundle chooses this
 * class for German locales. A request for Austrian German also reaches it, because the
 * language-only candidate is tried after the country-specific one and before the base name.
 * getBundle links the English base class as this bundle's parent, so a key missing here is
 * answered in English instead of failing. The keys are written with the class name rather than
 * imported statically, which resolves to the same strings.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must be public with an accessible no-argument constructor, which the implicit one provides,
 * because getBundle builds the class name from the base name plus the _de suffix and instantiates
 * it by reflection. If the class were renamed or moved out of this package, German requests would
 * fall through to the default locale's bundle or to the English base.
 */
public class RsrcMonitorMsg_de extends ListResourceBundle {
	/**
	 * ListResourceBundle reads this array on the first lookup and builds its own map from it.
	 * getKeys on this bundle lists the keys from that map together with the parent's, so keys
	 * defined only in the base bundle are still reported.
	 */
	public  Object[][] getContents() {
		// Returns the static table itself, shared by every instance of this class.
		return contents;
	}

	/**
	 * Pairs each key with its German text. Umlauts are written as Unicode escapes, which the
	 * compiler turns into the letters themselves, so the compiled text does not depend on the
	 * encoding assumed when the source is read; for example, the escape for u with umlaut in the
	 * word für becomes that letter. Some entries keep English words: OTHER_GROUPS stays as written
	 * inside its message, and the title pair matches the base text exactly. Every value must be a
	 * non-null String. A null makes the first lookup throw NullPointerException, and any other
	 * type makes getString throw ClassCastException. As in the base table, a repeated key keeps
	 * only its later text.
	 */
	static final Object[][] contents = {
	{ RsrcMonitorMsgID.RSRC_MONITORS,
                  "Resource Manager-Statistiken" },

	{ RsrcMonitorMsgID.CONSUMER_GROUP_STATISTICS,
                  "Nutzungsgruppen-Statistiken" },

	{ RsrcMonitorMsgID.ACTIVE_PLAN_PROMPT,
                  "Plan f\u00fcr aktive Ressourcen" },

	{ RsrcMonitorMsgID.AVAILABLE_PLANS_PROMPT,
                  "Pl\u00e4ne f\u00fcr verf\u00fcgbare Ressourcen" },

	{ RsrcMonitorMsgID.CONSUMER_GROUP,
                  "Nutzungsgruppe" },

	{ RsrcMonitorMsgID.ACTIVE_SESSIONS,
                  "Aktive Sessions" },

	{ RsrcMonitorMsgID.SESSIONS_WAITING,
                  "Wartende Sessions" },

	{ RsrcMonitorMsgID.REQUESTS,
                  "Anforderungen" },

	{ RsrcMonitorMsgID.CPU_WAIT_TIME,
                  "CPU-Wartezeit (Ms)" },

	{ RsrcMonitorMsgID.CPU_WAITS,
                  "CPU-Waits" },

	{ RsrcMonitorMsgID.CONSUMED_CPU_TIME,
                  "Belegte CPU-Zeit (ms)" },

	{ RsrcMonitorMsgID.YIELDS,
                  "Ergebnisse" },

	{ RsrcMonitorMsgID.REL_CPU_TIME_CONSUMED,
                  "Belegte CPU" },

	{ RsrcMonitorMsgID.ACTIVATE,
                  "Ausgew\u00e4hlten Ressourcenplan aktivieren" },

	{ RsrcMonitorMsgID.EDIT,
                  "Bearbeiten" },

	{ RsrcMonitorMsgID.REFRESH,
                  "Aktualisieren" },

	{ RsrcMonitorMsgID.RESET,
                  "Zur\u00fccksetzen" },

	{ RsrcMonitorMsgID.SHOW_ELAPSED_STATISTICS,
                  "Abgelaufene Statistiken anzeigen" },

	{ RsrcMonitorMsgID.LAST_RESET_PROMPT,
                  "Startzeit f\u00fcr abgelaufene Statistiken" },

	{ RsrcMonitorMsgID.NOT_RESET,
                  "(nicht zur\u00fcckgesetzt)" },

	{ RsrcMonitorMsgID.AUTOMATICALLY_30SEC,
                  "Automatisch (30 Sek)" },

	{ RsrcMonitorMsgID.AUTOMATICALLY_60SEC,
                  "Automatisch (60 Sek)" },

	{ RsrcMonitorMsgID.MANUALLY,
                  "Manuell" },

	{ RsrcMonitorMsgID.NO_ITEMS_FOUND,
                  "Keine Elemente gefunden" },

	{ RsrcMonitorMsgID.NO_ACTIVE_PLAN_NAME,
                  "<Kein aktiver Plan>" },

	{ RsrcMonitorMsgID.NO_ACTIVE_PLAN,
                  "Kein aktiver Plan" },

	{ RsrcMonitorMsgID.NO_ACTIVE_PLAN_EDIT_ERROR,
                  "Sie m\u00fcssen einen zu editierenden Plan ausw\u00e4hlen." },

	{ RsrcMonitorMsgID.PLAN_ACTIVATED_MSG,
                  "Der Ressourcenplan wurde erfolgreich aktiviert." },

	{ RsrcMonitorMsgID.PLAN_DEACTIVATED_MSG,
                  "Der Ressourcenplan wurde erfolgreich deaktiviert." },

	{ RsrcMonitorMsgID.OTHER_GROUPS_EDIT_MSG,
                  "Die Nutzungsgruppe OTHER_GROUPS kann nicht bearbeitet werden." },

        { RsrcMonitorMsgID.RSRC_MONITORS_TITLE,
                  "Oracle Enterprise Manager - Resource Monitors" },

        { RsrcMonitorMsgID.VIEW,
                  "Ausgew\u00e4hlten Ressourcenplan anzeigen " },

        { RsrcMonitorMsgID.CALIBRATE_IO,
                  "I/O kalibrieren" },

        { RsrcMonitorMsgID.CALIBRATE_MSG,
                  "I/O-Kalibrierung erfolgreich eingeleitet" },

        { RsrcMonitorMsgID.MONITOR_PERIOD,
                  "\u00dcberwachungszeitraum: "},

        { RsrcMonitorMsgID.REAL_TIME,
                  "Echtzeit" },

	{ RsrcMonitorMsgID.CPU_SCHEDULING,
                  "Ressourcennutzung" },

	{ RsrcMonitorMsgID.TOTAL_CPU_WAIT_TIME,
                  "Wait-Ereignisse f\u00fcr CPU" },

	{ RsrcMonitorMsgID.IO_SCHEDULING,
                  "Resource Manager-induzierte Wait-Ereignisse" },

	{ RsrcMonitorMsgID.BYTES_IO_ISSUED,
                  "Ausgegebene I/O in MB pro Sekunde" },

        { RsrcMonitorMsgID.BYTES_IO,
                  "I/O (MB)" },

	{ RsrcMonitorMsgID.BYTES_IO_ISSUED_UNIT,
                  "Ausgegebene I/O (MB)" },

	{ RsrcMonitorMsgID.NUMBER_IO_REQUESTS_ISSUED,
                  "Pro Sekunde ausgegebene I/O-Anforderungen" },

	{ RsrcMonitorMsgID.IO_REQUESTS_ISSUED,
                  "I/O-Anforderungen" },

	{ RsrcMonitorMsgID.IO_WAIT_TIME,
                  "Wait-Ereignisse f\u00fcr I/O" },

	{ RsrcMonitorMsgID.QUEUED_SESSIONS,
                  "In Queue gestellte Sessions" },

	{ RsrcMonitorMsgID.MAX_RUN_SESSIONS,
                  "Grenzwert f\u00fcr Aktive Session" },

	{ RsrcMonitorMsgID.QUEUE_TIMEOUT,
                  "Maximale Zeit in Queue (s)" },

	{ RsrcMonitorMsgID.CURRENT_QUEUED_SESSIONS,
                  "Aktuell in Queue gestellte Sessions" },

	{ RsrcMonitorMsgID.MAX_QUEUED_SESSIONS,
                  "Maximale in Queue gestellte Sessions" },

	{ RsrcMonitorMsgID.TOTAL_QUEUED_SESSIONS,
                  "Gesamte in Queue gestellte Sessions" },

	{ RsrcMonitorMsgID.TIME_IN_QUEUE,
                  "Zeit in Queue (s)" },

	{ RsrcMonitorMsgID.QUEUE_TIMEOUTS,
                  "Queue Timeouts" },

	{ RsrcMonitorMsgID.THRESHOLDS,
                  "Automatische Neufestlegung der Priorit\u00e4ten" },

	{ RsrcMonitorMsgID.SWITCH_TIME,
                  "Grenzwert f\u00fcr CPU-Zeit (ms)" },

	{ RsrcMonitorMsgID.MAX_EST_EXEC_TIME,
                  "Maximale gesch\u00e4tzte Ausf\u00fchrungszeit" },

	{ RsrcMonitorMsgID.SWITCH_INTO_GROUP,
                  "In Gruppe wechseln" },

	{ RsrcMonitorMsgID.SWITCH_OUT_GROUP,
                  "Aus Gruppe wechseln" },

	{ RsrcMonitorMsgID.CALL_CANCELLED,
                  "Abgebrochene Aufrufe" },

	{ RsrcMonitorMsgID.ACTIVE_SESSIONS_KILLED,
                  "Aktive abgebrochene Sessions" },

	{ RsrcMonitorMsgID.IDLE,
                  "Leer" },

	{ RsrcMonitorMsgID.MAX_IDLE_TIME,
                  "Max.  Leerlaufzeit (s)" },

	{ RsrcMonitorMsgID.IDLE_SESSIONS_KILLED,
                  "Leere abgebrochene Sessions" },

	{ RsrcMonitorMsgID.MAX_IDLE_BLOCKER_TIME,
                  "Max. Idle Blocker-Zeit (s)" },

	{ RsrcMonitorMsgID.BLOCKER_SESSIONS_KILLED,
                  "Abgebrochene Blocker Sessions" },

	{ RsrcMonitorMsgID.IO_CALIBRATION,
                  "I/O-Kalibrierung" },

	{ RsrcMonitorMsgID.STATUS,
                  "Status" },

	{ RsrcMonitorMsgID.START_DATE,
                  "Startdatum" },

	{ RsrcMonitorMsgID.END_DATE,
                  "Enddatum" },

	{ RsrcMonitorMsgID.MAX_IOPS,
                  "Maximale IOPS" },

	{ RsrcMonitorMsgID.MAX_MBPS,
                  "Maximale MBPS" },

	{ RsrcMonitorMsgID.IO_REQUEST_LIMIT,
                  "Grenzwert f\u00fcr I/O-Anforderung" },

	{ RsrcMonitorMsgID.IO_MEGABYTES_LIMIT,
                  "Grenzwert f\u00fcr I/O-MB" },

	{ RsrcMonitorMsgID.NUM_DISKS,
                  "Anzahl von Platten" },

	{ RsrcMonitorMsgID.MAX_IO_LATENCY,
                  "Maximale I/O-Latenzzeit" },

	{ RsrcMonitorMsgID.CALIB_TIP,
                  "Verwenden Sie die I/O-Kalibrierung, um die maximalen I/O-Raten f\u00fcr das Speicherungssystem zu bestimmen. Sie m\u00fcssen die Datenbank vor der Kalibrierung inaktivieren. Die Kalibrierung gibt Lese-/I/Os an alle Dateien aus, die von I/O Resource Manager verwaltet werden. Dieser Vorgang dauert einige Minuten." },

	{ RsrcMonitorMsgID.TYPE_OF_IO,
                  "Typ der I/O-Ressourcenverwaltung" },

	{ RsrcMonitorMsgID.CONFIGURED_LIMITS,
                  "Konfigurierte Grenzwerte" },

	{ RsrcMonitorMsgID.STATISTICS,
                  "Statistiken" },

	{ RsrcMonitorMsgID.IDLE_BLOCKER_LIMIT,
                  "Idle Blocker-Grenzwert" },

	{ RsrcMonitorMsgID.IDLE_LIMIT,
                  "Idle-Grenzwert" },

	{ RsrcMonitorMsgID.PAGE_REFRESHED_TIME,
                  "Seite aktualisiert" },

	{ RsrcMonitorMsgID.VIEW_DATA,
                 "Daten anzeigen" },

   { RsrcMonitorMsgID.SCRIPT_INJECT_HEADER,
       "Fehler" },

   { RsrcMonitorMsgID.SCRIPT_INJECT_MSG,
       "Ung\u00fcltiger Parameter angegeben" },

	};
}
