/*
 * Gives the Italian texts for the DataBrowserMsg keys. ResourceBundle.getBundle chooses this class
 * for Italian locales and takes any key missing here from the English base.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_it extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		{ "OPTION_HEADER","Definisci meglio la query per {0}: {1}" },
		{ "DISPLAY_CONTENTS_HEADER","Visualizza dati per {0}: {1}" },
		{ "BIG_TABLE_TO_DISPLAY","La tabella {0} contiene pi\u00F9 di {1} righe. La visualizzazione di tutte le colonne e di tutte le righe della tabella potrebbe richiedere del tempo." },
		{ "BIG_VIEW_TO_DISPLAY","La vista {0} contiene {1} righe. La visualizzazione di tutte le colonne e di tutte le righe della vista potrebbe richiedere del tempo." },
		{ "WOULD_LIKE_TEXT","Si desidera: " },
		{ "DISPLAY_CONTENT_TIP","I dati riportati nelle seguenti colonne non vengono visualizzati poich\u00E9 hanno dimensioni troppo grandi per essere visualizzati o non sono in formato visualizzabile. Le colonne e i tipi di dati sono {0}" },
		{ "NEED_COLUMN_MSG","Selezionare almeno una colonna da visualizzare." }
	};
}
