/*
 * Supplies German display strings for cluster-database, cluster and instance management pages as a
 * java.util.ListResourceBundle, keyed by the same identifiers the UI code looks up. The class
 * hands its single static key/value table to the ListResourceBundle machinery through getContents,
 * and that machinery then answers getString and getObject lookups from it. By the ResourceBundle
 * naming convention, the "_de" suffix makes ResourceBundle.getBundle pick this class when the
 * requested locale's language is German.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state of its own; every instance serves the same static table.
 * ListResourceBundle calls getContents lazily, on the first lookup against a bundle instance, and
 * builds its own key-to-value map from the returned rows. Lookups are answered from that map from
 * then on. A key absent from this table makes getObject throw MissingResourceException unless a
 * parent bundle in the lookup chain supplies it.
 */
public class RacCommonMsg_de extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself rather than a copy, so any change made to its rows
	 * through this reference is seen by every caller. Once ListResourceBundle has built a bundle
	 * instance's lookup map, later changes to the array do not reach that instance's lookups.
	 * ListResourceBundle throws NullPointerException while building that map if any row has a null
	 * key or value; every row here has both.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the static table directly; the rows are only read when ListResourceBundle
		// first builds its lookup map, not on each call.
		return contents;
	}

	/**
	 * Each row is a two-element {key, value} pair of strings, and the German text is the value
	 * returned for that key. When a key appears more than once, as DB_CENTRIC, SERVICE_CENTRIC,
	 * OBSOLETED and several others do, ListResourceBundle fills a HashMap in row order, so the
	 * later row overwrites the earlier one. For example, DB_CENTRIC resolves to "Admin-verwaltet",
	 * not "Datenbankzentriert". Values containing {0} or {1} are java.text.MessageFormat-style
	 * patterns. If such a value is formatted that way, ''{0}'' in REMOVE_CONFIRM yields the first
	 * argument wrapped in single quotes. Some values also carry HTML anchor markup or leading
	 * spaces that the page shows as they stand.
	 */
	static final Object[][] contents = {		
		  { "RAC_DATABASE","Cluster-Datenbank" }  // cluster database target type label
		, { "RAC_INSTANCE","Datenbankinstanz" }  // database instance target type label
		, { "CLUSTER_TYPE","Cluster" }           // cluster target type label
		, { "NAME","Name" }
		, { "DBNAME_SERVICENAME","Datenbank-/Service-Name" }
		,{ "RELATED_LINKS", "Zugehörige Links"}
		,{ "MORNITORING", "Überwachung"}
		,{ "TOP_SESSIONS", "Top Sessions"}
		,{ "TOP_CONSUMERS", "Top Consumer"}
		,{ "DATABASE_LOCKS", "Datenbanksperren"}
		,{ "RAC_DATABASE_LOCKS", "Cluster-Datenbanksperren"}
		,{ "HEALTH_OVERVIEW", "Cluster Cache-Kohärenz"}
		,{ "LIBRARY_CACHE", "Library und Row Cache-Sperren"}
		,{ "INSTANCE_ACTIVITY", "Instanzaktivität"}
		,{ "NO_ALERTS_ALT", "(Keine Alerts)"}
		,{ "NO_COMPS_ALT", "(Keine Komponenten)"}
		,{ "NO_DATA_ALT", "(Keine Daten verfügbar)"}
		,{ "STARTUP_TIME", "Startzeit"}
		, { "BROWSE_SESSIONS", "Sessions durchsuchen" }
		,{ "PAGE_REFRESHED", "Seite aktualisiert"}
		, { "OS_USER_NAME", "BS-Benutzername" }
		, { "OS_USER_PASS", "BS-Benutzerkennwort" }
		, { "DB_USER_NAME", "Datenbankbenutzername"}
		, { "DB_USER_PASS", "Datenbankbenutzerkennwort"}
		, { "ERROR_EMPTY", "Muss angegeben werden."}
		, { "HOST_NAME", "Host-Name" }
		, { "AVAILABLE_INSTANCES", "Verfügbare Instanzen" }
		, { "SELECTED_INSTANCES", "Ausgewählte Instanzen" }
		, { "FORCE_START", "Starten von Instanzen erzwingen" }
		, { "FORCE_SHUTDOWN", "Herunterfahren der Instanzen erzwingen" }
		, { "RESTRICT_START", "Zugriff auf Datenbank einschränken" }
		, { "VIEW_STATUS", "Status anzeigen" }
		, { "CHANGE_STATUS", "Status ändern" }
		, { "CHANGE_STATUS_DESC", "Fahren Sie die Cluster-Datenbank auf allen Instanzen oder nur auf ausgewählten Instanzen hoch bzw. herunter." }
		, { "CLUSTER_CHANGE_STATUS", "Cluster-Änderungsstatus" }
		, { "CLUSTER_CHANGE_STATUS_DESC", "Fahren Sie das Cluster hoch oder herunter." }
		, { "CHANGE_STATUS_DESC_SIHA", "Starten oder beenden Sie die von Oracle Restart verwaltete Datenbank." }
		, { "SPECIFY_CREDENTIALS_HEADER", "Hochfahren/Herunterfahren: ID-Daten angeben" }
		, { "SPECIFY_CREDENTIALS_DESC", "Geben Sie die folgenden ID-Daten an, um den Status der Datenbank zu ändern." }
		, { "SPECIFY_CLUSTER_CREDENTIALS", "Cluster-ID-Daten" }
		, { "SPECIFY_CLUSTER_CREDENTIALS_DESC", "Geben Sie den Benutzernamen und das Kennwort für die Anmeldung bei dem Cluster an, in dem die Cluster-Datenbank gespeichert ist." }
		, { "SPECIFY_HOST_CREDENTIALS", "Hostzugangsdaten" }
		, { "SPECIFY_HOST_CREDENTIALS_DESC", "Geben Sie den Benutzernamen und das Kennwort für die Anmeldung bei dem Host an, auf dem die Datenbank gehostet wird." }
		, { "SINGLE_INST_STARTSHUT_TEXT", "Wenn Sie die Cluster-Datenbank wegen einem SRVCTL-Problem nicht hoch-/herunterfahren können, können Sie eine der Instanzen hier starten:" }
		, { "SINGLE_INST_STARTSHUT_LINK", "Lokale Instanz hoch-/herunterfahren" }
		, { "SPECIFY_DATABASE_CREDENTIALS", "Datenbank-ID-Daten" }
		, { "SPECIFY_RAC_CREDENTIALS_DESC", "Geben Sie die ID-Daten für die Cluster-Datenbank an." }
		, { "SPECIFY_SYSDBA_CREDENTIALS_DESC", "Geben Sie die SYSDBA-ID-Daten für die Cluster-Datenbank an." }
		, { "RAC_INST_STATUS_HEADER", "Hochfahren/Herunterfahren: Vorgang auswählen" }
		, { "STARTSHUT_UPSTATUS_CLARIFY", "Eine \"hochgefahrene\" Instanz kann sich im Status Opened, Mounted oder Non-Mounted befinden. Um den Status einer hochgefahrenen Instanz zu ändern, müssen Sie die Instanz zuerst herunterfahren." }
		, { "RAC_OPERATION_DESC", "Wählen Sie die Vorgänge, die Sie als Nächstes ausführen möchten." }
		, { "RAC_STARTUP_OPT", "Starten/Neustarten der Datenbank oder Instanzen in einem anderen Modus." }
		, { "RAC_SHUTDOWN_OPT", "Herunterfahren der Datenbank oder Instanzen." }
		, { "STARTUP_BUTTON", "Hochfahren" }
		, { "STARTUP_ALL_BUTTON", "Alle hochfahren" }
		, { "SHUTDOWN_BUTTON", "Herunterfahren" }
		, { "SHUTDOWN_ALL_BUTTON", "Alle herunterfahren" }
		, { "RESTART_BUTTON", "Neu starten" }
		, { "ADVANCED_OPTIONS_BUTTON", "Erweiterte Optionen" }
		, { "YES", "Ja" }
		, { "NO", "Nein" }
		, { "DB_START_HEADER", "Hochfahren" }
		, { "DB_SHUT_HEADER", "Herunterfahren" }
		, { "DB_RESTART_HEADER", "Neu starten" }
		, { "RETURN", "Zurück" }
		, { "CONFIRM_STARTSHUT_HEADER", "Hochfahren/Herunterfahren: Bestätigung" }
		, { "START_OPEN_TEXT", "Hochfahren der Instanzen im Modus Open" }
		, { "START_MOUNT_TEXT", "Hochfahren der Instanzen im Modus Mounted" }
		, { "START_NOMOUNT_TEXT", "Hochfahren der Instanzen im Modus Nomount" }
		, { "SHUT_NORMAL_TEXT", "Herunterfahren im Modus Normal" }
		, { "SHUT_IMMEDIATE_TEXT", "Herunterfahren im Modus Immediate" }
		, { "SHUT_TRANSACTIONAL_TEXT", "Herunterfahren im Modus Transactional" }
		, { "SHUT_ABORT_TEXT", "Herunterfahren im Modus Abort" }
		, { "PROCESS_PAGELOAD_HEADER", "Hochfahren/Herunterfahren" }
		, { "PROCESS_PAGELOAD_TEXT", "Statusinformationen werden abgerufen..." }
		, { "PROCESS_DB_START_TEXT", "{0} Datenbank wird auf Instanzen hochgefahren: {1}..." }
		, { "PROCESS_DB_START_NODE_TEXT", "{0} Datenbank wird auf Knoten hochgefahren: {1}..." }
		, { "PROCESS_DB_SHUT_TEXT", "{0} Datenbank wird auf Instanzen heruntergefahren: {1}..." }
		, { "PROCESS_DB_RESTART_TEXT", "Datenbank {0} wird auf allen Instanzen neu gestartet..." }
		, { "START_SUCCESS", "{0} Datenbank auf Instanzen erfolgreich hochgefahren: {1}..." }
		, { "START_SUCCESS_ON_NODE", "{0} Datenbank auf Knoten erfolgreich hochgefahren: {1}..." }
		, { "SHUT_SUCCESS", "{0} Datenbank auf Instanzen erfolgreich heruntergefahren: {1}..." }
		, { "RESTART_SUCCESS", "{0} Datenbank auf Instanzen erfolgreich neu gestartet: {1}..." }
		, { "START_NOT_ALLOWED", "Die {0} Datenbank ist schon auf allen ausgewählten Instanzen hochgefahren: {1}." }
		, { "SHUT_NOT_ALLOWED", "Die {0} Datenbank ist schon auf allen ausgewählten Instanzen heruntergefahren: {1}." }
		, { "START_SUCCESS_TITLE", "Hochfahren erfolgreich" }
		, { "SHUT_SUCCESS_TITLE", "Herunterfahren erfolgreich" }
		, { "RESTART_SUCCESS_TITLE", "Neustart erfolgreich" }
		, { "START_ERROR_TITLE", "Fehler beim Hochfahren" }
		, { "SHUT_ERROR_TITLE", "Fehler beim Herunterfahren" }
		, { "RESTART_ERROR_TITLE", "Fehler beim Neustarten" }
		, { "STARTUP_DATABASE_HEADER", "Hochfahren: Erweiterte Optionen" }
		, { "SHUTDOWN_DATABASE_HEADER", "Herunterfahren: Erweiterte Optionen" }
		, { "RAC_STARTUP_DESC", "Fahren Sie die Datenbank im Modus NOMOUNT, MOUNT oder OPENED hoch." }
		, { "RAC_STARTUP_HINT_RADIO1", "Verwenden Sie diese Option, wenn Sie Probleme beim Hochfahren einer Instanz haben." }
		, { "RAC_STARTUP_HINT_RADIO2", "Verwenden Sie diese Option, um den Zugriff nur auf Administratoren zu begrenzen" }
		, { "ALERTS_SEVERITY", "Dringlichkeit" }
		, { "ALERTS_CATEGORY", "Kategorie" }
		, { "ALERTS_METRIC_NAME", "Name" }
		, { "ALERTS_MESSAGE", "Meldung" }
		, { "ALERTS_TARGET", "Zielname" }
		, { "ALERTS_TYPE", "Zieltyp" }
		, { "ALERTS_TRIGGERED", "Alert ausgelöst" }
		, { "ALERTS_LAST_VALUE", "Letzter Wert" }
		, { "ALERTS_TIME", "Zeit" }
		, { "CURRENT_STATUS", "Status" }
		, { "STATUS", "Status" }
		, { "NUM_OF_ALERTS", "Alerts" }
		, { "CONFIG_ADVICE", "Konfig-Hinweis" }
		, { "HDM_RECOMM", "ADDM-Hinweis" }
		, { "OSM_NAME", "ASM-Instanz" }
		, { "AVAILABILITY", "Verfügbarkeit" }
		, { "COMPONENTS", "Komponenten" }
		, { "INST_COMPONENTS", "Instanzen" }
		, { "HOST_COMPONENTS", "Hosts" }
		, { "INSTANCES", "Instanzen" }
		, { "NODES", "Knoten" }
		, { "ACTIVE_INSTANCES", "Aktive Instanzen" }
		, { "NODE_NAME", "Host-Name" }
		, { "RESPONSE_TIME", "Antwortzeit/Ausführung" }
		, { "SESSIONS_IN_WAIT", "Sessions in Wait-Status" }
		, { "WAIT_TIME", "Wartezeit %" }
		, { "ACTIVE_SESSIONS", "Aktive Sessions" }
		, { "INSTANCE_ID", "Instanz-ID" }
		, { "INSTANCE_NUM", "Instanznummer" }
		, { "ACTIVE_INSTANCES", "Aktive Instanzen" }
		, { "DATABASE_THROUGHPUT_RATE", "Datenbank-Durchsatzrate" }
		, { "SERVICE_TIME", "Service-Zeit" }
		, { "INSTANCE_NAME", "Instanzname" }
		, { "BLOCK_STATISTICS", "Blockzugriffs-Statistiken" }
		, { "TOTAL_TRANSFER", "Transfer pro Sekunde" }
		, { "PHYSICAL_READS", "Physikalische Lesezugriffe pro Sekunde" }
		, { "LOGICAL_READS", "Logische Lesezugriffe pro Sekunde" }
		,{ "NAME_SPACE", "Namespace"}
		,{ "DLM_LOCK_REQUESTS", "GES Enqueue-Anforderungen"}
		,{ "DLM_PIN_REQUESTS", "GES Pin-Anforderungen"}
		,{ "DLM_INVALIDATION", "GES-Invalidierungen"}
		,{ "PARAMETER", "Parameter"}
		,{ "DLM_REQUESTS", "GES-Anforderungen"}
		,{ "DLM_CONFLICTS", "GES-Konflikte"}
		,{ "CONFLICT_PRCNT", "Konflikt %"}
		,{ "AVG_CONVERT_TIME", "Durchschnittliche Konvertierungszeit (ms)"}
		,{ "AVG_GET_TIME", "Durchschnittliche Zeit für Lesezugriff (ms)"}
		,{ "GLOBAL_CACHE_CONVERTS", "Konvertierungen im Globalen Cache"}
		,{ "GLOBAL_CACHE_GETS", "Lesezugriffe im Globalen Cache"}
		,{ "AVG_CURRENT_BLOCK_SERVE_TIME", "Durchschnittliche aktuelle Blockbearbeitungszeit (ms)"}
		,{ "AVG_CURRENT_BLOCK_REQUEST_TIME", "Durchschnittliche aktuelle Blockempfangszeit (ms)"}
		,{ "CURRENT_BLOCKS_REQUESTED", "Aktuell empfangene Blöcke im GC pro Sekunde"}
		,{ "AVG_CR_BLOCK_REQUEST_TIME", "Durchschnittliche CR-Blockempfangszeit (ms)"}
		,{ "CR_BLOCKS_REQUESTED", "Empfangene CR-Blöcke im GC pro Sekunde"}
		,{ "BY_INSTANCE", "Nach Instanz"}
		,{ "VIEW", "Anzeigen"}
		,{ "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER", "Aktueller Block-Transfer im Globalen Cache"}
		,{ "GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER", "CR-Block-Transfer im Globalen Cache"}
		,{ "GLOBAL_CACHE_CONVERT_HEADER", "Global Cache-Konvertierung"}
		,{ "TOP_5_LIBRARY_CACHE_LOCK_HEADER", "Top 5 Library Cache-Sperren"}
		,{ "TOP_5_ROW_CACHE_LOCK_HEADER", "Top 5 Row Cache-Sperren"}
		,{ "SEG_STATS_HEADER", "Segment-Statistiken"}
		,{ "TOP_SEGMENTS", "Top Segmente"}
		,{ "TOTAL_TRANSFER_BY_INST", "Gesamter Transfer nach Instanz"}
		,{ "LIBRARY_CACHE_LOCK_BY_INST", "Library Cache-Sperre nach Instanz"}
		,{ "ROW_CACHE_LOCK_BY_INST", "Row Cache-Sperre von Instanz"}
		,{ "GLOBAL_CACHE_CONVERT_BY_INST", "Global Cache-Konvertierung von Instanz"}
		,{ "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST", "Aktuell empfangene Blöcke im Globalen Cache nach Instanz"}
		,{ "GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST", "Empfangene CR-Blöcke im Globalen Cache nach Instanz"}
		,{ "SEG_STATS_BY_INST", "Segment-Statistiken nach Instanz"}
		,{ "EXCLUDE_SYS", "Segmente ausschließen, deren Eigentümer SYS ist (empfohlen)"}
		,{ "GES_HEADER", "GES = Global Enqueue Service"}
		,{ "TRANSACTIONS", "Transaktionen"}
		,{ "LOGONS", "Anmeldungen"}
		,{ "REDOSIZE", "Redo-Größe (KB)"}
		,{ "PHYREADS", "Physische Lesezugriffe (KB)"}
		,{ "VIEW_INSTANCE", "Instanz anzeigen"}
		, { "VIEW_LOCAL_INSTANCE", "Lokale Instanz anzeigen" }
		,{ "LOCAL_INSTANCE", "Lokale Instanz"}
		, { "REMOTE_INSTANCE", "Remote-Instanz" }
		,{ "CLASS", "Klasse"}
		,{ "CUR_BLOCK", "Aktuell sofort empfangene Blöcke"}
		,{ "CUR_BUSY", "Aktuell empfangene Blöcke belegt"}
		,{ "CUR_CONGESTED", "Aktuell empfangene Blöcke überlastet"}
		,{ "CR_BLOCK", "Sofort empfangene CR Blöcke"}
		,{ "CR_BUSY", "Empfangene CR-Blöcke belegt"}
		,{ "CR_CONGESTED", "Empfangene CR-Blöcke überlastet"}
		,{ "ADDITIONAL_LINKS", "Zusätzliche Links"}
		,{ "ADDITIONAL_INSTANCE_MONITORING_LINKS", "Zusätzliche Instanzüberwachungs-Links"}
		,{ "CUR_CACHE_TRANSFER_BY_INST", "Aktueller Block-Transfer für lokale Instanz"}
		,{ "CR_CACHE_TRANSFER_BY_INST", "CR Block-Transfer für lokale Instanz"}
		,{ "CACHE_TRANSFER_INTRO_TEXT", "Mit dieser Tabelle können Blockklassen identifiziert werden, bei denen es zu einer starken Aktivität im globalen Cache kommt. Außerdem können die Instanzen indentifiziert werden, die die meisten Blöcke übertragen."}
		,{ "CCC_INTRO_TEXT", "In den folgenden Diagrammen wird die Zeit dargestellt, die von allen Instanzen beim Warten auf den Empfang von Datenbankblöcken gewartet wird. Außerdem werden die Transferrate im globalen Cache und die Platten- und Netzwerk-I/O-Aktivität verglichen mit logischen Lesezugriffen in dieser Cluster-Datenbank dargestellt. "}
		,{ "CCC_TIP_TEXT", "Die Latenzzeit für RAC-Vorgänge im Laufe der Zeit muss überwacht werden. Signifikante Erhöhungen der Werte müssen untersucht werden. Die typische durchschnittliche Empfangszeit für CR-Blöcke beträgt 5 ms. Der obere Grenzwert ist 10. Die typische durchschnittliche Empfangszeit für den aktuellen Block beträgt 5 ms. Der obere Grenzwert ist 10. "}
		,{ "SEGMENT_STATS_INTRO_TEXT", "Diese Tabelle enthält Statistiken, die für jedes Segment erfasst wurden. Nur die top 20 Segmente werden basierend auf der ausgewählten Reihenfolge nach Statistik aufgeführt."}
		, { "VIEW_INSTANCES", "Instanzen anzeigen" }
		, { "CURRENT_VALUE", "Aktueller Wert" }
		, { "AVERAGE_VALUE", "Durchschnitt über die letzte Stunde" }
		, { "MAX_VALUE", "Höchstwert über die letzte Stunde" }
		, { "AVGHALF_VALUE", "Durchschnitt über die letzte halbe Stunde" }
		, { "MAXHALF_VALUE", "Höchstwert über die letzte halbe Stunde" }
		, { "SELECT_INST_SHORT_DESC", "Wählen Sie die Instanzliste, die überwacht werden soll." }
		,{ "AVERAGE_CPU", "Durchschnittliche CPU"}
		,{ "AVERAGE_CPU_CORES", "Durchschnittliche CPU-Cores"}
		, { "CRITICAL", "Kritisch" }
		,{ "ADMIN_TIP", "Vor administrativen Links auf Datenbankebene, die für diese Instanz nicht spezifisch sind, werden Cluster-Datenbank-Symbole hinzugefügt."}
		,{ "CLUSTER_DATABASE_LIST", "Cluster-Datenbanken"}
		,{ "UP_NODES", "Hochgefahrene Knoten"}
		,{ "CLUSTERWARE_STATUS", "Clusterware-Status"}
		,{ "RAC_INSTANCE_DELETE", "Sie möchten Instanz {0} aus Cluster-Datenbank {1} löschen. Gehen Sie zu der Zielliste zurück, und entfernen Sie stattdessen die Cluster-Datenbank."}
		,{ "RAC_DELETE_AGENT_ERROR_MSG", "Der Management Agent, der dieses Ziel überwacht, ist aktuell nicht verfügbar. Wenn der Agent nicht endgültig aus dem Service entfernt wurde, brechen Sie diesen Vorgang ab. Sonst wird das Ziel nur aus dem Management Repository gelöscht."}
		,{ "RAC_COMP_DELETE_AGENT_ERROR_MSG", "Der bzw. die folgenden Management Agents, die dieses zusammengesetzte Ziel überwachen, sind aktuell nicht verfügbar. Es wird empfohlen, dass Sie die Agents starten, bevor Sie mit dem Vorgang fortfahren."}
		,{ "RAC_DATABASE_DELETE", "Sie sind im Begriff, Cluster-Datenbank {0} zu löschen. Sie enthält die folgenden Instanzen. Wenn Sie die Cluster-Datenbank löschen, werden sie und alle zugehörigen Instanzen entfernt. Möchten Sie fortfahren?"}
		,{ "CLUSTER_DELETE", "Sie sind im Begriff, Cluster {0} zu löschen. Es enthält die folgenden Hosts. Entfernen Sie zuerst die Host-Ziele, die Member des Clusters sind, bevor Sie mit diesem Vorgang fortfahren."}
		,{ "CLUSTER_READY_DELETE", "Sie sind im Begriff, Cluster {0} zu löschen. Möchten Sie fortfahren?"}
		, { "OK_BUTTON", "OK" }
		, { "CANCEL_BUTTON", "Abbrechen" }
		,{ "CONTINUE_BUTTON", "Weiter" }
		, { "REFRESH_BUTTON", "Aktualisieren" }
		,{ "NOT_AVALIABLE", "n/a"}
		, { "TARGETS_TAB", "Ziele" }
		, { "TARGETS_LOCATION", "Oracle-Standardverzeichnis" }
		, { "TARGETS_HOST", "Host" }
		, { "TARGETS_LAST_LOAD_TIME", "Letzte Ladezeit" }
		, { "WARNING_ALERT", "Anzahl von Warnungs-Alerts {0}" }
		, { "CRITICAL_ALERT", "Anzahl von kritischen Alerts {0}" }
		,{ "UP_SINCE", "Hochgefahren seit"}
		, { "DATABASE_NAME", "Datenbankname" }
		, { "DATABASE_CONFIG_TYPE", "Konfigurationstyp" }
		, { "CONNECTION_DESCRIPTOR", "Connect-Deskriptor" }
		, { "UP_INSTANCES", "Hochgefahrene Instanzen" }
		, { "CURRENT_UP_INSTANCES", "Aktuell hochgefahrene Instanzen: {0}" }
		,{ "STATUS_NOT_READY_WARNING", "Die Verfügbarkeitsberechnungen für das Cluster-Datenbankziel sind deaktiviert. Aktivieren Sie DBMS JOB EMD_MAINTENANCE.EXECUTE_EM_DBMS_JOB_PROCS für Database Control."}
		,{ "STATUS_NOT_READY_WARNING_TITLE", "DBMS JOB-Konfiguration"}
		, { "THROUGHPUT", "Durchsatz" }
		, { "DB_THROUGHPUT", "Datenbankdurchsatz" }
		, { "DB_IO", "Datenbank-I/O" }
		, { "DB_PQ", "Datenbank-PQ" }
		, { "DB_SERVICES", "Datenbank-Services" }
		, { "DB_INSTANCES", "Datenbankinstanzen" }
		, { "RAC_IO", "Datenbank-I/O" }
		, { "RATE", "Rate" }
		, { "SESSION_ACTIVITY", "Session-Aktivität" }
		, { "COHERENCY_VS_READS", "Cache-Kohärenz und Logische Lesezugriffe von Session (%)" }
		, { "CHART", "Grafisches Diagramm" }
		, { "TABLE", "Tabellarisches Format" }
		, { "VS_LOGREADS_BYINST", " und Logische Lesezugriffe nach Instanz" }
		, { "BYINST", " Nach Instanz" }
		, { "MS_UNIT", "Millisekunden" }
		, { "BLOCKS_UNIT", "Blöcke pro Sekunde" }
		, { "PERC_UNIT", "%" }
		, { "RATIO_HEADER", "Block-Transfers im Globalen Cache  und physische Lesezugriffe (im Vergleich zu logischen Lesezugriffen)" }
		, { "CURRATIO", "Aktuell empfangene Blöcke im GC" }
		, { "CRRATIO", "Empfangene CR-Blöcke im GC" }
		, { "TRANSFER_HEADER", "Block-Transferrate im Globalen Cache" }
		, { "TOTAL", "Block-Transfers im Globalen Cache" }
		, { "LOGICAL", "Logische Lesezugriffe" }
		, { "PHYSICAL", "Phys. Lesezugriffe" }
		, { "TIME_HEADER", "Block-Zugriffs-Latenz im Globalen Cache" }
		, { "AVGCURTIME", "Durchschnittliche aktuelle Blockempfangszeit" }
		, { "AVGCRTIME", "Durchschnittliche CR-Blockempfangszeit" }
		, { "ROWLCKWAITS", "Waits wegen Zeilensperre" }
		, { "BUFBUSY", "GC Buffer Busy" }
		,{ "OBJNAME", "Objektname"}
		,{ "OBJTYPE", "Typ"}
		, { "TOP_BY", "Sortieren nach" }
		, { "SQL_OBJECT", "SQL-Objekt" }
		, { "SQL_ID", "SQL ID" }
		, { "HASH_VALUE", "Hash-Wert" }
		, { "DISK_READS", "Plattenlesezugriffe" }
		, { "BUFFER_GETS", "Puffer-Lesezugriffe" }
		, { "EXECUTIONS", "Ausführungen" }
		, { "SHARABLE_MEM", "Gemeinsamer Speicher" }
		, { "SORTS", "Sortierenvorgänge" }
		, { "PARSE_CALLS", "Parse-Aufrufe" }
		, { "ADVISOR_INTRO_TEXT", "Der Advisor-Assistent wird auf einer der Instanzen ausgeführt. Wählen Sie die Instanz, für die der Advisor-Assistent gestartet werden soll." }
		,{ "WARNING_HEADER", "Warnung"}
		,{ "ERROR_HEADER", "Fehler"}
		,{ "EMD_DOWN_TEXT", "Der bzw. die oben aufgeführten Management Agents, die dieses Ziel überwachen, sind aktuell nicht verfügbar. Wenn Sie wissen, dass der Agent endgültig aus dem Service entfernt wurde, wählen Sie die folgende Option und fahren mit dem Entfernen fort. Sonst brechen Sie den Vorgang ab, starten den bzw. die Agents und versuchen erneut, das Ziel zu entfernen."}
		,{ "IGNORE_EMD_STATUS_LABEL", "Status des bzw. der Agents ignorieren"}
		,{ "HOSTS_LOAD_AVERAGE", "Hosts: Belastungs-Durchschnittswert"}
		,{ "HOSTS_LOAD_AVERAGE_R2", "Durchschnittsbelastung für Cluster-Host"}
		,{ "HOSTS_RUNQUEUE_LENGTH", "Hosts: Länge der Ausführungs-Queue"}
		,{ "HOSTS_PAGING_RATE", "Hosts: Paging-Rate"}
		,{ "AVG_HOSTS", "Durchschnitt"}
		, { "MAX_HOSTS", "Höchstwert" }
		,{ "MIN_HOSTS", "Mindestwert"}
		, { "DB_THROUGHPUT_BY_INST", "Datenbankdurchsatz nach Instanz:" }
		, { "ACTIVE_SESSIONS_BY_INST", "Aktive Sessions nach Instanz: " }
		,{ "DB_IO_LATENCY_BY_INST", "Veraltet"}
		,{ "DB_IO_FUNCTION_BY_INST", "Veraltet"}
		,{ "DB_IO_TYPE_BY_INST", "Veraltet"}
		,{ "DB_IO_CG_BY_INST", "Veraltet"}
		,{ "DB_IO_LATENCY_BY_INST", "Latenzzeit für synchrone einzelne Blocklesezugriffe nach Instanz"}
		, { "DB_IO_FUNCTION_BYTES_BY_INST", "I/O-Megabyte pro Sekunde nach Instanz für  I/O-Funktion:" }
		, { "DB_IO_FUNCTION_REQS_BY_INST", "I/O-Anforderungen pro Sekunde nach Instanz für I/O-Funktion:" }
		, { "DB_IO_TYPE_BYTES_BY_INST", "I/O-Megabyte pro Sekunde nach Instanz für I/O-Typ:" }
		, { "DB_IO_TYPE_REQS_BY_INST", "I/O-Anforderungen pro Sekunde nach Instanz für I/O-Typ:" }
		, { "DB_IO_CG_BYTES_BY_INST", "I/O-Megabyte pro Sekunde nach Instanz für Nutzungsgruppe:" }
		, { "DB_IO_CG_REQS_BY_INST", "I/O-Anforderungen pro Sekunde nach Instanz für Nutzungsgruppe:" }
		, { "DB_PQ_BY_INST", "Parallelausführung nach Instanz: " }
		, { "DB_SERVICE_SUMMARY_BY_INST", "Datenbank-Services nach Instanz: " }
		, { "DB_INSTANCE_SUMMARY_BY_INST", "Datenbankinstanzen:" }
		, { "CPU_UTIL_HEADER", "CPU-Auslastung" }
		, { "MEM_UTIL_HEADER", "Speicherauslastung" }
		, { "IO_UTIL_HEADER", "Platten-I/O-Auslastung" }
		, { "CPU_UTIL_UNIT", "CPU Gesamt" }
		, { "MEM_UTIL_UNIT", "Speicherauslastung (%)" }
		, { "IO_UTIL_UNIT", "Gesamte I/O-Vorgänge pro Sekunde" }
		, { "CLUSTER_OS", "Betriebssystem" }
		, { "CLUSTER_HW", "Hardware-Plattform" }
		, { "CLUSTER_VER", "Clusterware-Version" }
		,{ "VIOLATIONS", "Policy-Verletzungen"}
		, { "POLICY_COMPLIANCE", "Konformitätsbewertung (%)" }
		, { "SELECT_INSTLIST_INTRO_TEXT", "Wählen Sie {0} Instanzen, an denen Sie interessiert sind, um die detaillierte Aufgliederung anzuzeigen." }
		, { "SELECT_HOSTLIST_INTRO_TEXT", "Wählen Sie {0} Knoten, an denen Sie interessiert sind, um die Host-Informationen anzuzeigen." }
		, { "AVAILABLE_LIST", "Verfügbare Liste" }
		, { "SELECTED_LIST", "Ausgewählte Liste" }
		, { "CUSTOMIZE_BUTTON", "Anpassen" }
		, { "CUSTOMIZE_HEADER", "Diagrammanzeige anpassen" }
		, { "UPDATE_BUTTON", "Diagramm aktualisieren" }
		, { "SCALABILITY_INTRO_TEXT", "Um das Diagramm zu anzupassen, wählen Sie bis zu {0} Instanzen, an denen Sie interessiert sind, aus der folgenden Tabelle und klicken auf Diagramm aktualisieren." }
		, { "SCALABILITY_WARNING_TEXT", "Wählen Sie bis zu {0} Instanzen zur Anzeige." }
		, { "SCALABILITY_WARNING_TITLE", "Instruktion anpassen" }
		, { "NO_SELECTION_WARNING_TEXT", "Treffen Sie eine Auswahl, und klicken Sie dann auf Diagramm aktualisieren." }
		, { "CUSTOMIZATION_HEADER", "Anpassung" }
		, { "ADD_CLUSTER", "Ziel hinzufügen: Cluster" }
		, { "ADD_HAS", "Ziel hinzufügen: Oracle HA Service" }
		, { "CLUSTER_NAME", "Cluster-Name" }
		, { "HAS_NAME", "Oracle HA Service-Name" }
		, { "CRS_HOME", "Oracle-Standardverzeichnis" }
		, { "HAS_HOME", "Standardverzeichnis des Oracle HA Service" }
		, { "CRS_HOME_TIP", "Geben Sie den Pfad des Clusterware-Standardverzeichnisses an, wenn es in dem Cluster installiert ist. Sonst machen Sie keine Angabe." }
		, { "HAS_HOME_TIP", "Geben Sie den Pfad zum Standardverzeichnis des Oracle HA Service an, wenn er auf dem Host installiert ist. Sonst machen Sie keine Angabe." }
		, { "AVAIL_HOSTS", "Verfügbare Hosts" }
		, { "SEL_HOSTS", "Ausgewählte Hosts" }
		, { "SEL_HOST_MSG", "Wählen Sie die Hosts, die Bestandteil dieses Clusters sind." }
		, { "ADD", "Hinzufügen" }
		, { "ERR_DUP_NAME", "Cluster {0} ist schon vorhanden." }
		, { "ERR_EMP_NAME", "Cluster-Name muss angegeben werden." }
		, { "ERR_SPC_NAME", "Cluster-Name darf keine Leerzeichen enthalten." }
		, { "ERR_EMP_HOST", "Mindestens ein Host muss ausgewählt sein." }
		, { "ERR_HST_IN_CLS", "Host {0} ist schon in dem Cluster {1} enthalten." }
		, { "ERR_DUP_NAME_HAS", "Oracle HA Service {0} ist bereits vorhanden." }
		, { "ERR_EMP_NAME_HAS", "Oracle HA Service-Name muss angegeben werden." }
		, { "ERR_SPC_NAME_HAS", "Oracle HA Service-Name darf keine Leerzeichen enthalten." }
		, { "ERR_EMP_HOST_HAS", "Host-Name muss angegeben werden." }
		, { "ERR_HST_IN_CLS_HAS", "Host {0} ist bereits im Oracle HA Service {1} enthalten." }
		, { "CONFIGURE_CLUSTER", "Ziel konfigurieren: Cluster" }
		, { "CONFIGURE_HAS", "Ziel konfigurieren: Oracle HA Service" }
		, { "DELETE_CLUSTER", "Ziel entfernen: Cluster" }
		, { "UPDATE", "Aktualisieren" }
		, { "ERR_REMOTE_HOST", "Das Entfernen eines bestehenden Hosts aus einem Cluster wird nicht unterstützt." }
		, { "ERR_NO_CHG", "Keine Änderung zur Aktualisierung." }
		, { "SAVE_CLUST", "Cluster {0} hinzufügen ... " }
		, { "SAVE_SIHA", "Oracle HA Service {0} hinzufügen... " }
		, { "SAVE_CLUST_T_HOST", "     Cluster {0} wird in Host {1} gespeichert ... " }
		, { "SAVE_SIHA_T_HOST", "     Oracle HA Service {0} wird auf Host {1} gespeichert ... " }
		, { "DONE", "Fertig" }
		, { "SAVED", "Gespeichert" }
		, { "UPDATE_CLUST", "Cluster {0} aktualisieren ... " }
		, { "UPDATE_SIHA", "Oracle HA Service {0} aktualisieren... " }
		, { "DELETE_CLUST", "Cluster {0} entfernen ... " }
		, { "CONFIG_TITLE", "Konfiguration von Mitgliedschaft" }
		, { "CONFIG_MSG", "Die Mitgliedschaft, die für die Cluster-Datenbank konfiguriert ist, stimmt nicht mit der Instanzliste der Datenbank überein. Aktualisieren Sie die Konfiguration aus dem folgenden Link:" }
		, { "CONFIG_LINK", "Datenbankkonfiguration" }
		, { "IC_INTERCONNECTS", "Interconnects" }
		, { "IC_CURR_IC", "Interfaces, die von Cluster-Datenbanken benutzt werden" }
		, { "IC_CONF_IC", "Interfaces nach Hosts" }
		, { "IC_NAME", "Interface-Name" }
		, { "IC_IP", "IP-Adresse" }
		, { "IC_TYPE", "Interface-Typ" }
		, { "IC_OBJTYPE", "Typ" }
		, { "IC_SRC", "Quelle" }
		, { "IC_SUBNET", "Subnet" }
		, { "IC_NODE", "Host-Name" }
		, { "IC_INPUT_RATE", "Eingaberate (MB/s)" }
		, { "IC_OUTPUT_RATE", "Ausgaberate (MB/s)" }
		, { "IC_INPUT_ERRORS", "Eingabefehler" }
		, { "IC_OUTPUT_ERRORS", "Ausgabefehler" }
		, { "IC_TARGET_NAME", "Datenbankname (Instanzname)" }
		, { "IC_DB_NAME", "Datenbankname" }
		, { "IC_INST_NAME", "Instanzname" }
		, { "IC_NO_DATA", "Keine Daten verfügbar." }
		, { "IC_TYPE_INTERFACE", "Interface" }
		, { "IC_STATS_TIP", "Die Eingabe-/Ausgaberaten und Fehler sind nicht spezifisch für die Datenbankinstanzen. Sie werden auf Schnittstellenebene auf jedem Host überwacht." }
		, { "IC_PUBLIC_UNKDOWN", "Unbekannt" }
		, { "IC_INSTANCE_NAME", "Instanzname" }
		, { "IC_DETAILS", "Details" }
		, { "IC_TOTAL_ERRORS", "Gesamte Fehlerrate (%) (letzte 5 Minuten)" }
		, { "IC_TOTAL_RATE", "Gesamte I/O-Rate (MB/s) (letzte 5 Minuten)" }
		, { "IC_TRANS_RATE", "Transferrate (MB/s) (letzte 5 Minuten)" }
		, { "IC_PUBLIC", "Öffentlich" }
		, { "IC_PRIVATE", "Privat" }
		, { "IC_TYPE_ALL", "Alle" }
		, { "IC_PRIVATE_RATE", "Private Interconnect -Transferrate (MB/s)" }
		, { "CRS_VERSION", "Clusterware-Version" }
		, { "IC_INST_RATE_TIP", "Die Transferrate entspricht dem geschätzten Verkehr, der durch die Instanz verursacht wurde, wobei von einer gleichmäßigen Blockgröße in der Datenbank ausgegangen wird." }
		,{ "IC_TARGET_TYPE", "Zieltyp" }
		, { "IC_PRIVATE_TRANS_RATE_TIP", "Transferrate in dem privaten Netzwerk in den letzten 5 Minuten." }
		, { "IC_PAGE_DESC", "Die Interconnect-Konfiguration und Interknoten-Kommunikation wirkt sich auf die Performance von Cluster-Datenbanken aus. In den nachfolgenden Tabellen werden die Netzwerkschnittstellen auf allen Hosts und die Netzwerkschnittstellen dargestellt, die aktuell von Cluster-Datenbanken benutzt werden. Cluster-Datenbanken müssen unbedingt so konfiguriert werden, dass ein Private Interconnect für Meldungs- und Block-Transfers benutzt wird." }
		, { "IC_PAGE_DESC_9I", "Die Interconnect-Konfiguration und Interknoten-Kommunikation wirkt sich auf die Performance von Cluster-Datenbanken aus. In der nachfolgenden Tabelle werden die Netzwerkschnittstellen auf allen Hosts dargestellt. Cluster-Datenbanken müssen unbedingt so konfiguriert werden, dass ein Private Interconnect für Meldungs- und Block-Transfers benutzt wird." }
		, { "IC_FINDINGS", "Interconnect Alerts" }
		,{ "RESOURCE_SUMMARY", "Ressourcenzusammenfassung"}
		,{ "RESOURCE_PROBLEM", "Problemressourcen"}
		,{ "RESOURCE_NO_PROBLEMS", "Keine Alerts"}
		,{ "RESOURCE_WARNING", "Warnung"}
		,{ "RESOURCE_CRITICAL", "Kritisch"}
		,{ "RESOURCE_COUNT", "Ressourcen"}
		,{ "RESOURCE_ONLINE", "Online"}
		,{ "RESOURCE_OFFLINE", "Offline"}
		,{ "RESOURCE_UNKNOWN", "Unbekannt"}
		,{ "RESOURCE_INTERMEDIATE", "Zwischen"}
		,{ "TOPOLOGY", "Topologie"}
		,{ "TARGETS_VIEW", "Überblick"}
		,{ "MEMBERS_VIEW", "Nach Hosts"}
		,{ "TOPOLOGY_TARGETS_INTRODUCTION_TEXT", "Die Überblick-Topologie stellt eine globale Ansicht aller Datenbanken, ASM Instanzen, Listener und Interconnects auf diesem Cluster dar. In der Ansicht Nach Hosts werden diese Ziele als mit den Cluster-Hosts verknüpft dargestellt. Sie können die Konfigurationsinformationen optional anzeigen. Mit diesen Ansichten können Sie auch verschiedene Administrations- und Konfigurationsfunktionen starten."}
		,{ "TOPOLOGY_HOSTS_INTRODUCTION_TEXT", "Mit der Ansicht Nach Hosts wird die Basis-Host-Konfiguration dieses Clusters dargestellt. Die allgemeinen Ziele, wie z.B. ASM und Listener werden für jeden Host angezeigt. Um die detaillierte Konfiguration einer Cluster-Datenbank anzuzeigen, wechseln Sie zu der Topologie-Ansicht der Cluster-Datenbank."}
		,{ "TOPOLOGY_DB_INTRODUCTION_TEXT", "Die Cluster-Datenbank-Topologie stellt die Host-Ansicht einer Cluster-Datenbank dar. Datenbankinstanzen, ASM-Instanzen, Listener und Interface-Informationen sind verfügbar. Sie können optional Konfigurationsinformationen anzeigen. Mit diesen Ansichten können Sie auch verschiedene Administrations- und Konfigurationsfunktionen starten."}
		,{ "VIEW_STATUS_OPTION", "Status-Details anzeigen" }
		,{ "VIEW_CFG_OPTION", "Konfigurations-Details anzeigen" }
		,{ "SHOW_TOPOLOGY", "Anzeigen" }
		,{ "SWITCH_TOPOLOGY", "Cluster-Datenbank wechseln " }
		,{ "EXCLUDE_HOSTS", "Nur Hosts mit Instanzen anzeigen" }
		, { "CFG_INTERCONNECTS", "Interconnects" }
		, { "INTERFACE", "Interface: " }
		, { "INTERFACE_IN_USE", "Benutztes Interface" }
		, { "INTERFACE_NAME", "Interface-Name" }
		,{ "INTERFACES", "Interfaces"}
		,{ "WARNING_LABEL", "(Warnung)"}
		,{ "CRITICAL_LABEL", "(Kritisch)"}
		,{ "INTERFACE_TYPE", "Interface-Typ"}
		,{ "CLUSTER_ASM", "Cluster ASM"}
		,{ "TYPE", "Typ"}
		,{ "HOST", "Host"}
		, { "CRITICAL_ALERTS", "Kritische Alerts" }
		, { "WARNING_ALERTS", "Warnungs-Alerts" }
		, { "POLICY_VIOLATIONS", "Policy-Verletzungen" }
		, { "TOPO_LEGEND_INTRO", "Dies ist die Legende der Symbole, die in Cluster-Topologie und Cluster-Datenbank-Topologie verwendet werden." }
		, { "TOPO_ICON", "Topologie-Legende" }
		, { "TOPO_CLUSTER_DATABASE_INSTANCE", "Cluster-Datenbankinstanz" }
		, { "ICONS", "Symbole" }
		, { "IC_INTERCONNECTS_ICON", "Interfaces auf allen Hosts (In Cluster-Überblicktopologie)" }
		, { "IC_CURR_IC_ICON", "Interface, das von Cluster-Datenbanken benutzt wird (in Cluster-Datenbank-Topologie)" }
		, { "IC_CONF_IC_ICON", "Interface, das auf jedem Host konfiguiert ist (in Topologie Cluster nach Hosts)" }
		, { "VIEW_TOPOLOGY", "Topologie anzeigen" }
		,{ "GOTO_HOMEPAGE", "Gehe zu Homepage"}
		,{ "STARTUP_SHUTDOWN", "Hochfahren/Herunterfahren"}
		,{ "SERVICE_MANAGEMENT", "Service-Verwaltung"}
		,{ "VIEW_DETAILS", "Details anzeigen"}
		,{ "STARTUP_SHUTDOWN_CLUSTER", "Cluster hoch-/herunterfahren"}
		,{ "REMOVE_CLS_WRN", "Sie entfernen alle Member-Hosts aus dem Cluster-Ziel. Das Cluster-Ziel wird entfernt, wenn kein Member-Host vorhanden ist. Möchten Sie das Cluster-Ziel ebenfalls entfernen?"}
		,{ "FAILED_REP_CON", "Repository-Verbindung konnte nicht aufgebaut werden."}
		,{ "DEL_HOST_MSG", "     Cluster {0} auf Host {1} wird entfernt ..." }
		,{ "DELETED", "Entfernt"}
		,{ "DELETION_JOB_SUBMITTED", "Entfernen-Job weitergeleitet."}
		,{ "CANNOT_REMOVE_HOST_MSG", "Der Host kann nicht aus dem Cluster entfernt werden: die folgenden Cluster-Datenbankinstanzen befinden sich auf dem Host ( {0} ). Entfernen Sie diese zuerst."}
		,{ "TARGET_ADDING_IN_PROGRESS", "Hinzufügen von Ziel erfolgt."}
		,{ "TARGET_UPDATING_IN_PROGRESS", "Aktualisieren von Ziel erfolgt."}
		,{ "TARGET_DELETING_IN_PROGRESS", "Entfernen von Ziel erfolgt."}
		,{ "OPER_MAY_TAKE_LONG", "Dieser Vorgang kann etwas länger dauern. Wenn er abgeschlossen ist, werden Sie automatisch zu der nächsten Seite geleitet."}
		,{ "OPER_CANNOT_CANCEL", "Dieser Vorgang kann nicht abgebrochen werden. Er wird selbst dann fortgesetzt, wenn das Browserfenster geschlossen wird."}
		,{ "REMOVE_ERROR_RACDB", "Sie haben beschlossen, das Cluster-Ziel ''{0}'' zu entfernen, auf dem die folgenden Cluster-Datenbankziele gespeichert sind. Wenn Sie das Cluster-Ziel entfernen, werden diese Cluster-Datenbank-Ziele ebenfalls entfernt. Möchten Sie fortfahren?"}
		,{ "REMOVE_CONFIRM", "Sie haben beschlossen, das Cluster-Ziel ''{0}'' zu entfernen. Möchten Sie fortfahren?"}
		,{ "WARN_NO_CLUSTER_FOUND", "Auf dem Host wurde kein Cluster ermittelt."}
		,{ "WARN_NO_SIHA_FOUND", "Auf dem Host wurde kein Oracle HA Service ermittelt."}
		,{ "WARN_CLUSTER_DETECTED", "Cluster ''{0}'' wird auf den Host(s) ermittelt."}
		,{ "WARN_DIF_CLUSTER_DETECTED", "Ein anderes Cluster ''{0}'' wird auf den Host(s) ermittelt."}
		,{ "WARN_INVALID_CRSHOME", "Das Clusterware-Standardverzeichnis ''{0}'' ist auf dem Host {1} ungültig."}
		,{ "WARN_INVALID_SIHAHOME", "Das Standardverzeichnis des Oracle HA Service ''{0}'' ist auf dem Host {1} ungültig."}
		,{ "WARN_MAIN_TEXT", "Die folgenden Warnungen wurden ermittelt. Möchten Sie das Cluster-Ziel ''{0}'' dennoch speichern?"}
		,{ "WARN_MAIN_TEXT_SIHA", "Die folgenden Warnungen wurden ermittelt. Möchten Sie das Oracle HA Service-Ziel ''{0}'' dennoch speichern?"}
		,{ "DEL_RACDB_MSG", "     Cluster-Datenbank wird entfernt {0} ..." }
		,{ "FAILED", "Nicht erfolgreich."}
		,{ "VERSION", "Version"}
		,{ "MASTER_HOST_TIP", "* gibt an, dass der Host aktuell zur Überwachung der Metriken für das Cluster-Datenbank- oder Cluster-Ziel ausgewählt ist, das in der Tabelle dargestellt wird."}
		,{ "DELETED_TARGET_TIP", "** gibt Ziele an, die für das Löschen markiert sind. Die entsprechende CRS-Ressource wurde gelöscht und der Benutzer kann das Ziel endgültig löschen."}
		,{ "OLD_DATA_TIP", "* gibt die Daten an, die älter als 10 Minuten sind."}
		,{ "CCC_PAGE_TITLE", "Cluster Cache-Kohärenz"}
		,{ "CCC_DRILL_TITLE", "Aktive Sessions nach Instanz"}
		,{ "INST_COLUMN_NAME", "Instanz"}
		,{ "ACTIVITY_AGGREGATION", "Anzeigen nach"}
		,{ "TILE_CHART_VIEW", "Kacheldiagramm"}
		,{ "TOP_CHART_VIEW", "Zusammenfassendes Diagramm"}
		,{ "METRIC", "Metrik"}
		,{ "NUM_CHARTS_PER_ROW", "Anzahl von Diagrammen pro Zeile"}
		,{ "UPDATE_CHARTS", "Diagramme aktualisieren"}
		,{ "THROUGHPUT_CATEGORY", "Durchsatzktegorie"}
		, { "MOVE_UP", "Nach oben verschieben" }
		, { "MOVE_DOWN", "Nach unten verschieben" }
		,{ "DESTINATION", "Ziel"}
		,{ "CHART_FORMAT", "Diagrammformat"}
		,{ "TILE_CHART_SVG_TIP", "(Anzahl von Diagrammen pro Zeile wird im SVG-Format ignoriert)"}
		,{ "TILE_CHART_WITHOUT_SVG", "Ohne SVG-Format anzeigen"}
		,{ "TILE_CHART_WITH_SVG", "Mit SVG-Format anzeigen"}
		,{ "CHART_LAYOUT", "Diagramm-Layout"}
		,{ "CHART_CONTENTS", "Diagramminhalt"}
		,{ "TOP_CHART_HDR", "Zusammenfassendes Diagramm"}
		,{ "HISTORICAL_CHART_HDR", "Historisches Diagramm"}
		,{ "WAITCLASS_WITHOUT_SVG", "Klicken Sie auf einen Instanznamen in der Diagrammlegende, um zusätzliche Wait Class-Details für diese Instanz anzuzeigen."}
		,{ "WAITCLASS_WITH_SVG", "Klicken Sie auf einen Bereich des zusammenfassenden Diagramms oder einen Instanznamen in der Diagrammlegende, um zusätzliche Wait Class-Details für die Instanz anzuzeigen."}
		,{ "THROUGHPUT_WITHOUT_SVG", "Klicken Sie auf einen Instanznamen in der Diagrammlegende, um zusätzliche Durchsatzkategorie-Details für diese Instanz anzuzeigen."}
		,{ "THROUGHPUT_WITH_SVG", "Klicken Sie auf einen Bereich des zusammenfassenden Diagramms oder einen Instanznamen in der Diagrammlegende, um zusätzliche Durchsatzkategorie-Details für die Instanz anzuzeigen."}
		,{ "HOSTLOAD_WITHOUT_SVG", "Klicken Sie auf einen Eintrag in der Diagrammlegende, um zusätzliche Performance-Informationen für den Host anzuzeigen."}
		,{ "HOSTLOAD_WITH_SVG", "Klicken Sie auf einen Bereich des zusammenfassenden Diagramms oder einen Instanznamen in der Diagrammlegende, um zusätzliche Performance-Informationen für den Host anzuzeigen."}
		,{ "CCCMETRIC_WITHOUT_SVG", "Klicken Sie auf einen Instanznamen in der Diagrammlegende, um zusätzliche Metrik-Details für die Instanz anzuzeigen."}
		,{ "CCCMETRIC_WITH_SVG", "Klicken Sie auf einen Bereich des zusammenfassenden Diagramms oder einen Instanznamen in der Diagrammlegende, um zusätzliche Metrik-Details für die Instanz anzuzeigen."}
		,{ "TOP_CHART_WITHOUT_SVG", "Klicken Sie auf einen Instanznamen in der Diagrammlegende, um zusätzliche Metrik-Details für die Instanz anzuzeigen."}
		,{ "TOP_CHART_WITH_SVG", "Klicken Sie auf einen Bereich des zusammenfassenden Diagramms oder einen Instanznamen in der Diagrammlegende, um zusätzliche Metrik-Details für die Instanz anzuzeigen."}
		,{ "MIN_MAX_AVG_HDR", "Maximal, Durchschnitt, Minimal"}
		,{ "MIN_MAX_AVG_WAITCLASS_TIP", "Das Diagramm Höchstwert, Durchschnittswert und Mindestwert zeigt die Höchstwerte, Durchschnittswerte und Mindestwerte für die Wait Class für alle aktiven Cluster-Datenbankinstanzen an."}
		,{ "MIN_MAX_AVG_THROUGHPUT_TIP", "Das Diagramm Höchstwert, Durchschnittswert und Mindestwert zeigt die Höchstwerte, Durchschnittswerte und Mindestwerte für die Durchsatzkategorie für alle aktiven Cluster-Datenbankinstanzen an."}
		,{ "MIN_MAX_AVG_HOSTLOAD_TIP", "Das Diagramm Höchstwert, Durchschnittswert und Mindestwert zeigt die Höchstwerte, Durchschnittswerte und Mindestwerte für die Host-Belastung für alle aktiven Cluster-Datenbankinstanzen an."}
		,{ "MIN_MAX_AVG_CCCMETRIC_TIP", "Das Diagramm Höchstwert, Durchschnittswert und Mindestwert zeigt die Höchstwerte, Durchschnittswerte und Mindestwerte für die Metrik für alle aktiven Cluster-Datenbankinstanzen an."}
		,{ "INSTANCES_DATA_HDR", "Instanzendaten"}
		,{ "INSTANCES_DATA_TIP", "Informationstext für den Instanzendatenabschnitt."}
		,{ "TOP_CHART_CSTMZ_TIP", "Wählen Sie die Cluster-Datenbankinstanzen, die in dem zusammenfassenden Diagramm angezeigt werden."}
		,{ "TILE_CHART_CSTMZ_TIP_INSTANCES", "Nehmen Sie die Anpassung vor, indem Sie die Option für die Diagrammreihenfolge ändern. Für eine ausgewählte Reihenfolge können Sie die Anzeige des Kacheldiagramms auf die Instanzen begrenzen, die in der Tabelle unten ausgewählt sind.  "}
		,{ "TILE_CHART_CSTMZ_TIP_HOSTS", "Nehmen Sie die Anpassung vor, indem Sie die Option für die Diagrammreihenfolge ändern. Für eine ausgewählte Reihenfolge können Sie die Anzeige des Kacheldiagramms auf die Hosts begrenzen, die in der Tabelle unten ausgewählt sind.  "}
		,{ "TOP_CHART_MAX_INSTANCES", "Mehr als {0} Instanzen wurden ausgewählt. Das zusammenfassende Diagramm kann nur bis zu {0} Instanzen enthalten."}
		,{ "TOP_CHART_NO_INSTANCES", "Keine Instanzen wurden ausgewählt. Wählen Sie mindestens eine Instanz für das zusammenfassende Diagramm."}
		,{ "TILE_CHART_MAX_INSTANCES", "Mehr als {0} Instanzen wurden ausgewählt. Das Kacheldiagramm kann nur maximal {0} Instanzen enthalten."}
		,{ "TILE_CHART_NO_INSTANCES", "Keine Instanzen wurden ausgewählt. Wählen Sie mindestens eine Instanz für das Kacheldiagramm."}
		,{ "TILE_CHART_MAX_HOSTS", "Mehr als {0} Hosts wurden ausgewählt. Das Kacheldiagramm kann nur maximal {0} Hosts enthalten."}
		,{ "TILE_CHART_NO_HOSTS", "Keine Hosts wurden ausgewählt. Wählen Sie mindestens einen Host für das Kacheldiagramm."}
		,{ "TILE_CHART_MAX_PER_ROW", "Mehr als {0} Diagramme pro Zeile wurden angegeben. Das Kacheldiagramm kann nur maximal {0} Diagramme pro Zeile enthalten."}
		,{ "TILE_CHART_INV_PER_ROW_WITHOUT_SVG", "Ungültiger Wert für die Anzahl von Diagrammen pro Zeile. Geben Sie einen Wert von 1 oder höher ein."}
		,{ "TILE_CHART_INV_PER_ROW_WITH_SVG", "Ungültiger Wert für die Anzahl von Diagrammen pro Zeile. Geben Sie einen Wert von 1 bis 4 ein."}
		,{ "TILE_CHART_ORDER_LABEL", "Option für die Diagrammreihenfolge"}
		,{ "TILE_CHART_ORDER_BY_INSTANCE_NAME", "Instanzname"}
		,{ "TILE_CHART_ORDER_BY_HOST_NAME", "Host-Name"}
		,{ "TILE_CHART_ORDER_BY_AVERAGE_VALUE", "Durchschnitt über die letzte Stunde"}
		,{ "TILE_CHART_ORDER_BY_MAXIMUM_VALUE", "Höchstwert über die letzte Stunde"}
		,{ "TILE_CHART_ORDER_BY_AVGHALF_VALUE", "Durchschnitt über die letzte halbe Stunde"}
		,{ "TILE_CHART_ORDER_BY_MAXHALF_VALUE", "Höchstwert über die letzte halbe Stunde"}
		,{ "TILE_CHART_ORDER_USING_TABLE", "Benutzerdefiniert"}
		,{ "MAX_NUMBER_CHARTS", "Maximale Anzahl von Diagrammen"}
		,{ "RESOURCES", "Ressourcen" }
		,{ "SERVER_GROUPS", "Server-Pools" }
		, { "VIEW_RESOURCES", "Ressourcen verwalten" }
		,{ "ADD_SERVER_GROUPS", "Server-Pool hinzufügen"}
		, { "VIEW_SERVER_GROUPS", "Server-Pools verwalten" }
		,{ "ADMINISTRATION", "Administration"}
		,{ "TOP_INST_CULP_INST_COLUMN", "Instanzen, die die meisten Blöcke halten (Gesamte Blöcke)"}
		,{ "TOP_INST_COLUMN", "Instanz, die auf Blöcke wartet"}
		,{ "TOP_INSTANCE", "Top Instanzen"}
		,{ "ACTIVE_SESSIONS_WAIT", "Aktive Sessions, die warten"}
		,{ "RESOURCE_TYPES", "Ressourcentypen"}
		,{ "MANAGE_RESOURCE_TYPES", "Ressourcentypen verwalten"}
		,{ "PROBLEM_SERVICES", "Problematische Services"}
		,{ "MISSING_VERSION_MESSAGE", "Private Interconnect-Transfer-Rate und Interfaces, die von Cluster-Datenbanken benutzt werden, werden nicht angezeigt, weil die Clusterware-Version nicht verfügbar ist." }
		,{ "DB_VIEW", "Nur Cluster-Datenbanken" }
		,{ "SERVICES_VIEW", "Cluster-Datenbanken und Services" }
		,{ "CCC_ASH_HDR", "Ziehen Sie das schattierte Feld, um den Zeitraum für den Detail-Abschnitt unten zu ändern." }
		,{ "UNKNOWN_RESOURCE", "Unbekannt"}
		,{ "ADD_HELP", "Zusätzliche Hilfe"}
		,{ "ASH_HEADER", "Aktive Session-Historie"}
		,{ "PROBLEM_SERVICES", "Problematische Services"}
		,{ "MISSING_VERSION_MESSAGE", "Private Interconnect-Transfer-Rate und Interfaces, die von Cluster-Datenbanken benutzt werden, werden nicht angezeigt, weil die Clusterware-Version nicht verfügbar ist." }
		,{ "DB_VIEW", "Nur Cluster-Datenbanken" }
		,{ "SERVICES_VIEW", "Cluster-Datenbanken und Services" }
		,{ "SUMMARY_CHART_NUM_HOSTS", "Anzahl von Hosts in zusammenfassenden Diagrammen angeben" }
		,{ "SUMMARY_CHART_NUM_INSTS", "Anzahl von Instanzen in zusammenfassenden Diagrammen angeben" }
		,{ "SUMMARY_CHART_SEL_HOSTS", "Hosts mit nachfolgender Tabelle auswählen" }
		,{ "SUMMARY_CHART_SEL_INSTS", "Instanzen mit nachfolgender Tabelle auswählen" }
		,{ "SUMMARY_CHART_NUM_HOSTS_TIP", "Gibt die Anzahl von Hosts an, die in dem zusammenfassenden Diagramm einer Cluster-Metrik angezeigt werden." }
		,{ "SUMMARY_CHART_NUM_INSTS_TIP", "Gibt die Anzahl von Instanzen an, die in dem zusammenfassenden Diagramm einer Datenbankmetrik angezeigt werden." }
		,{ "SUMMARY_CHART_NUM_HOSTS_TIP2", "Hosts werden für zusammenfassende Diagramme basierend auf der Metrik des Diagramms vom höchsten zum niedrigsten Durchschnittswert gewählt. " }
		,{ "SUMMARY_CHART_NUM_INSTS_TIP2", "Instanzen werden für zusammenfassende Diagramme basierend auf der Metrik des Diagramms vom höchsten zum niedrigsten Durchschnittswert gewählt. " }
		,{ "PERF_PAGE_CUST_INSTR", "Sie können die Einstellungen für die Performance-Seite anpassen, indem Sie die Standarddiagrammoptionen festlegen. Die Voreinstellungen werden für diese Datenbank und diesen Enterprise Manager-Benutzer gespeichert." }
		,{ "PHYREADS_VS_LOGREADS", "Physikalische Lesezugriffe und logische Lesezugriffe" }
		,{ "GLOBAL_CACHE_TRANSFERS_VS_LOGREADS", "Globaler Cache-Block und Logische Lesezugriffe" }
		,{ "LOCAL_INSTANCE", "Lokale Instanz" }
		,{ "REMOTE_INSTANCE", "Remote-Instanz" }
		,{ "TOP_INSTANCES_TIP", "Werte in Klammern geben die Cluster Wait-Aktivität zwischen der lokalen und Remote-Instanz an." }
		,{ "REMAINING_INSTANCES", "Restliche Instanzen" }
		,{ "TITLE_DB_HEALTH_PAGE", "Datenbankintegrität" }
		,{ "MASTER_AGENT_LABEL", "Master Agent-Host" }
		,{ "MASTER_AGENT_TIP", "Der Master-Agent ist für die Überwachung der Cluster-Datenbankmetriken verantwortlich. Enterprise Manager-Jobs, die für die Cluster-Datenbank weitergeleitet werden, werden auf dem Host des Master Agents ausgeführt." }
		,{ "MASTER_AGENT_CLU_TIP", "Der Master-Agent ist für die Überwachung der Cluster-Metriken verantwortlich. Enterprise Manager-Jobs, die für das Cluster weitergeleitet werden, werden auf dem Host des Master Agents ausgeführt." }
		,{ "MASTER_AGENT_SINCE_LABEL", "Master-Agent seit" }
		,{ "APPQOS_PROP", "AppQoS" }
		,{ "WLM_LINK", "Quality of Service-Management" }
		,{ "WLM_HOME_LINK", "Home" }
		,{ "WLM_CREATE_POLICY_LINK", "Policy-Gruppe erstellen" }
		,{ "WLM_POLICY_LINK", "Policy Set bearbeiten" }
		,{ "WLM_METRIC_LINK", "Quality of Service der Performanceklasse anzeigen" }
		,{ "WLM_RECO_LINK", "Dashboard" }
		,{ "WLM_DB_CONFIG_LINK", "Datenbank für AppQoS konfigurieren" }
		,{ "SOURCE_HOST", "Quell-Host" }
		,{ "DESTINATION_HOST", "Ziel-Host" }
		,{ "EVENT_TIME", "Zeitpunkt des Vorkommens" }
		, { "RECONFIGURATION_HISTORY", "Umspeicherungshistorie" }
		,{ "RECONFIGURATION_ACTIVITY", "Rekonfigurationsaktivitäten" }
		,{ "RECONFIGURATION_ACTIVITY_PROGRESS", "Eine oder mehrere Instanzen der Datenbank werden neu konfiguriert" }
		,{ "VIEW_ALL", "Alle Eigenschaften anzeigen" }
		,{ "REMOVE_ALL", "Alle entfernen" }
		,{ "AUTO_ADD_INST", "Automatisch hinzufügen" }
		,{ "APPLY_NEW", "Anwenden und Neu" }
		,{ "FOUND_NEW_RAC_INST", "Gefunden und zu neuer RAC-Instanzliste für hinzuzufügende Ziele hinzugefügt" }
		,{ "NOT_FOUND_NEW_RAC_INST", "Keine neuen Instanzen gefunden" }
		,{ "REMOVED_ALL_RAC_INST", "Alle RAC-Instanzenziele, die zu der Liste für zu entfernende Ziele hinzugefügt wurden" }
		,{ "SCAN_NAME", "SCAN-Name " }
		,{ "SCAN_PORT", "SCAN-Port " }
		,{ "AWR_BASELINES_HDR", "Instanz wählen" }
		,{ "AWR_BASELINES_TIP", "AWR Baselines wird für eine einzelne Instanz unterstützt. Wählen Sie die Instanz, für die Sie AWR Baselines starten möchten." }
		,{ "CLUSTERWARE_ADMINISTRATION", "Clusterware-Administration" }
		,{ "HIST_AVG_VALUE", "Durchschnitt über 24 Stunden" }
		,{ "HIST_MAX_VALUE", "Höchstwert über 24 Stunden" }
		,{ "DISCOVERY_HINTS", "Discovery-Hinweise:" }
		,{ "DISCOVERY_HINTS_DESC", "Unterstützte Hinweise sind 'db_target_prefix', 'db_target_suffix', 'discovery_timeout' <in Sekunden pro Host> und 'no_db_domain' <true/false>. Beispiel: db_target_prefix=PROD_, db_target_suffix=_P, no_db_domain=false, discovery_timeout=15" }
		,{ "DISCOVERY_HINTS_FORMAT_WRONG", "Hinweisformat nicht korrekt: muss ein durch Komma getrenntes Name-/Wertpaar sein" }
		,{ "DISCOVERY_HINTS_UNSUPPORTED", "Nicht unterstützte Hinweisnamen: " }
		,{ "DISCOVERY_ON_HOST", " Ziele auf Host werden verarbeitet: " }
		,{ "DISCOVERY_CANCEL_HOST", " Discovery auf Host wird abgebrochen: " }
		,{ "CANCEL_ALL", "Alle abbrechen" }
		,{ "DB_CENTRIC", "Datenbankzentriert" }
		,{ "SERVICE_CENTRIC", "Servicezentriert" }
		,{ "SERVER_POOLS", "Server-Pools" }
		,{ "DB_CENTRIC", "Admin-verwaltet" }
		,{ "SERVICE_CENTRIC", "Policy-verwaltet" }
		,{ "SERVER_POOLS", "Server-Pools" }
		,{ "SERVER_POOL_TOOL_TIP", "Cluster-Datenbank kann so konfiguriert werden, dass ein oder mehrere Server-Pools ausgeführt werden" }

		,{ "ADD_RESOURCE", "Ressource hinzufügen"}
		,{ "ADD_RESOURCE_TYPE", "Ressourcentyp hinzufügen"}
		,{ "EONS_PORT", "EONS-Port "}
		,{ "OBSOLETED", "Dieses Feld ist nur für Ziele von Version 11.2 oder höher anwendbar"}
		, { "RCONFIG_ACT_ADD_ORACLE_DATABASE", "Instanz hinzufügen" }
		, { "RCONFIG_ACT_ADD_ORACLE_LISTENER", "Listener hinzufügen" }
		, { "RCONFIG_ACT_ADD_OSM_INSTANCE", "ASM-Instanz hinzufügen" }
		, { "RCONFIG_ACT_ADD_HOST", "Host mit Cluster verknüpfen" }
		, { "RCONFIG_ACT_CONFIG_HOST", "Knoten hinzufügen" }
		, { "RCONFIG_ACT_REMOVE_HOST", "Host entfernen" }
		, { "RCONFIG_ACT_RELOCATE_ORACLE_DATABASE", "Instanz umspeichern" }
		, { "RCONFIG_ACT_RELOCATE_ORACLE_LISTENER", "Scan-Listener umspeichern" }
		, { "RCONFIG_TYPE", "Rekonfigurationstyp" }
		,{ "RCONFIG_SRC_HOST", "Quell-Host" }
		,{ "RCONFIG_DEST_HOST", "Host-Name"}
		,{ "RCONFIG_OCCUR_TIME", "Zeitpunkt des Vorkommens" }
		,{ "RCONFIG_STATUS", "Status" }
		,{ "RCONFIG_INST_NAME", "Instanzname" }
		,{ "RCONFIG_TARGET_NAME", "Zielname" }
		,{ "RCONFIG_TARGET_TYPE", "Zieltyp" }
		,{ "RCONFIG_JOB_DEL_MESSAGE", "Möchten Sie den Neukonfigurations-Job wirklich löschen?" }
		,{ "RCONFIG_JOB_DEL_DESC_MESSAGE", "Diese Aktion könnte zu Inkonsistenzen führen und die Zielstatus stimmen möglicherweise nicht überein" }
		,{ "RCONFIG_ACTVITIES_HEADER", "Rekonfigurationsaktivitäten" }
		,{ "SCAN_NAME_TIP", "SCAN-VIP-Name angeben" }
		,{ "SCAN_PORT_TIP", "SCAN-Listener-Port angeben" }
		,{ "EONS_PORT_TIP", "Geben Sie die Port-Nummer für die Anmeldung bei Oracle Notification Service an, um CRS-Ereignisse zu empfangen" }
		,{ "OBSOLETED", "Dieses Feld ist nur für Ziele von Version 11.2 oder höher anwendbar" }
		, { "RCONFIG_ACT_ADD_ORACLE_DATABASE", "Instanz hinzufügen" }
		, { "RCONFIG_ACT_ADD_ORACLE_LISTENER", "Listener hinzufügen" }
		, { "RCONFIG_ACT_MODIFY_ORACLE_LISTENER", "Listener ändern" }
		, { "RCONFIG_ACT_ADD_OSM_INSTANCE", "ASM-Instanz hinzufügen" }
		, { "RCONFIG_ACT_RELOCATE_ORACLE_DATABASE", "Instanz umspeichern" }
		, { "RCONFIG_TYPE", "Rekonfigurationstyp" }
		,{ "QOS_STATUS", "QoS-Status"}
		,{ "DISABLED", "Deaktiviert"}
		,{ "ENABLED", "Aktiviert"}
		,{ "ACTIVE", "Aktiv"}
		,{ "MKD_TGT_DEL", "Enterprise Manager hat dieses Ziel basierend auf Clusterware-Ereignissen für das Löschen markiert. Wenn Sie das Ziel endgültig löschen möchten, löschen Sie es auf der Agent-Seite des Ziels."}
		,{ "LOGIN_FAILURE", "Anmeldefehler"}
		,{ "SPECIFY_CLUSTER_CREDS", "Cluster-Zugangsdaten angeben"}
		,{ "CLUSTER_PERF_MSG", "Geben Sie die Zugangsdaten für den Cluster-Host an, um die Performance der Knoten in der Clusterware anzuzeigen."}
		,{ "CHANGE_DATABASE_SRVPOOL","Server-Pools ändern"}
		,{ "CHANGE_DATABASE_SRVPOOL_CRED_HEADER","Datenbankserver-Pools ändern: Cluster-Zugangsdaten"}
		,{ "CHANGE_DATABASE_SRVPOOL_HEADER","Datenbankserver-Pools ändern"}
		,{ "AVAIL_SRV_POOLS", "Verfügbare Pools" }
		,{ "SEL_SRV_POOLS", "Gewählte Pools" }
		,{ "SEL_SRV_POOLS_MSG", "Dieser Vorgang ändert die Datenbankkonfiguration zur Ausführung auf den angegebenen Server-Pools." }
		,{ "SEL_SRV_POOLS_FORCE_MSG", "Dieser Vorgang ändert die Datenbankkonfiguration zur Ausführung auf den angegebenen Server-Pools. Die Verwendung der Force-Option kann dazu führen, dass Clusterware Instanzen auf einigen oder allen Servern herunterfährt, damit die neuen Server-Pool-Einstellungen erfüllt werden." }
		,{ "LOAD_SRV_POOLS", "Verfügbare Server-Pools werden geladen" }
		,{ "UPDATE_DB_SRV_POOLS", "Datenbankserver-Pools werden aktualisiert" }
		,{ "SEL_DB_SRV_POOLS_UNCHANGED", "Keine Änderung in der Liste der gewählten Datenbankserver-Pools." }
		,{ "SEL_DB_SRV_POOLS_EMPTY", "Datenbank benötigt mindestens einen Server-Pool, die Liste mit gewählten Server-Pools darf nicht leer sein." }
		,{ "DB_POOLS_CHANGE_SUCC", "Konfiguration der Datenbankserver-Pools erfolgreich geändert." }
		,{ "CRS_EVT_PROC_GENERIC_OP_SUCCESS", "Erfolgreich" }
		,{ "CRS_EVT_PROC_GENERIC_INVALID_PARAM_VAL", "Nicht erfolgreich: Es sind keine ausreichenden Informationen verfügbar" }
		,{ "CRS_EVT_PROC_GENERIC_INIT_TGT_INST_FAIL", "Nicht erfolgreich: Zielinstanz konnte nicht initialisiert werden" }
		,{ "CRS_EVT_PROC_GENERIC_CONFIG_EM_USER_ACTION_REQ", "Benutzereingriff erforderlich" }
		,{ "CRS_EVT_PROC_AGENT_OP_FAIL", "Nicht erfolgreich: Ziel für Agent konnte nicht verarbeitet werden" }
		,{ "CRS_EVT_PROC_AGENT_UNREACHABLE", "Nicht erfolgreich: Agent nicht zugänglich" }
		,{ "CRS_EVT_PROC_REPOS_OP_FAIL", "Teilweise erfolgreich: Ziel für Repository konnte nicht verarbeitet werden" }
		,{ "CRS_EVT_PROC_REPOS_CONN_FAIL", "Nicht erfolgreich: Repository-Verbindung nicht verfügbar" }
		,{ "APPQOS_MANAGE_USERS_LINK", "AppQos-Benutzer verwalten" }
		,{ "DB_SRVPOOL_CHANGE_CONFIRM_MESSAGE", "Möchten Sie die Konfiguration der Datenbankserver-Pools wirklich ändern?" }
		,{ "DB_SRVPOOL_CHANGE_CONFIRM_DESC_MESSAGE", "Dadurch wird die Datenbankkonfiguration zur Ausführung auf gewählten Server-Pools geändert." }
		,{ "DB_SRVPOOL_CHANGE_FORCE_CONFIRM_DESC_MESSAGE", "Dadurch wird die Datenbankkonfiguration zur Ausführung auf gewählten Server-Pools geändert. Dies kann dazu führen, dass Clusterware Instanzen auf einigen oder allen Servern herunterfährt, damit die neuen Server-Pool-Einstellungen erfüllt werden." }
		,{ "DB_SRVPOOL_CHANGE_FORCE_TIP", "Die Force-Option kann dazu führen, dass Clusterware Instanzen auf einigen oder allen Servern herunterfährt, damit die neuen Server-Pool-Einstellungen erfüllt werden." }
		,{ "DB_SRVPOOL_CHANGE_FORCE_OPTION", "Force" }
		,{ "DB_SRVPOOL_CHANGE_FORCE_OPTION2", "Konfigurationsänderung erzwingen" }
		,{ "DB_SRVPOOL_CHANGE_FORCE_OPTION3", "Änderung der Konfiguration des Datenbankserver-Pools erzwingen" }
		,{ "MKD_TGT_DEL2", "Enterprise Manager hat dieses Ziel basierend auf Clusterware-Ereignissen für das Löschen markiert. Wenn Sie das Ziel endgültig löschen möchten, löschen Sie es auf der Agent-Seite des Ziels." }
		,{ "RCONFIG_ACTVITY_STOP_ALT", "Wählen Sie die aktive Rekonfigurationsaktivität, die gestoppt werden soll" }
		, { "CONFIG_HOST_CRED_HEADER", "Rekonfiguration steht aus: Cluster-Zugangsdaten" }
		, { "CONFIG_HOST_PRE_CHECK", "Knotenstatus und Status der Softwareinstallation werden geprüft" }
		, { "CONFIG_HOST_CHECK", "Prüfung läuft ..." }
		, { "CONFIG_HOST", "Rekonfiguration steht aus" }
		, { "CONFIG_HOST_CONFIRM_MESSAGE", "Möchten Sie Enterprise Manager auf Knoten {0} konfigurieren?" }
		, { "CONFIG_HOST_CONFIRM_DESC_MESSAGE", "Enterprise Manager war nicht auf Knoten {0} konfiguriert. Dieser Knoten wurde möglicherweise vor Kurzem dem Cluster hinzugefügt. Die Enterprise Manager-Konfiguration ist erforderlich, um den Knoten und andere Ziele, wie Listener und Datenbankinstanzen auf dem Knoten zu überwachen." }
		, { "CONFIG_HOST_CONFIRM_DESC_MESSAGE_1", "Enterprise Manager wurde nicht auf Knoten {0} konfiguriert. Dieser Knoten ist möglicherweise erst kürzlich dem Cluster hinzugefügt worden. Eine Enterprise Manager-Konfiguration ist für die Überwachung des Knotens und anderer Ziele, wie Listener oder Datenbankinstanzen auf dem Knoten, erforderlich. Stellen Sie sicher, dass die Oracle-Datenbanksoftware für diese Datenbank auf diesem Knoten installiert ist. Falls die Software bereits installiert ist, setzen Sie die Enterprise Manager-Konfiguration fort. Falls die Software nicht installiert ist, können Sie sie mit der Clone-Funktion für Oracle Home auf der Software- und Supportseite installieren. Nach der Installation der Oracle-Datenbanksoftware kehren Sie zur Seite \"Rekonfigurationsaktivitäten\" zurück, um die Enterprise Manager-Konfiguration abzuschließen." }
		, { "CONFIG_HOST_CONFIRM_DESC_MESSAGE_2", "Enterprise Manager wurde nicht auf Knoten {0} konfiguriert. Dieser Knoten ist möglicherweise erst kürzlich dem Cluster hinzugefügt worden. Eine Enterprise Manager-Konfiguration ist für die Überwachung des Knotens und anderer Ziele, wie Listener oder Datenbankinstanzen auf dem Knoten, erforderlich. Die Oracle-Datenbanksoftware ist jedoch nicht für diese Datenbank auf diesem Knoten installiert. Sie können diese Software mit <a href={1}>Clone Oracle Home</a> auf diesem Knoten installieren. Nach der Installation der Oracle-Datenbanksoftware kehren Sie zur Seite \"Rekonfigurationsaktivitäten\" zurück, um die Enterprise Manager-Konfiguration abzuschließen." }
		, { "CONFIG_HOST_CONFIRM_DESC_MESSAGE_3", "Enterprise Manager wurde nicht auf Knoten {0} konfiguriert. Dieser Knoten ist möglicherweise erst kürzlich dem Cluster hinzugefügt worden. Eine Enterprise Manager-Konfiguration ist für die Überwachung des Knotens und anderer Ziele, wie Listener oder Datenbankinstanzen auf dem Knoten, erforderlich. Stellen Sie sicher, dass die Oracle-Datenbanksoftware für diese Datenbank auf diesem Knoten installiert ist. Falls die Software bereits installiert ist, setzen Sie die Enterprise Manager-Konfiguration fort. Falls die Software nicht installiert ist, können Sie die Software mit <a href={1}>Clone Oracle Home</a> auf diesem Knoten installieren. Nach der Installation der Oracle-Datenbanksoftware kehren Sie zur Seite \"Rekonfigurationsaktivitäten\" zurück, um die Enterprise Manager-Konfiguration abzuschließen." }
		, { "CONFIG_HOST_MESSAGE", "Enterprise Manager wird auf Knoten {0} konfiguriert" }
		, { "REMOVE_ADD_NODE_ALERT_MSG", "Alert zu Enterprise Manager-Konfiguration zurücksetzen" }
		, { "SELECT_NODE_MSG", "Knoten für Enterprise Manager-Konfiguration wählen: " }
		, { "SELECT_NODE_INTRODUCTION_MSG", "Enterprise Manager war auf den folgenden Knoten nicht konfiguriert. Diese Knoten wurden möglicherweise vor Kurzem dem Cluster hinzugefügt. Die Enterprise Manager-Konfiguration ist erforderlich, um einen Knoten und andere Ziele, wie Listener und Datenbankinstanzen auf dem Knoten zu überwachen. Wählen Sie einen Knoten, und klicken Sie auf \"Weiter\", um Enterprise Manager auf dem gewählten Knoten zu konfigurieren." }
		, { "NO_AVAIL_ADD_NODE_MSG", "Derzeit steht keine Rekonfigurationsaktivität aus. Alle Knoten wurden mit Enterprise Manager konfiguriert." }
		, { "CLUSTER_ADD_NODE_CREDS_DESC", "Geben Sie Cluster-Hostzugangsdaten an, um die ausstehende Rekonfigurationsaktivität anzuzeigen" }
		, { "PENDING_NODE_ADD", "Rekonfiguration steht aus " }
		, { "RECONFIG_STOP_BUTTON_TIP", "Klicken Sie auf \"Stoppen\", um die Rekonfiguration der Enterprise Manager-Überwachung abzubrechen" }
		, { "RECONFIG_PAGE_DESCRIPTION_TEXT", "Rekonfigurationsaktivitäten geben Clusterware-Ereignisse aus Sicht von Enterprise Manager an. Diese Aktivitäten berücksichtigen Änderungen auf Cluster-Ebene. In einigen Fällen werden Rekonfigurationsaktivitäten später berichtet, wenn Enterprise Manager zum Zeitpunkt des Ereignisses nicht hochgefahren ist. In den meisten Fällen führt Enterprise Manager die erforderliche Überwachungskonfiguration als Antwort auf diese Ereignisse aus (Beispiel: eine neue gestartete Datenbankinstanz). Falls erforderlich wird der Benutzer zu einem Workflow aufgefordert." }
		, { "MOUNT_STATUS", "Mount-Status der Datenbankinstanz" }
		, { "SHOW_ALL", "Alle anzeigen" }
		, { "ACTIVITY_STATUS", "Aktivitätsstatus" }
	  };

}
