/*
 * Supplies the German text for the configuration-advice report under the same keys as the base
 * English bundle. ResourceBundle.getBundle picks it for a German locale such as de or de_DE when
 * no more specific class is present. Lookups check this table first. For a key not found here,
 * they pass on to the base bundle, which getBundle sets as the parent. The superclass reads the
 * table once through getContents and answers later calls from its own copy.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * The _de suffix ties the class to the German language in getBundle's candidate search. A request
 * for de_AT lands here when no RulesMsg_de_AT class is present, and getString("ERROR") then
 * returns "Fehler".
 */
public class RulesMsg_de extends ListResourceBundle
{
  /**
   * The getContents method returns the contents of
   * the resource bundle.
   *
   * @return Should return an array of arrays.
   */
  public Object[][] getContents()
  {
    // Returns the field rather than a copy. The superclass copies the pairs into its lookup table
    // on first use, so editing rows afterwards does not change what getString returns.
    return contents;
  }
  
  /**
   * Rows use the same keys, in the same order, as the base bundle. Only exact key matches override
   * the English text. A misspelt key adds a new entry, and the English value is still shown for
   * the intended key. A null key or value makes loading throw NullPointerException, and a
   * duplicated key keeps its final value. Umlauts and ß sit directly in the literals, so the
   * compiler's source encoding must match the file. Values are returned verbatim: "Aktualisiert
   * um" has no trailing space, unlike "Refreshed at ", so text appended to it is joined directly.
   */
  public final Object[][] contents = {
    {"RULES_GENERAL_TITLE", "Oracle Enterprise Manager - Konfigurationshinweis"},
    {"RULES_GENERAL_HEADER", "Konfigurationshinweis"},
    {"RULES_GENERAL_BREADCRUMB", " > Konfigurationshinweis"},
    {"VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON", "Konfiguration anzeigen"},
    {"REFRESH_BUTTON", "Aktualisieren (Refresh)"},
    {"CONTROL_FILES_MSG", "Verwenden Sie mindestens zwei Kontrolldateien, spiegeln Sie sie auf verschiedenen Platten."},
    {"HIDDEN_PARAMETERS_MSG", "Verwenden Sie von Oracle dokumentierte Parameter."},
    {"SPFILE_USAGE_MSG", "Verwenden Sie die Server-seitige Parameterdatei, um Änderungen dynamisch zu aktualisieren."},
    {"REDOLOG_FILES_MSG", "Verwenden Sie mindestens drei Redo Log-Dateien."},
    {"SYSTEM_RB_MSG", "Verwenden Sie einen dedizierten Tablespace anstelle des SYSTEM Tablespaces für den Undo-Speicherplatz."},
    {"REDOLOG_SIZE_MSG", "Verwenden Sie eine Redo Log-Dateigröße von mindestens 1 MB."},
    {"BLOCK_CHECKSUM_MSG", "Um einen Performance-Overhead zu vermeiden, legen Sie db_block_checksum nur unter Diagnosebedingungen auf TRUE fest."},
    {"DICTIONARY_TBSP_MSG", "Verwenden Sie gleichförmige Extent-Größen für DICTIONARY Tablespaces, oder verwenden Sie lokal verwaltete Tablespaces."},
    {"UNLIMITED_AUTOEXT_MSG", "Geben Sie eine maximale Größe für eine automatisch erweiterbare Datendatei an."},
    {"UNDO_TBSP_MSG", "Verwenden Sie die automatische Verwaltung des Undo-Speicherplatzes anstelle von manueller Undo-Verwaltung und Rollback-Segmenten."},
    {"FORCE_LOGGING_MSG", "Die Primärdatenbank befindet sich nicht im Force Logging-Modus. Oracle empfiehlt, dass die Primärdatenbank in den Force Logging-Modus (Alter Database Force Logging) versetzt wird, um nicht geloggte direkte Schreibvorgänge in der Primärdatenbank zu verhindern, die nicht an die Standby-Datenbank weitergereicht werden können."},
    {"RECOVERY_DEST_MSG", "Der Speicherort für den Flash Recovery-Bereich ist nicht festgelegt. Oracle empfiehlt, dass der Speicherort des Flash Recovery-Bereichs so festgelegt wird, dass ein einheitlicher Speicherort für alle Recovery-Komponenten benutzt wird. Geben Sie den Speicherort für den Flash Recovery-Bereich in den Recovery-Einstellungen an."},
    {"RECOVERY_SIZE_MSG", "Oracle empiehlt, dass der Flash Recovery-Bereich dreimal so groß wie die Datenbank ist. Legen Sie die Größe des Flash Recovery-Bereichs mit dem empfohlenen Wert aus den Recovery-Einstellungen fest."},
    {"CONTROLFILE_AUTOBACKUP_MSG", "Automatisches Backup von Kontrolldatei ist nicht aktiviert. Die Sicherung der Kontrolldatei ist ein wichtiger Aspekt  von Backup und Recovery. Aktivieren Sie dieses Feature aus Backup-Einstellungen, damit stets eine zugriffsbereite Kontrolldatei vorhanden ist, um die Datenbank zu mounten und zu öffnen. "},
    {"RULE", "Regel"},
    {"DATABASE_GROUP", "Datenbankgruppe"},
    {"ERROR", "Fehler"},
    {"TARGET", "Ziel"},
    {"NO_DATA", "Keine Daten gefunden"},
    {"CONTROL_FILES", "Kontrolldateien"},
    {"HIDDEN_PARAMETERS", "Verborgene Parameter"},
    {"SPFILE_USAGE", "Verwendung von spfile"},
    {"REDOLOG_FILES", "Redo Log-Dateien"},
    {"SYSTEM_RB", "SYSTEM-Rollback-Segmente"},
    {"REDOLOG_SIZE", "Redo Log-Größe"},
    {"BLOCK_CHECKSUM", "Block-Checksum"},
    {"DICTIONARY_TBSP", "Dictionary Tablespace"},
    {"UNLIMITED_AUTOEXT", "Unbegrenzte automatische Erweiterung"},
    {"UNDO_TBSP", "Verwaltung von Undo-Speicherplatz"},
    {"CONFIG_SETTINGS_STATUS", "Status von Konfigurationseinstellung"},
    {"NO_RECOMMENDED_SETTINGS", "Kein Konfigurationshinweis gefunden."},
    {"FORCE_LOGGING", "Force Logging"},
    {"RECOVERY_DEST", "Speicherort von Flash Recovery-Bereich"},
    {"RECOVERY_SIZE", "Größe von Flash Recovery-Bereich (MB)"},
    {"CONTROLFILE_AUTOBACKUP", "Automatisches Backup von Kontrolldatei"},
    {"REFRESHED_AT", "Aktualisiert um"},
    {"DATA_LAST_COLLECTED_AT", "Daten zuletzt erfasst um"},
    {"INTERNAL_ERR", "Interner Fehler"},
    {"SQL_EXCEPTION","Fehler: SQLException"},
    {"INVALID_REP_TGT", "Repository-Verbindung oder Ziel ungültig"},
    {"PAGE_REFRESHED", "Seite aktualisiert"}
  };
  
}
