/*
 * Supplies the Brazilian Portuguese text for a clone-database wizard and its job: page titles,
 * field labels, tips, instructions, progress notes and validation errors, each under a fixed key.
 * The class extends ListResourceBundle, so the standard ResourceBundle machinery does the work. It
 * calls getContents once, on the first lookup, and copies the key and value pairs into a map that
 * all later getString or getObject calls read. The class has no other state and no required order
 * of calls: the static table is complete once class initialization finishes.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name: the base name followed by the _pt_BR
 * suffix, asked for with a pt_BR locale. A key missing from this table is then looked up in the
 * parent bundles of the same family, if any exist. If no parent has it either, getString throws
 * MissingResourceException. Keys must match exactly, including case and any spaces, because the
 * lookup is a plain map on the key string.
 */
public class TestDBMsg_pt_BR extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this method itself the first time any key is looked up, and caches
     * the result in its own map. The method therefore sets the whole bundle's content. Each row
     * must be a two-element array with a String key first and a non-null value second. A null key
     * or value makes the bundle throw NullPointerException when it loads. A non-String key fails
     * with ClassCastException.
     */
    public Object[][] getContents ()
    {
        // The shared static array is returned as it stands, with no new table built per call.
        // Because the lookup map is built from it only once, editing the array after the first
        // lookup would not change what the bundle returns.
        return contents;
    }
    /**
     * Each row pairs a lookup key with its display text. The bundle copies the rows into a hash
     * map, so their order and grouping here have no effect on lookups. If the same key appeared
     * twice, the later row would silently replace the earlier one. Values holding {0} or {1} are
     * patterns in the java.text.MessageFormat style, and callers fill the numbered slots in order.
     * For example, DIR_CREATE_FAIL formatted with "logs" and "/u01" yields: Falha na criação do
     * diretório "logs" em "/u01". The escaped \" sequences put literal double quotes into the
     * text. The \n in DATAFILE_NOT_BACKEDUP starts the file list on a new line. Numbers written
     * inside messages, such as the memory minimums, are only text, and nothing in this class
     * enforces them.
     */
    static final Object [][] contents =
    {
    		
        // Messages related to the Clone Database Wizard
        {    "OVERVIEW",    "Visão Geral"    },
        {    "OVERVIEW_1",    "Cria um banco de dados clonado conforme o ponto no tempo especificado ou SCN"    },
        {    "OVERVIEW_2",    "Cria um banco de dado clonado conforme especificado no ponto no tempo, usando backups existentes sem precisar criar novos backups e, portanto, não adicionar overhead adicional no banco de dados de origem."    },
        {    "OVERVIEW_3",    "Valida os backups anterior à operação do clone"    },
        {    "OVERVIEW_4",    "Transfere os arquivos do redo log arquivados necessários para o host de destino"    },
        {    "OVERVIEW_5",    "Recupera e abre o banco de dados clonado."    },

        {    "SOURCE_DB",    "Banco de Dados de Origem"    },
        {    "SOURCE_HOST",    "Host de Origem"    },

        {    "PITR",    "Momento"    },
        {    "PITR_TIP",    "Ponto no tempo específico para o qual o banco de dados clonado refletirá o banco de dados de origem"    },
        {    "PITR_INSTR",    "O banco de dados de clonagem pode ser configurado para refletir o banco de dados de origem como um período específico ou SCN (System Change Number). Especifique um horário ou SCN abaixo, o que ajudará a identificar backups necessários para criar o banco de dados de clonagem. Para bancos de dados archivelog, se o backup existente não tiver todos os logs de arquivamento necessários, o Enterprise Manager os transferirá do host de origem para o host de destino como parte da operação de clonagem."    },
        {    "PITR_INSTR_NON_ARCH",    "O banco de dados de clonagem pode ser configurado para refletir o banco de dados de origem como um período específico ou SCN (System Change Number). Especifique um horário ou SCN abaixo, o que ajudará a identificar backups necessários para criar o banco de dados de clonagem."    },
        {    "LATEST",    "Mais Recente"    },

        {    "DATE_TIME",    "Data E Hora"    },
        {    "SCN",    "SCN"    },
        {    "DATE",    "Data"    },
        {    "HOUR",    "Hora"    },
        {    "MINUTES",    "Minutos"    },
        {    "DEFAULT",    "<Default>"    },
        {    "TIME",    "Horário"    },

        {    "DEST_DBNAME",    "Banco de Dados de Destino"    },
        {    "ENCRYPTION",    "Criptografia"    },
        {    "ENCRYPTION_INSTR",    "Os backups do banco de dados Oracle podem ser criptografados usando wallet de banco de dados, senha ou ambos. Se os backups forem criptografados, especifique o modo de criptografia e a senha, conforme necessário."    },
        {    "DEST_GLOBAL_DBNAME",    "Nome do Banco de Dados Global"    },
        {    "DEST_DB_INST_NAME",    "Nome da Instância"    },
        {    "DEST_DB_UNIQUE_NAME",    "Nome Exclusivo do Banco de Dados"    },
        {    "DEST_DB_UNIQUE_NAME_HINT",    "Usado para definir o parâmetro do banco de dados clonado DB_UNIQUE_NAME, que deve ser exclusivo dentro da empresa. Se não estiver especificado, será usado como padrão DB_NAME"    },

        {    "SELECT_DEST",    "Selecionar Destino"    },

        {    "BACKUP_TIME_SETTINGS",    "Detalhes do Backup"    },
        {    "DEST_CONFIG_SETTINGS",    "Definições do Banco de Dados de Destino"    },
        {    "DEST_STORAGE_OPTIONS",    "Locais de Armazenamento" },
        {    "REC_CATALOG_TIP",    "As definições do catálogo de recuperação podem ser alteradas do link \"Definições do Catálogo de Recuperação\". "    },
        {    "SCHEDULE",    "Programação"    },
        {    "REVIEW",    "Verificar"    },

        {    "ADVANCED",    "Avançado"    },

        {    "REC_CAT_CREDS",    "Credenciais do Catálogo de Recuperação"    },
        {    "USERNAME",    "Nome do usuário"    },
        {    "PASSWORD",    "Senha"    },
        {    "CONFIRM_PASSWORD",    "Confirmar Senha"    },

        {    "REC_CAT_CREDS_INSTR",    "O banco de dados de origem está registrado no catálogo de recuperação. Os detalhes do backup serão extraídos do catálogo de recuperação."    },

        {    "HOST",    "Host"    },
        {    "PORT",    "Porta"    },
        {    "SID",    "SID"    },

        {    "SOURCE_TYPE_RAC_WARNING",    "Embora o banco de dados de origem seja um banco de dados de cluster, o banco de dados clonado será um banco de dados de instância única que, posteriormente, pode ser convertido em um banco de dados de cluster."    },

        {    "REC_CAT_SETTINGS",    "Definições do Catálogo de Recuperação"    },

        {    "ORACLE_HOME",    "Oracle Home"    },
        {    "DEST_HOST_CREDS",    "Credenciais do Host de Destino"    },
        {    "SRC_HOST_CREDS",    "Credenciais do Host de Origem"    },
        {    "SRC_HOST_CREDS_INSTR",    "As credenciais do host do banco de dados de origem serão usadas para acessar archive logs, arquivo de senha etc do banco de dados de origem."    },
        {    "TESTDB_HOST_CREDS_INSTR",    "Informe as credencias de host para o proprietário da instalação do Oracle Home no qual o banco de dados de clonagem será criado."    },

        {    "DB_AREA",    "Localização de Arquivos de Banco de Dados"    },
        {    "STORAGE_OPTIONS_INSTR",    "Especificar o tipo de armazenamento a ser usado para a área do banco de dados e área de recuperação flash."    },
        {    "FLASH_REC_AREA",    "Área de Recuperação Flash"    },
        {    "RECOVERY_FILE_LOC",    "Localização dos Arquivos de Recuperação"    },
        {    "FLASH_REC_AREA_SIZE",    "Tamanho da Área de Recuperação (MB)"    },
        {    "USE_FLASH_REC",    "Usar Área de Recuperação Flash"    },
        {    "USE_FLASH_REC_TIP",    "Se marcada, o banco de dados de origem é configurado para ter área de recuperação flash. É recomendado que o banco de dados de destino também seja configurado da mesma forma."    },
        {    "DB_AREA_INSTR",    "Especifique o local onde os arquivos de dados, arquivos temporários, arquivos de redo log e arquivos de controle serão criados. Se você for converter o banco de dados clonado para um RAC posteriormente, é recomendado que você especifique um local de armazenamento compartilhado através de todos os hosts no cluster."    },
        {    "FLASH_REC_AREA_INSTR",    "O banco de dados de origem é configurado com uma área de recuperação flash. Especifique o local onde serão criados os arquivos de recuperação (arquivos de redo log arquivados, backups do RMAN, arquivos de backup etc.)."    },
        {    "DEST_DB_STORAGE",    "Armazenamento do Banco de Dados de Destino" },
        {    "AM",    "AM"    },
        {    "VIEW_ALL_BKPS",    "Exibir Todos os Backups"    },
        {    "PM",    "PM"    },
        {    "DETAILS",    "Detalhes"    },
        {    "ASM",    "Gerenciamento Automatizado de Armazenamento (ASM)"    },
        {    "ASM_HINT",    "Para o armazenamento de ASM, são necessários uma instância ASM e um conjunto de grupos de discos configurados."    },
        {    "FILE_SYSTEM",    "Sistema de Arquivos"    },
        {    "LOCATION",    "Localização"    },

        {    "DEST_ORACLE_HOME",    "Oracle Home de Destino"    },
        {    "SELECT_DESTINATION_INSTRUCTION",    "Especifique o host e o Oracle Home onde o banco de dados clonado será criado. O host deve ser um alvo descoberto do Enterprise Manager e corresponder ao sistema operacional do banco de dados de origem. O Oracle Home deve existir no host especificado e corresponder à versão do banco de dados de origem."    },

        {    "INIT_PARAMS",    "Parâmetros de Inicialização"    },
        {    "MEM_PARAMS",    "Parâmetros de Memória"    },
        {    "MEM_PARAMS_INSTR",    "Especificar método de gerenciamento de memória adequado para o banco de dados de clonagem ou optar por manter os parâmetros de gerenciamento de memória iguais ao banco de dados de origem."    },
        {    "MAX_MEM_SIZE",    "Tamanho Máximo da Memória (MB)"    },
        {    "MAX_MEM_SIZE_TIP  ",    "Especifica a memória máxima que o banco de dados pode alocar"    },
        {    "TOTAL_MEM_SIZE",    "Tamanho Total da Memória (MB]"    },
        {    "AUTO_MEM_MGMT_INSTR",    "Quando o Gerenciamento Automático da Memória estiver ativado, o banco de dados definirá automaticamente a distribuição ideal de memória. A distribuição de memória será alterada periodicamente para acomodar alterações na carga de trabalho."    },
        {    "AUTO_SHARED_MEM_MGMT_INSTR",    "Quando o Gerenciamento Automático da Memória Compartilhada estiver ativado, o banco de dados definirá automaticamente a distribuição ideal de memória entre os componentes da SGA (System Global Area). A distribuição de memória será alterada periodicamente para acomodar alterações na carga de trabalho. Também especificará o tamanho da PGA (Program Global Area)."    },
        {    "TOTAL_SGA_SIZE",    "Tamanho Total da SGA (MB)"    },

        {    "OEM",    "Oracle Enterprise Manager ({0}) - "    },

        {    "CREATE_TESTDB",    "Clonar Banco de Dados"    },

        {    "JOB_NAME_DESC",    "Nome E Descrição do Job"    },
        {    "JOB_NAME_DESC_INSTR",    "Especifique um nome e descrição para o job de criação do banco de dados de clonagem. Especifique uma data para iniciar o job."    },

        {    "JOB_NAME",    "Nome do Job "    },
        {    "JOB_DESC",    "Descrição do Job"    },

        {    "ORACLE_BASE",    "Base Oracle"    },
        {    "ORACLE_BASE_TIP",    "Será definido como default para o ORACLE_BASE da variável de ambiente ou o Oracle Home especificado"    },

        {    "ARC_LOG_ALTER_TEXT",    "Nenhum Destino de Log de Arquivamento Configurado"    },
        {    "ARC_LOG_ALTER_TEXT_FRA",    "O Destino do Log de Arquivamento Assumiu como Default a Área de Recuperação Flash."    },

        {    "DB_FILE_LOC_SAMEAS_SOURCE",    "Mantenha os mesmos nomes e localizações dos arquivos do banco de dados de origem"    },

        {    "SAMEAS_SOURCE",    "Igual ao de Origem"    },

        {    "LISTENER_NAME",    "Nome do Listener"    },
        {    "LISTENER_LOV_HINT",    "Clicar no ícone mostrará uma lista de listeners existentes no Oracle Home de destino."    },

        {    "LISTENER_CONF",    "Configuração do Listener"    },

        {    "LISTENER_CONF_FILE_LOC",    "Localização do Arquivo de Configuração do Listener"    },

        {    "LISTENER_CONF_INSTR",    "Especifique o nome e a porta do listener a serem configurados para o banco de dados. Se o listener especificado não existir no oracle home de destino, ele será criado."    },
        {    "AUTO_MEM_MGMT",    "Gerenciamento Automático da Memória"    },
        {    "AUTO_SHARED_MEM_MGMT",    "Gerenciamento Automático da Memória Compartilhada"    },
        {    "SHOW_MEM_PARAMS",    "Mostrar Parâmetros de Memória"    },

        {    "FILTERED_PARAMS",    "Definições Modificadas"    },
        {    "SHOW_FILTERED_PARAMS",    "Mostrar Definições Modificadas"    },
        {    "FILTERED_PARAMS_INSTR",    "O Enterprise Manager identificou algumas definições no banco de dados de origem que podem não ser apropriadas para o banco de dados de clonagem. Essas definições serão modificadas ou excluídas no Banco de Dados de clonagem. Se essas definições forem necessárias ou precisarem ser configuradas de forma diferente, isso poderá ser feito após a criação do banco de dados de clonagem."    },

        {    "ORIG_VALUE",    "Valor Original"    },
        {    "MODIFIED_VALUE",    "Valor Modificado"    },

        {    "CONF_MEM_MGMT",    "Configurar Gerenciamento de Memória"    },

        {    "USE_OMF",    "Usar OMF (Oracle Managed Files)"    },

        {    "SELECT_DB_TARGET",    "Especificar um alvo do banco de dados"    },
        {    "SELECT_NON_DB_TARGET",    "Especifique um banco de dados que não seja um alvo do Enterprise Manager"    },
        {    "DB_TARGET",    "Alvo do Banco de Dados"    },

        {    "TAPE_SETTINGS",    "Definições de Fita"    },
        {    "DEST_LISTENERS",    "Listeners de Destino"    },
        {    "PARAMETERS",    "Parâmetros"    },
        {    "STORAGE_TYPE",    "Tipo de Armazenamento"    },
        {    "TAPE_SETTINGS_INSTR",    "Fornece Parâmetros da Biblioteca MMV (Media Management Vendor), se os backups estiverem na fita."    },
        {    "REC_CATALOG",    "Catálogo de Recuperação"    },
        {    "REC_CAT_NOT_CONFIGURED",    "O banco de dados de origem não é configurado para usar o catálogo de recuperação. Os detalhes do backup serão extraídos do arquivo de controle."    },

        {    "TESTDB_HOST",    "Clonar Host do Banco de Dados"    },
        {    "TESTDB_ORACLE_HOME",    "Clonar Oracle Home do Banco de Dados"    },
        {    "DIAG_AUD_FILE_LOC",    "Localizações de Diagnóstico e de Arquivos de Auditoria"    },
        {    "DIAG_AUD_FILE_LOC_INSTR",    "Especifique a localização na qual os arquivos de auditoria e de diagnóstico serão localizadas."    },
        {    "DIAG_AUD_FILE_LOC_TIP",    "Subdiretórios para arquivos de auditoria e diagnóstico serão criados na localização especificada"    },
        {    "NUMBER",    "Número"    },
        {    "ARCHIVE_LOGS",    "Destinos de Log Arquivados"    },
        {    "ARCHIVE_LOG_MODE",    "Modo Log de Arquivamento"    },
        {    "ARCHIVE_LOG_FILENAME_FORMAT_TIP",    "A convenção de nomeação para os arquivos de log arquivados. %s: número de seqüência do log, %t: número do thread, %S e %T: preenchimento do nome do arquivo à esquerda com zeros"    },
        {    "ARCHIVE_LOG_FILENAME_FORMAT",    "Formato de Nome de Arquivo do Log Arquivamento"    },

        {    "ARCHIVE_LOGS_INSTR",   "Os destinos de log arquivado locais a seguir serão configurados para o banco de dados. O Enterprise Manager excluirá qualquer destino de log arquivado remoto especificado para o banco de dados de origem. Clique em \"Adicionar Destino\" para adicionar destinos de log arquivado adicionais, se necessário. Se a área de recuperação flash estiver configurada, ela será adicionada como um destino de log arquivado."    },
        {    "ARCHIVE_LOG_DEST",   "Destino de Log Arquivado"    },
        {    "ADD_DEST",   "Adicionar Destino"    },
        {    "FLASH_REC_NOT_CONFIGURED",   "A área de recuperação flash não está configurada para o banco de dados de origem."    },
        {    "ARC_MODE_NOT_CONFIGURED",   "O banco de dados de origem não está sendo executado no modo ARCHIVELOG."    },

        {    "TOTAL_DISK_SPACE_REQD",    "Espaço em Disco Total Necessário (MB)"    },
        {    "AGG_PGA_TARGET",    "Alvo da PGA Agregado (MB)"    },

        {    "TESTDB_JOB_NAME",    "CONFIG_CLONEDB"    },
        {    "TESTDB_JOB_DESC",    "Criação de banco de dados clone"    },
        {    "NONE",    "Nenhum"    },

        {    "PASSWORD_ENCRYPT",    "Backups criptografados usando senha(s)"    },
        {    "WALLET_ENCRYPT",    "Backups criptografados usando wallet"    },
        {    "ENCRYPT_MODE",    "Modo de Criptografia"    },

        {    "CUSTOM_STORAGE_INSTR",   "Especifique os valores para personalizar as definições default."    },

        {    "ENCRYPT_MODE_TIP",    "Para a criptografia de modo duplo, uma wallet ou senha pode ser especificada."    },

        {    "DIR_NAME",    "Nome do Diretório"    },
        {    "DIR_OBJS",    "Objetos de Diretório"    },
        {    "SRC_DIR_PATH",    "Caminho do Diretório de Origem"    },
        {    "DEST_DIR_PATH",    "Caminho do Diretório de Destino"    },
        {    "DB_LINKS",    "Links de Banco de Dados"    },
        {    "CUSTOMIZE_STORAGE",    "Avançado"    },
        {    "DIR_OBJS_INSTR",    "Especifique os valores para sobrepor o caminho de diretório no banco de dados clonado. Os objetos de diretório sem caminho especificado serão deletados."    },
        {    "CUSTOM_STORAGE_SUC",    "Definições avançadas de armazenamento concluídas com sucesso. Isso terá efeito somente na conclusão do job de clonagem do banco de dados iniciado na conclusão deste assistente."    },
        {    "USE_PREF_CREDS",    "Usar Credenciais Preferenciais"    },
        {    "OVERRIDE_PREF_CREDS",    "Sobrepor Credenciais Preferenciais"    },
        {    "PARAM_VALUES",    "Valores de Parâmetro"    },

        {    "TIMEZONE",    "Fuso Horário"    },
        {    "IMMEDIATELY",    "Imediatamente"    },
        {    "SRC_TIMEZONE_HINT",    "Fuso horário do host de origem"    },

        {    "MEM_MGMT_TYPE",    "Tipo de Gerenciamento de Memória"    },

        {    "DEST_DB_FILE_LOC_SAMEAS_SRC",    "Mesmos nomes e localizações dos arquivos do banco de dados de origem"    },
        {    "DEST_DB_FILE_LOC_OMF",    "Oracle Managed Files (OMF)"    },

        {    "DBLINKS_ALTER_TEXT",   "Nenhum Link do Banco de Dados Encontrado"    },

        {    "DBLINKS_SUMMARY_TEXT",   "Links do Banco de Dados Filtrado"    },

        {    "DB_LINKS_REM_INSTR",   "Os links de banco de dados a seguir serão removidos do banco de dados de clonagem. Somente os links de banco de dados Públicos ou pertencentes ao esquema SYS são removidos."    },

        {    "FILTERED_INIT_PARAMS_ALTER_TEXT",   "Nenhum Parâmetro de Inicialização Modificado"    },
        {    "FILTERED_INIT_PARAMS_SUMMARY_TEXT",   "Parâmetros de Inicialização Modificados"    },
        {    "LISTENERS_ALTER_TEXT",   "Nenhum Listener Encontrado"    },
        {    "DIR_OBJS_ALTER_TEXT",   "Nenhum Objeto do Diretório Encontrado"    },
        {    "BACKUP_MAPPING",   "Mapeamento do Backup do Banco de Dados"    },
        {    "BACKUP_MAPPING_INSTR",   "Especifique o mapeamento do local para backups do banco de dados de origem no host de destino. Os backups que tiverem um novo mapeamento de local serão catalogados no host de destino para restaurar o banco de dados clonado."    },


        {    "DEST_BACKUP_PATH",   "Local de Backup de Destino"    },
        {    "SOURCE_BACKUP_PATH",   "Local de Backup de Origem"    },
        {    "INCLUDE_BACKUP",   "Incluir Backup"    },
        {    "TRANSFER_BACKUP",   "Transferir Backup"    },
        {    "MISSING_BACKUP_LIST_INSTR",   "A seguir estão os backups do banco de dados de origem que estão ausentes no host de destino. Use o botão \"Avançado\", na página anterior, para mapear os backups de origem para o local adequado no host de destino."    },

        {    "BACKUP_MAP_ALTER_TEXT",   "Não foi encontrado nenhum backup que possa ser mapeado"    },
        {    "BACKUP_MAP_TIP",   "Esvaziar a caixa de texto \"Local de Backup de Destino\" significaria que o backup não será catalogado no host de destino para restaurar o banco de dados clonado."    },

        {    "TEMP_STAGE_LOC",   "Localização de teste Temporária"    },
        {    "TEMP_STAGE_LOC_INSTR",   "Especifique locais de teste temporários nos hosts de origem e de destino. O Enterprise Manager precisará de {0} MB no host de origem. Além disso, é preciso mais {1} MB no host de destino para salvar os logs de arquivo transferidos."    },

        {    "SRC_STAGE_LOCATION",   "Localização de teste de Origem"    },
        {    "DEST_STAGE_LOCATION",   "Localização de teste de Destino"    },

        {    "PARALLELISM",   "Paralelismo"    },
        {    "DEGREE_OF_PARALLELISM", "Grau de Paralelismo"},
        {    "PARALLELIZE_FILE_COPY_HINT",   "Especifique o paralelismo para alocar vários canais RMAN para copiar arquivos da Oracle. Dependendo dos recursos do sistema, isso pode tornar a cópia de arquivos mais rápida."    },

        {    "DIR_CREATE_FAIL",   "Falha na criação do diretório \"{0}\" em \"{1}\""    },
        {    "DIR_CREATE_SUC",   "Diretório \"{0}\" em \"{1}\" criado com sucesso"    },

        {    "LIST_CREATE_SUC",   "Listener \"{0}\" criado e iniciado com sucesso"    },
        {    "LIST_START_SUC",   "O listener \"{0}\" foi iniciado com sucesso."    },
        {    "SPFILE_RESTORE_SUC",   "Arquivo de Parâmetros do Servidor criado com sucesso"    },
        {    "SPFILE_RESTORE_FAIL",   "Falha na criação do arquivo do Parâmetro do Servidor"    },
        {    "PWDFILE_CREATE_SUC",   "O arquivo de senha criado com sucesso"    },
        {    "PWDFILE_CREATE_FAIL",   "Falha na criação do arquivo de senha"    },
        {    "CONTROLFILE_RESTORE_SUC",   "Arquivo de controle restaurado com sucesso"    },

        {    "TARGET_CREATE_SUC",   "Alvo EM \"{0}\" criado com sucesso"    },
        {    "TARGET_CREATE_FAIL",   "Falha na criação do alvo do EM"    },
        {    "ORATAB_ENTRY_SUC",   "Nome da instância adicionado com sucesso no oratab."    },
        {    "ORATAB_ENTRY_FAIL",   "Falha ao adicionar nome da instância no oratab."    },
        {    "NO_DIR_RW_PERM",   "O usuário \"{0}\" não tem permissões R/W no diretório \"{1}\""    },
        {    "DB_CLEAN_SUC",   "Banco de dados limpo com sucesso."    },
        {    "DB_CLEAN_FAIL",   "Falha na limpeza de banco de dados"    },
        {    "SPFILE_DEL_SUC",   "Arquivo de Parâmetro do Servidor deletado com sucesso"    },
        {    "SPFILE_DEL_FAIL",   "Falha na deleção do arquivo de Parâmetro do Servidor"    },
        {    "ORATAB_COMMENT_SUC",   "Nome de instância comentado com sucesso a partir do oratab."    },
        {    "ORATAB_COMMENT_FAIL",   "Falha ao comentar nome de instância a partir do oratab."    },
        {    "CURRENT_SCN",   "O SCN Atual para recuperação é {0}."    },
        {    "SWITCH_ARCHIVELOG_CURRENT",   "Arquivando log online atual."    },
        {    "ARCHIVELOG_CURRENT",   "Arquivado o log online atual."    },
        {    "BACKUPS_NOT_EXIST",   "Este banco de dados não tem backups. Faça backup do banco de dados antes de continuar."    },
        {    "SPECIFY_DBAREA_LOCATION",   "Especifique a localização da área do banco de dados"    },
        {    "DEST_HOST_NOT_VALID",   "O host especificado não é um alvo válido do Enterprise Manager."    },
        {    "SYSDBA_REQUIRED",   "Efetue log-in como sysdba para continuar."    },
        {    "SPECIFY_DB_NAME",   "Especificar Nome de Banco de Dados global"    },
        {    "SPECIFY_INST_NAME",   "Especificar nome da Instância do Banco de Dados"    },
        {    "SPECIFY_FLASH_REC_AREA",   "Especificar localização da área de recuperação flash"    },
        {    "SPECIFY_DIAG_AUD_LOCATION",   "Especificar local de arquivos de auditoria e diagnóstico"    },
        {    "SPECIFY_FLASH_REC_AREA_SIZE",   "Especificar tamanho da área de recuperação flash apropriada. É recomendado ser duas vezes o tamanho da área do banco de dados"    },
        { "ERROR", "Erro"},

        { "DB_UNIQUE_NAME_SAMEAS_SRC", "Especifique um Nome Exclusivo do Banco de Dados diferente do banco de dados de origem"},
        { "REC_CAT_CONN_ERROR", "Erro ao estabelecer conexão ao catálogo de recuperação."},
        { "CANNOT_ADD_DEST", "Não é possível adicionar mais destinos de log de arquivamento."} ,
        { "SPECIFY_SCN", "Especificar SCN no formato correto"},
        { "SPECIFY_VALID_MEM_VAL", "Especificar valor de memória válido"},
        { "SPECIFY_POSITIVE_MEM_VAL", "Especifique o valor de memória positivo"},
        { "BACKUP_FILE_NOT_PRESENT", "\"{0}\"  \"{1}\" necessário para restauração não disponível."},
        { "DATAFILE_NOT_BACKEDUP", "Os seguintes arquivos de dados não fazem parte dos backups existentes e precisam ser guardados antes de a clonagem usar os backups.\n {0}"},
        { "DB_FILES_EXIST_IN_DEST", "Existem arquivos \"{0}\" no destino e serão sobregravados. Deseja continuar?"},
        { "BACKUP_FILES_NOT_PRESENT_IN_DEST", "Arquivos \"{0}\" necessários para restauração não disponíveis no host de destino \"{1}\""},
        { "SPECIFY_LISTENER_NAME", "Especificar nome do listener"},
        { "SPECIFY_LISTENER_PORT", "Especificar porta do listener"},
        { "SRC_DB_PORT", "Porta do Banco de Dados de Origem"},
        { "PORT_OCCUPIED", "A porta de listener especificada já está em uso por algum outro processo"},

        { "LSNR_NAME_PORT_COMBO_INCORRECT", "Selecione um listener existente ou especifique o nome e a porta do listener ainda não existentes"},
        { "BACKUPS_ENCRYPTED", "Os backups necessários são criptografados. Especifique os detalhes de criptografia."},
        { "SPECIFY_ENCRYPT_PASSWORD", "Especifique a senha de criptografia"},
        { "MATCH_ENCRYPT_PASSWORD", "As senhas de criptografia especificadas não correspondem"},
        { "DB_VERSION_NOT_SUPPORTED", "O recurso não é suportado para esta versão do banco de dados. A versão do banco de dados Oracle precisa ser 10.2 ou posterior"},

        { "TOTAL_MEM_LOW_LIMIT", "O tamanho total da memória não deve ser menor que 384 MB" },
        { "DB_PHYSICAL_STANDBY", "Este recurso não é suportado, pois este banco de dados é um stand-by físico." },
        { "SGA_MEM_LOW_LIMIT", "O tamanho total de SGA não deve ser menor que 256 MB" },
        { "PGA_MEM_LOW_LIMIT", "O tamanho agregado de PGA não deve ser menor que 32 MB" },

        { "INSTANCE_ALREADY_RUNNING", "Instância do banco de dados com o nome da instância especificado já em execução no host de destino" },
        { "INSTANCE_ALREADY_IN_ORATAB", "O nome de instância especificado \"{0}\" já existe no arquivo oratab (/var/opt/oracle/oratab ou /etc/oratab) e será sobregravado. Deseja continuar?" },
        { "CHECK_HOST_PREF_CREDS", "Verifique se as credenciais preferenciais do host \"{0}\" estão definidas adequadamente." },
        { "ARCHIVE_LOGS_INSTR2",   "Os destinos de log arquivado a seguir serão configurados para o banco de dados. O Enterprise Manager excluirá qualquer destino de log arquivado remoto especificado para o banco de dados de origem. Se a área de recuperação flash estiver configurada, ela será adicionada como um destino de log arquivado."    },
        { "ARCHIVE_LOG_DEST_EMPTY", "Nenhum Dest de Log de Arquivamento Configurado" },
        { "JOB_SUBMIT_SUC", "Job de clonagem do banco de dados submetido com sucesso."},
        { "SPECIFY_SRC_STAGE_LOCATION", "Especifique o local de teste de origem"},
        { "SPECIFY_DEST_STAGE_LOCATION", "Especifique o local de teste de destino"},
        { "NO_ARCHIVELOG_LATEST", "Esse banco de dados está no modo NOARCHIVELOG. Não há suporte para a clonagem a um SCN ou Hora específicos. Você só pode usar a opção Mais Recente, que clonaria o banco de dados usando os mais recentes backups disponíveis."},
        { "DEST_BACKUPS_MISSING", "Os arquivos necessários para restauração não disponíveis no host de destino \"{0}\""},
        { "VIEW_BACKUPS_MISSING","Exibir Backups Ausentes" },
        { "INVALID_PARALLELIZATION_DEGREE", "Especifique o grau de paralelização."}
        
    };
}
