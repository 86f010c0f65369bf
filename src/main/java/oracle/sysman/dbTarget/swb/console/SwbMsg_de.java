/*
 * Supplies the German text for the Support Workbench console as fixed key/value pairs read through
 * the standard java.util.ResourceBundle lookup. The class adds nothing beyond handing its one
 * static table to ListResourceBundle, which reads the table the first time a key is needed and
 * answers later lookups from its own map. Each row pairs a String key with its display text. By
 * the ResourceBundle naming convention, the _de suffix marks this as the variant chosen for German
 * locales. Many values carry {0}, {1}, {2} placeholders that a caller fills in at display time.
 */
package oracle.sysman.dbTarget.swb.console;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle reads each row of getContents() as element 0, the String key, and element 1,
 * the value. A lookup for a key that is not in the table falls through to the parent bundle that
 * ResourceBundle.getBundle linked, if there is one. If no bundle in the chain has the key,
 * getString throws MissingResourceException.
 */
public class SwbMsg_de extends ListResourceBundle
  {
 
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle calls this when it
     * first needs the table and builds its lookup map from it, so the array's contents at that
     * moment are what the bundle serves. If a key appears twice, the later row overwrites the
     * earlier one in that map.
     */
    @Override
    public Object[][] getContents()
    {
      // A null key or value in any row makes ListResourceBundle throw NullPointerException while
      // it builds its map. That would stop every lookup in this bundle, not just the one bad row.
      return contents;
    }
    
    static final Object[][] contents =   {
			// Strings for the main Support Workbench page
			{ "SUPPORTWORKBENCH", "Support Workbench" },
														{ "SUPPORTWORKBENCH_TARGETNAME", "Support Workbench ({0})" },
														{ "TITLE", "Support Workbench" },
														{ "PROBLEMS_TITLE", "Support Workbench - Probleme" },
														{ "CHECKERS_TITLE", "Support Workbench - Checker" },
														{ "PACKAGES_TITLE", "Support Workbench - Packages" },
														{ "PROBLEMS", "Probleme ({0})" },
														{ "CHECKERS", "Pr\u00fcfungsergebnisse ({0})" },
														{ "PACKAGES", "Packages ({0})" },
														{ "SUMMARY", "Zusammenfassung" },
														{ "INFORMATION", "Support Workbench-Informationen" },
														{ "CHART_TITLE", "Performance und kritischer Fehler" },
														{ "TITLE_VIEW_CHOICE", "Anzeigen" },
														{ "TITLE_SEARCH", "Suchen" },
														{ "BTN_GO", "Los" },
														// Strings for advanced search
														{ "ADVSEARCH_TITLE", "Support Workbench: Erweiterte Suche" },
														{ "ADVSRCH_HEADER_CRITERIA", "Suchkriterien" },
														{ "ADVSRCH_CRITERIA_SRCHTGT", "Ergebnistyp" },
														{ "ADVSRCH_CRITERIA_PRBSRCHTGT", "Probleme" },
														{ "ADVSRCH_CRITERIA_INCSRCHTGT", "Vorf\u00e4lle" },
														{ "ADVSRCH_CRITERIA_OPTION", "Option" },
														{ "ADVSRCH_CRITERIA_PAGE", "Eintr\u00e4ge pro Seite" },
														{ "ADVSRCH_CRITERIA_DATERANGE", "Datumsbereich" },
														{ "ADVSRCH_CRITERIA_DATE_ALL", "Alle" },
														{ "ADVSRCH_CRITERIA_DATE_LAST", "Letzte" },
														{ "ADVSRCH_CRITERIA_DATE_LASTHOURS", "Stunden" },
														{ "ADVSRCH_CRITERIA_DATE_LASTDAYS", "Tage" },
														{ "ADVSRCH_CRITERIA_DATE_INTERVAL", "Zeitintervall" },
														{ "ADVSRCH_CRITERIA_DATE_START", "Startdatum" },
														{ "ADVSRCH_CRITERIA_DATE_STARTTIME", "Startzeit" },
														{ "ADVSRCH_CRITERIA_DATE_END", "Enddatum" },
														{ "ADVSRCH_CRITERIA_DATE_ENDTIME", "Endzeit" },
														{ "ADVSRCH_CRITERIA_FILTERS", "Filter" },
														{ "ADVSRCH_CRITERIA_FILTERS_INST", "Felder ausw\u00e4hlen und ..." },
														{ "ADVSRCH_CRITERIA_FILTERS_TIP", "W\u00e4hlen Sie ein Feld, und klicken Sie auf 'Filter hinzuf\u00fcgen'. Sie k\u00f6nnen dann einen Wert f\u00fcr das ausgew\u00e4hlte Feld angeben, um die Suche einzugrenzen." },
														{ "ADVSRCH_FILTERS_COL_FIELD", "Feld" },
														{ "ADVSRCH_FILTERS_COL_VALUE", "Wert" },
														{ "ADVSRCH_FILTERS_ALT", "Keine Filter definiert." },
														{ "ADVSRCH_FILTERS_BTN_ADD", "Filter hinzuf\u00fcgen" },
														{ "ADVSRCH_FILTERS_SUMMARY", "Filtertabelle" },
														{ "ADVSRCH_BTN_SEARCH", "Suchen" },
														{ "ADVSRCH_BTN_REMOVE", "Entfernen" },
														{ "ADVSRCH_HEADER_PRESULTS", "Ergebnisse" },
														{ "ADVSRCH_HEADER_PRESULTS_INC", "Ergebnisse: Vorf\u00e4lle" },
														{ "ADVSRCH_HEADER_PRESULTS_PRB", "Ergebnisse: Probleme" },
														{ "ADVSRCH_NO_SELECTION_WARNING", "Sie m\u00fcssen die zu entfernenden Filter ausw\u00e4hlen." },
														{ "ADVSRCH_INVALID_PAGESIZE",
															"Ung\u00fcltige Seitengr\u00f6\u00dfe: Sie muss zwischen {0} und {1} liegen." },
														{ "ADVSRCH_INVALID_LASTVALUE",
															"Ung\u00fcltiger letzter Wert: Er muss zwischen {0} und {1} liegen." },
														{ "ADVSRCH_EMPTY_LASTUNIT",
															"W\u00e4hlen Sie die Einheit des letzten Wertes." },
														{ "ADVSRCH_INVALID_INTERVAL",
															"Ung\u00fcltiges Zeitintervall." },

					// Strings for the Create User Reported Problem page
					{ "CREATE_URP_TITLE",  
             "Vom Benutzer berichtetes Problem erstellen" } , 
          { "CREATE_URP_INST",
					"W\u00e4hlen Sie einen Problemtyp, der Ihr Problem am Besten beschreibt." +
          " Beachten Sie, dass kritische Fehler automatisch erkannt und vom System als Probleme aufgezeichnet werden."},{ "CREATE_URP_INST1",
					"Bevor Sie fortfahren, wird empfohlen, dass Sie " +
          "den empfohlenen Advisor ausf\u00fchren, da das Problem dadurch gel\u00f6st " +
	  "und das Erstellen eines neuen Problems vermieden werden kann." },
					{ "CREATE_URP_INST_NOSEL",
          "Dieses System verf\u00fcgt \u00fcber keine vordefinierten Problemtypen, " +
	  "mit Ausnahme von kritischen Fehlern, die automatisch vom System erkannt " +
	  "und als Problem berichtet werden." },
          { "CREATE_URP_INST_NOSEL1",
          "Beschreiben Sie den Problemtyp, und fahren Sie mit dem Erstellen eines" +
	  " neuen, vom Benutzer berichteten Problems fort." },
					{ "CREATE_URP_TBL_HEADER", "Problemtyp ausw\u00e4hlen und ..." },
					{ "CREATE_URP_TBL_RUNADVISOR", "Empfohlenen Advisor ausf\u00fchren" },
					{ "CREATE_URP_TBL_NO_ADVISOR",
						"Mit diesem Problemtyp ist kein empfohlener Adivsor verkn\u00fcpft." },
					{ "CREATE_URP_TBL_CREATE",
						"Mit dem Erstellen des Problems fortfahren" },
					{ "CREATE_URP_TBL_COL_ISSUE", "Problemtyp" },
					{ "CREATE_URP_TBL_COL_DESC", "Beschreibung" },
          { "CREATE_URP_PROMPT_DESC", "Problembeschreibung" },
          { "CREATE_URP_TBL_COL_ADVISOR", "Empfohlener Advisor" },
					{ "CREATE_URP_TBL_SUMMARY", "Ausgabetyptabelle" },
					{ "CREATE_URP_SYS_PERF", "System-Performance" },
					{ "CREATE_URP_SYS_PERF_DESC", "Allgemeine Datenbank-Performance" },
					{ "CREATE_URP_QUERY_PERF", "Abfrage-Performance" },
					{ "CREATE_URP_QUERY_PERF_DESC", "SQL-Abfrage-Performance" },
					{ "CREATE_URP_WRONG_RESULT", "SQL-Fehler" },
					{ "CREATE_URP_WRONG_RESULT_DESC", "Nicht-Vorfall-SQL-Fehler" },
					{ "CREATE_URP_RES_USAGE", "Ressourcennutzung" },
					{ "CREATE_URP_RES_USAGE_DESC", "Speicher- oder Festplattenauslastung" },
					{ "CREATE_URP_INSTALL", "Installation und Konfiguration" },
					{ "CREATE_URP_INSTALL_DESC", "Installations- und Konfigurationsproblem" },
					{ "CREATE_URP_OTHER", "Keines der obigen" },
					{ "CREATE_URP_OTHER_DESC", "Geben Sie eine Beschreibung des Problems ein" },
					{ "CREATE_URP_TIP",
						"Wenn Sie ein vom Benutzer berichtetes Problem f\u00fcr kritische Fehler erstellen m\u00f6chten, " +
						"pr\u00fcfen Sie, ob das System schon ein Problem ermittelt und erstellt hat" },
					{ "CREATE_URP_NO_SELECTION_WARNING",
            "M\u00f6glicherweise m\u00fcssen Sie zuerst einen Problemtyp eingeben." },

					// Strings for IPS configuration page
					{ "IPSCONFIG_TITLE",
						"Vorfall-Packaging-Konfiguration anzeigen" },
					{ "IPSCONFIG_EDIT_TITLE",
						"Vorfall-Packaging-Konfiguration bearbeiten"  },
					{ "IPSCONFIG_CONFIRMATION", 
						"\u00c4nderungen an Vorfall-Packaging-Konfiguration" +
						" waren erfolgreich." },
					{ "IPSCONFIG_BTN_RESET",
						"Standardwerte zur\u00fcckschreiben" },
					{ "IPSCONFIG_RET_HEADER",
						"Erhaltung von Vorfalldaten" },
					{ "IPSCONFIG_RET_META",
						"Zeitraum f\u00fcr die Erhaltung von Vorfallmetadaten (Tag)"},
					{ "IPSCONFIG_DAYS_FORMAT", "{0} Tage" },
					{ "IPSCONFIG_MINUTES_FORMAT", "{0} Minuten" },
					{ "IPSCONFIG_UNIT_DAYS", "Tage" },
					{ "IPSCONFIG_UNIT_MINUTES", "Minuten" },
					{ "IPSCONFIG_RET_DATA",
						"Zeitraum f\u00fcr die Erhaltung von Dateien (Tag)" },
					{ "IPSCONFIG_RET_META_FORMAT", "{0} Tage" },
					{ "IPSCONFIG_IPS_HEADER", "Packaging-Einstellungen" },
					{ "IPSCONFIG_IPS_CUTOFF",
						"Altersgrenzwert f\u00fcr Aufnahme des Vorfalls (Tag)" },
					{ "IPSCONFIG_IPS_LEADINC",
						"Anzahl von fr\u00fcheren Vorf\u00e4llen" },
					{ "IPSCONFIG_IPS_TRAILINC",
						"Anzahl von nachfolgenden Vorg\u00e4ngen" },
					{ "IPSCONFIG_IPS_CORRtIME",
						"N\u00e4herung der Korrelationszeit (Min)" },
					{ "IPSCONFIG_IPS_CONTENTTIME",
						"Zeitfenster f\u00fcr Package-Inhalt (Stunde)" },
					{ "IPSCONFIG_IPS_INST",
						"Diese Einstellungen werden bei der Auswahl von Vorf\u00e4llen und Dateien aus einem Problem benutzt, wenn das Problem zu einem Package hinzugef\u00fcgt wird." },

					// Strings for Problems table
					{ "PTBL_ALT_TEXT", "Keine Probleme gefunden." },
					{ "PTBL_TITLE", "Probleme" },
					{ "PTBL_NO_PROBLEMS", "Keine Probleme gefunden." },
					{ "PTBL_BTN_CREATE_URP", "Vom Benutzer berichtetes Problem erstellen" },
					{ "PTBL_BTN_VIEW_PROBLEM", "Anzeigen" },
					{ "PTBL_BTN_PACKAGE_PROBLEMS", "Package" },
					{ "PTBL_BTN_CLOSE_PROBLEMS", "Schlie\u00dfen" },
					{ "LINK_ADV_SEARCH", "Erweiterte Suche" },
					{ "PTBL_HEADER1", "Problem ausw\u00e4hlen und ..." },
					{ "PTBL_HEADER2", "Probleme ausw\u00e4hlen und ..." },
					{ "PTBL_DETAIL_HEADER", "Vorf\u00e4lle - {0}" },
					{ "ITBL_HEADER", "Vorf\u00e4lle ausw\u00e4hlen und ..." },
					{ "ITBL_SUMMARY", "Ereignistabelle" },
					{ "PTBL_COL_ID", "ID" },
					{ "PTBL_COL_TARGET_TYPE", "Zieltyp" },
					{ "PTBL_COL_TARGET_NAME", "Zielname" },
					{ "PTBL_COL_INSTANCE_NAME", "Instanzname" },
					{ "PTBL_COL_DESC", "Beschreibung" },
					{ "PTBL_COL_SRNO", "SR-Nr." },
					{ "PTBL_COL_PKGS", "In Package integriert" },
					{ "PTBL_COL_INCS", "Anzahl von Vorf\u00e4llen" },
					{ "PTBL_COL_LCMT", "Letzter Kommentar" },
					{ "PTBL_COL_TIME", "Letzter Vorfall" },
					{ "PTBL_COL_ACTIVE", "Aktiv" },
					{ "PTBL_SUMMARY", "Problemtabelle" },

					// Strings for Problems table view choices
					{ "ACTIVE_CHOICE", "Alle Aktiven" },
					{ "TIME_CHOICE_24H", "Letzte 24 Stunden" },
					{ "TIME_CHOICE_2D", "Letzte 2 Tage" },
					{ "TIME_CHOICE_1WH", "Letzte Woche" },
					{ "TIME_CHOICE_ALL", "Alle" },

					// Strings for the list of summary items
					{ "NEW_PROBLEMS24",
						"Neue Probleme in den letzten 24 Stunden" },
					{ "NEW_INCIDENTSS24",
						"Neue Vorf\u00e4lle in den letzten 24 Stunden" },
					{ "ACTIVE_PROBLEMS",
						"Alle aktiven Probleme" },
					{ "ACTIVE_INCIDENTS",
						"Alle aktiven Vorf\u00e4lle" },
					{ "KNOWN_PROBLEMS", "Alle Probleme" },
					{ "KNOWN_INCIDENTS", "Alle Vorf\u00e4lle" },
					{ "DATA_CORRUPTION", "Datenbesch\u00e4digung" },
					{ "SQL_FINDINGS", "SQL-Ergebnisse" },
					{ "NO_CHECKER_FINDINGS", "Keine Ergebnisse" },
					{ "ACTIVE_PKGS", "Aktiv" },
					{ "PACKAGED_PKGS", "In Package integriert" },
					{ "UPLOADED_PKGS", "An Oracle gesendet" },
					{ "TOTAL_PKGS", "Gesamt" },
					{ "NEW_PROBLEMS24_DESC",
						"Anzahl von neuen Problemen in den letzten 24 Stunden" },
					{ "NEW_INCIDENTSS24_DESC",
						"Anzahl von neuen Vorf\u00e4llen in den letzten 24 Stunden" },
					{ "KNOWN_PROBLEMS_DESC", "Alle Probleme im System" },
					{ "KNOWN_INCIDENTS_DESC", "Alle Vorf\u00e4lle im System" },
					{ "DATA_CORRUPTION_DESC", "Anzahl von Ergebnissen der Pr\u00fcfung auf Datenbesch\u00e4digung" },
					{ "SQL_FINDINGS_DESC", "Anzahl von SQL-Ergebnissen" },
					{ "ACTIVE_PKGS_DESC", "Anzahl von Arbeits-Packages" },
					{ "PACKAGED_PKGS_DESC", "Anzahl von komprimierten Packages" },
					{ "UPLOADED_PKGS_DESC", "Anzahl von Packages, die an Oracle gesendet wurden" },
					{ "TOTAL_PKGS_DESC", "Anzahl von gesamten Packages" },

					// Strings for Packages table
					{ "PKGTBL_ALT_TEXT", "Keine Packages im System gefunden" },
					{ "PKGTBL_SUMMARY", "Package-Tabelle" },
					{ "PKGTBL_COL_NAME", "Name" },
					{ "PKGTBL_COL_STATUS", "Status" },
					{ "PKGTBL_COL_DESC", "Beschreibung" },
					{ "PKGTBL_COL_PKEYS", "Hauptproblemschl\u00fcssel" },
					{ "PKGTBL_COL_TIME", "Erstellt" },
					{ "PKGTBL_BTN_CREATE_PKG", "Leeres Package erstellen" },
					{ "PKGTBL_BTN_DELETE_PKGS", "L\u00f6schen" },

					// Miscellaneous strings for Problems table and page changer
					{ "PTBL_ROOT_ID", "Alle" },
					{ "PTBL_ROOT_DESC", "Alle Probleme" },
					{ "PTBL_SIGNLE_VIEW_WARNING", "Sie k\u00f6nnen nur ein Problem gleichzeitig anzeigen." },
					{ "PTBL_NO_SELECTION_WARNING", "Sie m\u00fcssen die Probleme zuerst ausw\u00e4hlen." },
					{ "EDIT_SR_PROMPT", "Geben Sie eine Service Request-Nummer (SR) ein" },
					{ "EDIT_BUGNO_PROMPT", "Geben Sie eine Bug-Nummer ein." },
					{ "ADVISOR_CENTRAL", "Zentrales Advisory" },
					{ "CHECKER_CENTRAL", "Zentrale Pr\u00fcfung" },
					{ "ALERT_LOG_CONTENT", "Inhalt des Alert Logs" },
					{ "ALERT_LOG_CONTENTS", "Inhalt des Alert Logs" },
					{ "ALERT_LOG_ERRORS", "Alert Log-Fehler" },
					{ "IPS_CONFIG", "Vorfall-Packaging-Konfiguration" },
					{ "DIAG_EVENT_SETTINGS",
						"Einstellungen f\u00fcr Diagnoseereignisse" },

					// Strings for Problem Detail page
					{ "PROBLEM_DETAIL", "Problemdetails: {0}" },
					{ "PD_BREADCRUMB_NAME", "Problemdetails: {0}" },
					{ "PD_BREADCRUMB_NAME_EXTRA", "Problemdetails: {0}" },
					{ "PD_LASTINCSUMMARY", "Letzter gedumpter Vorfall" },
					{ "PD_PROBLEM_KEY", "Problemschl\u00fcssel" },
					{ "PD_LAST_IMPACT", "Auswirkung" },
					{ "PD_SRNO", "SR-Nr." },
					{ "PD_BUGNO", "Bug-Nr." },
					{ "PD_PACKAGES", "In Package integriert" },
					{ "PD_CREATED", "Erstellt" },
					{ "PD_LAST_COMMENT", "Letzter Kommentar" },
					{ "PD_LAST_INCIDENT", "Zeitstempel" },
					{ "PD_FIRST_INCIDENT", "Erster Vorfall" },
					{ "PD_NO_INCIDENTS", "Anzahl von Vorf\u00e4llen" },
					{ "PD_INC_SRC", "Vorfallquelle" },
					{ "PD_LAST_FINDINGS", "Pr\u00fcfungsergebnisse" },
					{ "PD_LAST_CHECKERS", "Checker ausf\u00fchren" },
					{ "PD_LAST_FINDINGS_VAL", "{0} Ergebnisse" },
					{ "PD_LAST_CHECKERS_VAL", "{0} ausgef\u00fchrt" },
					{ "PD_ADVISOR_OUTPUT", "Verkn\u00fcpfte Advisor-Ergebnisse" },
					{ "PD_PACKAGES_DESC", "Packages" },
					{ "PD_LAST_INCIDENT_DESC", "Letzter Vorfall" },
					{ "PD_FIRST_INCIDENT_DESC", "Erster Vorfall" },
					{ "SYSTEM_GENERATED_INCIDENT", "Systemgeneriert" },
					{ "USER_GENERATED_INCIDENT", "Benutzergeneriert" },
					{ "USER_REPORTED_PROBLEM", "Vom Benutzer berichtetes Problem" },
					{ "PD_NODATA_MSG",
						"Dieses Problem enth\u00e4lt keine Diagnosedaten." },
					{ "PD_NODATA_LINE1",
						"Oracle Support kann dieses Problem erst effizient l\u00f6sen, nachdem Diagnosedaten generiert wurden." },
					{ "PD_NODATA_LINE2",
						"Wenn Sie schon Advisor ausgef\u00fchrt haben, klicken Sie auf " },
					{ "PD_NODATA_LINE2_1",
						" , um die Task-ID mit dem Problem zu verkn\u00fcpfen." },
					{ "PD_NODATA_LINE3", "Bitte " },
					{ "PD_NODATA_LINE3_1", " oder " },
					{ "PD_NODATA_LINE3_2",
						" damit Oracle Support dieses Problem besser verstehen kann." },
					{ "CLOSE_PROBLEM_MSG1",
						"M\u00f6chten Sie das Problem wirklich schlie\u00dfen: {0}?" },
					{ "CLOSE_PROBLEM_MSG2",
						"Nachdem das Problem geschlossen wurde, werden die verkn\u00fcpften Daten nach {0} Tagen gel\u00f6scht." },
					{ "CLOSE_INCIDENT_MSG1",
						"M\u00f6chten Sie den Vorfall wirklich schlie\u00dfen: {0}?" },
					{ "CLOSE_INCIDENT_MSG2",
						"Nachdem der Vorfall geschlossen wurde, werden die verkn\u00fcpften Daten nach {0} Tagen gel\u00f6scht." },
					{ "DELETE_PACKAGES_MSG",
						"Sollen die Packages wirklich gel\u00f6scht werden: {0}" },

					// String for the problem detail incident table
					{ "PD_ITBL_ALT_TEXT", "Keine Vorf\u00e4lle gefunden." },
					{ "PD_INCIDENTS", "Vorf\u00e4lle" },
					{ "PD_ACTIVITYLOGS", "Aktivit\u00e4ts-Log" },
					
		    // Strings for integration with Metalink
					{ "BTN_GOTO_METALINK", "Gehe zu My Oracle Support" },
		    
		    // Strings for Quick Packaging
		    { "BTN_QUICK_PACKAGE", "Quick Package" },

					// Strings for the task summary table
					{ "PD_TASK_CONTAINER", "Untersuchen und aufl\u00f6sen" },
					{ "PD_TASKS_SELFSERVICE", "Self Service" },
					{ "PD_TASKS_ORACLESUPPORT", "Oracle Support" },
					{ "PD_TASKS_DAMAGEASSESS", "Schaden testen" },
					{ "PD_TASKS_DIAGNOSIS", "Diagnose" },
					{ "PD_TASKS_RESOLVE", "Aufl\u00f6sen" },
					{ "PD_TASKS_WORKORACLE", "Diagnosedaten erfassen und senden" },
					{ "PD_TASKS_CLOSURE", "Protokollieren und schlie\u00dfen" },

					// Strings for the problem detail incident action
					{ "PD_INCTBL_STATE_ALL", "Alle Vorf\u00e4lle" },
					{ "PD_INCTBL_STATE_OPEN", "Offene Vorf\u00e4lle" },
					{ "PD_INCTBL_STATE_CLOSED", "Geschlossene Vorf\u00e4lle" },
					{ "INCTBL_COL_ID", "ID" },
					{ "INCTBL_COL_DESC", "Beschreibung" },
					{ "INCTBL_COL_HASDUMP", "Gedumpte Daten" },
					{ "INCTBL_COL_STATUS", "Status" },
					{ "INCTBL_COL_TIME", "Zeitstempel" },
					{ "INCTBL_COL_PROBLEM_ID", "Problem-ID" },
					{ "PD_INCTBL_SIGNLE_VIEW_WARNING",
						"Sie k\u00f6nnen nur einen Vorfall gleichzeitig anzeigen." },
					{ "PD_INCTBL_NO_SELECTION_WARNING",
						"Sie m\u00fcssen die Vorf\u00e4lle zuerst ausw\u00e4hlen." },

					// Strings for the problem detail action links
					{ "PD_VIEW_ALERT_LOG", "Alert Log" },
					{ "PD_VIEW_ALERT_LOG_CONTENTS",
						"Inhalt des Alert Logs anzeigen" },
					{ "PD_VIEW_ASSESSMENT", "Pr\u00fcfungsergebnisse" },
					{ "PD_RUN_FURTHER_ASSESS", "Pr\u00fcfungen ausf\u00fchren" },
					{ "PD_DATABASE_HEALTH",
						"Integrit\u00e4t der Datenbankinstanz" },
					{ "PD_VIEW_RELATED_PROBLEMS",
					"Zugeh\u00f6rige topologie\u00fcbergreifende Probleme "   },
					{ "PD_VIEW_DIAGNOSTIC_DUMPS",
						"Diagnose f\u00fcr letzten gedumpten Vorfall" },
					{ "PD_METALINK",
						"Gehe zu My Oracle Support and Research" },
		    { "PD_REPAIR", "Data Recovery Advisor" },
					{ "PD_ASSOCIATE_ADVISOR", "Advisor-Ergebnisse verkn\u00fcpfen" },
					{ "PD_ADDITIONAL_DUMPS",
						"Zus\u00e4tzliche Dumps und Testf\u00e4lle generieren" },
					{ "PD_PACKAGE_PROBLEM",
						"Problem in Package integrieren" },
					{ "PD_UPLOAD_PACKAGE",
						"Verarbeiten und Package an Oracle senden" },
					{ "PD_CREATE_SR",
						"Erstellen Sie einen Service Request bei My Oracle Support" },
					{ "PD_RECORD_SR",
						"Service Request-Nummer f\u00fcr Problem aufzeichnen" },
					{ "PD_CHECK_SR",
						"Pr\u00fcfen Sie den Service Request-Status mit My Oracle Support" },
					{ "PD_CLOSE_PROBLEM", "Problem schlie\u00dfen" },
					{ "PD_TOO_MANY_INCIDENTS",
						"Es sind weitere Vorf\u00e4lle vorhanden..." },

					// Strings for the problem detail activity log table
					{ "PD_ACTLOGTBL_COL_USER", "Benutzer" },
					{ "PD_ACTLOGTBL_COL_ACTION", "Aktion" },
					{ "PD_ACTLOGTBL_COL_JOBID", "Job-ID" },
					{ "PD_ACTLOGTBL_COL_STATUS", "Status" },
					{ "PD_ACTLOGTBL_COL_DESC", "Beschreibung" },
					{ "PD_ACTLOGTBL_COL_TIME", "Zeitstempel" },
					{ "PD_ACTLOGTBL_COMMENT", "Kommentar" },
					{ "PD_ACTLOGTBL_ADDCOMMENT", "Kommentar hinzuf\u00fcgen" },
					{ "PD_ACTLOGTBL_ALTTEXT", "Keine Benutzeraktivit\u00e4ts-Logs." },
					{ "PD_ACTLOGTBL_SUMMARY", "Aktivit\u00e4ts-Log-Tabelle" },

					// Strings for Packages in the problem detail page
					{ "PD_PACKAGES_HEADER", "Packages" },
					{ "PD_NO_PKGSEL", "Kein Package ausgew\u00e4hlt." },
					{ "PD_NO_PKGS_ALTTEXT", "Keine Packages f\u00fcr das Problem." },
					{ "PD_PKGS_SUMMARY", "Problem-Packages" },

		    // Strings for the problem detail page problem close page
		    { "PD_TITLE_CLOSE", "Best\u00e4tigung" },
					{ "PD_TITLE_CLOSE_PROBLEM", "Best\u00e4tigung: Problem schlie\u00dfen" },
					{ "ID_TITLE_CLOSE_INCIDENT", "Best\u00e4tigung: Vorfall schlie\u00dfen" },

					// Strings for Package Problem wizard
					{ "PD_TITLE_PACKAGE_SELMODE",
						"Package: Packaging-Modus ausw\u00e4hlen" },
					{ "PD_TITLE_PACKAGE_ADVPKG",
						"Benutzerdefiniertes Packaging: Package ausw\u00e4hlen" },
		    { "PD_PACKAGE_TITLE", "Package" },
		    { "PD_PACKAGE_QUICK", "Quick Packaging" },
		    { "PD_PACKAGE_QUICK_DESC", "Mit Quick Packaging wird eine Upload-Datei f\u00fcr" +
						" ein einzelnes Problem generiert und mit Standardoptionen an" +
						" Oracle gesendet" },
					{ "PD_PACKAGE_ADV", "Benutzerdefiniertes Packaging" },
					{ "PD_PACKAGE_ADV_DESC",
						"Mit dem benutzerdefinierten Packaging erhalten Benutzer die" +
						" folgenden zus\u00e4tzlichen Features." },
					{ "PD_PACKAGE_ADV_DESC1", "Package-Inhalt bearbeiten" },
					{ "PD_PACKAGE_ADV_DESC2", "Benutzerdaten bereinigen" },
					{ "PD_PACKAGE_ADV_DESC3",
						"Zus\u00e4tzliche Dumps und Testf\u00e4lle generieren" },
					{ "PD_PACKAGE_ADV_DESC4",
						"Auf der n\u00e4chsten Seite k\u00f6nnen Sie ein neues Package erstellen oder "+
	         "ausgew\u00e4hlte Probleme zu einem bestehenden Package hinzuf\u00fcgen."},
					{ "PD_PACKAGE_ADV_WARN_MSG", "Quick Packaging ist deaktiviert." },
					{ "PD_PACKAGE_ADV_WARN_LINE1",
						"Quick Packaging ist deaktiviert, weil Sie versuchen, mehr als" +
						" ein Problem in einem Package zu integrieren." },
					{ "PD_PACKAGE_ADV_WARN_LINE2",
						"Wenn mehrere Probleme in dem Package enthalten sind, kann der" +
						" Grenzwert f\u00fcr die Dateigr\u00f6\u00dfe leicht \u00fcberschritten werden." +
						" In diesem Fall m\u00fcssen Sie den Package-Inhalt m\u00f6glicherweise bearbeiten." },
					{ "PD_INST_PACKAGE_ADVPKG", "W\u00e4hlen Sie ein Package." },
					{ "PD_TIP_PACKAGE_ADVPKG",
						"Erstellen Sie ein neues Package, oder w\u00e4hlen Sie ein" +
						" bestehendes Package. Vorher ausgew\u00e4hlte Probleme werden zu" +
						" diesem Package hinzugef\u00fcgt." },
					{ "PD_PACKAGE_PKEYS", "Ausgew\u00e4hlte Probleme" },
					{ "PD_PACKAGE_CREATE", "Neues Package erstellen" },
					{ "PD_PACKAGE_SELECT", "Aus bestehenden Packages w\u00e4hlen" },
					{ "PD_PACKAGE_NAME", "Package-Name" },
					{ "PD_PACKAGE_DESC", "Package-Beschreibung" },
					{ "PD_PACKAGE_MAIN_PKEYS",
						"Hauptproblemschl\u00fcssel" },

		    // Strings for quick package wizard
		    { "FILE_SIZE_FORMAT", "{0} Byte" },
		    { "FILE_SIZE_FORMAT1", "{0} MB" },
		    { "FILE_SIZE_FORMAT_B", "{0} B" },
	       { "FILE_SIZE_FORMAT_KB", "{0} KB" },
		    { "FILE_SIZE_FORMAT_MB", "{0} MB" },
	       { "FILE_SIZE_FORMAT_GB", "{0} GB" },
		    { "FILE_SIZE_LT_10KB", "< 0.01" },
		    
		    { "PD_QPACKAGE_TITILE", "Quick Packaging" },
		    { "PD_QPACKAGE_TITLE_CREATE", "Quick Packaging: Neues Package erstellen" },
		    { "PD_QPACKAGE_TITLE_VIEW", "Quick Packaging: Inhalt anzeigen" },
					{ "PD_QPACKAGE_TITLE_MANIFEST",
						"Quick Packaging: Manifest anzeigen" },
		    { "PD_QPACKAGE_TITLE_SCHEDULE", "Quick Packaging: Ausf\u00fchrungsplan" },
		    { "PD_QPACKAGE_TITLE_REVIEW", "Quick Packaging: \u00dcberpr\u00fcfen" },
		    { "PD_QPACKAGE_DATABASE", "Ziel" },
		    { "PD_QPACKAGE_USER", "Angemeldet als" },
		    { "PD_QPACKAGE_MB", "{0} MB" },
		    { "PD_QPACKAGE_TRAIN_CREATE", "Neues Package erstellen" },
		    { "PD_QPACKAGE_TRAIN_VIEW", "Inhalte anzeigen" },
		    { "PD_QPACKAGE_TRAIN_MANIFEST", "Manifest anzeigen" },
		    { "PD_QPACKAGE_TRAIN_SCHEDULE", "Ausf\u00fchrungsplan" },
		    { "PD_QPACKAGE_TRAIN_REVIEW", "\u00dcberpr\u00fcfen" },
					{ "PD_QPACKAGE_INSTRUCTION",
						"Mit Quick Packaging generieren Sie eine Upload-Datei f\u00fcr" +
						" ein einzelnes Problem und senden diese mit Standardoptionen an" +
						" Oracle. Wenn Oracle Configuration Manager nicht eingerichtet" +
						" ist, wird die Upload-Datei dennoch erstellt, wird jedoch nicht" +
						" an Oracle gesendet." },
		    { "PD_QPACKAGE_CREATE_INSTRUCTION", "Package-Name und Beschreibung eingeben" },
		    { "PD_QPACKAGE_ITBL_HEADER", "In Package zu integrierende Vorf\u00e4lle" },
					{ "PD_QPACKAGE_USERDATA_WARN_MSG",
						"Die folgenden Dateien enthalten m\u00f6glicherweise Benutzerdaten." +
						" Wenn dies Probleme verursacht, verwenden Sie \"Benutzerdefiniertes" +
						" Packaging\" und bereinigen die Daten. " },
		    { "PD_QPACKAGE_SCHEDULE_INSTRUCTION", "W\u00e4hlen Sie den Ausf\u00fchrungsplan f\u00fcr das Generieren einer Upload-Datei" +
						" und das Senden dieser Datei an Oracle." },
		    { "PD_QPACKAGE_SCHEDULE_IMMEDIATELY", "Sofort" },
		    { "PD_QPACKAGE_SCHEDULE_LATER", "Sp\u00e4ter" },
					{ "PD_QPACKAGE_SCHEDULE_INFO",
						"Die Gesamtgr\u00f6\u00dfe der Packages vor der Komprimierung betr\u00e4gt {0} MB." },
					{ "PD_QPACKAGE_SCHEDULE_INFO1",
						"M\u00f6glicherweise dauert es einige Minuten, bis die Upload-Datei" +
						" generiert und an Oracle gesendet ist." },
					{ "PD_QPACKAGE_SCHEDULE_INFO2",
						"Gr\u00f6\u00dfere Upload-Dateien werden langsamer generiert und" +
						" an Oracle gesendet." },
					{ "PD_QPACKAGE_REVIEW_INSTRUCTION",
						"\u00dcberpr\u00fcfen Sie die unten vorgenommenen \u00c4nderungen. W\u00e4hlen" +
						" Sie \"Weiterleiten\", um fortzufahren, oder \"Zur\u00fcck\", um die" +
						" \u00c4nderungen zu bearbeiten." },
		    { "PD_QPACKAGE_REVIEW_PKG_DESC", "Package-Beschreibung" },
		    { "PD_QPACKAGE_REVIEW_JOB_SCHEDULE", "Job-Ausf\u00fchrungsplan" },
					{
						"PD_QPACKAGE_PROCESS_TITLE",
						"Packaging und Senden des Package: {0} an Oracle" },
					{
						"PD_QPACKAGE_PROCESS_TITLE1",
						"Generieren der Upload-Datei f\u00fcr Package: {0}" },
		    { "PD_QPACKAGE_STOP", "Packaging stoppen" },
		    { "PD_QPACKAGE_PACKAGING", "Packaging erfolgt." },
					{ "PD_QPACKAGE_UPLOADING_NOTSTARTED",
						"Senden des Packages an Oracle wurde nicht gestartet." },
					{ "PD_QPACKAGE_UPLOADING",
						"Senden des Packages an Oracle wurde nicht gestartet." },
		    { "PD_QPACKAGE_PACKAGED", "Packaging abgeschlossen." },
					{ "PD_QPACKAGE_UPLOADED",
						"Package an Oracle gesendet." },
		    { "PD_QPACKAGE_INFO0", "Package wird verarbeitet: {0}." },
					{ "PD_QPACKAGE_INFO",
						"Dies kann einige Minuten dauern. Das Package wird automatisch an" +
						" Oracle gesendet, nachdem es generiert wurde, wenn Sie diese Option" +
						" gew\u00e4hlt haben." },
					{ "PD_QPACKAGE_LIVELINK_WARN",
						"Oracle Configuration Manager nicht verf\u00fcgbar" },
					{ "PD_QPACKAGE_LIVELINK_WARN_MSG",
						"Das Package: {0} wurde erstellt, konnte jedoch nicht an" +
						" Oracle gesendet werden, weil Oracle Configuration Manager f\u00fcr" +
						" Ihr System nicht verf\u00fcgbar ist." +
						" Lesen Sie die Upload-Datei aus {1} ein, und senden Sie sie manuell an" +
						" {2} aus dem System, in dem Oracle Configuration Manager verf\u00fcgbar ist." },
					{
						"PD_QPACKAGE_SUCCESS",
						"Upload-Datei f\u00fcr Package: {0} wurde erfolgreich" +
						" generiert und an Oracle gesendet." },
					{
						"PD_QPACKAGE_SUCCESS1",
						"Upload-Datei f\u00fcr Package:{0} wurde erfolgreich" +
						" generiert. Die Upload-Datei ist in {1} gespeichert. Senden Sie sie" +
						" manuell an Oracle." },
					{
						"PD_QPACKAGE_FAILURE",
						"Generieren einer Upload-Datei f\u00fcr Package: {0} war nicht" +
						" erfolgreich." },
					{
						"PD_QPACKAGE_ENTERSR",
						"Ein Service Request muss erstellt werden, bevor die" +
						" Upload-Datei an Oracle gesendet wird." },
					{ "PD_QPACKAGE_METALINK", "Gehe zu My Oracle Support" },
					{ "PD_QPACKAGE_SR", "Service Request-Nummer (SR#)" },

					// Strings for the problem detail related problem page
					{ "PD_RELATED_TITLE",
					"Zugeh\u00f6rige topologie\u00fcbergreifende Probleme: {0} "},
					{ "PD_RELATED_INSTR",
					"Als N\u00e4chstes folgt eine Liste der Probleme, die mit Problem" +
					" {0} verkn\u00fcpft sind, nach Zeitpunkt des Vorkommens oder" +
					" nach Execution Context ID (ECID),"},
					{ "PD_RELATED_SELINCIDENT", "Vorfall" },
					{ "PD_RELATED_SAMEPK",
						"Probleme mit demselben Problemschl\u00fcssel" },
					{ "PD_RELATED_TIMEPROXIMITYL",
						"Probleme innerhalb des Zeitbereichs des letzten Vorfalls" },
					{ "PD_RELATED_TIMEPROXIMITYF",
						"Probleme innerhalb des Zeitbereichs des ersten Vorfalls" },
					{ "PD_RELATED_TIMEPROXIMITY",
					 "Probleme innerhalb des Zeitbereichs des ausgew\u00e4hlten Vorfalls" },
					{ "PD_RELATED_SAMEECIDL",
						"Probleme mit derselben ECID wie bei letztem Vorfall" },
					{ "PD_RELATED_SAMEECIDF",
						"Probleme mit derselben ECID wie bei erstem Vorfall" },
					{ "PD_RELATED_SAMEECID",
					 "Probleme mit derselben ECID wie bei ausgew\u00e4hltem Vorfall" },
					{ "PD_RELATED_TIME_FORMAT", "{0} Minuten" },
					{ "PD_RELATED_TIME_PROXIMITY", "Zeitn\u00e4he" },
					{ "PD_RELATED_FIRST_INCIDENT", "Erster Vorfall - {0}" },
					{ "PD_RELATED_LAST_INCIDENT", "Letzter Vorfall - {0}" },
					{ "PD_RELATED_OTHER_INCIDENT", "{0} - {1}" },

					// Strings for the problem detail additional dumps page
					{ "PD_ADDITIONAL_DUMPS_TITLE",
						"Zus\u00e4tzliche Dumps und Testf\u00e4lle: {0}" },
					{ "PD_ADDITIONAL_DUMPS_INSTR",
						"Die folgenden Dumps und Testf\u00e4lle sind zur Ausf\u00fchrung " +
						"verf\u00fcgbar. Diese Dumps und Testf\u00e4lle " +
						"generieren detailliertere Informationen, sodass Oracle " +
						"Support das Problem einfacher testen kann. Klicken Sie auf das " +
						"Symbol unter 'Gehe zu Task', um einen Dump oder Testfall zu generieren." },
					{ "PD_ADDITIONAL_DUMPS_ALTTXT",
						"Keine Dumps oder Testf\u00e4lle sind f\u00fcr das Problem verf\u00fcgbar." },
					{ "PD_ADDITIONAL_DUMPS_SUMMARY",
						"Tabelle mit zus\u00e4tzlichen Dumps und Tests" },
					{ "PD_COL_INCIDENT_ID", "Vorfall-ID" },
					{ "PD_COL_RUN_DUMPS", "Dump oder Testfall ausf\u00fchren" },
					{ "PD_ADDITIONAL_DUMPS_VIEW_ALL", "Alle" },
					{ "PD_ADDITIONAL_DUMPS_VIEW_RECOMMENDED", "Empfohlen" },

					// Strings for problem detail SQL Repair page
					{ "PD_SQLDIAGADV", "SQL Repair Advisor" },
					{ "PD_SQLDIAGADV_AVAILABLE", "Zur Ausf\u00fchrung verf\u00fcgbar." },
					{ "PD_SQLDIAGADV_RUNNING", "Wird ausgef\u00fchrt" },
					{ "PD_SQLDIAGADV_RESULTS", "Ergebnisse verf\u00fcgbar." },

					// Strings for the package detail page
					{ "PACKAGE_DETAIL", "Package-Details: {0}" },
					{ "PACKAGE_DETAIL_CUSTOMIZE", "Package anpassen: {0}" },
					{ "PKGD_BREADCRUMB_NAME", "Package-Details: {0}" },
					{ "PKGD_BREADCRUMB_NAME_EXTRA", "Package-Details: {0}..." },
					{ "PKG_STATUS", "Status" },
		    { "PKG_DESC", "Beschreibung" },
					{ "PKG_SIZE", "Gesamtgr\u00f6\u00dfe (nicht komprimiert)" },
					{ "PKG_INCREMENTAL_SIZE", "Inkrementelle Gr\u00f6\u00dfe (nicht komprimiert)" },
		    { "PKG_LARGE_SIZE", "Package-Gr\u00f6\u00dfe ist gr\u00f6\u00dfer als 2 GB" },
		    { "PKG_CREATED", "Erstellt" },
					{ "PKG_GEN_REQUIRED", "Generierung erforderlich" },
					{ "PKG_GEN_REQUIRED_DESC", "Generierung erforderlich" },
					{ "PKG_UPLOAD_REQUIRED", "Package muss an Oracle gesendet werden" },
					{ "PKG_UPLOAD_REQUIRED_DESC", "Package muss an Oracle gesendet werden" },
					{ "PKG_PROBLEMS", "Probleme in Package" },
					{ "PKG_PROBLEMS_DESC", "Probleme in Package" },
					{ "PKG_EXCLUDED_INCIDENTS", "Vorher vom Benutzer ausgeschlossene Vorf\u00e4lle" },
					{ "PKG_EXCLUDED_FILES", "Vom Benutzer ausgeschlossene Dateien" },
					{ "PKG_INCLUDE_INSTRUCTION", "Um sie wieder hinzuzuf\u00fcgen, klicken Sie auf \"Hinzuf\u00fcgen\" im Register Vorf\u00e4lle oder Dumps" },
					{ "PKG_CUSTOMIZE_INSTRUCTION",
						"Das Package kann angepasst werden, um den Inhalt zu bearbeiten, " +
						"um zus\u00e4tzliche Diagnosedaten zu generieren und aufzunehmen oder " +
						"um Benutzerdaten zu bereinigen. Wenn das Package bereit ist, kann es " +
						"zu Oracle Support gesendet werden. " },
					{ "PKG_BTN_CUSTOMIZE", "Package anpassen" },
					{ "PKG_BTN_FINALIZE", "Vorbereitung des Inhalts abschlie\u00dfen" },
					{ "PKG_BTN_GEN_PHYFILE", "Upload-Datei generieren" },
					{ "PKG_BTN_UPLOAD_PHYFILE", "An Oracle senden" },
					{ "PKG_BTN_REMOVE", "Ausschlie\u00dfen" },
					{ "PKG_BTN_ADD_INCIDENTS", "Vorf\u00e4lle hinzuf\u00fcgen" },
					{ "PKG_BTN_ADD_RECENT_INCIDENT", "Letzte Vorf\u00e4lle hinzuf\u00fcgen" },
					{ "PKG_INCREMENTAL", "Inhalt des inkrementellen Packages" },
					{ "PKG_FULL", "Inhalt des vollst\u00e4ndigen Packages" },
					{ "PKG_INCIDENTS", "Vorf\u00e4lle" },
		    { "PKG_DUMPSS", "Dateien" },
					{ "PKG_ACTIVITYLOGS", "Aktivit\u00e4ts-Log" },

					// Strings for the package detail task summary table
					{ "PKG_TASK_CONTAINER", "Packaging Tasks" },
					{ "PKG_TASKS_PREPARE", "Vorbereiten" },
					{ "PKG_TASKS_EDIT", "Inhalt bearbeiten" },
					{ "PKG_TASKS_SCRUB", "Benutzerdaten bereinigen" },
					{ "PKG_TASKS_DUMPS", "Zus\u00e4tzliche Diagnosedaten" },
					{ "PKG_TASKS_SENDTO", "An Oracle Support senden" },
					{ "PKG_ADD_PROBLEM", "Probleme hinzuf\u00fcgen" },
					{ "PKG_ADD_PROBLEM_TITLE",
						"Probleme zu Package hinzuf\u00fcgen: {0}" },
		    { "PKG_ADD_PROBLEM_SUB",
		      "W\u00e4hlen Sie hinzuzuf\u00fcgende Probleme. Beachten Sie, dass das Package " +
		      "eine maximale Gr\u00f6\u00dfe von 2 GB haben darf. Wenn Sie viele Probleme hinzuf\u00fcgen, " +
		      "kann die Package-Gr\u00f6\u00dfe \u00fcber diesen Grenzwert hinaus anwachsen." },
        { "PKG_REMOVE_PROBLEM", "Probleme ausschlie\u00dfen" },
		    { "PKG_REMOVE_PROBLEM_TITLE",
					"Probleme aus Package ausschlie\u00dfen: {0}" },
		    { "PKG_REMOVE_PROBLEM_SUB",
                      "W\u00e4hlen Sie Probleme, die aus dem Package ausgeschlossen " +
                      "werden sollen. Wenn Sie ein " +
                      "Problem ausschlie\u00dfen, werden alle Vorf\u00e4lle und Dateien, " +
                      "die mit diesem Problem verkn\u00fcpft sind, ebenfalls ausgeschlossen. Die " +
                      "Anzahl von ausgeschlossenen Dateien und Vorf\u00e4llen wird in der Seite mit den " +
                      "Package-Details aufgef\u00fchrt. Wenn Sie ausgeschlossene Probleme wieder " +
                      "aufnehmen m\u00f6chten, klicken Sie auf die Schaltfl\u00e4che 'Probleme hinzuf\u00fcgen' auf der " +
                      "Seite 'Package anpassen'." },
					{ "PKG_ADD_PROBLEM_BC", "Probleme hinzuf\u00fcgen" },
		    { "PKG_REMOVE_PROBLEM_BC", "Probleme ausschlie\u00dfen" },
		    { "PKG_GATHER_ADD_DUMP",
					"Zus\u00e4tzliche Dumps erfassen" },
		    { "PKG_COPYOUT",
					"Datei in Ziel kopieren, um Inhalt zu bearbeiten" },
		    { "PKG_COPYIN",
					"Datei in Quelle kopieren, um Inhalt zu ersetzen" },
          { "PKG_VIEW_MANIFEST",
  				    "Package-Manifest anzeigen" },
		    { "PKG_FINISH_PREP",
		      				"Vorbereitung des Inhalts abschlie\u00dfen" },
		    					{ "PKG_GEN_PHYFILE", "Upload-Datei generieren" },
          { "PKG_UPLOAD_PHYFILE",
  				    "Upload-Dateien anzeigen/senden" },

		    // Strings for table headings in the package detail page
		    { "PKG_INCTBL_COL_ID", "ID" },
		    { "PKG_INCTBL_COL_TYPE", "Typ" },
		    { "PKG_INCTBL_COL_PID", "Problem-ID" },
		    { "PKG_INCTBL_COL_DESC", "Beschreibung" },
		    { "PKG_INCTBL_COL_SIZE", "Gr\u00f6\u00dfe (MB)" },
	       { "PKG_INCTBL_COL_SIZE2", "Gr\u00f6\u00dfe" },
		    { "PKG_INCTBL_COL_TIME", "Zeitstempel" },
					{ "PKG_INCTBL_MAIN_INCIDENT",
						"Haupt" },
					{ "PKG_INCTBL_CORR_INCIDENT",
						"Korreliert" },
					{
						"PKG_INCTBL_NO_SELECTION_WARNING",
						"Sie m\u00fcssen die Vorf\u00e4lle zuerst ausw\u00e4hlen." },
		    { "PKG_DTBL_COL_SOURCE", "Quelle" },
		    { "PKG_DTBL_COL_FILE_NAME", "Name" },
		    { "PKG_DTBL_COL_FILE_SIZE", "Gr\u00f6\u00dfe (MB)" },
	       { "PKG_DTBL_COL_FILE_SIZE2", "Gr\u00f6\u00dfe" },
		    { "PKG_DTBL_COL_HAS_USERDATA", "Enth\u00e4lt Benutzerdaten"},
		    { "PKG_DTBL_COL_PKGED_BEFORE", "Vorher in Package integriert" },
		    { "PKG_DTBL_COL_FILE_DATE", "Zeitstempel" },
		    { "PKG_DTBL_COL_OLDFILE_SIZE", "Originalgr\u00f6\u00dfe (MB)" },
		    { "PKG_DTBL_COL_NEWFILE_SIZE", "Gr\u00f6\u00dfe nach Update (MB)",},
		    { "PKG_DTBL_COL_OLDFILE_DATE", "Zeit von Kopieren in Ziel"},
		    { "PKG_DTBL_COL_NEWFILE_DATE", "Zeit der Aktualisierung" },
		    { "PKG_DTBL_COL_FILE_PATH", "Pfad" },
		    { "PKG_DTBL_COL_FILE_VIEW", "Anzeigen" },
	       { "PKG_DTBL_INCIDENT", "Vorfall" },
	       { "PKG_DTBL_COMMON", "Gemeinsam" },
	       { "PKG_DTBL_EXTERNAL", "Extern" },
	       { "PKG_DTLB_HEADER", "Dateien ausw\u00e4hlen und ..." },
					{
						"PKG_DTBL_NO_SELECTION_WARNING",
						"Sie m\u00fcssen zuerst Dateien ausw\u00e4hlen." },
					{ "PKG_DTLB_BTN_ADD_INCIDENT_FILES",
						"Vorfalldateien hinzuf\u00fcgen" },
					{ "PKG_DTBL_BTN_ADD_EXTERNAL_FILES",
						"Externe Dateien hinzuf\u00fcgen" },
		    { "PKG_PTBL_NO_SELECTION_WARNING", "Sie m\u00fcssen die Probleme zuerst ausw\u00e4hlen." },
		    { "PKG_ACTLOGTBL_COMMENT", "Kommentar" },
		    { "PKG_ACTLOGTBL_ADDCOMMENT", "Kommentar hinzuf\u00fcgen" },

		    // Strings for tables in the package detail page
		    { "PKG_INCTBL_ALT_TEXT", "Keine Vorf\u00e4lle in dem Package." },
		    { "PKG_INCTBL_SUMMARY", "Package-Ereignistabelle" },
		    { "PKG_DUMPTBL_ALT_TEXT", "Keine Dateien in dem Package." },
		    { "PKG_DUMPTBL_SUMMARY", "Package Dumps" },
		    { "PKG_UATBL_ALT_TEXT", "Keine Benutzeraktivit\u00e4ts-Logs in dem Package." },

		    // Strings for the package detail add incidents page
		    { "PKG_ADD_INCIDENTS_TITLE", "Vorf\u00e4lle hinzuf\u00fcgen: {0}" },
					{ "PKG_ADD_INCIDENTS_SUBTITLE",
						"W\u00e4hlen Sie Vorf\u00e4lle, die zu dem Package hinzugef\u00fcgt werden sollen." +
						" Alle Dateien, die mit diesen Vorf\u00e4llen verkn\u00fcpft sind, werden ebenfalls hinzugef\u00fcgt." },
		    { "PKG_ADD_INCIDENTS_XHEADER",
					"Vorher vom Benutzer ausgeschlossene Vorf\u00e4lle" },
		    { "PKG_ADD_INCIDENTS_OHEADER", "Andere Vorf\u00e4lle f\u00fcr Hauptprobleme" },
					{ "PKG_ADD_PROBLEMS_XHEADER",
						"Vom Benutzer ausgeschlossene Probleme" },
		    { "PKG_ADD_PROBLEMS_OHEADER", "Andere Probleme" },
		    { "PKG_ADD_FILES_TITLE", "Dateien hinzuf\u00fcgen" },
		    { "PKG_ADD_FILES_SUBTITLE", "Hinzuzuf\u00fcgende Dateien ausw\u00e4hlen" },
					{ "PKG_ADD_FILES_XHEADER", "Vom Benutzer ausgeschlossene Dateien" },
		    { "PKG_ADD_FILES_OHEADER", "Andere Dateien f\u00fcr Hauptprobleme" },
					{ "PKG_ADD_INCIDENTS_XALT_TEXT",
						"Keine Vorf\u00e4lle gefunden." },
		    { "PKG_ADD_INCIDENTS_XSUMMARY", "Vorher vom Benutzer ausgeschlossene Vorf\u00e4lle" },
					{ "PKG_ADD_INCIDENTS_OALT_TEXT",
						"Keine Vorf\u00e4lle gefunden." },
		    { "PKG_ADD_INCIDENTS_OSUMMARY", "Andere Ereignisse" },
					{ "PKG_ADD_FILES_XALT_TEXT",
						"Keine vom Benutzer ausgeschlossenen Dateien." },
					{ "PKG_ADD_FILES_XSUMMARY",
						"Tabelle mit ausgeschlossenen Dateien" },
		    { "PKG_ADD_FILES_OALT_TEXT", "Keine anderen Dateien f\u00fcr Hauptprobleme verf\u00fcgbar."  },
		    { "PKG_ADD_FILES_OSUMMARY", "Tabelle mit anderen Dateien"},
          { "PKG_ADD_FILES_NO_SELECTION_WARNING", "Sie m\u00fcssen zuerst Dateien ausw\u00e4hlen." },

		    // Strings for the package detail add external file page
	       { "PKG_ADD_EXTFILE_TITLE", "Externe Dateien hinzuf\u00fcgen" },
		    { "PKG_ADD_EXTFILE_SUBTITLE", "Dateien ausw\u00e4hlen, die in dem Package hinzugef\u00fcgt werden sollen ..." },
		    { "PKG_ADD_EXTFILE_CONFIRM", "{0} wurde erfolgreich hinzugef\u00fcgt." },

		    // Strings for the package detail copy out file page
		    { "PKG_COPYOUT_TITLE", "Dateien in Ziel kopieren: {0}" },
					{ "PKG_COPYOUT_INSTR",
						"W\u00e4hlen Sie Dateien, die aus dem Package kopiert werden sollen. " +
						"Die Dateien k\u00f6nnten dann bereinigt werden, um sensible Daten zu entfernen. " +
						"Danach klicken Sie auf den Link 'Dateien in Quelle kopieren, um Inhalt zu " +
						"ersetzen' auf der Seite 'Package anpassen', um die bearbeiteten Dateien aufzunehmen." },
		    { "PKG_COPYOUT_FILES_HEADER", "Dateien, die in Ziel kopiert werden m\u00fcssen" },
					{ "PKG_COPYOUT_FILES_INST",
						"Dateien ausw\u00e4hlen, die in Ziel kopiert werden m\u00fcssen" },
		    { "PKG_COPYOUT_DEST_HEADER", "Zielordner" },
					{ "PKG_COPYOUT_DEST_INST",
						"Geben Sie den Zielordner ein, in den die Datei kopiert wird" },

		    // Strings for the package detail copy in file page
		    { "PKG_COPYIN_TITLE", "Dateien in Quelle kopieren: {0}" },
		    { "PKG_COPYIN_SUMMARY", "Package-Dateien, die in Quelle kopiert werden m\u00fcssen" },
					{ "PKG_COPYIN_SUBTITLE",
						"W\u00e4hlen Sie die Dateien, die in die Quelle kopiert werden " +
						"m\u00fcssen. Die ausgew\u00e4hlten Dateien ersetzen die unbearbeiteten " +
						"Dateien im Repository." },

		    // Strings for confirmation pages
          { "PKG_COPYOUT_CONFIRM",
	 				"Folgende Dateien wurden erfolgreich in Ziel kopiert." },
          { "PKG_COPYIN_CONFIRM",
	 				"Folgende Dateien wurden erfolgreich in Quelle kopiert." },
          { "PKG_ADDINCIDENT_CONFIRM",
	 				 "Vorf\u00e4lle ({0}) wurden erfolgreich wieder hinzugef\u00fcgt."},
          { "PKG_ADDDUMP_CONFIRM",
	 				 "Folgende Dateien wurden erfolgreich in Quelle kopiert." },
		    { "PKG_COPYOUT_ALT_TEXT",
	 				"Keine Dateien, die in Ziel kopiert werden m\u00fcssen" },
		    { "PKG_COPYOUT_SUMMARY",
	 				"Package-Dateien, die in Ziel kopiert werden m\u00fcssen" },
		    { "PKG_ADDPROBLEM_CONFIRM",
	 	   	 "Probleme ({0}) wurden erfolgreich hinzugef\u00fcgt."},
          { "PKG_REMPROBLEM_CONFIRM",
	 				 "Probleme ({0}) wurden erfolgreich entfernt."},
		    { "PKG_CREATED_CONFIRM",
	 					"Package({0}) wurde erfolgreich erstellt."},
          { "PKG_SELPACKAGE_CONFIRM",
	  				"Die folgenden Dateien wurden erfolgreich wieder zu dem Package hinzugef\u00fcgt."},

		    // Strings for the manifest file page
          { "PKG_MANIFEST_TITLE", "Package-Manifest: {0}" },
		    { "PKG_MANIFEST_FILE", "Pfad" },

		    // Strings for the existing package additional dumps page
		    { "PKG_ADDITIONAL_DUMPS_VIEW_ALL", "Alle" },
		    {
						"PKG_ADDITIONAL_DUMPS_INSTR",
						"Als N\u00e4chstes folgen zus\u00e4tzliche Dumps und Testf\u00e4lle, die Sie ausf\u00fchren " +
						"k\u00f6nnen, damit Oracle Support die Probleme in dem Package besser " +
						"diagnostizieren kann. W\u00e4hlen Sie eine Aktion, und klicken Sie auf " +
						"das Symbol 'Gehe zu Task', um sie auszuf\u00fchren. Die Ausgabe wird automatisch " +
						"in dem Package aufgenommen." },
          { "PKG_ADDITIONAL_DUMPS_ALTTXT",
					  "Keine Dumps oder Testf\u00e4lle sind f\u00fcr das Package verf\u00fcgbar"  },
		    { "PKG_ADDITIONAL_DUMPS_VIEW_DUMPS", "Dumps" },
		    { "PKG_ADDITIONAL_DUMPS_VIEW_TESTCASES", "Testf\u00e4lle" },

		    // Strings for the generate physical file page
		    { "PKG_GENPHY_TITLE", "Upload-Datei generieren: {0}" },
		    { "PKG_GENPHY_SIZEINFO", "Datei ist gro\u00df." },
		    { "PKG_GENPHY_INSTR",
					"Eine Upload-Datei ist eine komprimierte Form des Packages. " +
					"Nachdem eine Upload-Datei generiert wurde, k\u00f6nnen Sie sie " +
					"benutzen, um das Package an Oracle zu senden." },
					{ "PKG_GENPHY_INFO",
						"Das Generieren einer Upload-Datei f\u00fcr gr\u00f6\u00dfere Packages ist " +
						"ressourcenintensiv und kann mehrere Minuten dauern. Sie k\u00f6nnen " +
						"die Upload-Datei sofort oder zu einem sp\u00e4teren Zeitpunkt generieren. " +
						"Die aktuelle Package-Gr\u00f6\u00dfe vor der Komprimierung betr\u00e4gt {0} MB." },
					{
						"PKG_GENPHY_NOTE_TITLE",
						"Hinweis f\u00fcr Oracle Support" },
					{ "PKG_GENPHY_NOTE_INFO",
						"Der unten eingegebene Hinweis wird in der generierten Upload-Datei aufgenommen."  },
		    {
						"PKG_GENPHY_FILETYPE",
						"Package-Dateityp" },
          { "PKG_GENPHY_PKGTYPE_INCREMENTAL", "Inkrementell" },
		    { "PKG_GENPHY_PKGTYPE_FULL", "Vollst\u00e4ndig"},
		    					{
						"PKG_GENPHY_PKGTYPE_FULL_TIP",
						"Der gesamte Package-Inhalt wird in der Upload-Datei aufgenommen. " },
					{ "PKG_GENPHY_PKGTYPE_INCREMENTAL_TIP",
						"Nur Elemente, die seit dem letzten Generieren der Upload-Datei hinzugef\u00fcgt wurden, werden aufgenommen." },
		    // Strings for the package physical files page
		    { "PKG_PHYFILES_TITLE", "Upload-Dateien anzeigen/senden" },
					{ "PKG_PHYFILES_INSTR",
						"W\u00e4hlen Sie die Upload-Dateien, und klicken Sie auf 'An Oracle senden'." +
						" Die Upload-Datei wird mit Oracle Configuration Manager gesendet. Wenn" +
						" Oracle Configuration Manager nicht verf\u00fcgbar ist, verl\u00e4uft dieser" +
						" Vorgang nicht erfolgreich. In diesem Fall k\u00f6nnen Sie Oracle" +
						" Configuration Manager aktivieren, damit Enterprise Manager die Dateien" +
						" automatisch an Oracle senden kann. Sie k\u00f6nnen die Dateien auch manuell" +
						" an Oracle Support senden." },
		    { "PKG_PHYFILES_ALTTEXT", "Noch keine Upload-Dateien generiert"  },
		    { "PKG_PHYFILES_SUMMARY", "Upload-Dateien in Package integrieren" },
          { "PKG_PHYFILES_TBL_HEADER",
	 				"Upload-Dateien ausw\u00e4hlen und ..." },
          { "PKG_PHYFILES_BTN_UPLOAD",
	 				"An Oracle senden" },
		    { "PKG_PHYFILES_COL_FILENAME", "Name" },
		    { "PKG_PHYFILES_COL_PATH", "Pfad" },
		    { "PKG_PHYFILES_COL_SIZE", "Gr\u00f6\u00dfe (MB)" },
	       { "PKG_PHYFILES_COL_SIZE2", "Gr\u00f6\u00dfe" },
		    { "PKG_PHYFILES_COL_MODE", "Modus" },
		    { "PKG_PHYFILES_COL_TIME", "Erstellt" },
		    { "PKG_PHYFILES_COL_UPLOADEDTIME", "Gesendet um" },
		    { "PKG_PHYFILES_NOT_UPLOADED", "Noch nicht gesendet" },
		    {
						"PKG_PHYFILES_NO_SELECTION_WARNING",
						"Sie m\u00fcssen zuerst Upload-Dateien ausw\u00e4hlen." },

		    // Strings for the upload physical files page
          { "PKG_UPLOADPHYFILES_TITLE",
	 				"An Oracle zu sendende Upload-Dateien" },
		    { "PKG_UPLOADPHYFILES_SR", "Service Request-Nummer (SR)" },
					{ "PKG_UPLOADPHYFILES_INSTR",
						"W\u00e4hlen Sie eine Service Request-Nummer, \u00fcberpr\u00fcfen Sie die Dateien, und klicken Sie auf 'Weiterleiten', " +
						"um die Upload-Dateien an Oracle zu senden. Die Upload-Datei wird mit Oracle Configuration " +
						"Manager gesendet. Wenn Oracle Configuration Manager nicht verf\u00fcgbar ist, verl\u00e4uft der Vorgang nicht erfolgreich." },
          { "PKG_UPLOAD_TITLE",
	 				"An Oracle senden" },
				    {	"PKG_UPLOADPHYFILES_INFO",
						"Die Gesamtgr\u00f6\u00dfe der ausgew\u00e4hlten Packages betr\u00e4gt {0}. " +
						"Es kann einige Minuten dauern, die Packages an Oracle zu senden." },

		    // Strings for Finalize page
					{ "PKG_FINALIZE_INFO",
						"Die folgenden Dateien werden als relevant f\u00fcr das Package bestimmt und demnach zu dem Package hinzugef\u00fcgt." +
						" \u00dcberpr\u00fcfen Sie das Package, und bearbeiten Sie den Inhalt entsprechend. Nachdem Sie das Package bearbeitet haben," +
						" k\u00f6nnen Sie die Upload-Datei generieren und an Oracle senden." },
	         { "PKG_ADDRECENT_INFO",
	 				"Die folgenden neuen Vorf\u00e4lle werden hinzugef\u00fcgt."  },
		    { "PKG_FINALIZE_INFO_NODUMPS",
	 					"Keine Dateien werden hinzugef\u00fcgt." },
		    { "PKG_ADDRECENT_INFO_NOINCIDENTS",
	 					"Keine neuen Vorf\u00e4lle werden hinzugef\u00fcgt." },
		    { "PKG_FINALIZE_INFO_MOREDUMPS",
	 					"... Es sind {0} weitere Dateien vorhanden." },

		    // Various string for package status
		    { "PKG_STATUS_READY", "Aktiv" },
		    { "PKG_STATUS_FINALIZING", "Inhalt beenden" },
		    { "PKG_STATUS_FINALIZED", "Inhalt beendet" },
		    { "PKG_STATUS_GENERATING", "Upload-Datei wird generiert" },
		    { "PKG_STATUS_GENERATED", "Upload-Datei generiert" },
		    { "PKG_STATUS_UPLOADING", "An Oracle senden" },
		    { "PKG_STATUS_UPLOADED", "An Oracle gesendet" },

		    // String for correlation packages
          { "PKG_CREATEUPDATE_REMOTE_PACKAGES",
	 				"Korrelierte Packages erstellen/aktualisieren" },
          { "PKG_UPLOAD_REMOTE_PACKAGES",
	 				"Korrelierte Packages senden" },
          { "PKG_CORRELATED_TYPE", "Typ" },
          { "PKG_CORRELATED_TYPE_MAIN", "Haupt" },
          { "PKG_CORRELATED_TYPE_CORRELATED", "Korreliert" },

		    // Strings for the remote packages page
		    { "RPKGS_REMOTE_PACKAGES_TITLE", "Korrelierte Packages von Package: {0}" },
		    { "RPKGS_REMOTE_PACKAGES_INSTR",
					"Korrelierte Packages sind Packages aus Zielen, die mit dem aktuellen Ziel verkn\u00fcpft sind." +
					" Wenn zugeh\u00f6rige Probleme ermittelt werden, werden diese Probleme beim Erstellen in dem korrelierten Package aufgenommen." +
					" Das korrelierte Package enth\u00e4lt auch Trace-Dateien und andere zugeh\u00f6rige Daten." },
		    { "RPKGS_MAIN_PACKAGE_SUMMARY", "Haupt-Package - Zusammenfassung"},
		    { "RPKGTBL_COL_INSTANCE_NAME", "Instanzname"},
		    { "RPKGTBL_COL_CORRELATEDID", "ID" },
		    { "RPKGTBL_COL_HASINCIDENTS", "Enth\u00e4lt Probleme" },
		    { "RPKGTBL_COL_LASTUPDATED", "Zuletzt aktualisiert" },
		    { "RPKGTBL_COL_SIZE", "Gr\u00f6\u00dfe" },
		    { "RPKGTBL_COL_STATUS", "Status" },
		    { "RPKGTBL_ALT_TEXT",
	 "Keine anderen Instanzen f\u00fcr das Erstellen von korrelierten Packages" },
		    { "RPKGTBL_SUMMARY", "Korrelierte Packages"  },
        { "RPKGTBL_NO_SELECTION_WARNING", "Sie m\u00fcssen zuerst korrelierte Packages ausw\u00e4hlen." },
		    { "RPKGS_BTN_CREATE", "Erstellen" },
		    { "RPKGS_BTN_UPDATE", "Aktualisieren" },
		    { "RPKGS_BTN_UPLOAD", "An Oracle senden" },
        { "RPKGS_UPLOAD_TIP",
			          "Korrelierte Packages k\u00f6nnen nur an Oracle gesendet werden, nachdem die Upload-Dateien aus dem Haupt-Package gesendet wurden."},
        { "RPKG_STATUS_NOTCREATED", "Nicht erstellt"},
          { "RPKGS_NO_RELEVANT_CORRELATION",
	 				"Keines der ausgew\u00e4hlten korrelierten Packages muss erstellt werden." +
					" F\u00fcr die ausgew\u00e4hlten Instanzen wurden keine Diagnoseinformationen gefunden," +
					" die f\u00fcr die Probleme in dem Haupt-Package relevant sind."  },
		    // Strings for Incident Detail page
		    { "INCIDENT_DETAIL", "Vorfall-Details: {0}"},
		    { "INCD_BREADCRUMB_NAME", "Vorfall-Details: {0}"},
		    { "INCD_TAB_CHECKER", "Pr\u00fcfungsergebnisse" },
	       { "INCD_TAB_DUMP", "Dump-Dateien" },
		    { "INCD_TAB_USERACTION", "Zus\u00e4tzliche Diagnose" },
		    { "INCD_SUM_PKEY", "Problemschl\u00fcssel" },
		    { "INCD_SUM_STATUS", "Status" },
		    { "INCD_SUM_CREATED", "Zeitstempel" },
		    { "INCD_SUM_IMPACT", "Auswirkung" },
		    { "INCD_SUM_ECID", "ECID" },
	       { "INCD_SUM_DATADUMP", "Gedumpte Daten" },
	       { "INCD_SUM_SRC", "Quelle" },
	       { "INCD_SUM_SUSPCOMP", "Verd\u00e4chtige Komponente" },
	       { "INCD_SUM_SIGCOMP", "Signalisierende Komponente" },
	       { "INCD_SUM_CORRKEYS", "Korrelationsschl\u00fcssel" },
	       { "INCD_SUM_ADVOUT", "Verkn\u00fcpfte Advisor-Ergebnisse" },
          { "INCD_SUM_BTN_ASSOCIATE_ADVOUT", "Advisor-Ergebnisse verkn\u00fcpfen" },
          { "INCD_SUM_PURGEDATE", "L\u00f6schendatum" },
          { "INCD_SUM_HASFINDING", "Pr\u00fcfungsergebnisse" },
          { "INCD_SUM_PURGEENABLED", "{0} (L\u00f6schen aktiviert)"},
          { "INCD_SUM_PURGEDISABLED", "L\u00f6schen deaktiviert"},
          { "INCD_SUM_DISABLE_PURGE", "L\u00f6schen deaktivieren"},
          { "INCD_SUM_ENABLE_PURGE", "L\u00f6schen aktivieren"},
          { "INCD_SUM_SQLID", "SQL ID" },
          { "INCD_SUM_QLTEXT", "SQL-Text" },
	       { "INCD_SUM_USER", "Benutzer" },
	       { "INCD_SUM_MODULE", "Modul" },
	       { "INCD_SUM_ACTION", "Aktion" },
		    { "INCD_STATE_EMPTY", "Leer" },
		    { "INCD_STATE_INFLIGHT", "Erfassen" },
		    { "INCD_STATE_READY", "Bereit" },
		    { "INCD_STATE_TRACKING", "Tracking" },
		    { "INCD_STATE_CLOSED", "Geschlossen" },
		    { "INCD_STATE_DATAREMOVED", "Daten entfernt" },
		    { "INCD_STATE_PURGED", "Gel\u00f6scht" },
		    { "INCD_STATE_INCOMPLETE", "Unvollst\u00e4ndig" },
		    { "INCD_DTBL_COL_FILE_NAME", "Dateiname" },
		    { "INCD_DTBL_COL_FILE_SIZE", "Gr\u00f6\u00dfe (MB)" },
	       { "INCD_DTBL_COL_FILE_SIZE2", "Gr\u00f6\u00dfe" },
		    { "INCD_DTBL_COL_FILE_DATE", "Zeitstempel" },
		    { "INCD_DTBL_COL_FILE_PATH", "Pfad" },
		    { "INCD_DTBL_COL_FILE_VIEW" , "Inhalte anzeigen" },
		    { "INCD_DTBL_ALT_TEXT", "Keine Dateien in dem Vorfall" },
		    { "INCD_DTBL_SUMMARY", "Dumps-Tabelle" },
		    { "INCD_UATBL_HEADER", "Benutzeraktion ausw\u00e4hlen und ..." },
		    { "INCD_UATBL_ALT_TEXT", "Keine Benutzeraktionen f\u00fcr den Vorfall verf\u00fcgbar" },
		    { "INCD_UATBL_SUMMARY", "Benutzeraktionstabelle"},
		    { "INCD_UATBL_RUN", "Ausf\u00fchren" },
	       { "INCD_UATBL_GO", "Los" },
		    { "INCD_UATBL_VIEW", "Anzeigen" },
		    { "INCD_UATBL_VIEW_ALL", "Alle" },
		    { "INCD_UATBL_COL_NAME", "Name" },
		    { "INCD_UATBL_COL_DESC", "Beschreibung" },
		    { "INCD_UATBL_COL_USERDATA", "Kann Benutzerdaten enthalten" },
		    { "INCD_UATBL_COL_RECOMMENDED", "Empfohlen" },
		    { "INCD_UATBL_NO_SELECTION_WARNING",
              "Sie m\u00fcssen zuerst eine Benutzeraktion ausw\u00e4hlen." },

		    // Strings for user action page
		    { "RUNUA_TITLE", "Benutzeraktion ausf\u00fchren" },
		    { "RUNUA_SUMMARY_DESC", "Beschreibung" },
		    { "RUNUA_SUMMARY_COMP", "Komponente" },
		    { "RUNUA_PARAMETERS_PROMPT", "Geben Sie Werte f\u00fcr die folgenden Parameter ein," +
				" die mit dieser Benutzeraktion verkn\u00fcpft sind" },
		    { "RUNUA_PARAMETERS_HEADER", "Parameter" },
		    { "RUNUA_PARAMETERS_NAME", "Parametername" },
	       { "RUNUA_PARAMETERS_VAL", "Wert" },
	       { "RUNUA_PARAMETERS_DESC", "Beschreibung" },
	       { "RUNUA_PARAMETERS_ALTTEXT", "F\u00fcr diese Benutzeraktion sind keine Parameter erforderlich" },
	       { "RUNUA_PARAMETERS_SUMMARY", "Parametertabelle" },
	       { "RUNUA_SCHEDULE_TITLE", "Ausf\u00fchrungsplan" },
		    { "RUNUA_SCHEDULE_INFO", "Beachten Sie, dass sich die Belastung der Datenbank erh\u00f6hen kann," +
				  " w\u00e4hrend eine Benutzeraktion ausgef\u00fchrt wird."},
		    { "RUNUA_PROCESSING_TITLE", "Benutzeraktion wird ausgef\u00fchrt: {0} " },
		    { "RUNUA_PROCESSING_MSG", "Die Benutzeraktion: {0} wird ausgef\u00fchrt." },
		    { "RUNUA_PROCESSING_INFO0", "Die Benutzeraktion: {0} wird ausgef\u00fchrt." },
		    { "RUNUA_PROCESSING_INFO", "Die Belastung der Datenbank kann sich erh\u00f6hen, w\u00e4hrend" +
				  " eine Benutzeraktion ausgef\u00fchrt wird." },
		    { "RUNUA_SUCCESS_MSG", "Die Benutzeraktion: {0} ist erfolgreich abgeschlossen." },
		    { "RUNUA_FAILURE_MSG", "Die Benutzeraktion: {0} war nicht erfolgreich." },
		    { "RUNUA_SQLTEXT", "SQL-Text" },
		    { "RUNUA_SQLTEXT_PROMPT", "Text der zu analysierenden SQL-Anweisung eingeben" },
		    { "RUNUA_RUNCONFIRM_MSG1", "M\u00f6chten Sie die Benutzeraktion {0} wirklich ausf\u00fchren?" },
		    { "RUNUA_RUNCONFIRM_MSG2", "Diese Benutzeraktion wurde vorher erfolgreich ausgef\u00fchrt." },
		    { "INCD_APP_INFO", "Anwendungsinformation" },

		    // Strings for Create Package processing
		    { "PACKAGE_PROCESS_TITLE", "Das Package wird in einem Package integriert: {0}" },
		    { "PACKAGE_STOP", "Packaging stoppen"},
		    { "PACKAGE_PACKAGING", "Packaging erfolgt."},
		    { "PACKAGE_PACKAGED", "Packaging abgeschlossen."},
		    { "PACKAGE_INFO0", "Das Package: {0} wird gerade verarbeitet."},
		    { "PACKAGE_INFO", "Dies kann einige Minuten dauern."},
		    { "PACKAGE_SUCCESS", "Das Package: {0} wurde erfolgreich verarbeitet."},
		    { "PACKAGE_FAILURE", "Die Verarbeitung des Packages: {0} war nicht erfolgreich."},
		    { "PACKAGE_GEN_FAILURE",
				  "Die Upload-Datei konnte f\u00fcr das folgende Package nicht generiert werden: {0}."},
		    // Strings for Upload Package processing
		    { "UPLOAD_PROCESS_TITLE", "Package: {0} wird an Oracle gesendet" },
		    { "UPLOAD_STOP", "Prozess stoppen"},
		    { "UPLOAD_PACKAGING", "Package wird an Oracle gesendet."},
		    { "UPLOAD_UPLOADD", "Package gesendet."},
		    { "UPLOAD_INFO0", "Das Package: {0} wird gerade verarbeitet."},
		    { "UPLOAD_INFO", "Dies kann einige Minuten dauern."},
		    { "UPLOAD_SUCCESS", "Das Package: {0} wurde erfolgreich an Oracle gesendet."},
		    { "UPLOAD_FAILURE", " Package: {0} konnte nicht an Oracle gesendet werden."},
		    { "UPLOAD_FAILURE_INFO", "{1}. Senden Sie es manuell an Oracle."},
		    { "UPLOAD_NO_SERVICE",
				  "Die Upload-Datei f\u00fcr Package: {0} wurde generiert, konnte jedoch nicht" +
				  " an Oracle gesendet werden, Fehlermeldung: {1}." +
				  " Alternativ lesen Sie die Upload-Datei aus {2} ein" +
				  " und senden sie manuell an Oracle."},
		    { "UPLOAD_NO_SERVICE_2",
				  "Die Upload-Datei wurde generiert, konnte jedoch nicht" +
				  " an Oracle gesendet werden, Fehlermeldung: {1}." +
				  " Alternativ lesen Sie die Upload-Datei aus {2} ein" +
				  " und senden sie manuell an Oracle."},
            // Strings for Upload Package/Create SR
		    { "UPLOAD_ENTER_SR",
				"Geben Sie eine Service Request-Nummer (SR) f\u00fcr das Package ein."+
				" Die SR ist erforderlich, um das Package an Oracle zu senden."},
		    { "UPLOAD_SELECT_SR",
		   "W\u00e4hlen Sie eine Service Request-Nummer (SR) f\u00fcr das Package aus der Liste, oder geben Sie sie manuell ein."+
				" Die SR  ist erforderlich, um das Package an Oracle zu senden."},
		    { "UPLOAD_SCHEDULE_TITLE",
				"Ausf\u00fchrungsplan"},
		    { "UPLOAD_USER_OTHER_SR",
				"Andere"},

		    // Strings for Diagnostic Job Detail page
		    { "JOBDETAIL_TITLE", "Diagnose-Job" },
		    { "JOBDETAIL_ACTIONTYPE", "Aktion" },
		    { "JOBDETAIL_GOTOTASK", "Gehe zu Task" },
		    { "JOBDETAIL_STATUS", "Status" },
		    { "JOBDETAIL_DESC", "Beschreibung" },
		    { "JOBDETAIL_SCHEDULE", "Ausf\u00fchrungsplan" },
		    { "JOBDETAIL_ELAPSED", "Abgelaufene Zeit" },
		    { "JOBDETAIL_BTN_RESCHEDULE", "Ausf\u00fchrungsplan \u00e4ndern" },
		    { "JOBDETAIL_BTN_ABORT", "Abbruch" },
		    { "ALERTDETAIL_PROBLEMINFO", "Probleminformationen" },
		    { "ALERTDETAIL_INCIDENTINFO", "Vorfallinformationen" },
		    { "ALERTDETAIL_PROBLEM_HEADER", "Problemzusammenfassung" },
		    { "ALERTDETAIL_ALERT_HEADER", "Alert-Details" },
		    { "ALERTDETAIL_RECOMMENDED_ACTIONS", "Empfohlene Aktionen" },
		    { "ALERTDETAIL_VIEWP_BUTTON", "Problemdetails anzeigen" },
		    { "ALERTDETAIL_VIEWAP_BUTTON", "Alle Probleme anzeigen" },
		    { "ALERTDETAIL_VIEWCHECKER_BUTTON", "Pr\u00fcfungsberichte anzeigen" },
		    { "ALERTDETAIL_WITHIN_HOUR", "Innerhalb von 1 Stunde" },
		    { "ALERTDETAIL_WITHIN_DAY", "Innerhalb von 24 Stunden" },
		    { "ALERTDETAIL_WITHIN_WEEK", "Innerhalb von 7 Tagen" },
		    { "ALERTDETAIL_WITHIN_MONTH", "Innerhalb von 31 Tagen" },
		    { "ALERTDETAIL_TIMEWINDOW_HOUR", "Window f\u00fcr Vorfallzeit: 1 Stunde" },
		    { "ALERTDETAIL_TIMEWINDOW_DAY", "Window f\u00fcr Vorfallzeit: 24 Stunden" },
		    { "ALERTDETAIL_TIMEWINDOW_WEEK", "Window f\u00fcr Vorfallzeit: 7 Tage" },
		    { "ALERTDETAIL_TIMEWINDOW_MONTH", "Window f\u00fcr Vorfallzeit: 31 Tage" },
		    { "CLICK_TO_SELECT_INCIDENTS", "Klicken Sie hier, um die Vorf\u00e4lle von {0} bis {1} auszuw\u00e4hlen" },
		    { "ALERTDETAIL_INCIDENT_ERROR", "Vorfall - {0}"},
		    { "ALERTDETAIL_OPERATION_ERROR", "Vorgangsfehler - {0}"},
		    { "REPOSITORY_CONNECTION_ERROR", "Verbindung mit Repository konnte nicht hergestellt werden."},
		    { "INSUFFICIENT_RESOURCE_ERROR", "Nicht ausreichende Systemressource."},
		    { "INCIDENTS_BY_1HOUR", "Anzahl von Vorf\u00e4llen (innerhalb von 1 Stunde)"},
		    { "INCIDENTS_BY_24HOUR", "Anzahl von Vorf\u00e4llen (innerhalb von 24 Stunden)"},
		    { "INCIDENTS_BY_7DAYS", "Anzahl von Vorf\u00e4llen (innerhalb von 7 Tagen)"},
		    { "INCIDENTS_BY_31DAYS", "Anzahl von Vorf\u00e4llen (innerhalb von 31 Tagen)"},
		    { "INCIDENTS_BY_RANGE", "Anzahl von Vorf\u00e4llen"},
		    { "HOST_CREDS", "Host-ID-Daten" },
		    { "DB_CREDS", "Datenbank-ID-Daten" },

		    { "JOB_SUCCESS", "Der Job: {0} wurde erfolgreich weitergeleitet." },
		    { "JOB_FAILURE", "Beim Weiterleiten des Jobs ist ein Problem aufgetreten: {0}." },
		    // Generic error message
		    { "GENERIC_AGENT_ERROR",
						"Bei der Kommunikation mit dem EMAgent ist ein Problem aufgetreten. Starten Sie den Agent neu, und wiederholen Sie den Vorgang." },

		    { "ICON_KEY_HDR", "Symbolschl\u00fcssel" },
		    { "UA_ICON_KEY",
				  "Dies ist der Schl\u00fcssel f\u00fcr Symbole, " +
				  "die auf der Seite Zus\u00e4tzliche Dumps und Testf\u00e4lle benutzt werden." },
		    { "USERACTION_INCOMPLETE",
				  "Die Benutzeraktion ist aktuell nicht verf\u00fcgbar." },
		    { "USERACTION_READY",
				  "Die Benutzeraktion ist zur Ausf\u00fchrung verf\u00fcgbar, wurde jedoch noch nicht gestartet." },
		    { "USERACTION_STARTED",
				  "Die Benutzeraktion l\u00e4uft." },
		    { "USERACTION_SUCCESS",
				  "Die Benutzeraktion wurde erfolgreich abgeschlossen." },
		    { "USERACTION_FAILURE",
				  "Die Benutzeraktion war nicht erfolgreich." },

		    { "USERACTION_INCOMPLETE_SHORT",
				  "Unvollst\u00e4ndige Benutzeraktion" },
		    { "USERACTION_READY_SHORT",
				  "Bereit zur Ausf\u00fchrung der Benutzeraktion" },
		    { "USERACTION_STARTED_SHORT",
				  "Benutzeraktion wird ausgef\u00fchrt" },
		    { "USERACTION_SUCCESS_SHORT",
				  "Benutzeraktion abgeschlossen." },
		    { "USERACTION_FAILURE_SHORT",
				  "Benutzeraktion nicht erfolgreich" },
		    { "UA_ICON_KEY_HEADER", "Statussymbole" },

		    { "SCHEDULE_DISABLED", "Die Ausf\u00fchrungsplanung ist deaktiviert, weil die Zieldatenbank heruntergefahren ist." },

		    { "TRACE_HEADER", "Inhalt: {0}"},
		    { "TRACE_VIEWER_HEADER", "Trace Map" },
		    { "TRACE_FILENAME", "Datei" },
		    { "TRACE_MODIFED", "Ge\u00e4ndert" },
		    { "TRACE_SIZE", "Gr\u00f6\u00dfe"},
		    { "TRACE_DETAILS", "Details"},
		    { "TRACE_WARNING",
				  "Trace-Dateien sind nur f\u00fcr den internen Oracle-Gebrauch bestimmt." },
		    { "TRACE_COL_TRACERECORD", "Trace-Datens\u00e4tze" },
		    { "TRACE_SUMMARY", "Trace Map-Tabelle"},
		    { "TRACE_ALT_TEXT",
	 	 		"F\u00fcr die Trace-Datei sind keine Abschnittsdaten verf\u00fcgbar." },
		    { "TRACE_TIP_TEXT",
	 				"W\u00e4hlen Sie einen Abschnitt, um die detaillierten Trace-Datens\u00e4tze untern anzuzeigen." },
		    { "TRACE_INSTR",
	 			"Ein Trace Map enth\u00e4lt ein Inhaltsverzeichnis f\u00fcr eine Dump-Datei." },
		    { "TRACE_HOST_CRED_INFO",
	 				"Sie m\u00fcssen die Host-ID-Daten angeben, bevor Sie eine Trace-Datei anzeigen k\u00f6nnen." },
		    { "TRACE_HOST_CRED_INVALID",
	 				"Sie haben nicht die g\u00fcltigen Host-ID-Daten zur Anzeige einer Trace-Datei." },
		    { "TRACE_VERIFY_CREDENTIALS_FAILED",
	 "ID-Daten konnten nicht \u00fcberpr\u00fcft werden" },
          { "USE_PREFERRED_CREDENTIALS",
	 				"Bevorzugte ID-Daten verwenden" },
          { "SAVE_AS_PREFERRED_CREDENTIALS",
	 				"Als bevorzugte ID-Daten speichern" },
          { "OVERRIDE_PREFERRED_CREDENTIALS",
	 				"Bevorzugte ID-Daten au\u00dfer Kraft setzen" },
          { "HOST_USER_NAME",
	 				"Host-Benutzername" },
          { "HOST_PASSWORD",
	 				"Host-Kennwort" },
          { "CONFIRM_PASSWORD",
	 				"Kennwort best\u00e4tigen" },

		    { "ACTLOG_TYPE_COMMENT", "Kommentar" },
		    { "ACTLOG_TYPE_IPSUSERACTION", "Benutzeraktion" },
		    { "ACTLOG_TYPE_PACKAGE", "Package" },
		    { "ACTLOG_TYPE_UPLOAD", "An Oracle senden" },

		    { "ACTLOG_TYPE_CLOSE_PROBLEM", "Problem schlie\u00dfen" },
		    { "ACTLOG_TYPE_CLOSEINCIDENT", "Vorfall schlie\u00dfen" },
		    { "ACTLOG_TYPE_PACKAGE_UPLOAD", "Package an Oracle gesendet" },
		    { "ACTLOG_TYPE_PACKAGE_MODIFY", "Package \u00e4ndern" },

		    { "ACTLOG_PROBLEM_SETSR_DESC", "SR festlegen: {0}" },
		    { "ACTLOG_PROBLEM_SETBUGNO_DESC",
				  "Bug-Nummer festlegen: {0}" },
		    { "ACTLOG_PROBLEM_PKG_DESC",
				  "Package erstellt : ID = {0} Name= {1}"},
		    { "ACTLOG_PROBLEM_CLOSEINC_DESC", "Geschlossener Vorfall: {0}" },
		    { "ACTLOG_PROBLEM_CLOSEINCS_DESC", "Geschlossene Vorf\u00e4lle: {0}" },
		    { "ACTLOG_PACKAGE_DELETED_DESC",
				  "Package gel\u00f6scht : ID = {0} Name= {1}"},
		    { "ACTLOG_PROBLEM_GENPHY_DESC",
				  "Physische Datei erstellt: Package-ID = {0} Datei = {1}"},
		    { "ACTLOG_PROBLEM_GENPHYFAIL_DESC",
				  "Physische Datei konnte nicht erstellt werden: Package-ID = {0}"},
		    { "ACTLOG_PACKAGE_GENPHY_DESC", "Upload-Datei erstellt : {0}" },
		    { "ACTLOG_PROBLEM_UPLOADPHY_DESC",
				  "Upload-Datei gesendet : PackageId = {0} Datei = {1}" },
		    { "ACTLOG_PROBLEM_UPLOADPHYFAIL_DESC",
				  "Upload-Datei konnte nicht an Oracle gesendet werden: PackageId = {0} Datei = {1}" },
		    { "ACTLOG_PACKAGE_UPLOADPHY_DESC",
				  "Physische Datei: {0} an Oracle gesendet" },
		    { "ACTLOG_PROBLEM_RUNUA_DESC",
				  "Benutzeraktion erfolgreich ausgef\u00fchrt: {0} f\u00fcr Vorfall-ID = {1}" },
		    { "ACTLOG_PROBLEM_RUNUAFAIL_DESC",
				  "Benutzeraktion konnte nicht ausgef\u00fchrt werden: {0} f\u00fcr Vorfall-ID = {1}"},

					{ "ACTLOG_PACKAGE_ADDPRB_DESC",
						"Problem hinzugef\u00fcgt: {0}"},
					{ "ACTLOG_PACKAGE_REMPRB_DESC",
						"Problem ausgeschlossen: {0}"},
		    { "ACTLOG_PACKAGE_ADDINC_DESC",
					"Vorfall hinzugef\u00fcgt: {0}" },
		    { "ACTLOG_PACKAGE_REMINC_DESC", "Vorfall ausgeschlossen: {0}" },
		    { "ACTLOG_PACKAGE_ADDDMP_DESC", "Dump hinzugef\u00fcgt: {0}" },
		    { "ACTLOG_PACKAGE_REMDMP_DESC", "Dump entfernt: {0}" },
		    { "ACTLOG_PACKAGE_ADDEXTFILE_DESC",
					"Externe Datei hinzugef\u00fcgt: {0}"  },
		    { "ACTLOG_PACKAGE_COPYOUTDMP_DESC",
					"Dateien in Ziel kopieren: {0}" },
		    { "ACTLOG_PACKAGE_COPYINDMP_DESC",
					"Dateien in Quelle kopieren: {0}" },

		    // Error messages
		    { "ERRMSG_INVALID_TARGET", "Ung\u00fcltiges Ziel" },
		    { "ERRMSG_EMPTY_SRC", "Leerer SRC-Parameter" },
		    { "ERRMSG_ID_REQUIRED", "ID ist erforderlich." },
		    { "ERRMSG_FILEPATH_REQUIRED", "Dateipfad ist erforderlich" },
		    { "ERRMSG_NO_FILE", "{0} ist nicht vorhanden" },
		    { "ERRMSG_NO_INCIDENTS_IN_PKG", "Keine Vorf\u00e4lle in dem Package" },
		    { "ERRMSG_INVALID_PKG_ID", "Ung\u00fcltige Package-ID" },
		    { "ERRMSG_NO_FILES_SEL", "Keine Dateien ausgew\u00e4hlt" },
		    { "ERRMSG_EMPTY_COMMENT", "Leerer Kommentar kann nicht benutzt werden" },
		    { "ERRMSG_NO_INCIDENTS_SEL", "Keine Vorf\u00e4lle ausgew\u00e4hlt" },
		    { "ERRMSG_NO_TIMEPROXYMITY_SEL", "Keine Zeitn\u00e4he ausgew\u00e4hlt" },
		    { "ERRMSG_NO_STATE_SEL", "Kein Vorfallstatus ausgew\u00e4hlt" },
		    { "ERRMSG_NO_FIELD_SEL", "Kein Feld ausgew\u00e4hlt" },
		    { "ERRMSG_NO_FILTER_SEL", "Kein Filter ausgew\u00e4hlt" },
		    { "ERRMSG_INVALID_JOB_ID", "Ung\u00fcltige Job-ID" },
		    { "ERRMSG_EMPTY_SRCHTEXT", "Leerer Suchtext benutzt" },
		    { "ERRMSG_MAINPKG_SR_UNAVAILABLE", "F\u00fcr das Haupt-Package ist keine SR wegen eines der Probleme registriert." +
				" Pr\u00fcfen Sie, ob die Upload-Dateien des Haupt-Packages an Oracle gesendet wurden." },
					{ "ERRMSG_MAIN_PACKAGE_NOT_READY",
						"Der Vorgang mit den korrelierten Packages kann nicht abgeschlossen werden, weil das Haupt-Package nicht bereit ist." },
		    { "ERRMSG_EMPTY_PKGTYPE", "Leerer Package-Typ"},
		    { "ERRMSG_INVALID_PKGTYPE", "Ung\u00fcltiger Package-Typ" },
		    { "ERRMSG_NO_INCIDENT_SEL", "Keine Vorf\u00e4lle ausgew\u00e4hlt" },
		    { "ERRMSG_INVALID_TRACE_FILE", "Ung\u00fcltige Trace-Datei"},
		    { "ERRMSG_INCIDENT_ID_REQUIRED", "Vorfall-ID ist erforderlich" },
		    { "ERRMSG_INVALID_SCHEDULE", "Ung\u00fcltiger Ausf\u00fchrungsplan"},
		    { "ERRMSG_INVALID_PKGNAME", "Ung\u00fcltiger Package-Name" },
		    { "ERRMSG_EMPTY_PKGNAME", "Leerer Package-Name" },
		    { "ERRMSG_TOOLONG_PKGNAME", "Der eingegebene Package-Name ist zu lang" },
		    { "ERRMSG_EMPTY_SCHEDULETYPE", "Leerer Ausf\u00fchrungsplantyp" },
		    { "ERRMSG_EMPTY_DESTPATH", "Zielordner darf nicht leer sein" },
		    { "ERRMSG_UACT_NOTARGETUP",
				  "Die ausgew\u00e4hlte Benutzeraktion kann nicht ausgef\u00fchrt werden, weil die Zieldatenbank dazu hochgefahren sein muss" },
		    { "ERRMSG_NO_UACT_SEL", "Keine Benutzeraktion ausgew\u00e4hlt"},
		    { "ERRMSG_DUPLICATE_PKGNAME",
				  "Der Package-Name wird schon f\u00fcr ein anderes Package benutzt." },
		    { "ERRMSG_NO_PACKAGE", "Package ist nicht vorhanden." },

					{ "ERRMSG_URP_NOSEL",
						"Keine Auswahl getroffen." },
					{ "ERRMSG_URP_FAILTOCREATE",
						"Das vom Benutzer berichtete Problem konnte nicht erstellt werden" },

		    { "ERRMSG_EMPTY_HOSTNAME", "Leerer Host-Benutzername"},
		    { "ERRMSG_EMPTY_HOSTPASSWD", "Leeres Host-Kennwort"},
		    { "ERRMSG_INVALID_PROBLEMID", "Ung\u00fcltige Problem-ID"},
		    { "ERRMSG_INVALID_SR", "Ung\u00fcltiger SR"},
          { "ERRMSG_SR_REQUIRED",
			"Service Request-Nummer (SR) ist f\u00fcr das Senden eines Packages an Oracle erforderlich. Rufen Sie einen SR von My Oracle Support ab, und" +
			" registrieren Sie ihn zuerst mit dem Problem."},
		    // Internal error messages
		    { "ERRMSG_FETCHLET_CONNECTION", "Kommunikation mit Fetchlet nicht erfolgreich"},
		    { "ERRMSG_DATA_FORMAT", "Ung\u00fcltiges Datenformat"},
		    { "ERRMSG_NO_MORE_DATA", "Keine Daten mehr in Ergebnismenge" },
		    { "ERRMSG_I_FETCHLET_INTERNAL", "Interner Fehler: Fetchlet " },
		    { "ERRMSG_I_TARGET_TYPE", "Unbekannter Zieltyp" },
		    { "ERRMSG_I_UNKNOWN_RELATION", "Unbekannte Relation" },
		    { "ERRMSG_I_RELATION_INSTANTIATION", "Ein Datensatz konnte nicht instanziiert werden" },
		    { "ERRMSG_I_RELATION_ILLEGALACCESS", "Ein Datensatz konnte nicht instanziiert werden: unzul\u00e4ssiger Zugriff" },
		    { "ERRMSG_I_RELATION_CLASSNOTFOUND", "Ein Datensatz konnte nicht instanziiert werden: Klasse nicht gefunden" },
		    { "ERRMSG_I_UNKNOWN_FIELD", "Unbekannter Feldname" },
		    { "ERRMSG_I_FIELD_INDEX", "Ung\u00fcltiger Feldindex" },
		    { "ERRMSG_I_FIELD_NOT_SET", "Kein Wert f\u00fcr Feld festgelegt" },
		    { "ERRMSG_I_INVALID_QUERYCMD", "Ung\u00fcltiger Abfragebefehl" },
		    { "ERRMSG_I_ADR_ERROR", "ADR-Vorgang nicht erfolgreich" },
		    { "ERRMSG_I_OPERATION_ERROR", "Vorgang nicht erfolgreich" },
		    { "ERRMSG_I_CSV_FORMAT", "CSV-Format" },
		    { "ERRMSG_I_CSV_UNMATCHED_QUOTE", "Nicht \u00fcbereinstimmendes Anf\u00fchrungszeichen in CSV" },
		    { "ERRMSG_I_NO_MORE_RECORD", "Keine weiteren Daten aus Ergebnis" },
		    { "ERRMSG_I_UNKNOWN_PROBLEMID", "Unbekannte Problem-ID" },
		    { "ERRMSG_I_UNKNOWN_INCIDENTID", "Unbekannte Vorfall-ID" },
		    { "ERRMSG_I_NOT_IMPLEMENTED", "Nicht implementiert" },
		    { "ERRMSG_I_NO_RECORDCLASS", "Keine Datensatzklasse definiert" },
		    { "ERRMSG_I_INVALID_OP", "Ung\u00fcltiger Vorgang" },
		    { "ERRMSG_I_INCOMPATIBLE_SELECTION", "Die ausgew\u00e4hlten Elemente sind f\u00fcr diesen Vorgang nicht kompatibel." },
		    { "ERRMSG_DIAG_JOB_OP", "Fehler bei Job-Vorgang" },
		    { "ERRMSG_DIAG_TARGET_OP", "Fehler bei Zielvorgang" },
		    { "ERRMSG_INVALID_PARAMETER", "Ung\u00fcltige Parameter" },
		    { "ERRMSG_REPOSITORY_CONNECTION", "Verbindung mit Repository konnte nicht hergestellt werden" },
		    { "ERRMSG_INSUFFICIENT_RESOURCE", "Nicht ausreichende Systemressource." },
		    { "ERRMSG_NO_UPLOAD_SERVICE", "Hochladen-Dienst ist nicht verf\u00fcgbar" },
		    { "ERRMSG_INVALID_JOBID", "Ung\u00fcltige Job-ID" },
		    { "ERRMSG_CCR_INVALID_SR", "Oracle Configuration Manager: Ung\u00fcltiges SR-Format" },
		    { "ERRMSG_CCR_NO_SUCH_REQ", "Oracle Configuration Manager: Keine derartige Anforderung weitergeleitet" },
		    { "ERRMSG_CCR_INVALED_UPLOAD_STATE", "Oracle Configuration Manager: Der Diagnose-Upload f\u00fcr dieses Package hat einen ung\u00fcltigen Status" },
		    { "ERRMSG_CCR_INVALID_REG_KEY", "Oracle Configuration Manager: Oracle Configuration Manager ist nicht registriert" },
		    { "ERRMSG_CCR_INVALID_COMMAND", "Oracle Configuration Manager: Dies ist kein g\u00fcltiger Befehl f\u00fcr das Hochladen der Diagnose" },
		    { "ERRMSG_CCR_INTERNAL_ERROR", "Oracle Configuration Manager: Interner Fehler" },
		    { "ERRMSG_CCR_STATE_ACCESS_ERROR", "Oracle Configuration Manager: Auf den Status f\u00fcr das Hochladen der Diagnose konnte nicht zugegriffen werden" },
		    { "ERRMSG_INTERNAL_ERROR", "Interner Fehler" },
		    { "ERRMSG_INVALID_POS", "Ung\u00fcltige Position" },
		    { "ERRMSG_NOMULTITARGET_PACKAGES", "Probleme aus mehreren Zielen k\u00f6nnen nicht in einem Package integriert werden." },
		    { "ERRMSG_NOMULTITARGET_CLOSINGS", "Probleme aus mehreren Zielen k\u00f6nnen nicht im Batch-Verfahren geschlossen werden." },


		    { "ERRMSG_REMOTEPACKAGE_CREATE_FAILED", "Eines oder mehrere der ausgew\u00e4hlten korrelierten Packages konnte nicht erstellt werden - {0}." },
		    { "ERRMSG_REMOTEPACKAGE_UPDATE_FAILED", "Eines oder mehrere der ausgew\u00e4hlten korrelierten Packages konnte nicht aktualisiert werden - {0}." },
		    { "ERRMSG_REMOTEPACKAGE_UPLOAD_FAILED",
		      "Eines oder mehrere der ausgew\u00e4hlten korrelierten Packages konnte nicht an Oracle gesendet werden - {0}." },
		    { "ERRMSG_REMOTEPACKAGE_CREATED", "Eines oder mehrere der ausgew\u00e4hlten korrelierten Packages ist schon erstellt." },
		    { "ERRMSG_REMOTEPACKAGE_NOTCREATED", "Eines oder mehrere der ausgew\u00e4hlten korrelierten Packages wurde noch nicht erstellt." },
		    { "ERRMSG_REMOTEPACKAGE_NOUPLOADFILE",
		      "F\u00fcr eines oder mehrere der ausgew\u00e4hlten korrelierten Packages sind keine Upload-Dateien generiert." },
		    { "ERRMSG_REMOTEPACKAGE_AGENTDOWN", "Auf den Agent kann nicht zugegriffen werden" },

		    // Metalink errors
		    { "ERRMSG_OCM_NOT_INSTALLED", "Oracle Configuration Manager (OCM) ist nicht verf\u00fcgbar. Installieren Sie OCM, damit EM" +
				" die Upload-Dateien automatisch an Oracle senden kann" },

		    { "ERRMSG_OCM_INVALID_SR_FORMAT", "Die eingegebene Service Request-(SR-)Nummer hat das falsche Format. Das Format" +
				" muss 'X.YYY' entsprechen, wobei X  eine beliebige Folge der Ziffern 0 bis 9 sein kann und Y eine einzelne Ziffer darstellt." +
				" Pr\u00fcfen Sie die SR-Nummer in My Oracle Support, und geben Sie die korrekte SR-Nummer ein" },

					{ "ERRMSG_OCM_FILE_ALREADY_UPLOADED",
						"Die Upload-Datei, die Sie an Oracle senden m\u00f6chten, wurde schon von Oracle Support empfangen oder wird gerade hochgeladen."+
						" Brechen Sie den gerade ausgef\u00fchrten Upload-Vorgang ab, oder geben Sie eine andere Service Request-Nummer an." },

					{ "ERRMSG_OCM_INVALID_SR",
						"Die eingegebene Service Request-(SR-)Nummer ist f\u00fcr diese Upload-Datei ung\u00fcltig. Pr\u00fcfen Sie die SR-Nummer in My Oracle Support, und geben" +
						" Sie die korrekte SR-Nummer ein" },

		    { "ERRMSG_OCM_SERVER_INACCESSIBLE","Auf Oracle Diagnostic Server konnte nicht zugegriffen werden. Stellen Sie sicher," +
				" dass der Host beim Internet angemeldet ist, und dass die Firewall des Hosts den Zugriff auf sichere (HTTPS-)Sites zul\u00e4sst." },

					{ "ERRMSG_OCM_NETWORK_INACCESSIBLE",
						"Auf das Netzwerk konnte nicht zugegriffen werden. Stellen Sie sicher, dass der Host bei dem Netzwerk und beim Internet angemeldet ist" },

		    { "ERRMSG_OCM_NOT_SUPPORTED","Das Diagnose-Upload Feature wird aktuell von Oracle Configuration Manager nicht unterst\u00fctzt" },

		    { "ERRMSG_OCM_INVALID_CRED","Die angegebenen Zugangsdaten f\u00fcr My Oracle Support sind nicht g\u00fcltig. Geben Sie die korrekten Zugangsdaten ein." },

					{ "ERRMSG_OCM_SR_CLOSED",
						"Der angegebene Service Request (SR) ist schon geschlossen. Geben Sie eine ge\u00f6ffnete SR-Nummer an" },

					{ "ERRMSG_OCM_NOT_CONFIGURED",
						"Oracle Configuration Manager (OCM) ist aktuell nicht konfiguriert. F\u00fchren Sie setupCCR aus, und konfigurieren Sie den OCM-Client" },

					{ "ERRMSG_OCM_CSI_UNUSABLE",
						"Die Customer Support Identifier-(CSI-)Nummer kann nicht zur Archivierung eines Service Requests verwendet werden. Geben Sie eine andere" +
						" CSI aus dem My Oracle Support-Profil an"
					},

		    { "ERRMSG_OCM_NOT_CONNECTED",
		      "Oracle Configuration Manager (OCM) ist nicht f\u00fcr Konnektivit\u00e4t mit Oracle konfiguriert. \u00c4ndern Sie die Konfiguration des Collectors," +
				" damit er im angemeldeten Modus und nicht im abgemeldeten Modus arbeitet" },

		    { "ERRMSG_OCM_INVALID_CC",
				  "Die angegebene Landesvorwahl ist falsch. W\u00e4hlen Sie eine korrekte Landesvorwahl" },

		    { "ERRMSG_OCM_NO_PERMISSION","Der angegebene My Oracle Support-Benutzer ist zur Ausf\u00fchrung der Anforderung nicht berechtigt." +
				" Geben Sie alternative Zugangsdaten an" },
		    { "ERRMSG_OCM_INVALID_CSI","Der Customer Support Identifier (CSI) ist ung\u00fcltig. Dies ist m\u00f6glicherweise ein CSI, der einer Lizenzvereinbarung ohne Support entspricht"+
				" (d.h. nur Patches). Geben Sie einen anderen CSI an" },
		    { "ERRMSG_OCM_CSI_CC_INCOMPATIBLE","\tDerCustomer Support Identifier (CSI) ist f\u00fcr die angegebene Landesvorwahl nicht g\u00fcltig." +
				" Geben Sie einen anderen CSI oder eine andere Landesvorwahl an" },

		    { "ERRMSG_PACKAGE_FAILED_TITLE", "Package: {0} konnte nicht generiert werden." },
		    { "ERRMSG_CREATE_SR_FAILED_TITLE", "Entwurfs-Service Request konnte nicht erstellt werden." },
          { "ERRMSG_CREATE_SR_FAILED_INFO",
	 				"Das Erstellen des Entwurfs-Service Requests war mit folgender Fehlermeldung " +
					"nicht erfolgreich: {0}." +
					" Die Upload-Datei wurde generiert und konnte in {1} gefunden werden." +
					" Beheben Sie den obigen Fehler und erstellen Sie einen SR direkt in My oracle Support." +
					" Sie k\u00f6nnen die Upload-Datei auch aus dem angegebenen Speicherort abrufen und manuell an Oracle senden."  },
          { "ERRMSG_CREATE_SR_FAILED_INFO_2",
	 			"Das Erstellen des Entwurfs-Service Requests war mit folgender Fehlermeldung nicht erfolgreich: {0}." },
		    { "ERRMSG_UPLOAD_FAILED", "Das Package konnte nicht an Oracle gesendet werden, folgende Fehlermeldung wurde ausgegeben: {0}." },
		    { "ERRMSG_UPLOAD_FAILED_SR",
		      "Das Package konnte nicht an Oracle gesendet werden. Folgende Fehlermeldung wurde ausgegeben: {0}."
		    + " Alternativ k\u00f6nnen Sie die Upload-Datei aus {1} abrufen und manuell an Oracle senden. Draft Service Request (SR): {2} wurde erstellt."
		    + " Melden Sie sich bei MetaLink an, um diesen SR abzuschlie\u00dfen und an Oracle Support weiterzuleiten."
		    + " Entwurfs-SRs sind 30 Tage f\u00fcr Update oder Weiterleitung verf\u00fcgbar." },
		    { "UPLOAD_SUCCESS_SR", "Upload-Datei f\u00fcr Package: {0} wurde erfolgreich generiert und an Oracle gesendet."
		    + " Entwurfs-Service Request (SR) {1} wurde erstellt."
		    + " Melden Sie sich bei MetaLink an, um diesen SR abzuschlie\u00dfen und an Oracle Support weiterzuleiten."
		    + " Entwurfs-SRs sind 30 Tage lang f\u00fcr Update oder Weiterleitung verf\u00fcgbar." },

		    { "TIP_LAUNCH_DRA_AS_SYSDBA", "Sie m\u00fcssen als SYSDBA angemeldet sein, um Recovery Advisor zu starten." },

					{ "METALINK_USERNAME",
						"My Oracle Support-Benutzername" },
					{ "METALINK_PASSWORD",
						"My Oracle Support-Kennwort" },
		    { "METALINK_CSI", "Customer Support Identifier (CSI)" },
		    { "METALINK_COUNTRY", "Land" },
		    { "METALINK_CC", "Landesvorwahl" },
		    { "CREATE_SR", "Neuen Service Request (SR) erstellen" },
		    { "RPKGS_DELETEMAIN_TIP", "Das Haupt-Package verf\u00fcgt \u00fcber korrelierte Packages auf Remote-Instanzen." +
				" Wenn Sie dieses Haupt-Package l\u00f6schen, werden die korrelierten Packages ebenfalls gel\u00f6scht." },
					{ "RPKGS_NO_UPDATES_REQUIRED",
						"Keines der ausgew\u00e4hlten korrelierten Packages muss aktualisiert werden." +
						" An dem Haupt-Package wurden keine \u00c4nderungen vorgenommen, seit eines der korrelierten Packages das letzte Mal aktualisiert wurde." },
					{ "RPKGS_CREATE_CONFIRM",
					  "Die ausgew\u00e4hlten korrelierten Packages wurden erfolgreich erstellt." },
		    { "RPKGS_FINALIZE_CONFIRM", "Der Inhalt der ausgew\u00e4hlten korrelierten Packages wurde erfolgreich abgeschlossen." },
		    { "ERRMSG_REMOTEPACKAGE_FINALIZE_FAILED", "Der Inhalt eines oder mehrerer der ausgew\u00e4hlten korrelierten Packages konnte nicht abgeschlossen werden - {0}." },

		    { "DATE_INPUT_TIP", "(Beispiel: {0})" },
		    { "ITEM_SEPARATOR", "," },
		    // String for Not Available
		    { "NOTAVAILABLE", "N/A" },
		    { "INCLUDE", "Aufnehmen" },
		    { "UNKNOWN", "Unbekannt" },

		    { "SUBMIT", "Weiterleiten" },
		    { "UPDATE", "Aktualisieren" },
		    { "YES", "Ja" },
		    { "NO", "Nein" },
		    { "SELECT", "Ausw\u00e4hlen" },
		    { "TIMEZONE", "Zeitzone" },


		    { "BYTES", "Byte" },
		    { "B", "B" },
		    { "KB", "KB" },
		    { "MB", "MB" },
		    { "GB", "GB" },
  };
}
