/*
 * German display text for a workspace management screen, covering tab and column titles, freeze
 * modes, dialog titles, option labels, validation errors, confirmation prompts, success notices
 * and help paragraphs. The class keeps one static table of key and text pairs and gives it to
 * Java's ListResourceBundle through getContents. The base class turns that table into its lookup,
 * and callers then read each string by key through the usual ResourceBundle methods. No other
 * state or call order is involved: the table is fixed when the class loads, and lookups only read
 * it.
 */
package oracle.sysman.db.rsc.workspacemgr;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix "_de" to the base name.
 * That makes it the candidate for German locales, and German locales with a country or variant can
 * fall back to it. Keys are shared across the locale variants of the bundle and must match
 * exactly, including case. The display text is the only part that is localized.
 */
public class WorkspaceObjectMsg_de extends ListResourceBundle {
    /**
     * Hands ListResourceBundle the whole table it uses to answer key lookups. The same static
     * array instance comes back on every call, not a copy. Every entry must be a two-element pair
     * of a String key and a non-null value, because the base class rejects a null key or value
     * with a NullPointerException when it loads the table.
     */
    public Object[][] getContents() {
      return contents;
    }
  
	/**
	 * Each row is {key, German text}. Row order does not matter for lookup, but if a key appeared
	 * twice, the later row would replace the earlier one in the map the base class builds. Values
	 * containing {0}, {1} or {2} are MessageFormat-style patterns, and a plain getString call
	 * returns them unfilled, so the caller must supply the arguments by index. For example,
	 * SUCCESS_CREATE_SAVEPOINT puts {2} first, so the arguments ("Arbeitsbereich", "W1", "SP1")
	 * give "Savepoint SP1 wurde erfolgreich in Arbeitsbereich W1 erstellt." In
	 * VERSIONING_KEEP_VALID_TIME_OPTION_INFO, the \" sequences are ordinary Java escapes that
	 * produce literal double quotes in the displayed text.
	 */
	static final Object[][] contents = {	
      { "GENERAL_TAB", "Allgemein" },
      { "PRIVILEGE_TAB", "Berechtigungen" },
      { "SAVEPOINT_TAB", "Savepoints" },
      { "SESSION_TAB", "Sessions" },
      { "FREEZE_TAB", "Fixieren" },
      { "NAME_HEADER", "Name" },
      { "DESCRIPTION_HEADER", "Beschreibung" },
      { "FREEZE_STATUS_HEADER", "Fixieren" },
      { "FREEZE_IS_FROZEN", "Ist fixiert" },
      { "FREEZE_MODE_HEADER", "Fixieren-Modus"},
      { "OWNER_HEADER", "Eigentümer" },
      { "SESSIONID_HEADER", "Session-ID" },
      { "STATUS_HEADER", "Status" },
      { "USE_DATA", "Daten verwenden" },
      { "CURRENT_DATA", "Aktuell" },
      { "FROM_SAVEPOINT", "Von Savepoint" },
      { "PARENT_SP_HEADER", "Übergeordneter Savepoint" },
      { "PARENT_WORKSPACE_HEADER", "Übergeordneter Arbeitsbereich" },  
      { "CONTINUALLY_REFRESH_HEADER", "Kontinuierlich aktualisiert" }, 	   	   	   	   
      { "CURRENT_SELECTION_HEADER", "Auswahl" },
      { "SELECT_VERSIONED_TABLE_HEADER", "Tabelle auswählen" }, 
      { "FROZEN_MODE_DETAILS_FORMAT", "{0}: {1}" },
      { "POSITION_HEADER", "Position" },
      { "TYPE_HEADER", "Typ" },
      { "TIME_CREATED_HEADER", "Erstellt um" },	   
      { "SAVEPOINT_IMPLICIT_TEXT", "Implizit" },
      { "SAVEPOINT_EXPLICIT_TEXT", "Explizit" },    
      { "WORKSPACE_HEADER", "Arbeitsbereich" },	   	   	   

      { "FREEZE_WORKSPACE_FIELD_HEADER", "Arbeitsbereich fixieren" }, 			
      { "FREEZE_OPTIONS_FIELD_HEADER", "Fixieren-Optionen" }, 
      { "USER_NAME_HEADER", "Benutzername" },      
      { "ACCESS_WORKSPACE_HEADER", "Zugriff" }, 
      { "CREATE_WORKSPACE_HEADER", "Erstellen" },      
      { "FREEZE_WORKSPACE_HEADER", "Fixieren" }, 
      { "MERGE_WORKSPACE_HEADER", "Konsolidieren" }, 
      { "REMOVE_WORKSPACE_HEADER", "Entfernen" }, 
      { "ROLLBACK_WORKSPACE_HEADER", "Rollback zu Savepoint" }, 
      { "USER", "Benutzer" }, 
      
      { "DIFF_WITH_PARENT_TAB", "Differenzen zu übergeordnetem Objekt" },
      { "TABLE_HEADER", "Tabelle" },
      { "SCHEMA_HEADER", "Schema"},
      { "DIFF_LINK_HEADER", "Differenzen anzeigen" },
      { "VIEW_DETAILS_TEXT", "Anzeigen" },
      { "SAVEPOINT_NAME", "Savepoint-Name" },
      { "EXISTING_SAVEPOINTS", "Bestehende Savepoints" },
      { "ROLLBACKTO_HDR", "Kann zurückgerollt werden" },
      { "REMOVABLE_HDR", "Kann entfernt werden" },

      { "WORKSPACES_HEADER", "Arbeitsbereiche" },
      { "VIEW_WORKSPACE_HEADER", "Arbeitsbereich anzeigen" },      
      { "SAVEPOINTS_HEADER", "Savepoints" },
      { "PRIVILEGES_HEADER", "Berechtigungen" },
      { "SESSIONS_HEADER", "Sessions" },
     
      { "FREEZE_NOTFROZEN", "Nicht fixiert" },
      { "FREEZE_SINGLE_WRITER", "Einzelner Writer" },
      { "FREEZE_READ_ONLY", "Schreibgeschützt" },
      { "FREEZE_NO_ACCESS", "Kein Zugriff" }, 
      { "FREEZE_1WRITER_SESSION", "Einzelne Writer Session" },
      { "FREEZE_WM_ONLY", "Nur Workspace Manager-Vorgänge" },

      { "FREEZE_SINGLE_WRITER_INFO", "Sessions sind in dem Arbeitsbereich zulässig, jedoch kann nur ein Benutzer Schreibvorgänge ausführen." },          
      { "FREEZE_READ_ONLY_INFO", "Sessions sind in dem Arbeitsbereich zulässig, Schreibvorgänge sind jedoch nicht zulässig." },          
      { "FREEZE_NO_ACCESS_INFO", "In dem Arbeitsbereich sind keine Sessions zulässig." },
      { "FREEZE_1WRITER_SESSION_INFO", "Einzelne Writer Session" },
      { "FREEZE_WM_ONLY_INFO", "Nur Workspace Manager-Vorgänge sind zulässig." },

      { "ROLLBACK_TO_SAVEPOINT_ACTION", "Rollback zu Savepoint" },
	   { "DELETE_SAVEPOINT_ACTION", "Savepoint löschen" },
	   { "YES","Ja"},
	   { "NO", "Nein"},	   	   

      //titles for dialogs
      { "CREATE_SAVEPOINT_HDR", "Savepoint erstellen" },
      { "WORKSPACE_SAVEPOINT_HDR", "Savepoints verwalten" },      
      
      { "COMPRESS_WORKSPACE_HDR", "{0} komprimieren: {1}" },
      { "REFRESH_WORKSPACE_HDR", "{0} aktualisieren: {1}" },
      { "ROLLBACK_WORKSPACE_HDR", "{0} zurückrollen: {1}" },
      { "MERGE_WORKSPACE_HDR", "{0} konsolidieren: {1}" },
      { "SHOW_CONFLICTS_HDR", "Konflikte anzeigen/auflösen: {0}" }, 
      { "SHOW_DIFFS_HDR", "Differenzen anzeigen: {0}" },
      { "RESET_HDR", "Zurücksetzen" },
      { "REMOVE_HDR", "Entfernen" },
      
      { "ROLLBACK_ALL_CHANGES", "Alle Änderungen in dem Arbeitsbereich zurückrollen" },
      { "ROLLBACK_ALL_CHANGES_SINCE_SAVEPOINT", "Änderungen seit Savepoint zurückrollen" },

      { "ROLLBACK_SELECT_OPTION", "Rollback-Optionen" },

      { "MERGE_COMPLETE_AND_NO_REMOVE", "Arbeitsbereich abschließen und Arbeitsbereich nach Konsolidierung nicht entfernen." },
      { "MERGE_COMPLETE_AND_REMOVE", "Arbeitsbereich abschließen und Arbeitsbereich nach Konsolidierung entfernen" },
      { "MERGE_SELECTED_TABLE", "Ausgewählte Tabellen aus dem Arbeitsbereich" },
      { "MERGE_SELECT_OPTION", "Konsolidierungsoptionen" },
            
      { "COMPRESS_COMPLETE_WORKSPACE_TREE", "Ganzen Arbeitsbereichbaum komprimieren" },
      { "COMPRESS_WORKSPACE_UPTO_SAVEPOINT", "Arbeitsbereich bis Savepoint komprimieren" },
      { "COMPRESS_WORKSPACE_FROM_SAVEPOINT", "Arbeitsbereich ab Savepoint komprimieren" },
      { "COMPRESS_WORKSPACE_TO_CURRENT", "Arbeitsbereich komprimieren" },
      { "COMPRESS_WORKSPACE_TO_SAVEPOINT", "Zu Savepoint" },      
      { "COMPRESS_SELECT_OPTION", "Komprimierungsoptionen" },

      { "REFRESH_COMPLETE_WORKSPACE", "Arbeitsbereich abschließen" },
      { "REFRESH_SELECTED_TABLE", "Ausgewählte Tabellen aus dem Arbeitsbereich" },
      { "REFRESH_SELECT_OPTION", "Aktualisierungsoptionen" },
  
       
      { "CONFLICT_SELECT_TABLE_MSG", "In den folgenden Tabellen wurden Konflikte gefunden. Wählen Sie die Tabelle, um die Konflikte anzuzeigen."},
      { "CONFLICT_TABLE_DETAILS_INFO", "In den folgenden Zeilen wurden Konflikte gefunden." },
      { "CONFLICT_NO_CONFLICTS_MSG", "Zwischen dem ausgewählten Arbeitsbereich und dem übergeordneten Arbeitsbereich bestehen keine Konflikte." },
      { "CONFLICT_SELECT_TABLE_HDR", "Tabelle auswählen" },
      { "CONFLICT_SHOW_DETAILS_HDR", "Details anzeigen" },
      { "CONFLICT_RESOLUTION_HDR", "Auflösung" },      
      
      { "CONFLICT_RESOLUTION_NONE", "Keine" },
      { "CONFLICT_RESOLVE_INDIVIDUALLY", "Zeilen einzeln auflösen" },
      { "CONFLICT_RESOLVE_TO_BASE", "Zu Basiswerten auflösen" },
      { "CONFLICT_RESOLVE_TO_CHILD", "Auflösung in untergeordnetem Arbeitsbereich" },
      { "CONFLICT_RESOLVE_TO_PARENT", "Auflösung in übergeordnetem Arbeitsbereich" },
      { "CONFLICT_RESOLVE_ALL_BASE", "Alle zu Basiswerten auflösen" },
      { "CONFLICT_RESOLVE_ALL_CHILD", "Alle in untergeordnetem Arbeitsbereich auflösen" },      
      { "CONFLICT_RESOLVE_ALL_PARENT", "Alle in übergeordnetem Arbeitsbereich auflösen" },      

      { "COLUMN_NAME_HDR", "Spaltenname" },
      { "BASE_WORKSPACE_HDR", "Basis" },
      
      { "SHOW_DETAILS", "Zeilendetails anzeigen" },

      { "SEL_ROW_DETAILS", "Ausgewählte Zeilendetails" },

      { "DIFFS_SELECT_FIRST_WK_HDR", "Linker Arbeitsbereich" },
      { "DIFFS_SELECT_SECOND_WK_HDR", "Rechter Arbeitsbereich" },
      { "DIFFS_TRAIN_SELECT_WKS", "Arbeitsbereich auswählen" },
      { "DIFFS_TRAIN_SELECT_TABLE", "Tabelle auswählen" },
      { "SELECTED_SAVEPOINT", "Ausgewählter Savepoint" },
            
      { "DIFFS_TRAIN_SHOW_DIFFS", "Details" },
      { "DIFFS_SELECT_TABLE_INFO", "Differenzen wurden in den folgenden Tabellen gefunden. Wählen Sie die Tabelle, um die Differenzen anzuzeigen." },
      { "DIFFS_TABLE_DETAILS_INFO", "Differenzen wurden in den folgenden Zeilen gefunden." },
      
      { "NULL_CONNECTION", "Datenbankverbindung ist nicht verfügbar." },
      { "NULL_ATTRIBUTES", "Objektattribute sind null." },
      { "ERROR", "Fehler" },
      { "ERR_GET_DATA_FROM_REPOS", "Fehler beim Abrufen von Daten aus dem Repository." },  
      { "ERR_INVALID_OPERATION_FOR_LIVE", "Ungültiger Vorgang für LIVE-Arbeitsbereich." }, 
      { "ERR_INVALID_OPERATION_FOR_SAVEPOINT", "Ungültiger Vorgang für ausgewählten Savepoint." }, 
      
      { "WORKSPACE_NAME_BLANK", "Arbeitsbereichsname darf nicht leer sein." },
      { "WORKSPACE_PARENT_NAME_BLANK", "Übergeordneter Arbeitsbereichsname darf nicht leer sein." },
      { "WORKSPACE_PARENT_SP_NAME_BLANK", "Übergeordneter Arbeitsbereichs-Savepoint-Name darf nicht leer sein." },
      { "SAVEPOINT_NAME_BLANK", "Savepoint-Name darf nicht leer sein." },
      { "TABLE_NAME_BLANK", "Tabellenname darf nicht leer sein." }, 
      { "WORKSPACE_FREEZE_MODE_BLANK", "Fixieren-Modus darf nicht leer sein." },
      { "WORKSPACE_FREEZE_USER_BLANK", "Einzelner Writer darf nicht leer sein." },
      { "WORKSPACE_TO_COMPARE_NAME_BLANK", "Zweiter Arbeitsbereichsname darf nicht leer sein." },
      { "WORKSPACE_TO_COMPARE_SP_NAME_BLANK", "Savepoint-Name darf nicht leer sein." },  
      
      { "SURE_DELETE_WORKSPACE", "Der Arbeitsbereich und ALLE untergeordneten Arbeitsbereiche werden entfernt. Alle Änderungen in diesen Arbeitsbereichen werden endgültig gelöscht. Arbeitsbereich {0} entfernen?" },
      { "ROLLBACK_TO_SAVEPOINT_CONF_MSG", "Beim Rollback zu einem Savepoint werden alle Änderungen endgültig gelöscht, die seit Erstellen des Savepoints vorgenommen wurden. Nach diesem Savepoint erstellte explizite Savepoints werden entfernt. Rollback zu Savepoint {0}?" },
      { "DELETE_SAVEPOINT_CONF_MSG", "Das Entfernen eines bestehenden Savepoints ist ein endgültiger Vorgang, der nicht rückgängig gemacht werden kann. Sie können nicht mehr zu diesem Punkt zurückgehen. Savepoint {0} entfernen? " },       
 
      { "CONTINUALLY_REFRESHED_TIP", "Änderungen in übergeordnetem Arbeitsbereich kontinuierlich in diesem Arbeitsbereich aktualisieren" },
      { "COMPRESS_WORKSPACE_TREE_TIP", "Abhängige Arbeitsbereiche aufnehmen." },      
      { "COMPRESS_WORKSPACE_TO_CURRENT_TIP", "Alle Savepoints in dem Arbeitsbereich, die entfernt werden können, werden gelöscht." }, 
      
      { "ADD_PRIVILEGES", "5 Zeilen hinzufügen" },
      
      { "WORKSPACE_MANAGER_INFO", "Oracle Workspace Manager bietet eine Infrastruktur, mit der Anwendungen Arbeitsbereiche bequem erstellen und verschiedenene Versionen von Tabellenzeilenwerten in verschiedenen Arbeitsbereichen gruppieren können. Benutzer können neue Versionen von zu aktualisierenden Daten erstellen, während eine Kopie der alten Daten beibehalten wird. Die fortlaufenden Ergebnisse der Aktivität werden dauerhaft gespeichert, sodass gleichzeitiger Zugriff und Konsistenz gewährleistet ist." },
      { "WORKSPACE_MANAGER_LIVE_INFO", "Ein Arbeitsbereich ist eine virtuelle Umgebung, die ein oder mehrere Benutzer gemeinsam verwenden können, um Änderungen an den Daten in der Datenbank vorzunehmen. In der Datenbank kann eine Hierarchie von Arbeitsbereichen vorhanden sein. Wenn ein Arbeitsbereich erstellt wird, wird er standardmäßig aus dem obersten oder LIVE-Datenbankarbeitsbereich erstellt. " },
      { "SAVEPOINT_INFO", "Ein Savepoint ist ein Zeitpunkt in dem Arbeitsbereich, auf den Vorgänge zurückgerollt werden können. Ein expliziter Savepoint wird von einem Benutzer des Workspace Managers erstellt, während ein impliziter Savepoint automatisch in einem Arbeitsbereich erstellt wird, wenn ein untergeordneter Arbeitsbereich erstellt wird. Die Savepoints in der nachfolgenden Tabelle sind für diesen Arbeitsbereich spezifisch." },   
      { "SESSION_INFO", "Eine Session wird immer dann erstellt, wenn ein angemeldeter Benutzer einen Arbeitsbereich aufruft. Somit werden in diesem Register alle angemeldeten Benutzer angezeigt, die den Arbeitsbereich aufgerufen haben und noch in dem Arbeitsbereich arbeiten." },  
      { "SHOW_DIFFERENCES_INFO", "Zu vergleichende Arbeitsbereiche auswählen:" },
      { "MERGE_INFO", "Alle Änderungen, die an Tabellen in dem Arbeitsbereich vorgenommen werden, die für die Versionierung akiviert sind, werden für die entsprechenden Tabellen in dem übergeordneten Arbeitsbereich angewendet. " },  
      { "COMPRESS_INFO", "Durch die Komprimierung eines Arbeitsbereichs werden explizite Savepoints und Zwischenversionen in dem Arbeitsbereich gelöscht. Dadurch wird die Plattenspeicherung reduziert und die Performance des Workspace Managers verbessert, indem die Anzahl von Versionen in DML-Vorgängen reduziert wird." },
      { "ROLLBACK_INFO", "Verwirft alle Datenänderungen, die seit dem angegebenen Savepoint in dem Arbeitsbereich an Tabellen vorgenommen wurden, die für die Versionierung aktiviert sind." },
      { "REFRESH_INFO", "Bei der Aktualisierung eines Arbeitsbereiches werden Änderungen, die an dem übergeordneten Arbeitsbereich vorgenommen wurden, in dem untergeordneten Arbeitsbereich angewendet. " },
      { "FREEZE_INFO", "Beschränkt den Zugriff auf einen Arbeitsbereich und die Möglichkeit der Benutzer, Änderungen an dem Arbeitsbereich vorzunehmen." },
      
      
      { "SUCCESS_COMPRESS_WORKSPACE", "{0} {1} wurde erfolgreich komprimiert."},
      { "SUCCESS_REFRESH_WORKSPACE", "{0} {1} wurde erfolgreich aktualisiert."},
      { "SUCCESS_ROLLBACK_WORKSPACE", "{0} {1} wurde erfolgreich zurückgerollt." },
      { "SUCCESS_ROLLBACK_TO_SAVEPOINT", "Arbeitsbereich wurde erfolgreich auf Savepoint {0} zurückgerollt." },
      { "SUCCESS_MERGE_WORKSPACE", "{0} {1} wurde erfolgreich konsolidiert."},
      { "SUCCESS_CREATE_SAVEPOINT", "Savepoint {2} wurde erfolgreich in {0} {1} erstellt."},
      
      { "SUCCESS_DELETE_SAVEPOINT", "Savepoint {0} wurde erfolgreich gelöscht."},
      { "SUCCESS_RESOLVE_CONFLICTS_WORKSPACE", "Ausgewählte Konflikte wurden erfolgreich aufgelöst." },
      { "SUCCESS_SYSTEM_PARAMS", "Systemparameter wurden erfolgreich aktualisiert." },
      { "SUCCESS_ENABLE_VERSIONING", "Ausgewählte Objekte wurden erfolgreich für die Versionierung aktiviert." },
      { "SUCCESS_DISABLE_VERSIONING", "Ausgewählte Objekte wurden erfolgreich für die Versionierung deaktiviert." },            
      { "ALLOW_CAPTURE_EVENTS", "Ereignisse erfassen" },            
      { "ALLOW_MULTI_PARENT_WORKSPACES", "Mehrere übergeordnete Arbeitsbereiche" },            
      { "ALLOW_NESTED_TABLE_COLUMNS", "Verschachtelte Tabellenspalten" },            
      { "CR_WORKSPACE_MODE", "Kontinuierlich aktualisierter Arbeitsbereich-Sperrmodus" },            
      { "FIRE_TRIGGERS_FOR_NONDML_EVENTS", "Trigger während  Workspace Manager-Prozeduren auslösen" },            
      { "NONCR_WORKSPACE_MODE", "Nicht kontinuierlich aktualisierter Arbeitsbereich-Sperrmodus" },            
      { "OFF", "Aus" },            
      { "ON", "Ein" },            
      { "OPTIMISTIC_LOCKING", "Optimistisches Sperrverfahren" },            
      { "PESSIMISTIC_LOCKING", "Pessimistisches Sperrverfahren" },            
      { "WORKSPACE_SYSTEM_PARAMETERS", "Systemparameter" },            
      { "WORKSPACE_SYSTEM_PARAMETERS_INFO", "Mit Systemparametern können Benutzer globale Workspace Manager-spezifische Einstellungen für die Datenbank durchsetzen." },            
      { "SYS_PARAMETER_TXT", "Parameter" },            
      { "SYS_PARAMETER_VALUE_TXT", "Wert" },            
      { "LINK_WORKSPACE_MANAGER", "Arbeitsbereiche" },   
      { "VERSION_ENABLED_TABLES", "Für die Versionierung aktivierte Tabellen" },                             	   
      { "ENABLE_VERSIONING", "Versionierung aktivieren" },  
      { "DISABLE_VERSIONING", "Versionierung deaktivieren" },   
      { "VERSIONED_ONLY", "Nur versioniert" },   
      { "IS_VERSIONED_HEADER", "Versioniert" }, 
	  { "VERSIONING_OPTIONS", "Versionierungsoptionen" },
	  { "VERSIONING_HISTORY_OPTION_TXT", "Historienoption" },
      { "VERSIONING_HISTORY_OPTION_NONE", "Keine" },
      { "VERSIONING_HISTORY_OPTION_WITHOVER", "Mit Überschreiben" },
      { "VERSIONING_HISTORY_OPTION_WITHOUTOVER", "Ohne Überschreiben" },
      { "VERSIONING_VALID_TIME_OPTION", "Gültige Zeitdaten" },
	  { "VERSIONING_KEEP_VALID_TIME_OPTION", "Gültige Zeitdaten beibehalten" },
	  { "SELECTED_OBJECTS", "Ausgewählte Objekte" },
      { "RICSET_HDR", "RIC-Gruppe" },
      { "RICSET_INFO", "Aufgrund von referenziellen Integritäts-Constraint-Beziehungen werden die folgenden Tabellen zusammen mit den angegebenen Tabellen für die Versionierung aktiviert." },      
      { "TOPOLOGY_HDR", "Topologie" },
      { "TOPOLOGIES_HDR", "Topologien" },
      { "TOPOLOGIES_INFO", "Wenn eine Topologie für die Versionierung aktiviert wird, werden alle Tabellen, die mit der Topologie verknüpft sind, für die Versionierung aktiviert." },
      { "VERSIONING_KEEP_VALID_TIME_OPTION_INFO", "Mit \"Gültige Zeitdaten beibehalten\" werden die WM_VALID-Spalte und alle Daten in dieser Spalte in der Tabelle beibehalten, nachdem die Prozedur abgeschlossen ist." },
      { "DETAILS_ACRONYM", "Die verwendeten Akronyme sind: U (aktualisiert), D (gelöscht), I (eingefügt), NC (keine Änderung), NE (nicht vorhanden)." },
      { "INDEX_ORG_LABEL", "Index-organisiert" },
      { "ENABLE_VERSIONING_NOT_ALLOWED", "RIC-Gruppe enthält ein oder mehrere index-organisierte Tabellen. Index-organisierte Tabellen können nicht für die Versionierung aktiviert werden." }          
	  
	 };
}
