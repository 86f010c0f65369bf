/*
 * Supplies French text for the diff message keys, found by ResourceBundle.getBundle through the
 * _fr suffix of the class name.
 */
package oracle.sysman.db.rsc.diff;

import java.util.ListResourceBundle;

/**
 *  DiffMsg_fr diff messages Resource
 */

public class DiffMsg_fr extends ListResourceBundle
{
	/**
	 * French values put a space before the colon, so each ends in " : " rather than ": ".
	 */
	static final Object[][] contents =  {
			{"CANNOT_READ_FILE1",	"Impossible de lire file1 : "},
			{"CANNOT_READ_FILE2",	"Impossible de lire file2 : "},
			{"NOT_FOUND_FILE1",		"File1 introuvable : "},
			{"NOT_FOUND_FILE2",		"File2 introuvable : "},
			{"READ_ERROR_FILE1",	"Erreur de lecture dans file1 : "},
			{"READ_ERROR_FILE2",	"Erreur de lecture dans file2 : "},
			{"NULL_POINTER_OBJECT1","Pointeur NULL dans Object1 : "}, 
			{"NULL_POINTER_OBJECT2","Pointeur NULL dans Object2 : "},
			{"EXCEPTION", 			"Exception : "}    
	};
	
	/**
	 * Returns the shared static array itself; ListResourceBundle copies it into its own lookup map
	 * on first use, so later changes to the array are not seen.
	 */
	public Object[][]getContents()
	{
		return contents;
	}
}
