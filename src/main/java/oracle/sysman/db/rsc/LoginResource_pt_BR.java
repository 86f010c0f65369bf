/*
 * Brazilian Portuguese login-form strings; ResourceBundle picks this class for the pt_BR locale,
 * and a request for plain pt would not reach it.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_pt_BR extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Rows pair each key with its text; keys match the other LoginResource locales one for one.
	 */
	static final Object contents[][] = 
		{
			{"userName","Nome do usuário"},
		    {"password","Senha"},
			{"connectString","String de Conexão"},
		    {"role","Conectar Como"},
			{"database","Banco de Dados"},
			{"prefCheck","Salvar como Credencial Preferencial"},
			{"userNameError","Especifique o nome do usuário."},	
      		{"passwordError","Especifique a senha."},
		    {"roleError","Atribuição deve ser especificada."},
			{"mainText","Corrija os seguintes erros:"},
		    {"error","Erro"},
			{"connectStringError","String de conexão deve ser especificada."}
		};		
		
}
