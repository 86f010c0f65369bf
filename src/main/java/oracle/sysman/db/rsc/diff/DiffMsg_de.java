/*
 * Supplies German text for the diff message keys; ResourceBundle.getBundle picks this class for a
 * German locale by the _de suffix of its name, so the class name must keep that form.
 */
package oracle.sysman.db.rsc.diff;

import java.util.ListResourceBundle;

/**
 *  DiffMsg_de diff messages Resource
 */

public class DiffMsg_de extends ListResourceBundle
{
	/**
	 * Keys must be spelled exactly as in the other DiffMsg bundles, and a null key or value makes
	 * the first lookup throw NullPointerException.
	 */
	static final Object[][] contents =  {
			{"CANNOT_READ_FILE1",	"File1 kann nicht gelesen werden: "},
			{"CANNOT_READ_FILE2",	"File2 kann nicht gelesen werden: "},
			{"NOT_FOUND_FILE1",		"File1 nicht gefunden: "},
			{"NOT_FOUND_FILE2",		"File2 nicht gefunden: "},
			{"READ_ERROR_FILE1",	"Fehler beim Lesen von file1: "},
			{"READ_ERROR_FILE2",	"Fehler beim Lesen von file2: "},
			{"NULL_POINTER_OBJECT1","Null Pointer auf Object1: "}, 
			{"NULL_POINTER_OBJECT2","Null Pointer auf Object2: "},
			{"EXCEPTION", 			"Exception: "}    
	};
	
	public Object[][]getContents()
	{
		return contents;
	}
}
