package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _de suffix follows the ResourceBundle naming scheme, so ResourceBundle.getBundle picks this
 * class when a German locale is requested for the base name ending in ChangeStateMsg. Lookup
 * methods such as getString, getObject and getKeys come from ListResourceBundle, which builds its
 * key table from what getContents returns. The class holds no instance state; all of its data is
 * the static table below.
 */
public class ChangeStateMsg_de extends ListResourceBundle 
{
    /**
     * ListResourceBundle calls this to obtain the pairs it indexes, so every key a caller can
     * resolve through this bundle must appear in the returned array. A missing key throws
     * MissingResourceException unless a parent bundle in the lookup chain supplies it.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so each call and each bundle instance sees
        // the same object, and a change made to it through this reference affects every later
        // reader.
        return contents;        
    }

    
    /**
     * Each inner array is one pair: a String key in position 0 and its German text in position 1.
     * Keys must be used exactly as spelled here, including STARTUP_OPTIONS_INIT_PAPAM_HEADER.
     * Several different keys carry the same text, for example OS_USER_NAME and DB_USER_NAME both
     * give "Benutzername", so screens can be reworded separately later. Some pairs differ only in
     * case: SHUTDOWN_IMMEDIATE gives "Sofort" and SHUTDOWN_MODE_IMMEDIATE gives "sofort".
     * Placeholder example: if a caller fills CHANGE_STATE_UPDATE_MESSAGE_TEXT with the values of
     * STARTED_STATE_STR and OPEN_STATE_STR, it reads "Der Status der Datenbank wurde erfolgreich
     * von gestartet in offen geändert." The quoted "Details anzeigen" inside
     * ERROR_MESSAGE_TEXT_RECOVERY matches the VIEW_DETAILS text, so the two should be changed
     * together.
     */
    static final Object[][] contents = 
    {
 {"OPERATION_HEADER",  "Vorgang angeben" },

 { "SPECIFY_OPERATION_DESC", "Geben Sie den Datenbankvorgang an, den Sie ausf\u00fchren m\u00f6chten" },

 { "SYSOPER_OPERATION_DESC", "Da Sie als SYSOPER angemeldet sind, stehen Ihnen die Datenbankstatusinformationen nicht zur Verf\u00fcgung. Wenn Sie den aktuellen Status der Datenbank wissen m\u00fcssen, melden Sie sich als SYSDBA an. Sonst k\u00f6nnen Sie die Datenbank nur blind hoch- oder herunterfahren." },

 { "STARTUP_DATABASE", "Datenbank hochfahren" },

 { "SHUTDOWN", "Datenbank herunterfahren" },

 { "START", "Datenbank starten" },

 { "MOUNT", "Datenbank mounten" },
 
 { "OPEN", "Datenbank \u00f6ffnen" },
 
 { "OPEN_RESETLOGS", "Datenbank mit RESETLOGS-Option \u00f6ffnen" },

 { "START_DESC", "Diese Option l\u00e4sst den Zugriff zur Datenbank nicht zu und sollte im Allgemeinen nur beim Neuerstellen von Kontrolldateien benutzt werden." },

 { "MOUNT_DESC", "Diese Option l\u00e4sst bestimmte Wartungsvorg\u00e4nge zu, z.B. das Umbenennen von Datendateien, Hinzuf\u00fcgen, L\u00f6schen oder Umbenennen von Redo Log-Dateien, Aktivieren und Deaktivieren von Redo-Archivierungsoptionen, Ausf\u00fchren des vollst\u00e4ndigen Datenbank-Recoverys. Sie l\u00e4sst keinen allgemeinen Zugriff auf die Datenbank zu. " },

 { "OPEN_DESC", "Mit dieser Option kann sich jeder g\u00fcltige Benutzer bei der Datenbank anmelden und typische Vorg\u00e4nge des Datenzugriffs ausf\u00fchren." },

 { "OPEN_RESETLOGS_DESC", "Mit dieser Option kann sich jeder g\u00fcltige Benutzer bei der Datenbank anmelden und typische Vorg\u00e4nge des Datenzugriffs ausf\u00fchren. Die Option RESETLOGS ist nach einem unvollst\u00e4ndigen Datenbank-Recovery oder einem Recovery mit einer Backup-Kontrolldatei erforderlich." },

 { "SHUTDOWN_MODE_DESC",  "Geben Sie den Herunterfahren-Modus an" },

 { "BOUNCE_DB_SHUTDOWN_MODE_DESC",  "Dieser Vorgang erfordert das Herunterfahren und Neustarten der Datenbank. Geben Sie den Herunterfahren-Modus an." },

 { "SHUTDOWN_NORMAL", "Normal" },

 { "SHUTDOWN_TRANSACTIONAL", "Transaktion" },

 { "SHUTDOWN_IMMEDIATE", "Sofort" },

 { "SHUTDOWN_ABORT", "Abbruch" },

 { "SHUTDOWN_NORMAL_DESC", "Wartet, bis sich alle aktuell angemeldeten Benutzer von der Datenbank abgemeldet haben" },

 { "SHUTDOWN_TRANSACTIONAL_DESC", "Alle angemeldeten Benutzer abmelden, nachdem die Transaktionen abgeschlossen sind" },

 { "SHUTDOWN_IMMEDIATE_DESC", "Rollt aktive Transaktionen zur\u00fcck und meldet alle angemeldeten Benutzer ab" },

 { "SHUTDOWN_ABORT_DESC", "F\u00e4hrt sofort herunter, indem die Datenbankinstanz abgebrochen wird" },

 { "IMPLICIT_SHUTDOWN_OPTIONS_HEADER", "Optionen f\u00fcr das Herunterfahren der Datenbank" },

 { "STARTUP_MODE_DESC", "Hochfahren-Modus" },
 
 { "STARTUP_OPTIONS_INIT_PAPAM_HEADER", "Initialisierungsparameter" },

 { "STARTUP_OPTIONS_USE_DEFAULT", "Standard-Initialisierungsparameter verwenden" },

 { "STARTUP_OPTIONS_SPECIFY_PFILE", "Parameterdatei (pfile) auf dem Rechner mit dem Datenbank-Server angeben" },

 { "STARTUP_PFILE_TIP", "Geben Sie den vollst\u00e4ndigen Namen f\u00fcr die pfile an." },

 { "STARTUP_OPTIONS_OTHERS", "Weitere Hochfahren-Optionen" },

 { "SHUTDOWN_OPTIONS_OTHERS", "Weitere Herunterfahren-Optionen" },
 
 { "STARTUP_OPTIONS_RESTRICT", "Zugriff auf Datenbank einschr\u00e4nken" },

 { "STARTUP_OPTIONS_RESTRICT_DESC", "Im eingeschr\u00e4nkten Modus ist die Datenbank nur f\u00fcr administrative Mitarbeiter zug\u00e4nglich. Dieser Modus wird typischerweise zum Exportieren, Importieren und Laden von Datenbankdaten benutzt und w\u00e4hrend bestimmter Migrations- oder Upgrade-Vorg\u00e4nge." },

 { "STARTUP_OPTIONS_FORCE", "Hochfahren von Datenbank erzwingen" },

 { "STARTUP_OPTIONS_FORCE_DESC", "Beim erzwungenen Hochfahren wird die Datenbank mit dem Abbruch-Modus heruntergefahren, bevor sie neu gestartet wird. Verwenden Sie diese Option nur, wenn Sie Probleme beim Hochfahren haben." },

 { "SHUTDOWN_OPTIONS_FORCE_DESC", "Verwenden Sie diese Option, um Instanzen herunterzufahren, wenn cluster-verwaltete Datenbankdienste auf den gew\u00e4hlten Instanzen hochgefahren sind" },

 { "SHUTDOWN_FORCE_SRV_DESC", "Um Instanzen mit gestarteten cluster-verwalteten Datenbankdiensten herunterzufahren, w\u00e4hlen Sie die Force-Option in den erweiterten Optionen, oder stoppen Sie die Dienste." },

 { "STARTUP_OPTIONS_READ_ONLY", "Read-Only-Modus" },

 { "STARTUP_OPTIONS_READ_ONLY_DESC", "Wenn eine Datenbank im schreibgesch\u00fctzten Modus ge\u00f6ffnet wird, k\u00f6nnen Sie eine ge\u00f6ffnete Datenbank abfragen, wobei potenzielle Online-\u00c4nderungen am Dateninhalt ausgeschlossen sind. Idealerweise wird eine Datenbank im schreibgesch\u00fctzten Modus ge\u00f6ffnet, w\u00e4hrend eine Standby-Datenbank zwischen dem schreibgesch\u00fctzten Modus und Recovery-Modus wechselt." },

 { "SHUTDOWN_DATABASE_OPTIONS", "Erweiterte Herunterfahren-Optionen" },

 { "STARTUP_DATABASE_OPTIONS", "Erweiterte Hochfahren-Optionen" },
 
 { "OPEN_OPTIONS_DESC", "Erweiterte \u00d6ffnen-Optionen" },
 
 { "SPECIFY_CREDENTIALS_DESC",  "Geben Sie die folgenden ID-Daten an, um den Status der Datenbank zu \u00e4ndern." },

 { "SPECIFY_CREDENTIALS_RESTART_DESC",  "Geben Sie die folgenden ID-Daten an, um die Datenbank neu zu starten." },

 { "CREDENTIALS_HEADER", "ID-Daten von Host- und Zieldatenbank angeben" },

 { "SPECIFY_HOST_CREDENTIALS", "Host-ID-Daten" },

 { "SPECIFY_DATABASE_CREDENTIALS", "Datenbank-ID-Daten" },
 
 { "SPECIFY_HOST_CREDENTIALS_DESC", "Geben Sie den BS-Benutzernamen und das Kennwort ein, um sich bei dem Ziel-Datenbankrechner anzumelden." },

 { "SPECIFY_DB_CREDENTIALS_DESC", "Geben Sie die ID-Daten f\u00fcr die Zieldatenbank an." },

 { "SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT", "Um die BS-Authentifizierung zu benutzen, lassen Sie die Felder f\u00fcr den Benutzernamen und das Kennwort leer." },

 { "SYSDBA_DATABASE_CREDENTIALS_LABEL", "Beachten Sie, dass Sie sich als SYSDBA oder SYSOPER bei der Datenbank anmelden m\u00fcssen, um den Status der Datenbank zu \u00e4ndern." },

 { "SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL", "Beachten Sie, dass Sie sich als SYSDBA oder SYSOPER bei der Datenbank anmelden m\u00fcssen, um die Datenbank neu zu starten." },

 { "OS_USER_NAME",  "Benutzername" },

 { "OS_USER_PASSWORD",  "Kennwort" },

 { "DB_USER_NAME",  "Benutzername" },

 { "DB_USER_PASSWORD",  "Kennwort" },

 { "DB_USER_ROLE",  "Rolle" },

 { "VIEW_UPDATE_DETAILS",  "Status-Details \u00e4ndern" },

 { "VIEW_UPDATE_DETAILS_FOR_RESTART_DB",  "Details zu Datenbank neu starten" },
 
 { "ERROR_MESSAGE_TITLE", "Fehlermeldung" },

 { "ERROR_MESSAGE_TEXT", "Der Vorgang war nicht erfolgreich." },

 { "ERROR_MESSAGE_TEXT_RECOVERY", "Der Vorgang f\u00fcr das Hochfahren der Datenbank war nicht erfolgreich. Klicken Sie auf \"Details anzeigen\", um den Fehler anzuzeigen. M\u00f6glicherweise m\u00fcssen Sie ein Recovery durchf\u00fchren." },

 { "UPDATE_MESSAGE_TITLE", "Meldung aktualisieren" },

 { "UPDATE_MESSAGE_TEXT", "Die \u00c4nderung wurde erfolgreich vorgenommen." },

 { "CHANGE_STATE_UPDATE_MESSAGE_TEXT", "Der Status der Datenbank wurde erfolgreich von {0} in {1} ge\u00e4ndert." },

 { "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT", "Der Status der Datenbank wurde erfolgreich in {0} ge\u00e4ndert." },
 
 { "CHANGE_STATE_UPDATE_NOTE", "Beachten Sie, dass der aktuelle Status auf dieser Seite aktualisiert wird, wenn die neuen Statusinformationen in das Repository hochgeladen werden." },

 { "RESTART_DB_UPDATE_MESSAGE_TEXT", "Die Datenbank wurde erfolgreich mit den neuen Parametern neu gestartet." },

 { "RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT", "Der Datenbankstatus wurde erfolgreich im Modus {0} neu gestartet." },

 { "VIEW_DETAILS", "Details anzeigen" },

 { "PERFORM_RECOVERY", "Recovery ausf\u00fchren" },

 { "OK", "OK" },

 { "CANCEL", "Abbrechen" },
 
 { "CONTINUE", "Fortfahren" },

 { "BACK", "Zur\u00fcck" },

 { "CURRENT_STATUS", "Aktueller Status" },

 { "YES", "Ja" },

 { "NO", "Nein" },

 { "COMMON_HEADER_CHANGE_STATE", "Hochfahren/Herunterfahren:" },

 { "COMMON_HEADER_RESTART_DB", "Datenbank neu starten:" },

 { "CURRENT_OPERATION_HEADER",  "Best\u00e4tigung" },

 { "SHOW_SQL_BUTTON", "SQL anzeigen" },

 { "ADVANCED_BUTTON", "Erweiterte Optionen" },

 { "OPERATION",  "Vorgang" },

 { "CURRENT_STATE_INFO", "Die Datenbank befindet sich aktuell im Status {0}." },

 { "SHUTDOWN_NEEDED", "Der Vorgang erfordert ein Herunterfahren der Datenbank." },

 { "RESTART_DESC", "Neustarten der Datenbank nach dem Herunterfahren {0} " },

 { "SHUTDOWN_DESC", "{0} herunterfahren " },

 { "STARTUP_DESC", "Datenbank im Modus {0} hochfahren" },

 { "MOUNT_ONLY_DESC", "Datenbank mounten" },

 { "OPEN_ONLY_DESC", "Datenbank \u00f6ffnen" },

 { "MOUNT_AND_OPEN_DESC", "Datenbank mounten und \u00f6ffnen" },

 { "DEFAULT_INITPARAM_DESC", "Standard" },

 { "PFILE_SPECIFIED_DESC", "pfile {0}" },

 { "RESTRICTED_LABEL", "Eingeschr\u00e4nkt" },

 { "FORCE_LABEL", "Erzwingen" },

 { "READONLY_LABEL", "Schreibgesch\u00fctzter Modus" },

 { "RESETLOGS_LABEL", "RESETLOGS" },

 { "CONFIRM_OPERATION",  "M\u00f6chten Sie diesen Vorgang wirklich ausf\u00fchren?" },

 { "UPDATE_INIT_PARAM_FILE_MESSAGE", "Beachten Sie, dass die folgenden Parameter f\u00fcr das Hochfahren der Datenbank benutzt wurden. Ersetzen Sie Ihre Initialisierungsparameterdatei durch folgende Inhalte." },

 { "RESTARTDBWITHINITPARAMETERS_SQL_DESC", "Der Hochfahren-Befehl benutzt eine tempor\u00e4re Datei als pfile mit den folgenden init.ora-Parametern:" },

 { "DB_CONSOLE_RESTART_DB_LABEL", "Die Datenbank wird aktuell heruntergefahren und neu gestartet. Dieser Vorgang kann etwas l\u00e4nger dauern. Nachdem dieser Vorgang abgeschlossen ist, k\u00f6nnen Sie auf Aktualisieren klicken. Daraufhin werden Sie aufgefordert, sich wieder bei der Datenbank anzumelden." },

 { "DB_CONSOLE_SHUTDOWN_DB_LABEL", "Die Datenbank wird aktuell heruntergefahren. Dieser Vorgang kann etwas l\u00e4nger dauern. Nachdem dieser Vorgang abgeschlossen ist, k\u00f6nnen Sie auf Aktualisieren klicken. Daraufhin kehren Sie zu Database Control zur\u00fcck." },

 { "REFRESH_BUTTON_LABEL", "Aktualisieren" },

 { "LONG_OPERATION_DESC", "{0} erfolgt gerade. Bitte warten..." },

 { "ACTIVITY_HEADER", "Aktivit\u00e4tsinformationen" },

 { "BOUNCING_ACTIVITY", "Datenbank neu starten" },

 { "STARTUP_ACTIVITY", "Datenbank hochfahren" },

 { "SHUTDOWN_ACTIVITY", "Datenbank herunterfahren" },

 { "MOUNT_OPEN_ACTIVITY", "Datenbank mounten und \u00f6ffnen" },

 { "MOUNT_ACTIVITY", "Datenbank mounten" },

 { "OPEN_ACTIVITY", "Datenbank \u00f6ffnen" },

 { "COMMON_STARTUP_PFILE_TIP", "Geben Sie den vollst\u00e4ndigen Namen f\u00fcr die pfile an. Beachten Sie, dass diese Option nicht f\u00fcr Cluster-Datenbanken gilt." },

 {"INVALID_DB_CREDENTIALS", "Anmeldung bei Zieldatenbank nicht m\u00f6glich - ung\u00fcltige Datenbank-ID-Daten" },

 {"ERROR_RETRIEVE_DB_STATUS", "Fehler beim Abrufen von aktuellem Datenbankstatus" },

 {"SPECIFY_DB_PASSWORD", "Geben Sie das Kennwort des Datenbankbenutzers ein" },

 {"SELECT_OPERATION", "W\u00e4hlen Sie einen Vorgang" },

 { "SPECIFY_PFILENAME", "Geben Sie den Namen einer pfile an" },
 
 { "SPECIFY_FIELD_ERROR", "Dieses Feld muss angegeben werden" },

 {"VALIDATION_ERROR", "Validierungsfehler" },

 { "CORRECT_ERROR", "Korrigieren Sie den folgenden Fehler:" },
 
 { "CHECK_AGENT_RUNNING", "Stellen Sie sicher, dass der Agent auf dem Rechner mit der Zieldatenbank ausgef\u00fchrt wird." },

 {"STATUS_MISMATCH_WARNING", "Dies ist der korrekte aktuelle Datenbankstatus, auch wenn er nicht mit dem aktuellen Status im Register Sitemap \u00fcbereinstimmt." },

 {"EMDCLIENT_NA", "Mit dem Agenten konnte keine Verbindung aufgenommen werden. Pr\u00fcfen Sie, ob der URL f\u00fcr den Agenten {0} ist." },
 
 { "SHUTDOWN_STATE_STR",  "heruntergefahren" },

 { "STARTED_STATE_STR",  "gestartet" },

 { "MOUNTED_STATE_STR",  "mit Mount angeschlossen" },

 { "OPEN_STATE_STR",  "offen" },

 { "UNKNOWN_STATE_STR",  "unbekannt" },

 { "SHUTDOWN_MODE_NORMAL", "normal" },

 { "SHUTDOWN_MODE_TRANSACTIONAL", "Transaktion" },

 { "SHUTDOWN_MODE_IMMEDIATE", "sofort" },

 { "SHUTDOWN_MODE_ABORT", "Abbruch" },
 
 { "ShutdownDB_ShutdownDB", "Datenbank herunterfahren" },
 
 { "ShutdownDB_db_username", "DB-Benutzername" },

 { "ShutdownDB_db_password", "DB-Kennwort" },

 { "ShutdownDB_db_role_suffix", "DB-Rolle" },

 { "ShutdownDB_host_username", "Benutzername" },

 { "ShutdownDB_host_password", "Kennwort" },

 { "ShutdownDB_shutdownMode", "Herunterfahren-Modus" },
 
 { "StartupDB_StartupDB", "Datenbank hochfahren" },

 { "StartupDB_db_username", "DB-Benutzername" },

 { "StartupDB_db_password", "DB-Kennwort" },

 { "StartupDB_db_role_suffix", "DB-Rolle" },

 { "StartupDB_host_username", "Benutzername" },

 { "StartupDB_host_password", "Kennwort" },

 { "StartupDB_startupMode", "Startup-Modus" },

 { "StartupDB_initializationParameter", "Initialisierungsparameter" },

 { "StartupDB_restricted", "Eingeschr\u00e4nkt" },

 { "StartupDB_force", "Erzwingen" },

 { "StartupDB_readOnly", "Read-Only-Modus" },

 { "StartupDB_startupOptions", "Startup-Optionen" },

 { "DB_SID", "Datenbank-SID" },

 { "SELECT_STARTUP_TYPE", "Startup-Typ ausw\u00e4hlen" },

 { "ENTIRE_STACK", "Datenbank zusammen mit den abh\u00e4ngigen Ressourcen starten" },

 { "DATABASE_ONLY", "Nur die Datenbank starten" },

 { "STACK_OR_DB_DESC", "Diese Datenbank wurde mit Oracle Restart registriert. Daher k\u00f6nnen Sie das mit Oracle Restart gelieferte srvctl-Utility verwenden, um diese Datenbank zu starten. Wenn Sie srvctl verwenden, wird ein Versuch unternommen, die Datenbankressource und alle anderen f\u00fcr die Datenbank erforderlichen Ressourcen (Beispiele: Listener, ASM-Instanz usw.) zu starten. Alternativ dazu k\u00f6nnen Sie versuchen, nur die Datenbank mit dem sqlplus-Utility zu starten. W\u00e4hlen Sie, mit welcher Methode die Datenbank gestartet werden soll." }
   
   };

}
