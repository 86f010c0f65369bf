/*
 * Gives the Brazilian Portuguese texts for the DataBrowserMsg keys. ResourceBundle.getBundle
 * selects this class when the locale is pt_BR.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_pt_BR extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Because the suffix carries a country, a plain pt locale does not list this class among its
	 * candidates. Only pt_BR, or a pt_BR variant, reaches it.
	 */
	static final Object[][] contents = {
		{ "OPTION_HEADER","Refinar Consulta para {0}: {1}" },
		{ "DISPLAY_CONTENTS_HEADER","Exibir Dados para {0}: {1}" },
		{ "BIG_TABLE_TO_DISPLAY","A tabela {0} cont\u00E9m mais de {1} linhas. Exibir todas as colunas e linhas da tabela pode demorar algum tempo." },
		{ "BIG_VIEW_TO_DISPLAY","A view {0} cont\u00E9m {1} linhas. Exibir todas as colunas e linhas da view pode demorar algum tempo." },
		{ "WOULD_LIKE_TEXT","Gostaria de: " },
		{ "DISPLAY_CONTENT_TIP","Os dados das colunas a seguir n\u00E3o foram exibidos porque s\u00E3o muito extensos ou n\u00E3o est\u00E3o em um formato exib\u00EDvel. As colunas e seus tipos de dados s\u00E3o {0}" },
		{ "NEED_COLUMN_MSG","Selecione pelo menos uma coluna para exibi\u00E7\u00E3o." },
	};
}
