/*
 * Supplies the Brazilian Portuguese texts for the server pool management screens as a Java
 * resource bundle. ResourceBundle.getBundle picks this class by its _pt_BR suffix for a pt_BR
 * locale. It calls getContents on first use to build its key map, then answers getString lookups
 * from that map. A key not found here is searched in the parent bundles of the same base name. The
 * only state is the static contents table, which the bundle reads and does not alter.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * The class adds nothing beyond the table: lookup, caching and parent fallback all come from
 * ListResourceBundle. Callers reach it through ResourceBundle.getBundle with the base name and a
 * locale, not by constructing it. So every key here has to match the key the calling screens ask
 * for, and only the second element of each pair is meant to differ between locale variants.
 */
public class ServerGroupsMsg_pt_BR extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this lazily, the first time the bundle is asked for a key or for its
    * key set, and copies each pair into a map. After that, getString("MIN_SIZE") is answered from
    * the map with "Tamanho Mínimo" without reading the array again.
    */
   public Object[][] getContents()
   {
      // Returns the static array itself rather than a copy, so the same rows are seen by every
      // bundle instance of this class.
      return contents;
   }

   /**
    * Each row is a {key, text} pair. When loading, ListResourceBundle casts the first element to
    * String and throws NullPointerException if either element is null. When a key repeats, the
    * later row replaces the earlier one in the map. Rows are grouped by screen, and the load, add,
    * edit, remove and relocate actions each get a HEADER, MSG and STEP trio of keys. Texts
    * containing {0}, such as RELOCATE_SERVERS_TO_SERVER_POOL and the href in
    * CONFIRM_EDIT_SP_ADVICE_MSG, are patterns whose {0} value the caller supplies.
    */
   static final Object[][] contents =
   {
           // Server Groups Texts
           // Texts on load server group Page
       {"SPECIFY_CLUSTER_CREDENTIALS_DESC",
           "Especifique as Credenciais do Host do Cluster para exibir os Pools do Servidor registrados no Oracle Clusterware."},
       {"SG_NAME", "Nome"},
       {"MIN_SIZE", "Tamanho Mínimo"}, {"MAX_SIZE", "Tamanho Máximo"},
       {"IMPORTANCE", "Importância"},
       {"OWNER", "Proprietário"},
       {"PARENT_SERVER_GROUPS", "Pools de Servidores Pai"},
       {"PARENT_SERVER_GROUP", "Pool de Servidores Pai"},
       {"MEMBERS", "Servidores Candidatos"},
       {"OVERLAPPING_GROUPS", "Grupos de Overlapping"},
       {"EXCLUSIVE_GROUPS", "Grupos Exclusivos"},
       {"NO_SG_DATA", "Pools de Servidores não disponíveis."},
       {"ADD", "Adicionar"}, {"EDIT", "Editar"}, {"REMOVE", "Remover"},
       {"SERVER_GROUPS_LIST", "Pools do Servidor"},
       {"SERVER_GROUP", "Pool do Servidor"},{"SERVER_POOLS", "Pools do Servidor"},
       {"SG_INTRO",
           "Um pool de servidores representa um conjunto de servidores. Um pool de servidores pode ser definido como uma lista estática de servidores ou baseada dinamicamente em vários atributos e disponibilidade de servidores no cluster. O tamanho Mínimo, tamanho Máximo e Importância representam as definições de configuração de um pool de servidores. O tamanho atual representa o número de servidores ativos alocados para o pool de servidores."},
       {"FREE_SP_INTRO",
           "Pools livres e Genéricos são Pools de Servidor Internos da Oracle. O pool livre contém Servidores que não estão alocados atualmente."},
       {"GENERIC_SP_INTRO",
           "**O Pool do Servidor genérico é usado para armazenar recursos que são criados usando semântica de criação de Recurso anterior a 11.2."},
       {"DEFAULT_TIP", "*Valor default"},
       // Load server pool page
       {"LOAD_PP_HEADER", "Carregar Pools do Servidor"},
       {"LOAD_PP_MSG", "Carregando Pools do Servidor"},
       {"LOAD_PP_STEP", "Carregando Pools do Servidor"},
       // Add pool server
       {"ADD_SG_PP_HEADER", "Adicionar Pool do Servidor"},
       {"ADD_SG_PP_MSG", "Adicionando Pool do Servidor"},
       {"ADD_SG_PP_STEP", "Adicionando Pool do Servidor"},
       // Edit Server pool
       {"EDIT_SG_PP_HEADER", "Editar Pool do Servidor"},
       {"EDIT_SG_PP_MSG", "Editando Pool do Servidor"},
       {"EDIT_SG_PP_STEP", "Editando Pool do Servidor"},
       // Remove Server pool
       {"REMOVE_SG_PP_HEADER", "Remover Pools do Servidor"},
       {"REMOVE_SG_PP_MSG", "Removendo Pools do Servidor"},
       {"REMOVE_SG_PP_STEP", "Removendo Pools do Servidor"},
       // Relocate Server
       {"RELOCATE_SG_PP_HEADER", "Realocando Servidor(es)"},
       {"RELOCATE_SG_PP_MSG", "Realocando Servidor(es)"},
       {"RELOCATE_SG_PP_STEP", "Realocando Servidor(es)"},
       // Texts to Add new server group
       {"ADD_SG", "Adicionar Grupo de Servidores"},
       {"EDIT_SG", "Editar Pool do Servidor"},
       {"MAX_SIZE_TIP", "-1 indica todo o cluster"},
       // Resource Modification Texts
       {"NEW_VALUE",  "Novo Valor"},
       // Texts on exclusion tab
       {"CREATE_NEW", "Criar Grupo Exclusivo usando o Nome"},
       {"CHOOSE_FROM_EXISTING",
           "Adicionar a um Grupo Exclusivo existente"},
       {"ADD_SG_SERVERS_SELECTION_INTRO",
           "Todos os servidores do cluster estão disponíveis para um pool de servidores, por default. O pool disponível de servidores pode ser restrito, escolhendo-se entre os servidores existentes. Para pools de servidores que hospedem recursos que não seja Oracle, você também pode especificar novos servidores que seriam adicionados no futuro."},
       {"PARENT_GROUPS_INTRO", "Especificar Pool de Servidores Pai. Esta ação restringe o pool do servidor a servidores que fazem parte do pool de servidores pai."},
       {"PARENT_GROUPS_TIP", 
           "A especificação do Pool de Servidores Pai restringe o pool de servidores aos servidores que fazem parte do pool de servidores pai."},
       {"SERVER_PSG_MSG", "Se o Grupo de Servidores Pai e os Nomes dos Servidores forem especificados, o pool disponível será restrito a servidores comuns entre eles."},
       {"ADD_SG_SERVERS_INTRO",
           "Os servidores deste pool de servidores podem ser especificados escolhendo os servidores existentes e especificando novos servidores que seriam adicionados no futuro."},
       {"SERVERS", "Servidores"},
       {"SERVERS_SELECTION", "Seleção do Servidor"},
       {"ADVANCED", "Avançado"},
       {"AVAILABLE_SGS", "Pools de Servidor Disponíveis"},
       {"SELECTED_SGS", "Pools de Servidor Selecionados"},
       {"AVAILABLE_SERVERS", "Servidores Disponíveis"},
       {"SELECTED_SERVERS", "Servidores Selecionados"},
       {"ADDITIONAL_SERVERS", "Servidores Adicionais"},
       {"ADDITIONAL_SERVERS_TIP",
           "Especifique os servidores adicionais se pretende adicionar esses servidores ao cluster no futuro e se quiser que eles fiquem disponíveis para este pool de servidor. Use vírgula como delimitador."},
       {"EXCLUSIVE_GROUPS_INTRO",
           "Os Pools do Servidor que têm valor para o Grupo Exclusivo terão servidores mutuamente exclusivos para eles."},
       {"OVERLAPPING_GROUPS_INTRO",
           "Os Pools de Servidores que têm o mesmo valor para grupos de overlapping terão listas de servidores idênticas designadas a eles."},
       // Validation Messages
       {"IMPORTANCE_TIP",
           "Os números mais altos são mais importantes. A importância é usada pelo Clusterware quando nem todos os pools do servidor podem ser alocado com seu mínimo."},
       {"MIN_SIZE_TIP",
           "O clusterware tenta garantir que o número mínimo de servidores seja alocado ao pool de servidores."},
       {"NAME_TIP",
           "O nome do Pool de Servidores será previamente acrescentado com 'ora.' se o pool de servidores hospedar recursos da Oracle "},
       {"CONTAINER_NON_INTERNAL_TIP",
           "O Pool de Servidores Pai pode ser escolhido opcionalmente para os pools de servidores que hospedam recursos não-Oracle na seção Avançado." },
       {"NAME_ERROR_MSG", "O nome do Pool de Servidores não pode ficar vazio."},
       {"MIN_SIZE_ERROR_MSG", "O tamanho mínimo deve ser pelo menos 0"},
       {"MAX_SIZE_ERROR_MSG", "O tamanho máximo deve ser -1 ou maior que 1.  -1 é um valor especial para denotar todo o cluster."},
       {"MAX_LT_MIN_ERROR",  
           "O tamanho máximo não pode ser menor que o Tamanho Mínimo."},
       {"NO_SELECTION_MSG",  
           "Nenhum Pool de Servidores foi selecionado. Você deve selecionar pelo menos um pool de servidores para realizar esta operação." },
       {"MULTIPLE_SELECTION_ERROR",  
           "A operação de edição não é permitida em vários pools de servidores. Selecione um pools de servidores para a operação." },
       {"IMPORTANCE_ERROR_MSG", "O campo Importância deve ser numérico e maior ou igual a 0"},
       // Removing Server Pool
       {"CONFIRM_REMOVE_HEADER", "Remover Pools de Servidores: Confirmação"},
       {"CONFIRM_REMOVE_MSG", "Tem certeza de que deseja remover o(s) pool(s) de servidores selecionado(s)?  Se o usuário atual não tiver as permissões necessárias para remover o(s) pool(s) de servidores selecionado(s), você poderá sobrepor as credenciais do host do cluster abaixo."},
       {"CONFIRM_REMOVE_MSG_NO_CREDS", "Tem certeza de que deseja remover o(s) pool(s) de servidores selecionado(s)?"},
       // Edit Server pool
       {"CONFIRM_EDIT_SP__HEADER", "Editar Pool de Servidor: Confirmação"},
       {"CONFIRM_EDIT_SP_ADVICE_MSG",
           "Número insuficiente de servidores estão no pool Livre neste momento para atender ao tamanho máximo especificado. Recomendamos que você <a href={0}>Adicione nó</a> a este cluster. Se o novo nó não for adicionado, o Oracle Clusterware alocará servidores quando os servidores se tornarem disponíveis. \nTem certeza de que deseja continuar?"},
       {"CONFIRM_EDIT_SP_MAXSIZE_INFO_MSG",
           "Você reduziu o tamanho máximo do pool de servidores. \nTem certeza de que deseja continuar?"},
       {"CONFIRM_EDIT_SP_WARNING_MSG",
           "Você reduziu o tamanho máximo do pool de servidores. Isso fará com que os servidores sejam retirados dos bancos de dados e de outros recursos deste pool de servidores. \nTem certeza de que deseja continuar?"},
       {"CONFIRM_EDIT_SP_GENERIC_INFO_MSG",
           "Você modificou a configuração do pool de servidores. Tem certeza de que deseja continuar?"},
       {"CONFIRM_EDIT_SP_GENERIC_MSG",
           "A edição da configuração do pool de servidores fará com que o Oracle Clusterware altere as alocações do servidor para atender às novas definições. Tem certeza de que deseja continuar?"},
       // Add Server pool
       {"CONFIRM_ADD_SP_HEADER", "Adicionar Pool do Servidor: Confirmação"},
       {"CONFIRM_ADD_SP_GENERIC_MSG",
           "Adicionar um pool de servidores pode resultar em realocações de servidores pelo Oracle Clusterware para atender às novas definições. Tem certeza de que deseja continuar?"},
       {"LEGACY_NOT_EDITABLE",  
           "Você não pode editar o pool de servidores Genérico."},
       {"DEFAULT_SP_REMOVE_ERROR",  
           "Você não pode remover pools de servidores Genérico e Livre"},
       {"ENTIRE_CLUSTER", "Cluster Inteiro"},
       {"SPECIFY_MAX_SIZE", "Especificar Tamanho Máximo"},
       // Texts related to view pool server
       {"VIEW", "Exibir"},
       {"MULTIPLE_SELECTION_VIEW_ERROR",  
           "A operação de exibição não é permitida em vários pools de servidores. Selecione um pool de servidores para a operação." },
       {"ACTIVE_SERVERS", "Servidores ativos"},
       //Texts related to add new server pool page
       {"ADD_SP", "Adicionar Pool do Servidor"},
       {"ORCL_SP", "Recursos Oracle (por exemplo: Serviços do Banco de Dados)"},
       {"NON_ORCL_SP", "Recursos Não Oracle"},
       {"CONTAINER_FOR", "Container para"},
       {"SP_TIP", "* Indica conjunto de servidores que armazenam Recursos Oracle do host."},
       {"PG_REQUIRED", "Pelo menos um Pool de Servidores Pai deve ser especificado para um Grupo de Servidores"},
       {"CURRENT_SIZE", "Tamanho Atual"},
       {"SHOW_INTERNAL_POOLS", "Mostrar Pools de Servidor Interno da Oracle"},
       {"DEFAULT", " (Default)"},
       {"AMP_NOT_EDITABLE",  "Você não pode editar pools de servidores que hospedem Bancos de Dados Gerenciados pelo Administrador"},
       {"NO_CHANGES_MADE_MSG", "Nenhuma alteração foi feita. Se você não pretende fazer alterações, pode clicar no botão Cancelar e voltar à página Gerenciar Pools de Servidores."},
       // Submit messaging page
       {"SUBMIT_MSG" , "Submeter Mensagem"},
       // Relocate Servers
       {"RELOCATE_SERVERS", "Realocar Servidor"},
       {"RELOCATE_SERVERS_TO_SERVER_POOL", "Realocar servidores ao Pool de Servidores: {0}"},                      
       {"RELOCATE_SERVER_INTRO", "Você pode realocar servidores de outros pools de servidores no cluster para o pool de servidores selecionado."},                      
       {"RELOCATE_SERVER_TIP1", "Os servidores do pool de servidores Genérico não podem ser realocados."},                      
       {"RELOCATE_SERVER_TIP2", "Você não pode remover servidores do pool de servidores selecionados."},                      
       {"REMOVE_EXISTING_SERVERS_RELOCATE_ERROR",   "Os servidores já atribuídos a este pool de servidores não podem ser realocados para fora deste pool."},
       {"MULTIPLE_SELECTION_RELOCATE_ERROR",  
           "A operação de Realocar Servidor não é permitida em vários pools de servidores. Selecione apenas um pool de servidores para a operação." },
       {"CONFIRM_RELOCATE_SERVER_HEADER", "Realocar servidores a este Pool de Servidores: Confirmação"},                      
       {"CONFIRM_RELOCATE_SERVER_MSG", "A realocação de servidores para este Pool de Servidores pode interromper recursos em execução nos servidores selecionados. Tem certeza de que deseja continuar esta operação?"},                      
       {"RELOCATE_ERROR_NOTHING_NEW_TO_RELOCATE", "Nenhum servidor selecionado para realocação, Selecione um servidor ou cancele a operação."},
       // Common server pool texts
       {"SP_ADD_I_DESC", "Se o recurso estiver bloqueado, falha imediatamente"},
       {"SP_EDIT_I_DESC", "Se o recurso estiver bloqueado, falha imediatamente"},
       {"SP_DELETE_I_DESC", "Se o recurso estiver bloqueado, falha imediatamente"},
       {"SP_ADD_I_TIP", "Se o recurso estiver bloqueado, falha imediatamente"},
       {"SP_EDIT_I_TIP", "Se o recurso estiver bloqueado, falha imediatamente"},
       {"SP_DELETE_I_TIP", "Se o recurso estiver bloqueado, falha imediatamente"},
       {"SP_ADD_FORCE_TIP", "A opção de imposição pode fazer com que o Clusterware interrompa os recursos em execução em um servidor em outro pool de servidores e alocar o servidor para este pool de servidores."},
       {"SP_EDIT_FORCE_TIP", "A opção de imposição pode fazer com que o Oracle Clusterware altere alocações de servidores para atender às novas configurações. Isso pode interromper recursos em execução nesses servidores."},
       {"SP_DELETE_FORCE_TIP", "A opção de imposição pode interromper recursos em execução nos servidores do pool de servidores deletado."},                                            
       {"SP_ADD_FORCE_DESC", "Impor Adição"},
       {"SP_EDIT_FORCE_DESC", "Impor Edição"},
       {"SP_DELETE_FORCE_DESC", "Impor Deleção"},                                             
       {"SP_RELOCATE_FORCE_DESC", "Impor Realocação"},                                             
       {"SP_RELOCATE_FORCE_TIP",  "A opção de imposição pode interromper recursos em execução nos servidores realocados."},
       {"SP_RELOCATE_I_DESC", "Se o recurso estiver bloqueado, falha imediatamente"},
       {"SP_RELOCATE_I_TIP", "Se o recurso estiver bloqueado, falha imediatamente"}
  };
    
}
