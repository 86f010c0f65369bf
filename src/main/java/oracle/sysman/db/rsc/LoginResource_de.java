/*
 * Supplies German labels and required-field error texts for a login form, returned through
 * ResourceBundle when the de locale is requested.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Holds the same twelve keys as the other LoginResource locale classes; mainText introduces
	 * the list of error messages.
	 */
	static final Object contents[][] = 
		{
			{"userName","Benutzername"},
		    {"password","Kennwort"},
			{"connectString","Verbindungszeichenfolge"},
		    {"role","Anmelden als"},
			{"database","Datenbank"},
			{"prefCheck","Als bevorzugte ID-Daten speichern"},
			{"userNameError","Ein Benutzername muss angegeben werden."},	
      		{"passwordError","Das Kennwort muss angegeben werden."},
		    {"roleError","Rolle muss angegeben werden."},
			{"mainText","Korrigieren Sie die folgenden Fehler:"},
		    {"error","Fehler"},
			{"connectStringError","Verbindungszeichenfolge muss angegeben werden."}
		};		
		
}
