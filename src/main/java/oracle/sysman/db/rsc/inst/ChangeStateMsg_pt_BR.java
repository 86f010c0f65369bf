/*
 * Supplies Brazilian Portuguese text for the database start, stop, mount, open and restart
 * screens, including credential prompts, confirmations, error messages and state names. The class
 * is a java.util.ListResourceBundle, so ResourceBundle.getBundle finds it by its name: a request
 * for the ChangeStateMsg base name with the pt_BR locale resolves to this class. On the first
 * lookup the bundle calls getContents once and loads every key/value row into its own map, and
 * later getString calls read only that map. A key missing here is looked up in whatever parent
 * bundle getBundle chained. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection. Every value in the table is a String, so
 * getString's cast to String succeeds for each key. Calling getStringArray on any of these keys
 * would throw ClassCastException instead.
 */
public class ChangeStateMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the static table itself rather than building a new array, so every call yields the
   * same object. ListResourceBundle calls this once, when the bundle is first searched, and copies
   * each row into a map. Changes made to the array after that point are therefore never seen by
   * lookups. A row with a null key or a null value makes that first load throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  static final Object[][] contents =
  {

        // LOCALIZE THIS
        {"OPERATION_HEADER", "Especificar Opera\u00E7\u00E3o"},
        {"SPECIFY_OPERATION_DESC", "Especifique a opera\u00E7\u00E3o de banco de dados que voc\u00EA gostaria de efetuar"},
        {"SYSOPER_OPERATION_DESC", "Como voc\u00EA estabeleceu log-in como SYSOPER, as informa\u00E7\u00F5es de estado do banco de dados n\u00E3o est\u00E3o dispon\u00EDveis para voc\u00EA. Caso precise saber o status atual do banco de dados, estabele\u00E7a log-in como SYSDBA. Do contr\u00E1rio, voc\u00EA s\u00F3 poder\u00E1 inicializar ou desativar o banco de dados sem ver seu conte\u00FAdo."},
        {"STARTUP_DATABASE", "Inicializar o Banco de Dados"},
        {"SHUTDOWN", "Fazer shutdown do banco de dados"},
        {"START", "Iniciar o banco de dados"},
        {"MOUNT", "Montar o banco de dados"},
        {"OPEN", "Abrir o banco de dados"},
        {"OPEN_RESETLOGS", "Abra o banco de dados com a op\u00e7\u00e3o RESETLOGS"},
        {"START_DESC", "Isso n\u00e3o permite o acesso ao banco de dados e normalmente deve ser feito somente para recria\u00e7\u00e3o dos arquivos de controle."},
        {"MOUNT_DESC", "Isso permite opera\u00e7\u00f5es de manuten\u00e7\u00e3o espec\u00edficas, por exemplo, renomea\u00e7\u00e3o de arquivos de dados, adi\u00e7\u00e3o, elimina\u00e7\u00e3o ou renomea\u00e7\u00e3o de arquivos de redo log, ativa\u00e7\u00e3o e desativa\u00e7\u00e3o de op\u00e7\u00f5es de redo archiving e recupera\u00e7\u00e3o total do banco de dados. N\u00e3o \u00e9 permitido o acesso geral ao banco de dados."},
        {"OPEN_DESC", "Isso permite que qualquer usu\u00e1rio v\u00e1lido se conecte ao banco de dados e efetue opera\u00e7\u00f5es t\u00edpicas de acesso a dados."},
        {"OPEN_RESETLOGS_DESC", "Isso permite que qualquer usu\u00e1rio v\u00e1lido estabelecer\u00e1 conex\u00e3o com o banco de dados e execute opera\u00e7\u00f5es comuns de acesso a dados. A op\u00e7\u00e3o RESETLOGS \u00E9 necess\u00E1ria ap\u00f3s uma recupera\u00e7\u00e3o de banco de dados incompleta ou de uma recupera\u00e7\u00e3o usando um arquivo de controle de backup."},
        {"SHUTDOWN_MODE_DESC", "Especificar o modo de desativa\u00e7\u00e3o"},
        {"BOUNCE_DB_SHUTDOWN_MODE_DESC", "Essa opera\u00e7\u00e3o requer a desativa\u00e7\u00e3o e a reinicializa\u00e7\u00e3o do banco de dados. Especifique o modo de desativa\u00e7\u00e3o."},
        {"SHUTDOWN_NORMAL", "Normal"},
        {"SHUTDOWN_TRANSACTIONAL", "Transacional"},
        {"SHUTDOWN_IMMEDIATE", "Imediato"},
        {"SHUTDOWN_ABORT", "Abortar"},
        
        {"SHUTDOWN_NORMAL_DESC", "Aguardar que todos os usu\u00E1rios conectados no momento se desconectem do banco de dados"},
        {"SHUTDOWN_TRANSACTIONAL_DESC", "Desconectar todos os usu\u00E1rios conectados ap\u00f3s a conclus\u00E3o das transa\u00E7\u00F5es"},
        {"SHUTDOWN_IMMEDIATE_DESC", "Fa\u00E7a rollback das transa\u00E7\u00F5es ativas e desconecte todos os usu\u00E1rios conectados"},
        {"SHUTDOWN_ABORT_DESC", "Desativa\u00E7\u00E3o instant\u00E2nea ao abortar a inst\u00E2ncia de banco de dados"},
       
        {"IMPLICIT_SHUTDOWN_OPTIONS_HEADER", "Op\u00E7\u00F5es de Desativa\u00E7\u00E3o do Banco de Dados"},
        {"STARTUP_MODE_DESC", "Modo de inicializa\u00e7\u00e3o"},
        {"STARTUP_OPTIONS_INIT_PAPAM_HEADER", "Par\u00E2metro de Inicializa\u00E7\u00E3o"},
        {"STARTUP_OPTIONS_USE_DEFAULT", "Usar par\u00E2metro de inicializa\u00E7\u00E3o default"},
        {"STARTUP_OPTIONS_SPECIFY_PFILE", "Especificar o arquivo de par\u00E2metro (pfile) na m\u00E1quina do servidor de banco de dados"},
        {"STARTUP_PFILE_TIP", "Especifique o nome qualificado completo para o pfile."},
        {"STARTUP_OPTIONS_OTHERS", "Outras Op\u00E7\u00F5es de Inicializa\u00E7\u00E3o"},
        {"SHUTDOWN_OPTIONS_OTHERS", "Outras Op\u00E7\u00F5es de Desativa\u00E7\u00E3o"},
        {"STARTUP_OPTIONS_RESTRICT", "Restringir acesso ao banco de dados"},
        {"STARTUP_OPTIONS_RESTRICT_DESC", "No modo restrito, o banco de dados s\u00F3 estar\u00E1 dispon\u00EDvel para o pessoal administrativo. Esse modo normalmente \u00E9 usado para exportar, importar ou carregar dados do banco de dados e durante certas opera\u00E7\u00F5es de migra\u00E7\u00E3o e upgrade."},
        {"STARTUP_OPTIONS_FORCE", "Impor inicializa\u00E7\u00E3o do banco de dados"},
        {"STARTUP_OPTIONS_FORCE_DESC", "A inicializa\u00E7\u00E3o imposta desativa o banco de dados com o modo abortar antes de reinicializ\u00E1-lo. Use esta op\u00E7\u00E3o somente se houver algum problema com a inicializa\u00E7\u00E3o."},
        {"SHUTDOWN_OPTIONS_FORCE_DESC", "Use esta op\u00E7\u00E3o para fazer shutdown da(s) inst\u00E2ncia(s), se qualquer servi\u00E7o de banco de dados gerenciado por cluster estiver ativado na(s) inst\u00E2ncia(s) selecionada(s)"},
        {"SHUTDOWN_FORCE_SRV_DESC", "Para fazer shut-down da(s) inst\u00E2ncia(s) com o servi\u00E7o do banco de dados gerenciado por cluster em execu\u00E7\u00E3o, selecione a op\u00E7\u00E3o de imposi\u00E7\u00E3o antes das op\u00E7\u00F5es ou interrompa o(s) servi\u00E7o(s)."},
        {"STARTUP_OPTIONS_READ_ONLY", "Modo somente para leitura"},
        {"STARTUP_OPTIONS_READ_ONLY_DESC", "A abertura de um banco de dados no modo somente para leitura permite consultar um banco de dados aberto, ao mesmo tempo em que elimina qualquer possibilidade de altera\u00E7\u00F5es on-line do conte\u00FAdo dos dados. Em uma situa\u00E7\u00E3o ideal, um banco de dados \u00E9 aberto no modo somente para leitura enquanto alterna um banco de dados stand-by entre o modo somente para leitura e recupera\u00E7\u00E3o."},
        {"SHUTDOWN_DATABASE_OPTIONS", "Op\u00E7\u00F5es de Desativa\u00E7\u00E3o Avan\u00E7adas"},
        {"STARTUP_DATABASE_OPTIONS", "Op\u00E7\u00F5es de Inicializa\u00E7\u00E3o Avan\u00E7adas"},
        {"OPEN_OPTIONS_DESC", "Op\u00E7\u00F5es de Abertura Avan\u00E7adas"},
        {"SPECIFY_CREDENTIALS_DESC", "Especifique as credenciais a seguir para alterar o status do banco de dados."},
        {"SPECIFY_CREDENTIALS_RESTART_DESC", "Especifique as credenciais a seguir para reiniciar o banco de dados."},
        {"CREDENTIALS_HEADER", "Especificar Credenciais do Host e Banco de Dados Alvo"},
        {"SPECIFY_HOST_CREDENTIALS", "Credenciais do Host"},
        {"SPECIFY_DATABASE_CREDENTIALS", "Credenciais do Banco de Dados"},
        {"SPECIFY_HOST_CREDENTIALS_DESC", "Especifica o nome do usu\u00E1rio do sistema operacional e a senha para log-in na m\u00E1quina do banco de dados de destino."},
        {"SPECIFY_DB_CREDENTIALS_DESC", "Especifique as credenciais do banco de dados de destino."},
        {"SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT", "Para usar a autentica\u00E7\u00E3o do sistema operacional, deixe os campos de nome do usu\u00E1rio e senha em branco."},
        {"SYSDBA_DATABASE_CREDENTIALS_LABEL", "Observe que voc\u00EA precisa estabelecer log-in no banco de dados como SYSDBA ou SYSOPER para alterar o status do banco de dados."},
        {"SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL", "Observe que voc\u00EA precisa estabelecer log-in no banco de dados como SYSDBA ou SYSOPER para reiniciar o banco de dados."},
        {"OS_USER_NAME", "Nome do Usu\u00E1rio"},
        {"OS_USER_PASSWORD", "Senha"},
        {"DB_USER_NAME", "Nome do Usu\u00E1rio"},
        {"DB_USER_PASSWORD", "Senha"},
        {"DB_USER_ROLE", "Atribui\u00E7\u00E3o"},

        {"VIEW_UPDATE_DETAILS", "Alterar Detalhes do Status"},
        {"VIEW_UPDATE_DETAILS_FOR_RESTART_DB", "Reiniciar Detalhes do Banco de Dados"},
        {"ERROR_MESSAGE_TITLE", "Mensagem de Erro"},
        {"ERROR_MESSAGE_TEXT", "A opera\u00E7\u00E3o falhou."},
        {"ERROR_MESSAGE_TEXT_RECOVERY", "Falha na opera\u00E7\u00E3o para inicializar o banco de dados. Clique em 'Exibir Detalhes' para ver o erro. Talvez seja necess\u00E1rio executar uma recupera\u00E7\u00E3o."},
        {"UPDATE_MESSAGE_TITLE", "Mensagem de Atualiza\u00E7\u00E3o"},
        {"UPDATE_MESSAGE_TEXT", "A altera\u00E7\u00E3o foi feita com sucesso."},
        {"CHANGE_STATE_UPDATE_MESSAGE_TEXT", "O estado do banco de dados foi alterado com sucesso de {0} para {1}."},
        {"CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT", "O estado do banco de dados foi alterado com sucesso para {0}."},
        {"CHANGE_STATE_UPDATE_NOTE", "Observe que o status atual nesta p\u00E1gina \u00E9 atualizado quando as informa\u00E7\u00F5es do novo status s\u00E3o carregadas no reposit\u00F3rio."},
        {"RESTART_DB_UPDATE_MESSAGE_TEXT", "O banco de dados foi reiniciado com sucesso com os novos par\u00E2metros."},
        {"RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT", "O estado do banco de dados foi reiniciado com sucesso no modo {0}."},
        {"VIEW_DETAILS", "Exibir Detalhes"},
        {"PERFORM_RECOVERY", "Executar Recupera\u00E7\u00E3o"},
        {"OK", "OK"},
        {"CANCEL", "Cancelar"},
        {"CONTINUE", "Continuar"},
        {"BACK", "Voltar"},
        {"CURRENT_STATUS", "Status Atual"},
        {"YES", "Sim"},
        {"NO", "N\u00E3o"},
        {"COMMON_HEADER_CHANGE_STATE", "Inicializa\u00E7\u00E3o/Desativa\u00E7\u00E3o:"},
        {"COMMON_HEADER_RESTART_DB", "Reiniciar Banco de Dados:"},
        {"CURRENT_OPERATION_HEADER", "Confirma\u00E7\u00E3o"},
        {"SHOW_SQL_BUTTON", "Mostrar SQL"},
        {"ADVANCED_BUTTON", "Op\u00E7\u00F5es Avan\u00E7adas"},
        {"OPERATION", "Opera\u00E7\u00E3o"},
        {"CURRENT_STATE_INFO", "O banco de dados no momento est\u00E1 no estado {0}."},
        {"SHUTDOWN_NEEDED", "Essa opera\u00E7\u00E3o requer a desativa\u00E7\u00E3o do banco de dados."},
        {"RESTART_DESC", "reiniciar banco de dados ap\u00F3s a desativa\u00E7\u00E3o {0} "},
        {"SHUTDOWN_DESC", "desativar {0} "},
        {"STARTUP_DESC", "inicializar banco de dados no modo {0}"},
        {"MOUNT_ONLY_DESC", "montar banco de dados"},
        {"OPEN_ONLY_DESC", "abrir o banco de dados"},
        {"MOUNT_AND_OPEN_DESC", "montar e abrir o banco de dados"},
        {"DEFAULT_INITPARAM_DESC", "default"},
        {"PFILE_SPECIFIED_DESC", "pfile {0}"},
        {"RESTRICTED_LABEL", "Restrito"},
        {"FORCE_LABEL", "Impor"},
        {"READONLY_LABEL", "Modo somente para leitura"},
        {"RESETLOGS_LABEL", "Resetlogs"},
        {"CONFIRM_OPERATION", "Tem certeza de que deseja efetuar esta opera\u00E7\u00E3o?"},
        {"UPDATE_INIT_PARAM_FILE_MESSAGE", "Observe que os par\u00E2metros a seguir foram usados para inicializar o banco de dados. Substitua seu arquivo de par\u00E2metros de inicializa\u00E7\u00E3o pelo conte\u00FAdo a seguir."},
        {"RESTARTDBWITHINITPARAMETERS_SQL_DESC", "O comando de inicializa\u00E7\u00E3o usar\u00E1 um arquivo tempor\u00E1rio como pfile com os seguintes par\u00E2metros init.ora:"},
        {"DB_CONSOLE_RESTART_DB_LABEL", "O banco de dados est\u00E1 sendo desativado e reiniciado no momento. Esta opera\u00E7\u00E3o pode demorar um pouco. Quando estiver conclu\u00EDda, voc\u00EA pode pressionar Atualizar e ser solicitado a efetuar log-in novamente no banco de dados."},
        {"DB_CONSOLE_SHUTDOWN_DB_LABEL", "O banco de dados est\u00E1 sendo desativado no momento. Esta opera\u00E7\u00E3o pode demorar um pouco. Quando estiver conclu\u00EDda, voc\u00EA pode pressionar Atualizar e retornar ao Database Control."},
        {"REFRESH_BUTTON_LABEL", "Atualizar"},
        {"LONG_OPERATION_DESC", "{0} est\u00E1 em andamento. Aguarde..."},
        {"ACTIVITY_HEADER", "Informa\u00E7\u00F5es de Atividade"},
        {"BOUNCING_ACTIVITY", "Reinicializa\u00E7\u00E3o do banco de dados"},
        {"STARTUP_ACTIVITY", "Inicializa\u00E7\u00E3o do banco de dados"},
        {"SHUTDOWN_ACTIVITY", "Desativa\u00E7\u00E3o do banco de dados"},
        {"MOUNT_OPEN_ACTIVITY", "Montagem e abertura do banco de dados"},
        {"MOUNT_ACTIVITY", "Montagem do banco de dados"},
        {"OPEN_ACTIVITY", "Abertura do banco de dados"},
        {"COMMON_STARTUP_PFILE_TIP", "Especifique o nome totalmente qualificador para o pfile. Observe que esta op\u00E7\u00E3o n\u00E3o se aplica para os bancos de dados de cluster."},
        {"INVALID_DB_CREDENTIALS", "N\u00E3o foi poss\u00EDvel conectar-se ao banco de dados de destino - credenciais de banco de dados inv\u00E1lidas"},
        {"ERROR_RETRIEVE_DB_STATUS", "Erro ao recuperar o status atual do banco de dados"},
        {"SPECIFY_DB_PASSWORD", "Informar a senha de usu\u00E1rio do banco de dados"},
        {"SELECT_OPERATION", "Selecionar uma opera\u00E7\u00E3o"},
        {"SPECIFY_PFILENAME", "Especificar um nome de pfile"},
        {"SPECIFY_FIELD_ERROR", "Este campo deve ser especificado"},
        {"VALIDATION_ERROR", "Erro de Valida\u00E7\u00E3o"},
        {"CORRECT_ERROR", "Corrija o seguinte erro:"},
        {"CHECK_AGENT_RUNNING", "Certifique-se de que o agente esteja sendo executado na m\u00E1quina que cont\u00E9m o banco de dados de destino."},
        {"STATUS_MISMATCH_WARNING", "Este \u00E9 o status atual correto do banco de dados, embora n\u00E3o corresponda ao status atual da p\u00E1gina de mapa do site."},
        {"EMDCLIENT_NA", "N\u00E3o foi poss\u00EDvel entrar em contato com o agente. Verifique se o url do agente \u00E9 {0}"},
        {"SHUTDOWN_STATE_STR", "shut-down"},
        {"STARTED_STATE_STR", "iniciado"},
        {"MOUNTED_STATE_STR", "montado"},
        {"OPEN_STATE_STR", "aberto"},
        {"UNKNOWN_STATE_STR", "desconhecido"},
        
        {"SHUTDOWN_MODE_NORMAL", "normal"},
        {"SHUTDOWN_MODE_TRANSACTIONAL", "transacional"},
        {"SHUTDOWN_MODE_IMMEDIATE", "imediato"},
        {"SHUTDOWN_MODE_ABORT", "abortar"},
        
        {"ShutdownDB_ShutdownDB", "Fazer Shut-down do Banco de Dados"},
        {"ShutdownDB_db_username", "Nome do Usu\u00E1rio do BD"},
        {"ShutdownDB_db_password", "Senha do DB"},
        {"ShutdownDB_db_role_suffix", "Atribui\u00E7\u00E3o do Banco de Dados"},
        {"ShutdownDB_host_username", "Nome do usu\u00E1rio"},
        {"ShutdownDB_host_password", "Senha"},
        {"ShutdownDB_shutdownMode", "Modo de Shut-down"},
        
        {"StartupDB_StartupDB", "Inicializar Banco de Dados"},
        {"StartupDB_db_username", "Nome do Usu\u00E1rio do BD"},
        {"StartupDB_db_password", "Senha do DB"},
        {"StartupDB_db_role_suffix", "Atribui\u00E7\u00E3o do Banco de Dados"},
        {"StartupDB_host_username", "Nome do usu\u00E1rio"},
        {"StartupDB_host_password", "Senha"},
        {"StartupDB_startupMode", "Modo de Inicializa\u00E7\u00E3o"},
        {"StartupDB_initializationParameter", "Par\u00E2metros de Inicializa\u00E7\u00E3o"},
        {"StartupDB_restricted", "Restrito"},
        {"StartupDB_force", "Impor"},
        {"StartupDB_readOnly", "Modo somente para leitura"},
        {"StartupDB_startupOptions", "Op\u00E7\u00F5es de Inicializa\u00E7\u00E3o"},
        
        {"DB_SID", "SID do Banco de Dados"},
        
        {"SELECT_STARTUP_TYPE", "Selecionar Tipo de Inicializa\u00e7\u00e3o"},
        {"ENTIRE_STACK", "Iniciar banco de dados juntamente com recursos dependentes"},
        {"DATABASE_ONLY", "Iniciar apenas banco de dados"},
        {"STACK_OR_DB_DESC", "Este banco de dados est\u00e1 registrado no Oracle Restart.  Isso permite que voc\u00ea use o utilit\u00e1rio srvctl, fornecido com o Oracle Restart, para iniciar o banco de dados.  Usando o srvctl, voc\u00ea tentar\u00e1 iniciar o recurso do banco de dados e todos os outros recursos dos quais este banco de dados depende (por exemplo, listener, inst\u00e2ncia do ASM etc).  Como alternativa, voc\u00ea pode tentar iniciar o banco de dados individualmente usando o utilit\u00e1rio sqlplus. Escolha a forma pela qual deseja iniciar o banco de dados."},
 
 };
}
