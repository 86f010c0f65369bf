/*
 * Provides the Brazilian Portuguese text for the same materialized view group keys, using the same
 * ListResourceBundle mechanism. ResourceBundle.getBundle reaches this class when the requested
 * locale is pt_BR, for example new Locale("pt", "BR"), whose candidate names include the suffix
 * _pt_BR. A request for plain "pt" does not select it, because lookup only drops parts from the
 * requested locale and never adds a country. Any key not found here falls through to the bundle's
 * parent chain.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * This class contains translatable messages for Materialized View Group dialogs/wizards
 * 
 */

public class MVGroupMsg_pt_BR extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this when it first loads its lookup map. It returns the same static
	 * array on every call, so all instances of this class read one shared table.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
	/**
	 * Rows are {key, value} pairs with keys identical to those in the other locale classes here,
	 * and only the second element is translated. For example, getString("ERR_PROPMODE") on this
	 * bundle returns "O Modo de Propagação não pode ficar vazio". Keys are case-sensitive, so
	 * renaming one here without changing its callers sends those lookups to the parent bundle, or
	 * makes them throw MissingResourceException if no parent has the key. Null entries fail when
	 * the map is loaded, and a repeated key keeps only its last value.
	 */
	static final Object[][] contents = 
	{
		{"GENERAL","Geral"},							//$NON-NLS-1$ //$NON-NLS-2$
		{"OBJECTS","Objetos"},								//$NON-NLS-1$	//$NON-NLS-2$
		{"MATVIEW_GROUP","Grupo de Views Materializadas"},						//$NON-NLS-1$ //$NON-NLS-2$
		{"MATVIEW_GROUP_MSG","A seguir está a lista de grupos de view materializada disponíveis"},		//$NON-NLS-1$ //$NON-NLS-2$
		{"TABLE_SELECTION","Clique para selecionar um Objeto"},					//$NON-NLS-1$	//$NON-NLS-2$
		{"ADMIN_OVERVIEW_HEADER","Replicação Avançada: Administração"},					//$NON-NLS-1$ //$NON-NLS-2$
		{"MVGROUP_HEADER","Replicação Avançada: Grupos de Views Materializadas"},						//$NON-NLS-1$ //$NON-NLS-2$
		{"OBJECT_NAME","Nome"},							//$NON-NLS-1$
		{"SCHEMA","Esquema"},								//$NON-NLS-1$ //$NON-NLS-2$
		{"TYPE","Tipo"},									//$NON-NLS-1$
		{"STATUS","Status"},  
		{"GENERATION_STATUS","Status da Geração"},              			     			      //$NON-NLS-1$ //$NON-NLS-2$
		{"GENERATE_REPLICATION_SUPPORT","Gerar Suporte a Replicação"},      	//$NON-NLS-1$	//$NON-NLS-2$
		{"LINK_TO_MASTER","Link para Mestre"},	
		{"PROPAGATION_MODE","Modo de Propagação"}, 
		{"DESCRIPTION","Descrição"},                                              
             
		{"ASYNCHRONOUS","Assíncrono"},                          //$NON-NLS-1$ //$NON-NLS-2$
		{"SYNCHRONOUS","Síncrono"},                                  //$NON-NLS-1$ //$NON-NLS-2$
		{"MVGROUPS_LIST_TABLE","Tabela da Lista de Grupos da View Materializada"},                                    
		{"MVGROUP_OBJECTSLIST_TABLE","Tabela da Lista de Objetos do Grupo da View Materializada"},                                 
		{"ADD_OBJECTS","Adicionar Objetos"},                                   
		{"ADD_OBJECTS_MSG","Selecione os objetos do grupo mestre a serem adicionados ao grupo de views materializadas."},
		{"ERR_MASTERSITE","Link para Mestre não pode ficar vazia"},                                  

		{"ERR_PROPMODE","O Modo de Propagação não pode ficar vazio"},                                  
		{"CUSTOMIZE_MV","Personalizar Views Materializadas"},                          //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE","Criar"},                                              //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_NEW_REFRESH_GROUP","Criar um novo grupo de atualização"},                                      //$NON-NLS-1$
		{"EDIT","Editar"},                                              //$NON-NLS-1$
		{"ROW_ID","ID da Linha"},							//$NON-NLS-1$ //$NON-NLS-2$
		{"MIN_COMM","Comunicações Mín."},                                        //$NON-NLS-1$ //$NON-NLS-2$
		{"UPDATABLE","Atualizável"},                               //$NON-NLS-1$ //$NON-NLS-2$
		{"FAST_REFRESH","Atualização Rápida"},                                        //$NON-NLS-1$
		{"WHERE_CLAUSE","Cláusula Where"},                             //$NON-NLS-1$ //$NON-NLS-2$
		{"USE_STORAGE_CLAUSE","Usar Cláusula de Armazenamento"},                                  //$NON-NLS-1$ //$NON-NLS-2$
		{"REFRESH_GROUPS","Atualizar Grupos"},                                   //$NON-NLS-1$ //$NON-NLS-2$
		{"MATERIALIZED_VIEW","View Materializada"},           

		{"CREATE_MVG_STEP1_MSG","Selecione o link do banco de dados para acessar o site mestre e o modo de propagação."},        //$NON-NLS-1$ //$NON-NLS-2$
		{"AVAILABLE_MG","Grupos Mestres Disponíveis"},                         //$NON-NLS-1$ //$NON-NLS-2$
		{"PASSWORD","Senha"},                       

		{"MASTER_GROUP_OBJECTS","Objetos do Grupo Mestre"},               				 

		{"MATERIALIZED_VIEWS","Views Materializadas"},    						

		{"JOB_NAME","Nome do Job"},              
	};

	
	
}
