/*
 * Supplies Brazilian Portuguese display text for screens that map sessions to resource consumer
 * groups, as a fixed table of key and text pairs. The standard ResourceBundle machinery reads the
 * table through getContents and answers getString lookups by key, so callers work with keys and
 * receive the text stored for them. The entries cover labels, the kinds of session attribute a
 * rule can map on, instructions, status messages, page titles and picker strings. Two messages
 * take a column name through a {0} placeholder. The class keeps no state of its own beyond the
 * static table, so one instance serves every lookup for its locale.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _pt_BR suffix on its name when a Brazilian
 * Portuguese locale is requested for this base name. A key this table lacks is looked up in any
 * parent bundle that getBundle chains to it, and a key found nowhere makes getString throw
 * MissingResourceException. Because lookup is by exact key, each key here must match the string
 * passed to getString, including case and underscores, or the lookup falls through to the parent
 * or fails.
 */
public class RsrcMapMsg_pt_BR extends ListResourceBundle {
  /**
   * Returns the static array itself, not a copy. ListResourceBundle calls this once, on the first
   * lookup, and copies every row into a hash map that later lookups use, so rows changed
   * afterwards are not seen. Every row must be a pair of a String key and a non-null value,
   * because a null key or value makes that first load throw NullPointerException. When a key
   * appears in more than one row, as SERVICE_MODULE_MAP and SERVICE_MODULE_ACTION_MAP do here, the
   * later row overwrites the earlier one in the map, and here both copies hold the same text.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Rows are grouped by the inline comments, but their order has no effect on lookup because every
   * row is found by its key. Values that hold {0} are MessageFormat-style patterns, so formatting
   * EMPTY_IN_COLUMN_MSG with "Valor" yields "A coluna Valor não deverá conter valores vazios."
   * Accented letters are stored directly in the source, so the file must be compiled with an
   * encoding that matches how it is saved, or the text comes out garbled. The comma after the last
   * row is allowed in Java array initializers, so new rows can be appended without touching the
   * previous line.
   */
  static final Object[][] contents =                  {

                                                      /* Wrapping Label/Text */ 

                                                      {"GENERAL", "Geral"},
                                                      {"VIEW", "Exibir"},
                                                      {"CONSUMER_GROUP_MAPPING", "Mapeamentos do Grupo de Consumidores"},
                                                      {"CONSUMER_GROUP_MAPPING_RULE", "Regra de Mapeamento do Grupo de Consumidores"},
                                                      {"SESSION_LOGIN_ATTRIBUTE_MAPPING", "Mapeamento de Atributo de Log-in da Sessão"},
                                                      {"SESSION_RUNTIME_ATTRIBUTE_MAPPING", "Mapeamento de Atributo de Runtime da Sessão"},
                                                      {"ATTRIBUTE_MAPPINGS", "Mapeamentos de Atributos"},
                                                      {"CONSUMER_GROUP", "Grupo de Consumidores"},
                                                      {"PRIORITY", "Prioridade"},  
                                                      /*  RSRC Views  */
                                                      {"MAP_TYPE", "Exibir"},
                                                      {"VALUE", "Valor"},
                                                      {"CONSUMER_GROUP_NAME", "Nome do Grupo de Consumidores"},
                                                      {"AVAILABLE_USERS", "Usuários Disponíveis"},
                                                      {"USER", "Usuário"},
                                                      {"ALL", "Tudo"},

                                                      /* Map Types */

                                                      {"ORACLE_USER_MAP", "Mapa de Usuários do Oracle"}, 
                                                      {"CLIENT_OS_USER_MAP", "Mapa de Usuários do SO Cliente"},
                                                      {"CLIENT_PROGRAM_MAP", "Mapa do Programa Cliente"},
                                                      {"CLIENT_MACHINE_MAP", "Mapa da Máquina Cliente"},
                                                      {"SERVICE_NAME_MAP", "Mapa do Serviço"},
                                                      {"MODULE_NAME_MAP", "Mapa do Módulo"},
                                                      {"MODULE_NAME_AND_ACTION_MAP", "Módulo e Mapa de Ações"},
                                                      {"SERVICE_MODULE_ACTION_MAP", "Serviço, Módulo e Mapeamento de Ação"},
                                                      {"SERVICE_MODULE_MAP", "Mapa de Serviço e Módulo"},
                                                      {"EXPLICIT_MAP", "Mapa Explícito"},

                                                      /* Map Type Names */

                                                      {"ORACLE_USER", "Usuário do Oracle"},
                                                      {"CLIENT_OS_USER", "Usuário do SO Cliente"},
                                                      {"CLIENT_PROGRAM", "Programa Cliente"},
                                                      {"CLIENT_MACHINE", "Máquina Cliente"},
                                                      {"SERVICE_NAME", "Serviço"},
                                                      {"MODULE_NAME", "Módulo"},
                                                      {"SERVICE_MODULE", "Serviço e Módulo"},
                                                      {"MODULE_NAME_ACTION", "Módulo e Ação"},
                                                      {"SERVICE_MODULE_ACTION", "Serviço, Módulo e Ação"},
                                                      {"EXPLICIT", "Explícito"},

                                                      /* Map Type Legends */

                                                      {"MODULE_NAME_AND_ACTION", "Módulo e Ação"},

                                                      /* Map Priority */

                                                      {"PRIORITIES", "Prioridades"}, 
                                                      {"PRIORITY_REORDER_TEXT", "Reordene a lista de mapeamentos para definir prioridades. Os mapeamentos no início da lista recebem a prioridade mais alta. Para decidir entre mapeamentos em conflito, estabeleça uma ordem de prioridade dos atributos mais importantes para os menos importantes. A prioridade de cada atributo é definida para um inteiro exclusivo de 1 a 10."},

                                                      /* Map Type Message */

                                                      {"EXPLICIT_PRIORITY_MSG", "'Explícito' sempre deve ter a prioridade mais elevada."},

                                                      /* Map Add Rows */

                                                      {"ADD", "Adicionar"}, 
                                                      {"ADD_ROWS", "Adicionar 5 Linhas"}, 

                                                      {"REMOVE", "Remover"},                                                      
                                                      {"ADD_ROW", "Adicionar Regra para o Tipo Selecionado"}, 
                                                      {"SHOW_OTHER", "Mostrar Outros "},
                                                       /* Msgs to the User */
                                                      {"MAP_MODIFIED_MSG", "Os Mapeamentos do Grupo de Consumidores de Recursos foram modificados com sucesso."}, 
                                                      {"DUPLICATE_IN_COLUMN_MSG", "A coluna {0} não deverá conter valores duplicados."},
                                                      {"EMPTY_IN_COLUMN_MSG", "A coluna {0} não deverá conter valores vazios."}, 

                                                      /* Page TItles */

                                                      {"RSRC_GROUP_MAPPING_TITLE", "Oracle Enterprise Manager - Mapeamento de Grupos de Consumidores de Recursos"},
                                                      {"RSRC_GROUP_MAPPING_GENERAL_TITLE", "Oracle Enterprise Manager - Mapeamento de Grupos de Consumidores de Recursos - Geral"},
                                                      {"RSRC_GROUP_MAPPING_VIEW_TITLE", "Oracle Enterprise Manager - Mapeamento de Grupos de Consumidores de Recursos - View"},
                                                      {"SERVICE_MODULE_MAP", "Mapa de Serviço e Módulo"},
                                                      {"SERVICE_MODULE_ACTION_MAP", "Serviço, Módulo e Mapeamento de Ação"},
                                                      {"ACTION_NAME", "Ação"},
                                                      {"AVAILABLE_SERVICES", "Serviços Disponíveis"},
                                                      {"RSRC_MAPPING_INSTR", "Criar regras para ativar o gerenciador de recursos para designar sessões automaticamente aos grupos de consumidores."},

                                                      /* ShuttleApplet Strings */
                                                      {"SHUTTLE_AVAIL", "Conectado atualmente "}, 
                                                      {"SHUTTLE_SELECT", "Selecionado "}, 
                                                      {"SELECT_CG","Grupo de Consumidores Selecionados "},

                                                      {"NO_ITEMS_FOUND", "Nenhum Mapeamento Especificado "},
                                                      /* 
                                                       * Tip Text; requires \" escape for the word "." which 
                                                       * is used to separate the service_name, module_name and
                                                       * the action_name
                                                       */
                                                       {"TIP_TEXT" , "O separador do Serviço, Módulo e Ação é \".\" neste form service_name.module_name.action_name"},
                                                       {"AVAILABLE", "Disponível "}, 
                                                       {"DELETE" , "Deletar "}, 
                                                       {"SEARCH" , "Pesquisar"}, 
                                                       {"SEARCH_ICON" , "Ícone de Pesquisa"}, 
                                                       {"EMPTY_ROW" ,"Clique no ícone para adicionar valores de mapeamento ao Grupo de Consumidores. "},

                                                      {"SELECT_PAGE_INSTR", "Use uma regra de mapeamento para designar automaticamente sessões a grupos de consumidores, configurando mapeamentos entre atributos de sessão e grupos de consumidores."},
                                                      {"MAP_EDIT_MSG", "Os Mapeamentos do Grupo de Consumidores de Recursos foram modificados com sucesso. Clique no botão Aplicar para salvar a modificação."}, 
                                                      {"MAP_ADD_MSG", "Os Mapeamentos do Grupo de Consumidores de Recursos foram adicionados com sucesso. Clique no botão Aplicar para salvar a modificação."}, 
                                                      {"MAP_DELETE_MSG", "Os Mapeamentos do Grupo de Consumidores de Recursos foram deletados com sucesso. Clique no botão Aplicar para salvar a modificação."}, 

                                                      };

}
