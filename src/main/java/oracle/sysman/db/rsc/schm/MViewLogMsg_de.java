/*
 * Supplies German text for the materialized view log pages, keyed exactly as in MViewLogMsg and
 * MViewLogMsgID. ResourceBundle.getBundle chooses this class for German locales and sets
 * MViewLogMsg as its parent. A key dropped from this table would therefore show the English text
 * instead of failing.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _de suffix matches on language alone. Locales such as de_DE, de_AT and de_CH all resolve
 * here unless a more specific bundle is present.
 */
public class MViewLogMsg_de extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this method to read the table into its map, just as it does for the
	 * English bundle.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Long values are split with + and joined at compile time. The trailing space after "Danach"
	 * is what separates it from "klicken" in the final text. The two HEADER patterns fill {0}.{1}
	 * the same way as the English ones, so VIEW_MVLOG_HEADER with "SALES" and "ORDERS" gives
	 * "Materialized View Log anzeigen: SALES.ORDERS".
	 */
	static final Object[][] contents = {
        {"SCHEMA_TABLE_LABEL", "Schema.Tabelle"}
        , {"LOG_TABLE", "Log-Tabelle"}
        , {"MASTER_TABLE", "Master-Tabelle"}
        , {"REFRESH_TYPES", "Refresh-Typen"}
        , {"VALUE_OPTIONS", "Wertoptionen"}
        , {"SELECT_COLUMN_INST", "W\u00e4hlen Sie Spalten aus der Liste mit Quelltabellenspalten, "
                + "die gefiltert werden m\u00fcssen"}
        , {"SELECT_TABLE_INST", "Verwenden Sie die Taschenlampe, um die Master-Tabelle auszuw\u00e4hlen. Danach "
                + "klicken Sie auf die Schaltfl\u00e4che Weiter, um den richtigen Status einzurichten. "}
        , {"ROW_ID", "Row ID"}
        , {"PRIMARY_KEY", "Prim\u00e4rschl\u00fcssel"}
        , {"INCLUDE_NEW_VALUES", "Neue Werte aufnehmen"}
        , {"WITH_SEQUENCE_VALUES", "Mit Sequence-Werten"}
        , {"FILTER_COLUMNS", "Spalten filtern"}
        , {"DEFAULT", "Standard"}

        , {"CREATE_HEADER", "Materialized View Log erstellen"}
        , {"EDIT_HEADER", "Materialized View Log bearbeiten:"}
        , {"VIEW_HEADER", "Materialized View Log anzeigen:"}
        , {"PARALLEL_OPTION", "Parallel - Erm\u00f6glicht das Erstellen eines Materialized View Logs und "
                + "l\u00e4sst zu, dass es parallel geladen wird."}
        , {"LOGGING_OPTION", "Logging - Generiert Redo Logs. Updates sind langsamer, k\u00f6nnen jedoch wiederhergestellt werden."}
        , {"CACHE_OPTION", "Cache - Setzt Daten, auf die h\u00e4ufig zugegriffen wird, an den Anfang des Buffer Caches."}

        , {"MVLOG_NEW_VALUE_OPT", "Option Neue Werte verwenden kann nur ge\u00e4ndert werden, wenn neue Filterspalten hinzugef\u00fcgt wurden."}
        , {"MVLOG_NEED_MTABLE_NAME", "Geben Sie den Namen der Master-Tabelle an."}
        , {"MVLOG_NEED_SCHEMA_NAME", "Geben Sie den Schemanamen an."}
        , {"MVLOG_NEED_TBSP_NAME", "Geben Sie den Tablespace-Namen an."}
        , {"MVLOG_NEED_REFRESH_TYPE", "W\u00e4hlen Sie mindestens einen der Refresh-Typen."}
        , {"MVLOG_NEED_FILTER_COLUMNS", "Geben Sie zuerst einige Filterspalten an."}
        , {"MVLOG_POPULATE_COLUMNS", "Spalten auff\u00fcllen"}
        , {"EDIT_MVLOG_HEADER", "Materialized View Log bearbeiten: {0}.{1}"}
        , {"VIEW_MVLOG_HEADER", "Materialized View Log anzeigen: {0}.{1}"}
        , {"MVLOG_NO_REMOVE_FILTER_COLUMNS", "Filterspalten k\u00f6nnen nicht entfernt werden."}

    };

}
