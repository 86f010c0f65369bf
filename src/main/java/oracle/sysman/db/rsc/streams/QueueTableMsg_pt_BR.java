/*
 * Supplies the Brazilian Portuguese strings for the same queue table keys, so
 * ResourceBundle.getBundle picks this class for a pt_BR locale by its name suffix. A lookup checks
 * these rows first, then the pt bundle if one exists, then the base bundle, stopping at the first
 * match. The keys mirror the other language bundles of this family, so every key the pages request
 * resolves here or further up the chain.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table, so a single instance loaded by ResourceBundle can serve
 * every caller.
 */
public class QueueTableMsg_pt_BR extends ListResourceBundle 
{
  /**
   * ListResourceBundle reads this array once, on the first getObject or getString call, and
   * answers later lookups from its own cached map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Values are Strings taken verbatim, including whitespace; for example, DELETE_MSG starts with a
   * space, and getString returns that space unchanged to whatever text the page puts in front of
   * it.
   */
  static final Object[][] contents = 
  {
    {"QTABLE","Tabela de Filas"},
    {"QTABLES","Tabelas de Filas"},
    {"QTABLENAME","Tabela de Filas"},
    {"SCHEMA","Esquema"},
    {"TYPE","Tipo"},
    {"LOB_STORAGE","Armazenamento de LOB"},
    {"NUM_QUEUES","Número de Filas"},
    {"COMPATIBLE","Compatível"},
    {"USER_COMMENT","Descrição"},
    {"QUEUE_FEATURE_COMPAT","Compatibilidade de Recurso de Fila"},
    {"RAW","RAW"},
    {"OBJECT","Objeto"},
    {"VARIANT","Variante"},
    {"ALLOW_MSG_GROUPING","Permitir Agrupamento de Mensagens"},
    {"ALLOW_SUBS","Permitir Vários Assinantes"},
    {"PAYLOAD_TYPE","Tipo de Carga Útil"},
    {"OPTIONS","Opções"},
    {"SORT_LIST","Ordem de Classificação"},
    {"SORT_LIST_INSTR","Especifique as colunas a serem usadas como a chave de classificação em ordem crescente. Após a criação de uma tabela de fila com um mecanismo de ordenação específico, todas as filas da tabela herdam os mesmos valores default. A ordem de uma tabela de filas não pode ser alterada após a criação da tabela de filas "},
    {"PRIORITY","Prioridade"},
    {"ENQ_TIME","Tempo de Enfileiramento"},
    {"COMMIT_TIME","Horário de Commit"},
    {"PRIO_ENQ_TIME","Prioridade, Tempo de Enfileiramento"},
    {"PRIO_COMMIT_TIME","Prioridade, Horário de Commit"},
    {"ENQ_TIME_PRIO","Tempo de Enfileiramento, Prioridade"},
    {"COMPAT_80","Oracle 8.0"},
    {"COMPAT_8i","Oracle 8.1"},
    {"COMPAT_10","Oracle 10.0"},
    {"LOB_ATTR_NAME","Nome do Atributo"},
    {"LOB_INSTR","Especifique parâmetros para armazenamento de objetos grandes (LOB) dentro da Tabela de Filas"},
    {"DEFAULT_LOB_INSTR","Usar os mesmos atributos de armazenamento para todos os LOBs"},
    {"SPECIFIC_LOB_INSTR","Usar atributos de armazenamento diferentes para cada LOB"},
    {"LOB_ATTRS","Especificar Atributos de LOB"},
    {"SET_DEF_LOB","Definir Atributos de LOB Default"},
    {"SET_SPECIFIC_LOB","Especificar Atributos de LOB"},
    {"DELETE_MSG"," Todas as filas desta tabela serão interrompidas e eliminadas automaticamente."},
    {"NO_QTABLES_FOUND","Não Foram Encontradas Tabelas de Fila"},
    {"NO_LOBS_FOUND","Não Há LOBs"},
    {"V_QTABLE_NAME","O nome da Tabela de Fila não pode ficar em branco"},
    {"V_SCHEMA_NAME","O nome do esquema não pode ficar em branco"},
    {"V_OBJECT_TYPE","O tipo de objeto não pode ficar em branco"},
    {"LOB_ATTR_SUMMARY","Esta tabela mostra a lista de LOBs no payload da Tabela de Filas"},
    {"SELECT_LOB","Selecione um LOB"},
    {"QTABLE_LIST_SUMMARY","Esta tabela mostra uma lista de Tabela de Filas do banco de dados."},
    {"QTABLE_SELECT","Selecione uma Tabela de Filas"}
  };
}
