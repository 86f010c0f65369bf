/*
 * Supplies the German text for the configuration search pages as a ListResourceBundle, where each
 * row of the contents table pairs a lookup key with the string shown for it.
 * ResourceBundle.getBundle selects this class by its _de suffix when a German locale is requested,
 * creates it, and calls getContents once on the first lookup to build its key map. Callers then
 * fetch page titles, breadcrumbs, column headings, search operator names, button labels, help text
 * and error messages by key. A key not listed here falls through to the parent bundle that
 * getBundle attached, if there is one, and otherwise raises MissingResourceException.
 */
package oracle.sysman.db.rsc.rprt.search;

import java.util.ListResourceBundle;

/**
 * Keeps no state besides the contents table. getBundle creates it by reflection through the
 * implicit public no-argument constructor, so adding a constructor that takes arguments, without
 * also keeping a no-argument one, would stop the bundle from loading.
 */
public class SearchConfigMsg_de extends ListResourceBundle
{
	/**
	 * Returns the table itself, not a copy. ListResourceBundle reads it only while building its
	 * lookup map on the first key request, so rows changed in this array after that point are
	 * never seen by getString or getObject.
	 */
	@Override
	public Object[][] getContents()
	{
		// The field is filled by its initializer while the object is constructed, so it is already
		// set when getBundle's lookup calls this method. Every row must hold a String key at index
		// 0 and a non-null value at index 1, because ListResourceBundle throws
		// NullPointerException on a null key or value and ClassCastException on a key that is not
		// a String.
		return contents;
	}

	public final Object[][] contents =
	{
		{ "TITLE_SEARCH_DATABASE_CONFIG_DATA", "Datenbank-Konfigurationsdaten suchen" },
		{ "LINK_INIT_PARAMS", "Initialisierungsparameter-Einstellungen" },
		{ "LINK_INIT_PARAMS_DELTA", "\u00C4nderungen bei Initialisierungsparameter-Einstellungen" },
		{ "LINK_TABLESPACES", "Tablespaces" },
		{ "LINK_DATAFILES", "Datendateien" },
		{ "LINK_RULES", "Konfigurationshinweis" },
		{ "FEATURE_USAGE", "Verwendung von Datenbank-Features" },
		{ "SEARCH_CONFIGURATIONS_BREADCRUMB", "Konfigurationen durchsuchen" },
		{ "INIT_PARAMS_BREADCRUMB", "Initialisierungsparameter-Einstellungen suchen" },
		{ "INIT_PARAMS_DELTA_BREADCRUMB", "\u00C4nderungen bei Initialisierungsparameter-Einstellungen suchen" },
		{ "TBSP_BREADCRUMB", "Tablespace-Konfiguration suchen" },
		{ "DATAFILE_BREADCRUMB", "Datendatei-Konfiguration durchsuchen" },
		{ "RULES_BREADCRUMB", "Konfigurationshinweis durchsuchen" },
		{ "INIT_PARAMS_TITLE", "Oracle Enterprise Manager - Initialisierungsparameter-Einstellungen suchen" },
		{ "INIT_PARAMS_DELTA_TITLE", "Oracle Enterprise Manager - \u00C4nderungen bei Initialisierungsparameter-Einstellungen suchen" },
		{ "TBSP_TITLE", "Oracle Enterprise Manager - Tablespace-Konfiguration suchen" },
		{ "DATAFILE_TITLE", "Oracle Enterprise Manager - Datendatei-Konfiguration durchsuchen" },
		{ "RULES_TITLE", "Oracle Enterprise Manager - Konfigurationshinweis durchsuchen" },
		{ "INIT_PARAMS_HEADER", "Initialisierungsparameter-Einstellungen suchen" },
		{ "INIT_PARAMS_DELTA_HEADER", "\u00C4nderungen bei Initialisierungsparameter-Einstellungen suchen" },
		{ "TBSP_HEADER", "Tablespace-Konfiguration suchen" },
		{ "DATAFILE_HEADER", "Datendatei-Konfiguration durchsuchen" },
		{ "RULES_HEADER", "Konfigurationshinweis durchsuchen" },
		{ "SEARCH_CRITERIA_TEXT", "Suchkriterien" },
		{ "SEARCH_RESULTS_TEXT", "Suchergebnisse" },
		{ "PARAMETER_NAME", "Parametername" },
		{ "LAST_COLLECTED_VALUE", "Letzter erfasster Wert" },
		{ "DATABASE_NAME", "Datenbankname" },
		{ "HOST_NAME", "Host-Name" },
		{ "UPDATE_TIME_PERIOD", "Aktualisieren-Zeitraum" },
		{ "TABLESPACE_NAME", "Tablespace-Name" },
		{ "STATUS", "Status" },
		{ "EXTENT_MANAGEMENT", "Extent-Verwaltung" },
		{ "USED_SPACE_PCT", "Belegter Speicherplatz (%)" },
		{ "DATAFILE_NAME", "Dateiname (vollst\u00E4ndiger Pfad)" },
		{ "RULES_NAME", "Regelname" },
		{ "SEARCH_BUTTON_TEXT", "Suchen" },
		{ "CLEAR_BUTTON_TEXT", "L\u00F6schen" },
		{ "SEARCH_USING_SQL_BUTTON_TEXT", "Suche mit SQL" },
		{ "SAVE_TO_FILE_BUTTON_TEXT", "In Datei speichern" },
		{ "REFRESH_BUTTON_TEXT", "Aktualisieren" },

		{ "ANY", "beliebig" },
		{ "CONTAINS", "enth\u00E4lt" },
		{ "MATCHES", "stimmt genau \u00FCberein" },
		{ "NOT_CONTAIN", "enth\u00E4lt nicht" },
		{ "NOT_MATCH", "stimmt nicht \u00FCberein" },
		{ "LESS_THAN", "kleiner als" },
		{ "LESS_THAN_EQUAL_TO", "kleiner als oder gleich" },
		{ "GREATER_THAN", "gr\u00F6\u00dfer als" },
		{ "GREATER_THAN_EQUAL_TO", "gr\u00F6\u00dfer als oder gleich" },
		{ "STARTS_WITH", "beginnt mit" },
		{ "NOT_START_WITH", "beginnt nicht mit" },

															// tablespace and datafile status strings
		{ "TBSP_ONLINE", "ONLINE" },
		{ "TBSP_OFFLINE", "OFFLINE" },
		{ "TBSP_READ_ONLY", "READ ONLY" },
		{ "TBSP_LOCAL", "LOCAL" },
		{ "TBSP_DICTIONARY", "DICTIONARY" },
		{ "DF_ONLINE", "ONLINE" },
		{ "DF_OFFLINE", "OFFLINE" },
		{ "DF_SYSTEM", "SYSTEM" },
		{ "DF_RECOVER", "RECOVER" },
		{ "DF_SYSOFF", "SYSOFF" },
		{ "LAST_COLLECTED_AT", "Zuletzt erfasst um" },
		{ "OLD_VALUE_COLUMN_NAME", "Alter Wert" },
		{ "LAST_UPDATED_AT", "Zuletzt aktualisiert um" },
		{ "TBSP_TYPE", "Typ" },
		{ "TBSP_ALLOCATION", "Zuweisung" },
		{ "TBSP_ENABLE_LOGGING", "Logging aktivieren" },
		{ "TBSP_SIZE_M", "Gr\u00F6\u00dfe (M)" },
		{ "TBSP_INIT_EXT_K", "Init. Ext. (K)" },
		{ "TBSP_INC_PCT", "Increase (%)" },
		{ "TBSP_MAX_EXT", "Max. Ext." },
		{ "TBSP_COLUMN", "Tablespace" },
															// data file strings
		{ "AUTOEXTENSIBLE", "Automatisch erweiterbar" },
		{ "INCREMENT", "Inkrement" },
		{ "MAX_SIZE_M", "Max. Gr\u00F6\u00dfe (M)" },

		{ "INIT_PARAMS_INSTRUCTION_TEXT", "Auf dieser Suchenseite k\u00F6nnen Sie bestimmte Fragen zu Initialisierungsparameter-Einstellungen in allen Oracle-Datenbanken stellen, die von Oracle Enterprise Manager installiert und \u00FCberwacht werden. So k\u00F6nnen Sie z.B. nach \"allen undokumentierten Initialisierungsparametern\" suchen, indem Sie angeben, dass der Parametername mit \"_\" beginnt." },
		{ "INIT_PARAMS_DELTA_INSTRUCTION_TEXT", "Auf dieser Suchenseite k\u00F6nnen Sie bestimmte Fragen zu \u00C4nderungen bei Initialisierungsparameter-Einstellungen w\u00E4hrend eines bestimmten Zeitraums in allen Oracle-Datenbanken stellen, die von Oracle Enterprise Manager installiert und \u00FCberwacht werden." },
		{ "TBSP_INSTRUCTION_TEXT", "Auf dieser Suchenseite k\u00F6nnen Sie bestimmte Fragen zu Tablespace-Konfigurationen in allen Oracle-Datenbanken stellen, die von Oracle Enterprise Manager installiert und \u00FCberwacht werden. So k\u00F6nnen Sie z.B. nach \"allen Tablespaces, die aktuell OFFLINE gesetzt sind\", \"allen Tablespaces, die lokal verwaltet werden\" oder \"allen Tablespaces, deren belegter Speicherplatz 80% \u00FCberschritten hat\" suchen." },
		{ "DATAFILE_INSTRUCTION_TEXT", "Auf dieser Suchenseite k\u00F6nnen Sie bestimmte Fragen zu Datendatei-Konfigurationen in allen Oracle-Datenbanken stellen, die von Oracle Enterprise Manager installiert und \u00FCberwacht werden. So k\u00F6nnen Sie z.B. eine Suche durchf\u00FChren nach \"allen Datendateien mit dem Status RECOVER \" oder \"allen Datendateien, deren belegter Speicherplatz 80% \u00FCberschritten hat\"." },
		{ "RULES_INSTRUCTION_TEXT", "Auf dieser Suchenseite k\u00F6nnen Sie nach allen empfohlenen Konfigurationseinstellungen suchen, die nicht in allen Oracle-Datenbanken benutzt werden, die von Oracle Enterprise Manager installiert und \u00FCberwacht werden. So k\u00F6nnen Sie z.B. nach \"allen Datenbanken, die nicht \u00FCber ausreichend Kontrolldateien verf\u00FCgen\" suchen." },

	{ "INTERNAL_ERROR", "Interner Fehler" },
	{ "INVALID_REP", "Ung\u00FCltige Repository-Verbindung." },
	{ "INVALID_QUY", "Ung\u00FCltige Abfrage." },
	{ "INVALID_OBJ", "Suchobjekt oder Abfragegenerator ung\u00FCltig." },
	{ "SEARCH_ERROR_SQL", "Suchfehler: SQLException" },
	{ "SEARCH_STATUS", "Suchstatus" },
	{ "NO_SEARCH_RESULTS_INFO", "Keine Suchergebnisse gefunden, die den angegebenen Kriterien entsprechen." },
	{ "SAVE_TO_FILE_ERR", "Fehler beim Speichern in Datei." },

	{ "HSW_CONFIG_PAGE_HDR", "Hardward und Software" },
	{ "JOBS_HDR", "Jobs" },
	{ "REFRESHED_AT", "Aktualisiert um" },
	{ "NO_RESULTS_TO_SAVE", "Keine zu speichernden Ergebnisse" },
	{ "NO_RESULTS_TO_SAVE_MSG", "Klicken Sie auf Suchen, um die Ergebnistabelle aufzuf\u00fcllen. Danach klicken Sie auf In Datei speichern." },

	{ "CRITICAL", "Kritisch" },
	{ "WARNING", "Warnung" },
	{ "INFORMATION", "Information" },

	{ "IS_DEFAULT", "Standard" },
	{ "RULE_LEVEL", "Ebene" },
	{ "RULE_NAME", "Name" },
	{ "RULE_VALUE", "Wert" },
	{ "RULE_MESSAGE", "Meldung" },
	{ "PAGE_REFRESHED", "Seite aktualisiert" },
	{ "NO_RESULT_FOUND", "(Keine Ergebnisse gefunden)" },
	{ "ADVICE_NAME", "Hinweisname" }, //Advice
	{ "ADVICE_LEVEL", "Hinweisebene" },
	{ "ADVICE_VALUE", "Hinweiswert" },

	{ "TARGET_TYPE", "Zieltyp" },
	{ "NEW_VALUE", "Neuer Wert" },
	{ "SIZE_MB", "Gr\u00f6\u00dfe (MB)" },
	{ "INITIAL_EXTENT", "Initial Extent (KB)" },
	{ "MAXIMUM_EXTENTS", "Max. Extents" },
	{ "MAXIMUM_SIZE", "Maximale Gr\u00f6\u00dfe (MB)" },
	{ "INCREMENT_BLOCKS", "Inkrement (Bl\u00f6cke)" },
	{ "LAST_UPDATED", "Zuletzt aktualisiert" },
	{ "PCT_INCREASE", "PCT Increase" },
	
	{ "TIME_DETECTED", "Ermittelte Zeit" },
		{ "LBL_BEGINDATE", "Anfangsdatum" },
		{ "LBL_ENDDATE", "Enddatum" },
		{ "ANY_NAME", "Beliebig" },
		{ "ALT_NODATA", "(Keine Daten gefunden)" },
		{ "BTN_SEARCHSQL", "Suche mit SQL" },
		{ "BTN_SAVETOFILE", "In Datei speichern" },
		{ "BREADCRUMB_STRING", "Konfigurationen durchsuchen" },
		{ "DATABASE_NAME$LBL_TARGETTYPE", "Mitglied von" },
		{ "LBL_HOSTNAME", "Host-Name" },
		{ "LBL_MEMBEROF", "Mitglied von" },
		{ "HDR_SQLSEARCH", "Suche mit SQL" },
		{ "LBL_NEWVALUE", "Neuer Wert" },
		{ "LBL_OLDVALUE", "Alter Wert" }

}; // end of contents

} // endof class
