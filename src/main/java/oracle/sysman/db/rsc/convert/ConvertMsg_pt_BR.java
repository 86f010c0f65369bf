/*
 * Supplies the Brazilian Portuguese texts for the Migrate Database To ASM wizard as key/value
 * pairs that ResourceBundle lookup returns for the pt_BR locale. The bundle holds labels, page
 * titles, instructions, errors, warnings and e-mail texts. Java's ResourceBundle.getBundle picks
 * this class by appending the locale suffix to the base name ConvertMsg and calls getContents
 * through ListResourceBundle. A key missing here is looked up in the parent bundles of the locale
 * chain, if there are any; otherwise getObject and getString throw MissingResourceException.
 * Entries that contain {0}, {1} and so on are MessageFormat patterns: the caller fills them with
 * values such as host, database or job names.
 */
package oracle.sysman.db.rsc.convert;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle turns the array from getContents into a lookup map the first time a key is
 * requested, and it does so only once. Any change to the array after that first lookup is not seen
 * by this bundle. Each row must be a pair of a String key and a non-null value, because a null key
 * or value makes that load throw NullPointerException. Keys must match the ones in the base bundle
 * exactly, since lookup is case-sensitive. A row added here without a matching key elsewhere is
 * reachable only through this locale.
 */
public class ConvertMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the field itself, with no copy, so the library and any other caller share one array.
   * ResourceBundle calls this once per bundle instance while building its map. It is never called
   * per lookup, so the array's state at that first load is what callers see for as long as the
   * bundle stays cached.
   */
  public Object[][] getContents()
  {
    // Returns the live array reference. A caller that writes into a row before the first lookup
    // changes what the bundle serves, and a write made later is ignored, because the map has
    // already been built.
    return contents;
  }

  /**
   * Rows are put into the lookup map in array order, so a key listed twice keeps the value of its
   * later row. TARGET_IS_REPOSITORY is listed twice with the same text, so its value is the same
   * either way. Values are built when the class loads. The Unicode escapes are turned into
   * characters by the compiler, and the two parts of OVERVIEW_P1_3 are joined into one constant
   * string. When a value is formatted with MessageFormat, a doubled apostrophe becomes a single
   * one: ASM_TARGET_NOT_EXIST shows 'Continuar' with plain quotes. Values used as plain strings
   * are shown exactly as written. In RECOVERY_AREA_SIZE_WARN_ALL, the placeholders {0}{1}{2} sit
   * directly next to each other. The warning sentences meant for them already end with a space, so
   * the joined text still reads as separate sentences before the closing question.
   */
  public final Object[][] contents = { 
    
// START OF MATERIAL TO BE TRANSLATED
 { "SOURCE_OPTIONS", "Op\u00e7\u00f5es de Migra\u00e7\u00e3o" }
,{ "DESTINATION_OPTIONS", "Op\u00e7\u00f5es de Armazenamento" }
,{ "SCHEDULE", "Programa\u00e7\u00e3o" }
,{ "REVIEW", "Verificar" }
,{ "CANCEL_BUTTON_TEXT", "Cancelar" }
,{ "CONTINUE_BUTTON", "Continuar" }
,{ "SELECT_BUTTON_TEXT", "Selecionar" }
,{ "GO_BUTTON_TEXT", "Ir" }
,{ "CUSTOMIZE_BUTTON_TEXT", "Personalizar" }
,{ "MULTIPLEX_BUTTON_TEXT", "Multiplexar" }
,{ "OK_BUTTON_TEXT", "OK" }
,{ "SUBMIT_BUTTON_TEXT", "Submeter Job" }
,{ "VIEW_STATUS_BUTTON_TEXT", "Exibir Status" }
,{ "RETURN_BUTTON_TEXT", "Retornar" }
,{ "EMAIL_NOTIFY", "Notificar suspens\u00e3o por e-mail" }
,{ "TO_EMAIL_IDS", "Endere\u00e7o(s) de destino" }
,{ "FROM_EMAIL_IDS", "Endere\u00e7o de Origem" }
,{ "EMAIL_IDS_HINT", "Especifique opcionalmente a lista separada por v\u00edrgulas de endere\u00e7os de e-mail" }
,{ "EMAIL_SUBJECT_WITH_SUSPEND", "O banco de dados ser\u00e1 desativado e reiniciado pelo Job: " }
, { "EMAIL_SUBJECT_WITHOUT_SUSPEND", "Notifica\u00e7\u00e3o de status do Banco de Dados pelo Job : " }
, { "EMAIL_MESSAGE_WITH_SUSPEND", "Informamos/notificamos que o Banco de Dados est\u00e1 suspenso no momento."}
,{ "EMAIL_MESSAGE_WITHOUT_SUSPEND", "Informamos/notificamos que o Banco de Dados n\u00e3o est\u00e1 suspenso, mas executando com sucesso."}
,{ "EMAIL_ID_ERR_TITLE", "Endere\u00e7o de E-mail Inv\u00e1lido "}
,{ "EMAIL_ID_ERR_MESSAGE", "Verifique a validade do endere\u00e7o de e-mail informado."}
,{ "FROM_EMAIL_IDS_ERR", "Verifique se o endere\u00e7o de e-mail de origem informado \u00e9 v\u00e1lido."}
,{ "TO_EMAIL_IDS_ERR", "Verifique se o(s) endere\u00e7o(s) de e-mail informado(s) \u00e9(s\u00e3o) v\u00e1lido(s). "}
,{ "REVIEW_TO_EMAIL_IDS", "Notifica\u00e7\u00e3o por E-mail - Endere\u00e7o(s) de destino" }
,{ "EMAIL_SUBJECT", "A Migra\u00e7\u00e3o do Banco de Dados para o job do ASM est\u00e1 sendo suspensa: {0}" }
,{ "EMAIL_MESSAGE", "Os tablespaces selecionados do banco de dados {0} no host {1} foram movidos para o Gerenciamento de Armazenamento Autom\u00e1tico. Para concluir o processo de migra\u00e7\u00e3o, o banco de dados deve ser desativado e reiniciado para alternar para o novo armazenamento. O job {2} est\u00e1 suspenso no momento. Use o link a seguir para efetuar log-in no Enterprise Manager e pressione o bot\u00e3o Retomar na p\u00e1gina de status do job para continuar o processo de migra\u00e7\u00e3o." }
,{ "DATABASE", "Banco de Dados" }
,{ "ASM_INSTANCE_NAME_PROMPT", "Inst\u00e2ncia ASM" }
,{ "HOST_PROMPT", "Host" }
,{ "SEARCH", "Pesquisar" }
,{ "RESULTS", "Resultados" }
,{ "USERNAME_PROMPT", "Nome do usu\u00e1rio" }
,{ "PASSWORD_PROMPT", "Senha" }
,{ "DESCRIPTION_PROMPT", "Descri\u00e7\u00e3o" }
, { "NAME_PROMPT", "Nome" }				
,{ "GLOBAL_DB_NAME_PROMPT", "Nome de Banco de Dados Exclusivo" }
,{ "DB_VERSION_PROMPT", "Vers\u00e3o do Banco de Dados" }
,{ "OS_TYPE_PROMPT", "Sistema Operacional" }
,{ "ORACLE_HOME_PROMPT", "Oracle Home" }
,{ "SID_PROMPT", "Nome da Inst\u00e2ncia" }
,{ "MB", "MB" }
,{ "BACKUP_FILES", "Arquivos de backup" }
,{ "YES", "Sim" }
,{ "NO", "N\u00e3o" }
,{ "LOGGED_IN_AS", "Efetuou Log-in Como" }
,{ "NONE", "Nenhum" }
,{ "ALL", "Tudo" }
, { "ENABLED", "Ativado" }
,{ "DISABLED", "Desativado" }
,{ "ON", "Ativado" }
,{ "OFF", "Desativado" }
,{ "HOT", "On-line" }
,{ "COLD", "Off-line" }
,{ "ERR_TITLE_TEXT", "Erro" }
,{ "ERR_MAIN_TEXT", "Examine e corrija o(s) erro(s) a seguir e repita a opera\u00e7\u00e3o." }
,{ "WARNING_TITLE_TEXT", "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Advert\u00eancia" }
,{ "WARNING_HEADER_TEXT", "Migrar Banco de Dados Para ASM: Advert\u00eancia" }
,{ "WARNING_MAIN_TEXT", "Verifique a(s) advert\u00eancia(s) a seguir e continue a opera\u00e7\u00e3o." }
,{ "INFO_TITLE_TEXT", "Informa\u00e7\u00f5es" }
,{ "INFO_MAIN_TEXT", "Verifique as informa\u00e7\u00f5es a seguir e continue a opera\u00e7\u00e3o." }
,{ "INSUFFICIENT_SPACE_ERR", "Espa\u00e7o em disco insuficiente." }
,{ "HOST_USERNAME_ERR", "Deve ser especificado um nome de usu\u00e1rio para o host." }
,{ "HOST_PASSWORD_ERR", "Deve ser especificada uma senha para o host." }
,{ "SQL_EXCEPTION_ERR", "Exce\u00e7\u00e3o SQL" }
,{ "REMOTE_OP_ERROR", "Erro de Opera\u00e7\u00e3o Remota" }
,{ "INVALID_REP", "Conex\u00e3o do reposit\u00f3rio inv\u00e1lida" }
,{ "INVALID_TGT", "Nome do alvo inv\u00e1lido." }
,{ "INTERNAL_ERR", "Erro Interno" }
,{ "GENERAL_ERROR", "Erro" }
,{ "GENERAL_WARNING", "Advert\u00eancia" }
,{ "EXCEPTION", "Exce\u00e7\u00e3o" }
,{ "WANT_TO_CONTINUE", "Deseja continuar?" }
,{ "NO_WRITE_PERMISSION", "O usu\u00e1rio especificado n\u00e3o tem permiss\u00e3o de grava\u00e7\u00e3o no local especificado." }
,{ "NO_READ_PERMISSION", "O usu\u00e1rio especificado n\u00e3o tem permiss\u00e3o de leitura no local especificado." }
,{ "DIR_PATH_INVALID", "O caminho do diret\u00f3rio especificado \u00e9 inv\u00e1lido para a plataforma alvo." }
,{ "RESERVED_STRING_USED", "As strings ':::' e '###' est\u00e3o reservadas para esta aplica\u00e7\u00e3o e n\u00e3o podem ser usadas." }
,{ "RESERVED_STRING_USED_BY_SOURCE", "As strings ':::' e '###' est\u00e3o reservadas para esta aplica\u00e7\u00e3o e n\u00e3o podem ser usadas. Clique em 'Personalizar' para fazer altera\u00e7\u00f5es." }
,{ "LOCATION_NOT_EXIST", "O local especificado n\u00e3o existe." }
,{ "DATABASE_NOT_OPEN", "O banco de dados de destino n\u00e3o est\u00e1 aberto. O banco de dados deve estar aberto para executar Migrar Banco de Dados Para ASM." }
,{ "DATABASE_NOT_OPEN_STANDBY", "O banco de dados alvo \u00e9 um banco de dados stand-by f\u00edsico no estado MONTADO. O banco de dados deve estar no modo somente leitura ABERTO para continuar a migra\u00e7\u00e3o do ASM." }
,{ "TARGET_IS_REPOSITORY", "O banco de dados de destino est\u00e1 gerenciando o reposit\u00f3rio do Enterprise Manager. A opera\u00e7\u00e3o Migrar Banco de Dados Para ASM deve ser desativada e o banco de dados deve ser reiniciado como parte das opera\u00e7\u00f5es de migra\u00e7\u00e3o que desativar\u00e3o o servidor Web." }
,{ "TARGET_IS_REPOSITORY", "O banco de dados de destino est\u00e1 gerenciando o reposit\u00f3rio do Enterprise Manager. A opera\u00e7\u00e3o Migrar Banco de Dados Para ASM deve ser desativada e o banco de dados deve ser reiniciado como parte das opera\u00e7\u00f5es de migra\u00e7\u00e3o que desativar\u00e3o o servidor Web." }
,{ "AGENT_VERSION", "O agente que est\u00e1 gerenciando o alvo selecionado n\u00e3o \u00e9 compat\u00edvel com o Oracle Management Server." }
,{ "DB_ROLE_STANDBY", "O banco de dados de destino \u00e9 um banco de dados stand-by. A migra\u00e7\u00e3o do banco de dados stand-by para o ASM n\u00e3o \u00e9 permitida." }
,{ "NO_ITEMS_FOUND", "(Nenhum item encontrado)" }
,{ "STARTING_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Inst\u00e2ncia ASM" }
,{ "STARTING_PAGE_HEADER", "Migrar Banco de Dados Para ASM: Inst\u00e2ncia ASM" }
,{ "CREATE_ASM_INSTRUCTION", "Para migrar o banco de dados selecionado para ASM (Automatic Storage Management - Gerenciamento de Armazenamento Autom\u00e1tico), crie uma inst\u00e2ncia ASM. Essa inst\u00e2ncia \u00e9 necess\u00e1ria para configurar grupos de discos. Depois que voc\u00ea clicar no bot\u00e3o 'Continuar', a inst\u00e2ncia ASM ser\u00e1 criada e iniciada no Oracle Home do banco de dados." }
,{ "ASM_TARGET_EXIST", "" }
,{ "ASM_TARGET_NOT_EXIST", "Deve haver uma inst\u00e2ncia ASM no host {0} e ela deve ser gerenciada como um alvo do Enterprise Manager. Se a inst\u00e2ncia ASM j\u00e1 existir, adicione-a como um alvo do Enterprise Manager fornecendo informa\u00e7\u00f5es de conex\u00e3o e clicando no bot\u00e3o ''Continuar''. Do contr\u00e1rio, clique no link abaixo para criar uma inst\u00e2ncia ASM neste host e adicion\u00e1-la como um alvo do Enterprise Manager." }
,{ "CONNECT_ASM_HEADER", "Conex\u00e3o da Inst\u00e2ncia do ASM" }
,{ "CREATE_ASM_HEADER", "Criar Inst\u00e2ncia do ASM" }
,{ "SYS_USERNAME_PROMPT", "Nome do Usu\u00e1rio SYS" }
,{ "SYS_PASSWORD_PROMPT", "Senha de SYS"}
,{ "CONFIRM_SYS_PASSWORD_PROMPT", "Confirmar Senha de SYS"}
,{ "DISK_STRING", "String de Disco" }
,{ "ADD_ASM_HEADER", "Adicionar Inst\u00e2ncia ASM Como Um Alvo do Enterprise Manager" }
,{ "ASM_TARGET_NAME", "Nome do Alvo"}
,{ "ROLE", "Atribui\u00e7\u00e3o" }
,{ "PORT", "Porta" }
,{ "SID", "SID" }
,{ "ADD_ASM_TARGET_CONFIRMATION", "A inst\u00e2ncia ASM especificada ({0}) foi adicionada como alvo do Enterprise Manager {1}." }
,{ "OVERVIEW_TITLE", "Vis\u00e3o Geral" }
,{ "OVERVIEW_P1", "O Gerenciamento Autom\u00e1tico de Armazenamento (ASM) \u00e9 um gerenciador de volume integrado e sistema de arquivos do banco de dados Oracle. Ele evita que voc\u00ea gerencie arquivos e unidades de disco." }
,{ "OVERVIEW_P1_1", "O Enterprise Manager, usando Recovery Manager (RMAN), automatiza o procedimento para migrar seu banco de dados para o(s) grupo(s) de disco de ASM. O banco de dados precisa ser desativado e reiniciado como parte do procedimento de migra\u00e7\u00e3o." }
,{ "OVERVIEW_P1_2", "Op\u00e7\u00f5es para minimizar o per\u00edodo de indisponibilidade durante a Migra\u00e7\u00e3o de ASM:" }
,{ "OVERVIEW_P1_3", "Para os bancos de dados de archivelog, voc\u00ea pode reduzir o per\u00edodo de indisponibilidade selecionando uma op\u00e7\u00e3o que copiar\u00e1 arquivos do banco de dados on-line e alternar\u00e1 para um armazenamento ASM durante o tempo de inatividade.  " 
				   + "\u00c9 poss\u00edvel configurar o job de migra\u00e7\u00e3o a ser suspenso antes de alternar o armazenamento, o usu\u00e1rio pode retomar o job durante o per\u00edodo de indisponibilidade planejado."}
,{ "OVERVIEW_P1_4", "Para per\u00edodo de indisponibilidade ideal (m\u00ednimo) use o Data Guard stand-by para migrar o banco de dados e executar a altern\u00e2ncia durante a janela do per\u00edodo de indisponibilidade planejado."}
, { "OVERVIEW_P1_5", "\u00c9 sempre recomend\u00e1vel que voc\u00ea tenha um backup completo do seu banco de dados."}
,{ "OVERVIEW_P1_6", "Para obter mais informa\u00e7\u00f5es consulte o seguinte link." }
,{ "OVERVIEW_P2", "\u00c9 recomend\u00e1vel que voc\u00ea leia o t\u00f3pico da ajuda {0} para obter detalhes sobre escolhas que voc\u00ea pode fazer que afetar\u00e3o o tempo de inatividade do banco de dados." }
,{ "OVERVIEW_P3", "Voc\u00ea pode optar por migrar arquivos de banco de dados, arquivos relacionados a recupera\u00e7\u00e3o e o arquivo de par\u00e2metro de inicializa\u00e7\u00e3o persistente (spfile). O job Migrar Banco de Dados Para ASM usa o RMAN para converter o banco de dados para ASM." }
,{ "OVERVIEW_P2_0", "Introdu\u00e7\u00e3o a Migrar Banco de Dados Para ASM"}
,{ "OVERVIEW_P2_1", "Antes de usar esta ferramenta, \u00e9 necess\u00e1rio configurar uma inst\u00e2ncia ASM e execut\u00e1-la no host em que reside o banco de dados de destino."}
,{ "OVERVIEW_SOURCE", "Migrar Banco de Dados Para ASM usa o RMAN para converter o armazenamento de banco de dados para ASM. Uma inst\u00e2ncia ASM e grupos de discos configurados s\u00e3o necess\u00e1rios para executar o processo de migra\u00e7\u00e3o. \u00c9 poss\u00edvel migrar os seguintes arquivos:" }
,{ "OVERVIEW_SOURCE1", "-- Arquivos de Banco de Dados" }
,{ "OVERVIEW_SOURCE2", "-- Arquivos na \u00e1rea de recupera\u00e7\u00e3o flash"}
,{ "OVERVIEW_SOURCE3", "-- Arquivo de par\u00e2metros de inicializa\u00e7\u00e3o persistentes (spfile)"}
,{ "OVERVIEW_OPERATION", "Migrar Banco de Dados Para ASM executa as seguintes opera\u00e7\u00f5es:"}
,{ "OVERVIEW_OPERATION1", "-- Modifica par\u00e2metros de inicializa\u00e7\u00e3o" }
,{ "OVERVIEW_OPERATION2", "-- Restaura arquivos de controle antigos" }
,{ "OVERVIEW_OPERATION3", "-- Faz backup de arquivos do banco de dados como c\u00f3pias e alterna para us\u00e1-los" }
, { "OVERVIEW_OPERATION4", "-- Migra arquivos de log on-line e outros arquivos na \u00e1rea de recupera\u00e7\u00e3o flash" }
,{ "OVERVIEW_OPERATION5", "-- Abre o novo banco de dados com o mesmo DBNAME, DBID e SID"}

					   
,{ "SEARCH_SELECT_DISKGROUP", "Pesquisar e Selecionar: Grupo de Discos" }
,{ "SEARCH_INSTRUCTION", "Para localizar seu item, digite uma palavra no campo de texto e, em seguida, selecione o bot\u00e3o \"Ir\". Para ver uma lista de todos os itens, limpe a caixa de pesquisa e clique no bot\u00e3o \"Ir\"." }
,{ "SEARCH_DISKGROUP", "Procurar Grupo de Discos" }
,{ "DISK_GROUP_NAME", "Grupo de Discos" }
,{ "STATE", "Estado" }
,{ "REDUNDANCY", "Redund\u00e2ncia" }
,{ "SIZE_MB", "Tamanho (MB)" }
,{ "PHYSICAL_FREE", "Mem\u00f3ria F\u00edsica Livre (MB)" }
,{ "LOGICAL_FREE", "Mem\u00f3ria L\u00f3gica Livre (MB)" }
,{ "NO_DISK_GROUP_SPECIFIED", "Nenhum grupo de discos foi especificado. Especifique um grupo de discos no campo de texto." }
,{ "DISK_GROUP_NOT_FOUND", "O grupo de discos especificado n\u00e3o foi encontrado na lista de grupos de discos gerenciados pelo Oracle Enterprise Manager. Especifique um grupo de discos gerenciado pelo Oracle Enterprise Manager." }
,{ "VERIFY_ERROR", "Ocorreu um erro inesperado. Verifique a conex\u00e3o com o reposit\u00f3rio." }
,{ "ASM_TARGET_NAME_ERR", "Para adicionar a inst\u00e2ncia ASM, voc\u00ea dever\u00e1 especificar um nome de inst\u00e2ncia alvo." }
,{ "ASM_ORACLE_HOME_ERR", "O Oracle Home da inst\u00e2ncia ASM deve ser especificado." }
,{ "ASM_PORT_ERR", "A porta deve ser especificada para conectar a inst\u00e2ncia ASM." }
,{ "ASM_SID_ERR", "O SID da inst\u00e2ncia ASM deve ser especificado." }
,{ "ASM_CONN_ERR", "N\u00e3o foi poss\u00edvel conectar a inst\u00e2ncia ASM especificada." }
,{ "ADD_ASM_TARGET_ERR", "N\u00e3o foi poss\u00edvel adicionar a inst\u00e2ncia ASM especificada como um alvo do Enterprise Manager." }
, { "ASM_CONN_ERR_RAC", "N\u00e3o foi poss\u00edvel estabelecer conex\u00f5es com algumas inst\u00e2ncias ASM que gerenciam inst\u00e2ncias de banco de dados em execu\u00e7\u00e3o, o que \u00e9 necess\u00e1rio para migrar o banco de dados de cluster." }
, { "HOST_ASM_NUMBER_NOT_MATCH", "O n\u00famero de inst\u00e2ncias de banco de dados em execu\u00e7\u00e3o \u00e9 maior do que o n\u00famero de inst\u00e2ncias ASM dispon\u00edveis." }
, { "HOST_ASM_NAME_NOT_MATCH", "Algumas inst\u00e2ncias de banco de dados em execu\u00e7\u00e3o n\u00e3o est\u00e3o sendo gerenciadas por inst\u00e2ncias ASM em execu\u00e7\u00e3o no mesmo host." }
, { "DG_BROKER_START_ON", "O par\u00e2metro de inicializa\u00e7\u00e3o DG_BROKER_START est\u00e1 definido como TRUE, o que pode fazer com que Migrar Banco de Dados Para ASM n\u00e3o funcione corretamente. Defina o par\u00e2metro como FALSE e prossiga." }
, { "ASM_PORT_OUT_OF_RANGE", "O n\u00famero de porta especificado est\u00e1 fora da faixa v\u00e1lida. Um valor de porta v\u00e1lido fica entre 0 e 65535." }
,{ "LARGE_POOL_SIZE_TOO_SMALL", "O par\u00e2metro de inicializa\u00e7\u00e3o LARGE_POOL_SIZE \u00e9 menor que {0} MB, o que causar\u00e1 uma falha do RMAN durante a migra\u00e7\u00e3o. Defina o par\u00e2metro como {1} MB ou maior." }
,{ "SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Op\u00e7\u00f5es de Migra\u00e7\u00e3o" }
,{ "SOURCE_OPTIONS_HEADER", "Migrar Banco de Dados Para ASM: Op\u00e7\u00f5es de Migra\u00e7\u00e3o" }
,{ "SOURCE_OPTIONS_1_INSTRUCTION", "Especifique os arquivos a serem migrados para o Gerenciamento Autom\u00e1tico de Armazenamento (ASM)."}
,{ "SOURCE_OPTIONS_HEADER_1", "Arquivos a Serem Migrados" }
,{ "DATABASE_FILES", "Arquivos de Banco de Dados" }
,{ "RECOVERY_AREA_FILES", "Arquivos de Recupera\u00e7\u00e3o" }
,{ "RECOVERY_AREA_FILES_HINT_0", "Inclui arquivos de log de arquivamento e backups do banco de dados no disco" }
,{ "RECOVERY_AREA_FILES_HINT", "O espa\u00e7o m\u00ednimo em disco obrigat\u00f3rio \u00e9 {0} MB. Todos os arquivos relacionados \u00e0 recupera\u00e7\u00e3o ser\u00e3o migrados para a \u00e1rea de recupera\u00e7\u00e3o flash. Os arquivos de origem ser\u00e3o deletados ap\u00f3s a migra\u00e7\u00e3o." }
, { "RECOVERY_AREA_FILES_HINT_NO_ARCH", "O espa\u00e7o m\u00ednimo em disco obrigat\u00f3rio \u00e9 {0} MB. Todos os arquivos relacionados \u00e0 recupera\u00e7\u00e3o, exceto os arquivos de log arquivados, ser\u00e3o migrados para a \u00e1rea de recupera\u00e7\u00e3o flash. Os arquivos de origem ser\u00e3o deletados quando a migra\u00e7\u00e3o estiver conclu\u00edda." }
,{ "SPFILE", "Arquivo de Par\u00e2metros de Inicializa\u00e7\u00e3o Persistentes (spfile)" }
,{ "ARCHIVE_LOGS_TO_BE_MIGRATED", "Arquivos de Logs Arquivados a Serem Deletados" }
, { "DATABASE_FILES_HINT_ARCHIVELOG", "Inclui arquivos de dados, arquivos de controle, arquivos de log de redo e arquivo de par\u00e2metro do servidor. O banco de dados ser\u00e1 desativado e reiniciado para executar a migra\u00e7\u00e3o." }
, { "DATABASE_FILES_HINT_NOARCHIVELOG", "Inclui arquivos de dados, arquivos de controle, arquivos de log de redo e arquivo de par\u00e2metros do servidor. O banco de dados ser\u00e1 desativado e reiniciado para executar a migra\u00e7\u00e3o. Como o banco de dados est\u00e1 no modo NOARCHIVELOG, ele permanecer\u00e1 desativado durante o job de migra\u00e7\u00e3o. Ser\u00e1 feita uma migra\u00e7\u00e3o off-line. Se desejar um pequeno per\u00edodo de indisponibilidade, coloque o banco de dados no modo ARCHIVELOG e, em seguida, implemente esta aplica\u00e7\u00e3o." }
,{ "DATABASE_FILES_HINT_ARCHIVELOG_DG", "Inclui arquivos de dados, arquivos de controle, arquivos de log de redo, arquivo de par\u00e2metro do servidor e arquivos de configura\u00e7\u00e3o do broker do dataguard. O banco de dados ser\u00e1 desativado e reiniciado para executar a migra\u00e7\u00e3o." }
, { "DATABASE_FILES_HINT_NOARCHIVELOG_DG", "Inclui arquivos de dados, arquivos de controle, arquivos de log de redo, arquivo de par\u00e2metro do servidor e arquivos de configura\u00e7\u00e3o do broker do dataguard. O banco de dados ser\u00e1 desativado e reiniciado para executar a migra\u00e7\u00e3o. Como o banco de dados est\u00e1 no modo NOARCHIVELOG, ele permanecer\u00e1 desativado durante o job de migra\u00e7\u00e3o. Ser\u00e1 feita uma migra\u00e7\u00e3o off-line. Se desejar um pequeno per\u00edodo de indisponibilidade, coloque o banco de dados no modo ARCHIVELOG e, em seguida, implemente esta aplica\u00e7\u00e3o." }
,{ "COLD_MIGRATION", "Off-line - O banco de dados ficar\u00e1 off-line durante toda a opera\u00e7\u00e3o de migra\u00e7\u00e3o" }
, { "COLD_MIGRATION_HINT", "O banco de dados permanecer\u00e1 desativado durante o job de migra\u00e7\u00e3o. Uma c\u00f3pia integral do banco de dados ser\u00e1 realizada durante o per\u00edodo de indisponibilidade." }
, { "HOT_MIGRATION", "Tempo M\u00ednimo de Indisponibilidade - A c\u00f3pia de arquivos do banco de dados para grupos de disco \u00e9 feita on-line. O banco de dados ficar\u00e1 off-line somente ao alternar o armazenamento ASM" }
,{ "HOT_MIGRATION_HINT", "Minimiza o tempo de indisponibilidade do banco de dados. A c\u00f3pia do banco de dados para o armazenamento ASM, que leva o maior tempo na opera\u00e7\u00e3o de migra\u00e7\u00e3o, ser\u00e1 executado on-line. O banco de dados ficar\u00e1 inativo somente ao alterar para o armazenamento ASM, que \u00e9 a \u00faltima etapa da opera\u00e7\u00e3o de migra\u00e7\u00e3o." }
,{ "SUSPEND_SWITCH_DATABASE", "Suspenda a opera\u00e7\u00e3o e aguarde pela confirma\u00e7\u00e3o antes de o banco de dados ficar off-line " }
,{ "SUSPEND_SWITCH_DATABASE_HINT", "Planeje sua janela de tempo de indisponibilidade com esta op\u00e7\u00e3o. Voc\u00ea retomar a migra\u00e7\u00e3o da p\u00e1gina de status do job. Na retomada, o Enterprise Manager colocar\u00e1 o banco de dados off-line para concluir a migra\u00e7\u00e3o e reabrir\u00e1 o banco de dados." }
,{ "WORKING_DIR_LOCATION", "Localiza\u00e7\u00e3o do Diret\u00f3rio de Trabalho" }
,{ "WORKING_DIR_LOCATION_HINT", "Ser\u00e1 criado um subdiret\u00f3rio {0} neste local e s\u00e3o necess\u00e1rios {1} MB de espa\u00e7o em disco." }
,{ "INIT_ORA_PATH", "Arquivo de Par\u00e2metros de Inicializa\u00e7\u00e3o" }
,{ "INIT_ORA_PATH_HINT", "Este arquivo est\u00e1 sendo usado pelo banco de dados de destino e ser\u00e1 modificado durante o processo de migra\u00e7\u00e3o." }
,{ "PARALLELISM", "Paralelismo" }
,{ "PARALLELIZE_FILE_COPY", "Paralelizar Opera\u00e7\u00f5es de C\u00f3pia de Arquivo" }
,{ "DEGREE_OF_PARALLELISM", "Grau de Paralelismo" }
,{ "PARALLELIZE_FILE_COPY_HINT", "Especifique o paralelismo para alocar v\u00e1rios canais RMAN para copiar arquivos da Oracle. Dependendo dos recursos do sistema, isso pode tornar a c\u00f3pia de arquivos mais r\u00e1pida." }
,{ "SOURCE_OPTIONS_HEADER_2", "Descarte do Banco de Dados de Origem" }
,{ "DELETE_SOURCE_DATABASE", "Deletar Arquivos Correspondentes no Banco de Dados de Origem Ap\u00f3s Migra\u00e7\u00e3o" }
,{ "SOURCE_HOST_CREDENTIAL_HEADER", "Credenciais do Host" }
,{ "SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Informe as credenciais do usu\u00e1rio a quem pertence a instala\u00e7\u00e3o do servidor Oracle do banco de dados ." }
,{ "SYSDBA_MEMBER_ERR", "O usu\u00e1rio especificado n\u00e3o \u00e9 um membro DBA. A associa\u00e7\u00e3o ao DBA \u00e9 necess\u00e1ria porque voc\u00ea n\u00e3o est\u00e1 conectado ao banco de dados na atribui\u00e7\u00e3o SYSDBA." }
,{ "SOURCE_HOST_CREDENTIAL_ERR", "O usu\u00e1rio especificado deve ter a instala\u00e7\u00e3o de servidor Oracle do banco de dados de origem." }
,{ "INIT_ORA_LOCATION_ERR", "O arquivo de par\u00e2metros de inicializa\u00e7\u00e3o especificado n\u00e3o existe." }
,{ "INIT_ORA_PERMISSION_ERR", "O usu\u00e1rio especificado n\u00e3o tem permiss\u00e3o de grava\u00e7\u00e3o para acessar o arquivo de par\u00e2metros de inicializa\u00e7\u00e3o especificado." }
,{ "ASM_PASSWORD_ERR", "Especifique uma senha da inst\u00e2ncia ASM." }
,{ "INIT_FILE_ERR", "Um arquivo de par\u00e2metros de inicializa\u00e7\u00e3o deve ser especificado porque SPFILE n\u00e3o est\u00e1 sendo usado." }
,{ "NO_MIGRATION_OPTION_ERR", "Nenhum tipo de arquivo foi escolhido para migra\u00e7\u00e3o. Especifique pelo menos um tipo de arquivo." }
,{ "ASM_CONNECTION_ERR", "N\u00e3o foi poss\u00edvel se conectar \u00e0 inst\u00e2ncia ASM gerenciada." }
,{ "WORK_LOCATION_NOT_EXIST", "O caminho especificado {0} \u00e9 inv\u00e1lido." }
,{ "WORK_LOCATION_PERMISSION_ERR", "O usu\u00e1rio especificado n\u00e3o tem permiss\u00e3o de grava\u00e7\u00e3o em {0}." }
,{ "WORK_LOCATION_UNIQUE_SUBDIR", "Erro ao localizar subdiret\u00f3rio exclusivo {0}." }
,{ "INIT_FILE_NOT_EXIST", "O arquivo de par\u00e2metros de inicializa\u00e7\u00e3o especificado {0} n\u00e3o existe." }
,{ "INIT_FILE_PERMISSION_ERR", "O usu\u00e1rio especificado n\u00e3o tem permiss\u00e3o de grava\u00e7\u00e3o no local que cont\u00e9m o arquivo de par\u00e2metros de inicializa\u00e7\u00e3o {0}." }
,{ "WORK_LOCATION_SPACE_NOT_ENOUGH", "S\u00e3o necess\u00e1rios {0} MB de espa\u00e7o livre tempor\u00e1rio no local {1} para armazenar todos os logs on-line para fins de recupera\u00e7\u00e3o em caso de falha." }
,{ "WORK_LOCATION_NOT_SPECIFIED", "Especifique uma localiza\u00e7\u00e3o de diret\u00f3rio de trabalho para fins de recupera\u00e7\u00e3o em caso de falha." }
,{ "ASM_CONNECTION_EXCEPTION_ADD_TARGET", "N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o alvo do ASM especificado: {0}." }
,{ "ASM_CONNECTION_EXCEPTION_EXISTING_TARGET", "N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o alvo do ASM gerenciado: {0}." }
,{ "INVALID_PARALLELIZATION_DEGREE", "Especifique o grau de paraleliza\u00e7\u00e3o." }
,{ "LOGICAL_STANDBY_WARNING", "Os arquivos de tablespace tempor\u00e1rios s\u00e3o eliminados e criados como parte da migra\u00e7\u00e3o de ASM. Isso ir\u00e1 gerar DDL que pode fazer com que a aplica\u00e7\u00e3o de SQL seja interrompida em um banco de dados stand-by l\u00f3gico. Para evitar isso, configure todos os bancos de dados stand-by para ignorar as instru\u00e7\u00f5es ALTERAR TABLESPACE durante o processo de migra\u00e7\u00e3o de ASM. Clique em 'Sim' para continuar, se j\u00e1 tiver configurado esta entrada da tabela para ignorar em todos os bancos de dados stand-by l\u00f3gicos." }
,{ "FSFO_ERROR", "Este banco de dados \u00e9 membro de uma configura\u00e7\u00e3o do Data Guard que tem failover de inicializa\u00e7\u00e3o r\u00e1pida ativada. O failover de inicializa\u00e7\u00e3o r\u00e1pida deve ser desativado para executar a migra\u00e7\u00e3o de ASM." }
,{ "WORKING_DIR_LOCATION_NOT_EXIST_WARN", "A localiza\u00e7\u00e3o do diret\u00f3rio de trabalho {0} n\u00e3o existe e ser\u00e1 criada automaticamente. Deseja continuar?" }
,{ "WORK_LOCATION_SUB_DIR_INVALID", "O subdiret\u00f3rio default do diret\u00f3rio de trabalho j\u00e1 existe. Ser\u00e1 criado um subdiret\u00f3rio {0} exclusivo." }
,{ "DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Op\u00e7\u00f5es de Armazenamento" }
,{ "DESTINATION_OPTIONS_HEADER", "Migrar Banco de Dados Para ASM: Op\u00e7\u00f5es de Armazenamento" }
,{ "DESTINATION_OPTIONS_INSTRUCTION_1", "Especifique os grupos de discos a serem usados para os arquivos de banco de dados e de recupera\u00e7\u00e3o." }
,{ "DESTINATION_OPTIONS_INSTRUCTION_2", "Especifique os grupos de discos a serem usados para os arquivos de banco de dados e/ou arquivos de recupera\u00e7\u00e3o." }
,{ "DESTINATION_OPTIONS_INSTRUCTION_2_TIP", "Se precisar criar um novo grupo de discos ou adicionar discos a um grupo existente, clique em Gerenciar Grupos de Discos." }
,{ "MANAGE_DISK_GROUPS", "Gerenciar Grupos de Discos" }
,{ "ADVANCED", "Avan\u00e7ado" }
,{ "DATABASE_FILE_LOCATIONS_HEADER", "\u00c1rea do Banco de Dados" }
,{ "CONVERT_LOCATION_INSTRUCTION", "Especifique o local onde ser\u00e3o criados os arquivos de dados, tempor\u00e1rios, de redo log e de controle." }
,{ "DATABASE_AREA_INSTRUCTION_TIP", "Configure os arquivos de redo log e os arquivos de controle a serem criados em v\u00e1rios locais clicando em 'Multiplexar'. Se os locais para mutiplexa\u00e7\u00e3o n\u00e3o forem especificados, esses arquivos ser\u00e3o criados na \u00e1rea do banco de dados e na \u00e1rea de recupera\u00e7\u00e3o flash." }
,{ "RECOVERY_AREA_INSTRUCTION_TIP", "Os arquivos de redo log e de controle ser\u00e3o criados no banco de dados e nas \u00e1reas de recupera\u00e7\u00e3o flash, a menos que sejam especificados locais multiplexados." }
,{ "MULTIPLEX_HINT", "Se os locais multiplexados n\u00e3o forem especificados, esses arquivos ser\u00e3o criados no banco de dados e nas \u00e1reas de recupera\u00e7\u00e3o flash." }
,{ "LOCATION_INSTRUCTION", "Especifique o local onde ser\u00e3o criados os arquivos de dados, tempor\u00e1rios, de redo log e de controle." }
,{ "LOCATION_INSTRUCTION_COLD", "Como o banco de dados est\u00e1 no modo NOARCHIVELOG, ser\u00e1 feito um backup do banco de dados inteiro durante a interrup\u00e7\u00e3o de funcionamento. Se o banco de dados estiver no modo ARCHIVELOG, ser\u00e3o feitos apenas um backup incremental e uma recupera\u00e7\u00e3o do banco de dados, o que encurta a interrup\u00e7\u00e3o de funcionamento. Se desejar uma interrup\u00e7\u00e3o menor, coloque o banco de dados para o modo ARCHIVELOG e prossiga." }
,{ "LOCATION_INSTRUCTION_HOT", "Como o banco de dados est\u00e1 no modo ARCHIVELOG, ser\u00e1 executada uma opera\u00e7\u00e3o de backup incremental e recupera\u00e7\u00e3o do banco de dados antes do per\u00edodo de interrup\u00e7\u00e3o do funcionamento. Para que esse per\u00edodo seja planejado com maior precis\u00e3o, selecione a op\u00e7\u00e3o 'Suspender Job Antes de Alternar Banco de Dados Para ASM' para suspender a desativa\u00e7\u00e3o do banco de dados." }
,{ "TOTAL_SPACE_PROMPT", "Espa\u00e7o Total em Disco Necess\u00e1rio" }
,{ "DATABASE_FILE_LOC", "\u00c1rea do Banco de Dados" }
,{ "SPFILE_LOCATION", "Localiza\u00e7\u00e3o de SPFILE" }
,{ "MIGRATE_SPFILE", "Migrar Arquivo de Par\u00e2metros do Servidor" }
,{ "CREATE_SPFILE", "Criar SPFILE na \u00c1rea de Banco de Dados" }
,{ "CONVERT_SPFILE_HINT", "O banco de dados migrado usar\u00e1 este SPFILE." }
,{ "DELETE_DATABASE_FILES", "Deletar Arquivos do Banco de Dados de Origem Ap\u00f3s Migra\u00e7\u00e3o" }
,{ "DELETE_DATABASE_FILES_HINT", "Os arquivos do banco de dados de origem ser\u00e3o deletados como parte do processo de migra\u00e7\u00e3o e o banco de dados original n\u00e3o poder\u00e1 ser recuperado." }
,{ "TABLESPACE_STORAGE", "Locais de Armazenamento do Tablespace" }
,{ "REDOLOG_CONTROLFILE_LOCATION", "Localiza\u00e7\u00e3o do Redo Log e do Arquivo de Controle" }
,{ "DEFAULT", "Default" }
,{ "CUSTOMIZED", "Personalizado" }
,{ "MULTIPLEXED", "Multiplexado" }
,{ "APPLIED", "A personaliza\u00e7\u00e3o das localiza\u00e7\u00f5es de arquivos de dados foi aplicada com sucesso." }
,{ "REVERTED", "A personaliza\u00e7\u00e3o das localiza\u00e7\u00f5es de arquivos de dados foi revertida." }
,{ "CANCELLED", "A personaliza\u00e7\u00e3o das localiza\u00e7\u00f5es de arquivos de dados foi cancelada." }
,{ "MULTIPLEX_APPLIED", "A defini\u00e7\u00e3o de multiplexa\u00e7\u00e3o de arquivos de redo log e de controle foi aplicada com sucesso." }
,{ "MULTIPLEX_CANCELLED", "A defini\u00e7\u00e3o de multiplexa\u00e7\u00e3o dos arquivos de redo log e de controle foi cancelada." }
,{ "RECOVERY_AREA_FILE_LOCATIONS_HEADER", "\u00c1rea de Recupera\u00e7\u00e3o Flash" }
,{ "LOCATION_INSTRUCTION2", "Especifique o local onde ser\u00e3o criados os arquivos de recupera\u00e7\u00e3o (arquivos de redo log arquivados, arquivos de backup etc.)." }
,{ "RECOVERY_AREA_FILE_LOC", "\u00c1rea de Recupera\u00e7\u00e3o Flash" }
,{ "CREATE_RECOVERY_AREA_AND_MIGRATE_FILES", "Configurar \u00c1rea de Recupera\u00e7\u00e3o Flash e Migrar Arquivos de Recupera\u00e7\u00e3o" }
,{ "CREATE_RECOVERY_AREA_ONLY", "Configurar \u00c1rea de Recupera\u00e7\u00e3o Flash sem Migrar Arquivos de Recupera\u00e7\u00e3o" }
,{ "CREATE_RECOVERY_AREA_ONLY_HINT", "O espa\u00e7o m\u00ednimo em disco obrigat\u00f3rio \u00e9 {0} MB." }
,{ "CREATE_RECOVERY_AREA_SIZE", "Limite quanto ao espa\u00e7o total usado pelos arquivos criados na \u00e1rea de recupera\u00e7\u00e3o flash. O valor default \u00e9 igual \u00e0 defini\u00e7\u00e3o do banco de dados de origem." }
,{ "CREATE_RECOVERY_AREA_SIZE_1", "Limite quanto ao espa\u00e7o total usado pelos arquivos criados na \u00e1rea de recupera\u00e7\u00e3o flash. O valor default \u00e9 duas vezes o tamanho do banco de dados." }
,{ "DF_DISKGROUP_ERR", "Especifique um grupo de discos que armazenar\u00e1 os arquivos de banco de dados migrados." }
,{ "RF_DISKGROUP_ERR", "Especifique um grupo de discos para criar a \u00e1rea de recupera\u00e7\u00e3o flash e/ou armazenar os arquivos migrados." }
,{ "DISKGROUP_NOT_ENOUGH_SPACE_ERR", "O grupo de discos especificado n\u00e3o tem espa\u00e7o l\u00f3gico livre suficiente para armazenar os arquivos." }
,{ "DISKGROUP_INVALID_NAME", "O nome do grupos de discos especificado \u00e9 inv\u00e1lido." }
,{ "NO_CONFIGURED_DISKGROUP", "N\u00e3o foi encontrado nenhum grupo de discos configurado." }
,{ "DISKGROUP_NAME_INVALID", "Os seguintes nomes de grupos de discos s\u00e3o inv\u00e1lidos: {0}." }
,{ "DISKGROUP_SIZE_TOO_SMALL", "O espa\u00e7o l\u00f3gico livre necess\u00e1rio para o grupo de discos {0} \u00e9 de {1} MB. No entanto, o espa\u00e7o l\u00f3gico livre dispon\u00edvel \u00e9 de {2} MB. Os seguintes itens foram especificados para ser armazenados neste grupo de discos: {3}." }
,{ "CONVERT_SPFILE_ERROR", "N\u00e3o foi poss\u00edvel localizar um nome exclusivo para o SPFILE na \u00e1rea de banco de dados especificada." }
,{ "CONVERT_DG_BROKER_FILE_ERROR", "N\u00e3o foi poss\u00edvel localizar um nome exclusivo para os arquivos do broker do dataguard na \u00e1rea de banco de dados especificada." }
,{ "DISKGROUP_DISMOUNTED_ERROR", "O grupo de discos especificado n\u00e3o est\u00e1 montado." }
,{ "RECOVERY_AREA_SIZE_ERR", "O tamanho da \u00e1rea de recupera\u00e7\u00e3o deve ser um n\u00famero inteiro positivo dentro de uma faixa espec\u00edfica. Consulte o documento da Oracle para saber os valores aceit\u00e1veis." }
,{ "WANT_TO_CONTINUE_OR_NOT", "Clique em 'Sim' para continuar ou clique em 'N\u00e3o' e, em seguida, em 'Personalizar' para fazer altera\u00e7\u00f5es." }
,{ "RECOVERY_AREA_SIZE_WARN", "O Tamanho da \u00c1rea de Recupera\u00e7\u00e3o Flash especificado no grupo de discos {0} \u00e9 menos da metade do tamanho do banco de dados. " }
, { "RECOVERY_AREA_SIZE_WARN_1", "O espa\u00e7o dispon\u00edvel no grupo de discos {0} \u00e9 menos da metade do tamanho do banco de dados. " }
, { "RECOVERY_AREA_SIZE_WARN_2", "O espa\u00e7o dispon\u00edvel no grupo de discos {0} \u00e9 menor que o Tamanho da \u00c1rea de Recupera\u00e7\u00e3o Flash especificado. " }
,{ "RECOVERY_AREA_SIZE_WARN_3", "O Tamanho da \u00c1rea de Recupera\u00e7\u00e3o Flash especificado no grupo de discos {0} \u00e9 menos da metade do tamanho do banco de dados. " }
, { "RECOVERY_AREA_SIZE_WARN_ALL", "{0}{1}{2}Deseja continuar?" }
,{ "MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Op\u00e7\u00f5es de Armazenamento: Multiplexar Arquivos de Redo Log e Arquivos de Controle" }
,{ "MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER", "Op\u00e7\u00f5es de Armazenamento: Multiplexar Arquivos de Redo Log e Arquivos de Controle" }
,{ "MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION", "A Oracle recomenda que os arquivos de redo log e arquivos de controle sejam gravados em v\u00e1rios locais espalhados nos diferentes discos para proporcionar maior toler\u00e2ncia a falhas. Se voc\u00ea especificar um ou mais locais aqui, os arquivos de redo log e de controle ser\u00e3o multiplexados nesses locais. Se n\u00e3o for especificado um local, os arquivos ser\u00e3o multiplexados na \u00e1rea de banco de dados e na \u00e1rea de recupera\u00e7\u00e3o flash." }
,{ "MULTIPLEX_HEADER", "Multiplexar Arquivos de Redo Log e Arquivos de Controle" }
,{ "LOCATION_1", "Local 1" }
,{ "LOCATION_2", "Local 2" }
,{ "LOCATION_3", "Local 3" }
,{ "LOCATION_4", "Local 4" }
,{ "LOCATION_5", "Local 5" }
,{ "VIEW_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Op\u00e7\u00f5es de Armazenamento - Multiplexar Arquivos de Redo Log e Arquivos de Controle: Exibir Arquivos de Redo Log e Arquivos de Controle" }
,{ "VIEW_REDOLOGS_CONTROLFILES_HEADER", "Multiplexar Arquivos de Redo Log e Arquivos de Controle: Exibir Arquivos de Redo Log e Arquivos de Controle" }
,{ "VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "O banco de dados de destino cont\u00e9m os seguintes arquivos de redo log e arquivos de controle:" }
,{ "VIEW_REDOLOGS_CONTROLFILES", "Exibir Arquivos de Redo Log e Arquivos de Controle" }
,{ "VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX", "Especifique at\u00e9 cinco locais diferentes em que os arquivos de redo log e de controle ser\u00e3o criados Recomendamos que sejam definidos locais nos diferentes discos para proporcionar maior toler\u00e2ncia a falhas." }
,{ "VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX_TIP", "Para determinar o n\u00famero e os tamanhos dos arquivos envolvidos, clique em 'Exibir Arquivos de Redo Log e Arquivos de Controle'." }
,{ "CUSTOMIZE_DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Op\u00e7\u00f5es de Armazenamento: Personalizar Armazenamento de Tablespace" }
,{ "CUSTOMIZE_DESTINATION_OPTION_HEADER", "Op\u00e7\u00f5es de Armazenamento: Personalizar Armazenamento de Tablespace" }
,{ "CUSTOMIZE_INSTRUCTION", "Substitua o armazenamento de todos os tablespaces ou escolha outros grupos de discos para cada tablespace a seguir." }
,{ "CUSTOMIZE_DATAFILE_HEADER", "Personalizar Armazenamento de Tablespace" }
,{ "DATAFILES_HEADER", "Tablespaces" }
,{ "POPULATE_PROMPT", "Defina o armazenamento para todos os tablespaces" }
, { "CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM", "Oracle Enterprise Manager ({0}) - Op\u00e7\u00f5es de Armazenamento: Personalizar Armazenamento de Tablespace" }
,{ "CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM", "Op\u00e7\u00f5es de Armazenamento: Personalizar Armazenamento de Tablespace" }
,{ "CUSTOMIZE_INSTRUCTION_ASM", "Substitua o armazenamento de todos os tablespaces ou escolha outros grupos de discos para cada tablespace a seguir." }
,{ "TABLESPACE_HEADER", "Tablespaces" }
,{ "POPULATE_PROMPT_ASM", "Defina o armazenamento para todos os tablespaces" }
, { "COL_NAME", "Nome da Origem" }
,{ "COL_TO_LOCATION", "Local de Destino" }
, { "COL_STATUS", "Status" }
, { "COL_SIZE", "Tamanho (MB)" }
, { "COL_CONTENTS", "Tipo" }				
,{ "CONTROLFILES_HEADER", "Arquivos de Controle" }
,{ "LOGFILES_HEADER", "Arquivos de Log" }
,{ "COL_GROUP", "Grupo" }
,{ "COL_MEMBER", "Membro de Origem" }
,{ "TEMPFILES_HEADER", "Arquivos tempor\u00e1rios" }
,{ "DEST_FILE_ERR", "As seguintes especifica\u00e7\u00f5es de grupo de discos n\u00e3o podem ser aceitas devido aos motivos especificados ap\u00f3s os nomes: " }
,{ "DEST_FILE_INVALID", "As localiza\u00e7\u00f5es dos arquivos ou os caminhos de diret\u00f3rios s\u00e3o inv\u00e1lidos." }
,{ "DEST_DIR_PERMISSION", "O usu\u00e1rio especificado n\u00e3o tem privil\u00e9gios de grava\u00e7\u00e3o necess\u00e1rios para criar estes arquivos ou diret\u00f3rios." }
,{ "DEST_FILE_OVER_WRITE_SOURCE", "Os seguintes arquivos sobregravariam os arquivos do banco de dados de origem: " }
,{ "DEST_FILE_SIZE_TOO_LARGE", "O tamanho total desses arquivos \u00e9 {0} KB, o que excede o espa\u00e7o dispon\u00edvel de {1} KB no volume em disco especificado. " }
,{ "DEST_FILE_DUPLICATE", "Estes nomes de grupos de discos est\u00e3o sendo usados para mais de um local para multiplexa\u00e7\u00e3o." }
,{ "DEST_FILE_LOCATION_EMPTY", "O nome do grupo de discos n\u00e3o pode ficar vazio" }
,{ "DEST_FILE_INVALID_CHAR", "Estas localiza\u00e7\u00f5es de arquivos ou caminhos de diret\u00f3rios cont\u00eam caracteres inv\u00e1lidos." }
, { "DEST_FILE_DISMOUNTED", "Estes grupos de discos n\u00e3o est\u00e3o montados ou s\u00e3o inv\u00e1lidos." }
,{ "DEST_FILE_EXIST", "Os seguintes arquivos j\u00e1 existem e ser\u00e3o sobregravados: " }
, { "DEST_FILE_WARN", "Verifique as quest\u00f5es especificadas referentes aos seguintes arquivos: " }
,{ "DEST_FILE_EXIST_MORE", "Esses arquivos j\u00e1 existem e ser\u00e3o sobregravados. " }
,{ "DEST_DIR_NEW", "Os diret\u00f3rios destes arquivos n\u00e3o existem e ser\u00e3o criados automaticamente. " }
,{ "DIR_OBJ_PATH_NEW", "Os caminhos de diret\u00f3rios destes objetos de diret\u00f3rio n\u00e3o existem e ser\u00e3o criados automaticamente. " }
,{ "VIEW_RECOVERY_RELATED_FILES_TITLE", "Oracle Enterprise Manager ({0}) - Op\u00e7\u00f5es de Armazenamento: Exibir Arquivos de Recupera\u00e7\u00e3o" }
,{ "VIEW_RECOVERY_RELATED_FILES_HEADER", "Op\u00e7\u00f5es de Armazenamento: Exibir Arquivos de Recupera\u00e7\u00e3o" }
,{ "VIEW_RECOVERY_RELATED_FILES_INSTRUCTION", "O banco de dados tem acesso aos arquivos de recupera\u00e7\u00e3o a seguir. Se a op\u00e7\u00e3o 'Configurar \u00c1rea de Recupera\u00e7\u00e3o Flash e Migrar Arquivos de Recupera\u00e7\u00e3o' for escolhida, estes arquivos ser\u00e3o migrados para o ASM." }
,{ "VIEW_RECOVERY_RELATED_FILES", "Exibir Arquivos de Recupera\u00e7\u00e3o" }
,{ "TYPE", "Tipo" }
,{ "TYPE_ARCHIVED_LOG", "Log Arquivado" }
,{ "TYPE_BACKUP_PIECE", "Componente de Backup" }
,{ "TYPE_DATAFILE_COPY", "C\u00f3pia do Arquivo de Dados" }
,{ "TYPE_CONTROLFILE_COPY", "C\u00f3pia do Arquivo de Controle" }
,{ "MIGRATE_DIFFERENT_ARCHIVE_LOGS_TITLE", "Oracle Enterprise Manager ({0}) - Op\u00e7\u00f5es de Armazenamento: Migrar Diferentes Arquivos de Log Arquivados" }
,{ "MIGRATE_DIFFERENT_ARCHIVE_LOGS_HEADER", "Op\u00e7\u00f5es de Armazenamento: Migrar Diferentes Arquivos de Log Arquivados" }
,{ "MIGRATE_DIFFERENT_ARCHIVE_LOGS_INSTRUCTION", "Recomendamos que os arquivos de redo log e arquivos de controle on-line sejam gravados em v\u00e1rios locais espalhados nos diferentes discos para proporcionar maior toler\u00e2ncia a falhas." }
,{ "ARCHIVE_LOGS_HEADER", "Migrar Diferentes Arquivos de Log Arquivados" }
,{ "ARCHIVE_LOGS_NAME", "Nome" }
,{ "ARCHIVE_LOGS_VALUE", "Valor" }
,{ "SCHEDULE_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Programar" }
,{ "SCHEDULE_HEADER", "Migrar Banco de Dados Para ASM: Programar" }
,{ "SCHEDULE_INSTRUCTION", "Especifique um nome e uma descri\u00e7\u00e3o para o job de migra\u00e7\u00e3o. Especifique uma data para iniciar o job." }
,{ "JOB_HEADER", "Nome e Descri\u00e7\u00e3o do Job" }
,{ "JOB_NAME_PROMPT", "Nome do Job" }
,{ "DEFAULT_JOB_NAME_PREFIX",  "ASMMigrate" }
,{ "JOB_NAME_EMPTY", "\u00c9 necess\u00e1rio um nome de job." }
,{ "JOB_NAME_EXIST", "O nome especificado para o job j\u00e1 existe no reposit\u00f3rio." }
,{ "REVIEW_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados para ASM: Verifica\u00e7\u00e3o" }
,{ "REVIEW_HEADER", "Migrar Banco de Dados para ASM: Verifica\u00e7\u00e3o" }
,{ "OVERVIEW_NEW_BS", "O banco de dados {0} no host {1} ser\u00e1 migrado para ASM no Oracle Home {2}." }
,{ "DETAILS_HEADER", "Tablespaces e Arquivos a Serem Migrados" }
,{ "DATABASE_CONFIGURATION_HEADER", "Configura\u00e7\u00e3o do Banco de Dados" }
,{ "MIGRATION_SPECIFICATION_HEADER", "Especifica\u00e7\u00e3o de Migra\u00e7\u00e3o" }
,{ "JOB_NAME", "Nome do Job" }
,{ "JOB_SCHEDULE", "Programado" }
,{ "IMMEDIATELY", "Imediatamente" }
,{ "REVIEW_SOURCE_HEADER", "Banco de Dados de Origem" }
,{ "DATABASE_USERNAME", "Nome do Usu\u00e1rio do Banco de Dados" }
,{ "HOST_USERNAME", "Nome do Usu\u00e1rio do Host" }
,{ "MIGRATE_RECOVERY_FILES", "Migrar Arquivos de Recupera\u00e7\u00e3o" }
,{ "RECOVERY_FILES", "Arquivos de Recupera\u00e7\u00e3o" }
,{ "RECOVERY_AREA_SIZE", "Tamanho da \u00c1rea de Recupera\u00e7\u00e3o Flash (MB)" }
,{ "TEMP_LOG_LOCATION", "Diret\u00f3rio de Trabalho" }
,{ "UNIQUE_SPFILE_NAME", "SPFILE a Ser Criado" }
,{ "BLOCK_CHANGE_TRACKING", "Rastreamento de Altera\u00e7\u00e3o de Bloco" }
,{ "FLASHBACK_DATABASE", "Flashback de Banco de Dados" }
,{ "ARCHIVING_MODE", "Modo de Arquivamento" }
,{ "MIGRATION_TYPE", "Tipo de Migra\u00e7\u00e3o" }
,{ "MIGRATE_ARCHIVED_LOGS", "Migrar Arquivos de Log Armazenados para \u00c1rea de Recupera\u00e7\u00e3o Flash" }
,{ "SUBMIT_CONFIRMATION_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Confirma\u00e7\u00e3o" }
,{ "SUBMIT_CONFIRMATION_HEADER", "Migrar Banco de Dados Para ASM: Confirma\u00e7\u00e3o" }
,{ "SUBMIT_SUC_TITLETEXT", "Submiss\u00e3o Bem-sucedida" }
,{ "SUBMIT_SUC_MESSAGE", "Sua solicita\u00e7\u00e3o de migra\u00e7\u00e3o foi submetida com sucesso. Clique em ''Exibir Status'' para exibir o status da sua migra\u00e7\u00e3o. Clique em ''OK'' para encerrar esta sess\u00e3o. {0}" }
,{ "SUBMIT_SUC_MESSAGE_1", "Como o banco de dados de destino est\u00e1 gerenciando o reposit\u00f3rio do Enterprise Manager, voc\u00ea n\u00e3o poder\u00e1 ver o status do job ou executar algumas opera\u00e7\u00f5es do Enterprise Manager durante o per\u00edodo de indisponibilidade do banco de dados. Para verificar o processo do job de migra\u00e7\u00e3o durante o per\u00edodo de indisponibilidade do banco de dados do reposit\u00f3rio, voc\u00ea pode ver os arquivos de log no diret\u00f3rio de trabalho especificado." }
,{ "SUBMIT_ERROR_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Erro" }
,{ "SUBMIT_ERROR_HEADER", "Migrar Banco de Dados Para ASM: Erro" }
,{ "SUBMIT_FAIL", "Objeto do bean da migra\u00e7\u00e3o inv\u00e1lido. Falha na submiss\u00e3o." }
,{ "UNSUPPORTED_FILE_PATH", "Foi encontrado um caminho de arquivo n\u00e3o suportado." }
,{"PLSQL_EXCEPTION_IN_REMOTE_OPS", "Ocorreu uma exce\u00e7\u00e3o SQL ou PL/SQL durante opera\u00e7\u00f5es remotas. Defina o rastreamento de script Perl no modo DEBUG para o agente do Enterprise Manager (emagent_perl.trc) no host de origem para exibir os detalhes."}
    
// END OF MATERIAL TO BE TRANSLATED
    
}; 
}
