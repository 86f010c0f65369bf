/*
 * Supplies the Brazilian Portuguese texts for the database-instance configuration and
 * target-discovery screens as a key-to-string table that Java's resource-bundle machinery loads.
 * ResourceBundle.getBundle finds the class by its base name plus the "_pt_BR" suffix when that
 * locale is requested. It then calls getContents to read the static pair array once and serves
 * later getString lookups from its own table. Keys it cannot find here are looked up in the parent
 * bundle for the less specific locale, if one exists. Entries whose text holds {0} or {1} are
 * patterns that callers fill in through MessageFormat.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Locale-specific subclass whose name must stay the base bundle name followed by "_pt_BR". The
 * "pt_BR" part is exactly what getBundle builds from a pt-BR Locale, so renaming or moving the
 * class makes lookups for that locale skip it. They then fall back to a less specific bundle
 * instead.
 */
public class DBConfigMsg_pt_BR extends ListResourceBundle {

    /**
     * ListResourceBundle calls this on the first lookup and copies each pair into its own key map,
     * so edits to the table take effect only when the bundle is loaded again. The returned array
     * is the shared static field itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        { "DB_CONFIG",                  "Configura\u00e7\u00e3o da Inst\u00e2ncia do Banco de Dados"},
        { "PROPERTIES",                 "Propriedades"},
        { "LOGIN",                      "Credenciais"},
        { "PACKAGES",                   "Instalar Pacotes"},
        { "PARAMETERS",                 "Par\u00e2metros"},
        { "SUMMARY",                    "Verificar"},
        { "PROGRESS",                   "Resultado da Configura\u00e7\u00e3o da Inst\u00e2ncia do Banco de Dados"},
        { "TEST_CONN",                  "Conex\u00e3o de Teste"},
        { "NAME",                       "Nome"},
        { "TYPE",                       "Tipo"},
        { "DATABASE",                   "Inst\u00e2ncia do Banco de Dados"},
        { "VALUE",                      "Valor"},
        { "SUCCESS",                    "Bem-Sucedido"},
        { "CONN_SUC",                   "O teste de conex\u00e3o foi bem-sucedido."},
        { "FAIL",                       "Falhou"},
        { "FAIL_MSG",                   "Falha no teste de conex\u00e3o."},
        { "ERROR",                      "Erro"},
        { "NO_PROPS",                   "N\u00e3o h\u00e1 propriedades"},
        { "MONITORING",                 "Monitoramento"},
        { "MONITOR_DESC",               "O Oracle forneceu os n\u00edveis de monitoramento default a seguir. Selecione o mais adequado ao seu ambiente. Voc\u00ea poder\u00e1 posteriormente alterar os limites de alerta de m\u00e9trica default na homepage alvo."},
        { "MINIMUM",                    "M\u00ednimo"},
        { "ORACLE_RECOMMEND",           "Recomendado"},
        { "COMPLETE",                   "Completo"},
        { "MINIMUM_DESC",               "Monitore a disponibilidade do alvo e indicadores de desempenho cr\u00edticos."},
        { "ORA_RECOMMEND_DESC",         "Monitore a disponibilidade do alvo, indicadores de desempenho abrangentes e a situa\u00e7\u00e3o geral do alvo."},
        { "COMPLETE_DESC",              "Monitora a disponibilidade do alvo, cont\u00e9m amplos indicadores de desempenho e mostra a situa\u00e7\u00e3o do alvo e suas taxas de ocorr\u00eancias tradicionais."},
        { "VIEW_MIN_METRICS",           "Mostrar M\u00e9tricas M\u00ednimas"},
        { "VIEW_REC_METRICS",           "Mostrar M\u00e9tricas Recomendadas"},
        { "VIEW_COMP_METRICS",          "Mostrar M\u00e9tricas Completas"},
        { "DB_LOGIN",                   "Log-in no Banco de Dados"},
        { "USER_NAME",                  "Nome do Usu\u00e1rio"},
        { "PASSWORD",                   "Senha"},
        { "CONNECT_AS",                 "Conectar Como"},
        { "NORMAL",                     "Normal"},
        { "SYSOPER",                    "SYSOPER"},
        { "SYSDBA",                     "SYSDBA"},
        { "CANCEL",                     "Cancelar"},
        { "LOGIN_DESC",                 "Efetue log-in como SYS para instalar e configurar Statspack."},
        { "LOGIN9_DESC",                "Voc\u00ea deve ter efetuado log-in como SYS e se conectado como SYSDBA para instalar e configurar Statspack."},
        { "PACKAGES_DESC",              "Para ativar a m\u00e9trica a seguir, o Oracle Statspack e algumas tabelas adicionais, tipos de objetos e pacotes do Oracle Enterprise Manager devem ser instalados neste banco de dados. Se esses objetos n\u00e3o estiverem dispon\u00edveis e configurados no banco de dados, essa m\u00e9trica ser\u00e1 desativada."},
        { "SQL_RESPONSE",               "Tempo de Resposta de SQL" },
        { "SQL_RESPONSE_DESC",          "Tempo de resposta do banco de dados conforme rastreado usando Instru\u00e7\u00f5es SQL representativas" },
        { "TOP_SQL",                    "Relat\u00f3rio Top SQL" },
        { "TOP_SQL_DESC",               "Relat\u00f3rio 24 horas do Top SQL com base na coleta do Statspack." },
        { "DUP_SQL",                    "Relat\u00f3rio de Instru\u00e7\u00f5es SQL Duplicadas" },
        { "DUP_SQL_DESC",               "Relat\u00f3rio 24 horas de instru\u00e7\u00f5es SQL duplicadas" },
        { "PACKAGES_DESC1",             "O que deseja fazer?"},
        { "INSTALL",                    "Instalar objetos de banco de dados e configurar o banco de dados para ativar estas m\u00e9tricas"},
        { "BASIC_INSTALL",              "Instalar e configurar usu\u00e1rio DBSNMP."},
        { "ADVANCED_INSTALL",           "Instalar statspack e configurar banco de dados para ativar as m\u00e9tricas acima."},
        { "LONG_REINSTALL_PROMPT",      "Reinstalar e configurar usu\u00e1rio DBSNMP."},
        { "NOT_INSTALL",                "N\u00e3o instalar objetos de banco de dados; estas m\u00e9tricas podem ter sido desativadas."},
        { "METRIC_NAME",                "Nome da M\u00e9trica"},
        { "METRIC_DESC",                "Descri\u00e7\u00e3o da M\u00e9trica"},
        { "DB_MONITOR_USER",            "Instalar Objetos de Monitor"},
        { "DEFAULT_TABLESPACE",         "Tablespace Default"},
        { "TEMP_TABLESPACE",            "Tablespace Tempor\u00e1rio"},
        { "STATSPACK_USER",             "Usu\u00e1rio do Statspack"},
        { "STATSPACK_COLLECT",          "Coleta do Statspack"},
        { "SNAP_COL_LEVEL",             "N\u00edvel de Coleta de Snapshot"},
        { "SNAP_COL_INTERVAL",          "Intervalo de Coleta de Snapshot (horas)"},
        { "PURGE_SNAP",                 "Expurgar Snapshots Anteriores a (dias)"},
        { "SNAP_COL_INTERVAL_E",        "Intervalo de Coleta de Snapshot"},
        { "PURGE_SNAP_E",               "Expurgar Snapshots Anteriores a"},
        { "DB_OBJ_EXIST",               "J\u00e1 existem tabelas do Oracle Enterprise Manager, tipos de objeto e pacotes. " +
                                        "Marque esta caixa para reinstalar objetos."},
        { "STATSPACK_EXIST",            "O Statspack j\u00e1 est\u00e1 instalado."},
        { "HOST_CRED",                  "Credenciais do Host"},

        { "STATSPACK",                  "Statspack"},
        { "SP_CUR_LEVEL",               "O n\u00edvel atual \u00e9 {0} e precisamos de, no m\u00ednimo, 6."},
        { "FINISH",                     "Submeter"},
        { "JOB_DETAIL",                 "O Job {0} foi submetido para concluir a opera\u00e7\u00e3o de configura\u00e7\u00e3o. Selecione \"Exibir Job\"  ou v\u00e1 para a tab Jobs para ver os detalhes do job."},
        { "VIEW_JOB",                   "Exibir Job"},
        { "JOB_DESC",                   "Configura\u00e7\u00e3o da Inst\u00e2ncia do Banco de Dados"},

        { "STEP1_DESC",                 "Configurar Banco de Dados para Monitoramento"},
        { "STEP1_DESC_1",               "Conceder privil\u00e9gios adicionais e a atribui\u00e7\u00e3o OEM_MONITOR a DBSNMP"},
        { "STEP2_DESC",                 "Instalar Objetos de Monitoramento do Banco de Dados"},
        { "STEP2_DESC_1",               "Preencher os objetos do banco de dados em DBSNMP"},
        { "STEP3_DESC",                 "Instalar Statspack"},
        { "STEP3_DESC_1",               "Criar Usu\u00e1rio"},
        { "STEP3_DESC_2",               "Preencher objetos do Statspack"},
        { "STEP4_DESC",                 "Configurar Statspack"},

        { "UPDATE_PROPS",               "Atualizar propriedades do banco de dados"},
        { "UPDATE_PROPS_DONE",          "As propriedades da inst\u00e2ncia {0} foram atualizadas."},
        { "ADD_PROPS",                  "Adicionar novas propriedades do banco de dados"},
        { "MODIFY_PROPS",               "Modificar propriedades existentes do banco de dados"},
        { "CHANGE_MON_LEVEL",           "Altere o n\u00edvel de monitoramento de {0} para {1}"},
        { "REMOVE_METRICS",             "A(s) seguinte(s) coleta(s) de m\u00e9trica ser\u00e1(\u00e3o) removida(s)"},
        { "MON_LEVEL",                  "N\u00edvel de monitoramento: {0}"},
        { "SUMMARY_DESC",               "Revise essas informa\u00e7\u00f5es e pressione Finalizar para executar a opera\u00e7\u00e3o."},
        { "VALIDATE_ERROR",             "Erro de Valida\u00e7\u00e3o"},
        { "CORRECT_ERRORS",             "Corrija o(s) seguinte(s) erro(s)."},
        { "PWD_SPECIFIED",              "A senha deve ser especificada"},
        { "PWD_DIFF",                   "Confirmar. Senhas s\u00e3o diferentes"},
        { "DEF_TBSP_SPECIFIED",         "O Tablespace Default deve ser especificado"},
        { "TMP_TBSP_SPECIFIED",         "O Tablespace Tempor\u00e1rio deve ser especificado"},
        { "USER_SPECIFIED",             "O Nome do Usu\u00e1rio deve ser especificado"},
        { "COLLECT_SPECIFIED",          "O Intervalo de Coleta deve ser especificado"},
        { "PURGE_SPECIFIED",            "O Intervalo de Expurga\u00e7\u00e3o deve ser especificado"},
        { "PROP_SPECIFIED",             "Esta propriedade deve ser especificada"},
        { "NAME_SPECIFIED",             "O nome deve ser especificado"},
        { "INVALID_PASSWORD",           "A senha dbsnmp especificada n\u00e3o \u00e9 v\u00e1lida."},
        { "METRIC_THRESHOLDS",          "Limites de M\u00e9trica"},
        { "METRIC_THRES_DESC",          "As m\u00e9tricas a seguir est\u00e3o ativadas no n\u00edvel \"{0}\". Para receber alertas referentes a qualquer m\u00e9trica, voc\u00ea precisa definir seus limites. " +
                                        "Voc\u00ea poder\u00e1 definir ou modificar os limites no link  \"Editar Limites M\u00e9tricos\" na homepage do banco de dados assim que o alvo tiver sido adicionado."},

        { "OK",                         "OK"},
        { "METRICS_ALT_TEXT",           "Nenhuma m\u00e9trica foi encontrada"},
        { "METRICS_SUMMARY",            "Tabela de M\u00e9tricas"},
        { "METRICS",                    "M\u00e9tricas"},
        { "COMP_OP",                    "Operador de Compara\u00e7\u00e3o"},
        { "WARN_THRE",                  "Limite de Advert\u00eancia"},
        { "CRIT_THRE",                  "Limite Cr\u00edtico"},
        { "CONTAINS",                   "cont\u00e9m"},
        { "MATCHES",                    "coincide com"},

        { "SELECT_TBSP",                "Selecionar Tablespace"},
        { "SELECT",                     "Selecionar"},
        { "TABLESPACE",                 "Tablespace"},
        { "NO_ITEM_FOUND",              "Nenhum item encontrado"},
        { "CONTENTS",                   "Conte\u00fado"},
        { "DISCOVER_TARGET",            "Alvos Descobertos no Host: {0}"},
        { "MONITOR_LEVEL",              "N\u00edvel de Monitoramento"},
        { "DETAILS",                    "Detalhes"},
        { "CONFIGURE",                  "Configurar"},
        { "MANUAL_CONF",                "Configurar Manualmente"},
        { "MANUAL_ADD",                 "Adicionar Manualmente"},
        { "CONFIGURE_DB",               "Configurar Inst\u00e2ncia do Banco de Dados"},
        { "CONFIGURE_DB_TIP",           "As altera\u00e7\u00f5es de configura\u00e7\u00e3o s\u00f3 ter\u00e3o efeito em bancos de dados que s\u00e3o adicionados como alvos."},
        { "SKIP_STEPS",                 "Voc\u00ea ignorar\u00e1 as etapas restantes."},
        { "SKIP_PARAMS",                "Voc\u00ea ignorar\u00e1 a etapa de Par\u00e2metros."},
        { "SAVE",                       "Aplicar"},
        { "ADD",                        "Todos os alvos selecionados foram adicionados e configurados. Selecione \"Exibir Job\"  ou v\u00e1 para a tab Jobs para ver os detalhes do job."},
        { "DUPL_TARGET",                "Existe um nome de alvo duplicado."},
        { "DISCOVER_DESC",              "Os seguintes bancos de dados foram descobertos neste host. Um banco de dados que n\u00e3o foi descoberto pode ser adicionado manualmente. " +
                                        "Um banco de dados pode ter outras configura\u00e7\u00f5es clicando no bot\u00e3o \"Configurar\" associado."},
        { "REVIEW_DESC",                "Verifique a seguir as altera\u00e7\u00f5es feitas neste banco de dados. Selecione \"OK\" quando concluir ou \"Voltar\" para editar as altera\u00e7\u00f5es."},
        { "REVIEW_DESC_EDIT",           "Verifique a seguir as altera\u00e7\u00f5es feitas neste banco de dados. Selecione \"Submeter\" quando concluir ou \"Voltar\" para editar as altera\u00e7\u00f5es."},
        { "LISTENER_HOST",              "Listeners no Host: {0}"},
        { "SHOW_METRICS",               "Mostrar M\u00e9tricas"},
        { "ADD_LBL",                    "Adicionar"},
        { "LISTEN_ADD",                 "O listener {0} foi adicionado."},
        { "LISTEN_DESC",                "Os listeners a seguir foram descobertos neste host."},
        { "CONFIRM_PASSWORD",           "Confirmar Senha"},
        { "LSNRNAME",                   "Nome do Listener"},
        { "ORACLE_HOME",                "Oracle Home"},
        { "PORT",                       "Porta"},
        { "LISTENER_ORA_DIR",           "Diret\u00f3rio de Listener"},

        { "TEST_CONN_ERR_MSG",          "Falha ao estabelecer conex\u00e3o com o banco de dados: "},
        { "TEST_CONN_ADVICE",           "Para adicionar o banco de dados, ele dever\u00e1 estar ativo e em funcionamento."},
        { "FAIL_TARGET",                "Falha ao adicionar alvo"},
        { "PRIV_CHECK",                 "O usu\u00e1rio {0} n\u00e3o tem os privil\u00e9gios para monitorar este banco de dados. " +
                                        "Forne\u00e7a as credenciais do SYS para que os privil\u00e9gios de monitoramento possa ser concedidos."},
        { "PRIV_CHECK1",                "O usu\u00e1rio {0} n\u00e3o tem privil\u00e9gios para monitorar este banco de dados."},
        { "TGT_NO_PRIV",                "Voc\u00ea deve ter o privil\u00e9gio OPERATOR TARGET para efetuar esta opera\u00e7\u00e3o."},
        { "TGT_NO_CREATE_PRIV",         "Voc\u00ea precisa ter o privil\u00e9gio CREATE TARGET para efetuar esta opera\u00e7\u00e3o."},
        { "NO_PURGE",                   "Clique em Ajuda para obter detalhes sobre a expurga\u00e7\u00e3o de dados coletados."},
        { "CONTINUE",                   "Continuar"},
        { "CONFIRMATION",               "Confirma\u00e7\u00e3o"},
        { "SCOPE_ALL",                  "em todos os hosts do cluster"},

        /* Config DB cluster database START*/
        { "INSTANCES",                  "Inst\u00e2ncias"},
        { "ERR_LOCATEAGENT",            "N\u00e3o \u00e9 poss\u00edvel localizar o agente no host {0}."},

        { "DISCOVERY_PARTIAL_SUCCESS",  "Ocorreram os erros a seguir durante a descoberta. A descoberta foi parcialmente bem-sucedida."},
        { "CLUSTERDBS",                 "Bancos de Dados de Cluster"},
        { "SINGLEDBS",                  "Bancos de Dados de Uma \u00danica Inst\u00e2ncia"},
        { "DB_IN_CLS_TITLE",            "Alvos Descobertos no Cluster: {0}"},
        { "LSNR_IN_CLS_TITLE",          "Listeners no Cluster: {0}"},
        { "CLS_FOUND_MSG",              "O host ''{0}'' \u00e9 um membro do cluster ''{1}''. Esse cluster tem os seguintes membros: "},
        { "HOST_ONLY_OPT",              "apenas no host"},
        { "CLSDB_WZD_HD",               "Configurar Banco de Dados do Cluster"},
        { "TARGETS",                    "Alvos"},
        { "ERR_NO_INST",                "N\u00e3o \u00e9 poss\u00edvel salvar um banco de dados que n\u00e3o tenha inst\u00e2ncias"},
        { "CLSDBINST_WZD_HD",           "Configurar Inst\u00e2ncia do Banco de Dados do Cluster"},
        { "HOST_COL",                   "Host"},
        { "SID_COL",                    "SID"},
        { "ERR_DEL_EXISTING_INST",      "Para deletar uma inst\u00e2ncia de banco de dados do cluster voc\u00ea dever\u00e1 acessar a pasta Todos os Alvos e delet\u00e1-la nessa p\u00e1gina."},
        { "SEL_OPT",                    "Onde gostaria de procurar os bancos de dados a serem adicionados ao Enterprise Manager?"},
        { "DISCOVER_DESC_CLS",          "Os bancos de dados a seguir foram descobertos neste cluster." +
                                        " Um banco de dados que n\u00e3o tenha sido descoberto pode ser adicionado manualmente." +
                                        " Um banco de dados pode ter outras configura\u00e7\u00f5es clicando-se no bot\u00e3o \"Configurar\" associado."},
        { "LISTEN_DESC_CLS",            "Os listeners a seguir foram descobertos neste cluster."},
        { "HOST_ONLY_OPT_DESC",         "Apenas bancos de dados e listeners com uma \u00fanica inst\u00e2ncia no host ser\u00e3o descobertos."},
        { "SCOPE_ALL_OPT_DESC",         "Todos os bancos de dados do cluster e todos os bancos de dados e listeners com uma \u00fanica inst\u00e2ncia no cluster ser\u00e3o descobertos."},
        { "SERVICE_NAME_DESC",          "O Nome do Servi\u00e7o \u00e9 usado para estabelecer a conex\u00e3o com o banco de dados do cluster. Ele dever\u00e1 ser um dos nomes de servi\u00e7os que o banco de dados do cluster registra nos listeners."},

        { "EDIT_LBL",                   "Editar"},
        { "DELETE_LBL",                 "Remover"},
        { "CLUSTER_FOUND_TITLE",        "Adicionar Banco de Dados: Especificar Origem"},
        { "DISCOVERY_TITLE",            "Adicionar Banco de Dados: Alvos"},
        { "SEL_HOST_TITLE",             "Adicionar Alvo: Banco de Dados"},
        { "ADD_INST_TITLE",             "Propriedades: Adicionar Inst\u00e2ncia"},
        { "EDIT_INST_TITLE",             "Propriedades: Editar Inst\u00e2ncia"},
        /* Config DB cluster database END */

        /* Asm target config START*/
        { "OSM_DESC",                   "As inst\u00e2ncias do Gerenciamento de Armazenamento Autom\u00e1tico a seguir foram descobertas neste host."},
        { "OSM_ON_HOST",                "Gerenciamento Autom\u00e1tico de Armazenamento no Host: {0}"},
        { "OSM_ADD",                    "O Gerenciamento de Armazenamento Autom\u00e1tico {0} foi adicionado."},
        { "OSM_IN_CLS",                 "Gerenciamento Autom\u00e1tico de Armazenamento no Cluster: {0}"},
        { "OSM_DESC_CLS",               "As inst\u00e2ncias de Gerenciamento de " +
                                        "Armazenamento Autom\u00e1tico a seguir foram descobertas nesse cluster."},
        { "ASM_CONFIG_HDR",             "Configurar Senha da Inst\u00e2ncia do Gerenciamento de Armazenamento Autom\u00e1tico: {0}"},
        { "ASM_CONNECTION_FAILURE",     "N\u00e3o \u00e9 poss\u00edvel conectar (a senha pode estar incorreta)."},
        { "ASM_CONFIG_INST",            "Informe a senha do Usu\u00e1rio de Monitoramento atual para fornecer acesso ao agente " +
                                        "para que ele possa monitorar esta inst\u00e2ncia do Gerenciamento de Armazenamento Autom\u00e1tico."},
        { "CONFIGURE_ASM_TIP",     "Esta altera\u00e7\u00e3o s\u00f3 ter\u00e1 efeito quando esta inst\u00e2ncia for adicionada como um alvo."},
        { "CONFIGURE_ASM_TBL_TIP",     "As altera\u00e7\u00f5es de configura\u00e7\u00e3o s\u00f3 ter\u00e3o efeito para as inst\u00e2ncias que forem adicionadas como alvos."},
        /* Asm target config END*/

        /* Add Statspack starts */
        { "PARAMS_DESC", 	"As altera\u00e7\u00f5es a seguir ser\u00e3o feitas para que a configura\u00e7\u00e3o seja conclu\u00edda."},

        { "JOB_PARAMS", "Par\u00e2metro job_queue_processes"},
        { "COL_LEVEL", "N\u00edvel de Coleta do Statspack"},
        { "COL_INTERVAL", "Intervalo de Coleta do Statspack"},
        { "STAT_USER", "Usu\u00e1rio do Statspack PERFSTAT"},
        { "CHANGE_VAL", "O valor ser\u00e1 alterado de {0} para {1}"},
        { "COL_INTERVAL_VAL", "1 hora"},
        { "STAT_USER_VAL", "PERFSTAT ser\u00e1 criado"},

        { "DESCRIPTION", "Descri\u00e7\u00e3o"},
        { "DBSNMP_DESC", "Especificar senha para usu\u00e1rio do DBSNMP que ser\u00e1 o propriet\u00e1rio desses objetos."},
        { "HOST_CRED_DESC", "Especifique as credenciais do SO do propriet\u00e1rio do Oracle home. Isso \u00e9 usado para executar o job que "
                                        + "instalar\u00e1 ou desinstalar\u00e1 objetos."},

        { "REINSTALL", "Reinstalar objetos."},
        { "NOT_REINSTALL", "N\u00e3o reinstalar objetos."},
        { "BAD_SQL", "SQL Incorreta" },
        { "BAD_SQL_DESC", "Avalia\u00e7\u00f5es 24 horas de SQL Incorreta com base na coleta do Statspack." },
        { "GRANT_PRIV", "Este usu\u00e1rio deve ter o privil\u00e9gio de {0} para monitorar o banco de dados. Clique no bot\u00e3o Configurar para configurar este banco de dados para monitoramento." },
        { "JOB_ADVICE", "O valor job_queue_processes foi alterado apenas na mem\u00f3ria. Se voc\u00ea desativar o banco de dados, " +
                                        "o valor ser\u00e1 revertido. Para que o novo valor persista, voc\u00ea dever\u00e1 definir job_queue_processes = 2 no seu arquivo de par\u00e2metros de inicializa\u00e7\u00e3o (init.ora)."},

        /* Add Statspack ends */
        { "DATABASES",                   "Bancos de Dados"},
        { "LISTENERS",                   "Listeners"},
        { "OSM_INSTANCES",               "Inst\u00e2ncias do Gerenciamento de Armazenamento Autom\u00e1tico"},
        { "MONITOR_USERNAME",            "Nome do Usu\u00e1rio do Monitor"},
        { "MONITOR_PASSWORD",            "Senha do Monitor"},
        { "MONITOR_ROLE",                "Atribui\u00e7\u00e3o do Monitor"},
	{ "SKIP",                        "Ignore estas etapas. Essas m\u00e9tricas permanecer\u00e3o desativadas."},
        { "COMPLETE_CONFIG",             "O banco de dados est\u00e1 configurado para ativar as m\u00e9tricas a seguir. "},
	{ "SKIP_COMPLETE",               "Ignore estas etapas. Essas m\u00e9tricas permanecer\u00e3o ativadas."},
	{ "UNINSTALL", "Desinstalar objetos do Oracle Statspack e do Oracle Enterprise Manager. Isso desativar\u00e1 as m\u00e9tricas e resultar\u00e1 na remo\u00e7\u00e3o de dados."},
	{ "LOGIN_UNINST_DESC", "Voc\u00ea deve estar conectado como SYS para poder desinstalar o conte\u00fado do banco de dados."},
        { "CONNECT_FAIL_FIREWALL", "A falha de conex\u00e3o pode ter ocorrido devido a uma rede lenta ou \u00e0 presen\u00e7a de um firewall mediador."},
        { "CONNECT_FAIL_INSTR", "O Enterprise Manager n\u00e3o p\u00f4de estabelecer uma conex\u00e3o usando as propriedades especificadas. Para obter mais detalhes, selecione 'N\u00e3o' e clique no bot\u00e3o 'Testar Conex\u00e3o'. Se escolher continuar, voc\u00ea n\u00e3o poder\u00e1 usar os recursos de monitoramento e administra\u00e7\u00e3o em tempo real."},
        { "CONFIRM_CONTINUE", "Deseja continuar?"},
        { "MAY_TAKE_SEVERAL_MIN", "Esta opera\u00e7\u00e3o pode demorar alguns minutos. Esta p\u00e1gina ser\u00e1 encaminhada automaticamente para a pr\u00f3xima p\u00e1gina quando conclu\u00edda."},
        { "OPERATION_CANNOT_BE_CANCELLED", "N\u00e3o \u00e9 poss\u00edvel cancelar esta opera\u00e7\u00e3o. Ela continuar\u00e1 mesmo que a janela do browser esteja fechada."},
        { "PROGRESS_DESCRIPTION_SHORT", "Descoberta de alvo em andamento."},
        { "PROGRESS_DESCRIPTION_LONG", "Descoberta de alvo em andamento. Isso pode demorar alguns minutos."},
        { "AGENT_EXCEPTION", "seu agente ''{0}'' gerou uma exce\u00e7\u00e3o: "},
        { "UNABLE_MODIFY_INST", "A inst\u00e2ncia ''{0}'' n\u00e3o pode ser modificada pois seu agente ''{1}'' retornou um erro durante a inicializa\u00e7\u00e3o da p\u00e1gina."},
        { "SAVING_INST_TO_REP_AGNET", "Salvando inst\u00e2ncia {0} para reposit\u00f3rio e agente {1}..."},
        { "SAVE_MEMSHIP_ERROR", "-- exce\u00e7\u00e3o ao adicionar a participa\u00e7\u00e3o da inst\u00e2ncia: "},
        { "SAVE_RACDB_TO_AGENT_ERR", "-- exce\u00e7\u00e3o ao salvar o bd para rac em agente "},
        { "FINISHED", " ... conclu\u00eddo."},
        { "SAVING", "Salvando {0} ..."},
        { "SAVING_PROGRESS_DESCRIPTION_SHORT", "Grava\u00e7\u00e3o do alvo em andamento."},
        { "SAVING_PROGRESS_DESCRIPTION_LONG", "Grava\u00e7\u00e3o do alvo em andamento. Isso pode demorar alguns minutos."},
        { "DISCOVERY_WARNINGS", "Advert\u00eancias de Descoberta"},
        { "DISCOVERY_WARNINGS_MSG", "A descoberta do banco de dados terminou com algumas advert\u00eancias. Se " +
                                    "o seu banco de dados n\u00e3o for descoberto, voc\u00ea poder\u00e1 adicion\u00e1-lo clicando no bot\u00e3o \"{0}\". "},
        { "VIEW_WARNINGS", "Exibir Advert\u00eancias de Descoberta"},
        { "NO_AGENT_AVAILABLE", "No momento, n\u00e3o h\u00e1 agente dispon\u00edvel no cluster. Verifique as advert\u00eancias de descoberta."},
        { "EXISTING_INST_TIP", "* indica que a inst\u00e2ncia j\u00e1 foi descoberta como um alvo do Enterprise Manager."},
        { "EMPTY_INST_ERR", "Pelo menos uma inst\u00e2ncia deve ser especificada na tabela Inst\u00e2ncias."},
        { "CLUSTER_FOUND_WARN", "O host foi encontrado em um cluster que n\u00e3o foi descoberto como um alvo do Enterprise Manager. "+
                                "Para descobrir alvos de banco de dados de cluster, primeiro voc\u00ea dever\u00e1 adicionar o alvo do cluster."},
        { "ADD_CLUSTER_TARGET", "Adicionar Alvo do Cluster"},
        { "RELATED_LINKS", "Links Relacionados"},
        { "NOT_RAC_INST", "A inst\u00e2ncia n\u00e3o \u00e9 uma inst\u00e2ncia de banco de dados de cluster."},
        { "NOT_SAME_RACDB", "A inst\u00e2ncia N\u00c3O faz parte do banco de dados ''{0}''. Em vez disso, "+
                                    "a inst\u00e2ncia faz parte de um banco de dados com o nome ''{1}''."},
        { "DEL_RAC_INST", "Deletando inst\u00e2ncia {0}..."},
        { "PREFERRED_CONN_STR", "String de Conex\u00e3o Preferencial"},
        { "PREFERRED_CONN_STR_HINT", "Especificar a string de conex\u00e3o que o OMS deve usar quando se conectar ao banco de dados. Se for nula, o OMS construir\u00e1 um automaticamente usando o host, porta, SID fornecido acima."},
        { "SNAPSHOT_RETENTION", "Reten\u00e7\u00e3o de Snapshot (dias)"},
        { "SNAPSHOT_RETENTION_TIP",  "As snapshots do statspack anteriores aos dias de reten\u00e7\u00e3o ser\u00e3o expurgadas."},
        { "SPPURGE_NOTE", "Voc\u00ea deve fornecer a credencial PERFSTAT para o job de expurga\u00e7\u00e3o do statspack. Clique no link Credenciais para configurar as credenciais." },
        { "StatspackPurge_StatspackPurge", "Expurga\u00e7\u00e3o do Statspack"}

    };
}
