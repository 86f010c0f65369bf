/*
 * Supplies Brazilian Portuguese text for a message bundle, each entry looked up by a string key.
 * The entries cover problem-code messages, metric labels and descriptions, column headings,
 * compliance findings and rule warnings. The class plugs into java.util.ResourceBundle, so
 * ResourceBundle.getBundle selects it for the base name
 * oracle.sysman.db.rsc.oracle_database_ExtMsg and the pt_BR locale. The only data path is the
 * contents table: getContents hands it to ListResourceBundle, which turns the key/value rows into
 * its lookup map on the first key request. Values that carry markers come back unformatted, so the
 * caller must fill them in before display.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The class name must stay the bundle base name plus the _pt_BR suffix, and the class must keep a
 * public no-argument constructor (here the implicit one). ResourceBundle.getBundle finds and
 * instantiates bundle classes by that exact name through reflection. A rename does not fail at
 * compile time; lookup simply falls through to other candidate locales or the default one. Keys
 * missing here are searched in parent bundles of the same base name, pt and then the root, when
 * those exist. If no bundle in the chain holds a key, getString throws MissingResourceException.
 */
public class oracle_database_ExtMsg_pt_BR extends ListResourceBundle {
	static final Object[][] contents = { 
			/*Problem codes*/
			{ "2000", "Erro de Snapshot Muito Antigo detectado: SQL ID {0}, Snapshot SCN {1}, SCN Recente {2}, Tablespace de Undo {3}, Reten\u00E7\u00E3o de Undo Atual {4}." },
			{ "2001", "Erro de Snapshot Muito Antigo detectado: SQL ID {0}, Snapshot SCN {1}, SCN Recente {2}, Segmento de Rollback {3}s." },
			{ "2002", "Execute o supervisor de undo." },
			{ "2003", "Verifique o uso de segmento de rollback." },
			{ "2004", "Opera\u00E7\u00E3o na sess\u00E3o retom\u00E1vel {0} com o id de sess\u00E3o {1} foi suspensa em decorr\u00EAncia de erros no tablespace {2}. A mensagem de erro \u00E9 {3}" },
			{ "2005", "Opera\u00E7\u00E3o na sess\u00E3o retom\u00E1vel {0} com o id de sess\u00E3o {1} foi suspensa em decorr\u00EAncia de erros no segmento de rollback {2}. A mensagem de erro \u00E9 {3}" },
			{ "2006", "Opera\u00E7\u00E3o na sess\u00E3o retom\u00E1vel {0} com o id de sess\u00E3o {1} foi suspensa em decorr\u00EAncia de erros em {2}. A mensagem de erro \u00E9 {3}" },
			{ "2007", "Opera\u00E7\u00E3o na sess\u00E3o retom\u00E1vel {0} com o id de sess\u00E3o {1} foi suspensa em decorr\u00EAncia de erros na quota do usu\u00E1rio. A mensagem de erro \u00E9 {2}" },
			{ "2008", "Verifique a view dba_resumable." },      
			{ "2009", "Defina o par\u00E2metro de inicializa\u00E7\u00E3o undo_retention como %d" },
			{ "2010", "Defina o tamanho do tablespace de undo como %d MB" },
			{ "3000", "Tablespace {0} est\u00E1 {1} cheio" },
			{ "3001", "Adicionar espa\u00E7o ao tablespace" },
			{ "3500", "A m\u00E9trica \"{0}\" est\u00E1 em {1}" },
			{ "3501", "A m\u00E9trica \"{0}\" est\u00E1 em {1} para o arquivo \"{2}\"" },
			{ "3502", "A m\u00E9trica \"{0}\" est\u00E1 em {1} para o servi\u00E7o \"{2}\"" },
			{ "3503", "A m\u00E9trica \"{0}\" est\u00E1 em {1} para a classe de evento \"{2}\"" },
			{ "3504", "Execute o ADDM para obter mais an\u00E1lises de desempenho sobre seu sistema." },
			{ "3505", "A sess\u00E3o {0} est\u00E1 bloqueando {1} outras sess\u00F5es" },
			{ "3506", "O limite \u00E9 atualizado na m\u00E9trica \"{0}\" para a inst\u00E2ncia \"{1}\"" },
			{ "3507", "Verifique a view DBA_THRESHOLDS para confirmar o resultado" },
			{ "3508", "O limite \u00E9 atualizado na m\u00E9trica \"Utiliza\u00E7\u00E3o de Espa\u00E7o no Tablespace\"" },
			{ "3509", "O tablespace {0} s\u00F3 tem {1} de espa\u00E7o livre" },
			{ "3510", "Execute o utilit\u00E1rio de calibra\u00E7\u00E3o e reinicie uma repeti\u00E7\u00E3o com o n\u00FAmero sugerido de clientes WRC, distribu\u00EDdos entre m\u00E1quinas com a capacidade necess\u00E1ria." },
			{ "3511", "O tempo de resposta m\u00E9dio para uma \u00FAnica E/S atingiu um valor referente ({0} ms) para o cliente WRC {1} executado em {2} como o processo {3}" },
			{ "3512", "Muitas conex\u00F5es de cliente de repeti\u00E7\u00E3o ({0}%) est\u00E3o usando a CPU ao mesmo tempo no cliente WRC {1} executado em {2} como o processo {3}" },
			{ "3513", "Muitas conex\u00F5es de cliente de repeti\u00E7\u00E3o ({0}%) est\u00E3o fazendo opera\u00E7\u00F5es de E/S simult\u00E2neas no cliente WRC {1}  executado em {2} como o processo {3}" },
			{ "3514", "O banco de dados est\u00E1 no modo de captura" },
			{ "3515", "O banco de dados est\u00E1 no modo de repeti\u00E7\u00E3o" },
			{ "4100", "Nenhuma a\u00E7\u00E3o \u00E9 necess\u00E1ria" },      

			{"UNDO_TABLESPACE", "Tablespace de Undo"},
			{"ROLLBACK_SEGMENT", "Segmento de Rollback"},
			{"TABLESPACE", "Tablespace"},
			{"DATA_OBJECT", "Objeto de Dados"},
			{"QUOTA", "Cota"},      
			
			/*
			 * Database Instance target
			 * =======================================
			 */
			{"CLUSTER_DATABASE_INSTANCE","Inst\u00E2ncia do Banco de Dados do Cluster"},
			
			/*
			 * Performance Page
			 * =======================================
			 */
			/*Throughput Section*/      
			{"instance_throughput_tabscanall_ps", "Total de Varreduras de Tabela - pre10g (por segundo)"},
			{"instance_throughput_tabscanall_pt", "Total de Varreduras de Tabela - pre10g (por transa\u00E7\u00E3o)"},
			{"instance_throughput_tabscansall_ps", "Total de Varreduras de Tabela - Obsoleto (por segundo)"},
			{"instance_throughput_tabscansall_pt", "Total de Varreduras de Tabela - Obsoleto (por transa\u00E7\u00E3o)"},    
			/*Efficiency section*/
			{"instance_efficiency_pxdwngrd25_pt" , "Execu\u00E7\u00E3o Paralela Submetida a Downgrade 25% ou mais - Obsoleto (por transa\u00E7\u00E3o)"},
			{"instance_efficiency_pxdwngrd25_pt_sht" , "Downgrade de PX >=25% - Obsoleto (por trans.)"},
			{"instance_efficiency_pxdwngrd50_pt" , "Execu\u00E7\u00E3o Paralela Submetida a Downgrade 50% ou mais - Obsoleto (por transa\u00E7\u00E3o)"},
			{"instance_efficiency_pxdwngrd50_pt_sht" , "Downgrade de PX >=50% - Obsoleto (por trans.)"},
			{"instance_efficiency_pxdwngrd75_pt" , "Execu\u00E7\u00E3o Paralela Submetida a Downgrade 75% ou mais - Obsoleto (por transa\u00E7\u00E3o)"},
			{"instance_efficiency_pxdwngrd75_pt_sht" , "Downgrade de PX >=75% - Obsoleto (por trans.)"},
			{"instance_efficiency_pxdwngrd99_ps" , "Execu\u00E7\u00E3o Paralela Submetida a Downgrade - Obsoleto (por segundo)"},
			{"instance_efficiency_pxdwngrd99_ps_sht" , "Downgrade de PX - Obsoleto - Obsoleto (por seg)"},
			{"instance_efficiency_pxdwngrd99_pt" , "Execu\u00E7\u00E3o Paralela Submetida a Downgrade - Obsoleto (por transa\u00E7\u00E3o)"},
			{"instance_efficiency_pxdwngrd99_pt_sht" , "Downgrade de PX - Obsoleto (por trans.)"},
			
			/*
			 * Configuration Check page
			 * ====================================
			 */
			{"DFLT_TBSPC_COL", "Tablespace Default"},
			{"DUMMY_COL", "Fict\u00EDcio"},
			{"DFLT_TAB_SPC_METRIC_LABEL", "Usu\u00E1rios do Banco de Dados com Tablespace Default"},
			{"DFLT_TAB_SPC_METRIC_DESC", "Coleta informa\u00E7\u00F5es de tablespace default dos usu\u00E1rios"},
			
			{"TMP_TAB_SPC_COL", "Tablespace Tempor\u00E1rio"},
			{"TEMP_TAB_SPC_METRIC_LABEL", "Usu\u00E1rios do Banco de Dados com Tablespace Tempor\u00E1rio"},
			{"TEMP_TAB_SPC_METRIC_DESC", "Coleta informa\u00E7\u00F5es sobre tablespaces tempor\u00E1rios"},
			
			{"TBSPC_NAME_COL", "Nome do Tablespace"},
			{"TBSPC_NAME_METRIC_LABEL", "Usu\u00E1rios do Banco de Dados com Cota  Tablespace"},
			{"TBSPC_NAME_METRIC_DESC", "Coleta informa\u00E7\u00F5es sobre a cota de tablespace dos usu\u00E1rios"},
			
			{"PERM_COL", "Permiss\u00E3o (Em Octal)"},
			
			{"AUDIT_FILE_DIR_COL", "Diret\u00F3rio de Arquivos de Auditoria (Caminho Absoluto)"},
			{"USERS_COL", "Usu\u00E1rios"},
			{"DBAUDIT_FILE_DIR_METRIC_LABEL", "Permiss\u00E3o para o Diret\u00F3rio de Arquivos de Auditoria"},
			{"DBAUDIT_FILE_DIR_METRIC_DESC", "Coleta permiss\u00F5es da pasta especificada pelo par\u00E2metro de inicializa\u00E7\u00E3o AUDIT_FILE_DEST"},
			
			{"USER_DUMP_DIR_COL", "Permiss\u00E3o para Diret\u00F3rio de Dump do Usu\u00E1rio (Caminho Absoluto)"},
			{"USER_DUMP_DEST_METRIC_LABEL", "Permiss\u00E3o para Diret\u00F3rio de Dump do Usu\u00E1rio"},
			{"USER_DUMP_DEST_METRIC_DESC", "Coleta permiss\u00F5es da pasta especificada pelo par\u00E2metro de inicializa\u00E7\u00E3o USER_DUMP_DEST"},
			
			{"BKGRND_DUMP_DIR_COL", "Diret\u00F3rio de Dump de Background (Caminho Absoluto)"},
			{"BKGRND_DUMP_DIR_METRIC_LABEL", "Permiss\u00E3o de Diret\u00F3rio de Dump de Background"},
			{"BKGRND_DUMP_DIR_METRIC_DESC", "Coleta permiss\u00F5es da pasta especificada pelo par\u00E2metro de inicializa\u00E7\u00E3o BACKGROUND_DUMP_DEST"},
			
			{"CORE_DUMP_DIR_COL", "Diret\u00F3rio de Dump de Mem\u00F3ria (Caminho Absoluto)"},
			{"CORE_DUMP_DIR_METRIC_LABEL", "Permiss\u00E3o para o Diret\u00F3rio de Dump de Mem\u00F3ria"},
			{"CORE_DUMP_DIR_METRIC_DESC", "Coleta permiss\u00F5es da pasta especificada pelo par\u00E2metro de inicializa\u00E7\u00E3o CORE_DUMP_DEST"},
			
			{"CTRL_FILE_COL", "Arquivo de Controle (Caminho Absoluto)"},
			{"CTRL_FILE_METRIC_LABEL", "Permiss\u00E3o para Arquivos de Controle"},
			{"CTRL_FILE_METRIC_DESC", "Coleta permiss\u00F5es dos arquivos especificados pelo par\u00E2metro de inicializa\u00E7\u00E3o CONTROL_FILE"},
			
			{"DATA_FILE_COL", "Arquivo de Dados (Caminho Absoluto)"},
			{"DATA_FILE_METRIC_LABEL", "Permiss\u00E3o de Arquivos de Dados"},
			{"DATA_FILE_METRIC_DESC", "Coleta permiss\u00F5es dos arquivos de dados "},
			
			{"SPFILE_COL", "Arquivo de Par\u00E2metros do Servidor (Caminho Absoluto)"},
			{"SPFILE_METRIC_LABEL", "Permiss\u00E3o para o Arquivo de Par\u00E2metros do Servidor (SPFILE)"},
			{"SPFILE_METRIC_DESC", "Coleta permiss\u00F5es do arquivo de par\u00E2metro do servidor (SPFILE)"},
			
			{"INITORA_COL", "Init.Ora (Caminho Absoluto)"},
			{"INITORA_METRIC_LABEL", "Permiss\u00E3o para Arquivo de Par\u00E2metros de Inicializa\u00E7\u00E3o (INITORA)"},
			{"INITORA_METRIC_DESC", "Coleta permiss\u00F5es do arquivo de par\u00E2metros de inicializa\u00E7\u00E3o (INITORA)"},
			
			{"IFILE_COL", "IFILE (Caminho Absoluto)"},
			{"IFILE_METRIC_LABEL", "Arquivos Referenciados pela Permiss\u00E3o de Par\u00E2metro de Inicializa\u00E7\u00E3o IFILE"},
			{"IFILE_METRIC_DESC", "Coleta permiss\u00F5es dos arquivos de par\u00E2metros de inicializa\u00E7\u00E3o referenciados pelo par\u00E2metro de inicializa\u00E7\u00E3o IFILE"},
			
			/*Oracle Home checks*/
			{"BIN_FILE_COL", "Arquivo na Pasta Bin (Caminho Absoluto)"},
			{"BIN_FILE_OWN_METRIC_LABEL", "Propriet\u00E1rio dos Arquivos da Pasta Bin"},
			{"BIN_FILE_OWN_METRIC_DESC", "Coleta informa\u00E7\u00F5es do propriet\u00E1rio de todos os arquivos e diret\u00F3rios contidos na pasta oralcehome/bin"},
			{"BIN_FILE_PERM_METRIC_LABEL", "Permiss\u00E3o de Arquivos na Pasta Bin"},
			{"BIN_FILE_PERM_METRIC_DESC", "Coleta permiss\u00F5es de todos os arquivos e diret\u00F3rios na pasta oraclehome/bin"},
			
			{"OH_FILE_COL", "Arquivo do OH (Caminho Absoluto)"},
			
			{"OH_FILE_PERM_METRIC_LABEL", "Permiss\u00E3o de Arquivos e Pastas na Pasta OH"},
			{"OH_FILE_PERM_METRIC_DESC", "Coleta permiss\u00F5es de todos os arquivos e diret\u00F3rios, exceto para o diret\u00F3rio bin na pasta oraclehome"},
			
			{"LOG_ARCHVE_DEST_COL", "Diret\u00F3rio de Arquivamento de Log (Caminho Absoluto)"},
			{"LOG_ARCHVE_DEST_METRIC_LABEL", "Permiss\u00E3o de Diret\u00F3rios de Arquivamento de Log"},
			{"LOG_ARCHVE_DEST_METRIC_DESC", "Coleta permiss\u00F5es das pastas especificadas pelo par\u00E2metro de inicializa\u00E7\u00E3o LOG_ARCHIVE_DEST"},
			{"OWNER_COL","Propriet\u00E1rio"},
			{"LOG_ARCHVE_DEST_OWN_METRIC_LABEL", "Propriet\u00E1rio de Diret\u00F3rios de Arquivamento de Log"},
			{"LOG_ARCHVE_DEST_OWN_METRIC_DESC", "Coleta o propriet\u00E1rio das pastas especificadas pelo par\u00E2metro de inicializa\u00E7\u00E3o LOG_ARCHIVE_DEST"},
			
			{"LOG_ARCHIVE_DUP_COL", "Diret\u00F3rio de Duplexa\u00E7\u00E3o para Arquivamento de Log (Caminho Absoluto)"},
			{"LOG_ARCHIVE_DUP_METRIC_LABEL", "Permiss\u00E3o para Diret\u00F3rios de Duplexa\u00E7\u00E3o para Arquivamento de Log"},
			{"LOG_ARCHIVE_DUP_METRIC_DESC", "Coleta permiss\u00F5es das pastas especificadas pelo par\u00E2metro de inicializa\u00E7\u00E3o LOG_ARCHIVE_DUPLEX_DEST"},
			{"LOG_ARCHIVE_DUP_OWN_METRIC_LABEL", "Propriet\u00E1rio de Diret\u00F3rios para Duplexa\u00E7\u00E3o de Arquivamento de Log"},
			{"LOG_ARCHIVE_DUP_OWN_METRIC_DESC", "Coleta o propriet\u00E1rio das pastas especificadas pelo par\u00E2metro de inicializa\u00E7\u00E3o LOG_ARCHIVE_DUPLEX_DEST"},
			
			{"LOG_ARCHIVE_START_COL", "In\u00EDcio do Arquivamento de Log"},
			{"LOG_ARCHIVE_START_METRIC_LABEL", "Defini\u00E7\u00E3o do Par\u00E2metro LOG_ARCHIVE_START"},
			{"LOG_ARCHIVE_START_METRIC_DESC", "Coleta a defini\u00E7\u00E3o do par\u00E2metro LOG_ARCHIVE_START"},
			
			{"UTL_FILE_DIR_COL", "Diret\u00F3rio de Arquivos de Utilit\u00E1rios (Caminho Absoluto)"},
			{"UTL_FILE_DIR_METRIC_LABEL", "Permiss\u00E3o nos Diret\u00F3rios de Arquivos de Utilit\u00E1rios"},
			{"UTL_FILE_DIR_METRIC_DESC", "Coleta permiss\u00F5es das pastas especificadas pelo par\u00E2metro de inicializa\u00E7\u00E3o UTL_FILE_DIR"},
			{"UTL_FILE_DIR9i_METRIC_LABEL", "Defini\u00E7\u00E3o de Diret\u00F3rios de Arquivos de Utilit\u00E1rios Para Vers\u00F5es a Partir da 9i"},
			{"UTL_FILE_DIR9i_METRIC_DESC", "Coleta a defini\u00E7\u00E3o de par\u00E2metro de inicializa\u00E7\u00E3o UTL_FILE_DIR para vers\u00F5es a partir da 9i."},
			
			{"OS_AUTH_PRFX_COL", "Dom\u00EDnio do Prefixo de Autentica\u00E7\u00E3o do Sistema Operacional"},
			{"OS_AUTH_PRFX_METRIC_LABEL","Dom\u00EDnio do Prefixo de Autentica\u00E7\u00E3o do Sistema Operacional"},
			{"OS_AUTH_PRFX_METRIC_DESC","Coleta as informa\u00E7\u00F5es de autentica\u00E7\u00E3o de dom\u00EDnio do prefixo do Sistema Operacional"},
			
			{"PWD_CMPLX_FN_COL","Fun\u00E7\u00E3o de Verifica\u00E7\u00E3o da Complexidade da Senha"},
			{"PWD_CMPLX_FN_METRIC_LABEL","Fun\u00E7\u00E3o de Verifica\u00E7\u00E3o da Complexidade da Senha"},
			{"PWD_CMPLX_FN_METRIC_DESC","Coleta a defini\u00E7\u00E3o de PASSWORD_VERIFY_FUNCTION"},
			
			{"PWD_LOCK_TIME_COL","Tempo de Bloqueio da Senha"},
			{"PWD_LOCK_TIME_METRIC_LABEL","Tempo de Bloqueio da Senha"},
			{"PWD_LOCK_TIME_METRIC_DESC","Coleta a defini\u00E7\u00E3o de PASSWORD_LOCK_TIME"},
			
			{"PWD_GRACE_TIME_COL","Tempo de Toler\u00E2ncia da Senha"},
			{"PWD_GRACE_TIME_METRIC_LABEL","Tempo de Toler\u00E2ncia da Senha"},
			{"PWD_GRACE_TIME_METRIC_DESC","Coleta a defini\u00E7\u00E3o de PASSWORD_GRACE_TIME"},
			
			{"PROFILE_COL","Perfil"},
			
			{"PWD_LIFE_TIME_COL","Tempo de Vida da Senha"},
			{"PWD_LIFE_TIME_METRIC_LABEL","Tempo de Vida da Senha"},
			{"PWD_LIFE_TIME_METRIC_DESC","Coleta a defini\u00E7\u00E3o de PASSWORD_LIFE_TIME"},
			
			{"PWD_REUSE_MAX_COL","N\u00FAm. M\u00E1x. p/ Reutiliza\u00E7\u00E3o Senha"},
			{"PWD_REUSE_MAX_METRIC_LABEL","N\u00FAm. M\u00E1x. p/ Reutiliza\u00E7\u00E3o Senha"},
			{"PWD_REUSE_MAX_METRIC_DESC","Coleta a defini\u00E7\u00E3o de PASSWORD_REUSE_MAX "},
			
			{"PWD_REUSE_TIME_COL","Tempo para Reutiliza\u00E7\u00E3o da Senha"},
			{"PWD_REUSE_TIME_METRIC_LABEL","Tempo para Reutiliza\u00E7\u00E3o da Senha"},
			{"PWD_REUSE_TIME_METRIC_DESC","Coleta a defini\u00E7\u00E3o de PASSWORD_REUSE_TIME"},
			
			{"TRACE_FILES_PUB_COL","Arquivos de Rastreamento P\u00FAblicos"},
			{"TRACE_FILES_PUB_METRIC_LABEL","Arquivos de Rastreamento P\u00FAblicos"},
			{"TRACE_FILES_PUB_METRIC_DESC","Coleta as informa\u00E7\u00F5es do par\u00E2metro de inicializa\u00E7\u00E3o  _TRACE_FILES_PUBLIC"},
			
			{"AUDIT_TRAIL_COL","Trilha de Auditoria"},
			{"AUDIT_TRAIL_METRIC_LABEL","Trilha de Auditoria"},
			{"AUDIT_TRAIL_METRIC_DESC","Coleta as informa\u00E7\u00F5es do par\u00E2metro de inicializa\u00E7\u00E3o AUDIT_TRAIL"},
			
			{"RMT_LSNR_COL","Listener Remoto"},
			{"RMT_LSNR_METRIC_LABEL","Listener Remoto"},
			{"RMT_LSNR_METRIC_DESC","Coleta as informa\u00E7\u00F5es do par\u00E2metro de inicializa\u00E7\u00E3o  REMOTE_LISTENER"},
			
			{"OS_AUTHENT_PREFIX_COL","Prefixo de Autentica\u00E7\u00E3o do Sistema Operacional"},
			{"OS_AUTHENT_PREFIX_METRIC_LABEL","Prefixo de Autentica\u00E7\u00E3o do Sistema Operacional"},
			{"OS_AUTHENT_PREFIX_METRIC_DESC","Coleta as informa\u00E7\u00F5es do par\u00E2metro de inicializa\u00E7\u00E3o  OS_AUTHENT_PREFIX"},
			
			{"SQL92_SECURITY_COL","Seguran\u00E7a Sql92"},
			{"SQL92_SECURITY_METRIC_LABEL","Seguran\u00E7a Sql92"},
			{"SQL92_SECURITY_METRIC_DESC","Coleta as informa\u00E7\u00F5es do par\u00E2metro de inicializa\u00E7\u00E3o SQL92_SECURITY"},
			
			{"GLOBAL_NAME_COL","Nome Global"},
			{"GLOBAL_NAME_METRIC_LABEL","Nome Global"},
			{"GLOBAL_NAME_METRIC_DESC","Coleta as informa\u00E7\u00F5es do par\u00E2metro de inicializa\u00E7\u00E3o GLOBAL_NAME"},
			
			{"DBLINK_COL","Link de Banco de Dados"},
			{"DBLINK_METRIC_LABEL","Link de Banco de Dados com Senha Hard Coded"},
			{"DBLINK_METRIC_DESC","Coleta informa\u00E7\u00F5es sobre o link de banco de dados com uma senha hard code"},
			
			/*OS settings for unix*/
			{"UMASK_COL", "Valor de Umask (Em Octal)"},
			{"FILE_ENV_COL","Selecionado Em"},
			{"UMASK_METRIC_LABEL", "Defini\u00E7\u00E3o de Umask no Unix"},
			{"UMASK_METRIC_DESC", "Coleta as informa\u00E7\u00F5es da defini\u00E7\u00E3o de umask do propriet\u00E1rio do Oracle home"},
			
			/*Profile settings*/
			{"FAILED_LOGIN_ATTEMPTS_COL","Tentativas de Log-in com Falha"},
			{"FAILED_LOGIN_ATTEMPTS_METRIC_LABEL","Perfis com Tentativas de Log-in Ilimitadas"},
			{"FAILED_LOGIN_ATTEMPTS_METRIC_DESC","Coleta a defini\u00E7\u00E3o de FAILED_LOGIN_ATTEMPTS"},
			/*User with unlimited failed login for profile collector*/
			{"USR_FAILED_LOGIN_ATTEMPTS_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Tentativas de Log-in"},
			
			/*dbms package collector*/
			{"PKG_COL","Pacote"},
			{"DBMSPKG_METRIC_LABEL","Privil\u00E9gios P\u00FAblicos para Execu\u00E7\u00E3o em Pacotes Avan\u00E7ados (DBMS_JOB,DBMS_LOB)"},
			{"PKG_METRIC_LABEL","Privil\u00E9gios P\u00FAblicos para Execu\u00E7\u00E3o em Pacotes Avan\u00E7ados (UTL_TCP,UTL_HTTP)"},
			{"PKG_METRIC_DESC","Coleta informa\u00E7\u00F5es dos pacotes do sistema para os quais foram concedidos privil\u00E9gios PUBLIC para execu\u00E7\u00E3o "},
			
			{"DBUSER_STATUS_COL","Usu\u00E1rio do Banco de Dados (Status)"},
			
			/*system privilege for public collector*/
			{"PRIV_COL","Privil\u00E9gio do Sistema"}, 
			{"PRIV_METRIC_LABEL","Privil\u00E9gios do Sistema definidos para Public"},
			{"PRIV_METRIC_DESC","Coleta as informa\u00E7\u00F5es de privil\u00E9gios de sistema que foram concedidos a PUBLIC"},
			
			/*default account password metric*/
			{"DFLT_ACCT_PWD_METRIC_LABEL","Senha Default das Contas:"},
			{"DFLT_ACCT_PWD_METRIC_DESC","Coleta as informa\u00E7\u00F5es de usu\u00E1rios e senhas default"},
			
			/*account status for well known account*/
			{"ACCOUNT_STAT_COL","Status da Conta"},
			{"INSTALL_ACCT_METRIC_LABEL","Contas Instaladas e de Demonstra\u00E7\u00E3o Default"},
			{"INSTALL_ACCT_METRIC_DESC","Coleta as informa\u00E7\u00F5es de contas instaladas default e de demonstra\u00E7\u00E3o"},
			
			/*remote login for accounts metric*/
			{"RMT_LOGIN_PWDFILE_COL","Arquivo de Senhas de Log-in Remoto"},
			{"RMT_LOGIN_PWDFILE_METRIC_LABEL","Arquivo de Senhas de Log-in Remoto"},
			{"RMT_LOGIN_PWDFILE_METRIC_DESC","Coleta as informa\u00E7\u00F5es do arquivo de senha de log-in remoto"},
			
			{"RMT_OS_AUTH_COL","Autentica\u00E7\u00E3o Remota do Sistema Operacional"},
			{"RMT_OS_AUTH_METRIC_LABEL","Autentica\u00E7\u00E3o Remota do Sistema Operacional"},
			{"RMT_OS_AUTH_METRIC_DESC","Coleta as informa\u00E7\u00F5es da defini\u00E7\u00E3o do par\u00E2metro REMOTE_OS_AUTHENTICATION"},
			
			{"RMT_OS_ROLES_COL","Atribui\u00E7\u00F5es Remotas do Sistema Operacional"},
			{"RMT_OS_ROLES_METRIC_LABEL","Atribui\u00E7\u00F5es Remotas do Sistema Operacional"},
			{"RMT_OS_ROLES_METRIC_DESC","Coleta as informa\u00E7\u00F5es da defini\u00E7\u00E3o do par\u00E2metro REMOTE_OS_ROLES"},
			
			{"GRANTEE_COL","Favorecido"}, /* grantee column for all dept metric*/
			{"AUD_COL","Privil\u00E9gio de Objeto na Tabela AUD$"},
			{"HIST_TAB_COL","Privil\u00E9gio de Objeto na Tabela USER_HISTORY$"},
			{"SRC_TAB_COL","Privil\u00E9gio de Objeto na Tabela SOURCE$"},
			{"LINK_COL","Privil\u00E9gio de Objeto na Tabela LINK$"},
			{"USR_COL","Privil\u00E9gio de Objeto na Tabela USER$"},
			
			{"SQLTEXT_COL","Privil\u00E9gio de Objeto na Tabela STATS$SQL_TEXT"},
			{"SQL_SUMM_COL","Privil\u00E9gio de Objeto na Tabela STATS$SQL_SUMMARY"},
			{"ALL_SRC_COL","Privil\u00E9gio de Objeto na View ALL_SOURCE"},
			{"DBA_ROLE_COL","Privil\u00E9gio de Objeto na View DBA_ROLES"},
			{"DBA_SYSPRIV_COL","Privil\u00E9gio de Objeto na View DBA_SYS_PRIVS"},
			{"DBA_ROLE_PRIV_COL","Privil\u00E9gio de Objeto na View DBA_ROLE_PRIVS"},
			{"DBA_TAB_PRIV_COL","Privil\u00E9gio de Objeto na View DBA_TAB_PRIVS"},
			{"DBA_USR_COL","Privil\u00E9gio de Objeto na View DBA_USERS"},
			{"ROLE_ROLE_PRIV_COL","Privil\u00E9gio de Objeto na View ROLE_ROLE_PRIVS"},
			{"USR_TAB_PRIV_COL","Privil\u00E9gio de Objeto na View USER_TAB_PRIVS"},
			{"USR_ROLE_PRIV_COL","Privil\u00E9gio de Objeto na View USER_ROLE_PRIVS"},
			/*users with access to table aud$ */
			{"AUD_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a AUD$"},
			{"AUD_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando AUD$"},
			/*users with access to table USER_HIST*/
			{"USR_HIST_TAB_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a USER_HISTORY$"},
			{"USR_HIST_TAB_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando USER_HISTORY$"},
			/*users with access to table SOURCE*/
			{"SRC_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a SOURCE$"},
			{"SRC_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando SOURCE$"},
			/*users with access to table LINK*/
			{"LINK_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a LINK$"},
			{"LINK_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando LINK$"},
			/*users with access to table USER*/
			{"USR_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a USER$"},
			{"USR_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando USER$"},
			/*users with access to table SQL_text*/
			{"SQL_TEXT_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a STATS$SQL_TEXT"},
			{"SQL_TEXT_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando STATS$SQL_TEXT"},
			/*users with access to table SQL_SUMMARY*/
			{"SQL_SUMM_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a STATS$SQL_SUMMARY"},
			{"SQL_SUMM_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando STATS$SQL_SUMMARY"},
			/*users with access to view ALL_src*/
			{"ALL_SRC_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a ALL_SOURCE"},
			{"ALL_SRC_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando ALL_SOURCE"},
			/*users with access to view DBA_roles*/
			{"DBA_ROLE_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a DBA_ROLES"},
			{"DBA_ROLE_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando DBA_ROLES"},
			/*users with access to view DBA_sys_privs*/
			{"DBA_SYSPRIV_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a DBA_SYS_PRIVS"},
			{"DBA_SYSPRIV_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando DBA_SYS_PRIVS"},
			/*users with access to view DBA_role_privs*/
			{"DBA_ROLEPRIV_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a DBA_ROLE_PRIVS"},
			{"DBA_ROLEPRIV_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando DBA_ROLE_PRIVS"},
			/*users with access to view DBA_tab_privs*/
			{"DBA_TABPRIV_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a DBA_TAB_PRIVS"},
			{"DBA_TABPRIV_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando DBA_TAB_PRIVS"},
			/*users with access to view DBA_users*/
			{"DBA_USR_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a DBA_USERS"},
			{"DBA_USR_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando DBA_USERS"},
			/*users with access to view ROLE_role_privs*/
			{"ROLE_ROLEPRIV_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a ROLE_ROLE_PRIVS"},
			{"ROLE_ROLEPRIV_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando ROLE_ROLE_PRIVS"},	
			/*users with access to view user_tab_privs*/
			{"USR_TAB_PRIV_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a USER_TAB_PRIVS"},
			{"USR_TAB_PRIV_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando USER_TAB_PRIVS"},
			/*users with access to view user_role_privs*/
			{"USR_ROLEPRIV_METRIC_LABEL","Usu\u00E1rios do Banco de Dados com Acesso a USER_ROLE_PRIVS"},
			{"USR_ROLEPRIV_METRIC_DESC","Coleta os usu\u00E1rios do banco de dados que est\u00E3o acessando USER_ROLE_PRIVS"},	
			
			/*allowed logon version*/
			{"ALLOWED_LOGON_VERSION_COL", "Vers\u00E3o de Log-on do Cliente Permitida"},
			{"DBUSER_COL","Usu\u00E1rio do Banco de Dados"},
			{"ALLOWED_LOGON_DBVERSION_COL", "Vers\u00E3o do Banco de Dados"},
			{"ALLOWED_LOGON_VERSION_LABEL", "Vers\u00E3o de Log-on do Cliente Permitida"},
			{"ALLOWED_LOGON_VERSION_DESC", "Garante que o servidor s\u00F3 permita o log-on de clientes com uma vers\u00E3o correspondente ou mais recente."},
			
			/*secure log audit level*/
			{"SECURE_OS_AUDIT_LEVEL_COL","N\u00EDvel de Auditoria de Log do Sistema"},
			{"SECURE_OS_AUDIT_LEVEL_LABEL","N\u00EDvel de Log do Sistema de Auditoria Seguro"},
			{"SECURE_OS_AUDIT_LEVEL_DESC", "Em sistemas UNIX, certifique-se de que AUDIT_SYSLOG_LEVEL esteja definido com um valor n\u00E3o default quando a auditoria em n\u00EDvel de sistema operacional estiver ativada."},
			/* Compliance Framework Strings */
			{"OBJECT_COL","Objetos"},
			{"INSERT_FAILURE_LABEL","Auditoria de Falhas de Inser\u00E7\u00E3o"},
			{"INSERT_FAILURE_DESC","Coleta objetos para os quais as falhas de inser\u00E7\u00E3o n\u00E3o s\u00E3o auditadas"},
			{"TKPROF_METRIC_LABEL","m\u00E9trica tkprof_perm"},
			{"TKPROF_METRIC_DESC","permiss\u00E3o tkprof"},
			{"TKPROF_OWNER_METRIC_LABEL","m\u00E9trica tkprof_owner"},
			{"TKPROF_OWNER_METRIC_DESC","propriet\u00E1rio tkprof"},
			{"OTRACE_FILE_COL","arquivos otrace"},
			{"OTRACE_METRIC_LABEL","m\u00E9trica otrace"},
			{"OTRACE_METRIC_DESC","exist\u00EAncia de arquivos de rastreamento do otrace"},
			{"SQLPLUS_METRIC_LABEL","m\u00E9trica de permiss\u00E3o do sqlplus"},
			{"SQLPLUS_METRIC_DESC","Coleta permiss\u00F5es do sqlplus."},
			{"SQLPLUS_OWNER_METRIC_LABEL","m\u00E9trica sqlplus_owner"},
			{"SQLPLUS_OWNER_METRIC_DESC","propriet\u00E1rio do sqlplus"},
			{"LOG_ARCHIVE_COL","obsoleto"},
			{"LOG_ARCHIVE_METRIC_LABEL","obsoleto"},
			{"LOG_ARCHIVE_METRIC_DESC","obsoleto"},
			/* Compliance Framework Windows checks */
			{"DOMAIN_COL","Controlador de Dom\u00EDnios"},
			{"WIN_PLATFORM_METRIC_LABEL","Controlador de Dom\u00EDnios"},
			{"WIN_PLATFORM_METRIC_DESC","Coleta se o Oracle instalado estiver no Controlador de Dom\u00EDnio"}, 
			{"USER_COL","Usu\u00E1rio"},
			{"DRIVE_PERM_METRIC_LABEL","Permiss\u00F5es da unidade"},
			{"DRIVE_PERM_METRIC_DESC","Coletar permiss\u00F5es da unidade instalada do Oracle"},
			
			{"DOMAIN_USERS_COL","Usu\u00E1rios do Dom\u00EDnio"},
			{"DOMAIN_USERS_METRIC_LABEL","Grupo de usu\u00E1rios do dom\u00EDnio"},
			{"DOMAIN_USERS_METRIC_DESC","Coletar se a conta local tiver grupos de usu\u00E1rios de dom\u00EDnio em um servidor"}, 
			{"WIN_TOOLS_METRIC_LABEL","Permiss\u00F5es de Ferramentas de Janelas"},
			{"WIN_TOOLS_METRIC_DESC","Coletar se o servi\u00E7o Oracle tiver permiss\u00E3o nas ferramentas de janelas"},
			{"DBDIRECTORY_COL","Objeto de Diret\u00F3rio"},
			{"DBDIRECTORY_PATH_COL","Caminho do Objeto de Diret\u00F3rio"},
			{"EXECUTE_OTHER_PRIV_DIROBJ_METRIC_LABEL","Privil\u00E9gio de execu\u00E7\u00E3o e outros em Objetos de Diret\u00F3rio"},
			{"EXECUTE_OTHER_PRIV_DIROBJ_METRIC_DESC","Assegura que um usu\u00E1rio n\u00E3o tenha privil\u00E9gio execute e outros no mesmo objeto de diret\u00F3rio."},
			{"PUBLIC_EXECUTE_PRIV_DIROBJ_METRIC_LABEL","Privil\u00E9gios EXECUTE em Objetos do Diret\u00F3rio para PUBLIC"},
			{"PUBLIC_EXECUTE_PRIV_DIROBJ_METRIC_DESC","Assegura que PUBLIC n\u00E3o tenha privil\u00E9gios execute em objetos de diret\u00F3rio."},
			{"PUBLIC_EXECUTE_PRIV_DIROBJ_MESG","O estado do banco de dados pode ser inseguro porque PUBLIC tem privil\u00E9gios EXECUTE em {0}({1})."}, 
			{"EXECUTE_AND_OTHER_PRIVLEGES_MESG","O estado do banco de dados pode ser inseguro porque o(s) usu\u00E1rio(s) tem(t\u00EAm) privil\u00E9gios READ/WRITE e EXECUTE em {0}({1})."},  
			
			/*file permission and owner*/
			{"FILE_NAME_COL","Nome do Arquivo"},
			{"WEBCACHE_METRIC_LABEL","Permiss\u00E3o do webcache"},
			{"WEBCACHE_METRIC_DESC","Coletar permiss\u00F5es do arquivo webcache.xml"},
			{"SNMP_RO_METRIC_LABEL","Permiss\u00E3o snmp_ro"},
			{"SNMP_RO_METRIC_DESC","Coletar permiss\u00F5es do arquivo snmp_ro.ora"},
			{"SNMP_RW_METRIC_LABEL","Permiss\u00E3o snmp_rw"},
			{"SNMP_RW_METRIC_DESC","Coletar permiss\u00F5es do arquivo snmp_rw.ora"},
			{"WDBSVR_METRIC_LABEL","Permiss\u00E3o wdbsvr.app"},
			{"WDBSVR_METRIC_DESC","Coletar permiss\u00F5es do arquivo wdbsvr.app"},
			{"XSQL_METRIC_LABEL","Permiss\u00E3o XSQLConfig.xml"},
			{"XSQL_METRIC_DESC","Coletar permiss\u00F5es do arquivo  XSQLConfig.xml"},
			{"WEBCACHE_OWNER_METRIC_LABEL","Propriet\u00E1rio do webcache"},
			{"WEBCACHE_OWNER_METRIC_DESC","Coletar propriet\u00E1rio do arquivo webcache.xml"},
			{"SNMP_RO_OWNER_METRIC_LABEL","Propriet\u00E1rio do snmp_ro"},
			{"SNMP_RO_OWNER_METRIC_DESC","Coletar propriet\u00E1rio do arquivo snmp_ro.ora"},
			{"SNMP_RW_OWNER_METRIC_LABEL","Propriet\u00E1rio do snmp_rw"},
			{"SNMP_RW_OWNER_METRIC_DESC","Coletar propriet\u00E1rio do arquivo snmp_rw.ora"},
			{"WDBSVR_OWNER_METRIC_LABEL","Propriet\u00E1rio do wdbsvr.app"},
			{"WDBSVR_OWNER_METRIC_DESC","Coletar propriet\u00E1rio do arquivo wdbsvr.app"},
			{"XSQL_OWNER_METRIC_LABEL","Propriet\u00E1rio do XSQLConfig.xml"},
			{"XSQL_OWNER_METRIC_DESC","Coletar propriet\u00E1rio do arquivo XSQLConfig.xml"},
			{"HTACCESS_METRIC_LABEL","Permiss\u00E3o do .htaccess"},
			{"HTACCESS_METRIC_DESC","Coletar permiss\u00F5es do arquivo .htaccess"},
			{"HTACCESS_OWNER_METRIC_LABEL","Propriet\u00E1rio do .htaccess"},
			{"HTACCESS_OWNER_METRIC_DESC","Coletar propriet\u00E1rio do arquivo .htaccess"},
			{"PATH_COL","Caminho"},
			
			/*grant to all privilege*/
			{"ALL_PRIVILEGE_METRIC_LABEL","ALL PRIVILEGE"},
			{"ALL_PRIVILEGE_METRIC_DESC","Coletar entidades concedidas a todos os privil\u00E9gios"},
			{"SELECT_ANY_TABLE_METRIC_LABEL","Selecionar qualquer privil\u00E9gio da tabela"},
			{"SELECT_ANY_TABLE_METRIC_DESC","Coletar privil\u00E9gio de sele\u00E7\u00E3o concedido \u00E0s entidades de qualquer tabela"},
			{"SELECT_PRIVILEGE_METRIC_LABEL","Selecionar privil\u00E9gio para qualquer DBA_ view"},
			{"SELECT_PRIVILEGE_METRIC_DESC","Coletar o privil\u00E9gio de sele\u00E7\u00E3o concedido \u00E0s entidades para DBA_ view"},
			
			/*message*/
			{"USR_DFLT_TBSPC_MESG","O estado do banco de dados \u00E9 inseguro. O tablespace tablespace{0} \u00E9 o tablespace default para o usu\u00E1rio dbuser{1}."},
			{"USR_TEMP_TABSPC_MESG","O estado do banco de dados \u00E9 inseguro. O tablespace tablespace{0} \u00E9 o tablespace tempor\u00E1rio default para o usu\u00E1rio dbuser{1}."},
			{"TABLESPACE_QUOTA_MESG","O estado do banco de dados pode ser inseguro porque o usu\u00E1rio {0} tem uma cota de tablespace ilimitada para o tablespace: {1}."}, 
			{"AUDIT_FILE_DEST_MESG","O diret\u00F3rio de arquivos de auditoria tem permiss\u00F5es inseguras. A permiss\u00E3o do diret\u00F3rio de arquivos de auditoria ({0}) \u00E9 {1}."},
			{"AUDIT_FILE_DEST_NT_MESG","O diret\u00F3rio do arquivo de auditoria tem permiss\u00F5es n\u00E3o seguras. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es cr\u00EDticas no diret\u00F3rio do arquivo de auditoria ({1})."},
			{"USER_DUMP_DEST_MESG","O diret\u00F3rio de dump do usu\u00E1rio tem permiss\u00F5es inseguras. A permiss\u00E3o de diret\u00F3rio de dump do usu\u00E1rio ({0}) \u00E9 {1}."},
			{"USER_DUMP_DEST_NT_MESG","O usu\u00E1rio de dump do usu\u00E1rio tem permiss\u00F5es n\u00E3o seguras. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es cr\u00EDticas no diret\u00F3rio de dump do usu\u00E1rio ({1})."},
			{"BKGRND_DUMP_DEST_MESG","O diret\u00F3rio de dump de background tem permiss\u00F5es inseguras. A permiss\u00E3o do diret\u00F3rio de dump de background ({0}) \u00E9 {1}."},
			{"BKGRND_DUMP_DEST_NT_MESG","O diret\u00F3rio de dump de background tem permiss\u00F5es n\u00E3o seguras. Os usu\u00E1rios {0} det\u00EAm permiss\u00F5es cr\u00EDticas no diret\u00F3rio de dump de background ({1})."},
			{"CORE_DUMP_DEST_MESG","O diret\u00F3rio de dump de mem\u00F3ria tem permiss\u00F5es inseguras. A permiss\u00E3o do diret\u00F3rio de dump de mem\u00F3ria ({0}) \u00E9 {1}."},
			{"CORE_DUMP_DEST_NT_MESG","O diret\u00F3rio de dump de mem\u00F3ria tem permiss\u00F5es n\u00E3o seguras. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es cr\u00EDticas no diret\u00F3rio de dump de mem\u00F3ria ({1})."},
			{"CONTROL_FILES_MESG","O banco de dados est\u00E1 em um estado inseguro. A permiss\u00E3o do arquivo de controle ({0}) \u00E9 {1}."},
			{"CONTROL_FILES_NT_MESG","O banco de dados est\u00E1 em um estado n\u00E3o seguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es cr\u00EDticas no arquivo de controle ({1})."},
			{"OH_DATAFILES_PERM_MESG","O banco de dados est\u00E1 em um estado inseguro. A permiss\u00E3o do arquivo de dados ({0}) \u00E9 {1}."},
			{"OH_DATAFILES_PERM_NT_MESG","O banco de dados est\u00E1 em um estado n\u00E3o seguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es cr\u00EDticas no arquivo de dados ({1})."},
			{"OH_SPFILE_PERM_MESG","O estado do banco de dados \u00E9 inseguro. A permiss\u00E3o do arquivo de par\u00E2metros do servidor {0}) \u00E9 {1}."},
			{"OH_SPFILE_PERM_NT_MESG","O banco de dados est\u00E1 em um estado n\u00E3o seguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es cr\u00EDticas no arquivo do par\u00E2metro do servidor ({1})."},
			{"OH_INITORA_PERM_MESG","O banco de dados est\u00E1 em um estado inseguro. A permiss\u00E3o do arquivo de par\u00E2metros de inicializa\u00E7\u00E3o de texto ({0}) \u00E9 {1}."},
			{"OH_INITORA_PERM_NT_MESG","O banco de dados est\u00E1 em um estado n\u00E3o seguro. Os usu\u00E1rios {0} possuem permiss\u00F5es cr\u00EDticas no arquivo de par\u00E2metros de inicializa\u00E7\u00E3o de texto ({1})."},
			{"OH_IFILE_PERM_MESG","O estado do banco de dados \u00E9 inseguro. A permiss\u00E3o do arquivo referenciado pelo par\u00E2metro IFILE ({0}) \u00E9 {1}."},
			{"OH_IFILE_PERM_NT_MESG","O banco de dados est\u00E1 em um estado n\u00E3o seguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es cr\u00EDticas no arquivo referenciado do par\u00E2metro IFILE ({1})."},
			{"OH_BIN_FILE_OWNER_MESG","O banco de dados est\u00E1 em um estado inseguro. O propriet\u00E1rio de ({0}) \u00E9 {1}, que n\u00E3o \u00E9 o propriet\u00E1rio da instala\u00E7\u00E3o do  software Oracle."},
			{"EXE_FILE_PERM_MESG","O estado do banco de dados \u00E9 inseguro. A permiss\u00E3o do arquivo ({0}) \u00E9 {1}."},
			{"EXE_FILE_PERM_NT_MESG","O banco de dados est\u00E1 em um estado n\u00E3o seguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es cr\u00EDticas no arquivo ({1})."},
			
			{"OH_FILEPERM_MESG","O estado do banco de dados \u00E9 inseguro. A permiss\u00E3o do arquivo ({0}) \u00E9 {1}."},
			{"OH_FILEPERM_NT_MESG","O estado do banco de dados \u00E9 inseguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es cr\u00EDticas no arquivo ({1}) do Oracle Home."},
			{"LOG_ARCH_DEST_MESG","O banco de dados est\u00E1 em um estado n\u00E3o seguro. O diret\u00F3rio ({0}) especificado pelo par\u00E2metro LOG_ARCHIVE_DEST tem uma permiss\u00E3o inadequada: {1}"},
			{"LOG_ARCH_DEST_NT_MESG","O banco de dados est\u00E1 em um estado n\u00E3o seguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es cr\u00EDticas no diret\u00F3rio({1}) especificado pelo par\u00E2metro LOG_ARCHIVE_DEST."},
			{"LOG_ARCH_DEST_OWNER_MESG","O estado do banco de dados \u00E9 inseguro porque o diret\u00F3rio ({0}) especificado pelo par\u00E2metro LOG_ARCHIVE_DEST pertence a {1}."},
			{"LOG_ARCHV_DUP_PERM_MESG","O banco de dados est\u00E1 em um estado n\u00E3o seguro. O diret\u00F3rio ({0}) especificado pelo par\u00E2metro LOG_ARCHIVE_DUPLEX_DEST tem uma permiss\u00E3o inadequada: {1}"},
			{"LOG_ARCHV_DUP_PERM_NT_MESG","O banco de dados est\u00E1 em um estado n\u00E3o seguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es cr\u00EDticas no diret\u00F3rio({1}) especificado pelo par\u00E2metro LOG_ARCHIVE_DUPLEX_DEST."},
			{"LOG_ARCHV_DUP_OWNER_MESG","O estado do banco de dados \u00E9 inseguro porque o diret\u00F3rio ({0}) especificado pelo par\u00E2metro LOG_ARCHIVE_DUPLEX_DEST pertence a {1}."},
			{"LOG_ARCHIVE_START_MESG","O banco de dados est\u00E1 em um estado inseguro. O par\u00E2metro de inicializa\u00E7\u00E3o LOG_ARCHIVE_START est\u00E1 definido como {0}."},
			{"UTL_FILE_MESG","O estado do banco de dados \u00E9 inseguro. O par\u00E2metro UTL_FILE_DIR  est\u00E1 definido como {0}."},
			{"UTL_FILE_9IPLUS_MESG","O estado do banco de dados \u00E9 inseguro. O par\u00E2metro UTL_FILE_DIR (definido para {0}) \u00E9 usado em um servidor com vers\u00E3o a partir de 9i."},
			{"OS_AUTH_PRFX_DOM_MESG","O banco de dados est\u00E1 em um estado inseguro. OSAUTH_PREFIX_DOMAIN n\u00E3o est\u00E1 definido como VERDADEIRO."},
			{"PWD_CMPLX_FN_MESG","O banco de dados est\u00E1 em um estado inseguro. O recurso PASSWORD_VERIFY_FUNCTION n\u00E3o est\u00E1 definido para o perfil {0}."},
			{"PWD_LOCK_TIME_MESG","O banco de dados est\u00E1 em um estado inseguro. PASSWORD_LOCK_TIME est\u00E1 definido como {0} dias para o perfil {1}."},
			{"PWD_GRACE_TIME_MESG","O banco de dados est\u00E1 em um estado inseguro. PASSWORD_GRACE_TIME est\u00E1 definido como {0} dias para o perfil {1}."},
			{"PWD_LIFE_TIME_MESG","O banco de dados est\u00E1 em um estado inseguro. PASSWORD_LIFE_TIME est\u00E1 definido como {0} dias para o perfil {1}."},
			{"PWD_REUSE_MAX_MESG","O banco de dados est\u00E1 em um estado inseguro. PASSWORD_REUSE_MAX est\u00E1 definido como {0} vezes para o perfil {1}."},
			{"PWD_REUSE_TIME_MESG","O banco de dados est\u00E1 em um estado inseguro. PASSWORD_REUSE_TIME est\u00E1 definido como {0} para o perfil {1}."},
			{"TRACE_FILES_PUBLIC_MESG","O estado do banco de dados \u00E9 inseguro. O par\u00E2metro de inicializa\u00E7\u00E3o _TRACE_FILES_PUBLIC foi definido como {0}."},
			{"AUDIT_TRAIL_MESG","O estado do banco de dados \u00E9 inseguro. O par\u00E2metro AUDIT_TRAIL foi definido como {0}."},
			{"RMT_LSNR_MESG","O estado do banco de dados pode ser inseguro porque o par\u00E2metro de inicializa\u00E7\u00E3o REMOTE_LISTENER est\u00E1 definido como {0}."},
			{"OS_AUTH_PREFIX_MESG","O banco de dados est\u00E1 em um estado inseguro. O prefixo de autentica\u00E7\u00E3o do Sistema Operacional est\u00E1 definido como {0}."},
			{"SQL92_SECURITY_MESG","O banco de dados est\u00E1 em um estado inseguro. Os recursos do SQL92 n\u00E3o est\u00E3o ativados."},
			{"GLOBAL_NAME_MESG","O banco de dados est\u00E1 em um estado inseguro. O par\u00E2metro GLOBAL_NAMES est\u00E1 definindo como {0}."},
			{"DB_LINK_WITH_PWD_MESG","O estado do banco de dados \u00E9 inseguro. O link de banco de dados {0} tem uma senha de texto comum."},
			{"UMASK_SETTING_MESG","O estado do banco de dados \u00E9 inseguro. umask para o propriet\u00E1rio do software Oracle est\u00E1 definida como {0}."},
			{"UNLMT_FAILED_LGIN1_MESG","O estado do banco de dados pode ser inseguro porque o par\u00E2metro UNLIMITED FAILED_LOGIN_ATTEMPTS foi definido para o usu\u00E1rio {0}." }, 
			{"UNLMT_FAILED_LGIN2_MESG","O banco de dados est\u00E1 em um estado inseguro.  FAILED_LOGIN_ATTEMPTS est\u00E1 definido como {0} para o perfil {1}."},
			{"PUB_EXE_PRIV_MESG","O estado do banco de dados \u00E9 inseguro. O privil\u00E9gio EXECUTE no pacote {0} foi concedido a PUBLIC."},
			{"UTL_FILE_PKG_MESG","O estado do banco de dados \u00E9 inseguro. O privil\u00E9gio EXECUTE no pacote UTL_FILE foi concedido a PUBLIC."},
			{"DBMS_JOB_PKG_MESG","O estado do banco de dados \u00E9 inseguro. O pacote DBMS_JOB tem privil\u00E9gios EXECUTE PUBLIC."},
			{"DBMS_SYS_SQL_PKG_MESG","O estado do banco de dados \u00E9 inseguro. O pacote DBMS_SYS_SQL tem privil\u00E9gios EXECUTE PUBLIC."},
			{"DBMS_LOB_PKG_MESG","O estado do banco de dados \u00E9 inseguro. O pacote DBMS_LOB tem privil\u00E9gios EXECUTE PUBLIC."},
			{"PUB_SYSPRIV_MESG","O banco de dados est\u00E1 em um estado inseguro. O privil\u00E9gio do sistema {0} foi designado para PUBLIC."},
			{"DFLT_ACT_PWD_MESG","O estado do banco de dados \u00E9 inseguro. A senha default para a conta {0} n\u00E3o foi alterada."},
			{"WELL_KNOWN_ACCOUNT1_MESG","O estado do banco de dados \u00E9 inseguro. A conta {0} n\u00E3o est\u00E1 bloqueada e n\u00E3o foi definida para expira\u00E7\u00E3o."},
			{"WELL_KNOWN_ACCOUNT2_MESG","O estado do banco de dados pode ser inseguro porque o status da conta de {0} \u00E9 {1}."},
			{"RMT_LGIN_MESG","O banco de dados est\u00E1 em um estado inseguro. O par\u00E2metro de inicializa\u00E7\u00E3o REMOTE_LOGIN_PASSWORDFILE est\u00E1 definido como {0}."},
			{"RMT_ROLE_AUTH_MESG","O banco de dados est\u00E1 em um estado inseguro. O par\u00E2metro de inicializa\u00E7\u00E3o REMOTE_OS_AUTHENT est\u00E1 definido como {0}."},
			{"RMT_OS_ROLE_MESG","O banco de dados est\u00E1 em um estado inseguro. O par\u00E2metro REMOTE_OS_ROLES est\u00E1 definido como {0}."},
			{"USR_ACCSS_AUD_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na tabela SYS.AUD$."},
			{"ACCESS_USER_HIST_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na tabela SYS.USER_HISTORY$."},
			{"ACSS_SRC_TAB_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na tabela SOURCE$."},
			{"ACCSS_LINK_TAB_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na tabela LINK$."},
			{"ACCSS_USER_TAB_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na tabela USER$."},
			{"ACCSS_SQLTEXT_TAB_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na tabela STATS$SQLTEXT."},
			{"ACCSS_SQLSUM_TAB_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na tabela STATS$SQL_SUMMARY."},
			{"ACCSS_ALL_SRC_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na view ALL_SOURCE."},
			{"ACCSS_DBA_ROLES_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na view DBA_ROLES."},
			{"ACCSS_DBA_SYSPRIVS_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na view DBA_SYS_PRIVS."},
			{"ACCSS_DBA_ROLEPRIVS_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na view DBA_ROLE_PRIVS."},
			{"ACCSS_DBA_TABPRIVS_MESG","O estado do banco de dados pode ser inseguro porque o usu\u00E1rio {0} tem o privil\u00E9gio {1} na view DBA_TAB_PRIVS."},
			{"ACCSS_DBA_USERS_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na view DBA_USERS."},
			{"ACCSS_ROLE_ROLE_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na view ROLE_ROLE_PRIVS."},
			{"ACCSS_USER_TAB_PRIVS_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na view USER_TAB_PRIVS."},
			{"ACCSS_USER_ROLE_PRIV_MESG","O estado do banco de dados \u00E9 inseguro. O usu\u00E1rio {0} tem o privil\u00E9gio {1} na view USER_ROLE_PRIVS."},
			{"INSERT_FAILURE_MESG","O sistema est\u00E1 em um estado inseguro. As falhas de inser\u00E7\u00E3o para objetos de dados cr\u00EDticos n\u00E3o foram auditadas."},
			{"SQLPLUS_MESG","O sistema est\u00E1 em um estado inseguro. A permiss\u00E3o do SQL*Plus \u00E9 {0}."},
			{"SQLPLUS_OWNER_MESG","O sistema est\u00E1 em um estado inseguro. O propriet\u00E1rio do sqlplus \u00E9 {0}."},
			{"TKPROF_MESG"," O sistema est\u00E1 em um estado inseguro. O execut\u00E1vel do tkprof tem {0} permiss\u00E3o(\u00F5es). "},
			{"TKPROF_OWNER_MESG","O sistema est\u00E1 em um estado inseguro. O propriet\u00E1rio do execut\u00E1vel do tkprof \u00E9 {0}."},
			{"OTRACE_MESG","O sistema est\u00E1 em um estado inseguro. Existem arquivos de log criados pelo otrace. Eles podem ser a origem do vazamento de informa\u00E7\u00F5es n\u00E3o desejadas."},
			{"LOG_ARCHIVE_MESG","obsoleto"},
			{"WIN_PLATFORM_MESG","O sistema est\u00E1 em um estado inseguro. Oracle instalado em um controlador de dom\u00EDnio."},
			{"DRIVE_PERM_MESG","O sistema est\u00E1 em um estado inseguro. A unidade instalada da Oracle est\u00E1 acess\u00EDvel ao Grupo Todos."},
			{"DOMAIN_USERS_MESG","O sistema est\u00E1 em um estado inseguro. O grupo de Usu\u00E1rios local dos servidores de dom\u00EDnio tem o grupo de Usu\u00E1rios de Dom\u00EDnio."},
			{"WIN_TOOLS_MESG","O sistema est\u00E1 em um estado inseguro. A conta do servi\u00E7o Oracle tem permiss\u00F5es da ferramenta de Janelas {0}"},
			{"WEBCACHE_MESG","O sistema est\u00E1 em um estado inseguro. O arquivo de inicializa\u00E7\u00E3o do Webcache (webcache.xml) tem {0} permiss\u00F5es."},
			{"SNMP_RO_MESG","O sistema est\u00E1 em um estado inseguro. O arquivo de configura\u00E7\u00E3o somente para leitura do Agente SNMP da Oracle (snmp_ro.ora) tem {0} permiss\u00F5es."},
			{"SNMP_RW_MESG","O sistema est\u00E1 em um estado inseguro. O arquivo de configura\u00E7\u00E3o de leitura-grava\u00E7\u00E3o do Agente SNMP da Oracle (snmp_rw.ora) tem {0} permiss\u00E3o(\u00F5es)."},
			{"WDBSVR_MESG","O sistema est\u00E1 em um estado inseguro. O arquivo de configura\u00E7\u00E3o mod_plsql do Oracle HTTP Server (wdbsvr.app) tem {0} permiss\u00E3o(\u00F5es)."},
			{"XSQL_MESG","O sistema est\u00E1 em um estado inseguro. O arquivo de configura\u00E7\u00E3o xsql da Oracle  (XSQLConfig.xml) tem {0} permiss\u00E3o(\u00F5es)."},
			{"WEBCACHE_OWNER_MESG","O sistema est\u00E1 em um estado inseguro. O arquivo de inicializa\u00E7\u00E3o de Webcache (webcache.xml) \u00E9 {0}."},
			{"SNMP_RO_OWNER_MESG","O sistema est\u00E1 em um estado inseguro. O propriet\u00E1rio do arquivo de configura\u00E7\u00E3o somente para leitura do Agente SNMP da Oracle (snmp_ro.ora) \u00E9 {0}."},
			{"SNMP_RW_OWNER_MESG","O sistema est\u00E1 em um estado inseguro. O propriet\u00E1rio do arquivo de configura\u00E7\u00E3o de leitura-grava\u00E7\u00E3o do Agente SNMP da Oracle (snmp_rw.ora) \u00E9 {0}."},
			{"WDBSVR_OWNER_MESG","O sistema est\u00E1 em um estado inseguro. O propriet\u00E1rio do arquivo de configura\u00E7\u00E3o mod_plsql do Oracle HTTP Server (wdbsvr.app) \u00E9 {0}."},
			{"XSQL_OWNER_MESG","O sistema est\u00E1 em um estado inseguro. O propriet\u00E1rio do arquivo de configura\u00E7\u00E3o xsql da Oracle (XSQLConfig.xml) \u00E9 {0}."},
			{"HTACCESS_MESG","O sistema est\u00E1 em um estado inseguro. O arquivo de configura\u00E7\u00E3o distribu\u00EDdo do Oracle HTTP Server {0} tem {1} permiss\u00E3o(\u00F5es)."},
			{"HTACCESS_OWNER_MESG","O sistema est\u00E1 em um estado inseguro. O propriet\u00E1rio do arquivo de configura\u00E7\u00E3o distribu\u00EDdo {0} do Oracle HTTP Server \u00E9 {1}."},
			{"ALL_PRIVILEGE_MESG","O banco de dados est\u00E1 em um estado inseguro. TODOS OS PRIVIL\u00C9GIOS concedidos podem estar incorretos."},
			{"SELECT_ANY_TABLE_MESG","O banco de dados est\u00E1 em um estado inseguro. O privil\u00E9gio SELECT ANY TABLE foi concedido."},
			{"SELECT_PRIVILEGE_MESG","O banco de dados est\u00E1 em um estado inseguro. O Privil\u00E9gio de Sele\u00E7\u00E3o Concedido para DBA_ views pode estar incorreto."},
			{"WEBCACHE_NT_MESG","O sistema est\u00E1 em um estado inseguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es cr\u00EDticas no arquivo de inicializa\u00E7\u00E3o de Webcache ({1})."},
			{"SNMP_RO_NT_MESG","O arquivo est\u00E1 em um estado inseguro. Os usu\u00E1rio {0} t\u00EAm permiss\u00F5es no arquivo de configura\u00E7\u00E3o {1} somente para leitura do Agente SNMP da Oracle."},
			{"SNMP_RW_NT_MESG","O sistema est\u00E1 em um estado inseguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es no arquivo de configura\u00E7\u00E3o ({1}) de leitura-grava\u00E7\u00E3o do Agente SNMP da Oracle."},
			{"WDBSVR_NT_MESG","O sistema est\u00E1 em um estado inseguro. Os usu\u00E1rio {0} t\u00EAm permiss\u00F5es no arquivo de configura\u00E7\u00E3o mod_plsql ({1}) do Oracle HTTP Server."},
			{"XSQL_NT_MESG","O sistema est\u00E1 em um estado inseguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es no arquivo de Configura\u00E7\u00E3o xsql ({1}) da Oracle."},
			{"HTACCESS_NT_MESG","O sistema est\u00E1 em um estado inseguro. Os usu\u00E1rios ({0}) t\u00EAm permiss\u00F5es no arquivo de configura\u00E7\u00E3o distribu\u00EDdo ({1}) do Oracle HTTP Server."},
			{"TKPROF_NT_MESG","O sistema est\u00E1 em um estado inseguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es no arquivo execut\u00E1vel tkprof ({1})."},
			{"SQLPLUS_NT_MESG","O sistema est\u00E1 em um estado inseguro. Os usu\u00E1rios {0} t\u00EAm permiss\u00F5es no arquivo execut\u00E1vel ({1}) do SQL*Plus."},
			
			/*Client log dir*/
			{"CLIENT_LOG_DIR_COL","Diret\u00F3rio de Log do Cliente (Caminho Absoluto)"},
			{"CLIENT_LOG_DIR_PERM_METRIC_LABEL","Permiss\u00E3o do Diret\u00F3rio de Log do Cliente"},
			{"CLIENT_LOG_DIR_PERM_METRIC_DESC","Coleta a permiss\u00E3o dos diret\u00F3rios de log do cliente"},
			{"CLIENT_LOG_DIR_PERM_MESG","O estado do banco de dados \u00E9 inseguro. O diret\u00F3rio de rastreamento do cliente {0} tem a permiss\u00E3o {1}."},
			{"CLIENT_LOG_DIR_OWN_METRIC_LABEL","Propriet\u00E1rio do Diret\u00F3rio de Log do Cliente"},
			{"CLIENT_LOG_DIR_OWN_METRIC_DESC","Coleta o propriet\u00E1rio do diret\u00F3rio de log do cliente"},
			{"CLIENT_LOG_DIR_OWN_MESG","O estado do banco de dados \u00E9 inseguro. O diret\u00F3rio de log do cliente {0} pertence a {1}."},
			
			/*allowed logon version*/
			{"ALLOWED_LOGON_VERSION_MESSAGE","O estado do banco de dados \u00E9 inseguro. O par\u00E2metro SQLNET.ALLOWED_LOGON_VERSION est\u00E1 definindo como {0}."},
			
			/*secure log audit level*/
			{"SECURE_OS_AUDIT_LEVEL_MESSAGE","O banco de dados est\u00E1 em um estado inseguro. O par\u00E2metro de inicializa\u00E7\u00E3o AUDIT_SYSLOG_LEVEL est\u00E1 definido como {0}."},
			
			{"SERV_LOG_DIR_COL","Diret\u00F3rio de Logs do Servidor (Caminho Absoluto)"},
			{"SERV_LOG_DIR_PERM_METRIC_LABEL","Permiss\u00F5es do Diret\u00F3rio de Logs do Servidor"},
			{"SERV_LOG_DIR_PERM_METRIC_DESC","Coleta permiss\u00F5es de diret\u00F3rio de log do servidor"},
			{"SERV_LOG_DIR_PERM_MESG","O estado do banco de dados \u00E9 inseguro. O diret\u00F3rio de log do servidor {0} tem a permiss\u00E3o {1}."},
			{"SERV_LOG_DIR_OWN_METRIC_LABEL","Propriet\u00E1rio do Diret\u00F3rio de Logs do Servidor"},
			{"SERV_LOG_DIR_OWN_METRIC_DESC","Coleta o propriet\u00E1rio do diret\u00F3rio de log do servidor"},
			{"SERV_LOG_DIR_OWN_MESG","O estado do banco de dados \u00E9 inseguro. O diret\u00F3rio de log do servidor {0} pertence a {1}."},
			{"CLIENT_TRC_DIR_COL","Diret\u00F3rio de Rastreamento do Cliente (Caminho Absoluto)"},
			{"CLIENT_TRC_DIR_PERM_METRIC_LABEL","Permiss\u00F5es do Diret\u00F3rio de Rastreamento do Cliente"},
			{"CLIENT_TRC_DIR_PERM_METRIC_DESC","Coleta a permiss\u00E3o do diret\u00F3rio de rastreamento do cliente"},
			{"CLIENT_TRC_DIR_PERM_MESG","O estado do banco de dados \u00E9 inseguro. O diret\u00F3rio de rastreamento do cliente {0} tem a permiss\u00E3o {1}."},
			{"CLIENT_TRC_DIR_OWN_METRIC_LABEL","Propriet\u00E1rio do Diret\u00F3rio de Rastreamento do Cliente"},
			{"CLIENT_TRC_DIR_OWN_METRIC_DESC","Coleta o propriet\u00E1rio dos diret\u00F3rios de rastreamento do cliente"},
			{"CLIENT_TRC_DIR_OWN_MESG","O estado do banco de dados \u00E9 inseguro. O diret\u00F3rio de rastreamento do cliente {0} pertence a {1}."},
			{"SERV_TRC_DIR_COL","Diret\u00F3rio de Rastreamento do Servidor (Caminho Absoluto)"},
			{"SERV_TRC_DIR_PERM_METRIC_LABEL","Permiss\u00F5es do Diret\u00F3rio de Rastreamento do Servidor"},
			{"SERV_TRC_DIR_PERM_METRIC_DESC","Coleta permiss\u00F5es de diret\u00F3rios de rastreamento do servidor"},
			{"SERV_TRC_DIR_PERM_MESG","O estado do banco de dados \u00E9 inseguro. O diret\u00F3rio de rastreamento do servidor {0} tem a permiss\u00E3o {1}."},
			{"SERV_TRC_DIR_OWN_METRIC_LABEL","Propriet\u00E1rio do Diret\u00F3rio de Rastreamento do Servidor"},
			{"SERV_TRC_DIR_OWN_METRIC_DESC","Coleta o propriet\u00E1rio dos diret\u00F3rios de rastreamento do servidor"},
			{"SERV_TRC_DIR_OWN_MESG","O estado do banco de dados \u00E9 inseguro. O diret\u00F3rio de rastreamento do servidor {0} pertence a {1}."},
			{"SQLNET_PERM_METRIC_LABEL","Permiss\u00F5es SqlnetOra"},
			{"SQLNET_PERM_METRIC_DESC","Coleta as informa\u00E7\u00F5es de permiss\u00E3o do arquivo sqlnet.ora"},
			{"SQLNET_PERM_MESG","O estado do banco de dados \u00E9 inseguro. O arquivo sqlnet.ora tem a permiss\u00E3o {0}."},
			
			/*Security alert messages*/
			{"DATA_DICTIONARY_PROTECTED_MESSAGE","O acesso ao dicion\u00E1rio de dados n\u00E3o \u00E9 protegido."},
			{"AUDIT_SYS_OPS_MESSAGE","A auditoria das opera\u00E7\u00F5es SYS est\u00E1 desativada."},
			
			/*Proxy Account collector*/
			{"PROXY_ACCOUNT_LABEL","Conta Proxy"},
			{"PROXY_ACCOUNT_METRIC_DESC","Coletar contas proxy com privil\u00E9gio diferente de CREATE SESSION"},
			{"PROXY_ACCOUNT_MESG","O banco de dados pode estar no estado inseguro, pois o usu\u00E1rio proxy %account% tem privil\u00E9gios diferentes de CREATE SESSION."},
			
			/*Topology column names*/
			{"NAME", "Nome"},
		    {"VALUE", "Valor"},
		    {"IS_DEFAULT", "\u00C9 Default"},
		    
		    /*Topology Raw NLS Id mapping*/
		    /*DB_INIT_PARAMS_NLSID*/
		    {"DB_INIT_PARAMS_NLSID", "Par\u00E2metros de Inicializa\u00E7\u00E3o da Inst\u00E2ncia do Banco de Dados"},
		    {"SGA_TARGET", "Alvo da SGA"},
		    {"SGA_MAX_SIZE_MB", "Tamanho M\u00E1ximo da SGA (MB)"},
		    {"STATISTICS_LEVEL", "N\u00EDvel de Estat\u00EDsticas"},
		    /*DB_SGA_TARGET_INIT_PARAM_NLSID*/
		    {"DB_SGA_TARGET_INIT_PARAM_NLSID", "Par\u00E2metro de Inicializa\u00E7\u00E3o SGA_TARGET da Inst\u00E2ncia do Banco de Dados"},
		    /*ORACLE_HOME*/
		    {"ORACLE_HOME", "Oracle Home"},
		    {"MAJOR_VERSION", "Vers\u00E3o Principal"},
		    {"HOME_LOCATION", "Localiza\u00E7\u00E3o do Home"},
		    {"HOST_NAME", "Nome do Host"},
		    /*HA_RECOVERY_AREA*/
		    {"HA_RECOVERY_AREA", "\u00C1rea de Recupera\u00E7\u00E3o"},
		    {"RECOVERY_AREA_LOCATION", "Localiza\u00E7\u00E3o da \u00C1rea de Recupera\u00E7\u00E3o"},
		    /*HA_INFO*/
		    {"HA_INFO", "Informa\u00E7\u00F5es com Alta Disponibilidade"},
		    {"FORCE_LOGGING", "Impor Log"},
		    /*DATABASE_ROLE*/
		    {"DATABASE_ROLE", "Atribui\u00E7\u00E3o de Banco de Dados"},
		    {"DG_BROKER_START", "Data Guard Broker"},
		    /*DB_RBS_IN_SYSTEM_NLSID*/
		    {"RBS_NAME", "Nome do Segmento de Rollback"},
		    {"TABLESPACE_NAME", "Nome do Tablespace"},
		    {"DB_RBS_IN_SYSTEM_NLSID", "Segmento de Rollback do Banco de Dados no Tablespace SYSTEM"},
		    /*DB_REC_USER_SETTINGS_NLSID*/
		    {"USER_NAME", "Nome do Usu\u00E1rio"},
		    {"PROBLEM_CODE", "C\u00F3digo do Problema"},
		    {"DB_REC_USER_SETTINGS_NLSID", "Defini\u00E7\u00F5es do Usu\u00E1rio do Banco de Dados"},
		    /*DB_REC_TS_SETTINGS_NLSID*/
		    {"VALUE1", "N\u00FAmero de Segmentos de Rollback"},
		    {"VALUE2", "N\u00FAmero de Segmentos de Dados"},
		    {"DB_REC_TS_SETTINGS_NLSID", "Defini\u00E7\u00F5es de Tablespace Recomendadas para o Banco de Dados"},
		    /*DB_TBSP_SEGSPACE_MGMT_NLSID*/
		    {"DB_TBSP_SEGSPACE_MGMT_NLSID", "Tablespace que N\u00E3o Est\u00E1 Utilizando Gerenciamento Autom\u00E1tico de Espa\u00E7os de Segmento"},
		    /*DB_TABLESPACES_NLSID*/
		    {"CONTENTS", "Conte\u00FAdo"},
		    {"EXTENT_MANAGEMENT", "Gerenciamento de Extens\u00F5es"},
		    {"ALLOCATION_TYPE", "Tipo de Aloca\u00E7\u00E3o"},
		    {"INITIAL_EXTENT", "Extens\u00E3o Inicial (bytes)"},
		    {"NEXT_EXTENT", "Pr\u00F3xima Extens\u00E3o (bytes)"},
		    {"PCTINCREASE", "Tamanho do Incremento (%)"},
		    {"DB_TABLESPACES_NLSID", "Tablespaces de Banco de Dados"},
		    /*DB_REC_SEGMENT_SETTINGS_NLSID*/
		    {"OBJECT", "Objeto"},
		    {"OBJECT_TYPE", "Tipo de Objeto"},
		    {"OBJECT_NAME", "Nome do Objeto"},
		    {"OBJECT_OWNER", "Propriet\u00E1rio do Objeto"},
		    {"PARTITION", "Parti\u00E7\u00E3o"},
		    {"LOB_COL", "Coluna LOB"},
		    {"SEGMENT_TYPE", "Tipo de Segmento"},
		    {"PTN_PARAM", "Par\u00E2metro de PTN"},
		    {"DB_REC_SEGMENT_SETTINGS_NLSID", "Defini\u00E7\u00F5es de Segmento Recomendadas para o Banco de Dados"},
		    /*DB_REDO_LOGS_NLSID*/
		    {"GROUP_NUM", "N\u00FAm. do Grupo"},
		    {"FILE_NAME", "Nome do Arquivo"},
		    {"FILE_SIZE_MB", "Tamanho do Arquivo (MB)"},
		    {"DB_REDO_LOGS_NLSID", "Redo Logs do Banco de Dados"},
		    /*DB_OPTIMIZER_VERSION_NLSID*/
		    {"DB_VERSION", "Vers\u00E3o do Banco de Dados"},
		    {"DB_OPTIMIZER_VERSION_NLSID", "Vers\u00E3o do Otimizador do Banco de Dados"},
		    /*DB_REDO_LOG_COUNT_NLSID*/
		    {"REDO_LOG_COUNT", "Contagem de Redo Logs"},
		    {"FILE_LIST", "Lista de Arquivos"},
		    {"GROUP_NUM_LIST", "Lista de N\u00FAmeros de Grupos"},
		    {"DB_REDO_LOG_COUNT_NLSID", "Contagem de Redo Logs do Banco de Dados"},
		    /*DB_CONTROL_FILE_COUNT_NLSID*/
		    {"CONTROL_FILE_COUNT", "Contagem de Arquivos de Controle"},
		    {"DB_CONTROL_FILE_COUNT_NLSID", "Contagem de Arquivos de Controle do Banco de Dados"},
		    /*DB_ASM_DISK_GROUP_SETTINGS_NLSID*/
		    {"DISK_GROUP_NAME", "Nome do Grupo de Discos"},
		    {"VALUE1_N", "Valor"},
		    {"DB_ASM_DISK_GROUP_SETTINGS_NLSID", "Defini\u00E7\u00F5es do Grupo de Discos da Inst\u00E2ncia do ASM"},

		    /*Rules Warnings*/
		    /*Database Objects*/
		    {"NO_UNDO_TBSP_MESSAGE", "O banco de dados n\u00E3o est\u00E1 utilizando o gerenciamento de undo autom\u00E1tico. Isso pode causar uma disputa desnecess\u00E1ria por recursos e problemas de desempenho."},
		    {"NO_SPFILE_MESSAGE", "O banco de dados n\u00E3o est\u00E1 utilizando o spfile. As altera\u00E7\u00F5es feitas com os comandos ALTER SYSTEM n\u00E3o persistir\u00E3o."},
		    {"HIDDEN_PARAMS_MESSAGE", "O banco de dados est\u00E1 utilizando um par\u00E2metro de inicializa\u00E7\u00E3o n\u00E3o padr\u00E3o {0}, que tem um valor de {1}. A utiliza\u00E7\u00E3o de par\u00E2metros de inicializa\u00E7\u00E3o n\u00E3o padr\u00E3o pode causar problemas dif\u00EDceis de diagnosticar no banco de dados ."},
		    {"SGA_TARGET_MESSAGE", "O banco de dados n\u00E3o est\u00E1 utilizando o Gerenciamento Autom\u00E1tico da Mem\u00F3ria Compartilhada. Isso simplifica a configura\u00E7\u00E3o e o gerenciamento da SGA."},
		    {"STATISTICS_LEVEL_HIGH_MESSAGE", "STATISTICS_LEVEL est\u00E1 definido como ALL. Estat\u00EDsticas de tempo do sistema operacional e de plano de execu\u00E7\u00E3o desnecess\u00E1rias est\u00E3o sendo coletadas. Isso cria um overhead adicional para o sistema."},
		    {"STATISTICS_LEVEL_MESSAGE", "STATISTICS_LEVEL est\u00E1 definido como BASIC. A coleta de muitas estat\u00EDsticas importantes, necess\u00E1rias para recursos e funcionalidades do banco de dados Oracle, est\u00E1 desativada."},
		    {"AUTO_PGA_MESSAGE", "O banco de dados n\u00E3o est\u00E1 utilizando o gerenciamento Autom\u00E1tico da Mem\u00F3ria PGA. Isso simplifica a forma como a mem\u00F3ria PGA \u00E9 alocada."},
		    {"OPTIMIZER_VERSION_MESSAGE", "O banco de dados n\u00E3o est\u00E1 utilizando a vers\u00E3o mais recente do otimizador. A nova vers\u00E3o do otimizador tem informa\u00E7\u00F5es mais adequadas que o ajudar\u00E3o a determinar a maneira mais eficiente de executar uma Instru\u00E7\u00E3o SQL."},
		    {"INSUFF_REDO_LOGS_MESSAGE", "O banco de dados tem um n\u00FAmero insuficiente de arquivos de redo log. Quando o tamanho e o n\u00FAmero de redo logs on-line for inadequado, o LGWR aguardar\u00E1 que o ARCH conclua sua grava\u00E7\u00E3o no destino do log arquivado antes de sobregravar esse log. Isso causa graves problemas de desempenho durante per\u00EDodos de atividade de pico."},
		    {"INSUFF_CONTROL_FILES_MESSAGE", "O banco de dados tem um n\u00FAmero insuficiente de arquivos de controle. Se a \u00FAnica c\u00F3pia do arquivo de controle for perdida em decorr\u00EAncia de um erro de m\u00EDdia, haver\u00E1 um per\u00EDodo de indisponibilidade desnecess\u00E1rio e outros riscos."},
		    {"INSTALL_NCOMPS_MESSAGE", "O JAccelerator (NCOMP) n\u00E3o est\u00E1 instalado. Sem o JAccelerator, o desempenho da Java VM ficar\u00E1 abaixo do ideal."},
		    
		    /*High Availability*/
		    {"NO_RECOVERY_AREA_MESSAGE", "A localiza\u00E7\u00E3o da \u00E1rea de recupera\u00E7\u00E3o n\u00E3o foi definida. A defini\u00E7\u00E3o da localiza\u00E7\u00E3o da \u00E1rea de recupera\u00E7\u00E3o fornece um local de armazenamento unificado para todos os componentes de recupera\u00E7\u00E3o."},
		    {"NO_FORCE_LOGGING", "O banco de dados principal n\u00E3o est\u00E1 no modo de imposi\u00E7\u00E3o de log. Como resultado, as grava\u00E7\u00F5es diretas sem log no banco de dados principal n\u00E3o poder\u00E3o ser propagadas para o banco de dados stand-by."},
		    
		    /*Undo and Rollback Segments*/
		    {"RBS_IN_SYSTEM_MESSAGE", "O tablespace SYSTEM cont\u00E9m o segmento de rollback {0}. O tablespace SYSTEM deve ser reservado apenas para o dicion\u00E1rio de dados do Oracle e seus objetos associados."},
		    
		    /*User Settings*/
		    {"PERM_AS_TEMP_TBSP_MESSAGE", "O usu\u00E1rio {0} utiliza o tablespace permanente {1} como tablespace tempor\u00E1rio. A utiliza\u00E7\u00E3o de um tablespace permanente como tablespace tempor\u00E1rio pode resultar em perda de desempenho, especialmente para Real Application Clusters. Se o usu\u00E1rio estiver usando um tablespace do sistema como tablespace tempor\u00E1rio, voc\u00EA ter\u00E1 uma preocupa\u00E7\u00E3o adicional em rela\u00E7\u00E3o \u00E0 seguran\u00E7a."},
		    {"SYSTEM_AS_DEFAULT_TBSP_MESSAGE", "O usu\u00E1rio {0} utiliza um tablespace do sistema {1} como o tablespace default. Essa viola\u00E7\u00E3o resultar\u00E1 na adi\u00E7\u00E3o de segmentos de dados que n\u00E3o s\u00E3o do sistema ao tablespace do sistema, dificultando o gerenciamento desses segmentos de dados e possivelmente prejudicando o desempenho do tablespace do sistema."},
		    
		    /*Tablespace Management*/
		    {"TBSP_SEGSPACE_MGMT_MESSAGE", "O tablespace {0} n\u00E3o est\u00E1 utilizando o gerenciamento autom\u00E1tico do espa\u00E7o de segmentos."},
		    {"TBSP_DICTIONARY_MESSAGE", "O tablespace {0} \u00E9 gerenciado por dicion\u00E1rio. A Oracle recomenda o uso de tablespaces gerenciados localmente, com gerenciamento AUTOM\u00C1TICO do espa\u00E7os de segmentos, para melhorar o desempenho e facilitar o gerenciamento do espa\u00E7o."},
		    {"TBSP_MIXED_SEGS_MESSAGE", "O tablespace {0} cont\u00E9m segmentos de rollback e segmentos de dados. A mistura de tipos de segmentos feita dessa forma facilita o gerenciamento e pode degradar o desempenho no tablespace."},
		    {"DEFAULT_TEMP_TBSP_MESSAGE", "O tablespace tempor\u00E1rio default est\u00E1 definido como o tablespace do sistema {0}. Isso significa que os usu\u00E1rios sem um tablespace tempor\u00E1rio expl\u00EDcito utilizar\u00E3o esse tablespace como tablespace tempor\u00E1rio. Isso pode criar problemas de desempenho no sistema e pode amea\u00E7ar a seguran\u00E7a."},
		    {"DEFAULT_PERMANENT_TBSP_MESSAGE", "O tablespace permanente default est\u00E1 definido como o tablespace do sistema {0}. Isso significa que os usu\u00E1rios utilizar\u00E3o esse tablespace como seu tablespace permanente. Isso pode criar problemas de desempenho no sistema e pode amea\u00E7ar a seguran\u00E7a."},
		    {"NON_UNIFORM_TBSP_MESSAGE", "O tablespace {0} utiliza extens\u00F5es n\u00E3o uniformes. Usando extens\u00F5es uniformes, voc\u00EA garante que qualquer extens\u00E3o livre no tablespace possa sempre ser usada por um segmento do tablespace."},
		    
		    /*Segment Management*/
		    {"SEG_NONSYS_SEG_IN_SYS_TS_MESSAGE", "O segmento {0} pertence a um usu\u00E1rio n\u00E3o-system e est\u00E1 sendo armazenado no tablespace do sistema {1}. Isso dificulta o gerenciamento desses segmentos de dados, pode resultar em perda de desempenho no tablespace do sistema e amea\u00E7a a seguran\u00E7a."},
		    {"SEG_EXT_GROWTH_VIO_MESSAGE", "O segmento {0} no tablespace {1} tem tamanhos de extens\u00E3o irregulares e/ou defini\u00E7\u00F5es de Aumento de Percentual diferentes de zero. Isso pode resultar em reutiliza\u00E7\u00E3o ineficiente do espa\u00E7o e em problemas de fragmenta\u00E7\u00E3o."},   
		    
		    /*Redo Log Management*/
		    {"SMALL_REDO_LOGS_MESSAGE", "No grupo de redo logs {0}, o arquivo de redo log {1} tem tamanho insuficiente. Redo logs pequenos podem sobrecarregar o buffer cache e aumentar o volume de atividade de entrada/sa\u00EDda."},
		    
		    /*ASM Settings*/
		    {"ASM_DISK_SIZE_MESSAGE", "O Grupo de Discos {0} cont\u00E9m discos de tamanhos significativamente diferentes. Para que voc\u00EA possa obter atividade de entrada/sa\u00EDda balanceada e desempenho ideal, os discos de um grupo devem ter tamanhos e caracter\u00EDsticas de desempenho semelhantes."},
		    {"ASM_DATA_PROTECTION_MESSAGE", "O Grupo de Discos {0} depende de redund\u00E2ncia externa e tem discos que n\u00E3o s\u00E3o espelhados ou protegidos por paridade."},
		    {"ASM_MIXED_REDUNDANCY_MESSAGE", "O Grupo de Discos {0} cont\u00E9m discos com atributos de redund\u00E2ncia distintos. Isso pode gerar n\u00EDveis inconsistentes de prote\u00E7\u00E3o a dados."},
		    {"ASM_UNNEEDED_REDUNDANCY_MESSAGE", "O grupo de discos {0} com redund\u00E2ncia NORMAL ou ALTA tem discos que s\u00E3o espelhados ou que t\u00EAm prote\u00E7\u00E3o de paridade. Os recursos do disco s\u00E3o desperdi\u00E7ados e o desempenho pode ser afetado desnecessariamente quando um disco e o grupo de discos ao qual ele pertence fornecem redund\u00E2ncia de dados."},
	};

	/**
	 * Required by ListResourceBundle, which calls this method when it first needs a key rather
	 * than at construction. It builds its own hash map from the returned rows and answers later
	 * handleGetObject and getKeys requests from that map. Once the map exists, lookups no longer
	 * go through this method, so the table is effectively read once per bundle instance.
	 * ResourceBundle.getBundle caches instances, so in practice the table is read once per loader
	 * and locale.
	 */
	@Override
	public Object[][] getContents() {
		// Values reach callers exactly as written, with placeholder styles that differ from entry
		// to entry. Most use java.text.MessageFormat indexes. For example, formatting key "3000"
		// with the arguments USERS and 85% yields "Tablespace USERS está 85% cheio". Keys "2009"
		// and "2010" hold %d, which suits String.format and is left untouched by MessageFormat.
		// PROXY_ACCOUNT_MESG carries a %account% token that neither formatter replaces, so the
		// caller must substitute it as plain text. Changing a value's placeholder style therefore
		// requires the matching change in whatever code formats that key.
		return contents;
	}
}
