/*
 * Gives the German texts for the alert log search pages under the same twelve keys as the English
 * bundle. ResourceBundle.getBundle picks it for German locales, including country variants that
 * have no bundle of their own.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Every key of the English table has a row here, so a German lookup never falls back to the
 * English text for these keys.
 */
public class AlertLogMsg_de extends ListResourceBundle
{
  /**
   * Returns the static table directly; the bundle reads it once, when it builds its map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * M_OF_N keeps {0} before {1}, as in English, so the caller fills the arguments in the same
   * order for both languages. SEARCH_DESCRIPTION writes 100.000 with a period as the thousands
   * separator and names the Los button where the English text names Go.
   */
  static final Object contents[][] =
      {
      { "PROCESS_SEARCH_ALERTLOG",                  "Verarbeitung: Alert-Log wird durchsucht"  },
      { "PROC_ALERTLOG_WAIT_DATABASES",             "Alert-Log in den angegebenen Datenbanken wird durchsucht."              },
      { "PROC_ALERTLOG_CANCEL_DATABASES",           "Um die Verarbeitung für alle Datenbanken abzubrechen, auf denen das Durchsuchen des Alert-Logs noch nicht gestartet wurde, klicken Sie auf die Schaltfläche Abbrechen." },
      { "DATABASES_CURR_EXECUTING",                 "Datenbanken, die aktuell gestartet sind"   },
      { "M_OF_N",                                   "{0} von {1}"                       },
      { "M_OF_N",                                   "{0} von {1}"                       },
      { "ALERT_LOG_CONTENT_ERR01",                  "Fehler: Die folgenden Alert-Log-Datei konnte nicht geöffnet werden."   },
      { "ALERT_LOG_CONTENT_ERR02",                  "Beim Lesen des folgenden Alert-Logs ist ein Fehler aufgetreten." },
      { "ALERT_LOG_CONTENT_ERR04",                  "Fehler: Null-Handle zu dem Log-Inhalt."   },
      { "ALERT_LOG_CONTENT_ERR05",                  "Fehler: Leerer Alert-Log-Inhalt abgerufen."  },
      { "METRIC_COLUMN_NOT_FOUND",                  "Nicht alle erforderlichen Spalten in Metrik-Ergebnis gefunden." },
      { "LINES_RETURNED",                           "Anzahl von zurückgegebenen Zeilen:"        },
      { "SEARCH_DESCRIPTION",                       "Durchsucht die letzten 100.000 Byte des Alert-Logs. Das Log wächst kontinuierlich an. Wählen Sie deshalb die Schaltfläche Los, um die neuesten Log-Einträge anzuzeigen."},
      };
}
