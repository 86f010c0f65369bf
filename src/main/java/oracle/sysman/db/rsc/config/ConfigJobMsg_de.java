/*
 * Supplies German text for the configuration job's keys. ResourceBundle.getBundle picks this class
 * for a German locale such as de_DE, and any key it lacks is looked up in the English ConfigJobMsg
 * parent. The rows follow the base table's keys in the same order, so a key added there needs a
 * row here too, or German users see the English text for it.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name is what ResourceBundle matches against the locale's language,
 * so the name must keep that form.
 */
public class ConfigJobMsg_de extends ListResourceBundle
{
  /**
   * Returns the same static array on each call. ListResourceBundle copies its rows into a map once
   * and then serves lookups from that map.
   */
  public Object[][] getContents()
  {  
    return contents; 
  }
  
  /**
   * Keys must match ConfigJobMsgID exactly, case included. The second Config_jobOwner row leaves a
   * single map entry because it overwrites the first one with identical text.
   */
  static final Object[][] contents =
  {
    {"Config_Config", "Datenbankkonfiguration"},
    {"Config_targetHost", "Host"},
    {"Config_targetHostUser", "Host-Benutzername"},
    {"Config_targetOracleHome", "Oracle-Standardverzeichnis"},
    {"Config_jobName", "Job-Eigentümer"},
    {"Config_jobOwner", "Job-Eigentümer"},
    {"Config_jobOwner", "Job-Eigentümer"},
    {"Config_configType", "Konfigurationstyp"},
    {"Config_validateConfig", "Eingabeparameter validieren"},
    {"Config_preConfig", "Prüfen und vorbereiten"},
    {"Config_optionalFileCopy", "Dateien kopieren"},
    {"Config_copyFile", "Datei kopieren"},
    {"Config_mainConfig", "Konfiguration ausführen"},
    {"Config_postConfig", "Schritte nach Abschluss der Konfiguration"},
    {"Config_FilesTransfer", "Dateien übertragen"},
    {"Config_undoPreConfig", "Bereinigen"},
    {"Config_undoMainConfig", "Bereinigen"},
    {"Config_undoPostConfig", "Bereinigen"},
    {"PRECONFIG_COMPLETE", "Vorkonfiguration abgeschlossen."},
    {"FILECOPY_COMPLETE", "Kopieren der Datei abgeschlossen."},
    {"CONFIG_COMPLETE", "Konfiguration abgeschlossen."},
    {"POSTCONFIG_COMPLETE", "Schritte nach Abschluss der Konfiguration abgeschlossen."},
    {"NO_IMPL_FOUND", "Fehler: Implementierungsklassen konnten nicht geladen werden" },
    {"NO_FORWARD_URL","Kein Weiterleitungs-URL angegeben."},
    {"TARGET_NOT_EXIST",  "Ziel \"{0}\" vom Typ \"{1}\" ist nicht vorhanden."},
    {"HOST","Host"},
    {"DATABASE","Datenbankinstanz"}, 
    {"RAC_DATABASE","Cluster-Datenbank"},
    {"ASM","Automatic Storage Management-Instanz"},
    {"SELECT_EM_TARGET",  "Konfigurationsziel wählen"},
    {"SELECT_EM_TARGET_INSTR", "Geben Sie das Enterprise Manager-Ziel zur Ausführung der Konfiguration an."},
    {"DB_MOUNTED_SUC", "Databankinstanz erfolgreich gemountet"},
    {"DB_MOUNTED_FAIL", "Mounten der Datenbankinstanz nicht erfolgreich"},
    {"DB_STOPPED_SUC", "Datenbankinstanz erfolgreich gestoppt"},
    {"DB_STOPPED_FAIL", "Datenbankinstanz konnte nicht gestoppt werden"},
    {"CREATING_SPFILE", "Server Parameter File wird erstellt"}
  };
}
