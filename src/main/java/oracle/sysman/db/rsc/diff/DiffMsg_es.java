/*
 * Supplies Spanish text for the diff message keys; ResourceBundle.getBundle matches the _es suffix
 * of the class name against a requested Spanish locale and serves lookups from these pairs.
 */
package oracle.sysman.db.rsc.diff;

import java.util.ListResourceBundle;

/**
 *  DiffMsg_es diff messages Resource
 */

public class DiffMsg_es extends ListResourceBundle
{
	static final Object[][] contents =  {
			{"CANNOT_READ_FILE1",	"No se puede leer el archivo 1: "},
			{"CANNOT_READ_FILE2",	"No se puede leer el archivo 2: "},
			{"NOT_FOUND_FILE1",		"No se ha encontrado el archivo 1: "},
			{"NOT_FOUND_FILE2",		"No se ha encontrado el archivo 2: "},
			{"READ_ERROR_FILE1",	"Error de lectura en el archivo 1: "},
			{"READ_ERROR_FILE2",	"Error de lectura en el archivo 2: "},
			{"NULL_POINTER_OBJECT1","Puntero nulo en el objeto 1: "}, 
			{"NULL_POINTER_OBJECT2","Puntero nulo en el objeto 2: "},
			{"EXCEPTION", 			"Excepci\u00f3n: "}    
	};
	
	public Object[][]getContents()
	{
		return contents;
	}
}
