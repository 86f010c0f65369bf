/*
 * Supplies the German text for the AutoTask message keys. ResourceBundle.getBundle, asked for base
 * name oracle.sysman.db.rsc.inst.AutoTaskMsg and a German locale, picks this class by its _de
 * suffix. Its only method hands ListResourceBundle a static table of key and text pairs, and each
 * key is a constant from AutoTaskMsgID. Keys absent from this table are looked for in the bundle's
 * parent chain.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class only supplies the table. The superclass builds a
 * HashMap from it on the first lookup and answers getString and getObject from that map. getString
 * throws MissingResourceException when neither this bundle nor any parent has the key.
 */
public  class AutoTaskMsg_de extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once
	 * to fill its lookup map, where a null key or value raises NullPointerException and a repeated
	 * key keeps its last text.
	 */
	public Object[][]getContents() 
	{
		// Each row is a two-element pair, with the key first and the text second. getString
		// returns the text verbatim, so the leading space in the interval labels and the trailing
		// space after the DURATION colon reach the caller unchanged.
		return contents;
	}
    /*---------------------------------------------------------------------*/
    /*--  Resource - Actual Message Text - German                        --*/
    /*---------------------------------------------------------------------*/
   static final Object[][] contents = 
   {
    { AutoTaskMsgID.AUTOTASK, "Automatisierte Wartungs-Tasks" },
    { AutoTaskMsgID.AUTOTASK_STATUS, "Status" },
    { AutoTaskMsgID.STATUS, "Status" },
    { AutoTaskMsgID.ENABLED, "Aktiviert" },
    { AutoTaskMsgID.DISABLED, "Deaktiviert" },
    { AutoTaskMsgID.CONFIGURE, "Konfigurieren" },
    { AutoTaskMsgID.BEGIN_DATE, "Anfangsdatum" },
    { AutoTaskMsgID.TIME, "Zeit" },
    { AutoTaskMsgID.AM, "AM" },
    { AutoTaskMsgID.PM, "PM" },
    { AutoTaskMsgID.INTERVAL, "Intervall" },
    { AutoTaskMsgID.HOURS_24, " 24 Stunden" },
    { AutoTaskMsgID.DAYS_7, " 7 Tage" },
    { AutoTaskMsgID.DAYS_31, " 31 Tage" },
    { AutoTaskMsgID.GO, "Los" },
    { AutoTaskMsgID.TASK_NAME, "Task-Name" },
    { AutoTaskMsgID.OPT_STATS_GATHER, "Erfassung von Optimizer-Statistiken" },
    { AutoTaskMsgID.HEALTH_MONITOR, "Integritätsüberwachung" },
    { AutoTaskMsgID.SEGMENT_ADVISOR, "Segment Advisor" },
    { AutoTaskMsgID.AUTO_SQL_TUNING, "Automatisches SQL Tuning" },
    { AutoTaskMsgID.STATUS_LEGEND, "Statuslegende" },
    { AutoTaskMsgID.SCHEDULED, "Geplant" },
    { AutoTaskMsgID.RUNNING, "Wird ausgeführt" },
    { AutoTaskMsgID.EXECUTED, "Ausgeführte Task" },
    { AutoTaskMsgID.AUTO_TASK, "Autom. Task" },
    { AutoTaskMsgID.AUTOTASK_CONFIG, "Konfiguration von Automatisierten Wartungs-Tasks" },
    { AutoTaskMsgID.GLOBAL_SETTING, "Globaler Status" },
    { AutoTaskMsgID.TASK_LEVEL_SETTING, "Task-Einstellungen" },
    { AutoTaskMsgID.MAIN_GRP_ASSIGN, "Zeitfenstergruppenzuweisung verwalten" },
    { AutoTaskMsgID.WINDOW, "Zeitfenster" },
    { AutoTaskMsgID.EDIT_WIN_GROUP, "Zeitfenstergruppe bearbeiten" },
    { AutoTaskMsgID.SELECT_ALL, "Alle auswählen" },
    { AutoTaskMsgID.SELECT_NONE, "Keine auswählen" },
    { AutoTaskMsgID.HIDE_ADV_OPTS, "Erweiterte Optionen verbergen" },
    { AutoTaskMsgID.SHOW_ADV_OPTS, "Erweiterte Optionen anzeigen" },
    { AutoTaskMsgID.RESOURCES_PCT, "Ressourcen %" },
    { AutoTaskMsgID.SERVICE_NAME, "Service-Name" },
    { AutoTaskMsgID.OK, "OK" },
    { AutoTaskMsgID.CANCEL, "Abbrechen" },
    { AutoTaskMsgID.SCHEDULER_CENTRAL, "Scheduler Central" },
    { AutoTaskMsgID.SCHEDULERS, "Scheduler" },
    { AutoTaskMsgID.SCHEDULER_NOTE, "Oracle bietet die folgenden Scheduler-Typen:" },
    { AutoTaskMsgID.ORACLE_SCHEDULER, "Oracle Scheduler" },
    { AutoTaskMsgID.JOBS, "Jobs" },
    { AutoTaskMsgID.AUTO_TASK_NOTE, "Systemdefinierte Jobs werden automatisch zur Datenbankwartung ausgeführt" },
    { AutoTaskMsgID.ORACLE_SCHEDULER_NOTE, "Benutzerdefinierte Jobs, die vom Datenbank-Server verwaltet werden" },
    { AutoTaskMsgID.JOBS_NOTE, "Benutzerdefinierte Jobs, die von Enterprise Manager verwaltet werden" },
    { AutoTaskMsgID.REFRESH, "Aktualisieren (Refresh)" },
    { AutoTaskMsgID.NAME, "Name" },
    { AutoTaskMsgID.SCHEDULER_TASK, "Scheduler Tasks" },
    { AutoTaskMsgID.ALL, "Alle" },
    { AutoTaskMsgID.SCHEDULER_TYPE, "Scheduler-Typ" },
    { AutoTaskMsgID.SCHEMA, "Schema" },
    { AutoTaskMsgID.TYPE, "Typ" },
    { AutoTaskMsgID.SCHEDULED_DATE, "Geplantes Datum" },
    { AutoTaskMsgID.PREVIOUS, "Vorherige" },
    { AutoTaskMsgID.NEXT, "Nächste" },
    { AutoTaskMsgID.ERROR, "ERROR" },
    { AutoTaskMsgID.NO_ITEM_FOUND, "Kein Element gefunden" },
    { AutoTaskMsgID.WINDOW_NAME, "Window-Name:" },
    { AutoTaskMsgID.OPEN_AT, "Geöffnet um:" },
    { AutoTaskMsgID.DURATION, "Dauer (Min.): " },
    { AutoTaskMsgID.RSC_TOTAL, "Die Summe der Ressource % aller Clients muss kleiner als oder gleich 100 sein" },
    { AutoTaskMsgID.FAILED, "Nicht erfolgreich" },
    { AutoTaskMsgID.SUCCEEDED, "Erfolgreich" },
    { AutoTaskMsgID.ELAPSED_WINDOW, "Vergangenes Window" },
    { AutoTaskMsgID.SCHEDULED_WINDOW, "Zukünftiges Window" },
    { AutoTaskMsgID.NO_WINDOW, "Kein Window" },
    { AutoTaskMsgID.VIEW, "Anzeigen" },
    { AutoTaskMsgID.COLLECTED_TARGET, "Aus Ziel erfasst" },
    { AutoTaskMsgID.DISABLED_TIP, "Wenn der Status deaktiviert ist, sind keine zukünftigen Windows vorhanden." },
    { AutoTaskMsgID.ENABLED_INSTR, "Diese Task ist deaktiviert. Aktivieren Sie sie auf der Seite Konfiguration." },
    { AutoTaskMsgID.KEY_SQL_PROFILES_ENABLE, "Es ist kein Schlüssel-SQL-Profil vorhanden, da die automatische SQL-Optimierung deaktiviert ist. Möchten Sie die automatische SQL-Optimierung aktivieren?" },
    { AutoTaskMsgID.KEY_SQL_PROFILES_OK, "Die automatische SQL-Optimierung ist aktiviert. Es ist kein Schlüssel-SQL-Profil vorhanden." }  };
}
