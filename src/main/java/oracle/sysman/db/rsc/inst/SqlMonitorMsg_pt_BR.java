/*
 * Supplies Brazilian Portuguese display text for a SQL execution monitoring interface, as fixed
 * pairs of a lookup key and a translated string. The standard resource bundle lookup selects this
 * class when the requested locale is pt_BR. It calls getContents to read the table and then
 * answers each key lookup from it. Keys are the stable identifiers the interface asks for, and
 * only the second element of each pair is locale specific. A few values carry numbered
 * placeholders that a message formatter fills in at display time.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the parent class does the loading and lookup work: on first
 * access it copies these pairs into its own key map, and handleGetObject then returns the value
 * for a key or null. When a key is absent here, the standard getBundle chain goes on to the parent
 * bundle for the broader locale, so a missing translation falls back instead of failing. Only if
 * no bundle in the chain has the key does getString throw MissingResourceException. Keys are
 * matched exactly and by case, so "Status" would not find "STATUS".
 */
public class SqlMonitorMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the static table itself, not a copy, so every instance shares one array.
   * ListResourceBundle reads it once to build its lookup map, and lookups served after that come
   * from the map, not from the array. Each inner array must hold a String key at index 0 and a
   * value at index 1. A null key or value makes that first load throw NullPointerException, and
   * getString on a value that is not a String throws ClassCastException.
   */
  public Object[][] getContents()
  { return contents; }

  /**
   * Each row is one key and its translation, and rows may appear in any order. Rows with the same
   * key collide in the lookup map, where the later row replaces the earlier one, so a repeated key
   * keeps only its last value. Values with {0} and {1} are MessageFormat patterns: formatting
   * CONFIRM_MSG with 12 and 345 gives "Tem certeza de que deseja eliminar o
   * session(sid:12,serial:345)?", and FIRST_ACTIVE_DURATION with "10:05" and "3s" gives "Ativar
   * Primeiro: 10:05; Duração: 3s". Values without placeholders, such as REFRESH_5, are shown as
   * they are, and they only label a choice without defining any interval.
   */
  static final Object[][] contents =
  {
    {"MONITOR_EXEC","Execuções SQL Monitoradas"}
  , {"SQL_MONITORING_LIST","Lista de Monitoramento de SQL"}
  , {"STATUS","Status"}
  , {"ELAPSED","Decorrido (s)"}
  , {"START","Iniciar"}
  , {"ENDED","Encerrado"}
  , {"CPUS","CPU (s)"}
  , {"IO","E/S"}
  , {"ELAPSED_TIME","Tempo Decorrido"}
  , {"DEGREEPARA","Grau de Paralelismo"}
  , {"DURATION","Duração"}
  , {"NUM_INSTANCE","Número de Instância"}
  , {"SQL_DETAIL","Detalhes do Código SQL"}
  , {"SESSION_DETAIL","Detalhes da Sessão"}
  , {"SQL_TEXT","Texto SQL"}
  , {"SQL_ID","SQL ID"}
  , {"DISK_READS","Leituras de Disco"}
  , {"DIRECT_WRITES","Gravações Diretas"}
  , {"PARALLEL","Paralelo"}
  , {"SESSION","Sessão"}
  , {"SERIAL","Série"}
  , {"JAVA","Java"}
  , {"PLSQL","PL/SQL"}
  , {"OTHER","Outros"}
  , {"DOP","DOP"}
  , {"LOADING","Carregando..."}
  , {"SQL_MONITORING_DETAIL","Detalhes"}
  , {"EXEC_START","Execução Iniciada"}
  , {"EXEC_ID","ID da Execução"}
  , {"INST_ID","ID da Instância"}
  , {"PLAN_HASH_VALUE","Valor de Hash do Plano"}
  , {"FIRST_REFRESH_TIME","Horário da Primeira Atualização"}
  , {"LAST_REFRESH_TIME","Horário da Última Atualização"}
  , {"FETCH_CALLS","Chamadas de extração"}
  , {"BUFFER_GETS","Obtenções de Buffer"}
  , {"IO_COUNT","Contagem de E/S"}
  , {"DATABASE_TIME","Tempo do Banco de Dados"}
  , {"WAIT_ACTIVITY","% de Atividade de Espera"}
  , {"CPU","CPU"}
  , {"SQL_CPU","Cpu de SQL"}
  , {"USER_IO","E/S de Usuário"}
  , {"SCHEDULER","Agendador"}
  , {"APPLICATION","Aplicação"}
  , {"SYSTEM_IO","E/S do Sistema"}
  , {"CONCURRENCY","Concorrência"}
  , {"CLUSTER","Cluster"}
  , {"PLAN","Estatísticas de Plano"}
  , {"SQL_PLAN_DETAIL","Detalhes do Monitoramento do Plano de SQL"}
  , {"OPERATION","Operação"}
  , {"NAME","Nome"}
  , {"ESTIMATED_ROWS","Linhas Estimadas"}
  , {"COST","Custo"}
  , {"ACTIVE_PERIOD","Período de Atividade"}
  , {"ACTUAL_ROWS","Linhas Reais"}
  , {"STARTS","Inicia"}
  , {"MEMORY","Memória"}
  , {"MEMORY_MAX","Memória (Máx.)"}
  , {"TEMP","Temp."}
  , {"TEMP_MAX","Temp. (Máx.)"}
  , {"CPU_ACTIVITY","% Atividade da CPU"}
  , {"SAMPLES","amostras"}
  , {"PLAN_AGED","O plano expirou"}
  , {"PROGRESS","Andamento %"}
  , {"PARA_EXEC_DETAIL","Detalhes da Execução Paralela"}
  , {"INSTANCES","Instâncias"}
  , {"PARALLEL_SERVER","Servidor Paralelo"}
  , {"INSTANCE","Instância"}
  , {"ALL_PARA_SERVERS","Todos os Servidores Paralelos"}
  , {"PARA_SET","Conjunto Paralelo"}
  , {"PARA_GROUP","Grupo Paralelo"}
  , {"PARA_COORD","Coordenador Paralelo"}
  , {"FREEZE","Interromper Atualização"}
  , {"RESUME","Retomar Atualização"}
  , {"REFRESH","Atualizar"}
  , {"MANUAL","Manual"}
  , {"REFRESH_1","1 segundo"}
  , {"REFRESH_5","5 segundos"}
  , {"REFRESH_10","10 segundos"}
  , {"REFRESH_15","15 segundos"}
  , {"REFRESH_30","30 segundos"}
  , {"REFRESH_60","60 segundos"}
  , {"ROWS","linhas"}
  , {"BYTES","bytes"}
  , {"SECONDS","segundos"}
  , {"MICROSECONDS","microssegundos"}
  , {"BUFFERGETS","obtenções de buffer"}
  , {"IOS","E/Ss"}
  , {"TIMELINE","Linha do Tempo"}
  , {"EXECUTIONS","Execuções"}
  , {"GLOBAL_EXEC_DETAIL","Detalhes da Execução Global"}
  , {"SQL_EXEC_DETAIL","Detalhes da Execução de SQL Monitorada"}
  , {"FREEZE_TOOLTIP","Clique para parar a atualização"}
  , {"RESUME_TOOLTIP","Clique para retomar a atualização"}
  , {"REFRESH_TOOLTIP","Clique para atualizar"}
  , {"IO_STATS","Estatísticas de E/S"}
  , {"ACTIVITY","Atividade"}
  , {"NO_SQL_AVAILABLE","Nenhuma execução de SQL foi monitorada até agora"}
  , {"OVERVIEW","Visão Geral"}
  , {"FETCHING_DATA","Extraindo Dados..."}
  , {"SHOW_INSTANCE_LEVEL","Mostrar Nós da Instância"}
  , {"CPU_CORES_DEGREE_PARA","Núcleos da CPU = Grau de Paralelismo"}
  , {"NO_ACTIVITY_AVAILABLE","Não há dados de atividade disponíveis"}
  , {"TIME","Horário"}
  , {"PLSQL_AND_JAVA","PL/SQL & Java"}
  , {"IO_AND_WAIT_STATS","Estatísticas de E/S & Espera"}
  , {"TEXT_REPORT","Exibir Relatório"}
  , {"OK","OK"}
  , {"ERROR","Erro"}
  , {"LOADING_ERROR","Erro ao carregar dados"}
  , {"CHART_EXCEPTION","Exceção ao obter dados do gráfico"}
  , {"MAX_CPU","Máximo de CPU"}
  , {"MAX_CPU_DEGREE_PARA","Máximo de CPU = Grau de Paralelismo"}
  , {"FIRST_ACTIVE","Ativar Primeiro"}
  , {"SECOND_LABEL","s"}
  , {"LEFT","esquerda"}
  , {"FIRST_ACTIVE_DURATION","Ativar Primeiro: {0}; Duração: {1}"}
  , {"LEFT_LABEL","{0} à esquerda"}
  , {"MINUTE_1","1 minuto"}
  , {"MINUTE_5","5 minutos"}
  , {"MINUTE_10","10 minutos"}
  , {"MINUTE_15","15 minutos"}
  , {"MINUTE_30","30 minutos"}
  , {"HOUR_1","1 hora"}
  , {"HOUR_2","2 horas"}
  , {"HOUR_6","6 horas"}
  , {"HOUR_12","12 horas"}
  , {"HOUR_24","24 horas"}
  , {"ALL", "Tudo"}
  , {"ACTIVE_IN_LAST", "Última atividade"}
  , {"KILL_SESSION","Eliminar Sessão"}
  , {"CONFIRMATION","Confirmação"}
  , {"CONFIRM_MSG","Tem certeza de que deseja eliminar o session(sid:{0},serial:{1})?"}
  , {"NO","Não"}
  , {"YES","Sim"}
  , {"INFORMATION","Informações"}
  , {"KILL_SESSION_MSG","A sessão foi eliminada com sucesso."}
  , {"PROCESSING","Processando..."}
  , {"IDLE","Inativo"}
  , {"IDLE_MSG","A página esteve inativa por algum tempo. A atualização automática foi então suspensa. Clique em OK para retomá-la."}
  , {"EMPTY","Vazio"}
  , {"SWITCH_TABLE","Pressione Enter para alternar para a tabela"}
  , {"SWITCH_CHART","Pressione Enter para alternar para o gráfico"}
  , {"GO_SQL_DETAIL","Pressione a barra de espaços para ir até a página Detalhes da Execução de SQL Monitorada"}
  , {"GO_SESSION_DETAIL","Pressione a barra de espaços para ir até a página Detalhes da Sessão"}
  , {"PREFERENCES","Preferências"}
  , {"STOP_REFRESH","Suspender a atualização automática após um tempo de inatividade de:"}
  , {"RESTORE_DEFAULT","Restaurar Todos os Defaults"}
  , {"CANCEL","Cancelar"}
  , {"SWITCH_ACTIVITY","Pressione Ctrl + Shift para alternar para a tab de atividades"}
  , {"ACC_ACT_CHART","Gráfico de Atividades. Os dados do gráfico estão disponíveis no modo de tabela"}
 , {"UNLIMITED", "Ilimitado"}
 , {"SQL_NOT_EXIST", "O SQL não existe ou está desatualizado."}
 , {"ACTIVE_SESSIONS", "Sessões Ativas"}
  , {"CPU_CORES", "Núcleos da CPU"}
  , {"USER", "Usuário"}
  , {"USER_ID", "ID de usuário"}
  , {"MODULE", "Módulo"}
  , {"ACTION", "Ação"}
  , {"SERVICE", "Serviço"}
  , {"PROGRAM", "Programa"}
  , {"CLIENT_INFO", "Informações sobre o Cliente"}
  , {"DOP_DOWNGRADE", "Grau de Downgrade do Paralelismo"}
  , {"PX_REQUESTED", "Solicitado Servidor de Execução Paralela"}
  , {"PX_ALLOCATED", "Alocado Servidor de Execução Paralela"}
  , {"IO_REQUESTS", "Solicitações de E/S"}
  , {"IO_BYTES", "Bytes de E/S"}
  , {"READ_REQUESTS","Solicitações de Leitura"}
  , {"WRITE_REQUESTS","Solicitações de Gravação"}
  , {"READ_BYTES","Bytes de Leitura"}
  , {"WRITE_BYTES","Bytes de Gravação"}
  , {"TOGGLE_IO_REQUESTS", "Alternar Solicitações de E/S"}
  , {"TOGGLE_IO_BYTES", "Alternar Bytes de E/S"}
  , {"CELL_OFF_EFFICIENCY", "Eficiência de Off-load de Célula"}
  , {"BINDS", "Associações"}
  , {"POSITION", "Posição"}
  , {"TYPE", "Tipo"}
  , {"VALUE", "Valor"}
  , {"TIME_WAIT_STATS", "Estatísticas de Tempo e Espera"}
  , {"INST_USED", "Instâncias Usadas"}
  , {"CROSS_INST", "Instância Cruzada"}
  , {"SERIAL_NUM", "Número de Série da Sessão"}
  , {"SESSION_ID", "ID da Sessão"}
  , {"MORE_INFO_TEXT", "Mais Informações: Texto SQL"}
  , {"MORE_INFO_TEXT_BINDS", "Mais Informações: Texto SQL, Binds"}
  , {"ACTIVITY_AGED_OUT", "Advertência: Dados de atividade ausentes para {0}"}
  , {"QUEUING_TIME", "Enfileiramento"}
  , {"SAVE", "Salvar"}
  , {"MAIL", "Correio"}
  , {"FROM", "De"}
  , {"TO", "Até"}
  , {"SEND", "Enviar"}
  , {"USE_COMMA", "Uso ',' para vários destinatários"}
  , {"MAIL_SUCCESS", "O relatório foi enviado com sucesso"}
  , {"MAIL_FAILED", "Falha ao enviar o relatório"}
  , {"PARAM_NOT_SET", "Os Parâmetros de E-mail não estão definidos corretamente. Vá até o link Configuração, Métodos de Notificação. Verifique se as opções Servidor de correio de saída (SMTP) e Usar Conexão Segura estão definidas corretamente."}
  , {"NO_REP_CONN", "Não é possível obter conexão com o repositório"}
  , {"SQL_DETAIL_SUBJECT", "Relatório Detalhado do Monitor SQL - {0}"}
  , {"SQL_DETAIL_BODY", "Há um Relatório Detalhado do Monitor SQL."}
  , {"MAIL_MSG", "O relatório será enviado como anexo html."}
  , {"MESSAGE", "Mensagem"}
  , {"DATABASE_VERSION", "Versão do Banco de Dados"}
  , {"RUNNING_DURATION", "Duração da Execução"}
  , {"AVERAGE_IO", "Tamanho médio da E/S"}
  , {"HELP_IO", "DICA: Clique com o botão direito do mouse na tabela para alternar entre Solicitações de E/S e Bytes de E/S"}
  , {"BYTES_FROM_DISKS", "Bytes lidos nos discos"}
  , {"BYTES_BY_EXADATA", "Bytes retornados via Exadata"}
  };
}
