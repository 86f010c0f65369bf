/*
 * Italian login-form texts: field labels plus the errors shown when a required field is left
 * blank.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_it extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row pairs a key with its Italian text, mirroring the twelve keys of the sibling
	 * classes.
	 */
	static final Object contents[][] = 
		{
			{"userName","Nome utente"},
		    {"password","Password"},
			{"connectString","Stringa di connessione"},
		    {"role","Connetti come"},
			{"database","Database"},
			{"prefCheck","Salva come credenziale preferenziale"},
			{"userNameError","Specificare il nome utente."},	
      		{"passwordError","Specificare la password."},
		    {"roleError","Specificare il ruolo."},
			{"mainText","Correggere i seguenti errori:"},
		    {"error","Errore"},
			{"connectStringError","È necessario specificare la stringa di connessione."}
		};		
		
}
