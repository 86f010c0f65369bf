/*
 * Supplies Brazilian Portuguese display text for SQL tuning, SQL repair, SQL details, SQL
 * worksheet, tuning-set and plan-control pages as key/value pairs that the standard ResourceBundle
 * machinery serves. The class extends ListResourceBundle, so the only code is getContents handing
 * back one static two-column array, and the JDK turns that array into a lookup map on the first
 * lookup. Callers reach these strings through ResourceBundle.getBundle with the base name of this
 * class minus its _pt_BR suffix and a Brazilian Portuguese locale. They then ask for values by key
 * with getString or getObject. Values holding numbered placeholders such as {0} and {1} come back
 * unformatted, and substituting them is left to the caller.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Locale bundle picked by ResourceBundle.getBundle through the _pt_BR suffix of its class name,
 * for requests with language pt and country BR. A key missing here is looked up next in any parent
 * bundle along the base-name chain. If no bundle in that chain has the key, getString throws
 * MissingResourceException instead of returning null. Every value in the table is a String, so
 * getString never fails with a ClassCastException for a key found in this class.
 */
public class SQLMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle calls this once, when
   * the first lookup builds its key-to-value map, and answers every later lookup from that map.
   * Because of that, changing the array after the first lookup does not change what the bundle
   * returns. While building the map the JDK throws NullPointerException for a null key or null
   * value, so each pair here must keep two non-null entries. If a key appears more than once, the
   * later pair replaces the earlier one.
   */
  public Object[][] getContents()
  {
    // Hands back the array as is. The JDK walks it row by row, taking column 0 of each row as the
    // key and column 1 as the value, so every row must have exactly two elements.
    return contents;
  }

  /**
   * Translation table with one key/value row per message. Keys are matched exactly, with case and
   * any spaces counted, so a key here must be spelled the same as in the calling code and in the
   * other locale bundles of the same base name. The order of rows does not affect lookups, except
   * that a repeated key keeps its last value; ACT_TIME appears twice, but both rows hold the same
   * text, so its result is the same either way. Some values are patterns with {0}, {1}, {2} and
   * {3} slots, such as SURE_CHANGE_CATE, whose four slots are filled in the order the caller
   * passes its arguments. If a caller passes a value through java.text.MessageFormat, single
   * quotes act as quoting characters, which affects texts such as FILTER_CONDITIONS_INSTRUCTION
   * and OPM_SEARCH_TIP. Literal double quotes inside values are written with backslash escapes, as
   * in TABLE_NAME_TIP. Numbers written into the text itself, such as 2000 rows or the 5 to 523
   * week range, are plain wording and are not checked by this class.
   */
  static final Object[][] contents = {

                                        {"TYPE",                                    "Tipo"}
                                        ,{"STATUS",                                 "Status"}
                                        ,{"BASELINE_PAGE_TITLE",                    "Coleta do Último Tempo de Resposta de SQL"}
                                        ,{"HIST_PAGE_TITLE",                        "Exibir Coletas Acima do Limite"}
                                        ,{"VIEW_BASELINE",                          "Coleta do Último Tempo de Resposta de SQL"}
                                        ,{"VIEW_HISTORY",                           "Exibir Coletas Acima do Limite"}
                                        ,{"BASELINE_STATEMENTS",                    "A seguir estão instruções SQL e a última coleta do Tempo de Resposta de SQL."}
                                        ,{"HISTORY_STATEMENTS",                     "A lista drop-down Exibir Coleta mostra as 25 últimas coletas de Tempo de Resposta de SQL que excederam o limite de advertência default de cinco vezes a coleta de referência. Selecione o horário de exibição da coleta correspondente."}
                                        ,{"NO_HISTORY_STATEMENTS",                  "Nenhuma coleta excede o limite de advertência default de cinco vezes a coleta de referência."}
                                        ,{"RESET_BASELINE",                         "Redefinir Coleta de Referência"}
                                        ,{"NO_BASELINE",                            "(Nenhuma instrução)"}
                                        ,{"BASELINE_SUCCESS",                       "Bem-Sucedido"}
                                        ,{"BASELINE_RESET_OK",                      "A coleta de referência foi redefinida com sucesso"}
                                        ,{"SQL_DELETED_OK",                         "A instrução SQL foi deletada da coleta de referência com sucesso"}
                                        ,{"BASELINE_ERROR",                         "Erro"}
                                        ,{"NO_SNAPSHOTS",                           "São necessários pelo menos 2 snapshots statspack feitos após a última inicialização da instância; {0} encontrado."}
                                        ,{"EXECUTIONS_COL",                         "Execuções de Coletas de Referência"}
                                        ,{"ELAPSED_TIME_COL",                       "Tempo Decorrido da Coleta de Referência Por Execução (microssegundos)"}
                                        ,{"SQL_ID_COL",                             "SQL ID"}
                                        ,{"HASH_VALUE_COL",                         "Valor de Hash"}
                                        ,{"ADDRESS_COL",                            "Endereço"}
                                        ,{"CURR_EXECUTIONS_COL",                    "Últimas Execuções"}
                                        ,{"CURR_EXECUTIONS_PER_COL",                "Últimas Execuções (%)"}
                                        ,{"CURR_ELAPSED_TIME_COL",                  "Último Tempo Decorrido por Execução (microssegundos)"}
                                        ,{"CURR_ELAPSED_TIME_PER_COL",              "Último Tempo Decorrido por Execução (%)"}
                                        ,{"CAPTURED_EXECUTIONS_COL",                "Execuções"}
                                        ,{"CAPTURED_EXECUTIONS_PER_COL",            "Execuções (%)"}
                                        ,{"CAPTURED_ELAPSED_TIME_COL",              "Tempo Decorrido por Execução (microssegundos)"}
                                        ,{"CAPTURED_ELAPSED_TIME_PER_COL",          "Tempo Decorrido Por Execução (%)"}
                                        ,{"SQL_STMT_COL",                           "Instrução SQL"}
                                        ,{"RESP_BREAD_CRUMB",                       "Coleta do Último Tempo de Resposta de SQL"}
                                        ,{"RESP_HIST_BREAD_CRUMB",                  "Exibir Coletas Acima do Limite"}
                                        ,{"RESET_CONFIRM_MSG",                      "Tem certeza de que deseja redefinir a coleta de referência?"}
                                        ,{"DELETE_CONFIRM_MSG",                     "Tem certeza de que deseja deletar a instrução SQL a seguir da coleta de referência? Após deletar essa SQL, os futuros cálculos de métricas de Tempo de Resposta de SQL serão baseados na coleta de referência sem essa instrução SQL."}
                                        ,{"VIEW_COLLECTION",                        "Exibir Coleta"}
                                        ,{"CURR_ADJ_ELAPSED_TIME_COL",              "Último Tempo Decorrido Ajustado (microssegundos)"}
                                        ,{"CAPTURED_ADJ_ELAPSED_TIME_COL",          "Tempo Decorrido Ajustado (microssegundos)"}
                                        ,{"COLLECTION",                             "Coleta"}
                                        ,{"RELATIVE_SQL_RESPONSE_TIME",             "Tempo de Resposta Relativo de SQL (%)"}
                                        ,{"SQL_RESPONSE_TIME",                      "Tempo de Resposta de SQL (segundos)"}
                                        ,{"MEASURED_SQL_RESPONSE_TIME",             "Tempo de Resposta Medido de SQL (segundos)"}
                                        ,{"DB_TIME",                                "Tempo de BD (segundos)"}
                                        ,{"CAPTURE_TIME",                           "Horário de Captura"}
                                        ,{"DURATION",                               "Duração (segundos)"}
                                        ,{"BASELINE",                               "Coleta de Referência"}
                                        ,{"COLLECTION_DETAILS",                     "Detalhes da Coleta"}
                                        ,{"USER_IO_WAIT_TIME",                      "Tempo de Esperas de E/S do Usuário (segundos)"}
                                        ,{"APPLICATION_WAIT_TIME",                  "Tempo de Espera da Aplicação (segundos)"}
                                        ,{"CLUSTER_WAIT_TIME",                      "Tempo de Espera do Cluster (segundos)"}
                                        ,{"CONCURRENCY_WAIT_TIME",                  "Tempo de Espera de Concorrência (segundos)"}
                                        ,{"LATEST_COLLECTION",                      "Última Coleta"}

                                        ,{"EDIT_BASELINE_HDR",                      "Editar Coleta de Referência do Tempo de Resposta de SQL"}

                                        ,{"INST_STAT",                              "Estat. da Instância"}
                                        ,{"NUMBER_OF_PLANS",                        "Número de Planos de Execução"}
                                        ,{"PROGRAM_NAME_LINE_NUM",                  "Nome do Programa (Número de Linha)"}
                                        ,{"CURSOR_CACHE",                           "Cache de Cursor"}
                                        ,{"STATISTICS_TAB_DESC",                    "As estatísticas listadas aqui são para todos os cursores filhos existentes desta instrução SQL."}
                                        ,{"DISK_READ_BUF_GETS",                     "Leituras de Disco e Obtenções de Buffer"}
                                        ,{"BLOCKS",                                 "Blocos"}
                                        ,{"BLOCKS_PER_EXEC",                        "Blocos Por Execução"}
                                        ,{"NUMBER_CHILD_CUROSR",                    "Número de Cursores Filhos"}

                                        ,{"SQL_TUNING_ADVISOR_LINKS_PG",            "Links do Supervisor de Ajuste SQL"}
                                        ,{"SQL_TUNING_ADVISOR_LINKS_DESC",          "O Supervisor de Ajuste SQL é utilizado para analisar instruções SQL individuais e fazer recomendações para melhorar seu desempenho. Ele pode ser acionado a partir dos lugares a seguir. Você pode clicar em uma das origens a seguir, o que vai levá-lo a uma origem de dados na qual poderá ajustar as instruções SQL com o Supervisor de Ajuste SQL."}
                                        ,{"SQL_ADVISORS_FRONT_PG_DESC",             "Os Supervisores SQL tratam de vários casos importantes de uso relacionados ao SQL: identificar estruturas físicas otimizando uma carga de trabalho de SQL, ajustar instruções individuais com planos de execução pesados, identificar e corrigir divergências de resultados, criar teste para SQL com falha."}
                                        ,{"SQL_ACCESS_ADVISOR_DESC",                "Avalie uma carga de trabalho inteira de SQL e recomende índices, particionamentos e views materializadas que melhorarão o desempenho coletivo da carga de trabalho de SQL."}
                                        ,{"SQL_TUNING_ADVISOR_DESC",                "Analise instruções SQL individuais e recomende perfis SQL, estatísticas, índices e SQL reestruturado para o desempenho SQL."}
                                        ,{"AUTOMATIC_SQL_TUNING_RESULTS_DESC",      "Exiba os resultados da execução automatizada do Supervisor de Ajuste SQL no SQL de carga observado."}
                                        ,{"SQL_DIAG_ADVISOR_DESC",                  "O Supervisor de Reparo SQL pode analisar e possivelmente fazer patch das instruções SQL com falha."}
                                        ,{"SQL_INCIDENT_ANALYSIS_DESC",             "A análise de incidente SQL é iniciada no Support Workbench para falhas de SQL que estejam gerando incidentes do Support Workbench."}
                                        ,{"SQL_INCIDENT_ANALYSIS_LINK",             "Clique aqui para acessar o Support Workbench."}
                                        ,{"SQL_FAILURE_ANALYSIS_DESC",              "A análise de falhas SQL é usada para falhas SQL diferentes de incidentes e pode ser acessada pelos Detalhes SQL ou pela Planilha SQL."}
                                        ,{"SQL_FAILURE_ANALYSIS_LINK",              "Clique aqui para acessar a Planilha SQL."}
                                        ,{"SQL_PERFORMANCE_ANALYZER_DESC",          "Analise os efeitos de alterações ambientais no desempenho da execução do SQL contido em um Conjunto de Ajustes SQL."}
                                        ,{"PROCESSING_TITLE",                       "Processando: Tarefa do Supervisor de Ajuste SQL"}
                                        ,{"PROCESSING_INTERRUPT",                   "Interromper"}
                                        ,{"PROCESSING_BOLD_MSG",                    "Uma tarefa de Supervisor de Ajuste SQL está sendo submetida"}
                                        ,{"PROCESSING_MSG",                         "A tarefa do Supervisor de Ajuste SQL está sendo submetida. Isso pode levar algum tempo. Pressione Cancelar para retornar à página anterior. O Supervisor de Ajuste SQL continuará sendo executado. Você pode verificar seu status e exibir as recomendações a partir da página Central do Supervisor."}
                                        ,{"PROCESSING_MSG_2",                       "Essa tarefa poderá levar algum tempo. Pressione OK para retornar à página anterior sem interromper a tarefa. Verifique, então, o status da tarefa e exiba as recomendações do Advisor Central. Pressione Cancelar Tarefa para cancelar a tarefa imediatamente."}
                                        ,{"PROCESSING_DESCRIPTION",                 "A tarefa do Supervisor de Ajuste SQL está sendo executada. Clique no botão Cancelar para voltar à página anterior. O Supervisor de Ajuste SQL continuará sendo executado. Você pode verificar seu status e exibir as recomendações a partir da página Central do Supervisor. Clique no botão Interromper para abortar a execução atual."}
                                        ,{"CREATE_STS_STEP",                        "Criando um novo conjunto de Ajustes SQL"}
                                        ,{"CREATE_TASK_STEP",                       "Criando uma nova tarefa de Ajuste SQL"}
                                        ,{"EXECUTE_TASK_STEP",                      "Executando a tarefa"}
                                        ,{"FETCH_TASK_DETAILS_STEP",                "Obtendo detalhes da tarefa"}
                                        ,{"CANCEL_TASK",                            "Cancelar Tarefa"}
                                        ,{"ESTIMATED_COMPLETION",                   "Conclusão Estimada"}
                                        ,{"PROCESSING_ELAPSED_TIME",                "Tempo Decorrido (segundos)"}
                                        ,{"PROCESSING_WORKLOAD",                    "Carga de Trabalho"}
                                        ,{"LABEL_OUT_OF",                           " de "}
                                        ,{"LABEL_SQL_STATEMENT",                    " As Instruções SQL continuam."}
                                        ,{"PROCESSING_LABEL_WORKLOAD_FINISHED",     " a carga de trabalho foi finalizada."}
                                        ,{"PROCESSING_LABEL_BENEFIT_SO_FAR",        " benefício em potencial acumulado atingido."}
                                        ,{"PROCESSING_CURRENT_EXECUTING",           "Executando"}
                                        ,{"PROCESSING_PAGE_TIP",                    "O fechamento da página/janela não cancela o processo"}
                                        ,{"DIAGPROCESSING_TITLE",                   "Processando: Tarefa do Supervisor de Reparo SQL"}
                                        ,{"DIAGPROCESSING_BOLD_MSG",                "Tarefa do Supervisor de Reparo SQL em execução"}
                                        ,{"DIAGPROCESSING_MSG",                     "O processamento de uma tarefa do Supervisor de Reparo SQL pode demorar um pouco. Você pode aguardar a finalização ou pressionar Voltar para voltar à página anterior. A tarefa do Supervisor de Reparo SQL continuará sendo executada. Você pode executar seu status e exibir as recomendações da página Advisor Central."}
                                        ,{"DIAGPROCESSING_MSG_2",                   "Essa tarefa poderá levar algum tempo. Pressione OK para retornar à página anterior sem interromper a tarefa. Verifique, então, o status da tarefa e exiba as recomendações do Advisor Central. Pressione Cancelar Tarefa para cancelar a tarefa imediatamente."}
                                        ,{"DIAGCREATE_STS_STEP",                    "Criando um novo conjunto de Ajustes SQL"}
                                        ,{"DIAGCREATE_TASK_STEP",                   "Criando uma nova tarefa de Reparo SQL"}
                                        ,{"DIAGEXECUTE_TASK_STEP",                  "Executando a tarefa"}
                                        ,{"DIAGFETCH_TASK_DETAILS_STEP",            "Obtendo detalhes da tarefa"}
                                        ,{"DIAGCANCEL_TASK",                        "Cancelar Tarefa"}
                                        ,{"IDX_SQL_PROFILE_PAGE_HEADER",            "Implementar Recomendação: Criar Índices e Perfil SQL"}
                                        ,{"IDX_DESCRIPTION",                        "Um job será criado para gerar os novos índices a seguir."}
                                        ,{"IDX_PAGE_HEADER",                        "Implementar Recomendação: Criar Índices"}
                                        ,{"IDX_JOB_NAME",                           "Nome do Job"}
                                        ,{"IDX_COMMENT",                            "Comentário"}
                                        ,{"IDX_SQL_ID",                             "SQL ID"}
                                        ,{"IDX_NEW_INDEXES",                        "Novos Índices"}
                                        ,{"IDX_SQL_PROFILE_RECOMMENDATION",         "Recomendação de Perfil SQL"}
                                        ,{"IDX_SQL_PROFILE_INFO",                   "Um Perfil SQL recomendado também será criado para obter um plano de execução melhor."}
                                        ,{"IDX_IDX_NAME",                           "Nome do Índice"}
                                        ,{"IDX_IDX_TYPE",                           "Tipo de Índice"}
                                        ,{"IDX_TABLE_NAME",                         "Nome da Tabela"}
                                        ,{"IDX_IDX_COLUMNS",                        "Colunas de Índice"}
                                        ,{"STATISTICS_PAGE_HEADER",                 "Implementar Recomendação: Coletar Estatísticas"}
                                        ,{"STATISTICS_PAGE_DESCRIPTION",            "Um job será criado para coletar estatísticas para as tabelas e/ou índices."}
                                        ,{"SQL",                                    "SQL"}
                                        ,{"OBJECT_NAME",                            "Nome do Objeto"}
                                        ,{"OBJECT_TYPE",                            "Tipo de Objeto"}
                                        ,{"OBJECT_LIST",                            "Lista de Objetos"}
                                        ,{"OPT_PAGE_HEADER",                        "Programar Supervisor de Ajuste SQL"}
                                        ,{"OPT_INSTRUCTION",                        "Especifica os seguintes parâmetros para programar um job para ser executado no Supervisor de Ajuste SQL."}
                                        ,{"OPT_NAME",                               "Nome"}
                                        ,{"OPT_DESCRIPTION",                        "Descrição"}
                                        ,{"OPT_TUNING_SET_NAME",                    "Nome do Conjunto de Ajustes SQL"}
                                        ,{"OPT_TUNING_SET_OWNER",                   "Proprietário do Conjunto de Ajustes SQL"}
                                        ,{"OPT_TUNING_SET_DESC",                    "Descrição do Conjunto de Ajustes SQL"}
                                        ,{"OPT_SQL_STMTS",                          "Instruções SQL"}
                                        ,{"OPT_SCOPE",                              "Escopo"}
                                        ,{"OPT_LIMITED",                            "Limitado"}
                                        ,{"OPT_LIMITED_HINT",                       "A análise é feita sem recomendação de Perfil SQL e leva cerca de 1 segundo por instrução."}
                                        ,{"OPT_COMPREHENSIVE",                      "Abrangente"}
                                        ,{"OPT_COMPREHENSIVE_HINT",                 "A análise inclui recomendação do Perfil SQL, mas pode demorar."}
                                        ,{"OPT_TOTAL_TIME_LIMIT",                   "Limite de Tempo Total (minutos)"}
                                        ,{"OPT_PER_STATEMENT_TIME_LIMIT",           "Limite de Tempo por Instrução (minutos)"}
                                        ,{"OPT_SCHEDULE",                           "Programação"}
                                        ,{"OPT_SQL_TUNING_SET",                     "Conjunto de Ajustes SQL"}
                                        ,{"DIAGOPT_PAGE_HEADER",                    "Supervisor de Reparo SQL: Análise do Conjunto de Resultados"}
                                        ,{"DIAGOPT_INSTRUCTION",                    "O Supervisor de Reparo SQL opera em instruções SQL que têm probabilidade de produzir resultados divergentes. Se disponível, o Supervisor de Reparo SQL fará recomendações que podem ser implementadas para impedir as instruções SQL de produzir resultados divergentes. Você pode executar o supervisor de SQL selecionado imediatamente, ou programá-lo para especificar a data e hora iniciais. Informe o Limite Total de Tempo para limitar o tempo de execução total do supervisor. Após atingir este limite, a execução do supervisor será interrompida e os resultados parciais serão retornados. Você pode verificar o status de execução do supervisor na página Advisor Central."}
                                        ,{"DIAGOPT_INSTRUCTION_CR",                 "O Supervisor de Reparo SQL opera em instruções SQL que não foram executadas em decorrência de erros internos. Se disponível, o Supervisor de Reparo SQL fará recomendações que podem ser implementadas para impedir as instruções SQL de gerar erros internos. Você pode executar o supervisor de SQL selecionado imediatamente, ou programá-lo para especificar a data e hora iniciais. Informe o Limite Total de Tempo para limitar o tempo de execução total do supervisor. Após atingir este limite, a execução do supervisor será interrompida e os resultados parciais serão retornados. Você pode verificar o status de execução do supervisor na página Advisor Central."}
                                        ,{"DIAGOPT_INSTRUCTION_AC",                 "Especifique os seguintes parâmetros para programar um job para executar o Supervisor de Reparo SQL."}
                                        ,{"DIAGOPT_PAGE_HEADER_W",                  "Supervisor de Reparo SQL: Análise de Falha SQL"}
                                        ,{"DIAGOPT_PAGE_HEADER_P",                  "Supervisor de Reparo SQL: Análise de Desempenho"}
                                        ,{"DIAGOPT_PAGE_HEADER_C",                  "Supervisor de Reparo SQL: Análise de Incidentes SQL"}
                                        ,{"DIAGOPT_NAME",                           "Nome da Tarefa"}
                                        ,{"DIAGOPT_DESCRIPTION",                    "Descrição da Tarefa"}
                                        ,{"DIAGOPT_TUNING_SET_NAME",                "Nome do Conjunto de Ajustes"}
                                        ,{"DIAGOPT_TUNING_SET_OWNER",               "Proprietário do Conjunto de Ajustes"}
                                        ,{"DIAGOPT_TUNING_SET_DESC",                "Descrição do Conjunto de Ajustes"}
                                        ,{"DIAGOPT_SQL_STMTS",                      "Instrução SQL"}
                                        ,{"DIAGOPT_SCOPE",                          "Escopo da Análise"}
                                        ,{"DIAGOPT_LIMITED",                        "Limitado"}
                                        ,{"DIAGOPT_LIMITED_TIP",                    "Com o escopo limitado, o Supervisor de Reparo analisar somente os planos de SQL."}
                                        ,{"DIAGOPT_COMPREHENSIVE",                  "Abrangente"}
                                        ,{"DIAGOPT_COMPREHENSIVE_TIP",              "Com o escopo abrangente, o Supervisor de Reparo executa análise completa que inclui execução da instrução SQL, além da análise do plano de SQL que é executada com o escopo limitado."}
                                        ,{"DIAGOPT_SCOPE_OF_ANALYSIS",              "Escopo da Análise"}
                                        ,{"DIAGOPT_SUBMIT",                         "Submeter"}
                                        ,{"DIAGOPT_TOTAL_TIME_LIMIT",               "Limite de Tempo Total (minutos)"}
                                        ,{"DIAGOPT_SCHEDULE",                       "Programação"}
                                        ,{"DIAGOPT_RESULT_ANALYSIS",                "Supervisor de Reparo SQL"}
                                        ,{"DIAGOPT_PROBLEMID",                      "ID do Problema"}
                                        ,{"DIAGOPT_INCIDENTID",                     "ID do Incidente"}
                                        ,{"DIAGOPT_MODE",                           "Modo de Reparo"}
                                        ,{"DIAGOPT_MODE_WRONGRST",                  "Análise de Divergências do Conjunto de Resultados"}
                                        ,{"DIAGOPT_MODE_PERF",                      "Análise de Desempenho"}
                                        ,{"DIAGOPT_TUNING_TASKID",                  "ID da Tarefa de Ajuste SQL"}
                                        ,{"DIAGOPT_TUNING_TIP",                     "Os resultados desta tarefa de ajuste são usados como entrada para a execução do supervisor de diagnóstico."}
                                        ,{"DIAGRST_PAGE_HEADER",                    "Resultados do Reparo SQL: "}
                                        ,{"DIAGRST_COL_SQL_PROFILE",                "Patch de SQL"}
                                        ,{"DIAGSRT_IMPLEMENT",                      "Implementar"}
                                        ,{"DIAGOPT_CREATE",                         "Criar"}
                                        ,{"DIAGOPT_REPAIR",                         "Corrigir"}
                                        ,{"DIAGRST_NO_RECOMMENDATIONS_AVAILABLE",   "Não há recomendações disponíveis."}
                                        ,{"DIAGSQL_PROFILE_CREATED_MSG",            "O Patch de SQL recomendado foi implementado com sucesso. Verifique os resultados executando o SQL na Planilha SQL."}
                                        ,{"DIAGRST_VIEW_RECOMMENDATIONS",           "Exibir"}
                                        ,{"DIAG_RETURN",                            "Retornar"}
                                        ,{"DIAG_CANNOT_CANCEL",                     "O processamento de uma tarefa do Supervisor de Reparo SQL não pode ser cancelado."}
                                        ,{"DIAG_RESULT_EXECUTION_TIME",             "Tempo de Execução (ms)"}
                                        ,{"DIAG_RESULT_BEFORE",                     "Antes"}
                                        ,{"DIAG_RESULT_AFTER",                      "Após"}
                                        ,{"DIAG_RESULT_NUMBER_ROWS",                "Número de Linhas"}
                                        ,{"DIAG_CHECK_CRASH",                       "Análise Típica"}
                                        ,{"DIAG_CHECK_CRASH_TIP",                   "A análise atípica é mais intensa e, normalmente, não é necessária."}
                                        ,{"RST_PAGE_HEADER",                        "Resultados do Ajuste SQL:"}
                                        ,{"RST_SUMMARY_PAGE_HEADER",                "Resumo do Ajuste de SQL:"}
                                        ,{"RST_DETAIL_PAGE_HEADER",                 "Detalhes do Ajuste SQL:"}
                                        ,{"RST_REFRESH_DESC",                       "Coletado do Alvo"}
                                        ,{"RST_STATUS",                             "Status"}
                                        ,{"RST_STARTED",                            "Iniciado"}
                                        ,{"RST_TIME_LIMIT",                         "Limite de Tempo (segundos)"}
                                        ,{"RST_COMPLETED",                          "Concluído"}
                                        ,{"RST_RUNNING_TIME",                       "Tempo de Execução (segundos)"}
                                        ,{"RST_RECOMMENDATIONS",                    "Recomendações"}
                                        ,{"RST_NO_RECOMMENDATIONS_AVAILABLE",       "Nenhuma recomendação"}
                                        ,{"RST_VIEW_RECOMMENDATIONS",               "Exibir"}
                                        ,{"RST_IMPLEMENT_ALL_PROFILES",             "Implementar Todos os Perfis"}
                                        ,{"RST_IMPLEMENT_ALL_BASELINES",            "Implementar Todas as Linhas de Base do Plano SQL"}
                                        ,{"RST_IMPLEMENT_PROFILE_FORCE_MATCH",      "Implementa o(s) novo(s) perfil(is) com correspondência imposta"}
                                        ,{"RST_IMPLEMENT_PROFILE_CONFIRMATION",     "Deseja implementar o(s) novo(s) perfil(is) ?"}
                                        ,{"RST_ALTERNATIVE_CONFIRMATION",           "Deseja implementar uma nova Linha de Base do Plano SQL?"}
                                        ,{"RST_TUNING_SET_NAME",                    "Nome do Conjunto de Ajustes"}
                                        ,{"RST_TUNING_SET_OWNER",                   "Proprietário do Conjunto de Ajustes"}
                                        ,{"RST_SQL_ID",                             "SQL ID"}
                                        ,{"RST_COL_OBJ_ID",                         "ID do Objeto"}
                                        ,{"RST_COL_SQL_TXT",                        "Texto SQL"}
                                        ,{"RST_COL_PARSING_SCHEMA",                 "Esquema de Parse"}
                                        ,{"RST_COL_SQL_ID",                         "SQL ID"}
                                        ,{"RST_COL_STATS",                          "Estatísticas"}
                                        ,{"RST_COL_SQL_PROFILE",                    "Perfil SQL"}
                                        ,{"RST_COL_IDX",                            "Índice"}
                                        ,{"RST_COL_IDX_SQL_PROFILE",                "Índice e Perfil SQL"}
                                        ,{"RST_COL_RESTRUCTURE_SQL",                "Reestruturar o SQL"}
                                        ,{"RST_COL_MISC",                           "Diversos"}
                                        ,{"RST_COL_ERROR",                          "Erro"}
                                        ,{"OVERWRITE_SQL_PROFILE",                  "Esta instrução SQL tem um Perfil SQL existente. Deseja deletar um existente e implementar o novo Perfil SQL?"}
                                        ,{"ORIGINAL_EXPLAIN_PLAN",                  "Plano de Explicação Original (Anotado)"}
                                        ,{"ORIGINAL_EXPLAIN_PLAN_DESC",             "A seguir, é apresentada a explicação original para a instrução SQL estar sendo ajustada."}
                                        ,{"BENEFIT",                                "Benefício (%)"}
                                        ,{"SRT_PAGE_HEADER",                        "Recomendações para o ID SQL:"}
                                        ,{"SRT_SQL_TEXT",                           "Texto SQL"}
                                        ,{"SRT_RECOMMENDATIONS",                    "Selecionar Recomendação"}
                                        ,{"SRT_DESCRIPTION",                        "Deve-se implementar apenas uma recomendação."}
                                        ,{"DIAGSRT_RECOMMENDATIONS",                "Descobertas e Recomendações"}
                                        ,{"DIAGSRT_DESCRIPTION",                    "Selecione a recomendação desejada e, em seguida, clique no botão Implementar para aplicar o patch de SQL, que é um tipo especial de Perfil SQL que reparará a instrução SQL."}
                                        ,{"DIAGSRT_PAGE_HEADER",                    "Recomendações de Reparo do ID SQL: "}
                                        ,{"SRT_AO_EXPLAIN_PLAN",                    "Plano de Explicação Original Ajustado"}
                                        ,{"SRT_NEW_EXPLAIN_PLAN",                   "Novo Plano de Explicação"}
                                        ,{"SRT_NEW_EXPLAIN_PLAN_WITH_SQLPROFILE_DESC"
                                                                                   , "A seguir está o novo plano de explicação para a instrução SQL que está sendo ajustada. O custo foi ajustado pelo Supervisor de Ajuste SQL para refletir a recomendação de custo."}
                                        ,{"SRT_NEW_EXPLAIN_PLAN_WITH_INDEX_DESC"
                                                                                   , "A seguir está o novo plano de explicação para a instrução SQL que está sendo ajustada. O custo foi ajustado pelo Supervisor de Ajuste SQL para refletir a recomendação de custo."}
                                        ,{"SRT_NEW_EXPLAIN_PLAN_WITH_SQLPROFILE",            "Novo Plano de Explicação com Perfil SQL"}
                                        ,{"SRT_NEW_EXPLAIN_PLAN_WITH_INDEX_RECOMM",          "Novo Plano de Explicação com Índice"}
                                        ,{"SRT_EXPLAIN_PLANS_TITLE",                         "Planos de Explicação: {0}, ID de SQL: {1}"}
                                        ,{"SRT_IMPLEMENT",                                   "Implementar"}
                                        ,{"SRT_COL_TYPE",                                    "Tipo"}
                                        ,{"SRT_COL_FINDINGS",                                "Descobertas"}
                                        ,{"SRT_COL_RATIONALE",                               "Motivo"}
                                        ,{"SRT_COL_FACTOR",                                  "Fator de Melhoria"}
                                        ,{"SRT_COL_OLD_RES_TIME",                            "Tempo de Resposta Anterior (segundos)"}
                                        ,{"SRT_COL_NEW_RES_TIME",                            "Novo Tempo de Resposta Estimado (segundos)"}
                                        ,{"SRT_COL_TYPE_ID",                                 "ID do Tipo"}
                                        ,{"SRT_COL_NEW_EXPLAIN_PLAN",                        "Novo Plano de Explicação"}
                                        ,{"SRT_COL_COMPARE_EXPLAIN_PLANS",                   "Comparar Planos de Explicação"}

                                        ,{"STS_HEADER",                                      "cabeçalho do conjunto de ajustes sql"}
                                        ,{"STS_NAME_NOT_SET",                                "erro interno : O nome não foi definido"}
                                        ,{"STS_NOT_FOUND",                                   "Conjunto de Ajustes Sql, {0}, não pôde ser encontrado."}
                                        ,{"COL_SQL_TXT",                                     "Texto SQL"}
                                        ,{"COL_PARSING_SCHEMA",                              "Esquema de Parse"}
                                        ,{"TUNING_SQL_STMT_ERROR",                           "Houve um problema com o ajuste da instrução SQL: "}
                                        ,{"FETCH_TASK_ERROR",                                "Falha ao extrair informações da tarefa"}
                                        ,{"STS_NOT_EXIST",                                   "O Conjunto de Ajustes SQL não existe ou sua definição está incompleta"}
                                        ,{"TASK_NOT_EXIST",                                  "A tarefa não existe ou sua definição está incompleta"}
                                        ,{"PARAM_MISSING",                                   "URL Inválido: parâmetro {0} não fornecido"}
                                        ,{"PARAM_MUST_BE_NUM",                               "URL Inválido: o parâmetro {0} deve ser numérico"}
                                        ,{"NO_PICKED_TASK",                                  "Selecione uma tarefa primeiro"}
                                        ,{"CREATE_TASK_ERROR",                               "Problema ao criar uma tarefa de ajuste SQL. "}
                                        ,{"INTERRUPT_TASK_ERROR",                            "Problema ao interromper uma tarefa de ajuste SQL. "}
                                        ,{"CREATE_STS_ERROR",                                "Problema ao criar um conjunto de ajustes SQL. "}
                                        ,{"INVALID_START_DATE",                              "A data inicial é inválida"}
                                        ,{"NO_PICKED_STS",                                   "Selecione um Conjunto de Ajustes SQL primeiro"}
                                        ,{"IMPLEMENT_NOT_SUPPORTED",                         "Operação de implementação não suportada para este tipo de recomendação"}
                                        ,{"ALT_IMPLEMENT_NOT_SUPPORTED",                     "O Supervisor de Ajuste SQL não recomenda a criação de nenhuma linha de base do plano SQL para esta instrução."}
                                        ,{"CREATE_SQL_PROFILE_ERROR",                        "Problema ao criar o Perfil SQL "}
                                        ,{"TASK_INCOMPLETED",                                "Tarefa não concluída"}
                                        ,{"CREATE_INDEXES_ERROR",                            "Problema ao criar os índices. "}
                                        ,{"UNKNOWN_ERROR",                                   "Houve um problema."}
                                        ,{"TASKNAME_ID_UNKNOWN",                             "erro interno: nome e id da tarefa desconhecidos."}
                                        ,{"NO_TASK_LOG_FOUND",                               "Nenhum log de tarefa encontrado para a tarefa com o id {0}"}
                                        ,{"TASK_PARAM_NOT_FOUND",                            "erro interno: {0} parâmetro de tarefa não encontrado."}
                                        ,{" TASK_PARAM_INVALID",                             "erro interno: o parâmetro de tarefa {0} com valor {1} é inválido."}
                                        ,{"INVALID_TUNED_OBJECT_TYPE",                       "erro interno: tipo de objeto ajustado inválido: {0}"}
                                        ,{"ADVISOR_OBJ_NOT_FOUND",                           "erro interno: objeto do supervisor, {0}, não encontrado."}
                                        ,{"UNKNOWN_INTERNAL_ERROR",                          "erro interno: {0}."}
                                        ,{"TASKID_NOT_SPECIFIED",                            "erro interno: taskld não especificado"}
                                        ,{"TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED",          "erro interno: taskId e advisorObjectId não especificados"}
                                        ,{"SQL_STMT_TXT_NOT_FOUND",                          "erro interno: texto da instrução sql não encontrado"}
                                        ,{"TASK_CREATED_MSG",                                "Uma tarefa de ajuste {0} foi criada com sucesso"}
                                        ,{"SQL_PROFILE_CREATED_MSG",                         "O Perfil SQL recomendado foi criado com sucesso."}
                                        ,{"SQL_BASELINES_CREATED_MSG",                       "As Linhas de Base do Plano SQL foram criados com sucesso."}
                                        ,{"JOB_CREATED_FOR_INDEXES_MSG",                     "Um job {0} foi submetido para criar os índices."}
                                        ,{"JOB_CREATED_FOR_IDX_SQL_PROFILE_MSG",             "Um job {0} foi submetido para criar os índices e o Perfil SQL."}
                                        ,{"JOB_CREATED_FOR_GATHER_STATS",                    "Um job {0} foi submetido para coletar estatísticas."}
                                        ,{"OUTLINE_EXISTS",                                  "Um tópico, {0}, é criado e ativado para esta instrução sql. Remova ou desative o tópico para ativar o novo perfil de sql. Tem certeza de que deseja implementar este perfil sql ?"}
                                        ,{"NO_RECOMMENDATION",                               "Não há recomendação."}
                                        ,{"JOB_STATUS_MSG",                                  "O job era {0}."}
                                        // SQL Details strings
                                        , {"SESS_ACTIVITY",                     "Atividade"}
                                        , {"EXEC_PLAN",                         "Plano"}
                                        , {"TUNING_INFO",                       "Ajustando Histórico"}
                                        , {"EXEC_STATS",                        "Estatísticas"}
                                        , {"GENERAL",                           "Geral"}
                                        , {"MODULE",                            "Módulo"}
                                        , {"ACTION",                            "Ação"}
                                        , {"PARSING_SCHEMA",                    "Esquema de Parse"}
                                        , {"USER",                              "Usuário"}
                                        , {"PLSQL_SOURCE",                      "Origem PL/SQL (Número da Linha)"}
                                        , {"ACT_WAITS",                         "Atividade por Esperas"}
                                        , {"ACTIVITY",                          "Atividade"}
                                        , {"AP_WAITS",                          "Esperas da Aplicação"}
                                        , {"CL_WAITS",                          "Esperas do Cluster"}
                                        , {"CC_WAITS",                          "Esperas da Concorrência"}
                                        , {"REMAIN_WAITS",                      "Esperas Restantes"}
                                        , {"USER_IO_WAITS",                     "Esperas de E/S de Usuário"}
                                        , {"CPU",                               "CPU"}
                                        , {"NO_DATA",                           "Não Há Dados Disponíveis"}
                                        , {"ACT_TIME",                          "Atividade por Tempo"}
                                        , {"ELAPSED_TIME",                      "Tempo Decorrido (seg)"}
                                        , {"CPU_TIME",                          "Tempo da CPU (seg)"}
                                        , {"WAIT_TIME",                         "Tempo de Espera (seg)"}
                                        , {"ELAPSED_TIME_BD",                   "Detalhamento do Tempo Decorrido"}
                                        , {"SQL_TIME",                          "Tempo SQL (seg)"}
                                        , {"PLSQL_TIME",                        "Tempo PL/SQL (seg)"}
                                        , {"JAVA_TIME",                         "Tempo Java (seg)"}
                                        , {"SD_CURSORS_STAT",                   "Estatísticas de Cursores Compartilhados"}
                                        , {"TOT_PARSES",                        "Total de Parses"}
                                        , {"HARD_PARSES",                       "Parses Incondicionais"}
                                        , {"CHILD_CURSORS",                     "Cursores Filhos"}
                                        , {"CURSORS_LOADED",                    "Cursores Filhos com Planos Carregados"}
                                        , {"INVALIDATIONS",                     "Invalidações"}
                                        , {"LARGEST_CURSOR_SIZE",               "Tamanho do Maior Cursor (KB)"}
                                        , {"ALL_CURSOR_SIZE",                   "Tamanho de Todos os Cursos (KB)"}
                                        , {"FIRST_LOAD_TIME",                   "Primeira Hora de Carga"}
                                        , {"LAST_LOAD_TIME",                    "Horário da Última Carga"}
                                        , {"EXEC_STATS_SECTION",                "Estatísticas de Execução"}
                                        , {"ES_TOTAL",                          "Total"}
                                        , {"ES_PER_EXEC",                       "Linhas Por Execução"}
                                        , {"ES_PER_ROW",                        "Por Linha"}
                                        , {"ES_EXECUTES",                       "Execuções"}
                                        , {"ES_CPU_TIME",                       "Tempo da CPU (seg)"}
                                        , {"ES_BUFFER_GETS",                    "Obtenções de Buffer"}
                                        , {"ES_DISK_READS",                     "Leituras de Disco"}
                                        , {"ES_DIRECT_WRITES",                  "Gravações Diretas"}
                                        , {"ES_ROWS",                           "Linhas"}
                                        , {"ES_FETCHES",                        "Extrações"}
                                        , {"ES_NA",                             "n/a"}
                                        , {"OTHER_STATS",                       "Outras Estatísticas"}
                                        , {"FETCHED_ALL_ROWS",                  "Execuções Que Extraíram Todas as Linhas (%)"}
                                        , {"AVG_PERSIST_MEM",                   "Mem. Média Persistente (KB)"}
                                        , {"AVG_RUNTIME_MEM",                   "Mem. Média de Runtime (KB)"}
                                        , {"SERIAL_ABORTS",                     "Abortos Serializáveis"}
                                        , {"REMOTE",                            "Remoto"}
                                        , {"IS_OBSOLETE",                       "Obsoleto"}
                                        , {"CHILD_LATCH",                       "Número do Latch Filho"}
                                        , {"YES",                               "Sim"}
                                        , {"NO",                                "Não"}
                                        , {"SHOW",                              "Mostrar"}
                                        , {"HIDE",                              "Ocultar"}
                                        , {"SWITCH_ID",                         "Trocar para ID de SQL"}
                                        , {"GO",                                "Ir"}
                                        , {"ALL",                               "Tudo"}
                                        , {"UNKNOWN",                           "Desconhecido"}
                                        , {"EXEC_ACTIVITY",                     "Resumo"}
                                        , {"ACT_SESSIONS",                      "Sessões Ativas"}
                                        , {"PROF_OUTLN",                        "Perfis SQL e Patches SQL"}
                                        , {"TUNING_HIST",                       "Histórico de Ajuste SQL"}
                                        , {"PROF_OUTLN_INTRO",                  "Os Perfis de SQL contêm estatísticas adicionais desta instrução SQL para que o otimizador de consultas gere um plano de execução melhor. Um tópico contêm hints para esta instrução SQL para que o otimizador de consultas gere um plano de execução melhor."}
                                        , {"CHANGE_CATEGORY",                   "Alterar Categoria"}
                                        , {"DROP",                              "Eliminar"}
                                        , {"DISABLE_ENABLE",                    "Desativar/Ativar"}
                                        , {"CATEGORY",                          "Categoria"}
                                        , {"NEW_CATEGORY",                      "Nova Categoria"}
                                        , {"CREATED",                           "Criado"}
                                        , {"TUNING_HIST_INFO",                  "As tarefas de ajuste SQL a seguir fornecem as recomendações para ajustar esta instrução SQL."}
                                        , {"ADV_TASK_NAME",                     "Nome da Tarefa do Supervisor"}
                                        , {"ADV_TASK_OWNER",                    "Proprietário da Tarefa do Supervisor"}
                                        , {"TASK_COMPLETION",                   "Conclusão da Tarefa"}
                                        , {"SQL_PROFILE",                       "Perfil SQL"}
                                        , {"OUTLINE",                           "Tópico"}
                                        , {"SURE_DISABLE",                      "Tem certeza de que deseja desativar {0} {1}?"}
                                        , {"SURE_ENABLE",                       "Tem certeza de que deseja ativar {0} {1}?"}
                                        , {"SURE_CHANGE_CATE",                  "Tem certeza de que deseja alterar a categoria para {0} {1} de {2} para {3}?"}
                                        , {"SUCC_DISABLE",                      "O {0} {1} foi desativado com sucesso."}
                                        , {"SUCC_ENABLE",                       "O {0} {1} foi ativado com sucesso."}
                                        , {"FAIL_DISABLE",                      "Houve um problema ao desativar o {0} {1}."}
                                        , {"FAIL_ENABLE",                       "Houve um problema ao ativar o {0} {1}."}
                                        , {"SUCC_DELETE",                       "O {0} {1} foi deletado com sucesso."}
                                        , {"FAIL_DELETE",                       "Houve um problema durante a deleção de {0} {1}."}
                                        , {"CHANGE_CATEG_HDR",                  "Alterar Categoria para {0} {1}"}
                                        , {"SURE_DELETE",                       "Tem certeza de que deseja deletar {0} {1}?"}
                                        , {"SUCC_CHANGE_CAT",                   "A categoria de {0} {1} foi alterada com sucesso."}
                                        , {"FAIL_CHANGE_CAT",                   "Houve um problema ao alterar a categoria para {0} {1}."}
                                        , {"NO_PO_SELECTION",                   "Não foi selecionado nenhum perfil ou tópico de SQL."}
                                        , {"SQL_TEXT_NOT_FOUND",                "A instrução SQL não está disponível."}
                                        , {"EXEC_ACTIVITY_INTR",                "O gráfico a seguir exibe a execução dos usuários dos eventos de espera e da CPU da instrução SQL na última hora. Movimente o controle deslizante para ver informações detalhadas sobre a atividade da sessão."}
                                        , {"USER_EXEC",                         "Usuários Executando"}
                                        , {"ELAPSED_EXEC",                      "Tempo Decorrido Por Execução"}
                                        , {"NUM_EXEC",                          "Execuções Por Hora"}
                                        , {"SNAP_DETAILS",                      "Detalhes do Snapshot"}
                                        , {"SNAP_TIME",                         "Horário do Snapshot"}
                                        , {"FROM_TO",                           "{0} a {1}"}
                                        , {"EXEC_STATS_DESC1",                  "Clique em um valor hash de plano na legenda para obter detalhes sobre o plano. "}
                                        , {"EXEC_STATS_DESC2",                  "Clique no ícone de snapshot para ver as estatísticas da instrução SQL para esse intervalo. Use as setas para rolar o gráfico."}
                                        , {"NO_SCROLL_LEFT",                    "Não há dados de AWR disponíveis antes desse período."}
                                        , {"NO_SCROLL_RIGHT",                   "Não há dados de AWR disponíveis após esse período."}
                                        , {"SWITCH_ID_WARN",                    "Digite o ID de SQL."}
                                        , {"DISK_READS_PER_EXEC",               "Leituras de Disco por Execução"}
                                        , {"BUF_GETS_PER_EXEC",                 "Obtenções de Buffer Por Execução"}
                                        , {"STATS_NOT_AVAIL",                   "Não há estatísticas disponíveis."}
                                        , {"PLAN_NOT_AVAIL",                    "O Plano de Execução não está disponível."}
                                        , {"SELECT_PLAN_HASH",                  "Selecione o valor hash do plano para ver os detalhes a seguir."}
                                        , {"TEXT",                              "Texto"}
                                        , {"DETAILS",                           "Detalhes"}
                                        , {"NO_DATA_FOUND",                     "Não há dados disponíveis para essa instrução na duração deste snapshot"}
                                        , {"NO_ACTIVITY_BETWEEN",               "Não há atividade entre {0} e {1}."}
                                        , {"NO_ACTIVITY_BETWEEN2",              "Não há atividade entre {0} e {1}. Role mais a tela para encontrar a atividade."}
                                        , {"NO_ACTIVITY_BEFORE",                "Não há atividade antes de {0}."}
                                        , {"NO_ACTIVITY_AFTER",                 "Não há atividade depois de {0}."}
                                        , {"TOP_SQL_REPORT",                    "Relatório Top SQL"}
                                        , {"GENERATE_TOP_SQL_REPORT",           "Gerar Relatório Top SQL"}
                                        , {"START_TIME",                        "Horário de Início"}
                                        , {"END_TIME",                          "Horário de Término"}
                                        , {"FILTER_CONDITION",                  "Condição de Filtro"}
                                        , {"TOP_SQL_BY_SNAP",                   "Top SQL por Snapshots"}
                                        , {"BAD_START_DATE_ERR",                "A data inicial deve ser anterior à data final. Selecione uma nova data inicial e pressione o botão Ir."}
                                        , {"SEARCH",                            "Pesquisar"}
                                        , {"SQL_AGED_OUT",                      "A SQL expirou no cache de cursor."}
                                        , {"SQL_NOT_IN_SWRF",                   "Não foi possível encontrar a SQL no Repositório de Carga de Trabalho Automático."}
                                        , {"ONE_STEP_TUNING",                   "Executar Supervisor Agora"}
                                        , {"ACT_TIME",                          "Atividade por Tempo"}
                                        , {"EXPLAIN_REWRITE",                   "Explicar Reescrita"}
                                        , {"SHOW_EXPLAIN_REWRITE",              "Mostrar Reescrita de Explicação"}
                                        , {"HIDE_EXPLAIN_REWRITE",              "Ocultar Reescrita de Explicação"}
                                        , {"QUERY_BLOCK",                       "Bloco de Consulta"}
                                        , {"QUERY_REWRITTEN",                   "Consulta Reescrita"}
                                        , {"MATERIALIZED_VIEW",                 "View Materializada"}
                                        , {"MV_QUERY_REWRITTEN",                "Views Materializadas Usadas na Reescrita da Consulta"}
                                        , {"MSG_EXPLAIN_REWRITE",               "A tabela a seguir mostra como a reescrita de consulta melhora o desempenho desta instrução SQL."}
                                        , {"SHOW_PQ_INFO",                      "Mostrar informações de PQ"}
                                        , {"INFORMATION",                       "Informações"}
                                        , {"ADDITIONAL_INFORMATION",            "Informações Adicionais"}
                                        , {"DYNAMIC_SAMPLING",                  "Amostragem dinâmica usada para esta instrução."}
                                        , {"OUTLINE_INFO",                      "O tópico {0} foi usado para esta instrução."}
                                        , {"SQL_PROFILE_INFO",                  "O Perfil SQL {0} foi usado para esta instrução."}
                                        , {"INDEX_SIZE_INFO",                   "O tamanho do índice estimado é {0} bytes."}
                                        , {"GRAPHICAL",                         "Gráfico"}
                                        , {"TABULAR",                           "Tabela"}
                                        , {"VIEW_OBJECT",                       "Exibir Objeto"}

                                        , {"ROOT_ON_TOP",                       "Raiz na Parte Superior"}
                                        , {"ROOT_ON_BOTTOM",                    "Raiz na Parte Inferior"}
                                        , {"ROOT_ON_RIGHT",                     "Raiz à Direita"}
                                        , {"ROOT_ON_LEFT",                      "Raiz à Esquerda"}
                                        , {"ICON_LEGEND_HEADER",                "Significado do Ícone"}
                                        , {"ICONS",                             "Ícones"}
                                        , {"ICON_LEGEND_TEXT",                  "Esta é a legenda para os ícones do plano de execução."}
                                        , {"LEGEND_PAGE_HEADER",                "Signficado do Ícone do Plano Gráfico"}
                                        , {"STATUSES_HEADER",                   "Status"}
                                        , {"WARNING",                           "Advertência"}
                                        , {"CRITICAL",                          "Crítico"}
                                        , {"OPERATIONS_HEADER",                 "Operações"}
                                        , {"OTHER_OPERATION",                   "Outra Operação"}
                                        , {"EXPAND_ALL",                        "Expandir Tudo"}
                                        , {"COLLAPSE_ALL",                      "Contrair Tudo"}
                                        , {"RECOMMENDATIONS_CHILDREN",          "Há algumas recomendações em um ou mais nós filhos."}
                                        , {"ORIGINAL_VALUE_LABEL",              "Valor Original = "}
                                        , {"KEY_NOTATION_MSG",                  "Indica um ajuste do plano original pelo Supervisor de Ajuste SQL"}
                                        , {"LEGEND_ROWS_DESC",                  "O número em cada link denota o número de linhas que estão sendo passadas entre etapas - quanto mais linhas foram passadas, mais grosso e mais vermelho será o link."}
                                        , {"ADDM_HEADER_TUNING_TAB",            "Descobertas de ADDM para este SQL durante o período do histórico"}

                                        , {"SQL_WORKSHEET",                     "Planilha SQL"}
                                        , {"SQL_WORKSHEET_INSTRUCTION",         "Informe uma instrução SQL a ser executada. Se houver várias instruções, a localização do cursor ou uma instrução destacada determina qual será executada. As instruções devem ser separadas com linhas em branco."}
                                        , {"SQL_WORKSHEET_HEADER",              "Planilha SQL: {0}"}
                                        , {"SQL_COMMANDS",                      "Comandos SQL"}
                                        , {"LAST_EXECUTED_SQL",                 "Último SQL Executado"}
                                        , {"LAST_EXECUTION_DETAILS",            "Detalhes da Última Execução"}
                                        , {"BINDING_VARIABLES",                 "Especificar valores de bind para execução"}
                                        , {"VALUE",                             "Valor"}
                                        , {"DATA_TYPE",                         "Tipo de Dados"}
                                        , {"NO_BINDING_VARIABLE",               "Nenhuma Variável de Bind"}
                                        , {"ADD_FIVE_ROWS",                     "Adicionar 5 Linhas"}
                                        , {"REMOVE_ALL",                        "Remover Tudo"}
                                        , {"INSERT",                            "Inserir"}
                                        , {"REMOVE",                            "Remover"}
                                        , {"MOVE_UP",                           "Mover para Cima"}
                                        , {"MOVE_DOWN",                         "Mover para Baixo"}
                                        , {"INVALID_VALUE",                     "A variável de bind, {0} é inválida para o tipo de dados {1} no índice {2}."}
                                        , {"ENABLE_BIND_VARIABLE",              "As variáveis de bind devem ser especificadas para execução."}
                                        , {"MISSING_BIND_VARIABLE",             "Os valores devem ser especificados para todas as variáveis de bind."}
                                        , {"TOO_MANY_BIND_VARIABLE",            "Muitas variáveis de bind especificadas. O número de variáveis de bind especificado deve corresponder ao número de variáveis de bind da instrução SQL."}
                                        , {"USE_BINDING_VARIABLES",             "Usar variáveis de bind para execução"}
                                        , {"EXECUTE",                           "Executar"}
                                        , {"AUTOCOMMIT",                        "Commit automático"}
                                        , {"SELECT_ONLY_MODE",                  "Permitir somente instruções SELECT"}
                                        , {"RESULTS",                           "Resultados"}
                                        , {"NO_SQL_EXECUTED",                   "Nenhum SQL foi executado."}
                                        , {"EXECUTED_SUCCESSFULLY",             "A instrução SQL foi executada com sucesso."}
                                        , {"INSERT_COMMITTED",                  "{0} linhas foram inseridas e submetidas a commit."}
                                        , {"INSERT_UNCOMMITTED",                "{0} linhas foram inseridas, mas não submetidas a commit."}
                                        , {"UPDATE_COMMITTED",                  "{0} linhas foram atualizadas e submetidas a commit."}
                                        , {"UPDATE_UNCOMMITTED",                "{0} linhas foram atualizadas, mas não submetidas a commit."}
                                        , {"DELETE_COMMITTED",                  "{0} linhas foram deletadas e submetidas a commit."}
                                        , {"DELETE_UNCOMMITTED",                "{0} linhas foram atualizadas, mas não submetidas a commit."}
                                        , {"MERGE_COMMITTED",                   "{0} linhas foram intercaladas e submetidas a commit."}
                                        , {"MERGE_UNCOMMITTED",                 "{0} linhas foram intercaladas, mas não submetidas a commit."}
                                        , {"EXECUTION_TIME",                    "Tempo de Execução (segundos)"}
                                        , {"CANCEL_EXECUTION",                  "Cancelar Execução"}
                                        , {"NO_SQL_STMT_ERROR",                 "Destaque toda a instrução de SQL e execute novamente."}
                                        , {"INVALID_SQL_IN_SELECT_SQL_ONLY_MODE", "Somente as instruções SELECT são permitidas."}
                                        , {"DESC_NAME",                         "Nome"}
                                        , {"DESC_TYPE",                         "Tipo"}
                                        , {"DESC_NULL",                         "Nulo?"}
                                        , {"SQL_WORKSHEET_SESS_DETAILS",        "Detalhes da Sessão da Planilha SQL"}
                                        , {"SEARCH_SQL",                        "Pesquisar SQL"}
                                        , {"DATA_SOURCE",                       "Origem de Dados"}
                                        , {"AWR_SNAPSHOTS",                     "Snapshots de AWR"}
                                        , {"SELECT_A_TIME_PERIOD",              "Período"}
                                        , {"LAST_24_HOURS",                     "24 Últimas horas"}
                                        , {"LAST_7_DAYS",                       "7 últimos dias"}
                                        , {"LAST_31_DAYS",                      "31 últimos dias"}
                                        , {"ALL_TIME_PERIOD",                   "ALL"}
                                        , {"CUSTOMIZE_TIME_PERIOD",             "Personalizar"}
                                        , {"CUSTOM_TIME_PERIOD",                "Personalizar..."}
                                        , {"AWR_BASELINE",                      "Linha de Base AWR"}
                                        , {"SELECT_ONE_OR_ALL_BASELINES",       "Linha de Base"}
                                        , {"USER_WORKLOAD",                     "Carga de Trabalho Definida pelo Usuário"}
                                        , {"ALL_BASELINES",                     "ALL"}
                                        , {"SQL_TUNING_SET",                    "Conjunto de Ajustes SQL"}
                                        , {"OWNER",                             "Proprietário"}
                                        , {"SQL_TUNING_SET_NAME",               "Conjunto de Ajustes SQL"}
                                        , {"FILTER_CONDITIONS",                 "Condições de Filtro"}
                                        , {"FILTER_CONDITIONS_INSTRUCTION",     "Somente as instruções SQL que atendem a todas as condições do filtro a seguir serão incluídas como resultados de pesquisa. As linhas com um valor vazio na coluna 'Valor' não serão incluídas nas condições do filtro da pesquisa."}
                                        , {"ADD_A_CONDITION_BTN",               "Adicionar um Filtro ou Coluna"}
                                        , {"ATTRIBUTE_COL",                     "Atributo do Filtro"}
                                        , {"OPERATOR_COL",                      "Operador"}
                                        , {"VALUE_COL",                         "Valor"}
                                        , {"SHOW_COLUMN_COL",                   "Mostrar Coluna"}
                                        , {"DELETE_COL",                        "Remover"}
                                        , {"SEARCH_BTN",                        "Pesquisar"}
                                        , {"SHOW_SQL_BTN",                      "Mostrar SQL"}
                                        , {"SAVE_TO_STS_BTN",                   "Salvar"}
                                        , {"SAVE_TO_STS",                       "Salvar para Conjunto de Ajustes SQL"}
                                        , {"SAVE_TO_STS_DESC",                  "Carregue as instruções SQL com base nas condições do filtro e origens de dados especificadas para um Conjunto de Ajustes SQL novo ou existente."}
                                        , {"SAVE_TO_EXISTING_STS",              "Salvar para um Conjunto de Ajustes SQL existente"}
                                        , {"SAVE_TO_NEW_STS",                   "Salvar para um novo Conjunto de Ajustes SQL"}
                                        , {"NAME",                              "Nome"}
                                        , {"SAVE_TO_STS_INSTRUCTION",           "Você pode inserir um nome do Conjunto de Ajustes SQL primeiro e clicar no botão para salvar as instruções SQL com base nas condições do filtro e origens de dados acima especificadas. Se houver um Conjunto de Ajustes com o nome especificado, as instruções SQL serão carregadas para o conjunto existente."}
                                        , {"EXISTS_STS_WARNING",                "Já existe o Conjunto de Ajustes SQL especificado. Tem certeza de que deseja carregar as instruções SQL para ele?"}
                                        , {"NEW_STS_WARNING",                   "O Conjunto de Ajustes SQL especificado não existe. Tem certeza de que deseja criar um novo Conjunto de Ajustes SQL e carregar as instruções SQL para ele?"}
                                        , {"EXISTS_STS_CONFIRM",                "As instruções SQL foram carregadas para o Conjunto de Ajustes SQL {0}"}
                                        , {"NEW_STS_CONFIRM",                   "O Conjunto de Ajustes SQL {0} foi criado com as instruções SQL"}
                                        , {"SS_SQL_TEXT",                       "Texto SQL"}
                                        , {"SS_SQL_ID",                         "SQL ID"}
                                        , {"SS_PARSING_SCHEMA_NAME",            "Nome do Esquema de Parse"}
                                        , {"SS_PLAN_HASH_VALUE",                "Valor de Hash do Plano"}
                                        , {"SS_MODULE",                         "Módulo"}
                                        , {"SS_ACTION",                         "Ação"}
                                        , {"SS_ELAPSED_TIME",                   "Tempo Decorrido (seg)"}
                                        , {"SS_CPU_TIME",                       "Tempo da CPU (seg)"}
                                        , {"SS_USER_IO_TIME",                   "Tempo de E/S do Usuário"}
                                        , {"SS_BUFFER_GETS",                    "Obtenções de Buffer"}
                                        , {"SS_DISK_READS",                     "Leituras de Disco"}
                                        , {"SS_DIRECT_WRITES",                  "Gravações Diretas"}
                                        , {"SS_PHYSICAL_IOS",                   "Entradas/Saídas Físicas"}
                                        , {"SS_ROWS_PROCESSED",                 "Linhas Processadas"}
                                        , {"SS_FETCHES",                        "Extrações"}
                                        , {"SS_EXECUTIONS",                     "Execuções"}
                                        , {"SS_END_OF_FETCH_COUNT",             "Fim da Contagem de Extração"}
                                        , {"SS_COMMAND_TYPE",                   "Tipo de Comando"}
                                        , {"SS_EXECUTE_ELAPSED_TIME",           "Tempo Decorrido da Execução"}
                                        , {"SS_EXECUTE_CPU_TIME",               "Tempo de Execução do CPU"}
                                        , {"SS_OPTIMIZER_COST",                 "Custo do Otimizador"}
                                        , {"SS_IO_INTERCONNECT",                "Bytes de Interconexão de E/S"}
                                        , {"SS_SNAP_ID",                        "ID de Snap"}
                                        , {"SS_SNAP_TIME",                      "Horário de Snapshot"}
                                        , {"SS_BASELINE_NAME",                  "Nome da Linha de Base"}
                                        , {"SS_BASELINE_ID",                    "ID da Linha de Base"}
                                        , {"SS_START_SNAP_ID",                  "ID de Snapshot Inicial"}
                                        , {"SS_END_SNAP_ID",                    "ID de Snapshot Final"}
                                        , {"SS_STS_NAME",                       "Conjunto de Ajustes SQL"}
                                        , {"SS_STS_OWNER",                      "Proprietário do Conjunto de Ajustes SQL"}

                                        , {"STATEMENTS_COUNT",                  " ({0} instruções)"}
                                        , {"NO_RESULT_FOUND",                   "Não foram encontrados resultados"}
                                        , {"INVALID_PARAMETER",                 "Parâmetro Inválido"}
                                        , {"INVALID_TIME_PERIOD",               "Período Inválido"}

                                        , {"SQL_TUNING_ADVISOR_DATA_SOURCE_LINKS",      "Links de Origem de Dados do Verificador de Ajuste SQL"}
                                        , {"SQL_TUNING_ADVISOR_DATA_SOURCE_LINKS_DESC", "O Supervisor de Ajuste SQL analisa as instruções SQL individuais e faz recomendações para melhorar seu desempenho. Você pode clicar em uma das origens a seguir, o que vai levá-lo a uma origem de dados na qual poderá ajustar as instruções SQL usando o Supervisor de Ajuste SQL."}

                                        , {"SQL_STMTS_COUNTS",                  "Contagens das Instruções SQL"}

                                        , {"OVERVIEW",                          "Visão Geral"}
                                        , {"OVERVIEW_DES1",                     "O Supervisor de Ajuste SQL analisa as instruções SQL individuais e sugere índices, perfis de SQL, SQL reestruturado e estatísticas que melhorarão o desempenho das instruções SQL."}
                                        , {"OVERVIEW_DES2",                     "O Supervisor de Ajuste SQL opera em uma coleta de SQL. Você pode escolher um Conjunto de Ajustes SQL para executar o supervisor. Se não tiver um Conjunto de Ajustes SQL com o SQL desejado para executar o supervisor, você pode criar um."}
                                        , {"OVERVIEW_DES3",                     " Você pode clicar em uma das origens a seguir, o que vai levá-lo a uma origem de dados na qual poderá ajustar as instruções SQL usando o Supervisor de Ajuste SQL."}

                                        , {"CREATE_BUTTON",                     "Criar"}

                                        , {"OPTIONS",                           "Opções"}
                                        , {"LOAD_METHODS",                      "Métodos de Carga"}
                                        , {"FILTER_OPTIONS",                    "Opções de Filtro"}
                                        , {"SCHEDULE",                          "Programação"}
                                        , {"REVIEW",                            "Verificar"}

                                        , {"STS_CREATE_OPTIONS_TITLE",          "Criar Conjunto de Ajustes SQL: Opções"}
                                        , {"STS_NAME",                          "Nome do Conjunto de Ajustes SQL"}
                                        , {"CREATE_EMPTY_STS",                  "Criar um conjunto de ajustes SQL vazio"}

                                        , {"STS_CREATE_LOAD_METHODS_TITLE",     "Criar Conjunto de Ajustes SQL: Carregar Métodos"}
                                        , {"STS_CREATE_LOAD_METHODS_DESC",      "Selecione um dos métodos de carga para coletar e carregue as instruções SQL para o conjunto de ajustes SQL."}
                                        , {"STS_CAPTURE_ONCE",                  "Carregar instruções SQL apenas uma vez"}
                                        , {"STS_CAPTURE_INCREMENTAL",           "Capturar incrementalmente as instruções SQL ativas durante um período, a partir do cache do cursor"}

                                        , {"SQL_DATA_SOURCE",                   "Origem de Dados"}
                                        , {"INCREMENTAL_CAPTURE_DESC",          "Especifique a duração na qual as instruções SQL serão coletadas e especifique a freqüência pela qual as instruções SQL ativas do cache do cursor serão coletadas repetidamente."}
                                        , {"INCREMENTAL_CAPTURE_ONLY_DESC",     "Captura incrementalmente as instruções SQL, durante um período a partir do cache do cursor. Especifique a duração na qual as instruções SQL serão coletadas e especifique a freqüência pela qual as instruções SQL ativas do cache do cursor serão coletadas repetidamente."}

                                        , {"TIME_LIMIT",                        "Duração"}
                                        , {"TIME_LIMIT_DESC",                   "Unidade de tempo para limite de tempo"}
                                        , {"COLLECTION_FREQUENCY",              "Freqüência"}
                                        , {"COLLECTION_FREQUENCY_DESC",         "Unidade de tempo para freqüência de coleta"}
                                        , {"CUSTOMIZE",                         "Personalizar..."}
                                        , {"AWR_SNAPSHOT_INTERVAL_DESC",        "Selecione um intervalo de tempo para snapshots de AWR"}
                                        , {"INVALID_CUSTOMIZE_INTERVAL",        "Selecione um intervalo de tempo válido."}
                                        , {"STS_INCREMENTAL_CAPTURE",           "Captura incremental"}
                                        , {"STS_INCREMENTAL_CAPTURE_OPTIONS",   "Opções de Captura incremental"}
                                        , {"INVALID_INCREMENTAL_CHOICES",       "O limite de tempo deve ser maior que a freqüência de coleta."}
                                        , {"INCREMENTAL_CHOICE_HINT",           "Use esta opção para capturar uma carga de trabalho que varia durante a duração total de determinado período."}
                                        , {"FREQUENCY_IMPACT_HINT",             "Nas definições default, o impacto no desempenho do sistema deve ser insignificante."}

                                        , {"STS_CREATE_FILTER_OPTIONS_TITLE",   "Criar Conjunto de Ajustes SQL: Opções de Filtro"}
                                        , {"TOTAL_NUMBER_SQL",                  "Número Total de Instruções SQL"}
                                        , {"TOTAL_NUMBER_SQL_DESC",             "Especifique um número máximo de instruções SQL classificadas pela coluna selecionada que será coletada."}

                                        , {"TOP_N",                             "Top N"}
                                        , {"SELECT_ALL",                        "<ALL>"}
                                        , {"SORTED_BY",                         "Classificado por"}
                                        , {"STS_CREATE_SCHEDULE_TITLE",         "Criar Conjunto de Ajustes SQL: Programar"}
                                        , {"STS_CREATE_SCHEDULE_DESC",          "Um job será criado e programado para coletar as instruções SQL e carregá-las para um novo conjunto de ajustes SQL."}
                                        , {"STS_LOAD_SCHEDULE_DESC",            "Um job será criado e programado para coletar as instruções SQL e carregá-las para um conjunto de ajustes SQL existente."}
                                        , {"STS_CREATE_REVIEW_TITLE",           "Criar Conjunto de Ajustes SQL: Revisar"}
                                        , {"STS_CREATE_REVIEW_DESC",            "Revisar as opções do Conjunto de Ajustes SQL selecionadas."}
                                        , {"SCHEDULE_START_TIME",               "Horário Inicial Programado"}
                                        , {"RUN_IMMEDIATELY",                   "Executar Imediatamente"}
                                        , {"SUBMIT",                            "Submeter"}
                                        , {"SHOW_SQL",                          "Mostrar SQL"}
                                        , {"HIDE_SQL",                          "Ocultar SQL"}
                                        , {"INTERVAL_STARTING_TIME",            "Horário de Início do Intervalo"}
                                        , {"INTERVAL_ENDING_TIME",              "Horário de Término do Intervalo"}
                                        , {"STS_CREATED_MSG",                   "Conjunto de ajustes SQL {0} criado com sucesso. "}
                                        , {"LOAD_STS_JOB_CREATED_MSG",          "Um job {0} para carregar as instruções SQL para o conjunto de ajustes SQL {1} foi criado com sucesso"}

                                        , {"LOAD_STS_DATA_SOURCE_TITLE",        "Carregar Conjunto de Ajustes SQL: Origem de Dados"}
                                        , {"LOAD_STS_LOAD_METHODS_DESC",        "Selecione um dos métodos de carga para coletar e carregue as instruções SQL para o conjunto de ajustes SQL."}
                                        , {"LOAD_STS_LOAD_OPTIONS",             "Carregar Opções"}
                                        , {"LOAD_STS_ADD_NEW_SQL",              "Adicionar novas instruções SQL"}
                                        , {"LOAD_STS_UPDATE_EXIST_SQL",         "Atualizar as instruções SQL existentes"}
                                        , {"LOAD_STS_LOAD_OPTIONS_DESC",        "Quando possível, combine os atributos (por exemplo: estatísticas como elapsed_time etc), ou apenas substitua os valores antigos (por exemplo: módulo, ação etc) pelos novos fornecidos."}
                                        , {"LOAD_STS_FILTER_OPTIONS_TITLE",     "Carregar Conjunto de Ajustes SQL: Opções de Filtro"}
                                        , {"LOAD_STS_SCHEDULE_TITLE",           "Carregar Conjunto de Ajustes SQL: Programar"}
                                        , {"LOAD_STS_REVIEW_TITLE",             "Carregar Conjunto de Ajustes SQL: Verificar"}

                                        , {"EXPORT_STS",                        "Exportar Conjunto de Ajustes SQL"}
                                        , {"DIRECTORY_OBJECT",                  "Objeto de Diretório"}
                                        , {"DIRECTORY_NAME",                    "Nome do Diretório"}
                                        , {"EXPORT_FILE",                       "Arquivo de Exportação"}
                                        , {"LOG_FILE",                          "Arquivo de Log"}
                                        , {"EXPORT_STS_DESC",                   "Selecione um tablespace que será usado temporariamente para armazenar os dados da operação de exportação. Por default, SYSAUX será usado."}
                                        , {"TABLESPACE_NAME",                   "Nome do Tablespace"}
                                        , {"AVAILABLE_SPACE",                   "Espaço Disponível (MB)"}
                                        , {"TABLESPACE_LIST",                   "Lista de tablespaces disponíveis"}
                                        , {"EXPORT_STS_JOB_CREATED_MSG",        "Um job {0} para exportar o conjunto de ajustes SQL foi criado com sucesso"}

                                        , {"IMPORT_STS_DESC",                   "Selecione um tablespace que será usado temporariamente para armazenar os dados da operação de importação. Por default, SYSAUX será usado."}
                                        , {"SELECT_TABLESPACE",                 "Selecionar Tablespace"}
                                        , {"IMPORT_STS",                        "Importar Conjunto de Ajustes SQL"}
                                        , {"IMPORT_FILE",                       "Arquivo de Importação"}
                                        , {"REPLACE_EXISTING_STS",              "Substitua o conjunto de ajustes SQL existente, se existir,"}
                                        , {"IMPORT_STS_JOB_CREATED_MSG",        "Um job {0} para importar o conjunto de ajustes SQL foi criado com sucesso"}

                                        , {"NUMBER_OF_STATEMENTS",              "Número de Instruções"}
                                        , {"TOTAL_DB_TIME",                     "Tempo Total de DB (H:M:S)"}
                                        , {"LOAD",                              "Carregar"}
                                        , {"SURE_DELETE_SQL",                   "Tem certeza de que deseja deletar as instruções SQL selecionadas do conjunto de ajustes SQL {0}?"}
                                        , {"SUCCESS_SQL_DELETE",                "As instruções SQL foram deletadas com sucesso."}
                                        , {"SQL_DELETE_ERROR",                  "Houve um problema durante a deleção das instruções SQL."}
                                        , {"SEARCH_SQL_TO_ADD",                 "Procurar SQL para adicionar"}
                                        , {"SEARCH_SQL_IN_STS",                 "Procurar SQL no conjunto de ajustes"}
                                        , {"SCHEDULE_AUTOMATIC_CAPTURE",        "Programar captura automática"}
                                        , {"SELECT_SQL",                        "Selecionar instrução SQL"}
                                        , {"ADD_MORE_SQL",                      "Adicionar Mais SQL"}

                                        // SQL Diag Advisor data source links
                                        , {"SQL_DIAG_ADVISOR_DATA_SOURCE_LINKS",        "Análise de Falhas SQL"}
                                        , {"SQL_DIAG_ADVISOR_DATA_SOURCE_LINKS_2",      "Análise de Incidentes SQL"}
                                        , {"SQL_DIAG_ADVISOR_DATA_SOURCE_LINKS_DESC",   "O Supervisor de Reparo SQL pode analisar o SQL que não está executando adequadamente nem gerando incidentes do Support Workbench. O Supervisor tenta identificar caminhos do código de execução alternativos que foram concluídos com sucesso. Quando um ou mais caminhos alternativos em funcionamento são identificados, o Supervisor pode recomendar que um Patch de SQL resolva o problema."}
                                        , {"SQL_DIAG_ADVISOR_DATA_SOURCE_LINKS_DESC_2", "A análise de incidentes do Supervisor de Reparo SQL examina instruções SQL que falharam com erros da Oracle e geraram incidentes do Support Workbench. O Supervisor tenta descobrir um caminho de código alternativo executado sem falhas. Quando um caminho de código alternativo é encontrado, o Supervisor pode recomendar que um Patch de SQL resolva a falha e permita que o SQL seja executado com sucesso."}
                                        , {"SQL_DIAG_ADVISOR_DATA_SOURCE_LINKS_TIP",    "A exatidão do conjunto de resultados deve ser verificada pelo usuário."}

                                        , {"SQL_DIAG_VERIFY_SQL_WORKSHEET",     "Verificar usando a Planilha SQL"}

                                        , {"OPM_TITLE",                         "Controle de Plano SQL"}
                                        , {"DETAIL_PLAN_CONTROL",               "Controle de Planos"}
                                        , {"OPM_PROFILE_TAB",                   "Perfil SQL"}
                                        , {"OPM_PATCH_TAB",                     "Patch de SQL"}
                                        , {"OPM_PLN_BASELINE_TAB",              "Linha de Base do Plano SQL"}
                                        , {"OPM_ENABLE",                        "Ativar"}
                                        , {"OPM_DISABLE",                       "Desativar"}
                                        , {"OPM_DROP",                          "Eliminar"}
                                        , {"OPM_CHANGE_CATEGORY",               "Alterar Categoria"}
                                        , {"OPM_PURGE",                         "Expurgar"}
                                        , {"OPM_ACCEPT",                        "Aceitar"}
                                        , {"OPM_DECLINE",                       "Recusar"}
                                        , {"OPM_FIX",                           "Corrigir"}
                                        , {"OPM_UNFIX",                         "Cancelar a Correção"}
                                        , {"OPM_PACK",                          "Empacotar"}
                                        , {"OPM_UNPACK",                        "Desempacotar"}
                                        , {"OPM_ENABLE_AUTO_PURGE",             "Ativar Expurgação Automática"}
                                        , {"OPM_DISABLE_AUTO_PURGE",            "Desativar Expurgação Automática"}
                                        , {"OPM_NAME",                          "Nome"}
                                        , {"OPM_SQL_HANDLE",                    "SQL Handle"}
                                        , {"OPM_SQL_TEXT",                      "Texto SQL"}
                                        , {"OPM_CATEGORY",                      "Categoria"}
                                        , {"OPM_OLD_CATEGORY",                  "Categoria Antiga"}
                                        , {"OPM_STATUS",                        "Status"}
                                        , {"OPM_CREATED",                       "Criado"}
                                        , {"OPM_ACCEPTED",                      "Aceito"}
                                        , {"OPM_FIXED",                         "Corrigido"}
                                        , {"OPM_AUTO_PURGE",                    "Expurgação Automática"}
                                        , {"OPM_DETAILS",                       "Texto SQL Integral"}
                                        , {"OPM_SEARCH",                        "Pesquisar"}
                                        , {"OPM_SEARCH_NAME",                   "Texto SQL"}
                                        , {"OPM_GO",                            "Ir"}
                                        , {"OPM_SEARCH_INSTR",                  "Selecione um tipo de objeto e, opcionalmente, informe um nome de objeto para filtrar os dados exibidos no conjunto de resultados."}
                                        , {"OPM_SEARCH_TIP",                    "Por default, a pesquisa diferencia maiúscula de minúsculas. Para executar uma pesquisa exata desse tipo, utilize aspas duplas na string de consulta. Você também pode usar o símbolo '%' como caractere curinga."}
                                        , {"OPM_NOT_SELECTED",                  "Selecionar pelo menos um item da tabela para a operação ser executada."}
                                        , {"OPM_ITEMS_NOT_FOUND",               "Nenhum Item Encontrado"}
                                        , {"TABLE_NAME",                        "Nome da Tabela de teste"}
                                        , {"SCHEMA_NAME",                       "Nome do Esquema"}
                                        , {"PACK_PAGE_TITLE",                   "Empacotar/Desempacotar"}
                                        , {"PROFILE_NAME",                      "Perfil SQL"}
                                        , {"PATCH_NAME",                        "Patch de SQL"}
                                        , {"BASELINE_NAME",                     "Linha de Base do Plano SQL"}
                                        , {"PROFILE_STATUS_ENABLE",             "Status do Perfil Ativado com Sucesso."}
                                        , {"PROFILE_STATUS_DISABLE",            "Status do Perfil Desativado com Sucesso."}
                                        , {"PROFILE_PACK",                      "Perfil Empacotado com sucesso."}
                                        , {"PROFILE_UNPACK",                    "Perfil Desempacotado com sucesso."}
                                        , {"PROFILE_DROP",                      "Perfil ignorado com sucesso."}
                                        , {"PATCH_STATUS_ENABLE",               "Status de Patch Ativado com sucesso."}
                                        , {"PATCH_STATUS_DISABLE",              "Status de Patch Desativado com sucesso."}
                                        , {"PATCH_PACK",                        "Patch empacotado com sucesso."}
                                        , {"PATCH_UNPACK",                      "Patch desempacotado com sucesso."}
                                        , {"PATCH_DROP",                        "Patch ignorado com sucesso."}
                                        , {"BASELINE_STATUS_ENABLE",            "Status da Linha de Base do Plano Ativado com sucesso."}
                                        , {"BASELINE_STATUS_DISABLE",           "Status da Linha de Base do Plano Desativado com sucesso."}
                                        , {"BASELINE_PACK",                     "Linha de Base do Plano empacotada com sucesso."}
                                        , {"BASELINE_UNPACK",                   "Linha de Base do Plano Desempacotada com sucesso."}
                                        , {"BASELINE_DROP",                     "Linha de Base do Plano ignorada com sucesso."}
                                        , {"BASELINE_ACCEPT",                   "Linha de Base do Plano aceita com sucesso."}
                                        , {"BASELINE_DECLINE",                  "Linha de Base do Plano recusada com sucesso."}
                                        , {"BASELINE_FIX",                      "Linha de Base do Plano corrigida com sucesso."}
                                        , {"BASELINE_UNFIX",                    "Linha de Base do Plano não corrigida com sucesso."}
                                        , {"BASELINE_ENABLE_AUTO_PURGE",        "Expurgação automática da Linha de Base do Plano ativada com sucesso."}
                                        , {"BASELINE_DISABLE_AUTO_PURGE",       "Expurgação automática da Linha de Base do Plano desativada com sucesso."}
                                        , {"CATEGORY_CHANGE",                   "Categoria Alterada Com Sucesso."}
                                        , {"CONFIRM_MSG",                       "O item a seguir selecionado será ignorado. Deseja continuar?"}
                                        , {"CONFIRMATION",                      "Confirmação"}
                                        , {"REFRESH",                           "Atualizar"}
                                        , {"PLAN_NAME",                         "Nome"}
                                        , {"CATEGORY_TIP",                      "Informar '%' para incluir todas as Categorias"}
                                        , {"TABLE_NAME_TIP",                    "Informar o nome da tabela de teste no formato \"schema_name\".\"table_name\""}
                                        , {"TABLE_NAME_NO_DOT_MSG",             "O nome da tabela de teste não está no formato \"schema_name\".\"table_name\""}
                                        , {"TABLE_NAME_NULL_MSG",               "O nome da tabela de teste não pode ser nulo ou estar vazio"}
                                        , {"EXECUTING",                         "Executando"}
                                        , {"SETTING_HEADER",                    "Definições"}
                                        , {"CAPTURE_PLN_BSLN",                  "Capturar Linhas de Base do Plano SQL"}
                                        , {"USE_PLN_BSLN",                      "Usar Linhas de Base do Plano SQL"}
                                        , {"CONTEXT_HEADER",                    "Jobs de Linhas de Base do Plano SQL"}
                                        , {"PENDING_CONTEXT",                   "Pendente"}
                                        , {"COMPLETED_CONTEXT",                 "Concluído"}
                                        , {"EVOLVE_JOBS",                       "Jobs - Evolução"}
                                        , {"LOAD_JOBS",                         "Jobs - Carga"}
                                        , {"EVOLVE",                            "Evoluir"}
                                        , {"FIX",                               "Corrigido - Sim"}
                                        , {"UNFIX",                             "Corrigido - Não"}
                                        , {"AUTO_PURGE",                        "Expurgação Automática - Sim"}
                                        , {"NO_AUTO_PURGE",                     "Expurgação Automática - Não"}
                                        , {"ENABLED",                           "Ativado"}
                                        , {"SELECTED",                          "Selecionado"}
                                        , {"OPM_MODIFIED",                      "Última Modificação"}
                                        , {"EVOLVE_HEADER",                     "Evoluir Linhas de Base do Plano SQL"}
                                        , {"EVOLVE_PERF",                       "Verificar Desempenho"}
                                        , {"EVOLVE_TIME_LIMIT",                 "Limite de Tempo"}
                                        , {"EVOLVE_ACTION",                     "Ação"}
                                        , {"FILTER_CONDITION_TIP",              "Por default, a pesquisa retorna todos valores correspondentes em letras maiúsculas começando com a string informada. Para obter uma pesquisa exata, coloque a string de pesquisa entre aspas duplas. Você pode usar o símbolo curinga  (%, *) em uma string entre aspas duplas."}
                                        , {"MULTIPLE_PLANS_AVAILABLE",          "Vários planos foram encontrados para esta instrução SQL."}
                                        , {"LOADED_PLANS",                      "Planos Carregados"}
                                        , {"SQL_PLAN_BASELINE",                 "Linha de Base do Plano SQL"}
                                        , {"VIEW_TASK_LATER",                   "Você poderá exibir esta página somente após o job atual ou programado ser concluído."}
                                        , {"AUTO",                              "Automático"}
                                        , {"UNLIMITED",                         "Ilimitado"}
                                        , {"SPECIFY",                           "Especificar"}
                                        , {"MINS",                              "(minutos)"}
                                        , {"REPORT_N_ACCEPT",                   "Reportar e Aceitar"}
                                        , {"REPORT",                            "Reportar somente"}
                                        , {"LOAD_HEADER",                       "Carregar Linhas de Base do Plano SQL"}
                                        , {"LOAD_STS",                          "Carregar planos no Conjunto de Ajustes SQL (STS)"}
                                        , {"LOAD_CURSOR",                       "Carregar planos no cache de cursos"}
                                        , {"STS",                               "Conjunto de Ajustes SQL"}
                                        , {"SQL_ID",                            "SQL ID"}
                                        , {"PROFILE_DETAIL_HEADER",             "Detalhes do Perfil SQL"}
                                        , {"PATCH_DETAIL_HEADER",               "Detalhes do Patch de SQL"}
                                        , {"BASELINE_DETAIL_HEADER",            "Detalhes da Linha de Base do Plano SQL"}
                                        , {"PROFILE_INSTR",                     "Um Perfil SQL contém informações adicionais (estatísticas auxiliares) que ajudam o otimizador a selecionar o plano de execução perfeito de uma instrução SQL específica. "}
                                        , {"PATCH_INSTR",                       "Um Patch de SQL é gerado automaticamente para resolver um erro ou problema de desempenho de uma única instrução SQL."}
                                        , {"BASELINE_INSTR",                    "Uma Linha de Base do Plano SQL é um plano de execução que tem desempenho aceitável de uma determinada instrução SQL."}
                                        , {"SHOW_DETAILS_INSTR",                "Mostrar Detalhes do Perfil, Patch ou linha de base baseados na seleção."}
                                        , {"SHOW_DETAILS_PROFILE_INSTR",        "Mostrar Detalhes do Perfil SQL do handle SQL especificado de uma instrução SQL."}
                                        , {"SHOW_DETAILS_PATCH_INSTR",          "Mostrar Detalhes do Patch de SQL para o handle SQL especificado em uma instrução SQL."}
                                        , {"SHOW_DETAILS_BASELINE_INSTR",       "Exibir plano de execução do handle SQL especificado e o nome do plano de uma instrução SQL."}
                                        , {"PROFILE_CATEGORY_HEADER",           "Alterar Categoria do Perfil SQL"}
                                        , {"PROFILE_CATEGORY_INSTR",            "Altere a categoria do Perfil SQL selecionado. A categoria permite que vários perfis existam para a mesma instrução SQL. Permite também que uma sessão teste os perfis de forma privada (trabalhando e criando perfis em um namespace de categoria exclusivo)."}
                                        , {"PATCH_CATEGORY_HEADER",             "Alterar Categoria do Patch de SQL"}
                                        , {"PATCH_CATEGORY_INSTR",              "Altere a categoria do Patch de SQL selecionado. A categoria permite que vários patches existam para a mesma instrução SQL. Permite também que uma sessão teste os patches de forma privada (ao trabalhar com patches e criá-los em um único namespace de categoria)."}
                                        , {"PROFILE_PACK_HEADER",               "Empacotar Perfis SQL"}
                                        , {"PROFILE_PACK_INSTR",                "Empacote perfis SQL de cópias na Base de Gerenciamento SQL em uma tabela de teste para que eles possam ser exportados para outro sistema."}
                                        , {"PATCH_PACK_HEADER",                 "Empacotar Patches SQL"}
                                        , {"PATCH_PACK_INSTR",                  "Empacote patches sql de cópias da Base de Gerenciamento SQL em uma tabela de teste de forma que eles possam ser exportados para outro sistema."}
                                        , {"BASELINE_PACK_HEADER",              "Empacotar Linhas de Base do Plano SQL"}
                                        , {"BASELINE_PACK_INSTR",               "Empacote planos de linha de base de cópias da Base de Gerenciamento SQL em uma tabela de teste de forma que eles possam ser exportados para outro sistema."}
                                        , {"PROFILE_UNPACK_HEADER",             "Desempacotar Perfis SQL"}
                                        , {"PROFILE_UNPACK_INSTR",              "Desempacote perfis sql de cópias da tabela de teste para a Base de Gerenciamento SQL de forma que eles possam ser importados de outro sistema."}
                                        , {"PATCH_UNPACK_HEADER",               "Desempacotar Patches SQL"}
                                        , {"PATCH_UNPACK_INSTR",                "Desempacote patches sql de cópias da tabela de teste para a Base de Gerenciamento SQL de forma que eles possam ser importados de outro sistema."}
                                        , {"BASELINE_UNPACK_HEADER",            "Desempacotar Linhas de Base do Plano SQL"}
                                        , {"BASELINE_UNPACK_INSTR",             "Desempacote planos de linha de base de cópias da tabela de teste para a Base de Gerenciamento SQL de forma que eles possam ser importados de outro sistema."}
                                        , {"IS_NEW_STAGING_TABLE",              "É a nova tabela de teste"}
                                        , {"LOAD_INSTR",                        "Os planos podem ser carregados em massa em um Conjunto de Ajustes SQL existente ou diretamente no cache do cursor."}
                                        , {"EVOLVE_INSTR",                      "Planos que ainda não foram aceitos podem evoluir (ser verificados) para confirmar se são linhas de base de plano adequadas."}
                                        , {"LOAD_MSG",                          "O Job({0}) para carregar linhas de base do plano SQL associadas aos SQLs ou Conjuntos de Ajustes SQL selecionados foi submetido com sucesso."}
                                        , {"EVOLVE_MSG",                        "O Job({0}) para evoluir as linhas de base do plano SQL associadas às instruções SQL selecionadas foi submetido com sucesso."}
                                        , {"VALID_STS",                         "Selecione um nome válido para o Conjunto de Ajustes SQL e para o Esquema."}
                                        , {"VALID_SQL_ID",                      "Selecione um ID de SQL válido."}
                                        , {"INVALID_OPTION",                    "Selecione uma opção válida."}
                                        , {"EMPTY_NEW_CATEGORY",                "A nova Categoria informada está vazia ou não é válida."}
                                        , {"EVOLVE_NAN",                        "O Limite de Tempo informado não é um número ou está vazio. Informe um valor maior que zero."}
                                        , {"EVOLVE_GT_ZERO",                    "O valor do Limite de Tempo informado deve ser maior que zero."}
                                        , {"EMPTY_JOBNAME",                     "Informe um nome de job válido."}
                                        , {"VERIFY_PERF_TIP",                   "Selecionar sim significa que o plano não aceito será testado para confirmar que o seu desempenho é tão bom quanto o plano de linha de base atual ou melhor. Selecionar não significa que o plano não aceito será automaticamente evoluído independentemente do seu desempenho."}
                                        , {"TIME_LIMIT_TIP",                    "Especifique quanto tempo o job deve levar. Automático significa que a Oracle decidiu o tempo gasto para verificar o desempenho de um plano não aceito. Ilimitado significa que o processo de verificação será executado até a conclusão. Especificar permite definir um limite de tempo no qual o processo de verificação poderá ser executado."}
                                        , {"ACTION_TIP",                        "Deseja que o novo plano seja automaticamente aceito ou apenas um relatório sobre o resultado do processo de verificação."}
                                        , {"MAX_TABLE_ROWS_TIP",                "A tabela exibirá no máximo 2000 linhas. Use os critérios de pesquisa para obter os resultados desejados."}
                                        , {"CONFIG",                            "Configurar"}
                                        , {"PLAN_RETENTION",                    "Retenção de Plano (Semanas)"}
                                        , {"PLAN_RETENTION_TIP",                "O valor da Retenção do Plano pode estar vazio ou no intervalo entre 5 e 523"}
                                        , {"PLAN_RETENTION_NAN",                "A Retenção do Plano informada não é um número. Informe um valor no intervalo entre 5 e 523."}
                                        , {"PLAN_RETENTION_SUC",                "O período da Retenção do Plano foi configurado com sucesso."}
                                        , {"MONITORING",                        "Monitoramento de SQL"}
                                        , {"NO_MONITOR_INFO",                   "Não há informações de monitoramento disponíveis para este SQL"}
                                        , {"MANUAL_HAS_PROFILE",                "O perfil SQL \"{0}\" foi criado pelo usuário para esta recomendação e atualmente tem o status \"{1}\"."}
                                        , {"AUTO_HAS_PROFILE",                  "O perfil SQL \"{0}\" atualmente tem o status \"{1}\"."}
                                        , {"PX_MANUAL_HAS_PROFILE",             "O perfil SQL \"{0}\" foi criado pelo usuário para esta recomendação com o uso de execução paralela e atualmente tem o status \"{1}\""}
                                        , {"PX_AUTO_HAS_PROFILE",               "O perfil SQL \"{0}\" atualmente tem o status \"{1}\" para esta execução paralela."}
                                        , {"NO_PROFILE",                        "Considere a aceitação do perfil SQL recomendado."}
                                        , {"NO_PROFILE_112",                    " Não há perfil SQL no momento para esta recomendação."}
                                        , {"PX_NO_PROFILE_112",                 " A implementação desta recomendação substituirá o Perfil SQL normal por um novo Perfil SQL, habilitando a execução paralela desta instrução."}
                                        , {"REGULAR_NO_PROFILE_112",            " A implementação desta recomendação substituirá o Perfil SQL com execução paralela por um novo Perfil SQL sem execução paralela."}
                                        , {"MIGRATE_STORED_OUTLINES",           "Migrar Outlines Armazenados"}
                                        , {"MIGRATE",                           "Migrar"}
                                        , {"PREVIEW",                           "Visualizar"}
                                        , {"MIGRATE_ENTRY_TEXT",                "Migrar..."}
                                        , {"MIGRATE_PRIV_TEXT",                 "Você precisa dos privilégios ADMINISTER SQL MANAGEMENT OBJECT e ALTER ANY OUTLINE para migrar outlines armazenados."}
                                        , {"STORED_OUTLINES_INSTR_TEXT",        "Os outlines armazenados não serão suportados em uma futura versão em favor do gerenciamento do plano SQL. A Oracle recomenda que você migre seus outlines armazenados para o gerenciamento do plano SQL. O gerenciamento do plano SQL cria linhas de base do plano SQL, que oferecem o desempenho e estabilidade de SQL superior comparados com outlines armazenados."}
                                        , {"BULK_MIGRATE",                      "Migração em Massa"}
                                        , {"SEARCH_AND_MIGRATE",                "Pesquisar e Migrar"}
                                        , {"SEARCH_MIGRATE_INSTR_TEXT",         "Somente os outlines armazenados que atendem a todas as condições do filtro a seguir serão migradas. As seções com um valor vazio não serão incluídas nas condições do filtro da pesquisa."}
                                        , {"MIGRATE_ENTRY_INSTR_TEXT",          "Esta instância contém {0} outlines armazenados."}
                                        , {"BULK_MIGRATE_ALL_TEXT",             "Todos ({0} outlines armazenados, {1} categorias)"}
                                        , {"CATEGORY_OPTION_TEXT",              "{0} ({1} outlines armazenados)"}
                                        , {"CATEGORY_ALL_OPTION",               "Todas as categorias"}
                                        , {"MIGRATE_ALL_MATCHES",               "Migrar Todos os Valores Correspondentes"}
                                        , {"MIGRATE_SEARCH_PAGE_HEADER",        "Migrar Outlines Armazenados: Pesquisar"}
                                        , {"MIGRATE_CONFIRM_PAGE_HEADER",       "Migrar Outlines Armazenados: Confirmar"}
                                        , {"OUTLINE_DETAILS_PAGE_HEADER",       "Detalhes do Outline"}
                                        , {"VERSION",                           "Versão"}
                                        , {"USED",                              "Usado"}
                                        , {"FORMAT",                            "Formato"}
                                        , {"COMPATIBLE",                        "Compatível"}
                                        , {"SIGNATURE",                         "Assinatura"}
                                        , {"MIGRATE_CONFIRM_TIP_1",             "Depois de migrados, os outlines armazenados podem ser eliminados para economizar espaço do banco de dados. Consulte a documentação para obter detalhes."}
                                        , {"MIGRATE_CONFIRM_TIP_2",             "Após a migração, a linha de base do plano SQL é ativada e aceita."}
                                        , {"NO_STORED_OUTLINES",                "Não há outlines armazenados."}
                                        , {"PREVIEW_TABLE_INSTR_TEXT",          "A tabela mostra uma amostra dos outlines armazenados que serão migrados."}
                                        , {"MIGRATE_CONFIRM_INSTR_TEXT",        "Um total de {0} outlines armazenados será migrado."}
                                        , {"MIGRATE_REPORT_PAGE_HEADER",        "Migrar Outlines Armazenados: Relatório"}
                                        , {"MIGRATE_OUTLINE_SUBMITTED",         "Job de migração {0} programado com sucesso."}
                                        , {"OUTLINES_MIGRATED_SUCCESSFULLY",    "Outlines armazenados migrados com sucesso"}
                                        , {"FORMAT_SQL_IN_HTML",                 "Formatar SQL em HTML"}

                                        , {"SRT_COL_OTHER_STATISTICS",          "Outras Estatísticas"}
                                        , {"RST_COL_ALTERNATIVE",               "Planos Alternativos"}
                                        , {"LAST_SEEN",                         "Último Visto"}
                                        , {"ORIGIN",                            "Origem"}
                                        , {"NOTE",                              "Observação"}
                                        , {"PLAN_DETAILS",                      "Detalhes de plano"}
                                        , {"PX_DETAILS",                        "Detalhes da Execução Paralela"}
                                        , {"PX_INSTR_TEXT",                     "Os dados a seguir mostram alguns exemplos de estatística para este SQL da semana passada e valores semanais projetados quando a execução paralela é ativada."}
                                        , {"CREATE_PLN_BSLN",                   "Criar Linha de Base do Plano SQL"}
                                        , {"PAST_WEEK",                         "Exemplos de estatísticas da semana passada deste SQL"}
                                        , {"PROJ_STATS",                        "Estatísticas projetadas com Execução Paralela"}
                                        , {"ALTERNATIVE_PLAN_PAGE_HEADER",      "A tabela a seguir lista esses planos classificados por tempo médio decorrido. Use o botão\"selecionar\" para escolher o plano desejado. Consulte as seções abaixo para obter informações detalhadas sobre cada plano."}
                                        , {"EXEC_CURSOR_CACHE",                 "As estatísticas de execução do cache do cursor mostram um tempo médio decorrido de {0}s para o plano recomendado, em comparação a {1}s para o plano original."}
                                        , {"EXEC_AWR",                          "As estatísticas de execução do AWR mostram um tempo médio decorrido de {0}s para o plano recomendado, em comparação a {1}s para o plano original."}
                                        , {"EXEC_SPA",                          "As estatísticas de execução do teste de SPA anterior mostram um tempo médio decorrido de {0}s para o plano recomendado, em comparação a {1}s para o plano original."}
                                        , {"EXEC_STS",                          "As estatísticas de execução de um Conjunto de Ajustes SQL mostram um tempo médio decorrido de {0}s para o plano recomendado, em comparação a {1}s para o plano original."}
                                        , {"EXEC_PLAN_MSG_1",                   "As estatísticas mostradas são a média das próximas execuções."}
                                        , {"EXEC_PLAN_MSG_2",                   "O plano corresponde ao plano original."}
                                        , {"EXEC_PLAN_MSG_3",                   "Não foi possível reproduzir este plano devido a um problema desconhecido."}
                                        , {"EXEC_PLAN_MSG_4",                   "Não foi possível reproduzir este plano porque não foram encontrados os objetos({0})."}
                                        , {"NEW_ALT_PLN",                       "Novo Plano Alternativo"}
                                        , {"NEW_EXPLAIN_PLAN_WITH_ALTERNATIVE", "Novo Plano de Explicação para Plano Alternativo"}
                                        , {"NOT_REPRODUCIBLE",                  "Não Pode Ser Reproduzido"}
                                        , {"DOP",                               "Grau de Paralelismo"}
                                        , {"RESP_TIME_IMPROVE",                 "Melhoria do tempo de resposta(%)"}
                                        , {"RES_CONSUMP_OVERHEAD",              "Overhead de Consumo de Recurso(%)"}
                                        , {"NO_EXECUTIONS",                     "Número de execuções"}
                                        , {"PCT_TOTAL_ACTIVITY",                "Percentual de atividade da memória"}
                                        , {"PCT_SAMPLES_ACTIVE_SESSIONS",       "Percentual de amostras com nº de Sessões Ativas > 2*CPU"}
                                        , {"WEEK_DB_TIME",                      "Tempo do BD Semanal (seg)"}
                                        , {"EXPLAIN_PLAN_HEADER",               "Plano de Explicação para Valor de Hash do Plano:{0}"}
                                        , {"TUNING_TASK",                       "Tarefa de Ajuste SQL:"}
                                        , {"ITEM",                              "Item"}
                                        , {"NA",                                "N/A"}
                                        , {"NO_STATS",                          "Nenhuma informação de estatística disponível para esta recomendação."}

                                        , {"GENERAL_SQL_EXCEPTION",             "Foi encontrado um erro ao executar uma instrução SQL."}
                                        , {"INSUFFICIENT_PRIV",                 "O usuário que efetuou log-in pode não ter privilégios suficientes."}
                                        , {"NOT_A_NUMBER",                      "O valor especificado não é um Número."}
                                        , {"ERROR_CLOB",                        "Erro ao ler os dados de clob."}

  };



}
