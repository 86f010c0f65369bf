/*
 * Maps fixed string keys to German user-interface text for a transportable tablespace wizard:
 * creating a tablespace set from a source database, integrating one into a target database, the
 * validation and error messages for both, and the names of the job steps. The only state is the
 * static contents table. getContents hands that table to ListResourceBundle, which builds its
 * key-to-value map from it the first time a key is looked up. Callers then read entries by key
 * through the standard ResourceBundle getters. Some values hold numbered slots such as {0} or {1};
 * this class returns the text with those slots unfilled, so the caller must supply the arguments.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the _de suffix on the base name when the requested
 * locale's language is German. Unless the caller sets a parent bundle, any key not listed here is
 * looked up in the parent bundle that getBundle attaches. Lookups go through handleGetObject in
 * ListResourceBundle, which reads the map built from getContents. A missing key in the whole
 * parent chain raises MissingResourceException. getString casts the value to String, which every
 * value here is.
 */
public class TransportMsg_de extends ListResourceBundle
{

  /**
   * Returns the shared static table itself rather than a copy. ListResourceBundle calls this once,
   * when the first key is requested. After that it reads only its own map, so rows changed later
   * are not seen by lookups. The map is built by putting each row's element 0 as the key and
   * element 1 as the value. A null key or value in any row makes that build throw
   * NullPointerException, so no lookup on this bundle can succeed.
   */
  @Override
  public Object[][] getContents() { return contents; }

  static final Object[][] contents = {		  
		  {"PLUG_OUT", "Transportable Tablespace Set generieren"}, 
		  {"PLUG_IN", "Bestehendes Transportable Tablespace Set"}, 
		  {"PLUG_OUT_TEXT", "Transportiert einen oder mehrere ausgew\u00e4hlte Tablespaces aus der Quelldatenbank"}, 
		  {"PLUG_IN_TEXT", "Integriert einen oder mehrere Tablespaces in der Zieldatenbank"}, 
		  {"OVERVIEW", "\u00dcberblick"}, 
		  {
			  "OVERVIEW_MSG_1", 
			  "Das Feature Transportable Tablespaces kann benutzt werden, um eine Teilmenge einer Oracle-Datenbank zu verschieben und in einer anderen Oracle-Datenbank zu integrieren, wobei im Wesentlichen Tablespaces zwischen den Datenbanken verschoben werden."
		  }, 
		  {
			  "OVERVIEW_MSG_2", "Das Verschieben von Daten mit Transportable Tablespaces ist wesentlich schneller als die Ausf\u00fchrung eines Export-/Importvorgangs oder das Entladen/Laden derselben Daten."
		  }, 
		  {
			  "OVERVIEW_MSG_3", "Das Feature Transportable Tablespace ist in vielen F\u00e4llen von Vorteil, einschlie\u00dflich:"
		  }, 
		  {
			  "OVERVIEW_MSG_4", "- Exportieren und Importieren von Partitonen in Data Warehousing-Tabellen"
		  }, 
		  {"OVERVIEW_MSG_5", "- Ver\u00f6ffentlichen von strukturierten Daten auf CDs"}, 
		  {
			  "OVERVIEW_MSG_6", "- Kopieren von mehreren schreibgesch\u00fctzten Versionen eines Tablespaces in mehrere Datenbanken"
		  }, 
		  {"OVERVIEW_MSG_7", "- Archivieren von historischen Daten"}, 
		  {"OVERVIEW_MSG_8", "- Ausf\u00fchren eines Tablespace Point in Time Recovery (TSPITR)"}, 
		  {"LOGGED_IN_AS_LABEL", "Angemeldet als"}, 
		  {"SOURCE_PLATFORM", "Quellplattform"}, 
		  {"TITLE_TRANSPORTABLE_TABLESPACES", "Tablespaces \u00fcbertragen"}, 
		  {"TITLE_SELECT_TRANSPORT_TABLESPACES", "Transportable Tablespaces generieren: Tablespaces ausw\u00e4hlen"}, 
		  {"TITLE_AVAILABLE_TABLESPACES", "Transportable Tablespaces generieren: Tablespaces hinzuf\u00fcgen"}, 
		  {"TITLE_TARGET_CHARACTERISTICS", "Transportable Tablespaces generieren: Zieleigenschaften"}, 
		  {"TITLE_CONVERSION", "Transportable Tablespaces generieren: Konvertierung"}, 
		  {"TITLE_TRANSPORT_FILES", "Transportable Tablespaces generieren: Dateien"}, 
		  {"TITLE_JOB_SCHEDULE", "Transportable Tablespaces generieren: Ausf\u00fchrungsplan"}, 
		  {"TITLE_JOB_REVIEW", "Transportable Tablespaces generieren: \u00dcberpr\u00fcfen"}, 
		  {
			  "TITLE_CONTAINMENT_PROCESSING", "Transportable Tablespaces generieren: Containment pr\u00fcfen"
		  }, 
		  {
			  "HOST_USER_NAME_ERROR", "Ein Host-Benutzername muss angegeben werden."
		  }, 
		  {"HOST_PASSWORD_ERROR", "Ein Host-Kennwort muss angegeben werden."}, 
		  {
			  "INCORRECT_PASSWORD_ERROR", "Benutzername oder Kennwort falsch"
		  }, 
		  {"HOST_CREDENTIALS", "Host-ID-Daten"}, 
		  {"HOST_USERNAME", "Benutzername"}, 
		  {"HOST_PASSWORD", "Kennwort"}, 
		  {"SELECT_TABLESPACES", "Tablespaces ausw\u00e4hlen"}, 
		  {"TARGET_CHARACTERISTICS", "Zieleigenschaften"}, 
		  {"CONVERSION", "Konvertierung"}, 
		  {"FILES", "Dateien"}, 
		  {"SCHEDULE", "Ausf\u00fchrungsplan"}, 
		  {"REVIEW", "\u00dcberpr\u00fcfen"}, 
		  {
			  "SELECT_TABLESPACES_TEXT", 
				"Klicken Sie auf Hinzuf\u00fcgen, um die Gruppe von Tablespaces auszuw\u00e4hlen, die \u00fcbertragen werden soll."
				}, 
		  {"CONTAINMENT", "Containment-Typ"}, 
		  {
			  "CONTAINMENT_TEXT", 
				"Containment-Typ bezieht sich auf Abh\u00e4ngigkeiten von Objekten in unterschiedlichen Tablespaces. Der Containment-Typ muss mindestens \"Eigenst\u00e4ndig\" sein. Mit einem eigenst\u00e4ndigen Containment wird sichergestellt, dass keine Objekte in den ausgew\u00e4hlten Tablespaces Objekte referenzieren, die nicht in den ausgew\u00e4hlten Tablespaces vorhanden sind. Vollst\u00e4ndiges Containment stellt eigenst\u00e4ndiges Containment sicher, und stellt dar\u00fcber hinaus sicher, dass keine Objekte, die nicht in den ausgew\u00e4hlten Tablespaces enthalten sind, von Objekten abh\u00e4ngig sind, die in den ausgew\u00e4hlten Tablespaces vorhanden sind. Die ausgew\u00e4hlten Tablespaces m\u00fcssen dem gew\u00e4hlten Containment-Typ entsprechen, bevor Sie mit dem n\u00e4chsten Schritt fortfahren k\u00f6nnen."
				}, 
		  {"SELF_CONTAINMENT", "Eigenst\u00e4ndig"}, 
		  {
			  "SELF_CONTAINMENT_TEXT", 
				"Es sind keine Abh\u00e4ngigkeiten vorhanden, die an eine Stelle au\u00dferhalb der ausgew\u00e4hlten Tablespaces zeigen."
				}, 
		  {"INCLUDE_CONSTRAINTS_CHECK", "Constraints aufnehmen"}, 
		  {
			  "INCLUDE_CONSTRAINTS_TEXT", 
				"Ein referenzielles Integrit\u00e4ts-Constraint zeigt auf eine Tabelle \u00fcber die Grenze einer Gruppe hinaus."
				}, 
		  {"FULL_CONTAINMENT", "Vollst\u00e4ndig"}, 
		  {
			  "FULL_CONTAINMENT_TEXT", 
				"Es sind keine Abh\u00e4ngigkeiten vorhanden, die an eine Stelle innerhalb oder au\u00dferhalb der ausgew\u00e4hlten Tablespaces zeigen."
				}, 
		  {"CHECK_CONTAINMENT_BUTTON", "Containment pr\u00fcfen"}, 
		  {
			  "CHECK_CONTAINMENT_TEXT", 
				"Pr\u00fcft auf Abh\u00e4ngigkeiten, ohne den \u00dcbertragungsvorgang tats\u00e4chlich auszuf\u00fchren."
				}, 
		  {"CONTAINMENT_STATUS", "Containment-Status"}, 
		  {
			  "CHECK_CONTAINMENT_FAILED", 
				"Der Vorgang Containment pr\u00fcfen war nicht erfolgreich.\nDie ausgew\u00e4hlten Tablespaces m\u00fcssen dem ausgew\u00e4hlten Containment-Typ entsprechen, bevor Sie zu dem n\u00e4chsten Schritt gehen k\u00f6nnen. L\u00f6sen Sie die unten aufgef\u00fchrten Abh\u00e4ngigkeiten auf, und klicken Sie dann auf \"Containment pr\u00fcfen\"."
				}, 
		  {
			  "CHECK_CONTAINMENT_SUCC", "Der Vorgang Containment pr\u00fcfen war erfolgreich. Klicken Sie auf Weiter, um fortzufahren."
		  }, 
		  {
			  "TARGET_DATABASE_PLATFORM", "Plattform von Zieldatenbank"
		  }, 
		  {
			  "TARGET_DATABASE_PLATFORM_TEXT", 
				"Wenn die Quellplattform nicht identisch mit der Zielplattform ist, m\u00fcssen die Quelldatendateien m\u00f6glicherweise in das Zielformat konvertiert werden. Geben Sie die Zielplattform an, um auf Kompatibilit\u00e4t des Datendateiformats zu pr\u00fcfen."
				}, 
		  {"TARGET_PLATFORM", "Zielplattform"}, 
		  {
			  "CONVERSION_SKIP_TEXT", 
				"Der Konvertierungsschritt wird \u00fcbersprungen, wenn die Zielplattform kompatibel ist."
				}, 
		  {"TARGET_CHARACTER_SET", "Zielzeichensatz"}, 
		  {
			  "TARGET_CHARACTER_SET_TEXT", 
				"Damit die Tablespaces erfolgreich in der Zieldatenbank integriert werden k\u00f6nnen, m\u00fcssen die Quell- und Zieldatenbank kompatible Zeichens\u00e4tze haben. Geben Sie den Zeichensatz der Zieldatenbank an, um auf Kompatibilit\u00e4t zu pr\u00fcfen. "
				}, 
		  {
			  "TARGET_CHARACTER_SET_CHECK", "Kompatibilit\u00e4t von Zielzeichens\u00e4tzen \u00fcberpr\u00fcfen"
		  }, 
		  {
			  "TARGET_DATABASE_CHARACTER_SET", "Zeichensatz von Zieldatenbank"
		  }, 
		  {
			  "TARGET_NATIONAL_CHARACTER_SET", "L\u00e4nderspezifischer Zielzeichensatz"
		  }, 
		  {
			  "DATAFILE_FORMAT_CONVERSION", 
				"Konvertierung von Datendateiformat"
				}, 
		  {
			  "DATAFILE_FORMAT_CONVERSION_TEXT", 
				"Das Datendateiformat ist nicht kompatibel. Die Datendateien m\u00fcssen in das Format der Zielplattform konvertiert werden. Eine zus\u00e4tzliche Plattenkapazit\u00e4t von {0} GB ist in Quelle oder Ziel f\u00fcr die Konvertierung des Datendateiformats erforderlich. Sie k\u00f6nnen die Datendateien in der Quelldatenbank konvertieren, indem Sie auf die Schaltfl\u00e4che Tablespaces in Zielformat konvertieren klicken."
				}, 
		  {"CONVERT_TABLESPACES_BUTTON", "Tablespaces in Zielformat konvertieren"}, 
		  {"COL_NAME", "Name"}, 
		  {"COL_SIZE", "Gr\u00f6\u00dfe (MB)"}, 
		  {
			  "DUMP_FILE_HEADER", "Dump-Datei"
		  }, 
		  {
			  "DUMP_FILE_TEXT", 
				"Geben Sie den Speicherort an, in dem die Dump-Datei, die mit dem Transportable Tablespace verkn\u00fcpft ist, generiert werden kann."
				}, 
		  {
			  "DUMP_FILE_DIRECTORY_LABEL", "Verzeichnis von Dump-Datei"
		  }, 
		  {"DUMP_FILE_LABEL", "Name von Dump-Datei"}, 
		  {
			  "DATAFILE_HEADER", "Datendateien"
		  }, 
		  {
			  "DATAFILE_TEXT", 
				"Eine Kopie der Datendateien, die mit den ausgew\u00e4hlten Tablespaces verkn\u00fcpft sind, ist erforderlich. Ausgew\u00e4hlte Tablespaces werden im Rahmen des Vorgangs Transportable Tablespaces generieren zu schreibgesch\u00fctzten Tablespaces gemacht."
				}, 
		  {
			  "COPY_DATAFILE_AUTOMATICALLY", 
				"Datendateien automatisch kopieren (empfohlen)"
				}, 
		  {
			  "COPY_DATAFILE_MANUALLY", "Datendateien manuell kopieren"
		  }, 
		  {
			  "COPY_DATAFILE_AUTOMATICALLY_TEXT", 
				"Die Datendateien werden in das oben angegebene Verzeichnis f\u00fcr Dump-Dateien kopiert. Dieser Vorgang erfordert einen freien Plattenspeicher von {0} MB. Die ausgew\u00e4hlten Tablespaces werden w\u00e4hrend der Dauer des Jobs zu schreibgesch\u00fctzten Tablespaces gemacht. "
				}, 
		  {
			  "COPY_DATAFILE_MANUALLY_TEXT", 
				"Sie sind f\u00fcr das Kopieren der Datendateien verantwortlich. Die Tablespaces bleiben im schreibgesch\u00fctzten Modus, nachdem der Job abgeschlossen ist, damit die Datendateien mit der Dump-Datei konsistent bleiben. Sie m\u00fcssen die Tablespaces nach dem Kopieren der Datendateien wieder in den nicht schreibgesch\u00fctzten Modus versetzen."
				}, 
		  {"CONVERSION_HEADER", "Konvertierung"}, 
		  {
			  "CONVERSION_TEXT", 
				"Datendateien m\u00fcssen in das Format der Zielplattform konvertiert werden. Datendateien k\u00f6nnen in Quelle oder Ziel konvertiert werden. Geben Sie an, wo die Datendateien konvertiert werden sollen."
				}, 
		  {"DISK_SPACE_ESTIMATE", "Erforderliche Plattenkapazit\u00e4t (MB)"}, 
		  {
			  "CONVERSION_AT_SOURCE", "In Quelle konvertieren"
		  }, 
		  {
			  "CONVERSION_AT_SOURCE_TEXT", "Konvertierung erfolgt im Rahmen des \u00dcbertragungs-Prozesses."
		  }, 
		  {
			  "CONVERSION_AT_TARGET", "Konvertierung in Ziel"
		  }, 
		  {
			  "CONVERSION_AT_TARGET_TEXT", "Konvertierung ist sp\u00e4ter in der Zieldatenbank erforderlich."
		  }, 
		  {
			  "DATAFILE_LOCATION_HEADER", 
				"Datendateispeicherorte"
				}, 
		  {
			  "DATAFILE_LOCATION_CONVERT_HEADER", 
				"Datendateispeicherorte f\u00fcr Konvertierung"
				}, 
		  {
			  "DATAFILE_LOCATION_HEADER_TEXT", 
				"Setzen Sie die Speicherorte der Datenbankdatei au\u00dfer Kraft, oder bearbeiten Sie die unten aufgef\u00fchrten Dateinamen und Speicherorte."
				}, 
		  {
			  "POPULATE_PROMPT", "Speicherort f\u00fcr alle Dateien festlegen"
		  }, 
		  {
			  "GO_BUTTON_TEXT", "Los"
		  }, 
		  {
			  "INTEGRATE_TABLESPACES_TEXT", 
				"Ein Transportalbe Tablespace Set besteht aus einer Metadaten-Dump-Datei und einer oder mehreren Datendateien."
				}, 
		  {
			  "DUMP_FILE_FORMAT_TEXT", 
				"Geben Sie den vollst\u00e4ndigen Pfadnamen und das Format f\u00fcr die Dump-Datei auf dem Rechner mit dem Datenbank-Server an."
				}, 
		  {
			  "DUMP_FILE_FORMAT_LABEL", "Dump-Dateiformat"
		  }, 
		  {
			  "DUMP_FILE_FORMAT_CHOICE1", "Data Pump"
		  }, 
		  {
			  "DUMP_FILE_FORMAT_CHOICE1_TEXT", 
				"Dump-Datei, die mit der Option Transportable Tablespaces generieren oder mit dem Utility Data Pump-Export generiert wurde, das in Oracle 10g neu eingef\u00fchrt wurde."
				}, 
		  {
			  "DUMP_FILE_FORMAT_CHOICE2", "Traditioneller Export/Import"
		  }, 
		  {
			  "DUMP_FILE_FORMAT_CHOICE2_TEXT", 
				"Dump-Datei, die mit dem traditionellen Export-Dienstprogramm generiert wurde."
				}, 
		  {
			  "SPECIFY_DATAFILE_TEXT", 
				"Geben Sie den vollst\u00e4ndigen Pfadnamen der Datendateien an, die mit dem das Transportable Tablespace Set verkn\u00fcpft sind. Sie k\u00f6nnen alle Datendateien aus einem bestimmten Verzeichnis laden."
				}, 
		  {"DIRECTORY_NAME_LABEL", "Mehrere Dateien hinzuf\u00fcgen"}, 
		  {
			  "ADD_FILES_BUTTON", "Hinzuf\u00fcgen"
		  }, 
		  {
			  "FILES_TO_INCLUDE_HINT", 
				"In der folgenden Tabelle werden Dateien aus dem angegebenen Verzeichnis geladen. Verwenden Sie * als Platzhalterzeichen."
				}, 
		  {
			  "INTEGRATE_CONVERSION_TEXT", 
				"Es wurde ermittelt, dass die Datendateien von einer anderen Plattform stammen. Diese Datendateien m\u00fcssen in das Format des Host-Rechners konvertiert werden. Geben Sie die Speicherorte f\u00fcr die konvertierten Datendateien an."
				}, 
		  {
			  "DATAFILE_COPY_TEXT", 
				"Wenn die in einem fr\u00fcheren Schritt bereitgestellten Datendateien nicht in dem gew\u00fcnschten Verzeichnis gespeichert sind, w\u00e4hlen Sie die Option Datendateien kopieren und geben den neuen Speicherort f\u00fcr die Datendateien an."
				}, 
		  {
			  "DO_NOT_COPY_DATAFILE", "Datendateien nicht kopieren"
		  }, 
		  {
			  "DO_NOT_COPY_DATAFILE_TEXT", 
				"In einem fr\u00fcheren Schritt bereitgestellte Dateien integrieren"
				}, 
		  {
			  "COPY_DATAFILE", "Datendateien kopieren"
		  }, 
		  {
			  "COPY_DATAFILE_TEXT", 
				"Unten angegebene Datendateien integrieren"
				}, 
		  {
			  "TITLE_INTEGRATE_FILES", 
				"Transportable Tablespaces integrieren: Dateien"
				}, 
		  {
			  "TITLE_INTEGRATE_DATAFILE_DESTINATION", 
				"Transportable Tablespaces integrieren: Datendateiziel"
				}, 
		  {
			  "TITLE_INTEGRATE_OPTIONS", 
				"Transportable Tablespaces integrieren: Optionen"
				}, 
		  {
			  "TITLE_INTEGRATE_JOB_SCHEDULE", 
				"Transportable Tablespaces integrieren: Ausf\u00fchrungsplan"
				}, 
		  {
			  "TITLE_INTEGRATE_JOB_REVIEW", 
				"Transportable Tablespaces integrieren: \u00dcberpr\u00fcfen"
				}, 
		  {
			  "TITLE_INTEGRATE_READ_PROCESSING", 
				"Transportable Tablespaces integrieren: Datendateien lesen"
				}, 
		  {
			  "OPTIONS", "Optionen"
		  }, 
		  {
			  "DATAFILE_DESTINATION", "Datendateiziel"
		  }, 
		  {
			  "NO_ITEMS_FOUND", "Keine Elemente gefunden"
		  }, 
		  {
			  "RE_MAP_SCHEMAS_HEADER", "Schemata neu zuordnen"
		  }, 
		  {
			  "NO_SCHEMAS_SELECTED", "Keine Schemata ausgew\u00e4hlt"
		  }, 
		  {
			  "NO_SOURCE_SCHEMAS_PRESENT", "Kein Quellschema vorhanden, das erneut zugeordnet werden kann"
		  }, 
		  {
			  "RE_MAP_SCHEMAS_TEXT", "Sie k\u00f6nnen Daten aus einem Schema in ein anderes Schema \u00fcbertragen."
		  }, 
		  {
			  "READ_WRITE_HEADER", "Transportable Tablespaces zu Tablespaces mit Schreibzugriff machen"
		  }, 
		  {
			  "READ_WRITE_CHECK", "Transportable Tablespaces in Modus mit Schreibzugriff versetzen"
		  }, 
		  {
			  "DATAFILE_NAME", "Datendateiname"
		  }, 
		  {
			  "NEW_DATAFILE_NAME", "Neuer Datendateiname"
		  }, 
		  {
			  "TABLESPACE", "Tablespace"
		  }, 
		  {
			  "SUMMARY", "Zusammenfassung."
		  }, 
		  {
			  "DATAFILES_BEING_READ", "Die Datendateien werden gerade gelesen."
		  }, 
		  {
			  "CHECK_CONTAINMENT_BEING_MADE", 
				"Containment-Pr\u00fcfung erfolgt bei den ausgew\u00e4hlten Tablespaces."
				}, 
		  {
			  "ERROR_CONTAINMENT_FAILED_TITLE", 
				"Containment-Pr\u00fcfung nicht erfolgreich"
				}, 
		  {
			  "SQL_EXCEPTION_ERR", "Tablespace \u00fcbertragen: SQL Exception"
		  }, 
		  {
			  "INTERNAL_ERR", "Tablespace \u00fcbertragen: Interner Fehler"
		  }, 
		  {
			  "SUBMIT_FAIL", "Ung\u00fcltiges TTS Bean-Objekt. Weiterleitung nicht erfolgreich."
		  }, 
		  {
			  "ERROR_READ_IN_PROGRESS_TITLE", "Datendatei wird schon gelesen."
		  }, 
		  {
			  "ERROR_READ_IN_PROGRESS_MSG", "Datendateien werden schon gelesen. Warten Sie, bis der Vorgang abgeschlosen ist, und wiederholen Sie dann den Versuch."
		  }, 
		  {
			  "ERROR_CONTAINMENT_IN_PROGRESS_TITLE", "Tablespace Containment-Pr\u00fcfung erfolgt."
		  }, 
		  {
			  "ERROR_CONTAINMENT_IN_PROGRESS_MSG", "Tablespaces werden auf Containment gepr\u00fcft. Warten Sie, bis der Vorgang abgeschlosen ist, und wiederholen Sie dann den Versuch."
		  }, 
		  {
			  "ERROR_READ_FAILED_TITLE", "Dump-Datei und/oder Datendatei(en) konnten nicht gelesen werden."
		  }, 
		  {
			  "ERROR_CHOOSE_CONVERT_AT_SOURCE", 
				"W\u00e4hlen Sie die Option \"In Quelle konvertieren\", bevor Sie Speicherorte f\u00fcr Datendateien festlegen."
				}, 
		  {
			  "VALIDATE_NO_DUMPFILE_EXIST", 
				"Dump-Datei {0} ist nicht vorhanden."
				}, 
		  {
			  "VALIDATE_ERROR_NOT_PRIVILEGED_USER", 
				"Der angegebene Host-Benutzer ist kein Mitglied der Betriebssystem-DBA-Gruppe. Der Host-Benutzer muss Mitglied einer DBA-Gruppe sein, weil der Datenbankbenutzer keine SYSDBA-Rolle hat."
				}, 
		  {
			  "VALIDATE_ERROR_NO_TABLESPACES", "Kein Tablespace ausgew\u00e4hlt."
		  }, 
		  {
			  "VALIDATE_ERROR_TABLESPACES_OFFLINE", 
				"Tablespace(s) offline gesetzt: {0}."
				}, 
		  {
			  "VALIDATE_ERROR_NO_FILES", "Keine (Datei(en) angegeben."
		  }, 
		  {
			  "VALIDATE_ERROR_NO_DIR", "Kein Verzeichnis f\u00fcr {0} angegeben."
		  }, 
		  {
			  "VALIDATE_ERROR_NO_FILENAME", "Kein Dateiname f\u00fcr {0} angegeben."
		  }, 
		  {
			  "VALIDATE_ERROR_NO_DISKSPACE", 
				"Nicht ausreichender Plattenspeicher. Erforderlich: {0}, Verf\u00fcgbar: {1}, Dateien, die Verletzung verursachen {2}"
				}, 
		  {
			  "VALIDATE_ERROR_DIRS_NOT_EXIST", 
				"Verzeichnisse {0} sind nicht vorhanden."
				}, 
		  {
			  "VALIDATE_ERROR_CANNOT_CREATE_FILE", 
				"Benutzer hat keine Berechtigung, Dateien unter {0} zu erstellen."
				}, 
		  {
			  "VALIDATE_ERROR_NO_DUMPFILE", "Kein Name f\u00fcr Dump-Datei angegeben."
		  }, 
		  {
			  "VALIDATE_ERROR_NO_DUMPDIR", "Kein Dump-Verzeichnis angegeben."
		  }, 
		  {
			  "VALIDATE_ERROR_DUMPFILE_EXISTS", "Dump-Datei {0} ist schon vorhanden."
		  }, 
		  {
			  "VALIDATE_ERROR_NO_FILE_SPECIFIED_FOR", "Kein Dateiname f\u00fcr {0} angegeben."
		  }, 
		  {
			  "VALIDATE_ERROR_NO_FILE_SPECIFIED_FOR", "Kein Dateiname f\u00fcr {0} angegeben."
		  }, 
		  {
			  "VALIDATE_NO_DUMPFILE_READ_PERMISSION", "Benutzer hat keine Berechtigung, Dump-Datei {0} zu lesen."
		  }, 
		  {
			  "VALIDATE_NO_DUMPFILE_READ_PERMISSION", 
				"Benutzer hat keine Berechtigung, Dump-Datei zu lesen: {0}."
				}, 
		  {
			  "VALIDATE_NO_DATAFILE_EXIST", "Datendatei ist nicht vorhanden: {0}."
		  }, 
		  {
			  "VALIDATE_NO_DATAFILE_READ_PERMISSION", "Benutzer hat keine Berechtigung, Datendatei(en) {0} zu lesen."
		  }, 
		  {
			  "VALIDATE_ERROR_NO_DISKGROUP", "Kein Name f\u00fcr Plattengruppe angegeben."
		  }, 
		  {
			  "VALIDATE_ERROR_NO_DISKGROUP_EXIST", "Plattengruppe {0} ist nicht vorhanden."
		  }, 
		  {
			  "VALIDATE_ERROR_SCHEMAS_NOT_EXIST", 
				"Schemata {0} sind nicht vorhanden. Erstellen Sie die Schemata. oder ordnen Sie die Schemata neu zu."
				}, 
		  {
			  "VALIDATE_ERROR_TS_ALREADY_EXIST", 
				"Tablespaces {0} sind schon in der Datenbank vorhanden."
				}, 
		  {
			  "VALIDATE_ERROR_NO_CREATE_DIR_PRIV", 
				"Benutzer {0} hat keine Berechtigung \"CREATE ANY DIRECTORY\". Erteilen Sie dem Benutzer diese Berechtigung, und wiederholen Sie den Vorgang."
				}, 
		  {
			  "VALIDATE_ERROR_NO_EXPORT_FULL_DB_PRIV", 
				"Benutzer {0} hat keine Berechtigung \"EXP_FULL_DATABASE\". Erteilen Sie dem Benutzer diese Berechtigung, und wiederholen Sie den Vorgang."
				}, 
		  {
			  "VALIDATE_ERROR_NO_DUMPDIR", "Kein Dump-Verzeichnis angegeben."
		  }, 
		  {
			  "VALIDATE_ERROR_NO_IMPORT_FULL_DB_PRIV", 
				"Benutzer {0} hat keine Berechtigung \"IMP_FULL_DATABASE\". Erteilen Sie dem Benutzer diese Berechtigung, und wiederholen Sie den Vorgang."
				}, 
		  {
			  "VALIDATE_NO_DB_CACHE_SIZE", 
				"Datendateien enthalten nicht standardm\u00e4\u00dfige Blockgr\u00f6\u00dfen. Legen Sie {0} Parameter fest."
				}, 
		  {
			  "VALIDATE_ERROR_CONNECT_AS_SYSDBA", 
				"Sie m\u00fcssen als 'AS SYSDBA' f\u00fcr einen Transportable Tablespace-Vorgang angemeldet sein."
				}, 
		  {
			  "WARNING_TITLE_TEXT", 
				"Transportable Tablespaces generieren: Warnung"
				}, 
		  {
			  "WARNING_TITLE_TEXT_INTEGRATE", 
				"Transportable Tablespaces integrieren: Warnung"
				}, 
		  {
			  "CREATE_DIRECTORY_TEXT", 
				"Verzeichnisse {0} sind nicht vorhanden. Soll EM das Verzeichnis erstellen? Verzeichnisse werden erstellt, nachdem der Job weitergeleitet wurde."
				}, 
		  {
			  "YES", "Ja"
		  }, 
		  {
			  "NO", "Nein"
		  }, 
		  {
			  "DUMPFILE_READ_ERROR", "Fehler beim Lesen der Dump-Datei: {0}"
		  }, 
		  {
			  "GenerateTTS_ts_list", "Tablespace(s) \u00fcbertragen"
		  }, 
		  {
			  "GenerateTTS_db_username", "DB-Benutzername"
		  }, 
		  {
			  "GenerateTTS_job_name", "Job-Name"
		  }, 
		  {
			  "GenerateTTS_db_role_suffix", "DB-Rolle"
		  }, 
		  {
			  "GenerateTTS_host_username", "Benutzername"
		  }, 
		  {
			  "GenerateTTS_from_platform", "Quellplattform"
		  }, 
		  {
			  "GenerateTTS_to_platform", "Zielplattform"
		  }, 
		  {
			  "GenerateTTS_is_rac", "RAC-Datenbank"
		  }, 
		  {
			  "GenerateTTS_oracle_home", "Oracle-Standardverzeichnis"
		  }, 
		  {
			  "GenerateTTS_oracle_sid", "Oracle-Sid"
		  }, 
		  {
			  "IntegrateTTS_df_list", "Datendatei(en) \u00fcbertragen"
		  }, 
		  {
			  "IntegrateTTS_ts_list", "Tablespace(s)"
		  }, 
		  {
			  "IntegrateTTS_db_username", "DB-Benutzername"
		  }, 
		  {
			  "IntegrateTTS_job_name", "Job-Name"
		  }, 
		  {
			  "IntegrateTTS_db_role_suffix", "DB-Rolle"
		  }, 
		  {
			  "IntegrateTTS_host_username", "Benutzername"
		  }, 
		  {
			  "IntegrateTTS_from_platform", "Quellplattform"
		  }, 
		  {
			  "IntegrateTTS_to_platform", "Zielplattform"
		  }, 
		  {
			  "IntegrateTTS_is_rac", "RAC-Datenbank"
		  }, 
		  {
			  "IntegrateTTS_oracle_home", "Oracle-Standardverzeichnis"
		  }, 
		  {
			  "IntegrateTTS_oracle_sid", "Oracle-Sid"
		  }, 
		  {
			  "GenerateTTS_GenerateTTS", "Transportable Tablespaces generieren"
		  }, 
		  {
			  "GenerateTTS_Prepare", "Vorbereiten"
		  }, 
		  {
			  "GenerateTTS_source_copy_or_convert", "Quelle kopieren oder konvertieren"
		  }, 
		  {
			  "GenerateTTS_convert_dfs", "Datendateien konvertieren"
		  }, 
		  {
			  "GenerateTTS_copy_dfs", "Datendateien kopieren"
		  }, 
		  {
			  "GenerateTTS_no_copy_convert", "Kein Kopieren oder Konvertieren"
		  }, 
		  {
			  "GenerateTTS_export", "Exportieren"
		  }, 
		  {
			  "IntegrateTTS_IntegrateTTS", "Transportable Tablespaces integrieren"
		  }, 
		  {
			  "IntegrateTTS_target_copy_or_convert", "Ziel kopieren oder konvertieren"
		  }, 
		  {
			  "IntegrateTTS_convert_dfs", "Datendateien konvertieren"
		  }, 
		  {
			  "IntegrateTTS_copy_dfs", "Datendateien kopieren"
		  }, 
		  {
			  "IntegrateTTS_no_copy_convert", "Kein Kopieren oder Konvertieren"
		  }, 
		  {
			  "IntegrateTTS_import", "Importieren"
		  }, 
		  {
			  "DATABASE_CREDENTIALS", "Datenbank-ID-Daten"
		  }, 
		  {
			  "HOST_USER_NAME", "Host-Benutzername"
		  }, 
		  {
			  "HOST_PASSWD", "Host-Kennwort"
		  }, 
		  {
			  "TABLESPACES", "Tablespaces"
		  }, 
		  {
			  "DISKSPACE_VIOLATION", "Verletzung von Plattenspeicher:"
		  }, 
		  {
			  "PERMISSION", "Berechtigung:"
		  }, 
		  {
			  "DISKGROUP", "Plattengruppe"
		  }, 
		  {
			  "DIRECTORY_PRIVELEGE", "Directory-Berechtigung"
		  }, 
		  {
			  "EXPORT_PRIVELEGE", "Exportberechtigung"
		  }, 
		  {
			  "IMPORT_PRIVELEGE", "Importberechtigung"
		  }, 
		  {"DESTINATION_SCHEMA", "Zielschema"},
		  
		  {
				"GENERATE_JOB_SUBMITTED", "Der Job Transportable Tablespace generieren namens {0} wurde weitergeleitet."
				},
		  {
				"INTEGRATE_JOB_SUBMITTED", "Der Job Transportable Tablespace integrieren namens {0} wurde weitergeleitet."
				},
		  {  "VIEW_JOB_DETAILS", "Job-Details anzeigen" },
		  {   "CHARSET_INCOMPATIBLE",
			" Die Zeichens\u00e4tze von Quell- und Zieldatenbank sind nicht kompatibel."
			},
        { "DEST_FILELOC_INVALID",
                "Die Option \"Datendateien automatisch kopieren (empfohlen)\" wurde gew\u00e4hlt. " +
                "Die Datendateien werden in das unten aufgef\u00fchrte Dump-Dateiverzeichnis kopiert. " +
                "Die Datendateien der folgenden Tablespaces {0} sind bereits in diesem Verzeichnis verf\u00fcgbar. " +
                "Dadurch kann der Job \"Transportable Tablespace generieren\" nicht erfolgreich ausgef\u00fchrt werden. " +
                "W\u00e4hlen Sie ein Alternativverzeichnis, oder w\u00e4hlen Sie die Option \"Datendateien manuell " +
                "kopieren\", um fortzufahren." }

  };

}
