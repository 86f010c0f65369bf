/*
 * Supplies Brazilian Portuguese display text for the pages that manage Oracle Text indexes,
 * covering create and edit, home and status, optimize, rebuild, sync, logs, errors, view
 * statistics and query statistics. The class holds one static table of key and text pairs, and
 * getContents hands that table to ListResourceBundle. ListResourceBundle reads the table on the
 * first lookup and then answers getString or getObject calls by exact key. If a key is missing
 * here, the lookup falls through to the parent bundle for a less specific locale, if one exists.
 */
package oracle.sysman.db.rsc.txt;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by name when the base name is
 * oracle.sysman.db.rsc.txt.TextMsg and the locale is pt_BR. The package, the base name and the
 * _pt_BR suffix must therefore stay exactly as they are, or lookups for Brazilian Portuguese will
 * skip this class. Its parent chain is a TextMsg_pt class, if one exists, and then the TextMsg
 * base class. Those parents only supply keys that this table does not define.
 */
public class TextMsg_pt_BR extends ListResourceBundle {
/**
 * ListResourceBundle calls this method when it first builds its lookup and keeps the pairs it
 * reads from the result. In each row of the returned array, the first element is the String key
 * and the second is the value that a call with that key returns. No new array is built here, so
 * every call gets the same static table.
 */
public Object[][] getContents() {
// The static field is returned as it is and is not copied. Any change a caller makes to its rows
// would be seen by every later call.
return contents;
}
/**
 * Each row is a key followed by its Brazilian Portuguese text, and rows are grouped by page under
 * the section comments. Lookup works only by key, so the order of rows has no effect on what a key
 * returns. For example, getString("YES") gives "Sim", and getString("NO") gives "Não". Values such
 * as ERROR_INVALIDDATA carry markers {0}, {1} and {2}, so arguments can be placed by position.
 * Escaped quotes and trailing spaces, as in OEM, OPTIMIZE_INDEX and REBUILD_TITLE, are part of the
 * stored text. The final modifier fixes only the array reference and does not fix the rows inside
 * it.
 */
static final Object[][] contents = {

//////////// Create/Edit Text Index page
{"GENERAL","Geral"},

{"DATASTORE","Armazenamento de dados"},

{"SYNCMODE", "Modo de Sincronização"},

{"INDEX_TYPE","Tipo de Índice"},

{"INDEX_NAME","Nome do Índice"},

{"PARALLEL_DEGREE","Grau Paralelo"},

{"PARALLEL_DEGREE_INFO", "Um valor maior que 1 permite processamento paralelo."},

{"WLDCRD_MAXTRM","Condição Máx. do Curinga"},

{"WLDCRD_MAXTRM_INFO","Use um número entre 1 e 15000. O valor default é 5000. Ao aumentar a Condição Máxima do Curinga, o seguinte erro pode ser tratado: DRG-51030: a expansão da consulta do curinga resultou em muitos termos"}, 

{"FUZZY_SCORE","Pontuação Difusa"},

{"FUZZY_SCORE_INFO", "Especifique um número entre 0 e 80. O valor default é 60."},

{"FUZZY_NUM_RESULTS","Número de Expansões Difusas"},

{"FUZZY_NUM_RESULTS_INFO","Especifique um número entre 0e 5000. O valor default é 100."},

{"EDIT_TEXT_INDEX","Editar Índice do Texto"},

{"HTTP_PROXY","Host do Proxy HTTP"},

{"FTP_PROXY","Host do Proxy FTP"},

{"NO_PROXY","Nenhum Domínio do Proxy"},

{"NO_PROXY_INFO","Especifique o domínio para nenhum servidor proxy. Use uma string separada por vírgulas de até 16 nomes de domínio."},

{"IDX_SYN_MODE", "Modo de Sincronização do Índice"},

{"MANUAL", "Manual"},

{"ON_COMMIT", "Durante Commit"},

{"AUTOMATIC", "Automático"},

{"FREQ_TYPE", "Tipo de Freqüência"},

{"DAILY", "Diariamente"},

{"MONTHLY", "Mensalmente"},

{"INTERVAL", "Intervalo (Dias)"},

{"DAYSOFMONTH", "Dias do Mês"},

{"OEM", "Oracle Enterprise Manager ({0}) - "},

{"PARTITION_PAGE_INFO", "Este Índice de Texto possui partições conforme mostrado na tabela abaixo. Selecione a partição para a qual você deseja editar este índice e clique em Continuar."},

{"TABLE_PARTN_METHOD", "Método de Particionamento de Tabela"},

{"INDEX_PARTN_METHOD","Método de Particionamento do Índice"},

{"PARTND_COLUMNS","Colunas Particionadas"},

{"PARTITION_NAME","Nome da Partição"},

{"PARTITION_NAME_INFO","O novo nome da Partição deve ser diferente de qualquer outra partição e subpartição deste índice."},

{"SYNC_MODE","Modo de Sincronização"},

{"STATUS","Status"},

{"CANCEL","Cancelar"},

{"CONTINUE", "Continuar"},

{"SELECT_PARTN","Selecionar Partição"},

{"AUTOMATIC_INFO","Esta opção alterará a programação definida anteriormente e encerrará quaisquer operações de sincronização correspondente. Você pode executar a ação de sincronização manualmente"},

{"ONCOMMIT_INFO","Cuidado: Impacto de desempenho significante! Você pode executar a ação de sincronização manualmente."},

{"MEMORY_SIZE_INFO","O valor do tamanho da memória deve estar entre 1024 e 1073741824. Você pode informar um formato curto de memória, como por exemplo, 2M para 2 MB de memória."},

{"QUERY_STATISTICS","Estatísticas de Consulta em Execução Mais Lenta"},

{"QUERY_STATISTICS_INFO","Selecione o Nome do Índice e o \"número de linhas a serem extraídas\" das estatísticas de consulta e clique em \"Ir\""},

{"QUERY_CRITERIA", "Critérios de Consulta"},

{"QUERY","Consulta"},

{"TOP","Principal"},

{"SLOWEST","Mais Lento"},

{"NUM_ROWS_FETCH","Número de Linhas a serem Extraídas"},

{"GO","Ir"},

{"TOP_QUERIES", "{0} Principais Consultas"},

{"TEXT_INDEX","Índice de Texto"},

{"PARTITION","Partição"},

{"FREQUENCY","Freqüência"},

{"DURATION","Duração (milissegundos)"},

{"SUCC_MSG", "O Índice de Texto {0} foi modificado com sucesso."},

{"MEMORY", "Memória"},

{"ERROR_IDX_NULL", "O nome do índice não pode ser nulo"},

{"ERROR_PARALLELDEG", "Informe um inteiro válido maior que 0 para o grau paralelo"},

{"ERROR_INVALIDDATA", "Informe um inteiro válido entre {0} e {1} para {2}"},

{"ERROR_PURGE_PROMPT","Tem certeza de que deseja Expurgar os Erros do Índice de Texto: {0}.{1} ?"},

{"ERROR_TITLE","Erros do Índice de Texto: {0}.{1}"},

{"CONFIRMATION","Confirmação"},

{"YES","Sim"},

{"NO","Não"},

//////Home and status page
{"TEXT_INDEX_TITLE","Índices de Texto"},

{"INVALID_STATUS","Inválido"},

{"PART_INVALID_STATUS","Partição Inválida"},

{"INPROGRESS_STATUS","Em Andamento"},

{"PART_INPROGRESS_STATUS","Partição em Andamento"},

{"VALID_STATUS","Válido"},

{"TOTAL","Total"},

{"JOB_ACTIVITY","Atividade de Job"},

{"JOB_INTRO_MSG", "Status do Índice de Texto relacionado aos Jobs programados para iniciar no máximo 7 dias atrás."},

{"SCHED_EXECS","Execuções Programadas"},

{"PROBLEM_EXECS","Execuções Problemáticas"},

{"RUNNING_EXECS","Processamentos em Andamento"},

{"NO_ITEMS_FOUND","Nenhum Item Encontrado"},

{"OWNER","Proprietário"},

{"TOTAL_DOCS","Total de Documentos"},

{"FAILED_DOCS","Documentos com Falha"},

{"UNSYNC_DOCS","Documentos Não Sincronizados"},

{"FRAGMENT_PERCENT","Fragmentação %"},

{"PARTITIONED","Particionado"},

{"TABLE_PROMPT", "Selecionar um item e ..."},

{"VIEW","Exibir"},

{"EDIT","Editar"},

{"BACK","Voltar"},

{"ACTIONS","Ações"},

{"OPTIMIZE","Otimizar"},

{"SYNCHRONIZE","Sincronizar"},

{"REBUILD","Reconstruir"},

{"RESUME_FAILED", "Retomar Operação de Falha"},

{"SHOW_LOGS","Mostrar Logs"},

{"SHOW_ERRORS","Mostrar Erros"},

/////// Optimize pageset
{"TEXT_INDEX_INTRO", "O Oracle Text é uma tecnologia que permite criar aplicações de consulta de texto e aplicações de classificação de documento. O Oracle Text fornece indexação, pesquisa de palavra e de tema, além de recursos de exibição de texto."},

{"TEXT_INDEX_JOB_TITLE","Job de Índice de Texto Submetido"},

{"LOG_DETAILS","Detalhes do Log do Índice de Texto:{0}"},

{"LOGGING_TITLE","Log"},

{"ENABLE_LOGGING","Ativar Log"},

{"CURRENT_LOG_DIR","Diretório de Arquivo de Log Atual"},

{"LOG_FILE_NAME","Nome do Arquivo de Log"},

{"LOG_OVERWRITE","Sobregravar"},

{"OPTIMIZE_INDEX","Otimizar Índice de Texto {0}.{1} "},

{"OPTIMIZE_FAST","Rápido"},

{"OPTIMIZE_FULL","Completo"},

{"OPTIMIZE_REBUILD","Reconstruir"},

{"OPTIMIZE_TOKEN","Token"},

{"OPTIMIZE_TOKEN_TYPE","Tipo de Token"},

{"OVERVIEW","Visão Geral"},

{"FAST_INFO","O modo rápido compacta os dados mas não executa a coleta de lixo."},

{"FULL_INFO","O modo completo compacta os dados e executa a coleta de lixo."},

{"REBUILD_INFO","Otimizar no modo de recriação, recria a tabela $l (a tabela da lista invertida)"},

{"TOKEN_INFO","No modo de token, você especifica um token específico a ser otimizado. O Oracle Text faz uma otimização FULL para o token especificado. Use este método para otimizar estes tokens que são pesquisados freqüentemente."},

{"TOKEN_TYPE_INFO","Esta opção otimiza todos os tokens, sob solicitação no índice correspondente ao tipo de token de entrada."},

{"NEXT","Próximo"},

{"OPTIMIZE_INTRO","Especificar o modo de otimização do índice informa a Oracle Como otimizar um índice. Selecione o modo e clique em Próximo."},

{"OPTIMIZE_ADDITIONAL_INTRO","Este Índice de Texto possui partições, conforme mostrado na tabela abaixo. Selecione as partições que precisam ser otimizadas antes de submeter este Job de Otimização (use as caixas de seleção para marcar as partições). "},

{"LOG_FILE_TIP","Nome do Arquivo de Log assume como default: "},

{"INDEXES","Índices"},

{"SELECT","Selecionar"},

{"OK","Ok"},

{"PARALLEL_DEGREE_TIP", "O Grau Paralelo especifica o uso de vários threads ao executar esta operação. Um número maior que 1 ativa o paralelo."},

{"MAX_OPTIMIZE_TIME","Tempo Máximo de Otimização (Min)"},

{"TIME_OUT_TIP", "Informar 0 ou deixar em branco resultará em timeout ilimitado."},

{"TOKEN","Token"},

{"TOKEN_TYPE","Tipo de Token"},

{"SHOW_SQL","Mostrar SQL"},

{"SUBMIT","Submeter"},

//Alter index rebuild page
{"REBUILD_INDEX_INFO","A Operação de Recriação é lenta e pode levar algumas horas para ser concluída."},

{"REBUILD_TITLE","Recriar Índice de Texto: "},

{"RESUME_FAILED_INFO", "Reinicia um índice com falha após você ter investigado e corrigido a falha do índice. Nem todas as falhas do índice podem ser reiniciadas."},

{"RESUME_FAILED_TITLE", "Reiniciar Operação com Falha: "},

{"CONTEXT_INDEX_TYPE","CONTEXT"},

{"REASON_FOR_FAILURE","Motivo da Falha"},

{"REASON_FOR_FAILURE_ERR","ORA-29953: erro na execução da rotina ODCIIndexCreate."},

{"MEMORY_MB","Memória (MB)"},

{"MEMORY_TIP", "Especifica o volume de memória que o Oracle Text usa para esta operação antes de descarregar o índice para o disco. Especificar volumes menores de memória aumenta a fragmentação do índice, mas pode ser útil quando a memória de runtime estiver escassa."},

{"MEMORY_TIP","Especifica a memória a ser usada nesta operação. Deixe em branco para usar o valor default."},

{"REBUILD_OP_WARNING","A opção 'Executar Recriação de Índice On-Line' é suportada somente quando o Tipo de Índice é 'CONTEXT'."},

{"PERFORM_REBUILD_ONLINE_OPTION", "Executar Recriação de Índice On-line"},

{"PERFORM_REBUILD_ONLINE_OPTION_TIP", "Cria o índice ao ativar as inserções/atualizações/deleções (DML) na tabela-base."},

{"PERFORM_REBUILD_TIP2", "Deixe o parâmetro de memória em branco para usar o default."},

////// Text Index Logs page
{"TEXT_INDEX_LOG_TITLE", "Logs do Índice de Texto:"},
 
{"LOG_DIRECTORY", "Diretório de Log"},

{"LOG_STARTED", "Log Iniciado"},

{"INDEX_ACTION", "Ação do Índice"},

{"DELETE","Deletar"},

{"TEXT_INDEX_LOG_INFO", "A tabela abaixo possui todos os arquivos de log que foram gerados para este Índice. Selecione o arquivo de log e clique em \"Exibir\" para ver o conteúdo de um arquivo de log específico."},

{"RETURN","Retornar"},

{"TOKEN_TYPE_PROMPT", "Escolher Tipo de Token:"},

{"DESCRIPTION","Descrição"},

////// Text Index Errors
{"INDEX_ERRORS_TITLE","Erros do Índice de Texto:"},

{"PURGE_CRITERIA","Expurgar Critérios"},

{"PURGE_INFO", "Para 'Expurgar' erros de um período específico, selecione a Data Inicial e a Data Final e clique em 'Expurgar'. Use 'Expurgar Todos' para deletar todos os erros deste índice."},

{"PURGE","Expurgar"},

{"TIMESTAMP","Timestamp"},

{"ROWID_OR_OPERATION","ID da Linha ou Operação"},

{"ERR_DESCR","Descrição do Erro"},

{"PURGE_SELECTED_ERRORS", "Expurgar Erros Selecionados"},

{"PURGE_ALL_ERRORS", "Expurgar Todos os Erros"},

{"PURGE_INTRO","A tabela abaixo possui os erros que foram gerados para este índice."},

//View text index
{"VIEW_INDEX_TITLE","Exibir Índice de Texto: "},

{"NOT_SET","Não Definido"},

{"GENERAL_TAB","Geral"},

{"SIZE_STAT_TAB","Tamanho e Estatísticas"},

{"BASIC_INFORMATION","Informações Básicas"},

{"BASE_TABLE","Tabela-base"},

{"TEXT_COLUMN","Coluna de Texto"},

{"DEFAULT_QUERY","Grau Paralelo da Consulta Default"},

{"QUERY_ATTRIBUTES","Atributos de Consulta"},

{"URL_DATA_STORE_SETTING","Definições de Armazenamento de Dados do URL"},

{"PARTITIONS","Partições"},

{"STATS_PROCESS_ERR_MSG","Ocorreram os Seguintes Erros ao recuperar o Tamanho e as Estatísticas do Índice de Texto"},

{"STAT_RETRIEVE_INFO","Recuperando Informações de Estatísticas e Tamanho do Índice de Texto:"},

{"BASIC_STATISTICS","Estatísticas Básicas"},

{"INDEXED_DOCS","Documentos Indexados"},

{"ALLOCATED_DOC_IDS","DocIDs Alocados"},

{"DOLLAR_I_ROWS","$I Linhas"},

{"FRAGMENT_STATISTICS","Estatísticas de Fragmentação"},

{"EST_ROW_FRAG","Fragmentação da Linha Estimada"},

{"EST_GARBAGE_SIZE","Tamanho Estimado do Lixo"},

{"KILO_BYTES","KB"},

{"GARBAGE_DOC_IDS","DocIDs do Lixo"},

{"TOTAL_SIZE_OF_DOLLAR_I_DATA","Tamanho Total de $l Dados"},

{"MEGA_BYTES","MB"},

{"TOKEN_STATISTICS","Estatísticas de Token"},

{"UNIQUE_TOKENS","Tokens Exclusivos"},

{"AVERAGE_ROWS_PER_TOKEN","Média de Linhas $l por Token"},

{"AVERAGE_SIZE_PER_TOKEN","Tamanho Médio por Token"},

{"AVERAGE_FREQ_PER_TOKEN","Freqüência Média por Token"},

{"TOKEN_TYPE_STATISTICS","Estatísticas do Tipo de Token"},

{"TOTAL_ROWS","Total de Linhas"},

{"AVERAGE_ROWS","Média de Linhas"},

{"TOTAL_SIZE","Tamanho Total"},

{"AVERAGE_SIZE","Tamanho Médio"},

{"AVERAGE_FREQUENCY","Freqüência Média"},

{"INDEX_OBJECTS","Objetos Indexados"},

{"FILTER","Filtro"},

{"LEXER","Lexer"},

{"WORD_LIST","Lista de Palavras"},

{"SECTION_GROUP","Grupo de Seções"},

{"STEMMER","Stemmer"},

{"FUZZY_MATCH","Correspondência Difusa"},

{"STOP_LIST","Lista de Interrupção"},

{"STORAGE","Armazenamento"},

{"INDEX_SIZE_DETAILS","Detalhes do Tamanho do Índice"},

{"TABLE_NAME","Nome da Tabela"},

{"TABLESPACE_NAME","Nome do Tablespace"},

{"BLOCKS_ALLOCATED","Blocos Alocados"},

{"BLOCKS_USED","Blocos Usados"},

{"BYTES_ALLOCATED_KB","Bytes Alocados (KB)"},

{"BYTES_USED_KB","Bytes Usados (KB)"},

{"INDEX","Índice"},

{"DOWNLOAD_INDEX_REPORT","Fazer Download do Relatório Completo do Índice"},

{"DOWNLOAD_INDEX_CREATION_SCRIPT","Fazer Download do Script de Criação"},

////// Sync parameter info page
{"SYNC_TITLE", "Sincronizar o Índice de Texto: "},

{"INDEX_SYNC_MODE","Modo de Sincronização do Índice"},

{"SYNC_MANUAL_MODE","Manual"},

{"SYNC_MEMORY_TIP","Especifica o volume de memória que o Oracle Text usa para a operação de sincronização antes de descarregar o índice para o disco. Especificar volumes menores de memória aumenta a fragmentação do índice, mas pode ser útil quando a memória de runtime estiver escassa."},

{"SYNC_TIME_OUT","Timeout (Minutos)"},

{"SYNC_TIME_OUT_TIP","Define o 'maxtime' para a operação SYNC INDEX. Indica um limite de tempo sugerido nesta operação de Sincronização. O índice de sincronização processará a quantidade de documentos possível na fila, dentro do limite de tempo."},

{"SYNC_LOCK_BEHAVIOUR","Bloquear Comportamento"},

{"SYNC_WAIT","Aguardar"},

{"SYNC_WAIT_TIP","Se outra sincronização estiver em execução, aguarde até que a sincronização em execução seja concluída, em seguida, inicie a sincronização."},

{"SYNC_NO_WAIT","Sem Espera"},

{"SYNC_NO_WAIT_TIP","Se outra sincronização estiver em execução, retorna imediatamente sem erro."},

{"SYNC_NO_WAIT_WITH_ERROR","Sem Espera com Erro"},

{"SYNC_NO_WAIT_WITH_ERROR_TIP","Se outra sincronização estiver em execução gera um erro imediatamente (DRG-51313: timeout enquanto aguarda)"},

{"SYNC_PART_INFO","Sincroniza o índice para processar inserções e atualizações para a tabela-base. Este Índice de Texto possui partições, conforme mostrado na tabela abaixo. Selecione as partições que precisam ser sincronizadas antes de submeter este job de Sincronização (use as caixas de seleção para marcar as partições)."},

{"SYNC_INFO", "Sincroniza o índice para processar inserções, atualizações e deleções para a tabela-base."},

////// DBMS Scheduler messages for parameter info pages
{"SYNC_JOB_SUBMIT_INFO", "A Sincronização do Índice de Texto foi submetida com sucesso como um job DBMS_SCHEDULER. Visite o link a seguir para saber o status do job."},

{"FAILEOP_JOB_SUBMIT_INFO", "A Operação de Falha de Retomada do Índice de Texto foi submetida com sucesso como um job DBMS_SCHEDULER. Visite o link a seguir para saber o status do job."},

{"REBUILD_JOB_SUBMIT_INFO", "A Recriação do Índice de Texto foi submetida com sucesso como um job DBMS_SCHEDULER. Visite o link a seguir para saber o status do job."},

{"FAST_OPTIMIZE_JOB_SUBMIT_INFO", "A Otimização Rápida do Índice de Texto foi submetida com sucesso como um job DBMS_SCHEDULER. Visite o link a seguir para saber o status do job."},

{"FULL_OPTIMIZE_JOB_SUBMIT_INFO", "A Otimização Completa do Índice de Texto foi submetida com sucesso como um job DBMS_SCHEDULER. Visite o link a seguir para saber o status do job."},

{"REBUILD_OPTIMIZE_JOB_SUBMIT_INFO", "A Otimização de Recriação do Índice de Texto foi submetida com sucesso como um job DBMS_SCHEDULER. Visite o link a seguir para saber o status do job."},

{"TOKEN_OPTIMIZE_JOB_SUBMIT_INFO", "A Otimização de Token do Índice de Texto foi submetida com sucesso como um job DBMS_SCHEDULER. Visite o link a seguir para saber o status do job."},

{"TOKEN_TYPE_OPTIMIZE_JOB_SUBMIT_INFO", "A Otimização do Tipo de Token do Índice de Texto foi submetida com sucesso como um job DBMS_SCHEDULER. Visite o link a seguir para saber o status do job."},

{"NO_ERROR_SELECTED", "Você não selecionou nenhum Erro para ser Expurgado."},

////// Health Tables
{"HEALTHTABLE_SUMMARY","Lista de Índices do Texto."},

{"PARTITION_LIST","Lista de Partições."},

{"LOG_TABLE_SUMMARY","Lista de Arquivos de Log."},

{"TOKEN_TYPE_SUMMARY","Lista de Tipos de Token."},

{"TEXT_INDEX_ERROR_SUMMARY","Lista de Erros do Índice de Texto"},

{"INDEX_SIZE_SUMMARY","Detalhes do Tamanho do Índice de Texto."},

////// Statistics messages
{"STATISTICS_PROCESSING_INFO", "O processo de coleta de detalhes de Estatísticas de Índice de Texto e de Tamanho oi iniciado. Visite esta página novamente após algum tempo."},

{"RETRIEVING","Recuperando"},

{"MEMORY_SIZE_INFO","Especifique um número entre 1024 e 1073741824. Você também pode informar um formato curto de memória como 2M para 2 Megabytes de memória."},

{"TIME_OUT_INVALID","Minutos de timeout deve ser um número maior que zero."},

{"TOKEN_NOT_EMPTY","O token não pode estar vazio."},

{"TOKEN_TYPE_NOT_EMPTY","O tipo de token não pode ficar vazio."},

{"LOG_FILE_NAME_NOT_EMPTY","O Nome do Arquivo de Log não pode ficar vazio."},

{"TEXT_INDEX_PROMPT","Escolher Índice de Texto:"},

{"SLOW_QUERY_RESULT_TITLE","Índice de Texto: {0} : Principais Consultas {1}"},

{"ENABLE_DISABLE_QUERY_LOG","Ativar/Desativar Estatísticas de Consulta"},

{"ENABLE","Ativar"},

{"DISABLE", "Desativar"},

{"APPLY","Aplicar"},

{"ENABLE_DISABLE_QUERY_LOG_INFO","Selecione o Nome do Índice e escolha ativar/desativar e clique em 'Aplicar'"},

{"ENABLE_DISABLE_QUERY_STATS_RESULT","As Estatísticas de Consulta foram {0} para Índice de Texto: {1}"},

{"INDEX_NAME_CAN_NOT_BE_EMPTY","O Nome do Índice Não pode ficar vazio."},

{"NUM_ROWS_TO_FETCH_CAN_NOT_BE_EMPTY","O Número de Linhas para Extração Não pode ficar vazio."},

{"JOB_INTRO", "Selecione quando você deseja executar esta Ação de Índice de Texto."},

{"LOG_FILE_REMOVED","O arquivo de log foi deletado com sucesso."},

{"ERRORS_PURGED","Os erros foram expurgados com sucesso."},

{"PRIV_NOT_EXIST", "Privilégios necessários não encontrados. Verifique se você tem o privilégio SELECT para objetos CTXSYS."},


};
}
