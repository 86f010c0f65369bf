/*
 * Supplies German display texts for the index screens as key/value rows, which ListResourceBundle
 * turns into a lookup map. ResourceBundle.getBundle picks this class for a German locale by its
 * _de suffix and calls getContents when it first needs a value. It then answers getString for
 * IndexMsgID keys from that map, and keys with no row here are looked up in the parent bundle
 * chain. Every interface key except XMLINDEX_TYPE has a row here.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

// German version

public class IndexMsg_de extends ListResourceBundle  implements IndexMsgID
{
  /**
   * Each row must be a two-element array holding a String key and a non-null value.
   * ListResourceBundle copies the rows into a map, so row order does not matter, and a key listed
   * twice keeps its last row, as with VIEW_INDEX_HEADER, whose two rows carry the same text. A
   * null key or value makes the first lookup fail with NullPointerException, and a non-String key
   * fails with ClassCastException. Literals joined with + are folded at compile time, so the word
   * split inside XML_PATH_TABLE_REQUIRED comes out whole. Ranges quoted in texts, such as 0 to 50
   * or a maximum of 99, are display text only and are not checked here.
   */
  static final Object[][] contents = {
    {TABLE_COLS_HEADER,"Tabellenspalten"},
    {INDEXED_TBL_COLS_HEADER,"Indizierte Tabellenspalten"},
    {INDEXED_TBL_OBJ_HEADER,"Indiziertes Tabellenobjekt"},
    {INDEXED_OBJ,"Indiziertes Tabellenobjekt"},
    {NORMAL_INDEX,"Normal"},
    {BTREE_INDEX,"Standard - B-Baum"},
    {BITMAP_INDEX,"Bitmap"},
    {XML_INDEX, "XML-Index"},
    {SORTING_ORDER,"Sortierung"},
    {SCHEMA_INDEX,"Schema.Index"},
    {COLUMN_POSITION,"Spaltenposition"},
    {ASC,"ASC"},
    {DESC,"DESC"},
    {GENERAL_TITLE,"Oracle Enterprise Manager - Register Index Allgemein"},
    {STORAGE_TITLE,"Oracle Enterprise Manager - Register Index-Speicherung"},
    {OPTIONS_TITLE,"Oracle Enterprise Manager - Register Index-Optionen"},
    {INDEX_ON,"Index auf"},
    {BASE_ON_TABLE,"Index basiert auf einer Tabelle"},
    {BASE_ON_CLUSTER,"Index basiert auf einem Cluster"},
    {BASED_OBJ_TYPE,"Basierter Objekttyp"},
    {INDEX_COLUMNS,"Indexspalten"},
    {POPULATE_COLUMNS_DESC,"Wählen Sie Indexspalten, und geben Sie deren Reihenfolge anhand der unten aufgeführten Tabellenspalten an."},
    {POPULATE_COLUMNS,"Spalten auffüllen"},
    {SHOW_COLUMNS,"Spalten anzeigen"},
    {INDEX_OPTIONS,"Indexoptionen"},
    {XML_INDEX_OPTIONS,"XML-Indexoptionen"},
    {UNIQUE,"Eindeutig"},
    {UNIQUE_TEXT,"Eindeutig - Geben Sie an, dass der Wert der Spalten, auf denen der Index basiert, eindeutig sein muss."},
    {REVERSE,"Umgekehrt"},
    {REVERSE_TEXT,"Umgekehrt - Speichern Sie die Byte des Indexblocks in umgekehrter Reihenfolge, wobei die Rowid ausgeschlossen wird. "},
    {PARALLEL,"Parallel"},
    {PARALLEL_DEGREE,"Parallelitätsgrad"},
    {PARALLEL_TEXT,"Parallel - Verwenden Sie diese Option, um den Standard-Parallelitätsgrad für Abfragen und DML auf dem Index zu ändern."},
    {COMPRESS,"Komprimieren"},
    {COMPRESS_TEXT,"Komprimieren - Eliminieren Sie das wiederholte Vorkommen von Schlüsselspaltenwerten, dadurch kann die Speicherplatzbelegung wesentlich reduziert werden."},
    {PREFIX_LENGTH,"Präfixlänge"},
    {EXECUTE_OPTIONS,"Ausführungsoptionen"},
    {ONLINE,"Online"},
    {ONLINE_TEXT,"Online - DML-Vorgänge auf der Tabelle sind beim Erstellen/Neudefinieren des Index zulässig"},
    {COMPUTE_STATISTICS,"Statistiken berechnen"},
    {COMPUTE_STATISTICS_TEXT,"Statistiken berechnen - Statistiken werden mit relativ geringem Aufwand beim Erstellen/Neudefinieren des Index erfasst. "},
    {CREATE_ASYNCHRONOUS_INDEX,"Asynchronen Index erstellen"},
    {MANUAL,"Manuell"},
    {ON_COMMIT,"Bei Commit"},
    {EVERY,"In Abständen von"},
    {SECONDS,"Sekunden"},
    {MINUTES,"Minuten"},
    {HOURS,"Stunden"},
    {DAYS,"Tagen"},
    {WEEKS,"Wochen"},
    {MONTHS,"Monaten"},
    {YEARS,"Jahren"},
    {PARAMETERS,"Parameter"},
    {PATH_TABLESPACE,"Pfad-Tablespace-Name"},
    {PATH_TABLE,"Pfad-Tabellenname"},
    {FREQUENCY,"Häufigkeit"},
    {INTERVAL,"Intervall"},
    {FREQUENCY_TOOL_TIP, "Gibt den Wiederholungstyp an. Er muss angegeben werden. Die möglichen vordefinierten Häufigkeitswerte sind YEARLY, MONTHLY, WEEKLY, DAILY, HOURLY, MINUTELY und SECONDLY."},
    {INTERVAL_TOOL_TIP, "Gibt eine positive Ganzzahl an, mit der die Wiederholungshäufigkeit angegeben wird. Der Standardwert ist 1, d.h. jede Sekunde für Sekündlich, jeden Tag für Täglich usw. Der Höchstwert ist 99. "},
    {PATH_SUB_SETTING,"Optionen für Pfadteilmengen"},
    {INCLUDE_ALL_PATHS,"Alle Pfade aufnehmen"},
    {INCLUDE_BELOW_PATHS,"Folgende Pfade aufnehmen"},
    {EXCLUDE_BELOW_PATHS,"Folgende Pfade ausschließen"},

    {NO_SORT,"NoSort"},
    {NO_SORT_TEXT, "Nicht sortieren - Zeilen werden beim Erstellen des Index nicht sortiert, da sie schon die aufsteigende Reihenfolge aufweisen."},
    {INSERT_COL_EXP,"Spaltenausdruck hinzufügen"},
    {DELETE_COL_EXP,"Spaltenausdruck löschen"},
    {COL_EXP, "COLUMN EXPRESSION"},
    {INVALID_ORDER, "Sie haben eine oder mehrere ungültige Reihenfolgen eingegeben"},


    {SPATIAL_ORDER_NOT_SELECTED,"Sie haben keine Spalte mit räumlichen Daten zur Indizierung ausgewählt"},
    {INDEX_DIMS_FOR_GEODETIC_COLUMN,"Der Typ der Spalte mit räumlichen Daten, die Sie indizieren, ist \"Geodätisch\". Der einzig zulässige Wert für \"Anzahl von zu indizierenden Dimensionen\" bei geodätischen Spalten beträgt 2."},
    {INDEX_ON_SPATIAL_COLUMN,"Die Tabelle, die Sie ausgewählt haben, hat eine oder mehrere räumliche Spalten. Deshalb haben sich die Eigenschaftsblätter für diese Tabelle geändert. Das Eigenschaftenblatt Räumlich wurde hinzugefügt und die Eigenschaftsblätter Option und Partition wurden entfernt."},

    {LAST_ANALYZED,"Zuletzt analysiert"},
    {BLEVEL,"Blevel"},
    {DISTINCT_KEYS,"Eindeutige Schlüssel"},
    {CLUSTERING_FACTOR,"Clustering-Faktor"},
    {LEAF_BLOCKS, "Blattblöcke"},
    {AVG_LEAF_BLOCKS_PER_KEY,"Durchschnittliche Blattblöcke pro Schlüssel"},
    {AVG_DATA_BLOCKS_PER_KEY,"Durchschnittliche Datenblöcke pro Schlüssel"},
    {NUM_ROWS,"Anzahl von Zeilen"},
    {SAMPLE_SIZE,"Sample-Größe"},

    {INDEX_COLUMNS_TIP,"Die indizierten Spalten und deren Reihenfolge werden von dem Feld Reihenfolge angegeben."},
    {SPATIAL_COLUMNS_TIP,"Diese Tabelle enthält eine oder mehrere SPATIAL-Spalten. Der Index kann entweder auf einer der 'Spalten mit räumlichen Daten' oder auf einer oder mehreren 'Nicht-räumlichen Spalten' erstellt werden."},
    {SPATIAL_COLUMNS_TIP_SINGLE_SELECT,"Sie können einen \"Domain-Index\" (Spatial-Index) nur auf einer Spalte generieren."},

    {COLUMN_EXP_ALIAS_TIP,"Dieser Alias ist erforderlich, wenn der Spaltenausdruck Objekttypattribute oder Objekttypmethoden referenziert."},
    {CREATE_INDEX,"Index erstellen"},
    {EDIT_INDEX,"Index bearbeiten"},
    {VIEW_INDEX,"Index anzeigen"},
    {VIEW_INDEX_PARTITIONS,"Index anzeigen (Partitionen)"},

    {PCT_FREE_SLOTS,"Der Prozentsatz von freien Slots in dem Indexbaum kann von 0 bis 50 gehen."},
    {FREE_SLOTS_INDEX_TREE,"Freie Slots in einem Indexbaum müssen mit einer Zahl angegeben werden."},

    {INDEX_NAME_MISSING,"Indexname muss angegeben werden"},
    {INDEX_OBJ_SCHEMA_MISSING,"Indizierter Objekt-Schemaname muss angegeben werden"},
    {XML_TYPE_COLUMN_REQUIRED, "XMLType-Spalte ist für reguläre Heap-Tabelle mit  XMLType-Spalten erforderlich."},
    {INDEX_OBJ_NAME_MISSING,"Indizierter Objektname muss angegeben werden"},
    {INDEX_OBJ_COLUMNS_ORDER_MISSING,"Geben Sie die Indexspalten an, indem Sie deren Reihenfolge auswählen, um einen neuen Index zu erstellen"},
    {INVALID_OBJ,"Das indizierte Objekt hat einen ungültigen Namen oder Schemanamen"},
    {XML_PATH_TABLE_REQUIRED, "Tablespace-Option kann nicht gewählt werden, ohne die Option \"Pfadtab"
            + "elle\" und einen gültigen Pfadtabelleneintrag zu wählen."},
    {INDEX_ALIAS_FOR_TABLE, "Alias für Tabelle {0}"},
    {INDEX_POPULATE_INDEX_COLS,"Füllen Sie die indizierten Spalten zuerst aus."},
    {EDIT_INDEX_HEADER,"Index bearbeiten: {0}.{1}"},
    {VIEW_INDEX_HEADER,"Index anzeigen: {0}.{1}"},
    {VIEW_INDEX_HEADER,"Index anzeigen: {0}.{1}"},
    {VIEW_INDEX_PARTITIONS_HEADER,"Index (Partitionen) anzeigen: {0}.{1}"},
    {PARTITION_NOT_AVAIL_FOR_CLUSTER,"Sie erstellen einen Cluster-Index. Die Partitionierung wird nur bei einem Tabellenindex unterstützt, dessen zugrundeliegende Tabelle nicht geclustert ist."},
    {PATH, "Pfad"},
    {DELETE,"Löschen"},
    {ADD_FIVE_ROWS,"5 Zeilen hinzufügen"},
    {NO_PATHS_AVAILABLE,"Keine Pfade verfügbar"},
    };
  /**
   * ListResourceBundle calls this to build its map. It hands back the static array itself rather
   * than a copy, so every instance shares one table, and a change to its rows would reach any
   * instance that has not yet built its map.
   */
  public Object[][] getContents()
  {
    // An empty array here would leave the map empty, so every key would fall through to the parent
    // bundle or end in MissingResourceException.
    return contents;
  }
}
