/*
 * Provides French login-form strings for the fr locale; getContents exposes the key/value table
 * behind every lookup.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_fr extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Keys must match those of the other locale classes, since a missing key falls back to a
	 * parent bundle or throws MissingResourceException.
	 */
	static final Object contents[][] = 
		{
			{"userName","Nom utilisateur"},
		    {"password","Mot de passe"},
			{"connectString","Chaîne de connexion"},
		    {"role","Se connecter en tant que"},
			{"database","Base de données"},
			{"prefCheck","Enregistrer comme infos d'identification et de connexion stockées dans les préférences"},
			{"userNameError","Vous devez indiquer un nom utilisateur."},	
      		{"passwordError","Vous devez indiquer un mot de passe."},
		    {"roleError","Vous devez indiquer un rôle."},
			{"mainText","Corrigez les erreurs suivantes :"},
		    {"error","Erreur"},
			{"connectStringError","La chaîne de connexion doit être indiquée."}
		};		
		
}
