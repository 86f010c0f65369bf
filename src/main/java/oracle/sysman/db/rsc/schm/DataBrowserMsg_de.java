/*
 * Gives the German texts for the same keys as DataBrowserMsg. ResourceBundle.getBundle picks this
 * class for German locales, with the English base as parent for any key missing here.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_de extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		{ "OPTION_HEADER","Abfrage optimieren f\u00fcr {0}: {1}" },
		{ "DISPLAY_CONTENTS_HEADER","Daten anzeigen f\u00fcr {0}: {1}" },
		{ "BIG_TABLE_TO_DISPLAY","Die Tabelle {0} enth\u00e4lt mehr als {1} Zeilen. Die Anzeige aller Spalten und Zeilen der Tabelle k\u00f6nnte zeitaufw\u00e4ndig sein." },
		{ "BIG_VIEW_TO_DISPLAY","Die View {0} enth\u00e4lt {1} Zeilen. Die Anzeige aller Spalten und Zeilen der View k\u00f6nnte zeitaufw\u00e4ndig sein." },
		{ "WOULD_LIKE_TEXT","M\u00f6chten Sie:" },
		{ "DISPLAY_CONTENT_TIP","Die Daten in den folgenden Spalten werden nicht angezeigt, weil sie zu gro\u00df zur Anzeige sind oder kein anzeigef\u00e4higes Format haben. Die Spalten und deren Datentypen sind {0}" },
		{ "NEED_COLUMN_MSG","W\u00e4hlen Sie mindestens eine Spalte zur Anzeige." },
	};
}
