/*
 * German-language entries for a resource bundle of configuration messages, looked up by key
 * through the standard ResourceBundle machinery. The whole table is one static array of key and
 * value pairs, and the single method hands that array to the ListResourceBundle superclass. The
 * superclass reads the array on the first lookup, builds its own key map from it, and answers
 * every later getString or getObject call from that map. When ResourceBundle.getBundle asks for
 * the base name with a German locale, it picks this class by its "_de" suffix. Keys not found here
 * are looked for in whatever parent bundle getBundle chains in.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means this class only has to supply the pair array; the key
 * lookup, the key set and parent fallback come from the superclass. Callers normally obtain it
 * through ResourceBundle.getBundle and the locale rather than by calling the constructor. A key
 * missing from both this bundle and any parent makes getString throw MissingResourceException, so
 * a key added in code must be added to the bundles too. Keys are compared as exact, case-sensitive
 * strings, so "OK" and "ok" would be two different entries.
 */
public class ConfigMsg_de extends ListResourceBundle
{
  /**
   * The superclass calls this when it first needs a value and turns the rows into its lookup map,
   * so the array is read once per bundle instance rather than on every lookup. Each row must hold
   * exactly a String key at index 0 and its value at index 1. A null key or value makes that
   * loading step throw NullPointerException, and a key that is not a String makes it throw
   * ClassCastException, in both cases on the first lookup rather than when the class is loaded.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, with no copy, so every instance of this class
    // builds its lookup map from the same rows. Any change made to these rows before an instance's
    // first lookup would reach that instance's map. After the first lookup the superclass answers
    // from its own map and does not read the array again. As a result, editing a row at run time
    // has no effect on a bundle instance that has already been used.
    return contents;
  }

  static final Object[][] contents =
      {
    {"BACKUP_SETTINGS", "Backup-Einstellungen"}, {"DEVICE", "Device"}, {"BACKUP_SETS", "Backup Sets"},
    {"POLICY", "Policy"}, {"MMV_PARMS", "MMV-Parameter"}, {"OK", "OK"}, {"CANCEL", "Abbrechen"},
    {"PARALLELISM", "Parallelit\u00e4t"}, {"PARALLELISM_TIP", "Gleichzeitige Streams auf Plattenlaufwerken"},
    {"DISK_CONFIG", "Platteneinstellungen"},
    {"RECOVERY_AREA", "Flash Recovery-Bereich"},
    {"DISK_FORMAT", "Speicherort von Platten-Backup"},
    {"DISK_LOCATION_TIP_RA",
    "Der Flash Recovery-Bereich entspricht dem aktuellen Speicherort f\u00fcr das Plattenbackup. Wenn Sie den Speicherort f\u00fcr das Plattenbackup au\u00dfer Kraft setzen m\u00f6chten, geben Sie ein vorhandenes Verzeichnis oder eine vorhandene Plattengruppe an."},
    {"DISK_LOCATION_TIP_NORA",
    "Ein vorhandenes Verzeichnis oder eine vorhandene Plattengruppe, in der Datenbankdateien gesichert werden. Wenn Sie keinen Speicherort angeben, werden Datenbankdateien in dem plattformspezifischen Standardverzeichnis innerhalb des Oracle-Standardverzeichnisses gesichert. Oracle empfiehlt, dass Sie einen Flash Recovery-Bereich als Speicherort des Plattenbackups konfigurieren. Sonst geben Sie einen Speicherort auf einer anderen physikalischen Platte als der Platte mit dem Oracle-Standardverzeichnis an."},
    {"CONFIGURE_FRA", "Flash Recovery-Bereich konfigurieren"},
    {"DISK_LOCATION_TIP_NORA_PRE10",
    "Ein bestehendes Verzeichnis oder der Name einer Plattengruppe, in der Datenbankdateien gesichert werden. Wenn Sie keinen Speicherort angeben, werden Datenbankdateien in dem plattform-spezifischen Standardverzeichnis innerhalb des Oracle-Standardverzeichnisses gesichert. Oracle empfiehlt, dass Sie eine andere Platte als die Platte angeben, auf der das Oracle-Standardverzeichnis gespeichert ist."},
    {"DISK_LOCATION_TIP_RO_RA",
    "Datenbankdateien werden in dem Speicherort des Flash Recovery-Bereichs gesichert."},
    {"DISK_LOCATION_TIP_RO_DIR",
    "Datenbankdateien werden in dem angegebenen Verzeichnis oder der angegebenen Plattengruppe gesichert."},
    {"DISK_LOCATION_TIP_RO_DEF",
    "Datenbankdateien werden in dem plattform-spezifischen Standardspeicherort innerhalb des Oracle-Home gesichert."},
    {"DISK_BACKUP_TYPE", "Typ von Platten-Backup"},
    {"TAPE_BACKUP_TYPE", "Backup auf Band"},
    {"BACKUP_SET", "Backup Set"},
    {"BACKUP_SET_TIP", "Ein Oracle Backup-Dateiformat, das effizientere Backups erm\u00f6glicht, indem mehrere Backup-Dateien in einer Ausgabedatei integriert werden."},
    {"COMPRESSED_BACKUP_SET", "Komprimiertes Backup Set"},
    {"COMPRESSED_BACKUP_SET_TIP", "Ein Oracle Backup Set, in dem die Daten komprimiert werden, um ihre Gr\u00f6\u00dfe zu verringern."},
    {"IMAGE_COPY", "Image-Kopie"},
    {"IMAGE_COPY_TIP", "Eine bitweise Kopie von Datenbankdateien, die unver\u00e4ndert f\u00fcr das Recovery benutzt werden kann."},
    {"TEST_DISK", "Platten-Backup testen"},
    {"TAPE_CONFIG", "Bandeinstellungen"},
    {"CONFIGURE_TAPE", "Band-Backups konfigurieren"},
    {"NUM_TAPES", "Bandlaufwerke"},
    {"NUM_TAPES_TIP", "Gleichzeitige Streams auf Bandlaufwerken"},
    {"MMV_EXAMPLE", "Beispiel: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
    {"MOUNT_TIP",
    "Bandlaufwerke m\u00fcssen gemountet werden, bevor ein Backup ausgef\u00fchrt werden kann. Pr\u00fcfen Sie, ob die Bandeinstellungen g\u00fcltig sind, indem Sie auf \"Band-Backup testen\" klicken, bevor Sie die Einstellungen speichern. "},
    {"MMV_LIBRARY", "Parameter f\u00fcr Media Management Vendor Library"},
    {"TEST_TAPE", "Band-Backup testen"},
    {"CLEAR_TAPE_CONFIG", "Bandkonfiguration l\u00f6schen"},
    {"CLEAR_TAPE_CONFIG_SUCCESS", "Bandkonfiguration gel\u00f6scht"},
    {"DISK_BACKUP_SUCCESS", "Test von Platten-Backup erfolgreich"},
    {"TAPE_BACKUP_SUCCESS", "Test von Band-Backup erfolgreich"},
    {"DISK_BACKUP_FAILURE", "Test von Platten-Backup nicht erfolgreich"},
    {"TAPE_BACKUP_FAILURE", "Test von Band-Backup nicht erfolgreich"},
    {"NO_DEFAULT_BEAN", "Standard-Bean ist nicht vorhanden"},
    {"NO_REP_CONN", "Keine Repository-Verbindung vorhanden"},
    {"MMV_PARMS_INTRO",
    "Geben Sie den Namen und Wert f\u00fcr jeden Parameter der entsprechenden Media Management Software ein. Die Parameterfolge wird basierend auf den Namen und Werten erzeugt."},

    {"NAME", "Name"},
    {"VALUE", "Wert"},
    {"LIMIT_SET_SIZE", "Maximale Gr\u00f6\u00dfe von Backup Set"},
    {"LIMIT_PIECE_SIZE", "Maximale Gr\u00f6\u00dfe von Backup Piece (Datei)"},
    {"LIMIT_PIECE_SIZE_TIP", "Geben Sie einen Wert an, um die Gr\u00f6\u00dfe jedes Backup Pieces zu begrenzen"},
    {"KBYTES", "KB"},
    {"MBYTES", "MB"},
    {"GBYTES", "GB"},
    {"COPY_INTRO",
    "Geben Sie die Anzahl von identischen Backups an, die bei einem Backup auf Band generiert werden sollen."},
    {"NUM_DF_COPY", "Kopien von Datendatei-Backups"},
    {"NUM_DF_COPY_TIP", "Geben Sie die Anzahl von identischen Kopien f\u00fcr Datendatei-Backups an."},
    {"NUM_AL_COPY", "Kopien von Archivelog Backups"},
    {"NUM_AL_COPY_TIP", "Geben Sie die Anzahl von identischen Kopien f\u00fcr Archive Log Backups an."},
    {"COPY_TIP",
    "Die folgenden Parameter erfordern eine zus\u00e4tzliche Konfiguration in verschiedenen Media Pools."},

    {"BACKUP_POLICY", "Backup Policy"},
    {"AUTOBACKUP",
    "Automatisches Backup der Kontrolldatei und Server Parameter File (SPFILE) mit jedem Backup und jeder strukturellen \u00c4nderung der Datenbank"},
    {"AUTOBACKUP_LOCATION", "Plattenspeicherort f\u00fcr automatisches Backup"},
    {"AUTOBACKUP_LOCATION_TIP_RA",
    "Ein bestehendes Verzeichnis oder der Name einer Plattengruppe, in der die Kontrolldatei und die SPFile gesichert werden. Wenn Sie keinen Speicherort angeben, werden die Dateien in dem Speicherort des Flash Recovery-Bereichs gesichert."},
    {"AUTOBACKUP_LOCATION_TIP_NORA",
    "Ein bestehendes Verzeichnis oder der Name einer Plattengruppe, in der die Kontrolldatei und die Server Parameter File gesichert werden. Wenn Sie keinen Speicherort angeben, werden die Dateien in dem plattform-spezifischen Standardverzeichnis innerhalb des Oracle-Standardverzeichnisses gespeichert. Oracle empfiehlt, dass Sie eine andere Platte als die Platte angeben, auf der das Oracle-Standardverzeichnis gespeichert ist."},
    {"OPTIMIZE",
    "Optimieren Sie das Backup der ganzen Datenbank, indem Sie unver\u00e4nderte Dateien \u00fcberspringen, wie z.B. schreibgesch\u00fctzte und Offline-Datendateien, die schon gesichert wurden."},
    {"OPTIMIZE",
    "Optimieren Sie das Backup der ganzen Datenbank, indem Sie unver\u00e4nderte Dateien \u00fcberspringen, wie z.B. schreibgesch\u00fctzte und Offline-Datendateien, die schon gesichert wurden."},
    {"EXCLUDE_TS", "Tablespaces, die aus dem Backup der gesamten Datenbank ausgeschlossen sind"},
    {"EXCLUDE_TS_INTRO",
    "F\u00fcllen Sie diese Tabelle mit den Tablespaces auf, die aus dem Backup der ganzen Datenbank ausgeschlossen werden sollen. Verwenden Sie die Schaltfl\u00e4che Hinzuf\u00fcgen, um Tablespaces zu dieser Tabelle hinzuzuf\u00fcgen."},
    {"EXCLUDE_TS_TIP", "Diese Tablespaces k\u00f6nnen separat mit dem Tablespace Backup gesichert werden."},
    {"EDIT", "Bearbeiten"},
    {"BLOCK_CHANGE_ENABLE", "Aktivieren Sie das Block Change Tracking f\u00fcr schnellere inkrementelle Backups"},
    {"BLOCK_CHANGE_FILE", "Block Change Tracking-Datei"},
    {"BLOCK_CHANGE_FILE_TIP",
    "Geben Sie einen Speicherort und eine Datei an, sonst wird eine von Oracle verwaltete Datei in dem Datenbankbereich erstellt."},
    {"RETENTION_POLICY", "Erhaltungs-Policy"},
    {"NO_DELETE", "Alle Backups beibehalten"},
    {"NO_DELETE_TIP", "Sie m\u00fcssen Backups manuell l\u00f6schen"},
    {"RECOVERY_WINDOW",
    "Backups beibehalten, die f\u00fcr Recovery auf einen bestimmten Zeitpunkt innerhalb der angegebenen Anzahl von Tagen (Point in Time Recovery) erforderlich sind"},
    {"RECOVERY_WINDOW_TIP", "Recovery-Fenster"},
    {"DAYS", "Tage"},
    {"REDUNDANCY",
    "Mindestens die angegebene Anzahl von vollst\u00e4ndigen Backups f\u00fcr jede Datendatei beibehalten"},
    {"REDUNDANCY_TIP", "Redundanz"},
    {"NUMBER", "Backups"},
    {"AVAILABLE_TS", "Verf\u00fcgbare Tablespaces"},
    {"OVERRIDE_BACKUP_POLICY", "Backup Policy au\u00dfer Kraft setzen"},
    {"FORCE",
    "Backup von allen Dateien einschlie\u00dflich schreibgesch\u00fctzten und Offline-Dateien in dem gesamten Datenbank-Backup vornehmen, selbst wenn diese seit dem letzten Backup nicht ge\u00e4ndert wurden"},
    {"NOEXCLUDE", "Tablespace-Ausschluss au\u00dfer Kraft setzen"},
    {"OVERRIDE_RETENTION_POLICY", "Erhaltungs-Policy au\u00dfer Kraft setzen"},
    {"NO_KEEP", "Erhaltungs-Policy nicht au\u00dfer Kraft setzen"},
    {"KEEP", "Dieses Backup w\u00e4hrend der angegebenen Anzahl von Tagen behalten"},
    {"KEEP_FOREVER", "Dieses Backup f\u00fcr immer behalten"},
    {"NO_POLICY", "F\u00fcr dieses Backup kann keine Backup- oder Erhaltungs-Policy au\u00dfer Kraft gesetzt werden."},
    {"UPDATE_ERR", "W\u00e4hrend der Konfiguraton der Backup-Einstellungen ist ein Fehler aufgetreten."},
    {"PROGRESS_PAGE_HEADER_TAPE", "Band-Backup testen"},
    {"PROGRESS_PAGE_TITLE_TAPE", "Band-Backup wird getestet"},
    {"PROGRESS_PAGE_MESSAGE_TAPE", "Testen von Band-Backup l\u00e4uft"},
    {"PROGRESS_PAGE_HEADER_DISK", "Platten-Backup testen"},
    {"PROGRESS_PAGE_TITLE_DISK", "Platten-Backup wird getestet"},
    {"PROGRESS_PAGE_MESSAGE_DISK", "Testen von Platten-Backup l\u00e4uft"},
    {"AL_POLICY_HEADER", "Ung\u00fcltige L\u00f6schen-Policy f\u00fcr archivierte Redo Logs"},
    {"AL_POLICY_NONE", "Keine"},
    {"AL_POLICY_NONE_TIP",
    "Wenn ein Flash Recovery-Bereich eingerichtet wurde, werden archivierte Redo Log-Dateien gel\u00f6scht, die auf terti\u00e4rem Ger\u00e4t gesichert wurden und basierend auf der Erhaltungs-Policy veraltet sind."},
    {"AL_POLICY_STANDBY",
    "L\u00f6schen Sie archivierte Redo Log-Dateien, nachdem sie f\u00fcr die Standby-Datenbank angewendet wurden"},
    {"AL_POLICY_STANDBY_TIP",
    "W\u00e4hlen Sie diese Policy, wenn Sie keine Backups f\u00fcr diese Datenbank durchf\u00fchren."},
    {"AL_POLICY_STANDBY_ALL", "L\u00f6schen Sie archivierte Redo Log-Dateien"},
    {"AL_POLICY_SHIPPED_STANDBY_ALL", "Nachdem sie an alle Standby-Datenbanken \u00fcbertragen wurden"},
    {"AL_POLICY_ENOUGH_BACKUPS",
    "L\u00f6schen Sie archivierte Redo Log-Dateien, nachdem die angegebene Anzahl von Backups generiert wurde"}, {
      "AL_POLICY_APPLIED_STANDBY_ALL", "Nachdem sie f\u00fcr alle Standby-Datenbanken angewendet wurden"},
    {"AL_POLICY_INTRO",
    "Geben Sie die L\u00f6schen-Policy f\u00fcr archivierte Redo Log-Dateien an. Die archivierten Redo Log-Dateien k\u00f6nnen gel\u00f6scht werden, wenn der Flash Recovery-Bereich voll wird."},

    {"MMS_INTRO",
    "Wenn Sie einen Media Manager von einem anderen Hersteller konfigurieren m\u00fcssen, geben Sie die Archiv-Parameter an. "},

    {"COMPRESS_ALGORITHM", "Komprimierungsalgorithmus"},
    {"COMPRESS_ALGORITHM_INTRO",
    "Komprimierungsalgorithmus angeben, der f\u00fcr komprimierte Backup-Sets auf Platte und Band verwendet wird."},
    {"COMPRESS_OPTION_1", "BZIP2"},
    {"COMPRESS_OPTION_2", "ZLIB"},
    {"BZIP2_TIP_TEXT",
    "Optimiert f\u00fcr maximale Komprimierung. Verbraucht mehr CPU-Ressourcen, produziert jedoch in der Regel kompaktere Backups."},
    {"ZLIB_TIP_TEXT", "Optimiert f\u00fcr CPU-Effizienz. Erfordert die Option \"Oracle Advanced Compression\"."},
    {"COMPRESS_NAME", "Algorithmusname"},
    {"COMPRESS_NAME_DESC1",
    "Algorithmen, die f\u00fcr die aktuellen Datenbankeinstellungen anwendbar sind, und Compatible-Version werden angezeigt."},
    {"COMPRESS_NAME_DESC2",
    "Der aktuelle Komprimierungsalgorithmus wurde f\u00fcr eine andere Datenbankeinstellung oder Compatible-Version konfiguriert. Nur Algorithmen, die f\u00fcr die aktuellen Datenbankeinstellungen und Compatible-Version anwendbar sind, werden angezeigt."},
    {"COMPRESS_RELEASE", "Release"},
    {"COMPRESS_RELEASE_DESC",
    "Der Algorithmus wird gem\u00e4\u00df dem angegebenen Release konfiguriert. Die Auswahlen sind DEFAULT und eine spezifische Version, die der aktuellen Compatible-Version der Datenbank entspricht. Bei Auswahl von DEFAULT werden \u00c4nderungen in Algorithmusdefinitionen nach einem Datenbankupgrade ber\u00fccksichtigt, w\u00e4hrend die Algorithmusdefinition bei Auswahl des Compatible-Wertes gem\u00e4\u00df dieser bestimmten Datenbankversion beibehalten wird."},
    {"COMPRESS_OPTIMIZE", "F\u00fcr Belastung optimieren"},
    {"COMPRESS_OPTIMIZE_DESC",
    "Kontrolliert die Verarbeitung vor der Komprimierung. Wenn diese Option aktiviert ist, wird die CPU-Auslastung optimiert. Die Blockverarbeitung vor der Komprimierung wird vermieden. Wenn diese Option deaktiviert ist, werden zus\u00e4tzliche CPU-Ressourcen zur Blockverarbeitung vor der Komprimierung belegt."}

  };

}
