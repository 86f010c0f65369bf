package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * <p>Headline: Messages and strings used in Oracle Scheduler pages, German version</p>
 */
public class JobsMsg_de extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /* CODEUTIL-BEGIN key-prefix=Jobs_ */
  final static Object[][] contents =
      {

      /* CODEUTIL-BEGIN type=label */
      {"JOBS", "Scheduler-Jobs"},                 // PurePageTitle
      {"SCHEDULED", "Geplant"},                   // PureTabText
      {"RUNNING", "Ausgeführt"},                  // PureTabText 
      {"UNSCHEDULED", "Deaktiviert"},             // PureTabText 
      {"HISTORY", "Historie"},                    // PureTabText 
      {"CREATE_JOB", "Job erstellen"},            // PureButtonText
      {"VIEW", "Anzeigen"},                       // PureButtonText
      {"EDIT", "Bearbeiten"},                     // PureButtonText
      {"DELETE", "Löschen"},                      // PureButtonText
      {"CREATE_LIKE", "Ähnliche erstellen"},             // PureButtonText
      {"RUN_NOW", "Jetzt ausführen"},             // PureButtonText
      {"GO", "Weiter"},                           // PureButtonText
      {"NAME", "Name"},                           // PureColumnHeader
      {"OWNER", "Schema"},                  // PureColumnHeader
      {"START_DATE", "Startdatum"},         // PureColumnHeader
      {"EXEC_DATE", "Geplantes Datum"},         // PureColumnHeader
      {"EXECUTES", "Vorherige Ausführungen"},           // PureColumnHeader
      {"LAST_RUN_DATE", "Letztes Ausführungsdatum"},         // PureColumnHeader
      {"NEXT_START_DATE", "Nächstes Startdatum"},       // PureColumnHeader
      {"CLASS_NAME", "Job-Klasse"},               // PureColumnHeader
      {"RUN_COUNT", "Anzahl von Ausführungen"},          // PureColumnHeader
      {"ELAPSED_TIME", "Abgelaufene Zeit (Sekunden)"},          // PureColumnHeader
      {"CPU_TIME", "Belegte CPU (Sekunden)"},              // PureColumnHeader
      {"SESSION_ID", "Session-ID"},              // PureColumnHeader
      {"RSC_GRP", "Ressourcen-Nutzungsgruppe"},      // PureColumnHeader
      {"STATUS", "Status"},                       // PureColumnHeader
      {"END_TIME", "Endzeit"},                       // PureColumnHeader
      {"INSTANCE_ID", "Instanz-ID"},                  // PureColumnHeader
      {"START_TIME", "Startzeit"},            // PureColumnHeader
      {"LOG_ID", "Log-ID"},                               // PureColumnHeader
      {"LOG_DATE", "Log-Datum"},             // PureColumnHeader
      {"OPERATION", "Vorgang"},                     // PureColumnHeader
      {"STOP", "Stoppen"},                         // PureButtonText
      {"KILL", "Abbrechen"},                        // PureButtonText
      {"DURATION", "Dauer (Minuten)"},            // PureColumnHeader
      {"GENERAL", "Allgemein"},   // tab general in wizard create job 
      {"SCHEDULE", "Ausführungsplan"}, // wizard tab scheduling
      {"OPTIONS", "Optionen"}, // wizard tab options
      {"ENABLED", "Aktiviert"}, // wizard tab options
      {"YES", "Ja"}, // PureColumnHeader
      {"NO", "Nein"}, // PureColumnHeader
      {"DESCRIPTION", "Beschreibung"}, // PureColumnHeader
      {"JOB_CLASS", "Job-Klasse"}, // PureColumnHeader
      {"SPECIFY_CLASS", "Geben Sie eine Klasse für diesen Job an. Die Ressourcenverwaltung wird pro Klasse bestimmt. Die Priorität für den Job kann innerhalb jeder Klasse festgelegt werden."}, // PureLabel
      {"CREATE_CLASS", "Job-Klasse erstellen"}, // tooltip for icon
      {"START_PRIORITY", "Priorität"}, // PureColumnHeader
      {"VERY_HIGH", "Sehr hoch"}, // PureColumnHeader
      {"HIGH", "Hoch"}, // PureColumnHeader
      {"MEDIUM", "Mittel"}, // PureColumnHeader
      {"LOW", "Niedrig"}, // PureColumnHeader
      {"VERY_LOW", "Sehr niedrig"}, // PureColumnHeader
      {"COMMAND", "Befehl"}, // Command tab of jobs create wizard
      {"SPECIFY_PROGRAM", "Wählen Sie ein bestehendes Programm, oder geben Sie ein Inline-Programm zur Ausführung an. Programme bieten den Vorteil der Wiederverwendbarkeit von Code und Performance-Vorteile gegenüber Inline-Programmen. "}, // PureLabel
      {"CREATE_PROGRAM", "Programm erstellen"}, // PureLabel icon tooltip
      {"PROGRAM_NAME", "Programmname"}, // PureColumnHeader
      {"INLINE_PRG", "Befehlsoption"}, // PureColumnHeader
      {"TYPE", "Typ"}, // PureColumnHeader
      {"PLSQL", "PL/SQL-Block"}, // PureColumnHeader
      {"PROC", "Gespeicherte Prozedur"}, // PureColumnHeader
      {"EXECUTABLE", "Ausführbare Datei"}, // PureColumnHeader
      {"SCHE_CAL", "Standard"},                 // PureColumnHeader
      {"SCHE_PLSQL", "Standard mit PL/SQL für wiederholtes Intervall"},         // PureColumnHeader
      {"SCHE_WINDOW", "Vordefiniertes Zeitfenster verwenden"},            // PureRadioButton in wizard create job schedule tab
      {"SCHE_NAME", "Vordefinierten Ausführungsplan verwenden"},            // PureRadioButton in wizard create job schedule tab
      {"SCHE_EVENT", "Ereignis"}, // periodic schedule type 
      {"SCHE_STD_ICAL", "Kalender"}, // periodic schedule type: calender
      {"PLSQL_DESC", "PL/SQL-Ausdruck für Ausführungsplan eingeben"}, // PureLabel
      {"JOB_WEIGHT", "Job-Gewichtung"},  // PureColumnHeader    
      {"LOGGING_LEVEL", "Logging-Ebene"}, // PureColumnHeader    
      {"MAX_RUNS", "Maximale Ausführungen"}, // PureColumnHeader    
      {"MAX_RUN_DURATION", "Maximale Ausführungszeit (Minuten)"}, // PureColumnHeader    
      {"MAX_FAILURES", "Maximale Fehler"}, // PureColumnHeader    
      {"INSTANCE_STICK", "Instanz-Stickiness"}, // PureColumnHeader instance stickiness    
      {"STOP_WIN_EXIT", "Bei Schließen von Fenster stoppen"}, // PureColumnHeader stop on window exist    
      {"SCHEDULE_LIMIT", "Grenzwert von Ausführungsplan (Minuten)"}, // PureColumnHeader schedule_limit    
      {"PERSISTENT", "Automatisches Löschen"}, // PureColumnHeader auto_delete
      {"RESTARTABLE", "Kann neu gestartet werden"}, // PureColumnHeader    
      {"DESTINATION", "Ziel"}, // PureColumnHeader    
      {"CREDENTIAL_NAME", "ID-Datenname"}, // PureColumnHeader credential_name    
      {"REMOTE_JOB_DESC", "Ziel- und ID-Datenname gelten nur für Jobs vom Typ \"Ausführbar\". Für das Ziel geben Sie host:port des Rechners an, auf dem der externe Job ausgeführt wird, wenn der Job entfernt ausgeführt wird. Für ID-Datenname geben Sie die ID-Daten an, die zur Ausführung des externen Jobs verwendet werden sollen."},
      {"JOB_WEIGHT_DESC", "Jobs, die parallele Abfragen enthalten, sollten diesen Wert auf die Anzahl von parallelen Nebenrechnern festlegen, die voraussichtlich gestartet werden sollen. "},  // PureLabel text    
      {"LOGGING_LEVEL_DESC", "Logging-Anforderungen für den Job angeben"}, // PureLabel text    
      {"MAX_RUNS_DESC", "Angabe, wie oft dieser Job maximal nacheinander ausgeführt werden kann. Danach wird der Status wird in \"COMPLETED\" geändert."}, // PureLabel text    
      {"MAX_RUN_DURATION_DESC", "Angabe, wie lange der Job maximal ausgeführt werden kann. Nach Ablauf dieser Zeit wird der Job gestoppt."}, // PureLabel text    
      {"RAISE_EVENTS_DESC", "Der Scheduler soll automatisch Ereignisse bei der Änderung des Status des ausgewählten Jobs generieren"}, // PureLabel text    
      {"MAX_FAILURES_DESC", "Angabe, wie oft ein Job in geplanten aufeinanderfolgenden Ausführungen nicht erfolgreich verlaufen kann, bevor er automatisch deaktiviert wird."}, // PureLabel text    
      {"INSTANCE_STICK_DESC", "Zur Benutzung in RAC. Wenn instanz_stickiness auf TRUE festgelegt ist, versucht Oracle Scheduler, den Job auf derselben Instanz wie bei der vorherigen Ausführung auszuführen."}, // PureLabel text    
      {"STOP_WIN_EXIT_DESC", "Wenn diese Option ausgewählt ist, wird der Job gestoppt, wenn das zugehörige Fenster geschlossen wird. "}, // PureLabel text    
      {"SCHEDULE_LIMIT_DESC", "Zeit, nach der ein Job, der nicht zur geplanten Zeit ausgeführt wurde, erneut geplant wird. Nur gültig bei sich wiederholenden Jobs."}, // PureLabel text    
      {"PERSISTENT_DESC", "Geben Sie an, ob der Job nach Abschluss gelöscht werden soll"}, // PureLabel text    
      {"RESTARTABLE_DESC", "Geben Sie an, ob der Job manuell neu gestartet werden kann (oder bei einem Fehler neu gestartet werden muss)."}, // PureLabel text    
      {"SEL_QUEUE_DESC", "Klicken Sie, um Queue auszuwählen. Bei einer sicheren Queue ist der Agent-Name obligatorisch."}, // PureLabel text    
      {"ERROR", "ERROR", },      // message box title error
      {"NO_ITEM_FOUND", "Kein Element gefunden", },             // dropdown - no item found
      {"ACTIONS", "Aktionen", },                          // PureColumnHeader   actions
      {"FILTER_STATUS", "Filter-Status", },           // PureLabel job list filter box
      {"EDIT_JOB", "Job bearbeiten:", },            // PurePageTitle first part
      {"NAME_SPECIFY", "Name muss angegeben werden", },  // Message name existing
      {"OWNER_SPECIFY", "Eigentümer muss angegeben werden", },  // Message owner existing   
      {"TRUE", "TRUE", },    // PureRadioButton
      {"FALSE", "FALSE", },  // PureRadioButton  
      {"JOB", "Job", },  // PureColumnHeader  
      {"END_DATE", "Enddatum", },  // PureColumnHeader  
      {"JOB_RUNNING", "Job {0} wird ausgeführt. Bitte warten...", },  // Message after access job runtime page 
      {"JOB_COMPLETE", "Job {0} ist abgeschlossen.", },  // Message inform job complete and exit runtime page and back to job list page 
      {"JOB_RUN_PROGRESS", "Fortschritt von gerade ausgeführtem Job", },
      {"VIEW_JOB", "Job anzeigen:", },
      {"SCHE_TYPE", "Typ von Ausführungsplan", },
      {"SEARCH_SEL_USER_PROG", "Suchen und Auswählen: Programm", },
      {"SEARCH_SEL_CLASS", "Suchen und Auswählen: Klasse", },
      {"SEARCH_SEL_SCHED", "Suchen und Auswählen: Ausführungsplan", },

      {"SEARCH_SEL_WIN", "Suchen und Auswählen: Zeitfenster und Zeitfenstergruppen", },
      {"SEARCH_SEL_PROC", "Suchen und Auswählen: Prozedur", },
      {"SEARCH_SEL_CHAIN", "Suchen und Auswählen: Gruppe", },
      {"WINDOW", "Zeitfenster", },         
      {"WINDOW_DESC", "Wählen Sie ein Zeitfenster oder eine Zeitfenstergruppe. Sie können den Job in mehreren Zeitfenstern ausführen, indem Sie die Zeitfenster in einer Zeitfenstergruppe zusammenfassen.", }, 
      {"SCHEDULE_DESC", "Wählen Sie einen bestehenden Ausführungsplan.", }, 
      {"FREQUENCY", "Häufigkeit", }, 
      {"PROCESS_ID", "Prozess-ID", }, 
      {"USER_NAME", "Benutzername", }, 
      {"LOG_INFO", "Log-Info", }, 
      {"ERROR_NO", "Fehler-Nr.", }, 
      {"REQ_START_DATE", "Startdatum von Anforderung", }, 
      {"ACT_START_DATE", "Aktuelles Startdatum", }, 

      {"RUN_DURATION", "Ausführungszeit (Minuten)", }, 
      {"DETAILS", "Details", }, // Click problem details to display log details
      {"OK", "OK", }, 
      {"REPEAT_INTERVAL", "Wiederholungsintervall", }, 
      {"CREATE_WINDOW", "Fenster erstellen", }, 
      {"CREATE_SCHEDULE", "Ausführungsplan erstellen", }, 
      {"SHOW_DETAILS", "Details anzeigen", }, 
      {"ARGUMENTS", "Argumente", }, 
      {"ARG_DESC", "Geben Sie die Argumentwerte des Jobs an.", }, 
      {"ORDER", "Reihenfolge", }, 
      {"DEFAULT", "Standardwert", }, 
      {"VALUE", "Wert", }, 
      {"ADD_ROW", "Weitere Zeile hinzufügen", }, 
      {"SHOW_ARGS", "Argumente anzeigen", }, 
      {"INDEFINITE", "Unbestimmt", },                   // PureColumnHeader
       {"IMMEDIATELY", "Sofort", },                   // PureColumnHeader
      {"SELECT_PROG", "Befehlsoption auswählen", },                   // PureRadioButton
      {"SELECT_SCHED", "Ausführungsplanungsoption auswählen", },                   // PureRadioButton
      {"FORCE_DROP", "Erzwingen", }, 
      {"SURE_STOP", "Möchten Sie Job {0} wirklich stoppen?", }, 
      {"JOB_STOP", "Job {0} ist gestoppt.", }, 
      {"CHAIN_STEP_RESTART", "Gruppenschritt {0} wurde neu gestartet.", }, 
      {"COMMAND_DESC", "Geben Sie den Befehlstyp für den Job an, und geben Sie dann die Befehlsanforderungen ein.", }, 
      {"SCHED_DESC", "Geben Sie die Ausführungsplanung mit einer der Optionen an.", }, 
      {"SCHED_CAL", "Ausführungsplanungsoption: Kalender", }, 
      {"SCHED_PLSQL", "Ausführungsplanungsoption: PL/SQL-Ausdruck", }, 
      {"SCHED_SCHEDULE", "Ausführungsplanungsoption: Bestehender Ausführungsplan", }, 
      {"SCHED_WIN", "Ausführungsplanungsoption: Zeitfenster", }, 
      {"SHOW_OPS", "Alle Vorgänge anzeigen", },            // PurePageTitle
      {"INLINE_PROG", "Inline-Programm", },                // PurePageTitle
      {"NO_SCHED_JOBS_FOUND", "Keine geplanten Jobs gefunden", },
      {"NO_RUNNING_JOBS_FOUND", "Keine gerade ausgeführten Jobs gefunden", },
      {"NO_UNSCHED_JOBS_FOUND", "Keine nicht geplanten Jobs gefunden", },
      {"NO_JOB_HIST_FOUND", "Keine Job-Historie gefunden", },
      {"CREATE", "Erstellen", },                         // PurePageTitle
      {"LAST_RUN_STATUS", "Letzter Ausführungsstatus", },           // PureColumnHeader
      {"DISABLED_DESC", "Ein deaktivierter Job ist ein Job der deaktiviert ist oder nach der Ausführung bestehen bleibt.", }, 
      {"ENABLE", "Aktivieren", },                         // PurePage checkbox enable  to tick   
      {"SEL_OWNER_DESC", "Klicken Sie, um den Eigentümer auszuwählen", }, 
      {"SEL_JOB_CLASS_DESC", "Klicken Sie, um die Job-Klasse auszuwählen", }, 
      {"SEL_PROG_DESC", "Klicken Sie, um das Programm auszuwählen", }, 
      {"SEL_SCHEDULE_DESC", "Klicken Sie, um den Ausführungsplan auszuwählen", }, 
      {"SEL_WIN_DESC", "Klicken Sie, um das Window oder die Window-Gruppe auszuwählen", }, 
      {"SEL_PROC_DESC", "Klicken Sie, um die gespeicherte Prozedur auszuwählen", },
      {"SEL_CHAIN_DESC", "Klicken, um Gruppe auszuwählen", }, 
      {"PRIORITY_DESC", "Bestimmt die Kontrollebene für die Zuweisung von Ressourcen bei gleichzeitigen Jobs innerhalb der Job-Klasse.", }, 
      {"COMMAND_TYPE", "Befehlstyp", }, 
      {"PROGRAM", "Programm", }, 
      {"EXECUTABLE_NAME", "Name von ausführbarer Datei", }, 
      {"CHANGE_CMD_TYPE", "Befehlstyp ändern", }, 
      {"INC_FULL_PATH", "Vollständigen Pfad aufnehmen", }, 
      {"PLSQL_TEXT", "PL/SQL", }, 
      {"INLINE_PLSQL", "PL/SQL", },                // PureRadioButton
      {"INLINE_SP", "Gespeicherte Prozedur", },                    // PureRadioButton
      {"INLINE_EXE", "Ausführbare Datei", },                    // PureRadioButton
      {"OFF", "Kein Logging (OFF)", },                    // PureRadioButton
      {"RUNS", "Nur Job-Ausführungen protokollieren (RUNS)", },                      // PureRadioButton
      {"FULL", "Alles protokollieren (FULL)", },                      // PureRadioButton
      {"FAILED_RUNS", "Nur protokollieren, wenn der Job nicht erfolgreich ausgeführt wird (FAILED_RUNS)", }, // PureRadioButton
      {"COMPLETE_DATE", "Abschlussdatum", }, 
      {"OP_DETAIL", "Vorgangsdetails", }, 
      {"RUN_DETAILS", "Details Ausführung", }, 
      {"FORCE_YES", "Löschen Sie den Job, und stoppen Sie jede gestartete Instanz.", },      // PureRadioButton
      {"FORCE_NO", "Wenn eine gestartete Instanz dieses Jobs vorhanden ist, wird sie nicht gelöscht.", },      // PureRadioButton
      {"PURGE_LOG", "Log leeren", },                // PureButtonText
      {"PURGE_ALL_LOGS", "Alle Logs leeren", },                // PureButtonText
      {"SURE_PURGE_ALL", "Möchten Sie alle Logs löschen?", },        // Confirm message   
      {"SURE_PURGE", "Welcher Umfang des Logs soll für Job {0} gelöscht werden? ", },  // Pop up message when click purge
      {"PURGE_ALL", "Alles leeren", },           // PureButtonText purge all contents
      {"PURGE_PART", "Anzahl von Tagen für die Beibehaltung von Logs", },           // PureButtonText purge records of days
      {"JOB_PURGE", "Log von Job {0} wird geleert", },           // Message inform job log purged
      {"JOB_PURGE_ALL", "Alle Logs werden geleert.", },           // Message inform all logs purged
      {"STOP_FORCE_YES","Job ordnungsgemäß stoppen. Wenn dies nicht erfolgreich ist, kann die Beendigung erzwungen werden." },      // PureRadioButton
      {"STOP_FORCE_NO","Job graceful stoppen." },      // PureRadioButton
      {"USER_DEFINED", "Benutzerdefiniert", },           // PureLabel
      {"USE_DEFAULT", "Standardwert verwenden", },           // PureRadioButton
      {"OPTION", "Option", },           // PureCoulumnHeader
      {"GLOBAL_ATTRIBUTES","Globale Scheduler-Attribute" },// PagePanel header
      {"ATTRIBUTE", "Attribut", }, // PageColumnHeader
      {"LOG_HIST_DES", "Aufbewahrungszeitraum in Tagen für Job- und Zietfenster-Logs", }, // PageColumnHeader
      {"DEF_TIMEZONE_DES", "Standardzeitzone für Scheduler", }, // PageColumnHeader
      {"MAX_JOB_SLAVE_DES", "Höchstanzahl von untergeordneten Job-Prozessen", }, // PageColumnHeader
      {"TIME_ZONE_TIP", "Auf die Zeitzonenoptionen kann aus dem Register Ausführungsplan in der Benutzeroberfläche Job erstellen zugegriffen werden.", }, // tooltip
      {"VIEW_RUN", "Ausführung anzeigen", }, // context menu item: view chain job run
      {"VIEW_DEFINITION", "Job-Definition anzeigen", }, // context menu item: view chain job
      {"CHAIN", "Gruppe", }, 
      {"CREATE_CHAIN", "Gruppe erstellen", }, 
      {"STEP_STATUS", "Schrittstatus", }, // chain run page: page panel
      {"EVALUATE_CHAIN", "Gruppe auswerten", }, // chain run page: button
      {"MORE_DETAIL", "Mehr Details", }, // chain run page: step status context menu item
      {"SKIP", "Überspringen", }, 
      {"PAUSE", "Unterbrechen", }, // chain run page: pause text - table column header  
      {"STEP_NAME", "Schrittname", }, // chain run page: step name
      {"STATE", "Zustand", }, // chain run page: step state
      {"CHAIN_OWNER", "Gruppeneigentümer", }, // page title
      {"CHAIN_NAME", "Gruppenname", }, // page title 
      {"ERROR_CODE", "Fehlercode", }, // table column header
      {"NO_STEP_FOUND", "Keine Schrittinformationen gefunden", },
      {"VIEW_DATA", "Daten anzeigen", }, // context menu item
      {"REAL_TIME_1MIN", "Echtzeit: Refresh in Abständen von 1 Min.", }, 
      {"REAL_TIME_MANUAL", "Echtzeit: Manuelles Refresh", }, 
      {"TOPOLOGY", "Topologie", }, // PageTabText
      {"SKIP_CHANGE", "SKIP wurde für Schritt {0} geändert.", }, // Message boxes in chain page
      {"PAUSE_CHANGE", "PAUSE wurde für Schritt {0} geändert.", }, 
      {"EVALUATE_CHAIN_MSG", "Gruppe in Job {0} wurde ausgewertet.", }, 
      {"EDIT_DEFINITION", "Job-Definition bearbeiten", }, // context menu item
      {"STOP_RUN", "Ausführung stoppen", }, // context menu item for chain run table
      {"VIEW_JOB_STATUS", "Job-Status anzeigen", }, // context menu item
      {"COMPLETED", "Abgeschlossen", },                // PagePullDown list value
      {"PAUSED", "Unterbrochen", },                // PagePullDown list value
      {"NOT_STARTED", "Nicht gestartet", },                // PagePullDown list value
      {"STOPPED", "Gestoppt", },                // PagePullDown list value
      {"SUCCEEDED", "Erfolgreich", },                // PagePullDown list value
      {"FAILED", "Nicht erfolgreich", },                // PagePullDown list value
      {"NA", "Nicht geplant", },                  // PagePullDown list value
      {"ALL", "Alle", },                      // PagePullDown list value
      {"NOW_RUNNING", "wird jetzt ausgeführt", },               // PagePullDown list value
      {"NONE", "Keine", },               // PagePullDown list value
      {"CHAIN_STALLED", "Gruppe blockiert", },               // PagePullDown list value
      {"RAISE_EVENTS", "Ereignisse auslösen", },               // PageCheckbox panel header
      {"JOB_STARTED", "Job gestartet", },               // PageCheckbox panel header
      {"JOB_SUCCEEDED", "Job erfolgreich", },               // PageCheckbox panel header
      {"JOB_FAILED", "Job nicht erfolgreich", },               // PageCheckbox panel header
      {"JOB_BROKEN", "Job unterbrochen", },                // PageCheckbox panel header
      {"JOB_COMPLETED", "Job abgeschlossen", },               // PageCheckbox panel header
      {"JOB_STOPPED", "Job gestoppt", },               // PageCheckbox panel header
      {"JOB_SCH_LIM_REACHED", "Grenzwert für Job-Ausführungsplan erreicht", },    // PageCheckbox panel header
      {"JOB_OVER_MAX_DUR", "Job über Max. Dauer", },               // PageCheckbox panel header
      {"JOB_DISABLED", "Job deaktiviert", },               // PageCheckbox panel header
      {"JOB_CHAIN_STALLED", "Jobgruppe blockiert", },               // PageCheckbox panel header
      {"INVALID_REQUEST", "Ungültige Anforderung", },
      {"RESTART", "Neu starten", },               // PurePageTitle
      };

  /* CODEUTIL-END */
}
