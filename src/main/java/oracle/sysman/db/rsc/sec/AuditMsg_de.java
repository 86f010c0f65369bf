/*
 * Supplies the German texts for the audit screens: labels, column headers, tips, confirmations and
 * error messages, stored as key and value pairs in one static two-dimensional array. The class
 * extends ListResourceBundle, so ResourceBundle.getBundle picks it for a German locale by its _de
 * suffix, and keys not found here are looked up in the parent bundle, if one exists. Many values
 * hold MessageFormat placeholders such as {0} and {1}, which callers must fill in, for example the
 * counts in NUM_AUDITED_OBJS or the file name in FILE_TOO_BIG. The code itself only returns the
 * array; ListResourceBundle does all lookups.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Audit messages.
 */
public class AuditMsg_de
   extends ListResourceBundle
{
   //-----------------------------------------------------------------------
   @Override
   public Object[][] getContents()
   {
      // ListResourceBundle calls this on the first key lookup and copies every pair into its own
      // map, so the shared array is handed back as is rather than copied. Each row must hold
      // exactly two elements, a String key followed by its value. A null key or value causes a
      // NullPointerException when the map is built, and if a key appears twice, the later row
      // wins. As a worked example, getString("SECOND_FMT") returns "{0} Sek", and
      // MessageFormat.format with the argument 42 turns this into "42 Sek".
      return contents;
   }

   //-----------------------------------------------------------------------
   static final Object[][] contents = {
      {"CREATE_PRIV_AUDIT_HDR",            "Auditierte Berechtigung hinzufügen"},
      {"CREATE_STMT_AUDIT_HDR",            "Auditierte Anweisung hinzufügen"},
      {"CREATE_OBJ_AUDIT_HDR",             "Auditierte Objekt hinzufügen"},
      {"CREATE_OBJ_AUDIT_HDR_WITH_ARGS",   "Audit auf {0}"},
      {"AUDITING_CONFIG_HDR",              "Konfiguration"},
      {"AUDITING_SUMMARY_HDR",             "Zusammenfassung"},
      {"AUDIT_TRAIL_HDR",                  "Audit-Trail"},
      {"AUDIT_TRAILS_HDR",                 "Audit-Trails"},
      {"OS_AUDIT_TRAIL_HDR",               "OS Audit Trail"},
      {"DB_AUDIT_TRAIL_TXT",               "Datenbank Audit-Trail"},
      {"CURRENT_AUDIT_SETTING",            "Aktuelle Datenbank-Audit-Einstellung"},
      {"OS_AUDIT_TRAIL_TXT",               "Audit-Trail des Betriebssystems"},
      {"AUDIT_SYS_USER_OP_HDR",            "Audit SYS-Benutzervorgänge"},
      {"AUDIT_FILE_DIR_HDR",               "Audit-Dateiverzeichnis"},

      {"OBJECT_AUDIT_SETTING_HDR",         "Standardoptionen für zukünftige auditierte Objekte"},
      {"AUDIT_ATTR_HDR",                   "Attribute für {0}: {1}"},

      {"CREATE_AUDIT_OBJ_TIP",             "Wählen Sie den mit Audit zu überprüfenden Objekttyp, und geben Sie dann die Audit-Attribute für diesen Objekttyp an."},
      {"CREATE_AUDIT_PRIV_PRIVS_TIP",      "Sie können eine Systemberechtigung zur Überprüfung von SQL-Anweisungen angeben, die von der angegebenen Systemberechtigung autorisiert werden."},
      {"CREATE_AUDIT_PRIV_ROLE_TIP",       "Sie können auch Rollen für das Audit angeben, Oracle empfiehlt jedoch, dass Sie einzelne Berechtigungen überprüfen, da sich Berechtigungen für eine Rolle zwischen Datenbank-Releases ändern können."},
      {"AUDIT_STMT_TIP",                   "Geben Sie die Granularität für das Auditing von DML-Anweisungen an. DDL-Anweisungen können immer durch Access überprüft werden."},
      {"AUDIT_BY_SESS_TIP",                "Erstellen Sie eine Zusammenfassung, indem Sie einen einzelnen Record pro Session für denselben Anweisungstyp auf demselben Objekt schreiben."},
      {"AUDIT_BY_ACCESS_TIP",              "Schreiben Sie immer dann einen Record, wenn der auditierte Anweisungstyp ausgeführt wird."},
      {"DEFAULT_AUDIT_OPTIONS_TIP",        "Als Nächstes werden die Standard-Audit-Optionen für alle Objekttypen aufgeführt, für die ein Auditing möglich ist. Alle nachfolgend erstellten Objekte werden automatisch mit Optionen auditiert, die für diesen Objekttyp anwendbar sind. Audit Records werden geschrieben, je nachdem, ob die Anweisung erfolgreich ausgeführt wird. Mit Session wird angegeben, dass ein einzelner Record für alle SQL-Anweisungen oder -Vorgänge desselben Typs auf demselben Objekt für dieselbe Session geschrieben wird. Mit Access wird angegeben, dass ein Record für jede Audit-Anweisung geschrieben wird."},
      {"ON_SYNONYM_TIP", "Synonym für Tabelle, View, Sequence, Prozedur, gespeicherte Prozedur, Package, Materialized View oder benutzerdefinierten Typ." },
      {"PROXY_INPUT_HINT", "Proxy(Client), ..." },
      {"ANY_USER_PROXY", "Beliebiger Proxy oder Benutzer" },

      {"SUCC_OR_FAIL",                     "Erfolgreich oder Nicht erfolgreich"},
      {"SESSION",                          "Session"},
      {"ACCESS",                           "Access"},
      {"NOT_AUDITED",                      "NOT AUDITED"},

      {"SUCCESS",                          "Erfolgreich"},
      {"FAILURE",                          "Nicht erfolgreich"},

      {"AUDIT_TRAIL",                      "audit_trail"},
      {"AUDIT_FILE_DEST",                  "audit_file_dest"},

      {"AUDIT_SYS_OP",                     "audit_sys_operations"},

      {"CURRENT_STAT",                     "Aktueller Status"},
      {"NUM_AUDITED_OBJS",                 "Auditierte Objekte ({0})"},
      {"NUM_AUDITED_PRIVS",                "Auditierte Berechtigungen ({0})"},
      {"NUM_AUDITED_STMTS",                "Auditierte Anweisungen ({0})"},

      {"AUDIT_BY_HDR",                     "Audit durch"},
      {"AUDIT_STMT_EXEC_COND_HDR",        "Bedingung zur Anweisungsausführung"},
      {"AUDIT_DML_STMT_BY_HDR",            "DML Audit-Granularität"},
      {"AUDITING_DETAIL_HDR",              "Auditing-Detail"},

      {"DELETE_STMT_AUDIT_OPTION_HDR",     "Anweisungs-Audit-Option löschen"},
      {"DELETE_OBJ_AUDIT_OPTION_HDR",      "Objekt-Audit-Option löschen auf {0}.{1}"},
      {"MODIFY_AUDIT_OBJ_HDR",             "Audit-Option ändern auf {0}.{1}"},
      {"DEFAULT_AUDIT_OPTIONS_HDR",        "Standardoptionen für zukünftige auditierte Objekte"},
      {"DEFAULT_AUDIT_OPTIONS_TXT",        "Standard-Audit-Optionen"},
      {"SQL_STMT_OP_HDR",                  "SQL-Anweisungsoption"},
      {"AUDITED_ROLES_HDR",                "Auditierte Rollen"},
      {"AVAILABLE_STMTS_HDR",              "Verfügbare Anweisungen"},
      {"SELECTED_STMTS_HDR",               "Ausgewählte Anweisungen"},
      {"AVAILABLE_PRIVS_HDR",              "Verfügbare Berechtigungen"},
      {"SELECTED_PRIVS_HDR",               "Ausgewählte Berechtigungen"},
      {"AUDIT_BY_TXT",                     "Durch"},
      {"AUDIT_WHENEVER_TXT",               "Whenever"},
      {"AUDIT_SESSION_OPT",                "Session"},
      {"AUDIT_ACCESS_OPT",                 "Access"},
      {"AUDIT_SUCCESSFUL_OPT",             "erfolgreich"},
      {"AUDIT_NOT_SUCCESSFUL_OPT",         "nicht erfolgreich"},
      {"REF_OTYPE_TXT",                    "Referenzierter Objekttyp"},
      {"STATEMENT_TXT",                    "Anweisung"},
      {"AUDIT_ITEMS",                      "Auditierte Elemente"},
      {"OPTION_BY_USER",                   "{0} von {1}"},

      {"AUDIT_SCHEMA_HDR",                 "Schema"},
      {"AUDIT_USER_HDR",                   "Benutzer"},
      {"AUDIT_ONAME_HDR",                  "Objektname"},
      {"AUDIT_OPT_HDR",                    "Audit-Optionen"},

      {"AUDIT_OTYPE_HDR",                  "Objekttyp"},
      {"AUDIT_PROXY_HDR",                  "Proxy"},
      {"AUDIT_PRIVILEGE_HDR",              "Berechtigung"},
      {"AUDIT_STATEMENT_HDR",              "Anweisung"},
      {"AUDIT_SUCCESS_HDR",                "Erfolgreich"},
      {"AUDIT_FAILURE_HDR",                "Nicht erfolgreich"},
      {"AUDIT_APPLICABLE_OBJECTS_HDR",     "Anwendbare Objekttypen"},

      {"SUCCESS_CREATE_AUDITED_OBJS",         "Auditierte Objekte wurden erfolgreich hinzugefügt."},
      {"SUCCESS_REMOVE_AUDITED_OBJS",         "Auditierte Objekte wurden erfolgreich entfernt."},

      {"SUCCESS_CREATE_AUDITED_STMTS",        "Auditierte Anweisungen wurden erfolgreich hinzugefügt."},
      {"SUCCESS_REMOVE_AUDITED_STMTS",        "Auditierte Anweisungen wurden erfolgreich entfernt."},

      {"SUCCESS_CREATE_AUDITED_PRIVS",        "Auditierte Berechtigungen wurden erfolgreich hinzugefügt."},
      {"SUCCESS_REMOVE_AUDITED_PRIVS",        "Auditierte Berechtigungen wurden erfolgreich entfernt."},

      {"SUCCESS_MODIFY_DEF_AUDIT_OPTIONS",    "Standard-Audit-Optionen wurden erfolgreich geändert."},
      {"OBJECT_AUDITED_SUCCESS",              "{0} {1} wurde erfolgreich einem Auditing unterzogen."},

      {"SURE_NO_AUDIT_OBJECTS",            "Möchten Sie die {0} ausgewählten auditierten Objekte wirklich entfernen?"},
      {"NO_LONGER_AUDIT_OBJS_TXT",         "Die auditierten Anweisungen, die Sie entfernen, werden nicht mehr auf Objekten mit Auditing geprüft."},

      {"SURE_NO_AUDIT_STATEMENTS",         "Möchten Sie die {0} ausgewählten auditierten Anweisungen wirklich entfernen?"},
      {"NO_LONGER_AUDIT_STMTS_TXT",        "Anweisungen, die Sie entfernen, werden keinem Auditing mehr unterzogen."},

      {"SURE_NO_AUDIT_PRIVILEGES",         "Möchten Sie die {0} ausgewählten auditierten Berechtigungen wirklich entfernen?"},
      {"NO_LONGER_AUDIT_PRIVS_TXT",        "Berechtigungen, die Sie entfernen, werden keinem Auditing mehr unterzogen."},

      {"AUDITED_FAILED_LOGINS",              "Auditierte nicht erfolgreiche Anmeldungen"},
      {"AUDITED_STMT",                      "Auditierte Anweisung"},
      {"AUDITED_STMTS",                      "Auditierte Anweisungen"},
      {"AUDITED_OBJS",                     "Auditierte Objekte"},
      {"AUDITED_PRIVS",                    "Auditierte Berechtigungen"},
      {"OS_AUDIT_TRAILS",                   "OS Audit Trails"},
      {"VIEW_OS_AUDIT_TRAILS",              "OS Audit-Trails anzeigen"},
      {"NO_AUDIT_OPT",                      "Keine Audit-Optionen"},

      {"HIDE_SQL",                         "SQL ausblenden"},
      {"SHOW_SQL",                         "SQL anzeigen"},

      {"PUBLIC",                           "Public"},
      {"NONE_PUBLIC",                       "Nicht-Public"},

      {"FILTER_RESULT",                    "Filterergebnis"},

      {"AUDIT_DISABLED_HINT",                 "Das Standard-Auditing für diese Datenbank ist deaktiviert. Um es zu aktivieren, ändern Sie den Audit-Trail-Konfigurationsparameter und starten die Datenbank neu."},
      {"AUDIT_FILE_DEST_HINT",                "Der Wert des Audit-Dateiverzeichnisses ist nur wirksam, wenn Audit-Trail auf \"OS\" oder \"XML\" festgelegt ist." },
      {"AUDIT_DEF_OPT_JAVA_OBJ_HINT",         "Java-Schemaobjekte umfassen Java-Quellen, Java-Klassen und Java-Ressourcen." },

      {"AUDIT_TRAIL_NOT_VALID_HINT",         "Alle Audit-Trail-Informationen haben entweder keine Daten oder enthalten nur veraltete Audit-Records. " },
      {"AUDIT_TRAIL_HINT",                    "Audit-Informationen können in der Datenbank oder in einer OS-Datei gesucht werden. Einige Informationen werden immer in die OS Audit-Datei geschrieben. Andere Informationen können optional in die OS Audit-Datei oder die Datenbank geschrieben werden."},

      {"AUDIT_TRAIL_USE_OS_HINT",                 "Das aktuelle Audit-Trail ist auf \"{0}\" festgelegt, die Datenbank-Audit-Trails enthalten keine aktuellen Informationen. Es wird empfohlen, dass Sie das Betriebssystem-Audit-Trail verwenden, um die Audit-Records zu durchsuchen."},
      {"AUDIT_TRAIL_USE_DB_HINT",                 "Das aktuelle Audit-Trail ist auf \"{0}\" festgelegt, die Betriebssystem-Audit-Trails enthalten keine aktuellen Informationen. Es wird empfohlen, dass Sie das Datenbank-Audit-Trail verwenden, um die Audit-Records zu durchsuchen."},

      {"VIEW_AUDIT_TRAIL_TIP",                "Um den Audit-Trail-Inhalt anzuzeigen, klicken Sie auf das Symbol zur Dateiauswahl neben dem Feld Dateiname oder geben den Dateinamen ein und klicken auf die Schaltfläche Anzeigen."},

      // User messages
      {"NEED_USER_NAME",                    "Geben Sie zuerst den Benutzernamen an."},
      {"NEED_PROXY_NAME",                    "Geben Sie zuerst den Proxy-Namen an."},
      {"NEED_PRIVILEGES_OR_ROLES",          "Wählen Sie zuerst einige Berechtigungen, oder geben Sie zuerst einige Rollen an."},
      {"NEED_STATEMENTS",                   "Wählen Sie zuerst einige Anweisungen."},
      {"NEED_ONAME",                        "Geben Sie den Objektnamen an, für den Sie das Auditing vornehmen möchten."},
      {"NEED_SYNONYM_NAME",                    "Geben Sie den Synonymnamen an, für den Sie das Auditing vornehmen möchten."},

      {"NEED_PUBLIC_SYNONYM_NAME",        "Dies ist kein gültiger öffentlicher Synonymname."},
      {"INVALID_PROXY_NAME_FORMAT",          "Ungültiges Format des Proxy-Namens, das korrekte Format ist Proxy(Client)."},
      {"DDL_STMT_WARN",                    "Folgende DDL-Anweisungen können nicht mit \"BY SESSION\" auditiert werden: {0}." },

      {"USERNAME",                         "Benutzername"},
      {"DB_NAME",                          "Datenbankname"},
      {"OS_USERNAME",                      "BS-Benutzername"},
      {"CLIENT_HOST",                      "Client-Host"},
      {"DATE_COLUMN",                              "Datum"},
      {"TIMESTAMP",                        "Zeit"},
      {"FAILED_LOGIN_COUNT",                "Anzahl von nicht erfolgreichen Anmeldungen"},
      {"TOTAL_FAILED_LOGINS",              "Gesamte nicht erfolgreiche Anmeldungen"},
      {"FAILED_LOGINS",                    "Nicht erfolgreiche Anmeldungen"},
      {"TOTAL_SUCC_LOGINS",                    "Gesamte erfolgreiche Anmeldungen"},

      {"LOGIN_COUNT",                    "Anzahl von Anmeldungen"},
      {"SUCC_LOGIN_COUNT",                    "Anzahl von erfolgreichen Anmeldungen"},

      {"DURATION",                    "Dauer"},

      {"LOGIN_TIME",                    "Anmeldezeit"},
      {"LOGOFF_TIME",                    "Abmeldezeit"},

      {"SQL_TEXT",                      "SQL-Text"},
      {"OS_PRIVILEGE",                    "BS-Berechtigung"},
      {"AUDIT_TYPE",                    "Audittyp"},

      {"AUDIT_TRAIL_CONTENTS",                "Audit-Trail-Inhalt: {0}"},

      {"SECOND_FMT",                "{0} Sek"},
      {"MINUTE_SECOND_FMT",                "{0} Min {1} Sek"},
      {"HOUR_MINUTE_SECOND_FMT",                "{0} Std {1} Min {2} Sek"},
      {"DAY_HOUR_MINUTE_SECOND_FMT",                "{0} Tage {1} Std {2} Min {3} Sek"},

      {"TOTAL_STARTUP_OP",                    "Gesamte Hochfahrenvorgänge"},

      {"TOTAL_SHUTDOWN_OP",                    "Gesamte Herunterfahrenvorgänge"},

      {"TOTAL_CONNECT_OP",                    "Gesamte Anmeldevorgänge"},

      {"LAST_COLLECTION_TIMESTAMP",            "Zeit der letzten Erfassung"},

      {"NEEDS_DB_SETTING_MSG", "Aktuelle Datenbank-Audit-Einstellung ist {0}, die Informationen auf dieser Seite sind nicht aktuell. Um die neuesten Benutzeranmelde-Audit-Informationen anzuzeigen, muss die audit_trail-Einstellung für die Datenbank DB oder DB_EXTENDED enthalten."},
      {"NEEDS_102_AUDIT_SETTING_MSG", "Aktuelle Datenbank-Audit-Einstellung ist {0}, die Informationen auf dieser Seite sind nicht aktuell. Um die neuesten Benutzeranmelde-Audit-Informationen anzuzeigen, muss die audit_trail-Einstellung für die Datenbank einen der folgenden Werte enthalten: (DB, DB_EXTENDED, XML)."},
      {"AUDIT_SESSION_NOT_AVAIL_MSG", "Session wird in dieser Datenbank nicht mit Auditing überwacht, die Informationen auf dieser Seite sind nicht aktuell. Um die neuesten Benutzeranmelde-Informationen anzuzeigen, überprüfen sie die Berechtigung Session erstellen in der Seite Audit-Einstellungen."},
      {"NEEDS_102_DB_MSG", "Dieser Bericht gilt nur für Datenbanken mit Version 10.2 und höher."},

      {"SYS_OP_REPORT_INVALID_SETTING_MSG", "Die aktuelle Datenbank-Audit-Einstellung ist {0}, die Informationen auf dieser Seite sind nicht aktuell. Um die neuesten Audit Records für SYS-Benutzervorgänge anzuzeigen, muss die audit_trail-Einstellung für die Datenbank XML enthalten"},

      {"NEED_SYS_OP_AUDIT_TURN_ON", "Aktuell ist die Option audit_sys_operations auf False festgelegt. Um die neuesten Audit-Informationen für SYS-Benutzervorgänge anzuzeigen, muss audit_sys_operations auf True festgelegt werden."},

      {"AUDIT_REPORT_INSTRUCTION", "Dieser Bericht kann nur für den Zeitraum generiert werden, in dem der AUDIT_TRAIL-Wert eine der folgenden Angaben enthält: (DB, DB_EXTENDED, XML (Datenbankversion 10.2 und höher))."},

      {"DB_FAILED_LOGIN_AUDIT_REPORT_INSTRUCTION", "Dieser Bericht enthält nicht erfolgreiche Anmeldeversuche und detaillierte Angaben zu nicht erfolgreichen Anmeldungen für die Datenbank in dem angegebenen Zeitrahmen. Der historische Trend für die Benutzer mit den obersten fünf nicht erfolgreichen Anmeldungen wird ebenfalls angezeigt. Daten werden im Echtzeitverfahren aus dem Audit-Trail der Datenbank abgerufen. Um die neuesten Informationen abzurufen, muss Audit-Trail für die Datenbank aktiviert und auf einen gültigen DB- oder XML-Wert festgelegt sein. Wenn AUDIT_TRAIL auf OS festgelegt ist, durchsuchen Sie die OS Auditdatei auf Audit-Records.  "},

      {"GROUP_FAILED_LOGIN_AUDIT_REPORT_INSTRUCTION", "Dieser Bericht enthält eine Zusammenfassung der nicht erfolgreichen Anmeldeversuche für jede Datenbank in der Gruppe. Aktuelle Daten basieren auf der letzten nicht erfolgreichen Anmeldung für das Erfassen von Auditdaten. Der historische Trend für die Datenbanken mit den obersten fünf nicht erfolgreichen Anmeldungen basiert auf den verfügbaren Daten in dem angegebenen Zeitrahmen. Um die neuesten Informationen abzurufen, muss Audit-Trail für die Datenbank aktiviert und auf einen gültigen DB- oder XML-Wert festgelegt sein. Wenn AUDIT_TRAIL auf OS festgelegt ist, durchsuchen Sie die OS Auditdatei auf Audit-Records."},

      {"DB_SUCC_LOGIN_AUDIT_REPORT_INSTRUCTION", "Dieser Bericht enthält die Anzahl von erfolgreichen Anmeldungen nach Benutzer und detaillierte Angaben zu erfolgreichen Anmeldungen für die Datenbank in dem angegebenen Zeitraum. Daten werden im Echtzeitverfahren aus dem Audit-Trail der Datenbank abgerufen. Um die neuesten Informationen abzurufen, muss Audit-Trail für die Datenbank aktiviert und auf einen gültigen DB- oder XML-Wert festgelegt sein. Wenn AUDIT_TRAIL auf OS festgelegt ist, durchsuchen Sie die OS Auditdatei auf Audit-Records."},


      {"SYS_OP_AUDIT_REPORT_INSTRUCTION", "Dieser Bericht enthält Audit-Records für Hoch- und Herunterfahrenvorgänge Der Datenbank und Anmeldungen als SYSOPER oder SYSFDBA in dem angegebenen Zeitraum. Wenn AUDIT_SYS_OPERATIONS auf TRUE festgelegt ist, werden außerdem alle Vorgänge angezeigt, die von Benutzern ausgeführt wurden, die mit SYSDBA- oder SYSOPER-Berechtigungen angemeldet sind. Daten werden im Echtzeitverfahren aus dem Audit-Trail der Datenbank abgerufen.  Um die neuesten Informationen abzurufen, muss Audit-Trail für die Datenbank aktiviert und auf einen gültigen DB- oder XML-Wert festgelegt sein. Wenn AUDIT_TRAIL auf OS festgelegt ist, durchsuchen Sie die OS Auditdatei auf Audit-Records"},

      {"SYS_OP_AUDIT_REPORT_TIP", "Dieser Bericht enthält nur Audit-Daten für den Zeitraum, in dem AUDIT_TRAIL für die Datenbank auf einen der folgenden Werte festgelegt ist: XML oder XML,EXTENDED. Wenn AUDIT_TRAIL auf OS festgelegt ist, durchsuchen Sie die OS Audit-Datei nach Audit Records."},

      {"OS_USER",                               "BS-Benutzername"},
      {"DB_USER",                               "Benutzername"},

      {"OBJECT_SCHEMA",                               "Schema"},
      {"OBJECT_NAME",                               "Objektname"},

      {"USERHOST" ,                               "Benutzer-Host"},
      {"TERMINAL",                               "Terminal"},
      {"OWNER",                               "Schema"},
      {"OBJ_NAME",                               "Objektname"},
      {"ACTION_NAME",                               "Aktion"},
      {"NEW_OWNER",                               "Neuer Eigentümer"},
      {"NEW_NAME",                               "Neuer Name"},
      {"SES_ACTIONS",                               "Session-Aktionen"},
      {"COMMENT_TEXT",                               "Kommentartext"},

      {"SESSIONID",                            "Session-ID"},
      {"ENTRYID",                            "Eintrags-ID"},
      {"STATEMENTID",                            "Anweisungs-ID"},
      {"RETURNCODE",                            "Return Code"},
      {"PRIV_USED",                            "Berechtigung"},

      {"SESSION_ID",                            "Session-ID"} ,
      {"CLIENT_ID",                            "Client-ID"}   ,
      {"ECONTEXT_ID",                            "Anwendungsausführungs-ID"} ,
      {"EXT_NAME",                            "Externer Benutzername"} ,
      {"POLICY_NAME",                            "Policy-Name"},
      {"STATEMENT_TYPE",                            "Aktion"},
      {"SESSION_CPU",                            "Session CPU-Zeit"},
      {"EXTENDED_TIMESTAMP",                            "Zeit (in Zeitzone der Session)"} ,
      {"PROXY_SESSIONID",                            "Proxy Session-ID"},
      {"GLOBAL_UID",                            "Globale Benutzer-ID" },
      {"INSTANCE_NUMBER",                            "Instanznummer"},
      {"OS_PROCESS",                            "BS-Prozess"},
      {"TRANSACTIONID",                            "Transaktions-ID"},
      {"SCN",                            "SCN-Änderungsnummer"},
      {"SQL_BIND",                            "SQL-Bindevariable"},
      {"OBJ_PRIVILEGE",                           "Objektberechtigung"},
      {"SYS_PRIVILEGE",                         "Systemberechtigung"},
      {"ADMIN_OPTION",                       "Admin-Option"},
      {"GRANTEE",                       "Berechtigungsempfänger"},
      {"AUDIT_OPTION",                       "Audit-Option"},
      {"ACTION", "Aktions-ID"},
      {"LOGOFF_LREAD", "Session Logischer Lesezugriff"},
      {"LOGOFF_PREAD", "Session Physischer Lesezugriff"},
      {"LOGOFF_LWRITE", "Session Logischer Schreibzugriff"},
      {"LOGOFF_DLOCK", "Session Deadlocks"},

      {"FILE_IS_DIRECTORY", "{0} kann nicht zur Anzeige geöffnet werden. Ursache: Dies ist eine Verzeichnisdatei"},
      {"NO_CREATE_PERMISSIONS", "{0} kann nicht zur Anzeige geöffnet werden. Ursache: Datei ist nicht vorhanden. Außerdem haben Sie keine ausreichenden Berechtigungen, eine neue Datei in diesem Verzeichnis zu erstellen."},
      {"CANT_ACCESS_FILE", "{0} kann nicht zur Anzeige geöffnet werden. Ursache: Keine Leseberechtigungen"},
      {"NON_VIEWABLE_FILE_CONTENTS", "{0} kann nicht zur Anzeige geöffnet werden. Ursache: Datei enthält keinen editierbaren Text."},
      {"FILE_TOO_BIG", "{0} kann nicht zur Anzeige geöffnet werden. Ursache: Dateigröße überschreitet Grenzwert von 100 KB."}
   };
}
