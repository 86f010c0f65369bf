/*
 * Supplies Italian text for the diff message keys, chosen by ResourceBundle.getBundle for an
 * Italian locale through the _it suffix.
 */
package oracle.sysman.db.rsc.diff;

import java.util.ListResourceBundle;

/**
 *  DiffMsg_it diff messages Resource
 */

public class DiffMsg_it extends ListResourceBundle
{
	/**
	 * Each row is a two-element {key, value} pair; row order has no effect on lookup, which goes
	 * by key.
	 */
	static final Object[][] contents =  {
			{"CANNOT_READ_FILE1",	"Impossibile leggere file1: "},
			{"CANNOT_READ_FILE2",	"Impossibile leggere file2: "},
			{"NOT_FOUND_FILE1",		"File1 non trovato: "},
			{"NOT_FOUND_FILE2",		"File2 non trovato: "},
			{"READ_ERROR_FILE1",	"Errore di lettura su file1: "},
			{"READ_ERROR_FILE2",	"Errore di lettura su file2: "},
			{"NULL_POINTER_OBJECT1","Puntatore nullo su Object1: "}, 
			{"NULL_POINTER_OBJECT2","Puntatore nullo su Object2: "},
			{"EXCEPTION", 			"Eccezione: "}    
	};
	
	public Object[][]getContents()
	{
		return contents;
	}
}
