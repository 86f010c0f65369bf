/*
 * Supplies the Brazilian Portuguese texts for the application-context screens as a Java
 * ListResourceBundle, where each row of the static table pairs a string key with the text shown
 * for it. ResourceBundle.getBundle picks this class by its _pt_BR suffix when the requested locale
 * is pt_BR. On the first lookup it calls getContents once to build its key map, so
 * getString("OID_APP_CTXT_YES_TXT") returns "Sim". A key absent here is looked up in whatever
 * parent bundles getBundle chains behind this one, and getString throws MissingResourceException
 * if none of them has it.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Instances keep no state of their own, and every lookup is served from the map built out of the
 * shared contents table. That map is built only once per loaded bundle, so a change to the table
 * after the first lookup is not seen by that bundle.
 */
public class OIDAppCtxtMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Each row must be a two-element array holding a String key and then its text, and keys are
	 * matched exactly, case included. Values come back verbatim: the overview keeps its leading
	 * space and HTML <p> markup, with each \" escape read as a plain double quote. "Selecionar
	 * Domínio " keeps its trailing space, and titles such as "Editar Contexto : " keep their " : "
	 * ending. A null key or value makes the first lookup throw NullPointerException.
	 */
	static final Object[][] contents =
{

	 {"OID_APP_CTXT_MAIN_PAGE_TITLE", "Contextos da Aplicação - Globalmente Inicializado"}
	,{"OID_APP_CTXT_MAIN_PAGE_SEARCH", "Pesquisar"}
	,{"OID_APP_CTXT_MAIN_PAGE_SEARCH_INS_TXT", "Informe o nome de um namespace do Contexto da Aplicação e como opção forneça um nome de Domínio para filtrar os resultados. "}
	,{"OID_APP_CTXT_MAIN_PAGE_INSERT_CTXT_TXT", "Inserir Contexto"}
	,{"OID_APP_CTXT_OVERVIEW_HEADER_TXT", "Visão Geral"}
	,{"OID_APP_CTXT_OVERVIEW_TXT", " <p> O Contexto de Aplicação Inicializado Globalmente também conhecido como \"Contexto de Aplicação Externalizado\" fornece uma localização centralizada para armazenar o contexto de aplicação do usuário, permitindo que as aplicações configurem os contextos do usuário durante a inicialização, com base na identidade do usuário. </p> <p> O contexto de aplicação inicializado globalmente utiliza o LDAP (Lightweight Directory Access Protocol), que armazena uma lista de usuários para os quais a aplicação é designada. </p> <p> A Segurança do Banco de Dados do Enterprise permite armazenar os atributos de contexto da aplicação no Oracle Internet Directory e atribuir um ou mais usuários enterprise. Eles podem ser recuperados automaticamente após o log-in para um usuário enterprise e,  em seguida, usados para inicializar um contexto de aplicação. </p>"}
	,{"OID_APP_CTXT_ALL_DOMAINS_PAGE_TITLE", "Selecionar Domínio "}
	,{"OID_APP_CTXT_ALL_CTXTS_DS_SUMMARY_TXT", "Listar o Contexto da Aplicação"}
	,{"OID_APP_CTXT_INSERT_PAGE_TITLE", "Inserir Contexto : "}
	,{"OID_APP_CTXT_EDIT_PAGE_TITLE", "Editar Contexto : "}
	,{"OID_APP_CTXT_CHOOSE_METHOD_HEADER", "Escolher Cabeçalho "}
	,{"OID_APP_CTXT_CHOOSE_METHOD_INS_TXT", "Escolher um arquivo LDIF para adicionar os atributos, os valores e os usuários enterprise de um contexto."}
	,{"OID_APP_CTXT_LDIF_METHOD_TXT", "Arquivo LDIF"}
	,{"OID_APP_CTXT_UI_METHOD_TXT", "Passo-a-passo usando esta ferramenta"}
	,{"OID_APP_CTXT_INSERT_INS_TXT", "Especificar um nome de contexto da aplicação e o domínio no qual os valores do contexto serão inseridos"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_TITLE", "Atribuições do Valor do Atributo"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_INS_TXT",  "Adicionar atributos, valores e usuários Enterprise para o Contexto da Aplicação selecionado abaixo"}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_TXT", "Adicionar Atributo"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_COL1", "Atributo"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_COL2", "Valores"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_COL3", "Usuários"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_DS_SUMMARY_TXT", "Lista os atributos, valores do atributo associados ao Contexto de Aplicação"}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_TITLE", "Adicionar Atributo : "}
	,{"OID_APP_CTXT_EDIT_ATTRIBUTE_TITLE", "Editar Atributo : "}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_INS_TXT", "Informa o nome do Atributo abaixo. Pressione o botão Adicionar Valor para adicionar possíveis valores do atributo. Pressione o botão Adicionar Usuários para designar usuários a um determinado valor do atributo"}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_NAME", "Nome do Atributo"}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_COL1", "Valor do Atributo"}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_COL2", "Usuários"}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_ADD_VALUE", "Adicionar Valor"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_VALUES_DS_SUMMARY_TXT", "Lista os valores do atributo para o atributo."}
	,{"OID_APP_CTXT_ADD_USERS_TITLE", "Usuários"}
	,{"OID_APP_CTXT_ADD_USERS_INS_TXT", "A Modificação da Lista do Usuário Enterprise pode ser feita abaixo para o seguinte par de Valor do Atributo selecionado e Contexto de Aplicação."}
	,{"OID_APP_CTXT_ADD_USERS_ATTRIBUTE_VALUE", "Valor do Atributo"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_VALUE_USERS_DS_SUMMARY_TXT", "Lista os usuários do enterprise de um determinado valor do atributo."}
	,{"OID_APP_CTXT_ALL_USERS_TITLE", "Adicionar Usuários"}
	,{"OID_APP_CTXT_VIEW_PAGE_TITLE", "Exibir Contexto de Aplicação: "}
	,{"OID_APP_CTXT_CONFIRM_DELETE_TITLE", "Confirmação"}
	,{"OID_APP_CTXT_CONFIRM_DELETE_INS_TXT", "Tem certeza de que deseja deletar o Contexto de Aplicação?"}
	,{"OID_APP_CTXT_NO_TXT", "Não"}
	,{"OID_APP_CTXT_YES_TXT", "Sim"}
	,{"OID_APP_CTXT_OK_TXT", "Ok"}
	,{"OID_APP_CTXT_GO_TXT", "Ir"}
	,{"OID_APP_CTXT_VIEW_TXT", "Exibir"}
	,{"OID_APP_CTXT_EDIT_TXT", "Editar"}
	,{"OID_APP_CTXT_DELETE_TXT", "Deletar"}
	,{"OID_APP_CTXT_DOMAIN_TXT", "Domínio"}
	,{"OID_APP_CTXT_NAME_TXT", "Nome"}
	,{"OID_APP_CTXT_CONTINUE_TXT", "Continuar"}
	,{"OID_APP_CTXT_CANCEL_TXT", "Cancelar"}
	,{"OID_APP_CTXT_SELECT_TXT", "Selecionar"}
	,{"OID_APP_CTXT_REMOVE_TXT", "Remover"}
	,{"OID_APP_CTXT_ADD_TXT", "Adicionar"}
	,{"OID_APP_CTXT_TXT", "Contextos de Aplicação"}
	,{"OID_APP_CTXT_VALUE_REQD_TXT", "Valor Necessário"}
	,{"OID_APP_CTXT_ATTRIBUTE_DUPLICATE_RECORD", "Já existe um atributo com o mesmo nome."}
	,{"OID_APP_CTXT_DN_TXT", "DN"}
	,{"OID_APP_CTXT_ENT_USERS_SEARCHBASE", "Base de Pesquisa"}
	,{"OID_APP_CTXT_ENT_USERS_NAME", "Nome"}
	,{"OID_APP_CTXT_MODIFY_USING_LDIF_TXT", "Modificar Usando LDIF"}
	,{"OID_APP_CTXT_DELETE_OF_TXT", "Deleção do Contexto de Aplicação"}
	,{"OID_APP_CTXT_LDIF_UPDATE_TXT", "Atualização de LDIF"}
	,{"APPLICATION_CONTEXT_ERROR_MESSAGE_TXT", "Mensagem de Erro do Contexto da Aplicação"}
	,{"EXAMINE_AND_CORRECT_TXT", "Examinar e corrigir"}
	,{"VALUE_WITH_SAME_NAME_EXISTS_TXT", "Já existe um valor com o mesmo nome"}
	,{"VALUE_REQUIRED_TXT", "Valor de Atributo Necessário"}

};

	/**
	 * ResourceBundle calls this, not page code, which reads single texts through getString or
	 * getObject.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every instance of this class
		// hands out the same rows.
		return contents;
	}
}
