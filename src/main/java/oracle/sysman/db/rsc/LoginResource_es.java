/*
 * Spanish counterpart of the login-form bundle: field labels, the preferred-credential checkbox
 * text and the messages shown when a required field is left empty.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_es extends ListResourceBundle
{
	/**
	 * Returns the shared static table, which ListResourceBundle reads to answer key lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	static final Object contents[][] = 
		{
			{"userName","Usuario"},
		    {"password","Contraseña"},
			{"connectString","Cadena de Conexión"},
		    {"role","Conectar como"},
			{"database","Base de Datos"},
			{"prefCheck","Guardar como Credencial Preferida"},
			{"userNameError","Debe especificar el nombre de usuario."},	
      		{"passwordError","Se debe especificar la contraseña."},
		    {"roleError","Se debe especificar el rol."},
			{"mainText","Corrija los siguientes errores:"},
		    {"error","Error"},
			{"connectStringError","Se debe especificar la cadena de conexión."}
		};		
		
}
