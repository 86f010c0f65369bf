/*
 * Supplies German display text for a replication administration interface as a
 * java.util.ListResourceBundle, mapping fixed String keys to translated labels, headings, button
 * captions and help paragraphs. The static table holds all the data; getContents hands that table
 * to the ListResourceBundle machinery, which answers getString and getObject lookups by key. There
 * is no other state and no call order beyond the first lookup. Callers reach the class through
 * ResourceBundle.getBundle rather than by constructing it, so the class name and package must stay
 * as they are for lookup by name to find it.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name is the locale part of the bundle naming convention, so
 * ResourceBundle.getBundle, given a German locale, derives this class name as a candidate and
 * instantiates it through its implicit public no-argument constructor. It supplies no base-name
 * bundle of its own. A key missing here is answered by whatever parent bundle getBundle has
 * chained this one to. If there is no such parent, getString throws MissingResourceException.
 * Renaming the class or moving it to another package therefore hides these translations from
 * lookups that use the old base name.
 */
public class ARAdminMsg_de extends ListResourceBundle {
  /**
   * Overrides the protected abstract method of ListResourceBundle and widens it to public, which
   * Java allows for an override. The superclass calls it lazily on the first key lookup and builds
   * its own key-to-value map from the returned rows. Each row must hold exactly two elements, a
   * String key and a non-null value. A null key or value makes that first lookup fail with a
   * NullPointerException rather than returning a missing entry.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy. Every call and every caller sees the
    // same nested arrays, so writing into a row changes the table for all of them.
    return contents;
  }

  /**
   * Each row is {key, German text}. Keys must be unique, because the superclass's map keeps only
   * one value per key and a repeated key would make the other value unreachable. Values may
   * repeat, as "Gesamt" does for ROUND_TRIPS_TOTAL and TRANSACTIONS_TOTAL and "Intervall" does for
   * EVERY and INTERVAL. The umlauts and ß are literal characters, so the source file must be
   * compiled with the encoding it is saved in, or these labels come out garbled. Some values keep
   * a trailing space or a doubled space, and one keeps an escaped pair of quotes, all exactly as
   * written. None has a numbered placeholder, and the quotes around 0 in PROPAGATION_PROCESSES_MSG
   * are ordinary characters. AUTOMATIC_REFRESH states its one-minute interval in the text itself.
   * The comma after the final row is legal in a Java array initializer.
   */
  static final Object[][] contents = {
    { "OVERVIEW", "Überblick"},
    { "STATISTICS", "Statistiken"},
    { "PURGE_SCHEDULE", "Löschen-Ausführungsplan"},
    { "HEADER", "Advanced Replication: Administration"},
    { "GENERAL", "Allgemein"},
    { "SCHEDULED_LINKS", "Geplante Links"},
    { "DEFERRED_TRANSACTIONS", "Verzögerte Transaktionen"},
    { "ERROR_TRANSACTIONS", "Fehlertransaktionen"},
    { "MULTIMASTER_REPLICATION", "Multimaster-Replikation"},
    { "MASTER_GROUPS", "Master-Gruppen"},
    { "MATERIALIZED_VIEW_REPLICATION", "Materialized View-Replikation"},
    { "MASTER_SITE", "Master Site"},
    { "MATERIALIZED_VIEW_LOGS", "Materialized View Logs"},
    { "TEMPLATES", "Vorlagen"},
    { "MATERIALIZED_VIEW_SITE", "Materialized View Site"},
    { "MATERIALIZED_VIEW_GROUPS", "Materialized View-Gruppen"},
    { "MATERIALIZED_VIEWS", "Materialized Views"},
    { "REFRESH_GROUPS", "Refresh-Gruppen"},
    { "MULTIMASTER_REPLICATION_MSG", "Die Multimaster-Replikation besteht aus mehreren Master Sites, die gleichmäßig an einem Update-Anywhere-Modell teilnehmen. Updates, die an einer individuellen Master Site durchgeführt werden, werden mit Datenbank-Links an alle anderen teilnehmenden Master Sites propagiert (gesendet)."},
    { "MATERIALIZED_VIEW_REPLICATION_MSG", "Die Materialized View-Replikation lässt zu, dass vollständige oder teilweise Replikate von Tabellen auf der Quelldatenbank (der Master Site) auf einer oder mehreren Zieldatenbanken (den Materialized View Sites) erstellt werden."},
    { "ERROR_TRANSACTIONS_MSG", "Dies sind verzögerte Transaktionen von einer anderen Master Site oder Materialized View Site, die nicht erfolgreich auf der aktuellen Master Site angewendet werden konnten. Benutzer können die Transaktion entfernen, den Vorgang wiederholen oder die Details des Fehlers in der Fehlertransaktionsseite anzeigen."},
    { "DEFERRED_TRANSACTIONS_MSG", "Dies sind die Änderungen der Datenmanipulationssprache (DML) auf einer Tabelle, die in einer asynchronen Replikationsumgebung in einer Queue gespeichert werden. Die verzögerten Transaktionen werden in geplanten Intervallen oder auf Anforderung an die Bestimmungsziele propagiert. Benutzer können die Transaktion manuell entfernen oder anstoßen oder die Details der Transaktion auf der Seite \"Verzögerte Transaktion\" anzeigen."},
    { "SCHEDULED_LINKS_MSG", "Ein geplanter Link ist ein Datenbank-Link mit einem benutzerdefinierten Ausführungsplan für das Anstoßen von verzögerten Transaktionen. Er bestimmt, wie eine Master Site die verzögerten Transaktionen an eine andere Master Site propagiert, oder wie eine Materialized View Site die verzögerten Transaktionen an die Master Site propagiert. Auf der Seite Geplanter Link kann der Benutzer jeden Link planen und außerdem die zusätzlichen Optionen festlegen, wie Propagierung, Bei Fehler stoppen usw."},
    { "TOPOLOGY", "Topologie"},
    { "RELATED_LINKS", "Zugehörige Links"},
    { "SETUP", "Setup"},
    { "JOBS", "Jobs"},
    { "PAGE_REFRESHED", "Seite aktualisiert"},
    { "REFRESH", "Aktualisieren"},
    { "VIEW_DATA", "Daten anzeigen"},
    { "MANUAL_REFRESH", "Manuelles Refresh"},
    { "AUTOMATIC_REFRESH", "Refresh in Abständen von 1 Min."},
    { "SCHEDULED_LINK_STATS", "Statistiken zu Geplantem Link"},
    { "STATISTICS_TIP", "Alle Werte seit dem Start der aktuellen Datenbankinstanz werden gespeichert und bis zur letzten Zurücksetzung der Statistiken beibehalten."},
    { "SCHEDULED_LINK_STATS_MSG", "Geplante Link-Statistiken  enthalten Statistiken für die Propagierung von verzögerten Transaktionen aus der aktuellen Site zu den Sites, die in der Spalte Datenbank-Link aufgeführt werden. Außerdem sind diese Statistiken nur für Replikationsumgebungen gültig, die die parallele Propagierung verwenden (Parallelität auf 1 oder höher festgelegt)."},
    { "DATABASE_LINK", "Datenbank-Link"},
    { "ROUND_TRIPS", "Roundtrips"},
    { "ROUND_TRIPS_TOTAL", "Gesamt"},
    { "ROUND_TRIPS_PER_TRANSACTION", "Pro Transaktion"},
    { "TRANSACTIONS", "Transaktionen"},
    { "TRANSACTIONS_TOTAL", "Gesamt"},
    { "TRANSACTIONS_ERROR", "Fehler"},
    { "TOTALBYTES", "Gesamte Byte"},
    { "TOTALBYTES_SENT",  "Gesendet"},
    { "TOTALBYTES_RECEIVED",  "Empfangen"},
    { "TOTAL_ADMINREQUESTS", "Gesamte Administrationsanforderungen"},
    { "AVGBYTES_PER_TRANSACTION", "Durchschnittliche Byte pro Transaktion"},
    { "AVERAGE_THROUGHPUT", "Durchschnittlicher Durchsatz (durchschn. Transaktionen/s)"},
    { "AVERAGE_LATENCY", "Durchschnittliche Latenzzeit (s)"},
    { "TOTAL_SLEEP_TIME", "Gesamte Sleep-Zeit (s)"},
    { "PERCENT_SLEEPING", "Inaktiv (%)"},
    { "CLEAR_STATISTICS", "Statistiken löschen"},
    { "TABLE_SELECTION", "Klicken Sie, um ein Objekt auszuwählen"},
    { "TRANSACTION_QUEUE_STATISTICS", "Transaktions-Queue-Statistiken"},
    { "AVERAGE_NUMOF_CALLS", "Durchschnittliche Anzahl von Aufrufen"},
    { "CALLS_ENQUEUED", "In Queue gestellte Aufrufe"},
    { "INCOMING_RATEOF_TRANS", "Eingehende Rate (Transaktionen/s)"},
    { "LAST_ENQUEUE_TIME", "Zeit seit letztem Enqueue"},
    { "LAST_PURGE_TIME", "Zeit seit letztem Löschen"},
    { "TRANSACTIONS_ENQUEUED", "In Queue gestellte Transaktionen"},
    { "TRANSACTIONS_PURGED", "Gelöschte Transaktionen"},
    { "STATISTICS_CLEAR_SUCCESSFULL", "Statistiken erfolgreich gelöscht"},
    { "SCHEDULE", "Ausführungsplan"},
    { "DISABLE", "Deaktivieren"},
    { "ENABLE", "Aktivieren"},
    { "SIMPLE", "Einfach"},
    { "ADVANCED", "Erweitert"},
    { "ADVANCED_MSG", "Funktion zur Festlegung des Ausführungsplans eingeben"},
    { "NEXT_DATE", "Nächstes Datum"},
    { "EVERY", "Intervall"},
    { "OPTIONS", "Optionen"},
    { "DELAY_SECONDS", "Verzögerung (s)"},
    { "DELAY_SECONDS_MSG", "Die Standardzeit, nach der der Job abgefragt wird, nachdem die Queue mit lokal verzögerten Transaktionen angestoßen wurde, selbst wenn die Queue leer ist. "},
    { "USING_ROLLBACK_SEGS", "Rollback-Segment"},
    { "PURGE_ENABLE_SUCCESSFULL", "Löschen-Job erfolgreich geplant"},
    { "PURGE_DISABLE_SUCCESSFULL", "Löschen-Job erfolgreich deaktiviert"},
    { "SCHEDULED_LINKS_LIST", "Liste mit geplanten Links"},
    { "SCHEDULED_LINKS_HEADER", "Administration: Geplante Links"},
    { "SCHEDULED_LINKS_MESSAGE", "Zeigen Sie die Ausführungsplaninformationen für jeden geplanten Datenbank-Link an. Bearbeiten Sie einen geplanten Link, indem Sie auf die Schaltfläche Bearbeiten klicken. Sie können auch alle verzögerten Transaktionen in der Queue für den ausgewählten geplanten Link manuell anstoßen."},
    { "PUSH_SCHEDULE", "Anstoßen"},
    { "JOB_ID", "Job-ID"},
    { "JOB_OWNER", "Job-Eigentümer"},
    { "START_DATE", "Startdatum"},
    { "LAST_PUSHED", "Zuletzt angestoßen"},
    { "EDIT_PUSH_SCHEDULE_HEADER", "Anstoßen-Ausführungsplan bearbeiten"},
    { "EDIT_PUSH_SCHEDULE_MESSAGE", "Legen Sie den Anstoßen-Ausführungsplan für den ausgewählten Datenbank-Link fest. Der Ausführungsplan, den Sie angeben, bestimmt den regulären Ausführungplan für das Anstoßen von verzögerten Transaktionen zu der Ziel-Site."},
    { "INTERVAL", "Intervall"},
    { "PROPAGATION_PROCESSES", "Propagierungsprozesse"},
    { "PROPAGATION_PROCESSES_MSG", "Legen Sie die Propagierungsprozesse für die parallele Propagierung mindestens auf 1 fest. Mit '0' geben Sie eine serielle Propagierung an."},
    { "STOP_ON_ERROR", "Bei Fehler stoppen"},
    { "STOP_ON_ERROR_MSG", "Wählen Sie die Option, damit ein Anstoßenvorgang gestoppt wird, sobald ein Fehler auftritt."},
    { "NOT_SCHEDULED", "Nicht geplant"},
    { "PERIODIC_PUSH", "Regelmäßiges Anstoßen"},
    { "DISABLE_SCHEDULE", "Ausführungsplan deaktivieren"},
    { "PERIODIC_PUSH_SUCCESSFULL", "Regelmäßiges Anstoßen erfolgreich geplant"},
    { "PERIODIC_PUSH_NOTSCHEDULED_SUCCESSFULL", "Regelmäßiges Anstoßen nicht erfolgreich geplant"},
    { "SCHEDULED_LINK_PUSH_SUCCESSFULL", "Geplanter Link erfolgreich angestoßen"},
    { "DEFERRED_TRANSACTIONS_LIST_HEADER", "Administration: Verzögerte Transaktionen"},
    { "TRANSACTIONS_LIST", "Transaktionsliste"},
    { "TRANSACTIONS_ID", "Transaktions-ID"},
    { "DESTINATION", "Ziel"},
    { "START_TIME", "Startzeit"},
    { "NUMBER_OF_CALLS", "Anzahl von Aufrufen"},
    { "DEFERRED_TRANSACTIONS_MESSAGE", "In der Tabelle werden die verzögerten Transaktionen auf der Master Site angezeigt, die in der Queue zur Ausführung stehen."},
    { "DEFTRANS_REMOVE_SUCCESSFULL", "Verzögerte Transaktion erfolgreich entfernt"},
    { "ERROR_TRANSACTIONS_LIST_HEADER", "Administration: Fehlertransaktionen"},
    { "ERROR_MESSAGE", "Fehlermeldung"},
    { "RETRY", "Wiederholen"},
    { "ERROR_TRANSACTIONS_MESSAGE", "Dies sind die verzögerten Transaktionen von einer anderen Master Site oder Materialized View Site, die nicht erfolgreich auf der aktuellen Master Site angewendet werden konnten. Sie können die Transaktion entfernen oder wiederholen."},
    { "SOURCE", "Quelle"},
    { "RPC", "Remote Prozeduraufrufe"},
    { "TABLE", "Tabelle"},
    { "SCHEMA", "Schema"},
    { "OPERATION", "Vorgang"},
    { "ERROR_TRANS_INFO_MESSAGE", "In der Tabelle wird die Liste der remote Prozeduraufrufe in der Fehlertransaktion angezeigt. Sie können auch die Details jedes RPC anzeigen. "},
    { "ERROR_TRANS_INFO_HEADER", "Fehlertransaktion"},
    { "DEFERRED_TRANS_INFO_HEADER", "Verzögerte Transaktion"},
    { "DEFERRED_TRANS_INFO_MESSAGE", "In der Tabelle wird die Liste der remote Prozeduraufrufe angezeigt, die den Fehler in der Transaktion verursacht haben. Sie können auch die Details jedes RPC anzeigen. "},
    { "DETAILS", "Details"},
    { "TRANSACTION_INFO_LIST", "Transaktionsinformationsliste"},
    { "ADVREP_INITPARAMS_HEADER", "Parameter zur Initialisierung der Advanced Replication"},
    { "GLOBAL_NAMES_MESG", "Gibt an, ob ein Datenbank-Link denselben Namen wie die Datenbank haben muss, bei der er sich anmeldet. Es wird empfohlen, global_names auf jeder Datenbank auf TRUE festzulegen, die Bestandteil der Replikationsumgebung ist, einschließlich Master Sites und Materialized View Sites."},
    { "JOB_QUEUE_PROCESSES_MSG", "Die Propagierung wird von Job Queue-Prozessen übernommen. Die Anzahl von Job Queue-Prozessen, die in einer Instanz gestartet sind, wird von diesem Parameter kontrolliert. Der Standardwert dieses Parameters ist 0. Damit die Meldungspropagierung erfolgt, muss dieser Parameter mindestens auf einen Wert von 2 festgelegt werden. Er kann auf höhere Werte festgelegt werden, wenn viele Queues vorhanden sind, aus denen Meldungen propagiert werden müssen, wenn die Meldungen an viele Ziele propagiert werden müssen oder wenn andere Jobs in der Job Queue vorhanden sind."},
    { "INITIALIZATION_PARAMETERS", "Initialisierungsparameter"},
    { "RELATED_LINK", "Zugehöriger Link"},
    { "COLUMN", "Spalte"},
    { "DATA_TYPE", "Datentyp"},
    { "ORIGINAL_VALUE", "Originalwert"},
    { "NEW_VALUE", "Neuer Wert"},
    { "TRANS_DETAILS_MESSAGE", "Sie können die Spalten in der Tabelle und den Datentyp für jede Spalte anzeigen. Der Originalwert und/oder neue Werte können für jede Spalte je nach Vorgang angezeigt werden. Bei dem INSERT-Vorgang wird der neue Wert angezeigt, bei dem DELETE-Vorgang wird der Originalwert angezeigt und bei dem UPDATE-Vorgang werden der Originalwert und der neue Wert angezeigt."},
    { "TRANSACTION_DETAILS_LIST", "Liste mit Transaktionsdetails"},    
 };
}
