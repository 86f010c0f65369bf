/*
 * Supplies the Brazilian Portuguese texts for the alert log pages as a ListResourceBundle: one
 * static table pairs each lookup key with its translated label, error message, status message or
 * time unit. ResourceBundle.getBundle picks this class when asked for locale pt_BR, going by the
 * _pt_BR suffix on the base name. It then calls getContents to load the table. A key absent from
 * the table is looked up in the parent bundles: pt first, then the base name. If none of them has
 * the key, getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep its implicit public no-argument constructor, because getBundle creates
 * the bundle by reflection. Renaming the class or its locale suffix means getBundle no longer
 * finds it for pt_BR.
 */
public class AdrAlertLogMsg_pt_BR extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this the first time a key or the key set is requested. It copies
     * every row into its own lookup map once, so a row's key must be a String, and a null key or
     * value makes that load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than building a new one on each call.
        return contents;
    }

    static final Object[][] contents = {

        // alert log console strings
        {"TITLE_ALERT_LOG_VIEWER", "Exibir Conte\u00fado do Log de Alerta"},

        {"TITLE_ALERT_LOG_SEARCH", "Pesquisar Conte\u00fado do Log de Alerta"},

        {"TITLE_ALERT_LOG_TASK_PROCESSING", "Processando: Lendo Log de Alerta"},
        
        {"LOG_LOCATION", "Localiza\u00e7\u00e3o do Log"},
                
        {"TARGET_NAME", "Nome do Alvo"},

        {"TARGET_TYPE", "Tipo de Alvo"},

        {"MODIFIED", "Modificado"},

        {"SIZE", "Tamanho (MB)"},

        {"LOG_LOCATION_OPTIONAL", "A localiza\u00e7\u00e3o de log do alvo atual \u00e9 opcional"},

        {"CUSTOM_LOG_LOCATION", "Personalizar Localiza\u00e7\u00e3o de Log"},
        
        {"NO_DATA_RETRIEVED", "(N\u00e3o h\u00e1 dados recuperados)"},
                
        {"NO_SEARCH_CONDUCTED", "(Nenhuma pesquisa conduzida)"},
                
        {"LOG_FILE_CONTENTS", "Conte\u00fado do Arquivo de Log"},
                
        {"RESULTS", "Resultados"},

        {"LOG_ENTRIES_DISPLAYED", "Exibir Entradas"},
        
        {"LAST_N", "\u00daltimo(a) {0}"},   
        
        {"MESSAGE_ID", "ID da Mensagem"},

        {"LEVEL", "N\u00edvel"},

        {"TYPE", "Tipo"},

        {"GROUP", "Grupo"},

        {"TIMESTAMP", "Timestamp"},

        {"INCIDENT", "ID do Incidente"},

        {"MESSAGE_TEXT", "Texto da Mensagem"},
            
        {"SEARCH_CRITERIA", "Crit\u00e9rios de Pesquisa"},
            
        {"DATE_RANGE", "Faixa de Datas"},
        
        {"MESSAGE_TYPES", "Tipos de Mensagem"},
        
        {"ADVANCED_SEARCH_OPTIONS", "Op\u00e7\u00f5es de Pesquisa Avan\u00e7ada: Filtrar por Campos de Mensagem de Log"},
        
        {"MOST_RECENT", "Mais Recente"},
        
        {"TIME_INTERVAL", "Intervalo de Tempo"},
        
        {"INCIDENT_ERROR", "Erro Incidental"},
        
        {"INTERNAL_ERROR", "Erro Interno"},
        
        {"WARNING", "Advert\u00eancia"},
                
        {"TRACE", "Rastrear"},

        {"ERROR", "Erro"},
            
        {"NOTIFICATION", "Notifica\u00e7\u00e3o"},
            
        {"UNKNOWN", "Desconhecido"},
            
        {"REGULAR_EXPRESSION", "Express\u00e3o Comum"},
            
        {"MAXIMUM_ENTRIES_RETRIEVED", "M\u00e1ximo de Entradas Recuperadas"},
            
        {"ENTRIES_PER_PAGE", "Entradas por P\u00e1gina"},
            
        {"MESSAGE_DATE_EXAMPLE", "(Exemplo: {0})"},
        
        {"COMPONENT_ID", "ID do Componente"},

        {"DETAIL_LOCATION", "Localiza\u00e7\u00e3o de Detalhes"},       

        {"DOWNSTREAM_COMPONENT_ID", "ID do Componente Downstream"},
        
        {"ERROR_SEQ", "Seq\u00fc\u00eancia do Erro"},       
                      
        {"ERROR_UNIQUE_ID", "ID do Erro"},
        
        {"EXEC_CONTEXT_SEQ", "Seq\u00fc\u00eancia de Contextos de Execu\u00e7\u00e3o"},                      
                        
        {"EXEC_CONTEXT_UNIQUE_ID", "ID do Contexto de Execu\u00e7\u00e3o"},    
    
        {"HOST_ID", "Nome do Host"},
        
        {"HOST_NWADDR", "Endere\u00e7o de Rede do Host"},
        
        {"HOSTING_CLIENT_ID", "ID do Cliente do Host"},
        
        {"INSTANCE_ID", "Nome da Inst\u00e2ncia"},
        
        {"MESSAGE_GROUP", "Grupo de Mensagens"},
        
        {"MESSAGE_LEVEL", "N\u00edvel da Mensagem"},
        
        {"MODULE_ID", "ID do M\u00f3dulo"},
        
        {"ORGANIZATION_ID", "ID da Organiza\u00e7\u00e3o"},
        
        {"PROCESS_ID", "ID do Processo"},
        
        {"SUPPL_DETAIL", "Detalhes Complementares"},
        
        {"THREAD_ID", "ID do Thread"},

        {"UPSTREAM_COMPONENT_ID", "ID do Componente Upstream"},
        
        {"USER_ID", "ID do Usu\u00e1rio"},
        
        {"LOG_MESSAGE_FIELD", "Campo de Mensagem de Log"},
        
        {"FIELD", "Campo"},
        
        {"VALUE", "Valor"},
        
        {"REMOVE", "Remover"},
        
        {"ADD_ROW", "Adicionar Filtro"},

        // error message strings
        {"ERROR_GET_TARGET_INFO", "Falha ao obter informa\u00e7\u00f5es sobre o alvo."},

        {"ERROR_SUBMIT_LOG_ACCESS_TASK", "Falha ao submeter a tarefa de acesso do log."},

        {"ERROR_NO_CONTENT_COLUMN", "Falha ao obter a coluna m\u00e9trica do conte\u00fado."},

        {"ERROR_GET_LOG_CONTENT", "Falha ao obter conte\u00fado do log."},

        // miscellaneous status messages
        {"LOG_TASK_STATUS", "O sistema est\u00e1 processando a solicita\u00e7\u00e3o para acessar o log de alerta. "},

        {"CANCEL_OPERATION", "Para cancelar o processo, selecione o bot\u00e3o \"Cancelar\"."},

        {"LOG_TASK_RUNNING", "Recuperando as entradas do log de alerta."},
       
        {"PROMPT_OPERATION_CONTINUE", "Esta opera\u00e7\u00e3o continuar\u00e1, mesmo se a janela do browser estiver fechada."},

        // time interval units        
        {"MINUTES", "Minutos"},
        
        {"HOURS", "Horas"},
        
        {"DAYS", "Dias"},
        
        {"WEEKS", "Semanas"},
        
        {"ALERT_LOG_CONTENTS", "Conte\u00fado do Log de Alerta"},

        {"VIEW_ALERT_LOG_CONTENT", "Exibir Conte\u00fado do Log de Alerta"},

        {"SEARCH_ALERT_LOG_CONTENT", "Pesquisar Conte\u00fado do Log de Alerta"},

        {"GO_TO_VIEW", "Ir para Exibi\u00e7\u00e3o"},
        
        {"GO_TO_SEARCH", "Ir Para Pesquisa"},
        
        {"GET_LOG_ENTRIES", "Obter Entradas do Log"},
        
        {"FILTER_BY_LOG_MESSAGE_FIELDS", "Filtrar por Campos de Mensagem de Log"}        
    };

}
