/*
 * Supplies the German texts for the SQL Access Advisor screens as a table of key and value pairs,
 * covering wizard steps, workload filters, recommendation options, scheduling, result summaries
 * and validation or privilege errors. The only state is the static two-column array, and the
 * single method hands that array to the ListResourceBundle machinery. That machinery reads the
 * array once, on the first lookup, and builds a key map from it. Callers then fetch a text with
 * getString or getObject on the bundle, using the key in the first column, and get the German
 * string in the second column.
 */
package oracle.sysman.db.rsc.sqla;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class supplies only the data, while the base class does
 * the lookups and the key enumeration. The _de suffix lets ResourceBundle.getBundle pick this
 * class for a German locale when given the base name without the suffix. A key missing from this
 * table is searched for in whatever parent bundle getBundle attaches. If no bundle in that chain
 * has the key, getString throws MissingResourceException. Adding a text means adding a pair here,
 * under the same key used for the other locales.
 */
public class SqlAccessMsg_de extends ListResourceBundle
{
  
/**
 * The base class calls this method when it first needs the lookup table, not once per lookup, so
 * the array is read a single time per bundle instance. It returns the shared static array itself
 * rather than a copy. A change a caller makes to the array before that first lookup ends up in the
 * bundle's map. A change made after it does not, because lookups use the map already built. Each
 * inner array must have a String key at index 0 and a non-null value at index 1. A null key or
 * value makes the base class throw NullPointerException while it builds the map.
 */
public Object[][] getContents()
{
  // The base class loads the pairs into a map in array order, so when a key appears more than once
  // the last pair wins. The key OBSOLETE appears twice. A lookup of OBSOLETE therefore returns the
  // later value, the English sentence, and never Workload-Typ. Apart from such repeats, the order
  // of the pairs has no effect on the results. Reordering them for readability does not change
  // what getString returns, as long as no key is repeated.
  return contents;
}

/**
 * The array reference is final, but its rows and cells can still be changed by any code in the
 * package, since the field has package access. Values are returned exactly as written, including
 * trailing spaces, trailing colons and the escaped double quotes. So "Optionen für Task: " keeps
 * its final space, and a caller appending a name gets no extra separator from this class. Values
 * holding {0} and {1} are patterns. Passed through java.text.MessageFormat with argument T1, the
 * TASK_CONFIRMATION value yields "SQL Access Advisor Task T1 erfolgreich erstellt." Limits named
 * in the texts, such as 25, 30 or 256 characters, are only message wording; nothing here checks
 * them.
 */
static final Object[][] contents = {
 {"DEF_OPT_TITLE", "SQL Access Advisor: Anfängliche Optionen"}
 ,{"OVERVIEW_TITLE", "Überblick"}
 ,{"OVERVIEW_TEXT", "Die Performance von SQL-Abfragen kann häufig verbessert werden, indem zusätzliche Strukturen erstellt werden, wie Indizes und Materialized Views, mit denen das Abrufen von Daten vereinfacht wird. SQL Access Advisor wertet SQL-Anweisungen in einer Workload aus und kann Indizes, Materialized View und Materialized View Logs vorschlagen, die die Performance der Workload als Ganzes verbessern. "}
 ,{"CONTINUE", "Weiter"}
 ,{"TNAME", "Name"}
 ,{"DESCRIPTION", "Beschreibung"}
 ,{"TYPE", "Typ"}
 ,{"TASK", "Task"}
 ,{"TEMPLATE", "Vorlage"}
 ,{"DEF_TEMPLATE", "Standardvorlage"}
 ,{"TASKS_TEMPLATES", "Tasks und Vorlagen"}
 ,{"TASKS_ONLY", "Nur Tasks"}
 ,{"TEMPLATES_ONLY", "Nur Vorlagen"}
 ,{"VIEW_OPTS", "Optionen anzeigen"}
 ,{"NO_TASKS", "Keine Tasks oder Vorlagen"}
 ,{"SELECT_TASK_DESC", "Wählen Sie eine Task oder Vorlage, aus der anfängliche Optionen festgelegt werden sollen."}
 ,{"VERIFY_ONLY_BUTTON", "Nur die Benutzung der Zugriffsstrukturen (Indizes, Materialized Views, Partitionierung usw.) überprüfen"}
 ,{"DEF_OPTS_BUTTON", "Neue Zugriffsstrukturen empfehlen"}
 ,{"DEF_OPTS_BUTTON_DESC", "Die neue Task benutzt die von Oracle empfohlenen Optionen, wie in der Standardvorlage von Enterprise Manager definiert."}
 ,{"SEL_OPTS_BUTTON", "Optionen aus einer vorher gespeicherten Task oder Vorlage übernehmen"}
 ,{"SEL_OPTS_BUTTON_DESC", "Die neue Task übernimmt Optionen aus einer ausgewählten Task oder Vorlage. Die ausgewählte Task oder Vorlage bleibt unverändert."}
 ,{"TASK_CREATION_TEXT1", "Wählen Sie eine Gruppe von anfänglichen Optionen aus."}
 ,{"TASK_OPTS", "Optionen für Task: "}
 ,{"TEMPLATE_OPTS", "Optionen für Vorlage: "}
 ,{"LAST_MODIFIED", "Zuletzt geändert"}
 ,{"TEMPLATE_TIP", "Sie wählen den Ausgangspunkt für den Assistenten. Alle Optionen können aus dem Assistenten geändert werden."}
 ,{"VIEW_OPTIONS_TASK_DESC", "Dies sind die Optionen, die in dieser Task benutzt wurden. Wenn Sie diese Task als Ausgangspunkt auswählen, werden diese Optionen anfänglich in der neuen Task festgelegt."}
 ,{"VIEW_OPTIONS_TEMP_DESC", "Dies sind die Optionen, die in dieser Vorlage festgelegt wurden. Wenn Sie diese Vorlage als Ausgangspunkt auswählen, werden diese Optionen anfänglich in der neuen Task festgelegt."}
 ,{"OVERVIEW_TEXT_11G", "SQL Access Advisor wertet SQL-Anweisungen in einer Workload-Quelle aus und kann Indizes, Partitionierung, Materialized Views und Materialized View Logs vorschlagen, die die Performance der Workload als Ganzes verbessern. "}
 ,{"STEP_WORKLOAD", "Workload-Quelle"}
 ,{"WORKLOAD_TITLE", "SQL Access Advisor: Workload-Quelle"}
 ,{"WORKLOAD_TEXT1", "Wählen Sie die Quelle der Workload, die Sie für die Analyse benutzen möchten. Die beste Workload stellt alle SQL-Anweisungen vollständig dar, die auf die zugrundeliegenden Tabellen zugreifen."}
 ,{"WORKLOAD_OPTION_BUTTON", "Aktuelle und letzte SQL-Aktivität"}
 ,{"WORKLOAD_OPTION_BUTTON_DESC", "SQL wird aus dem Cache ausgewählt."}
 ,{"WKLD_USER", "Benutzerdefinierte Workload; SQL aus einer Tabelle oder View importieren"}
 ,{"WKLD_USER_DESC", "Die Tabelle oder View muss mindestens die Spalten SQL_TEXT und USERNAME enthalten."}
 ,{"WKLD_HYPO3", "Hypothetische Workload aus den folgenden Schemata und Tabellen erstellen"}
 ,{"WKLD_HYPO_DESC", "Der Advisor kann eine hypothetische Workload erstellen, wenn die Tabellen Dimensions- oder Primary/Foreign Key Constraints enthalten."}
 ,{"WKLD_HYPO_HINT", "Geben Sie einen Schemanamen ein, um alle Tabellen anzugeben, die zu diesem Schema gehören."}
 ,{"WKLD_REPOS", "Workload aus SQL Repository importieren"}
 ,{"WKLD_YES_FILTER", "Workload basierend auf diesen Optionen filtern"}
 ,{"WKLD_NO_FILTER", "Gesamte Workload auswerten"}
 ,{"WKLD_TABLENAME", "Tabelle"}
 ,{"WKLD_SQLTUNINGSET", "SQL Tuning Set"}
 ,{"WKLDFLT_CONSIDER", "Anzahl von Anweisungen"}
 ,{"WKLDFLT_STMTS", "Sortieren nach"}
 ,{"WKLDFLT_USER_LIST", "Benutzer"}
 ,{"WKLDFLT_TABLIST", "Tabellen"}
 ,{"WKLDFLT_MODLIST", "Module"}
 ,{"WKLDFLT_ACTLIST", "Aktionen"}
 ,{"WKLDFLT_FILTER", "Filteroptionen"}
 ,{"COMMA", "Komma-getrennte Liste"}
 ,{"COMMA_WILDCARD", "Durch Komma getrennte Liste, Platzhaltersymbol (%) zulässig"}
 ,{"FILTER_TIP", "Bei Workloads, die eine große Anzahl von SQL-Anweisungen umfassen, empfiehlt Oracle die Filterung, um die Analysedauer zu reduzieren."}
 ,{"BUFFER_GETS", "Puffer-Lesezugriffe"}
 ,{"OPTIMIZER_COST", "Optimizer-Kosten"}
 ,{"CPU_TIME", "CPU-Zeit"}
 ,{"DISK_READS", "Plattenlesezugriffe"}
 ,{"ELAPSED_TIME", "Abgelaufene Zeit"}
 ,{"EXECUTIONS", "Ausführungen"}
 ,{"PRIORITY", "Priorität"}
 ,{"ACTIONS_MOD_DESC", "Module und Aktionen sind Zeichenfolgen, die über das Package DBMS_APPLICATION_INFO mit SQL-Anweisungen verknüpft werden können, um eine bessere Identifizierung und Optimierung der SQL-Anweisungen zu ermöglichen."}
 ,{"WKLDFLT_USER_EXC", "Alle SQL-Anweisungen ausschließen, die von diesen Benutzern ausgeführt werden"}
 ,{"WKLDFLT_SQLACC_EXC", "Alle SQL-Anweisungen ausschließen, die auf eine dieser Tabellen zugreifen"}
 ,{"WKLDFLT_SQLID_EXC", "Alle SQL-Anweisungen ausschließen, die mit diesen Modulen verknüpft sind"}
 ,{"WKLDFLT_ACTIONS", "Nur SQL-Anweisungen aufnehmen, die mit diesen Aktionen verknüpft sind."}
 ,{"WKLDFLT_ACTIONS_EXC", "Alle SQL-Anweisungen ausschließen, die mit diesen Aktionen verknüpft sind"}
 ,{"WKLDFLT_SQLSTRING", "Nur SQL-Anweisungen aufnehmen, die diese SQL-Text-Teilzeichenfolgen enthalten"}
 ,{"WKLDFLT_SQLSTRING_EXC", "Alle SQL-Anweisungen ausschließen, die diese SQL-Text-Teilzeichenfolgen enthalten"}
 ,{"SQLTEXT", "SQL-Text"}
 ,{"SQLTEXT_INC", "SQL-Text aufnehmen"}
 ,{"SQLTEXT_EXC", "SQL-Text ausschließen"}
 ,{"RES_CONSUMPTION", "Ressourcennutzung"}
 ,{"WKLD_REPOS_DESC", "Wählen Sie ein beliebiges SQL Tuning Set aus dem SQL Repository."}
 ,{"WKLDFLT_USER", "Nur SQL-Anweisungen aufnehmen, die von diesen Benutzern ausgeführt werden"}
 ,{"WKLDFLT_SQLACC", "Nur SQL-Anweisungen aufnehmen, die auf eine dieser Tabellen zugreifen"}
 ,{"WKLDFLT_TOP", "Nur die Top Ressource aufnehmen, die SQL-Anweisungen nutzt."}
 ,{"WKLDFLT_TEXT1", "Sie können Filter anwenden, um den Geltungsbereich der Anweisungen zu reduzieren, die in der Workload gefunden werden. Die Benutzung von Filtern hat zwei Vorteile. Erstens wird der Advisor angewiesen, Empfehlungen basierend auf einer bestimmten Teilmenge von Anweisungen aus der Workload abzugeben, was zu Empfehlungen mit höherer Qualität führen kann. Zweitens kann das Entfernen von nicht wichtigen Anweisungen aus der Workload die Verarbeitungszeit beträchtlich verkürzen."}
 ,{"WKLDFLT_SQLID", "Nur SQL-Anweisungen aufnehmen, die mit diesen Modulen verknüpft sind."}
 ,{"WKLD_USE_EXISTING_STS", "Bestehendes SQL Tuning Set verwenden"}
 ,{"IGNORE_SQL_PLAN_MANAGEMENT", "Von SQL-Plan-Management kontrollierte SQL ignorieren."}
 ,{"STEP_METHODS", "Empfehlungsoptionen"}
 ,{"METHOD_TITLE", "SQL Access Advisor: Empfehlungsoptionen"}
 ,{"METHOD_TEXT1", "Der Advisor kann Indizes und Materialized Views empfehlen, um die Dauer für das Lesen der Daten zu reduzieren. Dieser Vorteil wird allerdings durch den Aufwand aufgewogen, der für die Verwaltung zusätzlicher Strukturen erforderlich ist. Wählen Sie den Typ von Strukturen, für die der Advisor Empfehlungen machen soll."}
 ,{"METHOD_TEXT1_11G", "Wählen Sie den Typ der Strukturen, die von dem Advisor empfohlen werden sollen. Der Advisor führt eine globale Analyse des SQL-Workloads aus, um den Schemaentwurf zu verbessern. Wenn keine Empfehlungstypen ausgewählt sind, wertet der Advisor nur bestehende Strukturen aus."}
 ,{"METHOD_INDEXES", "Indizes"}
 ,{"METHOD_MVS", "Materialized Views"}
 ,{"METHOD_BOTH", "Indizes und Materialized Views"}
 ,{"METHOD_REC_TYPES", "Zu empfehlende Zugriffstrukturen"}
 ,{"METHOD_ADV_OPT", "Erweiterte Optionen"}
 ,{"OPT_SPACE", "Einschränkungen beim Speicherplatz"}
 ,{"OPT_TEXT2", "Indizes und Materialized Views erhöhen die Performance zu Lasten des Speicherplatzes. Wenn der SQL Access Advisor ohne Einschränkungen bezüglich des Speicherplatzes aufgerufen wird, nimmt er die bestmöglichen Performance-Empfehlungen vor. Bei der Überprüfung der Task-Ergebnisse können Sie entscheiden, welche Empfehlungen implementiert werden sollen."}
 ,{"OPT_TEXT3", "Auf Null oder einen negativen Wert festlegen, um das Löschen bestehender Zugriffsstrukturen zu empfehlen, um Platz für bessere Empfehlungen zu schaffen."}
 ,{"OPT_SPACE_QUES", "Möchten Sie den zusätzlichen Platz begrenzen, der von empfohlenen Indizes und Materialized Views belegt wird?"}
 ,{"OPT_NO_SPACE", "Nein, alle Empfehlungen anzeigen (unbegrenzter Platz)"}
 ,{"OPT_YES_SPACE", "Ja, zusätzlichen Platz begrenzen auf"}
 ,{"OPT_SPACE_LIMIT", "Speicherplatzanpassung"}
 ,{"OPT_SPACE_LIMIT_ERR", "Die Speicherplatzanpassung darf bei partiellen Workloads nicht Null oder negativ sein:"}
 ,{"OPT_MB", "MB"}
 ,{"OPT_GB", "GB"}
 ,{"OPT_TB", "TB"}
 ,{"OPT_MODE", "Geltungsbereich"}
 ,{"OPT_BRIEF", "Analyse konzentriert sich auf die Anweisungen mit den höchsten Kosten"}
 ,{"OPT_DETAILED", "Analyse erfolgt umfassend"}
 ,{"OPT_ADVANCED", "Tuning-Priorisierung"}
 ,{"OPT_PRIORITY", "Priorität der Optimierung von SQL-Anweisungen festlegen nach"}
 ,{"OPT_DEF_STORAGE", "Standardspeicherorte"}
 ,{"OPT_MODE_TEXT", "Der Advisor kann in einem von zwei Modi ausgeführt werden, Begrenzt oder Umfassend. Im Begrenzten Modus sollen die Anweisungen mit den höchsten Kosten schnell nach der Verarbeitung zurückgegeben werden, wobei die Anweisungen mit Kosten unter einem bestimmten Schwellenwert potenziell ignoriert werden. Im Umfassenden Modus wird eine umfassende Analyse vorgenommen."}
 ,{"OPT_INDEX_SCHEMA", "Indexschema"}
 ,{"OPT_INDEX_TBLSPACE", "Index-Tablespace"}
 ,{"OPT_MV_SCHEMA", "Materialized View-Schema"}
 ,{"OPT_MV_TBLSPACE", "Materialized View Tablespace"}
 ,{"BRIEF", "Begrenzt"}
 ,{"DETAILED", "Umfassend"}
 ,{"EVALUATION_ONLY", "Nur Auswertung"}
 ,{"EVAL_TIP", "Wertet die Verwendung von bestehenden Zugriffsstrukturen aus und beschreibt, welche Zugriffsstrukturen aktuell von dieser Workload benutzt werden. Keine neuen Zugriffsstrukturen werden empfohlen."}
 ,{"OPT_STORE_TEXT", "Standardmäßig werden Indizes in dem Schema und Tablespace der Tabelle gespeichert, die sie referenzieren. Materialized Views werden in dem Schema und Tablespace der ersten Tabelle gespeichert, die in der Abfrage referenziert wird, und Materialized View Logs werden in dem Default Tablespace des Schemas der Tabelle gespeichert, die sie referenzieren. In diesen Feldern können Sie diese Standardspeicherorte ändern."}
 ,{"OPT_CREATION_COST", "Empfehlungen für Erstellungskosten von Zugriffsstrukturen berücksichtigen"}
 ,{"OPT_CREATION_COST_DESC", "Wenn diese Option ausgewählt ist, gewichtet  SQL Access Advisor die Kosten für das Erstellen der Zugriffsstrukturen im Vergleich zur Häufigkeit und potenziellen Verbesserung der Ausführungszeit der SQL-Anweisung. Wenn die Option nicht ausgewählt ist, werden die Kosten für das Erstellen ignoriert. Wählen Sie dieses Kontrollkästchen, wenn keine spezifischen Empfehlungen für Anweisungen generiert werden sollen, die nicht häufig ausgeführt werden."}
 ,{"WKLD_CAT", "Kategorisierung der Workload"}
 ,{"WKLD_COMPLETE", "Löschen von nicht benutzten Zugriffsstrukturen empfehlen"}
 ,{"WKLD_COMPLETE_YES", "Wählen, wenn die Workload alle Anwendungsfälle von Zugriffstrukturen darstellt"}
 ,{"WKLD_COMPLETE_NO", "Möglicherweise fehlen in der Workload SQL-Anweisungen, die durch das Entfernen von Zugriffsstrukturen negativ beeinflusst werden können. Deshalb nehmen Sie keine Empfehlungen für das Löschen von nicht benutzten Zugriffsstrukturen auf. "}
 ,{"OPT_PRIORITY_DESC", "SQL-Anweisungen werden in absteigender Reihenfolge des Wertes der priorisierten Statistik analysiert."}
 ,{"WKLDFLT_TYPE", "Volatilität der Workload"}
 ,{"WKLD_READ_ONLY", "Nur Abfragen berücksichtigen"}
 ,{"WKLD_MIXED", "Advisor kann die Volatilität der referenzierten Objekte beim Generieren von Empfehlungen berücksichtigen"}
 ,{"WKLD_READ_ONLY_TIP", "Wählen Sie diese Option, wenn es sich um eine Data Warehouse Workload handelt"}
 ,{"WKLD_MIXED_TIP", "Performance von Update-/Insert-/Delete-Vorgängen ist kritisch (OLTP)"}
 ,{"WKLD_PARTIAL", "Partielle Workload"}
 ,{"METHOD_PARTITIONING", "Partitionierung"}
 ,{"OPT_TEXT2_11G", "Indizes, Materialized Views und Partitionierung erhöhen die Performance zu Lasten des Speicherplatzes. Wenn der SQL Access Advisor ohne Einschränkungen bezüglich des Speicherplatzes aufgerufen wird, nimmt er die bestmöglichen Performance-Empfehlungen vor. Bei der Überprüfung der Task-Ergebnisse können Sie entscheiden, welche Empfehlungen implementiert werden sollen."}
 ,{"ANALYSIS_SCOPE_PRIORITY", "Priorität"}
 ,{"OPT_PARTITIONING", "Partitionierungsoptionen"}
 ,{"OPT_ALLOW_REPARTITIONING", "Lässt zu, dass SQL Advisor das Partitionierungsschema von Tabellen, Indizes, MVs ändert, die schon partitioniert sind."}
 ,{"OPT_USE_BASE_TABLE_PARTITIONS", "Nur sekundäre Strukturen aus bestehenden Basistabellen-Partitionen ableiten."}
 ,{"OPT_USE_ILM", "Bestimmen Sie mit dem ILM Advisor, sofern installiert, die Partitionierungsschemas."}
 ,{"OPT_EDIT", "Bearbeiten"}
 ,{"TUNING_OPTIONS", "Optimierungsoptionen"}
 ,{"TUNING_PRIORITIZATION_TITLE", "Empfehlungsoptionen: Tuning-Priorisierung"}
 ,{"TUNING_PRIORITIZATION_TITLE_TEXT", "SQL-Anweisungen werden in absteigender Reihenfolge des Wertes der priorisierten Statistiken analysiert."}
 ,{"TUNING_PRIORITIZATION_AVAILABLE_STATISTICS", "Verfügbare Statistiken"}
 ,{"TUNING_PRIORITIZATION_SELECTED_STATISTICS", "Ausgewählte Statistiken"}
 ,{"REVI_SCHED", "Ausführungsplan"}
 ,{"SCHED_TITLE", "SQL Access Advisor: Ausführungsplan"}
 ,{"REVI_TASKNAME", "Task-Name"}
 ,{"REVI_TASKDESC", "Task-Beschreibung"}
 ,{"SCHED_OPTIONS", "Ausführungsplanungs-Optionen"}
 ,{"DAYS_TO_EXPIRE", "Task-Ablauf (Tage)"}
 ,{"DAYS_TO_EXPIRE_TIP", "Anzahl von Tagen, die diese Task in der Datenbank behalten wird, bevor sie gelöscht wird."}
 ,{"TOTAL_TIME_LIMIT", "Grenzwert für Gesamtzeit (Minuten)"}
 ,{"SCHED_ADVISOR_TASKNAME", "Informationen zu Advisor Task"}
 ,{"SCHED_TEXT", "Oracle empfiehlt, dass Tasks, die Materialized View-Empfehlungen generieren, zur Ausführung in Wartungsfenstern geplant werden."}
 ,{"J_NONE", "Keine"}
 ,{"J_BASIC", "Basis"}
 ,{"J_MODERATE", "Einschränken"}
 ,{"J_FULL", "Vollständig"}
 ,{"JOURNALING", "Protokollierungsebene "}
 ,{"JOURNALING_TIP", "Die Protokollierungsebene bestimmt den Umfang der Informationen, die in dem Advisor-Protokoll während der Ausführung der Task protokolliert werden. Die Informationen werden im Register Details angezeigt, wenn Task-Ergebnisse angezeigt werden. "}
 ,{"STEP_REVIEW", "Überprüfen"}
 ,{"REVI_TITLE", "SQL Access Advisor: Überprüfen"}
 ,{"REVI_TEXT1", "Überprüfen Sie dien SQL Access Advisor-Optionen und -Werte, die Sie ausgewählt haben."}
 ,{"OPTION", "Option"}
 ,{"VALUE", "Wert"}
 ,{"SHOW_ALL_OPTIONS", "Alle Optionen anzeigen"}
 ,{"SHOW_MODIFIED_OPTIONS", "Geänderte Optionen anzeigen"}
 ,{"MODIFIED", "Geändert"}
 ,{"STEP_OPTIONS", "Optionen"}
 ,{"CACHE", "SQL-Cache"}
 ,{"USER_DEFINED", "Benutzerdefiniert"}
 ,{"HYPOTHETICAL", "Hypothetisch"}
 ,{"SQL_REPOSITORY", "SQL Tuning Set"}
 ,{"INFORMATION", "Information"}
 ,{"FILTER_WARN", "Keine Filteroptionen wurden angegeben. Wenn diese Workload eine große Anzahl von SQL-Anweisungen enthält, kann die SQL Access Advisor-Analyse lange dauern. Um Filteroptionen anzugeben, klicken Sie auf den Link unten."}
 ,{"REVI_IMMED", "Sofort ausführen"}
 ,{"REVI_JOBTIME", "Geplante Startzeit"}
 ,{"REVI_SUBMIT", "Weiterleiten"}
 ,{"REVI_WKLD_ORDER", "SQL-Filter für Workload"}
 ,{"REVI_ANALYSIS_ORDER", "SQL-Prioritätsstatistik"}
 ,{"REV_SHOWSQL", "Überprüfen: SQL anzeigen"}
 ,{"EXECUTION_TYPE", "Empfehlungstyp"}
 ,{"ANALYSIS_SCOPE", "Analyse-Geltungsbereich"}
 ,{"MODE", "Advisor-Modus"}
 ,{"SQL_LIMIT", "SQL-Grenzwert für Workload"}
 ,{"STORAGE_SIZE", "Speicherplatzanpassung"}
 ,{"OBSOLETE", "Workload-Typ"}
 ,{"WORKLOAD_SCOPE", "Workload-Geltungsbereich"}
 ,{"DEF_INDEX_TABLESPACE", "Default-Index-Tablespace"}
 ,{"DEF_INDEX_OWNER", "Standard-Index-Schema"}
 ,{"DEF_MVIEW_TABLESPACE", "Standard-MView-Tablespace"}
 ,{"DEF_MVIEW_OWNER", "Standard-MView-Schema"}
 ,{"DEF_MVLOG_TABLESPACE", "MVLog Default Tablespace"}
 ,{"WORKLOAD_INPUT_SOURCE", "Workload-Eingabequelle"}
 ,{"MV_EXECUTION_TYPE", "Materialized View-Empfehlungen"}
 ,{"INDEX_EXECUTION_TYPE", "Indexempfehlungen"}
 ,{"FULL", "Vollständige Workload"}
 ,{"PARTIAL", "Partielle Workload"}
 ,{"ALL_TYPES", "Alle Methoden"}
 ,{"INDEX_ONLY", "Nur Indizes"}
 ,{"MVIEW_ONLY", "Nur MViews"}
 ,{"READ_ONLY_EVALUATION", "Schreibgeschützte Auswertung"}
 ,{"ALL_TUNING_ARTIFACTS", "Alle Tuning Artifacts"}
 ,{"COMMA_SEPARATOR", ", "}
 ,{"INDEX_ANALYSIS_SCOPE", "Indizes"}
 ,{"MVIEW_ANALYSIS_SCOPE", "MViews"}
 ,{"PARTITION_ANALYSIS_SCOPE", "Partitionierung auf Basistabellen"}
 ,{"USERNAME_LIST", "Enthaltene Benutzer"}
 ,{"VALID_TABLE_LIST", "Enthaltene Tabellen"}
 ,{"ACTION_LIST", "Enthaltene Aktionen"}
 ,{"CREATION_COST", "Erstellungskosten"}
 ,{"USE_CREATION_COST", "Erstellungskosten berücksichtigen"}
 ,{"IGNORE_CREATION_COST", "Erstellungskosten ignorieren"}
 ,{"INVALID_TABLE_LIST", "Ausgeschlossene Tabellen"}
 ,{"TABLES_INC", "Tabellen aufnehmen"}
 ,{"TABLES_EXC", "Tabellen ausschließen"}
 ,{"MODULE_LIST", "Aufgenommene Module"}
 ,{"INVALID_MODULE_LIST", "Ausgeschlossene Module"}
 ,{"INVALID_USERNAME_LIST", "Ausgeschlossene Benutzer"}
 ,{"INVALID_ACTION_LIST", "Ausgeschlossene Aktionen"}
 ,{"VALID_SQLSTRING_LIST", "Aufgenommener SQL-Text"}
 ,{"INVALID_SQLSTRING_LIST", "Ausgeschlossener SQL-Text"}
 ,{"OPT_MVLOG_TBLSPACE", "Materialized View Log Tablespace"}
 ,{"CREATION_COST_DESC", "Wenn angegeben, gewichtet SQL Access Advisor die Kosten für das Erstellen von Zugriffsstrukturen im Verhältnis zur Häufigkeit der Abfragen und potenziellen Verbesserung bei der Ausführungszeit der Abfrage."}
 ,{"DAYS_TO_EXPIRE_DESC", "Gibt die Ablaufzeit in Tagen für die aktuelle SQL Access Advisor Task an"}
 ,{"TOTAL_TIME_LIMIT_DESC", "Gibt den Grenzwert für die Gesamtzeit in Minuten für die aktuelle SQL Access Advisor Task an"}
 ,{"DEF_INDEX_OWNER_DESC", "Gibt den Standardeigentümer für neue Indexempfehlungen an"}
 ,{"DEF_INDEX_TABLESPACE_DESC", "Gibt den Default Tablespace für neue Indexempfehlungen an"}
 ,{"DEF_MVIEW_OWNER_DESC", "Gibt den Standardeigentümer für neue Materialized View-Empfehlungen an"}
 ,{"DEF_MVIEW_TABLESPACE_DESC", "Gibt den Default Tablespace für neue Materialized View-Empfehlungen an"}
 ,{"DEF_MVLOG_TABLESPACE_DESC", "Gibt den Default Tablespace für neue Materialized View Log-Empfehlungen an"}
 ,{"DML_VOLATILITY_DESC", "Wenn angegeben, wägt SQL Access Advisor die Auswirkungen der Indexwartung und der Aktualisierung von Materialized Views beim Bestimmen der Empfehlungen ab."}
 ,{"EVALUATION_ONLY_DESC", "Wenn ausgewählt, analysiert SQL Access Advisor die Workload, beschreibt jedoch nur, welche bestehenden Zugriffsstrukturen die Workload unterstützen."}
 ,{"EXECUTION_TYPE_DESC", "Der Typ der gewünschten Empfehlungen"}
 ,{"IMPLEMENT_EXIT_ON_ERROR_DESC", "Wenn ausgewählt, stoppt dieser Implementierungs-Job die Verarbeitung, wenn ein Fehler auftritt. Wenn sie nicht ausgewählt ist, ignoriert dieser Job Fehler und fährt mit der Verarbeitung aller Aktionen von ausgewählten Empfehlungen fort,"}
 ,{"IMPORT_WKLD_DESC", "Die Quelle der SQL-Anweisungen, die für das Erstellen der Workload benutzt werden sollen."}
 ,{"INDEX_NAME_TEMPLATE_DESC", "Gibt das Format an, das für das Generieren neuer Indexnamen benutzt werden soll"}
 ,{"INVALID_ACTION_LIST_DESC", "Enthält eine Liste mit Anwendungsaktionen, die NICHT zur Optimierung ausgewählt werden können"}
 ,{"INVALID_MODULE_LIST_DESC", "Enthält eine Liste mit Anwendungsmodulen, die NICHT zur Optimierung ausgewählt werden können"}
 ,{"INVALID_SQLSTRING_LIST_DESC", "Enthält eine Liste mit Textelementen, die in SQL-Anweisungen angezeigt werden können. Wenn eine Anweisung keines der angegebenen Elemente enthält, kann es NICHT zur Optimierung ausgewählt werden"}
 ,{"INVALID_TABLE_LIST_DESC", "Enthält eine vollständige Liste mit Tabellen, die NICHT zur Optimierung ausgewählt werden können"}
 ,{"INVALID_USERNAME_LIST_DESC", "Enthält eine Liste mit Benutzern, die SQL-Anweisungen ausführen, die NICHT zur Optimierung ausgewählt werden können."}
 ,{"JOURNALING_DESC", "Kontrolliert die Protokollierung von Meldungen im Advisor-Protokoll"}
 ,{"MODE_DESC", "Gibt den Modus an, in dem SQL Access Advisor während einer Analyse arbeitet, entweder begrenzt (schnellere Ergebnisse) oder umfassend (Empfehlungen mit höherer Qualität)"}
 ,{"MVIEW_NAME_TEMPLATE_DESC", "Gibt das Format an, das zur Generierung neuer Materialized View-Namen benutzt wird"}
 ,{"ORDER_LIST_DESC", "Enthält die primäre natürliche Reihenfolge, in der SQL Access Advisor die Workload-Elemente während des Analysevorgangs verarbeitet."}
 ,{"ORDER_LIST_WKLD_DESC", "Enthält die primäre natürliche Reihenfolge, in der SQL Access Advisor die Workload-Elemente während des Imports der Workload verarbeitet."}
 ,{"SHOW_RETAINS_DESC", "Wenn ausgewählt, werden RETAIN-Aktionen in Skripts und bei der Anzeige der Ergebnisse der Enterprise Manager SQL Access Advisor Task angezeigt."}
 ,{"SQL_LIMIT_DESC", "Gibt die Anzahl von zu analysierenden SQL-Anweisungen an."}
 ,{"STORAGE_CHANGE_DESC", "Zum aktuell belegten Speicherplatz addiert oder subtrahiert, um den Umfang des Speicherplatzes zu bestimmen, der von SQL Access Advisor-Empfehlungen belegt werden kann."}
 ,{"VALID_ACTION_LIST_DESC", "Enthält eine Liste mit Anwendungsaktionen, die zur Optimierung ausgewählt werden können"}
 ,{"VALID_MODULE_LIST_DESC", "Enthält eine Liste mit Anwendungsmodulen, die zur Optimierung ausgewählt werden können"}
 ,{"VALID_SQLSTRING_LIST_DESC", "Enthält eine Liste mit Textelementen, die in SQL-Anweisungen angezeigt werden können. Wenn eine Anweisung keines der angegebenen Elemente enthält, kann es nicht zur Optimierung ausgewählt werden."}
 ,{"VALID_TABLE_LIST_DESC", "Enthält eine vollständige Liste mit Tabellen, die zur Optimierung ausgewählt werden könenn."}
 ,{"VALID_USERNAME_LIST_DESC", "Enthält eine Liste von Benutzern, die SQL-Anweisungen ausführen, die zur Optimierung ausgewählt werden können."}
 ,{"WORKLOAD_SCOPE_DESC", "Beschreibt die Ebene des Anwendungsgeltungsbereichs, den die Workload darstellt"}
 ,{"OPTION_LIST_DESC", "Diese Optionen wurden ausgewählt, als die Advisor Task erstellt wurde."}
 ,{"JOURNAL_LIST_DESC", "Diese Meldungen wurden in dem Advisor-Protokoll protokolliert, als die Task ausgeführt wurde. Der Umfang der protokollierten Informationen wird mit der Option \"Protokollierungsebene\" in der obigen Tabelle kontrolliert."}
 ,{"ANALYSIS_SCOPE_DESC", "Der Typ der zugelassenen Empfehlungen"}
 ,{"RANKING_MEASURE_DESC", "Enthält die primäre natürliche Reihenfolge, in der SQL Access Advisor die Workload-Elemente während des Analysevorgangs verarbeitet."}
 ,{"RANKING_MEASURE_SELECTED_DESC", "Enthält die primäre natürliche Reihenfolge, in der SQL Access Advisor die Workload-Elemente während des Analysevorgangs verarbeitet."}
 ,{"OPT_PARTITION_TBLSPACE", "Partitionierungs-Tablespaces"}
 ,{"DEF_PARTITION_TABLESPACE", "Default-Partitionierungs-Tablespaces"}
 ,{"DEF_PARTITION_TABLESPACE_DESC", "Gibt den Default Tablespace für neue Partitionierungsempfehlungen an"}
 ,{"REVREC_TASKHEADER", "Ergebnisse für Task:"}
 ,{"REVREC_VIEWSUMM", "Zusammenfassung"}
 ,{"SUMM_WKLDPERF", "Gesamte Arbeitsblast-Performance"}
 ,{"SUMM_WKLDGREEN", "Akzeptable Performance"}
 ,{"SUMM_WKLDYELLOW", "Potenzial zur Verbesserung"}
 ,{"SUMM_WKLDRED", "Potenzial zu großer Verbesserung"}
 ,{"SUMM_SQLPROCTIP", "Anweisungen, die nach Anwendung von Filtern bestehen bleiben"}
 ,{"SUMM_SQLIMPR", "Potenzielle Performance-Verbesserung"}
 ,{"SUMM_RECTOTAL", "Empfehlungen"}
 ,{"SUMM_NA", "Nicht verfügbar"}
 ,{"SUMM_AVG_COST_REC", "Durchschnittliche Kostenverbesserung für Anweisungen mit Empfehlungen"}
 ,{"SUMM_AVG_COST_WKLD", "Durchschnittliche Kostenverbesserung für ganze Workload"}
 ,{"SUMM_SPACE_REQ", "Anforderungen an Speicherplatz ({0})"}
 ,{"SUMM_USER_SPACE_REQ", "Vom Benutzer angegebene Speicherplatzanpassung"}
 ,{"SUMM_SHOW_STMT_BKDWN", "Anzahl von Anweisungen anzeigen"}
 ,{"SUMM_HIDE_STMT_BKDWN", "Anzahl von Anweisungen verbergen"}
 ,{"SUMM_SHOW_REC_BKDWN", "Anzahl von Empfehlungsaktionen anzeigen"}
 ,{"SUMM_HIDE_REC_BKDWN", "Anzahl von Empfehlungsaktionen verbergen"}
 ,{"SUMM_INSERT", "Einfügen"}
 ,{"SUMM_SELECT", "Auswählen"}
 ,{"SUMM_UPDATE", "Aktualisieren"}
 ,{"SUMM_DELETE", "Löschen"}
 ,{"SUMM_MERGE", "Konsolidieren"}
 ,{"SUMM_SKIP_NO_STATS", "Übersprungen (Ungültige Statistiken)"}
 ,{"SUMM_SKIP_NO_PRIVS", "Übersprungen (Parsing- oder Berechtigungsfehler)"}
 ,{"SUMM_1X", "1x"}
 ,{"SUMM_2X", "2x"}
 ,{"SUMM_4X", "4x"}
 ,{"SUMM_6X", "6X"}
 ,{"SUMM_8X", "8X"}
 ,{"SUMM_10X", "10x"}
 ,{"SUMM_10X_PLUS", ">10x"}
 ,{"SUMM_CREATE", "Erstellen"}
 ,{"SUMM_DROP", "Löschen"}
 ,{"SUMM_RETAIN", "Behalten"}
 ,{"SUMM_ALTER", "Ändern"}
 ,{"SUMM_TABLES", "Tabellen"}
 ,{"SUMM_INDEXES", "Indizes"}
 ,{"SUMM_MVS", "Materialized Views"}
 ,{"SUMM_INDEX", "Index"}
 ,{"SUMM_MV", "Materialized View"}
 ,{"SUMM_MV_LOG", "Materialized View Log"}
 ,{"SUMM_MV_LOGS", "Materialized View Logs"}
 ,{"SUMM_REPARTITION", "Erneut partionieren"}
 ,{"SUMM_PARTITIONED", "Partitioniert"}
 ,{"SUMM_PARTITIONS", "Partitionen"}
 ,{"SUMM_NO_IMPR", "Keine Performance-Verbesserung"}
 ,{"SUMM_PERC_WORKLOAD", "% von Anweisungen"}
 ,{"SUMM_QUERY_RESP_IMPR", "Verbesserung der Ausführungszeit der Abfrage"}
 ,{"SUMM_QUERY_SPEEDUP", "Abfrageverbesserungsfaktor"}
 ,{"SUMM_ORIG_COST", "Originalkosten ({0})"}
 ,{"SUMM_NEW_COST", "Neue Kosten ({0})"}
 ,{"SUMM_WKLD_IO_COST", "Workload-I/O-Kosten"}
 ,{"EVAL_ONLY_MODE", "Diese Task wurde im Nur-Auswertungsmodus ausgeführt. Nur bestehende Zugriffsstrukturen wurden ausgewertet."}
 ,{"SUMM_SUCCESS", "Erfolgreich"}
 ,{"SUMM_WARNING", "Warnung"}
 ,{"SUMM_FAILURE", "Nicht erfolgreich"}
 ,{"REVREC_REC", "Empfehlungen"}
 ,{"ID", "ID"}
 ,{"REVREC_SELECT", "Empfehlungen zur Implementierung auswählen"}
 ,{"IMPLEMENT", "Implementierung planen"}
 ,{"COST_IMPR", "Kostenverbesserung"}
 ,{"COST_IMPR_PERC", "Kostenverbesserung (%)"}
 ,{"SQL_STMTS", "Betroffene SQL-Anweisungen"}
 ,{"NO_RECOMMENDATIONS", "Keine Empfehlungen"}
 ,{"VIEW_REC_DETAILS", "Empfehlungs-Details"}
 ,{"REVREC_RECDESC", "In diesem Diagramm und dieser Tabelle werden Empfehlungen aufgeführt, die anfänglich nach der größten Kostenverbesserung sortiert sind. Durch Implementierung der Top-Empfehlung verbessert sich die Gesamt-Performance am meisten."}
 ,{"NOT_IMPL", "Nicht implementiert"}
 ,{"SUCC_IMPL", "Erfolgreich"}
 ,{"FAIL_IMPL", "Nicht erfolgreich"}
 ,{"PART_IMPL", "Teilweise implementiert"}
 ,{"STATUS", "Implementierungsstatus"}
 ,{"SHOW_RETAINS", "Beibehalten-Aktionen aufnehmen"}
 ,{"REVREC_EVAL", "Empfehlungen zur Beibehaltung bestehender Zugriffsstrukturen"}
 ,{"REVREC_BARTITLE", "Empfehlungen nach Kostenverbesserung"}
 ,{"ACTION_TYPES_INDEX", "Indizes"}
 ,{"ACTION_TYPES_MVS", "Materialized Views"}
 ,{"ACTION_TYPES_MV_LOGS", "Materialized View Logs"}
 ,{"ACTION_TYPES_PARTITIONS", "Partitionen"}
 ,{"ACTION_TYPES_OTHERS", "Andere"}
 ,{"ACTION_TYPES_LEGEND", "Legende"}
 ,{"REVREC_VIEWSQL", "SQL-Anweisungen"}
 ,{"STATEMENT", "Anweisung"}
 ,{"STMT_ID", "Anweisungs-ID"}
 ,{"REC_ID", "Empfehlungs-ID"}
 ,{"ORIG_COST", "Originalkosten"}
 ,{"NEW_COST", "Neue Kosten"}
 ,{"EXEC_COUNT", "Anzahl von Ausführungen"}
 ,{"REVSQL_CHARTDESC", "In diesem Diagramm und dieser Tabelle werden SQL-Anweisungen anfänglich nach der größten Kostenverbesserung sortiert aufgeführt. Durch Implementierung der entsprechenden Empfehlungen verbessert sich die Top SQL-Anweisung am meisten."}
 ,{"REVSQL_EVAL", "SQL-Anweisungen, die von bestehenden Zugriffsstrukturen profitieren"}
 ,{"REVSQL_IMPROVE_PERC", "SQL-Anweisungen nach Kostenverbesserung"}
 ,{"REVSQL_SELECTSQL", "Zu verbessernde SQL-Anweisungen auswählen"}
 ,{"REVREC_VIEWTASK", "Details"}
 ,{"INFO", "Informationsmeldung"}
 ,{"WARNING", "Warnung"}
 ,{"ERROR", "Fehler"}
 ,{"REVREC_OPTIONS", "Workload- und Task-Optionen"}
 ,{"J_ENTRIES", "Protokolleinträge"}
 ,{"NO_J_ENTRIES", "Keine Protokolleinträge"}
 ,{"ENTRY", "Eintrag"}
 ,{"SEVERITY", "Dringlichkeit"}
 ,{"ORDER", "Reihenfolge"}
 ,{"VIEW_JOB_DETAILS", "Job-Details anzeigen"}
 ,{"EDITACT_TITLE", "SQL Access Advisor: Aktionen bearbeiten"}
 ,{"OPT_TBLSPACE", "Tablespace"}
 ,{"OPT_SCHEMA", "Schema"}
 ,{"AFFECTED_SQL", "Von der Empfehlung betroffene SQL:"}
 ,{"AFFECTED_SQL2", "Von den Empfehlungen betroffene SQL"}
 ,{"MV_EXACT_MATCH", "Genaue Textübereinstimmung"}
 ,{"MV_PARTIAL_MATCH", "Teilweise Textübereinstimmung"}
 ,{"MV_GENERAL_MATCH", "Allgemeine Übereinstimmung"}
 ,{"ALL_TABLESPACES", "Tablespace für alle Aktionen festlegen"}
 ,{"SEL_TABLESPACE_TIP", "Klicken Sie, um einen Tablespace auszuwählen"}
 ,{"ALL_SCHEMAS", "Schema für alle Aktionen festlegen"}
 ,{"SEL_SCHEMA_TIP", "Klicken Sie, um ein Schema auszuwählen"}
 ,{"APPLY", "Anwenden"}
 ,{"REC_IDS", "Empfehlungs-IDs"}
 ,{"EDITACT_DESC", "SQL Access Advisor generiert Standardobjektnamen und verwendet Standardschemas und  Default Tablespaces, die beim Erstellen der Task angegeben wurden. Sie können diese jedoch ändern. Wenn Sie einen Namen ändern, werden abhängige Namen, die als schreibgeschützt angezeigt werden, entsprechend aktualisiert. Wenn das Feld Tablespace leer gelassen wird, wird der Default Tablespace des Schemas benutzt. Wenn Sie auf OK klicken, wird das SQL-Skript geändert, wird jedoch erst dann ausgeführt, wenn Sie \"Implementierung planen\" im Register Empfehlungen oder SQL-Anweisungen auswählen."},
 {"OBJ_TABLE", "Basistabelle"},
 {"OBJ_TYPE", "Objektattribute"},
 {"INDEX_COLS", "Indizierte Spalten"},
 {"ACTIONS", "Aktionen"},
 {"ACTION", "Aktion"},
 {"ACTION_TYPES", "Aktionstypen"},
 {"SPACE_USAGE", "Geschätzter belegter Speicherplatz (MB)"},
 {"NAME", "Objektname"},
 {"RECOMMENDATION", "Empfehlung"},
 {"NO_NAME", "Ein Objektname muss angegeben werden."},
 {"NO_SCHEMA", "Ein Schema muss angegeben werden."},
 {"PARTITION_KEY", "Partitionsschlüssel"},
 {"SQL_PARTITION", "SQL-Partition"},
 {"IMPL_JOBID", "Job-Name"},
 {"IMPL_TEXT1", "SQL Access Advisor implementiert alle Empfehlungen aus dieser Task, die aktuell ausgewählt sind und noch nicht implementiert wurden. Diese Implementierungs-Task wird weitergeleitet und als Job ausgeführt. Gehen Sie zu Scheduler-Jobs, um den Job-Status zu überprüfen."},
 {"IMPL_SCHEDDESC", "Weil die Implementierung innerhalb eines Jobs ausgeführt wird, können Sie sie so planen, dass sie sofort oder zu einem späteren Datum und Zeitpunkt ausgeführt wird."},
 {"STOP_ON_ERROR", "Bei Fehler stoppen"},
 {"STOP", "Stoppen"},
 {"IMPLEMENT_PARTITIONING_STOP_ERROR", "Diese Empfehlung enthält Partitionierung und muss manuell implementiert werden."},
 {"QT", "Schnelloptimierung"},
 {"QT_PROCESSING", "Verarbeitung: Schnelloptimierung"},
 {"QT_DESC", "Geben Sie eine SQL-Anweisung ein, die Sie optimieren möchten. Wenn Sie auf OK klicken, wird die Ausführung einer SQL Access Advisor Task zur Auswertung dieser SQL-Anweisung begonnen. Empfehlungen werden angezeigt, sobald diese Task abgeschlossen ist."},
 {"QT_SQL", "SQL-Anweisung"},
 {"QT_SCHEMA", "Parsing-Schema"},
 {"QT_TASK_DESC", "Schnelloptimierung"},
 {"QT_PROGRESS_DESC", "Die Schnelloptimierungs-Task wird ausgeführt."},
 {"QT_PROGRESS_DESC2", "Dies kann je nach SQL-Anweisung einige Minuten dauern."},
 {"QT_TIP", "Der Vorgang kann nicht abgebrochen werden. Er wird fortgesetzt, selbst wenn das Browserfenster geschlossen wird."},
 {"HIDE_OPT", "Optionen verbergen"},
 {"SHOW_OPT", "Optionen anzeigen"},
 {"QT_PROGRESS", "Schnelloptimierungs-Task wird gerade ausgeführt."},
 {"CREATE_TASK_ERROR", "Fehler beim Erstellen der SQL Access Advisor-Task zur Schnelloptimierung: "},
 {"TASK_STATUS_ERROR", "Fehler beim Abrufen des Status der Schnelloptimierungs-Task:"},
 {"NO_WKLD_OPTIONS", "Workload-Filteroptionen und einige Empfehlungsoptionen werden nicht angezeigt, weil sie während der Auswertung einer Schnelloptimierung nicht benutzt werden."},
 {"OBSOLETE", "THIS MESSAGE IS OBSOLETE!"},
 {"ADVISOR_NAME", "SQL Access Advisor"},
 {"TASK_CONFIRMATION", "SQL Access Advisor Task {0} erfolgreich erstellt."},
 {"IMPL_CONFIRMATION", "SQL Access Advisor-Implementierungs-Job {0}.{1} erfolgreich erstellt."},
 {"OK", "OK"},
 {"CANCEL", "Abbrechen"},
 {"SUBMIT", "Weiterleiten"},
 {"GO", "Weiter"},
 {"PUBLISH_POINT", "Veröffentlichungspunkt"},
 {"INTERRUPT", "Unterbrechen"},
 {"SHOWSQL", "SQL anzeigen"},
 {"YES", "Ja"},
 {"NO", "Nein"},
 {"CONFIRMATION", "Bestätigung"},
 {"CONTINUE_QUESTION", "Möchten Sie wirklich fortfahren?"},
 {"SQLACCESS_UNLIMITED", "Unbegrenzt"},
 {"SCHEDULE_OPTION", "SCHEDULE_OPTION"},
 {"RESUBMIT_WARN", "Wenn eine Task erneut weitergeleitet wird, werden alle bestehenden Empfehlungen und zugehörigen Daten entfernt."},
 {"RETURN", "Fertig"},
 {"DATABASE", "Datenbank"},
 {"SELECT", "Auswählen"},
 {"NAME_TOO_LONG", "Objektname überschreitet die maximal zulässige Bezeichnerlänge von 30 Zeichen:"},
 {"QSM774", "Es sind keine SQL-Anweisungen zur Verarbeitung für Task {0} vorhanden."},
 {"WKLD_EMPTY", "Es wurden keine Empfehlungen generiert, weil die Workload leer war. Mögliche Ursachen umfassen:"},
 {"WKLD_EMPTY_R1", "Die ausgewählte Workload-Quelle hat keine SQL-Anweisungen ergeben, nachdem die Anweisungen, die nicht zur Optimierung verwendet werden konnten, verworfen wurden."},
 {"WKLD_EMPTY_R2", "Die angegebenen Workload-Filteroptionen haben alle SQL-Anweisungen in der Workload ausgeschlossen. "},
 {"WKLD_EMPTY_R3", "Die Schemata und Tabellen, die in der hypothetischen Workload angegeben wurden, haben keine Faktentabellen enthalten. Mindestens eine Faktentabelle muss in einer hypothetischen Workload enthalten sein. "},
 {"WKLD_EMPTY_R4", "Die Schemata und Tabellen, die in der hypothetischen Workload angegeben wurden, haben keine Dimensions- oder Primary/Foreign Key Constraints enthalten. Eine hypothetische Workload muss Dimensionsinformationen enthalten. "},
 {"WKLD_EMPTY_R5", "Das angegebene SQL Tuning Set ist nicht vorhanden."},
 {"NOT_OWNER_ERROR3", "Sie sind  nicht der Eigentümer dieser Task. Sie können die Empfehlugnen anzeigen, können jedoch die Empfehlungen nicht implementieren oder ändern."},
 {"MV_WARNING", "SQL Access Advisor-Jobs, die Materialized View-Empfehlungen generieren, sollten in Wartungsfenstern geplant werden."},
 {"TASK_ERROR", "Task-Fehler"},
 {"TASK_WARNING", "Task-Warnung"},
 {"INVALID_TABLE", "Tabelle ist nicht vorhanden:"},
 {"INVALID_TABLES", "Tabellen sind nicht vorhanden:"},
 {"TABLE_SPECIFIED", "Tabelle muss angegeben werden."},
 {"INVALID_SCHEMA", "Schema ist nicht vorhanden:"},
 {"INVALID_TABLESPACE", "Tablespace ist nicht vorhanden:"},
 {"INVALID_USER", "Benutzer ist nicht vorhanden:"},
 {"INVALID_USERS", "Benutzer sind nicht vorhanden:"},
 {"USER_SPECIFIED", "Benutzer muss angegeben werden."},
 {"STS_SPECIFIED", "SQL Tuning Set muss angegeben werden."},
 {"INVALID_STS", "SQL Tuning Set ist nicht vorhanden: "},
 {"VAL_ERROR", "Validierungsfehler"},
 {"SCHEDULE_NAME_MISSING", "Für diese Ausführungsplanoption ist der Name eines Ausführungsplans erforderlich. Geben Sie einen Namen unten ein."},
 {"WINDOW_NAME_MISSING", "Für diese Scheduling-Option ist ein Zeitfenstername oder ein Zeitfenstergruppenname erforderlich. Geben Sie einen Namen unten ein."},
 {"TASK_DESC_TOO_LONG", "Die Task-Beschreibung überschreitet die maximal zulässige Länge von 256 Zeichen. Geben Sie eine kürzere Beschreibung ein."},
 {"TASK_NAME_TOO_LONG", "Der Task-Name überschreitet die maximal zulässige Länge von 25 Zeichen. Geben Sie einen kürzeren Task-Namen ein."},
 {"JOB_NAME_TOO_LONG", "Der Job-Name überschreitet die maximal zulässige Länge von 30 Zeichen. Geben Sie einen kürzeren Job-Namen ein."},
 {"JOB_EXISTS", "Der Job-Name wird schon benutzt. Geben Sie einen anderen Job-Namen ein."},
 {"PRIV_ERR", "Berechtigungsfehler"},
 {"INSUFFICIENT_PRIVS", "Sie haben keine ausreichenden Berechtigungen zur Ausführung des SQL Access Advisors. In der Hilfe wird beschrieben, welche Berechtigungen erforderlich sind."},
 {"INSUFFICIENT_PRIVS2", "Sie haben keine ausreichenden Berechtigungen, die Task anzuzeigen oder zu ändern. Wenn Sie die Empfehlungen anzeigen, werden einige Informationen fehlen und Sie können die Empfehlungen nicht implementieren oder bearbeiten. In der Hilfe wird beschrieben, welche Berechtigungen erforderlich sind."},
 {"INSUFFICIENT_PRIVS3", "Sie haben keine ausreichenden Berechtigungen zur Ausführung des SQL Access Advisors. Dazu ist die Rolle OEM_ADVISOR erforderlich."},
 {"SCRIPT_TOO_LONG", "Das Skript der Access Advisor Task überschreitet die maximal zulässige Größe des Job-Systems. Wahrscheinlich wird dies durch umfangreiche Workload-Filter verursacht. Kürzen Sie die Filter, wenn möglich, oder kopieren Sie das Task-Skript, und führen Sie es direkt auf dem Ziel aus. Um die Filteroptionen zu ändern, klicken Sie auf den Link unten."},
 {"WKLD_SCHEMA_TABLE", "Workload-Quelle: Schemata und Tabellen suchen und auswählen"},
 {"ADD", "Hinzufügen"},
 {"ADD_SCHEMAS", "Schemata hinzufügen"},
 {"ADD_TABLES", "Tabellen hinzufügen"},
 {"SCHEMAS", "Schemas"},
 {"SCHEMA", "Schema"},
 {"TABLE", "Tabelle"},
 {"SCHEMAS_TABLES", "Schemata und Tabellen"},
 {"SCHEMA_TABLE_TEXT", "Hier hinzugefügte Schemata und Tabelle werden für das Erstellen einer hypothetischen Workload benutzt."},
 {"SCHEMA_TABLE_TEXT2", "Hier erstellte Schemata und Tabellen werden zu der Filterliste Tabellen aufnehmen hinzugefügt."},
 {"SCHEMA_TABLE_TEXT3", "Hier erstellte Schemata und Tabellen werden zu der Filterliste Tabellen ausschließen hinzugefügt."},
 {"ADD_TABLES_HINT", "Klicken Sie auf Tabellen hinzufügen, um die aktuell ausgewählten Tabellen zu der hypothetischen Workload hinzuzufügen."},
 {"ADD_TABLES_HINT2", "Klicken Sie auf Tabellen hinzufügen, um die aktuell ausgewählten Tabellen zu der Filterliste Tabellen aufnehmen hinzuzufügen."},
 {"ADD_TABLES_HINT3", "Klicken Sie auf Tabellen hinzufügen, um die aktuell ausgewählten Tabellen zu der Filterliste Tabellen ausschließen hinzuzufügen."},
 {"ADD_SCHEMAS_HINT", "Beim Hinzufügen eines Schemas werden alle Tabellen, die zu dem aktuellen Schema gehören, zu der hypothetischen Workload hinzugefügt."},
 {"ADD_SCHEMAS_HINT2", "Beim Hinzufügen eines Schemas werden alle Tabellen, die zu diesem Schema gehören, zu der Filterliste Tabellen aufnehmen hinzugefügt."},
 {"ADD_SCHEMAS_HINT3", "Beim Hinzufügen eines Schemas werden alle Tabellen, die zu diesem Schema gehören, zu der Filterliste Tabellen ausschließen hinzugefügt."},
 {"SCHEMA_TABLE_SPECIFIED", "Schema oder Tabelle muss angegeben werden."},
 {"INVALID_SCHEMA_TABLE", "Schema oder Tabelle ist nicht vorhanden."},
 {"INVALID_SCHEMAS_TABLES", "Schemata oder Tabellen sind nicht vorhanden."},
 {"NO_TABLES", "Keine Tabellen gefunden"},
 {"NO_SEARCH", "Keine Suche durchgeführt"},
 {"SEARCH_TABLES", "Suche"},
 {"SEARCH_HINT", "Standardmäßig gibt die Suche alle Übereinstimmungen in Großbuchstaben zurück, die mit der eingegebenen Zeichenfolge beginnen. Um eine Suche mit genauer Übereinstimmung oder eine Suche unter Beachtung der Groß-/Kleinschreibung auszuführen, setzen Sie die Suchfolge in doppelte Anführungszeichen. Sie können das Platzhaltersymbol (%,*) verwenden."}
};
}
