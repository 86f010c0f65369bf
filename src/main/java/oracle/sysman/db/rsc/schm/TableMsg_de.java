/*
 * Supplies German display text, as a java.util.ListResourceBundle, for screens that create, edit
 * and view tables, their constraints, storage, options, partitions, encryption, LOB settings and
 * compression. Callers reach it through ResourceBundle lookups. The bundle machinery calls
 * getContents, which returns the static two-column contents array of key and text pairs. The base
 * class then turns those pairs into a key-to-string map and answers getString and getObject from
 * it. The only state is that static array, shared by every instance, and several texts carry
 * numbered placeholders for a caller to fill in.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a German locale because of the _de suffix, when
 * asked for the bundle whose base name is this class name without the suffix; renaming the class
 * or moving its package breaks that match. getBundle creates the class through its implicit public
 * no-argument constructor, so adding a constructor with parameters and no no-argument one stops
 * the bundle from loading. A key missing from this class is not an error here: getString falls
 * back along the parent bundle chain and throws MissingResourceException only when no bundle in
 * that chain has the key.
 */
public class TableMsg_de
       extends ListResourceBundle
{
    /**
     * getContents is the one hook ListResourceBundle needs. The base class reads it when it builds
     * its lookup map on the first lookup, not on every getString call. Every row must have exactly
     * a key and a value with a String key first. A non-String key causes a ClassCastException, and
     * a null key or value causes a NullPointerException, during that first load rather than at
     * class initialisation. When a key appears twice, the map keeps the later row, so a second
     * entry silently replaces the text of the first.
     */
    public Object [][] getContents()
    {
        // Returns the shared static array itself, not a copy. A caller that writes into it changes
        // the text seen by any instance that has not yet built its lookup map. Instances that have
        // already loaded keep their own map and are not affected.
        return contents;
    }

    /**
     * Each row is a key followed by its translated text, and keys are matched exactly and
     * case-sensitively, so mixed-case keys such as Encrypt_CON must be requested exactly as
     * written. Adjacent literals joined with + are folded into one constant string, and spaces
     * inside the quotes are the only separators. For example, DEFAULT_LOB_HINT reads "Standard für
     * die gesamte" because its first piece ends with a space. The {0} and {1} markers follow
     * java.text.MessageFormat syntax, so formatting EDIT_HEADER with "HR" and "EMP" gives "Tabelle
     * bearbeiten: HR.EMP", and COLUMN_SIZE_ERR with 3 and "NAME" gives "Für Tabellenspalte 3, mit
     * dem Namen NAME, muss eine Größe angegeben werden." Any apostrophe added to text that is
     * formatted this way must be doubled.
     */
    static final Object[][] contents =
    {

        //table headers
        {"CREATE_HEADER", "Tabelle erstellen"},
        {"EDIT_HEADER", "Tabelle bearbeiten: {0}.{1}"},
        {"VIEW_HEADER", "Tabelle anzeigen: {0}.{1}"},
        {"VIEW_PARTITION_HEADER", "Tabelle anzeigen (Partitionen): {0}.{1}"},

        //Labels to User Interface
        {"VIEW_TITLE", "Oracle Enterprise Manager - Tabelle anzeigen"},
        {"GENERAL_TITLE", "Oracle Enterprise Manager - Tabelle Allgemein"},
        {"INSERT_COLUMN", "Spalte einfügen:"},
        {"STANDARD_DT", "Standard-Datentyp"},
        {"ABSTRACT_DT", "Abstract-Datentyp"},
        {"CONSTRAINTS", "Constraints"},
        {"SCALE", "Skalierung"},
        {"NOT_NULL", "Nicht NULL"},
        {"ENCRYPTED", "Verschlüsselt"},
        {"Encrypiton", "Verschlüsselung"},
        {"ADD_ROWS", "5 Tabellenspalten hinzufügen"},
        {"COLUMNS", "Spaltenangabe"},
        {"XML_TYPE", "XML-Typ"},
        {"COLUMNS_HEADER", "Spalten"},
        {"DEFAULT_VALUE", "Standardwert"},
        {"TBL_ORG", "Tabelle erstellen: Tabellenorganisation"},
        {"ORG", "Organisation"},
        {"WALLET_STATUS", "Wallet-Status"},
        {"STNDRD_HEAP", "Standard (Heap-organisiert)"},
        {"STNDRD_TMP", "Standard, Temporär"},
        {"STNDRD_TMP_SESS", "Standard, Temporär, Session"},
        {"STNDRD_TMP_TRANS", "Standard, Temporär, Transaktion"},
        {"IOT", "IOT"},
        {"IOT_FULL", "Index-organisierte Tabelle"},
        {"CLUSTERED", "Geclustert"},
        {"DEFINE_AS_CLUSTER", "Tabelle als Bestandteil eines Clusters definieren"},
        {"ABSTRACT_TYPE", "Spalte Abstract-Datentyp einfügen"},
        {"DEFINE_USING", "Define Using"},
        {"SQL_INFO", "Geben Sie eine SQL Select-Anweisung unten ein. Mit den Ergebnissen dieser Abfrage wird diese Tabelle mit Daten aufgefüllt."},
        {"OBJ_TYPE_HINT", "Typ Schema.Object"},
        {"SQL_DEF_TIP", "Beispiel: Select * from scott.emp"},
        {"SET_DEFAULT_LOB_ATTRS", "LOB-Standardattribute festlegen"},
        {"INSERT_NEWCOLUMN_MESSAGE", "Die neue Spalte wird vor der ausgewählten Spalte eingefügt."},
        {"SIZE", "Größe"},
        {"SELECT_COLUMN", "Wählen Sie eine Spalte."},
        {"AES192", "AES192"},
        {"AES128", "AES128"},
        {"AES256", "AES256"},
        {"DES168", "3DES168"},
        {"ENCRYPTION_ALGO", "Verschlüsselungsalgorithmus"},
        {"SEED", "Verschlüsselungsschema"},
        {"CONFIRM_SEED", "Verschlüsselungsschema bestätigen"},
        {"EMPTY_STRING", ""},
        {"DISABLED_TRUE", "true"},
        {"ENCRYPT_HEADER", "Verschlüsselungsoptionen für Tabelle"},
        {"RANDOM_SEED_MSG", "Schlüssel zufällig generieren"},
        {"SPECIFY_SEED_MSG", "Schlüssel angeben"},
        {"KEY_SEED_TIP", "Oracle empfiehlt, dass Sie so viele Zeichen wie möglich (bis zu 70 Zeichen) eingeben, damit der Ergebnisschlüssel noch zufälliger und somit sicherer wird."},
        {"ENTER_SEED", "Schlüssel eingeben"},
        {"ENTER_CONFIRM_SEED", "Schlüssel bestätigen"},
        {"SEED_VALUE_MSGS", "Der Schlüssel wird benutzt, um den Zufallszahlengenerator vorzudefinieren, der den kryptografischen Schlüssel generiert, der für die Tabellenverschlüsselung benutzt wird."},
        {"KEY_SEED_GEN", "Schlüsselgenerierung"},
        {"ENCRY_ALGO_MSG", "Geben Sie den Verschlüsselungsalgorithmus und das Schlüsselschema an, das für alle verschlüsselten Spalten in dieser Tabelle benutzt werden soll. " + "Die SALT-Option für eine Spaltenverschlüsselung kann auf der Seite \"Erweitertes Attribut\" konfiguriert werden."},
        {"TBL_ORG_TIP", "Durch Auswahl einer anderen Tabellenorganisation als Standard, wird ein neues Eigenschaftenblatt mit entsprechenden Optionen erstellt."},
        {"TBL_ORG_TIP1", "Durch Angabe der Tabellenorganisation wird Oracle angegeben, wie diese Tabelle im Speicher gespeichert werden soll. " + "Beim Erstellen einer Tabelle muss als Erstes entschieden werden, welche Organisation benutzt werden soll. "},

        {"STNDRD_OPT", "Standard (Heap-organisiert)"},
        {"IOT_OPT", "Index-organisierte Tabelle (IOT)"},
        {"TEMP_OPT", "Temporär"},
        {"TEMPORARY", "Temporäre Daten"},
        {"CLUSTERED_OPT", "Geclustert - Erstellt eine Tabelle mit geclusterten Spalten."},
        {"EXTERNAL_OPT", "Extern - Erstellt eine Tabelle zur Anzeige von Daten aus einer Datei."},
        {"ABSTRACT_SEARCH_INFO", "Um einen Abstract-Datentyp zu suchen, geben Sie einen Schemanamen oder Datentyp in die Textfelder ein. " + "Danach klicken Sie auf die Schaltfläche \"Suchen\"."},
        {"ABSTRACT_NO_DATATYPES", "Keine Datentypen wurden gefunden."},
        {"RESULTS", "Ergebnisse"},
        {"NOT_NULL_DESC", "Nicht NULL"},
        {"ADD_ABSTRACT_DATATYPE", "Abstract-Datentyp hinzufügen"},
        {"SEARCH_TEXT_ABSTRACT_DT", "Um einen Abstract-Datentyp zu suchen, geben Sie einen Schemanamen oder Datentyp in die Textfelder ein. Danach klicken Sie auf die Schaltfläche \"Suchen\"."},
        {"DATATYPE", "Datentyp"},
        {"ATTRS_DEFAULT_PAGE_HEADER", "Erweiterte Attribute für {0} Spalte: {1}"},
        {"ENCRY_DEFAULT_PAGE_HEADER", "Verschlüsselungsoptionen für {0}"},
        {"LOB_STORAGE", "LOB-Speicherung"},
        {"ADVANCED_ATTRIBUTES", "Erweiterte Attribute"},
        {"NO_DEF_LOB_ATTR", "Der Typ ist nicht Lob"},
        {"NESTED_TABLE_NAME_REQUIRED", "Name von verschachtelter Tabelle muss angegeben werden"},
        {"SIZE_SEMANTICS", "Größensemantik"},
        {"PRIMARY_KEY_COL", "Primärschlüsselspalte"},

        {"PRIMARY_KEY_INFO", "Gibt eine Primärschlüsselspalte an"},
        {"UNIQUE_KEY_INFO", "Gibt eine eindeutige Schlüsselspalte an"},
        {"NOT_NULL_CON", "Not NULL Constraint"},
        {"CONSTRAINT_NAME", "Constraint-Name"},
        {"Encrypt_CON", "Verschlüsselung"},
        {"WALLET_STATUS_MSG", "Das Verschlüsselungs-Wallet ist entweder geschlossen oder nicht vorhanden. Die transparente Datenverschlüsselung ist deaktiviert. " + "Soll die transparente Datenverschlüsselung aktiviert werden, um Verschlüsselungsoptionen für die Tabelle zu ändern?"},
        {"INDEX_EXISTS_ON_THIS_SPATIAL_COLUMN", "Diese Spalte enthält ein oder mehrere räumliche Indizes, deshalb sind alle Attribute schreibgeschützt."},
        {"GEODETIC_SPATIAL_COLUMN_DIMS_NONEDITABLE", "Die Spalte mit räumlichen Daten basiert auf einem geodätischen Koordinatensystem. " + "Deshalb können die Grenzwerte für die ersten beiden Dimensionen nicht bearbeitet werden."},
        {"SRID_PAGE_HEADER", "Spatial Reference-IDs suchen"},
        {"SRID_IN_PROGRESS", "Spatial Reference-IDs werden geladen..."},

        //constraint
        {"CONSTRAINTS_TITLE", "Oracle Enterprise Manager - Tabellen-Constraints"},
        {"NO_CONSTRAINTS", "Keine Constraints wurden definiert."},
        {"ADD_CONSTRAINT_TITLE", "{0} Constraint hinzufügen"},
        {"EDIT_CONSTRAINT_TITLE", "{0} Constraint bearbeiten"},
        {"PRIMARY_DESC", "Jede Tabelle in der Datenbank kann nur ein PRIMARY KEY Constraint aufweisen. Eine oder mehrere Spalten können das Constraint enthalten. " + "Die Primary Key-Spalten stellen einen eindeutigen Bezeichner für jede Zeile in der Tabelle dar. " + "In den Primary Key-Spalten sind keine Nullen zulässig und die Kombination der Werte der Primary Key-Spalten muss eindeutig sein."},
        {"UNIQUE_DESC", "Ein UNIQUE KEY Constraint kann aus maximal 32 Spalten bestehen. Die Unique Key-Spalten stellen einen eindeutigen Bezeichner für jede Zeile in der Tabelle dar. "},
        {"FOREIGN_DESC", "Verschiedene Tabellen in einer Datenbank können durch gemeinsame Spalten verknüpft sein. " + "FOREIGN KEY Constraints werden verwendet, um die Beziehungen zwischen diesen Spalten aufrechtzuerhalten. " + "Für jede Zeile einer Tabelle müssen die Werte in den Foreign Key-Spalten mit den Werten in den referenzierten Primary Key- oder Unique Key-Spalten übereinstimmen."},
        {"CHECK_DESC", "Ein CHECK Constraint auf einer oder mehreren Spalten erfordert, dass eine bestimmte Bedingung für jede Zeile der Tabelle True oder unbekannt ist. " + "Wenn eine DML-Anweisung dazu führt, dass die Bedingung des CHECK Constraints als False ausgewertet wird, wird die Anweisung zurückgerollt."},

        {"CHECK_CONDITION", "CHECK-Bedingung"},
        {"DEFERRABLE_CONST", "Deferrable - In nachfolgenden Transaktionen lässt diese Option zu, dass die Constraint-Prüfung bis zum Ende der Transaktion verzögert (deferred) werden kann."},
        {"INIT_DEFERRED_CONST", "Initially Deferred - Legt das standardmäßiger Deferred-Verhalten so fest, dass Constraints am Ende der Transaktion geprüft werden."},
        {"VALIDATE_CONST", "Validate - Prüft, ob alle bestehenden Daten den Constraint-Kriterien entsprechen."},
        {"RELY_CONST", "Constraint (RELY) nicht erzwingen - Constraint wird nicht benutzt, um die Datenintegrität zu erzwingen. " + "Es wird benutzt, um die Beziehung zwischen Tabellen und Views auszudrücken."},
        {"CASCADE_ON_DEL_CONST", "Kaskadierend löschen - Entfernen Sie alle abhängigen Fremdschlüsselwerte, wenn ein referenzierter Schlüsselwert aus der übergeordneten Tabelle entfernt wird."},


        {"TABLE_COLUMNS", "Tabellenspalten"},
        {"REF_TABLE_COLUMNS", "Referenzierte Tabellenspalten"},
        {"REF_TABLE", "Referenzierte Tabelle"},
        {"REF_TABLE_TIP", "(SchemaName.TableName)"},
        {"DEFERRABLE", "Deferrable"},
        {"INITIALLY_DEFERRED", "Initially Deferred"},
        {"VALIDATE", "Validate"},
        {"CONSTRAINT_TYPE", "Constraint-Typ"},
        {"AVAILABLE_COLS", "Verfügbare Spalten"},
        {"SELECTED_COLS", "Ausgewählte Spalten"},
        {"REFERENCED_SCHEMA", "Referenziertes Schema"},
        {"CASCADE_ON_DELETE", "Kaskadierend löschen"},
        {"SELECT_CONSTRAINT", "Wählen Sie ein Constraint."},

        //cluster columns
        {"CLUSTER_COLUMNS_TITLE", "Oracle Enterprise Manager - Cluster-Spalten"},

        //storage
        {"STORAGE_TITLE", "Oracle Enterprise Manager - Tabellenspeicherung"},
        {"DEFAULT_LOB_HINT", "Diese Eigenschaften werden als Standard für " + "die gesamte LOB-Speicherung benutzt."},

        //options
        {"OPTIONS_TITLE", "Oracle Enterprise Manager - Tabellenoptionen"},
        {"PARALLEL_OPTION", "Parallel - Verwendet mehrere Threads beim Erstellen dieses Objekts oder bei der Ausführung von DML für dieses Objekt."},
        {"PARALLEL_DEGREE", "Parallelitätsgrad"},
        {"LOGGING_OPTION", "Logging "},
        {"CACHE_OPTION", "Cache - Setzt Daten, auf die häufig zugegriffen wird, an den Anfang des Buffer Caches."},
        {"MONITOR_OPTION", "Überwachung - Erfasst Änderungsstatistiken auf einer Tabelle."},
        {"MONITORING", "Überwachung"},
        {"CACHE_ENABLED", "Daten, auf die häufig zugegriffen wird, werden an den Anfang des Buffer Caches gesetzt."},
        {"CACHE_DISABLED", "Eine spezielle Positionierung der Daten im Buffer Cache erfolgt nicht."},
        {"ROW_MOVEMENT", "Zeilenverschiebung aktivieren"},

        //partitions
        {"PARTITIONS_TITLE", "Oracle Enterprise Manager - Tabellenpartitionen"},
        {"NOT_SPECIFIED", "<Kein>"},

        //iots
        {"IOT_TITLE", "Oracle Enterprise Manager - Eigenschaften von IOT-Tabellen"},
        {"SESSION", "Session-spezifisch"},
        {"TRANSACTION", "Transaktions-spezifisch"},
        {"IOT_STORAGE", "Überlaufspeicherung"},
        {"IOT_REQUIRES_PK_CREATE", "Indexorganisierte Tabellen erfordern ein Primary Key Constraint. Gehen Sie zu dem Register Constraints, " + "und erstellen Sie ein Primary Key Constraint für diese Tabelle."},
        {"IOT_REQUIRES_PK_EDIT", "Indexorganisierte Tabellen erfordern ein Primary Key Constraint. Das Primary Key Constraint kann nicht gelöscht werden."},

        //validation error
        {"NAME_ERR", "Ein Tabellenname muss angegeben werden."},
        {"DEF_SQL_ERR", "Eine SQL-Anweisung muss angegeben werden"},
        {"COLUMN_ERR", "Eine Tabelle muss mindestens eine Spalte enthalten."},
        {"COLUMN_SIZE_ERR", "Für Tabellenspalte {0}, mit dem Namen {1}, muss eine Größe angegeben werden."},
        {"COLUMN_NESTED_ERR", "Tabellenspalte {0} mit dem Namen {1} muss den Namen einer Nested Table haben. " + "Wählen Sie die Spalte, und klicken Sie auf \"Erweiterte Attribute\", um einen Nested Table-Namen anzugeben."},
        {"XML_TYPE_ATTRIB_ERR", "Geben Sie erweiterte Attribute für Spalte {0} mit Namen {1} an."},
        {"COL_INSERT_ERR", "Eine neue Spalte kann nicht vor einer bestehenden Spalte eingefügt werden."},
        {"COL_DROP_ERR", "Sie sind nicht berechtigt, eine bestehende Spalte zu löschen."},

        {"INFORMATION_MESSAGE", "Information"},
        {"CANT_INSERT_BEFORE_ORIGINAL_ROW", "Eine neue Tabellenspalte kann nicht vor einer bestehenden Tabellenspalte eingefügt werden. " + "Wählen Sie eine neue Tabellenspalte, und klicken Sie dann auf die Schaltfläche Einfügen."},
        {"NESTED_TABLE_NAME_MUST_BE_SPECIFY", "Für Spalten vom Typ TableType müssen Sie einen verschachtelten Tabellennamen angeben. " + "Hierzu wählen Sie die Spalte in der Spaltentabelle und klicken auf die Schaltfläche \"Erweiterte Attribute\"."},
        {"CON_INIT_ATTR_ERR", "Sie können ein Constraint, das nicht Deferrable ist, nicht anfänglich verzögern."},
        {"CON_RELY_ATTR_ERR", "Sie können kein Constraint erzwingen, das nicht aktiviert ist."},
        {"CON_CHECK_ERR", "Die Check-Bedingung muss angegeben werden."},
        {"CON_COL_ERR", "Ein Constraint muss mindestens eine Tabellenspalte umfassen."},
        {"CON_REF_SCHM_ERR", "Ein referenzierter Schemaname muss angegeben werden."},
        {"CON_REF_TBL_ERR", "Ein referenzierter Tabellenname muss angegeben werden."},
        {"CON_REF_COL_ERR", "Ein Foreign Key Constraint muss mindestens eine referenzierte Tabellenspalte umfassen."},
        {"CON_COL_CNT_ERR", "Die Anzahl von referenzierten Tabellenspalten muss gleich der Anzahl von Tabellenspalten sein."},
        {"CON_INSERT_ERR", "Ein neues Constraint kann nicht vor einem bestehenden Constraint eingefügt werden."},

        //Encrypting
        {"KEY_ERR", "Schlüsselschemawert und bestätigter Schlüsselschemawert stimmen nicht überein."},
        {"KEY_NOT_SPECIFIED_ERR", "Sie haben keinen Wert für das Verschlüsselungsschlüsselschema angegeben. "},
        {"NOT_NULL_AND_ENCRYPT_ERR", "Für Tabellenspalte {0}, namens {1}, können nicht \"Ungleich Null\" und verschlüsselte Optionen gewählt werden."},
        {"DATA_TYPE_ENCRYPTED_ERR", "Tabellenspalte {0}, namens {1}: Verschlüsselung ist für diesen Datentyp nicht zulässig"},

        {"NO_ABSTRACT_TYPE_ERROR", "Ein Datentyp muss ausgewählt sein, um eine Spalte mit dem Abstract-Datentyp zu erstellen. " + "Um einen Abstract-Datentyp zu suchen, geben Sie einen Schemanamen oder Datentyp ein und und klicken auf die Schaltfläche \"Suchen\"."},

        //drop options
        {"DROP_OPTION", "Löschen Sie die Tabellendefinition, alle zugehörigen Daten und abhängigen Objekte (DROP)"},
        {"DROP_OPTION_TIP", "Abhängige Indizes und Trigger werden gelöscht. Alle zugehörigen Views, PL/SQL-Programmblöcke und Synonyme werden ungültig."},
        {"DROP_OPTION_CASCADE", "Löschen Sie alle referenziellen Integritäts-Constraints (CASCADE CONTRAINTS)"},
        {"DELETE_OPTION", "Löschen Sie nur die Daten (DELETE)"},
        {"TRUNCATE_OPTION", "Löschen Sie nur die Daten ohne Rollback-Unterstützung (TRUNCATE)"},
        {"TRUNCATE_OPTION_TIP", "Diese Methode ist effizienter, Sie können die Daten jedoch später nicht zurückrollen."},

        {"ATTRIBUTES", "Attribute"},
        {"ATTRS_DEFAULT_PAGE_HEADER2", "Attribute für {0} Spalte: {1}"},
        
        {"ENCRY_ALGO_MSG2", "Geben Sie den Verschlüsselungsalgorithmus und das Schlüsselschema an, das für alle verschlüsselten Spalten in dieser Tabelle benutzt werden soll. " + "Die SALT-Option für eine Spaltenverschlüsselung kann auf der Seite \"Attribute\" konfiguriert werden."},
        {"COLUMN_NESTED_ERR2", "Tabellenspalte {0} mit dem Namen {1} muss den Namen einer Nested Table haben. Klicken Sie auf das Symbol " + " \"Attribute\", um einen Nested Table-Namen anzugeben."},
        {"NESTED_TABLE_NAME_MUST_SPECIFY2", "Für Spalten vom Typ TableType müssen Sie einen Nested Table-Namen angeben. Hierzu wählen Sie das Symbol \"Attribute\"."},

        //LOB Storage
        {"SECURE_FILE_ICON", "Gibt eine SecureFile-LOB-Spalte an"},
        {"LOB_STORAGE_TYPE", "LOB-Speicherungstyp"},
        {"BASIC_LOB","BasicFile"},
        {"SECURE_LOB","SecureFile"},
        {"SECURE_DESC", "Ist schneller, höher skalierbar und verfügt über erweiterte Funktionen wie Komprimierung, Verschlüsselung und Deduplizierung"},
        {"RETENTION", "Erhaltung"},
        {"RETENTION_AUTO", "AUTO"},
        {"RETENTION_MAX", "MAX"},
        {"RETENTION_MIN", "MIN"},
        {"RETENTION_NONE", "NONE"},
        {"RETENTION_AUTO_DESC", "System verwaltet die Archivierung von alten Versionen automatisch"},
        {"RETENTION_MAX_DESC", "Alte Versionen beibehalten, bis Grenzwert für maximale Größe erreicht ist"},
        {"RETENTION_MIN_DESC", "Alte Versionen während der angegebenen Dauer beibehalten"},
        {"RETENTION_NONE_DESC", "Alte Versionen nicht beibehalten"},
        {"MAX_SIZE", "Maximale Größe"},
        {"MAX_SIZE_BYTES", "Maximale Größe (Byte)"},
        {"MIN_SECS", "Minimale Sekunden"},
        {"RETENTION_DESC", "Alte Versionen dieser LOB-Spalte beibehalten"},
        {"FREEPOOLS_DESC", "Anzahl von Gruppen mit Freelists für dieses LOB-Segment"},
        {"DATA_COMMIT", "Option für das Speichern von Transaktionsdaten"},
        {"DATA_COMMIT_SYNC", "Commit wird nur zurückgegeben, nachdem LOB-Daten auf die Platte geschrieben wurden (Media Recovery garantiert)"},
        {"DATA_COMMIT_ASYNC", "Commit kann zurückgegeben werden, bevor alle LOB-Daten auf Platte geschrieben wurden (schneller)"},
        {"SYNC", "Synchron"},
        {"ASYNC", "Asynchron"},
        {"DUPLICATION", "Deduplizierung"},
        {"DEDUPLICATE", "Aktiviert"},
        {"DEDUPLICATE_DESC", "Identische LOBs werden nur einmal gespeichert, um Speicherplatz zu sparen"},
        {"KEEP_DUPS","Deaktiviert"},
        {"KEEP_DUPS_DESC", "Keine gemeinsame Verwendung von Daten unter identischen LOBs"},
        {"COMPRESSION", "Komprimierung"},
        {"DATA_COMPRESSION", "Datenkomprimierung"},
        {"COMP_NONE","Keine"},
        {"COMP_LOW", "Niedrig"},
        {"COMP_MEDIUM", "Mittel"},
        {"COMP_HIGH", "Hoch"},
        {"COMP_NONE_DESC", "LOB wird unkomprimiert gespeichert"},
        {"COMP_LOW_DESC", "Schnellste Komprimierung, niedrigste Komprimierungsrate"},
        {"COMP_MEDIUM_DESC", "Schnelle Komprimierung, niedrigere Komprimierungsrate"},
        {"COMP_HIGH_DESC", "Langsame Komprimierung, höhere Komprimierungsrate"},
        {"OLD_VERS", "Alte Versionen werden beibehalten"},
        {"OLD_VERS_PCT", "PCTVERSION(%) angeben"},
        {"OLD_VERS_PCT_DESC", "Prozentsatz des LOB-Segments, das zur Aufnahme älterer Versionen verwendet wird"},
        {"OLD_VERS_RET", "Archivierung verwenden"},
        {"OLD_VERS_RET_DESC", "Zeitbasierte Lösung für die Beibehaltung älterer Versionen"},
        {"OLD_VERS_DEF", "Systemstandardwerte verwenden"},

        {"ARCHIVE", "Archiv"},
        {"QUERY", "Abfrage"},

        //Table Compression
        {"COLUMNAR_ORG_TABLE", "Spaltenförmige Tabelle"},
        {"COMPRESSION_LEVEL", "Komprimierungsebene"},
        {"MOVE_TABLE", "Vorhandene Daten in der Tabelle verschieben"},
        {"HINT_RECOMMEND_OLTP_DW_ENV", "Für OLTP- und Data Warehouse-Umgebungen empfohlen"},
        {"HINT_RECOMMEND_OLTP_ENV", "Für OLTP-Umgebungen empfohlen"},
        {"HINT_COLUMNAR_ORG_TABLE", "Daten, die im Column-Major-Format (spaltenweise) gespeichert sind, ermöglichen eine bessere Komprimierung von Daten " + "und die Einsparung von Speicherplatz"},
        {"HINT_COMPRESSION_LEVEL", "Eine höhere Komprimierungsebene führt zu einer geringeren Speicherplatzbelegung, belegt jedoch mehr CPU für den Zugriff auf Daten."},
        {"HINT_MOVE_TABLE", "Alle vorhandenen Daten werden ebenfalls entsprechend der gewählten Komprimierungsoption verschoben. Der Vorgang hält eine exklusive Sperre auf dem Objekt " + "und kann etwas länger dauern. Er sollte als Job weitergeleitet werden."},
        {"HYBRID_COLUMNAR_COMPRESSION_LEVEL", "Hybrid-Spaltenkomprimierungsebene"},
        {"HINT_COLUMNAR_COMPRESSION_LEVEL_LOW", "Geringere Komprimierung, schnellerer Zugriff und höhere Ladegeschwindigkeit"},
        {"HINT_COLUMNAR_COMPRESSION_LEVEL_HIGH", "Höhere Komprimierung mit geringerer Speicherplatzbelegung, schneller Zugriff bei geringerer Ladegeschwindigkeit"},
        {"HINT_COLUMNAR_COMPRESSION_LEVEL_ARCHIVE", "Höchste Komprimierung mit geringerer Speicherplatzbelegung, langsamerem Zugriff und geringerer Ladegeschwindigkeit. " + "Diese Komprimierungsebene sollte nur zum Archivieren von Daten verwendet werden"},
        {"TIP_COLUMNAR_COMPRESSION_LEVEL", "Wählen Sie, je nach Ihrer Data Warehouse-Umgebung, eine niedrige oder hohe Komprimierungsebene, um eine optimale Abfragegeschwindigkeit und beste Speicherplatzauslastung zu erhalten. " + "Diese Optionen können auch bei unregelmäßigen Datenzugriffen in OLTP-Umgebungen verwendet werden."},
        {"ENABLED_HYBRID_COLUMNAR_ORGANIZATION", "Mit auf Hybrid-Spaltenkomprimierung basierter Organisation aktiviert"},

        // Dictionary and Hybrid Columnar Compression
        {"NO_COMPRESSION", "Keine Komprimierung"},
        {"BASIC_COMPRESSION", "Basiskomprimierung"},
        {"OLTP_COMPRESSION", "OLTP-Komprimierung"},
        {"DATA_WAREHOUSE_COMPRESSION", "Data Warehouse-Komprimierung"},
        {"ARCHIVE_COMPRESSION", "Online-Archivierungskomprimierung"},

        {"HINT_BASIC_COMPRESSION", "Dictionary-basierte Komprimierung nur für direkte Ladevorgänge." + " Unterstützt begrenzte Datentypen und Vorgänge."},
        {"HINT_OLTP_COMPRESSION", "Dictionary-basierte Komprimierung für alle SQL-Vorgänge"},
   
        {"HINT_DATA_WAREHOUSE_COMPRESSION", "Spaltenförmige Hybridkomprimierung, die für die Abfrageperformance optimiert wurde. Dies wird nur bei dem Oracle Exadata Storage Server" + " Feature unterstützt."},
        {"HINT_ARCHIVE_COMPRESSION", "Spaltenförmige Hybridkomprimierung, die für maximale Einsparung von Plattenspeicher optimiert wurde." + " Dies wird nur bei dem Oracle Exadata Storage Server Feature unterstützt."},
        {"TIP_COMPRESSION_ADVICE", "Dictionary-basierte Komprimierung gewährleistet gute Komprimierung. Spaltenförmige Hybridkomprimierung stellt die höchsten Komprimierungsebenen mit der besten Komprimierung während direkten Ladevorgängen bereit."},



    };
}
