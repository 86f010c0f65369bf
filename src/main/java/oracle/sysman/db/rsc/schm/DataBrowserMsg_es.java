/*
 * Gives the Spanish texts for the DataBrowserMsg keys. ResourceBundle.getBundle selects this class
 * for Spanish locales and falls back to the English base for keys not listed.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_es extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		{ "OPTION_HEADER","Acotar Consulta para {0}: {1}" },
		{ "DISPLAY_CONTENTS_HEADER","Ver Datos para {0}: {1}" },
		{ "BIG_TABLE_TO_DISPLAY","La tabla {0} contiene m\u00e1s de {1} filas. Se puede tardar bastante tiempo en mostrar todas las columnas y filas de la tabla." },
		{ "BIG_VIEW_TO_DISPLAY","La vista {0} contiene {1} filas. Se puede tardar bastante tiempo en mostrar todas las columnas y filas de la vista." },
		{ "WOULD_LIKE_TEXT","\u00BFDesea: " },
		{ "DISPLAY_CONTENT_TIP","No se muestran los datos en las siguientes columnas porque son demasiado grandes o porque no est\u00E1n en un formato que se pueda ver. Las columnas y sus tipos de dato son {0}" },
		{ "NEED_COLUMN_MSG","Seleccione al menos una columna que mostrar." }
	};
}
