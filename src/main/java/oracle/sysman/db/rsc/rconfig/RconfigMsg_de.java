/*
 * Supplies the German user-interface text for wizards that convert a single-instance database into
 * a cluster database and that add or delete a cluster database instance. Each entry pairs a lookup
 * key with its German string: wizard and step titles, intro paragraphs, option labels, tooltips,
 * validation errors and job-submission messages. The inherited ResourceBundle lookup reads the
 * static contents table through getContents. No other state is held, and no call order is needed
 * beyond that lookup.
 */
package oracle.sysman.db.rsc.rconfig;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _de to the base name
 * oracle.sysman.db.rsc.rconfig.RconfigMsg. A request for de_DE, for example, tries
 * RconfigMsg_de_DE first and then lands here. A key missing from this table is passed on to
 * whatever parent bundle getBundle has chained. If no bundle in the chain has the key, getString
 * throws MissingResourceException. Lookups go through the inherited handleGetObject, so this class
 * adds no lookup logic of its own.
 */
public class RconfigMsg_de extends ListResourceBundle
{
  /**
   * getBundle creates bundle classes reflectively, so this public no-argument constructor must
   * stay. If it were removed, or no longer public, this class could not be loaded for German.
   * getBundle would then move on to the next candidate in its search instead.
   */
  public RconfigMsg_de()
  {
  }
  
  // Now implement the parent's abstract method 'getContents':

  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle calls this on the
    // first lookup and copies the key/value pairs into its own internal map. After that, lookups
    // read the map rather than the array. During that load, a row with a null key or a null value
    // causes a NullPointerException, so every row here must carry both a key and a value.
    return contents;
  }

  /**
   * Each row is {key, text}, and keys match exactly and case-sensitively against the keys callers
   * pass, so a renamed key breaks lookup. The banner comments group rows by the wizard panel that
   * shows them. Unicode escapes for umlauts and ß become real characters at compile time, which
   * keeps the source ASCII. A "\n" + "..." pair is folded into one constant, so the leading
   * newline is part of the text. The {0} in LSNR_EXIST_TIP, DATA_EXIST_TIP and RECOVERY_EXIST_TIP
   * is a placeholder. If java.text.MessageFormat fills it under a German locale, the Integer 1521
   * prints as 1.521, while the String "1521" stays unchanged. The quotes around '+' in
   * ASM_DG_ERROR_TEXT survive only when the text is read directly, because MessageFormat would
   * strip them.
   */
  static final Object[][] contents = {
  /////////////////////////////////////////////////////////////////
  //               Generic
  ////////////////////////////////////////////////////////////////
  {"RCONVERT_INTRO", " Dieser Assistent f\u00FChrt Sie durch die einzelnen Schritte bei der Konvertierung einer Einzelinstanz-Datenbank in eine Cluster-Datenbank. Dieser Prozess konfiguriert den Shared Storage, f\u00FCgt Listener hinzu, f\u00FCgt Datenbankinstanzen hinzu und konfiguriert zugeh\u00F6rige Ziele in Enterprise Manager. Bei jedem Schritt wird mit entsprechenden Pr\u00FCfungen sichergestellt, dass alle Voraussetzungen f\u00FCr eine erfolgreiche Konvertierung erf\u00FCllt sind." },

  {"ADD_INTRO", " Dieser Assistent f\u00FChrt Sie durch die einzelnen Schritte beim Hinzuf\u00FCgen einer Datenbankinstanz zu der Cluster-Datenbank. Dieser Prozess erweitert Listener und (sofern anwendbar) ASM auf den hinzugef\u00FCgten Host. Bei jedem Schritt wird mit entsprechenden Pr\u00FCfungen sichergestellt, dass alle Voraussetzungen f\u00FCr ein erfolgreiches Hinzuf\u00FCgen der Datenbankinstanz erf\u00FCllt sind." },

  {"DELETE_INTRO", "Dieser Assistent f\u00FChrt Sie durch die einzelnen Schritte beim L\u00F6schen einer Datenbankinstanz aus der Cluster-Datenbank. Bei jedem Schritt wird mit Pr\u00FCfungen sichergestellt, dass alle Voraussetzungen f\u00FCr ein erfolgreiches L\u00F6schen der Datenbankinstanz erf\u00FCllt sind." },

  {"RCONVERT_WIZARD", "Konvertierungassistent f\u00FCr Cluster-Datenbank"},

  {"ADD_WIZARD", "Assistent Datenbankinstanz hinzuf\u00FCgen"},

  {"DELETE_WIZARD", "Assistent Datenbankinstanz l\u00F6schen"},

  {"SPECIFY_CREDENTIALS", "Cluster-ID-Daten"},

  {"HOST_SELECTION", "Hosts"},

  {"OPTIONS", "Optionen"},

  {"SPECIFY_SHARED_STORAGE", "Shared Storage"},

  {"SINGLE_HOST_SELECTION", "Host"},

  {"INSTANCE_SELECTION", "Datenbankinstanz"},

  {"REVIEW", "\u00DCberpr\u00FCfen"},

  {"SPECIFY_CREDENTIALS_CONVERT", "Zu Cluster-Datenbank konvertieren: Cluster-ID-Daten"},

  {"HOST_SELECTION_CONVERT", "Zu Cluster-Datenbank konvertieren: Hosts"},

  {"OPTIONS_CONVERT", "Zu Cluster-Datenbank konvertieren: Optionen"},

  {"SPECIFY_SHARED_STORAGE_CONVERT", "Zu Cluster-Datenbank konvertieren: Shared Storage"},

  {"REVIEW_CONVERT", "Zu Cluster-Datenbank konvertieren: \u00DCberpr\u00FCfen"},

  {"SPECIFY_CREDENTIALS_ADD", "Instanz hinzuf\u00FCgen: Cluster-ID-Daten"},

  {"HOST_SELECTION_ADD", "Instanz hinzuf\u00FCgen: Host"},

  {"REVIEW_ADD", "Instanz hinzuf\u00FCgen: \u00DCberpr\u00FCfen"},

  {"SPECIFY_CREDENTIALS_DELETE", "Instanz l\u00F6schen: Cluster-ID-Daten"},

  {"HOST_SELECTION_DELETE", "Instanz l\u00F6schen: Datenbankinstanz"},

  {"REVIEW_DELETE", "Instanz l\u00F6schen: \u00DCberpr\u00FCfen"},

  {"NEW_INST_NAME", "Name der Datenbankinstanz, die hinzugef\u00FCgt werden soll"},

  {"STANDBY_NOT_SUPPORTED", "Standby-Datenbanken werden nicht unterst\u00FCtzt."},

  {"DATABASE_ALREADY_RAC", "Diese Datenbank ist schon eine geclusterte Datenbank. Keine Konvertierung erforderlich."},

  {"VERSION_NOT_SUPPORTED", "Nur Datenbanken Version 10gR2 oder h\u00F6her werden unterst\u00FCtzt."},

  {"PERFORM_BACKUP", "Backup ausf\u00FChren"},

  {"PERFORM_BACKUP_TEXT", "Es wird empfohlen, dass ein Backup der gesamten Datenbank vorgenommen wird, bevor diese Konvertierung versucht wird."},

  {"NOT_CLUSTER", "Dieser Host ist nicht Bestandteil eines Clusters. Der Konvertierungsvorgang wird nur bei geclusterten Hosts unterst\u00FCtzt."},

  {"INSTANCE_NAME_ERROR", "Der Datenbankinstanz-Name enth\u00E4lt einen Fehler"},

  {"INSTANCE_NAME_EMPTY", "Datenbankinstanz-Name darf nicht leer sein. Geben Sie einen Namen f\u00FCr die neue Instanz an, die hinzugef\u00FCgt werden soll."},
  /////////////////////////////////////////////////////////////////
  //               SpecifyCredentialsPanel
  ////////////////////////////////////////////////////////////////
  {"HOST_CREDENTIALS", "Cluster-ID-Daten"},

  {"HOST_USERNAME", "Cluster-Benutzername"},

  {"OS_CREDENTIALS_RCONVERT", "Geben Sie die Host-ID-Daten f\u00FCr den Installationseigent\u00FCmer des Oracle-Standardverzeichnisses ein, aus dem die Cluster-Datenbankinstanzen konfiguriert werden m\u00FCssen." },

  {"OS_CREDENTIALS_ADD_DELETE", "Geben Sie die Cluster-ID-Daten f\u00FCr den Installationseigent\u00FCmer des Oracle-Standardverzeichnisses ein, aus dem die Cluster-Datenbankinstanzen gestartet werden."},

  {"ASM_USERNAME", "ASM-Benutzername"},

  {"ASM_CREDENTIALS", "ASM-ID-Daten"},

  {"ASM_CREDENTIALS_RCONVERT", "\n" + "Geben Sie ID-Daten des SYSDBA-Benutzers ein, der die ASM-Instanz ausf\u00FChrt.\n\n" },

  /////////////////////////////////////////////////////////////////
  //                SelectHostsPanel
  ////////////////////////////////////////////////////////////////
  {"HOST_SELECTION_INTRO_RCONVERT", "W\u00E4hlen Sie die Hosts, auf denen die Cluster-Datenbankinstanzen ausgef\u00FChrt werden sollen. In der folgenden Tabelle werden alle Hosts in dem Cluster zusammen mit den Informationen aufgef\u00FChrt, ob die anwendbare Datenbank-Software in dem Oracle-Zielstandardverzeichnis installiert ist."},

  {"HOST_SELECTION_INTRO_ADD", "\n" + "In der folgenden Liste werden Hosts aufgef\u00FChrt, auf denen Datenbank-Software installiert ist und die aktuell f\u00FCr dieses Cluster konfiguriert sind. W\u00E4hlen Sie einen Host, zu dem Sie eine Datenbankinstanz hinzuf\u00FCgen m\u00F6chten. Dieser Host muss Zugriff auf den Shared Storage haben, der von dieser Datenbank benutzt wird."},

  {"HOST_SELECTION_INTRO_DELETE", "\n" + "In der folgenden Liste werden die Datenbankinstanzen aufgef\u00FChrt, die aktuell Bestandteil dieser Cluster-Datenbank sind. W\u00E4hlen Sie die zu l\u00F6schende Datenbankinstanz. Alle Dateien, die zu dieser Datenbankinstanz geh\u00F6ren, werden gel\u00F6scht."},

  {"HOST_NAME", "Host"},

  {"IS_SOFTWARE_INSTALLED", "Datenbank-Software installiert"},

  {"STATUS", "Status"},

  {"SELECT", "Ausw\u00E4hlen"},

  {"HOST_SELECTION_ERROR", "Host-Auswahlfehler"},

  {"INSTANCE_SELECTION_ERROR", "Fehler bei Auswahl der Datenbankinstanz"},

  {"NO_HOST_SELECTED", "Mindestens ein Host muss ausgew\u00E4hlt sein."},

  {"LOCALHOST_NOT_SELECTED", "Lokaler Host muss ausgew\u00E4hlt sein."},

  /////////////////////////////////////////////////////////////////
  //               SpecifyOptionsPanel
  ////////////////////////////////////////////////////////////////
  {"LISTENER_CONFIGURED", "Auf allen Knoten ist ein Listener gestartet. Sie k\u00F6nnen den bestehenden Listener verwenden oder einen neuen Listener auf allen Knoten des Clusters erstellen. Die geclusterte Datenbank wird mit neuen Listenern auf jedem Host registriert."},

  {"CONFIGURE_LISTENER", "Ein Listener muss f\u00FCr die Cluster-Datenbank konfiguriert werden. Geben Sie eine Port-Nummer ein, die f\u00FCr den neuen Listener benutzt werden soll."},

  {"LSNR_EXIST_TIP", "Diese Option konfiguriert Listener auf Port {0} auf Hosts, auf denen kein Listener vorhanden ist."},

  {"LSNR_NEW_TIP", "Diese Option erstellt Listener auf dem angegebenen Port auf allen Hosts, auf denen Datenbankinstanzen erstellt werden."},

  {"DATA_EXIST_TIP", "Diese Option verwendet bestehenden Speicher f\u00FCr Datenbankdateien {0}"},

  {"DATA_NEW_TIP", "Diese Option erstellt neuen Speicher, indem Datenbankdateien aus dem aktuellen Speicherort kopiert werden."},

  {"RECOVERY_EXIST_TIP", "Diese Option verwendet bestehenden Speicher f\u00FCr Flash Recovery-Dateien in {0}"},

  {"RECOVERY_NEW_TIP", "Diese Option erstellt neuen Speicher, indem Flash Recovery-Dateien aus dem aktuellen Speicherort kopiert werden."},

  {"LISTENER_CONFIG_INTRO", "W\u00E4hlen Sie eine Listener-Konfigurationsoption. Sie k\u00F6nnen entweder bestehende Listener verwenden oder neue Listener erstellen. Wenn Sie die Option f\u00FCr bestehende Listener w\u00E4hlen, erweitert Oracle Listener auf Hosts,  auf denen sie noch nicht konfiguriert sind."},

  {"LSNR_EXISTING", "Bestehenden Listener verwenden"},

  {"LSNR_NEW", "Neuen Listener erstellen"},

  {"LISTENER_PORT", "Listener-Port"},

  {"INSTANCE_PREFIX", "Pr\u00E4fix f\u00FCr Cluster-Datenbankinstanzen"},

  {"INSTANCE_PREFIX_INTRO", "\n" + "Geben Sie ein Pr\u00E4fix an, das f\u00FCr den Namen der geclusterten Datenbankinstanzen benutzt werden soll. Die Instanznummer wird mit diesem Pr\u00E4fix verkettet."},

  {"LISTENER_PORT_ERROR", "Listener-Port-Fehler"},

  {"INVALID_LISTENER_PORT", "Ung\u00FCltiger Listener-Port"},

  {"INSTANCE_PREFIX_ERROR", "Instanzpr\u00E4fixfehler"},

  {"INSTANCE_PREFIX_EMPTY", "Instanzpr\u00E4fix ist leer."},

  /////////////////////////////////////////////////////////////////
  //             SpecifySharedStoragePanel
  ////////////////////////////////////////////////////////////////

  {"SPECIFY_SHARED_STORAGE_INTRO_DATA_NOT_SH", "\n" + "Auf die aktuellen Datenbankdateien kann nicht von allen Knoten zugegriffen werden. Geben Sie Shared Storage-Speicherorte an, in die diese Dateien kopiert werden. " },

  {"SPECIFY_SHARED_STORAGE_INTRO_DATA", "Die aktuellen Datenbankdateien sind im Shared Storage enthalten. Sie k\u00F6nnen die bestehenden Datenbankdateien f\u00FCr die Cluster-Datenbank verwenden oder k\u00F6nnen einen anderen Speicherort angeben, in den die aktuellen Datenbankdateien kopiert und dann f\u00FCr die Cluster-Datenbank benutzt werden. Bei dieser Option wird der Speicher zur Benutzung von Oracle-Managed Files (OMF) konfiguriert, wobei das neue Verzeichnis als Datenbankbereich benutzt wird."},

  {"SPECIFY_SHARED_STORAGE_INTRO_RECOVERY_NOT_SH", "\n" + "Auf den aktuellen Speicher f\u00FCr den Flash Recovery-Bereich kann nicht von allen Hosts zugegriffen werden. Geben Sie einen Shared Storage an, auf den von allen Hosts zugegriffen werden kann. Der Flash Recovery-Bereich f\u00FCr die Cluster-Datenbank wird in diesem Speicherort erstellt."},

  {"SPECIFY_SHARED_STORAGE_INTRO_RECOVERY", "Auf den aktuellen Speicher f\u00FCr den Flash Recovery-Bereich kann von allen Hosts zugegriffen werden. Sie k\u00F6nnen den bestehenden Flash Recovery-Bereich f\u00FCr die Cluster-Datenbank verwenden oder k\u00F6nnen einen anderen Speicherort angeben, sodass die Recovery-Dateien kopiert und dann f\u00FCr die Cluster-Datenbank benutzt werden. Wenn Sie diese Option w\u00E4hlen, wird der Speicher zur Benutzung von Oracle-Managed Files (OMF) konfiguriert, wobei das neue Verzeichnis als Flash Recovery-Bereich benutzt wird."},

  {"DBAREA_EXISTING", "Bestehende Datenbankdateien verwenden"},

  {"DBAREA_NEW", "Neuen Speicherort angeben"},

  {"DATABASE_AREA", "Datenbankbereich"},

  {"RECOVERY_AREA_EXISTING", "Bestehenden Flash Recovery-Bereich verwenden"},

  {"RECOVERY_AREA_NEW", "Neuen Flash Recovery-Bereich erstellen"},

  {"RECOVERY_AREA", "Flash Recovery-Bereich"},

  {"DATABASE_AREA_ERROR", "Fehler bei Datenbankbereich"},

  {"DATABASE_AREA_ERROR_TEXT", "Ein Datenbankbereich muss angegeben werden."},

  {"ASM_DG_ERROR_TEXT", "\n" +
       "Die aktuelle Datenbank verwendet ASM Storage. Geben Sie einen g\u00FCltigen Plattengruppennamen an, der mit '+' beginnt."},

  {"RECOVERY_AREA_ERROR", "Fehler bei der Angabe des Flash Recovery-Bereichs"},

  {"RECOVERY_AREA_ERROR_TEXT", "Ein Flash Recovery-Bereich muss angegeben werden."},

  /////////////////////////////////////////////////////////////////
  //             ReviewPage
  ////////////////////////////////////////////////////////////////

  {"RCONVERT_HOSTS", "Hosts"},

  {"RCONVERT_INSTANCE_PREFIX", "Pr\u00E4fix f\u00FCr Cluster-Datenbankinstanzen"},

  {"RCONVERT_DATABASE_AREA", "Speicher f\u00FCr Datenbankdateien"},

  {"RCONVERT_RECOVERY_AREA", "Speicher f\u00FCr Flash Recovery-Bereich"},

  {"ADD_NODE_NAME", "Host"},

  {"INSTANCE_NAME_ADD", "Name der Cluster-Datenbankinstanz"},

  {"INSTANCE_NAME_DELETE", "Datenbankinstanz, die gel\u00F6scht wird"},

  {"DELETE_NODE_NAME", "Host"},

  {"FINISH", "Fertig"},

  {"JOB_SUCCESS", "Der Job wurde erfolgreich weitergeleitet."},

  {"JOB_FAILURE", "Die Weiterleitung des Jobs war nicht erfolgreich."},

  {"VIEW_JOB", "Sie k\u00F6nnen den Status des Jobs anzeigen, indem Sie auf die Schaltfl\u00E4che Job anzeigen klicken."},

  {"SUBMIT_JOB", "Job weiterleiten"},

  {"JOBS", "Job anzeigen"},

  {"OK", "OK"},

  {"DATABASE_NOT_RAC", "Dies ist keine Cluster-Datenbank. Der Vorgang Instanz hinzuf\u00FCgen und Instanz l\u00F6schen kann nur mit Cluster-Datenbanken ausgef\u00FChrt werden."},

  {"CANCEL", "Abbrechen"},

  {"YES", "Ja"},

  {"NO", "Nein"},

{"ERROR", "Fehler"},

{"VALIDATION_ERROR", "Validierungsfehler"},

{"VALIDATION_WARNING", "Validierungswarnung"},

{"VALIDATION_INFO", "Validierungs-Info"},

{"STORAGE_IS_SHARED", "\nDer aktuelle Speicher f\u00FCr die Einzelinstanz-Datenbank wird \u00FCber alle Knoten hinweg gemeinsam benutzt. \nSie k\u00F6nnen denselben Speicher f\u00FCr die Cluster-Datenbank verwenden oder einen anderen Speicher angeben."},     

{"ERROR_GETTING_RETURN_VALUE", "Fehler beim Abrufen eines R\u00FCckgabewertes:"},

{"JOB_DESC_RCONVERT", "Zu Cluster-Datenbank konvertieren"},

{"JOB_DESC_ADD", "Datenbankinstanz hinzuf\u00FCgen"},

{"JOB_DESC_DELETE", "Datenbankinstanz l\u00F6schen"},

{"INSTANCE", "Datenbankinstanz"},

{"INSTANCES", "Bestehende Datenbankinstanzen"},

{"ONLY_ONE_HOST", "Nur ein Host kann f\u00FCr das Hinzuf\u00FCgen einer Datenbankinstanz ausgew\u00E4hlt werden"},

{"SELECT_A_HOST", "W\u00E4hlen Sie einen Host f\u00FCr das Hinzuf\u00FCgen einer Datenbankinstanz."},

{"SELECT_AN_INSTANCE", "W\u00E4hlen Sie die zu l\u00F6schende Datenbankinstanz."},

{"ONLY_ONE_INSTANCE", "Nur eine Datenbankinstanz kann f\u00FCr das L\u00F6schen ausgew\u00E4hlt werden"},

{"NODE_NAME", "Host-Name"},

{"INSTANCE_NAME", "Datenbankinstanz-Name"},

{"INSTANCE_NAME_DELETE", "Datenbankinstanz, die gel\u00F6scht wird"},

{"CLUSTER_USERNAME", "Cluster-Benutzername"},

{"ORAHOME_ERROR", "Stellen Sie sicher, dass das Oracle-Standardverzeichnis richtig f\u00FCr diese Datenbank konfiguriert ist."},

{"SAME_STORAGE", "identisch mit aktuellem Speicher f\u00FCr Einzelinstanz-Datenbank"},

{"SAME_LISTENER", "identisch mit bestehendem Listener"},

{"CONVERT_SUBMIT_JOB", "Job \"Zu Cluster-Datenbank konvertieren\" wurde erfolgreich weitergeleitet."},

{"ADD_SUBMIT_JOB", "Job \"Instanz zu Cluster-Datenbank hinzuf\u00FCgen\" wurde erfolgreich weitergeleitet."},

{"DELETE_SUBMIT_JOB", "Job \"Instanz aus Cluster-Datenbank l\u00F6schen\" wurde erfolgreich weitergeleitet."},

{"DETAILS", "Details"},

{"HOSTLIST_INTRO_RCONVERT", "W\u00E4hlen Sie die Hosts, auf denen die Cluster-Datenbankinstanzen ausgef\u00FChrt werden sollen. Die Cluster-Datenbank wird zur Ausf\u00FChrung aus dem Oracle-Standardverzeichnis konfiguriert, das Sie angeben. Sie k\u00F6nnen ein alternatives Oracle-Standardverzeichnis f\u00FCr diese Cluster-Datenbank angeben. In Detail-Spalten wird angegeben, warum eine Datenbankinstanz nicht zu diesem Host hinzugef\u00FCgt werden kann. Die Validierung erfolgt auf die richtige Clusterware-Konfiguration und das Vorhandensein der anwendbaren Datenbank-Software." },

{"HOSTLIST_INTRO_ADD", "Die folgenden Hosts sind f\u00FCr dieses Cluster konfiguriert.  In Detail-Spalten wird angegeben, warum eine Datenbankinstanz nicht zu diesem Host hinzugef\u00FCgt werden kann. Die Validierung erfolgt auf die richtige Clusterware-Konfiguration und das Vorhandensein der anwendbaren Datenbank-Software. W\u00E4hlen Sie einen Host, zu dem Sie eine Datenbankinstanz hinzuf\u00FCgen m\u00F6chten. Dieser Host sollte Zugriff auf den gemeinsamen Speicher haben, der von dieser Datenbank benutzt wird. "},

{"ADD_RAW", "Diese Cluster-Datenbank verwendet einen Raw Device-Speicher. Bevor der Job weitergeleitet wird, geben Sie das Raw Device Mapping in folgendem Speicherort an:"},

{"DBCONSOLE_RECONFIGURED", "Wenn diese Instanz gel\u00F6scht wird, muss die Datenbankkonsole neu konfiguriert werden. Die Datenbankkonsole ist w\u00E4hrend dieses Jobs nicht verf\u00FCgbar. In der folgenden Datei finden Sie den neuen URL:"},

{"VALIDATE_CREDENTIALS", "Cluster-ID-Daten werden validiert"},

{"VALIDATE_HOSTS", "Hosts werden validiert"},

{"VALIDATE_OPTIONS", "Optionen werden validiert"},

{"VALIDATE_SHARED_STORAGE", "Shared Storage wird validiert"},

{"ORACLE_HOME_INST_TEXT", "Sie k\u00F6nnen ein Oracle-Standardverzeichnis auf einem Host clonen, auf dem die Datenbank-Software nicht installiert ist."},
   
{"CLONE_ORACLE_HOME", "Oracle-Standardverzeichnis clonen"},

{"TARGET_ORACLE_HOME", "Oracle-Standardverzeichnis"},

{"INSTANCE_PREFIX_LENGTH_ERROR", "Instanzpr\u00E4fix muss eine L\u00E4nge zwischen 1 und 8 Zeichen haben"},

{"TARGET_ORACLE_HOME_ERROR", "Geben Sie das Oracle-Standardverzeichnis f\u00FCr die Cluster-Datenbank an."},

{"TARGET_ORACLE_HOME_TIP", "Dieses Oracle-Standardverzeichnis muss nicht identisch mit dem aktuellen Oracle-Standardverzeichnis sein. Die Cluster-Datenbank wird zur Ausf\u00FChrung aus diesem Oracle-Standardverzeichnis konfiguriert."},

{"COMPATIBILITY_ERROR",     "Oracle-Standardverzeichnis der Zieldatenbank ist nicht kompatibel."},

{"POLICY_MANAGED_DB_ADD", "Instanz hinzuf\u00FCgen"},

{"POLICY_MANAGED_DB_DELETE", "Instanz l\u00F6schen"},

{"POLICY_MANAGED_DB_DESC", "Dies ist eine policy-verwaltete Datenbank, die auf folgenden Server-Pools ausgef\u00FChrt wird:"},

{"POLICY_MANAGED_DB_DESC_ADD", "Neue Instanzen k\u00F6nnen dieser Datenbank hinzugef\u00FCgt werden, indem die maximale Gr\u00F6\u00DFe der Server-Pools erh\u00F6ht wird."},

{"POLICY_MANAGED_DB_DESC_DELETE", "Instanzen k\u00F6nnen gel\u00F6scht werden, indem die maximale Gr\u00F6\u00DFe der Server-Pools verringert wird."},

 }; // End of 'contents' array declaration
}
