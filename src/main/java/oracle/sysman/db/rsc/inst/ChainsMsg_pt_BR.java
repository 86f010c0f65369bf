/*
 * Supplies Brazilian Portuguese display text for the scheduler-chain pages, where Java's
 * ResourceBundle lookup selects this class for the pt_BR locale by its name suffix.
 * ListResourceBundle calls getContents to obtain the key/value table, builds its lookup map from
 * it, and then answers getString and getObject calls by key. Keys absent here fall through to the
 * parent bundle that ResourceBundle chains in for the more general locale. The whole class is one
 * static table plus the accessor that hands it to the base class.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * This class extends the ListResourceBundle class and implements
 * the getContents method. This defines a mapping between String keys and the
 * corresponding values in their locale specific form.
 */
public class ChainsMsg_pt_BR extends ListResourceBundle
{
  /**
   * Implementation of the method getContents declared in the base class,
   * ListResourceBundle.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so any caller that writes into it
    // changes the text for every later lookup through this class.
    return contents;
  }

  /**
   * Each row is a key/value pair: column 0 is the lookup key and column 1 is the localized string.
   * A key listed twice, such as CHAIN, ends up with one value in the lookup map, and both entries
   * here carry the same text. Entries such as STEP_OBJECT_ERR contain {0}, an argument slot in
   * java.text.MessageFormat syntax, so their text must be formatted with an argument before
   * display. Some values, such as the STEP_TYPE_* and TRUE/FALSE entries, are uppercase tokens
   * rather than Portuguese words.
   */
  final static Object[][] contents = 
  {
    {"CHAINS", "Cadeias do Scheduler"},
    {"CHAIN", "Cadeia"},
    {"CREATE_CHAIN", "Criar Cadeia"},
    {"VIEW", "Exibir"},
    {"EDIT", "Editar"},
    {"DELETE", "Deletar"},
    {"CREATE_LIKE", "Criar Como"},
    {"CREATE_JOB_USING_CHAIN", "Criar Job Usando Cadeia"},
    {"CHAINS_INFO_TEXT", "Use Cadeias para criar jobs que s\u00e3o executados em v\u00e1rias etapas. Cada etapa \u00e9 executada dependendo do resultado das etapas anteriores."},    
    {"NAME", "Nome"},
    {"OWNER", "Esquema"},
    {"COMMENT", "Descri\u00e7\u00e3o"},
    {"EVAL_INTERVAL", "Intervalo de Avalia\u00e7\u00e3o (minutos)"},
    {"NO_OF_RULES", "Regras"},
    {"NO_OF_STEPS", "Etapas"},
    {"ENABLED", "Ativado"},
    {"YES", "Sim"},
    {"NO", "N\u00e3o"},
    {"EDIT_CHAIN", "Editar Cadeia: "},
    {"VIEW_CHAIN", "Exibir Cadeia: "},
    {"GENERAL", "Geral"},
    {"CHAIN", "Cadeia"},
    {"OPTIONS", "Op\u00e7\u00f5es"},
    {"ERROR", "ERROR"},
    {"NO_ITEM_FOUND", "Nenhum item foi encontrado."},
    {"NAME_SPECIFY", "O nome deve ser especificado"},
    {"OWNER_SPECIFY", "Especifique o esquema."},
    {"RELATED_LINK", "Link Relacionado: "},
    {"JOBS", "Jobs"},
    {"FORCE_DROP", "Impor Elimina\u00e7\u00e3o"},
    {"NO_CHAINS_FOUND", "N\u00e3o foram criadas liga\u00e7\u00f5es com o scheduler"},
    {"SEL_OWNER_DESC", "Clique para selecionar o esquema"},
    {"CREATE", "Criar"},
    {"FORCE_YES", "Se voc\u00ea eliminar a cadeia, todos os objetos dependentes ser\u00e3o desativados."},
    {"FORCE_NO", "Se houver objetos dependentes, ela n\u00e3o ser\u00e1 eliminada."},
    {"SEARCH_SEL_USER_PROG", "Pesquisar e Selecionar: Programa"},
    {"SEARCH_SEL_USER_CHAIN", "Pesquisar e Selecionar: Cadeia"},
    {"SEARCH_SEL_USER_EVSCH", "Pesquisar e Selecionar: Programa\u00e7\u00e3o de Evento"},
    {"RULESET_NAME", "Nome do Conjunto de Regras"},
    {"RULESET_OWNER", "Esquema de Conjunto de Regras"},
    {"USER_RULESET", "Conjunto de Regras do Usu\u00e1rio"},
    {"EVALINTERVAL_NOTE", "Se o Intervalo de Avalia\u00e7\u00e3o n\u00e3o for especificado, a reavalia\u00e7\u00e3o das regras s\u00f3 ser\u00e1 feita quando o job iniciar e quando uma etapa for conclu\u00edda. Se especificado, a avalia\u00e7\u00e3o ocorrer\u00e1 periodicamente, sendo que o tempo entre as avalia\u00e7\u00f5es sucessivas \u00e9 igual ao intervalo dado."},
    {"STEPS", "Etapas"},
    {"STEP_NAME", "Nome da Etapa"},
    {"STEP_TYPE", "Tipo"},
    {"STEP_OBJECT", "Nome do Objeto"},
    {"STEP_PAUSE", "Pausa"},
    {"STEP_SKIP", "Ignorar"},
    {"NO_STEPS_FOUND", "Nenhuma etapa foi definida"},
    {"ADD_STEPS", "Adicionar 5 Etapas"},    
    {"STEP_OBJECT_ERR", "A etapa de cadeia chamada {0} deve ter um Nome de Objeto especificado."},
    {"STEP_NAME_ERR", "A etapa de cadeia com Objeto Chamado {0} deve ter um nome especificado."},
    {"TRUE", "TRUE"},
    {"FALSE", "FALSE"},
    {"STEP_TYPE_PROGRAM", "PROGRAM"},
    {"STEP_TYPE_SUBCHAIN", "SUBCHAIN"},
    {"STEP_TYPE_EVENT_SCHEDULE", "EVENT_SCHEDULE"},
    {"RULES", "Regras"},
    {"RULE_NAME", "Nome"},
    {"RULE_COND", "Condi\u00e7\u00e3o"},
    {"RULE_ACTION", "A\u00e7\u00e3o"},
    {"RULE_COND_INFO", "Exemplo: S1 SUCCEEDED"},
    {"RULE_ACTION_INFO", "Exemplo: START S4"},
    {"RULE_DESCR", "Descri\u00e7\u00e3o"},
    {"NO_RULES_FOUND", "Nenhuma regra foi definida"},
    {"ADD", "Criar"},
    {"EDIT_RULE", "Editar Regra: "},
    {"ADD_RULE", "Criar Regra"},
    {"RULE_NAME_SPECIFY", "O nome deve ser especificado"},
    {"CONDITION_SPECIFY", "A condi\u00e7\u00e3o deve ser especificada"},
    {"ACTION_SPECIFY", "A\u00e7\u00e3o deve ser especificada"},
    {"RULE_SPECIFY_NAME", "Especificar Nome"},
    {"RULE_SYSTEM_DEF", "Usar Nome Definido pelo Sistema"},
    {"RULE_SPECIFICATION_TEXT", "Para especificar regras, consulte: "},
    {"RULE_SPECIFICATION", "Especifica\u00e7\u00e3o de Idioma da Regra"},
    {"TOPOLOGY", "Topologia"},
    {"RULE_INFO_TEXT", "A regra n\u00e3o ser\u00e1 realmente criada at\u00e9 que voc\u00ea clique em OK na p\u00e1gina Criar Cadeia."}
  };
}
