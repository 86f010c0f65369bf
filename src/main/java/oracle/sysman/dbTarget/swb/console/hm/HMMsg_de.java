/*
 * Supplies the German text for the health-monitor console as key-value pairs: labels, action
 * buttons, search-filter choices, page titles, tabs, headers, table summaries, messages, and
 * checker names and descriptions. It uses the standard ListResourceBundle contract. getContents
 * hands back the static two-dimensional array, and the base class builds its key lookup from that
 * array the first time any string is requested. When ResourceBundle.getBundle loads this bundle
 * for a German locale, it resolves a key here first and falls back to its parent chain for keys
 * this table lacks. Entries containing {0} or {1} are patterns whose positional slots are filled
 * by the caller, so the braces must stay intact when the text is edited.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle needs only getContents to be implemented, because the inherited
 * handleGetObject and getKeys both read the pairs it returns. Adding or changing a string
 * therefore means adding or editing a row in s_contents and nothing else. The class must stay
 * public with a public no-argument constructor, here the implicit default, so that
 * ResourceBundle.getBundle can create it by reflection.
 */
public class HMMsg_de extends ListResourceBundle
{

    /**
     * The base class casts the first element of each row to String and rejects a null key or value
     * with a NullPointerException while it builds the lookup. Every row must therefore hold
     * exactly a non-null String key followed by a non-null value. A broken row makes the first
     * lookup on the bundle fail, not just the lookup for that key.
     */
    @Override
    public Object[][] getContents()
    {
        // This returns the shared array itself, not a copy. The base class copies the pairs into
        // its own map only once, on first use. Changes made to s_contents after that first lookup
        // are not seen by an already loaded bundle instance.
        return s_contents;
    }

    /**
     * Each inner array is one {key, value} pair, and the comment lines only group the rows; row
     * order has no effect on lookup. The exception is a repeated key, where the later row's value
     * replaces the earlier one as the base class fills its map. For example, LABEL_RUN_NAME and
     * LABEL_FINDING_STATUS each appear twice with identical text, so the result is unchanged. Keys
     * must match the strings callers pass exactly, including case.
     */
    public static final Object s_contents[][] = {
        {
//  Labels
            "LABEL_RUN_NAME", "Run-Name"
        },
        {
            "LABEL_CHECKER_NAME", "Checker-Name"
        },
        {
            "LABEL_CLASS", "Klasse"
        },
        {
            "LABEL_RUN_TYPE", "Run-Typ"
        },
        {
            "LABEL_START_TIME", "Startzeit"
        },
        {
            "LABEL_END_TIME", "Endzeit"
        },
        {
            "LABEL_FINDINGS_COUNT", "Anzahl Ergebnisse"
        },
        {
            "LABEL_FINDING_STATUS", "Status"
        },
        {
            "LABEL_AVAILABILITY", "Verfügbarkeit"
        },
        {
            "LABEL_TRIGGERING_INCIDENT", "Trigger-auslösender Vorfall"
        },
        {
            "LABEL_DESCRIPTION", "Beschreibung"
        },
        {
            "LABEL_DAMAGE_TRANSLATION", "Übersetzung verändern"
        },
        {
            "LABEL_FINDING_STATUS", "Status"
        },
        {
            "LABEL_TIME_DETECTED", "Ermittelte Zeit"
        },
        {
            "LABEL_PRIORITY", "Priorität"
        },
        {
            "INCIDENT_ID", "Vorfall-ID"
        },
        {
            "LABEL_RUNNING_STATUS", "Status"
        },
        {
            "LABEL_RESULT", "Ergebnis"
        },
        {
            "LABEL_RUN_NAME", "Run-Name"
        },
        {
            "LABEL_RUNS_TIME", "Runs"
        },
//  Actions
        {
            "ACTION_RUN", "Ausführen"
        },
        {
            "ACTION_OK", "OK"
        },
        {
            "ACTION_ADVICE", "Recovery Advisor starten"
        },
        {
            "ACTION_GO", "Los"
        },
        {
            "ACTION_CANCEL", "Abbrechen"
        },
        {
            "ACTION_BACK", "Zurück"
        },
        {
            "ACTION_VIEW_REPORT", "Details"
        },
        {
            "ACTION_VIEW_XML_REPORT", "XML-Bericht anzeigen"
        },
        {
            "ACTION_VIEW_REPORT_HTML", "Bericht anzeigen"
        },
        {
            "ACTION_ASSOCIATE", "Verknüpfen"
        },
//  Checker Parameters
        {
            "LABEL_PARAM_NAME", "Name"
        },
        {
            "LABEL_PARAM_PARAMETER", "Parameter"
        },
        {
            "LABEL_PARAM_VALUE", "Wert"
        },
        {
            "LABEL_PARAM_DESCRIPTION", "Beschreibung"
        },
        {
            "LABEL_TIMEOUT", "Timeout (s)"
        },
//  Result Page Search Select Items
        {
            "ATTRVAL_FINDING_STATUS_ALL", "Alle"
        },
        {
            "ATTRVAL_FINDING_STATUS_OPEN", "Öffnen"
        },
        {
            "ATTRVAL_FINDING_STATUS_CLOSE", "Geschlossen"
        },
        {
            "ATTRVAL_CHECKER_RUN_STATUS_ALL", "Alle"
        },
        {
            "ATTRVAL_CHECKER_RUN_STATUS_RUNNING", "Wird ausgeführt"
        },
        {
            "ATTRVAL_CHECKER_RUN_STATUS_COMPLETED", "Abgeschlossen"
        },
        {
            "ATTRVAL_CHECKER_RUN_STATUS_ERROR", "Fehler"
        },
        {
            "ATTRVAL_CHECKER_RUN_TYPE_ALL", "Alle"
        },
        {
            "ATTRVAL_CHECKER_RUN_TYPE_RUNNING", "Manuell"
        },
        {
            "ATTRVAL_CHECKER_RUN_TYPE_COMPLETED", "Reaktivieren"
        },
        {
            "ATTRVAL_FINDING_PRIORITY_ALL", "Alle"
        },
        {
            "ATTRVAL_FINDING_PRIORITY_CRITICAL", "Kritisch"
        },
        {
            "ATTRVAL_FINDING_PRIORITY_HIGH", "Hoch"
        },
        {
            "ATTRVAL_FINDING_PRIORITY_LOW", "Niedrig"
        },
        {
            "ATTRVAL_CHECKER_AVAILABILITY_OFFLINE", "Offline-fähig"
        },
        {
            "ATTRVAL_CHECKER_AVAILABILITY_ONLINE", "Nur Online"
        },
        {
            "ATTRVAL_TIME_ALL", "Alle"
        },
        {
            "ATTRVAL_TIME_LAST_24_HOURS", "Letzte 24 Stunden"
        },
        {
            "ATTRVAL_TIME_LAST_7_DAYS", "Letzte 7 Tage"
        },
        {
            "ATTRVAL_TIME_LAST_30_DAYS", "Letzte 30 Tage"
        },
        {
            "ATTRVAL_CHECKER_NAME_ALL", "Alle"
        },
//  Page Titles
        {
            "TITLE_RUN_DETAIL_PAGE1", "Ergebnisse der Prüfung"
        },
        {
            "TITLE_RUN_DETAIL_PROBLEM_PAGE1", "Ergebnisse der Prüfung: {0}"
        },
        {
            "TITLE_RUN_DETAIL_PAGE", "Run-Details"
        },
        {
            "TITLE_RUN_DETAIL_PROBLEM_PAGE", "Runs-Details: {0}"
        },
        {
            "TITLE_RUN_CHECKER_PAGE", "Run {0}"
        },
        {
            "TITLE_RUN_DETAIL_PAGE_TITLE", "{0}: {1}"
        },
        {
            "TITLE_RUN_DETAIL_PROBLEM_TITLE", "Prüfungsergebnisse: {0}"
        },

        {
            "TITLE_ASSESSMENTS_PAGE", "Tests für"
        },
        {
            "TITLE_ADVISOR_CENTRAL_PAGE", "Zentrales Advisory"
        },
        {
            "TITLE_CHECKER_CENTRAL_PAGE", "Zentrale Prüfung"
        },
        {
            "TITLE_RUN_CHECKER_REVIEW", "{0} -Run-Parameter überprüfen"
        },
        {
            "TITLE_RUN_FURTHER_ASSESSMENTS", "Prüfungen ausführen"
        },
//  Tabs
        {
            "TAB_CHECKER_RUN", "Runs"
        },
        {
            "TAB_CHECKER_FINDING", "Ergebnisse"
        },
        {
            "TAB_CHECKER_CENTRAL", "Prüfungen"
        },
        {
            "TAB_ADVISOR_CENTRAL", "Advisor"
        },
// Headers
        {
            "HEADER_CHECKER_RUNS", "Prüfungen"
        },
        {
            "HEADER_RUN_INFORMATION", "Zusammenfassung"
        },
        {
            "HEADER_PROBLEM_RUN_INFORMATION", "Run-Details: {0}"
        },
        {
            "HEADER_SEARCH", "Suchen"
        },
        {
            "HEADER_RESULTS", "Ergebnisse"
        },
        {
            "HEADER_CHECKERS", "Prüfungen"
        },
        {
            "HEADER_RUN_CHECKER", "Optionen"
        },
        {
            "HEADER_PARAMETER", "Parameter"
        },
        {
            "HEADER_RECOMMENDED_ASSESSMENTS", "Empfohlene Prüfungen"
        },
        {
            "HEADER_AVAILABLE_ASSESSMENTS", "Verfügbare Prüfungen"
        },
// Summary
        {
            "SUMMARY_FINDINGS_TABLE", "Ergebnistabelle"
        },
        {
            "SUMMARY_RECOMMENDED_ASSESSMENTS", "Tabelle Empfohlene Tests"
        },
        {
            "SUMMARY_AVAILABLE_ASSESSMENTS", "Tabelle Verfügbare Tests"
        },
        {
            "SUMMARY_CHECKER_RUN_TABLE", "Tabelle Prüfungs-Runs"
        },
        {
            "SUMMARY_CHECKER_PARAMETER", "Checker-Parametertabelle"
        },
//  Messages
        {
            "MSG_NO_ITEMS", "(Keine Elemente gefunden)"
        },
        {
            "MSG_CHECKER_RUNS", "Wählen Sie einen Prüfungs-Run, um die Details anzuzeigen"
        },
        {
            "MSG_NO_CHECKER_RUNS", "Keine Prüfungs-Runs gefunden"
        },
        {
            "MSG_PARAM_RUN_NAME_DESCRIPTION", "Der Run-Name-Parameter wird zur Identifizierung dieses Runs benutzt."
        },
        {
            "MSG_PARAM_TIMEOUT_DESCRIPTION", "Die Zeit, die für diesen Run zugewiesen ist, bevor er zwangsweise gestoppt wird."
        },
        {
            "MSG_RUN_CHECKER", "Geben Sie die folgenden Parameter an, um diese Prüfung auszuführen."
        },
        {
            "MSG_ALL_FINDINGS", "Alle Ergebnisse"
        },
        {
            "MSG_RUN_NAME_PARAM", "Run-Name"
        },
        {
            " MSG_RUN_NAME_ERROR", "Darf keine Sonderzeichen enthalten"
        },
        {
            "MSG_TIMEOUT_PARAM", "Timeout"
        },
        {
            "MSG_TIMEOUT_INTEGER_ERROR", "Muss eine Ganzzahl sein"
        },
        {
            "MSG_PARAM_ERROR", "Korrigieren Sie die folgenden Fehler:"
        },
        {
            "MSG_RUN_CHECKER_ERROR", "Fehler bei der Ausführung der Prüfung {0}"
        },
        {
            "MSG_RUN_CHECKER_SUCCESS", "{0}: {1} erfolgreich ausgeführt."
        },
        {
            "MSG_NO_FINDINGS", "Es sind keine Ergebnisse vorhanden"
        },
        {
            "MSG_NO_OPEN_FINDINGS", "Es sind keine offenen Ergebnisse vorhanden."
        },
        {
            "MSG_ADVISE_INST", "Wählen Sie Ergebnisse, und klicken Sie auf die Schaltfläche \"Recovery Advisor starten\", um diese Ergebnisse wiederherzustellen."
        },
        {
            "MSG_TIMEOUT_ERROR", "Timeout-Wert: {0} ist keine Ganzzahl."
        },
//Checker Names
        {
            "NAME_CF_BLOCK_INTEGRITY_CHECK", "CF-Datenblockintegritätsprüfung"
        },
        {
            "NAME_DATABASE_CROSS_CHECK", "Integritätsprüfung der DB-Struktur"
        },
        {
            "NAME_BLOCK_CHECK", "Datenblockintegritätsprüfung"
        },
        {
            "NAME_REDO_CHECK", "Redo-Integritätsprüfung"
        },
        {
            "NAME_UNDO_CHECK", "Undo-Segment-Integritätsprüfung"
        },
        {
            "NAME_TRANSACTION_CHECK", "Transaktionsintegritätsprüfung"
        },
        {
            "NAME_DATABASE_DICTIONARY_CHECK", "Dictionary-Integritätsprüfung"
        },
        {
            "NAME_BLOCK_INTEGRITY_CHECK", "Datenblockintegritätsprüfung"
        },
        {
            "DESC_CF_BLOCK_INTEGRITY_CHECK", "Diese Prüfung überprüft die Integrität von Datenbankdateien und berichtet Fehler, wenn auf diese Dateien nicht zugegriffen werden kann, wenn sie beschädigt oder inkonsistent sind. Wenn sich die Datenbank im Mount- oder Open-Modus befindet, überprüft diese Prüfung die Log-Dateien und Datendateien, die in der Kontrolldatei aufgeführt werden. Wenn sich die Datenbank im NOMOUNT-Modus befindet, wird nur die Kontrolldatei geprüft."
        },
        {
            "DESC_DATABASE_CROSS_CHECK", "Diese Prüfung überprüft die Integrität von Datenbankdateien und berichtet Fehler, wenn auf diese Dateien nicht zugegriffen werden kann, wenn sie beschädigt oder inkonsistent sind. Wenn sich die Datenbank im Mount- oder Open-Modus befindet, überprüft diese Prüfung die Log-Dateien und Datendateien, die in der Kontrolldatei aufgeführt werden. Wenn sich die Datenbank im NOMOUNT-Modus befindet, wird nur die Kontrolldatei geprüft."
        },
        {
            "DESC_BLOCK_CHECK", "Diese Prüfung ermittelt Beschädigungen des Platten-Image-Blocks, wie z.B. Checksum-Fehler, Nichtübereinstimmung von Head/Tail und logische Inkonsistenzen innerhalb des Blocks. Die meisten Beschädigungen können mit Block Media Recovery behoben werden. Informationen über beschädigte Blöcke werden auch in der View V$DATABASE_BLOCK_CORRUPTION erfasst. Diese Prüfung erkennt keine Inter-Block- oder Inter-Segment-Beschädigung."
        },
        {
            "DESC_REDO_CHECK", "Diese Prüfung durchsucht den Inhalt des Redo Logs auf Zugänglichkeit und Beschädigung, sowie die Archive Logs, sofern verfügbar. Die Redo-Prüfung berichtet Fehler, wie z.B. Archive Log- und Redo-Beschädigungen."
        },
        {
            "DESC_UNDO_CHECK", "Diese Prüfung findet logische Undo-Beschädigungen, die im Allgemeinen bei Rollback-Vorgängen auftreten. Nachdem eine Undo-Beschädigung gefunden wurde, verwendet diese Prüfung PMON und SMON, um die beschädigte Transaktion wiederherzustellen. Wenn dieses Recovery nicht erfolgreich verläuft, speichert die Integritätsüberwachung Informationen über die Beschädigung in V$CORRUPT_XID_LIST. Die meisten Undo-Beschädigungen können durch Erzwingen eines Commit-Vorgangs gelöst werden."
        },
        {
            "DESC_TRANSACTION_CHECK", "Diese Prüfung sucht logische Undo-Beschädigungen, die im Allgemeinen während Rollback-Vorgängen auftreten. Die Prüfung ist identisch mit der Undo-Segment-Prüfung, allerdings wird nur eine spezifische Transaktion überprüft, die als Eingabeparameter an die Prüfung übergeben wird. Nachdem eine Undo-Beschädigung gefunden wurde, verwendet diese Prüfung PMON und SMON, um die beschädigte Transaktion wiederherzustellen. Wenn das Recovery nicht erfolgreich verläuft, speichert die Integritätsüberwachung Informationen über die Beschädigung in V$CORRUPT_XID_LIST. Die meisten Undo-Beschädigungen können durch Erzwingen eines Commit-Vorgangs gelöst werden."
        },
        {
            "DESC_DATABASE_DICTIONARY_CHECK", "Diese Prüfung überprüft die Integrität von Core Dictionary-Objekten, wie z.B. tab$ und col$. Sie überprüft den Inhalt der Dictionary-Einträge für jedes Dictionary-Objekt, prüft, ob logische Constraints auf Zeilen in dem Dictionary und Vater-Kind-Beziehungen zwischen Dictionary-Objekten durchgesetzt sind."
        }
    };

}
