/*
 * Supplies Brazilian Portuguese display text for cluster, cluster database, instance,
 * interconnect, topology and reconfiguration screens, as a java.util.ListResourceBundle keyed by
 * upper-case message identifiers. When asked for the pt_BR locale, ResourceBundle.getBundle finds
 * the class by its _pt_BR suffix and creates it through the public no-argument constructor. On the
 * first lookup it then calls getContents once and builds its key-to-text map from the rows. The
 * rows live in the static contents array, which every instance shares, and each row pairs a String
 * key with its String value. A key that is absent here is looked up in the parent bundle, if the
 * loader set one. A key that appears in more than one row resolves to the text of its last row.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * The class adds no lookup logic of its own. ListResourceBundle's handleGetObject and getKeys both
 * read the map built from getContents, so changing what users see means editing rows in contents.
 * The map is filled with put in array order, so a repeated key keeps only its last value. For
 * example, DB_CENTRIC first maps to "Centro do Banco de Dados" and later to "Gerenciado pelo
 * Administrador", so getString("DB_CENTRIC") returns "Gerenciado pelo Administrador". The earlier
 * row never reaches callers.
 */
public class RacCommonMsg_pt_BR extends ListResourceBundle
{

  /**
   * Kept public with no parameters because ResourceBundle.getBundle creates bundle classes
   * reflectively through an accessible no-argument constructor. A class without one could not be
   * loaded for this locale. Nothing is set up here because the text lives in the static array.
   * Several instances therefore read one shared table, and creating an instance costs nothing
   * beyond the object itself.
   */
  public RacCommonMsg_pt_BR()
  {
  }

  /**
   * Hands the key/value rows to ListResourceBundle, which calls this method lazily on the first
   * lookup from inside its synchronized map-building step. Each row is read as element 0 cast to
   * String for the key and element 1 as the value, and both go into a HashMap. A row with a null
   * key or value makes that step throw NullPointerException. A key that is not a String fails the
   * cast with ClassCastException. Either failure stops the bundle from serving any key.
   */
  public Object[][] getContents()
  {
    // Returns the array itself rather than a copy, so a caller that writes into a row changes the
    // shared table for every instance. Changes made after a bundle has built its map do not change
    // what that bundle's getString returns, because lookups read the map and not the array. Only
    // bundles that build their map later would see the changed rows.
    return contents;
  }

  /**
   * Each inner array is one {key, value} row, and lookups match the key exactly and
   * case-sensitively. The static final modifier fixes only the array reference; the rows and their
   * elements can still be replaced, and the field is visible to the whole package. Values with {0}
   * or {1} are MessageFormat patterns that callers fill with arguments, such as a database name
   * and an instance list in PROCESS_DB_START_TEXT.
   */
  static final Object contents[][] = {
    {
      "RAC_DATABASE", "Banco de Dados do Cluster"
    }, {
      "RAC_INSTANCE", "Instância do Banco de Dados"
    }, {
      "CLUSTER_TYPE", "Cluster"
    }, {
      "NAME", "Nome"
    }, {
      "DBNAME_SERVICENAME", "Nome do Serviço/Banco de Dados"
    }, {
      "RELATED_LINKS", "Links Relacionados"
    }, {
      "MORNITORING", "Monitoramento"
    }, {
      "TOP_SESSIONS", "Sessões Principais"
    }, {
      "TOP_CONSUMERS", "Principais Consumidores"
    }, {
      "DATABASE_LOCKS", "Bloqueios do Banco de Dados"
    }, {
      "RAC_DATABASE_LOCKS", "Bloqueios do Banco de Dados do Cluster"
    }, {
      "HEALTH_OVERVIEW", "Coerência do Cache do Cluster"
    }, {
      "LIBRARY_CACHE", "Bloqueios de Caches de Biblioteca e de Linha"
    }, {
      "INSTANCE_ACTIVITY", "Atividade de Instância"
    }, {
      "NO_ALERTS_ALT", "(Não Há Alertas!)"
    }, {
      "NO_COMPS_ALT", "(Não Há Componentes!)"
    }, {
      "NO_DATA_ALT", "(Não há dados disponíveis)"
    }, {
      "STARTUP_TIME", "Horário da Inicialização"
    }, {
      "BROWSE_SESSIONS", "Navegar pelas Sessões"
    }, {
      "PAGE_REFRESHED", "Página Atualizada"
    }, {
      "OS_USER_NAME", "Nome do usuário do SO"
    }, {
      "OS_USER_PASS", "Senha de usuário do SO"
    }, {
      "DB_USER_NAME", "Nome do usuário do banco de dados"
    }, {
      "DB_USER_PASS", "Senha do usuário do banco de dados"
    }, {
      "ERROR_EMPTY", "Deve ser especificado."
    }, {
      "HOST_NAME", "Nome do Host"
    }, {
      "AVAILABLE_INSTANCES", "Instâncias Disponíveis"
    }, {
      "SELECTED_INSTANCES", "Instâncias Selecionadas"
    }, {
      "FORCE_START", "Impor a inicialização da(s) instância(s)"
    }, {
      "FORCE_SHUTDOWN", "Impor a desativação da(s) instância(s)"
    }, {
      "RESTRICT_START", "Restringir acesso ao banco de dados"
    }, {
      "VIEW_STATUS", "Exibir status"
    }, {
      "CHANGE_STATUS", "Alterar Status"
    }, {
      "CHANGE_STATUS_DESC", "Inicializar ou fazer shutdown do banco de dados do cluster em todas as suas instâncias ou somente nas instâncias selecionadas."
    }, {
      "CLUSTER_CHANGE_STATUS", "Status da Alteração do Cluster"
    }, {
      "CLUSTER_CHANGE_STATUS_DESC", "Inicializar ou fazer shutdown no cluster."
    }, {
      "CHANGE_STATUS_DESC_SIHA", "Inicializar ou fazer shutdown do banco de dados gerenciado pelo Oracle Restart."
    }, {
      "SPECIFY_CREDENTIALS_HEADER", "Inicializar/Encerrar: Especificar Credenciais"
    }, {
      "SPECIFY_CREDENTIALS_DESC", "Especifique as credenciais a seguir para alterar o status do banco de dados."
    }, {
      "SPECIFY_CLUSTER_CREDENTIALS", "Credenciais do Cluster"
    }, {
      "SPECIFY_CLUSTER_CREDENTIALS_DESC", "Especifique o nome e a senha de usuário para efetuar log-on no cluster que hospeda o banco de dados do cluster."
    }, {
      "SPECIFY_HOST_CREDENTIALS", "Credenciais do Host"
    }, {
      "SPECIFY_HOST_CREDENTIALS_DESC", "Especifique o nome e a senha de usuário para efetuar log-on no host que hospeda o banco de dados."
    }, {
      "SINGLE_INST_STARTSHUT_TEXT", "Se não for possível inicializar/encerrar o banco de dados do cluster devido ao problema do SRVCTL, você pode iniciar uma destas instâncias: "
    }, {
      "SINGLE_INST_STARTSHUT_LINK", "Inicializar/Encerrar instância local"
    }, {
      "SPECIFY_DATABASE_CREDENTIALS", "Credenciais do Banco de Dados"
    }, {
      "SPECIFY_RAC_CREDENTIALS_DESC", "Especifique as credenciais para o banco de dados do cluster."
    }, {
      "SPECIFY_SYSDBA_CREDENTIALS_DESC", "Especifique as credenciais de SYSDBA para o banco de dados do cluster."
    }, {
      "RAC_INST_STATUS_HEADER", "Inicializar/Encerrar: Selecionar Operação"
    }, {
      "STARTSHUT_UPSTATUS_CLARIFY", "Uma instância 'ativada' pode estar em um estado aberto, montado ou não montado. Para alterar o status de uma instância em execução, primeiro desative-a."
    }, {
      "RAC_OPERATION_DESC", "Selecione as próximas operações que você deseja executar."
    }, {
      "RAC_STARTUP_OPT", "Inicializar/reinicializar o banco de dados ou as instâncias em um outro modo."
    }, {
      "RAC_SHUTDOWN_OPT", "Desativar o banco de dados ou as instâncias."
    }, {
      "STARTUP_BUTTON", "Inicializar"
    }, {
      "STARTUP_ALL_BUTTON", "Inicializar Tudo"
    }, {
      "SHUTDOWN_BUTTON", "Fazer Shutdown"
    }, {
      "SHUTDOWN_ALL_BUTTON", "Fazer Shutdown de Tudo"
    }, {
      "RESTART_BUTTON", "Reiniciar"
    }, {
      "ADVANCED_OPTIONS_BUTTON", "Opções Avançadas"
    }, {
      "YES", "Sim"
    }, {
      "NO", "Não"
    }, {
      "DB_START_HEADER", "Inicializar"
    }, {
      "DB_SHUT_HEADER", "Fazer Shutdown"
    }, {
      "DB_RESTART_HEADER", "Reiniciar"
    }, {
      "RETURN", "Retornar"
    }, {
      "CONFIRM_STARTSHUT_HEADER", "Inicializar/Fazer Shutdown: Confirmação"
    }, {
      "START_OPEN_TEXT", "inicializar instância(s) no modo aberto"
    }, {
      "START_MOUNT_TEXT", "inicializar instância(s) no modo montado"
    }, {
      "START_NOMOUNT_TEXT", "inicializar instância(s) no modo nomount (não montado)"
    }, {
      "SHUT_NORMAL_TEXT", "desativação normal"
    }, {
      "SHUT_IMMEDIATE_TEXT", "desativação imediata"
    }, {
      "SHUT_TRANSACTIONAL_TEXT", "desativação transacional"
    }, {
      "SHUT_ABORT_TEXT", "aborto de desativação"
    }, {
      "PROCESS_PAGELOAD_HEADER", "Inicializar/Fazer Shutdown"
    }, {
      "PROCESS_PAGELOAD_TEXT", "Recuperando informações de status..."
    }, {
      "PROCESS_DB_START_TEXT", "Iniciando o banco de dados {0} na(s) instância(s): {1}..."
    }, {
      "PROCESS_DB_START_NODE_TEXT", "Iniciando o banco de dados {0} no(s) nó(s): {1}..."
    }, {
      "PROCESS_DB_SHUT_TEXT", "Desativando o banco de dados {0} na(s) instância(s): {1}..."
    }, {
      "PROCESS_DB_RESTART_TEXT", "Reiniciando o banco de dados {0} em todas as instâncias..."
    }, {
      "START_SUCCESS", "O banco de dados {0} foi inicializado com sucesso na(s) instância(s): {1}."
    }, {
      "START_SUCCESS_ON_NODE", "O banco de dados {0} foi inicializado com sucesso no(s) nó(s): {1}."
    }, {
      "SHUT_SUCCESS", "O shutdown do banco de dados {0} foi feito com sucesso na(s) instância(s): {1}."
    }, {
      "RESTART_SUCCESS", "O banco de dados {0} foi reiniciado com sucesso na(s) instância(s): {1}."
    }, {
      "START_NOT_ALLOWED", "O banco de dados {0} já foi inicializado em todas as instâncias selecionadas: {1}."
    }, {
      "SHUT_NOT_ALLOWED", "O shutdown do banco de dados {0} já foi feito em todas as instâncias selecionadas: {1}."
    }, {
      "START_SUCCESS_TITLE", "Inicialização Bem-Sucedida"
    }, {
      "SHUT_SUCCESS_TITLE", "Desativação Bem-Sucedida"
    }, {
      "RESTART_SUCCESS_TITLE", "Reinicialização Bem-Sucedida"
    }, {
      "START_ERROR_TITLE", "Erro na Inicialização"
    }, {
      "SHUT_ERROR_TITLE", "Erro na Desativação"
    }, {
      "RESTART_ERROR_TITLE", "Erro na Reinicialização"
    }, {
      "STARTUP_DATABASE_HEADER", "Reinicializar: Opções Avançadas"
    }, {
      "SHUTDOWN_DATABASE_HEADER", "Shutdown: Opções Avançadas"
    }, {
      "RAC_STARTUP_DESC", "Iniciar o banco de dados em um modo NOMOUNT, MOUNT ou OPENED."
    }, {
      "RAC_STARTUP_HINT_RADIO1", "Utilize se estiver tendo problemas ao iniciar uma instância"
    }, {
      "RAC_STARTUP_HINT_RADIO2", "Utilize para limitar o acesso a administradores somente"
    }, {
      "ALERTS_SEVERITY", "Severidade"
    }, {
      "ALERTS_CATEGORY", "Categoria"
    }, {
      "ALERTS_METRIC_NAME", "Nome"
    }, {
      "ALERTS_MESSAGE", "Mensagem"
    }, {
      "ALERTS_TARGET", "Nome do Alvo"
    }, {
      "ALERTS_TYPE", "Tipo de Alvo"
    }, {
      "ALERTS_TRIGGERED", "Alerta Disparado"
    }, {
      "ALERTS_LAST_VALUE", "Último Valor"
    }, {
      "ALERTS_TIME", "Horário"
    }, {
      "CURRENT_STATUS", "Status"
    }, {
      "STATUS", "Status"
    }, {
      "NUM_OF_ALERTS", "Alertas"
    }, {
      "CONFIG_ADVICE", "Dica de Configuração"
    }, {
      "HDM_RECOMM", "Dica ADDM"
    }, {
      "OSM_NAME", "Instância ASM"
    }, {
      "AVAILABILITY", "Disponibilidade"
    }, {
      "COMPONENTS", "Componentes"
    }, {
      "INST_COMPONENTS", "Instâncias"
    }, {
      "HOST_COMPONENTS", "Hosts"
    }, {
      "INSTANCES", "Instâncias"
    }, {
      "NODES", "Nós"
    }, {
      "ACTIVE_INSTANCES", "Instâncias Ativas"
    }, {
      "NODE_NAME", "Nome do Host"
    }, {
      "RESPONSE_TIME", "Tempo/Execução de Resposta"
    }, {
      "SESSIONS_IN_WAIT", "Sessões em Espera"
    }, {
      "WAIT_TIME", "Tempo de Espera %"
    }, {
      "ACTIVE_SESSIONS", "Sessões Ativas"
    }, {
      "INSTANCE_ID", "ID da Instância"
    }, {
      "INSTANCE_NUM", "Número da Instância"
    }, {
      "ACTIVE_INSTANCES", "Instâncias Ativas"
    }, {
      "DATABASE_THROUGHPUT_RATE", "Taxa de Throughput do Banco de Dados"
    }, {
      "SERVICE_TIME", "Tempo do Serviço"
    }, {
      "INSTANCE_NAME", "Nome da Instância"
    }, {
      "BLOCK_STATISTICS", "Estatísticas de Acesso a Bloco"
    }, {
      "TOTAL_TRANSFER", "Transferência Por Segundo"
    }, {
      "PHYSICAL_READS", "Leituras Físicas Por Segundo"
    }, {
      "LOGICAL_READS", "Leituras Lógicas Por Segundo"
    }, {
      "NAME_SPACE", "Namespace"
    }, {
      "DLM_LOCK_REQUESTS", "Solicitações de Enfileiramento no GES"
    }, {
      "DLM_PIN_REQUESTS", "Solicitações de Pin no GES"
    }, {
      "DLM_INVALIDATION", "Invalidações do GES"
    }, {
      "PARAMETER", "Parâmetro"
    }, {
      "DLM_REQUESTS", "Solicitações do GES"
    }, {
      "DLM_CONFLICTS", "Conflitos do GES"
    }, {
      "CONFLICT_PRCNT", "Percentual de Conflito"
    }, {
      "AVG_CONVERT_TIME", "Tempo Médio de Conversão (ms)"
    }, {
      "AVG_GET_TIME", "Tempo Médio de Obtenção (ms)"
    }, {
      "GLOBAL_CACHE_CONVERTS", "Conversões no Cache Global"
    }, {
      "GLOBAL_CACHE_GETS", "Gets no Cache Global"
    }, {
      "AVG_CURRENT_BLOCK_SERVE_TIME", "Tempo Médio de Atendimento no Bloco Atual (ms)"
    }, {
      "AVG_CURRENT_BLOCK_REQUEST_TIME", "Tempo Médio de Recebimento no Bloco Atual (ms)"
    }, {
      "CURRENT_BLOCKS_REQUESTED", "Blocos Atuais Recebidos no Cache Global por Segundo"
    }, {
      "AVG_CR_BLOCK_REQUEST_TIME", "Tempo Médio de Recebimento no Bloco CR (ms)"
    }, {
      "CR_BLOCKS_REQUESTED", "Blocos CR GC Recebidos por Segundo"
    }, {
      "BY_INSTANCE", "Por Instância"
    }, {
      "VIEW", "Exibir"
    }, {
      "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER", "Transferência do Bloco Atual do Cache Global"
    }, {
      "GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER", "Transferência de Bloco CR no Cache Global"
    }, {
      "GLOBAL_CACHE_CONVERT_HEADER", "Conversão do Cache Global"
    }, {
      "TOP_5_LIBRARY_CACHE_LOCK_HEADER", "5 Principais Bloqueios no Cache de Biblioteca"
    }, {
      "TOP_5_ROW_CACHE_LOCK_HEADER", "5 Principais Bloqueios no Cache de Linha"
    }, {
      "SEG_STATS_HEADER", "Estatísticas de Segmento"
    }, {
      "TOP_SEGMENTS", "Segmentos Principais"
    }, {
      "TOTAL_TRANSFER_BY_INST", "Transferência Total por Instância"
    }, {
      "LIBRARY_CACHE_LOCK_BY_INST", "Bloqueio do Cache de Biblioteca Por Instância"
    }, {
      "ROW_CACHE_LOCK_BY_INST", "Bloqueio do Cache de Linha por Instância"
    }, {
      "GLOBAL_CACHE_CONVERT_BY_INST", "Conversão do Cache Global por Instância"
    }, {
      "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST", "Blocos Atuais do Cache Global Recebidos pela Instância"
    }, {
      "GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST", "Blocos CR do Cache Global Recebidos pela Instância"
    }, {
      "SEG_STATS_BY_INST", "Estatísticas de Segmento Por Instância"
    }, {
      "EXCLUDE_SYS", "Excluir segmentos pertencentes a SYS (Recomendado)"
    }, {
      "GES_HEADER", "GES = Global Enqueue Service"
    }, {
      "TRANSACTIONS", "Transações"
    }, {
      "LOGONS", "Log-ons"
    }, {
      "REDOSIZE", "Tamanho de Redo (KB)"
    }, {
      "PHYREADS", "Leituras Físicas (KB)"
    }, {
      "VIEW_INSTANCE", "Exibir Instância"
    }, {
      "VIEW_LOCAL_INSTANCE", "Exibir Instância de Local"
    }, {
      "LOCAL_INSTANCE", "Instância Local"
    }, {
      "REMOTE_INSTANCE", "Instância Remota"
    }, {
      "CLASS", "Classe"
    }, {
      "CUR_BLOCK", "Blocos Atuais Recebidos Imediatos"
    }, {
      "CUR_BUSY", "Blocos Atuais Recebidos Ocupados"
    }, {
      "CUR_CONGESTED", "Blocos Atuais Recebidos Congestionados"
    }, {
      "CR_BLOCK", "Blocos CR Recebidos Imediatos"
    }, {
      "CR_BUSY", "Blocos CR Recebidos Ocupados"
    }, {
      "CR_CONGESTED", "Blocos CR Recebidos Congestionados"
    }, {
      "ADDITIONAL_LINKS", "Links Adicionais"
    }, {
      "ADDITIONAL_INSTANCE_MONITORING_LINKS", "Links Adicionais para Monitoramento de Instância"
    }, {
      "CUR_CACHE_TRANSFER_BY_INST", "Transferência de Bloco Atual para Instância Local"
    }, {
      "CR_CACHE_TRANSFER_BY_INST", "Transferência de Bloco CR para Instância Local"
    }, {
      "CACHE_TRANSFER_INTRO_TEXT", "Esta tabela pode se usada para identificar as classes de blocos sujeitas a atividade intensa do cache global, além de identificar as instâncias que estão transferindo a maioria dos blocos."
    }, {
      "CCC_INTRO_TEXT", "Os gráficos abaixo mostram o tempo que todas as instâncias estão aguardando para receber blocos do banco de dados, além da taxa global de transferência do cache e a atividade de entrada/saída em disco e na rede em comparação com leituras lógicas neste banco de dados de cluster."
    }, {
      "CCC_TIP_TEXT", "As latências para operações RAC devem ser monitoradas com o decorrer do tempo, e aumentos significativos nos valores devem ser investigados. O tempo médio normal de recebimento para um bloco CR é de 5 milissegundos e o limite superior é 10; o tempo médio normal de recebimento para o bloco atual é de 5 milissegundos e o limite superior é 10."
    }, {
      "SEGMENT_STATS_INTRO_TEXT", "Esta tabela contém estatísticas coletadas de cada segmento. Apenas os 20 principais segmentos são listados com base na estatística Ordenar Por selecionada."
    }, {
      "VIEW_INSTANCES", "Exibir Instâncias"
    }, {
      "CURRENT_VALUE", "Valor Atual"
    }, {
      "AVERAGE_VALUE", "Média Sobre a Última Hora"
    }, {
      "MAX_VALUE", "Máximo Sobre a Última Hora"
    }, {
      "AVGHALF_VALUE", "Média Sobre a Última Meia Hora"
    }, {
      "MAXHALF_VALUE", "Máxima Sobre a Última Meia Hora"
    }, {
      "SELECT_INST_SHORT_DESC", "Selecione a lista de instâncias que deseja monitorar."
    }, {
      "AVERAGE_CPU", "Média para CPU"
    }, {
      "AVERAGE_CPU_CORES", "Núcleo Médio da CPU"
    }, {
      "CRITICAL", "Crítico"
    }, {
      "ADMIN_TIP", "Links administrativos do banco de dados não específicos a esta instância são prefixados com ícones de bancos de dados de cluster."
    }, {
      "CLUSTER_DATABASE_LIST", "Bancos de Dados de Cluster"
    }, {
      "UP_NODES", "Nós Ativados"
    }, {
      "CLUSTERWARE_STATUS", "Status do Clusterware"
    }, {
      "RAC_INSTANCE_DELETE", "Você deseja deletar a instância {0} do banco de dados do cluster {1}. Retorne à lista de alvos e remova o banco de dados do cluster."
    }, {
      "RAC_DELETE_AGENT_ERROR_MSG", "O Agente de Gerenciamento que está monitorando este alvo não está disponível no momento. A menos que o Agente tenha sido removido permanentemente do serviço, cancele esta operação; caso contrário, o alvo só será deletado do Repositório de Gerenciamento."
    }, {
      "RAC_COMP_DELETE_AGENT_ERROR_MSG", "O(s) Agente(s) de Gerenciamento a seguir que está(ão) monitorando este alvo composto não está(ão) disponível(veis) no momento. Recomendamos que inicie o(s) Agente(s) antes de continuar a operação."
    }, {
      "RAC_DATABASE_DELETE", "Você está prestes a deletar o banco de dados do cluster {0}, que contém as instâncias a seguir. Se você deletar o banco de dados do cluster, ele e todas as suas instâncias serão removidas. Deseja prosseguir?"
    }, {
      "CLUSTER_DELETE", "Você está prestes a deletar o cluster {0}, que contém os hosts a seguir. Remova os alvos do host que são membros do cluster antes de prosseguir com esta operação."
    }, {
      "CLUSTER_READY_DELETE", "Você está prestes a deletar o Cluster {0}. Deseja prosseguir?"
    }, {
      "OK_BUTTON", "OK"
    }, {
      "CANCEL_BUTTON", "Cancelar"
    }, {
      "CONTINUE_BUTTON", "Continuar"
    }, {
      "REFRESH_BUTTON", "Atualizar"
    }, {
      "NOT_AVALIABLE", "n/a"
    }, {
      "TARGETS_TAB", "Alvos"
    }, {
      "TARGETS_LOCATION", "Oracle Home"
    }, {
      "TARGETS_HOST", "Host"
    }, {
      "TARGETS_LAST_LOAD_TIME", "Horário da Última Carga"
    }, {
      "WARNING_ALERT", "Número de Alertas de Advertência {0}"
    }, {
      "CRITICAL_ALERT", "Número de Alertas Críticos {0}"
    }, {
      "UP_SINCE", "Ativo Desde"
    }, {
      "DATABASE_NAME", "Nome do Banco de Dados"
    }, {
      "DATABASE_CONFIG_TYPE", "Tipo de Configuração"
    }, {
      "CONNECTION_DESCRIPTOR", "Descritor de Conexão"
    }, {
      "UP_INSTANCES", "Instâncias Ativas"
    }, {
      "CURRENT_UP_INSTANCES", "Instâncias Ativas Atuais: {0}"
    }, {
      "STATUS_NOT_READY_WARNING", "Os cálculos de Disponibilidade para alvo do banco de dados de cluster estão desativados. Ative o JOB DBMS EMD_MAINTENANCE.EXECUTE_EM_DBMS_JOB_PROCS para o Database Control."
    }, {
      "STATUS_NOT_READY_WARNING_TITLE", "Configuração do JOB DBMS"
    }, {
      "THROUGHPUT", "Throughput"
    }, {
      "DB_THROUGHPUT", "Throughput do Banco de Dados"
    }, {
      "DB_IO", "E/S do Banco de Dados"
    }, {
      "DB_PQ", "PQ do Banco de Dados"
    }, {
      "DB_SERVICES", "Serviços de Banco de Dados"
    }, {
      "DB_INSTANCES", "Instâncias do Banco de Dados"
    }, {
      "RAC_IO", "E/S do Banco de Dados"
    }, {
      "RATE", "Taxa"
    }, {
      "SESSION_ACTIVITY", "Atividade da Sessão"
    }, {
      "COHERENCY_VS_READS", "Coerência do Cache versus Leituras Lógicas de Sessão (%)"
    }, {
      "CHART", "Gráfico"
    }, {
      "TABLE", "Formato Tabular"
    }, {
      "VS_LOGREADS_BYINST", " x Leituras Lógicas por Instância"
    }, {
      "BYINST", " Por Instância"
    }, {
      "MS_UNIT", "Milissegundos"
    }, {
      "BLOCKS_UNIT", "Blocos Por Segundo"
    }, {
      "PERC_UNIT", "%"
    }, {
      "RATIO_HEADER", "Transferências de Blocos do Cache Global (versus Leituras Lógicas)"
    }, {
      "CURRATIO", "Blocos Atuais Recebidos no Cache Global"
    }, {
      "CRRATIO", "Blocos CR Recebidos no Cache Global"
    }, {
      "TRANSFER_HEADER", "Taxa de Transferência de Bloco do Cache Global"
    }, {
      "TOTAL", "Transferências de Bloco do Cache Global"
    }, {
      "LOGICAL", "Leituras Lógicas"
    }, {
      "PHYSICAL", "Leituras Físicas"
    }, {
      "TIME_HEADER", "Latência de Acesso do Bloco do Cache Global"
    }, {
      "AVGCURTIME", "Tempo Médio de Recebimento do Bloco Atual (ms)"
    }, {
      "AVGCRTIME", "Tempo Médio de Recebimento do Bloco CR (ms)"
    }, {
      "ROWLCKWAITS", "Esperas por Bloqueio de Linha"
    }, {
      "BUFBUSY", "Buffer do CG Ocupado"
    }, {
      "OBJNAME", "Nome do Objeto"
    }, {
      "OBJTYPE", "Tipo"
    }, {
      "TOP_BY", "Ordenar Por"
    }, {
      "SQL_OBJECT", "Objeto SQL"
    }, {
      "SQL_ID", "SQL ID"
    }, {
      "HASH_VALUE", "Valor de Hash"
    }, {
      "DISK_READS", "Leituras de Disco"
    }, {
      "BUFFER_GETS", "Obtenções de Buffer"
    }, {
      "EXECUTIONS", "Execuções"
    }, {
      "SHARABLE_MEM", "Memória Compartilhável"
    }, {
      "SORTS", "Classificações"
    }, {
      "PARSE_CALLS", "Chamadas de Parse"
    }, {
      "ADVISOR_INTRO_TEXT", "O assistente de supervisor será executado em uma das instâncias. Selecione a instância em que deseja acionar o assistente de supervisor."
    }, {
      "WARNING_HEADER", "Advertência"
    }, {
      "ERROR_HEADER", "Erro"
    }, {
      "EMD_DOWN_TEXT", "O(s) Agente(s) de Gerenciamento anterior(es) que está(ão) monitorando este alvo não está(ão) disponível(eis) no momento. Se o Agente tiver sido removido permanentemente do serviço, ative a opção a seguir e continue o processo de remoção. Caso contrário, cancele a operação, inicialize o(s) Agente(s) e tente remover o alvo novamente."
    }, {
      "IGNORE_EMD_STATUS_LABEL", "Ignorar o status do(s) agente(s)"
    }, {
      "HOSTS_LOAD_AVERAGE", "Hosts: Carga Média"
    }, {
      "HOSTS_LOAD_AVERAGE_R2", "Média de Carga do Host do Cluster"
    }, {
      "HOSTS_RUNQUEUE_LENGTH", "Hosts: Tamanho da Fila de Execução"
    }, {
      "HOSTS_PAGING_RATE", "Hosts: Taxa de Paginação"
    }, {
      "AVG_HOSTS", "Média"
    }, {
      "MAX_HOSTS", "Máximo"
    }, {
      "MIN_HOSTS", "Mínimo"
    }, {
      "DB_THROUGHPUT_BY_INST", "Throughput do Banco de Dados por Instância: "
    }, {
      "ACTIVE_SESSIONS_BY_INST", "Sessões Ativas por Instância: "
    }, {
      "DB_IO_LATENCY_BY_INST", "Obsoleto"
    }, {
      "DB_IO_FUNCTION_BY_INST", "Obsoleto"
    }, {
      "DB_IO_TYPE_BY_INST", "Obsoleto"
    }, {
      "DB_IO_CG_BY_INST", "Obsoleto"
    }, {
      "DB_IO_LATENCY_BY_INST", "Latência para Leitura Síncrona de Blocos Únicos por Instância"
    }, {
      "DB_IO_FUNCTION_BYTES_BY_INST", "Megabytes de E/S por Segundo por Instância pela Função de E/S: "
    }, {
      "DB_IO_FUNCTION_REQS_BY_INST", "Solicitações de E/S por Segundo por Instância pela Função de E/S: "
    }, {
      "DB_IO_TYPE_BYTES_BY_INST", "Megabytes de E/S por Segundo por Instância pelo Tipo de E/S: "
    }, {
      "DB_IO_TYPE_REQS_BY_INST", "Solicitações de E/S por Segundo por Instância pelo Tipo de E/S: "
    }, {
      "DB_IO_CG_BYTES_BY_INST", "Megabytes de E/S por Segundo pela Instância por Grupo de Consumidores: "
    }, {
      "DB_IO_CG_REQS_BY_INST", "Solicitações de E/S por Segundo por Instância pelo Grupo de Consumidores: "
    }, {
      "DB_PQ_BY_INST", "Execução Paralela por Instância: "
    }, {
      "DB_SERVICE_SUMMARY_BY_INST", "Serviços do Banco de Dados por Instância: "
    }, {
      "DB_INSTANCE_SUMMARY_BY_INST", "Instâncias do Banco de Dados: "
    }, {
      "CPU_UTIL_HEADER", "Utilização da CPU"
    }, {
      "MEM_UTIL_HEADER", "Utilização da Memória"
    }, {
      "IO_UTIL_HEADER", "Utilização da Entrada/Saída de Disco"
    }, {
      "CPU_UTIL_UNIT", "Total para CPU"
    }, {
      "MEM_UTIL_UNIT", "Utilização da Memória (%)"
    }, {
      "IO_UTIL_UNIT", "Total de Entradas/Saídas por Instância"
    }, {
      "CLUSTER_OS", "Sistema Operacional"
    }, {
      "CLUSTER_HW", "Plataforma de Hardware"
    }, {
      "CLUSTER_VER", "Versão do Clusterware"
    }, {
      "VIOLATIONS", "Violações de Política"
    }, {
      "POLICY_COMPLIANCE", "Pontuação de Conformidade (%)"
    }, {
      "SELECT_INSTLIST_INTRO_TEXT", "Selecione {0} instâncias cujo detalhamento você está interessado em mostrar."
    }, {
      "SELECT_HOSTLIST_INTRO_TEXT", "Selecione {0} nó(s) cujas informações de host você está interessado em mostrar."
    }, {
      "AVAILABLE_LIST", "Lista Disponível"
    }, {
      "SELECTED_LIST", "Lista Selecionada"
    }, {
      "CUSTOMIZE_BUTTON", "Personalizar"
    }, {
      "CUSTOMIZE_HEADER", "Personalizar Exibição do Gráfico"
    }, {
      "UPDATE_BUTTON", "Atualizar Gráfico"
    }, {
      "SCALABILITY_INTRO_TEXT", "Para personalizar o gráfico, selecione na tabela até {0} instâncias nas quais está interessado e clique em Atualizar Gráfico. Como alternativa, você pode clicar no botão Personalizar para fazer sua seleção."
    }, {
      "SCALABILITY_WARNING_TEXT", "Selecione até {0} instâncias para exibição"
    }, {
      "SCALABILITY_WARNING_TITLE", "Personalizar Instrução"
    }, {
      "NO_SELECTION_WARNING_TEXT", "Faça uma seleção e clique em Atualizar Gráfico."
    }, {
      "CUSTOMIZATION_HEADER", "Personalização"
    }, {
      "ADD_CLUSTER", "Adicionar Alvo: Cluster"
    }, {
      "ADD_HAS", "Adicionar Alvo: Oracle HA Service"
    }, {
      "CLUSTER_NAME", "Nome do Cluster"
    }, {
      "HAS_NAME", "Nome do Serviço do Oracle HA"
    }, {
      "CRS_HOME", "Oracle Home"
    }, {
      "HAS_HOME", "Home de Serviço do Oracle HA"
    }, {
      "CRS_HOME_TIP", "Forneça o caminho do home do Clusterware caso ele esteja instalado no cluster. Caso contrário, deixe em branco."
    }, {
      "HAS_HOME_TIP", "Forneça o caminho do home do Oracle HA Service caso ele esteja instalado no cluster. Caso contrário, deixe em branco."
    }, {
      "AVAIL_HOSTS", "Hosts Disponíveis"
    }, {
      "SEL_HOSTS", "Hosts Selecionados"
    }, {
      "SEL_HOST_MSG", "Selecione os hosts que fazem parte deste cluster."
    }, {
      "ADD", "Adicionar"
    }, {
      "ERR_DUP_NAME", "O cluster {0} já existe."
    }, {
      "ERR_EMP_NAME", "O Nome do Cluster deve ser especificado."
    }, {
      "ERR_SPC_NAME", "O Nome do Cluster não deve conter espaços."
    }, {
      "ERR_EMP_HOST", "Selecione pelo menos um host."
    }, {
      "ERR_HST_IN_CLS", "O host {0} já está no cluster {1}."
    }, {
      "ERR_DUP_NAME_HAS", "Serviço do Oracle HA {0} já existe."
    }, {
      "ERR_EMP_NAME_HAS", "Nome do Serviço do Oracle HA deve ser especificado."
    }, {
      "ERR_SPC_NAME_HAS", "O Nome do Serviço do Oracle HA não deve conter espaços."
    }, {
      "ERR_EMP_HOST_HAS", "O nome do host deve ser especificado."
    }, {
      "ERR_HST_IN_CLS_HAS", "O host {0} já está no Serviço do Oracle HA {1}."
    }, {
      "CONFIGURE_CLUSTER", "Configurar Alvo: Cluster"
    }, {
      "CONFIGURE_HAS", "Configurar Alvo: Serviço do Oracle HA"
    }, {
      "DELETE_CLUSTER", "Remover Alvo: Cluster"
    }, {
      "UPDATE", "Atualizar"
    }, {
      "ERR_REMOTE_HOST", "A remoção de um host existente de um cluster não é suportada."
    }, {
      "ERR_NO_CHG", "Nenhuma alteração na atualização."
    }, {
      "SAVE_CLUST", "Adicionar cluster {0} ... "
    }, {
      "SAVE_SIHA", "Adicionar Serviço do Oracle HA {0}... "
    }, {
      "SAVE_CLUST_T_HOST", "     Salvando o cluster {0} para o host {1} ... "
    }, {
      "SAVE_SIHA_T_HOST", "     Salvando Serviço do Oracle HA {0} ao host {1}... "
    }, {
      "DONE", "Finalizado."
    }, {
      "SAVED", "Salvo."
    }, {
      "UPDATE_CLUST", "Atualizar cluster {0} ... "
    }, {
      "UPDATE_SIHA", "Atualizar Oracle HA Service {0} ... "
    }, {
      "DELETE_CLUST", "Remover cluster {0} ... "
    }, {
      "CONFIG_TITLE", "Configuração da Associação"
    }, {
      "CONFIG_MSG", "A associação configurada para o banco de dados do cluster não corresponde à lista de instâncias do banco de dados. Atualize sua configuração pelo seguinte link: "
    }, {
      "CONFIG_LINK", "Configuração do Banco de Dados"
    }, {
      "IC_INTERCONNECTS", "Interconexões"
    }, {
      "IC_CURR_IC", "Interfaces Utilizadas por Bancos de Dados de Cluster"
    }, {
      "IC_CONF_IC", "Interfaces com Hosts"
    }, {
      "IC_NAME", "Nome da Interface"
    }, {
      "IC_IP", "Endereço IP"
    }, {
      "IC_TYPE", "Tipo de Interface"
    }, {
      "IC_OBJTYPE", "Tipo"
    }, {
      "IC_SRC", "Origem"
    }, {
      "IC_SUBNET", "Sub-rede"
    }, {
      "IC_NODE", "Nome do Host"
    }, {
      "IC_INPUT_RATE", "Taxa de Entrada (MB/seg)"
    }, {
      "IC_OUTPUT_RATE", "Taxa de Saída (MB/seg)"
    }, {
      "IC_INPUT_ERRORS", "Erro de Entrada"
    }, {
      "IC_OUTPUT_ERRORS", "Erros de Saída"
    }, {
      "IC_TARGET_NAME", "Nome do Banco de Dados (Nome da Instância)"
    }, {
      "IC_DB_NAME", "Nome do Banco de Dados"
    }, {
      "IC_INST_NAME", "Nome da Instância"
    }, {
      "IC_NO_DATA", "Não Há Dados Disponíveis."
    }, {
      "IC_TYPE_INTERFACE", "Interface"
    }, {
      "IC_STATS_TIP", "As taxas e erros de entrada/saída não são específicos das instâncias de banco de dados. Eles são rastreados no nível da interface de cada host."
    }, {
      "IC_PUBLIC_UNKDOWN", "Desconhecido"
    }, {
      "IC_INSTANCE_NAME", "Nome da Instância"
    }, {
      "IC_DETAILS", "Detalhes"
    }, {
      "IC_TOTAL_ERRORS", "Taxa Total de Erros (%)  (5 Últimos Minutos)"
    }, {
      "IC_TOTAL_RATE", "Taxa Total de Entrada/Saída (MB/Seg) (5 Últimos Minutos)"
    }, {
      "IC_TRANS_RATE", "Taxa de Transferência (MB/Seg) (5 Últimos Minutos)"
    }, {
      "IC_PUBLIC", "Público"
    }, {
      "IC_PRIVATE", "Privado"
    }, {
      "IC_TYPE_ALL", "Tudo"
    }, {
      "IC_PRIVATE_RATE", "Taxa de Transferência de Interconexão Privada (MB/Seg)"
    }, {
      "CRS_VERSION", "Versão do Clusterware"
    }, {
      "IC_INST_RATE_TIP", "A Taxa de Transferência é uma estimativa do tráfego da instância, pressupondo-se um tamanho de bloco uniforme no banco de dados."
    }, {
      "IC_TARGET_TYPE", "Tipo de Alvo"
    }, {
      "IC_PRIVATE_TRANS_RATE_TIP", "A taxa de transferência na rede privada nos 5 últimos minutos."
    }, {
      "IC_PAGE_DESC", "A configuração de interconexão e a comunicação entre nós influenciará o desempenho dos bancos de dados do cluster. As tabelas abaixo mostram as interfaces de rede de todos os hosts e as interfaces de rede que estão sendo utilizadas por bancos de dados de cluster. É importante que os bancos de dados sejam configurados para utilizar uma interconexão privada para transferências de mensagens e de blocos."
    }, {
      "IC_PAGE_DESC_9I", "A configuração de interconexão e a comunicação entre nós influenciará o desempenho dos bancos de dados do cluster. A tabela abaixo mostra as interfaces de rede de todos os hosts. É importante que os bancos de dados sejam configurados para utilizar uma interconexão privada para transferências de mensagens e de blocos."
    }, {
      "IC_FINDINGS", "Alertas de Interconexão"
    }, {
      "RESOURCE_SUMMARY", "Resumo do Recurso"
    }, {
      "RESOURCE_PROBLEM", "Recursos do Problema"
    }, {
      "RESOURCE_NO_PROBLEMS", "Sem Alertas"
    }, {
      "RESOURCE_WARNING", "Advertência"
    }, {
      "RESOURCE_CRITICAL", "Crítico"
    }, {
      "RESOURCE_COUNT", "Recursos"
    }, {
      "RESOURCE_ONLINE", "On-line"
    }, {
      "RESOURCE_OFFLINE", "Off-line"
    }, {
      "RESOURCE_UNKNOWN", "Desconhecido"
    }, {
      "RESOURCE_INTERMEDIATE", "Intermediário"
    }, {
      "TOPOLOGY", "Topologia"
    }, {
      "TARGETS_VIEW", "Visão Geral"
    }, {
      "MEMBERS_VIEW", "Por Hosts"
    }, {
      "TOPOLOGY_TARGETS_INTRODUCTION_TEXT", "A visão geral da topologia apresenta uma visão geral de todos os bancos de dados, instâncias ASM, listeners e interconexões deste cluster. A View por Hosts mostra esses alvos quando associados aos hosts dos clusters. Opcionalmente, você pode exibir informações de configuração. Você também pode usar essas views para acionar diversas funções de administração e configuração."
    }, {
      "TOPOLOGY_HOSTS_INTRODUCTION_TEXT", "A View por Hosts é utilizada para mostrar a configuração de host básica deste cluster. Os alvos comuns, como ASM e listeners, são mostrados para cada nó. Para exibir informações detalhadas sobre um banco de dados de cluster, alterne para a view de topologia do banco de dados do cluster."
    }, {
      "TOPOLOGY_DB_INTRODUCTION_TEXT", "A topologia Banco de Dados do Cluster apresenta uma visão geral do banco de dados do cluster. Estão disponíveis informações sobre instâncias de bancos de dados, instâncias ASM e interfaces. Opcionalmente, você pode exibir informações de configuração. Essas views também podem ser usadas para acionar diversas funções de administração e configuração."
    }, {
      "VIEW_STATUS_OPTION", "Mostrar Detalhes do Status"
    }, {
      "VIEW_CFG_OPTION", "Mostrar Detalhes da Configuração"
    }, {
      "SHOW_TOPOLOGY", "Exibir"
    }, {
      "SWITCH_TOPOLOGY", "Alternar Banco de Dados do Cluster "
    }, {
      "EXCLUDE_HOSTS", "Mostrar Apenas Hosts com Instâncias"
    }, {
      "CFG_INTERCONNECTS", "Interconexões"
    }, {
      "INTERFACE", "Interface: "
    }, {
      "INTERFACE_IN_USE", "Interface em Uso "
    }, {
      "INTERFACE_NAME", "Nome da Interface"
    }, {
      "INTERFACES", "Interfaces"
    }, {
      "WARNING_LABEL", "(Advertência)"
    }, {
      "CRITICAL_LABEL", "(Crítico)"
    }, {
      "INTERFACE_TYPE", "Tipo de Interface"
    }, {
      "CLUSTER_ASM", "ASM do Cluster"
    }, {
      "TYPE", "Tipo"
    }, {
      "HOST", "Host"
    }, {
      "CRITICAL_ALERTS", "Alertas Críticos"
    }, {
      "WARNING_ALERTS", "Alertas de Advertência"
    }, {
      "POLICY_VIOLATIONS", "Violações de Política"
    }, {
      "TOPO_LEGEND_INTRO", "Esta é a legenda de ícones usados na Topologia de Cluster e na Topologia de Banco de Dados de Cluster"
    }, {
      "TOPO_ICON", "Legenda da Topologia"
    }, {
      "TOPO_CLUSTER_DATABASE_INSTANCE", "Instância do Banco de Dados do Cluster"
    }, {
      "ICONS", "Ícones"
    }, {
      "IC_INTERCONNECTS_ICON", "Interfaces de todos os hosts (Na Topologia de Visão Geral de Cluster)"
    }, {
      "IC_CURR_IC_ICON", "Interface em Uso por Bancos de Dados de Cluster (Na Topologia de Banco de Dados de Cluster)"
    }, {
      "IC_CONF_IC_ICON", "Interface configurada em cada Host  (Na Topologia de Cluster por Hosts)"
    }, {
      "VIEW_TOPOLOGY", "Exibir Topologia"
    }, {
      "GOTO_HOMEPAGE", "Ir para a Home Page"
    }, {
      "STARTUP_SHUTDOWN", "Inicializar/Fazer Shutdown"
    }, {
      "SERVICE_MANAGEMENT", "Gerenciamento de Serviços"
    }, {
      "VIEW_DETAILS", "Exibir Detalhes"
    }, {
      "STARTUP_SHUTDOWN_CLUSTER", "Inicializar/Fazer Shutdown no Cluster"
    }, {
      "REMOVE_CLS_WRN", "Você está removendo todos os hosts membros do alvo do cluster. O alvo do cluster será removido se não existir um host membro. Tem certeza de que deseja remover o alvo do cluster também?"
    }, {
      "FAILED_REP_CON", "Falha ao obter uma conexão com o repositório: "
    }, {
      "DEL_HOST_MSG", "     Removendo o cluster {0} do host {1} ..."
    }, {
      "DELETED", "Removido."
    }, {
      "DELETION_JOB_SUBMITTED", "Job de remoção submetido."
    }, {
      "CANNOT_REMOVE_HOST_MSG", "Não é possível remover o host do cluster: as instâncias de banco de dados de cluster a seguir estão no host ( {0} ). Remova-as primeiro."
    }, {
      "TARGET_ADDING_IN_PROGRESS", "Adição de Alvo está em andamento."
    }, {
      "TARGET_UPDATING_IN_PROGRESS", "Atualização de Alvo está em andamento."
    }, {
      "TARGET_DELETING_IN_PROGRESS", "Remoção de Alvo está em andamento."
    }, {
      "OPER_MAY_TAKE_LONG", "Esta operação pode demorar algum tempo. Esta página será encaminhada automaticamente para a próxima página quando concluída."
    }, {
      "OPER_CANNOT_CANCEL", "Não é possível cancelar esta operação. Ela continuará mesmo que a janela do browser esteja fechada."
    }, {
      "REMOVE_ERROR_RACDB", "Você optou por remover o alvo ''{0}'' do cluster, que contém os alvos de banco de dados de cluster a seguir. Ao remover o alvo do cluster, você também removerá esses alvos do banco de dados do cluster. Deseja prosseguir?"
    }, {
      "REMOVE_CONFIRM", "Você optou por remover o alvo \"{0}\" do cluster. Deseja continuar?"
    }, {
      "WARN_NO_CLUSTER_FOUND", "Nenhum cluster foi detectado no host."
    }, {
      "WARN_NO_SIHA_FOUND", "Nenhum Serviço do Oracle HA detectado no host."
    }, {
      "WARN_CLUSTER_DETECTED", "O cluster ''{0}'' foi detectado no(s) host(s)."
    }, {
      "WARN_DIF_CLUSTER_DETECTED", "Outro cluster ''{0}'' foi detectado no(s) host(s)"
    }, {
      "WARN_INVALID_CRSHOME", "O Home do Clusterware ''{0}'' é inválido no host {1}."
    }, {
      "WARN_INVALID_SIHAHOME", "O Home do Serviço do Oracle HA \"{0}\" é inválido no host {1}."
    }, {
      "WARN_MAIN_TEXT", "As advertências a seguir foram detectadas. Tem certeza de que deseja salvar o alvo do cluster ''{0}'' mesmo assim?"
    }, {
      "WARN_MAIN_TEXT_SIHA", "As advertências a seguir foram detectadas. Tem certeza de que deseja salvar o alvo do Oracle HA Service ''{0}'' mesmo assim?"
    }, {
      "DEL_RACDB_MSG", "     Removendo o banco de dados do cluster {0} ..."
    }, {
      "FAILED", "Falhou."
    }, {
      "VERSION", "Versão"
    }, {
      "MASTER_HOST_TIP", "* indica o host atualmente selecionado para monitorar as métricas de alvo do Banco de Dados do Cluster ou do Cluster mostrado na tabela."
    }, {
      "DELETED_TARGET_TIP", "** incida alvos marcados para deleção. O recurso crs correspondente foi deletado e o usuário pode deletar permanentemente o alvo."
    }, {
      "OLD_DATA_TIP", "* indica os dados com mais de 10 minutos."
    }, {
      "CCC_PAGE_TITLE", "Coerência do Cache do Cluster"
    }, {
      "CCC_DRILL_TITLE", "Sessões Ativas por Instância"
    }, {
      "INST_COLUMN_NAME", "Instância"
    }, {
      "ACTIVITY_AGGREGATION", "Mostrar Por"
    }, {
      "TILE_CHART_VIEW", "Gráfico Lado a Lado"
    }, {
      "TOP_CHART_VIEW", "Gráfico de Resumo"
    }, {
      "METRIC", "Métrica"
    }, {
      "NUM_CHARTS_PER_ROW", "Número de Gráficos por Linha"
    }, {
      "UPDATE_CHARTS", "Atualizar Gráficos"
    }, {
      "THROUGHPUT_CATEGORY", "Categoria de Throughput"
    }, {
      "MOVE_UP", "Mover para Cima"
    }, {
      "MOVE_DOWN", "Mover para Baixo"
    }, {
      "DESTINATION", "Destino"
    }, {
      "CHART_FORMAT", "Formato do Gráfico"
    }, {
      "TILE_CHART_SVG_TIP", "[O número de gráficos por linha será ignorado no formato SVG.]"
    }, {
      "TILE_CHART_WITHOUT_SVG", "Exibir sem Formato SVG"
    }, {
      "TILE_CHART_WITH_SVG", "Exibir com Formato SVG"
    }, {
      "CHART_LAYOUT", "Layout do Gráfico"
    }, {
      "CHART_CONTENTS", "Conteúdo do Gráfico"
    }, {
      "TOP_CHART_HDR", "Gráfico de Resumo"
    }, {
      "HISTORICAL_CHART_HDR", "Gráfico Histórico"
    }, {
      "WAITCLASS_WITHOUT_SVG", "Clique em um nome da instância na legenda do gráfico para exibir os detalhes da classe de espera adicional daquela instância."
    }, {
      "WAITCLASS_WITH_SVG", "Clique em uma área do gráfico de resumo ou em um nome de instância na legenda do gráfico para exibir os detalhes da classe de espera adicional da instância."
    }, {
      "THROUGHPUT_WITHOUT_SVG", "Clique em um nome da instância na legenda do gráfico para exibir os detalhes da categoria de throughput daquela instância."
    }, {
      "THROUGHPUT_WITH_SVG", "Clique em uma área do gráfico de resumo ou no nome da instância na legenda do gráfico para exibir os detalhes da categoria de throughput da instância."
    }, {
      "HOSTLOAD_WITHOUT_SVG", "Clique em uma entrada na legenda do gráfico para exibir informações adicionais de desempenho do host."
    }, {
      "HOSTLOAD_WITH_SVG", "Clique em uma área do gráfico de resumo ou no nome da instância na legenda do gráfico para exibir informações de desempenho adicionais do host."
    }, {
      "CCCMETRIC_WITHOUT_SVG", "Clique no nome da instância na legenda do gráfico para exibir os detalhes da métrica adicional da instância."
    }, {
      "CCCMETRIC_WITH_SVG", "Clique em uma área do gráfico de resumo ou no nome da instância na legenda do gráfico para exibir os detalhes adicionais da métrica da instância."
    }, {
      "TOP_CHART_WITHOUT_SVG", "Clique no nome da instância na legenda do gráfico para exibir os detalhes da métrica adicional da instância."
    }, {
      "TOP_CHART_WITH_SVG", "Clique em uma área do gráfico de resumo ou no nome da instância na legenda do gráfico para exibir os detalhes adicionais da métrica da instância."
    }, {
      "MIN_MAX_AVG_HDR", "Máximo, Médio, Mínimo"
    }, {
      "MIN_MAX_AVG_WAITCLASS_TIP", "O gráfico Máximo, Médio e Mínimo mostra os valores máximo, médio e mínimo da classe de espera de todas as instâncias ativas do banco de dados do cluster."
    }, {
      "MIN_MAX_AVG_THROUGHPUT_TIP", "O gráfico Máximo, Médio e Mínimo mostra os valores máximo, médio e mínimo da categoria de throughput de todas as instâncias ativas do banco de dados do cluster."
    }, {
      "MIN_MAX_AVG_HOSTLOAD_TIP", "O gráfico Máximo, Médio e Mínimo mostra os valores máximo, médio e mínimo da carga de host de todas as instâncias ativas do banco de dados do cluster."
    }, {
      "MIN_MAX_AVG_CCCMETRIC_TIP", "O gráfico Máximo, Médio e Mínimo mostra os valores máximo, médio e mínimo da métrica de todas as instâncias ativas do banco de dados do cluster."
    }, {
      "INSTANCES_DATA_HDR", "Dados das Instâncias"
    }, {
      "INSTANCES_DATA_TIP", "Texto de informação da seção de dados das instâncias."
    }, {
      "TOP_CHART_CSTMZ_TIP", "Selecione as instâncias do banco de dados do cluster que aparecem no gráfico de resumo."
    }, {
      "TILE_CHART_CSTMZ_TIP_INSTANCES", "Personalize alterando a opção de ordem do gráfico. Para qualquer ordem selecionada, você pode limitar a exibição do gráfico lado a lado para as instâncias selecionadas na tabela abaixo."
    }, {
      "TILE_CHART_CSTMZ_TIP_HOSTS", "Personalize alterando a opção de ordem do gráfico. Para qualquer ordem selecionada, você pode limitar a exibição do gráfico lado a lado para os hosts selecionados na tabela abaixo."
    }, {
      "TOP_CHART_MAX_INSTANCES", "Mais de {0} instâncias foram selecionadas. O gráfico de resumo pode incluir até {0} instâncias apenas."
    }, {
      "TOP_CHART_NO_INSTANCES", "Nenhuma instância foi selecionada. Selecione pelo menos uma instância para o gráfico de resumo."
    }, {
      "TILE_CHART_MAX_INSTANCES", "Mais de {0} instâncias foram selecionadas. O gráfico lado a lado inclui até {0} instâncias apenas."
    }, {
      "TILE_CHART_NO_INSTANCES", "Nenhuma instância foi selecionada. Selecione pelo menos uma instância para o gráfico lado a lado."
    }, {
      "TILE_CHART_MAX_HOSTS", "Mais de {0} hosts foram selecionados. O gráfico lado a lado inclui até {0} hosts apenas."
    }, {
      "TILE_CHART_NO_HOSTS", "Nenhum host foi selecionado, Selecione pelo menos um host para o gráfico lado a lado."
    }, {
      "TILE_CHART_MAX_PER_ROW", "Mais de {0} gráficos por linha foram especificados. O gráfico lado a lado pode incluir até {0} por linha apenas."
    }, {
      "TILE_CHART_INV_PER_ROW_WITHOUT_SVG", "Valor inválido para o número de gráficos por linha. Informe um valor de 1 ou mais."
    }, {
      "TILE_CHART_INV_PER_ROW_WITH_SVG", "Valor inválido dos números de gráficos por linha. Informe um valor de 1 a 4."
    }, {
      "TILE_CHART_ORDER_LABEL", "Opção de Ordem do Gráfico"
    }, {
      "TILE_CHART_ORDER_BY_INSTANCE_NAME", "Nome da Instância"
    }, {
      "TILE_CHART_ORDER_BY_HOST_NAME", "Nome do Host"
    }, {
      "TILE_CHART_ORDER_BY_AVERAGE_VALUE", "Média Sobre a Última Hora"
    }, {
      "TILE_CHART_ORDER_BY_MAXIMUM_VALUE", "Máximo Sobre a Última Hora"
    }, {
      "TILE_CHART_ORDER_BY_AVGHALF_VALUE", "Média Sobre a Última Meia Hora"
    }, {
      "TILE_CHART_ORDER_BY_MAXHALF_VALUE", "Máxima Sobre a Última Meia Hora"
    }, {
      "TILE_CHART_ORDER_USING_TABLE", "Definido pelo Usuário"
    }, {
      "MAX_NUMBER_CHARTS", "Número Máximo de Gráficos"
    }, {
      "RESOURCES", "Recursos"
    }, {
      "SERVER_GROUPS", "Pools do Servidor"
    }, {
      "VIEW_RESOURCES", "Gerenciar Recursos"
    }, {
      "ADD_SERVER_GROUPS", "Adicionar Pool do Servidor"
    }, {
      "VIEW_SERVER_GROUPS", "Gerenciar Pools de Servidores"
    }, {
      "ADMINISTRATION", "Administração"
    }, {
      "TOP_INST_CULP_INST_COLUMN", "Instância que Mantém Mais Blocos (Total de Blocos)"
    }, {
      "TOP_INST_COLUMN", "Instância em Espera Para Blocos"
    }, {
      "TOP_INSTANCE", "Instâncias Principais"
    }, {
      "ACTIVE_SESSIONS_WAIT", "Sessões Ativas em Espera"
    }, {
      "RESOURCE_TYPES", "Tipos de Recursos"
    }, {
      "MANAGE_RESOURCE_TYPES", "Gerenciar Tipos de Recurso"
    }, {
      "PROBLEM_SERVICES", "Serviços do Problema"
    }, {
      "MISSING_VERSION_MESSAGE", "A taxa de transferência de interconexão privada e interfaces em uso pelos Bancos de Dados do Cluster não são mostradas, pois a versão do clusterware está indisponível."
    }, {
      "DB_VIEW", "Somente Bancos de Dados de Cluster"
    }, {
      "SERVICES_VIEW", "Bancos de Dados e Serviços do Cluster"
    }, {
      "CCC_ASH_HDR", "Arraste a caixa sombreada para alterar o período de tempo referente à seção de detalhe abaixo."
    }, {
      "UNKNOWN_RESOURCE", "Desconhecido"
    }, {
      "ADD_HELP", "Ajuda Adicional"
    }, {
      "ASH_HEADER", "Histórico de Sessão Ativa"
    }, {
      "PROBLEM_SERVICES", "Serviços do Problema"
    }, {
      "MISSING_VERSION_MESSAGE", "A taxa de transferência de interconexão privada e interfaces em uso pelos Bancos de Dados do Cluster não são mostradas, pois a versão do clusterware está indisponível."
    }, {
      "DB_VIEW", "Somente Bancos de Dados de Cluster"
    }, {
      "SERVICES_VIEW", "Bancos de Dados e Serviços do Cluster"
    }, {
      "SUMMARY_CHART_NUM_HOSTS", "Especificar Número de Hosts nos Gráficos de Resumo"
    }, {
      "SUMMARY_CHART_NUM_INSTS", "Especificar o Número de Instâncias nos Gráficos de Resumo"
    }, {
      "SUMMARY_CHART_SEL_HOSTS", "Selecionar Hosts Usando a Tabela Abaixo"
    }, {
      "SUMMARY_CHART_SEL_INSTS", "Selecionar Instâncias Usando a Tabela Abaixo"
    }, {
      "SUMMARY_CHART_NUM_HOSTS_TIP", "Especifica o número de hosts exibidos no gráfico de resumo de qualquer métrica de cluster."
    }, {
      "SUMMARY_CHART_NUM_INSTS_TIP", "Especifica o número de instâncias exibidas no gráfico de resumo de qualquer métrica do banco de dados."
    }, {
      "SUMMARY_CHART_NUM_HOSTS_TIP2", "Os hosts são escolhidos por gráficos de resumo com base na métrica do gráfico do valor mais alto para o médio mais baixo."
    }, {
      "SUMMARY_CHART_NUM_INSTS_TIP2", "As instâncias são escolhidas por gráficos de resumo com base na métrica do gráfico do valor mais alto para o mais baixo."
    }, {
      "PERF_PAGE_CUST_INSTR", "Você pode alterar as definições da página de desempenho definindo as opções default do gráfico. As preferências serão salvas por este banco de dados e pelo usuário do Enterprise Manager."
    }, {
      "PHYREADS_VS_LOGREADS", "Leituras Físicas versus Leituras Lógicas"
    }, {
      "GLOBAL_CACHE_TRANSFERS_VS_LOGREADS", "Transferências de Blocos do Cache Global versus Leituras Lógicas"
    }, {
      "LOCAL_INSTANCE", "Instância Local"
    }, {
      "REMOTE_INSTANCE", "Instância Remota"
    }, {
      "TOP_INSTANCES_TIP", "O valor entre parênteses indica a atividade de Espera de Cluster entre a instância local e a remota."
    }, {
      "REMAINING_INSTANCES", "Instâncias Restantes"
    }, {
      "TITLE_DB_HEALTH_PAGE", "Situação do Banco de Dados"
    }, {
      "MASTER_AGENT_LABEL", "Host do Agente Mestre"
    }, {
      "MASTER_AGENT_TIP", "O agente mestre é responsável por monitorar métricas do banco de dados do cluster. Os jobs do Enterprise Manager submetidos ao banco de dados do cluster serão executados no host do agente mestre."
    }, {
      "MASTER_AGENT_CLU_TIP", "O agente mestre é responsável por monitorar métricas de cluster. Os jobs do Enterprise Manager submetidos para o cluster serão executados no host do agente mestre."
    }, {
      "MASTER_AGENT_SINCE_LABEL", "Agente Mestre desde"
    }, {
      "APPQOS_PROP", "AppQoS"
    }, {
      "WLM_LINK", "Gerenciamento da Qualidade do Serviço"
    }, {
      "WLM_HOME_LINK", "Home"
    }, {
      "WLM_CREATE_POLICY_LINK", "Criar Conjunto de Políticas"
    }, {
      "WLM_POLICY_LINK", "Editar Conjunto de Políticas"
    }, {
      "WLM_METRIC_LINK", "Exibir Qualidade de Serviço da Classe de Desempenho"
    }, {
      "WLM_RECO_LINK", "Painel de Controle"
    }, {
      "WLM_DB_CONFIG_LINK", "Configurar Banco de Dados para AppQoS"
    }, {
      "SOURCE_HOST", "Host de Origem"
    }, {
      "DESTINATION_HOST", "Host de Destino"
    }, {
      "EVENT_TIME", "Horário da Ocorrência"
    }, {
      "RECONFIGURATION_HISTORY", "Histórico de Realocação"
    }, {
      "RECONFIGURATION_ACTIVITY", "Atividades de Reconfiguração"
    }, {
      "RECONFIGURATION_ACTIVITY_PROGRESS", "Uma ou mais instâncias do banco de dados estão em processo de reconfiguração"
    }, {
      "VIEW_ALL", "Exibir Todas as Propriedades"
    }, {
      "REMOVE_ALL", "Remover Tudo"
    }, {
      "AUTO_ADD_INST", "Adição Automática"
    }, {
      "APPLY_NEW", "Aplicar e Novo"
    }, {
      "FOUND_NEW_RAC_INST", "Encontrado e adicionado à nova lista de adição de alvos da Instância Rac"
    }, {
      "NOT_FOUND_NEW_RAC_INST", "Nenhuma nova instância encontrada"
    }, {
      "REMOVED_ALL_RAC_INST", "Todos os alvos das instâncias Rac foram adicionadas à lista de remoção de alvos"
    }, {
      "SCAN_NAME", "Nome do SCAN"
    }, {
      "SCAN_PORT", "Porta do SCAN"
    }, {
      "AWR_BASELINES_HDR", "Selecionar Instância"
    }, {
      "AWR_BASELINES_TIP", "As Linhas de Base AWR são suportadas para uma única instância. Selecione a instância na qual deseja iniciar as Linhas de Base AWR."
    }, {
      "CLUSTERWARE_ADMINISTRATION", "Administração do Clusterware"
    }, {
      "HIST_AVG_VALUE", "Média Acima de 24 Horas"
    }, {
      "HIST_MAX_VALUE", "Máximo de 24 Horas"
    }, {
      "DISCOVERY_HINTS", "Dicas do Discovery:"
    }, {
      "DISCOVERY_HINTS_DESC", "As dicas suportadas são 'db_target_prefix', 'db_target_suffix', 'discovery_timeout' <in seconds per host> e 'no_db_domain' <true/false>.  e.g: db_target_prefix=PROD_, db_target_suffix=_P, no_db_domain=false, discovery_timeout=15"
    }, {
      "DISCOVERY_HINTS_FORMAT_WRONG", "Formato de dicas incorreto: deve ser nome/par de valores separados por vírgulas"
    }, {
      "DISCOVERY_HINTS_UNSUPPORTED", "Nome(s) da dica não suportado:  "
    }, {
      "DISCOVERY_ON_HOST", " Processando alvos no Host: "
    }, {
      "DISCOVERY_CANCEL_HOST", " Cancelando Descoberta no Host:  "
    }, {
      "CANCEL_ALL", "Cancelar Tudo"
    }, {
      "DB_CENTRIC", "Centro do Banco de Dados"
    }, {
      "SERVICE_CENTRIC", "Centro do Serviço"
    }, {
      "SERVER_POOLS", "Pools do Servidor"
    }, {
      "DB_CENTRIC", "Gerenciado pelo Administrador"
    }, {
      "SERVICE_CENTRIC", "Gerenciado pela Política"
    }, {
      "SERVER_POOLS", "Pool(s) do Servidor"
    }, {
      "SERVER_POOL_TOOL_TIP", "O Banco de Dados de Cluster não pode ser configurado para ser executado em um ou mais pools do servidor"
    }, {
      "ADD_RESOURCE", "Adicionar Recurso"
    }, {
      "ADD_RESOURCE_TYPE", "Adicionar Tipo de Recurso"
    }, {
      "EONS_PORT", "Porta do EONS"
    }, {
      "OBSOLETED", "Este campo é aplicável somente para alvos da versão 11.2 ou superior"
    }, {
      "RCONFIG_ACT_ADD_ORACLE_DATABASE", "Adicionar Instância"
    }, {
      "RCONFIG_ACT_ADD_ORACLE_LISTENER", "Adicionar Listener"
    }, {
      "RCONFIG_ACT_ADD_OSM_INSTANCE", "Adicionar Instância ASM"
    }, {
      "RCONFIG_ACT_ADD_HOST", "Associar Host com Cluster"
    }, {
      "RCONFIG_ACT_CONFIG_HOST", "Adicionar Nó"
    }, {
      "RCONFIG_ACT_REMOVE_HOST", "Remover Host"
    }, {
      "RCONFIG_ACT_RELOCATE_ORACLE_DATABASE", "Reposicionar Instância"
    }, {
      "RCONFIG_ACT_RELOCATE_ORACLE_LISTENER", "Realocar Listener de Varredura"
    }, {
      "RCONFIG_TYPE", "Tipo de Reconfiguração"
    }, {
      "RCONFIG_SRC_HOST", "Host de Origem"
    }, {
      "RCONFIG_DEST_HOST", "Nome do Host"
    }, {
      "RCONFIG_OCCUR_TIME", "Horário da Ocorrência"
    }, {
      "RCONFIG_STATUS", "Status"
    }, {
      "RCONFIG_INST_NAME", "Nome da Instância"
    }, {
      "RCONFIG_TARGET_NAME", "Nome do Alvo"
    }, {
      "RCONFIG_TARGET_TYPE", "Tipo de Alvo"
    }, {
      "RCONFIG_JOB_DEL_MESSAGE", "Tem certeza de que deseja deletar o job de reconfiguração?"
    }, {
      "RCONFIG_JOB_DEL_DESC_MESSAGE", "Esta ação pode conduzir à inconsistência e o estado dos alvos pode não estar em sincronia"
    }, {
      "RCONFIG_ACTVITIES_HEADER", "Atividades de Reconfiguração"
    }, {
      "SCAN_NAME_TIP", "Especificar nome de SCAN VIP"
    }, {
      "SCAN_PORT_TIP", "Especificar porta de listener de SCAN"
    }, {
      "EONS_PORT_TIP", "Especifique o número da porta para assinar o Serviço de Notificação Oracle para receber eventos CRS"
    }, {
      "OBSOLETED", "Este campo é aplicável somente para alvos da versão 11.2 ou superior"
    }, {
      "RCONFIG_ACT_ADD_ORACLE_DATABASE", "Adicionar Instância"
    }, {
      "RCONFIG_ACT_ADD_ORACLE_LISTENER", "Adicionar Listener"
    }, {
      "RCONFIG_ACT_MODIFY_ORACLE_LISTENER", "Modificar Listener"
    }, {
      "RCONFIG_ACT_ADD_OSM_INSTANCE", "Adicionar Instância ASM"
    }, {
      "RCONFIG_ACT_RELOCATE_ORACLE_DATABASE", "Reposicionar Instância"
    }, {
      "RCONFIG_TYPE", "Tipo de Reconfiguração"
    }, {
      "QOS_STATUS", "Status de QoS"
    }, {
      "DISABLED", "Desativado"
    }, {
      "ENABLED", "Ativado"
    }, {
      "ACTIVE", "Ativo"
    }, {
      "MKD_TGT_DEL", "O Enterprise Manager marcou este alvo para exclusão com base em eventos do Clusterware. Se você decidir deletar permanentemente o alvo, delete-o da página do agente do alvo."
    }, {
      "LOGIN_FAILURE", "Falha de Log-on"
    }, {
      "SPECIFY_CLUSTER_CREDS", "Especificar Credenciais de Cluster"
    }, {
      "CLUSTER_PERF_MSG", "Especifique as Credenciais do Host do Cluster para exibir o desempenho dos nós no clusterware."
    }, {
      "CHANGE_DATABASE_SRVPOOL", "Alterar Pools de Servidores"
    }, {
      "CHANGE_DATABASE_SRVPOOL_CRED_HEADER", "Alterar Pools de Servidores do Banco de Dados: Credenciais do Cluster"
    }, {
      "CHANGE_DATABASE_SRVPOOL_HEADER", "Alterar Pools de Servidores do Banco de Dados"
    }, {
      "AVAIL_SRV_POOLS", "Pools Disponíveis"
    }, {
      "SEL_SRV_POOLS", "Pools Selecionados"
    }, {
      "SEL_SRV_POOLS_MSG", "Esta operação alterará a configuração do banco de dados para execução nos pools de servidores especificados."
    }, {
      "SEL_SRV_POOLS_FORCE_MSG", "Esta operação alterará a configuração do banco de dados de modo a executá-lo nos pools de servidores especificados. O uso da opção de imposição pode resultar no fato de o Clusterware  fazer shutdown de instâncias em alguns ou todos os servidores para seguir as novas definições do pool de servidores."
    }, {
      "LOAD_SRV_POOLS", "Carregando Pools de Servidores Disponíveis"
    }, {
      "UPDATE_DB_SRV_POOLS", "Atualizando Pools de Servidores do Banco de Dados"
    }, {
      "SEL_DB_SRV_POOLS_UNCHANGED", "Não há alteração na lista de pools de servidores do banco de dados selecionado"
    }, {
      "SEL_DB_SRV_POOLS_EMPTY", "O banco de dados requer pelo menos um pool de servidores; a lista de pools de servidores não pode ficar vazia"
    }, {
      "DB_POOLS_CHANGE_SUCC", "Configuração de Pools de Servidores alterada com sucesso."
    }, {
      "CRS_EVT_PROC_GENERIC_OP_SUCCESS", "Bem-sucedido"
    }, {
      "CRS_EVT_PROC_GENERIC_INVALID_PARAM_VAL", "Falha: Não há informações suficientes disponíveis"
    }, {
      "CRS_EVT_PROC_GENERIC_INIT_TGT_INST_FAIL", "Falha: Não foi possível inicializar a instância de destino"
    }, {
      "CRS_EVT_PROC_GENERIC_CONFIG_EM_USER_ACTION_REQ", "É Necessário Ação do Usuário."
    }, {
      "CRS_EVT_PROC_AGENT_OP_FAIL", "Falha: Não foi possível processar o alvo para o agente"
    }, {
      "CRS_EVT_PROC_AGENT_UNREACHABLE", "Falha: Agente inacessível"
    }, {
      "CRS_EVT_PROC_REPOS_OP_FAIL", "Parcial bem-sucedido: Não foi possível processar o alvo para o repositório"
    }, {
      "CRS_EVT_PROC_REPOS_CONN_FAIL", "Falha: Conexão com o repositório não disponível"
    }, {
      "APPQOS_MANAGE_USERS_LINK", "Gerenciar Usuários AppQos"
    }, {
      "DB_SRVPOOL_CHANGE_CONFIRM_MESSAGE", "Tem certeza de que deseja alterar a configuração de Pools de Servidores do Banco de Dados?"
    }, {
      "DB_SRVPOOL_CHANGE_CONFIRM_DESC_MESSAGE", "Isso alterará a configuração do banco de dados para execução nos pools de servidores selecionados."
    }, {
      "DB_SRVPOOL_CHANGE_FORCE_CONFIRM_DESC_MESSAGE", "Esta operação alterará a configuração do banco de dados de modo a executá-lo nos pools de servidores selecionados. Isso pode resultar no fato de o Clusterware fazer shutdown de instâncias em alguns ou todos os servidores para seguir as novas definições do pool de servidores."
    }, {
      "DB_SRVPOOL_CHANGE_FORCE_TIP", "A opção de imposição pode resultar no fato de o Clusterware fazer shutdown de instâncias em alguns ou todos os servidores para seguir as novas definições do pool de servidores."
    }, {
      "DB_SRVPOOL_CHANGE_FORCE_OPTION", "Impor"
    }, {
      "DB_SRVPOOL_CHANGE_FORCE_OPTION2", "Impor alteração da configuração"
    }, {
      "DB_SRVPOOL_CHANGE_FORCE_OPTION3", "Impor alteração da configuração do Pool de Servidores do Banco de Dados"
    }, {
      "MKD_TGT_DEL2", "O Enterprise Manager marcou este alvo para exclusão com base em eventos do Clusterware. Se você decidir deletar permanentemente o alvo, delete-o da página do agente do alvo."
    }, {
      "RCONFIG_ACTVITY_STOP_ALT", "Selecione a reconfiguração ativa para interromper"
    }, {
      "CONFIG_HOST_CRED_HEADER", "Reconfiguração Pendente: Credenciais do Cluster"
    }, {
      "CONFIG_HOST_PRE_CHECK", "Verificando o status do nó e da instalação do software"
    }, {
      "CONFIG_HOST_CHECK", "Verificando..."
    }, {
      "CONFIG_HOST", "Reconfiguração Pendente"
    }, {
      "CONFIG_HOST_CONFIRM_MESSAGE", "Deseja configurar o Enterprise Manager no nó {0}?"
    }, {
      "CONFIG_HOST_CONFIRM_DESC_MESSAGE", "O Enterprise Manager não foi configurado no nó {0}. Esse nó talvez tenha sido adicionado ao cluster recentemente. A configuração do Enterprise Manager é necessária para monitorar o nó e outros alvos tais como listeners e instâncias do banco de dados no nó."
    }, {
      "CONFIG_HOST_CONFIRM_DESC_MESSAGE_1", "O Enterprise Manager não foi configurado no nó {0}. Esse nó talvez tenha sido adicionado ao cluster recentemente. A configuração do Enterprise Manager é necessária para monitorar um nó e outros alvos tais como listeners e instâncias do banco de dados no nó. Verifique se o software Oracle Database foi instalado para este banco de dados neste nó. Em caso afirmativo, você pode continuar a conclusão da configuração do Enterprise Manager. Em caso negativo, você pode instalar o software usando a funcionalidade Clonar Oracle Home na página Software e Suporte. Após instalar o software Oracle database, retorne à página Atividades de Reconfiguração para concluir a configuração do Enterprise Manager."
    }, {
      "CONFIG_HOST_CONFIRM_DESC_MESSAGE_2", "O Enterprise Manager não foi configurado no seguinte nó {0}. Esse nó talvez tenha sido adicionado ao cluster recentemente. A configuração do Enterprise Manager é necessária para monitorar um nó e outros alvos, tais como listeners e instâncias do banco de dados no nó. No entanto, o software Oracle database não foi instalado para este banco de dados neste nó. Você pode <a href={1}>Clonar o Oracle Home</a> neste nó para instalar o software. Após a instalação do software Oracle database, retorne à página Atividades de Reconfiguração para concluir a configuração do Enterprise Manager."
    }, {
      "CONFIG_HOST_CONFIRM_DESC_MESSAGE_3", "O Enterprise Manager não foi configurado no nó {0}. Esse nó talvez tenha sido adicionado ao cluster recentemente. A configuração do Enterprise Manager é necessária para monitorar o nó e outros alvos tais como listeners e instâncias do banco de dados no nó.  Verifique se o software Oracle database foi instalado para este banco de dados neste nó. Em caso afirmativo, você pode continuar a conclusão da configuração do Enterprise Manager. Caso contrário, você pode <a href={1}>Clonar o Oracle Home</a> neste nó para instalar o software. Após a instalação do software Oracle database, retorne à página Atividades de Reconfiguração para concluir a configuração do Enterprise Manager."
    }, {
      "CONFIG_HOST_MESSAGE", "Configurando ao Enterprise Manager no nó {0}"
    }, {
      "REMOVE_ADD_NODE_ALERT_MSG", "Limpar alerta de configuração do Enterprise Manager"
    }, {
      "SELECT_NODE_MSG", "Selecionar nó para o Enterprise Manager: "
    }, {
      "SELECT_NODE_INTRODUCTION_MSG", "O Enterprise Manager não foi configurado nos seguintes nós. Esses nós talvez tenham sido adicionados ao cluster recentemente. A configuração do Enterprise Manager é necessária para monitorar um nó e outros alvos tais como listeners e instâncias do banco de dados no nó. Selecione um nó e clique em continuar para configurar o Enterprise Manager no nó selecionado."
    }, {
      "NO_AVAIL_ADD_NODE_MSG", "Não há atividade de reconfiguração pendente no momento. Todos os nós foram configurados com o Enterprise Manager."
    }, {
      "CLUSTER_ADD_NODE_CREDS_DESC", "Especifique as Credenciais do Host do Cluster para exibir a atividade de reconfiguração pendente."
    }, {
      "PENDING_NODE_ADD", "Reconfiguração Pendente  "
    }, {
      "RECONFIG_STOP_BUTTON_TIP", "Clique em \"Interromper\" para abortar a reconfiguração do monitoramento do Eneterprise Manager"
    }, {
      "RECONFIG_PAGE_DESCRIPTION_TEXT", "As atividades de reconfiguração indicam eventos de do clusterware como vistos pelo Enterprise Manager. Essas atividades refletem alterações no nível do cluster. Em alguns casos, você poderá ver atividades de reconfiguração reportadas posteriormente, se o Enterprise Manager não estiver ativo no momento do evento. Na maioria dos casos, o Enterprise Manager executa a configuração de monitoramento necessária em resposta a esses eventos (ex: uma nova Instância do Banco de Dados iniciada). O usuário será solicitado a fornecer um fluxo de trabalho, se necessário."
    }, {
      "MOUNT_STATUS", "Status da Montagem da Instância do Banco de Dados"
    }, {
      "SHOW_ALL", "Mostrar Tudo"
    }, {
      "ACTIVITY_STATUS", "Status da Atividade"
    }
  };

}
