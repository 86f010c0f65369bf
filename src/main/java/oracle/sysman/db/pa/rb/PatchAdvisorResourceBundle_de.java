/*
 * German texts for the patch advisor's procedure, phase and step labels, stored as key/text pairs
 * that ListResourceBundle serves by key. ResourceBundle.getBundle creates the class through its
 * public no-argument constructor when German is requested. On the first key lookup it reads
 * getContents and caches the pairs in a map. Most keys come as a short label plus a matching long
 * description ending in _DESCR (once _DESC). Keys absent here fall through to the parent bundle
 * that getBundle attaches, and MissingResourceException is raised only when no bundle in that
 * chain has the key.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * German resourcebundle.
 */

public class PatchAdvisorResourceBundle_de extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle instantiates bundle classes reflectively and needs a public
   * constructor with no arguments. The body can stay empty because the table is static and
   * ListResourceBundle builds its lookup map lazily.
   */
  public PatchAdvisorResourceBundle_de()
  {
  }

  /**
   * ListResourceBundle calls this the first time any key is looked up on an instance and walks the
   * returned rows. It casts element 0 of each row to String as the key and keeps element 1 as the
   * value. Every value here is a String, so getString succeeds for every key in the table. A null
   * key or value in a row would make that load throw NullPointerException. When a key appears in
   * more than one row, the later row's value replaces the earlier one in the map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy, so every instance of this bundle
    // reads the same rows.
    return contents;
  }

  /**
   * Each row is a two-element {key, German text} pair. Row order has no effect on lookups, except
   * that a repeated key keeps the value from its last row. A key spelled differently from the one
   * a caller asks for is never found here, and that lookup falls through to the parent bundle's
   * text. Markers such as %oracle_home%/EMStagedPatches and %emd_root%/EMStagedPatches come back
   * verbatim, because the bundle substitutes nothing. Double quotes inside values are written as
   * \" so they survive in the Java literal. The inline comments that group rows into CRS phases,
   * generic phases and steps only organize the source and do not affect lookup.
   */
  static final Object[][] contents = {
      {"PATCH_ORACLE_SOFTWARE",      "Oracle-Software patchen"}   ,
      {"PATCH_ORACLE_CLUSTER_SOFTWARE"      , "Oracle Cluster-Software patchen"},
      {"PATCH_STANDALONE_DB",        "Oracle-Datenbank patchen"},
      {"PATCH_STANDALONE_ORACLE_DB"      , "Oracle-Datenbank patchen"},
      {"PSD_DESCR"      , "Prozedur für das Patching von Oracle Standalone-Datenbankinstallationen."},
      
      {"PSD_TEST_DESCR"      , "Prozedur für das Patchen von Oracle-Datenbank aus DBConsole. Bevor Sie ein Patchsetupdate vornehmen, stellen Sie sicher, dass OPatch in Oracle Home das neueste Patch ist. Andernfalls nehmen Sie ein Upgrade vor, indem Sie das neueste OPatch von My Oracle Support unter Patch-Nummer 6880880 herunterladen."},

      {"PATCH_RAC_DB_ALL_NODES",     "Oracle RAC-Datenbank patchen (Upgrade von allen Knoten)"},
      {"PRD_ALL_NODES_DESCR"      , "Prozedur für das Patchen einer Oracle RAC-Datenbank im Upgrademodus \"Alle Knoten\". Diese Prozedur unterstützt nicht das Patchen von Oracle Clusterware-Datenbankinstallationen mit gemeinsam verwendetem Oracle Home. Bevor Sie ein Patchsetupdate vornehmen, stellen Sie sicher, dass OPatch in Oracle Home das neueste Patch ist. Andernfalls nehmen Sie ein Upgrade vor, indem Sie das neueste OPatch von My Oracle Support unter Patch-Nummer 6880880 herunterladen."},
      {"PATCH_RAC_DB_ROLLING",       "Oracle RAC-Datenbank patchen (Rolling Upgrade)"},
      {"PRD_ROLLING_DESCR"      , "Prozedur für das Patchen von Oracle RAC-Datenbank im Rolling Upgrade-Modus. Diese Prozedur unterstützt nicht das Patchen von Oracle Clusterware-Datenbankinstallationen mit gemeinsam verwendetem Oracle Home. Bevor Sie ein Patchsetupdate vornehmen, stellen Sie sicher, dass OPatch in Oracle Home das neueste Patch ist. Andernfalls nehmen Sie ein Upgrade vor, indem Sie das neueste OPatch von My Oracle Support unter Patch-Nummer 6880880 herunterladen."},
      {"PATCH_STANDALONE_ASM", "Oracle-ASM patchen"},
      {"TGT_LIST_FOR_HOSTS"      , "Zu patchende Datenbankziele."},
      {"RAC_TGT_LIST_FOR_HOSTS"      , "Zu patchende RAC-Datenbankziele."},
      {"TGT_LIST_FOR_HOMES"      , "Zu patchende Oracle Homes."},
      {"TGT_HOSTS_FOR_DIRECTIVE_DESCR"      , "Host für benutzerdefinierte Schritte"},
      {"TGT_LIST_FOR_SQL_SCRIPT"      , "Stellt Hosts dar, auf denen Upgrade SQL-Skript ausgeführt werden muss."},
      {"INIT_COMP_STEP", "Initialisieren"},
      {"INIT_COMP_STEP_DESCR"      , "Initialisiert die Laufzeitdaten. Dieser Schritt lädt außerdem das Patch aus My Oracle Support herunter und erstellt Software-Library-Komponenten für alle Patches, die zur Ausführung aus My Oracle Support gewählt sind. Deaktivieren oder löschen Sie diesen Schritt nicht."},
      

      // Crs phase descriptions

      {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING"     , "Patches auf Cluster-Knoten speichern/einspielen"},
      {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR"      , "Speichert Patches auf jedem der ausgewählten Cluster-Knoten sequenziell in einer Schleife und spielt sie ein."},
      {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING"      , "Patches in Oracle Homes speichern/einspielen"},
      {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR"     , "Führt Vorverarbeitungsschritt aus, stellt Patches bereit, startet Blackout, stoppt Clusterware-Instanz, spielt Patches ein, stoppt Blackout und startet die Clusterware-Instanz im Oracle Home des Cluster-Knotens."},
      // generic phase names and descriptions
      {"LOOP_OVER_HOSTS"     , "Für alle Hosts"},
      {"LOOP_OVER_HOSTS_DESCR"     , "Iteriert über einer Liste von Hosts."},
      {"LOOP_OVER_REMOTE_HOSTS"     , "Für alle Remote-Hosts"},
      {"LOOP_OVER_REMOTE_HOSTS_DESCR"      , "Iteriert über der Liste aller Remote-Hosts. Der lokale Host wird in dieser Phase übersprungen."},
      {"ON_THIS_HOST"      , "Für diesen Host"},
      {"ON_THIS_HOST_DESCR"      , "Die folgenden Schritte werden auf dem lokalen Host ausgeführt. Remote-Hosts werden in dieser Phase übersprungen."},
      {"LOOP_OVER_HOMES"      , "Für alle Standardverzeichnisse"},
      {"LOOP_OVER_HOMES_DESCR"      , "Iteriert über einer Liste mit Oracle-Standardverzeichnissen in einem bestimmten Host."},
      {"ON_THIS_HOME"      , "Für dieses Standardverzeichnis"},
      {"ON_THIS_HOME_DESCR"      , "Die folgenden Schritte werden für das Oracle-Standardverzeichnis ausgeführt, das diese Datenbank ausführt."},  
      {"ON_THIS_SHARED_HOME"      , "Für dieses gemeinsam verwendete Standardverzeichnis"},
      {"ON_THIS_SHARED_HOME_DESCR"      , "Die folgenden Schritte werden für das gemeinsam verwendete Oracle-Standardverzeichnis ausgeführt, das diese Datenbank ausführt."},


      // step names and descriptions

      {"OH_PRE_COMP_STEP"      , "OHPreProcess"},
      {"OH_PRE_COMP_STEP_DESCR" , "Initialisiert jedes Oracle-Standardverzeichnis. Deaktivieren oder löschen Sie diesen Schritt nicht."},
      {"STAGE_PATCHES_JOB"     , "Patches speichern"},
      {"STAGE_PATCHES_JOB_DESCR", "Speichert ausgewählte Patches in Oracle Homes. Stellen Sie sicher, dass der Patching-Benutzer Staging-/Schreibberechtigungen in der Staging Area hat. Beispiel für Staging Area: %oracle_home%/EMStagedPatches."},
      {"STAGE_PATCHES_CRS_WITH_EG_JOB_DESCR"     , "Speichert ausgewählte Patches im angegebenen Speicherort. Stellen Sie sicher, dass der Patching-Benutzer Staging-/Schreibberechtigungen in der Staging Area hat. Standardspeicherort ist: %emd_root%/EMStagedPatches"},
      {"START_BLACKOUT_DIRECTIVE" , "Blackout starten"},
      {"START_BLACKOUT_DIRECTIVE_DESCR" , "Startet Blackout der Oracle-Datenbankinstanzen in einem Oracle Home."},
      {"CONFLICT_ANALYSIS", "Konfliktanalyse"},
      {"CONFLICT_ANALYSIS_DESCR" , "Prüft, ob eingespielte Patches, untereinander und mit den bereits eingespielten Patches unvereinbar sind."},
      {"SHUT_CRS_APPS_DIRECTIVE" ,"CRS-Managed Anwendungen herunterfahren"},
      {"SHUT_CRS_APPS_DIRECTIVE_DESCR", "Fährt CRS-Managed Ressourcen/Anwendungen herunter (Beispiele: RAC, ASM)."},
      {"APPLY_PATCHES_JOB" , "Patches einspielen"},
      {"APPLY_PATCHES_JOB_DESCR" , "Spielt gespeicherte Patches in Oracle-Standardverzeichnissen ein."},
      {"APPLY_PATCHES_DIRECTIVE", "Patches einspielen"},
      {"APPLY_PATCHES_DIRECTIVE_DESCR", "Spielt gespeicherte Patches in Oracle-Standardverzeichnissen ein."},
      {"RUN_ROOTSCRIPT_FOR_PATCHSETS", "Root-Skript ausführen"},
      {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR", "Führt ein Root-Skript aus, nachdem ein Patch Set eingespielt wurde"},
      {"APPLY_SQL_DIRECTIVE", "SQL-Skript einspielen"},
      {"APPLY_SQL_DIRECTIVE_DESCR", "Spielt ein Upgrade-SQL-Skript ein."},
      {"SHUT_DB_JOB" , "Datenbank stoppen"},
      {"SHUT_DB_JOB_DESCR", "Stoppt Oracle-Datenbankinstanzen in einem Oracle-Standardverzeichnis."},
      {"START_DB_JOB", "Datenbank starten"},
      {"START_DB_JOB_DESCR", "Startet Oracle-Datenbankinstanzen in einem Oracle-Standardverzeichnis."},
      {"HOST_CONFIG_COLL_JOB" , "Erfassung der Host-Konfiguration"},
      {"HOST_CONFIG_COLL_JOB_DESCR", "Aktualisiert die Konfigurationsinformationen über einen Host."},
      {"START_DB_DIRECTIVE", "Datenbank starten"},
      {"START_DB_DIRECTIVE_DESCR", "Startet Oracle-Datenbankinstanzen in einem Oracle-Standardverzeichnis."},
      {"STOP_BLACKOUT_DIRECTIVE" , "Blackout stoppen"},
      {"STOP_BLACKOUT_DIRECTIVE_DESCR" , "Stoppt Blackout der Oracle-Datenbankinstanzen in einem Oracle-Standardverzeichnis."},
      {"SHUT_DB_DIRECTIVE" , "Datenbank stoppen"},
      {"SHUT_DB_DIRECTIVE_DESCR" , "Stoppt Oracle-Datenbankinstanzen in einem Oracle-Standardverzeichnis."},
      {"START_RAC_DIRECTIVE", "RAC-Datenbank starten"},
      {"START_RAC_DIRECTIVE_DESCR" , "Startet eine Oracle RAC-Datenbank."},
      {"SHUT_RAC_DIRECTIVE", "RAC-Datenbank stoppen"},
      {"SHUT_RAC_DIRECTIVE_DESCR", "Stoppt eine Oracle RAC-Datenbank."},
      
      //Crs

      {"PATCH_CRS_ROLLING" , "Patch für Oracle Clusterware - Rolling"},
      {"CRS_ROLLING_DESCR"      , "Prozedur für das Patchen von Oracle Clusterware im Rolling Upgrade-Modus mit kritischen Patchupdates und Interimpatches. Diese Prozedur gilt nicht für Installationen, die mit anderer Clusterware registriert sind. Diese Prozedur unterstützt nicht das Patchen von Oracle Clusterware-Installationen mit gemeinsamem Oracle Home und Einzelknoten-Clustern."},
      {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE" , "Eigentümer des Standardverzeichnisses in Benutzer ändern"},
      {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR" , "Ändert den Eigentümer des Oracle-Standardverzeichnisses in Benutzer"},
      {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE" , "Eigentümer des Standardverzeichnisses in Root ändern"},
      {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR" , "Ändert den Eigentümer des Oracle-Standardverzeichnisses in Root"},
      {"SHUT_CRS_SERVICES_DIRECTIVE", "CRS-Managed Services herunterfahren"},
      {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR", "CRS-Managed Services herunterfahren, wie RAC, ASM usw."},
      {"SHUT_CRS_DIRECTIVE","CRS herunterfahren"},
      {"SHUT_CRS_DIRECTIVE_DESCR", "Fährt CRS Daemons herunter. Erfordert Sudo-Berechtigungen als Root auf Unix-Hosts."},
      {"RUN_CRS_PREROOTPATCH_DIRECTIVE", "CRS-PreRootPatch-Skript ausführen"},
      {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR","Führt das CRS PreRootPatch-Skript aus, bevor ein CRS One-Off/Interim Patch eingespielt wird. Erfordert Sudo-Berechtigungen als Root auf Unix-Hosts."},
      {"RUN_CRS_POSTROOTPATCH_DIRECTIVE", "CRS-PostRootPatch-Skript ausführen"},
      {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR","Führt das CRS PostRootPatch-Skript aus, nachdem ein CRS One-Off/Interim Patch eingespielt wurde. Erfordert Sudo-Berechtigungen als Root auf Unix-Hosts."},
      {"START_CRS_APPS_DIRECTIVE", "CRS-verwaltete Anwendungen hochfahren"},
      {"START_CRS_APPS_DIRECTIVE_DESCR", "Fahren Sie die CRS hoch (falls nötig), und starten Sie einen CRS Managed Service (Beispiele: RAC, ASM usw.). Erfordert Sudo-Berechtigungen als Root auf Unix-Hosts."},
      {"START_CRS_DIRECTIVE","CRS hochfahren"},
      {"START_CRS_DIRECTIVE_DESCR", "Daemons von CRS hochfahren"},
      {"STARTUP_CRS_SERVICES_DIRECTIVE", "CRS-Managed Services hochfahren"},
      {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", "CRS-Managed Services hochfahren, wie RAC, ASM usw."},

      
      {"TGT_LIST_FOR_HOSTS_CRS","Zu patchende Clusterware-Ziele."},
      {"RUN_CRS_POSTPATCH_DIRECTIVE", "CRS PostPatch-Skript ausführen"},
      {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR","Führt das CRS PostPatch-Skript aus, nachdem ein CRS One-off/Interim Patch eingespielt wurde."},
      {"APPLY_CRS_PATCHES_DIRECTIVE","CRS Patch einspielen"},
      {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR", "CRS-Patch/Patchset anwenden"},
      {"APPLY_RACBUNDLE_PATCHES_DIRECTIVE", "Cluster-Datenbankpatch anwenden"},
      {"APPLY_RACBUNDLE_PATCHES_DIRECTIVE_DESCR", "Wendet Patches auf Cluster-Datenbanken an. Es kann möglicherweise Patches im Clusterware-Patch geben, die auch auf Datenbanken anwendbar sind."},
      {"RUN_CRS_PREPATCH_DIRECTIVE", "CRS-PrePatch-Skript ausführen"},
      {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR","Führt das CRS PrePatch-Skript aus, bevor ein CRS One-off/Interim Patch eingespielt wird."},
      {"APPLY_CRS_PATCHSET_ROLLING", "CRS Patch Set im Rolling-Modus einspielen."},
      {"APPLY_CRS_PATCHSET_ROLLING_DESCR","CRS Patch Set im Rolling-Modus einspielen."},
      {"RUN_CRS_PATCHSET_ROOT_SCRIPT", "Root-Skript ausführen"},
      {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR","Führt das versionsspezifische Root-Skript nur nach dem Einspielen eines Patch Sets aus. Erfordert Sudo-Berechtigungen als Root auf Unix-Hosts."},
      {"SHUT_CSS_DIRECTIVE", "CSS-Daemon stoppen"},
      {"SHUT_CSS_DIRECTIVE_DESCR", "Stoppt den CSS-Daemon, der auf dem Knoten ausgeführt wird."},
      {"START_CSS_DIRECTIVE", "CSS-Daemon starten"},
      {"START_CSS_DIRECTIVE_DESCR", "Startet den CSS-Daemon auf dem Knoten."},
      {"PATCH_PREREQ_HDR", "Einspielen von Patches für vorausgesetzte Anwendung"},
      {"PATCH_PREREQ_DESCR"      , "Prüfen, ob Patches für Oracle-Standardverzeichnisse eingespielt werden können."},
      {"PATCH_PREREQUISITES","Patch-Voraussetzungen"},
      {"RUN_THE_PREREQS", "Voraussetzungen ausführen."},
      {"RUN_THE_PREREQS_DIRECTIVE_DESCR","Kopieren Sie oui_opatch.zip in Remote-Knoten, und führen Sie die Voraussetzungen aus."},
      
      
      {"CLEANUP_PATCHES",  "Patches bereinigen."},
      {"CLEANUP_PATCHES_DESCR",  "Gespeicherte Patches löschen."},
      {"PASSED",  "Erfolgreich"},
      {"FAILED",   "Nicht erfolgreich"},
      {"TEST_DIRECTIVE", "Datenbank patchen"},
      {"TEST_DIRECTIVE_DESCR", "Anweisung für das Patchen der Oracle-Datenbank. Dies umfasst das Herunterfahren von DBControl und Datenbankinstanz, das Einspielen des Patches, das Starten von Datenbankinstanz und DBControl und die Ausführung von SQL-Skripten."},
      {"TEST_DIRECTIVE_REMOTE_DESCR", "Anweisung für das Patchen der Oracle-Datenbank. Dies umfasst das Herunterfahren von Datenbankinstanz, EM-Agent und EM-Daemons, das Einspielen des Patches, das Starten von Datenbankinstanz, EM-Agent und EM-Daemons."},
      {"SHUT_ASM_DIRECTIVE","ASM stoppen"},
      {"SHUT_ASM_DIRECTIVE_DESCR", "Stoppt die Oracle ASM-Instanz auf dem Knoten."},
      {"SHUT_CSS_DIRECTIVE", "CSS-Daemon stoppen"},
      {"SHUT_CSS_DIRECTIVE_DESCR", "Stoppt den CSS-Daemon, der auf dem Knoten ausgeführt wird."},
      {"START_ASM_DIRECTIVE","ASM starten"},
      {"START_ASM_DIRECTIVE_DESCR", "Startet die Oracle ASM-Instanzen auf dem Knoten."},
      {"START_CSS_DIRECTIVE", "CSS-Daemon starten"},
      {"START_CSS_DIRECTIVE_DESCR", "Startet den CSS-Daemon auf dem Knoten."},
      {"VERIFY_DIRECTIVE", "Patch überprüfen."},
      {"RAC_OH_PREPROCESS" , "Vorverarbeitung von Oracle-Standardverzeichnis"},
      {"RAC_OH_PREPROCESS_DESCR" , "Initialisiert die für das Oracle-Standardverzeichnis spezifischen Laufzeitdaten, wie die Staging Area. Deaktivieren oder löschen Sie diesen Schritt nicht. " },
      {"START_BLACKOUT", "Blackout starten"},
      {"START_BLACKOUT_DESCR" , "Startet Blackout der Oracle-Datenbankinstanzen in einem Oracle-Standardverzeichnis."},
      {"CUSTOM_PA_SHUTDOWN_DB", "Services stoppen"},
      {"CUSTOM_PA_SHUTDOWN_DB_DESCR", "Anweisung für das Herunterfahren der Datenbank-Services auf den Windows-Hosts, die im Oracle-Standardverzeichnis ausgeführt werden."},
      {"CUSTOM_PREREQ_CHECKS", "Benutzerdefinierte Voraussetzungsprüfung"},
      {"CUSTOM_PREREQ_CHECKS_DESCR", "Anweisung, mit der geprüft werden kann, ob alle Services der Datenbank auf den Windows-Hosts gestoppt sind."},
      {"PA_VALIDATION_PATCH", "Patch validieren"},
      {"PA_VALIDATION_PATCH_DESCR", "Anweisung zur Validierung der eingespielten Patches."},
      {"STOP_BLACKOUT", "Blackout stoppen"},
      {"STOP_BLACKOUT_CRS_CRS_DESCR" , "Stoppt das Blackout der CRS-Instanz auf dem aktuellen Host."},
      {"START_BLACKOUT_CRS_CRS_DESCR" , "Startet das Blackout der CRS-Instanz auf dem aktuellen Host."},
      {"STOP_BLACKOUT_DESCR" , "Stoppt Blackout der Oracle-Datenbankinstanzen in einem Oracle-Standardverzeichnis."},
      {"DIRECTIVE_DISCOVERY_NAME", "Ziel-Discovery"},
      {"DIRECTIVE_DISCOVERY_DESC", "In diesem Schritt werden die Konfigurationsinformationen abgerufen."},
      {"APPLY_POST_SQL_DIRECTIVE", "Post-SQL-Skript einspielen"},
      {"APPLY_POST_SQL_DIRECTIVE_DESCR", "Spielt ein SQL-Skript ein, um ungültige Objekte in der Datenbank erneut zu kompilieren."},
      {"VERIFY_DIRECTIVE_DESCR", "Überprüft die Patching-Schritte."}
     
  };
}
