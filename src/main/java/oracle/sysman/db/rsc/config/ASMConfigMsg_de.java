/*
 * Supplies the German text for a flow that creates an ASM instance and its disk groups: field
 * labels, instructions, tips, progress steps, validation errors and job outcome messages, each
 * looked up by a fixed string key. The static contents table holds the key/value pairs, and
 * getContents hands that table to ListResourceBundle. ListResourceBundle builds its lookup map
 * from the table on the first key request, so the table must be complete once the class has
 * loaded. ResourceBundle.getBundle finds the class by its _de suffix when the German locale is
 * requested.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, lookups go through a map built from getContents. A
 * key missing here yields null from this bundle, and getObject then tries any parent bundle that
 * getBundle attached, throwing MissingResourceException if no bundle in the chain has the key. The
 * class must stay public and keep its exact _de name so that getBundle can find and instantiate
 * it.
 */
public class ASMConfigMsg_de extends ListResourceBundle
{
  /**
   * getBundle creates the bundle by reflection, which needs this public constructor with no
   * arguments; removing it or adding parameters would make loading fail. It sets no state, since
   * all of the text lives in the static table.
   */
  public ASMConfigMsg_de()
  {}

  /**
   * ListResourceBundle calls this, not the users of the bundle, the first time a key is requested.
   * Each inner array must be exactly a String key followed by its value, and a null key or value
   * makes that loading throw NullPointerException. If a key appears twice, the later row replaces
   * the earlier one in the map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every call yields the same
    // object. The lookup map is built only once per bundle instance, so editing the array after
    // the first lookup would not change the text that instance returns.
    return contents;
  }

  /**
   * Each row pairs a key with its German text, and the keys must match the ones callers request
   * letter for letter, or the lookup falls through as described on the class. The accented letters
   * are written as Java Unicode escape sequences, which are resolved at compile time, so the
   * source stays ASCII while the strings hold umlauts and sharp s. Texts with {0} or {1} are
   * patterns whose numbered slots expect arguments in that order when formatted with
   * java.text.MessageFormat; for CLUSTER_OP_CONF_MSG, slot 0 takes the host and slot 1 the
   * cluster. Limits such as 272, 12 and 40 MB appear only as message text, and this table enforces
   * none of them.
   */
  static final Object[][] contents =
  {
    { "CREATE_ASM", "Automatic Storage Management erstellen" },
    { "GENERAL", "Allgemein" },
    { "CONF_SETTINGS", "Konfigurationseinstellungen" },
    { "SELECT_HOST", "Host w\u00E4hlen" },
    { "SELECT_DESTINATION", "Ziel w\u00E4hlen" },
    { "SELECT_LISTENER", "Listener w\u00E4hlen" },
    { "SELECT_ORA_HOME", "Oracle-Standardverzeichnis w\u00E4hlen" },
    { "SELECT_ORA_HOME_INSTR", "Geben Sie das Oracle Home f\u00FCr die ASM-Instanz an. Oracle empfiehlt, ASM in einem anderem Oracle Home als dem Oracle Home der Datenbanken zu konfigurieren. Ab Version 11.2 kann ASM nur aus dem Grid Infrastucture-Standardverzeichnis erstellt werden." },
    { "REVIEW", "Pr\u00FCfen" },
    { "DEFAULT", "Standard" },
    { "OVERVIEW_1", "Automatic Storage Management (ASM) ist ein integriertes Volume Manager- und Dateisystem f\u00FCr Oracle-Datenbanken. Mit ASM m\u00FCssen Sie keine Dateien und Plattenlaufwerke mehr verwalten. Damit Sie ASM als Speicher f\u00FCr Ihre Datenbank verwenden k\u00F6nnen, m\u00FCssen die ASM-Instanz und Plattengruppen auf dem Datenbank-Host konfiguriert sein." },
    { "OVERVIEW_2", "Enterprise Manager automatisiert das Erstellen der ASM-Instanz und der Plattengruppen. Au\u00DFerdem wird der Listener, der f\u00FCr die \u00DCberwachung von ASM erforderlich ist, gegebenenfalls mit Enterprise Manager konfiguriert. Diese Einstellungen k\u00F6nnen sp\u00E4ter mit den Bildschirmen zur Verwaltung von ASM in Enterprise Manager ge\u00E4ndert werden." },
    { "HOST", "Host" },
    { "ORACLE_HOME", "Oracle-Standardverzeichnis" },
    { "USERNAME", "Benutzername" },
    { "PASSWORD", "Kennwort" },
    { "CONFIRM_PASSWORD", "Kennwort best\u00E4tigen" },
    { "HOST_CREDS", "Hostzugangsdaten" },
    { "CLUSTER_CREDS", "Cluster-Zugangsdaten" },
    { "ASM_CREDS", "ASM-Zugangsdaten" },
    { "HOST_CREDS_INSTR", "Geben Sie Hostzugangsdaten des Benutzers an, der Eigent\u00FCmer der Oracle-Installation auf dem Server ist." },
    { "CLUSTER_CREDS_INSTR", "Geben Sie Cluster-Zugangsdaten des Benutzers an, der Eigent\u00FCmer der Oracle-Installation auf dem Cluster ist." },
    { "ASM_CREDS_INSTR", "Enterprise Manager erstellt einen SYS-Benutzer f\u00FCr die ASM-Instanz. Geben Sie das Kennwort f\u00FCr diesen Benutzer an." },
    { "ASMSNMP_CREDS", "ASMSNMP-Kennwort" },
    { "ASMSNMP_CREDS_INSTR", "Oracle empfiehlt, dass Sie einen weniger privilegierten ASMSNMP-Benutzer mit SYSDBA-Berechtigungen zur \u00DCberwachung der ASM-Instanz verwenden. Geben Sie das ASMSNMP-Kennwort an." },
    { "MEMBER_NODES", "Member-Knoten" },
    { "MEMBER_NODES_INSTR", "Im Folgenden werden die Knoten aufgef\u00FChrt, die Bestandteil des Clusters sind, auf dem ASM konfiguriert wird." },
    { "INIT_PARAMS", "Initialisierungsparameter" },
    { "INIT_PARAMS_INSTR", "Geben Sie die Initialisierungsparameter f\u00FCr die ASM-Instanz an. Diese k\u00F6nnen sp\u00E4ter mit den Bildschirmen zur Verwaltung von ASM in Enterprise Manager ge\u00E4ndert werden." },
    { "DISK_DISCOVERY_PATH", "Pfad f\u00FCr Erkennen von Platte" },
    { "DISK_DISCOVERY_PATH_TIP", "Eine durch Komma getrennte Liste mit Pfaden, die von ASM verwendet wird, um die Gruppe von Platten zu begrenzen, die zur Erkennung ber\u00FCcksichtigt werden, wenn eine neue Platte einer Plattengruppe hinzugef\u00FCgt wird. Die Plattenzeichenfolge muss mit dem Pfad der Platte \u00FCbereinstimmen und nicht mit dem Verzeichnis, in dem die Platte enthalten ist. Beispiel: /dev/rdsk/*. Wenn keine Angaben gemacht werden, wird standardm\u00E4\u00DFig der plattformspezifische Pfad verwendet." },
    { "ADVANCED", "Erweitert" },
    { "DIAG_DEST", "Diagnoseziel" },
    { "MEMORY_TARGET", "Speicherziel (MB)" },
    { "SHARED_POOL_SIZE", "Shared Pool-Gr\u00F6\u00DFe (MB)" },
    { "LARGE_POOL_SIZE", "Large Pool-Gr\u00F6\u00DFe (MB)" },
    { "LISTENER_CONFIG", "Listener-Konfiguration" },
    { "LISTENER_CONFIG_INSTR", "Geben Sie den Namen und Port des Listeners an, der f\u00FCr die ASM-Instanz konfiguriert werden muss." },
    { "LISTENER_NAME", "Listener-Name" },
    { "DEF_LISTENER_INSTR", "Nachdem sie erstellt wurden, werden die ASM-Instanzen mit dem Standard-Listener registriert, der aus dem Oracle Home ausgef\u00FChrt wird." },
    { "PORT", "Port" },
    { "DISK_GROUPS", "Plattengruppen" },
    { "NO_DISKS_FOUND", "Keine Platten gefunden" },
    { "NUM_OF_DISKS", "Anzahl von Platten" },
    { "DISK_GROUPS_ALT_TEXT", "Keine Plattengruppen angegeben" },
    { "DG_NAME", "Plattengruppenname" },
    { "SIZE", "Gr\u00F6\u00DFe (in MB)" },
    { "REDUNDANCY", "Redundanz" },
    { "EXTERNAL", "Extern" },
    { "HIGH", "Hoch" },
    { "NORMAL", "Normal" },
    { "SELECT_MEMBER_DISKS", "Member-Platten w\u00E4hlen" },
    { "CONFIGURE", "Konfigurieren" },
    { "REMOVE", "Entfernen" },
    { "CONF_DISK_GROUP", "Plattengruppe konfigurieren" },
    { "DEF_LSNR_PORT", "Standard-Listener Port" },
    { "DISKGROUP", "Plattengruppe" },
    { "SPFILE_LOC", "Speicherort von Server Parameter File" },
    { "SPFILE_LOC_INSTR", "Ab ASM-Version 11.2 wird empfohlen, dass das Parameter File in einer Plattengruppe gespeichert wird. Sie k\u00F6nnen eine Plattengruppe zur Speicherung des Parameter Files angeben, indem Sie eine der Plattengruppen aus der Tabelle oben w\u00E4hlen." },
    { "NOT_SPECIFIED", "Nicht angegeben" },
    { "USE_STORE_SPFILE", "Zur Speicherung des Parameter Files" },
    { "TARGET_TYPE", "Zieltyp" },
    { "CLUSTER", "Cluster" },
    { "CLUSTER_OP_CONF_MSG", "Gew\u00E4hlter Host \"{0}\" ist Bestandteil des Clusters \"{1}\". Geben Sie an, wo Automatic Storage Management erstellt werden soll." },
    { "HOST_OP_ONLY", "Nur im angegebenen Host" },
    { "CLUSTER_OP", "Auf allen Hosts im Cluster" },
    { "VERSION", "Version" },
    { "ORA_HOME_ALTER_TEXT", "Keine Oracle-Standardverzeichnisse gefunden" },
    { "LSNR_CONFIGURATION", "Listener wird konfiguriert" },
    { "ASM_CREATION", "Automatic Storage Management wird erstellt" },
    {
      "POST_CREATION_SCRIPTS", "Post-Creation-Skripte werden ausgef\u00FChrt"
    },
    { "ASM_TGT_ADDITION", "Automatic Storage Management-Ziel wird hinzugef\u00FCgt" },
    { "ORA_HOME_VERIFICATION", "Oracle Home wird gepr\u00FCft" },
    
    {
      "DISK_DISC_PATH_VERIFICATION", "Pfad f\u00FCr das Erkennen der Platte wird gepr\u00FCft"
    },
    { "OPTIONS_VERIFICATION", "ASM-Optionen werden gepr\u00FCft" },
    { "SPECIFY_HOST", "Host angeben" },
    { "HOST_NOT_EM_TARGET", "Der angegebene Host ist kein g\u00FCltiges Enterprise Manager-Ziel." },
    { "HOST_TYPE_NOT_IDENTIFIED", "Hosttyp kann nicht identifiziert werden. Starten Sie den Vorgang erneut." },
    { "DBCA_NOT_EXIST", "Ung\u00FCltiger DBCA in Oracle-Standardverzeichnis \"{0}\"." },
    { "INVALID_ORACLE_HOME", "Ung\u00FCltiges Oracle-Standardverzeichnis \"{0}\"." },
    {
      "ASM_ALREADY_CONFIGURED", "Automatic Storage Management ist bereits im Cluster konfiguriert."
    },
    { "CLUSTER_CHK_FAILED", "Cluster-Pr\u00FCfungen nicht erfolgreich." },
    { "SPECIFY_SYS_PASSWORD", "SYS-Kennwort angeben" },
    { "SYS_PASSWORDS_NO_MATCH", "Die angegebenen SYS-Kennw\u00F6rter stimmen nicht \u00FCberein." },
    { "SPECIFY_ASMSNMP_PASSWORD", "ASMSNMP-Kennwort angeben." },
    { "ASMSNMP_PASSWORDS_NO_MATCH", "Die angegebenen ASMSNMP-Kennw\u00F6rter stimmen nicht \u00FCberein." },
    { "SPECIFY_DISK_DISC_PATH", "Geben Sie den Pfad f\u00FCr das Erkennen der Platte an." },
    { "NOT_SHARED_LOCATION", "\"{0}\" ist kein gemeinsamer Speicherort." },
    { "DIR_NOT_EXIST", "Verzeichnis \"{0}\" ist auf dem Host \"{1}\" nicht vorhanden." },
    { "TARGET_TYPE_INVALID", "Zieltyp im URL ist ung\u00FCltig" },
    { "ASM_INST_ALREADY_RUNNING", "Eine ASM-Instanz wird bereits ausgef\u00FChrt." },
    { "DG_NAME_EXISTS", "Plattengruppenname doppelt vorhanden." },
    {
      "LP_UNSET_MEM_TARGET", "Um die Large Pool-Gr\u00F6\u00DFe festzulegen, legen Sie \"Speicherziel\" auf 0 fest"
    },
    {
      "SP_UNSET_MEM_TARGET", "Um die Shared Pool-Gr\u00F6\u00DFe festzulegen, legen Sie \"Speicherziel\" auf 0 fest"
    },
    { "MEM_TARGET_LOW_LIMIT", "Speicherziel muss mindestens 272 MB betragen" },
    { "LARGE_POOL_LOW_LIMIT", "Die Gr\u00F6\u00DFe des Large Pools muss mindestens 12 MB betragen" },
    { "SHARED_POOL_LOW_LIMIT", "Die Gr\u00F6\u00DFe des Shared Pools muss mindestens 40 MB betragen" },
    {
      "MEM_TARGET_ZERO", "Als Speicherziel darf nur 0 angegeben werden, wenn die Gr\u00F6\u00DFen f\u00FCr Large Pool und Shared Pool festgelegt werden"
    },
    {
      "NO_FORCE_FOR_NONMEMBER", "Die Option \"Verwendung erzwingen\" kann nur f\u00FCr MEMBER-Speichermedien angegeben werden"
    },
    {
      "FORCE_FOR_MEMBER", "MEMBER-Speichermedien k\u00F6nnen nur hinzugef\u00FCgt werden, wenn die Option \"Verwendung erzwingen\" angegeben wird"
    },
    {
      "DISK_DISC_PATH_ALTERED", "Der Disk Discovery-Pfad wurde ge\u00E4ndert. Sie m\u00FCssen die Plattengruppen neu erstellen"
    },
    { "VALIDATION_WARNING", "Validierungswarnung" },
    {
      "ASM_CREATION_NOT_SUPPORTED", "Diese Version von Enterprise Manager unterst\u00FCtzt das Erstellen von ASM aus dem Oracle Home bei Versionen unter 11.2 nicht"
    },
    { "DG_FORSPFILE_NOT_SPECIFIED", "Plattengruppe zur Speicherung des Server Parameter Files angeben" },
    { "CREATE_ASM_JOB_DESC", "Automatic Storage Management erstellen" },
    { "JOB_SUBMIT_SUC", "Job f\u00FCr das Erstellen von Automatic Storage Management erfolgreich weitergeleitet." },
    { "ASM_INST_MOUNT_SUC", "ASM-Instanz erfolgreich gemountet" },
    { "ASM_INST_MOUNT_FAIL", "Mounten der ASM-Instanz nicht erfolgreich" },
    { "ASM_INST_STOP_FAIL", "ASM-Instanz konnte nicht gestoppt werden" },
    { "ASM_INST_STOP_SUC", "ASM-Instanz erfolgreich gestoppt" },
    { "ASM_CONF_SUC", "ASM erfolgreich konfiguriert" },
    { "ASM_CONF_FAIL", "ASM-Konfiguration nicht erfolgreich" },
    { "ASM_CONF_DG", "Plattengruppen werden konfiguriert" },
    { "RCONFIG_KEY_FILES_COPY_SUC", "Kennwortschl\u00FCsseldateien wurden erfolgreich in Host \"{0}\" kopiert." },
    {
      "RCONFIG_KEY_FILE_COPY_FAIL", "Das Kopieren der Kennwortschl\u00FCsseldatei in Host \"{0}\" war nicht erfolgreich."
    },
    { "ASM_TARGET_ADD_SUC", "ASM-Ziel \"{0}\" erfolgreich hinzugef\u00FCgt." },
    { "ASM_TARGET_ADD_FAIL", "ASM-Ziel \"{0}\" konnte nicht hinzugef\u00FCgt werden." },
    { "ASM_TARGETS_ADD_FAIL", "ASM-Ziele konnten nicht hinzugef\u00FCgt werden." },
    { "ERROR_FINDING_ASM_SID", "Fehler beim Suchen der ASM-Instanz." }
  };

}
