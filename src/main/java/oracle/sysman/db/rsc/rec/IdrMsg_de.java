/*
 * Supplies the German user-interface text for the Data Recovery Advisor screens: failure lists,
 * filters, priority and status choices, repair advice, manual actions, RMAN script views and error
 * messages. The text is held as one fixed table of key/value pairs. Java's ResourceBundle
 * machinery reads that table through getContents and answers getString or getObject calls by key.
 * No other state is held, and nothing here runs until a bundle lookup asks for the table.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads a bundle class by creating it through its public no-argument
 * constructor, which here is the implicit default one, so the class must stay public and
 * instantiable. The _de suffix follows the standard bundle naming, which lets getBundle choose
 * this class for a German locale under the same base name. A key not found here is looked up in
 * the standard parent chain. Every value in the table is a String, so getString can return it
 * without a ClassCastException.
 */
public class IdrMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method when a lookup first needs its internal map, not on every
   * getString call. It copies each pair into a hash map. A null key or a null value makes that
   * step throw a NullPointerException. When a key appears twice, the later pair replaces the
   * earlier one. IDR_DATA_TITLE is listed twice with the same text, so lookups of it give that
   * text either way.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. The inherited lookup map is built
    // from it once and then kept, so changing the array after the first lookup does not change
    // what the bundle returns.
    return contents;
  }

  static final Object[][] contents =
    {
      {"IDR_DATA_TITLE", "Data Recovery Advisor"},
      {"IDR_LOGICAL_TITLE", "Logische Instandsetzung"},
      {"IDR_DATA_FAILURES", "Datenfehler"},
      {"IDR_REPAIR_OPTIONS", "Recovery-Empfehlung"},
      {"IDR_SELECTED_FAILURES", "Ausgewählte Fehler"},
      {"IDR_CHECK_LIST", "Liste mit manuellen Aktionen"},
      {"IDR_DATA_FAILURES_INFO", "Oracle hat persistente Datenfehler ermittelt."},
      {"IDR_LOGICAL_FAILURES", "Logische Fehler"},
      {"IDR_LOGICAL_FAILURES_INFO", "Oracle hat persistente logische Probleme ermittelt."},
      {"IDR_PRIORITY", "Priorität"},
      {"IDR_STATUS", "Status"},
      {"IDR_PRIORITY_ALL", "Alle"},
      {"IDR_PRIORITY_CRITICAL", "CRITICAL"},
      {"IDR_PRIORITY_CRITICAL_OR_HIGH", "CRITICAL oder HIGH"},
      {"IDR_PRIORITY_HIGH", "HIGH"},
      {"IDR_PRIORITY_LOW", "LOW"},
      {"IDR_STATUS_ALL", "Alle"},
      {"IDR_STATUS_OPEN_OR_UNDER_REPAIR", "OPEN oder UNDER-REPAIR"},
      {"IDR_STATUS_OPEN", "OPEN"},
      {"IDR_STATUS_UNDER_REPAIR", "UNDER-REPAIR"},
      {"IDR_STATUS_CLOSED", "CLOSED"},
      {"IDR_RESULTS", "Ergebnisse"},
      {"IDR_CHANGE_PRIORITY", "Priorität ändern"},
      {"IDR_CLOSE", "Schließen"},
      {"IDR_ADVISE_REPAIR", "Empfehlung"},
      {"IDR_FAILURE_DESCRIPTION", "Fehlerbeschreibung"},
      {"IDR_DETECTION_TIMESTAMP", "Ermittelte Zeit"},
      {"IDR_IMPACT", "Auswirkung"},
      {"IDR_HOST_CREDENTIALS", "Host-ID-Daten"},
      {"REPAIR_STRATEGY", "Instandsetzungsstrategie"},
      {"ESTIMATED_REPAIR_TIME", "Geschätzte Instandsetzungszeit"},
      {"ESTIMATED_DATA_LOSS", "Geschätzter Datenverlust"},
      {"CHECK_DETAILS", "Details der manuellen Aktionen"},
      {"REEVALUATE_FAILURES", "Erneut testen"},
      {"IDR_TITLE", "Fehler anzeigen und verwalten"},
      {"IDR_REVIEW_TITLE", "Überprüfen"},
      {"IDR_ERROR_TITLE", "Data Recovery Advisor-Fehler"},
      {"MANUAL_CHECK_TITLE", "Manuelle Aktionen"},
      {"IDR_FAILURES_RESOLVED", "Fehler, die gelöst werden"},
      {"IDR_FAILURES_NOT_RESOLVED", "Fehler, die erneut getestet werden müssen"},
      {"IDR_MANUAL_CHECK_TEXT", "Die folgenden Benutzeraktionen können einen schnelleren Recovery-Pfad bei bestimmten einfachen Fehlern bereitstellen. Klicken Sie auf \"Fehler erneut testen\", wenn Benutzeraktionen ausgeführt werden. Sonst klicken Sie auf \"Mit Empfehlung fortfahren\", um die Recovery-Empfehlung zu verwenden, die für die gewählten Fehler generiert wurde."},
      {"IDR_FILTER_FAILURES", "Fehler filtern"},
      {"IDR_FAILURES_TABLE", "Fehlertabelle"},
      {"IDR_NO_FAILURES_FOUND", "Keine Fehler gefunden"},
      {"IDR_OPEN_OR_UNDER_REPAIR_CHOICE", "OPEN oder UNDER-REPAIR"},
      {"HOST_CREDENTIALS", "Host-ID-Daten"},
      {"IDR_CHECK_LIST_TEXT", "Es wird unbedingt empfohlen, die Elemente in der Prüfliste manuell zu überprüfen, bevor Sie mit dem Recovery fortfahren."},
      {"IDR_SHOW_MANUAL_CHECKS_BUTTON", "Manuelle Instandsetzungen anzeigen"},
      {"IDR_FAILURES_RESOLVED_HEADER", "Fehler, die gelöst werden"},
      {"IDR_FAILURES_NOT_RESOLVED_HEADER", "Fehler, die erneut getestet werden müssen, nachdem die obigen Fehler gelöst wurden"},
      {"IDR_FAILURES_RESOLVED_TABLE", "Tabelle mit gelösten Fehlern"},
      {"IDR_FAILURES_NOT_RESOLVED_TABLE", "Tabelle mit nicht gelösten Fehlern"},
      {"IDR_RE_SELECT_FAILURES_BUTTON", "Fehlerauswahl ändern"},
      {"IDR_REPAIR_BUTTON", "Instandsetzen"},
      {"IDR_FULL_RMAN_SCRIPT_BUTTON", "Vollständiges Instandsetzungsskript anzeigen"},
      {"IDR_REPAIR_IMPACT_TITLE", "Auswirkung der Instandsetzung"},
      {"IDR_RMAN_SCRIPT_TITLE", "RMAN-Skript"},
      {"IDR_RMAN_SCRIPT_PARTIAL_TITLE", "RMAN-Skript (erste 10 Zeilen)"},
      {"IDR_SUBMIT_REPAIR_BUTTON", "Recovery-Job weiterleiten"},
      {"IDR_NO_REPAIR_OPTIONS_INFO", "Für die ausgewählten Fehler sind keine automatischen Recovery-Optionen verfügbar."},
      {"IDR_FAILURES_TABLE_TIP", "Alle CRITICAL Fehler müssen ausgewählt werden, bevor \"Empfehlung\" ausgeführt wird. Die Auswahl aller CRITICAL Fehler muss aufgehoben werden, bevor \"Hohe Priorität festlegen\" oder \"Niedrige Priorität festlegen\" bestimmt wird."},
      {"IDR_FILTER_RESULTS_TEXT", "Die folgenden Fehler wurden gefunden"},
      {"IDR_TABLE_SELECT_TEXT", "Fehler auswählen und ..."},
      {"IDR_TABLE_CHANGE_PRIORITY_TEXT", "Priorität ändern"},
      {"IDR_INFO_TITLE", "Data Recovery Advisor"},
      {"IDR_NO_FAILURES_SELECTED_ERROR", "Keine Fehler wurden ausgewählt. Wählen Sie einen oder mehrere Fehler, und wiederholen Sie den Vorgang."},
      {"IDR_CHANGE_CRITICAL_PRIORITY_ERROR", "Die Priorität von CRITICAL Fehlern kann nicht geändert werden. Heben Sie die Auswahl aller CRITICAL Fehler auf, und wiederholen Sie den Vorgang."},
      {"IDR_ADVISE_NO_CRITICAL_ERROR", "Alle CRITICAL Fehler müssen ausgewählt sein, bevor mit \"Empfehlung\" fortgefahren wird. Hinweis: Wenn Sie auf das Aktualisieren-Symbol klicken, werden die Fehler erneut ausgewertet und werden alle CRITICAL und HIGH Fehler ausgewählt."},
      {"IDR_SUBMIT_REPAIR_SUCCESS_TITLE", "Recovery erfolgreich"},
      {"IDR_SUBMIT_REPAIR_SUCCESS_TEXT", "Recovery erfolgreich. Siehe Recovery-Ergebnisse unten."},
      {"IDR_SUBMIT_REPAIR_FAILURE_TITLE", "Recovery nicht erfolgreich"},
      {"IDR_SUBMIT_REPAIR_FAILURE_TEXT", "Recovery nicht erfolgreich. Siehe Recovery-Ergebnisse unten."},
      {"IDR_ADVISE_FAILURE_TITLE", "Empfehlung nicht erfolgreich"},
      {"IDR_ADVISE_FAILURE_TEXT", "Empfehlung nicht erfolgreich. Weitere Einzelheiten finden Sie in den Log-Dateien."},
      {"IDR_JOB_RESULTS_TITLE", "Recovery-Ergebnisse"},
      {"IDR_REPAIR_RESULTS_TITLE", "Recovery-Ergebnisse"},
      {"HOST_USER_NAME_ERROR", "Ein Host-Benutzername muss angegeben werden."},
      {"HOST_PASSWORD_ERROR", "Ein Host-Kennwort muss angegeben werden."},
      {"ERROR_VALIDATION_TEXT", "Überprüfen und korrigieren Sie die folgenden Fehler. Danach wiederholen Sie den Vorgang:"},
      {"SYSDBA_ROLE_ERROR", "SYSDBA-Rolle ist erforderlich, um Data Recovery Advisor zu benutzen. Melden Sie sich ab, und melden Sie sich mit der SYSDBA-Rolle an, bevor Sie den Versuch wiederholen."},
      {"IDR_TIMESTAMP_FILTER_DAY", "Innerhalb der letzten 24 Stunden"},
      {"IDR_TIMESTAMP_FILTER_WEEK", "Innerhalb der letzten Woche"},
      {"IDR_TIMESTAMP_FILTER_MONTH", "Innerhalb des letzten Monats"},
      {"PRIOR_TO_11G_ERROR", "Data Recovery Advisor wird nur in Oracle 11g Versionen und höher der Datenbank unterstützt."},
      {"IDR_CLOSE_FAILURES_SUCCESS_TITLE", "Schließen der Fehler erfolgreich"},
      {"IDR_CLOSE_FAILURES_SUCCESS_TEXT", "Die vorher ausgewählten Fehler wurden erfolgreich geschlossen."},
      {"IDR_CLOSE_FAILURES_FAILURE_TITLE", "Schließen der Fehler nicht erfolgreich"},
      {"IDR_CLOSE_FAILURES_FAILURE_TEXT", "Nicht alle vorher ausgewählten Fehler wurden geschlossen."},
      {"IDR_CHANGE_PRIORITY_SUCCESS_TITLE", "Ändern der Priorität erfolgreich"},
      {"IDR_CHANGE_PRIORITY_SUCCESS_TEXT", "Prioritäten der vorher ausgewählten Fehler wurden erfolgreich geändert."},
      {"IDR_CHANGE_PRIORITY_FAILURE_TITLE", "Ändern der Priorität nicht erfolgreich"},
      {"IDR_CHANGE_PRIORITY_FAILURE_TEXT", "Nicht alle Prioritäten der vorher ausgewählten Fehler wurden geändert."},
      {"IDR_MANUAL_CHECKS_MADE", "Manuelle Aktionen wurden ausgeführt"},
      {"IDR_MANUAL_CHECKS_MADE_TEXT", "Nach Auswahl von \"Weiter\" testet Data Recovery Advisor Fehler erneut, um eine neue Empfehlung vorzubereiten."},
      {"IDR_MANUAL_CHECKS_MADE_NO", "Keine Korrekturen wurden durchgeführt"},
      {"IDR_MANUAL_CHECKS_MADE_NO_TEXT", "Nach \"Weiter\" zu Recovery-Empfehlung weitergehen"},
      {"IDR_MANUAL_CHECKS_CHANGE_STATUS", "Korrekturstatus"},
      {"IDR_RESOLVE_FAILURES_FAILURE_TEXT", "Nicht alle ausgewählten Fehler konnten aufgelöst werden."},
      {"IDR_UNREADABLE_RMAN_SCRIPT_INFO", "Der Inhalt des RMAN-Skripts konnte nicht gelesen werden"},
      {"IDR_OPERATE_ON_CLOSE_ERROR", "Es ist ein Fehler, wenn ein Empfehlung-, Schließen- oder Priorität ändern-Vorgang bei einem geschlossenen Fehler ausgeführt wird. Heben Sie die Auswahl aller geschlossenen Fehler auf, und wiederholen Sie den Vorgang."},
      {"IDR_RMAN_SCRIPT_READ_ERROR", "Fehler: Das RMAN-Skript konnte nicht gelesen werden"},
      {"IDR_OPEN_DB_ON_REPAIR", "Datenbank nach Recovery öffnen"},
      {"IDR_RMAN_PATH_ERROR", "Fehler beim Aufruf von RMAN. Prüfen Sie, ob EM ORACLE_HOME richtig festgelegt ist."},
      {"IDR_REPAIR_OPTIONS_HEADER", "Recovery-Empfehlung"},
      {"IDR_RMAN_REPAIR_OPTIONS_TEXT", "Oracle hat das folgende Skript für das automatisierte Recovery generiert."},
      {"IDR_REPAIR_OPTIONS_TEXT", "Diese Datenbank ist innerhalb der Data Guard-Konfiguration eine Primärdatenbank. Eine Möglichkeit, diesen Fehler zu beheben, besteht im Switchover zu einer Standby-Datenbank, indem Sie auf den Data Guard-Link unten klicken."},
      {"IDR_FAILURE_FILTER_TIP", "Wählen Sie Dropdown-Werte, und geben Sie optional eine Fehlerbeschreibung und Auswirkungszeichenfolgen ein, um die Daten zu filtern, die in der Ergebnismenge angezeigt werden."},
      {"IDR_RMAN_EXIT_ERROR", "RMAN wurde mit einem Status Nicht erfolgreich beendet: {0}"},
      {"IDR_RMAN_NO_REPAIR_OPTIONS_TEXT", "Für die ausgewählten Fehler konnten keine Oracle Recovery-Optionen generiert werden."},
      {"IDR_OPEN_DB_ON_REPAIR_INSTRUCTION", "Die Datenbank ist aktuell nicht geöffnet. Öffnen Sie die Datenbank nach einem erfolgreichen Recovery-Vorgang."},
      {"IDR_REPAIR_OPTIONS_INFO", "Data Recovery Advisor hat die folgende Recovery-Empfehlung generiert: {0}"},
      {"IDR_DATA_TITLE", "Data Recovery Advisor"},

      {"IDR_CHANGE_PRIORITY_HIGH_BUTTON", "Hohe Priorität festlegen"},
      {"IDR_CHANGE_PRIORITY_LOW_BUTTON", "Niedrige Priorität festlegen"},
      {"IDR_CONTINUE_ADVISE_BUTTON", "Mit Empfehlung fortfahren"},
      {"IDR_REASSESS_FAILURES_BUTTON", "Fehler erneut testen"},
      {"IDR_CLOSE_FAILURE_WARNING", "Ein Fehler kann nicht wieder geöffnet werden, nachdem er geschlossen wurde. Möchten Sie die ausgewählten Fehler wirklich schließen?"},

      // Mandatory Manual Tasks
      {"MANDATORY_MANUAL_CHECK_TITLE", "Obligatorische manuelle Aktionen"},
      {"MANDATORY_MANUAL_CHECK_TEXT", "Die folgenden Benutzeraktionen sind obligatorisch. Oracle kann erst mit der Instandsetzung der Datenbank fortfahren, nachdem die folgenden Benutzeraktionen ausgeführt wurden. " +
      "Klicken Sie auf \"Fehler erneut testen\", nachdem Benutzeraktionen ausgeführt wurden. "},
      // Optional Manual Tasks
      {"OPTIONAL_MANUAL_CHECK_TITLE", "Optionale manuelle Aktionen"},
      {"OPTIONAL_MANUAL_CHECK_TEXT", "Die folgenden Benutzeraktionen sind optional. Der Benutzer kann diese Aktionen manuell ausführen oder kann auf \"Mit Empfehlung " +
      "fortfahren\" klicken, damit Oracle Empfehlungen für das Zurückschreiben bereitstellt. " +
      "Klicken Sie auf \"Fehler erneut testen\", wenn Benutzeraktionen ausgeführt werden."},
      {"MANDATORY_MANUAL_CHECK_COL", "Obligatorisch"},
      {"OPTIONAL_MANUAL_CHECK_COL", "Optional"},

      // Multi-Outcome Feature
      // Evaluated Failures Summary Information
      {"SELECTED_FAILURES_INFO", "Oracle konnte keine Recovery-Empfehlung für einige der ausgewählten Fehler bereitstellen. "+
      "Klicken Sie auf \"Fehler erneut testen\", um eine andere Fehlergruppe zu wählen, oder klicken Sie auf \"Weiter\", um Empfehlungen zu Fehlern zu erhalten, die gelöst werden."},
      // Mandatory Manual Tasks Information
      {"MANDATORY_MANUAL_CHECK_TEXT2", "Für die folgenden Fehler sind keine automatischen Recovery-Optionen verfügbar. Um diese Fehler zu beheben, führen Sie manuell die folgenden Benutzeraktionen aus. Danach klicken Sie auf \"Fehler erneut testen\". Sonst klicken Sie auf \"Mit Empfehlung fortfahren\", um die Recovery-Empfehlung für gewählte Fehler zu verwenden, mit Ausnahme der unten aufgeführten Fehler."},
      // Optional Manual Tasks Information
      {"OPTIONAL_MANUAL_CHECK_TEXT2", "Oracle hat automatische Recovery-Empfehlungen für die restlichen ausgewählten Fehler generiert. "+
      "Die folgenden Recovery-Aktionen können einen schnelleren Recovery-Weg für bestimmte einfache Fehler bereitstellen. "+
      "Klicken Sie auf \"Fehler erneut testen\", wenn Benutzeraktionen ausgeführt werden."},
      
      // Internal Error Message Text
      {"IDR_ERROR_MESSAGE", "Interner Fehler: Weitere Einzelheiten finden Sie in der Log-Datei."},
      {"IDR_MMA_TEXT", "Für die folgenden Fehler sind keine automatischen Recovery-Optionen verfügbar. "+
      "Um diese Fehler zu beheben, müssen Sie die folgenden Benutzeraktionen manuell ausführen. Danach klicken "+
      "Sie auf \"Fehler erneut testen\", um den Status der Datenbank erneut auszuwerten."},
      {"IDR_OMA_TEXT", "Oracle hat automatische Recovery-Empfehlungen für die restlichen gewählten Fehler generiert. "+
      "Die folgenden Benutzeraktionen können einen schnelleren Recovery-Pfad für bestimmte einfache Fehler ermöglichen. "+
      "Klicken Sie auf \"Fehler erneut testen\", wenn Benutzeraktionen ausgeführt werden. Sonst klicken Sie auf \"Mit "+
      "Empfehlung fortfahren\", um die Recovery-Empfehlung zu verwenden, die für gewählte Fehler mit Ausnahme der oben "+
      "aufgeführten Fehler generiert wurde."},
      
      // Show Failure Mixed Repair Q Labels
      {"IDR_MMA_HEADER", "Obligatorische manuelle Aktionen"},
      {"IDR_OMA_HEADER", "Optionale manuelle Aktionen"},
      {"IDR_MMA_FAILURES_HEADER", "Fehler ohne automatische Recovery-Empfehlung"},
      {"IDR_MMA_CHECK_LIST", "Liste mit obligatorischen manuellen Aktionen"},
      {"IDR_OMA_CHECK_LIST", "Liste mit optionalen manuellen Aktionen"},
      {"IDR_FAILURES_MMA_TABLE", "Fehler ohne Tabelle mit automatischen Recovery-Empfehlungen"},
      
      {"IDR_SUBMIT_REPAIR_BUTTON2", "Recovery ausführen"},
 
      {"IDR_INTRO", "Oracle hat die folgenden Fehler in der Datenbank ermittelt. Klicken Sie auf die Schaltfläche " +
      "\"Empfehlung\", damit der Data Recovery Advisor eine Empfehlung zur Behebung der gewählten Fehler generiert, "+
      "oder klicken Sie auf \"Kontrolldatei zurückschreiben\" unter \"Zugehörige Links\", um ein manuelles Recovery "+
      "durchzuführen."}
  };
}
