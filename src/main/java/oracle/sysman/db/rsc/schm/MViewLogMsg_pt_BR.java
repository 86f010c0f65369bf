/*
 * Supplies Brazilian Portuguese text for the materialized view log screens as key/value pairs that
 * java.util.ListResourceBundle serves by key. ResourceBundle.getBundle picks this class when the
 * requested locale is pt_BR, calls the public no-argument constructor, and ListResourceBundle then
 * reads getContents to build its lookup.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_pt_BR extends ListResourceBundle
{

  /**
   * Returns the shared static array itself on every call. ListResourceBundle copies its pairs into
   * a map on the first lookup, so a null key or value would fail with NullPointerException at that
   * point, not when the class loads.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each inner array holds one key and then its text. Keys must match the keys callers ask for
   * exactly, and a key repeated further down would replace the earlier pair in the lookup.
   * Accented letters are written as octal escapes so the source stays ASCII. EDIT_MVLOG_HEADER and
   * VIEW_MVLOG_HEADER hold two arguments joined by a dot, so the arguments APP and ORDERS give the
   * header followed by ": APP.ORDERS".
   */
  static final Object contents[][] = {
    {
      "SCHEMA_TABLE_LABEL", "Esquema.Tabela"
    }, 
    {
      "LOG_TABLE", "Tabela de Log"
    }, 
    {
      "MASTER_TABLE", "Tabela Mestra"
    }, 
    {
      "REFRESH_TYPES", "Tipos de Atualiza\347\343o"
    }, 
    {
      "VALUE_OPTIONS", "Op\347\365es de Valor"
    }, 
    {
      "SELECT_COLUMN_INST", "Selecione colunas da lista de colunas da tabela de origem que precisam ser filtradas"
    }, 
    {
      "SELECT_TABLE_INST", "Utilize a lanterna para selecionar a tabela mestra e, em seguida, aperte o bot\343o Ir para configurar o estado apropriado"
    }, 
    {
      "ROW_ID", "ID da Linha"
    }, 
    {
      "PRIMARY_KEY", "Chave Prim\341ria"
    }, 
    {
      "INCLUDE_NEW_VALUES", "Incluir Novos Valores"
    }, 
    {
      "WITH_SEQUENCE_VALUES", "Com Valores de Seq\374\352ncia"
    }, 
    {
      "FILTER_COLUMNS", "Filtrar Colunas"
    }, 
    {
      "DEFAULT", "default"
    }, 
    {
      "CREATE_HEADER", "Criar Log de View Materializada"
    }, 
    {
      "EDIT_HEADER", "Editar Log de View Materializada:"
    }, 
    {
      "VIEW_HEADER", "Exibir Log de View Materializada:"
    }, 
    {
      "PARALLEL_OPTION", "Paralela - Permite criar um log de view materializada e o carregar em paralelo."
    }, 
    {
      "LOGGING_OPTION", "Log - Gera redo logs. As atualiza\347\365es s\343o mais lentas, mas recuper\341veis."
    }, 
    {
      "CACHE_OPTION", "Cache - Coloca dados acessados com freq\374\352ncia no in\355cio do buffer cache."
    }, 
    {
      "MVLOG_NEW_VALUE_OPT", "N\343o \351 poss\355vel alterar a op\347\343o usar novos valores, a menos que novas colunas de filtro tenham sido adicionadas."
    }, 
    {
      "MVLOG_NEED_MTABLE_NAME", "Especifique o nome da tabela mestra."
    }, 
    {
      "MVLOG_NEED_SCHEMA_NAME", "Especifique o nome do esquema."
    }, 
    {
      "MVLOG_NEED_TBSP_NAME", "Especifique o nome do tablespace."
    }, 
    {
      "MVLOG_NEED_REFRESH_TYPE", "Selecione pelo menos um dos tipos de atualiza\347\343o."
    }, 
    {
      "MVLOG_NEED_FILTER_COLUMNS", "Especifique primeiro algumas colunas de filtro."
    }, 
    {
      "MVLOG_POPULATE_COLUMNS", "Preencher Colunas"
    }, 
    {
      "EDIT_MVLOG_HEADER", "Editar Log de View Materializada: {0}.{1}"
    }, 
    {
      "VIEW_MVLOG_HEADER", "Exibir Log de View Materializada: {0}.{1}"
    }, 
    {
      "MVLOG_NO_REMOVE_FILTER_COLUMNS", "As colunas de filtro n\343o podem ser removidas."
    }
  };

  /**
   * Must stay public and take no arguments, because getBundle creates the bundle by reflection.
   */
  public MViewLogMsg_pt_BR()
  {
  }
}
