/*
 * Supplies the German display text for the resource-manager configuration, I/O calibration and
 * getting-started screens as a ListResourceBundle. Each row of a static two-column table pairs a
 * lookup key with its German string. ResourceBundle.getBundle picks this class for a German locale
 * when asked for the base name oracle.sysman.db.rsc.inst.RsrcConfigMsg. On first lookup it calls
 * getContents once to fill its key map, and getString or getObject then answer from that map. A
 * key absent here is searched for in the parent bundle chain, if one exists. No state is kept
 * beyond the constant table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep a public no-argument constructor (here the implicit one),
 * because ResourceBundle.getBundle creates it reflectively from its name. The _de suffix on the
 * class name is what ties it to the German locale, so renaming the class or moving its package
 * breaks that lookup without a compile error. Callers then silently get another locale's bundle,
 * or a MissingResourceException if none matches.
 */
public class RsrcConfigMsg_de extends ListResourceBundle
{
  /**
   * getContents is the single hook ListResourceBundle needs. Each inner array must hold a String
   * key at index 0 and a non-null value at index 1, otherwise the first lookup fails with a
   * ClassCastException or NullPointerException while the bundle loads. Keys are case-sensitive and
   * must match exactly what callers pass to getString, for example "IO_SHARES_MSG". Keeping the
   * same key set as the base bundle means no lookup falls through to another language.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy. Values split across lines with + are
    // joined at compile time into one constant, so any spacing at the joins ends up in the text
    // users see. Trailing spaces, as in "timed_statistics " and "filesystemio_options ", are
    // likewise part of the value and reach callers unchanged. Escaped quotes in ADMIN_PRIV_DESC
    // appear as literal double quotes. No value holds {0}-style placeholders, but JOB_SUBMIT_INFO3
    // contains single quotes, which MessageFormat would treat as quoting if the text were ever
    // passed through it.
    return  contents;
  }

  //BEGIN EXTERNALIZING
  static final Object[][] contents =
  {
		 {"TITLE", "Resource Manager-Einstellungen"},
		 {"CPU_MGMT", "CPU-Ressourcenverwaltung aktivieren"}, 
		 {"IO_MGMT", "Typ der I/O-Ressourcenverwaltung"},
		 {"TABLE_HEADER", "Dateien, die von der I/O-Ressourcenverwaltung verwaltet werden"},
		 {"ASM_HEADER", "ASM-Plattengruppe"},
		 {"MANAGED_DISK_GROUP", "Verwaltete Plattengruppe"},
		 {"UNMANAGED_DISK_GROUP", "Nicht verwaltete Plattengruppe"},
		 {"PARAMETER", "Status"},
		 {"VALUE", "Wert"},
		 {"FILE_TYPE", "Dateityp"},
		 {"RSRC_CONFIG_INSTR", "Konfigurieren Sie die Eigenschaften der Ressourcenverwaltung, die für alle Ressourcenpläne angewendet werden."},
		 {"DB_LEVEL_MGMT", "Verwaltung auf Datenbankebene"},
		 {"INST_LEVEL_MGMT", "Verwaltung auf Instanzebene"},
		 {"INSTANCE_NUMBER", "Instanznummer"},
		 {"IO_SHARES", "I/O Shares"},


		 {"MAX_INSTANCE", "Instanz kann nicht hinzugefügt werden, weil die Höchstanzahl von konfigurierten Instanzen erreicht ist"},
		 {"SQL_ERROR_MSG", "Konfig-Seite konnte nicht initialisiert werden:"},
		 {"CONFIG_MODIFIED_MSG", "Ressourcenkonfiguration wurde erfolgreich geändert"},
		 {"IO_INSTR", "Geben Sie an, welche Dateien von der I/O-Ressourcenverwaltung verwaltet werden sollen. Die I/O-Anforderungen für nicht verwaltete Dateien werden nicht unterdrückt."},
		 {"INSTANCE_INSTR", "Geben Sie die Anzahl von I/O Shares für jede Datenbankinstanz an. Standardmäßig erhalten alle Instanzen in einer RAC-Datenbank 100 Shares. Jeder Instanz wird ein Teil der I/O-Ressourcen der Datenbank zugeordnet, berechnet als Anzahl der Shares dividiert durch die Gesamtanzahl von Shares. Wenn dieser Wert erhöht wird, werden die I/O-Ressourcen erhöht, die dieser Instanz zugewiesen sind. Wenn Sie ioshares auf Null festlegen, wird die RAC-Instanz entfernt"},
		 {"NO_ASM", "I/O-Anforderungen für diese Dateitypen verwalten"},
		 {"ASM", "I/O-Anforderungen für Dateien verwalten, die in dieser ASM-Plattengruppe enthalten sind"},
         {"CHOICE_ASM", "Wählen Sie die ASM-Plattengruppe, um den Status auf Verwaltet festzulegen"},
		 {"IO_SHARES_MSG", "I/O Shares müssen ein positiver numerischer Wert sein."},
		 {"IO_SHARES_TIP","Geben Sie einen positiven numerischen Wert für I/O Shares ein"},
		 {"LOG_FILES_TEXT", "Log-Dateien"},
		 {"TEMP_FILES_TEXT", "Temporäre Dateien"},
		 {"RECOVERY_AREA_TEXT","Recovery-Bereich"},
		 {"ASM_DISK_GROUP_TEXT", "ASM-Plattengruppe"},
		 {"DEDICATED_TEXT", "Dedicated Storage"},
		 {"SHARED_TEXT", "Shared Storage"},
		 {"NONE_TEXT", "Deaktiviert"},
		 {"NONE", "Keine"},
		 {"TRUE_TEXT", "True"},
		 {"FALSE_TEXT", "False"},
		 {"MANAGED_TEXT", "Verwaltet"},
		 {"UNMANAGED_TEXT", "Nicht verwaltet"},		 
		 {"RSRC_IO_MGMT_TIP","Shared Storage-Modus bedeutet, dass die Datenbank den Speicher mit anderen Datenbanken oder Anwendungen gemeinsam benutzt. " +
                              " Dedicated Storage-Modus bedeutet, dass die Datenbank der einzige Benutzer des Speichers ist. Um einen dieser Modi anzugeben, müssen I/O-Grenzwerte pro Datenbank in jedem Plan angegeben werden." +
                              " Im Shared Storage-Modus werden die I/O-Grenzwerte für alle I/O-Anforderungen durchgesetzt. Im Dedicated Storage-Modus "+ 
                              " werden kritische Hintergrund-I/Os kontrolliert, jedoch niemals unterdrückt."},
		 {"RSRC_FILE_IO_MGMT_TIP", "Wenn die Datenbankdateien über mehrere Speichermedien verteilt sind, können Sie die I/O-Ressourcenverwaltung auf " +
		                                 "Dateien begrenzen, die in dem Speichermedium mit den kritischsten Performance-Anforderungen gespeichert sind." +
		  							     " Wenn dieses Speichermedium keine Log-Dateien, temporären Dateien oder den Recovery-Bereich enthält, können Sie diese Dateitypen aus der I/O-Ressourcenverwaltung ausschließen."},
		 {"ASM_TIP", "Wenn die Datenbankdateien über mehrere Speichermedien verteilt sind, können Sie die I/O-Ressourcenverwaltung auf " +
       			     "Dateien begrenzen, die in dem Speichermedium mit den kritischsten Performance-Anforderungen gespeichert sind." +
     			     " Wenn dieses Speichermedium einer ASM-Plattengruppe zugeordnet ist, können Sie die I/O-Ressourcenverwaltung auf diese ASM-Plattengruppe begrenzen. Wenn dieses Speichermedium keine Log-Dateien, temporären Dateien oder den Recovery-Bereich enthält, können Sie diese Dateitypen aus der I/O-Ressourcenverwaltung ausschließen."},
		 {"ACTIVE_PLAN_PROMPT","Plan für aktive Ressourcen"},
		 {"AVAILABLE_PLANS_PROMPT","Pläne für verfügbare Ressourcen"},	
		 {"NO_ACTIVE_PLAN","Kein aktiver Plan"},
		 {"ACTIVATE","Ausgewählten Ressourcenplan aktivieren"},
		 {"VIEW","Ausgewählten Ressourcenplan anzeigen "},
		 {"NO_ACTIVE_PLAN_NAME","<Kein aktiver Plan>"},
		 {"NO_ACTIVE_PLAN_MSG","Wählen Sie den Namen eines gültigen Ressourcenplans"},
		 {"NO_ITEMS_FOUND","Keine Elemente gefunden"},
		 {"CALIB_TITLE","I/O-Kalibrierung"},
		 {"MAX_IOPS","Max. I/O pro Sekunde"},
		 {"MAX_MBPS","Max. MB pro Sekunde"},
		 {"MAX_LATENCY","Maximal tolerierbare Latenzzeit (ms) für Einzel-Block-I/O-Anforderungen"},
		 {"CALIB_DATE", "Kalibrierungsdatum"},
		 {"PHYSICAL_DISKS","Etwaige Anzahl von physikalischen Platten in dem Speicherungssystem der Datenbank"},
		 {"CALIBRATE","Weiterleiten"},
		 {"MAX_TOL_LATENCY","Maximal tolerierbare Latenzzeit in Millisekunden für Einzel-Block-I/O-Anforderungen"},
		 {"CALIB_TIP", "Verwenden Sie die I/O-Kalibrierung, um die maximalen I/O-Raten für das Speicherungssystem " +
		                      "zu bestimmen. Die Kalibrierung gibt asynchrone Lese-I/O-Anforderungen an alle Datendateien in der Instanz aus."},
                 {"CALIB_WARNING","Die Ausführung des I/O-Kalibrierungs-Tools stellt eine extrem hohe I/O-Belastung für das Speicherungssystem dar und " +
                                  "wirkt sich negativ auf die Performance von aktiven Sessions aus. Am Besten führen Sie die I/O-Kalibrierung aus, wenn keine anderen Sessions aktiv sind. Die Kalibrierung sollte nach etwa 10 Sekunden abgeschlossen sein."},
		 {"CALIB_SUCCESS","Die Planung der I/O-Kalibrierung ist erfolgreich abgeschlossen. Der Status des Geplanten Jobs (I/O-Kalibrierung) kann auf der Seite Jobs überprüft werden."},
		 {"PLAN_ACTIVATED_MSG","Der Ressourcenplan wurde erfolgreich aktiviert."},
		 {"PLAN_DEACTIVATED_MSG","Der Ressourcenplan wurde erfolgreich deaktiviert."},
		 {"SCHEDULE","Ausführungsplan"},
		 {"TIMEZONE","Zeitzone"},
		 {"NOW","Sofort"},
		 {"LATER","Später"},
         {"DATE","Datum"},
         {"TIME","Zeit"},
         {"AM","AM"},
         {"PM","PM"},
		 {"INSTR_TEXT","Diese Seite besteht aus einer Einführung, gefolgt von einer sortierten Prüfliste der Konfigurationsschritte." +
		             " Jedes Element in der Prüfliste ist ein Link zu einer der 4 Seiten oben. Der Inhalt ist: "},
		 {"DESC","Mit dem Database Resource Manager können Sie verwalten, wie Ressourcen, wie CPU und Undo-Speicherplatz unter " +
		         "Benutzer-Sessions zugewiesen werden. Sie können den Resource Manager mit folgenden Schritten konfigurieren: "},
		 {"SHORT_DESC","Diese Seite besteht aus einer Einführung, gefolgt von einer sortierten Prüfliste der Konfigurationsschritte."},
		 {"ADMIN_PRIV","Administrationsberechtigungen"},
		 {"ADMIN_PRIV_DESC","Geben Sie an, welche Benutzer oder Rollen die Systemberechtigung \"Resource Manager verwalten\" haben, die für die Konfiguration von Resource Manager erforderlich ist."},
		 {"CONSUMER_GROUP_MAP","Nutzungsgruppenzuordnungen"},
         {"CONSUMER_GROUP_MAP_SHORT_DESC","Definieren Sie die Regeln für die Nutzungsgruppenzuordnung, mit denen Benutzer-Sessions Nutzungsgruppen basierend auf Session-Attributen zugeordnet werden, " +
                                          "wie z.B. Benutzername, Service-Name, Modulname usw."},
         {"CONSUMER_GROUP_MAP_DESC","Definieren Sie die Regeln für die Nutzungsgruppenzuordnung, mit denen Benutzer-Sessions Nutzungsgruppen basierend" +
                                    " auf Session-Attributen zugeordnet werden, wie z.B. Benutzername, Service-Name, Modulname usw. " +
                                   "Um Zuordnungskonflikte zu lösen, werden Zuordnungsregeln nach Priorität angewendet."},
		 {"CONSUMER_GROUP","Nutzungsgruppen"},
		 {"CONSUMER_GROUP_SHORT_DESC","Definieren Sie Nutzungsgruppen, bei denen es sich um Benutzer-Sessions handelt, die basierend auf Anforderungen" +
		                             " der Ressourcenverarbeitung gruppiert sind. "},
		 {"CONSUMER_GROUP_DESC","Definieren Sie Nutzungsgruppen, bei denen es sich um Benutzer-Sessions handelt, die basierend" +
		                               " auf Anforderungen der Ressourcenverarbeitung gruppiert sind.  Ressourcenpläne weisen Ressourcen den Nutzungsgruppen zu. " +
		                               "Geben Sie die Benutzer und Rollen an, deren Sessions in jeder Nutzungsgruppe gestartet werden können oder zu " +
		                               "jeder Nutzungsgruppe wechseln können. "},
		 {"PLAN","Pläne"},
		 {"PLAN_SHORT_DESC","Definieren Sie Ressourcenpläne, die Anweisungen enthalten, mit denen angegeben wird, wie Ressourcen den" +
		          					     " Nutzungsgruppen zugeordnet sind. "},
		 {"PLAN_DESC","Definieren Sie Ressourcenpläne, die Anweisungen enthalten, mit denen angegeben wird, wie Ressourcen den" +
		                     " Nutzungsgruppen zugeordnet sind. Für jeden Plan geben Sie z.B. den Prozentsatz der CPU-Ressourcen an, " +
		           					 "der jeder Nutzungsgruppe zugeordnet ist. Optional geben Sie andere Grenzwerte an, wie die maximale Zeit, die " +
		           					 "eine Session in einer Nutzungsgruppe ausgeführt werden oder bereit sein kann, oder die maximalen CPU- oder " +
		           					 "I/O-Ressourcen, die eine Session belegen kann, bevor automatisch zu einer Nutzungsgruppe mit niedrigerer " +
		           					 "Priorität gewechselt wird. "},
		 {"SETTINGS","Einstellungen"},
		 {"CANCEL","Abbrechen"},
		 {"CANCEL","Abbrechen"},
		 {"SETTINGS_SHORT_DESC","Zeigen Sie den aktuell aktiven Ressourcenplan an. Aktivieren Sie einen Ressourcenplan."},
		 {"SETTINGS_DESC","Zeigen Sie den aktuell aktiven Ressourcenplan an. Aktivieren Sie einen Ressourcenplan."},
		 {"PERF_STATS","Performance-Statistiken"},
		 {"PERF_STATS_SHORT_DESC","Überwachen Sie die Statistiken auf den aktuell aktivierten Ressourcenplan."},
		 {"PERF_STATS_DESC","Überwachen Sie die Statistiken auf den aktuell aktivierten Ressourcenplan. Überwachen Sie " +
		         "CPU- und I/O-Auslastung nach Nutzungsgruppe. Überwachen Sie die Vorgänge, die von Resource Manager für " +
		          "die CPU nach Nutzungsgruppe unterdrückt werden."},
		 {"STARTED_TITLE","Erste Schritte mit Database Resource Manager"},
		 {"INPUTS_HEADER", "Eingaben für eine neue Kalibrierung"},
		 {"EXISTING_CALIB_RESULTS", "Bestehende Kalibrierungsergebnisse"},
		 {"INPUTS","Eingaben (Inputs)"},
		 {"MEASUREMENTS","Messungen"},
		 {"STATUS","Status"},
		 {"JOB_SUBMIT_INFO1", "Die folgenden Initialisierungsparameter müssen auf den angegebenen Wert festgelegt werden, " +
		 						"damit das I/O-Kalibrierungs-Tool erfolgreich ausgeführt wird:"},
		 {"TIMED_STATISTICS","timed_statistics "},
		 {"TRUE_VAL","TRUE"},
		 {"FILE_SYSTEM_IO","filesystemio_options "},
		 {"JOB_SUBMIT_INFO2","ASYNCH oder SETALL"},
		 {"JOB_SUBMIT_INFO3", "Der Initialisierungsparameter timed_statistics muss auf 'TRUE' und der Initialisierungsparameter" +
		  						 " filesystemio_options auf 'asynch' oder 'setall' festgelegt werden, damit das Kalibrierungs-Tool " +
							 "erfolgreich ausgeführt wird."},
				{"INFORMATION","Information"},
				{"ERROR","Fehler"},
				{"SCRIPT_INJECT_MSG","Kein gültiger Planname."},

//END EXTERNALIZING
  };

}
