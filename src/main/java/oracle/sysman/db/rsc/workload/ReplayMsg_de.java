/*
 * Supplies the German display text for the workload replay screens as a ListResourceBundle, where
 * each entry of one static table maps a string key to its German wording. The ResourceBundle
 * machinery selects this class by its _de suffix for German locales and calls getContents to build
 * its lookup map. It then answers getString or getObject by key, and a key missing here is looked
 * up in the parent bundle chain, if there is one. The class holds no per-instance state: all text
 * lives in the single static array, grouped by page under the section comments.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be provided, because the superclass
 * turns the returned pairs into a key lookup the first time a key is requested. The class must
 * stay public with a public no-argument constructor, here the implicit default one, so that
 * ResourceBundle.getBundle can instantiate it reflectively. If it were renamed or moved, the base
 * name plus the _de suffix would no longer match, and German lookups would fall back to the parent
 * or default-locale bundle.
 */
public class ReplayMsg_de extends ListResourceBundle {
    /**
     * Called by ListResourceBundle when it builds its lookup table, not by screen code. Each row
     * must be a two-element array with a String key first and a non-null value second, because a
     * null key or value makes the superclass throw NullPointerException while loading. When two
     * rows share a key, the superclass map keeps the later value, so adding an entry with an
     * existing key replaces the earlier text instead of raising an error.
     */
    public Object[][] getContents() {
        // Returns the same static array on every call and builds nothing per call, so the cost of
        // loading the bundle is only the superclass copying these pairs into its map.
        return contents;
    }

    /**
     * The rows are ordered by page for readability only; lookup is by key, so their position has
     * no effect. The values are returned exactly as written. Placeholders such as {0} and {1} stay
     * unfilled, so the caller must substitute them by index. For example,
     * REPLAY_DIVERGING_STATEMENT_TITLE places {2} before {1}, so the arguments are matched by
     * number, not by position in the sentence. Trailing spaces, such as the one at the end of
     * CONNECT_USING_SINGLE_DESCRIPTOR, and escaped quotes like \"{1}\" are also kept in the
     * returned text. DEFAULT_REPLAY_NAME_PREFIX holds the same REPLAY token as an untranslated
     * value.
     */
    static final Object[][] contents = { 
        // Page titles
        {"TITLE_SUMMARY", "Workload wiedergeben"},
        {"TITLE_PREREQUISITES", "Workload wiedergeben: Voraussetzungen"},
        {"TITLE_INITIAL_OPTIONS", "Workload wiedergeben: Optionen initialisieren"},
        {"TITLE_CUSTOMIZE_OPTIONS", "Workload wiedergeben: Optionen anpassen"},
        {"TITLE_PREPARE_CLIENTS", "Workload wiedergeben: Wiedergabe-Optionen vorbereiten"},
        {"TITLE_WAIT_CLIENTS", "Workload wiedergeben: Auf Client-Verbindungen warten"},
        {"TITLE_REVIEW", "Workload wiedergeben: Überprüfen"},
        {"TITLE_VIEW_CAPTURE_DETAILS", "Workload Capture anzeigen: {0}"},
        {"TITLE_VIEW_REPLAY_DETAILS", "Workload-Wiedergabe anzeigen: {0}"},
        {"TITLE_EXTERNAL_INTERACTION", "Workload-Wiedergabe: Referenzen auf externe Systeme"},
        {"TITLE_SELECT_SCHEMA", "Schema auswählen"},
        {"TITLE_REPLAY_DIVERGENCE_DETAILS", "Abgegangene Aufrufe während: {0}"},
        
        // Train Links
        {"TRAIN_LINK_INITIAL_OPTIONS", "Optionen initialisieren"},
        {"TRAIN_LINK_CUSTOMIZE_OPTIONS", "Optionen anpassen"},
        {"TRAIN_LINK_PREPARE_CLIENTS", "Wiedergabe-Clients vorbereiten"},
        {"TRAIN_LINK_WAIT_CLIENTS", "Auf Client-Verbindungen warten"},
        {"TRAIN_LINK_REVIEW", "Überprüfen"},

        // General
        {"SET_UP_REPLAY", "Wiedergabe einrichten"},
        {"IDENTIFY_SOURCE", "Quelle identifizieren"},
        {"PREVIOUS_REPLAY", "Vorherige Wiedergabe"},

        // Replay Initial Options Page
        {"PROMPT_INITIAL_OPTIONS", "Wählen Sie die anfänglichen Optionen"},
        {"PROMPT_REPLAY_INFO_CONNECTIONS", "Wiedergabe-Clients müssen Verbindungen zu der Wiedergabedatenbank herstellen. Geben Sie Verbindungs-Details zu der Wiedergabedatenbank mit einem einzelnen Connect-Deskriptor oder Net Service-Name an. Optional können Sie jeden erfassten Connect-Deskriptor einem separaten Connector-Deskriptor oder Net Service-Name für die Wiedergabedatenbank zuordnen."},
        {"CONNECT_TO_REPLAY_DATABASE", "Verbindungen müssen auf die Wiedergabedatenbank zeigen, damit die Wiedergabe erfolgreich verläuft."},
        {"CONNECT_USING_SERVICE_NAME", "Verwenden Sie einen einzelnen TNS Net Service-Namen für alle Client-Verbindungen."},
        {"CONNECT_USING_SINGLE_DESCRIPTOR", "Verwenden Sie einen einzelnen Connect-Deskriptor für alle Client-Verbindungen. "},
        {"CONNECT_USING_SEPARATE_DESCRIPTOR", "Verwenden Sie einen separaten Connect-Deskriptor oder Net Service-Namen für jeden Client-Connect-Deskriptor, der in der Workload erfasst ist."},
        {"RESOLVE_SERVICE_NAME", "Alle Wiedergabe-Clients müssen in der Lage sein, den Net Service-Namen aufzulösen (z.B. über eine lokale Datei tnsnames.ora)."},
        {"NET_SERVICE_NAME", "Net Service-Name"},
        {"CONNECT_DESCRIPTOR", "Connect-Deskriptor"},
        {"PROMPT_REPLAY_INFO_PARAMETERS", "Einige Wiedergabeparameter können geändert werden, um das Verhalten der Wiedergabe zu ändern."},
        {"TEXT_DEFAULT_INITIAL_OPTIONS", "Standard-Wiedergabeoptionen verwenden"},
        {"TEXT_PREVIOUS_INITIAL_OPTIONS", "Wiedergabeoptionen aus einer vorherigen Wiedergabe verwenden"},
        {"DEFAULT_REPLAY_NAME_PREFIX", "REPLAY"},
        {"INFO_REPLAY_NAME", "Wiedergabename wird zur Identifizierung der Wiedergabe benutzt"},
        {"TEST_CONNECTIONS", "Verbindungen testen"},
        {"TEST_CONNECTION", "Verbindung testen"},

        // Replay Clients Page
        {"PROMPT_CLIENTS_SETUP", "Der Wiedergabe-Client ist ein Multi-Threaded-Programm (ein ausführbares Programm namens wrc), in dem jeder Thread die Workload einer erfassten Session weiterleitet. Dieses Programm wird als Bestandteil des Standard-Oracle-Clients und des Oracle Instant-Clients zur Verfügung gestellt."},
        {"PROMPT_CLIENTS_START", "Gehen Sie zum nächsten Schritt und starten die Wiedergabe-Clients."},
        {"PROMPT_CLIENTS_START_NOW", "Die Datenbank wartet auf Verbindungen von den Wiedergabe-Clients. Starten Sie die Wiedergabe-Clients jetzt."},
        {"PROMPT_CLIENTS_PROCEED", "Nachdem alle Wiedergabeclients angemeldet sind, gehen Sie zum nächsten Schritt, um mit der Einrichtung der Wiedergabe fortzufahren."},
        {"PROMPT_CLIENTS_WAITING", "Die Datenbank wartet auf Verbindungen von Wiedergabe-Clients."},
        {"PROMPT_CLIENTS_CONTINUE", "Mindestens ein Wiedergabe-Client ist angemeldet. Sie können mehrere Verbindungen starten oder mit dem nächsten Schritt fortfahren."},
        {"PROMPT_REVIEW", "Workload {0} wird auf Datenbank \"{1}\" wiedergegeben."},
        {"CLIENT_CONNECTIONS", "Client-Verbindungen"},
        {"CONNECTED_REPLAY_CLIENTS", "Angemeldete Wiedergabe-Clients"},

        // Clock reset
        {"PROMPT_CLOCK_RESET_TIME", "Zeit für die Zurücksetzung der Uhr: {0}."},
        {"PROMPT_CLOCK_RESET", "Es wird empfohlen, dass die Systemzeit auf der Datenbank-Host-Plattform auf einen Wert geändert wird, der in Nähe der Capture-Startzeit liegt. Dies muss geschehen, bevor die Wiedergabe gestartet wird. Sonst könnte eine ungültige Datenmenge für die wiedergegebene zeitbezogene Workload bereitgestellt werden, sodass es zu einer Datendivergenz kommt. Beispiele sind Anweisungen, die die SYSDATE- und SYSTIMESTAMP-Funktionen verwenden. Durch Zurücksetzen der Zeit werden außerdem Inkonsistenzen der Job-Ausführungsplanung zwischen Wiedergabe und Capture minimiert. "},

        // Replay History Page
        {"REPLAY_HISTORY", "Wiedergabehistorie"},

        // Stop Replay
        {"STOP_REPLAY", "Wiedergabe stoppen"},
        {"SURE_STOP_REPLAY", "Möchten Sie die aktuelle Wiedergabe wirklich stoppen?"},

        {"PREVIOUS_REPLAY_NOT_FOUND", "Vorherige Wiedergabe nicht gefunden."},

        // Replay Prerequisites Page
        {"PROMPT_PREREQUISITES", "Folgende Voraussetzungen müssen erfüllt sein, bevor eine Wiedergabe eingerichtet wird:"},
        {"RESTORE_DATABASE", "Datenbank zurückschreiben"},
        {"PROMPT_RESTORE_DATABASE", "Stellen Sie die Wiedergabedatenbank wieder so her, dass sie mit der Capture-Datenbank zu Beginn des Workload Capture-Vorgangs übereinstimmt. Eine erfolgreiche Workload-Wiedergabe hängt von Anwendungstransaktionen ab, die auf Anwendungsdaten zugreifen, welche mit den Daten auf dem Capture-System identisch sind. Gängigen Arten zum Wiederherstellen von Anwendungsdaten umfassen Point-in-Time Recovery, Flashback und Import/Export."},
        {"PERFORM_SYSTEM_CHANGES", "Systemänderungen durchführen"},
        {"PROMPT_PERFORM_SYSTEM_CHANGES", "Sie sollten die gewünschten Änderungen an dem Wiedergabesystem, einschließlich Datenbank- oder System-Upgrade vor der Wiedergabe durchführen. In erster Linie soll mit der Datenbankwiedergabe die Auswirkung der Systemänderungen auf eine konkrete erfasste Anwendungs-Workload getestet werden. Deshalb definieren die durchgeführten Änderungen, kombiniert mit der erfassten Workload den Test, den Sie ausführen."},
        {"RESOLVE_EXTERNAL_REFERENCES", "Referenzen auf externe Systeme auflösen"},
        {"PROMPT_RESOLVE_EXTERNAL_REFERENCES", "Eine erfasste Workload kann Referenzen auf externe Systeme umfassen, die nur in der Capture-Umgebung Bedeutung haben. Datenbank-Links in einer erfassten Produktionsumgebung können externe Produktionsdatenbanken referenzieren, die während der Wiedergabe nicht referenziert werden sollten. In diesem Fall können Sie externe Referenzen ändern, die sich negativ auf die Produktionsumgebung während der Wiedergabe auswirken könnten."},
        {"SET_UP_REPLAY_CLIENTS", "Wiedergabe-Clients einrichten"},
        {"PROMPT_SET_UP_REPLAY_CLIENTS", "Der Wiedergabe-Client ist ein Multi-Threaded-Programm (ein ausführbares Programm namens wrc), in dem jeder Thread die Workload einer erfassten Session weiterleitet. Dieses Programm wird als Bestandteil des Standard-Oracle-Clients und des Oracle Instant-Clients zur Verfügung gestellt. Sie sollten einen oder mehrere Wiedergabe-Clients vorzugsweise auf anderen Systemen als dem Datenbank-Host installieren. Außerdem muss jeder Wiedergabe-Client auf das Verzeichnis zugreifen können, das die vorverarbeite Workload enthält."},
        {"DOCUMENTATION_REPLAY_CLIENT", "Im Oracle Real Application Testing User's Guide wird beschrieben, wie die Wiedergabeclients eingerichtet und gestartet werden."},

        // External Interaction Page
        {"ATTENTION_ISOLATED_ENVIRONMENT", "ACHTUNG: Die Wiedergabe muss in einer VOLLSTÄNDIG ISOLIERTEN Testumgebung erfolgen."},
        {"PROMPT_ISOLATED_ENVIRONMENT", "Eine erfasste Workload kann Referenzen auf externe Systeme enthalten, die möglicherweise nur in der Capture-Umgebung bedeutungsvoll sind. Die Wiedergabe einer Workload mit nicht aufgelösten Referenzen auf externe Systeme kann zu unerwarteten Problemen in der Produktionsumgebung führen."},
        {"WARNING_ISOLATED_ENVIRONMENT", "Sie sollten die Wiedergabe in einer VOLLSTÄNDIG ISOLIERTEN Testumgebung durchführen, die Hosts, Netzwerke, E-Mail-Server, Speicherungssysteme und andere Devices umfassen kann. Stellen Sie sicher, dass alle Referenzen auf externe Systeme in der Wiedergabeumgebung aufgelöst werden, sodass die Wiedergabe einer Workload die Produktionsumgebung nicht beschädigen kann."},
        {"PROMPT_EXTERNAL_INTERACTION", "Referenzen auf externe Systeme können Probleme bei der Wiedergabe verursachen."},
        {"PROMPT_EXTERNAL_INTERACTION_VERIFY", "Mit den Links unten überprüfen Sie potenzielle Referenzen auf externe Systeme und ändern die ungültigen Referenzen."},
        {"PROMPT_MORE_EXTERNAL_INTERACTIONS", "Es können mehr Referenzen auf externe Systeme vorhanden sein, als über die obigen Links gefunden werden.  "},
        {"PROMPT_LINK_OUTSIDE", "Dieser Link führt Sie an eine Stelle außerhalb des Datenbank-Wiedergabeprozesses."},
        {"PROMPT_PREPROCESSED_WORKLOAD", "Die erfasste Workload muss im Voraus verarbeitet und in das Wiedergabesystem kopiert worden sein. Ein Directory-Objekt für das Directory mit der kopierten Workload muss im Wiedergabesystem vorhanden sein."},
        {"PROMPT_REPLAY_ACTIVE", "Das System gibt die Workload aktuell wieder. Nur jeweils eine Wiedergabe kann aktiv sein."},

        // Replay Summary Info
        {"PREPARE_TIME", "Vorbereitungsdauer"},
        
        // Common Summary Info
        {"CLIENTS", "Clients"},
        {"CLIENTS_FINISHED", "Clients beendet"},
        {"NETWORK_TIME", "Netzwerkzeit (hh:mm:ss)"},
        {"THINK_TIME", "Think-Zeit (hh:mm:ss)"},
        
        // Replay Comparison Chart
        {"SESSION_FAILURES", "Session-Fehler während der Wiedergabe bemerkt"},
        {"CAPTURE_ERRORS_NOT_IN_REPLAY", "Keine Fehler während der Wiedergabe mehr bemerkt"},
        {"CAPTURE_ERRORS_MUTATED_IN_REPLAY", "Fehler wurden während der Wiedergabe mutiert"},
        {"REPLAY_ERRORS_NOT_IN_CAPTURE", "Neue Fehler während der Wiedergabe bemerkt"},
        {"SELECT_DIVERGENCE", "SELECTs mit unterschiedlicher Anzahl von Zeilen abgerufen"},
        {"DML_DIVERGENCE", "DMLs mit unterschiedlicher Anzahl von Zeilen geändert"},
        {"ERROR_DIVERGENCE_SECTION", "Fehlerdivergenz:"},
        {"DATA_DIVERGENCE_SECTION", "Datendivergenz:"},
        
        // Replay Divergence Table
        {"SESSION_FAILURE", "Session-Fehler während der Wiedergabe bemerkt"},
        {"CAPTURE_ERROR_NOT_IN_REPLAY", "Keine Fehler während der Wiedergabe mehr bemerkt"},
        {"CAPTURE_ERROR_MUTATED_IN_REPLAY", "Fehler wurden während der Wiedergabe mutiert"},
        {"REPLAY_ERROR_NOT_IN_CAPTURE", "Neuer Fehler während der Wiedergabe bemerkt"},
        {"SELECT_DATA_DIVERGENCE", "SELECT mit unterschiedlicher Anzahl von Zeilen abgerufen"},
        {"DML_DATA_DIVERGENCE", "DML mit unterschiedlicher Anzahl von Zeilen geändert"},
        {"COMPARISON", "Vergleich"},
        {"DIVERGENCE", "Divergenz"},

        // Validation Errors
        {"NO_PREVIOUS_STEP", "Die Rückkehr zu einem früheren Schritt ist nicht zulässig, weil das System auf Verbindungen des Wiedergabe-Clients wartet."},

        // Error Info
        {"REPLAY_ERROR_CODE", "Wiedergabe-Fehlercode"},
        {"REPLAY_ERROR_MESSAGE", "Wiedergabe-Fehlermeldung"},

        // Tip
        {"TIP_WAIT_CLIENT", "Der Abschluss dieses Vorgangs kann etwas länger dauern. Wenn Sie dieses Browserfenster schließen oder zu einer anderen Seite navigieren, wird Ihr Platz in dem Wiedergabeprozess nicht gespeichert. "},
        {"REPLAY_STARTED", "Die Workload-Wiedergabe wurde gestartet."},
        {"REPLAY_CONTINUE", "Die Workload-Wiedergabe wird auch dann fortgesetzt, wenn dieses Fenster geschlossen wird."},

        {"ASSESSING_REPLAY", "Wiedergabe wird getestet"},

        // Elapsed Time Chart
        {"ELAPSED_TIME_CHART_OVERVIEW", "In dem Diagramm \"Vergleich der abgelaufenen Zeit\" wird dargestellt, wie lange die wiedergegebene Workload zur Ausführung derselben Aufgaben wie erfasst benötigt hat."},
        {"ELAPSED_TIME_CHART_EXPLAINED", "Wenn der Wiedergabebalken kürzer ist als der Capture-Balken verarbeitet die Wiedergabeumgebung die Workload schneller als die Capture-Umgebung."},

        // User Call Chart
        {"USER_CALL_CHART_OVERVIEW", "Im Diagramm \"Fortschritt des Benutzeraufrufs\" wird dargestellt, wie lange die wiedergegebene Workload zur Ausführung derselben Aufgaben im Erfassungszeitraum jeweils benötigt hat."},
        {"USER_CALL_CHART_EXPLAINED", "Wenn die Wiedergabelinie sich über oder links von der Capture-Linie befindet, verarbeitet die Wiedergabeumgebung die Workload schneller als die Capture-Umgebung."},
        
        // Divergence Table
        {"DIVERGENCE_TABLE_EXPLAINED", "Die Divergenztabelle enthält Informationen über die Daten- und Fehlerdiskrepanzen zwischen den Wiedergabe- und Capture-Umgebungen, die als Maß für die Wiedergabequalität benutzt werden können."},

        // Replay Options
        {"REPLAY_OPTION_SYNCHRONIZATION", "Dieser Parameter bestimmt, ob die Synchronisation während der Workload-Wiedergabe verwendet wird. Wenn dieser Parameter auf TRUE festgelegt ist, wird die COMMIT-Reihenfolge in der erfassten Workload während der Wiedergabe beibehalten und alle wiedergegebenen Anforderungen werden erst ausgeführt, nachdem alle abhängigen COMMIT-Aktionen ausgeführt wurden. Der Standardwert ist TRUE."},
	{"REPLAY_OPTION_SYNCHRONIZATION_11_2", "Dieser Parameter bestimmt, welcher Synchronisierungstyp während der Workload-Wiedergabe verwendet wird. Ist dieser Parameter auf SCN gesetzt, wird die COMMIT-Reihenfolge des erfassten Workloads während der Wiedergabe global beibehalten, und alle wiedergegebenen Anforderungen werden erst ausgeführt, nachdem alle COMMIT-Aktionen mit einer niedrigeren Capture-Zeit-SCN ausgeführt wurden. Ist dieser Parameter auf OBJECT_ID gesetzt, wird eine feinere Synchronisierungsmethode angewendet. Diese verwendet sowohl die Werte der Capture-Zeit-SCNs als auch Datenbankobjekte, um die Abhängigkeiten zwischen wiedergegebenen Aufrufen zu berechnen. Der Standardwert ist SCN."},
        {"REPLAY_OPTION_CONNECT_TIME_SCALE", "Dieser Parameter skaliert die abgelaufene Zeit ab dem Beginn des Workload Capture-Vorgangs bis zur Anmeldung der Session mit dem angegebenen Wert. Der Parameter wird als prozentualer Wert interpretiert. Der Parameter kontrolliert die Rate der Anmeldeaktivität bei der Wiedergabe. Der Standardwert ist 100."},
        {"REPLAY_OPTION_THINK_TIME_SCALE", "Dieser Parameter skaliert die abgelaufene Zeit zwischen zwei aufeinanderfolgenden Benutzeraufrufen aus derselben Session und wird als prozentualer Wert interpretiert. Der Parameter kontrolliert die wiedergegebene Anforderungsrate. Wenn dieser Parameter also auf 0 festgelegt wird, werden Benutzeraufrufe so schnell wie möglich während der Wiedergabe an die Datenbank gesendet. Der Standardwert ist 100."},
        {"REPLAY_OPTION_THINK_TIME_AUTO_CORRECT", "Dieser Parameter reduziert die Think-Zeit, wenn Workload-Wiedergabe langsamer ist als Workload Capture, damit die erfasste Anforderungsrate beibehalten wird.  Wenn dieser Parameter auf TRUE festgelegt ist, korrigiert das System die Think-Zeit (basierend auf dem Parameter think_time_scale) zwischen Aufrufen, wenn Benutzeraufrufe während der Wiedergabe länger dauern als während des Capture-Vorgangs. Der Standardwert ist TRUE."},

        // Replay Client Resource Usage 
        {"REPLAY_CLIENT_RESOURCE_ALERT", "Ein Wiedergabe-Client kann die erfasste Workload nicht mit der angeforderten Rate ausgeben."},        

        // Replay Divergence Details
        {"REPLAY_DIVERGENCE_DETAILS_EXPLAINED", "Zeigen Sie die relevanteste Gruppe von wiedergegebenen Aufrufen an, die von dem Capture-Vorgang abgegangen sind, indem Sie alle Aufrufe ausfiltern, an denen Sie nicht interessiert sind. Eine große Anzahl von Aufrufen kann relevant sein. Wenn ja, sollten Sie diese nach einem Attributwert gruppieren, den sie gemeinsam haben."},
        {"REPLAY_DIVERGENCE_CONDITIONS_HIDESHOW", "Bedingungen zur Anzeige abgegangener Aufrufe"},
        {"REPLAY_DIVERGENCE_FILTER_HEADER", "Filterbedingungen für abgegangene Aufrufe"},
        {"REPLAY_DIVERGENCE_FILTER_EXPLAINED", "Nur die Aufrufe, die alle folgenden Filterbedingungen erfüllen, werden in den Ergebnissen angezeigt. Bedingungen mit leeren Werten werden bei der Filterung nicht berücksichtigt."},
        {"REPLAY_DIVERGENCE_ALL_CALLS_FILTERED", "Keine entsprechenden abgegangenen Aufrufe"},
        {"SESSION_FAILURE_DETAIL", "Session-Fehler"},
        {"EXPECTED_ERROR_DETAIL", "Erwartete Fehlernummer: {0}"},
        {"NO_EXPECTED_ERROR_DETAIL", "Kein erwarteter Fehler"},
        {"SELECT_DIVERGENCE_DETAIL", "Erwartete Zeilen, die von SELECT zurückgegeben werden: {0}"},
        {"DML_DIVERGENCE_DETAIL", "Erwartete Zeilen, die von DML geändert wurden: {0}"}, 

        // Replay Group By Attributes
        {"REPLAY_DIVERGENCE_GROUPBY_HEADER", "Gruppierung von gefilterten Aufrufen"},
        {"REPLAY_DIVERGENCE_GROUPBY_EXPLAINED", "Fassen Sie die abgegangenen Aufrufe, die von dem Filter angezeigt werden, mit einer der folgenden Gruppierungen zusammen."},
       
        // General
        {"REPLAY_DIVERGENCE_TYPE", "Divergenztyp"},
        {"REPLAY_DIVERGENCE_DETAILS", "Divergenzdetails"},
        {"REPLAY_DIVERGENCE_TYPE_TIP", "Wählen Sie die leere Auswahl, um eine Filterung nach Typ zu verhindern."},
        {"REPLAY_DIVERGENCE_GROUPBY_ATTRIBUTE", "Gruppierungsattribut"},
        {"REPLAY_DIVERGENCE_GROUPBY_ATTRIBUTE_TIP", "Gruppierung auf gefilterten Attributen wird ignoriert."},
        {"REPLAY_DIVERGENCE_GROUPBY_NONE", "Keine"},
        {"REPLAY_DIVERGENCE_ATTR_ERROR_OBSERVED", "Beobachteter Fehler"},
        {"REPLAY_DIVERGENCE_FILTER_ERROR_OBSERVED_TIP", "Geben Sie eine Fehlernummer ein (Beispiel: 1401)."},
        {"REPLAY_DIVERGENCE_ATTR_ROWS_OBSERVED", "Beobachtete Zeilen"},
        {"REPLAY_DIVERGENCE_ATTR_SQL_ID", "SQL ID"},
        {"REPLAY_DIVERGENCE_ATTR_SESSION", "Session"},
        {"REPLAY_DIVERGENCE_ATTR_SERVICE", "Service"},
        {"REPLAY_DIVERGENCE_ATTR_MODULE", "Modul"},
        {"REPLAY_DIVERGENCE_ATTR_ACTION", "Aktion"},
        {"REPLAY_DIVERGENCE_ATTR_TIMESTAMP", "Zeitstempel"},
        {"REPLAY_DIVERGENCE_PROMPT_SESSION", "Session (ID: Seriennummer)"},

        // Div Calls
        {"FETCH_DIVERGING_CALLS", "Abgegangene Aufrufe abrufen"},
        {"DIVERGING_CALLS_HEADER", "Abgegangene Aufrufe"},
        {"REPLAY_GROUPED_DIVERGENCE_TABLE_EXPLAINED", "Im Folgenden finden Sie die gruppierte Tabelle der abgegangenen Aufrufe, die den angegebenen Filterbedingungen entsprechen. Jede Zeile stellt eine Gruppe dar, die einen gemeinsamen Wert für dieses Attribut hat. Blenden Sie die Tabellenzeile ein, um die einzelnen Aufrufe in der Gruppe anzuzeigen."},
        {"REPLAY_DIVERGING_CALLS_TABLE_EXPLAINED", "Im Folgenden finden Sie die Tabelle der abgegangenen Aufrufe, die den angegebenen Filterbedingungen entsprechen."},
        {"REPLAY_DIVERGING_CALL_DRILLDOWN_TIP", "Mit dem SQL-ID-Link für einzelne Aufrufe können Sie eine Aufgliederung zu dem SQL-Text des Aufrufs und den gebundenen Variablen durchführen. Dieser Link ist deaktiviert, wenn die Aufrufdetails noch nicht in den Server geladen wurden. Klicken Sie auf die Schaltfläche \"Sichtbare Aufrufe laden\", um die Aufrufdetails für jeden Aufruf zu laden, der aktuell angezeigt wird."},
        {"NUMBER_OF_DIVERGING_CALLS_COLUMN_NAME", "Anzahl abgegangene Aufrufe"},
        {"CALLS_WITH_ERRORS_COLUMN_NAME", "Anzahl Fehler"},
        {"DISTINCT_SESSIONS_COLUMN_NAME", "Eindeutige Anzahl Sessions"},
        {"DISTINCT_ERRORS_COLUMN_NAME", "Anzahl eindeutiger Fehler"},
        {"DML_DIVERGENCE_MAGNITUDE_COLUMN_NAME", "Durchschnittlicher Umfang der DML-Divergenz"},
        {"QUERY_DIVERGENCE_MAGNITUDE_COLUMN_NAME", "Durchschnittlicher Umfang der Abfragedivergenz"},
        {"FIRST_ERROR_COLUMN_NAME", "Zeitstempel des ersten Fehlers"},
        {"LAST_ERROR_COLUMN_NAME", "Zeitstempel des letzten Fehlers"},
        {"ERROR_MESSAGE_COLUMN_NAME", "Fehlermeldung"},
        {"THREAD_FAILURE_COLUMN_NAME", "Ohne Fehler abgeschlossen"},
        {"THREAD_FAILED_DURING_REPLAY", "Session während Wiedergabe nicht erfolgreich"},
        {"THREAD_COMPLETED_REPLAY", "Session hat Wiedergabe ohne Fehler abgeschlossen"}, 
        {"DIVERGING_CALLS_IN_GROUP_SUMMARY", "Abgegangene Aufrufe mit {0}: {1}"},
        {"LOAD_VISIBLE_DIVERGING_CALLS", "Sichtbare Aufrufe laden"},
        {"REPLAY_DIVERGING_STATEMENT_TITLE", "\"{0}\" abgegangene Anweisung wiedergeben (Aufrufzähler: {2}, Stream-ID: {1})"},
        {"REPLAY_DIVERGING_STATEMENT_PAGETITLE", "\"{0}\" abgegangene Anweisung wiedergeben"},
        {"REPLAY_DIVERGING_STATEMENT_HEADER_CALL_ATTRIBUTES", "Aufrufattribute"},
        {"REPLAY_DIVERGING_STATEMENT_HEADER_SQL_STATEMENT_TEXT", "SQL-Anweisungstext"},
        {"REPLAY_DIVERGING_STATEMENT_HEADER_SQL_BIND_VARIABLES", "SQL-Bind-Variablen"},
        {"REPLAY_DIVERGENCE_NO_ERROR", "Kein Fehler"},
        {"ERROR_PARSING_GET_DIVERGING_STATEMENT", "Die XML-Ausgabe von dbms_workload_replay.get_diverging_statement kann nicht geparst werden. Bind-Variableninformationen können nicht bereitgestellt werden. Prüfen Sie die Log-Datei auf XML im falschen Format."},
        {"EXECUTION_ITERATION", "Ausführungsiteration"},
        {"EXECUTION_ITERATION_OVERFLOW", "Auf dieser Seite werden nur die Bind-Variablen für eine begrenzte Anzahl von Ausführungsiterationen angezeigt."},
        // Resolve External Reference Page
        {"WARNING_RESOLVE_EXTERNAL_REFERENCES", "Die Wiedergabe der Workload mit nicht aufgelösten Referenzen auf externe Systeme kann sich auf die Production-Umgebung auswirken."},
        {"LINK_CAPTURED_REFERENCES", "Siehe mögliche Referenzen, die aufgelöst werden müssen."},
        {"PROMPT_EXTERNAL_INTERACTION_CONNECTIONS", "Sie werden während des Wiedergabe-Setups aufgefordert, Verbindungen in dem Capture-System den entsprechenden Werten in dem Wiedergabesystem zuzuordnen."},
        {"PROMPT_EXTERNAL_INTERACTION_DATABASE_LINKS", "Stellen Sie sicher, dass definierte Datenbank-Links in dem Wiedergabesystem gültig sind."},
        {"PROMPT_EXTERNAL_INTERACTION_DIRECTORY_OBJECTS", "Stellen Sie sicher, dass definierte Directory-Objekte in dem Wiedergabesystem gültig sind."},
        {"LINK_DATABASE_LINKS", "Siehe Datenbank-Links"},
        {"LINK_DIRECTORY_OBJECTS", "Siehe Directory-Objekte"},

        // Replay Name Page
        {"PROMPT_REPLAY_NAME", "Name und Kommentar für die Wiedergabe angeben"},

        {"PREPARE_DATE", "Vorbereitungsdatum"},
        {"ELAPSED_TIME_DIFF", "Abgelaufene Zeitdifferenz"},
        {"NEW_ERRORS", "Neue Fehler"},
        {"MUTATED_ERRORS", "Mutierte Fehler "},
        {"QUERY_ROWS_FETCHED", "Abgerufene Zeilen abfragen"},
        {"DML_ROWS_MODIFIED", "Geänderte DML-Zeilen"},

        // Replay Divergence
        {"NEW_REPLAY_ERRORS", "Neue Wiedergabefehler"},
        {"MUTATED_CAPTURE_ERRORS", "Mutierte Capture-Fehler "},
        {"FIXED_CAPTURE_ERRORS", "Behobene Capture-Fehler"},
        {"UNREPLAYED_CAPTURE_ERRORS", "Nicht wiedergegebene Capture-Fehler"},
        {"ERROR_RATE", "Fehlerrate"},
        {"CAPTURE_ERRORS_NOT_REPLAYED", "Nicht wiedergegebene Fehler"},
        {"SESSION_DIVERGENCE", "Session-Divergenz"},
        {"ERROR_DIVERGENCE", "Fehlerdivergenz"},
        {"DATA_DIVERGENCE", "Datendivergenz"},
        {"HOW_IS_THE_REPLAY", "Wie läuft die Wiedergabe?"},
        {"REPLAY_PERFORMANCE", "Wiedergabe-Performance"},
        {"INITIAL_OPTIONS", "Anfängliche Optionen"},
    };
}
