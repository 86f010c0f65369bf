/*
 * Gives the French texts for the DataBrowserMsg keys. ResourceBundle.getBundle selects this class
 * for French locales, with the English base as parent for missing keys.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_fr extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}
	/**
	 * The apostrophes are doubled because MessageFormat, if used to fill {0}/{1}, reads '' as one
	 * apostrophe. A single one would open a quoted run and leave later placeholders unreplaced,
	 * e.g. {0} in "l'interrogation pour {0}".
	 */
	static final Object[][] contents = {
		{ "OPTION_HEADER","Affiner l''interrogation pour {0} : {1}" },
		{ "DISPLAY_CONTENTS_HEADER","Visualiser les donn\u00E9es pour {0} : {1}" },
		{ "BIG_TABLE_TO_DISPLAY","La table {0} contient plus de {1} lignes. L''affichage de toutes ses colonnes et lignes peut \u00EAtre assez long." },
		{ "BIG_VIEW_TO_DISPLAY","La vue {0} contient {1} lignes. L''affichage de toutes ses colonnes et lignes peut \u00EAtre assez long." },
		{ "WOULD_LIKE_TEXT","Souhaitez-vous : " },
		{ "DISPLAY_CONTENT_TIP","Les donn\u00E9es des colonnes suivantes ne sont pas affich\u00E9es car elles sont trop volumineuses ou leur format n''est pas affichable. Les colonnes et leurs types de donn\u00E9es sont {0}" },
		{ "NEED_COLUMN_MSG","S\u00E9lectionnez au moins une colonne \u00E0 afficher." }
	};
}
