/*
 * Supplies the Brazilian Portuguese display text for the same Streams performance advisor screens.
 * It uses the same keys, in the same order, as the Korean bundle, so either one serves the pages
 * depending on locale. ResourceBundle.getBundle selects this class when the requested locale is
 * pt_BR, trying this language-and-country class before any language-only or base candidate. The
 * inherited getString and getObject read getContents only once and cache the rows in a map that
 * serves every later lookup.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Both the pt and BR parts of the class name matter. A request for pt_BR finds this class, while a
 * request for plain pt does not match it and goes on to a pt or base candidate instead.
 */
public class PerfAdvisorMsg_pt_BR extends ListResourceBundle
{
  /**
   * Hands back the static array without copying it. Because ListResourceBundle builds its lookup
   * map from the array on first access, editing rows afterwards would not change text already
   * served. A key missing from these rows is looked up in the parent bundle, if one was linked.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row pairs a key with display text. The sixty seconds in AUTOMATIC_REFRESH and the units
   * in LATENCY or THROUGHPUT are only labels, since nothing in this class sets a refresh interval
   * or a unit, so editing them changes only what is shown. Text is returned exactly as written. If
   * a caller passes it through MessageFormat, a single apostrophe, as around 'Exibir Detalhes',
   * starts a quoted section, while a doubled one prints one apostrophe.
   */
  static final Object[][] contents = { 
    { "SETUP_PROPAGATION", "Supervisor de Desempenho do Streams"},
    { "STREAMS_COMPONENTS", "Componentes do Streams"},
    { "STREAMS_PERF_ADVISOR_TEXT", "O Supervisor de Desempenho do Streams fornece uma descrição precisa do desempenho de cada componente da infra-estrutura de fluxos e recomenda como melhorar o desempenho geral dos fluxos. Isso inclui o fornecimento de medidas de throughput e latência para cada componente, assim como estatísticas sobre cada componente, como se ele é um gargalo de um fluxo de topologia, se ele esta passando por controle de fluxo e se ele está encerrado."},
    { "COMPONENTS_LIST_TEXT", "A tabela a seguir lista os componentes de fluxos que fazem parte das configurações de fluxos deste banco de dados e outros bancos de dados relacionados. Selecione o componente de fluxos e clique em 'Exibir Detalhes' para exibir a análise de desempenho desse componente ou clique em 'Exibir Todos os Detalhes' para exibir detalhes de toda a configuração de fluxos da qual este banco de dados faz parte."},
    { "NO_COMPONENTS_FOUND", "Não há componentes de fluxos. Se você acha que há um problema, verifique se o usuário conectado no momento, um administrador de fluxos, tem links de bancos de dados válidos para todos os bancos de dados participantes."},
    { "COMPONENTS_LIST_TABLE", "Tabela de componentes de fluxos"},
    { "ADVISOR_CENTRAL", "Advisor Central"},
    { "NAME", "Nome"},
    { "PATH_NAME", "Nome do Caminho/Componente"},
    { "TYPE", "Tipo"},
    { "STREAMS_PATH_ID", "ID do Caminho"},
    { "COMPONENT_DB", "Banco de Dados do Componente"},
    { "BOTTLENECK", "Gargalo"},
    { "LATENCY", "Latência (Segundos)"},
    { "THROUGHPUT", "Throughput (Mensagens/Seg)"},
    { "TABLE_SELECTION", "Clique para selecionar um Objeto"},
    { "VIEW_DETAILS", "Exibir Detalhes"},
    { "VIEW_ALL_DETAILS", "Exibir Todos os Detalhes"},
    { "PREREQUISITE_CHECK_FAIL", "Falha na verificação de pré-requisitos. O usuário conectado no momento não é um administrador de fluxos."},

    { "PAGE_REFRESHED", "Página Atualizada"},
    { "MANUAL_REFRESH", "Atualização Manual"},
    { "AUTOMATIC_REFRESH", "Automaticamente (60 seg.)"},

    { "CAPTURE", "Capturar"},
    { "PROPAGATION", "Propagação"},
    { "APPLY", "Aplicar"},
    { "QUEUE", "Fila"},
    { "CAPTURE_RATE", "Taxa de Captura (Mensagens/Seg)"},
    { "ENQUEUE_RATE", "Taxa de Enfileiramento (Mensagens/Seg)"},
    { "BYTES_SEND", "Envio de Bytes Via SQL*Net para DBLink"},
    { "SEND_RATE_TO_APPLY", "Taxa de Envio para Aplicação (Bytes/Seg)"},
    { "SEND_RATE", "Taxa de Envio (Mensagens/Seg)"},
    { "BANDWIDTH", "Largura de Banda (Bytes/Seg)"},
    { "MESSAGE_APPLY_RATE", "Taxa de Aplicação de Mensagens (Mensagens/Seg)"},
    { "TRANSACTION_APPLY_RATE", "Taxa de Aplicação de Transação (Txn/Seg)"},
    { "SPILL_RATE", "Taxa de Excesso (Mensagens/Seg)"},
    { "CURRENT_QUEUE_SIZE", "Tamanho da Fila Atual (Número de Mensagens)"},
    { "COMPONENT_LEVEL_STATISTICS", "Estatísticas no Nível do Componente"},
    { "SESSION_LEVEL_STATISTICS", "Estatísticas do Nível da Sessão"},
    { "SUB_COMPONENT_TYPE", "Tipo de Subcomponente"},
    { "SESSION_ID", "ID da Sessão"},
    { "SESSION_SERIAL_NUM", "Número de Série da Sessão"},
    { "IDLE", "Inativo (%)"},
    { "FLOW_CONTROL", "Controle de Fluxo (%)"},
    { "TOP_WAIT_EVENT", "Principal Evento de Espera (%)"},
    { "TOP_WAIT_EVENT_I", "I"},
    { "TOP_WAIT_EVENT_II", "II"},
    { "TOP_WAIT_EVENT_III", "III"},
    { "PATH_IDS", "Nome(s) do Caminho"},
    { "COMPONENT_LEVEL", "Nível do Componente"},
    { "PATH_LEVEL", "Nível do Caminho"},
    { "STATUS", "Status"},
    { "STATE", "Estado"},
    { "PATH_KEY", "Chave do Caminho"},
    { "ERROR", "Erro"},
    { "TXNCOUNT", "Transações Atuais"},
    { "TXNCOUNT_ACTIVE", "Ativo"},
    { "TXNCOUNT_SPILLED", "Despejado"},
    { "COMPONENT_SPLIT", "Status de Divisão do Processo"},
    { "COMPONENT_SPLIT_TIP", "Detalhes da Dividir/Intercalar Processo"},
    { "LATENCY_ALERT_STATUS", "A latência deste componente está excedendo o limite definido"},
    { "THROUGHPUT_ALERT_STATUS", "O throughput deste componente está abaixo do limite definido"},
    { "COMPONENT_ALERT_STATUS", "Status de Alerta do Componente"},
    { "COMPONENT_ALERT_MESSAGE", "Há uma mensagem de alerta pendente para este componente"}
  };
}
