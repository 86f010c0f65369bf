/*
 * Supplies German text for the alert log pages as a ListResourceBundle, keyed by the same
 * AdrAlertLogMsgID constants as the English AdrAlertLogMsg table. ResourceBundle.getBundle picks
 * this class by its _de suffix for any locale whose language is German. For example,
 * Locale.GERMANY tries a de_DE class first, finds none, and falls back to de. The loaded bundle
 * gets AdrAlertLogMsg as its parent, so a key missing here is answered in English rather than
 * failing.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * It is also returned for non-German requests when the JVM default locale is German. A request for
 * Locale.US finds no en_US or en class, then tries the default locale's candidates, and lands here
 * before ever reaching the English base.
 */
public class AdrAlertLogMsg_de extends ListResourceBundle
{

  /**
   * Hands ListResourceBundle the static table, which is read once, when the lookup map is first
   * built. A null in any row makes that build throw NullPointerException.
   */
  @Override
  public Object[][] getContents( )
  {
    // The keys here should match the English table. A key dropped from this array does not fail:
    // through the parent bundle, it shows the English text to German users without any error.
    return contents;
  }

  /**
   * Rows follow the English table's grouping, but lookup is by key only, so order does not matter,
   * and a repeated key would let the later row win. Non-ASCII letters are written as Unicode
   * escapes (backslash, u, four hex digits), which javac turns into characters before parsing, so
   * the file compiles the same under any source encoding. Backslash-quote pairs put literal double
   * quotes inside a value. As a worked example, with a German locale
   * getString(AdrAlertLogMsgID.HOURS) returns "Stunden". LAST_N keeps its {0} slot, so an argument
   * of 50 yields "Letzte 50".
   */
  static final Object[][] contents =
  {
    // page titles
    { AdrAlertLogMsgID.TITLE_ALERT_LOG_VIEWER,    "Inhalt des Alert Logs anzeigen" },
    { AdrAlertLogMsgID.TITLE_ALERT_LOG_SEARCH,    "Inhalt des Alert Logs suchen" },
    { AdrAlertLogMsgID.TITLE_ALERT_LOG_TASK_PROCESSING, "Verarbeitung: Alert-Log wird gelesen" },

    // table headers for selecting log location
    { AdrAlertLogMsgID.LOG_LOCATION,              "Log-Speicherort" },
    { AdrAlertLogMsgID.TARGET_NAME,               "Zielname" },
    { AdrAlertLogMsgID.TARGET_TYPE,               "Zieltyp" },
    { AdrAlertLogMsgID.MODIFIED,                  "Ge\u00E4ndert" },
    { AdrAlertLogMsgID.SIZE,                      "Gr\u00F6\u00DFe (MB)" },
    { AdrAlertLogMsgID.LOG_LOCATION_OPTIONAL,     "Log-Speicherort f\u00FCr das aktuelle Ziel ist optional" },
    { AdrAlertLogMsgID.CUSTOM_LOG_LOCATION,       "Speicherort f\u00FCr benutzerdefiniertes Log" },

    // table headers for viewing log file contents
    { AdrAlertLogMsgID.NO_DATA_RETRIEVED,         "(Keine Daten abgerufen)" },
    { AdrAlertLogMsgID.NO_SEARCH_CONDUCTED,       "(Keine Suche durchgef\u00FChrt)" },
    { AdrAlertLogMsgID.LOG_FILE_CONTENTS,         "Inhalt der Log-Datei" },
    { AdrAlertLogMsgID.RESULTS,                   "Ergebnisse" },
    { AdrAlertLogMsgID.LOG_ENTRIES_DISPLAYED,     "Eintr\u00E4ge anzeigen" },
    { AdrAlertLogMsgID.LAST_N,                    "Letzte {0}" },
    { AdrAlertLogMsgID.MESSAGE_ID,                "Meldungs-ID" },
    { AdrAlertLogMsgID.LEVEL,                     "Ebene" },
    { AdrAlertLogMsgID.TYPE,                      "Typ" },
    { AdrAlertLogMsgID.GROUP,                     "Gruppe" },
    { AdrAlertLogMsgID.TIMESTAMP,                 "Zeitstempel" },
    { AdrAlertLogMsgID.INCIDENT,                  "Vorfall-ID" },
    { AdrAlertLogMsgID.MESSAGE_TEXT,              "Meldungstext" },

    // table headers for searching log file contents
    { AdrAlertLogMsgID.SEARCH_CRITERIA,           "Suchkriterien" },
    { AdrAlertLogMsgID.DATE_RANGE,                "Datumsbereich" },
    { AdrAlertLogMsgID.MESSAGE_TYPES,             "Meldungstypen" },
    { AdrAlertLogMsgID.ADVANCED_SEARCH_OPTIONS,   "Erweiterte Suchoptionen: Nach Log-Meldungs-Feldern filtern" },
    { AdrAlertLogMsgID.MOST_RECENT,               "Letzte" },
    { AdrAlertLogMsgID.TIME_INTERVAL,             "Zeitintervall" },
    { AdrAlertLogMsgID.INCIDENT_ERROR,            "Vorfallfehler" },
    { AdrAlertLogMsgID.INTERNAL_ERROR,            "Interner Fehler" },
    { AdrAlertLogMsgID.WARNING,                   "Warnung" },
    { AdrAlertLogMsgID.TRACE,                     "Trace" },
    { AdrAlertLogMsgID.ERROR,                     "Fehler" },
    { AdrAlertLogMsgID.NOTIFICATION,              "Benachrichtigung" },
    { AdrAlertLogMsgID.UNKNOWN,                   "Unbekannt" },
    { AdrAlertLogMsgID.REGULAR_EXPRESSION,        "Regul\u00E4rer Ausdruck" },
    { AdrAlertLogMsgID.MAXIMUM_ENTRIES_RETRIEVED, "Maximal abgerufene Eintr\u00E4ge" },
    { AdrAlertLogMsgID.ENTRIES_PER_PAGE,          "Eintr\u00E4ge pro Seite" },
    { AdrAlertLogMsgID.MESSAGE_DATE_EXAMPLE,      "(Beispiel: {0})" },
    { AdrAlertLogMsgID.COMPONENT_ID,              "Komponenten-ID" },
    { AdrAlertLogMsgID.DETAIL_LOCATION,           "Detail-Speicherort" },
    { AdrAlertLogMsgID.DOWNSTREAM_COMPONENT_ID,   "Downstream-Komponenten-ID" },
    { AdrAlertLogMsgID.ERROR_SEQ,                 "Fehler-Sequence" },
    { AdrAlertLogMsgID.ERROR_UNIQUE_ID,           "Fehler-ID" },
    { AdrAlertLogMsgID.EXEC_CONTEXT_SEQ,          "Execution Context Sequence " },
    { AdrAlertLogMsgID.EXEC_CONTEXT_UNIQUE_ID,    "Execution Context-ID" },
    { AdrAlertLogMsgID.HOST_ID,                   "Host-Name" },
    { AdrAlertLogMsgID.HOST_NWADDR,               "Host-Netzwerkadresse" },
    { AdrAlertLogMsgID.HOSTING_CLIENT_ID,         "Host Client-ID" },
    { AdrAlertLogMsgID.INSTANCE_ID,               "Instanzname" },
    { AdrAlertLogMsgID.MESSAGE_GROUP,             "Meldungsgruppe" },
    { AdrAlertLogMsgID.MESSAGE_LEVEL,             "Meldungsebene" },
    { AdrAlertLogMsgID.MODULE_ID,                 "Modul-ID" },
    { AdrAlertLogMsgID.ORGANIZATION_ID,           "Organization-ID" },
    { AdrAlertLogMsgID.PROCESS_ID,                "Prozess-ID" },
    { AdrAlertLogMsgID.SUPPL_DETAIL,              "Zus\u00E4tzliches Detail" },
    { AdrAlertLogMsgID.THREAD_ID,                 "Thread-ID" },
    { AdrAlertLogMsgID.UPSTREAM_COMPONENT_ID,     "UpStream Component-ID" },
    { AdrAlertLogMsgID.USER_ID,                   "Benutzer-ID" },
    { AdrAlertLogMsgID.LOG_MESSAGE_FIELD,         "Log-Meldungs-Feld" },
    { AdrAlertLogMsgID.FIELD,                     "Feld" },
    { AdrAlertLogMsgID.VALUE,                     "Wert" },
    { AdrAlertLogMsgID.REMOVE,                    "Entfernen" },
    { AdrAlertLogMsgID.ADD_ROW,                   "Filter hinzuf\u00FCgen" },

    // error messages
    { AdrAlertLogMsgID.ERROR_GET_TARGET_INFO,     "Zielinformationen konnten nicht abgerufen werden." },
    { AdrAlertLogMsgID.ERROR_SUBMIT_LOG_ACCESS_TASK, "Log-Zugriffsaufgabe konnte nicht weitergeleitet werden." },
    { AdrAlertLogMsgID.ERROR_NO_CONTENT_COLUMN,   "Inhaltmetrikspalte konnte nicht abgerufen werden." },
    { AdrAlertLogMsgID.ERROR_GET_LOG_CONTENT,     "Log-Inhalt konnte nicht abgerufen werden." },

    // task processing pages
    { AdrAlertLogMsgID.LOG_TASK_STATUS,           "Das System verarbeitet die Anforderungen f\u00FCr den Zugriff auf das Alert-Log." },
    { AdrAlertLogMsgID.CANCEL_OPERATION,          "Um den Prozess abzubrechen, w\u00E4hlen Sie die Schaltfl\u00E4che \"Abbrechen\"." },
    { AdrAlertLogMsgID.LOG_TASK_RUNNING,          "Alert Log-Eintr\u00E4ge werden abgerufen." },
    { AdrAlertLogMsgID.PROMPT_OPERATION_CONTINUE, "Dieser Vorgang wird auch dann fortgesetzt, wenn dieses Browserfenster geschlossen wird." },

    // messages
    { AdrAlertLogMsgID.MINUTES,                   "Minuten" },
    { AdrAlertLogMsgID.HOURS,                     "Stunden" },
    { AdrAlertLogMsgID.DAYS,                      "Tage" },
    { AdrAlertLogMsgID.WEEKS,                     "Wochen" },
    { AdrAlertLogMsgID.ALERT_LOG_CONTENTS,        "Inhalt des Alert Logs" },
    { AdrAlertLogMsgID.VIEW_ALERT_LOG_CONTENT,    "Inhalt des Alert Logs anzeigen" },
    { AdrAlertLogMsgID.SEARCH_ALERT_LOG_CONTENT,  "Inhalt des Alert Logs suchen" },
    { AdrAlertLogMsgID.GO_TO_VIEW,                "Gehe zu Ansicht" },
    { AdrAlertLogMsgID.GO_TO_SEARCH,              "Gehe zu Suche" },
    { AdrAlertLogMsgID.GET_LOG_ENTRIES,           "Log-Eintr\u00E4ge abrufen" },
    { AdrAlertLogMsgID.FILTER_BY_LOG_MESSAGE_FIELDS, "Nach Log-Meldungs-Feldern filtern" },

  };

}
