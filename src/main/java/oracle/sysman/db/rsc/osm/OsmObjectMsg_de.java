/*
 * Supplies the German strings for an Automatic Storage Management console: labels, buttons, hints,
 * confirmations and status messages, each stored under a fixed key. The class plugs into
 * java.util.ResourceBundle. getBundle instantiates it for a German locale, and ListResourceBundle
 * calls getContents to build its lookup map. getString then resolves a key against that map, and
 * for keys absent here it tries the parent bundles that getBundle links in. The only state is the
 * static contents table. Some values contain {0}, {1} or {2}; these are patterns whose numbered
 * slots the caller fills after lookup.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

/**
 * Must stay public with an accessible no-argument constructor, here the implicit default one,
 * because ResourceBundle.getBundle creates the instance reflectively from its class name. The _de
 * suffix is what makes getBundle choose this class for German locales, so renaming it or moving
 * its package cuts it off from lookups under the base name.
 */
public class OsmObjectMsg_de extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this on the first getObject, getString or getKeys call and copies
   * every pair into its own HashMap. A null key or null value makes that step throw
   * NullPointerException. When a key occurs twice, the later pair replaces the earlier one.
   * Several keys here occur twice, including IO_PS, HOST_CREDS, EXECUTE_CMD and
   * BAD_BLOCK_RECOVERY. For BAD_BLOCK_RECOVERY the two values differ, so getString yields the
   * later one, "Fehlerhafte Blöcke wiederherstellen". A new key should therefore be checked
   * against the existing rows, or it will override or be overridden without any error.
   */
  public Object[][] getContents()
  {
    // Hands out the shared static array itself rather than a copy, so every instance of this
    // bundle reads the same rows. The lookup map is built from it only once per bundle instance,
    // so edits to the array after the first lookup never reach getString on that instance.
    return contents;
  }
 
  /**
   * Each row is a two-element {key, value} pair. The key is the String identifier callers pass to
   * getString, and the value is the German text returned for it. Row order does not affect lookup,
   * and getKeys does not report keys in this order. Pattern values are filled after lookup, for
   * example with java.text.MessageFormat. Formatting DELETE_SURE_MSG with "A", "B", "C" gives
   * "Möchten Sie A B wirklich aus Plattengruppe C entfernen?". DELETE_INFG_SURE_MSG uses only
   * slots 0 and 2, so with the same arguments it gives "Möchten Sie A wirklich aus Fehlergruppe C
   * entfernen?" and the second argument does not appear.
   */
  static final Object[][] contents = 
  {
    {
      "OBSOLETE_MSG", 
      "OBSOLETE_MSG"
    }
    , 
    {
      "OSM", 
      "Automatic Storage Management"
    }
    , 
    {
      "SELECT", 
      "Auswählen"
    }
    , 
    {
      "NAME", 
      "Name"
    }
    , 
    {
      "STATUS", 
      "Status"
    }
    , 
    {
      "STATE", 
      "Status"
    }
    , 
    {
      "REDUNDANCY", 
      "Redundanz"
    }
    , 
    {
      "SIZE_MB", 
      "Größe (MB)"
    }
    , 
    {
      "USED_MB", 
      "Belegt (MB)"
    }
    , 
    {
      "USED_PERCENT", 
      "Belegt (%)"
    }
    , 
    {
      "STRIPED", 
      "Durch Striping verteilt"
    }
    , 
    {
      "SYSTEM", 
      "Intern"
    }
    , 
    {
      "FREE", 
      "Frei"
    }
    , 
    {
      "USABLE_FREE", 
      "Frei zur Verwendung (MB)"
    }
    , 
    {
      "FRAGMENTATION", 
      "Fragmentierung (%)"
    }
    , 
    {
      "FRAGMENTATION_LBL", 
      "Fragmentierung"
    }
    , 
    {
      "OS_SIZE_GB", 
      "Betriebssystemgröße (GB)"
    }
    , 
    {
      "REPAIR_TIME_HR", 
      "Instandsetzungszeit (Stunden)"
    }
    , 
    {
      "REMAINING_REPAIR_TIME_SEC", 
      "Verbleibende Instandsetzungszeit (Sekunden)"
    }
    , 
    {
      "FAILURE_GROUP", 
      "Nach Fehlergruppe"
    }
    , 
    {
      "OSM_DISK_NAME", 
      "ASM-Plattenname"
    }
    , 
    {
      "DISKGROUP", 
      "Plattengruppe"
    }
    , 
    {
      "PERFORMANCE", 
      "Performance"
    }
    , 
    {
      "TEMPLATE", 
      "Vorlage"
    }
    , 
    {
      "FILE", 
      "Datei"
    }
    , 
    {
      "DIRECTORY", 
      "Verzeichnis"
    }
    , 
    {
      "ALIAS", 
      "Benutzer-Alias"
    }
    , 
    {
      "DISK", 
      "Platte"
    }
    , 
    {
      "DISKS", 
      "Platte(n)"
    }
    , 
    {
      "FAILGROUP", 
      "Fehlergruppe"
    }
    , 
    {
      "ATTRIBUTES", 
      "Attribute"
    }
    , 
    {
      "UNALLOCATED", 
      "Nicht zugewiesen"
    }
    , 
    {
      "EXADATA", 
      "Exadata"
    }
    , 
    {
      "CREATE", 
      "Erstellen"
    }
    , 
    {
      "EDIT", 
      "Bearbeiten"
    }
    , 
    {
      "REMOVE", 
      "Entfernen"
    }
    , 
    {
      "GO", 
      "Weiter"
    }
    , 
    {
      "REFRESH", 
      "Aktualisieren"
    }
    , 
    {
      "APPLY", 
      "Anwenden"
    }
    , 
    {
      "REVERT", 
      "Wiederherstellen"
    }
    , 
    {
      "OK", 
      "OK"
    }
    , 
    {
      "CANCEL", 
      "Abbrechen"
    }
    , 
    {
      "SHOW_SQL", 
      "SQL anzeigen"
    }
    , 
    {
      "HIDE_SQL", 
      "SQL ausblenden"
    }
    , 
    {
      "N_A", 
      "Nicht verfügbar"
    }
    , 
    {
      "NOT_MONITORED", 
      "Nicht überwacht"
    }
    , 
    {
      "MOUNT_ALL", 
      "Alle mounten"
    }
    , 
    {
      "DISMOUNT_ALL", 
      "Alle dismounten"
    }
    , 
    {
      "DETAILS", 
      "Details"
    }
    , 
    {
      "ACTIONS", 
      "Aktionen"
    }
    , 
    {
      "ROLLING_MIGRATION_REBAL_MESSAGE", 
      "Die ASM-Instanz befindet sich im Rolling-Migrationsstatus. Spalte \"Erfordert Rebalance\" ist nicht verfügbar."
    }
    , 
    {
      "ROLLING_MIGRATION_PERF_MESSAGE", 
      "Die ASM-Instanz befindet sich in einem rollenden Migrationsstatus. Performance-Statistiken sind nicht verfügbar."
    }
    , 
    {
      "ROLLING_MIGRATION_UPGRADE", 
      "In Rolling Upgrade"
    }
    , 
    {
      "ROLLING_MIGRATION_DOWNGRADE", 
      "In Rolling Downgrade"
    }
    , 
    {
      "NA", 
      "n/a"
    }
    , 
    {
      "DISKGROUPS", 
      "Plattengruppen"
    }
    , 
    {
      "DB_INSTANCES", 
      "Datenbankinstanzen"
    }
    , 
    {
      "VIEW_OPERATIONS", 
      "Vorgänge anzeigen"
    }
    , 
    {
      "MOUNT", 
      "Mounten"
    }
    , 
    {
      "DISMOUNT", 
      "Dismounten"
    }
    , 
    {
      "CHECK", 
      "Prüfen"
    }
    , 
    {
      "CHECK_OPTIONS", 
      "Optionen prüfen"
    }
    , 
    {
      "CHECK_DISKGROUP", 
      "Plattengruppe prüfen: {0}"
    }
    , 
    {
      "REPAIR", 
      "Reparieren"
    }
    , 
    {
      "REBALANCE", 
      "Rebalance"
    }
    , 
    {
      "REQUIRES_REBALANCE", 
      "Erfordert Rebalance"
    }
    , 
    {
      "PENDING_OPERATIONS", 
      "Ausstehende Vorgänge"
    }
    , 
    {
      "OPERATIONS_IN_PROGRESS", 
      "Der Vorgang wird bereits ausgeführt"
    }
    , 
    {
      "DISMOUNT_INFO", 
      "Dismount_INFO"
    }
    , 
    {
      "DISMOUNT_ALL_INFO", 
      "Dismount_INFO"
    }
    , 
    {
      "CHECK_INFO", 
      "Check_INFO"
    }
    , 
    {
      "REPAIR_INFO", 
      "Repair_INFO"
    }
    , 
    {
      "REBALANCE_INFO", 
      "Rebalance_INFO"
    }
    , 
    {
      "TAKE_OFFLINE_INFO", 
      "Take Offline_INFO"
    }
    , 
    {
      "RESIZE_INFO", 
      "Skalierungs-Info"
    }
    , 
    {
      "ONLINE_INFO", 
      "Online-Info"
    }
    , 
    {
      "OFFLINE_INFO", 
      "Offline-Info"
    }
    , 
    {
      "DISMOUNT_TEXT", 
      "DismountT_TEXT"
    }
    , 
    {
      "DISMOUNT_ALL_TEXT", 
      "DismountT_TEXT"
    }
    , 
    {
      "CHECK_TEXT", 
      "CheckT_TEXT"
    }
    , 
    {
      "REPAIR_TEXT", 
      "RepairT_TEXT"
    }
    , 
    {
      "REBALANCE_TEXT", 
      "Rebalance_TEXT"
    }
    , 
    {
      "TAKE_OFFLINE_TEXT", 
      "Take Offline_TEXT"
    }
    , 
    {
      "RESIZE_TEXT", 
      "Text skalieren"
    }
    , 
    {
      "ONLINE_TEXT", 
      "Online-Text"
    }
    , 
    {
      "OFFLINE_TEXT", 
      "Offline-Text"
    }
    , 
    {
      "ADD_DISK_SUCC_MSG", 
      "Die Platte(n) wurde(n) erfolgreich hinzugefügt"
    }
    , 
    {
      "DELETE_SUCC_MSG", 
      "{0} {1} wurden erfolgreich gelöscht"
    }
    , 
    {
      "DG_DELETE_SUCC_MSG", 
      "Die Plattengruppe {0} wurde erfolgreich gelöscht."
    }
    , 
    {
      "MOUNT_SUCC_MSG", 
      " {0} {1} wurde erfolgreich gemountet"
    }
    , 
    {
      "DISMOUNT_SUCC_MSG", 
      "{0} {1} wurde erfolgreich dismountet"
    }
    , 
    {
      "DISKGROUP_MOUNT_SUCC_MSG", 
      "Die Plattengruppe(n) {0} wurde(n) erfolgreich gemountet"
    }
    , 
    {
      "DISKGROUP_DISMOUNT_SUCC_MSG", 
      "Die Plattengruppe(n) {0} wurde(n) erfolgreich dismountet"
    }
    , 
    {
      "CHECK_SUCC_MSG", 
      "Der Vorgang Plattengruppe prüfen wurde für {0} {1} gestartet. Prüfen Sie das Alert Log auf ermittelte Fehler."
    }
    , 
    {
      "REPAIR_SUCC_MSG", 
      "{0} {1} wurde erfolgreich repariert"
    }
    , 
    {
      "REBALANCE_SUCC_MSG", 
      "{0} {1} Rebalance-Anforderung wurde weitergeleitet"
    }
    , 
    {
      "RESIZE_SUCC_MSG", 
      "{0} {1} wurde erfolgreich skaliert"
    }
    , 
    {
      "TAKE_OFFLINE_SUCC_MSG", 
      "{0} {1} wurde erfolgreich offline gesetzt"
    }
    , 
    {
      "PLACE_ONLINE_SUCC_MSG", 
      "{0} {1} wurde erfolgreich online gesetzt"
    }
    , 
    {
      "CREATE_DIRECTORY_SUCC_MSG", 
      "{0} {1} wurde erfolgreich erstellt"
    }
    , 
    {
      "CREATE_ALIAS_SUCC_MSG", 
      "{0} {1} wurde erfolgreich erstellt"
    }
    , 
    {
      "EDIT_FILE_SUCC_MSG", 
      "{0} {1} wurde erfolgreich geändert"
    }
    , 
    {
      "RENAME_DIRECTORY_SUCC_MSG", 
      "{0} {1} wurde erfolgreich umbenannt"
    }
    , 
    {
      "RENAME_ALIAS_SUCC_MSG", 
      "{0} {1} wurde erfolgreich umbenannt"
    }
    , 
    {
      "ATTRIBUTES_SUCC_MSG", 
      "Die {0} wurden erfolgreich aktualisiert"
    }
    , 
    {
      "DELETE_SURE_MSG", 
      "Möchten Sie {0} {1} wirklich aus Plattengruppe {2} entfernen?"
    }
    , 
    {
      "DELETE_INFG_SURE_MSG", 
      "Möchten Sie {0} wirklich aus Fehlergruppe {2} entfernen?"
    }
    , 
    {
      "TAKE_OFFLINE_SURE_MSG", 
      "Möchten Sie {0} {1} wirklich offline setzen?"
    }
    , 
    {
      "CHECK_SURE_MSG", 
      "Möchten Sie {0} {1} wirklich prüfen?"
    }
    , 
    {
      "CHECK_DG_SURE_MSG", 
      "Möchten Sie die Konsistenz der Plattengruppe {0} wirklich prüfen?"
    }
    , 
    {
      "MOUNT_DG_SURE_MSG", 
      "Möchten Sie Plattengruppe {0} wirklich mounten?"
    }
    , 
    {
      "CHECK_JOB_SUBMITTED_W_NAME", 
      "Der Job für das Überprüfen der Plattengruppe namens {0} wurde weitergeleitet."
    }
    , 
    {
      "DISMOUNT_DG_SURE_MSG", 
      "Möchten Sie Plattengruppe {0} wirklich dismounten?"
    }
    , 
    {
      "RESIZE_SURE_MSG", 
      "Möchten Sie {0} {1} wirklich skalieren?"
    }
    , 
    {
      "ONLINE_SURE_MSG", 
      "Möchten Sie die folgenden {0} {1} wirklich online setzen?"
    }
    , 
    {
      "OFFLINE_SURE_MSG", 
      "Möchten Sie die folgenden {0} {1} wirklich offline setzen?"
    }
    , 
    {
      "DELETE_DG_SURE_MSG", 
      "Möchten Sie die Plattengruppe {0}, deren Verbindung mit der Datenbank aufgehoben ist, wirklich löschen?"
    }
    , 
    {
      "DELETE_DG_RESTRICTED_MSG", 
      "Möchten Sie die eingeschränkte Plattengruppe {0} wirklich löschen?"
    }
    , 
    {
      "ALL", 
      "alle"
    }
    , 
    {
      "CAPITALIZED_ALL", 
      "Alle"
    }
    , 
    {
      "ALL_DISKS", 
      "alle Platten"
    }
    , 
    {
      "REPAIR_TIME_TIP", 
      "Die Platte wird nach Ablauf dieser Zeit aus der Plattengruppe gelöscht. "
    }
    , 
    {
      "CHECK_INSTR", 
      "Mit Vorgang prüfen wird die interne Konsistenz der Metadaten der Plattengruppe überprüft. Wenn Fehler gefunden werden, wird eine zusammenfassende Fehlermeldung angezeigt, und die Details der ermittelten Fehler werden in dem Alert Log berichtet."
    }
    , 
    {
      "CHECK_DG_INSTR", 
      "Der Prüfvorgang führt Konsistenzprüfungen auf allen Plattengruppen-Metadaten aus. Erkannte Fehler und Informationen werden in dem Alert Log gespeichert."
    }
    , 
    {
      "CHECK_AND_REPAIR", 
      "Prüfen und Instandsetzen"
    }
    , 
    {
      "CHECK_WITHOUT_REPAIR", 
      "Prüfen ohne Instandsetzen"
    }
    , 
    {
      "CHECK_AND_REPAIR_HINT", 
      "ASM versucht, Fehler zu beheben, die während der Konsistenzprüfung gefunden wurden."
    }
    , 
    {
      "CHECK_WITHOUT_REPAIR_HINT", 
      "Inkonsistenzen werden erkannt und in das Alert Log geschrieben. ASM ergreift jedoch keine automatische Maßnahme, um sie zu beheben."
    }
    , 
    {
      "CHECK_JOB_INSTR", 
      "Ein Job wird weitergeleitet, um die Plattengruppe zu überprüfen. Der Job kann zur sofortigen Ausführung oder zur Ausführung zu einem späteren Datum weitergeleitet werden."
    }
    , 
    {
      "ONLINE_INSTR", 
      "Mit diesem Vorgang wird das Online-Setzen der ausgewählten Platten eingeleitet. Platten werden zuerst für Schreibvorgänge online gesetzt. Danach werden die veralteten Daten auf der Platten mit den aktuellen Daten resynchronisiert. Schließlich wird die Platte für Lesevorgänge vollstänig online gesetzt. Je nachdem, wieviele Daten veraltet sind, kann der Vorgang etwas länger dauern. Sie können den Fortschritt des Vorgangs in dem Link \"Ausstehende Vorgänge\" aus der Homepage der Plattengruppe überwachen."
    }
    , 
    {
      "OFFLINE_INSTR", 
      "Nachdem die ausgewählten Platten offline gesetzt wurden, wartet die ASM-Instanz während der Zeit, die mit \"Zeit für Platten-Instandsetzung\" angegeben wurde, und löscht dann die Platten. Während der Zeit für die Platten-Instandsetzung können Sie die Platten instand setzen und dann wieder online setzen. Für jede Platte, die erfolgreich online gesetzt wurde, wird der ausstehende Löschenvorgang abgebrochen und ein Resynchronisationsvorgang beginnt."
    }
    , 
    {
      "OFFLINE_SUCC_MSG", 
      "{0} {1} wurde erfolgreich offline gesetzt"
    }
    , 
    {
      "ONLINE_SUCC_MSG", 
      "{0} {1} wurde erfolgreich online gesetzt"
    }
    , 
    {
      "ONLINE_TIP", 
      "Bei höheren Werten kann der Vorgang schneller ausgeführt werden, allerdings wird mehr I/O-Bandbreite von der Datenbank beansprucht. Niedrigere Werte führen zu einer längeren Rebalance-Dauer, belassen jedoch mehr I/O-Bandbreite bei der Datenbank."
    }
    , 
    {
      "OFFLINE_TIP", 
      "Platten werden nach Ablauf der angegebenen Zeit gelöscht. Geben Sie einen Zeitraum an, der zur Instandsetzung der Platte ausreicht. Beachten Sie, dass hohe Werte, z.B. mehr als 1 Tag, die Wahrscheinlichkeit eines Datenverlustes erhöhen, weil die Dateien in der Plattengruppe während dieses Zeitraums mit einem niedrigeren Redundanzgrad geschützt sind."
    }
    , 
    {
      "DELETE_INSTR", 
      "Dieser Vorgang entfernt die ausgewählten Platten aus der Plattengruppe und nimmt automatisch ein Rebalancing der Plattengruppe vor. Alle Daten von der Platte werden auf eine andere Platte umgespeichert."
    }
    , 
    {
      "DELETE_NOFORCE_TIP", 
      "ASM weist alle Extents der entfernten Platten anderen Platten in der Plattengruppe zu. Danach werden die Platten aus der Plattengruppe ausgeschlossen."
    }
    , 
    {
      "DELETE_FORCE_TIP", 
      "Die Platten werden sofort aus der Plattengruppe ausgeschlossen. Daten, die ursprünglich auf diesen Platten gespeichert waren, werden aus redundanten Kopien der Daten wiederhergestellt und auf anderen Platten in der Plattengruppe gespeichert. Sie müssen diese Option wählen, um Offline-Platten manuell zu löschen."
    }
    , 
    {
      "SHOW_ADVANCED_OPTIONS", 
      "Erweiterte Optionen anzeigen"
    }
    , 
    {
      "HIDE_ADVANCED_OPTIONS", 
      "Erweiterte Optionen verbergen"
    }
    , 
    {
      "OFFLINE_DISKS", 
      "Gibt offline gesetzte Platten an"
    }
    , 
    {
      "USABLE_INSTR", 
      "Der verwendbare freie Speicherplatz gibt den Speicherplatz an, der sicher für Daten benutzt werden kann. Ein Wert über Null bedeutet, dass Redundanz richtig nach einem Plattenfehler zurückgeschrieben werden kann."
    }
    , 
    {
      "LEFT_PAREN", 
      " ("
    }
    , 
    {
      "RIGHT_PAREN", 
      ")"
    }
    , 
    {
      "MEMBER_DISK_SELECTION_LOST_MSG", 
      "Ein oder mehrere der Elemente, die Sie vorher ausgewählt haben, sind keine in Frage kommenden Platten, sind also nicht mehr ausgewählt. "
    }
    , 
    {
      "MOUNT_DG_NOFORCE_HINT", 
      "Alle Platten, die zu einer Plattengruppe gehören, müssen zugänglich sein, damit der Mount- oder Dismount-Vorgang erfolgreich verläuft."
    }
    , 
    {
      "MOUNT_DG_FORCE_HINT", 
      "Mounten Sie die Plattengruppe, selbst wenn einige Platten, die zu der Plattengruppe gehören, nicht zugänglich sind."
    }
    , 
    {
      "DISMOUNT_DG_FORCE_HINT", 
      "Dismounten Sie die Plattengruppe, selbst wenn einige Dateien in der Plattengruppe noch geöffnet sind."
    }
    , 
    {
      "MOUNT_DG_RESTRICTED_HINT", 
      "Wenn die Verbindung mit der Datenbank in diesem Modus hergestellt wurde, können Clients nicht auf Dateien in der Plattengruppe zugreifen und keine andere ASM-Instanz in dem Cluster kann diese Plattengruppe mounten."
    }
    , 
    {
      "MOUNT_ALL_TIP", 
      "Der Vorgang \"Alle mounten\" und \"Alle dismounten\" mountet und dismountet die Plattengruppen, die in dem Parameter \"Auto Mount von Plattengruppen\" angegeben wird."
    }
    , 
    {
      "DISKGROUP_SUMMARY", 
      "Zusammenfassende Plattengruppentabelle"
    }
    , 
    {
      "ADVANCED_ATTRIBUTES", 
      "Erweiterte Attribute"
    }
    , 
    {
      "DATABASE_COMPATIBILITY", 
      "Datenbankkompatibilität"
    }
    , 
    {
      "ASM_COMPATIBILITY", 
      "ASM-Kompatibilität"
    }
    , 
    {
      "ADVM_COMPATIBILITY", 
      "Kompatibilität des ASM-Datenträgers"
    }
    , 
    {
      "DISK_REPAIR_TIME_HOURS", 
      "Zeit für Plattenwiederherstellung (Stunden)"
    }
    , 
    {
      "EDIT_ADVANCE_ATTR_HEADER", 
      "Erweiterte Attribute für Plattengruppe bearbeiten: {0}"
    }
    , 
    {
      "DISKGROUP_COMPATIBILITY", 
      "Kompatibilität der Plattengruppe"
    }
    , 
    {
      "DISKGROUP_COMPATIBILITY_INSTR", 
      "Wenn die Kompatibilität der Plattengruppe erweitert wird, kann der Benutzer neue Features verwenden, die in neueren Versionen verfügbar sind. Dieser Vorgang kann nicht rückgängig gemacht werden."
    }
    , 
    {
      "DISKGROUP_COMPATIBILITY_TIP", 
      "Die Datenbankkompatibilität muss kleiner als oder gleich der ASM-Kompatibilität sein."
    }
    , 
    {
      "DISKGROUP_AVDM_COMPATIBILITY_TIP", 
      "Die Datenbankkompatibilität muss kleiner als oder gleich der ASM-Kompatibilität sein. Die Kompatibilität des ASM-Datenträgers kann nur festgelegt werden, wenn die ASM-Kompatibilität 11. 2 und höher ist."
    }
    , 
    {
      "DATABASE_COMPATIBILITY_HINT", 
      "Die minimale Software-Version, die erforderlich ist, damit eine Datenbankinstanz Dateien in dieser Plattengruppe verwenden kann (10.1 und höher)."
    }
    , 
    {
      "ASM_COMPATIBILITY_HINT", 
      "Die minimale Software-Version, die erforderlich ist, damit eine ASM-Instanz diese Plattengruppe mounten kann (10.1 und höher)."
    }
    , 
    {
      "ADVM_COMPATIBILITY_HINT", 
      "Die minimale Software-Version, die erforderlich ist, damit ein ASM-Datenträger diese Plattengruppe verwenden kann (11.2 und höher)."
    }
    , 
    {
      "DISK_REPAIR_TIME_INSTR", 
      "Geben Sie einen Zeitraum an, der zur Instandsetzung der Platte ausreicht. Beachten Sie, dass hohe Werte, z.B. mehr als 1 Tag, die Wahrscheinlichkeit eines Datenverlustes erhöhen, weil die Dateien in der Plattengruppe während dieses Zeitraums mit einem niedrigeren Redundanzgrad geschützt sind."
    }
    , 
    {
      "DISK_REPAIR_TIME_HINT", 
      "Platten werden nach Ablauf der angegebenen Zeit gelöscht."
    }
    , 
    {
      "FILE_ACCESS_CONTROL", 
      "Dateizugriffskontrolle"
    }
    , 
    {
      "ENABLED", 
      "Aktiviert"
    }
    , 
    {
      "ENABLE_FILE_ACCESS_CONTROL_HINT", 
      "Nur Benutzer mit Zugriffskontrollberechtigungen der Dateien können auf ASM-Dateien in dieser Plattengruppe zugreifen."
    }
    , 
    {
      "DISABLED", 
      "Deaktiviert"
    }
    , 
    {
      "DISABLE_FILE_ACCESS_CONTROL_HINT", 
      "Jeder kann auf alle Dateien in dieser Plattengruppe zugreifen."
    }
    , 
    {
      "DEFAULT_FILE_PERMISSION", 
      "Standarddateiberechtigung"
    }
    , 
    {
      "DEFAULT_FILE_PERMISSION_HINT", 
      "Mit dieser Option wird die Standarddateiberechtigung für alle neu erstellten Dateien in dieser Plattengruppe angegeben"
    }
    , 
    {
      "ALLOCATION_UNIT_MB", 
      "Zuweisungseinheit (MB)"
    }
    , 
    {
      "ALLOCATION_UNIT_HINT", 
      "Eine Zuweisungseinheit (AU) ist die fundamentale Einheit, in der ASM-Dateien fortlaufende Plattenkapazität zugewiesen wird. Die Größe von ASM-Datei-Extents ist ein Vielfaches der AUs. Die AU-Größe kann später nicht geändert werden."
    }
    , 
    {
      "DISKGROUP(S)", 
      "Plattengruppen"
    }
    , 
    {
      "SID", 
      "SID"
    }
    , 
    {
      "DB_NAME", 
      "Datenbankname"
    }
    , 
    {
      "PENDING_OPERATIONS_HEADER", 
      "Ausstehende Vorgänge: {0}"
    }
    , 
    {
      "OPERATION_TYPE", 
      "Vorgangstyp"
    }
    , 
    {
      "DESIRED_POWER", 
      "Gewünschte Leistung"
    }
    , 
    {
      "ACTUAL_POWER", 
      "Tatsächliche Leistung"
    }
    , 
    {
      "OPERATION_RATE", 
      "Vorgangsrate (Einheiten pro Minute)"
    }
    , 
    {
      "PERCENT_COMPLETE", 
      "% abgeschlossen"
    }
    , 
    {
      "REMAINING_MINS", 
      "Verbleibende Zeit (Minuten)"
    }
    , 
    {
      "CREATE_DG", 
      "Plattengruppe erstellen"
    }
    , 
    {
      "HIGH", 
      "HIGH"
    }
    , 
    {
      "NORM", 
      "NORMAL"
    }
    , 
    {
      "EXTERN", 
      "EXTERNAL"
    }
    , 
    {
      "AUTO_STARTUP", 
      "Beim Hochfahren automatisch mounten"
    }
    , 
    {
      "MOUNT_TO_ALL_INSTANCES", 
      "Diese Plattengruppe auf allen Automatic Storage Management-Instanzen in diesem Cluster mounten"
    }
    , 
    {
      "CREATEDG_COMPATIBILITY_INSTR", 
      "Bei einer höheren Kompatibilität kann der Benutzer neue Features verwenden, die in der neuen Version verfügbar sind. Nachdem die Plattengruppe erstellt wurde, kann keine niedrigere Kompatibilitätsversion verwendet werden."
    }
    , 
    {
      "CREATE_QUORUM_DG_TIP", 
      "Quorum-Fehlergruppen werden zur Speicherung von Voting-Dateien in erweiterten Clustern verwendet und enthalten keine Benutzerdaten. Sie erfordern eine ASM-Kompatibilität von 11.2 oder höher."
    }
    , 
    {
      "SELECT_DISKS", 
      "Member-Platten auswählen"
    }
    , 
    {
      "SHOW_CANDIDATES", 
      "Nur Kandidaten-Platten"
    }
    , 
    {
      "SHOW_ALL", 
      "Alle Platten"
    }
    , 
    {
      "PATH", 
      "Pfad"
    }
    , 
    {
      "SIZE", 
      "Größe"
    }
    , 
    {
      "SIZE_UNIT", 
      "Einheit"
    }
    , 
    {
      "HEADER_STATUS", 
      "Kopfzeilen-Status"
    }
    , 
    {
      "LIBRARY", 
      "Library"
    }
    , 
    {
      "LABEL", 
      "Beschriftung"
    }
    , 
    {
      "FORCE_USAGE", 
      "Verwendung erzwingen"
    }
    , 
    {
      "FORCE_REUSE", 
      "Wiederverwendung erzwingen"
    }
    , 
    {
      "QUORUM", 
      "Quorum"
    }
    , 
    {
      "FAILGROUP_TYPE", 
      "Fehlergruppentyp"
    }
    , 
    {
      "GRID_DISK", 
      "Rasterplatte"
    }
    , 
    {
      "GROUP_BY", 
      "Gruppieren nach"
    }
    , 
    {
      "EDIT_DG", 
      "Plattengruppe: {0}"
    }
    , 
    {
      "GENERAL", 
      "Allgemein"
    }
    , 
    {
      "MEMBER_DISK", 
      "Member-Platte"
    }
    , 
    {
      "CANDIDATE_MEMBER_DISKS", 
      "Kandidaten-Member-Platten"
    }
    , 
    {
      "MEMBER_DISKS", 
      "Member-Platten"
    }
    , 
    {
      "TEMPLATES", 
      "Vorlagen"
    }
    , 
    {
      "FILES", 
      "Dateien"
    }
    , 
    {
      "VOLUMES", 
      "Datenträger"
    }
    , 
    {
      "PLACE_ONLINE", 
      "Online setzen"
    }
    , 
    {
      "TAKE_OFFLINE", 
      "Offline setzen"
    }
    , 
    {
      "ONLINE", 
      "Online"
    }
    , 
    {
      "OFFLINE", 
      "Offline"
    }
    , 
    {
      "RESIZE", 
      "Skalieren"
    }
    , 
    {
      "OSM_LIBRARY", 
      "ASM Library"
    }
    , 
    {
      "READ_WRITE_ERR", 
      "Lese-/Schreibfehler"
    }
    , 
    {
      "MOUNT_STATUS", 
      "Mount-Status"
    }
    , 
    {
      "MODE_STATUS", 
      "Modus-Status"
    }
    , 
    {
      "MODE", 
      "Modus"
    }
    , 
    {
      "TOTAL", 
      "Gesamt"
    }
    , 
    {
      "ERRORS", 
      "Fehler"
    }
    , 
    {
      "DISK_PROPERTIES_HEADER", 
      "Member-Platte: {0}"
    }
    , 
    {
      "READS", 
      "Lesezugriffe"
    }
    , 
    {
      "WRITES", 
      "Schreibzugriffe"
    }
    , 
    {
      "READ_ERRORS", 
      "Lesefehler"
    }
    , 
    {
      "WRITE_ERRORS", 
      "Schreibfehler"
    }
    , 
    {
      "READ_TIME", 
      "Lesezeit"
    }
    , 
    {
      "WRITE_TIME", 
      "Schreibzeit"
    }
    , 
    {
      "MOUNT_DATE", 
      "Mount-Datum"
    }
    , 
    {
      "DISK_RESPONSE_TIME", 
      "Platten-Antwortzeit"
    }
    , 
    {
      "DISK_IO_ACTIVITY", 
      "Platten-I/O-Aktivität"
    }
    , 
    {
      "DISK_THROUGHPUT", 
      "Platten-Durchsatz"
    }
    , 
    {
      "DISK_IO_PS", 
      "Platten-I/O-Vorgänge"
    }
    , 
    {
      "ADD_DISK_S", 
      "Platten hinzufügen"
    }
    , 
    {
      "ADD_QUORUM_DG_TIP", 
      "Quorum-Fehlergruppen werden zur Speicherung von Voting-Dateien in erweiterten Clustern verwendet und enthalten keine Benutzerdaten. Sie erfordern eine ASM-Kompatibilität von 11.2 oder höher."
    }
    , 
    {
      "CREATE_TEMPLATE", 
      "Vorlage erstellen"
    }
    , 
    {
      "EDIT_TEMPLATE", 
      "Vorlage bearbeiten: {0}"
    }
    , 
    {
      "TWO_WAY", 
      "Wechselseitig gespiegelt"
    }
    , 
    {
      "THREE_WAY", 
      "Dreifach gespiegelt"
    }
    , 
    {
      "HIGH_REDUND", 
      "Hoch"
    }
    , 
    {
      "UNPROTECTED", 
      "Ungeschützt"
    }
    , 
    {
      "PARITY", 
      "Paritätsgeschützt"
    }
    , 
    {
      "MIRROR", 
      "Spiegeln"
    }
    , 
    {
      "YES", 
      "Ja"
    }
    , 
    {
      "NO", 
      "Nein"
    }
    , 
    {
      "IN_PROGRESS", 
      "Wird bearbeitet"
    }
    , 
    {
      "UNKNOWN", 
      "Unbekannt"
    }
    , 
    {
      "TEMPLATE_NAME", 
      "Vorlagenname"
    }
    , 
    {
      "FINE", 
      "Fein"
    }
    , 
    {
      "COARSE", 
      "Grob"
    }
    , 
    {
      "EXTENT_ZONES", 
      "Bereiche"
    }
    , 
    {
      "PRIMARY_EXTENT", 
      "Primär"
    }
    , 
    {
      "MIRROR_EXTENT", 
      "Spiegeln"
    }
    , 
    {
      "HOT", 
      "Hot"
    }
    , 
    {
      "COLD", 
      "Cold"
    }
    , 
    {
      "EXTENT_ZONES_INSTR", 
      "Geben Sie die Bereiche an, in die die primären und gespiegelten Extents je nach Zugriffsmuster geschrieben werden müssen. Setzen Sie Daten, auf die häufig zugegriffen wird, in den Hot-Bereich, der sich in den äußersten Spuren befindet. Der Hot-Bereich hat eine höhere Bandbreite und gewährleistet eine bessere I/O-Latenzzeit."
    }
    , 
    {
      "EXTENT_ZONES_TIP", 
      "Wenn häufig auf die Daten zugegriffen wird und die Daten meistens schreibgeschützt sind, setzen Sie die primären Extents in den Hot-Bereich und die gespiegelten Extents in den Cold-Bereich. Wenn Daten häufig aufgerufen und aktualisiert werden, setzen Sie primäre und gespiegelte Extents in den Hot-Bereich."
    }
    , 
    {
      "PROPERTIES_HEADER", 
      "{0}: Eigenschaften"
    }
    , 
    {
      "CURRENT_DIRECTORY", 
      "Aktuelles Verzeichnis"
    }
    , 
    {
      "CREATE_DIRECTORY", 
      "Verzeichnis erstellen"
    }
    , 
    {
      "NEW_DIRECTORY", 
      "Neues Verzeichnis"
    }
    , 
    {
      "CREATE_ALIAS", 
      "Alias erstellen"
    }
    , 
    {
      "RENAME_DIRECTORY", 
      "Verzeichnis umbenennen"
    }
    , 
    {
      "RENAME_ALIAS", 
      "Alias umbenennen"
    }
    , 
    {
      "RENAME", 
      "Umbenennen"
    }
    , 
    {
      "EDIT_FILE", 
      "Datei bearbeiten"
    }
    , 
    {
      "EDIT_FILE_HEADER", 
      "Datei bearbeiten: {0}"
    }
    , 
    {
      "RENAME_DIRECTORY_ORIG_PROMPT", 
      "Original-Verzeichnisname"
    }
    , 
    {
      "RENAME_ALIAS_ORIG_PROMPT", 
      "Original-Aliasname"
    }
    , 
    {
      "RENAME_DIRECTORY_NEW_PROMPT", 
      "Neuer Verzeichnisname"
    }
    , 
    {
      "RENAME_ALIAS_NEW_PROMPT", 
      "Neuer Aliasname"
    }
    , 
    {
      "INST_FILE_TAB", 
      "Im Folgenden werden die Verzeichnisse, Dateien und Aliasnamen aufgeführt, die mit den bekannten Datenbanken in dieser Plattengruppe verknüpft sind."
    }
    , 
    {
      "USER", 
      "Benutzer"
    }
    , 
    {
      "USERS", 
      "Benutzer"
    }
    , 
    {
      "GROUPS", 
      "Gruppen"
    }
    , 
    {
      "ACCESS_CONTROL", 
      "Zugriffskontrolle"
    }
    , 
    {
      "ACCESS_CONTROL_USER_INSTR", 
      "Um auf Dateien in einer Plattengruppe zugreifen zu können, müssen Betriebssystembenutzern Zugriffsberechtigungen für die Plattengruppe erteilt werden. Nachdem ihnen Zugriffsberechtigungen erteilt wurden, können Benutzer als Mitglieder der Gruppe hinzugefügt werden. Der Betriebssystembenutzer, der Eigentümer des Oracle Binary-Verzeichnisses für die Datenbankinstanz ist, wird automatisch hinzugefügt und kann nicht entfernt werden."
    }
    , 
    {
      "CURRENT_USERS", 
      "Aktuelle Benutzer"
    }
    , 
    {
      "USER_USERS", 
      "Benutzer"
    }
    , 
    {
      "USER_NAME", 
      "Benutzername"
    }
    , 
    {
      "GROUP_NAME", 
      "Gruppenname"
    }
    , 
    {
      "PRIVILEGES", 
      "Zugriffsberechtigungen"
    }
    , 
    {
      "USERS_DESC", 
      "Damit sich Benutzer bei der ASM-Instanz über eine Remote-Verbindung mit Authentifizierung durch Kennwortdatei anmelden können, muss der Benutzer erstellt und müssen ihm Berechtigungen erteilt worden sein. Die Kennwortdatei muss bereits mit dem ORAPWD-Utility erstellt worden sein. Der Initialisierungsparameter REMOTE_LOGIN_PASSWORDFILE muss auf EXCLUSIVE gesetzt sein. In einer Cluster-Umgebung wird beim Erstellen oder Bearbeiten eines Benutzers auf einem Knoten dieser Benutzer auf allen anderen gestarteten Knoten des Clusters automatisch erstellt oder bearbeitet."
    }
    , 
    {
      "GROUPS_DESC", 
      "Eine Gruppe enthält eine Liste mit Betriebssystembenutzern. Dateizugriffsberechtigungen können der Gruppe erteilt werden. Mitglieder der Gruppe übernehmen die Dateizugriffsberechtigungen, die der Gruppe erteilt sind."
    }
    , 
    {
      "PERMISSIONS", 
      "Berechtigungen"
    }
    , 
    {
      "OWNERSHIP", 
      "Zugehörigkeit"
    }
    , 
    {
      "OWNER", 
      "Eigentümer"
    }
    , 
    {
      "GROUP", 
      "Gruppe"
    }
    , 
    {
      "OTHER", 
      "Andere"
    }
    , 
    {
      "READ_ONLY", 
      "Schreibgeschützt"
    }
    , 
    {
      "READ_WRITE", 
      "Schreibzugriff"
    }
    , 
    {
      "NONE", 
      "Kein"
    }
    , 
    {
      "OWNER_INSTR", 
      "Um den Eigentümer einer Datei zu ändern, müssen Sie sich als ASM-Administrator anmelden."
    }
    , 
    {
      "GROUP_INSTR", 
      "Um die Gruppe einer Datei zu ändern, müssen Sie sich als ASM-Administrator anmelden, es sei denn, Sie sind der Dateieigentümer und der Eigentümer oder ein Mitglied der angegebenen Gruppe."
    }
    , 
    {
      "PERMISSIONS_INSTR", 
      "Nur der Dateieigentümer oder der ASM-Administrator kann die Berechtigungen einer Datei ändern. Die Dateizugriffskontrolle für die Plattengruppe muss aktiviert sein, damit diese Berechtigungen wirksam werden."
    }
    , 
    {
      "SEARCH", 
      "Suchen"
    }
    , 
    {
      "USERS_SUMMARY", 
      "Tabelle der Benutzerberechtigungen"
    }
    , 
    {
      "EDIT_USER", 
      "Benutzer bearbeiten: {0}"
    }
    , 
    {
      "CREATE_USER", 
      "Benutzer erstellen"
    }
    , 
    {
      "AVAILABLE_PRIVILEGES", 
      "Verfügbare Berechtigungen"
    }
    , 
    {
      "GRANTED_PRIVILEGES", 
      "Erteilte Berechtigungen"
    }
    , 
    {
      "OLD_PASSWORD", 
      "Aktuelles Kennwort"
    }
    , 
    {
      "NEW_PASSWORD", 
      "Neues Kennwort"
    }
    , 
    {
      "CONFIRM_NEW_PASSWORD", 
      "Neues Kennwort bestätigen"
    }
    , 
    {
      "PASSWORD", 
      "Kennwort"
    }
    , 
    {
      "CONFIRM_PASSWORD", 
      "Kennwort bestätigen"
    }
    , 
    {
      "DELETE_USER_INSTR", 
      "Ein gelöschter Benutzer kann sich nicht über eine Remote-Verbindung mit der Kennwortdatei-Authentifizierung bei der ASM-Instanz anmelden."
    }
    , 
    {
      "SURE_DELETE_USER", 
      "Möchten Sie Benutzer {0} wirklich löschen?"
    }
    , 
    {
      "CREATE_USER_SUCC_MSG", 
      "{0} {1} wurde erfolgreich erstellt"
    }
    , 
    {
      "EDIT_USER_SUCC_MSG", 
      "{0} {1} wurde erfolgreich bearbeitet"
    }
    , 
    {
      "PASSWORD_NOT_SAME", 
      "Kennwort und bestätigtes Kennwort müssen identisch sein"
    }
    , 
    {
      "MEMBERS", 
      "Mitglieder"
    }
    , 
    {
      "EDIT_USER_GROUP", 
      "Gruppe bearbeiten: {0}"
    }
    , 
    {
      "CREATE_USER_GROUP", 
      "Gruppe erstellen"
    }
    , 
    {
      "AVAILABLE_USERS", 
      "Verfügbare Benutzer"
    }
    , 
    {
      "SELECTED_USERS", 
      "Gewählte Benutzer"
    }
    , 
    {
      "MEMBERS_DESC", 
      "Mitglieder der Gruppe müssen gültige Betriebssystembenutzer sein. Sie können Benutzer aus der Liste \"Verfügbare Benutzer\" wählen, um sie als Mitglieder der Gruppe hinzuzufügen."
    }
    , 
    {
      "ADDITIONAL_USERS", 
      "Zusätzliche Benutzer"
    }
    , 
    {
      "ADDITIONAL_USERS_TIP", 
      "Geben Sie eine durch Komma getrennte Liste der Benutzernamen ein."
    }
    , 
    {
      "CREATE_USERGROUP_SUCC_MSG", 
      "Gruppe {0} wurde erfolgreich erstellt."
    }
    , 
    {
      "EDIT_USERGROUP_SUCC_MSG", 
      "Gruppe {0} wurde erfolgreich geändert."
    }
    , 
    {
      "DELETE_SURE_USERGROUP_MSG", 
      "Möchten Sie die folgenden Gruppen {0} wirklich löschen?"
    }
    , 
    {
      "DELETE_USERGROUP_SUCC_MSG", 
      "Gruppen {0} wurden gelöscht."
    }
    , 
    {
      "DG_ADD_OS_USER", 
      "Plattengruppe: {0}"
    }
    , 
    {
      "DG_ADD_OS_USER_INSTR", 
      "Geben Sie Betriebssystembenutzer an, die dieser Plattengruppe hinzugefügt werden sollen. Die Benutzer, denen bereits Berechtigungen für diese Plattengruppe erteilt wurden, können nicht erneut hinzugefügt werden."
    }
    , 
    {
      "OPERATING_SYSTEM_USERS", 
      "Betriebssystembenutzer"
    }
    , 
    {
      "OPEARTING_SYSTEM_USERS_TIP", 
      "Geben Sie eine durch Komma getrennte Liste der Betriebssystembenutzer ein."
    }
    , 
    {
      "ADD_USER", 
      "Benutzer hinzufügen"
    }
    , 
    {
      "REMOVE_USER", 
      "Benutzer entfernen"
    }
    , 
    {
      "REMOVE_USER_INSTR", 
      "Wählen Sie Benutzer aus der Liste, um deren Zugriffsberechtigungen für diese Plattengruppe zu entziehen."
    }
    , 
    {
      "ADD_OS_USER_SUCC_MSG", 
      "Benutzer {0} wurden dieser Plattengruppe erfolgreich hinzugefügt."
    }
    , 
    {
      "REMOVE_OS_USER_SUCC_MSG", 
      "Gewählte Benutzer wurden erfolgreich aus dieser Plattengruppe gelöscht."
    }
    , 
    {
      "GROUP_HINT", 
      "Bei dem Gruppennamen muss die Schreibweise beachtet werden"
    }
    , 
    {
      "FILES_SUMMARY", 
      "Datenbankdateien"
    }
    , 
    {
      "PROPERTIES", 
      "Eigenschaften"
    }
    , 
    {
      "PHYSICAL_SIZE", 
      "Physische Größe (KB)"
    }
    , 
    {
      "LOGICAL_SIZE", 
      "Logische Größe (KB)"
    }
    , 
    {
      "OSM_FILE", 
      "ASM-Datei"
    }
    , 
    {
      "ALIAS_NAME", 
      "Aliasname"
    }
    , 
    {
      "SYSTEM_NAME", 
      "Systemname"
    }
    , 
    {
      "DIR_NAME", 
      "Verzeichnisname"
    }
    , 
    {
      "PARENT_DIRECTORY", 
      "Übergeordnetes Verzeichnis"
    }
    , 
    {
      "CREATE_DATE", 
      "Erstellungsdatum"
    }
    , 
    {
      "MODIFY_DATE", 
      "Änderungsdatum"
    }
    , 
    {
      "TYPE", 
      "Typ"
    }
    , 
    {
      "BLOCK_SIZE", 
      "Blockgröße (Byte)"
    }
    , 
    {
      "BLOCKS", 
      "Blöcke"
    }
    , 
    {
      "SYSTEM_DIR", 
      "Systemverzeichnis"
    }
    , 
    {
      "USER_DIR", 
      "Vom Benutzer erstelltes Verzeichnis"
    }
    , 
    {
      "ERROR_NEED_DISKGROUP_NAME", 
      "Gruppenname muss angegeben werden"
    }
    , 
    {
      "ERROR_NEED_TEMPLATE_NAME", 
      "Vorlagenname muss angegeben werden"
    }
    , 
    {
      "ERROR_NEED_ATLEAST_ONE_DISK", 
      "Wählen Sie eine oder mehrere Platten, die zu der Plattengruppe hinzugefügt werden sollen"
    }
    , 
    {
      "ERROR_NEED_ATLEAST_TWO_DISKS", 
      "Sie benötigen mindestens zwei Platten, um eine Plattengruppe zu erstellen"
    }
    , 
    {
      "ERROR_NEED_ALIAS_NAME", 
      "Aliasname muss angegeben werden."
    }
    , 
    {
      "ERROR_NEED_DIRECTORY_NAME", 
      "Verzeichnisname muss angegeben werden"
    }
    , 
    {
      "ERROR_NEED_OLD_PWD", 
      "Aktuelles Kennwort muss angegeben werden."
    }
    , 
    {
      "HINT_NEED_OLD_PWD", 
      "Sie müssen das Kennwort ändern, wenn Sie nicht als SYSASM angemeldet sind."
    }
    , 
    {
      "OSM_LOGIN", 
      "Anmeldung bei Automatic Storage Management"
    }
    , 
    {
      "ERROR_POSITIVE_DISK_SIZE", 
      "Geben Sie eine positive Zahl ein."
    }
    , 
    {
      "ERROR_POSITIVE_DISK_REPAIR_TIME", 
      "Geben Sie eine positive Gleitkommazahl ein"
    }
    , 
    {
      "SELECT_SAME_OBJECT", 
      "Ähnliches Objekt für den Vorgang auswählen"
    }
    , 
    {
      "SYSTEM_FILE_NO_DELETE", 
      "Systemdateien können nicht gelöscht werden"
    }
    , 
    {
      "DIRECTORY_NO_MULTI_DELETE", 
      "Nur ein einzelnes Verzeichnis kann gelöscht werden"
    }
    , 
    {
      "SELECT_SINGLE_OBJECT", 
      "Einzelnes Objekt für diesen Vorgang auswählen"
    }
    , 
    {
      "NO_SERVICED_DBS", 
      "(Keine Datenbanken)"
    }
    , 
    {
      "SERVICED_DBS", 
      "Bekannte Datenbanken"
    }
    , 
    {
      "DISK_IO_RESPONSE", 
      "Platten-I/O-Antwortzeit"
    }
    , 
    {
      "AVAILABILITY", 
      "Verfügbarkeit"
    }
    , 
    {
      "ALERTS", 
      "Alerts"
    }
    , 
    {
      "MANUAL", 
      "Manuell"
    }
    , 
    {
      "AUTO30", 
      "Automatisch (30 Sek)"
    }
    , 
    {
      "VIEW", 
      "Anzeigen"
    }
    , 
    {
      "DEFAULT", 
      "I/O-Zusammenfassung"
    }
    , 
    {
      "DETAILED", 
      "Lese-/Schreibzugriffe"
    }
    , 
    {
      "DG_USAGE", 
      "Auslastung von Plattengruppe "
    }
    , 
    {
      "DG_IO_RESPONSE", 
      "I/O-Antwortzeit von Plattengruppe"
    }
    , 
    {
      "RESPONSE_TIME", 
      "Antwortzeit"
    }
    , 
    {
      "DG_READ_RESPONSE", 
      "Lese-Antwortzeit von Plattengruppe"
    }
    , 
    {
      "DG_WRITE_RESPONSE", 
      "Schreib-Antwortzeit von Plattengruppe"
    }
    , 
    {
      "DG_IO_PS", 
      "I/O-Vorgänge von Plattengruppe"
    }
    , 
    {
      "DG_READS_PS", 
      "Lesezugriffe von Plattengruppe"
    }
    , 
    {
      "DG_WRITES_PS", 
      "Schreibzugriffe von Plattengruppe"
    }
    , 
    {
      "THROUGHPUT", 
      "Durchsatz"
    }
    , 
    {
      "DG_IO_THROUGHPUT", 
      "Durchsatz von Plattengruppe"
    }
    , 
    {
      "DG_READ_THROUGHPUT", 
      "Lesezugriff-Durchsatz von Plattengruppe"
    }
    , 
    {
      "DG_WRITE_THROUGHPUT", 
      "Schreibzugriff-Durchsatz von Plattengruppe"
    }
    , 
    {
      "IO_RESPONSE_TIME", 
      "I/O-Antwortzeit"
    }
    , 
    {
      "READ_RESPONSE_TIME", 
      "Lesezugriff-Antwortzeit"
    }
    , 
    {
      "WRITE_RESPONSE_TIME", 
      "Schreibzugriff-Antwortzeit"
    }
    , 
    {
      "OPERATIONS_PS_TITLE", 
      "Vorgänge pro Sekunde"
    }
    , 
    {
      "IO_PS", 
      "I/O pro Sekunde"
    }
    , 
    {
      "OP_SIZE", 
      "Größe des Vorgangs"
    }
    , 
    {
      "READS_PS", 
      "Lesezugriffe pro Sekunde"
    }
    , 
    {
      "WRITES_PS", 
      "Schreibzugriffe pro Sekunde"
    }
    , 
    {
      "IO_THROUGHPUT", 
      "I/O-Durchsatz"
    }
    , 
    {
      "READ_THROUGHPUT", 
      "Lesezugriff-Durchsatz"
    }
    , 
    {
      "WRITE_THROUGHPUT", 
      "Schreibzugriff-Durchsatz"
    }
    , 
    {
      "DG_CLUSTER_EXPLANATION", 
      "Diese Seite enthält cluster-weite Performance-Informationen. Verwenden Sie die Links unter den Diagrammen, um Diagramme anzuzeigen, in denen die Performance von einzelnen Cluster Membern dargestellt wird."
    }
    , 
    {
      "ERR_GET_DISK_IO_DATA", 
      "I/O-Statistiken von Plattengruppe {0} konnten nicht abgerufen werden. Fehler: {1}"
    }
    , 
    {
      "DG_IO_ALT_TEXT", 
      "Keine I/O-Statistikdaten gefunden"
    }
    , 
    {
      "DG_IO_SUMMARY", 
      "I/O-Statistiken von Plattengruppe"
    }
    , 
    {
      "DISK_IO_STATISTICS", 
      "Platten-I/O-Statistiken"
    }
    , 
    {
      "DG_IO_CUMULATIVE_SUMMARY", 
      "Kumulative I/O-Statistiken von Plattengruppe"
    }
    , 
    {
      "ACCUMULATED_SINCE", 
      "Akkumuliert seit"
    }
    , 
    {
      "AVG_RESPONSE_TIME", 
      "Durchschnittliche Antwortzeit (ms)"
    }
    , 
    {
      "AVG_THROUGHPUT", 
      "Durchschnittlicher Durchsatz (MB pro Sekunde)"
    }
    , 
    {
      "TOTAL_READS", 
      "Gesamte Leseaufrufe"
    }
    , 
    {
      "TOTAL_WRITES", 
      "Gesamte Schreibaufrufe"
    }
    , 
    {
      "TOTAL_IO", 
      "Gesamte I/O-Aufrufe"
    }
    , 
    {
      "TOTAL_READ_ERRS", 
      "Gesamte Lesefehler"
    }
    , 
    {
      "TOTAL_WRITE_ERRS", 
      "Gesamte Schreibfehler"
    }
    , 
    {
      "MS_PER_OPERATION", 
      "MS pro Vorgang"
    }
    , 
    {
      "MS_PER_READ", 
      "MS pro Lesezugriff"
    }
    , 
    {
      "MS_PER_WRITE", 
      "MS pro Schreibzugriff"
    }
    , 
    {
      "MB_PER_SECOND", 
      "MB pro Sekunde"
    }
    , 
    {
      "MB_PER_OPERATION", 
      "MB pro Vorgang"
    }
    , 
    {
      "MS_UOM", 
      "ms"
    }
    , 
    {
      "IO_UOM", 
      "I/O-Vorgänge"
    }
    , 
    {
      "IO_PS", 
      "I/O pro Sekunde"
    }
    , 
    {
      "READS_UOM", 
      "Lesezugriffe"
    }
    , 
    {
      "WRITES_UOM", 
      "Schreibzugriffe"
    }
    , 
    {
      "MB_PS_UOM", 
      "MB pro Sekunde"
    }
    , 
    {
      "MB_UOM", 
      "MB"
    }
    , 
    {
      "MB_PER_IO", 
      "MB pro I/O"
    }
    , 
    {
      "MB_PER_READ", 
      "MB pro Lesezugriff"
    }
    , 
    {
      "MB_PER_WRITE", 
      "MB pro Schreibzugriff"
    }
    , 
    {
      "IO_SIZE", 
      "I/O-Größe"
    }
    , 
    {
      "READ_SIZE", 
      "Read-Größe"
    }
    , 
    {
      "WRITE_SIZE", 
      "Write-Größe"
    }
    , 
    {
      "IO", 
      "I/O"
    }
    , 
    {
      "IO_STATISTICS", 
      "I/O-Statistiken"
    }
    , 
    {
      "CUMULATIVE_STATISTICS", 
      "Kumulative Statistiken"
    }
    , 
    {
      "READ", 
      "Read"
    }
    , 
    {
      "WRITE", 
      "Write"
    }
    , 
    {
      "HOT_READS", 
      "Hot Reads"
    }
    , 
    {
      "HOT_WRITES", 
      "Hot Writes"
    }
    , 
    {
      "COLD_READS", 
      "Cold Reads"
    }
    , 
    {
      "COLD_WRITES", 
      "Cold Writes"
    }
    , 
    {
      "ZONE_IO_DETAILS", 
      "Bereich I/O-Details"
    }
    , 
    {
      "ZONE_READ_WRITE_DETAILS", 
      "Bereich Lese-/Schreib-Details"
    }
    , 
    {
      "PRIMARY_EXTENT_ZONE", 
      "Primärbereich"
    }
    , 
    {
      "MIRROR_EXTENT_ZONE", 
      "Gespiegelter Bereich"
    }
    , 
    {
      "PARAMETERS", 
      "Parameter"
    }
    , 
    {
      "DISK_STRING", 
      "Pfad für Erkennen von Platte"
    }
    , 
    {
      "AUTO_MOUNT_DGS", 
      "Auto Mount von Plattengruppen"
    }
    , 
    {
      "DISK_REPAIR_TIME", 
      "Zeit für Platten-Instandsetzung"
    }
    , 
    {
      "REPAIR_TIME", 
      "Zeit für Platten-Instandsetzung (in  Sekunden)"
    }
    , 
    {
      "REBALANCE_POWER", 
      "Rebalance-Leistung"
    }
    , 
    {
      "APPLY_SUCCESSFUL", 
      "Änderungen wurden erfolgreich angewendet."
    }
    , 
    {
      "PREFERRED_READ_FGS", 
      "Bevorzugte Lese-Fehlergruppen"
    }
    , 
    {
      "PREFERRED_READ_FGS_DESC", 
      "Geben Sie eine durch Komma getrennte Liste der Fehlergruppen an, deren Member-Platten bevorzugte Leseplatten für diesen Knoten sind. Wenn mehr als eine Spiegelkopie vorhanden ist, aus der gelesen werden kann, liest ASM aus der bevorzugten Platte."
    }
    , 
    {
      "CONFIG_PARAMETERS", 
      "Konfigurationsparameter"
    }
    , 
    {
      "DISK_STRING_DESC", 
      "Dieser Pfad begrenzt die Gruppe von Platten, die für eine Erkennung erwogen werden. Er muss mit dem Pfad oder Verzeichnis übereinstimmen, das die Platte enthält, z.B.  /dev/raw/* bei Linux-basierten Betriebssystemen."
    }
    , 
    {
      "AUTO_MOUNT_DGS_DESC", 
      "Die Liste mit Plattengruppennamen, die von ASM beim Hochfahren oder bei Benutzung des Befehls ALTER DISKGROUP ALL MOUNT gemountet werden müssen."
    }
    , 
    {
      "REPAIR_TIME_DESC", 
      "Dieser Wert entspricht der Anzahl von Sekunden, die eine Platte, die im Anschluss an einen I/O-Fehler automatisch in den Failing-Status versetzt wurde, in ihrer Plattengruppe bleiben kann. "
    }
    , 
    {
      "REBALANCE_POWER_DESC", 
      "Wirkt sich auf die Geschwindigkeit des Rebalancing der Plattengruppe aus. Höhere Werte belegen mehr I/O-Bandbreite und führen das Rebalancing schneller aus. Bei niedrigeren Werten dauert das Rebalancing länger, es wird jedoch weniger I/O-Bandbreite belegt. Die Werte gehen von 1 bis 11. "
    }
    , 
    {
      "CREDENTIALS_HEADER", 
      "Host- und Automatic Storage Management-ID-Daten angeben"
    }
    , 
    {
      "SPECIFY_CREDENTIALS_DESC", 
      "Geben Sie die folgenden ID-Daten an, um den Status von Automatic Storage Management zu ändern."
    }
    , 
    {
      "SPECIFY_CREDENTIALS_RESTART_DESC", 
      "Geben Sie die folgenden ID-Daten an, um Automatic Storage Management neu zu starten."
    }
    , 
    {
      "SPECIFY_HOST_CREDENTIALS_DESC", 
      "Geben Sie den BS-Benutzernamen und das Kennwort an, um sich bei dem Rechner anzumelden, auf dem Automatic Storage Management gespeichert ist."
    }
    , 
    {
      "SPECIFY_OSM_CREDENTIALS", 
      "Automatic Storage Management-ID-Daten"
    }
    , 
    {
      "SPECIFY_OSM_CREDENTIALS_DESC", 
      "Geben Sie die ID-Daten für Automatic Storage Management an."
    }
    , 
    {
      "SYSDBA_OSM_CREDENTIALS_LABEL", 
      "Beachten Sie, dass Sie sich als SYSDBA oder SYSOPER bei Automatic Storage Management anmelden müssen, um den Status zu ändern."
    }
    , 
    {
      "SYSDBA_OSM_CREDENTIALS_RESTART_LABEL", 
      "Beachten Sie, dass Sie sich als SYSDBA oder SYSOPER bei Automatic Storage Management anmelden müssen, um neu zu starten."
    }
    , 
    {
      "SYSASM_OSM_CREDENTIALS_LABEL", 
      "Beachten Sie, dass Sie sich als SYSASM oder SYSOPER bei Automatic Storage Management anmelden müssen, um den Status zu ändern."
    }
    , 
    {
      "SYSASM_OSM_CREDENTIALS_RESTART_LABEL", 
      "Beachten Sie, dass Sie sich als SYSASM oder SYSOPER bei Automatic Storage Management anmelden müssen, um neu zu starten."
    }
    , 
    {
      "CURRENT_STATE_INFO", 
      "Automatic Storage Management befindet sich aktuell im {0} Status."
    }
    , 
    {
      "SYSOPER_OPERATION_DESC", 
      "Da Sie als SYSOPER angemeldet sind, sind die Statusinformationen für Automatic Storage Management für Sie nicht verfügbar. Wenn Sie den aktuellen Status von Automatic Storage Management wissen möchten, melden Sie sich als SYSDBA an. Sonst können Sie Automatic Storage Management blind hoch- oder herunterfahren."
    }
    , 
    {
      "SPECIFY_OPERATION_DESC", 
      "Geben Sie den Vorgang an, den Sie ausführen möchten"
    }
    , 
    {
      "SHUTDOWN", 
      "Automatic Storage Management-Instanz herunterfahren"
    }
    , 
    {
      "MOUNT_DESC", 
      "Bei diesem Vorgang wird versucht, alle Plattengruppen zu mounten, die in der Initialisierungsdatei angegeben sind."
    }
    , 
    {
      "STATUS_MISMATCH_WARNING", 
      "Dies ist der korrekte aktuelle Status von Automatic Storage Management, auch wenn er möglicherweise nicht mit dem aktuellen Status auf der Seite mit der Sitemap übereinstimmt."
    }
    , 
    {
      "SHUTDOWN_NORMAL_DESC", 
      "Automatic Storage Management wartet auf das normale Herunterfahren aller abhängigen Datenbanken, bevor ASM endgültig heruntergefahren wird."
    }
    , 
    {
      "SHUTDOWN_TRANSACTIONAL_DESC", 
      "Automatic Storage Management wartet auf das Transaktions-Herunterfahren aller abhängigen Datenbanken, bevor ASM endgültig heruntergefahren wird."
    }
    , 
    {
      "SHUTDOWN_IMMEDIATE_DESC", 
      "Automatic Storage Management wartet auf das sofortige Herunterfahren aller abhängigen Datenbanken, bevor ASM endgültig heruntergefahren wird."
    }
    , 
    {
      "SHUTDOWN_ABORT_DESC", 
      "Sofortiges Herunterfahren von Automatic Storage Management"
    }
    , 
    {
      "BOUNCING_ACTIVITY", 
      "Neustart von Automatic Storage Management"
    }
    , 
    {
      "STARTUP_ACTIVITY", 
      "Hochfahren von Automatic Storage Management"
    }
    , 
    {
      "SHUTDOWN_ACTIVITY", 
      "Herunterfahren von Automatic Storage Management"
    }
    , 
    {
      "MOUNT_ACTIVITY", 
      "Mounten von Automatic Storage Management-Plattengruppe"
    }
    , 
    {
      "GENERAL_ACTIVITY", 
      "Automatic Storage Management-Vorgang"
    }
    , 
    {
      "LONG_OPERATION_DESC", 
      "{0} erfolgt gerade. Bitte warten..."
    }
    , 
    {
      "START", 
      "Automatic Storage Management-Instanz hochfahren"
    }
    , 
    {
      "MOUNT_DISKGROUP", 
      "Plattengruppe mounten"
    }
    , 
    {
      "STARTUP_OPTIONS_RESTRICT", 
      "Zugriff auf Automatic Storage Management einschränken"
    }
    , 
    {
      "STARTUP_OPTIONS_RESTRICT_DESC", 
      "Dieser Modus verhindert, dass sich Datenbankinstanzen bei der ASM-Instanz anmelden."
    }
    , 
    {
      "STARTUP_OPTIONS_FORCE", 
      "Hochfahren von Automatic Storage Management erzwingen"
    }
    , 
    {
      "STARTUP_OPTIONS_FORCE_DESC", 
      "Das zwangsweise Hochfahren löst ein Herunterfahren von Automatic Storage Management im Abbruch-Modus aus, bevor ASM neu gestartet wird."
    }
    , 
    {
      "CHANGE_STATE_UPDATE_MESSAGE_TEXT", 
      "Der Automatic Storage Management-Status wurde erfolgreich von {0} in {1} geändert."
    }
    , 
    {
      "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT", 
      "Der Automatic Storage Management-Status wurde erfolgreich in {0} geändert."
    }
    , 
    {
      "RESTART_OSM_UPDATE_MESSAGE_TEXT", 
      "Automatic Storage Management wurde erfolgreich mit den neuen Parametern neu gestartet."
    }
    , 
    {
      "BAD_BLOCK_RECOVERY_JOB_INSTR", 
      "Ein Job wird weitergeleitet, um fehlerhafte Blöcke wiederherzustellen. Der Job kann zur sofortigen Ausführung oder zur Ausführung zu einem späteren Datum weitergeleitet werden."
    }
    , 
    {
      "INVALID_OSM_CREDENTIALS", 
      "Anmeldung bei Automatic Storage Management nicht möglich - ungültige ASM-ID-Daten"
    }
    , 
    {
      "ERROR_RETRIEVE_OSM_STATUS", 
      "Fehler beim Abrufen von aktuellem ASM-Status"
    }
    , 
    {
      "SPECIFY_OSM_PASSWORD", 
      "Benutzerkennwort von Automatic Storage Management eingeben"
    }
    , 
    {
      "CHANGE_STATUS", 
      "Status ändern"
    }
    , 
    {
      "SHUTDOWN_DESC", 
      "{0} herunterfahren "
    }
    , 
    {
      "STARTUP_DESC", 
      "Automatic Storage Management im {0} Modus hochfahren"
    }
    , 
    {
      "MOUNT_ONLY_DESC", 
      "Alle Plattengruppen mounten"
    }
    , 
    {
      "MISSING_DISK_GROUP_TITLE", 
      "Name von Plattengruppe fehlt"
    }
    , 
    {
      "MISSING_DISK_GROUP_MESSAGE", 
      "Keine Plattengruppe wegen fehlendem Parameter in Initialisierungsdatei gemountet / dismountet."
    }
    , 
    {
      "OPERATION_NOT_ALLOWED", 
      "Vorgang nicht zulässig"
    }
    , 
    {
      "RENAME_NOT_ALLOWED", 
      "Umbenennen von Systemalias oder Systemverzeichnis nicht zulässig"
    }
    , 
    {
      "CREATE_ALIAS_NOT_ALLOWED", 
      "Das Erstellen eines Alias auf einem Benutzeralias oder einem Verzeichnis ist nicht zulässig"
    }
    , 
    {
      "EDIT_FILE_NOT_ALLOWED", 
      "Wählen Sie eine zu bearbeitende Systemdatei"
    }
    , 
    {
      "ROOT_DELETE_NOT_ALLOWED", 
      "Root von Plattengruppe kann nicht gelöscht werden."
    }
    , 
    {
      "CREATE_DIR_NOT_ALLOWED", 
      "Wählen Sie ein Verzeichnis, unter dem Sie das neue Verzeichnis erstellen möchten"
    }
    , 
    {
      "NEED_DATABASE_COMPATIBILITY", 
      "Geben Sie eine gültige Datenbankkompatibilitätsversion ein"
    }
    , 
    {
      "NEED_ASM_COMPATIBILITY", 
      "Geben Sie eine gültige ASM-Kompatibilitätsversion ein"
    }
    , 
    {
      "NEED_ADVM_COMPATIBILITY", 
      "Geben Sie eine gültige Kompatibilitätsversion für den ASM-Datenträger ein"
    }
    , 
    {
      "ADVM_COMPATIBILITY_GREATER", 
      "Die Kompatibilität des ASM-Datenträgers muss kleiner als oder gleich der ASM-Kompatibilität sein und muss 11.2 und höher sein."
    }
    , 
    {
      "DATABASE_COMPATIBILITY_GREATER", 
      "Die Datenbankkompatibilität muss niedriger als oder gleich der ASM-Kompatibilität sein."
    }
    , 
    {
      "CURRENT_VERSION_LESS_THAN_EXISTING", 
      "Die Version, auf die erweitert werden soll, muss größer als die aktuelle Version sein."
    }
    , 
    {
      "DISMOUNT_DG_OPTIONS", 
      "Plattengruppe dismounten: Optionen"
    }
    , 
    {
      "DISMOUNT_DG_OPTIONS_INSTRUCTION", 
      "Dismount-Optionen"
    }
    , 
    {
      "FORCE", 
      "Force"
    }
    , 
    {
      "NOFORCE", 
      "No Force"
    }
    , 
    {
      "RESTRICTED", 
      "Eingeschränkt"
    }
    , 
    {
      "DO_NOT_FORCE", 
      "Nicht erzwingen"
    }
    , 
    {
      "DISMOUNT_FORCE_DESC", 
      "Dismounten, selbst wenn Dateien geöffnet sind (FORCE)"
    }
    , 
    {
      "DISMOUNT_NOFORCE_DESC", 
      "Nicht erfolgreich, wenn Dateien geöffnet sind (NOFORCE)"
    }
    , 
    {
      "CONTINUE", 
      "Weiter"
    }
    , 
    {
      "MEMBER_DISK_COUNT", 
      "Member-Platten"
    }
    , 
    {
      "AVAILABLE_FAILGROUP_COUNT", 
      "Anzahl von verfügbaren Fehlergruppen"
    }
    , 
    {
      "OFFLINE_FAILGROUP_COUNT", 
      "Anzahl von Offline-Fehlergruppen"
    }
    , 
    {
      "CONFIRMATION", 
      "Bestätigung"
    }
    , 
    {
      "ADVANCED_OPTIONS", 
      "Erweiterte Optionen"
    }
    , 
    {
      "ALL_MOUNT_SUCC_MSG", 
      "Alle Plattengruppen wurden erfolgreich gemountet"
    }
    , 
    {
      "DISMOUNT_ALL_SUCC_MSG", 
      "Alle Plattengruppen wurden erfolgreich dismountet"
    }
    , 
    {
      "DROPDG_OPTIONS", 
      "Plattengruppe löschen: Optionen"
    }
    , 
    {
      "DROPDG_OPTIONS_INSTRUCTION", 
      "Option für Löschen von Plattengruppe angeben"
    }
    , 
    {
      "INCLUDE_CONTENTS", 
      "Inhalt eingeschlossen"
    }
    , 
    {
      "EXCLUDE_CONTENTS", 
      "Inhalt ausgeschlossen"
    }
    , 
    {
      "INCLUDE_CONTENTS_DESC", 
      "Löscht die Plattengruppe und alle Dateien in der Plattengruppe."
    }
    , 
    {
      "DELETE_FORCE_DESC", 
      "Bei Platten, die zu einer Plattengruppe gehören, die nicht gemountet weden kann, kann der Benutzer mit dieser Option den Disk Header löschen und als veraltet markieren. Gehen Sie bei der Festlegung dieser Option mit äußerster Vorsicht vor, da die ASM-Instanz nicht prüft, ob die Plattengruppe von einer anderen ASM-Instanz verwendet wird."
    }
    , 
    {
      "EXCLUDE_CONTENTS_DESC", 
      "Löscht die Plattengruppe nur, wenn sie leer ist."
    }
    , 
    {
      "DROPDISK_OPTIONS", 
      "Platte entfernen"
    }
    , 
    {
      "DROPDISK_OPTIONS_INSTRUCTION", 
      "Option für das Löschen von Platte angeben"
    }
    , 
    {
      "DROPDISK_FORCE_DESC", 
      "Platte löschen mit FORCE-Option entfernt die angegebene Platte sofort aus der Plattengruppe. Keine I/O für die Platte wird versucht und der Platten-Header wird nicht gelöscht."
    }
    , 
    {
      "DROPDISK_NOFORCE_DESC", 
      "Platte löschen mit NOFORCE-Option speichert alle Daten aus der angegebenen Platte um und löscht den Platten-Header, sodass er nicht mehr Bestandteil der Plattengruppe zu sein scheint."
    }
    , 
    {
      "DROPDISK_INFG_OPTIONS", 
      "Platten in FailGroup löschen: Optionen"
    }
    , 
    {
      "DROPDISK_IINFG_OPTIONS_INSTRUCTION", 
      "Alle Platten in der FailGroup werden gelöscht. Geben Sie die Option für das Löschen der Platten an."
    }
    , 
    {
      "DROPDISK_INFG_FORCE_DESC", 
      "Platten löschen mit FORCE-Option löscht sofort alle Platten in der FailGroup. Eine Umspeicherung von Daten wird nicht versucht und der Header wird nicht gelöscht."
    }
    , 
    {
      "DROPDISK_INFG_NOFORCE_DESC", 
      "Platten löschen mit NOFORCE-Option speichert alle Daten von Platten um und löscht den Platten-Header, sodass er nicht mehr Bestandteil der Gruppe zu sein scheint."
    }
    , 
    {
      "DROP_DIRECTORY_OPTIONS", 
      "Verzeichnis löschen: Optionen"
    }
    , 
    {
      "DROP_DIRECTORY_OPTIONS_INSTRUCTION", 
      "Das angegebene Verzeichnis wird gelöscht. Geben Sie die Option für das Löschen des Verzeichnisses an."
    }
    , 
    {
      "DROP_DIRECTORY_FORCE_DESC", 
      "Verzeichnis löschen mit FORCE-Option setzt das Verhalten der Option NOFORCE (Standard) außer Kraft."
    }
    , 
    {
      "DROP_DIRECTORY_NOFORCE_DESC", 
      "Verzeichnis löschen mit NOFORCE-Option löscht das angegebene Verzeichnis nicht, wenn es eine Alias-Definition enthält. "
    }
    , 
    {
      "DEFAULT_SIZE", 
      "Maximale Größe"
    }
    , 
    {
      "SPECIFIED_SIZE", 
      "Angegebene Größe"
    }
    , 
    {
      "KBYTES", 
      "KB"
    }
    , 
    {
      "MBYTES", 
      "MB"
    }
    , 
    {
      "GBYTES", 
      "GB"
    }
    , 
    {
      "TBYTES", 
      "TB"
    }
    , 
    {
      "RESIZE_DISK_OPTIONS", 
      "Platte skalieren"
    }
    , 
    {
      "RESIZE_DISK_OPTIONS_INSTRUCTION", 
      "Option für das Skalieren der Platte angeben"
    }
    , 
    {
      "RESIZE_DEFAULT_DESC", 
      "Platte auf maximale Kapazität skalieren"
    }
    , 
    {
      "RESIZE_SPECIFIED_DESC", 
      "Platte auf eine bestimmte Kapazität skalieren"
    }
    , 
    {
      "RESIZE_FAILGROUP_OPTIONS", 
      "Platten in FailGroup skalieren: Optionen"
    }
    , 
    {
      "RESIZE_FAILGROUP_OPTIONS_INSTRUCTION", 
      "Option für das Skalieren von Platten in FailGroup angeben"
    }
    , 
    {
      "RESIZE_FAILGROUP_DEFAULT_DESC", 
      "Beim Skalieren mit der Standardoption werden alle Platten in der FailGroup auf die maximale Kapazität skaliert."
    }
    , 
    {
      "RESIZE_FAILGROUP_SPECIFIED_DESC", 
      "Beim Skalieren mit einer angegebenen Größe werden alle Platten in der FailGroup auf die angegebene Kapazität skaliert."
    }
    , 
    {
      "CREATE_DG_IN_PROGRESS", 
      "Plattengruppe wird gerade erstellt. Bitte warten..."
    }
    , 
    {
      "ADD_DISK_IN_PROGRESS", 
      "Platte(n) hinzufügen wird gerade ausgeführt. Bitte warten..."
    }
    , 
    {
      "OPERATION_ON_INSTANCE", 
      "{0} auf {1}"
    }
    , 
    {
      "MOUNT_DISKGROUP_WITH_NAME", 
      "Plattengruppe {0} mounten"
    }
    , 
    {
      "CHECK_DISKGROUP_WITH_NAME", 
      "Plattengruppe {0} prüfen"
    }
    , 
    {
      "DISMOUNT_DISKGROUP_WITH_NAME", 
      "Plattengruppe {0} dismounten"
    }
    , 
    {
      "CREATE_DISKGROUP_WITH_NAME", 
      "Plattengruppe {0} auf {1} erstellen"
    }
    , 
    {
      "MOUNT_ALL_DISKGROUPS", 
      "Alle Plattengruppen mounten"
    }
    , 
    {
      "DISMOUNT_ALL_DISKGROUPS", 
      "Alle Plattengruppen dismounten"
    }
    , 
    {
      "PROCESSING", 
      "{0} wird verarbeitet"
    }
    , 
    {
      "ERROR_NO_CONNECTION", 
      "Fehler: Keine Verbindung"
    }
    , 
    {
      "PROCESS_PLEASE_WAIT", 
      "Warten Sie, während der Vorgang ausgeführt wird. Der nächste Bildschirm wird automatisch angezeigt, wenn der Prozess abgeschlossen ist. "
    }
    , 
    {
      "PROCESS_MOUNTING_DISKGROUP", 
      "Plattengruppe {0} wird jetzt gemountet."
    }
    , 
    {
      "PROCESS_DISMOUNTING_DISKGROUP", 
      "Plattengruppe {0} wird jetzt dismountet."
    }
    , 
    {
      "PROCESS_MOUNTING_ALL_DISKGROUPS", 
      "Alle Plattengruppen werden jetzt gemountet."
    }
    , 
    {
      "PROCESS_DISMOUNTING_ALL_DISKGROUPS", 
      "Alle Plattengruppen werden jetzt dismountet."
    }
    , 
    {
      "PROCESS_CREATING_DISKGROUP", 
      "Plattengruppe {0} wird jetzt erstellt."
    }
    , 
    {
      "PROCESS_TO_CANCEL", 
      "Wenn Sie auf Abbrechen klicken, wird der Vorgang in dem aktuellen Automatic Storage Management abgeschlossen und die verbleibenden Automatic Storage Management-Vorgänge werden übersprungen."
    }
    , 
    {
      "ERROR_CANCELED", 
      "Der Vorgang wurde vom Benutzer abgebrochen."
    }
    , 
    {
      "CRITICAL_LEGEND", 
      "Kritische Schwelle"
    }
    , 
    {
      "WARNING_LEGEND", 
      "Warnschwelle"
    }
    , 
    {
      "OSM_DG_MINIMUM_DISKS", 
      "Sie benötigen Platten aus mindestens zwei verschiedenen Fehlergruppen, um eine Plattengruppe mit normaler Redundanz zu erstellen."
    }
    , 
    {
      "OSM_DG_MINIMUM_DISKS_HIGH", 
      "Sie benötigen Platten aus mindestens drei verschiedenen Fehlergruppen, um eine Plattengruppen mit hoher Redundanz zu erstellen."
    }
    , 
    {
      "OSM_DG_MINIMUM_DISKS_EXTERNAL", 
      "Sie benötigen mindestens eine Platte, um eine Platengruppe mit externer Redundanz zu erstellen."
    }
    , 
    {
      "OSM_NOFAILURE_WITH_EXTERNAL_DG", 
      "Fehlergruppe kann nicht für eine Plattengruppe mit externer Redundanz angegeben werden."
    }
    , 
    {
      "CLUSTER_ASM_INSTANCES", 
      "Cluster ASM-Instanzen"
    }
    , 
    {
      "AVAILABLE_INSTANCES", 
      "Verfügbare Instanzen"
    }
    , 
    {
      "SELECTED_INSTANCES", 
      "Ausgewählte Instanzen"
    }
    , 
    {
      "SPECIFY_RAC_HEADER", 
      "Cluster-Instanzen auswählen"
    }
    , 
    {
      "SPECIFY_RAC_INSTANCES", 
      "Wählen Sie Cluster-Instanzen für den spezifischen Vorgang:"
    }
    , 
    {
      "SPECIFY_RAC_INSTANCES_MOUNT", 
      "Dieses Automatic Storage Management (ASM) ist mit anderen ASMs geclustert. Wählen Sie die geclusterten ASMs, in denen die Plattengruppe gemountet werden soll."
    }
    , 
    {
      "SPECIFY_RAC_INSTANCES_DISMOUNT", 
      "Dieses Automatic Storage Management (ASM) ist mit anderen ASMs geclustert. Wählen Sie die geclusterten ASMs, in denen die Plattengruppe dismountet werden soll."
    }
    , 
    {
      "MOUNT_SPECIFY_RAC_INSTANCES_TITLE", 
      "Mounten: Geclusterte Automatic Storage Management-Vorgänge auswählen"
    }
    , 
    {
      "DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE", 
      "Dismounten: Geclusterte Automatic Storage Management-Vorgänge auswählen"
    }
    , 
    {
      "OSMPAGE_HEADER", 
      "Automatic Storage Management: {0}"
    }
    , 
    {
      "VIEW_DATA", 
      "Daten anzeigen"
    }
    , 
    {
      "REALTIME_MANUAL", 
      "Echtzeit: Manuelles Refresh"
    }
    , 
    {
      "REALTIME_AUTO15", 
      "Echtzeit: Aktualisierung alle 15 Sekunden"
    }
    , 
    {
      "REALTIME_AUTO30", 
      "Echtzeit: Refresh in Abständen von 30 Sek."
    }
    , 
    {
      "LAST24", 
      "Letzte 24 Stunden"
    }
    , 
    {
      "LAST7", 
      "Letzte 7 Tage"
    }
    , 
    {
      "LAST31", 
      "Letzte 31 Tage"
    }
    , 
    {
      "DISKGROUPS_DISKS", 
      "Plattengruppen und Platten"
    }
    , 
    {
      "INCLUDE_CONTENTS_HINT", 
      "Der Löschenvorgang verläuft nicht erfolgreich, wenn Inhalte vorhanden sind und diese Option nicht ausgewählt ist."
    }
    , 
    {
      "BY_DISK", 
      "Nach Platte"
    }
    , 
    {
      "IOPS", 
      "IOPS"
    }
    , 
    {
      "OPERATIONS_PS", 
      "Vorgänge pro Sekunde"
    }
    , 
    {
      "ADD", 
      "Hinzufügen"
    }
    , 
    {
      "ADD_DISK_DESC", 
      "Wählen Sie die Platten, die zu dieser Plattengruppe hinzugefügt werden sollen. Diese Liste stellt alle Platten dar, die in dem Speicherort vorhanden sind, der mit dem Pfad für das Erkennen der Platten angegeben wird. Wenn Platten nicht angezeigt werden, von denen Sie glauben, dass sie verfügbar sind, müssen Sie möglicherweise den Pfad für das Erkennen von Platten in der Konfiguration der ASM -nstanz ändern."
    }
    , 
    {
      "ASM_NAME", 
      "ASM-Name"
    }
    , 
    {
      "TOTAL_SIZE_GB", 
      "Gesamtgröße (GB)"
    }
    , 
    {
      "DISK_GROUP_USAGE_SIZE", 
      "Größe der Auslastung der Plattengruppe"
    }
    , 
    {
      "ADD_DISKS_CONF", 
      "Die folgenden Platten wurden erfolgreich zu dieser Plattengruppe hinzugefügt: {0}."
    }
    , 
    {
      "REMOVE_OPTIONS", 
      "Entfernen-Optionen"
    }
    , 
    {
      "REMOVE_NOFORCE", 
      "Daten auf andere Platten umspeichern (NOFORCE)"
    }
    , 
    {
      "REMOVE_FORCE", 
      "Platte entfernen, ohne Daten umzuspeichern (FORCE)"
    }
    , 
    {
      "REMOVE_FORCE_DESC", 
      "Je nach den Redundanzattributen dieser Plattengruppe gehen Daten bei dieser Option verloren. "
    }
    , 
    {
      "REMOVE_CONF", 
      "Platte {0} wurde erfolgreich entfernt."
    }
    , 
    {
      "RESIZE_OPTIONS", 
      "Skalierungs-Optionen"
    }
    , 
    {
      "RESIZE_CAPACITY", 
      "Kapazität"
    }
    , 
    {
      "RESIZE_CONF", 
      "Platte {0} wurde erfolgreich auf {1} MB skaliert."
    }
    , 
    {
      "TEMPLATE_DESC", 
      "Für jeden Oracle-Dateityp ist eine Standardvorlage vorhanden. Mit Vorlagen werden zwei Dinge für eine Datei bestimmt: 1) Spiegelung oder keine Spiegelung (bei Plattengruppen mit normaler Redundanz). 2) Grob- oder fein-granuliertes Striping. Ein Benutzer kann auch zusätzliche Vorlagen erstellen und explizit festlegen, dass Dateien mit den Attributen erstellt werden, die in einer benutzerdefinierten Vorlage angegeben werden."
    }
    , 
    {
      "NO_EDIT", 
      "An der Vorlage wurden keine Änderungen vorgenommen."
    }
    , 
    {
      "TEMPLATE_CONF", 
      "Vorlage {0} wurde erfolgreich bearbeitet."
    }
    , 
    {
      "MOUNTED_INST", 
      "{0}/{1}"
    }
    , 
    {
      "MIRROR_DESC", 
      "ASM-Spiegelung schützt kritische Daten, indem mehrere Kopien von Daten verwaltet werden."
    }
    , 
    {
      "STRIPING_DESC", 
      "Das ASM Striping ist eine Technik, mit der die Latenz bestimmter I/O-Vorgänge reduziert wird."
    }
    , 
    {
      "CREATE_DIR", 
      "Geben Sie den Namen des neuen Verzeichnisses an, das in dem übergeordneten Verzeichnis erstellt werden soll."
    }
    , 
    {
      "FILE_FILENAME", 
      "Datei: {0}"
    }
    , 
    {
      "ALIAS1", 
      "Alias"
    }
    , 
    {
      "DELETE", 
      "Löschen"
    }
    , 
    {
      "REBALANCE_DESC", 
      "Beim Rebalancing werden Dateidaten gleichmäßig über alle Platten in der Gruppe verteilt. ASM nimmt ein automatisches Rebalancing einer Plattengruppe vor, wenn Platten hinzugefügt oder gelöscht werden. Während ein manuelles Rebalancing nur selten erforderlich ist, muss ein Administrator doch gelegentlich ein Rebalancing manuell aufrufen. Mit diesem Befehl kann der Parallelisierungsgrad dynamisch festgelegt werden."
    }
    , 
    {
      "REBALANCE_INST", 
      "Bei Rebalancing-Vorgängen werden Daten gleichmäßig über alle Laufwerke hinweg verteilt. ASM nimmt automatisch ein Rebalancing einer Plattengruppe vor, wenn Platten hinzugefügt oder gelöscht werden. Um ein manuelles Rebalancing aller Plattengruppen vorzunehmen, müssen Sie die Rebalancing-Potenz angeben. Höhere Werte belegen eine größere I/O-Bandbreite und das Rebalancing wird schneller abgeschlossen. Bei niedrigeren Werten dauert das Rebalancing länger, allerdings wird weniger I/O-Bandbreite belegt. Die Werte gehen von 0 bis 11."
    }
    , 
    {
      "OPTIONS", 
      "Optionen"
    }
    , 
    {
      "CHECK_PENDING", 
      "Status im Register Ausstehende Vorgänge überprüfen"
    }
    , 
    {
      "SIZE_GB", 
      "Größe (GB)"
    }
    , 
    {
      "USED_GB", 
      "Belegt (GB)"
    }
    , 
    {
      "TOTAL_GB", 
      "Gesamtgröße (GB)"
    }
    , 
    {
      "USABLE_FREE_GB", 
      "Frei zur Verwendung (GB)"
    }
    , 
    {
      "FREE_GB", 
      "Frei (GB)"
    }
    , 
    {
      "CURRENT_DISKGROUP_USAGE_IN_GB", 
      "Aktuelle Auslastung der Plattengruppe (GB)"
    }
    , 
    {
      "DISKGROUP_USAGE_IN_GB", 
      "Auslastung der Plattengruppe (GB)"
    }
    , 
    {
      "DISKGROUP_USAGE_HIST_GB", 
      "Historie der Plattengruppenauslastung"
    }
    , 
    {
      "LAST_7DAYS_DISKGROUP_USAGE_HIST_GB", 
      "Historie der täglichen Speicherplatzauslastung der Plattengruppe (letzte 7 Tage)"
    }
    , 
    {
      "SPACE_USED_GB", 
      "Zugewiesener Speicherplatz (GB)"
    }
    , 
    {
      "RESIZE_CONF_GB", 
      "Platte {0} wurde erfolgreich auf {1} GB skaliert."
    }
    , 
    {
      "REMOVE_INSTR", 
      "Klicken Sie auf OK, um die aufgeführten Platten aus der Plattengruppe zu entfernen."
    }
    , 
    {
      "FORCE_TIP", 
      "Mit der Option FORCE wird die Platte sofort aus der Plattengruppe entfernt. Keine I/O auf die Platte wird versucht und der Platten-Header wird nicht gelöscht. Dies kann von Vorteil sein, wenn ASM die zu entfernende Platte nicht mehr lesen kann."
    }
    , 
    {
      "REMOVE_REBAL", 
      "Durch das Entfernen von Platten wird ein automatischer Rebalancing-Vorgang ausgeführt, der Daten gleichmäßig über alle Laufwerke verteilt. Die POWER wirkt sich auf die Geschwindigkeit des Rebalancing-Vorgangs aus. Höhere Werte belegen mehr I/O-Bandbreite und schließen das Rebalancing schneller ab. Bei niedrigeren Werten dauert das Rebalancing länger, es wird jedoch weniger I/O-Bandbreite belegt. "
    }
    , 
    {
      "BAD_BLOCK_RECOVERY_HEADER", 
      "Fehlerhafte Blöcke für Platte wiederherstellen: {0}"
    }
    , 
    {
      "BAD_BLOCK_RECOVERY_INSTR", 
      "ASM setzt erkannte fehlerhafte Blöcke automatisch instand. Wenn Sie fehlerhafte Blöcke in anderen Vorgängen erkannt haben, wie Disk Srubbing, können Sie den Bereich mit beschädigten Blöcken mit diesem Vorgang instandsetzen. Geben Sie physikalische Blocknummern wie bei der Hardware des Speicherungssubsystems an. "
    }
    , 
    {
      "PHYSICAL_BLOCK_NUM", 
      "Physische Seitennummer"
    }
    , 
    {
      "USE_PREF_CREDS", 
      "Bevorzugte ID-Daten verwenden"
    }
    , 
    {
      "FROM_BLOCK_NUM", 
      "Von"
    }
    , 
    {
      "TO_BLOCK_NUM", 
      "Bis"
    }
    , 
    {
      "OVERRIDE_PREF_CREDS", 
      "Bevorzugte ID-Daten außer Kraft setzen"
    }
    , 
    {
      "SPECIFY_LOGIN_CREDS", 
      "Benutzername und Kennwort angeben"
    }
    , 
    {
      "NEED_HOST_USER_NAME", 
      "Host-Benutzername muss angegeben werden."
    }
    , 
    {
      "NEED_HOST_PWD", 
      "Host-Kennwort muss angegeben werden."
    }
    , 
    {
      "INVALID_BLOCK_RANGE", 
      "Der obere Bereichswert muss höher sein als der niedrige Bereichswert."
    }
    , 
    {
      "NO_SELECTION", 
      "Keine Objekte für Vorgang ausgewählt."
    }
    , 
    {
      "BACKUP_CONFIGURATION", 
      "Backup-Konfiguration"
    }
    , 
    {
      "RESTORE_CONFIGURATION", 
      "Konfiguration wiederherstellen"
    }
    , 
    {
      "BAD_BLOCK_RECOVERY", 
      "Wiederherstellung von fehlerhaften Blöcken"
    }
    , 
    {
      "HOST_CREDS", 
      "Host-ID-Daten"
    }
    , 
    {
      "HOST_LOGIN_INST", 
      "Geben Sie die Anmelde-ID-Daten für diesen Vorgang an."
    }
    , 
    {
      "EXECUTE_CMD", 
      "Ausführen-Befehl"
    }
    , 
    {
      "OEM_SHOW_CMD", 
      "Oracle Enterprise Manager - Befehl anzeigen"
    }
    , 
    {
      "SINGLE_SELECTION_ONLY", 
      "Dieser Vorgang ist für eine einzelne Platte bestimmt. Wählen Sie eine einzelne Platte."
    }
    , 
    {
      "SINGLE_SELECTION_DISKGROUP", 
      "Dieser Vorgang wird für eine einzelne Plattengruppe ausgeführt. Wählen Sie eine einzelne Plattengruppe."
    }
    , 
    {
      "SINGLE_SELECTION_USER", 
      "Dieser Vorgang ist für einen einzelnen Benutzer bestimmt. Wählen Sie einen einzelnen Benutzer."
    }
    , 
    {
      "NO_PREF_CRED_SET", 
      "Bevorzugte ID-Daten sind für das Ziel nicht festgelegt."
    }
    , 
    {
      "ALREADY_MOUNTED", 
      "Einige der ausgewählten Plattengruppen sind schon gemountet."
    }
    , 
    {
      "ALREADY_DISMOUNTED", 
      "Einige der ausgewählten Plattengruppen sind schon dismountet."
    }
    , 
    {
      "INVALID_OP_FOR_DG", 
      "Dieser Vorgang wird nicht für eine Plattengruppe angewendet. Wählen Sie eine Ausfallgruppe oder -platte, und wiederholen Sie den Vorgang."
    }
    , 
    {
      "BACKUP_CONFIGURATION", 
      "Backup-Konfiguration"
    }
    , 
    {
      "RESTORE_CONFIGURATION", 
      "Konfiguration wiederherstellen"
    }
    , 
    {
      "BAD_BLOCK_RECOVERY", 
      "Fehlerhafte Blöcke wiederherstellen"
    }
    , 
    {
      "HOST_CREDS", 
      "Host-ID-Daten"
    }
    , 
    {
      "LOGIN_CREDS", 
      "Anmelde-ID-Daten"
    }
    , 
    {
      "HOST_LOGIN_INST", 
      "Geben Sie die Anmelde-ID-Daten für diesen Vorgang an."
    }
    , 
    {
      "EXECUTE_CMD", 
      "Ausführen-Befehl"
    }
    , 
    {
      "OEM_SHOW_CMD", 
      "Oracle Enterprise Manager - Befehl anzeigen"
    }
    , 
    {
      "VIEW_JOB_DETAILS", 
      "Job-Details anzeigen"
    }
    , 
    {
      "BLCK_RCVY_JOB_SUBMITTED_W_NAME", 
      "Der Job zur Wiederherstellung von fehlerhaften Blöcken namens {0} wurde weitergeleitet."
    }
    , 
    {
      "SECONDS", 
      "Sekunden"
    }
    , 
    {
      "MINUTES", 
      "Minuten"
    }
    , 
    {
      "HOURS", 
      "Stunden"
    }
    , 
    {
      "DAYS", 
      "Tage"
    }
    , 
    {
      "LOGGED_AS_SYSDBA_FROM_DB_WARNING_MSG", 
      "Diese Datenbank kann die folgenden ASM-Plattengruppen als Speicher verwenden. Sie sind aktuell bei der bekannten ASM-Datenbank als SYSDBA-Benutzer angemeldet. Sie können die ASM-Ressourcen für die Datenbank verwalten, z.B. Dateien, Alias, Verzeichnisse, Vorlagen und Gruppen, solange Sie Dateizugriff haben. Wenn Sie andere ASM-bezogene Vorgänge ausführen möchten, melden Sie sich mit dem folgenden Link direkt bei der ASM-Instanz an."
    }
    , 
    {
      "LOGGED_AS_NORMAL_FROM_DB_WARNING_MSG", 
      "Diese Datenbank kann die folgenden ASM-Plattengruppen als Speicher verwenden. Sie sind aktuell bei der Datenbankinstanz als NORMAL-Benutzer angemeldet. Deshalb haben Sie möglicherweise nicht die Berechtigungen für den Zugriff auf einige ASM-bezogene Informationen und Vorgänge. Um auf die ASM-Ressourcen, z.B. Dateien, Alias, Verzeichnisse, Vorlagen und Gruppen, über die Datenbankinstanz zuzugreifen, müssen Sie sich als SYSDBA bei der Datenbank anmelden. Wenn Sie andere ASM-bezogene Vorgänge ausführen möchten, melden Sie sich direkt über den folgenden Link bei der ASM-Instanz an:"
    }
    , 
    {
      "ASM_NOT_CONFIGURED_DESC", 
      "Einige Eigenschaften der ASM-Instanz sind möglicherweise nicht richtig konfiguriert."
    }
    , 
    {
      "FAILURE_GROUPS", 
      "Fehlergruppen"
    }
    , 
    {
      "FAILURE_GROUP_STATUS", 
      "Fehlergruppenstatus für Datenbank: {0}"
    }
    , 
    {
      "FG_DOWN", 
      "{0} ({1} heruntergefahren)"
    }
    , 
    {
      "FG_TABLE_SUMMARY", 
      "Zusammenfassende Tabelle für Fehlergruppen"
    }
    , 
    {
      "SCHEDULE_JOB", 
      "Job planen"
    }
    , 
    {
      "SUCCESS_CREATE_DISKGROUP_WITH_CELL_DISKS", 
      "{0} {1} wurde erfolgreich erstellt. Die Plattengruppe enthält nur CELL-Platten. Als Datenbankkompatibilität ist {2} und als ASM-Kompatibilität {3} festgelegt."
    }
    , 
    {
      "ERROR_CREATE_DISKGROUP_WITH_MIXED_DISKS", 
      "Es kann keine Plattengrupe mit sowohl CELL als auch SYSTEM-Platten erstellt werden."
    }
    , 
    {
      "SMART_SCAN_CAPABILITY_HEADER", 
      "Smart Scan-Fähigkeit"
    }
    , 
    {
      "SMART_SCAN_NOT_DEFINED", 
      "Nicht definiert"
    }
    , 
    {
      "SMART_SCAN_NOT_DEINFED_HINT", 
      "Plattengruppen können nur SYSTEM-Platten enthalten."
    }
    , 
    {
      "SMART_SCAN_ENABLED", 
      "Aktiviert"
    }
    , 
    {
      "SMART_SCAN_ENABLED_HINT", 
      "Plattengruppen können nur CELL-Platten enthalten. Die Smart Scan-Fähigkeit muss speziell aktiviert werden, nachdem die Plattengruppe so migriert wurde, dass sie nur CELL-Platten enthält. Die Datenbank- und ASM-Kompatibilität muss auf 11.1.0.7 oder höher festgelegt werden."
    }
    , 
    {
      "SMART_SCAN_DISABLED", 
      "Deaktiviert"
    }
    , 
    {
      "SMART_SCAN_DISABLED_HINT", 
      "Plattengruppen können CELL oder SYSTEM-Platten enthalten. Die Smart Scan-Fähigkeit muss deaktiviert werden, bevor die Plattengruppe so migriert wird, dass sie nur CELL-Platten enthält. Die Datenbank- und ASM-Kompatibilität muss auf 11.1.0.7 oder höher festgelegt werden."
    }
    , 
    {
      "SMART_SCAN_CELL_TO_MIXED", 
      "Die Plattengruppe enthält derzeit nur CELL-Platten. Die Smart Scan-Fähigkeit muss deaktiviert werden, damit SYSTEM-Platten hinzugefügt werden können. Klicken Sie dazu auf die Schaltfläche \"Bearbeiten\" im Bereich \"Erweiterte Attribute\" auf der Plattengruppen-Homepage."
    }
    , 
    {
      "SMART_SCAN_SYSTEM_TO_MIXED", 
      "Die Plattengruppe enthält derzeit nur SYSTEM-Platten. Die Smart Scan-Fähigkeit muss deaktiviert werden, damit CELL-Platten hinzugefügt werden können. Klicken Sie dazu auf die Schaltfläche \"Bearbeiten\" im Bereich \"Erweiterte Attribute\" auf der Plattengruppen-Homepage."
    }
    , 
    {
      "SMART_SCAN_DELETE_SUCC_MSG", 
      "{0} {1} wurden erfolgreich gelöscht. Die Plattengruppe enthält nur CELL-Platten wenn der Rebalancing-Vorgang abgeschlossen ist. Sie können dann die Smart Scan-Fähigkeit aktivieren, indem Sie auf die Schaltfläche \"Bearbeiten\" im Bereich \"Erweiterte Attribute\" auf der Plattengruppen-Homepage klicken."
    }
  };
}
