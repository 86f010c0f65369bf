/*
 * Supplies the Brazilian Portuguese text for the workload replay screens: titles, step names,
 * prompts, buttons, table headers, error messages and help text. It does this as a Java resource
 * bundle whose whole content is a single static table of key and text pairs. Callers never read
 * the table directly; they ask the bundle for a key, and the standard ResourceBundle machinery
 * calls getContents, indexes the pairs and returns the matching text. Some texts hold numbered
 * placeholders such as {0} and {1}, which are filled in with values like a workload or database
 * name before display.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name, the base name followed by the pt_BR
 * locale suffix, so renaming it or moving it to another package stops it from being found. The
 * class must stay public and keep its implicit no-argument constructor, because getBundle creates
 * the instance itself. A key that is not in the table is looked up in whatever parent bundle
 * getBundle has chained behind this one. If no bundle in the chain has the key, the lookup throws
 * MissingResourceException.
 */
public class ReplayMsg_pt_BR extends ListResourceBundle
{

    // INTERNATIONALIZATION MESSAGES
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself, so every call hands back the same array.
        // ListResourceBundle reads it once, on the first key lookup, and builds its own
        // key-to-text index from it. Entries changed after that first lookup are not seen by that
        // bundle instance. A null key or null value anywhere in the table makes that first
        // indexing step throw NullPointerException, so each row must hold two non-null entries.
        return contents;
    }
    /**
     * Each row is a two-element pair of key, then translated text; the comment lines only group
     * related keys. Keys must match the ones the rest of the program asks for, letter for letter.
     * They must also be unique: if a key appears twice, the later row replaces the earlier one. A
     * long text split across lines with + is still a single value. Placeholder numbers can appear
     * out of order within a text, as in REPLAY_DIVERGING_STATEMENT_TITLE, which shows {2} before
     * {1}. Each number must keep the meaning that the calling code assigns to that argument
     * position.
     */
    static final Object[][] contents =
    {


        //      TITLEs
        {"TITLE_SUMMARY", "Repetir Carga de Trabalho"},
        {"TITLE_PREREQUISITES", "Repetir Carga de Trabalho: Pré-requisitos"},
        {"TITLE_INITIAL_OPTIONS", "Repetir Carga de Trabalho: Inicializar Opções"},
        {"TITLE_CUSTOMIZE_OPTIONS", "Repetir Carga de Trabalho: Personalizar Opções"},
        {"TITLE_PREPARE_CLIENTS", "Repetir Carga de Trabalho: Preparar Clientes para Repetição"},
        {"TITLE_WAIT_CLIENTS", "Repetir Carga de Trabalho: Aguardar Conexões do Cliente"},
        {"TITLE_REVIEW", "Repetir Carga de Trabalho: Verificar"},
        {"TITLE_VIEW_CAPTURE_DETAILS", "Exibir Captura da Carga de Trabalho: {0}"},
        {"TITLE_VIEW_REPLAY_DETAILS", "Exibir Repetição da Carga de Trabalho: {0}"},
        {"TITLE_EXTERNAL_INTERACTION", "Repetir Carga de Trabalho: Referências aos Sistemas Externos"},
        {"TITLE_SELECT_SCHEMA", "Selecionar Esquema"},
        {"TITLE_REPLAY_DIVERGENCE_DETAILS", "Chamadas Divergentes Durante a Repetição: {0}"},


        //      TRAIN_LINK
        {"TRAIN_LINK_INITIAL_OPTIONS", "Inicializar Opções"},
        {"TRAIN_LINK_CUSTOMIZE_OPTIONS", "Opções de Personalização"},
        {"TRAIN_LINK_PREPARE_CLIENTS", "Preparar os Clientes de Repetição"},
        {"TRAIN_LINK_WAIT_CLIENTS", "Aguardar as Conexões do Cliente"},
        {"TRAIN_LINK_REVIEW", "Verificar"},
        {"SET_UP_REPLAY", "Configurar Repetição"},
        {"IDENTIFY_SOURCE", "Identificar Origem"},
        {"PREVIOUS_REPLAY", "Repetição Anterior"},

        //     PROMPT
        {"PROMPT_INITIAL_OPTIONS", "Escolher as opções de repetição iniciais."},
        {"PROMPT_REPLAY_INFO_CONNECTIONS", "Os Clientes de Repetição devem estabelecer conexões com o banco de dados de repetição. Especifique detalhes de " +
                                           "conexões com o banco de dados de repetição usando um descritor de conexões simples ou o nome do serviço de rede. " +
                                           "Você pode também mapear todos os descritores de conexões capturados para um descritor ou nome do serviço de rede separado do banco de dados de repetição."},
        {"CONNECT_TO_REPLAY_DATABASE", "As conexões devem apontar para o banco de dados de repetição para que repetição seja bem-sucedida."},
        {"CONNECT_USING_SERVICE_NAME", "Use um único nome de serviço de rede TNS para todas as conexões de clientes."},
        {"CONNECT_USING_SINGLE_DESCRIPTOR", "Use um único descritor de conexão para todas as conexões de clientes."},
        {"CONNECT_USING_SEPARATE_DESCRIPTOR", "Use um descritor de conexões ou nome do serviço de rede separado para cada descritor de conexões do cliente capturado " +
                                              "na carga de trabalho."},
        {"RESOLVE_SERVICE_NAME", "Todos os Clientes de Repetição devem poder resolver o nome do serviço de rede (por exemplo, por meio de um arquivo tnsnames.ora local)."},
        {"NET_SERVICE_NAME", "Nome do Serviço de Rede"},
        {"CONNECT_DESCRIPTOR", "Descritor de Conexão"},
        {"PROMPT_REPLAY_INFO_PARAMETERS", "Alguns parâmetros de repetição podem ser modificados para alterar o comportamento da repetição."},


        //     TEXT
        {"TEXT_DEFAULT_INITIAL_OPTIONS", "Use as opções de repetição default."},
        {"TEXT_PREVIOUS_INITIAL_OPTIONS", "Use as opções de repetição de uma repetição anterior"},
        {"DEFAULT_REPLAY_NAME_PREFIX", "REPLAY"},
        {"INFO_REPLAY_NAME", "O nome da repetição é usado para identificar a repetição"},
        {"TEST_CONNECTIONS", "Testar Conexões"},
        {"TEST_CONNECTION", "Conexão de Teste"},
        {"PROMPT_CLIENTS_SETUP", "O Cliente de Repetição é um programa de vários threads (um executável chamado wrc) onde cada thread "+
                                 "envia uma carga de trabalho da sessão capturada. Este programa está disponível como parte do Oracle Client "+
                                 "padrão, assim como o Oracle Instant Client."},
        {"PROMPT_CLIENTS_START", "Quando estiver pronto para iniciar os Clientes de Repetição, continue na próxima etapa e, em seguida, inicie-os."},
        {"PROMPT_CLIENTS_START_NOW", "O banco de dados está aguardando as conexões dos Clientes de Repetição. Inicie os Clientes agora."},
        {"PROMPT_CLIENTS_PROCEED", "Depois que todos os Clientes de Repetição forem conectados, continue na próxima etapa para continuar a configuração de repetição."},
        {"PROMPT_CLIENTS_WAITING", "O banco de dados está aguardando as conexões dos Clientes de Repetição."},
        {"PROMPT_CLIENTS_CONTINUE", "Pelo menos um Cliente de Repetição está conectado. Você deve iniciar mais conexões ou continuar a próxima etapa."},
        {"PROMPT_REVIEW", "A carga de trabalho {0} será repetida no banco de dados \"{1}\"."},
        {"CLIENT_CONNECTIONS", "Conexões do Cliente"},
        {"CONNECTED_REPLAY_CLIENTS", "Clientes de Repetição Conectados"},
        {"PROMPT_CLOCK_RESET_TIME", "Horário para redefinir o relógio: {0}."},
        {"PROMPT_CLOCK_RESET", "É recomendável que o horário do sistema na plataforma do host do banco de dados seja alterado " +
                               "para um valor próximo do horário de início da captura. Isso deve ser feito antes do início da repetição. " +
                               "Caso isso não seja feito, podem ser apresentados dados inválidos definidos para a carga de trabalho repetida, " +
                               "causando assim divergência de dados. Os exemplos incluem instruções que usam as funções SYSDATE e " +
                               "SYSTIMESTAMP. A redefinição do horário também minimizará inconsistências de programação de job " +
                               "entre a repetição e a captura."},

        //     BUTTON
        {"REPLAY_HISTORY", "Histórico de Repetição"},
        {"STOP_REPLAY", "Interromper Repetição"},
        {"SURE_STOP_REPLAY", "Tem certeza de que deseja interromper a repetição atual?"},


        //     ERROR
        {"PREVIOUS_REPLAY_NOT_FOUND", "Repetição anterior não encontrada."},


        //     USER NAVIGATION
        {"PROMPT_PREREQUISITES", "Os itens a seguir devem ser concluídos antes de configurar uma repetição:"},
        {"RESTORE_DATABASE", "Restaurar Banco de Dados"},
        {"PROMPT_RESTORE_DATABASE", "Restaure o banco de dados de repetição para corresponder ao banco de dados de captura no início da captura da carga de trabalho. " +
                                    "Uma repetição de carga de trabalho bem-sucedida depende de transações de aplicação acessarem dados da aplicação idênticos aos do sistema de captura. " +
                                    "As formas comuns de restaurar o estado de dados da aplicação incluem recuperação periódica, flashback e importação/exportação."},
        {"PERFORM_SYSTEM_CHANGES", "Realizar Alterações no Sistema"},
        {"PROMPT_PERFORM_SYSTEM_CHANGES", "Você deve fazer qualquer alteração desejada no sistema de repetição, incluindo qualquer upgrade do banco de dados " +
                                          "ou do sistema, antes da repetição. A finalidade principal da Repetição do Banco de Dados é testar o efeito das " +
                                          "alterações do sistema em uma carga de trabalho real da aplicação capturada. Portanto, as alterações feitas, " +
                                          "juntamente com a carga de trabalho capturada, definem o teste que você está conduzindo."},
        {"RESOLVE_EXTERNAL_REFERENCES", "Resolver Referências aos Sistemas Externos"},
        {"PROMPT_RESOLVE_EXTERNAL_REFERENCES", "Uma carga de trabalho capturada pode conter referências aos sistemas externos que podem " +
                                               "somente ser significativas no ambiente de captura. Por exemplo, os links de bancos de dados " +
                                               "em um ambiente de produção capturada podem fazer referência a bancos de dados de produção " +
                                               "externa que não devem ser referenciados durante a repetição. Nesse caso, você deve " +
                                               "modificar qualquer referência externa que possa prejudicar o ambiente de produção durante a repetição."},
        {"SET_UP_REPLAY_CLIENTS", "Configurar Clientes da Repetição"},
        {"PROMPT_SET_UP_REPLAY_CLIENTS", "O Cliente de Repetição é um programa de vários threads (um executável chamado wrc) onde " +
                                         "cada thread envia uma carga de trabalho da sessão capturada. Esse programa está disponível " +
                                         "como parte do Oracle Client padrão, assim como o Oracle Instant Client. " +
                                         "Você deve instalar um ou mais Clientes de Repetição preferencialmente em sistema diferentes do host do banco de dados. " +
                                         "Além disso, cada Cliente de Repetição deve poder acessar o diretório que mantém a carga de trabalho pré-processada."},
        {"DOCUMENTATION_REPLAY_CLIENT", "Consulte o Oracle Real Application Testing User's Guide para obter informações sobre como configurar " +
                                        "e iniciar os Clientes de Repetição."},
        {"ATTENTION_ISOLATED_ENVIRONMENT", "ATENÇÃO: A repetição deve ser realizada em um ambiente de teste COMPLETAMENTE ISOLADO"},
        {"PROMPT_ISOLATED_ENVIRONMENT", "Uma carga de trabalho capturada pode conter referências aos sistemas externos que podem " +
                                        "somente ser significativas no ambiente de captura. A repetição da carga de trabalho com " +
                                        "referências não resolvidas aos sistemas externos pode causar problemas inesperados no ambiente de produção."},
        {"WARNING_ISOLATED_ENVIRONMENT", "Você deve executar uma repetição em um ambiente de teste COMPLETAMENTE ISOLADO que pode incluir hosts, " +
                                         "redes, servidores de e-mail, sistemas de armazenamento e outros dispositivos. Certifique-se de que todas " +
                                         "as referências aos sistemas externos tenham sido resolvidas no ambiente de repetição, de forma que a repetição " +
                                         "de uma carga de trabalho não cause danos ao ambiente de produção."},
        {"PROMPT_EXTERNAL_INTERACTION", "As referências aos sistemas externos podem causar problemas durante a repetição."},
        {"PROMPT_EXTERNAL_INTERACTION_VERIFY", "Use os links abaixo para verificar as referências potenciais para os sistemas externos " +
                                               "e modificar aquelas que são inválidas."},
        {"PROMPT_MORE_EXTERNAL_INTERACTIONS", "Pode haver mais referências aos sistemas externos que as encontradas através dos links acima."},
        {"PROMPT_LINK_OUTSIDE", "Este link o conduz para fora do processo de Repetição do Banco de Dados."},
        {"PROMPT_PREPROCESSED_WORKLOAD", "A carga de trabalho capturada deve ser pré-processada e copiada para o sistema de repetição. " +
                                         "Um objeto do diretório com carga de trabalho copiada deve existir no sistema de repetição."},
        {"PROMPT_REPLAY_ACTIVE", "O sistema está repetindo a carga de trabalho no momento. Somente uma repetição pode estar ativa a qualquer momento."},


        //     TABLE HEADER
        {"PREPARE_TIME", "Tempo de Preparação"},
        {"CLIENTS", "Clientes"},
        {"CLIENTS_FINISHED", "Clientes Concluídos"},
        {"NETWORK_TIME", "Hora da Rede (hh:mm:ss)"},
        {"THINK_TIME", "Hora do Andamento da Operação (hh:mm:ss)"},
        {"SESSION_FAILURES", "Falhas da Sessão Detectadas Durante a Repetição"},
        {"CAPTURE_ERRORS_NOT_IN_REPLAY", "Erros Não Mais Vistos Durante a Repetição"},
        {"CAPTURE_ERRORS_MUTATED_IN_REPLAY", "Erros Modificados Durante a Repetição"},
        {"REPLAY_ERRORS_NOT_IN_CAPTURE", "Novos Erros Detectados Durante a Repetição"},
        {"SELECT_DIVERGENCE", "SELECTs com Diferente Número de Linhas Extraídas."},
        {"DML_DIVERGENCE", "DMLs com Diferente Número de Linhas Modificadas"},
        {"ERROR_DIVERGENCE_SECTION", "Divergência de Erro:"},
        {"DATA_DIVERGENCE_SECTION", "Divergência de Dados:"},
        {"SESSION_FAILURE", "Falha da Sessão Detectadas Durante a Repetição"},
        {"CAPTURE_ERROR_NOT_IN_REPLAY", "Erro Não Mais Visto Durante a Repetição"},
        {"CAPTURE_ERROR_MUTATED_IN_REPLAY", "Erro Modificado Durante a Repetição"},
        {"REPLAY_ERROR_NOT_IN_CAPTURE", "Novo Erro Detectado Durante a Repetição"},
        {"SELECT_DATA_DIVERGENCE", "SELECT com Diferente Número de Linhas Extraídas."},
        {"DML_DATA_DIVERGENCE", "DMs com Diferente Número de Linhas Modificadas"},
        {"COMPARISON", "Comparação"},
        {"DIVERGENCE", "Divergência"},


        //     title/text
        {"NO_PREVIOUS_STEP", "Retornar à etapa anterior não é permitido porque o sistema está aguardando resposta das conexões do Cliente de Repetição."},
        {"REPLAY_ERROR_CODE", "Repetir Código de Erro"},
        {"REPLAY_ERROR_MESSAGE", "Repetir Mensagem de Erro"},


        //     ADDITIONAL MESSAGES
        {"TIP_WAIT_CLIENT", "Esta operação pode demorar para ser concluída. Se você fechar esta janela do browser ou navegar até uma " +
                            "página diferente, seu local no processo de repetição não será salvo."},
        {"REPLAY_STARTED", "A repetição da carga de trabalho foi iniciada."},
        {"REPLAY_CONTINUE", "A repetição da carga de trabalho continuará, mesmo se esta janela estiver fechada."},
        {"ASSESSING_REPLAY", "Avaliando a Repetição"},
        {"ELAPSED_TIME_CHART_OVERVIEW", "O gráfico de Comparação do Tempo Decorrido mostra quanto tempo a carga de trabalho repetida levou para " +
                                        "realizar a mesma quantidade de trabalho que foi capturada."},
        {"ELAPSED_TIME_CHART_EXPLAINED", "Quando a barra de Repetição for menor que a barra de Captura, o ambiente de repetição estará processando a carga de trabalho com mais rapidez que o ambiente de captura."},
        {"USER_CALL_CHART_OVERVIEW", "O gráfico Andamento da Chamada do Usuário mostra quanto tempo a carga de trabalho repetida levou " +
                                     "para realizar a mesma quantidade de trabalho que foi capturada no decorrer do tempo."},
        {"USER_CALL_CHART_EXPLAINED", "Quando a linha de Repetição estiver acima ou à esquerda da linha de Captura, o ambiente de repetição estará processando a carga de trabalho com mais rapidez que o ambiente de captura."},
        {"DIVERGENCE_TABLE_EXPLAINED", "A tabela de divergências fornece informações sobre os dados e as discrepâncias de erros entre os ambientes de repetição e captura, que podem ser usados como uma medida da qualidade da repetição."},
        {"REPLAY_OPTION_SYNCHRONIZATION", "Este parâmetro determina se a sincronização será usada durante a repetição da carga de trabalho. Se este parâmetro for definido como VERDADEIRO, a ordem de COMMIT da carga de trabalho capturada será preservada durante a repetição e todas as solicitações de repetição serão executadas somente após todas as ações de COMMIT dependentes serem concluídas. O valor default é VERDADEIRO."},
        {"REPLAY_OPTION_SYNCHRONIZATION_11_2", "Este parâmetro determina que tipo de sincronização será usada durante a repetição da carga de trabalho. Se este parâmetro for definido como SCN, a ordem de COMMIT da carga de trabalho capturada será preservada globalmente durante a repetição e todas as solicitações repetidas serão executadas somente após todas as ações de COMMIT com tempo de captura SCN inferior forem concluídas.  " + "Se este parâmetro for definido para OBJECT_ID, um método mais refinado de sincronização será usado, método este que é baseado em valores SCN de tempo de captura e em objetos de banco de dados, a fim de calcular as dependências existentes nas chamadas repetidas. O valor default é SCN."},
        {"REPLAY_OPTION_CONNECT_TIME_SCALE", "Este parâmetro mede o tempo decorrido de quando a captura da carga de trabalho começou para quando a sessão se conecta ao valor especificado e é interpretada como um valor %. O parâmetro controla a taxa de log-on na atividade durante a repetição. O valor default é 100."},
        {"REPLAY_OPTION_THINK_TIME_SCALE", "Este parâmetro mede o tempo decorrido entre duas chamadas de usuários sucessivas da mesma sessão e é interpretado como um valor %. O parâmetro controla a taxa de solicitação de repetição. A definição deste parâmetro para 0 enviará chamadas de usuários ao banco de dados o mais rápido possível durante a repetição. O valor default é 100."},
        {"REPLAY_OPTION_THINK_TIME_AUTO_CORRECT", "Este parâmetro reduz o tempo de duração se a repetição da carga de trabalho for mais lenta que a captura, em uma tentativa de manter a taxa de solicitação capturada. Se este parâmetro for definido como TRUE, o sistema corrigirá o tempo de duração ( baseado no parâmetro think_time_scale) entre chamadas quando as chamadas de usuários levarem mais tempo para serem concluídas durante a repetição do que durante a captura. O valor default é TRUE."},

        //     MORE TEXT
        {"REPLAY_CLIENT_RESOURCE_ALERT", "Um Cliente de Repetição não pode emitir a carga de trabalho capturada na taxa exigida."},


        //      Diverging Calls
        {"REPLAY_DIVERGENCE_DETAILS_EXPLAINED", "Exiba o conjunto mais relevante de chamadas repetidas que divergiram da captura filtrando todas exceto aquelas de interesse. Um grande número de chamadas pode ser relevante. Se for o caso, considere a hipótese de agrupá-las por um valor de atributo que tenham em comum."},
        {"REPLAY_DIVERGENCE_CONDITIONS_HIDESHOW", "Condições para Exibir Chamadas Divergentes"},
        {"REPLAY_DIVERGENCE_FILTER_HEADER", "Condições para Filtrar Chamadas Divergentes"},
        {"REPLAY_DIVERGENCE_FILTER_EXPLAINED", "Somente as chamadas que cumpram todas as condições a seguir serão exibidas entre os resultados. As condições com valores vazios não contribuirão para a filtragem."},
        {"REPLAY_DIVERGENCE_ALL_CALLS_FILTERED", "Não há correspondência de chamadas divergentes"},
        {"SESSION_FAILURE_DETAIL", "Falha na Sessão"},
        {"EXPECTED_ERROR_DETAIL", "Número de Erro Esperado: {0}"},
        {"NO_EXPECTED_ERROR_DETAIL", "Nenhum Erro Esperado"},
        {"SELECT_DIVERGENCE_DETAIL", "Linhas Retornadas Esperadas por SELECT: {0}"},
        {"DML_DIVERGENCE_DETAIL", "Linhas Modificadas Esperadas por DML: {0}"},
        {"REPLAY_DIVERGENCE_GROUPBY_HEADER", "Agrupamento de Chamadas Filtradas"},
        {"REPLAY_DIVERGENCE_GROUPBY_EXPLAINED", "Resumir as chamadas filtradas exibidas pelo filtro com o uso de um dos seguintes agrupamentos."},
        {"REPLAY_DIVERGENCE_TYPE", "Tipo de Divergência"},
        {"REPLAY_DIVERGENCE_DETAILS", "Detalhes da Divergência"},
        {"REPLAY_DIVERGENCE_TYPE_TIP", "Selecione a opção em branco para evitar filtrar por tipo."},
        {"REPLAY_DIVERGENCE_GROUPBY_ATTRIBUTE", "Atributo de Agrupamento"},
        {"REPLAY_DIVERGENCE_GROUPBY_ATTRIBUTE_TIP", "O agrupamento em atributos filtrados será ignorado."},
        {"REPLAY_DIVERGENCE_GROUPBY_NONE", "Nenhum"},
        {"REPLAY_DIVERGENCE_ATTR_ERROR_OBSERVED", "Erro Detectado"},
        {"REPLAY_DIVERGENCE_FILTER_ERROR_OBSERVED_TIP", "Informe um número de erro (ex.: 1401)."},
        {"REPLAY_DIVERGENCE_ATTR_ROWS_OBSERVED", "Linhas Observadas"},
        {"REPLAY_DIVERGENCE_ATTR_SQL_ID", "SQL ID"},
        {"REPLAY_DIVERGENCE_ATTR_SESSION", "Sessão"},
        {"REPLAY_DIVERGENCE_ATTR_SERVICE", "Serviço"},
        {"REPLAY_DIVERGENCE_ATTR_MODULE", "Módulo"},
        {"REPLAY_DIVERGENCE_ATTR_ACTION", "Ação"},
        {"REPLAY_DIVERGENCE_ATTR_TIMESTAMP", "Timestamp"},
        {"REPLAY_DIVERGENCE_PROMPT_SESSION", "Sessão (ID:Número de Série)"},
        {"FETCH_DIVERGING_CALLS", "Extrair Chamadas Divergentes"},
        {"DIVERGING_CALLS_HEADER", "Chamadas Divergentes"},
        {"REPLAY_GROUPED_DIVERGENCE_TABLE_EXPLAINED", "Veja abaixo a tabela agrupada de chamadas divergentes que corresponde às condições de filtro específicas. Cada linha representa um grupo com um valor comum para esse atributo. Expanda a linha da tabela para ver as chamadas individuais no grupo."},
        {"REPLAY_DIVERGING_CALLS_TABLE_EXPLAINED", "Veja abaixo a tabela de chamadas divergentes que corresponde às condições de filtro especificadas."},
        {"REPLAY_DIVERGING_CALL_DRILLDOWN_TIP", "O link do ID SQL para chamadas individuais permite o drill-down para ver o texto SQL da chamada e as variáveis vinculadas. Esse link é desativado quando os detalhes da chamada ainda não foram carregados no servidor. Clique no botão 'Carregar Chamadas Visíveis' para carregar os detalhes da chamada para cada chamada atualmente exibida."},
        {"NUMBER_OF_DIVERGING_CALLS_COLUMN_NAME", "Número de Chamadas Divergentes"},
        {"CALLS_WITH_ERRORS_COLUMN_NAME", "Número de Erros"},
        {"DISTINCT_SESSIONS_COLUMN_NAME", "Número de Sessões Distintas"},
        {"DISTINCT_ERRORS_COLUMN_NAME", "Número de Erros Distintos"},
        {"DML_DIVERGENCE_MAGNITUDE_COLUMN_NAME", "Magnitude Média da Divergência DML"},
        {"QUERY_DIVERGENCE_MAGNITUDE_COLUMN_NAME", "Magnitude Média da Divergência da Fila"},
        {"FIRST_ERROR_COLUMN_NAME", "Primeiro Timestamp de Erro"},
        {"LAST_ERROR_COLUMN_NAME", "Último Timestamp de Erro"},
        {"ERROR_MESSAGE_COLUMN_NAME", "Mensagem de Erro"},
        {"THREAD_FAILURE_COLUMN_NAME", "Concluído Sem Falhas"},
        {"THREAD_FAILED_DURING_REPLAY", "Falha da Sessão Durante a Repetição"},
        {"THREAD_COMPLETED_REPLAY", "A Sessão Concluiu a Repetição Sem Falhas"},
        {"DIVERGING_CALLS_IN_GROUP_SUMMARY", "Chamadas Divergentes com {0}: {1}"},
        {"LOAD_VISIBLE_DIVERGING_CALLS", "Carregar Chamadas Visíveis"},

        //      Diverging Statement
        {"REPLAY_DIVERGING_STATEMENT_TITLE", "Repetir \"{0}\" Instrução Divergente (Contagem de Chamadas: {2}, Id do Fluxo: {1})"},
        {"REPLAY_DIVERGING_STATEMENT_PAGETITLE", "Repetir a Instrução Divergente\"{0}\""},
        {"REPLAY_DIVERGING_STATEMENT_HEADER_CALL_ATTRIBUTES", "Atributos de Chamada"},
        {"REPLAY_DIVERGING_STATEMENT_HEADER_SQL_STATEMENT_TEXT", "Texto da Instrução SQL"},
        {"REPLAY_DIVERGING_STATEMENT_HEADER_SQL_BIND_VARIABLES", "Variáveis de Bind SQL"},
        {"REPLAY_DIVERGENCE_NO_ERROR", "Não há erro"},
        {"ERROR_PARSING_GET_DIVERGING_STATEMENT", "A saída XML de dbms_workload_replay.get_diverging_statement não pode sofrer parse. Não é possível fornecer informações sobre variáveis de bind. Procure o XML formado incorretamente no arquivo de log."},
        {"EXECUTION_ITERATION", "Iteração de Execução"},
        {"EXECUTION_ITERATION_OVERFLOW", "Esta página mostra somente as variáveis de bind para um número limitado de iterações de execução."},


        //      External Interaction
        {"WARNING_RESOLVE_EXTERNAL_REFERENCES", "A repetição de uma carga de trabalho com referências ao sistema externo não resolvidas pode afetar seu ambiente de produção."},
        {"LINK_CAPTURED_REFERENCES", "Veja as possíveis referências a serem resolvidas."},
        {"PROMPT_EXTERNAL_INTERACTION_CONNECTIONS", "Você será solicitado a remapear as conexões encontradas no sistema de captura para os valores apropriados no sistema de repetição durante a configuração da repetição."},
        {"PROMPT_EXTERNAL_INTERACTION_DATABASE_LINKS", "Certifique-se de que todos os links de bancos de dados sejam válidos no sistema de repetição."},
        {"PROMPT_EXTERNAL_INTERACTION_DIRECTORY_OBJECTS", "Certifique-se de que todos os objetos de diretório definidos sejam válidos no sistema de repetição."},
        {"LINK_DATABASE_LINKS", "Veja os Links de Bancos de Dados."},
        {"LINK_DIRECTORY_OBJECTS", "Veja os Objetos de Diretórios."},


        //     Name & Description
        {"PROMPT_REPLAY_NAME", "Especifique um nome e comentário da repetição"},


        //     QUALITY TABLE HEADER
        {"PREPARE_DATE", "Data de Preparação"},
        {"ELAPSED_TIME_DIFF", "Diferença do Tempo Decorrido"},
        {"NEW_ERRORS", "Novos Erros"},
        {"MUTATED_ERRORS", "Erros Modificados"},
        {"QUERY_ROWS_FETCHED", "Linhas de Consulta Extraídas"},
        {"DML_ROWS_MODIFIED", "Linhas DML Modificadas"},


        //     QUALITY TABLE HEADER
        {"NEW_REPLAY_ERRORS", "Novos Erros de Repetição"},
        {"MUTATED_CAPTURE_ERRORS", "Erros de Captura Modificados"},
        {"FIXED_CAPTURE_ERRORS", "Erros de Captura Corrigidos"},
        {"UNREPLAYED_CAPTURE_ERRORS", "Erros de Captura Não Repetidos"},
        {"ERROR_RATE", "Taxa de Erro"},


        //     USER NAVIGATION
        {"CAPTURE_ERRORS_NOT_REPLAYED", "Erros Não Repetidos"},
        {"SESSION_DIVERGENCE", "Divergência de Sessão"},
        {"ERROR_DIVERGENCE", "Divergência de Erro"},
        {"DATA_DIVERGENCE", "Divergência de Dados"},
        {"HOW_IS_THE_REPLAY", "Como a Repetição Está Indo?"},
        {"REPLAY_PERFORMANCE", "Desempenho da Repetição"},
        {"INITIAL_OPTIONS", "Opções Iniciais"}
    }; //end of contents
} //end of ReplayMsg_pt_BR
