/*
 * Supplies German-language texts for the pages, buttons, prompts, warnings and error messages of a
 * wizard that migrates a database's storage to Automatic Storage Management. Each text is stored
 * under a fixed identifier. Java's ResourceBundle machinery calls getContents, which hands back
 * the contents array of key and text pairs, and the base class turns that array into its lookup
 * table. Callers then fetch a text by key with getString. Some texts hold numbered placeholders
 * such as {0} and {1}, which getString returns unchanged, so the calling code must fill them in
 * itself.
 */
package oracle.sysman.db.rsc.convert;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle pick this class for a German locale when it is
 * asked for the base name oracle.sysman.db.rsc.convert.ConvertMsg. getBundle creates the class by
 * reflection, so it needs a public no-argument constructor, which here is the implicit one. A key
 * this class lacks is looked up in the parent bundle that getBundle links in. If no bundle in that
 * chain has the key, getString throws MissingResourceException.
 */
public class ConvertMsg_de extends ListResourceBundle
{

/**
 * Get the contents of the ListResourceBundle
 */
public Object[][] getContents()
{
    // Returns the field itself rather than a copy. ListResourceBundle calls this method on the
    // first lookup and copies the pairs into its own table, which it then keeps. Because the
    // values are immutable Strings, later changes to the array do not change what getString
    // returns. While that table is built, a null key or null value makes ListResourceBundle throw
    // NullPointerException, so every pair must hold two non-null Strings.
    return contents;
}

public final Object[][] contents = {

// Wizard page titles
{"SOURCE_OPTIONS", "Migrationsoptionen"},
{"DESTINATION_OPTIONS", "Speicheroptionen"},
{"SCHEDULE", "Ausf\u00fchrungsplan"},
{"REVIEW", "\u00dcberpr\u00fcfen"},

// Wizard button names
{"CANCEL_BUTTON_TEXT", "Abbrechen"},
{"CONTINUE_BUTTON", "Weiter"},
{"SELECT_BUTTON_TEXT", "Ausw\u00e4hlen"},
{"GO_BUTTON_TEXT", "Los"},
{"CUSTOMIZE_BUTTON_TEXT", "Anpassen"},
{"MULTIPLEX_BUTTON_TEXT", "Spiegeln"},
{"OK_BUTTON_TEXT", "OK"},
{"SUBMIT_BUTTON_TEXT", "Job weiterleiten"},
{"VIEW_STATUS_BUTTON_TEXT", "Status anzeigen"},
{"RETURN_BUTTON_TEXT", "Zur\u00fcck"},

{"EMAIL_NOTIFY", "Unterbrechung \u00fcber E-Mail bekanntgeben"},
{"TO_EMAIL_IDS", "An Adresse(n)"},
{"FROM_EMAIL_IDS", "Absenderadresse"},
{"EMAIL_IDS_HINT", "Geben Sie optional eine durch Kommas getrennte Liste von E-Mail-Adressen ein."},
{"EMAIL_SUBJECT_WITH_SUSPEND", "Datenbank wird heruntergefahren und mit folgendem Job neu gestartet:"},
{"EMAIL_SUBJECT_WITHOUT_SUSPEND", "Benachrichtigung des Datenbankstatus nach Job:"},
{"EMAIL_MESSAGE_WITH_SUSPEND", "Hiermit werden Sie informiert/benachrichtigt, dass die Datenbank aktuell unterbrochen ist."},
{"EMAIL_MESSAGE_WITHOUT_SUSPEND", "Hiermit werden Sie informiert/benachrichtigt, dass die Datenbank nicht heruntergefahren ist, sondern erfolgreich ausgef\u00fchrt wird."},
{"EMAIL_ID_ERR_TITLE", "Ung\u00fcltige E-Mail-Adresse"},
{"EMAIL_ID_ERR_MESSAGE", "Pr\u00fcfen Sie, ob die eingegebene E-Mail-Adresse g\u00fcltig ist."},
{"FROM_EMAIL_IDS_ERR", "Pr\u00fcfen Sie, ob die eingegebene E-Mail-Adresse des Absenders g\u00fcltig ist."},
{"TO_EMAIL_IDS_ERR", "Pr\u00fcfen Sie, ob die eingegebenen E-Mail-Adressen g\u00fcltig sind."},
{"REVIEW_TO_EMAIL_IDS", "E-Mail-Benachrichtung - an Adresse(n)"},
{"EMAIL_SUBJECT", "Migration der Datenbank zu ASM-Job wird unterbrochen: {0}"},
{"EMAIL_MESSAGE", "Die ausgew\u00e4hlten Tablespaces der Datenbank {0} auf Host {1} wurden in Automatic Storage Management verschoben. "+
"Um den Migrationsprozess abzuschlie\u00dfen, muss die Datenbank heruntergefahren und neu gestartet werden, um zu der neuen Speicherung zu wechseln. "+
"Job {2} ist aktuell unterbrochen. Verwenden Sie den folgenden Link zur Anmeldung bei Enterprise Manager, und klicken Sie auf die Schaltfl\u00e4che Wiederaufnehmen, um mit dem Migrationsprozess fortzufahren."},

// Selector dialog prompts
{"DATABASE", "Datenbank"},
{"ASM_INSTANCE_NAME_PROMPT", "ASM-Instanz"},
{"HOST_PROMPT", "Host"},
{"SEARCH", "Suchen"},
{"RESULTS", "Ergebnisse"},
{"USERNAME_PROMPT", "Benutzername"},
{"PASSWORD_PROMPT", "Kennwort"},
{"DESCRIPTION_PROMPT", "Beschreibung"},
{"NAME_PROMPT", "Name"},
{"GLOBAL_DB_NAME_PROMPT", "Eindeutiger Datenbankname"},
{"DB_VERSION_PROMPT", "Datenbankversion"},
{"OS_TYPE_PROMPT", "Betriebssystem"},
{"ORACLE_HOME_PROMPT", "Oracle-Standardverzeichnis"},
{"SID_PROMPT", "Instanzname"},

// Misc. labels
{"MB", "MB"},
{"BACKUP_FILES", "Backup von Dateien"},
{"YES", "Ja"},
{"NO", "Nein"},
{"LOGGED_IN_AS", "Angemeldet als"},
{"NONE", "Keine"},
{"ALL", "Alle"},
{"ENABLED", "Aktiviert"},
{"DISABLED", "Deaktiviert"},

// Start migration modes
{"ON", "Ein"},
{"OFF", "Aus"},
{"HOT", "Online"},
{"COLD", "Offline"},

// General error messages
{"ERR_TITLE_TEXT", "Fehler"},
{"ERR_MAIN_TEXT", "\u00dcberpr\u00fcfen und beheben Sie den bzw. die folgenden Fehler, und wiederholen Sie dann den Vorgang."},

// Warning and info messages

{"WARNING_TITLE_TEXT", "Oracle Enterprise Manager ({0}) - Datenbank zu ASM migrieren: Warnung"},
{"WARNING_HEADER_TEXT", "Datenbank zu ASM migrieren: Warnung"},
{"WARNING_MAIN_TEXT", "\u00dcberpr\u00fcfen Sie die folgenden Warnungen, und fahren Sie dann mit dem Vorgang fort."},
{"INFO_TITLE_TEXT", "Information"},
{"INFO_MAIN_TEXT", "\u00dcberpr\u00fcfen Sie die folgende Information, und fahren Sie dann mit dem Vorgang fort."},

// Messages shown on starting page
{"INSUFFICIENT_SPACE_ERR", "Nicht gen\u00fcgend Plattenspeicher."},
{"HOST_USERNAME_ERR", "Ein Host-Benutzername muss angegeben werden."},
{"HOST_PASSWORD_ERR", "Ein Host-Kennwort muss angegeben werden."},
{"SQL_EXCEPTION_ERR", "SQL Exception"},
{"REMOTE_OP_ERROR", "Fehler bei Remote-Vorgang"},
{"INVALID_REP", "Ung\u00fcltige Repository-Verbindung"},
{"INVALID_TGT", "Ung\u00fcltiger Zielname"},
{"INTERNAL_ERR", "Interner Fehler"},
{"GENERAL_ERROR", "Fehler"},
{"GENERAL_WARNING", "Warnung"},
{"EXCEPTION", "Exception"},
{"WANT_TO_CONTINUE", "M\u00f6chten Sie fortfahren?"},
{"NO_WRITE_PERMISSION", "Der angegebene Benutzer hat keine Schreibberechtigung in dem angegebenen Speicherort."},
{"NO_READ_PERMISSION", "Der angegebene Benutzer hat keine Leseberechtigung in dem angegebenen Speicherort."},
{"DIR_PATH_INVALID", "Der angegebene Verzeichnispfad ist f\u00fcr die Zielplattform ung\u00fcltig."},
{"RESERVED_STRING_USED", "Zeichenfolgen \":::\" und \"###\" sind von dieser Anwendung reserviert und k\u00f6nnen nicht benutzt werden."},
{"RESERVED_STRING_USED_BY_SOURCE", "Die Zeichenfolgen \":::\" und \"###\" sind von dieser Anwendung reserviert und k\u00f6nnen nicht benutzt werden. Klicken Sie auf \"Anpassen\", um \u00c4nderungen vorzunehmen."},
{"LOCATION_NOT_EXIST", "Der angegebene Speicherort ist nicht vorhanden."},
{"DATABASE_NOT_OPEN", "Die Zieldatenbank ist nicht ge\u00f6ffnet. Die Datenbank muss ge\u00f6ffnet sein, um Datenbank zu ASM migrieren ausf\u00fchren zu k\u00f6nnen."},
{"DATABASE_NOT_OPEN_STANDBY", "Die Zieldatenbank ist eine physikalische Standby-Datenbank im Status \"MOUNTED\". Die Datenbank muss sich im schreibgesch\u00fctzten \"OPEN\"-Modus befinden, um mit der ASM-Migration fortzufahren."},
{"TARGET_IS_REPOSITORY", "Die Zieldatenbank verwaltet das Repository f\u00fcr Enterprise Manager. Der Vorgang Datenbank zu ASM migrieren muss heruntergefahren und die Datenbank im Rahmen des Migrationsvorgangs neu gestartet werden. Dadurch wird der Web-Server heruntergefahren."},
{"TARGET_IS_REPOSITORY", "Die Zieldatenbank verwaltet das Repository f\u00fcr Enterprise Manager. Der Vorgang Datenbank zu ASM migrieren muss heruntergefahren und die Datenbank im Rahmen des Migrationsvorgangs neu gestartet werden. Dadurch wird der Web-Server heruntergefahren."},
{"AGENT_VERSION", "Der Agent, der das ausgew\u00e4hlte Ziel verwaltet, ist nicht mit dem Oracle Management Server kompatibel."},
{"DB_ROLE_STANDBY", "Die Zieldatenbank ist eine Standby-Datenbank. Die Migration einer Standby-Datenbank zu ASM ist nicht zul\u00e4ssig."},
{"NO_ITEMS_FOUND", "(Keine Elemente gefunden)"},

// Starting wizard page

{"STARTING_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Datenbank zu ASM migrieren: ASM-Instanz"},
{"STARTING_PAGE_HEADER", "Datenbank zu ASM migrieren: ASM-Instanz"},
{"CREATE_ASM_INSTRUCTION", "Um die ausgew\u00e4hlte Datenbank zu Automatic Storage Management (ASM) zu migrieren, muss eine ASM-Instanz erstellt werden. Die ASM- Instanz ist f\u00fcr die Konfiguration von Plattengruppen erforderlich. Nachdem Sie auf die Schaltfl\u00e4che \"Weiter\" geklickt haben, wird die ASM-Instanz in dem Oracle-Standardverzeichnis der Datenbank erstellt und gestartet."},
{"ASM_TARGET_EXIST", ""},
{"ASM_TARGET_NOT_EXIST", "Eine ASM-Instanz muss auf dem Host {0} vorhanden sein und als Enterprise Manager-Ziel verwaltet werden. Wenn die ASM-Instanz bereits vorhanden ist, f\u00fcgen Sie sie als Enterprise Manager-Ziel hinzu, indem Sie eine Verbindungszeichenfolge angeben und auf die Schaltfl\u00e4che \"Weiter\" klicken. Sonst klicken Sie auf den Link unten, um eine ASM-Instanz auf diesem Host zu erstellen und als Enterprise Manager-Ziel hinzuzuf\u00fcgen."},

// Connect to ASM panel
{"CONNECT_ASM_HEADER", "Anmeldung bei ASM-Instanz"},

// Create ASM panel
{"CREATE_ASM_HEADER", "ASM-Instanz erstellen"},
{"SYS_USERNAME_PROMPT", "SYS-Benutzername"},
{"SYS_PASSWORD_PROMPT", "SYS-Kennwort"},
{"CONFIRM_SYS_PASSWORD_PROMPT", "SYS-Kennwort best\u00e4tigen"},
{"DISK_STRING", "Plattenzeichenfolge"},

// Add ASM panel
{"ADD_ASM_HEADER", "ASM-Instanz als Enterprise Manager-Ziel hinzuf\u00fcgen"},
{"ASM_TARGET_NAME", "Zielname"},
{"ROLE", "Rolle"},
{"PORT", "Port"},
{"SID", "SID"},

// Confirmation message for adding ASM
{"ADD_ASM_TARGET_CONFIRMATION", "Die angegebene ASM-Instanz ({0}) wurde als Enterprise Manager-Ziel {1} hinzugef\u00fcgt."},

// Overview Panel
{"OVERVIEW_TITLE", "\u00dcberblick"},
{"OVERVIEW_P1", "Automatic Storage Management (ASM) ist ein integriertes Datentr\u00e4gerverwaltungs- und Dateisystem f\u00fcr Oracle Database. Es \u00fcbernimmt die Verwaltung von Dateien und Laufwerken."},
{"OVERVIEW_P1_1", "Mit Recovery Manager (RMAN) automatisiert Enterprise Manager das Verfahren zur Migration der Datenbank zu ASM-Plattengruppen. Die Datenbank muss im Rahmen der Migration heruntergefahren und neu gestartet werden."},
{"OVERVIEW_P1_2", "Optionen, mit denen die Ausfallzeit w\u00e4hrend der ASM-Migration minimiert wird:"},
{"OVERVIEW_P1_3", "Bei Archivelog-Datenbanken k\u00f6nnen Sie die Ausfallzeit minimieren, indem Sie eine Option w\u00e4hlen, mit der die Datenbankdateien online kopiert werden und w\u00e4hrend der Ausfallzeit zum ASM-Speicher gewechselt wird. Der Migrations-Job kann so konfiguriert werden, dass er unterbrochen wird, bevor der Speicher gewechselt wird. Der Benutzer kann den Job w\u00e4hrend der geplanten Ausfallzeit wiederaufnehmen."},
{"OVERVIEW_P1_4", "Im Hinblick auf optimale (minimale) Ausfallzeit k\u00f6nnen Sie Data Guard Standby zur Migration der Datenbank verwenden und das Switchover im geplanten Ausfallzeitfenster ausf\u00fchren."},
{"OVERVIEW_P1_5", "Es wird stets empfohlen, ein vollst\u00e4ndiges Backup der Datenbank anzufertigen."},
{"OVERVIEW_P1_6", "Weitere Informationen erhalten Sie mit dem folgenden Link."},

{"OVERVIEW_P2", "Lesen Sei das Hilfethema {0}, um N\u00e4heres dar\u00fcber zu erfahren, wie sich die verschiedenen w\u00e4hlbaren Optionen auf die Ausfallzeit der Datenbank auswirken."},
{"OVERVIEW_P3", "Sie k\u00f6nnen w\u00e4hlen, ob Datenbankdateien, recovery-bezogene Dateien und die persistente Initialisierungsparameterdatei (spfile) migriert werden sollen. Der Job Datenbank zu ASM migrieren verwendet RMAN, um die Datenbank in ASM zu konvertieren."},

{"OVERVIEW_P2_0", "Einf\u00fchrung in Datenbank zu ASM migrieren"},
{"OVERVIEW_P2_1", "Bevor Sie dieses Tool verwenden, muss eine ASM-Instanz konfiguriert und auf dem Host gestartet sein, auf dem die Zieldatenbank gespeichert ist."},
{"OVERVIEW_SOURCE", "Das Tool Datenbank zu ASM migrieren verwendet RMAN, um den Datenbankspeicher zu ASM zu konvertieren. Eine ASM-Instanz und konfigurierte Plattengruppen sind zur Ausf\u00fchrung des Migrationsprozesses erforderlich. Die folgenden Dateien k\u00f6nnen migriert werden:"},
{"OVERVIEW_SOURCE1", "-- Datenbankdateien"},
{"OVERVIEW_SOURCE2", "-- Dateien im Flash Recovery-Bereich"},
{"OVERVIEW_SOURCE3", "-- Persistente Initialisierungsparameterdatei (spfile)"},
{"OVERVIEW_OPERATION", "Datenbank zu ASM migrieren f\u00fchrt die folgenden Vorg\u00e4nge aus:"},
{"OVERVIEW_OPERATION1", "-- \u00c4ndert Init-Parameter"},
{"OVERVIEW_OPERATION2", "-- Schreibt alte Kontrolldateien zur\u00fcck"},
{"OVERVIEW_OPERATION3", "-- Sichert Datenbankdateien als Kopien und wechselt zu diesen"},
{"OVERVIEW_OPERATION4", "-- Migriert Online-Log-Dateien und andere Dateien in Flash Recovery-Bereich"},
{"OVERVIEW_OPERATION5", "-- \u00d6ffnet die neue Datenbank mit demselben DBNAME, derselben DBID und SID"},


// Search/select Disk Group

{"SEARCH_SELECT_DISKGROUP", "Suchen und Ausw\u00e4hlen: Plattengruppe"},
{"SEARCH_INSTRUCTION", "Um das Element zu suchen, geben Sie ein Wort in das Textfeld ein und w\u00e4hlen dann die Schaltfl\u00e4che \"Los\". Um eine Liste aller Elemente anzuzeigen, l\u00f6schen Sie den Inhalt des Suchenfeldes und klicken dann auf die Schaltfl\u00e4che \"Los\"."},
{"SEARCH_DISKGROUP", "Nach Plattengruppe suchen"},
{"DISK_GROUP_NAME", "Plattengruppe"},
{"STATE", "Status"},
{"REDUNDANCY", "Redundanz"},
{"SIZE_MB", "Gr\u00f6\u00dfe (MB)"},
{"PHYSICAL_FREE", "Physisch frei (MB)"},
{"LOGICAL_FREE", "Logisch frei (MB)"},

{"NO_DISK_GROUP_SPECIFIED", "Keine Plattengruppe ist angegeben. Geben Sie eine Plattengruppe in dem Textfeld an."},
{"DISK_GROUP_NOT_FOUND", "Die angegebene Plattengruppe wird in der Plattengruppenliste nicht gefunden, die von Oracle Enterprise Manager verwaltet wird. Geben Sie eine Plattengruppe an, die von Oracle Enterprise Manager verwaltet wird."},
{"VERIFY_ERROR", "Ein unerwarteter Fehler ist aufgetreten.Ppr\u00fcfen Sie die Repository-Verbindung."},
{"ASM_TARGET_NAME_ERR", "Um die ASM-Instanz hinzuzuf\u00fcgen, muss ein Zielname angegeben werden."},
{"ASM_ORACLE_HOME_ERR", "Das Oracle-Standardverzeichnis der ASM-Instanz muss angegeben werden."},
{"ASM_PORT_ERR", "Der Port muss f\u00fcr die Anmeldung bei der ASM-Instanz angegeben werden."},
{"ASM_SID_ERR", "Die SID der ASM-Instanz muss angegeben werden."},
{"ASM_CONN_ERR", "Anmeldung bei der angegebenen ASM-Instanz nicht m\u00f6glich."},
{"ADD_ASM_TARGET_ERR", "Die angegebene ASM-Instanz konnte nicht als Enterprise Manager-Ziel hinzugef\u00fcgt werden."},
{"ASM_CONN_ERR_RAC", "Zu einigen ASM-Instanzen, die gestartete Datenbankinstanzen verwalten, konnte keine Verbindung hergestellt werden. Diese Verbindung ist jedoch erforderlich, um die Cluster-Datenbank zu migrieren."},
{"HOST_ASM_NUMBER_NOT_MATCH", "Die Anzahl von gestarteten Datenbankinstanzen ist h\u00f6her als die Anzahl von verf\u00fcgbaren ASM-Instanzen."},
{"HOST_ASM_NAME_NOT_MATCH", "Einige gestartete Datenbankinstanzen werden nicht von gestarteten ASM-Instanzen auf demselben Host verwaltet."},
{"DG_BROKER_START_ON", "Der Initialisierungsparameter DG_BROKER_START ist auf TRUE festgelegt. Dies kann dazu f\u00fchren, dass das Tool Datenbank zu ASM migrieren nicht richtig ausgef\u00fchrt wird. Legen Sie diesen Parameter auf FALSE fest, und fahren Sie dann fort."},
{"ASM_PORT_OUT_OF_RANGE", "Die angegebene Port-Nummer liegt au\u00dferhalb des zul\u00e4ssigen Bereichs. Eine g\u00fcltige Port-Nummer liegt zwischen 0 und 65535."},
{"LARGE_POOL_SIZE_TOO_SMALL", "Der Initialisierungsparameter LARGE_POOL_SIZE ist kleiner als {0} MB. Dadurch kommt es zu einer Fehlfunktion von RMAN w\u00e4hrend der Migration. Legen Sie diesen Parameter auf {1} MB oder h\u00f6her fest."},

// Source Wizard Page

{"SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Datenbank zu ASM migrieren: Migrationsoptionen"},
{"SOURCE_OPTIONS_HEADER", "Datenbank zu ASM migrieren: Migrationsoptionen"},

// Panel 1

{"SOURCE_OPTIONS_1_INSTRUCTION", "Geben Sie die Dateien an, die zu Automatic Storage Management (ASM) migriert werden sollen."},
{"SOURCE_OPTIONS_HEADER_1", "Zu migrierende Dateien"},
{"DATABASE_FILES", "Datenbankdateien"},
{"RECOVERY_AREA_FILES", "Recovery-bezogene Dateien"},
{"RECOVERY_AREA_FILES_HINT_0", "Schlie\u00dft archivierte Log-Dateien und Datenbankbackups auf der Platte ein"},
{"RECOVERY_AREA_FILES_HINT", "Eine Plattenkapazit\u00e4t von mindestens {0} MB ist erforderlich. "+
"Alle recovery-bezogenen Dateien werden in den Flash Recovery-Bereich migriert. Die Quelldateien werden nach der Migration gel\u00f6scht."},
{"RECOVERY_AREA_FILES_HINT_NO_ARCH", "Eine Plattenkapazit\u00e4t von mindestens {0} MB ist erforderlich. "+
"Alle recovery-bezogenen Dateien, mit Ausnahme von archivierten Log-Dateien,  werden in den Flash Recovery-Bereich migriert. Die Quelldateien werden bei der Migration gel\u00f6scht."},
{"SPFILE", "Persistente Initialisierungsparameterdatei (spfile)"},
{"ARCHIVE_LOGS_TO_BE_MIGRATED", "Zu l\u00f6schende archivierte Log-Dateien"},

{"DATABASE_FILES_HINT_ARCHIVELOG", "Schlie\u00dft Datendateien, Kontrolldateien, Redo Log-Dateien und die Server Parameter File ein. "+
"Die Datenbank wird zur Durchf\u00fchrung der Migration heruntergefahren und neu gestartet."},

{"DATABASE_FILES_HINT_NOARCHIVELOG", "Schlie\u00dft Datendateien, Kontrolldateien, Redo Log-Dateien und die Server Parameter File ein. "+
"Die Datenbank wird zur Durchf\u00fchrung der Migration herunterfahren und neu gestartet. "+
"Da sich die Datenbank im NOARCHIVELOG-Modus befindet, ist sie w\u00e4hrend der Dauer des Migrations-Jobs heruntergefahren. Eine Offlinemigration wird ausgef\u00fchrt. " +
"Wenn eine kurze Ausfallzeit gew\u00fcnscht wird, schalten Sie die Datenbank in den ARCHIVELOG-Modus um, und wenden Sie dann diese Anwendung an."},

{"DATABASE_FILES_HINT_ARCHIVELOG_DG", "Schlie\u00dft Datendateien, Kontrolldateien, Redo Log-Dateien, die Server Parameter File und die Data Guard Broker-Konfigurationsdateien ein. "+
"Die Datenbank wird zur Durchf\u00fchrung der Migration herunterfahren und neu gestartet."},

{"DATABASE_FILES_HINT_NOARCHIVELOG_DG", "Schlie\u00dft Datendateien, Kontrolldateien, Redo Log-Dateien, die Server Parameter File und die Data Guard Broker-Konfigurationsdateien ein. "+
"Die Datenbank wird zur Durchf\u00fchrung der Migration herunterfahren und neu gestartet. "+
"Da sich die Datenbank im NOARCHIVELOG-Modus befindet, ist sie w\u00e4hrend der Dauer des Migrations-Jobs heruntergefahren. Eine Offlinemigration wird ausgef\u00fchrt. " +
"Wenn eine kurze Ausfallzeit gew\u00fcnscht wird, schalten Sie die Datenbank in den ARCHIVELOG-Modus um, und wenden Sie dann diese Anwendung an."},

{"COLD_MIGRATION", "Offline - Datenbank wird w\u00e4hrend der gesamten Dauer des Migrationsvorgangs offline geschaltet"},
{"COLD_MIGRATION_HINT", "Die Datenbank wird w\u00e4hrend der Dauer des Migrations-Jobs heruntergefahren. "+
"W\u00e4hrend der Ausfallzeit wird eine vollst\u00e4ndige Datenbank-Kopie angefertigt."},

{"HOT_MIGRATION", "Minimale Ausfallzeit - Das Kopieren der Datenbankdateien erfolgt online. Die Datenbank wird nur zum Wechseln zum ASM-Speicher offline geschaltet"},
{"HOT_MIGRATION_HINT", "Minimiert die Ausfallzeit der Datenbank. Das Kopieren der Datenbank zum ASM-Speicher, das beim Migrationsvorgang die meiste Zeit in Anspruch nimmt, erfolgt online. "+
"Die Datenbank wird nur beim Wechseln zum ASM-Speicher, dem letzten Schritt des Migrationsvorgangs, offline geschaltet."},

{"SUSPEND_SWITCH_DATABASE", "Vorgang vor\u00fcbergehend unterbrechen und auf Best\u00e4tigung warten, bevor die Datenbank offline geschaltet wird"},
{"SUSPEND_SWITCH_DATABASE_HINT", "Planen Sie den Ausfallzeitraum mit dieser Option. Sie k\u00f6nnen die Migration \u00fcber die Job-Statusseite wiederaufnehmen. "+
"Bei Wiederaufnahme schaltet Enterprise Manager die Datenbank offline, um die Migration abzuschlie\u00dfen und die Datenbank neu zu \u00f6ffnen."},

{"WORKING_DIR_LOCATION", "Speicherort von Arbeitsverzeichnis"},
{"WORKING_DIR_LOCATION_HINT", "In diesem Speicherort wird ein Unterverzeichnis {0} erstellt, f\u00fcr das {1} MB Plattenkapazit\u00e4t ben\u00f6tigt wird."},
{"INIT_ORA_PATH", "Initialisierungsparameterdatei"},
{"INIT_ORA_PATH_HINT", "Diese Datei wird von der Zieldatenbank benutzt und wird w\u00e4hrend des Migrationsprozesses ge\u00e4ndert."},
{"PARALLELISM", "Parallelit\u00e4t"},
{"PARALLELIZE_FILE_COPY", "Datei-Kopieren-Vorg\u00e4nge parallelisieren"},
{"DEGREE_OF_PARALLELISM", "Parallelit\u00e4tsgrad"},
{"PARALLELIZE_FILE_COPY_HINT", "Geben Sie den Parallelit\u00e4tsgrad an, um mehrere RMAN-Kan\u00e4le zum Kopieren von Oracle-Dateien zuzuweisen. "+
"Je nach verf\u00fcgbaren Systemressourcen wird das Kopieren der Dateien dadurch beschleunigt."},

// Panel 2
{"SOURCE_OPTIONS_HEADER_2", "L\u00f6schen von Quelldatenbank"},
{"DELETE_SOURCE_DATABASE", "L\u00f6schen der entsprechenden Dateien in der Quelldatenbank nach der Migration"},
{"SOURCE_HOST_CREDENTIAL_HEADER", "Host-ID-Daten"},
{"SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Geben Sie die ID-Daten des Benutzers ein, der Eigent\u00fcmer der Oracle-Datenbank-Server-Installation ist."},

// Errors

{"SYSDBA_MEMBER_ERR", "Der angegebene Benutzer ist kein DBA-Mitglied. Die DBA-Zugeh\u00f6rigkeit ist erforderlich, weil Sie nicht mit der SYSDBA-Rolle bei der Datenbank angemeldet sind."},
{"SOURCE_HOST_CREDENTIAL_ERR", "Der angegebene Benutzer muss Eigent\u00fcmer der Installation des Oracle-Quelldatenbank-Servers sein."},
{"INIT_ORA_LOCATION_ERR", "Die angegebene Init-Parameterdatei ist nicht vorhanden."},
{"INIT_ORA_PERMISSION_ERR", "Der angegebene Benutzer hat keine Schreibberechtigung f\u00fcr die angegebene Init-Parameterdatei."},
{"ASM_PASSWORD_ERR", "Ein Kennwort f\u00fcr die ASM-Instanz muss angegeben werden."},
{"INIT_FILE_ERR", "Eine Init-Parameterdatei muss angegeben werden, weil SPFILE nicht benutzt wird."},
{"NO_MIGRATION_OPTION_ERR", "Kein Dateityp zur Migration ausgew\u00e4hlt. Geben Sie mindestens einen Dateityp an."},
{"ASM_CONNECTION_ERR", "Anmeldung bei der verwalteten ASM-Instanz nicht m\u00f6glich."},
{"WORK_LOCATION_NOT_EXIST", "Der angegebene Pfad {0} ist ung\u00fcltig."},
{"WORK_LOCATION_PERMISSION_ERR", "Der angegebene Benutzer hat keine Schreibberechtigung in {0}."},
{"WORK_LOCATION_UNIQUE_SUBDIR", "Fehler bei der Suche nach eindeutigem Unterverzeichnis {0} aufgetreten."},
{"INIT_FILE_NOT_EXIST", "Die angegebene Init-Parameterdatei {0} ist nicht vorhanden."},
{"INIT_FILE_PERMISSION_ERR", "Der angegebene Benutzer hat keine Schreibberechtigung in dem Verzeichnis, in dem die Init-Parameterdatei {0} gespeichert ist."},
{"WORK_LOCATION_SPACE_NOT_ENOUGH", "{0} MB tempor\u00e4rer freier Speicherplatz unter Verzeichnis {1} ist erforderlich, um alle Online-Logs f\u00fcr ein Recovery der Vorg\u00e4nge bei einem Fehler aufzunehmen."},
{"WORK_LOCATION_NOT_SPECIFIED", "F\u00fcr ein Recovery bei einem Fehler muss ein Arbeitsverzeichnis angegeben werden."},
{"ASM_CONNECTION_EXCEPTION_ADD_TARGET", "Anmeldung bei dem angegebenen ASM-Ziel nicht m\u00f6glich: {0}."},
{"ASM_CONNECTION_EXCEPTION_EXISTING_TARGET", "Anmeldung bei dem verwalteten ASM-Ziel nicht m\u00f6glich: {0}."},
{"INVALID_PARALLELIZATION_DEGREE", "Geben Sie einen g\u00fcltigen Parallelit\u00e4tsgrad an."},
{"LOGICAL_STANDBY_WARNING", "Tempor\u00e4re Tablespace-Dateien werden im Rahmen der ASM-Migration gel\u00f6scht und erstellt. Dadurch wird DDL generiert. "+
"Dies kann dazu f\u00fchren, dass SQL Apply bei einer logischen Standby-Datenbank stoppt. "+
"Um dies zu vermeiden, konfigurieren Sie alle logischen Standby-Datenbanken so, dass ALTER TABLESPACE-Anweisungen w\u00e4hrend der Dauer des ASM-Migrationsprozesses \u00fcbersprungen werden. "+
"Klicken Sie auf 'Ja', um fortzufahren, wenn Sie diesen Eintrag f\u00fcr das \u00dcberspringen von Tabellen bereits auf allen logischen Standby-Datenbanken konfiguriert haben."},
{"FSFO_ERROR", "Diese Datenbank ist Bestandteil einer Data Guard-Konfiguration, f\u00fcr die Fast-Start Failover aktiviert ist. Fast-Start Failover muss f\u00fcr die ASM-Migration deaktiviert werden."},
{"WORKING_DIR_LOCATION_NOT_EXIST_WARN", "Das angegebene Arbeitsverzeichnis {0} ist nicht vorhanden und wird automatisch erstellt. M\u00f6chten Sie fortfahren?"},
{"WORK_LOCATION_SUB_DIR_INVALID", "Das Standard-Unterverzeichnis unter dem Arbeitsverzeichnis ist schon vorhanden. Ein eindeutiges Unterverzeichnis {0} wird erstellt. "},


// Destination options wizard page
{"DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Datenbank zu ASM migrieren: Speicheroptionen"},
{"DESTINATION_OPTIONS_HEADER", "Datenbank zu ASM migrieren: Speicheroptionen"},


{"DESTINATION_OPTIONS_INSTRUCTION_1", "Geben Sie die Plattengruppen zur Benutzung f\u00fcr die Datenbank- und Recovery-Dateien an. "},
{"DESTINATION_OPTIONS_INSTRUCTION_2", "Geben Sie die Plattengruppen f\u00fcr die Datenbankdateien und/oder recovery-bezogenen Dateien an."},
{"DESTINATION_OPTIONS_INSTRUCTION_2_TIP", "Wenn Sie eine neue Plattengruppe erstellen oder Platten zu einer bestehenden Plattengruppe hinzuf\u00fcgen m\u00fcssen, klicken Sie auf Plattengruppen verwalten."},


{"MANAGE_DISK_GROUPS", "Plattengruppen verwalten"},
{"ADVANCED", "Erweitert"},

{"DATABASE_FILE_LOCATIONS_HEADER", "Datenbankbereich"},
{"CONVERT_LOCATION_INSTRUCTION", "Geben Sie den Speicherort an, in dem Datendateien, tempor\u00e4re Dateien, Redo Log-Dateien und Kontrolldateien erstellt werden. "},

{"DATABASE_AREA_INSTRUCTION_TIP", "Konfigurieren Sie die Redo Log-Dateien und Kontrolldateien, die in mehreren Speicherorten erstellt werden sollen, indem Sie auf \"Spiegeln\" klicken. "+
"Wenn nicht mehrere Speicherorte angegeben werden, werden diese Dateien in der Datenbank und den Flash Recovery-Bereichen erstellt."},

{"RECOVERY_AREA_INSTRUCTION_TIP", "Redo Log- und Kontrolldateien werden sowohl in dem Datenbank- als auch Flash Recovery-Bereich erstellt, es sei denn, gespiegelte Speicherorte werden angegeben."},

{"MULTIPLEX_HINT", "Wenn keine Multiplex-Speicherorte angegeben werden, werden diese Dateien sowohl in den Datenbank- als auch den Flash Recovery-Bereichen erstellt."},
{"LOCATION_INSTRUCTION", "Geben Sie den Speicherort an, in dem Datendateien, tempor\u00e4re Dateien, Redo Log-Dateien und Kontrolldateien erstellt werden."},

{"LOCATION_INSTRUCTION_COLD", "Da sich die Datenbank im NOARCHIVELOG-Modus befindet, "+
"wird w\u00e4hrend der Ausfallzeit ein vollst\u00e4ndiges Datenbank-Backup durchgef\u00fchrt. "+
"Wenn sich die Datenbank im ARCHIVELOG-Modus befindet, wird nur ein inkrementelles Backup und ein Datenbank-Recovery durchgef\u00fchrt, wodurch "+
"die Ausfallzeit wesentlich verk\u00fcrzt wird. "+
"Wenn eine k\u00fcrzere Ausfallzeit gew\u00fcnscht wird, schalten Sie die Datenbank in den ARCHIVELOG-Modus um, und wenden dann diese Anwendung an."},

{"LOCATION_INSTRUCTION_HOT", "Da sich die Datenbank im ARCHIVELOG-Modus befindet, wird w\u00e4hrend der Ausfallzeit ein inkrementelles Backup und ein Datenbank-Recovery durchgef\u00fchrt. "+
"F\u00fcr eine genauer geplante Ausfallzeit w\u00e4hlen Sie die Option \"Job vor Wechsel von Datenbank zu ASM unterbrechen\", um das Herunterfahren der Datenbank zu unterbrechen."},


{"TOTAL_SPACE_PROMPT", "Gesamter erforderlicher Plattenspeicher"},
{"DATABASE_FILE_LOC", "Datenbankbereich"},
{"SPFILE_LOCATION", "Speicherort von SPFILE"},
{"MIGRATE_SPFILE", "Server Parameter File migrieren"},
{"CREATE_SPFILE", "SPFILE in Datenbankbereich erstellen"},
{"CONVERT_SPFILE_HINT", "Die migrierte Datenbank verwendet diese SPFILE."},
{"DELETE_DATABASE_FILES", "Quell-Datenbankdateien nach Migration l\u00f6schen"},
{"DELETE_DATABASE_FILES_HINT", "Quell-Datenbankdateien werden im Rahmen des Migrationsprozesses gel\u00f6scht und die Originaldatenbank kann nicht wiederhergestellt werden."},
{"TABLESPACE_STORAGE", "Tablespace-Speicherorte"},
{"REDOLOG_CONTROLFILE_LOCATION", "Speicherorte von Redo Log- und Kontrolldatei"},

{"DEFAULT", "Standardwert"},
{"CUSTOMIZED", "Benutzerdefiniert"},
{"MULTIPLEXED", "Gespiegelt"},

// Confirmation message
{"APPLIED", "Die Anpassung der Datendatei-Speicherorte wurde erfolgreich angewendet."},
{"REVERTED", "Die Anpassung der Datendatei-Speicherorte wurde zur\u00fcckgesetzt."},
{"CANCELLED", "Die Anpassung der Datendatei-Speicherorte wurde abgebrochen."},
{"MULTIPLEX_APPLIED", "Die Spiegelungseinstellung f\u00fcr Redo Log- und Kontrolldateien wurde erfolgreich angewendet."},
{"MULTIPLEX_CANCELLED", "Die Spiegelungseinstellung f\u00fcr Redo Log- und Kontrolldateien wurde abgebrochen."},

// Flash Recovery Area panel
{"RECOVERY_AREA_FILE_LOCATIONS_HEADER", "Flash Recovery-Bereich"},
{"LOCATION_INSTRUCTION2", "Geben Sie den Speicherort an, in dem recovery-bezogene Dateien (archivierte Redo Log-Dateien. Backup-Dateien usw.) erstellt werden."},
{"RECOVERY_AREA_FILE_LOC", "Flash Recovery-Bereich"},
{"CREATE_RECOVERY_AREA_AND_MIGRATE_FILES", "Recovery-Bereich einrichten und recovery-bezogene Dateien migrieren"},
{"CREATE_RECOVERY_AREA_ONLY", "Recovery-Bereich ohne Migration von recovery-bezogenen Dateien einrichten"},
{"CREATE_RECOVERY_AREA_ONLY_HINT", "Eine Plattenkapazit\u00e4t von mindestens {0} MB ist erforderlich."},
{"CREATE_RECOVERY_AREA_SIZE", "Begrenzen Sie den gesamten Speicherplatz, der von den Dateien belegt wird, die in dem Flash Recovery-Bereich erstellt werden. Der Standardwert ist identisch mit der Einstellung der Quelldatenbank."},
{"CREATE_RECOVERY_AREA_SIZE_1", "Begrenzen Sie den gesamten Speicherplatz, der von den Dateien belegt wird, die in dem Flash Recovery-Bereich erstellt werden. Der Standardwert entspricht der doppelten Datenbankgr\u00f6\u00dfe."},


// Panel validation error messages
{"DF_DISKGROUP_ERR", "Eine Plattengruppe zur Aufnahme der migrierten Datenbankdateien muss angegeben werden."},
{"RF_DISKGROUP_ERR", "Eine Plattengruppe muss angegeben werden, um den Flash Recovery-Bereich zu erstellen und/oder die migrierten Dateien aufzunehmen."},
{"DISKGROUP_NOT_ENOUGH_SPACE_ERR", "Die angegebene Plattengruppe hat nicht gen\u00fcgend logischen freien Speicherplatz zur Aufnahme der Dateien. "},
{"DISKGROUP_INVALID_NAME", "Der angegebene Plattengruppenname ist ung\u00fcltig."},
{"NO_CONFIGURED_DISKGROUP", "Keine konfigurierte Plattengruppe gefunden."},
{"DISKGROUP_NAME_INVALID", "Die folgenden Plattengruppennamen sind ung\u00fcltig: {0}."},
{"DISKGROUP_SIZE_TOO_SMALL", "Der erforderliche logische freie Speicherplatz f\u00fcr Plattengruppen {0} betr\u00e4gt {1} MB. "+
"Der verf\u00fcgbare logische freie Speicherplatz betr\u00e4gt jedoch {2} MB. Die folgenden Elemente werden zur Migration zu diesen Plattengruppen angegeben: {3}."},
{"CONVERT_SPFILE_ERROR", "In dem angegebenen Datenbankbereich konnte kein eindeutiger Name f\u00fcr die SPFILE gefunden werden."},
{"CONVERT_DG_BROKER_FILE_ERROR", "Im angegebenen Datenbankbereich wurde kein eindeutiger Name f\u00fcr die Data Guard Broker-Dateien gefunden."},
{"DISKGROUP_DISMOUNTED_ERROR", "Die angegebene Plattengruppe ist nicht gemountet."},
{"RECOVERY_AREA_SIZE_ERR", "Die Gr\u00f6\u00dfe des Recovery-Bereichs muss mit einer positiven Ganzzahl innerhalb eines bestimmten Bereichs angegeben werden. Zul\u00e4ssige Werte finden Sie in der Oracle-Dokumentation."},

// Confirmation messages

{"WANT_TO_CONTINUE_OR_NOT", "Klicken Sie auf \"Ja\", um fortzufahren, oder auf \"Nein\" und dann auf \"Anpassen\", um \u00c4nderungen vorzunehmen."},
{"RECOVERY_AREA_SIZE_WARN", "Die angegebene Gr\u00f6\u00dfe des Flash Recovery-Bereichs auf Plattengruppe {0} ist nicht doppelt so gro\u00df wie die Datenbankgr\u00f6\u00dfe."},
{"RECOVERY_AREA_SIZE_WARN_1", "Der verf\u00fcgbare Speicherplatz auf Plattengruppe {0} ist nicht doppelt so gro\u00df wie die Datenbankgr\u00f6\u00dfe."},
{"RECOVERY_AREA_SIZE_WARN_2", "Der verf\u00fcgbare Speicherplatz in Plattengruppe {0} ist kleiner als die angegebene Gr\u00f6\u00dfe des Flash Recovery-Bereichs."},
{"RECOVERY_AREA_SIZE_WARN_3", "Die angegebene Gr\u00f6\u00dfe des Flash Recovery-Bereichs auf Plattengruppe {0} ist nicht doppelt so gro\u00df wie die Datenbankgr\u00f6\u00dfe."},
{"RECOVERY_AREA_SIZE_WARN_ALL", "{0}{1}{2}M\u00f6chten Sie fortfahren?"},


// Multiplex redo and control files page

{"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Speicheroptionen: Redo Log- und Kontrolldateien spiegeln"},
{"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER", "Speicheroptionen: Redo Log- und Kontrolldateien spiegeln"},

{"MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION", "Oracle empfiehlt, dass Online Redo Log-Dateien und Kontrolldateien "+
"in mehrere Speicherorte geschrieben werden, die \u00fcber verschiedene Platten verteilt sind, um eine gr\u00f6\u00dfere Fehlertoleranz zu gew\u00e4hrleisten.  "+
"Wenn Sie hier einen oder mehrere Speicherorte angeben, werden die Redo Log- und Kontrolldateien in diesen Speicherorten gespiegelt. Wenn Sie keine Speicherorte angeben, "+
"werden diese Dateien in dem Datenbankbereich und dem Flash Recovery-Bereich gespiegelt."},

{"MULTIPLEX_HEADER", "Redo Log- und Kontrolldateien spiegeln"},
{"LOCATION_1", "Speicherort 1"},
{"LOCATION_2", "Speicherort 2"},
{"LOCATION_3", "Speicherort 3"},
{"LOCATION_4", "Speicherort 4"},
{"LOCATION_5", "Speicherort 5"},

// View redo and control files page
{"VIEW_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Speicheroptionen - Redo Log- und Kontrolldateien spiegeln: Redo Log- und Kontrolldateien anzeigen"},
{"VIEW_REDOLOGS_CONTROLFILES_HEADER", "Redo Log- und Kontrolldateien spiegeln: Redo Log- und Kontrolldateien anzeigen"},
{"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "Die Zieldatenbank enth\u00e4lt die folgenden Redo Log- und Kontrolldateien."},
{"VIEW_REDOLOGS_CONTROLFILES", "Redo Log- und Kontrolldateien anzeigen"},
{"VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX", "Geben Sie bis zu f\u00fcnf verschiedene Speicherorte an, in denen die Redo Log-Dateien und Kontrolldateien erstellt werden."+
"Oracle empfiehlt, dass die Speicherorte \u00fcber mehrere Platten verteilt sind, um eine gr\u00f6\u00dfere Fehlertoleranz zu gew\u00e4hrleisten."},
{"VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX_TIP", "Um die Anzahl und Gr\u00f6\u00dfe der betroffenen Dateien zu bestimmen, klicken Sie auf \"Redo Log-Dateien und Kontrolldateien anzeigen\"."},

// Customize Destination options page (setting file locations)
{"CUSTOMIZE_DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager  ({0}) - Speicheroptionen: Tablespace-Speicherung anpassen"},
{"CUSTOMIZE_DESTINATION_OPTION_HEADER", "Speicheroptionen: Tablespace-Speicherung anpassen"},
{"CUSTOMIZE_INSTRUCTION", "Setzen Sie die Speicherung f\u00fcr alle Tablespaces au\u00dfer Kraft, oder w\u00e4hlen Sie eine andere Plattengruppe f\u00fcr jeden Tablespace unten."},
{"CUSTOMIZE_DATAFILE_HEADER", "Tablespace-Speicherung anpassen"},
{"DATAFILES_HEADER", "Tablespaces"},
{"POPULATE_PROMPT", "Speicherung f\u00fcr alle Tablespaces festlegen"},
{"CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM", "Oracle Enterprise Manager  ({0}) - Speicheroptionen: Tablespace-Speicherung anpassen"},
{"CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM", "Speicheroptionen: Tablespace-Speicherung anpassen"},
{"CUSTOMIZE_INSTRUCTION_ASM", "Setzen Sie die Speicherung f\u00fcr alle Tablespaces au\u00dfer Kraft, oder w\u00e4hlen Sie eine andere Plattengruppe f\u00fcr jeden Tablespace unten."},
{"TABLESPACE_HEADER", "Tablespaces"},
{"POPULATE_PROMPT_ASM", "Speicherung f\u00fcr alle Tablespaces festlegen"},
{"COL_NAME", "Quellname"},
{"COL_TO_LOCATION", "In Speicherort"},
{"COL_STATUS", "Status"},
{"COL_SIZE", "Gr\u00f6\u00dfe (MB)"},
{"COL_CONTENTS", "Typ"},
{"CONTROLFILES_HEADER", "Kontrolldateien"},
{"LOGFILES_HEADER", "Log-Dateien"},
{"COL_GROUP", "Gruppe"},
{"COL_MEMBER", "Quellmitglied"},
{"TEMPFILES_HEADER", "Tempor\u00e4re Datei"},
{"DEST_FILE_ERR", "Die folgenden Plattengruppenangaben sind wegen der Gr\u00fcnde nicht annehmbar, die im Anschluss an die Namen angegeben werden:"},
{"DEST_FILE_INVALID", "Die Dateispeicherorte oder Verzeichnispfade sind ung\u00fcltig."},
{"DEST_DIR_PERMISSION", "Der angegebene Benutzer hat nicht die Schreibberechtigungen, die f\u00fcr das Erstellen dieser Dateien oder Verzeichnisse erforderlich ist."},
{"DEST_FILE_OVER_WRITE_SOURCE", "Die folgenden Dateien w\u00fcrden die Quell-Datenbankdateien \u00fcberschreiben:"},
{"DEST_FILE_SIZE_TOO_LARGE", "Die Gesamtgr\u00f6\u00dfe dieser Dateien betr\u00e4gt {0} KB. Dies \u00fcberschreitet den verf\u00fcgbaren Speicherplatz von {1} KB auf dem angegebenen Plattenlaufwerk. "},
{"DEST_FILE_DUPLICATE", "Diese Plattengruppennamen werden f\u00fcr mehr als einen gespiegelten Speicherort benutzt."},
{"DEST_FILE_LOCATION_EMPTY", "Plattengruppenname darf nicht leer sein"},
{"DEST_FILE_INVALID_CHAR", "Diese Dateispeicherorte oder Verzeichnispfade enthalten ung\u00fcltige Zeichen."},
{"DEST_FILE_DISMOUNTED", "Diese Plattengruppen sind nicht gemountet oder sind ung\u00fcltig."},
{"DEST_FILE_EXIST", "Die folgenden Dateien sind schon vorhanden und werden \u00fcberschrieben:"},
{"DEST_FILE_WARN", "\u00dcberpr\u00fcfen Sie die angegebenen Probleme bez\u00fcglich der folgenden Dateien: "},
{"DEST_FILE_EXIST_MORE", "Diese Dateien sind schon vorhanden und werden \u00fcberschrieben:"},
{"DEST_DIR_NEW", "Die Verzeichnisse f\u00fcr diese Dateien sind nicht vorhanden und werden automatisch erstellt."},
{"DIR_OBJ_PATH_NEW", "Die Verzeichnispfade f\u00fcr diese Verzeichnisobjekte sind nicht vorhanden und werden automatisch erstellt."},

// View recovery-related files page - nonASM to ASM
{"VIEW_RECOVERY_RELATED_FILES_TITLE", "Oracle Enterprise Manager ({0}) - Speicheroptionen: Recovery-bezogene Dateien anzeigen"},
{"VIEW_RECOVERY_RELATED_FILES_HEADER", "Speicheroptionen: Recovery-bezogene Dateien anzeigen"},
{"VIEW_RECOVERY_RELATED_FILES_INSTRUCTION", "Die Zieldatenbank hat Zugriff zu den folgenden recovery-bezogenen Dateien. "+
"Wenn die Option  \"Flash Recovery-Bereich einrichten und recovery-bezogene Dateien migrieren\" ausgew\u00e4hlt ist, werden diese Dateien zu ASM migriert."},
{"VIEW_RECOVERY_RELATED_FILES", "Recovery-bezogene Dateien anzeigen"},
{"TYPE", "Typ"},
{"TYPE_ARCHIVED_LOG", "Archiviertes Log"},
{"TYPE_BACKUP_PIECE", "Backup Piece"},
{"TYPE_DATAFILE_COPY", "Datendateikopie"},
{"TYPE_CONTROLFILE_COPY", "Kontrolldateikopie"},


// Migrate Different Sizes of Archived Log Files panel

{"MIGRATE_DIFFERENT_ARCHIVE_LOGS_TITLE", "Oracle Enterprise Manager ({0}) - Speicheroptionen: Verschiedene archivierte Log-Dateien migrieren "},
{"MIGRATE_DIFFERENT_ARCHIVE_LOGS_HEADER", "Speicheroptionen: Verschiedene archivierte Log-Dateien migrieren "},
{"MIGRATE_DIFFERENT_ARCHIVE_LOGS_INSTRUCTION", "Es wird empfohlen, dass Online Redo Log-Dateien und Kontrolldateien "+
"in mehrere Speicherorte geschrieben werden, die \u00fcber verschiedene Platten verteilt sind, um eine gr\u00f6\u00dfere Fehlertoleranz zu gew\u00e4hrleisten."},
{"ARCHIVE_LOGS_HEADER", "Verschiedene archivierte Log-Dateien migrieren "},
{"ARCHIVE_LOGS_NAME", "Name"},
{"ARCHIVE_LOGS_VALUE", "Wert"},


// Schedule wizard page

{"SCHEDULE_TITLE", "Oracle Enterprise Manager ({0}) - Datenbank zu ASM migrieren: Ausf\u00fchrungsplan"},
{"SCHEDULE_HEADER", "Datenbank zu ASM migrieren: Ausf\u00fchrungsplan"},
{"SCHEDULE_INSTRUCTION", "Geben Sie einen Namen und eine Beschreibung f\u00fcr den Migrations-Job an. Geben Sie ein Datum f\u00fcr das Starten des Jobs an."},
{"JOB_HEADER", "Job-Name und Beschreibung"},
{"JOB_NAME_PROMPT", "Job-Name"},
{"DEFAULT_JOB_NAME_PREFIX", "ASMMigrate"},
{"JOB_NAME_EMPTY", "Ein Job-Name ist erforderlich."},
{"JOB_NAME_EXIST", "Der angegebene Job-Name ist schon in dem Repository vorhanden."},


// Review page
{"REVIEW_TITLE", "Oracle Enterprise Manager ({0}) - Datenbank zu ASM migrieren: \u00dcberpr\u00fcfen"},
{"REVIEW_HEADER", "Datenbank zu ASM migrieren: \u00dcberpr\u00fcfen"},
{"OVERVIEW_NEW_BS", "Die Datenbank {0} auf Host {1} wird zu Automatic Storage Management in Oracle-Standardverzeichnis {2} migriert."},
{"DETAILS_HEADER", "Zu migrierende Tablespaces und Dateien"},
{"DATABASE_CONFIGURATION_HEADER", "Datenbankkonfiguration"},
{"MIGRATION_SPECIFICATION_HEADER", "Migrationsspezifikation"},
{"JOB_NAME", "Job-Name"},
{"JOB_SCHEDULE", "Geplant"},
{"IMMEDIATELY", "Sofort"},
{"REVIEW_SOURCE_HEADER", "Quelldatenbank"},
{"DATABASE_USERNAME", "Datenbankbenutzername"},
{"HOST_USERNAME", "Host-Benutzername"},
{"MIGRATE_RECOVERY_FILES", "Recovery-bezogene Dateien migrieren"},
{"RECOVERY_FILES", "Recovery-bezogene Dateien"},
{"RECOVERY_AREA_SIZE", "Gr\u00f6\u00dfe von Flash Recovery-Bereich (MB)"},
{"TEMP_LOG_LOCATION", "Arbeitsverzeichnis"},
{"UNIQUE_SPFILE_NAME", "Zu erstellende SPFILE"},
{"BLOCK_CHANGE_TRACKING", "Block Change Tracking"},
{"FLASHBACK_DATABASE", "Flashback Database"},
{"ARCHIVING_MODE", "Archivierungsmodus"},
{"MIGRATION_TYPE", "Migrationstyp"},
{"MIGRATE_ARCHIVED_LOGS", "Archivierte Log-Dateien zu Flash Recovery-Bereich migrieren"},

// Submit confirmation page

{"SUBMIT_CONFIRMATION_TITLE", "Oracle Enterprise Manager ({0}) - Datenbank zu ASM migrieren: Best\u00e4tigung"},
{"SUBMIT_CONFIRMATION_HEADER", "Datenbank zu ASM migrieren: Best\u00e4tigung"},

{"SUBMIT_SUC_TITLETEXT", "Weiterleitung erfolgreich"},
{"SUBMIT_SUC_MESSAGE", "Ihre Migrationsanforderung wurde erfolgreich weitergeleitet. Klicken Sie auf \"Status anzeigen\", um den Status des Migrations-Jobs anzuzeigen. "+
"Klicken Sie auf \"OK\", um diese Session zu beenden. {0}"},
{"SUBMIT_SUC_MESSAGE_1", "Da die Zieldatenbank das Repository f\u00fcr Enterprise Manager verwaltet, k\u00f6nnen Sie den Job-Status nicht anzeigen und keine Enterprise Manager-Vorg\u00e4nge w\u00e4hrend der Ausfallzeit der Datenbank ausf\u00fchren. "+
"Um den Prozess des Migrations-Jobs w\u00e4hrend der Ausfallzeit der Repository-Datenbank zu pr\u00fcfen, k\u00f6nnen Sie die Log-Dateien unter dem angegebenen Arbeitsverzeichnis anzeigen."},

{"SUBMIT_ERROR_TITLE", "Oracle Enterprise Manager ({0}) - Datenbank zu ASM migrieren: Fehler"},
{"SUBMIT_ERROR_HEADER", "Datenbank zu ASM migrieren: Fehler"},


{"SUBMIT_FAIL", "Ung\u00fcltiges Migrations-Bean-Objekt. Weiterleitung nicht erfolgreich."},

{"UNSUPPORTED_FILE_PATH", "Ein nicht unterst\u00fctzter Dateipfad wurde ermittelt."},
{"PLSQL_EXCEPTION_IN_REMOTE_OPS", "Eine SQL oder PL/SQL Exception ist w\u00e4hrend Remote-Vorg\u00e4ngen aufgetreten. Legen Sie Perl-Skript-Tracing auf DEBUG-Modus f\u00fcr Enterprise Manager Agent (emagent_perl.trc) auf dem Quell-Host fest, um die Details anzuzeigen."}
};

}
