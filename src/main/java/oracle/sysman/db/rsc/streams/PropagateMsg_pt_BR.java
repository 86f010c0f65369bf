/*
 * Supplies Brazilian Portuguese display text for the Streams propagation pages, keyed by fixed
 * identifiers such as TOTAL_PROP_TIME or DROP_PROPAGATE_WARN. ResourceBundle finds this class for
 * the pt_BR locale because its name adds that locale suffix to the base name PropagateMsg.
 * ListResourceBundle calls getContents once, loads the key/value pairs into its own lookup table,
 * and answers getString or getObject from that table. If a key is missing here, the lookup moves
 * on to a parent bundle for a more general locale, when one exists. The entries cover statistics
 * labels, tab names, scheduling fields, and confirmation and progress messages.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * The ListResourceBundle class for Streams Propagate Pages
 * 
 */

public class PropagateMsg_pt_BR extends ListResourceBundle
{

    /**
     * Called by ListResourceBundle when it first needs a value; it returns the shared static array
     * itself rather than a copy. Every instance therefore sees the same rows, and whoever receives
     * the array must not change them. Each row must be a two-element pair whose first element is a
     * String key and whose second is not null. Otherwise the base class fails with a
     * ClassCastException or NullPointerException while loading the table.
     */
    public Object[][] getContents()
    {
        // The reference is static and final, so it cannot be reassigned after class
        // initialization, and repeated calls hand back the same table.
        return contents;
    }

    /**
     * Each row pairs a key with its translated text. Row order does not affect lookup, because the
     * base class indexes its table by the first element and matches keys exactly, including case.
     * Several values, such as DROP_PROPAGATE_WARN, SUCC_DROPPED and SUCC_STOPPED, contain a {0}
     * placeholder in java.text.MessageFormat style. Formatting SUCC_STOPPED with the argument P1
     * gives A propagação "P1" foi interrompida com sucesso, where the escaped quotes in the source
     * become literal quote marks. ERROR_MSG_PVEINT begins and ends with a space, so words joined
     * on either side of it stay separated.
     */
    static final Object[][] contents = {

    // Statistics Formatting Box
    { "WAITING", "Número no Estado WAITING:" },
    { "READY", "Número no Estado READY" },
    { "EXPIRED", "Número no Estado EXPIRED" },
    { "TOTAL_WAIT_TIME", "Tempo Total de Espera em Segs." },
    { "AVG_WAIT_TIME", "Tempo Médio de Espera em Segs." },
    { "BUF_Q_MESG_COUNT", "Número total de mensagens que estão na fila armazenada no buffer" },
    { "BUF_Q_SPL_MESG", "Número atual de mensagens de overflow com spill no disco da fila armazenada no buffer" },
    { "TOTAL_NUM_OF_MSG_PROPAGATED", "Número Total de Mensagens Propagadas" },
    { "TOTAL_NUM_OF_BYTE_PROPAGATED", "Número Total de Bytes Propagados" },
    { "TOTAL_NUM_OF_KBYTE_PROPAGATED", "Número Total de KBytes Propagados" },
    { "TOTAL_PROP_TIME", "Tempo Total de Propagação em Segundos" },
    { "MAX_MESG_IN_PROP_WINDOW", "Número Máximo de Mensagens em uma Janela de Propagação" },
    { "AVG_MESG_IN_PROP_WINDOW", "Número Médio de Mensagens em uma Janela de Propagação" },
    { "MAX_BYTE_IN_PROP_WINDOW", "Número Máximo de Bytes em uma Janela de Propagação" },
    { "AVG_BYTE_IN_PROP_WINDOW", "Número Médio de Bytes em uma Janela de Propagação" },
    { "AVG_TIME_FOR_SINGLE_MSG", "Tempo Médio de propagação de Uma Única Mensagem em Segundos:" },
    { "NUM_OF_FAILURES", "Número de Falhas na Propagação Atual" },
    { "LAST_ERROR_OCCURED_TIME", "O Último Erro Ocorreu às" },

    { "START_TIME", "Horário de Início" },
    { "PROCESS_NAME", "Nome do Processo" },
    { "START_TIME", "Horário de Início" },
    { "SESSION_ID", "ID da Sessão" },
    { "CLUSTER_DB", "Instância do Banco de Dados do Cluster" },
    { "VIEW_PROP_STATS", "Exibir Estatísticas de Propagação" },

    // Tab names
    { "QUEUE", "Fila" },
    { "PROPAGATION", "Propagação" },
    { "GENERAL", "Geral" },
    { "FAILURES", "Falhas" },

    { "MESG_STATS", "Estatísticas de Mensagens" },
    { "PROP_STATS", "Estatísticas de Propagação" },
    { "BUFQ_STATS", "Estatísticas de Filas Armazenadas no Buffer" },
    { "REFRESH", "Atualizar" },

    { "READ", "Estado READY" },
    { "WAIT", "Estado WAITING" },
    { "EXPD", "Estado EXPIRED" },
    { "BQMC", "Total de Mensagens" },
    { "BQSM", "Mensagens com Spill" },
    { "NOMSGS", "Número de Mensagens" },

    { "BUFF_Q", "Fila Armazenada no Buffer" },
    { "PERS_Q", "Fila Persistente" },

    // Page Main page and Propagation Page Main Page
    { "CHART_INFO", "O Gráfico de Série de Tempo que exibe o Número de Mensagens nos Estados Pronto, Aguardando e Expirado." },
    { "STRM_MSG", "Streams" },
    { "CAPTURE", "Capturar" },
    { "PROPAGATE", "Propagação" },
    { "APPLY", "Aplicar" },
    { "MSGNG", "Mensagens" },
    { "PROPAGATE_INFO", "A tabela que lista todas as propagações deste banco de dados." },
    { "VIEW", "Exibir" },
    { "DELETE", "Deletar" },
    { "STATISTICS", "Estatísticas" },
    { "NAME", "Nome" },
    { "DATABASE", "Banco de Dados" },
    { "PVRULESET", "Conjunto de Regras Positivo" },
    { "NVRULESET", "Conjunto de Regras Negativo" },
    { "SOURCEQ", "Fila de Origem" },
    { "DEST_DB_LINK", "Link de BD de Destino" },
    { "STATUS", "Status" },
    { "STATE", "Estado" },
    { "NO_FAIL", "Falhas Desde a Inicialização" },
    { "MOST_RECENT_ERROR", "Erro" },
    { "RELATED_LINKS", "Links Relacionados" },
    { "STREAMS_REPL_SETUP_WIZ", "Assistente de Configuração de Replicação do Streams" },
    { "STREAMS_TBLSPC_REPL_SETUP_WIZ", "Assistente de Configuração de Replicação do Streams" },
    { "REM_STRM_CONF", "Remover Configuração do Streams" },
    { "SELECT_ONE_PROP", "Selecione uma Propagação" },
    { "ERROR", "Erro" },
    { "ERROR_INFO", "Esta página exibe o Erro Mais Recente com data e horário." },
    { "ERROR_DATE", "Data do Erro" },
    { "ERROR_TIME", "Horário" },
    { "ERROR_MSG", "Mensagem de Erro" },
    { "OK", "OK" },
    { "TITLE", "Status" },
    { "CURRENT_STATUS", "Status Atual" },
    { "ENABLED", "Ativado" },
    { "DISABLED", "Desativado" },
    { "IMMEDIATELY", "Imediatamente" },
    { "LATER", "Posteriormente" },
    { "DATE", "Data" },
    { "EXAMPLE", "(Exemplo: 16/02/2004)" },
    { "TIME", "Horário" },
    { "AM", "AM" },
    { "PM", "PM" },
    { "NEXT_TIME", "Próximo Horário" },
    { "SIMPLE", "Simples" },
    { "REPEAT_PROP", "Repetir Propagação" },
    { "BY_SECS", "Por Segundos" },
    { "BY_MINS", "Por Minutos" },
    { "BY_HRS", "Por Horas" },
    { "BY_DAYS", "Por Dias" },
    { "FREQUENCY", "Freqüência" },
    { "ADVANCED", "Avançado" },
    { "ADVANCED_INFO", "Informe a função para avaliar o próximo horário de propagação." },
    { "DURATION_OF_PROP", "Duração da Propagação" },
    { "INFINITE", "Infinito" },
    { "FINITE", "Finito" },
    { "DURATION", "Duração" },
    { "SECS", "Segundos" },
    { "MINS", "Minutos" },
    { "HOURS", "Horas" },
    { "DAYS", "Dias" },
    { "LATENCY", "Latência" },
    { "LATENCY_INFO", "Durante um período de propagação, se não houver mensagens a serem propagadas para o destino especificado, o processo de enfileiramento de jobs não verificará se há mensagens na fila durante a latência especificada. Se a latência for 0, um processo de enfileiramento de jobs aguardará que as mensagens sejam enfileiradas para o destino. Logo que a mensagem for enfileirada, ela será propagada. Especifique esse parâmetro para otimizar o consumo de recursos." },
    { "SPECIFY_MAX_TIME", "Especifique o tempo máximo de espera antes de propagar uma mensagem, após ela ser enfileirada." },
    { "CANCEL", "Cancelar" },
    { "ERROR_MSG_PVEINT", " não é um número inteiro positivo válido. Informe um valor de número inteiro positivo para " },
    { "DROP_PROPAGATE_WARN", "Tem certeza de que deseja deletar a propagação  \"{0}\"?" },
    { "YES", "Sim" },
    { "NO", "Não" },
    { "SCHEDULE_UPDATED", "Programação atualizada com sucesso para a propagação \"{0}\" " },
    { "SUCC_DROPPED", "A propagação \"{0}\" foi deletada com sucesso. " },
    { "UPDATE_MSG", "Mensagem de Atualização" },
    { "TIMESTAMP", "Última Atualização" },
    { "VIEW_DATA", "Exibir Dados" },
    { "NO_ITEM_FOUND", "Nenhum dado encontrado" },
    { "MANUALLY", "Manualmente" },
    { "AUTOMATIC", "Automaticamente (a cada 60 segundos)" },
    { "VIEW_PROP_DETAILS", "Exibir Detalhes da Propagação" },
    { "PROGRESS_MSG_DROPPINGPROP", "Deletando job de propagação: \"{0}\" " },
    { "SUCC_STOPPED", "A propagação \"{0}\" foi interrompida com sucesso" },
    { "SUCC_STARTED", "A propagação \"{0}\" foi iniciada com sucesso" },
    { "STOP_PROPAGATE_WARN", "Tem certeza de que deseja interromper a propagação  \"{0}\"?" },
    { "PROGRESS_MSG_STOPPINGPROP", "Interrompendo a propagação  \"{0}\" " },
    { "PROGRESS_MSG_STARTINGPROP", "Iniciando a propagação \"{0}\" " },
    { "ALREADY_ENABLED", "A propagação já está ativada" },
    { "ALREADY_DISABLED", "A propagação já está desativada " },
    { "FORCE_STOP", "Interromper e limpar as estatísticas" },
    { "STOP", "Interromper" } };
}
