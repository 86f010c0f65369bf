/*
 * Supplies Brazilian Portuguese display text for the workload capture and replay screens as a
 * list-based resource bundle. A single static table pairs each message key with its translated
 * string, and getContents hands that table to the ListResourceBundle machinery. That machinery
 * turns the table into a key-to-value lookup the first time any key is requested, and serves later
 * lookups from it. Because the class name carries the _pt_BR suffix, ResourceBundle.getBundle
 * picks this class when the bundle's base name is requested for the pt_BR locale. Callers read
 * entries through the inherited getString or getObject. The only shared state is the static table,
 * and callers need no particular order of calls.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates locale classes reflectively by name. A key that is not in this
 * table resolves only through a parent bundle, if the loading chain has set one. A key that is
 * absent from the whole chain makes getString or getObject throw MissingResourceException rather
 * than return null.
 */
public class WorkloadMsg_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this while it builds its lookup map, and keeps that map for later
   * lookups. It reads element 0 of each row as a String key and element 1 as the value. A row
   * whose key is not a String fails with a ClassCastException at that point, and a null key or
   * value fails with a NullPointerException. Either error therefore shows up on the first lookup
   * against this bundle, not when the class is loaded.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy. Because the lookup map is built from
    // it once, any change made to the array after that first lookup would not show up in later
    // lookups. If two rows used the same key, the map would keep the later row, because rows are
    // put into it in order. For example, a second row keyed YES further down would replace the
    // text Sim.
    return contents;
  }
  
  static final Object[][] contents =
  {
    {"WORKLOAD_FILTERS", "Filtros de Carga de Trabalho"},
    
    {"WORKLOAD_FILTERS_LONG", "Filtros de Carga de Trabalho: {0}"},
    
    {"FILTER_NAME", "Nome do Filtro" },
    
    {"NAME", "Nome"},
    
    {"TYPE", "Tipo"},
    
    {"ATTRIBUTE", "Atributo da Sess\u00E3o"},
    
    {"VALUE", "Valor"},
    
    {"INCLUDE_ALL_EXCEPT", "Exclus\u00E3o"},
    
    {"INCLUDE_ONLY", "Inclus\u00E3o"},
    
    {"EXCLUDED_SESSIONS", "Sess\u00F5es Exclu\u00EDdas"},
    
    {"INCLUDED_SESSIONS", "Sess\u00F5es Inclu\u00EDdas"},
    
    {"EXCLUDED_INSTRUCTION", "Todas as sess\u00F5es ser\u00E3o capturadas, exceto as listadas abaixo."},
    
    {"INCLUDED_INSTRUCTION", "Somente as sess\u00F5es especificadas abaixo ser\u00E3o capturadas."},
    
    {"EXCLUDED", "Exclu\u00EDdo"},
    
    {"INCLUDED", "Inclu\u00EDdo"},
    
    {"PROGRAM", "Programa"},
    
    {"MODULE", "M\u00F3dulo"},
    
    {"ACTION", "A\u00E7\u00E3o"},
    
    {"SERVICE", "Servi\u00E7o"},
    
    {"SESSION_ID", "ID da Sess\u00E3o"},
    
    {"USER", "Usu\u00E1rio"},
    
    {"DEFAULT_OMS_NAME", "Oracle Management Service (DEFAULT)"},
    
    {"DEFAULT_OMA_NAME", "Oracle Management Agent (DEFAULT)"},
    
    {"DEFAULT_OMS_PROGRAM", "OMS"},
    
    {"DEFAULT_OMA_PROGRAM", "emagent%"},
    
    {"PROMPT_WORKLOAD_FILTERS", "Os filtros de carga de trabalho podem personalizar a carga de trabalho que ser\u00E1 capturada. Por default, a maior parte das solicita\u00E7\u00F5es do cliente externo feita ao banco de dados \u00E9 capturada."}, 
    
    {"INCLUDE_TYPE", "Modo de Filtro"},
    
    {"PROMPT_WILDCARD_USE", "Voc\u00EA pode usar % para curingas no valor do filtro."}, 

    {"ADD_ANOTHER_ROW", "Adicionar Outra Linha"},

    {"CAPTURE_NAME", "Nome da Captura"},
    
    {"CREATE_DIRECTORY_OBJECT", "Criar Objeto de Diret\u00F3rio"},
    
    {"COMMENT", "Coment\u00E1rio"},
    
    {"INFO_CAPTURE_DIRECTORY", "Selecione um objeto de diret\u00F3rio para manter a carga de trabalho capturada. O diret\u00F3rio selecionado deve estar vazio."},
    
    {"MESSAGE_EMPTY_COLUMN_VALUE", "A coluna {0} n\u00E3o dever\u00E1 conter valores vazios."},

    {"MESSAGE_EMPTY_VALUE", "{0} n\u00E3o dever\u00E1 conter valores vazios."},

    {"MESSAGE_VALUE_NOT_UNIQUE", "{0} dever\u00E1 conter um valor \u00FAnico."},
    
    {"MESSAGE_VALUE_NOT_NUMBER", "{0} deve ser um n\u00FAmero."},
    
    {"MESSAGE_INVALID_VALUE", "{0} n\u00E3o \u00E9 um valor v\u00E1lido"},

    {"MESSAGE_PASSWORD_MISMATCH", "As senhas informadas n\u00E3o coincidem."},
    
    {"MESSAGE_VERIFY_CREDENTIALS_FAILED", "Falha ao verificar as credenciais."},
       
    {"MESSAGE_SAME_CAPTURE_REPLAY", "A primeira captura ou repeti\u00E7\u00E3o da carga de trabalho n\u00E3o pode ser igual \u00E0 segunda."},
    
    {"MESSAGE_START_DATE_AFTER_END_DATE", "A hora inicial deve ser anterior \u00E0 hora final."},
    
    {"MESSAGE_DATE_WITHIN_WORKLOAD", "A hora inicial e a hora final devem estar dentro do per\u00EDodo de captura ou repeti\u00E7\u00E3o selecionado."}, 
    
    {"MESSAGE_NO_SESSION_INCLUDED", "Nenhuma sess\u00E3o est\u00E1 inclu\u00EDda na captura da carga de trabalho."},
        
    {"JOB_PARAMETERS", "Par\u00E2metros do Job"},
    
    {"JOB_NAME", "Nome do Job"},
    
    {"DESCRIPTION", "Descri\u00E7\u00E3o"},
    
    {"JOB_SCHEDULE", "Programa\u00E7\u00E3o do Job"},
    
    {"CAPTURE_DURATION", "Dura\u00E7\u00E3o da Captura"},
    
    {"INFO_NOT_SPECIFIED", "A captura deve ser interrompida manualmente se a dura\u00E7\u00E3o n\u00E3o for especificada"},
    
    {"JOB_CREDENTIALS", "Credenciais de Job"},     
    
    {"USE_PREFERRED_CREDENTIALS", "Usar Credenciais Preferenciais"},
    
    {"OVERRIDE_PREFERRED_CREDENTIALS", "Sobrepor Credenciais Preferenciais"},
    
    {"HOST_CREDENTIALS", "Credenciais do Host"},
    
    {"DATABASE_CREDENTIALS", "Credenciais do Banco de Dados"},
    
    {"CONFIRM_PASSWORD", "Confirmar Senha"},

    {"INFO_DATABASE_CREDENTIALS", "Voc\u00EA precisa efetuar log-in como SYSDBA ou SYSOPER para reiniciar o banco de dados."}, 
    
    {"DIRECTORY", "Diret\u00F3rio"},
    
    {"SUMMARY", "Resumo"},
    
    {"PROMPT_PICK_CAPTURE_DIRECTORY", "Selecione um objeto de diret\u00F3rio que cont\u00E9m uma carga de trabalho capturada."},
    
    {"PROMPT_PICK_REPLAY_DIRECTORY", "Selecione um objeto de diret\u00F3rio que cont\u00E9m a \u00FAltima carga de trabalho repetida ou uma carga de pr\u00E9-processada."},

    {"MESSAGE_INVALID_CAPTURE_DIRECTORY", "O diret\u00F3rio n\u00E3o cont\u00E9m uma carga de trabalho capturada v\u00E1lida."},    
    
    {"MESSAGE_INVALID_REPLAY_DIRECTORY", "O diret\u00F3rio n\u00E3o cont\u00E9m uma carga de trabalho pr\u00E9-processada v\u00E1lida."},    
    
    {"CAPTURE_SUMMARY", "Resumo da Captura"},
   
    {"CAPTURE_DETAILS", "Capturar Detalhes"},
    
    {"REPLAY_SUMMARY", "Resumo da Repeti\u00E7\u00E3o"},
    
    {"CAPTURE_SIZE", "Tamanho dos Dados Capturados (MB)"},
    
    {"DURATION", "Dura\u00E7\u00E3o (hh:mm:ss)"},
    
    {"DATABASE_NAME", "Nome do Banco de Dados"}, 

    {"DBID", "DBID"},
    
    {"PREPROCESSED_VERSION", "Vers\u00E3o do Banco de Dados Pr\u00E9-processada"},
    
    {"CAPTURE_DATABASE_VERSION", "Vers\u00E3o do Banco de Dados para Captura"},
    
    {"START_SCN", "SCN Inicial"},

    {"END_SCN", "SCN Final"},
    
    {"AWR_DATA_EXPORTED", "Dados AWR Exportados"},
    
    {"EXPORT_AWR_DATA", "Exportar Dados AWR"},

    {"IMPORT_AWR_DATA", "Importar Dados AWR"},
    
    {"AWR_DBID", "AWR DBID"},
    
    {"AWR_START_SNAPSHOT_ID", "ID do Snapshot Inicial AWR"},
    
    {"AWR_END_SNAPSHOT_ID", "ID do Snapshot Final AWR"},
    
    {"REPORT", "Relat\u00F3rio"},

    {"SAVE_TO_FILE", "Salvar em Arquivo"},
    
    {"PROCESSING", "Processando"},
    
    {"PROCESSING_PERIOD", "Processando."},
    
    {"SUCCESS_DEL_OBJ_WITH_ARGS", "{0} \"{1}\" foi deletado com sucesso."},

    {"DIRECTORY_OBJECT_CREATED", "Objeto de diret\u00F3rio criado com sucesso."},
    
    {"CONNECTIONS", "Mapeamentos da Conex\u00E3o"},

    {"REPLAY_PARAMETERS", "Par\u00E2metros de Repeti\u00E7\u00E3o"},

    {"CAPTURE_SYSTEM_VALUE", "Valor do Sistema de Captura"},
    
    {"REPLAY_SYSTEM_VALUE", "Valor do Sistema de Repeti\u00E7\u00E3o"},
    
    {"PROMPT_OPERATION_CONTINUE", "Esta opera\u00E7\u00E3o continuar\u00E1, mesmo se a janela do browser estiver fechada."},
    
    {"SID", "SID"},

    {"STATUS", "Status"},
    
    {"HOST", "Host"},
    
    {"OS_PROCESS_ID", "ID de Processo do SO"},
    
    {"OS_USER_NAME", "Nome do Usu\u00E1rio do SO"}, 

    {"REASON", "Motivo"},
    
    {"CLIENT_PROGRAM", "Programa"},
    
    {"REPLAY_NAME", "Nome de Repeti\u00E7\u00E3o"}, 
    
    {"DATABASE_TIME", "Hora do Banco de Dados (hh:mm:ss)"},
    
    {"START_TIME", "Hor\u00E1rio de In\u00EDcio"},

    {"END_TIME", "Hor\u00E1rio de T\u00E9rmino"},
    
    {"PROMPT_STATS_COLLECTION_TIME", "Algumas estat\u00EDsticas s\u00E3o coletadas a cada 60 segundos."}, 
    
    {"CAPTURE", "Capturar"},
    
    {"REPLAY", "Repetir"},

    {"TOTAL", "Total"},
    
    {"HOST_USER_NAME", "Nome do Usu\u00E1rio do Host"},
    
    {"HOST_PASSWORD", "Senha do Host"},
    
    {"DATABASE_USER_NAME", "Nome do Usu\u00E1rio do Banco de Dados"},
    
    {"DATABASE_PASSWORD", "Senha do Banco de Dados"},
    
    {"TITLE_SUBMIT_JOB_FAILURE", "Falha ao submeter job"}, 
    
    {"END_DURATION_STRING", "{0} Horas {1} Minutos"},
    
    {"PREPARE", "Preparar"},
    
    {"INITIALIZED", "Inicializado"},
    
    {"INCOMPLETE", "Incompleto"},
    
    {"IN_PROGRESS", "Em Andamento"},
    
    {"COMPLETED", "Conclu\u00EDdo"},
    
    {"FAILED", "Falhou"},
    
    {"CANCELLED", "Cancelado"},
    
    {"UNKNOWN", "Desconhecido"},
    
    {"YES", "Sim"},
    
    {"NO", "N\u00E3o"},
    
    {"NOT_POSSIBLE", "N\u00E3o \u00E9 Poss\u00EDvel"}, 
    
    {"CAPTURE_CURRENTLY_RUNNING", "A captura da carga de trabalho est\u00E1 sendo executada atualmente; somente uma captura pode estar ativa."}, 

    {"REPLAY_CURRENTLY_RUNNING", "A repeti\u00E7\u00E3o da carga de trabalho est\u00E1 sendo executada atualmente; somente uma repeti\u00E7\u00E3o pode estar ativa."},     

    {"APPLICATION_ERRORS", "Erros da Aplica\u00E7\u00E3o"},
    
    {"CAPTURE_ERROR_CODE", "C\u00F3digo de Erro da Captura"}, 
    
    {"CAPTURE_ERROR_MESSAGE", "Mensagem de Erro da Captura"}, 
    
    {"CONNECTS", "Log-ins da Sess\u00E3o"},
    
    {"TRANSACTIONS", "Transa\u00E7\u00F5es"},
    
    {"USER_CALLS", "Chamadas de Usu\u00E1rio"},
    
    {"DB_TIME", "Tempo do Banco de Dados"},
    
    {"WORKLOAD_PROFILE", "Perfil de Carga de Trabalho"},
    
    {"CALLS", "N\u00FAmero de Chamadas"},
    
    {"TOTAL_CALLS_PERCENT", "Percentual do Total de Chamadas"},

    {"DATABASE_LINKS", "Links de Banco de Dados"},
    
    {"DIRECTORY_OBJECTS", "Objetos de Diret\u00F3rio"},
    
    {"DIRECTORY_OBJECT", "Objeto de Diret\u00F3rio"},

    {"REAL_TIME_AUTO_60_SEC", "Tempo Real: 60 Segundos de Atualiza\u00E7\u00E3o"},

    {"CAPTURE_PERCENT", "Percentual de Captura"},
    
    {"TOTAL_PERCENT", "Percentual do Total"},  

    {"TIME_REMAINING", "Tempo restante esperado: {0}"},
    
    {"STOP", "Interromper"},    

    {"NOT_APPLICABLE", "n/a"}, 

    {"TASK", "Tarefa"},
    
    {"TASK_NAME", "Nome da Tarefa"}, 
    
    {"GO_TO_TASK", "Ir para Tarefa"}, 
    
    {"NUMBER_1", "1"},

    {"NUMBER_2", "2"},
    
    {"NUMBER_3", "3"},

    {"NUMBER_4", "4"},
    
    {"NUMBER_5", "5"},
  
    {"NUMBER_6", "6"},

    {"NUMBER_7", "7"},
    
    {"NUMBER_8", "8"},
  
    {"NUMBER_9", "9"},
    
    {"NUMBER_10", "10"},
    
    {"HYPHEN", "-"},
    
    {"SEE_DOCUMENTATION", "Ver documenta\u00E7\u00E3o."}, 
    
    {"DOCUMENTATION_MORE_INFO", "Consulte o Oracle Real Application Testing User's Guide para obter mais informa\u00E7\u00F5es."}, 
    
    {"VIEW_JOB", "Exibir Job"}, 
    
    {"WORKLOAD_REPORT", "Relat\u00F3rio da Carga de Trabalho"}, 
    
    {"CAPTURE_REPORT", "Relat\u00F3rio de Captura da Carga de Trabalho"},
  
    {"REPLAY_REPORT", "Relat\u00F3rio de Repeti\u00E7\u00E3o da Carga de Trabalho"},
    
    {"RUN_CAPTURE_REPORT", "Executar Relat\u00F3rio de Captura da Carga de Trabalho"},
      
    {"RUN_REPLAY_REPORT", "Executar Relat\u00F3rio de Repeti\u00E7\u00E3o da Carga de Trabalho"}, 

    {"RUN_WORKLOAD_REPORT", "Executar Relat\u00F3rio da Carga de Trabalho"},
    
    {"VIEW_CAPTURE_REPORT", "Exibir Relat\u00F3rio de Captura da Carga de Trabalho"},
    
    {"VIEW_REPLAY_REPORT", "Exibir Relat\u00F3rio de Repeti\u00E7\u00E3o da Carga de Trabalho"},
    
    {"VIEW_WORKLOAD_REPORT", "Exibir Relat\u00F3rio da Carga de Trabalho"}, 
    
    {"SURE_EXPORT_AWR_DATA", "Deseja exportar os dados de AWR (Automatic Workload Repository) relevantes para o diret\u00F3rio da carga de trabalho agora?"},

    {"WHY_EXPORT_AWR_DATA", "A exporta\u00E7\u00E3o de dados de AWR deste banco de dados permite a captura abrangente e an\u00E1lise de repeti\u00E7\u00E3o."}, 
    
    {"WHY_EXPORT_AWR_DATA_NO_DIAG_PACK", "A exporta\u00E7\u00E3o de dados de AWR deste banco de dados permite a captura abrangente e a an\u00E1lise de repeti\u00E7\u00E3o. Observe que esta funcionalidade necessita do Pacote de Diagn\u00F3stico."}, 
 
    {"WHY_EXPORT_AWR_DATA_DETAIL", "A exporta\u00E7\u00E3o de dados de AWR deste banco de dados permite a captura abrangente e a an\u00E1lise de repeti\u00E7\u00E3o. Um job do scheduler do banco de dados ser\u00E1 criado para realizar a exporta\u00E7\u00E3o imediatamente."},

    {"EXPORT_AWR_JOB_PREFIX", "EXPORT-AWR"}, 
    
    {"IMPORT_AWR_JOB_PREFIX", "IMPORT-AWR"},
    
    {"EXPORT_AWR_JOB_SUBMITTED", "O job ''{0}'' para exportar os dados de AWR foi submetido ao scheduler do banco de dados."},

    {"IMPORT_AWR_JOB_SUBMITTED", "O job ''{0}'' para importar os dados de AWR foi submetido ao scheduler do banco de dados."},
    
    {"WHY_IMPORT_AWR_DATA_DETAIL", "O relat\u00F3rio selecionado exige que os dados de AWR (Automatic Workload Repository) sejam importados para o banco de dados atual do diret\u00F3rio da carga de trabalho. Um job do scheduler do banco de dados ser\u00E1 criado para executar a importa\u00E7\u00E3o imediatamente. Execute o relat\u00F3rio novamente quando a importa\u00E7\u00E3o for conclu\u00EDda."},
    
    {"INCOMPLETE_AWR_IMPORT", "Foi detectado um job de importa\u00E7\u00E3o incompleto para a captura ou repeti\u00E7\u00E3o selecionada."}, 
    
    {"SURE_IMPORT_AWR_DATA", "Deseja importar os dados de AWR relevantes agora?"},
  
    {"AWR_DATA_NOT_AVAILABLE_CAPTURE", "Os dados de AWR da captura n\u00E3o est\u00E3o dispon\u00EDveis."},    
         
    {"AWR_DATA_NOT_AVAILABLE_REPLAY", "Os dados de AWR da repeti\u00E7\u00E3o n\u00E3o est\u00E3o dispon\u00EDveis."},    
    
    {"OVERWRITE_AWR_DATA_EXPORT", "Os dados de AWR j\u00E1 foram exportados. Deseja exportar novamente?"}, 

    {"OVERWRITE_AWR_DATA_IMPORT", "Os dados de AWR j\u00E1 foram importados. Deseja importar novamente?"}, 
    
    {"SELECT_SCHEMA", "Selecione um esquema"}, 
    
    {"SCHEMA", "Esquema"}, 
    
    {"WHY_SCHEMA", "A importa\u00E7\u00E3o de dados de AWR exige um esquema v\u00E1lido no banco de dados atual para ser usado como \u00E1rea de teste. Selecione um esquema."},
    
    {"USE_REQUIRE_DIAG_PACK", "O uso desta funcionalidade necessita do Pacote de Diagn\u00F3stico."}, 
    
    {"DATA_REQUIRE_DIAG_PACK", "Os dados s\u00E3o dispon\u00EDveis somente com o Pacote de Diagn\u00F3stico."}, 
    
    {"COMPARE_PERIOD_REPORT", "Relat\u00F3rio de Compara\u00E7\u00E3o de Per\u00EDodo"}, 
    
    {"REPLAY_COMPARE_PERIOD_REPORT", "Relat\u00F3rio Repetir Per\u00EDodo de Compara\u00E7\u00E3o"},
 
    {"AWR_COMPARE_PERIOD_REPORT", "Relat\u00F3rio de Compara\u00E7\u00E3o de Per\u00EDodo do AWR"},
    
    {"AWR_REPORT", "Relat\u00F3rio do AWR"},
    
    {"ASH_REPORT", "Relat\u00F3rio ASH"},
    
    {"WORKLOAD_CAPTURE", "Captura da Carga de Trabalho"}, 

    {"WORKLOAD_REPLAY", "Repeti\u00E7\u00E3o da Carga de Trabalho"},

    {"WORKLOAD_CAPTURE_OR_REPLAY", "Captura ou Repeti\u00E7\u00E3o da Carga de Trabalho"},
    
    {"FIRST_WORKLOAD_CAPTURE_OR_REPLAY", "Primeira Captura ou Repeti\u00E7\u00E3o da Carga de Trabalho"},
    
    {"SECOND_WORKLOAD_CAPTURE_OR_REPLAY", "Segunda Captura ou Repeti\u00E7\u00E3o da Carga de Trabalho"},
    
    {"DATABASE_INSTANCE", "Inst\u00E2ncia do Banco de Dados"},  

    {"RUN_REPORT", "Executar Relat\u00F3rio"},
    
    {"VIEW_REPORT", "Exibir Relat\u00F3rio"},
    
    {"GENERATE_REPORT", "Gerar Relat\u00F3rio"},
    
    {"RUN_REPLAY_COMPARE_PERIOD_REPORT", "Executar Relat\u00F3rio de Compara\u00E7\u00E3o de Per\u00EDodo de Repeti\u00E7\u00E3o"},    
    
    {"RUN_AWR_COMPARE_PERIOD_REPORT", "Executar Relat\u00F3rio de Compara\u00E7\u00E3o de Per\u00EDodo do AWR"},

    {"RUN_AWR_REPORT", "Executar Relat\u00F3rio AWR"},
    
    {"RUN_ASH_REPORT", "Executar Relat\u00F3rio ASH"},  

    {"VIEW_REPLAY_COMPARE_PERIOD_REPORT", "Exibir Relat\u00F3rio do Per\u00EDodo de Compara\u00E7\u00E3o de Repeti\u00E7\u00E3o"},    
    
    {"VIEW_AWR_COMPARE_PERIOD_REPORT", "Exibir Relat\u00F3rio de Compara\u00E7\u00E3o de Per\u00EDodo do AWR"},

    {"VIEW_AWR_REPORT", "Exibir Relat\u00F3rio AWR"},
    
    {"VIEW_ASH_REPORT", "Exibir Relat\u00F3rio ASH"},  

    {"ACTIVE_SESSIONS", "Sess\u00F5es Ativas"},
    
    {"CAPTURED_SESSIONS", "Sess\u00F5es Capturadas"},    
    
    {"ALL_SESSIONS", "Todas as Sess\u00F5es"},   
    
    {"ELAPSED_TIME", "Tempo Decorrido"},
    
    {"ELAPSED_TIME_UNIT", "Tempo Decorrido ({0})"},

    {"CHART_TYPE", "Tipo de Gr\u00E1fico"}, 
    
    {"ELAPSED_TIME_COMPARISON", "Compara\u00E7\u00E3o do Tempo Decorrido"}, 
    
    {"USER_CALL_PROGRESS", "Andamento da Chamado do Usu\u00E1rio"}, 
     
    {"TIME", "Hor\u00E1rio"}, 
    
    {"HOUR","Hora"},
    
    {"HOURS","Horas"}, 
    
    {"MINUTE", "Minuto"},
    
    {"MINUTES", "Minutos"},  

    {"DETAILED_COMPARISON", "Compara\u00E7\u00E3o Detalhada"}, 
     
    {"NOT_YET_REPLAYED", "Ainda N\u00E3o Repetida"}, 
    
    {"CAPTURE_ELAPSED", "Capturar Decorridos"}, 
  
    {"REPLAY_ELAPSED", "Repetir Decorridos"}, 
    
    {"WORKLOAD_NOT_PREPROCESSED","A carga de trabalho n\u00E3o foi pr\u00E9-processada."}, 
    
    {"EXAMPLE_COLON", "Exemplo:"},
    
    {"FILE_NOT_EXIST", "O arquivo n\u00E3o existe."}, 
    
    {"DIR_NOT_EXIST", "O diret\u00F3rio n\u00E3o existe."},
    
    {"NOT_EXIST_WITH_ARG", "{0} n\u00E3o existe."},  
  
    {"REMOVE_AWR_DATA_FIRST", "Remover dados AWR no esquema de teste antes da importa\u00E7\u00E3o"}, 

    {"INFO_CONSOLIDATED_CAPTURE_DIRECTORY", "Se a captura tiver ocorrido em um banco de dados do cluster e n\u00E3o tiver sido usado um diret\u00F3rio de captura compartilhada, copie o conte\u00FAdo dos diret\u00F3rios de captura de todas as inst\u00E2ncias do banco de dados em um \u00FAnico diret\u00F3rio e selecione o diret\u00F3rio."}, 

    {"WORKLOAD_MUST_BE_ACCESSIBLE_BY_INSTANCE", "O diret\u00F3rio que cont\u00E9m a carga de trabalho deve ser acess\u00EDvel por esta inst\u00E2ncia do banco de dados."}, 

    {"WORKLOAD_MUST_BE_SHARED", "O diret\u00F3rio que cont\u00E9m a carga de trabalho deve estar em um sistema de arquivos compartilhado e \u00E9 acess\u00EDvel por todas as inst\u00E2ncias do banco de dados de cluster com o mesmo caminho do diret\u00F3rio."}, 
    
    {"STATUS_MESSAGE_CAPTURE_ON", "Captura da Carga de Trabalho Ativada"},
    
    {"STATUS_MESSAGE_REPLAY_ON", "Repeti\u00E7\u00E3o da Carga de Trabalho Ativada"}, 
    
    {"CAPTURE_USER_CALL_DATA_EXPORT_NEEDED", "Os dados da chamada do usu\u00E1rio para captura est\u00E3o indispon\u00EDveis. Exporte os dados AWR da captura para ver o andamento da chamada do usu\u00E1rio."}, 
    
    {"REPLAY_USER_CALL_DATA_EXPORT_NEEDED", "Os dados da chamada do usu\u00E1rio para repeti\u00E7\u00E3o est\u00E3o indispon\u00EDveis. Exporte os dados AWR da repeti\u00E7\u00E3o para ver o andamento da chamada do usu\u00E1rio."}, 
    
    {"CAPTURE_REPLAY_USER_CALL_DATA_EXPORT_NEEDED", "Os dados da chamada do usu\u00E1rio est\u00E3o indispon\u00EDveis. Exporte os dados AWR da captura e da repeti\u00E7\u00E3o para ver o andamento da chamada do usu\u00E1rio."}, 
    
    {"USER_CALL_DATA_IMPORT_NEEDED", "Alguns dados da chamada do usu\u00E1rio n\u00E3o foram encontrados. Importe os dados para ver todo o andamento da chamada do usu\u00E1rio dispon\u00EDvel."}, 
    
    {"IMPORT_USER_CALL_DATA", "Importar Dados da Chamada do Usu\u00E1rio"},  

    {"END", "Terminar"},
    
    {"ERROR_CODE", "C\u00F3digo de Erro"}, 
    
    {"ERROR_MESSAGE", "Mensagem de Erro"},
        
    {"CAPTURE_DIRECTORY", "Diret\u00F3rio de Captura"}, 
    
    {"REPLAY_DIRECTORY", "Executar Novamente o Diret\u00F3rio"},
    
    {"DEFAULT_SYS_NAME", "Usu\u00E1rio SYS (DEFAULT)"},   
    
    {"DEFAULT_SYS_USER", "SYS"},     

    {"INFO_CAPTURE_NAME", "Informe um nome para identificar a carga de trabalho capturada"},    
    
    {"PROMPT_JOB_INFO", "Especifique as seguintes informa\u00E7\u00F5es do job."},    
                   
    {"CAPTURE_REPLAY_FORMATTED", "{0} ({1})"},

    {"EDIT_COMMENT", "Editar Coment\u00E1rio"},    
    
    {"SAVE_REPORT", "Salvar Relat\u00F3rio"},    
    
    {"NO_REPORT", "Nenhum relat\u00F3rio dispon\u00EDvel."}, 
    
    {"CREATING_REPORT", "Criando Relat\u00F3rio."},    
    
    // report strings
    
    {"SYSTEM", "Sistema"},
    
    {"STATISTICS", "Desempenho da Carga de Trabalho"},
    
    {"ERRORS", "Erros"},

    {"TOTAL_CONNECTS", "Total de Conex\u00F5es"},
     
    {"TOTAL_TRANSACTIONS", "Total de Transa\u00E7\u00F5es"}, 
    
    {"TOTAL_USER_CALLS", "Total de Chamadas do Usu\u00E1rio"}, 
  
    {"TOTAL_DATABASE_TIME", "Tempo Total do Banco de Dados"},
    
    {"UNREPLAYABLE_USER_CALLS", "Chamadas do Usu\u00E1rio N\u00E3o Repet\u00EDveis"},
    
    {"SYSTEM_PERCENT", "Percentual do Sistema"},    
    
    {"CLOSE", "Fechar"},

    {"FIND", "Localizar"},
        
    {"FIND_NEXT", "Localizar Pr\u00F3ximo"},
    
    {"FIND_ALL", "Localizar Tudo"},
    
    {"REPLACE", "Substituir"},
    
    {"WITH", "Com"},
    
    {"REPLACE_ALL", "Substituir Tudo"},
  
    {"REPLACE_WITH", "Substituir Por"},
        
    {"RESET_ALL_VALUES", "Redefinir Todos os Valores"},
    
    {"RESET_ALL", "Redefinir Tudo"},
    
    {"REVERT_ALL", "Reverter Tudo"},
         
    {"STEP", "Etapa"},

    {"CAPTURE_DESCRIPTION", "Capturar uma carga de trabalho do banco de dados neste sistema."},
    
    {"PREPROCESS_DESCRIPTION", "Preparar uma captura de carga de trabalho neste sistema ou em outro para Repeti\u00E7\u00E3o."}, 
    
    {"REPLAY_DESCRIPTION", "Repetir uma carga de trabalho preparada que foi capturada em outro sistema."},
    
    {"VIEW_CAPTURE_HISTORY_DESCRIPTION", "Exibir o Hist\u00F3rico de Captura neste Sistema"},
    
    {"ACTIVE_CAPTURE", "Ativar Captura"},
    
    {"ERROR", "Erro"},
    
    {"ERROR_TEXT", "{0} {1} - {2}"}, 

    {"WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "Relat\u00F3rio de Compara\u00E7\u00E3o de Per\u00EDodo do Reposit\u00F3rio da Carga de Trabalho"}, 
    
    {"DIFF_DIFF_REPORT", "Relat\u00F3rio Diff-Diff"}, 
  
    {"WORKLOAD_REPOSITORY_REPORT", "Relat\u00F3rio do Reposit\u00F3rio da Carga de Trabalho"}, 
 
    {"ADDM_REPORT", "Relat\u00F3rio ADDM"}, 
    
    {"RUN_COMPARE_PERIOD_REPORT", "Executar Relat\u00F3rio de Compara\u00E7\u00E3o de Per\u00EDodo"}, 
    
    {"RUN_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "Executar Relat\u00F3rio de Compara\u00E7\u00E3o de Per\u00EDodo do Reposit\u00F3rio da Carga de Trabalho"}, 
    
    {"RUN_DIFF_DIFF_REPORT", "Executar Relat\u00F3rio Diff-Diff"},  
    
    {"RUN_ADDM_REPORT", "Executar Relat\u00F3rio ADDM"}, 
 
    {"VIEW_COMPARE_PERIOD_REPORT", "Exibir Relat\u00F3rio de Compara\u00E7\u00E3o de Per\u00EDodo"}, 
    
    {"VIEW_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "Exibir Relat\u00F3rio de Compara\u00E7\u00E3o de Per\u00EDodo do Reposit\u00F3rio da Carga de Trabalho"}, 
    
    {"VIEW_DIFF_DIFF_REPORT", "Exibir Relat\u00F3rio Diff-Diff"},  
    
    {"RUN_WORKLOAD_REPOSITORY_REPORT", "Executar Relat\u00F3rio do Reposit\u00F3rio da Carga de Trabalho"},  
    
    {"VIEW_WORKLOAD_REPOSITORY_REPORT", "Exibir Relat\u00F3rio do Reposit\u00F3rio da Carga de Trabalho"},  
    
    {"VIEW_ADDM_REPORT", "Exibir Relat\u00F3rio ADDM"},
    

  };
}
