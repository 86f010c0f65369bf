/*
 * Holds the Brazilian Portuguese alert-log messages; getBundle reaches this class only for a
 * locale with language pt and country BR, and for keys it lacks it falls back along the pt bundle
 * and then the base name.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class AlertLogMsg_pt_BR extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle the static table, which is read once per bundle instance.
   */
  public Object[][] getContents() 
  { 
    return contents; 
  }

  /**
   * The DATABASES_CURR_EXECUTING value ends in a space that callers receive with the text. The
   * 100.000 in SEARCH_DESCRIPTION is plain wording, and this bundle performs no search.
   */
  static final Object[][] contents =
  { 
    { "PROCESS_SEARCH_ALERTLOG", "Processando: Pesquisando Log de Alerta" },
    { "PROC_ALERTLOG_WAIT_DATABASES", "Pesquisando log de alerta nos bancos de dados especificados." },
    { "PROC_ALERTLOG_CANCEL_DATABASES", "Clique no bot\u00E3o Cancelar para cancelar o processamento de todos os bancos de dados em que a pesquisa de log de alerta ainda n\u00E3o foi iniciada." },
    { "DATABASES_CURR_EXECUTING", "Bancos de Dados Atualmente em Execu\u00E7\u00E3o " },
    { "M_OF_N", "{0} de {1}" },
    { "M_OF_N", "{0} de {1}" },
    { "ALERT_LOG_CONTENT_ERR01", "Erro: Falha ao abrir o arquivo de log de alerta a seguir." },
    { "ALERT_LOG_CONTENT_ERR02", "Ocorreu um erro ao ler o log de alerta a seguir." },
    { "ALERT_LOG_CONTENT_ERR04", "Erro: Handle nulo para o conte\u00FAdo de log." },
    { "ALERT_LOG_CONTENT_ERR05", "Erro: Conte\u00FAdo de log de alerta vazio recuperado." },
    { "METRIC_COLUMN_NOT_FOUND", "Nenhuma coluna necess\u00E1ria encontrada no resultado da medi\u00E7\u00E3o." },
    { "LINES_RETURNED", "N\u00FAmero de Linhas Retornadas:" },
    { "SEARCH_DESCRIPTION", "Isto pesquisa os \u00FAltimos 100.000 bytes do log de alerta. O log "
                            + "est\u00E1 em constante crescimento. Assim, clique no bot\u00E3o Ir para consultar as entradas mais recentes do log." },                    
  };
}
