/*
 * Provides the Brazilian Portuguese texts for the same resource consumer group keys, served
 * through ListResourceBundle when getBundle is asked for the pt_BR locale. The rows list the same
 * keys in the same order as the Korean and Chinese tables, so a caller can change locale without
 * changing keys. A key absent here is looked up in the parent bundles of the base name, and
 * getString throws MissingResourceException if no bundle in that chain holds it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates the instance reflectively from the class name.
 */
public class RsrcGroupMsg_pt_BR extends ListResourceBundle
{
  /**
   * Overrides the one abstract method of ListResourceBundle; the inherited lookup calls it on
   * first use and copies the pairs into a hash map keyed by the first column.
   */
  public Object[][] getContents()
  {
      return contents;

  }
  final static Object contents[][] =
  {
    {"GENERAL",                   "Geral"},
    {"ROLES",                     "Atribui\u00e7\u00f5es"},
    {"ROLES_PROMPT",              "Atribui\u00e7\u00f5es"},    
    {"CONSUMER_GROUP",            "Grupo de Consumidores"},
    {"CONSUMER_GROUP_NAME",       "Nome do Grupo de Consumidores"},
    {"CONSUMER_GROUP_PROMPT",       "Grupo de Consumidores"},
    {"DESCRIPTION_PROMPT",        "Descri\u00e7\u00e3o"},
    {"USER",                      "Usu\u00e1rio"},
    {"ADMIN_OPTION",              "Op\u00e7\u00e3o Admin"},
    {"INITIAL_GROUP",             "Grupo Inicial"},
    {"CURR_INITIAL_GROUP",        "Grupo Inicial Atual"},
    {"CURR_INIT_CONS_GROUP",      "Grupo de Consumidores Inicial Atual"},    
    {"AVAILABLE_ROLES",           "Atribui\u00e7\u00f5es Dispon\u00edveis"},
    {"SELECTED_ROLES",            "Atribui\u00e7\u00f5es Selecionadas"},
    {"AVAILABLE_USERS",           "Usu\u00e1rios Dispon\u00edveis"},
    {"SELECTED_USERS",            "Os usu\u00e1rios com permiss\u00e3o para executar neste Grupo de Consumidores"},
    {"USERS",                     "Usu\u00e1rios"},
    {"SELECT_USERS_HDR",          "Selecionar Usu\u00e1rios"},
    {"SELECT",                    "Selecionar"},
    {"ADD",                       "Adicionar"},    
    {"DELETE",                    "Deletar"},
    {"REMOVE",                    "Remover"},
    {"NAME_ERROR",                "Um nome de grupo deve ser especificado."}, 
    {"NAME_SPACE_ERROR",          "O nome do grupo n\u00e3o pode conter espa\u00e7os."}, 
    {"NAME_QUOTE_ERROR",          "O nome do grupo n\u00e3o pode conter aspas simples."}, 
    {"NAME_LEAD_NUMBER_ERROR",    "O nome do grupo n\u00e3o pode come\u00e7ar por um n\u00famero."},
    {"DUP_NAME_ERROR",            "J\u00e1 existe um grupo com esse nome."},
    {"GROUP_DELETE_ERROR",        "Um grupo que pertence a um plano n\u00e3o pode ser deletado."},
    {"MANDATORY_GROUP_DELETE_ERROR","Um grupo obrigat\u00f3rio n\u00e3o pode ser deletado."},
    {"GROUP_MODIFIED_MSG",        "O grupo de recursos foi modificado com sucesso."}, 
    {"ENTER_SEARCH_FILTER_MSG",   "Informe crit\u00e9rios de pesquisa para filtrar os dados exibidos na tabela."},
    {"NUM_SELECTED_TIP",          "Voc\u00ea selecionou {0} linhas dos registros visualizados anteriormente."},
    {"RSRC_CONS_GROUP_MGMT",      "Gerenciamento de Grupos de Consumidores de Recursos"},
    {"RSRC_GROUP_SELECT_USERS_TITLE",      "Oracle Enterprise Manager - Sele\u00e7\u00e3o de Usu\u00e1rios do Grupo de Consumidores de Recursos"},
    {"RSRC_GROUP_GENERAL_TITLE",  "Oracle Enterprise Manager - Grupo de Consumidores de Recursos - Geral"},
    {"RSRC_GROUP_ROLES_TITLE",  "Oracle Enterprise Manager - Atribui\u00e7\u00f5es do Grupo de Consumidores de Recursos"},    
    {"RSRC_GROUP_VIEW_TITLE",  "Oracle Enterprise Manager - View do Grupo de Consumidores de Recursos"}, 
    {"RSRC_GROUP_ROLES_INSTR",    "Concede \u00e0s atribui\u00e7\u00f5es selecionadas o privil\u00e9gio de executar sess\u00f5es neste grupo de consumidores."},
    {"RSRC_GROUP_SCHED_POLICY_INSTR", "Selecione uma pol\u00edtica de programa\u00e7\u00e3o para especificar como a CPU \u00e9 distribu\u00edda entre as sess\u00f5es do grupo de consumidores."},
    {"SCHEDULING_POLICY",         "Pol\u00edtica de Programa\u00e7\u00e3o"},
    {"ROUND_ROBIN",               "Round Robin"},
    {"RUN_TO_COMPLETION",         "Executar at\u00e9 a Conclus\u00e3o"},
    {"RSRC_GROUP_INSTR", "Os Grupos de Consumidores s\u00e3o sess\u00f5es do usu\u00e1rio que s\u00e3o agrupadas com base nos requisitos de processamento do recurso. Cada defini\u00e7\u00e3o do Grupo de Consumidores especifica os usu\u00e1rios e atribui\u00e7\u00f5es que s\u00e3o permitidos para alternar este Grupo de Consumidores."},
  };
}
