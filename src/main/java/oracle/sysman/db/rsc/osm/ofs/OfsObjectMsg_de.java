/*
 * Supplies the German text for the ACFS and ASM volume management screens as a
 * java.util.ListResourceBundle, a table of fixed key-to-string pairs. Because the class name is a
 * base name plus the "_de" suffix, ResourceBundle.getBundle selects it when the requested locale
 * is German. Keys not found here are then looked up in the parent bundle chain. The only data is
 * the static contents table, which getContents hands to the ListResourceBundle machinery. That
 * machinery builds its own lookup map from the table on the first key request, so the table is
 * read once per bundle instance rather than on every call.
 */
package oracle.sysman.db.rsc.osm.ofs;

import java.util.ListResourceBundle;

/**
 *  ACFS resource bundle.
 *  All messages for German Language. 
 *
 */

public class OfsObjectMsg_de extends ListResourceBundle 
{

  /**
   * ListResourceBundle calls this hook when it first needs a key, then copies every row into an
   * internal map. It is not consulted again for that instance. Each row must have exactly two
   * elements, a String key first and its value second. A null key or value in any row makes that
   * first load throw NullPointerException. If a key appears twice, the row placed later in the
   * table overwrites the earlier one in the map. Removing a row does not make lookups fail
   * outright, because handleGetObject falls through to the parent bundle. A
   * MissingResourceException comes only when no bundle in the chain defines the key.
   */
  public Object[][] getContents()
    {
      // Returns the shared static table itself, so every instance of this bundle reads the same
      // rows. No per-call allocation takes place, since the array is built once when the class is
      // initialised.
      return contents;
    }

  static final Object[][] contents = 
  {
  //identifies message types: Informational, Error, etc.
    { "MESSAGE_TYPE_CONFIRMATION",          "Best\u00e4tigung" },
    { "MESSAGE_TYPE_ERROR",                 "Fehler" },
    { "MESSAGE_TYPE_INFORMATION",           "Information" },
    { "MESSAGE_TYPE_CRITICAL",              "Kritisch" },
    { "MESSAGE_TYPE_WARNING",               "Warnung" },
    { "MESSAGE_TYPE_VALIDATION_ERROR",      "Validierungsfehler" },
    { "MESSAGE_TYPE_EXCEPTION_ERROR",       "Fehler wegen Exception" },


  //Home Page
    { "ORACLE_FILE_SYSTEMS",               "ASM-Cluster-Dateisysteme" },

  //Summary page
    { "SERVICED_OFS",                      "Bekannte ASM-Cluster-Dateisysteme"},
    { "SERVICED_HOSTS",                    "Bekannte Hosts" },
    { "OFS_VOLUMES",                       "ACFS-Datentr\u00e4ger"},
    { "OTHER_VOLUMES",                     "Andere Datentr\u00e4ger" },

  //Volume Page
    { "VOLUME",                            "Datentr\u00e4ger" },
    { "VOLUME_DEVICE",                     "Datentr\u00e4ger" },
    { "VOLUME_LABEL",                      "Datentr\u00e4gerbeschriftung" },
    { "MOUNT_POINT",                       "Mount Point" },
    { "AVAILABILITY",                      "Verf\u00fcgbarkeit" },
    { "UP",                                "Hochgefahren" },
    { "DOWN",                              "Heruntergefahren" },
    { "STATE",                             "Status" },
    { "OFS_STATE",                         "Status des ASM-Cluster-Dateisystems" },
    { "MOUNT_AUTOMATIC",                   "Automatisch mounten" },
    { "MOUNT_AUTO_START",                  "Automatisch beim Hochfahren mounten" },
    { "DISK_GROUP",                        "Plattengruppe" },
    { "ALERTS",                            "Alerts" },
    { "SIZE",                              "Gr\u00f6\u00dfe" },
    { "SIZE_MB",                           "Gr\u00f6\u00dfe (MB)" },
    { "USED_MB",                           "Belegt (MB)" },
    { "SIZE_GB",                           "Gr\u00f6\u00dfe (GB)" },
    { "DG_ALLOC_SPACE_GB",                 "Zugewiesener Speicherplatz (GB)" },
    { "USED_GB",                           "Belegt (GB)" },
    { "USED_PERCENTAGE",                   "Belegt (%)" },
    { "USED",                              "Belegt" },
    { "MOUNT",                             "Mounten" },
    { "MOUNTED",                           "Gemountet" },
    { "DISMOUNT",                          "Dismounten" },
    { "DISMOUNTED",                        "Dismountet" },
    { "VIEW_CONTENT",                      "Inhalt anzeigen" },
    { "CREATE",                            "Erstellen" },
    { "DELETE",                            "L\u00f6schen" },
    { "ACTIONS",                           "Aktionen" },
    { "GO",                                "Weiter" },
    { "CANCEL",                            "Abbrechen" },
    { "OK",                                "OK" },
    { "CONTINUE",                          "Weiter" },
    { "RETURN",                            "Zur\u00fcck" },
    { "SEARCH",                            "Suchen" },
    { "SHOW_SQL",                          "SQL anzeigen" },
    { "HIDE_SQL",                          "SQL ausblenden" },
    { "SHOW_COMMAND",                      "Befehl anzeigen" },
    { "HIDE_COMMAND",                      "Befehl ausblenden" },
    { "GENERATE_COMMAND",                  "Befehl generieren" },
    { "RESIZE",                            "Skalieren" },
    { "EDIT",                              "Bearbeiten" },
    { "CHECK_REPAIR",                      "Pr\u00fcfen und Instandsetzen" },
    { "REDUNDANCY",                        "Redundanz" },
    { "STRIPE_WIDTH_KB",                   "Stripe-Breite (KB)" },
    { "STRIPE_WIDTH",                      "Stripe-Breite" },
    { "STRIPE_COLUMNS",                    "Stripe-Spalten" },
    { "ENABLED",                           "ENABLED" },
    { "DISABLED",                          "DISABLED" },
    { "ENABLE_ALL",                        "Alle aktivieren" },
    { "DISABLE_ALL",                       "Alle deaktivieren" },
    { "ENABLE",                            "Aktivieren" },
    { "DISABLE",                           "Deaktivieren" },
    { "CAP_ENABLED",                       "Aktiviert" },
    { "CAP_DISABLED",                      "Deaktiviert" },
    { "VIEW",                              "Anzeigen" },
    { "YES",                               "JA" },
    { "NO",                                "NEIN" },
    { "SELECT_ALL",                        "Alle w\u00e4hlen" },
    { "SELECT_NONE",                       "Keine w\u00e4hlen" },

  //Progress Bar
    { "HOST_NAME",                         "Hostname" },
    { "OFS_STATUS",                        "ACFS-Status" },
    { "ASM_INSTANCE",                      "ASM-Instanz" },
    { "CURRENT_STATUS",                    "Aktueller Status" },

  //ACFS Details Page
    { "AVAILABLE_ON_HOST",                 "Verf\u00fcgbar auf Hosts" },
    { "AVAILABLE_SINCE",                   "Verf\u00fcgbar seit" },
    { "BLOCK_SIZE",                        "Blockgr\u00f6\u00dfe" },
    { "CORRUPT",                           "Besch\u00e4digt" },
    { "SPACE_USAGE",                       "Speicherplatznutzung" },
    { "CURR_SPACE_USAGE",                  "Aktuelle Speicherplatznutzung" },
    { "SPACE_USAGE_HIST",                  "Historie der Speicherplatznutzung" },
    { "HOME",                              "Standardverzeichnis" },
    { "PERFORMANCE",                       "Performance" },

  //Create OFS Page (ACFS Details Page Wizard/Configuration Wizard)
    { "ORACLE_FILE_SYSTEM",                "ASM-Cluster-Dateisystem" },
    { "OFS_HOME",                          "ASM-Cluster-Dateisystem:" },
    { "CREATE_OFS",                        "ASM-Cluster-Dateisystem erstellen" },
    { "MOUNT_ALL",                         "Alle ASM-Cluster-Dateisysteme mounten" },
    { "DISMOUNT_ALL",                      "Alle ASM-Cluster-Dateisysteme dismounten" },
    { "MOUNT_OFS",                         "ASM-Cluster-Dateisystem mounten: " },
    { "MOUNT_OFS_DESC",                    "ASM-Cluster-Dateisystem mounten" },
    { "DISMOUNT_OFS",                      "ASM-Cluster-Dateisystem dismounten: " },
    { "DISMOUNT_OFS_DESC",                 "ASM-Cluster-Dateisystem dismounten" },
    { "RESIZE_OFS_TEXT",                   "ASM-Cluster-Dateisystem skalieren" },
    { "RESIZE_OFS",                        "ASM-Cluster-Dateisystem skalieren:" },
    { "CHECK_OFS",                         "ASM-Cluster-Dateisystem pr\u00fcfen: " },
    { "REGISTER_OFS",                      "ASM-Cluster-Dateisystem registrieren:" },
    { "DEREGISTER_OFS",                    "Registrierung von ASM-Cluster-Dateisystem aufheben:" },
    { "REGISTER_MOUNT_POINT",              "Mount Point des ASM-Cluster-Dateisystems registrieren" },

  //Create and Edit Volume Page (Volume Details/Volume All Page)
    { "CREATE_VOLUME",                     "ASM-Datentr\u00e4ger erstellen" },
    { "EDIT_VOLUME",                       "ASM-Datentr\u00e4ger bearbeiten:" },
    { "ENABLE_ALL_VOLUME",                 "Alle Datentr\u00e4ger in Plattengruppe aktivieren:" },
    { "DISABLE_ALL_VOLUME",                "Alle Datentr\u00e4ger in Plattengruppe deaktivieren:" },
    { "ENABLE_VOLUME",                     "ASM-Datentr\u00e4ger aktivieren" },
    { "DISABLE_VOLUME",                    "ASM-Datentr\u00e4ger deaktivieren" },

  //Check and Repair OFS Page (ACFS Details)
    { "CHECK_OPT_FIX_ERRORS",              "Konsistenz pr\u00fcfen und Fehler beheben" },
    { "CHECK_OPT_REPORT_ERRORS",           "Konsistenz pr\u00fcfen und Fehler berichten, ohne sie zu beheben" },
    { "CHECK_OPT_STATISTICS",              "Statistiken zu Arbeitsumfang bereitstellen" },
    { "OPTION",                            "Option" },
    { "JOB",                               "Job" },
    { "JOB_NAME",                          "Job-Name" },
    { "DESCRIPTION",                       "Beschreibung" },
    { "CHECK_REPAIR_OFS",                  "ASM-Cluster-Dateisystem pr\u00fcfen und instandsetzen " },
    { "CONFIRMATION",                      "Best\u00e4tigung" },

  // Host Credential Page
    { "ATTRIBUTES",                        "Attribute" },
    { "READ_WRITE",                        "Mit Schreibzugriff" },
    { "READ_ONLY",                         "Schreibgesch\u00fctzt" },
    { "HOST_CREDENTIALS",                  "Hostzugangsdaten" },
    { "OFS_HOST_CREDENTIALS",              "Hostzugangsdaten f\u00fcr ASM-Cluster-Dateisystem: " },
    { "USER_NAME",                         "Benutzername" },
    { "PASSWORD",                          "Kennwort" },
    { "SAVE_AS_PREF_CREDENTIAL",           "Als bevorzugte Zugangsdaten speichern" },

  //View Volume Page
    { "VIEW_VOLUME",                       "ASM-Datentr\u00e4ger: " },
    { "DISK_GRP_FREE_SP",                  "Verwendbarer freier Speicherplatz auf der Plattengruppe (GB)" },
    { "USAGE",                             "Verwendung" },
    { "OFS",                               "ACFS" },
    { "OFS_PRIMARY",                       "ACFS Prim\u00e4r" },
    { "OTHER",                             "Nicht angegeben" },

  //Create OFS Mount Options
    { "MOUNT_OPTIONS",                     "Mount-Optionen" },

  //Virtual Volume Redundancy types
    { "NORMAL",                            "Spiegeln" },
    { "HIGH",                              "Hoch" },
    { "EXTERNAL",                          "Ungesch\u00fctzt" },

  //Volume Allocations
    { "SELECT",                            "W\u00e4hlen" },
    { "INHERIT_DISK_GROUP",                "Von Plattengruppe \u00fcbernehmen" },

  //Messages for OFSObject
    { "CREATE_OFS_WITH_VOLUME",            "Der Datentr\u00e4ger {0} wurde erfolgreich erstellt. Sie k\u00f6nnen ein ASM-Cluster-Dateisystem mit diesem Datentr\u00e4ger erstellen, indem Sie auf den folgenden Link klicken:" },
    { "RESIZE_OFS_ON_VOLUME",              "ASM-Cluster-Dateisystem auf Datentr\u00e4ger {0} skalieren" },
    { "ACFS_MOUNT_POINT",                  "ACFS Mount Point" },
    { "REGISTRY_MOUNT_POINT",              "Registry Mount Point" },

  //Snapshots
    { "SNAPSHOTS",                         "Snapshots" },
    { "NAME",                              "Name" },

  //Snapshot details GUI
    { "GENERAL",                           "Allgemein" },
    { "CREATE_SNAPSHOT",                   "Snapshot erstellen" },
    { "CREATE_OFS_SNAPSHOT",               "Snapshot auf ASM-Cluster-Dateisystem erstellen: " },
    { "NUMBER_SNAPSHOT",                   "Anzahl von Snapshots" },
    { "CREATE_SNAPSHOT_WARNING",           "Das gew\u00e4hlte Dateisystem ist dismountet. Das Dateisystem muss sich im Status \"Mounted\" befinden, bevor ein Snapshot erstellt werden kann." },
    { "SNAPSHOT_ERROR",                    "Das ASM-Cluster-Dateisystem ist dismountet. Das Dateisystem muss sich vor Snapshot-Vorg\u00e4ngen im Status \"Mounted\" befinden." },
    { "CREATE_SNAPSHOT_INST",              "Der Vorgang \"Snapshot erstellen\" erstellt eine Point in Time-Kopie des ASM-Cluster-Dateisystems. Snapshots sind immer gemountet und verf\u00fcgbar. Die Snapshots werden im Verzeichnis .ACFS/snaps des Dateisystems mit dem Snapshot-Namen als Verzeichnisname erstellt." },
    { "SNAPSHOT_NAME",                     "Snapshot-Name" },
    { "LAST_SNAPSHOT_NAME",                "Letzter Snapshot-Name" },
    { "LAST_SNAPSHOT_TIME",                "Letzter Snapshot erstellt um" },
    { "OLDEST_SNAPSHOT_NAME",              "\u00c4ltester Snapshot-Name" },
    { "OLDEST_SNAPSHOT_TIME",              "\u00c4ltester Snapshot erstellt um" },
    { "DELETE_OLDEST_SNAPSHOT",            "L\u00f6schen Sie den \u00e4ltesten Snapshot ({0} verbleiben, bevor der maximale Grenzwert erreicht ist)" },
    { "EXECUTE_OPTIONS",                   "Ausf\u00fchren-Optionen" },
    { "EXECUTE_IMMEDIATELY",               "Sofort ausf\u00fchren" },
    { "EXECUTE_AS_JOB",                    "Als Job planen" },
    { "SCHEDULE",                          "Ausf\u00fchrung planen" },
    { "ONE_TIME_IMMEDIATELY",              "Einmal (sofort)" },
    { "ONE_TIME_LATER",                    "Einmal (sp\u00e4ter)" },
    { "REPEATING",                         "Wiederholend" },
    { "TYPE",                              "Typ" },
    { "FREQUENCY_TYPE",                    "H\u00e4ufigkeitstyp" },
    { "REPEAT_EVERY",                      "Wiederholen in Abst\u00e4nden von" },
    { "TIME_ZONE",                         "Zeitzone" },
    { "START_DATE",                        "Anfangsdatum" },
    { "START_TIME",                        "Anfangszeit" },
    { "AM",                                "AM" },
    { "PM",                                "PM" },

  //Snapshot Management Page
    { "SUMMARY",                           "Zusammenfassung" },
    { "NEED_REPAIR",                       "Instandsetzung erforderlich" },
    { "SNAPSHOT_DETAILS",                  "Snapshot-Details" },
    { "SUMMARY_INST",                      "Ein Snapshot ist eine speicherplatzeffiziente Point in Time-Kopie des Dateisystems. Sie kann als Backup-Quelle zur Wiederherstellung versehentlich gel\u00f6schter oder ge\u00e4nderter Dateien oder f\u00fcr Data Mining- und Berichtanwendungen verwendet werden." },
    { "SNAPSHOT_TOTAL_USED_SPACE",         "Von Snapshots belegter Speicherplatz (MB)" },
    { "TOTAL_FILE_FREE_SPACE",             "Freier Speicherplatz im Dateisystem (GB)" },
    { "HISTORICAL_JOBS",                   "Historische Snapshot Jobs" },
    { "SNAPSHOT_JOBS_SCHEDULED",           "Geplante Snapshot Jobs" },

  //Existing Snapshots Details Page
    { "SNAPSHOT_SEARCH_INST",              "Um die Suchergebnisse einzugrenzen oder nach einem bestimmten Snapshot zu suchen, geben Sie eine Suchzeichenfolge in das Feld \"Snapshot-Name\" und klicken auf \"Suchen\". Um alle ACFS-Snapshots f\u00fcr das gew\u00e4hlte ACFS-Dateisystem anzuzeigen, l\u00f6schen Sie den Inhalt des Suchfeldes und klicken auf \"Suchen\"." },
    { "SPACE_USED",                        "Belegter Speicherplatz (GB)" },
    { "CREATION_TIME",                     "Erstellt um" },
    { "MODIFICATION_TIME",                 "Zuletzt ge\u00e4ndert um" },
    { "JOB_TYPE",                          "Job-Typ" },
    { "ON_DEMAND",                         "Auf Anforderung" },
    { "SCHEDULED",                         "Geplant" },
    { "SNAPSHOT_TABLE_TIP",                "Ein Teil des Speicherplatzes, der zwischen verschiedenen Snapshots verwendet wird, kann gemeinsam verwendet werden. Beim L\u00f6schen eines Snapshots wird m\u00f6glicherweise nicht derselbe Speicherplatz freigegeben, wie in der Spalte \"Belegter Speicherplatz\" angegeben. Beim L\u00f6schen \u00e4lterer Snapshots wird wahrscheinlich mehr Speicherplatz freigegeben." },
    { "BEFORE_AND_EQUAL",                  "Sp\u00e4testens" },
    { "AFTER_AND_EQUAL",                   "Fr\u00fchestens" },

  //Delete Snapshot Page
    { "DELETE_SNAPSHOT_INST",              "Wenn ein ASM-Cluste-Dateisystem-Snapshot gel\u00f6scht wird, wird die Darstellung des Snapshots im Verzeichnis .ACFS/snaps entfernt. Der Snapshot kann nicht gel\u00f6scht werden, wenn Dateien ge\u00f6ffnet sind." },

  //Keyed Messages
    { "DELETE_SNAPSHOT_QUESTION",          "M\u00f6chten Sie den ASM-Cluster-Dateisystem-Snapshot {0} wirklich l\u00f6schen?" },
    { "SNAPSHOT_MOUNTED_OFS",              "Das gew\u00e4hlte Dateisystem ist nicht gemountet. Das Dateisystem muss sich im Status \"Mounted\" befinden, bevor ein Snapshot erstellt werden kann." },

  //Additional labels
    { "TOTAL_FREE_SPACE",                  "Gesamter freier Speicherplatz (GB)" },
    { "SHOW_ADV_OPTION",                   "Erweiterte Option anzeigen" },
    { "HIDE_ADV_OPTION",                   "Erweiterte Option ausblenden" },
    { "SHOW_ADV_OPTIONS",                  "Erweiterte Optionen anzeigen" },
    { "HIDE_ADV_OPTIONS",                  "Erweiterte Optionen ausblenden" },
    { "BUTTON_YES",                        "Ja" },
    { "BUTTON_NO",                         "Nein" },
    { "UNIT_KB",                           "KB" },
    { "UNIT_MB",                           "MB" },
    { "UNIT_GB",                           "GB" },
    { "UNIT_TB",                           "TB" },
    { "NONE",                              "Kein" },
    { "ONE",                               "1" },
    { "TWO",                               "2" },
    { "THREE",                             "3" },
    { "FOUR",                              "4" },
    { "FIVE",                              "5" },
    { "SIX",                               "6" },
    { "SEVEN",                             "7" },
    { "EIGHT",                             "8" },
    { "SIXTEEN",                           "16" },
    { "THIRTY_TWO",                        "32" },
    { "SIXTY_FOUR",                        "64" },
    { "ONE_TWENTY_EIGHT",                  "128" },
    { "TWO_FIFTY_SIX",                     "256" },
    { "FIVE_TWELVE",                       "512" },
    { "TEN_TWENTY_FOUR",                   "1024" },
    { "ONLINE",                            "Online" },
    { "OFFLINE",                           "Offline" },
    { "DEFAULT_STRIPE_WIDTH",              "128 KB" },
    { "DEFAULT_STRIPE_COLUMNS",            "4" },
    { "VOLUME_ALLOCATION_UNIT",            "Datentr\u00e4gerzuweisungseinheit (MB)" },
    { "STATUS_UP",                         "Hochgefahren" },
    { "STATUS_DOWN",                       "Heruntergefahren" },
    { "STATUS_AVAIL_ERROR",                "Metrikfehler" },
    { "STATUS_AVAIL_UNREACHABLE",          "Agent nicht erreichbar" },
    { "STATUS_AVAIL_BLACKOUT",             "Blackout" },
    { "STATUS_AVAIL_AGENT_DOWN",           "Agent heruntergefahren" },
    { "STATUS_UNKNOWN",                    "Unbekannt" },
    { "AVAILABLE_ON_HOSTS",                "Verf\u00fcgbar auf Hosts" },
    { "CURRENT_SPACE_USAGE",               "Aktuelle Speicherplatznutzung" },
    { "FREE_GB",                           "Frei (GB)" },
    { "USED_PCT",                          "Belegt (%)" },
    { "BLOCK_SIZE_KB",                     "Blockgr\u00f6\u00dfe (KB)" },
    { "SPACE_USAGE_HISTORY",               "Historie der Speicherplatznutzung" },
    { "DAILY_SPACE_USAGE_7DAYS",           "Historie der t\u00e4glichen Speicherplatznutzung (letzte 7 Tage)" },

  //Unreachable Page
    { "NO_OFS_INFO_AVAILABLE",            "Aktuell wurden keine \u00dcberwachungsdaten f\u00fcr dieses ASM-Cluster-Dateisystem erfasst. " + "Das ASM-Cluster-Dateisystem kann weiterhin verwendet werden. " + 
                                  "Dies kann geschehen, wenn Sie das Dateisystem gerade erstellt haben und die Datensammlung noch nicht erfolgt ist oder der Agent heruntergefahren ist." },

  //Hints
    { "HINT_MOUNT_POINT",                   "Der gesamte Verzeichnispfad wird erstellt, wenn er nicht bereits in Host-Dateisystem vorhanden ist." },
    { "HINT_MOUNT_POINT_NO_SUDO",           "Der gesamte Verzeichnispfad muss bereits auf dem Hostdateisystem vorhanden sein." },
    { "HINT_ROOT_PRIV",                     "Benutzer ben\u00f6tigt Superuser-Berechtigungen" },
    { "HINT_ADMIN_PRIV",                    "Benutzer muss Administratorberechtigungen haben" },
    { "HINT_MOUNT_OFS",                     "Dieses ASM-Cluster-Dateisystem nach dem Erstellen mounten" },
    { "HINT_VOLUME_SIZE",                   "Datentr\u00e4gergr\u00f6\u00dfe wird so angepasst, dass sie ein Vielfaches der Datentr\u00e4gerzuordnungseinheit darstellt." },
    { "HINT_VOLUME_ALLOCATION_UNIT",        "Datentr\u00e4gerzuordnungseinheit ist die Einheit, in der der Datentr\u00e4ger anw\u00e4chst oder verkleinert wird" },
    { "HINT_OFS_ALLOCATED_SPACE",           "Zugeordneter Speicherplatz wird von der Gr\u00f6\u00dfe und Redundanz des Dateisystems bestimmt." },
    { "HINT_SEARCH",                        "Um genaue \u00dcbereinstimmungen oder \u00dcbereinstimmung unter Ber\u00fccksichtigung der Schreibweise zur\u00fcckzugeben, setzen Sie die Suchzeichenfolgen in doppelte Anf\u00fchrungszeichen. Sie k\u00f6nnen das Platzhaltersymbol (%, *) in einer Zeichenfolge in doppelten Anf\u00fchrungszeichen verwenden. " },

  //Instructions matching header for types
    { "INST_CREATE_OFS",                    "Durch das Erstellen eines ASM-Cluster-Dateisystems wird die Plattenstruktur erstellt. " +
                                            "Geben Sie einen Datentr\u00e4ger an, der aktuell von keinem Dateisystem verwendet wird, um einen Datenverlust auf dem Datentr\u00e4ger zu verhindern. " +
                                            "Das Dateisystem muss gemountet werden, bevor es verwendet werden kann." },
    { "INST_MOUNT_ALL_OFS_LINUX",           "Ein ASM-Cluster-Dateisystem muss gemountet sein, bevor es verwendet werden kann. " + 
                                            "Dieser Vorgang mountet alle ASM-Cluster-Dateisysteme auf diesem Knoten. " +
                                            "Superuser-Berechtigungen f\u00fcr diesen Host sind f\u00fcr den Vorgang \"Alle mounten\" erforderlich." },
    { "INST_MOUNT_ALL_OFS_WINDOWS",         "Ein ASM-Cluster-Dateisystem muss gemountet sein, bevor es verwendet werden kann. " +
                                            "Dieser Vorgang mountet alle ASM-Cluster-Dateisysteme auf diesem Knoten. " +
                                            "Administratorzugangsdaten f\u00fcr diesen Host sind f\u00fcr den Vorgang \"Alle mounten\" erforderlich." },
    { "INST_DISMOUNT_ALL_OFS_LINUX",        "Beim Dismounten wird die Zuordnung des Dateisystems von der ASM-Cluster-Dateisystemhierarchie aufgehoben. " +
                                            "Wenn sich das Dateisystem im Status \"Dismounted\" befindet, bleiben Daten im Dateisystem bestehen. " +
                                            "Auf sie kann jedoch erst wieder zugegriffen werden, wenn das Dateisystem wieder gemountet ist. " +
                                            "Dieser Vorgang hebt die Verbindung aller ASM-Cluster-Dateisysteme auf diesem Knoten mit der Datenbank auf. " +
                                            "Superuser-Berechtigungen f\u00fcr diesen Host sind f\u00fcr den Vorgang \"Alle dismounten\" erforderlich." },
    { "INST_DISMOUNT_ALL_OFS_WIN",          "Beim Dismounten wird die Zuordnung des Dateisystems von der ASM-Cluster-Dateisystemhierarchie aufgehoben. " +
                                            "Wenn sich das Dateisystem im Status \"Dismounted\" befindet, bleiben Daten im Dateisystem bestehen. " +
                                            "Auf sie kann jedoch erst wieder zugegriffen werden, wenn das Dateisystem wieder gemountet ist. " +
                                            "Dieser Vorgang hebt die Verbindung aller ASM-Cluster-Dateisysteme auf diesem Knoten mit der Datenbank auf. " +
                                            "Administratorzugangsdaten f\u00fcr diesen Host sind f\u00fcr den Vorgang \"Alle dismounten\" erforderlich." },
    { "INST_DELETE_OFS",                    "Wenn ein ASM-Cluster-Dateisystem gel\u00f6scht wird, werden alle Dateien und die im Dateisystem gespeicherten " +
                                            "Daten ebenfalls gel\u00f6scht. " +
                                            "Sie k\u00f6nnen nicht wiederhergestellt werden. " +
                                            "Oracle empfiehlt, dass Sie die Dateisystemdaten sichern, " +
                                            "bevor Sie ein ASM-Cluster-Dateisystem l\u00f6schen." },
    { "INST_MOUNT_OFS_LINUX",               "Ein ASM-Cluster-Dateisystem muss gemountet sein, bevor es verwendet werden kann. " +
                                            "Superuser-Berechtigungen f\u00fcr diesen Host sind f\u00fcr den Mount-Vorgang erforderlich." },
    { "INST_MOUNT_OFS_WINDOWS",             "Ein ASM-Cluster-Dateisystem muss gemountet sein, bevor es verwendet werden kann. " +
                                            "Administratorzugangsdaten f\u00fcr diesen Host sind f\u00fcr den Mount-Vorgang erforderlich." },
    { "INST_DISMOUNT_OFS_LINUX",            "Beim Dismounten wird die Zuordnung des Dateisystems von der ASM-Cluster-Dateisystemhierarchie aufgehoben. " +
                                            "Das Dateisystem muss inaktiv sein, damit der Dismount-Vorgang erfolgreich verl\u00e4uft. " +
                                            "Wenn sich das Dateisystem im Status \"Dismounted\" befindet, bleiben die Daten im Dateisystem bestehen. " +
                                            "Auf sie kann jedoch erst wieder zugegriffen werden, wenn das Dateisystem wieder gemountet ist. " +
                                            "Superuser-Berechtigungen f\u00fcr diesen Host sind f\u00fcr den Vorgang \"Alle dismounten\" erforderlich." },
    { "INST_DISMOUNT_OFS_WINDOWS",          "Beim Dismounten wird die Zuordnung des Dateisystems von der ASM-Cluster-Dateisystemhierarchie aufgehoben. " +
                                            "Wenn sich das Dateisystem im Status \"Dismounted\" befindet, bleiben die Daten im Dateisystem bestehen. " +
                                            "Auf sie kann jedoch erst wieder zugegriffen werden, wenn das Dateisystem wieder gemountet ist. " +
                                            "Administratorzugangsdaten f\u00fcr diesen Host sind f\u00fcr den Vorgang \"Alle dismounten\" erforderlich." },
    { "INST_RESIZE_OFS_LINUX",              "Beim Skalieren eines ASM-Cluster-Dateisystems wird auch der ASM-Datentr\u00e4ger skaliert, " +
                                            "auf dem das Dateisystem gespeichert ist. " +
                                            "Wenn das Dateisystem vergr\u00f6\u00dfert wird, muss gen\u00fcgend freier Platz auf der Plattengruppe vorhanden sein. " +
                                            "Wenn das Dateisystem verkleinert wird, wird Platz in der Plattengruppe freigegeben." },
    { "INST_RESIZE_OFS_WINDOWS",            "Beim Skalieren eines ASM-Cluster-Dateisystems wird auch der ASM-Datentr\u00e4ger skaliert, " +
                                            "auf dem das Dateisystem gespeichert ist. " + 
                                            "Wenn das Dateisystem vergr\u00f6\u00dfert wird, muss gen\u00fcgend freier Platz auf der Plattengruppe vorhanden sein. "+
                                            "Wenn das Dateisystem verkleinert wird, wird Platz in der Plattengruppe freigegeben." },
    { "INST_CHECK_OFS_LINUX",               "Dieser Vorgang pr\u00fcft die Konsistenz des Dateisystems und behebt oder listet Fehler auf. " +
                                            "F\u00fcr diese Pr\u00fcfung sind Superuser-Berechtigungen f\u00fcr diesen Host erforderlich." },
    { "INST_CHECK_OFS",                     "Dieser Vorgang pr\u00fcft die Konsistenz des Dateisystems und behebt optional Fehler oder berichtet Fehler. " +
                                            "Weil es sich um einen zeitaufwendigen Vorgang handelt, wird ein Enterprise Manager Job zur sofortigen Ausf\u00fchrung geplant. " +
                                            "Das Ergebnis des Vorgangs kann in der Job-Ausgabe angezeigt werden." },

    { "INST_DSKGRP_VOL",                    "ASM-Datentr\u00e4ger werden im Allgemeinen mit ASM-Cluster-Dateisystemen formatiert, " +
                                            "die Sie zur Speicherung von Nicht-Datenbankdateien verwenden k\u00f6nnen, " + 
                                            "wie ausf\u00fchrbaren Dateien, Oracle Trace-Dateien und Alert Logs, Anwendungskonfigurationsdateien usw." },
    { "INST_ENABLE_VOL",                    "Datentr\u00e4ger m\u00fcssen aktiviert werden, bevor sie verwendet werden k\u00f6nnen. " + 
                                             "Dieser Vorgang aktiviert die gew\u00e4hlten Datentr\u00e4ger." },
    { "INST_DISABLE_VOL",                   "Dieser Vorgang deaktiviert die gew\u00e4hlten Datentr\u00e4ger. " +
                                            "Auf dem Datentr\u00e4ger gespeicherte Daten werden beibehalten. " +
                                            "Sie k\u00f6nnen jedoch erst auf die Daten zugreifen, " +
                                            "nachdem die Datentr\u00e4ger erneut aktiviert wurden." },
    { "INST_ENABLE_ALL_VOL",                "Datentr\u00e4ger m\u00fcssen aktiviert werden, bevor sie verwendet werden k\u00f6nnen. " +
                                            "Dieser Vorgang aktiviert alle Datentr\u00e4ger in der Plattengruppe." },
    { "INST_DISABLE_ALL_VOL",               "Dieser Vorgang deaktiviert alle Datentr\u00e4ger in der Plattengruppe. " +
                                            "Auf dem Datentr\u00e4ger gespeicherte Daten werden beibehalten. " +
                                            "Sie k\u00f6nnen jedoch erst auf die Daten zugreifen, " +
                                            "nachdem die Datentr\u00e4ger erneut aktiviert wurden." },
    { "INST_DELETE_VOL",                    "Wenn ein ASM-Datentr\u00e4ger gel\u00f6scht wird, werden alle auf dem Datentr\u00e4ger gespeicherten " +
                                            "Daten ebenfalls gel\u00f6scht und k\u00f6nnen nicht wiederhergestellt werden. " +
                                            "ASM-Cluster-Dateisysteme oder fremde Dateisysteme, die den Datentr\u00e4ger verwenden, k\u00f6nnen nicht mehr verwendet werden." },
    { "INST_RESIZE_VOL",                    "Wenn der Datentr\u00e4ger vergr\u00f6\u00dfert wird, muss auf der Plattengruppe ausreichend " +
                                            "freier verwendbarer Platz vorhanden sein, wobei der Redundanzgrad ber\u00fccksichtigt werden muss. " +
                                            "Beim Verkleinern des Datentr\u00e4gers wird Platz auf der Plattengruppe freigegeben." },
    { "INST_WARNING_RESIZE_VOL",            "Dieser Datentr\u00e4ger wird von einem ASM-Cluster-Dateisystem verwendet. " +
                                            "Es wird unbedingt empfohlen, dass Sie das Dateisystem " + 
                                            "und nicht den Datentr\u00e4ger mit dem oben aufgef\u00fchrten Link skalieren." },

    { "INST_OFS_HOST_CREDENTIALS",          "Dieser Betriebssystembenutzername und das Kennwort werden zur Ausf\u00fchrung von " + 
                                            "ASM-Cluster-Dateisystemvorg\u00e4ngen auf diesem Host verwendet. " },

  //Dynamic keys for EM selection and Direction page
    { "INST_SELECT_HOSTS",                  "W\u00e4hlen Sie Hosts, auf denen der Vorgang ausgef\u00fchrt werden soll." },
    { "INST_SELECT_ASM_INSTANCES",          "Dieses Automatic Storage Management (ASM) ist mit anderen ASMs geclustert. " +
                                            "W\u00e4hlen Sie die geclusterten ASMs, auf denen der Vorgang ausgef\u00fchrt werden soll." },
    { "ENABLE_VOLUME_SEL_INSTANCE",         "ASM-Datentr\u00e4ger aktivieren: Geclusterte Automatic Storage Management-Vorg\u00e4nge w\u00e4hlen" },
    { "DISABLE_VOLUME_SEL_INSTANCE",        "ASM-Datentr\u00e4ger deaktivieren: Geclusterte Automatic Storage Management-Vorg\u00e4nge w\u00e4hlen" },
    { "ENABLE_ALL_VOLUME_SEL_INSTANCE",     "Alle ASM-Datentr\u00e4ger aktivieren: Geclusterte Automatic Storage Management-Vorg\u00e4nge w\u00e4hlen" },
    { "DISABLE_ALL_VOLUME_SEL_INSTANCE",    "Alle ASM-Datentr\u00e4ger deaktivieren: Geclusterte Automatic Storage Management-Vorg\u00e4nge w\u00e4hlen" },
    { "AVAILABLE_ASM_INSTANCES",            "Verf\u00fcgbare Instanzen" },
    { "SELECTED_ASM_INSTANCES",             "Gew\u00e4hlte Instanzen" },
    { "AVAILABLE_HOSTS",                    "Verf\u00fcgbare Hosts" },
    { "SELECTED_HOSTS",                     "Gew\u00e4hlte Hosts" },
    { "CLUSTER_SELECT_HOSTS",               "Cluster Hosts w\u00e4hlen - " },

  //Dynamic headers for processing page (Mount/Dismount/Enable/Disable/Delete)
    { "HEADER_PROCESSING_MOUNT_OFS",        "Verarbeitung: ASM-Cluster-Dateisystem {0} mounten" },
    { "HEADER_PROCESSING_DISMOUNT_OFS",     "Verarbeitung: ASM-Cluster-Dateisystem {0} dismounten" },
    { "HEADER_PROCESSING_MOUNT_ALL_OFS",    "Verarbeitung: Alle ASM-Cluster-Dateisysteme mounten" },
    { "HEADER_PROCESSING_DISMOUNT_ALL_OFS", "Verarbeitung: Alle ASM-Cluster-Dateisysteme dismounten" },

  //Progress Bar SubTitle
    { "PROGRESS_MOUNT_OFS",                 "ASM-Cluster-Dateisystem {0} wird jetzt gemountet." },
    { "PROGRESS_DISMOUNT_OFS",              "ASM-Cluster-Dateisystem {0} wird jetzt dismountet." },
    { "PROGRESS_MOUNT_ALL_OFS",             "Alle ASM-Cluster-Dateisysteme werden jetzt gemountet." },
    { "PROGRESS_DISMOUNT_ALL_OFS",          "Alle ASM-Cluster-Dateisysteme werden jetzt dismountet." },
    
  //Progress Bar Status
    { "PROGRESS_STATUS_MOUNT_OFS",          "ASM-Cluster-Dateisystem auf {0} mounten" },
    { "PROGRESS_STATUS_DISMOUNT_OFS",       "ASM-Cluster-Dateisystem auf {0} dismounten" },
    { "PROGRESS_STATUS_MOUNT_ALL_OFS",      "Alle ASM-Cluster-Dateisysteme auf {0} mounten" },
    { "PROGRESS_STATUS_DISMOUNT_ALL_OFS",   "Alle ASM-Cluster-Dateisysteme auf {0} dismounten" },
    { "PROGRESS_STATUS_COMPLETE",           "{0} von {1} ({2}%) abgeschlossen" },
    { "COMPOSE_HOST_ASM_NAME",              "{0} ({1})" },

  //Volume Processing Header
    { "HEADER_PROCESSING_ENABLE_VOL",       "Verarbeitung: ASM-Datentr\u00e4ger aktivieren" },
    { "HEADER_PROCESSING_DISABLE_VOL",      "Verarbeitung: ASM-Datentr\u00e4ger deaktivieren" },
    { "HEADER_PROCESSING_ENABLE_ALL_VOL",   "Verarbeitung: Alle ASM-Datentr\u00e4ger aktivieren" },
    { "HEADER_PROCESSING_DISABLE_ALL_VOL",  "Verarbeitung: Alle ASM-Datentr\u00e4ger deaktivieren" },
    { "HEADER_PROCESSING_DELETE_VOL",       "Verarbeitung: ASM-Datentr\u00e4ger l\u00f6schen" },

  //Volume Progress
    { "PROGRESS_ENABLE_VOL",                "Datentr\u00e4ger wird jetzt auf {0} aktiviert" },
    { "PROGRESS_DISABLE_VOL",               "Datentr\u00e4ger wird jetzt auf {0} deaktiviert" },
    { "PROGRESS_ENABLE_ALL_VOL",            "Alle Datentr\u00e4ger werden jetzt auf {0} aktiviert" },
    { "PROGRESS_DISABLE_ALL_VOL",           "Alle Datentr\u00e4ger werden jetzt auf {0} deaktiviert" },
    { "PROGRESS_DELETE_VOL",                "Gew\u00e4hlte Datentr\u00e4ger werden jetzt auf {0} gel\u00f6scht" },

  //Volume Progress Status
    { "PROGRESS_STATUS_ENABLE_VOL",         "Datentr\u00e4ger auf {0} aktivieren" },
    { "PROGRESS_STATUS_DISABLE_VOL",        "Datentr\u00e4ger auf {0} deaktivieren" },
    { "PROGRESS_STATUS_ENABLE_ALL_VOL",     "Alle Datentr\u00e4ger auf {0} aktivieren" },
    { "PROGRESS_STATUS_DISABLE_ALL_VOL",    "Alle Datentr\u00e4ger auf {0} deaktivieren" },
    { "PROGRESS_STATUS_DELETE_VOL",         "Gew\u00e4hlte Datentr\u00e4ger auf {0} l\u00f6schen" },


  //Popups for RACInstance
    { "SPECIFY_RAC_INSTANCES_OFS_MOUNT",    "Dieser Datentr\u00e4ger auf diesem Host ist mit anderen Hosts geclustert. " + 
                                            "W\u00e4hlen Sie die geclusterten Hosts, auf denen der ACFS-Datentr\u00e4ger gemountet werden soll." },
    { "SPECIFY_RAC_INSTANCES_OFS_DISMOUNT", "Dieses ASM-Cluster-Dateisystem (ACFS) ist mit anderen Hosts geclustert. " + 
                                            "W\u00e4hlen Sie die geclusterten Hosts, auf denen das ACFS dismountet werden soll." },
    { "OFS_MOUNT_SPECIFY_RAC_INSTANCES_TITLE",     "ACFS mounten: Geclusterte Hosts w\u00e4hlen" },
    { "OFS_DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE",  "ACFS dismounten: Geclusterte Hosts w\u00e4hlen" },
    { "WARNING_NO_SELECTED_HOSTS",          "Sie m\u00fcssen mindestens einen Host f\u00fcr den angegebenen Vorgang w\u00e4hlen" },
    { "WARNING_NO_SELECTED_ASM_INSTANCE",   "Sie m\u00fcssen mindestens eine ASM-Instanz f\u00fcr den angegebenen Vorgang w\u00e4hlen" },
    { "VIEW_JOB_DETAILS",                    "Job-Details anzeigen" },

  //Questions
    { "QUEST_DELETE_OFS",           "M\u00f6chten Sie das ASM-Cluster-Dateisystem {0} wirklich l\u00f6schen?" },
    { "QUEST_ENABLE_VOL",           "M\u00f6chten Sie die Datentr\u00e4ger {0} wirklich aktivieren?" },
    { "QUEST_DISABLE_VOL",          "M\u00f6chten Sie die Datentr\u00e4ger {0} wirklich deaktivieren?" },
    { "QUEST_ENABLE_ALL_VOL",       "M\u00f6chten Sie wirklich alle Datentr\u00e4ger in der Plattengruppe {0} aktivieren?" },
    { "QUEST_DISABLE_ALL_VOL",      "M\u00f6chten Sie wirklich alle Datentr\u00e4ger in der Plattengruppe {0} deaktivieren?" },
    { "QUEST_DELETE_VOL",           "M\u00f6chten Sie die Datentr\u00e4ger {0} wirklich l\u00f6schen?" },

  //Descriptive messages
    { "MSG_NO_CHANGES",             "Sie haben keine \u00c4nderungen an dem aktuellen Eigenschaftenblatt vorgenommen" },
    { "MSG_OPERATION_RESULT",       "Der Vorgang hat folgende Ergebnisse:" },
    { "MSG_CORRECT_FOLLOWING",      "Korrigieren Sie die folgenden Fehler:" },

  //User input errors
    { "MSG_SPECIFIED_USERNAME",     "Ein Benutzername muss angegeben werden." },
    { "MSG_SPECIFIED_PASSWORD",     "Ein Kennwort muss angegeben werden." },
    { "MSG_SPECIFIED_VOLUME",       "Datentr\u00e4ger muss angegeben werden." },
    { "MSG_SPECIFIED_VOLUME_ERROR", "Datentr\u00e4gername kann bis zu 30 alphanumerische Zeichen enthalten. Das erste Zeichen muss ein Buchstabe sein." },
    { "MSG_SPECIFIED_VOL_DEVICE",   "Datentr\u00e4ger muss angegeben werden." },
    { "MSG_SPECIFIED_MOUNT_POINT",  "Mount Point muss angegeben werden." },
    { "MSG_SPECIFIED_DISK_GROUP",   "Plattengruppe muss angegeben werden." },
    { "MSG_SPECIFIED_SIZE",         "Gr\u00f6\u00dfe muss mit einem entsprechenden positiven Wert angegeben werden." },
    { "MSG_SPECIFIED_STRIPE_WIDTH", "Stripe-Breite muss mit einem ganzzahligen Zweierpotenzwert zwischen 4 KB und 1024 KB angegeben werden." },
    { "MSG_SPECIFIED_JOB_NAME",     "Job-Name muss angegeben werden." },
    { "MSG_SPECIFIED_SNAPSHOT_NAME", "Snapshot-Name muss angegeben werden." },

  //Success Messages
    { "MSG_SUCCESS_CREATE_OFS",              "Das ASM-Cluster-Dateisystem wurde erfolgreich erstellt" },
    { "MSG_SUCCESS_DELETE_OFS",              "Das ASM-Cluster-Dateisystem wurde erfolgreich gel\u00f6scht" },
    { "MSG_SUCCESS_DISMOUNT_OFS",            "Das ASM-Cluster-Dateisystem wurde erfolgreich dismountet" },
    { "MSG_SUCCESS_MOUNT_OFS",               "Das ASM-Cluster-Dateisystem wurde erfolgreich gemountet" },
    { "MSG_SUCCESS_MOUNT_ALL_OFS",           "Alle ASM-Cluster-Dateisysteme auf diesem Knoten wurden erfolgreich gemountet" },
    { "MSG_SUCCESS_DISMOUNT_ALL_OFS",        "Alle ASM-Cluster-Dateisysteme auf diesem Knoten wurden erfolgreich dismountet" },
    { "MSG_SUCCESS_RESIZE_OFS",              "Das ASM-Cluster-Dateisystem wurde erfolgreich skaliert" },
    { "MSG_SUCCESS_CHECK_OFS",               "Der Job {0} zur Pr\u00fcfung und Instandsetzung des gew\u00e4hlten ASM-Cluster-Dateisystems wurde erfolgreich weitergeleitet" },
    { "MSG_SUCCESS_CREATE_VOLUME",           "Der Datentr\u00e4ger {0} wurde erfolgreich erstellt" },
    { "MSG_SUCCESS_EDIT_VOLUME",             "Der gew\u00e4hlte Datentr\u00e4ger {0} wurde erfolgreich ge\u00e4ndert" },
    { "MSG_SUCCESS_DELETE_VOLUME",           "Die gew\u00e4hlten Datentr\u00e4ger {0} wurden erfolgreich gel\u00f6scht" },
    { "MSG_SUCCESS_ENABLE_ALL_VOLUME",       "Alle Datentr\u00e4ger in der Plattengruppe {0} wurden erfolgreich aktiviert" },
    { "MSG_SUCCESS_DISABLE_ALL_VOLUME",      "Alle Datentr\u00e4ger in der Plattengruppe {0} wurden erfolgreich deaktiviert" },
    { "MSG_SUCCESS_ENABLE_VOLUME",           "Die gew\u00e4hlten Datentr\u00e4ger wurden erfolgreich aktiviert" },
    { "MSG_SUCCESS_DISABLE_VOLUME",          "Die gew\u00e4hlten Datentr\u00e4ger wurden erfolgreich deaktiviert" },
    { "MSG_SUCCESS_CREATE_SNAPSHOT",         "Der Snapshot \"{0}\" wurde erfolgreich erstellt" },
    { "MSG_SUCCESS_CREATE_SNAPSHOT_JOB",     "Der Job {0} f\u00fcr das Erstellen des Snapshots wurde erfolgreich weitergeleitet" },
    { "MSG_SUCCESS_DELETE_SNAPSHOT",         "Die gew\u00e4hlten Snapshots wurden erfolgreich gel\u00f6scht" },

  //Descriptive messages
    { "MSG_NO_OBJECT_SELECTED",              "Es ist kein Objekt gew\u00e4hlt. W\u00e4hlen Sie das Objekt, f\u00fcr das der Vorgang ausgef\u00fchrt werden soll." },
    { "MSG_VIEW_ONE_VOLUME",                 "W\u00e4hlen Sie nur einen Datentr\u00e4ger f\u00fcr den Vorgang \"Anzeigen\"." },
    { "MSG_EDIT_ONE_VOLUME",                 "W\u00e4hlen Sie nur einen Datentr\u00e4ger f\u00fcr den Vorgang \"Bearbeiten\"." },
    { "MSG_CREATE_OFS_ONE_VOLUME",           "W\u00e4hlen Sie nur einen aktivierten Datentr\u00e4ger mit der Verwendung \"Nicht angegeben\" " +
                                             "f\u00fcr den Vorgang \"ASM-Cluster- Dateisystem erstellen\"." },
    { "MSG_VOLUME_FORMATTED_OFS",            "Datentr\u00e4ger {0} wird bereits von einem ASM-Cluster-Dateisystem oder anderen Dateisystem verwendet" },
    { "MSG_VOLUME_DISABLED",                 "Datentr\u00e4ger {0} ist deaktiviert. Der Vorgang \"ASM-Cluster-Dateisystem erstellen\" erfordert, " + 
                                             "dass sich der gew\u00e4hlte Datentr\u00e4ger im Status \"ENABLED\" befindet und die Verwendung \"Nicht angegeben\" hat." },
    { "MSG_OFS_NOT_AVAILABLE",               "Der angeforderte Vorgang kann nicht ausgef\u00fchrt werden. " +
                                             "Das gew\u00e4hlte ASM-Cluster-Dateisystems \"{0}\" ist DOWN oder nicht vorhanden." },
    { "MSG_OFS_NOT_EXIST",                   "Das ASM-Cluster-Dateisystem ist nicht vorhanden." },
    { "MSG_VOLUME_NOT_EXIST",                "Der Datentr\u00e4ger ist nicht vorhanden." },
    { "MSG_OFS_MOUNTED",                     "Das gew\u00e4hlte Dateisystem ist gemountet. " +
                                             "F\u00fcr den \"Mount-\"Vorgang muss sich das Dateisystem im Status \"Dismounted\" befinden." },
    { "MSG_OFS_DISMOUNTED",                  "Das gew\u00e4hlte Dateisystem ist dismountet. " +
                                             "F\u00fcr den \"Dismount-\"Vorgang muss sich das Dateisystem im Status \"Mounted\" befinden." },
    { "MSG_OFS_DELETE",                      "Das gew\u00e4hlte Dateisystem ist gemountet. " +
                                             "F\u00fcr den \"L\u00f6schen-\"Vorgang muss sich das Dateisystem im Status \"Dismounted\" befinden." },
    { "MSG_OFS_RESIZE",                      "Das gew\u00e4hlte Dateisystem ist dismountet. " +
                                             "F\u00fcr den \"Skalieren-\"Vorgang muss sich das Dateisystem im Status \"Mounted\" befinden." },
    { "MSG_OFS_CHECK",                       "Das gew\u00e4hlte Dateisystem \"{0}\" ist gemountet. " +
                                             "F\u00fcr den Vorgang \"Pr\u00fcfen und Instandsetzen\" muss sich das Dateisystem im Status \"Dismounted\" befinden." },
    { "MSG_OFS_VIEW_CONTENT",                "Das gew\u00e4hlte Dateisystem ist dismountet. " +
                                             "F\u00fcr den Vorgang \"Inhalt anzeigen\" muss sich das Dateisystem im Status \"Mounted\" befinden." },
    { "MSG_EXCEEDS_DG_FREE_SPACE",           "\u00dcberschreitet den maximal verwendbaren freien Speicherplatz der Plattengruppe" },
    { "MSG_INVALID_DISK_GROUP",              "Sie m\u00fcssen eine g\u00fcltige und vorhandene gemountete Plattengruppe eingeben" },
    { "MSG_RESET_VOLUME_REDUNDANCY",         "Die Datentr\u00e4gerredundanz ist m\u00f6glicherweise nicht g\u00fcltig und wird auf den Standardwert zur\u00fcckgesetzt, wenn eine ung\u00fcltige Plattengruppe ermittelt wird" },

  //cancelWorker
    { "MSG_IN_PROGRESS_HOST",                 "Wenn Sie auf Abbrechen klicken, wird der Vorgang auf In-Process-Hosts abgeschlossen. Die restlichen Hosts werden \u00fcbersprungen. " },
    { "MSG_IN_PROGRESS_INSTANCE",             "Wenn Sie auf Abbrechen klicken, wird der Vorgang auf In-Process-Instanzen abgeschlossen. Die restlichen Instanzen werden \u00fcbersprungen. " },

  //SubTasks Status
    { "MSG_SUCCESS_HOST_MOUNT",               "ASM-Cluster-Dateisystem {0} wurde erfolgreich gemountet" },
    { "MSG_SUCCESS_HOST_DISMOUNT",            "ASM-Cluster-Dateisystem {0} wurde erfolgreich dismountet" },
    { "MSG_ERROR_HOST_MOUNT",                 "Fehler beim Mounten des ASM-Cluster-Dateisystems {0}: {1}" },
    { "MSG_ERROR_HOST_DISMOUNT",              "Fehler beim Dismounten des ASM-Cluster-Dateisystems {0}: {1}" },
    { "MSG_ERROR_HOST_MOUNT_ALL",             "Fehler beim Mounten aller ASM-Cluster-Dateisysteme: {0}" },
    { "MSG_ERROR_HOST_DISMOUNT_ALL",          "Fehler beim Dismounten aller ASM-Cluster-Dateisysteme: {0}" },
    { "MSG_CANCEL_HOST_MOUNT",                "Das Mounten des ASM-Cluster-Dateisystems {0} wurde abgebrochen" },
    { "MSG_CANCEL_HOST_DISMOUNT",             "Das Dismounten des ASM-Cluster-Dateisystems {0} wurde abgebrochen" },
    { "MSG_CANCEL_HOST_MOUNT_ALL",            "Das Mounten aller ASM-Cluster-Dateisysteme wurde abgebrochen" },
    { "MSG_CANCEL_HOST_DISMOUNT_ALL",         "Das Dismounten aller ASM-Cluster-Dateisysteme wurde abgebrochen" },

  //SubTasks for volume enable/disable
    { "MSG_ERROR_VOLUME_ENABLE",              "Fehler beim Aktivieren des Datentr\u00e4gers: {0}" },
    { "MSG_ERROR_VOLUME_DISABLE",             "Fehler beim Deaktivieren des Datentr\u00e4gers: {0}" },
    { "MSG_ERROR_ALL_VOLUME_ENABLE",          "Fehler beim Aktivieren aller Datentr\u00e4ger: {0}" },
    { "MSG_ERROR_ALL_VOLUME_DISABLE",         "Fehler beim Deaktivieren aller Datentr\u00e4ger: {0}" },
    { "MSG_ERROR_DELETE_VOLUME",              "Fehler beim L\u00f6schen der gew\u00e4hlten Datentr\u00e4ger: {0}" },
    { "MSG_CANCEL_VOLUME_ENABLE",             "Vorgang \"Datentr\u00e4ger aktivieren\" wurde abgebrochen" },
    { "MSG_CANCEL_VOLUME_DISABLE",            "Vorgang \"Datentr\u00e4ger deaktivieren\" wurde abgebrochen" },
    { "MSG_CANCEL_ALL_VOLUME_ENABLE",         "Vorgang \"Alle Datentr\u00e4ger aktivieren\" wurde abgebrochen" },
    { "MSG_CANCEL_ALL_VOLUME_DISABLE",        "Vorgang \"Alle Datentr\u00e4ger deaktivieren\" wurde abgebrochen" },
    { "MSG_CANCEL_DELETE_VOLUME",             "Vorgang \"Datentr\u00e4ger l\u00f6schen\" wurde abgebrochen" },

  //Message pieces for messages combined at runtime
    { "MSG_WAITING_TO_COMPLETE",              "Wird abgebrochen - {0} wird noch ausgef\u00fchrt. Bitte haben Sie einen Moment Geduld..." },
    { "MSG_ABORTED_TIMEOUT",                  "Nach Ablauf des Timeouts abgebrochen" },
    { "MSG_CANCELLED_TIMEOUT",                "Nach Ablauf des Timeouts abgebrochen" },
    { "MSG_NEVER_EXECUTED",                   "Niemals ausgef\u00fchrt" },
    { "MSG_RESIZE_VOL_WITH_OFS",              "Datentr\u00e4ger {0} wird von einem gemounteten ASM-Cluster-Dateisystem verwendet. " +
                                              "Es wird unbedingt empfohlen, das Dateisystem und nicht den Datentr\u00e4ger mit dem unten aufgef\u00fchrten Link zu skalieren." },
    { "MSG_RESIZE_VOL_OFFLINE_OFS",           "Datentr\u00e4ger {0} wird von einem ASM-Cluster-Dateisystem verwendet. " +
                                              "Es wird unbedingt empfohlen, das Dateisystem und nicht den Datentr\u00e4ger mit dem unten aufgef\u00fchrten Link zu skalieren. " +
                                              "Das zugeh\u00f6rige ASM-Cluster-Dateisystem ist dismountet. " +
                                              "F\u00fcr den \"Skalieren\"-Vorgang muss es sich im Status \"Mounted\" befinden. " },
    { "MSG_INVALID_MOUNT_PT_LINUX",           "Ung\u00fcltiger Mount Point, oder der Mount Point enth\u00e4lt eingeschr\u00e4nkte Zeichen: \" ' > # ! Leerzeichen/" },
    { "MSG_INVALID_MOUNT_PT_WIN",             "Ung\u00fcltiger Mount Point, oder der Mount Point enth\u00e4lt eingeschr\u00e4nkte Zeichen: \" \\ / : * ? < > | , ^ & = # !" },
    { "MSG_INVALID_SNAPSHOT_LINUX",           "Ung\u00fcltiger Snapshot-Name, oder der Snapshot-Name enth\u00e4lt eingeschr\u00e4nkte Zeichen: \" \\ / ' | # !" },
    { "MSG_INVALID_SNAPSHOT_WIN",             "Ung\u00fcltiger Snapshot-Name, oder der Snapshot-Name enth\u00e4lt eingeschr\u00e4nkte Zeichen: \" \\ / : * ? < > | , ^ & = # !" },
    { "MSG_INVALID_VOLUME_DEVICE",            "Der Datentr\u00e4ger enth\u00e4lt eingeschr\u00e4nkte Zeichen: \" | > ' # !" },
    { "MSG_INVALID_VOLUME_LABEL",             "Die Datentr\u00e4gerbeschriftung enth\u00e4lt eingeschr\u00e4nkte Zeichen: \" | > ' # !" },

  //Registry Mount Point operations
    { "REGISTER",                             "Registrieren" },
    { "DEREGISTER",                           "Registrierung aufheben" },
    { "INSTRUCTION_REGISTER",                 "Wenn das ASM-Cluster-Dateisystem der Mount Registry hinzugef\u00fcgt wird, wird es automatisch beim n\u00e4chsten Hochfahren der ASM-Instanz gemountet." },
    { "INSTRUCTION_DEREGISTER",               "Wenn das ASM-Cluster-Dateisystem aus der Mount Registry gel\u00f6scht wird, wird es nicht automatisch beim n\u00e4chsten Hochfahren der ASM-Instanz gemountet." },
    { "QUESTION_REGISTER",                    "M\u00f6chten Sie das ASM-Cluster-Dateisystem {0} wirklich registrieren?" },
    { "QUESTION_DEREGISTER",                  "M\u00f6chten Sie die Registrierung des ASM-Cluster-Dateisystems {0} wirklich aufheben?" },

    { "MSG_SUCCESS_REGISTER_OFS",             "Das ASM-Cluster-Dateisystem wurde erfolgreich registriert" },
    { "MSG_SUCCESS_DEREGISTER_OFS",           "Die Registrierung des ASM-Cluster-Dateisystems wurde erfolgreich aufgehoben" },
    { "MSG_REGISTER_OFS",                     "Dem gew\u00e4hlten Dateisystem muss ein Mount Point zugewiesen werden, bevor der Vorgang \"Registrieren\" ausgef\u00fchrt wird." },
    { "MSG_DEREGISTER_OFS",                   "Das ausgew\u00e4hlte Dateisystem hat keinen Registry Mount Point, und der Vorgang \"Registrierung aufheben\" kann nicht ausgef\u00fchrt werden." },
    
  //Root user operations
    { "MSG_ROOT_OPERATION",                   "Dieser Vorgang muss als Superuser direkt an der Host-Eingabeaufforderung ausgef\u00fchrt werden. " + 
                                              "Der erforderliche Befehl kann generiert werden, indem auf \"Befehl generieren\" geklickt wird. " +
                                              "Mit dem Link \"TelNet Session \u00f6ffnen\" k\u00f6nnen Sie sich bei dem Host anmelden." },
    { "MSG_ROOT_OPERATION_LINK",              "Dieser Vorgang muss als Superuser direkt an der Host-Eingabeaufforderung ausgef\u00fchrt werden. " + 
                                              "Der erforderliche Befehl wird unten angezeigt. " +
                                              "Mit dem Link \"TelNet Session \u00f6ffnen\" k\u00f6nnen Sie sich bei dem Host anmelden." },
    { "MSG_ROOT_OPERATION_MOUNT",             "Dieser \"Mount\"-Vorgang muss als Superuser direkt an der Host-Eingabeaufforderung ausgef\u00fchrt werden. " + 
                                              "Mit dem Link \"Telnet Session \u00f6ffnen\" k\u00f6nnen Sie sich bei dem Host anmelden." },
    { "MSG_ROOT_OPERATION_DISMOUNT",          "Dieser \"Dismount\"-Vorgang muss als Superuser direkt an der Host-Eingabeaufforderung ausgef\u00fchrt werden. " + 
                                              "Mit dem Link \"Telnet Session \u00f6ffnen\" k\u00f6nnen Sie sich bei dem Host anmelden." },
    { "REGISTER_MOUNT_POINT_RAC",             "Durch die Registrierung des Mount Points des ASM-Cluster-Dateisystems kann das Dateisystem automatisch auf allen Knoten gemountet werden." },
    { "REGISTER_MOUNT_POINT_NONRAC",          "Durch die Registrierung des Mount Points des ASM-Cluster-Dateisystems wird der Mount Point f\u00fcr zuk\u00fcnftige Mount-Vorg\u00e4nge verf\u00fcgbar." },
    { "REQUIRE_SYSASM_PRIV",                  "Zur Ausf\u00fchrung von ACFS-bezogenen Vorg\u00e4ngen m\u00fcssen Sie sich als Benutzer mit SYSASM-Berechtigung anmelden." },

  //Other labels
    { "NO_OFS",                               "(Keine ASM-Cluster-Dateisysteme)" },
    { "NO_OBJECT_FOUND",                      "Kein Objekt gefunden" },
    { "ICON_KEYS",                            "Symbolschl\u00fcssel:" },

  //Statuses for subtask workers
    { "CURRENT",                            "Aktuell" },
    { "DONE",                               "Fertig" },
    { "ERROR",                              "Fehler" },
    { "CANCELLED",                          "Abgebrochen" },
    { "IN_PROCESS",                         "In Arbeit" },
    { "UNKNOWN",                            "Unbekannt" },

  //General error
    { "NOT_SPECIFIED", "Nicht angegeben" },       //Not Specified
    { "ERROR_MSG_SQL_ERROR",               "SQL-Fehler" },
    { "ERROR_COMMAND",                     "Befehlsfehler oder Befehl wurden nicht gefunden" },
    { "MSG_SQL_REMOTE_OP_NULL",            "Fehler: RemoteHostOperation ruft ein Null Pointer-Objekt ab" },

  //Field Separator
    { "FIELD_SEPARATOR", ", " }
 
    };
}
