/*
 * Supplies the Brazilian Portuguese text for the Data Guard wizards, pages, progress steps, tips
 * and error messages as one fixed table of key/value pairs. The class extends ListResourceBundle,
 * so the Java resource bundle machinery calls getContents, builds a key map from the pairs, and
 * answers getString or getObject by exact key match. Nothing changes after class load. The table
 * is a single static final array shared by every instance. Values come back exactly as stored, so
 * placeholders such as {0} and {1} stay in the text until whatever formats the string fills them.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _pt_BR suffix when asked for the base name
 * oracle.sysman.db.dg.rsc.DGMsg with a Brazilian Portuguese locale. Keys absent here are searched
 * in the parent bundles that getBundle chains behind it, if any exist. A key missing everywhere
 * makes getString throw MissingResourceException. Keys must match exactly, including case and any
 * whitespace inside the key string.
 */
public class DGMsg_pt_BR extends ListResourceBundle
{
    /**
     * Returns the shared contents array itself, not a copy. ListResourceBundle reads it to fill
     * its lookup map the first time a key is requested. Each inner pair must have a non-null
     * String key and a non-null value, or that build fails with a NullPointerException. Because
     * contents is the same array for every instance, any change made to it through this return
     * value would be seen by every later lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {

        {
            "ADD_DRWIZ_TITLE", "Adicionar Banco de Dados Stand-by"
        },
        {
            "ADD_DRWIZ_STANDBY_TITLE", "Selecionar M\u00E9todo de Cria\u00E7\u00E3o"
        },
        {
            "ADD_DRWIZ_STANDBY_PAGE_TITLE", "Adicionar Banco de Dados Stand-by: Selecionar M\u00E9todo de Cria\u00E7\u00E3o"
        },
        {
            "ADD_DRWIZ_IMPORT_STANDBY_TITLE", "Selecionar Banco de Dados Stand-by Existente"
        },
        {
            "ADD_DRWIZ_IMPORT_STANDBY_PAGE_TITLE", "Adicionar Banco de Dados Stand-by: Selecionar Banco de Dados Stand-by Existente"
        },
        {
            "ADD_DRWIZ_OPTIONS_TITLE", "Configura\u00E7\u00E3o"
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_TITLE", "Adicionar Banco de Dados Stand-by: Configura\u00E7\u00E3o"
        },
        {
            "ADD_DRWIZ_SUMMARY_PAGE_TITLE", "Verificar"
        },
        {
            "ADD_DRWIZ_SUMMARY_PAGE_PAGE_TITLE", "Adicionar Banco de Dados Stand-by: Verifica\u00E7\u00E3o"
        },
        {
            "ADD_DRWIZ_SUMMARY_PAGE_PAGE_TITLE_BU_ONLY", "Backup do Banco de Dados Principal: Verifica\u00E7\u00E3o"
        },
        {
            "ADD_DRWIZ_CREATE_STANDBY_TITLE", "Localiza\u00E7\u00E3o do Banco de Dados"
        },
        {
            "ADD_DRWIZ_CREATE_STANDBY_PAGE_TITLE", "Adicionar Banco de Dados Stand-by: Localiza\u00E7\u00E3o do Banco de Dados"
        },

        {
            "ADD_DRWIZ_LOCATION_TITLE", "Localiza\u00E7\u00E3o dos Arquivos"
        },
        {
            "ADD_DRWIZ_LOCATION_PAGE_TITLE", "Adicionar Banco de Dados Stand-by: Localiza\u00E7\u00E3o dos Arquivos"
        },
        {
            "ADD_DRWIZ_ADV_PAGE_TITLE", "Localiza\u00E7\u00E3o dos Arquivos: Personalizar Armazenamento de Tablespace"
        },
        {
            "ADD_DRWIZ_MULT_PAGE_TITLE", "Localiza\u00E7\u00E3o dos Arquivos: Multiplexar Arquivos de Redo Log e Arquivos de Controle"
        },
        {
            "ADD_DRWIZ_ASM_PAGE_TITLE", "Localiza\u00E7\u00E3o do Banco de Dados: Adicionar Inst\u00E2ncia ASM"
        },
        {
            "ADD_DRWIZ_ASM_LOGIN_PAGE_TITLE", "Localiza\u00E7\u00E3o do Banco de Dados: Log-in na Inst\u00E2ncia ASM"
        },

        {
            "ADD_DRWIZ_VIEW_LOGS_PAGE_TITLE", "Multiplexar Arquivos de Redo Log e Arquivos de Controle: Exibir Arquivos de Redo Log e Arquivos de Controle"
        },

        {
            "ADD_DRWIZ_BACKUP_TITLE", "Op\u00E7\u00F5es de Backup"
        },
        {
            "ADD_DRWIZ_SCHEDULE_TITLE", "Programa\u00E7\u00E3o"
        },

        {
            "ADD_DRWIZ_BACKUP_PAGE_TITLE", "Adicionar Banco de Dados Stand-by: Op\u00E7\u00F5es de Backup"
        },
        {
            "ADD_DRWIZ_BACKUP_PAGE_TITLE_BU_ONLY", "Backup do Banco de Dados Principal: Op\u00E7\u00F5es de Backup"
        },
        {
            "ADD_DRWIZ_SCHEDULE_PAGE_TITLE", "Backup do Banco de Dados Principal: Programa\u00E7\u00E3o"
        },

        {
            "ADD_DRWIZ_BACKUP_TYPE_TITLE", "Tipo de Backup"
        },
        {
            "ADD_DRWIZ_BACKUP_TYPE_PAGE_TITLE", "Adicionar Banco de Dados Stand-by: Tipo de Backup"
        },
        {
            "ADD_DRWIZ_INTRO_INFO_CONFIG", "Este assistente cria uma configura\u00E7\u00E3o do Data Guard contendo um banco de dados principal e um banco de dados stand-by. "
        },
        {
            "ADD_DRWIZ_INTRO_INFO_ADD", "Este assistente adiciona outro banco de dados stand-by \u00E0 sua configura\u00E7\u00E3o existente do Data Guard."
        },
        {
            "ADD_DRWIZ_INTRO_INFO2", " Selecione como adicionar o banco de dados stand-by."
        },
        {
            "ADD_DRWIZ_INTRO_EXISTING_TIP", "O banco de dados stand-by existente j\u00E1 dever\u00E1 estar configurado para funcionar com o banco de dados principal."
        },
        {
            "ADD_DRWIZ_INTRO_PHYSICAL_TIP", "Um banco de dados stand-by f\u00EDsico \u00E9 "
                    + "mantido como uma c\u00F3pia exata do banco de dados principal."
        },
        {
            "ADD_DRWIZ_INTRO_LOGICAL_TIP", "Um banco de dados stand-by l\u00F3gico duplica os "
                    + "dados do banco de dados principal em n\u00EDvel de SQL."
        },
        {
            "ADD_DRWIZ_INTRO_BU_ONLY_TIP", "Cria um backup do banco de dados principal que pode "
                    + "ser usado para a cria\u00E7\u00E3o de um futuro banco de dados stand-by."
        },

        {
            "ADD_DRWIZ_INTRO_OVERVIEW", "Tipos de Banco de Dados Stand-by"
        },
        {
            "ADD_DRWIZ_INTRO_OVERVIEW_PHYSICAL", "Caracter\u00EDsticas do banco de dados stand-by f\u00EDsico:"
        },
        {
            "ADD_DRWIZ_INTRO_OVERVIEW_P1", "Fisicamente id\u00EAntico ao banco de dados principal"
        },
        {
            "ADD_DRWIZ_INTRO_OVERVIEW_P2", "Montado (n\u00E3o aberto) quando no modo de recupera\u00E7\u00E3o"
        },
        {
            "ADD_DRWIZ_INTRO_OVERVIEW_P2_11", "Montado ou aberto no modo somente para leitura quando no modo de recupera\u00E7\u00E3o"
        },

        {
            "ADD_DRWIZ_INTRO_OVERVIEW_P3", "Pode ser aberto no modo somente para leitura"
        },
        {
            "ADD_DRWIZ_INTRO_OVERVIEW_P4", "Suporta todos os tipos de dados e DDL"
        },
        {
            "ADD_DRWIZ_INTRO_OVERVIEW_LOGICAL", "Caracter\u00EDsticas do banco de dados stand-by l\u00F3gico:"
        },
        {
            "ADD_DRWIZ_INTRO_OVERVIEW_L1", "N\u00E3o identicamente f\u00EDsico ao banco de dados principal"
        },
        {
            "ADD_DRWIZ_INTRO_OVERVIEW_L2", "Aberto como leitura/grava\u00E7\u00E3o no modo de recupera\u00E7\u00E3o"
        },
        {
            "ADD_DRWIZ_INTRO_OVERVIEW_L3", "Pode ser usado para prote\u00E7\u00E3o de dados e gera\u00E7\u00E3o de relat\u00F3rios"
        },
        {
            "ADD_DRWIZ_INTRO_OVERVIEW_L4", "N\u00E3o suporta alguns tipos de dados e alguns c\u00F3digos DDL"
        },

        {
            "configNameError", "Especifique um nome para a configura\u00E7\u00E3o."
        },
        {
            "stbyArchDestError", "Especifique a localiza\u00E7\u00E3o de um "
                    + "arquivamento stand-by."
        },
        {
            "stbyTargetNameError", "Especifique um nome de alvo stand-by."
        },
        {
            "destSidError", "Especifique um nome de inst\u00E2ncia stand-by."
        },
        {
            "destGlobalDbNameError", "Especifique um nome de banco de dados stand-by."
        },
        {
            "spNameError", "Especifique um Nome Exclusivo de Banco de Dados."
        },
        {
            "destSizeError", "Especifique um n\u00FAmero v\u00E1lido para o tamanho "
                    + "da \u00E1rea de recupera\u00E7\u00E3o flash."
        },
        {
            "ADD_DRWIZ_STANDBY_NEW_PHYS", "Cria um novo banco de dados stand-by f\u00EDsico"
        },
        {
            "ADD_DRWIZ_STANDBY_NEW_LOG", "Cria um novo banco de dados stand-by l\u00F3gico"
        },
        {
            "ADD_DRWIZ_STANDBY_EXISTING", "Gerenciar um banco de dados stand-by existente "
                    + "com o broker do Data Guard"
        },
        {
            "ADD_DRWIZ_STANDBY_BU_ONLY", "Criar um backup do banco de dados principal apenas"
        },
        {
            "ADD_DRWIZ_CONNECT_PRMY_USERNAME", "Nome do usu\u00E1rio"
        },
        {
            "ADD_DRWIZ_CONNECT_PRMY_PASSWORD", "Senha"
        },
        {
            "ADD_DRWIZ_CONNECT_PRMY_SERVICE", "String de Conex\u00E3o"
        },
        {
            "ADD_DRWIZ_CONNECT_PRMY_ROLE", "Conectar Como"
        },
        {
            "ADD_DRWIZ_CONNECT_PRMY_INFO", "Forne\u00E7a credenciais de log-in para estabelecer conex\u00E3o com o banco de dados como um usu\u00E1rio com privil\u00E9gios de SYSDBA."
        },

        {
            "ADD_DRWIZ_CONNECT_STBY_INFO", "Selecione um banco de dados "
                    + "stand-by existente a ser gerenciado pelo broker do Data Guard. O banco de dados "
                    + "escolhido dever\u00E1 ter sido criado a partir do banco de dados principal e dever\u00E1 "
                    + "ser configurado para funcionar como banco de dados stand-by."
        },

        {
            "ADD_DRWIZ_CONNECT_STBY_TIP", "Apenas os bancos de dados que correspondem \u00E0 "
                    + "vers\u00E3o ({0}) e ao sistema operacional ({1}) do banco de dados principal s\u00E3o listados "
                    + "na tabela."
        },
        {
            "ADD_DRWIZ_CONNECT_STBY_TIP_OS", "Apenas os bancos de dados que correspondem ao sistema operacional "
                    + "({0}) do banco de dados principal s\u00E3o listados na tabela."
        },
        {
            "ADD_DRWIZ_CONNECT_STBY_TIP_VERSION", "Apenas os bancos de dados que correspondem \u00E0 vers\u00E3o "
                    + "({0}) do banco de dados principal s\u00E3o listados na tabela."
        },

        {
            "ADD_DRWIZ_NAME_ERR_MAXLENGTH", "O nome deve conter 30 caracteres ou menos."
        },
        {
            "ADD_DRWIZ_NAME_ERR_BYTES", "O nome excede o tamanho m\u00E1ximo para o conjunto "
                    + "de caracteres do cliente."
        },
        {
            "ADD_DRWIZ_NAME_ERR_ORACLEID", "O nome deve ser um identificador Oracle v\u00E1lido."
        },
        {
            "ADD_DRWIZ_PRIMARY_ERR_DUPLICATE", "J\u00E1 existe um site com este nome na configura\u00E7\u00E3o do Data Guard."
        },
        {
            "ADD_DRWIZ_NAME_ERR_DUPLICATE", "J\u00E1 existe uma configura\u00E7\u00E3o do Data Guard com este nome."
        },
        {
            "ADD_DRWIZ_NODATA_ERROR", "Erro ao obter dados de valida\u00E7\u00E3o do banco de dados."
        },
        {
            "ADD_DRWIZ_NOMOUNT_ERROR", "O banco de dados n\u00E3o est\u00E1 montado."
        },
        {
            "ADD_DRWIZ_NOSPFILE_ERROR", "O Data Guard requer que os bancos de dados principal "
                    + "e stand-by utilizem um arquivo de par\u00E2metros do servidor (SPFILE). Crie um SPFILE e, "
                    + "em seguida, reinicie o banco de dados usando o SPFILE."
        },
        {
            "ADD_DRWIZ_COMPAT_ERROR", "O Data Guard requer que par\u00E2metro COMPATIBLE do banco de "
                    + "dados principal seja pelo menos 9.0. Cancele o assistente e altere a defini\u00E7\u00E3o de "
                    + "par\u00E2metro."
        },
        {
            "ADD_DRWIZ_PRIMARY_PMS_SIZE_WARN", "Para ser compat\u00EDvel com "
                    + "Aplica\u00E7\u00E3o de SQL, o par\u00E2metro 'parallel_max_servers' do banco de dados principal "
                    + "deve ser definido como 5 ou mais. Cancele o assistente e altere a defini\u00E7\u00E3o do "
                    + "par\u00E2metro."
        },
        {
            "ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN", "Para ser compat\u00EDvel com "
                    + "Aplica\u00E7\u00E3o de SQL, o par\u00E2metro 'log_parallelism' do banco de dados principal deve "
                    + "ser definido como 1. Cancele o assistente e altere a defini\u00E7\u00E3o do par\u00E2metro."
        },
        {
            "ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN_10i", "Para ser compat\u00EDvel com "
                    + "Aplica\u00E7\u00E3o de SQL, o par\u00E2metro '_log_parallelism_max' do banco de dados principal deve "
                    + "ser definido como 1. Cancele o assistente e altere a defini\u00E7\u00E3o do par\u00E2metro."
        },
        {
            "ADD_DRWIZ_LOGICAL_RES_MGR_ERROR", "O recurso Resource Manager dever\u00E1 ser ativado "
                    + "no banco de dados principal para criar um banco de dados stand-by l\u00F3gico. Cancele o assistente, "
                    + "ative o recurso Resource Manager no banco de dados principal e reinicie o banco de dados. "
                    + "(O banco de dados principal DEVER\u00C1 ser reiniciado ap\u00F3s a ativa\u00E7\u00E3o do Resource Manager.)"
        },
        {
            "ADD_DRWIZ_PRMY_NOTOPEN_ERROR", "O banco de dados principal dever\u00E1 estar aberto no "
                    + "modo de leitura/grava\u00E7\u00E3o para criar um banco de dados stand-by. Cancele o assistente e abra "
                    + "o banco de dados principal no modo leitura/grava\u00E7\u00E3o."
        },
        {
            "ADD_DRWIZ_PRMY_ROLE_ERROR", "O campo DATABASE_ROLE do banco de dados principal em v$database "
                    + "indica que o banco de dados n\u00E3o est\u00E1 na atribui\u00E7\u00E3o principal no momento. "
                    + "O banco de dados precisa estar na atribui\u00E7\u00E3o principal para adicionar um banco de "
                    + "dados stand-by. Cancele o assistente e altere a atribui\u00E7\u00E3o ou especifique um outro "
                    + "banco de dados para ser o principal."
        },
        {
            "ADD_DRWIZ_SAD_CREATE_ERROR", "N\u00E3o \u00E9 poss\u00EDvel criar localiza\u00E7\u00E3o do archive stand-by {0}."
        },
        {
            "ADD_DRWIZ_SAD_CREATE_WARN", "A localiza\u00E7\u00E3o do archive stand-by "
                    + "especificada ({0}) n\u00E3o existe. Ela ser\u00E1 criada automaticamente."
        },
        {
            "ADD_DRWIZ_SAD_CANNOT_CREATE_ERROR", "A localiza\u00E7\u00E3o do archive stand-by "
                    + "especificado ({0}) n\u00E3o existe e n\u00E3o pode ser criada. Especifique outro diret\u00F3rio."
        },
        {
            "ADD_DRWIZ_NOSPNAME_ERROR", "O Data Guard requer que os bancos de dados principal "
                    + "e stand-by tenham o par\u00E2metro de inicializa\u00E7\u00E3o DB_UNIQUE_NAME definido. Cancele o "
                    + "assistente, defina esse par\u00E2metro e, em seguida, reinicie o banco de dados."
        },
        {
            "ADD_DRWIZ_STBY_VERSION_ERROR", "A vers\u00E3o do banco de dados stand-by selecionado ({0}) "
                    + "\u00E9 diferente da vers\u00E3o principal ({1}). A vers\u00E3o stand-by deve ser igual \u00E0 principal."
        },
        {
            "ADD_DRWIZ_PRMY_NOARCHIVELOG_ERROR", "No momento, o banco de dados principal est\u00E1 "
                    + "configurado no modo NOARCHIVELOG. O processo de cria\u00E7\u00E3o do banco de dados stand-by n\u00E3o "
                    + "pode continuar porque o banco de dados principal est\u00E1 nesse modo. Cancele o assistente, "
                    + "coloque o banco de dados no modo ARCHIVELOG e reinicie o assistente."
        },
        {
            "ADD_DRWIZ_PRMY_LOCLISTENER_ERROR", "O Data Guard requer a defini\u00E7\u00E3o do par\u00E2metro "
                    + "LOCAL_LISTENER quando o listener do banco de dados {0} est\u00E1 usando uma porta que n\u00E3o \u00E9 padr\u00E3o. Defina "
                    + "esse par\u00E2metro antes de continuar."
        },
        {
            "ADD_DRWIZ_PRMY_LOCLISTENER_WARN", "O Data Guard requer que o par\u00E2metro LOCAL_LISTENER "
                    + "do banco de dados principal seja definido para cada inst\u00E2ncia principal que tenha um listener "
                    + "ou uma porta n\u00E3o-padr\u00E3o. Voc\u00EA dever\u00E1 verificar se esse par\u00E2metro est\u00E1 corretamente definido para "
                    + "essas inst\u00E2ncias."
        },

        {
            "ADD_DRWIZ_STBY_NOARCHIVELOG_ERROR", "No momento, o banco de dados stand-by est\u00E1 no "
                    + "modo NOARCHIVELOG. Para voc\u00EA usar o banco de dados stand-by posteriormente como principal, ele "
                    + "dever\u00E1 estar no modo ARCHIVELOG. Cancele o assistente, coloque o banco de dados stand-by no modo "
                    + "ARCHIVELOG e, em seguida, reinicie o assistente."
        },
        {
            "ADD_DRWIZ_STBY_CONTROLFILE_ERROR", "O banco de dados selecionado n\u00E3o est\u00E1 configurado como banco de dados stand-by f\u00EDsico ou l\u00F3gico."
        },
        {
            "ADD_DRWIZ_STBY_COMPAT_ERROR", "A defini\u00E7\u00E3o de compatibilidade do banco de dados stand-by deve "
                    + "corresponder \u00E0 defini\u00E7\u00E3o no principal. O processo de cria\u00E7\u00E3o do banco de dados stand-by n\u00E3o "
                    + "pode continuar com a defini\u00E7\u00E3o atual. Saia do assistente, altere a defini\u00E7\u00E3o no arquivo de "
                    + "inicializa\u00E7\u00E3o do banco de dados, reinicie o banco de dados e, depois, o assistente."
        },
        {
            "ADD_DRWIZ_STBY_DBID_ERROR", "erro de valida\u00E7\u00E3o do banco de dados stand-by "
                    + "f\u00EDsico. O ID do banco de dados stand-by selecionado n\u00E3o corresponde ao principal."
        },
        {
            "ADD_DRWIZ_STBY_ACTID_ERROR ", "erro de valida\u00E7\u00E3o do banco de dados stand-by f\u00EDsico: "
                    + "O ID de ativa\u00E7\u00E3o do stand-by selecionado n\u00E3o corresponde ao principal."
        },
        {
            "ADD_DRWIZ_PRMY_NOMOUNT_ERROR", "O banco de dados principal n\u00E3o est\u00E1 montado. "
                    + "N\u00E3o \u00E9 poss\u00EDvel continuar com o processo de cria\u00E7\u00E3o do banco de dados stand-by porque o "
                    + "banco de dados principal est\u00E1 nesse estado. Saia do assistente, coloque o banco de dados "
                    + "principal no estado montado ou aberto e reinicie o assistente."
        },
        {
            "ADD_DRWIZ_NO_OPS_ERROR", "N\u00E3o \u00E9 poss\u00EDvel adicionar um Cluster de "
                    + "Aplica\u00E7\u00E3o Real a uma configura\u00E7\u00E3o do Data Guard."
        },
        {
            "ADD_DRWIZ_PRMY_VERSION_ERROR", "A vers\u00E3o do banco de dados n\u00E3o \u00E9 compat\u00EDvel com o "
                    + "Data Guard. A vers\u00E3o deve ser pelo menos 9.2.0."
        },
        {
            "ADD_DRWIZ_PRMY_EDITION_ERROR", "O banco de dados n\u00E3o \u00E9 Enterprise Edition. O Data "
                    + "Guard s\u00F3 est\u00E1 dispon\u00EDvel na vers\u00E3o Enterprise Edition do banco de dados."
        },
        {
            "ADD_DRWIZ_PRMY_CONTROLFILE_ERROR", "O banco de dados selecionado n\u00E3o est\u00E1 configurado como banco de dados principal."
        },
        {
            "ADD_DRWIZ_PRMY_PROT_MODE_ERROR", "O modo de prote\u00E7\u00E3o do banco de dados principal "
                    + "deve ser definido como DESEMPENHO M\u00C1XIMO para criar uma configura\u00E7\u00E3o do Data Guard."
        },
        {
            "ADD_DRWIZ_PRMY_ARCH_ERROR", "N\u00E3o \u00E9 poss\u00EDvel determinar a arquitetura do host principal."
        },

        {
            "ADD_DRWIZ_EXIST_BU_MISMATCH_ERROR", "O backup especificado n\u00E3o \u00E9 um backup do banco "
                    + "de dados principal. Especifique outro conjunto de backup existente ou escolha a "
                    + "op\u00E7\u00E3o de cria\u00E7\u00E3o de um novo backup."
        },
        {
            "ADD_DRWIZ_EXIST_BU_TYPE_ERROR", "O conjunto de backup especificado n\u00E3o cont\u00E9m o "
                    + "tipo de arquivo de controle exigido para criar um banco de dados {0} stand-by. "
                    + "Especifique outro conjunto de backup existente ou escolha a op\u00E7\u00E3o de cria\u00E7\u00E3o "
                    + "de novo backup."
        },
        {
            "ADD_DRWIZ_EXIST_BU_COMPAT_ERROR", "A compatibilidade do conjunto de backup especificado "
                    + "n\u00E3o pode ser determinada. Especifique outro conjunto de backup ou escolha a "
                    + "op\u00E7\u00E3o de cria\u00E7\u00E3o de novo backup."
        },

        {
            "ADD_DRWIZ_DIFF_CREDS_ERROR", "O Data Guard requer que todos os bancos de dados "
                    + "stand-by tenham a mesma senha SYSDBA que o banco de dados principal. O stand-by "
                    + "escolhido n\u00E3o atende a esse requisito. Altere a senha do SYSDBA desse banco "
                    + "de dados para estabelecer conex\u00E3o com o banco de dados principal e, "
                    + "em seguida, repita esta opera\u00E7\u00E3o."
        },
        {
            "ADD_DRWIZ_PRMY_CREDS_ERROR", "Erro ao obter credenciais de SYSDBA do banco de dados principal."
        },

        {
            "ADD_DRWIZ_SUMMARY_PAGE_INTRO_EXISTING", "O banco de dados stand-by {0} ser\u00E1 adicionado "
                    + "\u00E0 configura\u00E7\u00E3o do Data Guard."
        },
        {
            "ADD_DRWIZ_SUMMARY_PAGE_INTRO_NEW", "O job do Enterprise Manager {0} criar\u00E1 o banco "
                    + "de dados stand-by no host {1} no Oracle Home {2}."
        },

        {
            "ADD_DRWIZ_SUMMARY_PAGE_INTRO_BU_ONLY", "O job do Enterprise Manager {0} ser\u00E1 submetido "
                    + "para criar um backup espec\u00EDfico do Data Guard do banco de dados principal."
        },

        {
            "ADD_DRWIZ_SUMMARY_PAGE_STANDBY_TYPE", "Tipo de Stand-by"
        },
        {
            "ADD_DRWIZ_SUMMARY_PAGE_NO_EM_NAME", "N/A (n\u00E3o descoberto)"
        },

        {
            "ADD_DRWIZ_SUMMARY_USE_REC_AREA", "A Localiza\u00E7\u00E3o do Archive Stand-by \u00E9 a \u00C1rea de Recupera\u00E7\u00E3o Flash"
        },
        {
            "ADD_DRWIZ_SUMMARY_AUTO_DELETE", "Deletar Automaticamente Arquivos de Redo Log Arquivados"
        },
        {
            "ADD_DRWIZ_SUMMARY_SHARE_FILES", "Acessar diretamente o diret\u00F3rio de backup principal"
        },
        {
            "ADD_DRWIZ_SUMMARY_BU_ON_STBY", "Arquivos de backup localizados no host stand-by"
        },
        {
            "ADD_DRWIZ_SUMMARY_EXIST_BU", "Backup existente"
        },
        {
            "ADD_DRWIZ_SUMMARY_NEW_BU", "Novo backup"
        },
        {
            "ADD_DRWIZ_SUMMARY_BU_DIR", "Diret\u00F3rio de Arquivos de Backup"
        },
        {
            "ADD_DRWIZ_SUMMARY_BU_TYPE", "Tipo de Backup"
        },

        {
            "ADD_DRWIZ_PRMY_LOGIN_MSG", "\u00C9 necess\u00E1ria uma conex\u00E3o de SYSDBA com o "
                    + "banco de dados principal {0}. Forne\u00E7a credenciais de log-in para estabelecer "
                    + "conex\u00E3o com o banco de dados como o usu\u00E1rio SYS."
        },
        {
            "ADD_DRWIZ_STBY_LOGIN_MSG", "\u00C9 necess\u00E1ria uma conex\u00E3o de SYSDBA com o banco de dados "
                    + "stand-by {0}. Forne\u00E7a credenciais de log-in para estabelecer conex\u00E3o com banco de dados como "
                    + "um usu\u00E1rio com privil\u00E9gios de SYSDBA."
        },
        {
            "ADD_DRWIZ_RAC_LOGIN_MSG", "\u00C9 necess\u00E1ria uma conex\u00E3o de SYSDBA com o banco de dados "
                    + "{0} do cluster. Forne\u00E7a as credenciais de log-in para se conectar \u00E0 inst\u00E2ncia como o "
                    + "usu\u00E1rio SYS."
        },

        {
            "ADD_DRWIZ_NO_TARGET_ERR", "N\u00E3o \u00E9 poss\u00EDvel determinar o nome do alvo."
        },
        {
            "ADD_DRWIZ_BAD_PARAMETER", "Par\u00E2metro de cria\u00E7\u00E3o do banco de dados stand-by inv\u00E1lido."
        },
        {
            "ADD_DRWIZ_MAXSITES_ERROR", "Uma configura\u00E7\u00E3o do Data Guard pode ter um "
                    + "m\u00E1ximo de 10 sites."
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_STBY_PARAMS", "Par\u00E2metros de Banco de Dados Stand-by"
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_INFO", "Os par\u00E2metros do banco de dados stand-by a seguir "
                    + "devem ser definidos. Os valores default s\u00E3o fornecidos."
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_INFO_EXISTING", "Opcionalmente, "
                    + "altere os par\u00E2metros a seguir do banco de dados stand-by."
        },

        {
            "ADD_DRWIZ_BACKUP_TYPE_PAGE_INFO", "O Data Guard Manager utiliza o RMAN (Oracle Recovery "
                    + "Manager) para criar o banco de dados stand-by a partir de um backup novo ou "
                    + "existente "
                    + "do banco de dados principal. Selecione o tipo de backup a ser usado na cria\u00E7\u00E3o "
                    + "do banco de dados stand-by."
        },
        {
            "ADD_DRWIZ_BACKUP_TYPE_PAGE_WARN", "O banco de dados principal est\u00E1 no modo NOARCHIVELOG. "
                    + "Como parte do processo de cria\u00E7\u00E3o, o banco de dados ser\u00E1 desativado e reiniciado para "
                    + "que seja colocado no modo ARCHIVELOG."
        },

        {
            "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP_HEADER", "O processo de cria\u00E7\u00E3o do banco de dados "
                    + "stand-by executa as seguintes etapas:"
        },
        {
            "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP1", "Executa um backup on-line (ou ent\u00E3o usa um backup existente) "
                    + "do arquivo de controle do banco de dados principal, bem como arquivos de dados "
                    + "e arquivos de redo logs arquivados"
        },
        {
            "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP2", "Transfere os componentes de backup do host principal "
                    + "o host stand-by"
        },
        {
            "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP3", "Cria outros arquivos necess\u00E1rios (por exemplo, "
                    + "inicializa\u00E7\u00E3o, senha) no host stand-by"
        },
        {
            "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP4", "Restaura o arquivo de controle, os arquivos de dados "
                    + "e arquivos de redo log arquivados nos locais especificados no host stand-by"
        },
        {
            "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP5", "Adiciona arquivos de redo log on-line e outros arquivos "
                    + "ao banco de dados stand-by conforme necess\u00E1rio"
        },
        {
            "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP6", "Configura o banco de dados recuperado como um banco "
                    + "de dados stand-by f\u00EDsico ou l\u00F3gico"
        },
        {
            "ADD_DRWIZ_BACKUP_TYPE_PAGE_LIVE_TIP", "O banco de dados principal ter\u00E1 backup e todos "
                    + "os arquivos ser\u00E3o transferidos para o host stand-by."
        },
        {
            "ADD_DRWIZ_BACKUP_TYPE_PAGE_EXISTING_TIP", "O backup existente deve ter sido criado pelo "
                    + "Data Guard Manager durante a cria\u00E7\u00E3o de um banco de dados stand-by "
                    + "anterior."
        },
        {
            "ADD_DRWIZ_BACKUP_PAGE_LOGICAL_HEADER", "Tabelas N\u00E3o Suportadas de Aplica\u00E7\u00E3o de SQL"
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG", "O nome para exibi\u00E7\u00E3o usado pelo "
                    + "Enterprise Manager para o banco de dados stand-by."
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG2", "A Oracle recomenda que este nome seja igual ao "
                    + "Nome Exclusivo de Banco de Dados."
        },

        {
            "stbyTargetName", "Nome do Alvo"
        },

        {
            "destGlobalDbName", "Nome do Banco de Dados"
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_DBNAME_MSG", "Este nome ser\u00E1 usado para o par\u00E2metro db_name "
                    + "do banco de dados stand-by."
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_DBNAME_ERROR", "O nome do banco de dados deve ser um "
                    + "identificador Oracle v\u00E1lido com 8 caracteres no m\u00E1ximo. Especifique outro nome."
        },
        {
            "destSid", "Nome da Inst\u00E2ncia"
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_INSTNAME_MSG", "O nome da inst\u00E2ncia (tamb\u00E9m chamado de SID) "
                    + "dever\u00E1 ser exclusivo no host stand-by."
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_INSTNAME_ERROR", "O nome da inst\u00E2ncia deve ser um "
                    + "identificador Oracle v\u00E1lido com at\u00E9 15 caracteres e n\u00E3o pode conter '$' ou '_'. "
                    + "Especifique outro nome."
        },
        {
            "spName", "Nome Exclusivo do Banco de Dados"
        },

        {
            "ADD_DRWIZ_OPTIONS_PAGE_USE_DIR", "Esta localiza\u00E7\u00E3o \u00E9 um diret\u00F3rio regular"
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_USE_REC_AREA", "Configurar este local como uma "
                    + "\u00E1rea de recupera\u00E7\u00E3o flash"
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_DELETION_POLICY", "Deletar automaticamente arquivos de redo "
                    + "log arquivados aplicados quando houver necessidade de espa\u00E7o"
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_DELETION_POLICY_TIP", "Os arquivos de log aplicados ser\u00E3o "
                    + "deletados se o uso da \u00E1rea de recupera\u00E7\u00E3o flash atingir o tamanho acima."
        },

        {
            "ADD_DRWIZ_OPTIONS_PAGE_USE_BROKER", "Usar Data Guard Broker"
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_USE_BROKER_TIP", "O Data Guard Broker ser\u00E1 usado para gerenciar a "
                    + "configura\u00E7\u00E3o do Data Guard (se voc\u00EA remover a sele\u00E7\u00E3o dessa op\u00E7\u00E3o, o "
                    + "gerenciamento do Broker ser\u00E1 desativado depois da cria\u00E7\u00E3o do banco de dados "
                    + "stand-by. No entanto, o Broker ser\u00E1 ativado temporariamente enquanto o banco de "
                    + "dados stand-by estiver sendo criado)."
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_DELETION_POLICY_TIP", "Os arquivos de log aplicados ser\u00E3o "
                    + "deletados se o uso da \u00E1rea de recupera\u00E7\u00E3o flash atingir o tamanho acima."
        },

        {
            "destSize", "Tamanho da \u00C1rea de Recupera\u00E7\u00E3o Flash (MB)"
        },
        {
            "destSize2", "Tamanho da \u00C1rea de Recupera\u00E7\u00E3o Flash"
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_SIZE_TIP", "Limite quanto ao espa\u00E7o total usado pelos arquivos "
                    + "criados na \u00E1rea de recupera\u00E7\u00E3o flash. O valor default \u00E9 duas vezes o tamanho do banco "
                    + "de dados."
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_SIZE_ERROR", "O tamanho especificado da \u00E1rea de recupera\u00E7\u00E3o "
                    + "flash \u00E9 maior que o espa\u00E7o dispon\u00EDvel ({0} bytes) no diret\u00F3rio {1}."
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_SPNAME_MSG", "Usado para o par\u00E2metro DB_UNIQUE_NAME do "
                    + "banco de dados stand-by. Ele dever\u00E1 ser \u00FAnico no enterprise."
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_NAME_ERROR", "O nome do alvo especificado j\u00E1 est\u00E1 em "
                    + "uso. Especifique outro nome."
        },
        {
            "ADD_DRWIZ_SAME_SPNAME_ERROR", "O banco de dados especificado tem o mesmo valor "
                    + "DB_UNIQUE_NAME que outro banco de dados na configura\u00E7\u00E3o do Data Guard. Saia do "
                    + "assistente e altere o valor DB_UNIQUE_NAME para um valor exclusivo."
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR", "O nome exclusivo do banco de dados especificado "
                    + "est\u00E1 em uso por outro banco de dados na configura\u00E7\u00E3o do Data Guard. Especifique outro "
                    + "nome."
        },
        {
            "ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR2", "O nome exclusivo do banco de dados deve ser um "
                    + "identificador Oracle v\u00E1lido com menos de 30 caracteres. Especifique outro nome."
        },

        {
            "ADD_DRWIZ_SITE_EXISTS_ERROR", "Este banco de dados j\u00E1 \u00E9 membro da configura\u00E7\u00E3o do Data Guard. Escolha outro banco de dados."
        },
        {
            "ADD_DRWIZ_SITE_EXISTS_WARNING", "O par\u00E2metro DG_BROKER_START do banco de dados "
                    + "est\u00E1 definido; isso indica que ele j\u00E1 deve fazer parte de uma configura\u00E7\u00E3o do "
                    + "Data Guard. Se ele fizer parte de uma configura\u00E7\u00E3o do Data Guard, a opera\u00E7\u00E3o Adicionar "
                    + "Stand-by falhar\u00E1."
        },
        {
            "ADD_DRWIZ_DEST_OH_ERR_MSG", "Deve ser selecionado um Oracle Home para o banco de dados stand-by."
        },

        {
            "DEST_ID", "ID"
        },
        {
            "DESTINATION", "Destino"
        },

        //Destination Reuse Screen
        {
            "LOG_DEST_TITLE", "Reutiliza\u00E7\u00E3o do Destino do Stand-by"
        },
        {
            "LOG_DEST_INFO1_MATCH", "No momento, o banco de dados principal est\u00E1 configurado "
                    + "com um ou mais destinos stand-by. O Data Guard precisa de mais informa\u00E7\u00F5es para assegurar "
                    + "que um destino existente n\u00E3o seja duplicado."
        },
        {
            "LOG_DEST_INFO1_MAX", "No momento, o banco de dados principal est\u00E1 configurado com um m\u00E1ximo "
                    + "de 9 destinos stand-by. Para voc\u00EA adicionar um banco de dados stand-by \u00E0 "
                    + "configura\u00E7\u00E3o do Data Guard, o banco de dados stand-by DEVER\u00C1 corresponder a um desses destinos "
                    + "existentes."
        },
        {
            "LOG_DEST_INFO2_MATCH", "Se um dos destinos existentes corresponder ao stand-by que voc\u00EA "
                    + "est\u00E1 adicionando, marque o destino para reutiliza\u00E7\u00E3o selecionando-o na lista. Se "
                    + "nenhum dos destinos corresponder ao stand-by que voc\u00EA est\u00E1 adicionando, n\u00E3o fa\u00E7a uma sele\u00E7\u00E3o."
        },
        {
            "LOG_DEST_INFO2_MAX", "Se um dos destinos existentes corresponder ao stand-by que voc\u00EA "
                    + "est\u00E1 adicionando, marque-o para reutiliza\u00E7\u00E3o selecionando-o na lista. "
                    + "Se nenhuma sele\u00E7\u00E3o for feita, voc\u00EA n\u00E3o poder\u00E1 adicionar outro banco de dados "
                    + "stand-by."
        },
        {
            "LOG_DEST_TIP", "As defini\u00E7\u00F5es atuais do par\u00E2metro log_archive_dest_n "
                    + "para o destino selecionado ser\u00E3o reutilizadas pelo Data Guard."
        },

        {
            "ADD_DRWIZ_LOGICAL_SUPPORT_OWNER", "Propriet\u00E1rio"
        },
        {
            "ADD_DRWIZ_LOGICAL_SUPPORT_TABLENAME", "Nome da Tabela"
        },
        {
            "ADD_DRWIZ_LOGICAL_SUPPORT_COLUMN", "Nome da Coluna"
        },
        {
            "ADD_DRWIZ_LOGICAL_SUPPORT_DATA_TYPE", "Tipo de Dados"
        },
        {
            "ADD_DRWIZ_LOGICAL_SUPPORT_INFO", "Algumas tabelas do "
                    + "banco de dados n\u00E3o s\u00E3o mantidas por Aplica\u00E7\u00E3o de SQL devido a tipos de dados "
                    + "n\u00E3o suportados que aparecem em uma ou mais colunas da tabela. Verifique a "
                    + "lista de tabelas n\u00E3o suportadas a seguir. Se a lista contiver tabelas que n\u00E3o "
                    + "precisam ser mantidas no banco de dados stand-by, voc\u00EA dever\u00E1 considerar a "
                    + "cria\u00E7\u00E3o de um banco de dados stand-by f\u00EDsico."
        },
        {
            "ADD_DRWIZ_LOGICAL_SUPPORT_SHOW", "Mostrar"
        },
        {
            "ADD_DRWIZ_LOGICAL_SUPPORT_SHOW_TABLES", "Apenas Tabelas"
        },
        {
            "ADD_DRWIZ_LOGICAL_SUPPORT_SHOW_DATA_TYPES", "Colunas da Tabela e Tipos de Dados"
        },

        {
            "ADD_DRWIZ_FORCE_LOGGING_WARN", "Para ativar a prote\u00E7\u00E3o contra opera\u00E7\u00F5es "
                    + "sem log registradas no banco de dados principal, o modo de imposi\u00E7\u00E3o de log "
                    + "ser\u00E1 definido no banco de dados principal antes da cria\u00E7\u00E3o do banco de dados "
                    + "stand-by."
        },

        {
            "ADD_DRWIZ_MAX_PROT_ERROR", "Como o banco de dados principal est\u00E1 em um modo de prote\u00E7\u00E3o "
                    + "elevada, primeiro voc\u00EA deve adicionar o banco de dados stand-by existente que "
                    + "satisfa\u00E7a o modo de prote\u00E7\u00E3o antes de criar um novo banco de dados stand-by."
        },
        {
            "ADD_DRWIZ_ADD_SRL_WARN", "Arquivos de redo log stand-by ser\u00E3o adicionados ao "
                    + "banco de dados principal durante o processo de cria\u00E7\u00E3o stand-by. Esses "
                    + "arquivos consumir\u00E3o {0} MB adicionais nas localiza\u00E7\u00F5es OMF do banco de "
                    + "dados principal aplic\u00E1vel."
        },
        {
            "BACKUP_DIR_ON_PRMY", "Esta localiza\u00E7\u00E3o fica no host principal"
        },
        {
            "BACKUP_DIR_ON_PRMY_TIP", "Os arquivos de backup ser\u00E3o transferidos para o host "
                    + "stand-by e restaurados no Oracle Home do banco de dados stand-by."
        },
        {
            "BACKUP_DIR_ON_STBY", "Esta localiza\u00E7\u00E3o fica no host stand-by"
        },
        {
            "BACKUP_DIR_ON_STBY_TIP", "Os arquivos de backup ser\u00E3o restaurados no Oracle Home "
                    + "do banco de dados stand-by."
        },

        {
            "BU_ONLY_SUPPLEMENTAL_LOG_WARN", "O log suplementar ser\u00E1 ativado no banco de dados "
                    + "principal para criar um backup compat\u00EDvel com a cria\u00E7\u00E3o do banco de dados "
                    + "stand-by l\u00F3gico."
        },

        {
            "DRWIZ_PROGRESS_ORAHOME_ERROR", "Erro ao estabelecer o Oracle home"
        },
        {
            "DRWIZ_PROGRESS_STARTLISTENER_ERROR", "Erro ao iniciar o listener"
        },
        {
            "DRWIZ_PROGRESS_PWFILE_ERROR", "Erro ao criar o arquivo de senha de log-in remoto"
        },
        {
            "DRWIZ_PROGRESS_RECOVERY_ERROR", "Erro ao recuperar o banco de dados stand-by"
        },
        {
            "DRWIZ_PROGRESS_RMINIT_ERROR", "Erro ao remover os antigos arquivos de inicializa\u00E7\u00E3o para stand-by"
        },
        {
            "DRWIZ_PROGRESS_STBY_MOUNT_DB_ERR", "Erro ao montar o banco de dados stand-by"
        },
        {
            "DRWIZ_PROGRESS_CREATE_SPFILE", "Criando arquivo de par\u00E2metros do servidor para "
                    + "o banco de dados stand-by."
        },
        {
            "DRWIZ_PROGRESS_CREATE_SPFILE_ERROR", "Erro ao criar arquivo de par\u00E2metros do "
                    + "servidor para banco de dados stand-by"
        },
        {
            "DRWIZ_PROGRESS_ADDING_TEMPFILES", "Adicionando arquivos tempor\u00E1rios ao banco "
                    + "de dados stand-by..."
        },
        {
            "DRWIZ_PROGRESS_ADDING_TEMPFILES_ERR", "Erro ao adicionar arquivos tempor\u00E1rios "
                    + "ao stand-by."
        },
        {
            "DRWIZ_PROGRESS_BOUNCE_DB", "Reiniciando o banco de dados stand-by..."
        },
        {
            "DRWIZ_PROGRESS_STBY_STARTUP", "Iniciando o banco de dados stand-by..."
        },
        {
            "DRWIZ_PROGRESS_STBY_STARTUP_ERROR", "Erro ao iniciar o banco de dados stand-by"
        },
        {
            "DRWIZ_PROGRESS_STBY_OPEN_DB_ERR", "Erro ao abrir banco de dados stand-by"
        },
        {
            "DRWIZ_PROGRESS_OPEN_STANDBY", "Abrindo o banco de dados stand-by..."
        },
        {
            "DRWIZ_PROGRESS_LOGICAL_SETUP", "Configurando os servi\u00E7os de aplica\u00E7\u00E3o de redo "
                    + "para Aplica\u00E7\u00E3o de SQL."
        },
        {
            "DRWIZ_PROGRESS_LOGICAL_START_ERROR", "Erro ao iniciar os servi\u00E7os de aplica\u00E7\u00E3o de "
                    + "redo para Aplica\u00E7\u00E3o de SQL"
        },
        {
            "DRWIZ_PROGRESS_LOGICAL_STOP_ERROR", "Erro ao interromper servi\u00E7os de aplica\u00E7\u00E3o de "
                    + "redo para Aplica\u00E7\u00E3o de SQL"
        },
        {
            "DRWIZ_PROGRESS_CHG_DBNAME", "Alterando o nome do banco de dados stand-by l\u00F3gico."
        },
        {
            "DRWIZ_PROGRESS_CHG_DBNAME_ERROR", "Erro ao alterar o nome do banco de dados stand-by l\u00F3gico"
        },
        {
            "DRWIZ_PROGRESS_RENAME_FILES", "Renomeando arquivos de dados para o banco de dados stand-by..."
        },
        {
            "DRWIZ_PROGRESS_RENAME_FILES_ERROR", "Erro ao renomear arquivos"
        },
        {
            "DRWIZ_PROGRESS_COPYINITFILE_ERROR", "Erro ao instalar o arquivo de inicializa\u00E7\u00E3o"
        },
        {
            "DRWIZ_PROGRESS_PWFILE", "Criando arquivo de senha de log-in remoto para a inst\u00E2ncia {0}."
        },
        {
            "DRWIZ_PROGRESS_COPYINITFILE", "Instalando o arquivo de inicializa\u00E7\u00E3o no host {0}."
        },

        {
            "HOT_BACKUP_LOG_ERROR", "N\u00E3o \u00E9 poss\u00EDvel determinar informa\u00E7\u00F5es de log para o backup on-line."
        },

        /* Error Resources */
        {
            "PERL_STARTUP_ERROR", "Falha de inicializa\u00E7\u00E3o de processo remoto do Data Guard. "
                    + "Certifique-se de que o Agente no host remoto est\u00E1 em execu\u00E7\u00E3o e, em seguida, repita a "
                    + "opera\u00E7\u00E3o."
        },
        {
            "PERL_HANDSHAKE_ERROR", "Erro durante a execu\u00E7\u00E3o do processo remoto do Data Guard"
        },
        {
            "ERROR_RM_FILE", "Remo\u00E7\u00E3o do arquivo {0} falhou."
        },
        {
            "ERROR_UNK_CMD", "Comando desconhecido."
        },
        {
            "ERROR_CMD_OUTPUT", "Sa\u00EDda inesperada do comando {0}: {1}."
        },
        {
            "ERROR_CMD_FAILED", "Comando {0} falhou."
        },
        {
            "ERROR_NT_MONITOR", "Processo de c\u00F3pia falhou: {0}."
        },
        {
            "ERROR_FILE_EXIST", "O arquivo {0} n\u00E3o existe."
        },
        {
            "ERROR_FILE_OPEN", "Erro ao abrir o arquivo {0}."
        },
        {
            "ERROR_DIR_EXIST", "{0} n\u00E3o \u00E9 um diret\u00F3rio."
        },
        {
            "ERROR_SOCK_OPEN", "Abertura do soquete falhou: {0}."
        },
        {
            "ERROR_CANCEL", "Cancelado."
        },
        {
            "ERROR_FORK", "Erro de bifurca\u00E7\u00E3o."
        },
        {
            "ERROR_NO_PID", "N\u00E3o \u00E9 poss\u00EDvel encontrar a entrada para o processo {0}."
        },
        {
            "ERROR_CHILD", "Erro detectado no processo de c\u00F3pia {0}: {1}"
        },
        {
            "ERROR_CAT_SINCE", "Data inicial \u00E9 inv\u00E1lida."
        },
        {
            "ERROR_CAT_BEFORE", "Data anterior \u00E9 inv\u00E1lida."
        },
        {
            "ERROR_CAT_DATE", "N\u00E3o \u00E9 poss\u00EDvel converter a data."
        },
        {
            "ERROR_UID", "N\u00E3o \u00E9 poss\u00EDvel determinar o UID."
        },
        {
            "ERROR_HOSTNAME", "N\u00E3o \u00E9 poss\u00EDvel determinar o nome do host: {0}."
        },
        {
            "ERROR_EXEC", "N\u00E3o h\u00E1 execut\u00E1vel {0}."
        },
        {
            "ERROR_COPYACCEPT_SIZE", "Tamanho impr\u00F3prio especificado para o "
                    + "arquivo de dados principal."
        },
        {
            "ERROR_COPYFILE_HANDSHAKE", "Erro ao estabelecer comunica\u00E7\u00E3o com o processo de "
                    + "c\u00F3pia stand-by: {0}"
        },

        {
            "userNameError", "Especifique um nome de usu\u00E1rio."
        },
        {
            "passwordError", "Especifique uma senha."
        },
        {
            "serviceError", "Especifique um servi\u00E7o."
        },

        {
            "DATABASE_NAME", "Banco de Dados"
        },
        {
            "HOST_NAME", "Host"
        },
        {
            "HOST_CLUSTER_NAME", "Host/Cluster"
        },
        {
            "INSTANCE_NAME", "Inst\u00E2ncia"
        },
        {
            "ORACLE_HOME", "Oracle Home"
        },
        {
            "ORACLE_USER", "Propriet\u00E1rios de Processos Oracle"
        },

        {
            "BACKUP_TYPE", "Tipo de Backup"
        },
        {
            "NEW_BACKUP", "Novo backup"
        },
        {
            "EXIST_BACKUP", "Backup existente"
        },
        {
            "SAME_HOST", "stand-by no mesmo host"
        },
        {
            "DIFF_HOST", "stand-by em outro host"
        },
        {
            "BACKUP_RETAIN", "Reter Backup"
        },
        {
            "PRMY_BU_LOC", "Localiza\u00E7\u00E3o do Backup do Host Principal"
        },
        {
            "STBY_BU_LOC", "Localiza\u00E7\u00E3o do Backup do Host Stand-by"
        },

        {
            "DEFAULT_SITE_EXTENSION", "site"
        },

        {
            "SUCCESS", "Bem-Sucedido"
        },
        {
            "ERROR_OCCURRED", "Erro Ocorrido"
        },

        {
            "INTERNAL_ERROR", "Erro Interno do Data Guard"
        },
        {
            "GENERAL_ERROR", "Erro"
        },
        {
            "SQL_ERROR", "Erro SQL"
        },

        {
            "YES", "Sim"
        },
        {
            "NO", "N\u00E3o"
        },
        // Buttons
        {
            "CONTINUE", "Continuar"
        },
        {
            "CANCEL", "Cancelar"
        },
        {
            "DATAGUARD_OVERVIEW", "Voltar para Vis\u00E3o Geral do Data Guard"
        },
        {
            "SKIP", "Ignorar"
        },
        {
            "FINISH", "Finalizar"
        },
        {
            "BACK", "Voltar"
        },

        {
            "NORMAL", "Normal"
        },
        {
            "WARNING", "Advert\u00EAncia"
        },
        {
            "ERROR", "Erro"
        },

        {
            "NOT_AVAILABLE", "N\u00E3o dispon\u00EDvel"
        },
        {
            "NOT_APPLICABLE", "N\u00E3o dispon\u00EDvel"
        },

        {
            "SITE_TYPE_PRIMARY", "Banco de Dados Principal"
        },
        {
            "SITE_TYPE_STANDBY", "Banco de Dados Stand-by"
        },

        {
            "stbyArchDest", "Localiza\u00E7\u00E3o do Archive Stand-by"
        },
        {
            "LAD_BLANK_ERROR", "Especifique uma localiza\u00E7\u00E3o v\u00E1lida."
        },

        {
            "QUESTION_MARK", "?"
        },

        {
            "APPLY_SUCCESS", "Todas as altera\u00E7\u00F5es foram aplicadas com sucesso."
        },

        {
            "NOT_SUPPORTED", "Fun\u00E7\u00E3o n\u00E3o suportada para esta vers\u00E3o do banco de dados."
        },

        {
            "SET_STATE_OFFLINE", "Definir estado: off-line."
        },
        {
            "RESET_SUCCESS", "Redefini\u00E7\u00E3o conclu\u00EDda."
        },

        {
            "LOGIN", "Log-in no Data Guard"
        },

        // Names for standby and primary databases
        {
            "STANDBY_DATABASE", "Banco de Dados stand-by"
        },

        {
            "PRIMARY_DATABASE", "Banco de dados principal"
        },

        {
            "STANDBY_DATABASE_LC", "banco de dados stand-by"
        },

        {
            "PRIMARY_DATABASE_LC", "banco de dados principal"
        },

        {
            "NO_SELECTION_ERROR", "N\u00E3o h\u00E1 banco de dados selecionado."
        },
        {
            "NO_CONNECTION_ERROR", "N\u00E3o h\u00E1 conex\u00E3o de banco de dados."
        },

        {
            "NO_CONNECTION_ERROR2", "N\u00E3o foi poss\u00EDvel obter um conex\u00E3o com o banco de dados {0}."
        },

        {
            "NO_SITE_ERROR", "Informa\u00E7\u00F5es sobre site n\u00E3o encontradas na configura\u00E7\u00E3o do Data Guard."
        },
        {
            "NO_CREDENTIALS_ERROR", "N\u00E3o h\u00E1 credenciais dispon\u00EDveis para o alvo."
        },
        {
            "NO_HOST_CREDENTIALS_ERROR", "N\u00E3o h\u00E1 credenciais dispon\u00EDveis para o "
                    + "host {0}."
        },
        {
            "NO_DB_CREDENTIALS_ERROR", "N\u00E3o h\u00E1 credenciais dispon\u00EDveis para o banco "
                    + "de dados {0}."
        },
        {
            "NO_DISCOVERED_ERROR", "N\u00E3o h\u00E1 informa\u00E7\u00F5es de descobertas dispon\u00EDveis "
                    + "para o alvo {0}."
        },

        {
            "BAD_HOST_CREDENTIALS_ERROR", "Credenciais de host inv\u00E1lidas."
        },
        {
            "REMOTE_OP_ERROR", "Falha na opera\u00E7\u00E3o remota."
        },
        {
            "SQLPLUS_ERROR", "Erro do SQLPLUS:"
        },
        {
            "OBSERVER_ERROR", "Falha ao iniciar Observer. Consulte o log do OMS para obter detalhes."
        },
        {
            "USERNAME_ERROR", "Nome de usu\u00E1rio/senha n\u00E3o especificado(a)."
        },

        {
            "ERROR_MAIN_TEXT", "Examine e corrija o(s) erro(s) a seguir e repita a opera\u00E7\u00E3o."
        },

        // clone job
        {
            "CLONE_JOB_NAME", "DataGuardCreateStandby"
        },
        {
            "CLONE_JOB_NAME_BU_ONLY", "DataGuardBackup"
        },
        {
            "CLONE_JOB_TIMEOUT", "Timeout aguardando o job de cria\u00E7\u00E3o do banco de dados stand-by ser conclu\u00EDdo."
        },
        {
            "CLONE_JOB_FAILED", "O processo de cria\u00E7\u00E3o do banco de dados stand-by n\u00E3o pode prosseguir "
                    + "devido a uma falha no job {0}. Verifique o log do job, corrija o problema e, "
                    + "em seguida, repita a cria\u00E7\u00E3o do banco de dados stand-by."
        },

        {
            "DIR_EXISTS_ERR", "O diret\u00F3rio {0} n\u00E3o existe no host {1}."
        },
        {
            "NO_EMD_ERROR", "N\u00E3o \u00E9 poss\u00EDvel localizar EMD para o alvo {0}, tipo {1}."
        },

        {
            "CREATE_ERROR", "Adicionar Banco de Dados Stand-by: Erro"
        },

        {
            "NO_LINK_ERROR", "O link para a home page n\u00E3o est\u00E1 dispon\u00EDvel."
        },

        {
            "SYSDBA_REQUIRED_ERROR", "Voc\u00EA dever\u00E1 estar conectado como um usu\u00E1rio com privil\u00E9gios "
                    + "de SYSDBA para executar esta opera\u00E7\u00E3o."
        },

        {
            "SELECT_NONE", "Selecionar Nenhum."
        },
        {
            "MB", "MB"
        },
        {
            "KB", "KB"
        },
        {
            "GB", "GB"
        },

        {
            "RESTART_ADD_STANDBY", "Reiniciar Adicionar Banco de Dados Stand-by"
        },

        {
            "GO", "Ir"
        },
        {
            "INVALID_DIRECTORY", "{0}: nome de diret\u00F3rio inv\u00E1lido"
        },

        {
            "SECOND", "segundo"
        },
        {
            "SECONDS", "segundos"
        },
        {
            "MINUTES", "minutos"
        },
        {
            "HOURS", "horas"
        },

        {
            "INVALID_VALUE", "Valor inv\u00E1lido para o par\u00E2metro indicado."
        },

        {
            "USING_OMF", "Oracle Managed File"
        },
        {
            "ONLINE", "On-line"
        },
        {
            "OFFLINE", "Off-line"
        },
        {
            "APPLY_OFF", "Aplica\u00E7\u00E3o de Redo Desativada"
        },
        {
            "TRANSPORT_OFF", "Transporte de Redo Desativado"
        },
        {
            "READ_ONLY", "Somente Leitura"
        },

        {
            "DISABLED_STATE", "Desativado"
        },
        {
            "CREATION_IN_PROGRESS", "Cria\u00E7\u00E3o em andamento"
        },
        {
            "CREATION_UNKNOWN", "Status da cria\u00E7\u00E3o desconhecido"
        },

        {
            "ONLINE_PRIMARY", "Transporte de Redo Ativado"
        },
        {
            "ONLINE_PHYSICAL", "Aplica\u00E7\u00E3o Ativada"
        },
        {
            "ONLINE_LOGICAL", "Aplica\u00E7\u00E3o Ativada"
        },
        {
            "ONLINE_SNAPSHOT", "On-line"
        },
        {
            "APPLY_OFF_PHYS", "Aplica\u00E7\u00E3o Desativada"
        },
        {
            "APPLY_OFF_LOG", "Aplica\u00E7\u00E3o Desativada"
        },
        {
            "XPT_OFF", "Transporte de Redo Desativado"
        },

        {
            "ENABLED", "Ativado"
        },
        {
            "NA", "N/A"
        },
        {
            "ENABLED_TO", "Ativado para {0}"
        },
        {
            "DISABLED", "Desativado"
        },
        {
            "REINSTATE_REQ", "O banco de dados deve ser reintegrado"
        },

        {
            "ROLE_TIP_CURR", "No momento, o banco de dados est\u00E1 na atribui\u00E7\u00E3o {0}. As modifica\u00E7\u00F5es "
                    + "ter\u00E3o efeito imediatamente."
        },
        {
            "ROLE_TIP_OPP", "No momento, o banco de dados est\u00E1 na atribui\u00E7\u00E3o {0}. As modifica\u00E7\u00F5es "
                    + "ter\u00E3o efeito ap\u00F3s uma altera\u00E7\u00E3o de atribui\u00E7\u00E3o (switchover ou failover)."
        },

        {
            "PRIMARY_ROLE", "principal"
        },
        {
            "STANDBY_ROLE", "stand-by"
        },
        {
            "LOGICAL", "l\u00F3gico"
        },
        {
            "PHYSICAL", "f\u00EDsico"
        },
        {
            "SNAPSHOT", "snapshot"
        },

        //Real Time Query
        {
            "RTQ_HEADER", "Consulta em Tempo Real"
        },
        {
            "RTQ_ENABLED", "O banco de dados est\u00E1 aberto somente para leitura e a aplica\u00E7\u00E3o redo est\u00E1 ativada."
        },
        {
            "RTQ_DISABLED", "O banco de dados n\u00E3o est\u00E1 aberto somente para leitura e a aplica\u00E7\u00E3o redo est\u00E1 desativada."
        },
        {
            "RTQ_NOT_POSSIBLE", "Consulta em tempo real requer uma defini\u00E7\u00E3o de banco de dados "
                    + "compat\u00EDvel com 11.0 ou superior."
        },
        {
            "RTQ_INFO", "A consulta em tempo real permite que um banco de dados stand-by f\u00EDsico seja usado na "
                    + "gera\u00E7\u00E3o de relat\u00F3rios de tempo real, com lat\u00EAncia m\u00EDnima entre os dados de produ\u00E7\u00E3o e do relat\u00F3rio."
        },
        {
            "RTQ_ENABLE", "Permitir Consulta de Tempo Real"
        },
        {
            "RTQ_INFO", "A consulta em tempo real permite que um banco de dados stand-by f\u00EDsico seja usado na "
                    + "gera\u00E7\u00E3o de relat\u00F3rios de tempo real, com lat\u00EAncia m\u00EDnima entre os dados de produ\u00E7\u00E3o e do relat\u00F3rio."
        },
        {
            "RTQ_ENABLE", "Permitir Consulta de Tempo Real"
        },
        {
            "CONFIRM_RTQ_HEADER", "Confirma\u00E7\u00E3o: Desativar Consulta em Tempo Real"
        },
        {
            "CONFIRM_RTQ", "A desativa\u00E7\u00E3o da consulta em tempo real requer a reinicializa\u00E7\u00E3o do banco de dados stand-by. Tem certeza de que deseja desativar a consulta em tempo real?"
        },

        {
            "PRIMARY", "Principal"
        },
        {
            "STANDBY", "Stand-by"
        },
        {
            "PRIMARY_CLUSTER", "Banco de Dados do Cluster Principal"
        },
        {
            "PHYSICAL_STANDBY", "Stand-by F\u00EDsico"
        },
        {
            "RTQ", "Consulta em Tempo Real"
        },
        {
            "LOGICAL_STANDBY", "Stand-by L\u00F3gico"
        },
        {
            "SNAPSHOT_STANDBY", "Stand-by de Snapshot"
        },
        {
            "LOGICAL_CLUSTER", "Banco de Dados do Cluster de Stand-by L\u00F3gico"
        },
        {
            "PHYSICAL_CLUSTER", "Banco de Dados do Cluster de Stand-by F\u00EDsico"
        },
        {
            "SNAPSHOT_CLUSTER", "Banco de Dados do Cluster de Stand-by de Snapshot"
        },
        {
            "UNKNOWN_TYPE", "Desconhecido"
        },
        {
            "PRIMARY_SITEMAP", "Principal"
        },
        {
            "PHYSICAL_SITEMAP", "Stand-by F\u00EDsico"
        },
        {
            "LOGICAL_SITEMAP", "Stand-by L\u00F3gico"
        },

        {
            "SWITCH_LOG_FILE", "Alternar Arquivo de Log"
        },
        {
            "EDIT_PROPERTIES", "Propriedades"
        },
        {
            "EDIT", "Editar"
        },

        {
            "Dependency", "Depend\u00EAncia"
        },
        {
            "LsbyMaxSga", "SGA M\u00E1xima (MB)"
        },
        {
            "LsbyMaxServers", "M\u00E1x. Servidores"
        },
        {
            "LsbyMaxEventsRecorded", "M\u00E1ximo de Eventos Registrados"
        },
        {
            "LsbyTxnConsistency", "N\u00EDvel de Consist\u00EAncia da Transa\u00E7\u00E3o"
        },
        {
            "LsbyPreserveCommitOrder", "Preservar Ordem de Commit"
        },
        {
            "LsbyRecordSkipErrors", "Registrar Erros Ignorados"
        },
        {
            "LsbyRecordSkipDdl", "Registrar DDL Ignorado"
        },
        {
            "LsbyRecordAppliedDdl", "Registrar DDL Aplicado"
        },
        {
            "StandbyArchiveDest", "Localiza\u00E7\u00E3o do Archive Stand-by"
        },
        {
            "LogArchiveTrace", "Rastreamento de Arquivamento de Log"
        },
        {
            "ReopenSecs", "Intervalo de Repeti\u00E7\u00E3o (segundos)"
        },
        {
            "LogArchiveMaxProcesses", "Processos de Arquivamento de Log"
        },
        {
            "LogArchiveFormat", "Formato de Archive do Log"
        },
        {
            "AsyncBlocks", "Blocos Ass\u00EDncronos"
        },
        {
            "AlternateLocation", "Localiza\u00E7\u00E3o do Stand-by Alternativo"
        },
        {
            "LogArchiveMinSucceedDest", "Destinos Bem-sucedidos"
        },
        {
            "DbFileNameConvert", "Convers\u00E3o do Nome do Arquivo de Banco de Dados"
        },
        {
            "LogFileNameConvert", "Convers\u00E3o do Nome do Arquivo de Log"
        },
        {
            "DelayMins", "Atraso da Aplica\u00E7\u00E3o (minutos)"
        },
        {
            "Binding", "Associa\u00E7\u00E3o"
        },
        {
            "MaxFailure", "M\u00E1ximo de Falhas"
        },
        {
            "ArchiveLagTarget", "Alvo do Lag de Arquivamento (segundos)"
        },
        {
            "LsbySkipTxnTable", "Ignorar Tabela de Transa\u00E7\u00E3o"
        },
        {
            "LsbySkipTable", "Ignorar Tabela"
        },
        {
            "LogShipping", "Envio de Log"
        },
        {
            "LogXptMode", "Modo de Transporte de Redo"
        },
        {
            "StandbyFileManagement", "Gerenciamento de Arquivos Stand-by"
        },
        {
            "ApplyNoDelay", "Cancelar Atraso da Aplica\u00E7\u00E3o"
        },
        {
            "ApplyParallel", "Processos de Recupera\u00E7\u00E3o Gerenciada"
        },
        {
            "DGConnectIdentifier", "Identificador de Conex\u00E3o do Data Guard"
        },
        {
            "DG_CONNECT_IDS", "Identificadores de Conex\u00E3o do Data Guard"
        },

        {
            "DG_CONNECT_INTRO", "O Data Guard exige um identificador de conex\u00E3o para cada banco de dados da configura\u00E7\u00E3o. O identificador da conex\u00E3o ser\u00E1 usado para todas as comunica\u00E7\u00F5es do Data Guard, incluindo transporte redo para bancos de dados stand-by."
        },
        {
            "DG_CONNECT_INTRO_EXISTING_STBY", "O broker do Data Guard requer um identificador de conex\u00E3o para cada banco de dados na configura\u00E7\u00E3o. O identificador de conex\u00E3o ser\u00E1 usado para todas as comunica\u00E7\u00F5es do Data Guard, incluindo o transporte de redo dos bancos de dados em standby. Se j\u00E1 existir uma configura\u00E7\u00E3o do Data Guard do n\u00E3o broker, os identificadores de conex\u00E3o configurados atualmente para a comunica\u00E7\u00E3o do Data Guard ser\u00E3o reutilizados."
        },
        {
            "DG_CONNECT_TIP", "Se for especificado um nome de servi\u00E7o de rede, verifique se ele pode ser resolvido por todos os bancos de dados da configura\u00E7\u00E3o do Data Guard."
        },
        {
            "PrimaryDGConnectIdentifier", "Identificador de Conex\u00E3o do Banco de Dados Principal"
        },
        {
            "PrimaryDGConnectIdentifierTip", "Especifique o identificador de conex\u00E3o que ser\u00E1 usado para toda comunica\u00E7\u00E3o do Data Guard com o banco de dados principal."
        },
        {
            "StandbyDGConnectIdentifierTip", "Especifique identificador de conex\u00E3o que ser\u00E1 usado para toda comunica\u00E7\u00E3o do Data Guard com este banco de dados stand-by, incluindo o transporte de redo."
        },
        {
            "PrimaryConnectIdentifierCustomTip", "Um nome de servi\u00E7o de rede existente que pode ser usado por todos os bancos de dados na configura\u00E7\u00E3o do Data Guard para se conectar ao banco de dados principal."
        },
        {
            "PrimaryConnectIdentifierCustomTipExisting", "Um nome de servi\u00E7o de rede existente que pode ser usado por todos os bancos de dados na configura\u00E7\u00E3o do Data Guard para se conectar ao banco de dados principal. O valor default fornecido \u00E9 o valor atual do par\u00E2metro FAL_SERVER do banco de dados em standby."
        },
        {
            "ConnectIDMessage", "Use o nome do servi\u00E7o de rede configurado pelo Enterprise Manager"
        },
        {
            "ConnectIDMessageExisting", "Use o descritor de conex\u00E3o do Enterprise Manager"
        },
        {
            "ConnectIDMessage2", "Usar nome de servi\u00E7o de rede"
        },
        {
            "PrimaryConnectIdentifierDefaultTip", "Usa um nome de servi\u00E7o de rede (alias) que resolve o descritor de conex\u00F5es (abaixo) usado pelo Enterprise Manager para o banco de dados principal."
        },
        {
            "PrimaryConnectIdentifierDefaultTipExisting", "Usa o descritor de conex\u00E3o usado pelo Enterprise Manager para o banco de dados principal."
        },
        {
            "DG_PRMY_CONNECT_ID_WARN", "N\u00E3o foi poss\u00EDvel estabelecer uma conex\u00E3o com o banco de dados principal no host stand-by usando o Identificador de Conex\u00E3o do Banco de Dados Principal. Deseja continuar?"
        },
        {
            "prmyDGAddressError", "Informe um Identificador de Conex\u00E3o do Banco de Dados Principal v\u00E1lido."
        },
        {
            "StandbyDGConnectIdentifier", "Identificador de Conex\u00E3o do Banco de Dados Stand-by"
        },
        {
            "DG_STBY_CONNECT_ID_WARN", "N\u00E3o foi poss\u00EDvel estabelecer uma conex\u00E3o com o listener no host stand-by a partir do host principal usando o Identificador de Conex\u00E3o do Banco de Dados Stand-by. Deseja continuar?"
        },
        {
            "stbyDGAddressError", "Informe um Identificador de Conex\u00E3o do Banco de Dados Stand-by v\u00E1lido."
        },
        {
            "StandbyConnectIdentifierDefaultTip", "Usa um nome de servi\u00E7o de rede (alias) que \u00E9 resolvido para o descritor de conex\u00F5es (abaixo) usado pelo Enterprise Manager para o banco de dados em standby."
        },
        {
            "StandbyConnectIdentifierDefaultTipExisting", "Usa o descritor de conex\u00E3o usado pelo Enterprise Manager para o banco de dados stand-by."
        },
        {
            "StandbyConnectIdentifierCustomTip", "Um nome de servi\u00E7o de rede existente que pode ser usado por todos os bancos de dados na configura\u00E7\u00E3o do Data Guard para se conectar ao banco de dados stand-by."
        },
        {
            "StandbyConnectIdentifierCustomTipExisting", "Um nome de servi\u00E7o de rede existente que pode ser usado por todos os bancos de dados na configura\u00E7\u00E3o do Data Guard para se conectar ao banco de dados stand-by. O valor default fornecido \u00E9 o identificador de conex\u00E3o atualmente usado pelo destino do log de arquivamento do banco de dados principal que corresponde ao banco de dados stand-by."
        },
        {
            "DGConnectID_NewStby", "Usado para toda comunica\u00E7\u00E3o do Data Guard para o banco de dados stand-by, inclusive transporte de redo. Se n\u00E3o for fornecido, um valor default ser\u00E1 usado."
        },
        {
            "DGConnectID_Prmy", "Usado para toda comunica\u00E7\u00E3o do Data Guard para o banco de dados principal."
        },
        {
            "DG_CONNECT_SHOW_ADDR", "Mostrar Descritor de Conex\u00E3o"
        },
        {
            "DG_CONNECT_HIDE_ADDR", "Ocultar Descritor de Conex\u00E3o"
        },
        {
            "DG_CONNECT_EDIT_PROMPT", "Editar Nomes de Servi\u00E7o de Rede"
        },

        //
        // Stand-by monitoring credentials
        //
        {

            "DGMonitoringCreds", "Credenciais de Monitoramento do Banco de Dados em Standby"
        },
        {
            "DGMntrNormalCreds", "Use as credenciais de monitoramento n\u00E3o SYSDBA"
        },
        {
            "DGMntrNormalCredsTip", "Se forem usadas credenciais de monitoramento n\u00E3o SYSDBA, o monitoramento de desempenho do Data Guard n\u00E3o estar\u00E1 dispon\u00EDvel para um banco de dados stand-by f\u00EDsico montado."
        },
        {
            "DGMntrNormalCredsMessage", "Especifique as credenciais de usu\u00E1rio de banco de dados que ser\u00E3o usadas pelo Enterprise Manager para monitorar o banco de dados stand-by."
        },
        {
            "DGMntrNormalCredsMessagePhy", "Forne\u00E7a credenciais do usu\u00E1rio do banco de dados que podem ser usadas pelo Enterprise Manager para monitorar o banco de dados stand-by. Se as credenciais de monitoramento n\u00E3o SYSDBA forem usadas, o monitoramento de desempenho do Data Guard n\u00E3o estar\u00E1 dispon\u00EDvel para um banco de dados stand-by f\u00EDsico no estado montado."
        },
        {
            "DGMntrSYSDBACreds", "Use as credenciais de monitoramento SYSDBA"
        },
        {
            "DGMntrSYSDBACredsTip", "As credenciais SYSDBA fornecidas anteriormente na conex\u00E3o com o banco de dados principal ser\u00E3o usadas pelo Enterprise Manager para monitorar o banco de dados stand-by."
        },

        {
            "DGMntrUserName", "Nome do usu\u00E1rio"
        },
        {
            "DGMntrPassword", "Senha"
        },
        {
            "DGMntrConfirmPassword", "Confirmar Senha"
        },
        {
            "DG_MNTR_USERNAME_BLANK_ERROR", "Forne\u00E7a um nome de usu\u00E1rio de monitoramento"
        },
        {
            "DG_MNTR_PASSWORD_BLANK_ERROR", "Forne\u00E7a uma senha de monitoramento."
        },
        {
            "DG_MNTR_CONFIRM_PASSWORD_BLANK_ERROR", "Confirme a senha de monitoramento."
        },
        {
            "DG_MNTR_PASSWORD_AND_CONFIRM_PASSWORD", "Senha e Senha de Confirma\u00E7\u00E3o"
        },
        {
            "DG_MNTR_PASSWORD_MISMATCH_ERROR", "A senha e a senha de confirma\u00E7\u00E3o n\u00E3o s\u00E3o correspondentes."
        },
        {
            "DG_MNTR_CREDS_ERROR", "Forne\u00E7a credenciais de monitoramento n\u00E3o SYSDBA v\u00E1lidas."
        },

        //Switchover
        {
            "SWITCHOVER_TITLE", "Confirma\u00E7\u00E3o: Switchover para {0}"
        },

        {
            "SWITCHOVER_INTRO_SWITCH_LOGICAL_INFO", "Um switchover faz com que os bancos de dados "
                    + "principal e stand-by troquem de atribui\u00E7\u00F5es. Como {0} \u00E9 um banco de dados "
                    + "stand-by l\u00F3gico, os bancos de dados principal e stand-by n\u00E3o precisam ser desativados. A "
                    + "opera\u00E7\u00E3o de switchover n\u00E3o pode ser cancelada."
        },
        {
            "SWITCHOVER_INTRO_SWITCH_PHYSICAL_INFO", "Um switchover far\u00E1 com que os bancos de dados "
                    + "principal e stand-by troquem de atribui\u00E7\u00E3o. Como {0} \u00E9 um banco de dados stand-by "
                    + "f\u00EDsico, os bancos de dados principal e stand-by ser\u00E3o desativados. A opera\u00E7\u00E3o de switchover "
                    + "n\u00E3o pode ser cancelada."
        },
        {
            "SWITCHOVER_INTRO_SWITCH_PHYSICAL_INFO_11G", "Um switchover far\u00E1 com que os bancos de dados "
                    + "principal e stand-by troquem de atribui\u00E7\u00E3o. A opera\u00E7\u00E3o de switchover n\u00E3o pode ser cancelada."
        },

        {
            "SWITCHOVER_INTRO_SWITCH_INFO2", "Bancos de dados stand-by n\u00E3o envolvidos no switchover continuar\u00E3o a "
                    + "funcionar normalmente ap\u00F3s o switchover."
        },

        {
            "SWITCHOVER_SCHEDULE_INFO", "Um switchover pode ser executado imediatamente ou pode ser programado para ser executado posteriormente."
        },

        {
            "SWITCHOVER_INTRO_SWITCH_INFO3", "Opcionalmente, as defini\u00E7\u00F5es de monitoramento (inclusive limites de "
                    + "m\u00E9trica e programa\u00E7\u00F5es) e jobs poder\u00E3o ser trocadas entre os bancos de dados "
                    + "principal e stand-by como parte da opera\u00E7\u00E3o de switchover."
        },
        {
            "SWITCHOVER_INTRO_SESSIONS", "Todas as sess\u00F5es ativas conectadas ao banco de dados principal ser\u00E3o "
                    + "fechadas automaticamente durante a opera\u00E7\u00E3o de switchover."
        },
        {
            "SWITCHOVER_INTRO_SESSIONS_LOGICAL", "As sess\u00F5es do usu\u00E1rio conectado ao banco de dados "
                    + "principal poder\u00E3o ser afetadas ap\u00F3s o banco de dados ser alterado para a atribui\u00E7\u00E3o "
                    + "de stand-by l\u00F3gico."
        },
        {
            "SWITCHOVER_SUMMARY_PAGE_SWITCH_WARNING", "Os bancos de dados stand-by f\u00EDsicos "
                    + "envolvidos no switchover ser\u00E3o reiniciados."
        },

        {
            "SWITCHOVER_CONFIRM", "Tem certeza de que deseja fazer switchover para {0}?"
        },

        {
            "SWITCHOVER_CONFIG_PRIMARY_ENABLED", "Permite que o banco de dados principal execute uma opera\u00E7\u00E3o switchover."
        },
        {
            "SWITCHOVER_CONFIG_PRIMARY_ONLINE", "O banco de dados principal deve estar on-line para executar uma opera\u00E7\u00E3o "
                    + "de switchover."
        },
        {
            "SWITCHOVER_CONFIG_PRIMARY_STATUS", "O status do banco de dados principal n\u00E3o deve conter um erro ao "
                    + "executar uma opera\u00E7\u00E3o de switchover."
        },
        {
            "SWITCHOVER_CONFIG_SWITCH_STANDBY_VIABLE", "N\u00E3o h\u00E1 sites stand-by vi\u00E1veis para executar "
                    + "a opera\u00E7\u00E3o de altern\u00E2ncia. Certifique-se de que voc\u00EA tem um site stand-by vi\u00E1vel e, em seguida, reinicie o assistente."
        },

        {
            "SWITCHOVER_BAD_TARGET", "Voc\u00EA n\u00E3o pode fazer um switchover para um banco de dados stand-by que tem a aplica\u00E7\u00E3o de redo desativada, est\u00E1 desativado ou tem um status de erro."
        },

        {
            "SWITCHOVER_LOGICAL_WARNING", "Voc\u00EA optou por fazer switchover para um banco de dados stand-by l\u00F3gico. Ap\u00F3s o switchover, os bancos de dados stand-by f\u00EDsicos da configura\u00E7\u00E3o n\u00E3o mais funcionar\u00E3o e dever\u00E3o ser recriados. Se isso n\u00E3o for aceit\u00E1vel, voc\u00EA dever\u00E1 cancelar o switchover agora."
        },
        {
            "SWITCHOVER_AFO_DISABLE_WARNING", "O failover de inicializa\u00E7\u00E3o r\u00E1pida est\u00E1 ativado para o banco de dados {0}. Como voc\u00EA escolheu outro banco de dados para esta troca de atribui\u00E7\u00F5es, o failover de inicializa\u00E7\u00E3o r\u00E1pida ser\u00E1 desativado."
        },

        {
            "SWITCHOVER_CONFIG_SWITCH_STANDBY_OFFLINE", "A configura\u00E7\u00E3o cont\u00E9m um ou mais sites stand-by que t\u00EAm recursos de banco de dados off-line. Ap\u00F3s o switchover, os bancos de dados stand-by off-line dever\u00E3o ser recriados para que possam funcionar como stand-by para o novo site principal."
        },

        {
            "SWITCHOVER_STEP_SWITCHOVER", "Alternando os Sites Principal e Stand-by"
        },
        {
            "SWITCHOVER_PROGRESS_SWITCHOVER", "Alternando os sites principal e stand-by."
        },
        {
            "SWITCHOVER_PROGRESS_SWITCHOVER_ERR", "Erro ao estabelecer comunica\u00E7\u00E3o com o Data Guard Broker durante o switchover. {0}"
        },
        {
            "SWITCHOVER_NOT_DISCOVERED", "Os bancos de dados principal e stand-by dever\u00E3o ser descobertos para que haja um switchover."
        },
        {
            "SWITCHOVER_APPLY_DELAY_WARN", "O banco de dados {0} tem uma defini\u00E7\u00E3o de atraso de aplica\u00E7\u00E3o de {1} minutos. Os arquivos de log n\u00E3o aplicados ser\u00E3o aplicados antes do in\u00EDcio de switchover."
        },
        {
            "SWITCHOVER_JOB_EXISTS_WARN", "H\u00E1 um job de switchover pendente {1}, para o banco de dados principal {0}. O job de switchover deve ser deletado para continuar com este switchover."
        },

        //Failover

        {
            "FAILOVER_TITLE", "Confirma\u00E7\u00E3o: Failover para {0}"
        },
        {
            "FAILOVER_REDIRECT_TITLE", "Confirma\u00E7\u00E3o: Redirecionar para {0}"
        },

        {
            "FAILOVER_INTRO_FAIL_LOGICAL_INFO", "Um failover faz que o banco de dados stand-by se "
                    + "torne o banco de dados principal. Como {0} \u00E9 um banco de dados stand-by l\u00F3gico, "
                    + "n\u00E3o \u00E9 necess\u00E1rio fazer shut-down nem reiniciar. A opera\u00E7\u00E3o de failover n\u00E3o "
                    + "pode ser cancelada."
        },

        {
            "FAILOVER_INTRO_FAIL_PHYSICAL_INFO", "Um failover far\u00E1 que o banco de dados stand-by se "
                    + "torne o banco de dados principal. A opera\u00E7\u00E3o de failover n\u00E3o pode ser cancelada. "
        },

        {
            "FAILOVER_INTRO_FAIL_PHYSICAL_INFO2", "Como {0} \u00E9 um banco de dados stand-by "
                    + "f\u00EDsico, ele sofrer\u00E1 shut-down e, em seguida, ser\u00E1 reiniciado. "
        },

        {
            "FAILOVER_FAILTYPE_TITLE", "Selecionar Op\u00E7\u00E3o de Failover"
        },

        {
            "FAILOVER_NOT_DISCOVERED", "O banco de dados stand-by (e o host) dever\u00E3o ser "
                    + "descobertos para que haja um failover."
        },

        {
            "FAILOVER_HOST_LOGIN_MSG", "Forne\u00E7a as credenciais do sistema operacional de um "
                    + "usu\u00E1rio que possa acessar o Oracle Home do banco de dados {1} no host {0}."
        },

        {
            "RAC_FAILOVER_HOST_LOGIN_MSG", "Forne\u00E7a as credenciais do sistema operacional de "
                    + "um usu\u00E1rio que pode acessar o Oracle Home do banco de dados {1} no cluster {0}."
        },

        {
            "FAILOVER_FAILTYPE_COMPLETE", "Completo"
        },
        {
            "FAILOVER_FAILTYPE_IMMEDIATE", "Imediato"
        },

        {
            "FAILOVER_SUMMARY_PAGE_FAIL_WARNING", "Os bancos de dados stand-by f\u00EDsicos "
                    + "envolvidos no failover ser\u00E3o reiniciados."
        },

        {
            "FAILOVER_CONFIRM_GRACEFUL_ACTION", "Ap\u00F3s um failover bem-sucedido, o banco de "
                    + "dados principal original deve ser recriado para poder funcionar como destino "
                    + "stand-by para o novo site principal."
        },

        {
            "FAILOVER_CONFIRM_FORCED_ACTION", "Ap\u00F3s um failover imposto, o banco de dados "
                    + "principal original e quaisquer outros bancos de dados stand-by f\u00EDsicos ser\u00E3o "
                    + "recriados antes de serem utilizados como stand-bys para o novo site principal."
        },

        {
            "FAILOVER_CONFIRM", "Tem certeza de que deseja fazer failover para {0}?"
        },

        {
            "FAILOVER_INTRO_SWITCH_INFO3", "Opcionalmente, as defini\u00E7\u00F5es de monitoramento (inclusive "
                    + "limites de m\u00E9trica e programa\u00E7\u00F5es) e jobs ser\u00E3o trocadas entre os bancos de dados "
                    + "principal e stand-by como parte da opera\u00E7\u00E3o de failover."
        },

        {
            "FAILOVER_CONFIG_IS_PRIMARY", "A configura\u00E7\u00E3o do Data Guard est\u00E1 conectada "
                    + "por meio do banco de dados principal; isso significa que seu site principal n\u00E3o falhou.\n\n"
                    + "Tem certeza de que deseja continuar?"
        },

        {
            "FAILOVER_CONFIG_PRIMARY_RUNNING", "Se o banco de dados principal ainda estiver sendo "
                    + "executado, ele dever\u00E1 ser desativado manualmente para que o failover seja bem-sucedido. "
                    + "Certifique-se de que o banco de dados principal original est\u00E1 desativado antes de continuar."
        },
        {
            "FAILOVER_CONTEXTDB_WARNING", "Se o banco de dados principal ainda estiver sendo executado "
                    + "e estiver acess\u00EDvel, certifique-se de fazer shut-down antes de continuar com o failover."
        },

        {
            "FAILOVER_CONFIG_FAIL_STANDBY_VIABLE", "N\u00E3o h\u00E1 sites stand-by vi\u00E1veis para "
                    + "executar a opera\u00E7\u00E3o de failvover. Certifique-se de que voc\u00EA tem um site stand-by vi\u00E1vel e, em seguida, "
                    + "reinicie o assistente."
        },

        {
            "FAILOVER_COMPLETE_INFO", "Todos os dados de redo dispon\u00EDveis ser\u00E3o aplicados ao banco de "
                    + "dados stand-by, minimizando a perda de dados. A Oracle recomenda este tipo de failover."
        },
        {
            "FAILOVER_IMMEDIATE_INFO", "Dados adicionais de redo n\u00E3o ser\u00E3o aplicados ao banco de "
                    + "dados stand-by; poder\u00E1 haver perda de dados. Este \u00E9 o tipo mais r\u00E1pido de failover."
        },
        {
            "FAILOVER_REDIRECT_MSG", "Para executar um failover, voc\u00EA dever\u00E1 estar conectado "
                    + "ao banco de dados stand-by que \u00E9 o alvo do failover. Se continuar com o failover, "
                    + "voc\u00EA ser\u00E1 redirecionado ao banco de dados stand-by {0}. Se ainda n\u00E3o tiver "
                    + "feito log-in em {0}, voc\u00EA ser\u00E1 solicitado a faz\u00EA-lo."
        },
        {
            "FAILOVER_REDIRECT_CONFIRM", "Deseja prosseguir com o failover?"
        },
        {
            "FAILOVER_AFO_DISABLE_WARNING", "O failover de inicializa\u00E7\u00E3o r\u00E1pida est\u00E1 ativado para o banco de dados {0}. Se voc\u00EA optar por executar um failover imediato, o failover de inicializa\u00E7\u00E3o r\u00E1pida ser\u00E1 desativado. Se optar por executar um failover completo, o failover de inicializa\u00E7\u00E3o r\u00E1pida permanecer\u00E1 ativado."
        },

        {
            "FAILOVER_STEP_FAILOVER", "Executando Failover para o Site Principal Designado"
        },
        {
            "FAILOVER_STEP_SHUTDOWN_PRMY", "Desativando Banco de Dados Principal Original"
        },
        {
            "FAILOVER_STEP_RESTART_PRMY", "Reiniciando o Banco de Dados Principal Designado"
        },
        {
            "FAILOVER_STEP_RESTART_STBY", "Reiniciando o Banco de Dados Standby Designado"
        },

        {
            "FAILOVER_PROGRESS_STBY_BEO_ERR", "Erro ao recuperar o objeto de backend stand-by. {0}"
        },
        {
            "FAILOVER_PROGRESS_PRMY_BEO_ERR", "Erro ao recuperar o objeto de backend principal. {0}"
        },
        {
            "FAILOVER_PROGRESS_FAILOVER", "Executando failover para o site principal designado."
        },
        {
            "FAILOVER_PROGRESS_FAILOVER_ERR", "Erro ao estabelecer comunica\u00E7\u00E3o com o Data Guard "
                    + "Broker durante failover. {0}"
        },
        {
            "FAILOVER_PROGRESS_SHUTDOWN_PRMY", "Desativando o banco de dados principal original {0}."
        },
        {
            "FAILOVER_PROGRESS_SHUTDOWN_PRMY_ERR", "Erro ao desativar o banco de dados principal original. {0}"
        },
        {
            "FAILOVER_PROGRESS_RESTART_PRMY", "Reiniciando banco de dados principal designado {0}."
        },
        {
            "FAILOVER_PROGRESS_RESTART_PRMY_ERR", "Erro ao reiniciar o banco de dados principal designado. {0}"
        },
        {
            "FAILOVER_PROGRESS_RESTART_STBY", "Reiniciando o banco de dados stand-by designado {0}."
        },
        {
            "FAILOVER_PROGRESS_RESTART_STBY_ERR", "Erro ao reiniciar o banco de dados stand-by designado. {0}"
        },
        {
            "FAILOVER_PROGRESS_SHUTDOWN_DB_ERR", "Erro ao desativar o banco de dados. {0}"
        },
        {
            "FAILOVER_PROGRESS_STARTUP_DB_ERR", "Erro ao iniciar o banco de dados. {0}"
        },
        {
            "FAILOVER_PROGRESS_BEGIN_ALERT_LOG", "Recuperando o log de alerta para o banco de dados "
                    + "principal designado {0}..."
        },

        {
            "DATA_GUARD_NOT_ACCESSIBLE", "O Data Guard requer mais privil\u00E9gios de banco de "
                    + "dados do que os privil\u00E9gios que est\u00E3o concedidos a voc\u00EA. Entre em contato com o DBA "
                    + "para obter mais informa\u00E7\u00F5es."
        },

        {
            "SO_JOB_SUBMITTED", "Job de switchover {0} submetido com sucesso."
        },
        {
            "SO_JOB_SUBMIT_FAILED", "Falha na submiss\u00E3o do job de switchover: {0}"
        },
        {
            "VIEW_JOB_DETAILS", "Exibir Detalhes do Job."
        },

        {
            "SO_VERIFY_CONFIG", "Verificando a configura\u00E7\u00E3o do Data Guard."
        },
        {
            "SO_UPDATE_CONFIG", "Atualizando a configura\u00E7\u00E3o do Data Guard ."
        },
        {
            "SO_BEGIN_OPERATION", "Iniciando a opera\u00E7\u00E3o de switchover."
        },
        {
            "SO_OPERATION_COMPLETE", "Opera\u00E7\u00E3o de switchover conclu\u00EDda."
        },
        {
            "SO_WAIT_FOR_DG_BROKER", "Aguardando o Data Guard broker."
        },
        {
            "SO_DG_BROKER_READY", "Data Guard Broker pronto."
        },
        {
            "SO_SHUTTING_DOWN_DATABASE", "Fazendo shut-down do banco de dados {0}."
        },
        {
            "SO_STARTING_DATABASE", "Iniciando o banco de dados {0}."
        },

        {
            "STOPPING_OBSERVER", "Interrompendo o Observer."
        },

        {
            "PRE_SWITCHOVER", "Switchover Anterior"
        },
        {
            "PERFORM_SWITCHOVER", "Switchover"
        },
        {
            "POST_SWITCHOVER", "Switchover Posterior"
        },

        {
            "JOB_NAME", "Nome do Job"
        },
        {
            "SCHEDULED_DATE", "Data Programada"
        },
        {
            "JOB_OWNER", "Propriet\u00E1rio do Job"
        },
        {
            "JOB_TYPE", "Tipo de Job"
        },
        {
            "SHOW_JOB_AND_MONITORING_STDS_SECTION", "Detalhes da Transfer\u00EAncia do Job"
        },
        {
            "HIDE_JOB_AND_MONITORING_STDS_SECTION", "Detalhes da Transfer\u00EAncia do Job"
        },
        {
            "TRANSFERRABLE_JOBS", "Transfer\u00EAncias de Defini\u00E7\u00F5es do Job e do Monitoramento"
        },
        {
            "PRIMARY_DATABASE_JOBS", "Jobs do Banco de Dados Principal"
        },
        {
            "STANDBY_DATABASE_JOBS", "Jobs do Banco de Dados Stand-by"
        },
        {
            "TRANSFERRABLE_DESC", "Os jobs programados que s\u00E3o do tipo transfer\u00EDvel podem opcionalmente ser movidos durante a opera\u00E7\u00E3o de switchover. As defini\u00E7\u00F5es de monitoramento (incluindo limites de m\u00E9tricas) tamb\u00E9m podem ser transferidas entre os bancos de dados."
        },

        {
            "TRANSFERRABLE_PRMY_JOBS_DESC", "Os jobs a seguir atualmente programados no banco de dados principal podem ser transferidos para o novo banco de dados principal."
        },
        {
            "TRANSFERRABLE_STBY_JOBS_DESC", "Os jobs a seguir atualmente programados no banco de dados stand-by podem ser transferidos para o novo banco de dados stand-by."
        },

        {
            "TRANSFER_METRIC_THRESHOLDS", "Configura\u00E7\u00F5es do Monitoramento de Swap"
        },
        {
            "TRANSFER_JOBS", "Transferir Jobs"
        },

        {
            "MNTR_JOBS_SWAP_SECTION_HEADER", "Jobs e Configura\u00E7\u00F5es de Monitoramento"
        },
        {
            "MNTR_JOBS_SWAP_INTRO_MSG", "Os jobs e as configura\u00E7\u00F5es de monitoramento tamb\u00E9m pode ser trocados entre os bancos de dados prim\u00E1rio e principal como parte da opera\u00E7\u00F5es de troca de atribui\u00E7\u00F5es."
        },
        {
            "MNTR_SWAP_CHECK_BOX_TIP", "As atuais configura\u00E7\u00F5es de monitoramento do Enterprise Manager (incluindo limites m\u00E9tricos) para os bancos de dados principal e stand-by ser\u00E3o trocadas ap\u00F3s a altera\u00E7\u00E3o de atribui\u00E7\u00F5es, sobrescrevendo todas as configura\u00E7\u00F5es de cada banco de dados com os valores do outro banco de dados. Se for desejado um swapt padr\u00E3o de monitoramento mais granular, remova a sele\u00E7\u00E3o dessa op\u00E7\u00E3o e use a interface Padr\u00F5es de Monitoramento para criar modelos de monitoramento antes da altera\u00E7\u00E3o de atribui\u00E7\u00F5es; aplique-as depois."
        },

        {
            "CO_LOGICAL_SELECTION_ERROR", "Selecione um banco de dados stand-by de snapshot ou f\u00EDsico para convers\u00E3o."
        },
        {
            "FO_SO_SNAPSHOT_SELECTION_ERROR", "Esta opera\u00E7\u00E3o n\u00E3o \u00E9 v\u00E1lida para um banco de dados stand-by de snapshot."
        },
        {
            "CO_CONFIRM_CONVERT_HEADER", "Confirma\u00E7\u00E3o: Converter Banco de Dados"
        },
        {
            "CO_FO_CONFIRM_CONVERT_HEADER", "Confirma\u00E7\u00E3o: Converter Banco de Dados para Failover"
        },
        {
            "CO_CONFIRM_CONVERT", "Tem certeza de que deseja converter {0} para um banco de dados stand-by {1}?"
        },
        {
            "CO_FO_CONFIRM_CONVERT", "Para fazer o failover para o banco de dados {0}, primeiro ele deve ser convertido em um banco de dados stand-by f\u00EDsico. Tem certeza de que deseja converter o banco de dados?"
        },
        {
            "CO_CONVERT_DATABASE", "Convertendo banco de dados"
        },

        {
            "CO_PROCESS_TITLE", "Processando: Converter Banco de Dados Stand-by"
        },
        {
            "CO_LONG_DESC", "Ap\u00F3s todas as etapas serem conclu\u00EDdas, voc\u00EA retornar\u00E1 \u00E0 "
                    + "p\u00E1gina de vis\u00E3o geral do Data Guard."
        },
        {
            "CO_CONVERT_COMPLETE", "O processo de convers\u00E3o foi conclu\u00EDdo."
        },
        {
            "CO_FO_CONVERT_COMPLETE", "O processo de convers\u00E3o foi conclu\u00EDdo. Selecione o banco de dados stand-by {0} e clique em Failover para prosseguir."
        },
        {
            "CO_FLASHBACK_HEADER", "\u00C1rea de Recupera\u00E7\u00E3o Flash"
        },
        {
            "CO_FLASHBACK_DB_INFO", "Uma \u00E1rea de recupera\u00E7\u00E3o flash deve ser configurada para converter o banco de dados {0}."
        },
        {
            "CO_BAD_TARGET", "Voc\u00EA n\u00E3o pode converter um banco de dados stand-by que est\u00E1 desativado, tem a aplica\u00E7\u00E3o de redo desativada ou tem um status de erro."
        },
        {
            "CO_AFO_DISABLE_ERROR", "Como o failover de inicializa\u00E7\u00E3o r\u00E1pida est\u00E1 ativado atualmente para o banco de dados {0}, este banco de dados n\u00E3o pode ser convertido."
        },
        {
            "CO_NOT_DISCOVERED", "O banco de dados stand-by deve ser descoberto para que continuar a convers\u00E3o."
        },

        /**
         * ****************************** MAIN CONSOLE ***********************************
         */
        {
            "DATA_GUARD", "Data Guard"
        },

        {
            "MAX_PROT", "Prote\u00E7\u00E3o M\u00E1xima"
        }, {
            "MAX_AVAIL", "Disponibilidade M\u00E1xima"
        }, {
            "MAX_PERF", "Desempenho M\u00E1ximo"
        },

        // Performance Overview

        {
            "PERF_OVER", "Desempenho do Data Guard"
        }, {
            "APPLY_RATE_MB", "Dados de Redo Aplicados (MB)"
        }, {
            "ARCHIVE_RATE_MB", "Dados de Redo Gerados (MB)"
        },

        // LOG File Status

        {
            "LOG_FILE_STATUS", "Resumo dos Servi\u00E7os de Log"
        },
        {
            "LOG_FILE_STATUS_DESC", "Mostra o status atual, o andamento e as taxas m\u00E9dias de redo do transporte de redo e dos servi\u00E7os de aplica\u00E7\u00E3o de redo."
        },

        {
            "PROG_INC", "Eleva\u00E7\u00E3o do Andamento"
        },
        {
            "PROG_INC_DESC", "  indica que o % de Conclus\u00E3o aumentou desde que a "
                    + "p\u00E1gina foi atualizada pela \u00FAltima vez."
        },
        {
            "PROG_SAME", "Sem andamento"
        },
        {
            "PROG_SAME_DESC", "  indica que o % de Conclus\u00E3o n\u00E3o foi alterado "
                    + "desde que a p\u00E1gina foi atualizada pela \u00FAltima vez."
        },

        // Switch Log Actions

        {
            "SWITCH_LOG_SUCCESS", "O(s) grupo(s) de arquivo de log atual(is) no banco de dados "
                    + "principal foi(ram) arquivado(s)."
        },
        {
            "SWITCH_LOG", "Alternar Log"
        },
        {
            "SWITCH_LOG_DESC", "Arquiva o grupo de arquivos de log atual no banco de dados principal."
        },

        {
            "PRIMARY_DB", "Banco de Dados Principal"
        },
        {
            "DG_STATUS", "Status do Data Guard"
        },
        {
            "NAME", "Banco de Dados"
        },
        {
            "HOST", "Host"
        },
        {
            "PROT_MODE", "Modo de Prote\u00E7\u00E3o"
        },
        {
            "STATE", "Estado"
        },
        {
            "CURRENT_LOG", "Log Atual"
        },

        {
            "REMOVE", "Remover"
        },
        {
            "SWITCHOVER", "Switchover"
        },
        {
            "FAILOVER", "Failover"
        },
        {
            "CONVERT", "Converter"
        },

        {
            "LINKS", "Links"
        },
        {
            "REMOVE_CONFIG", "Remover Configura\u00E7\u00E3o do Data Guard"
        },
        {
            "VERIFY", "Verificar Configura\u00E7\u00E3o"
        },

        // STANDBY PROGRESS

        {
            "SPS", "Resumo do Andamento Stand-by"
        },
        {
            "SPS_DESC", "Este gr\u00E1fico mostra o volume de dados de redo que cada banco de "
                    + "dados stand-by ainda n\u00E3o recebeu nem aplicou."
        },
        {
            "DNRL", "Dados N\u00E3o Recebidos (Logs)"
        },
        {
            "DNAL", "Dados N\u00E3o Aplicados (Logs)"
        },

        {
            "DNRMB", "Dados N\u00E3o Recebidos (MB)"
        },
        {
            "DNAMB", "Dados N\u00E3o Aplicados (MB)"
        },

        // Data Guard Databases

        {
            "STBY_DB", "Bancos de Dados Stand-by"
        },
        {
            "ADD_STBY_DB", "Adicionar Banco de Dados Stand-by"
        },
        {
            "NO_DATA", "N\u00E3o h\u00E1 dados dispon\u00EDveis"
        },
        {
            "PAGE_REFRESHED", "P\u00E1gina Atualizada {0}"
        },
        {
            "AUTO_FAILOVER", "Failover de Inicializa\u00E7\u00E3o R\u00E1pida"
        },
        {
            "AUTO_FAILOVER_FORCE_DISABLE", "For\u00E7ar Desativa\u00E7\u00E3o do Failover de Inicializa\u00E7\u00E3o R\u00E1pida"
        },
        {
            "AUTO_FAILOVER_FORCE_DISABLE_MSG", "Uma tentativa de desativar o failover de inicializa\u00E7\u00E3o r\u00E1pida n\u00E3o foi autorizada em decorr\u00EAncia de um problema em um dos bancos de dados participantes. Para impor a desativa\u00E7\u00E3o do failover de inicializa\u00E7\u00E3o r\u00E1pida, clique neste link. Se voc\u00EA prosseguir, poder\u00E1 haver o risco de mais de um banco de dados principal ser ativado inadvertidamente."
        },
        {
            "MUTLIPLE_ERRORS", "ORA-16810: v\u00E1rios erros ou advert\u00EAncias relativos ao banco de dados "
                    + "foram detectados"
        },
        {
            "EDIT_DG", "Editar Propriedade de {0} : {1}"
        },

        {
            "NAME", "Nome"
        },
        {
            "STATUS", "Status"
        },
        {
            "TYPE", "Tipo"
        },
        {
            "RESET", "Redefinir"
        },
        {
            "REINSTATE", "Reintegrar"
        },
        {
            "STANDBY_REDO_LOGS", "Criar Arquivos de Redo Log Stand-by"
        },
        {
            "START_OBSERVER", "Iniciar Observer"
        },
        {
            "RESET_DESC", "Reinicialize os processos do Data Guard e as propriedades deste banco de dados em resposta a uma advert\u00eancia ou erro."
        },
        {
            "STANDBY_REDO_LOGS_DESC", "Adiciona arquivos de log de redo stand-by a todos os bancos de dados que necessitam deles."
        },
        {
            "REINSTATE_DESC", "Tenta reintegrar o banco de dados como um banco de dados stand-by."
        },
        {
            "START_OBSERVER_DESC", "Inicia ou reinicia o Observer de failover de inicializa\u00e7\u00e3o r\u00e1pida."
        },

        /**
         * ******************** EDIT PROPERTY SHEET ***********************************
         */
        {
            "RELATED_STATUS", "Status Relacionado"
        },
        {
            "DG_STATE", "Estado"
        },

        {
            "GENERAL", "Geral"
        },

        {
            "APPLY", "Aplicar"
        },
        {
            "REVERT", "Reverter"
        },

        {
            "PRIM_ROLE", "Propriedades da Atribui\u00E7\u00E3o Principal"
        },
        {
            "STBY_ROLE", "Propriedades da Atribui\u00E7\u00E3o Stand-by"
        },
        {
            "COMM_ROLE", "Propriedades Comuns"
        },
        {
            "COMM_TIP", "As propriedades comuns n\u00E3o s\u00E3o "
                    + "espec\u00EDficas para uma atribui\u00E7\u00E3o e est\u00E3o sempre em efeito. As propriedades "
                    + "comuns modificadas ter\u00E3o efeito imediatamente."
        },

        {
            "ENABLED_HDR", "Op\u00E7\u00F5es de Monitoramento"
        },

        {
            "DETAILS", "Clique para obter informa\u00E7\u00F5es detalhadas"
        },

        {
            "DETAILS2", "Detalhes"
        },
        {
            "HIDE_ADV", "Ocultar Propriedades Avan\u00E7adas"
        },
        {
            "SHOW_ADV", "Mostrar Propriedades Avan\u00E7adas"
        },

        {
            "DELAYMINS_DESC", "N\u00FAmero de minutos a serem atrasados na aplica\u00E7\u00E3o "
                    + "de arquivos de redo log arquivados. Se for igual a zero, o redo ser\u00E1 aplicado "
                    + "assim que poss\u00EDvel."
        },
        {
            "LOGSHIP_DESC", "Desativa o envio de logs para este banco de dados stand-by."
        },
        {
            "ADDARCH_DESC", "Atributos adicionais de arquivamento de log "
                    + "(por exemplo, reopen=15 max_failure=10 net_timeout=30)."
        },

        {
            "DBFILE_DESC", "Converte nomes de arquivos de dados principais em nomes de arquivos stand-by\n"
                    + "(por exemplo. \"/private1/prmy1/df1\", \"/private1/stby1/df1\" )."
        },
        {
            "LOGFILE_DESC", "Converte nomes de arquivos de redo log principais "
                    + "em nomes de arquivos de redo log stand-by."
        },

        {
            "LOGXPT_DESC", "M\u00E9todo usado para transportar redo para este banco de dados stand-by."
        },
        {
            "LOGARCHMAXPROT_DESC", "N\u00FAmero m\u00E1ximo de processos archiver a serem usados."
        },

        {
            "ARCHLAG_DESC", "Aumenta a disponibilidade de dados impondo uma altern\u00E2ncia de "
                    + "log neste intervalo."
        },

        {
            "LOGARCHTRACE_DESC", "N\u00EDvel de sa\u00EDda de rastreamento gerado pelos processos do Data Guard."
        },

        {
            "LOGARCHFORM_DESC", "Especifica o formato para nomes de arquivos de redo log arquivados."
        },

        {
            "ALTERNATE_DESC", "Utilize esta localiza\u00E7\u00E3o alternativa ap\u00F3s uma falha de "
                    + "arquivamento (por exemplo, no caso de a localiza\u00E7\u00E3o original do stand-by "
                    + "estar cheia)."
        },
        {
            "STANDBYARCHDEST_DESC", "A localiza\u00E7\u00E3o do host stand-by para arquivos de redo log arquivados."
        },
        {
            "STANDBYARCHDEST_DESC_LOGICAL_102", "Os arquivos de redo log arquivados recebidos do banco de "
                    + "dados principal ser\u00E3o colocados neste local e deletados automaticamente quando n\u00E3o "
                    + "forem mais necess\u00E1rios."
        },
        {
            "STANDBYARCHDEST_DESC_LOGICAL_ERROR", "A localiza\u00E7\u00E3o do archive stand-by para um "
                    + "banco de dados stand-by l\u00F3gico n\u00E3o pode ser igual \u00E0 da \u00E1rea de recupera\u00E7\u00E3o flash."
        },
        {
            "STANDBYARCHDEST_DESC_REC", "A localiza\u00E7\u00E3o dos arquivos de redo log arquivados recebidos do banco de dados principal."
        },
        {
            "STANDBYARCHDEST_DESC_FRA", "Localiza\u00E7\u00E3o de arquivos de redo log recebidos do banco de dados principal. Ela ser\u00E1 configurada como uma \u00E1rea de recupera\u00E7\u00E3o flash."
        },
        {
            "STANDBYARCHDEST_DESC_REC_IN_USE", "Uma \u00E1rea de recupera\u00E7\u00E3o flash est\u00E1 sendo usada para arquivos de redo log arquivados."
        },
        {
            "DG_CONNECT_ID_DESC", "O identificador de conex\u00E3o que ser\u00E1 usado para toda comunica\u00E7\u00E3o do Data Guard com este banco de dados, incluindo o transporte de redo."
        },
        {
            "PHYSICAL_REC_AREA_HINT", "Os arquivos de redo log arquivados recebidos do banco de dados principal ser\u00E3o colocados neste local."
        },
        {
            "LOGICAL_REC_AREA_HINT", "Os arquivos de redo log gerados localmente ser\u00E3o colocados neste local. A localiza\u00E7\u00E3o dos arquivos de redo log arquivados recebidos do banco de dados principal ser\u00E1 configurada na pr\u00F3xima p\u00E1gina."
        },

        {
            "WARNING_PROPERTY_DB_TOOLTIP", "O valor do Data Guard difere do valor do "
                    + "banco de dados atual ({0})"
        },
        {
            "WARNING_PROPERTY_SPFILE_TOOLTIP", "O valor do Data Guard difere do valor do "
                    + "SPFILE atual ({0})"
        },
        {
            "WARNING_PROPERTY_BOTH_TOOLTIP", "O valor do Data Guard difere do valor "
                    + "atual no banco de dados ({0}) e no SPFILE ({1})"
        },

        //Column Headers for Configuration Status
        {
            "LAST_RECV_LOG", "\u00DAltimo Log Recebido"
        },
        {
            "LAST_APPL_LOG", "\u00DAltimo Log Aplicado"
        },
        {
            "SEVERITY", "Severidade"
        },

        {
            "REFRESH_PAGE", "Atualizar P\u00E1gina"
        },

        /**
         * Login page for using standby database
         */

        {
            "LOGIN_DB_TITLE", "Log-in no Banco de Dados: {0}"
        },
        {
            "LOGIN_DB_MSG", "\u00C9 necess\u00E1ria uma conex\u00E3o com o banco de dados "
                    + "{0} para prosseguir com esta opera\u00E7\u00E3o. Forne\u00E7a as credenciais de log-in para "
                    + "se conectar ao banco de dados como um usu\u00E1rio com privil\u00E9gios de SYSDBA."
        },
        {
            "LOGIN_HOST_TITLE", "Log-in no Host: {0}"
        },

        // OBSERVER creds
        {
            "LOGIN_OBSERVER_HOST_TITLE", "Credenciais do Host do Observer: {0}"
        },
        {
            "LOGIN_ALT_OBSERVER_HOST_TITLE", "Alternar Credenciais do Host do Observer: {0}"
        },

        {
            "LOGIN_CLUSTER_TITLE", "Log-in no Cluster: {0}"
        },

        /***
         * Change Protection Mode
         */
        {
            "PM_EDIT_HEADER", "Alterar Modo de Prote\u00E7\u00E3o: Selecionar Modo"
        },
        {
            "PM_EDIT_MAX_PROT", "Prote\u00E7\u00E3o M\u00E1xima"
        },
        {
            "PM_EDIT_MAX_AVAIL", "Disponibilidade M\u00E1xima"
        },
        {
            "PM_EDIT_MAX_PERF", "Desempenho M\u00E1ximo"
        },
        {
            "PM_EDIT_DESC", "O Data Guard fornece v\u00E1rios modos de prote\u00E7\u00E3o. Os modos de "
                    + "prote\u00E7\u00E3o mais altos reduzem a perda de dados, mas podem afetar o desempenho do "
                    + "banco de dados principal. Durante uma altern\u00E2ncia para prote\u00E7\u00E3o m\u00E1xima ou "
                    + "disponibilidade m\u00E1xima, \u00E9 necess\u00E1ria uma conex\u00E3o de SYSDBA com o banco de dados "
                    + "principal e todos os bancos de dados stand-by, para determinar se h\u00E1 "
                    + "necessidade de arquivos de redo log stand-by."
        },
        {
            "PM_EDIT_BOUNCE_TIP", "O upgrade do modo de prote\u00E7\u00E3o exige a reinicializa\u00E7\u00E3o do banco de dados principal."
        },
        {
            "PM_EDIT_MAX_PROT_DESC", "Fornece o mais alto n\u00EDvel de prote\u00E7\u00E3o de dados. "
                    + "N\u00E3o haver\u00E1 perda de dados. Possibilidade de per\u00EDodo de indisponibilidade no banco "
                    + "de dados principal se a conectividade com o banco de dados stand-by for perdida. "
                    + "Requer que o modo de transporte de redo SYNC seja definido em pelo menos um banco "
                    + "de dados stand-by."
        },
        {
            "PM_EDIT_MAX_AVAIL_DESC", "Fornece alta prote\u00E7\u00E3o de dados. N\u00E3o haver\u00E1 per\u00EDodo "
                    + "de indisponibilidade no banco de dados principal se a conectividade com o banco de "
                    + "dados stand-by for perdida, mas poder\u00E1 haver diverg\u00EAncia de dados. Requer que "
                    + "o modo de transporte de redo SYNC seja definido em pelo menos um banco de dados "
                    + "stand-by."
        },

        {
            "PM_EDIT_MAX_PERF_DESC", "N\u00E3o h\u00E1 impacto no desempenho do banco de dados "
                    + "principal. Fornece uma alta prote\u00E7\u00E3o de dados com o modo de transporte de "
                    + "redo ASYNC. Tamb\u00E9m pode ser usado com o modo de transporte de redo ARCH."
        },
        {
            "PM_EDIT_DIFF_ERR", "Voc\u00EA deve selecionar um modo diferente do atual."
        },

        {
            "PM_EDIT_SRL_HEADER", "Alterar Modo de Prote\u00E7\u00E3o: Bancos de Dados Stand-by e "
                    + "Arquivos de Redo Log Stand-by"
        },

        {
            "PM_EDIT_SRL_DB_HEADER", "Bancos de Dados Stand-by"
        },
        {
            "PM_EDIT_SRL_UPGRADE_INFO1", "Um ou mais dos seguintes bancos de dados stand-by podem "
                    + "ser selecionados para suportar o modo de prote\u00E7\u00E3o. O modo de transporte de "
                    + "redo do(s) banco(s) de dados selecionado(s) ser\u00E1 definido como SYNC (caso n\u00E3o "
                    + "esteja atualmente definido como SYNC)."
        },
        {
            "PM_EDIT_SRL_UPGRADE_MAXPROT_INFO", "A Oracle recomenda que pelo menos dois bancos de dados "
                    + "stand-by f\u00EDsicos sejam configurados para suportar o modo de prote\u00E7\u00E3o m\u00E1xima. Isso "
                    + "permite que o banco de dados principal continue funcionando se um banco de dados stand-by "
                    + "n\u00E3o puder receber dados de redo do banco de dados principal."
        },
        {
            "PM_EDIT_SRL_UPGRADE_SUPPORT_TIP", "A sele\u00E7\u00E3o de um ou mais bancos de dados stand-by est\u00E1 desativada porque ele j\u00E1 suporta o modo de prote\u00E7\u00E3o."
        },
        {
            "PM_EDIT_SRL_UPGRADE_NONSUPPORT_TIP", "Um ou mais bancos de dados stand-by n\u00E3o est\u00E3o "
                    + "listados porque n\u00E3o \u00E9 poss\u00EDvel suportar o modo de prote\u00E7\u00E3o. Consulte a Ajuda "
                    + "para obter detalhes."
        },

        {
            "PM_EDIT_SRL_SRL_HEADER", "Arquivos de Redo Log Stand-by"
        },
        {
            "PM_EDIT_SRL_PRMY_HEADER", "Arquivos de redo log Stand-by do Banco de Dados Principal"
        },
        {
            "PM_EDIT_SRL_UPGRADE_SRL_INFO", "Os arquivos de redo log stand-by ser\u00E3o adicionados "
                    + "ao(s) banco(s) de dados a seguir na configura\u00E7\u00E3o."
        },
        {
            "PM_EDIT_SRL_UPGRADE_PRMY_INFO", "V\u00E1rios recursos do Data Guard exigem arquivos de "
                    + "redo log stand-by. Eles ser\u00E3o adicionados ao banco de dados principal."
        },

        {
            "PM_EDIT_SRL_UPGRADE_ERR", "N\u00E3o h\u00E1 bancos de dados stand-by "
                    + "capazes de suportar o modo de prote\u00E7\u00E3o escolhido. Deve "
                    + "haver pelo menos um banco de dados stand-by ativado e com um status normal."
        },

        {
            "PM_EDIT_CONF_HEADER", "Confirma\u00E7\u00E3o: Alterar Modo de Prote\u00E7\u00E3o"
        },
        {
            "PM_EDIT_CONF_UPGRADE_PROMPT", "Tem certeza de que deseja alterar o modo de prote\u00E7\u00E3o para {0}?"
        },
        {
            "PM_EDIT_CONF_UPGRADE_AFO_PROMPT", "Se voc\u00ea alterar o modo de prote\u00E7\u00E3o de {0}, o failover de inicializa\u00E7\u00E3o r\u00E1pida ser\u00E1 desativado. Tem certeza de que deseja alterar o modo de prote\u00E7\u00E3o para {1}?"
        },
        {
            "PM_EDIT_CONF_UPGRADE_AFO_REENABLE_PROMPT", "Se voc\u00ea alterar o modo de prote\u00E7\u00E3o de {0}, o failover de inicializa\u00E7\u00E3o r\u00E1pida ser\u00E1 desativado e reativado. Tem certeza de que deseja alterar o modo de prote\u00E7\u00E3o para {1}?"
        },
        {
            "PM_EDIT_CONF_BOUNCE_DB_INFO", "O banco de dados principal ser\u00E1 reiniciado."
        },
        {
            "PM_EDIT_CONF_BOUNCE_RAC_INFO", "As inst\u00E2ncias principais devem ser reiniciadas para que o modo de prote\u00E7\u00E3o entre em vigor."
        },
        {
            "PM_EDIT_CONF_BOUNCE_DB_CHECK", "Reiniciar banco de dados principal agora"
        },
        {
            "PM_EDIT_CONF_BOUNCE_RAC_CHECK", "Reiniciar inst\u00E2ncias principais agora"
        },
        {
            "PM_EDIT_CONF_DOWNGRADE_PROMPT", "Tem certeza de que deseja alterar o modo de prote\u00E7\u00E3o para desempenho m\u00E1ximo?"
        },
        {
            "PM_EDIT_CONF_DOWNGRADE_AFO_PROMPT", "Se voc\u00ea alterar o modo de prote\u00E7\u00E3o de {0}, o failover de inicializa\u00E7\u00E3o r\u00E1pida ser\u00E1 desativado. Tem certeza de que deseja alterar o modo de prote\u00E7\u00E3o para {1}?"
        },
        {
            "PM_EDIT_CONF_DOWNGRADE_AFO_REENABLE_PROMPT", "Se voc\u00ea alterar o modo de prote\u00E7\u00E3o de {0}, o failover de inicializa\u00E7\u00E3o r\u00E1pida ser\u00E1 desativado e reativado. Tem certeza de que deseja alterar o modo de prote\u00E7\u00E3o para {1}?"
        },
        {
            "PM_EDIT_CONF_DOWNGRADE_INFO1", "O banco de dados principal ser\u00E1 reiniciado e os bancos "
                    + "de dados que tiverem o modo de transporte de redo SYNC ser\u00E3o alterados para ASYNC."
        },
        {
            "PM_EDIT_CONF_DOWNGRADE_INFO2", "Todos os bancos de dados stand-by com o modo de transporte "
                    + "de redo SYNC ser\u00E3o alterados para ASYNC."
        },
        {
            "PM_EDIT_CONF_DOWNGRADE_TIP", "O modo de transporte de redo de um banco de dados pode ser "
                    + "alterado na p\u00E1gina Editar Propriedades da Atribui\u00E7\u00E3o Stand-by."
        },

        {
            "PM_STANDBY_SEL_ERR", "Voc\u00EA dever\u00E1 selecionar mais de um banco de dados stand-by."
        },
        {
            "PM_LOGIN_HOST_MSG", "As credenciais do sistema operacional s\u00E3o necess\u00E1rias "
                    + "para concluir esta opera\u00E7\u00E3o. Forne\u00E7a as credenciais de um usu\u00E1rio que pode "
                    + "acessar o Oracle Home do banco de dados principal no host {0}."
        },

        {
            "RAC_PM_LOGIN_HOST_MSG", "As credenciais do sistema operacional s\u00E3o necess\u00E1rias para "
                    + "concluir esta opera\u00E7\u00E3o. Forne\u00E7a as credenciais de um usu\u00E1rio que pode acessar o Oracle "
                    + "Home do banco de dados principal no host {0}."
        },

        {
            "PM_UPDATED_COMPLETE", "O modo de prote\u00E7\u00E3o foi alterado com sucesso."
        },
        {
            "PM_UPDATED_BOUNCE_DB", "O modo de prote\u00E7\u00E3o foi alterado com sucesso "
                    + "e o banco de dados principal foi reiniciado."
        },

        // Fast-start failover
        {
            "AFO_EDIT_HEADER", "Failover de Inicializa\u00E7\u00E3o R\u00E1pida: Alterar Modo"
        },
        {
            "AFO_EDIT_DESC", "O failover de inicializa\u00E7\u00E3o r\u00E1pida est\u00E1 "
                    + "ativado. Indique se deseja editar as propriedades do failover de "
                    + "inicializa\u00E7\u00E3o r\u00E1pida ou desativar este recurso e clique em Continuar."
        },
        {
            "AFO_EDIT_CHANGE_PROPS", "Editar propriedades"
        },
        {
            "AFO_EDIT_CHANGE_PROPS_TIP", "Altere o limite e o banco de dados de destino do "
                    + "failover de inicializa\u00E7\u00E3o r\u00E1pida e inicie ou reinicie o processo do Observer."
        },
        {
            "AFO_EDIT_BOUNCE_TIP1", "O modo de prote\u00E7\u00E3o ser\u00E1 alterado para a disponibilidade "
                    + "m\u00E1xima e o banco de dados principal ser\u00E1 reiniciado."
        },
        {
            "AFO_EDIT_BOUNCE_TIP2", "A reinicializa\u00E7\u00E3o do banco de dados principal pode n\u00E3o ser necess\u00E1ria, uma vez que a configura\u00E7\u00E3o j\u00E1 est\u00E1 no modo disponibilidade m\u00E1xima."
        },
        {
            "AFO_EDIT_BOUNCE_TIP3", "O modo de prote\u00E7\u00E3o ser\u00E1 alterado de prote\u00E7\u00E3o m\u00E1xima para disponibilidade m\u00E1xima. A reinicializa\u00E7\u00E3o do banco de dados principal n\u00E3o ser\u00E1 necess\u00E1ria."
        },
        {
            "AFO_EDIT_ENABLED1", "Ativa o failover de inicializa\u00E7\u00E3o r\u00E1pida. O modo de "
                    + "prote\u00E7\u00E3o ser\u00E1 alterado para disponibilidade m\u00E1xima."
        },
        {
            "AFO_EDIT_ENABLED2", "Ativa o failover de inicializa\u00E7\u00E3o r\u00E1pida."
        },
        {
            "AFO_EDIT_DISABLED", "Desativa o failover de inicializa\u00E7\u00E3o r\u00E1pida. "
                    + "N\u00E3o interrompe o Observer, a menos que a op\u00E7\u00E3o Interromper "
                    + "Observer seja selecionada."
        },
        {
            "AFO_EDIT_STOP_OBSERVER", "Interromper Observer"
        },
        {
            "AFO_EDIT_STOP_OBSERVER_TIP", "Para suspender o failover de inicializa\u00E7\u00E3o "
                    + "r\u00E1pida temporariamente, selecione Desativar, mas n\u00E3o escolha a op\u00E7\u00E3o "
                    + "Interromper Observer."
        },
        {
            "AFO_RESTART_OBSERVER", "Reiniciar Observer no mesmo host"
        },
        {
            "AFO_RESTART_OBSERVER_TIP", "Faz com que o Observer seja interrompido e reiniciado no host em que est\u00e1 em execu\u00e7\u00e3o no momento."
        },
        {
            "AFO_EDIT_DIFF_ERR", "O failover de inicializa\u00E7\u00E3o r\u00E1pida j\u00E1 est\u00E1 desativado."
        },
        {
            "AFO_CONFIG_HEADER", "Failover de Inicializa\u00E7\u00E3o R\u00E1pida: Configurar"
        },
        {
            "AFO_CONFIG_INFO_ENABLE", "Para ativar o failover de inicializa\u00E7\u00E3o r\u00E1pida, "
                    + "configure as propriedades abaixo e clique em Continuar."
        },
        {
            "AFO_CONFIG_DB_HEADER", "Sele\u00E7\u00E3o do Banco de Dados Alvo"
        },

        {
            "AFO_CONFIG_UPGRADE_INFO1", "Selecione um banco de dados stand-by para que ele seja o "
                    + "alvo do failover de inicializa\u00E7\u00E3o r\u00E1pida. O modo de transporte de "
                    + "redo do banco de dados selecionado ser\u00E1 definido como SYNC (caso n\u00E3o esteja "
                    + "atualmente definido como SYNC)."
        },
        {
            "AFO_CONFIG_UPGRADE_MAX_PERF_INFO1", "Selecione um banco de dados stand-by para que ele "
                    + "seja o alvo do failover de inicializa\u00E7\u00E3o r\u00E1pida. O modo de transporte de "
                    + "redo do banco de dados selecionado ser\u00E1 definido como ASYNC (caso n\u00E3o esteja "
                    + "atualmente definido como ASYNC)."
        },
        {
            "AFO_CONFIG_SRL_HEADER", "Arquivos de Redo Log Stand-by"
        },
        {
            "AFO_CONFIG_UPGRADE_SRL_INFO", "Os arquivos de redo log stand-by ser\u00E3o criados para o(s) "
                    + "banco(s) de dados a seguir na configura\u00E7\u00E3o."
        },
        {
            "AFO_CONFIG_PROP_HEADER", "Propriedades de Failover"
        },

        {
            "AFO_CONFIG_DB_PROP_HEADER", "Propriedades do Banco de Dados Principal"
        },
        {
            "AFO_CONFIG_OBSERVER_HEADER", "Observer"
        },
        {
            "AFO_CONFIG_PROP_INFO", "O failover de inicializa\u00E7\u00E3o r\u00E1pida requer um "
                    + "processo do Observer do Data Guard. Para o m\u00E1ximo de disponibilidade, a "
                    + "Oracle recomenda que o Observer esteja em um host diferente daquele em que est\u00E3o "
                    + "os bancos de dados principal e stand-by."
        },
        {
            "AFO_CONFIG_PROP_TIP", "O failover de inicializa\u00E7\u00E3o r\u00E1pida pode ser ativado "
                    + "sem iniciar o Observer, mas s\u00F3 poder\u00E1 ocorrer efetivamente quando o "
                    + "Observer estiver em execu\u00E7\u00E3o."
        },
        {
            "AFO_CONFIG_PROP_TIP1", "Especifique um host do Observer alternativo para maximizar a "
                    + "disponibilidade do Observer."
        },
        {
            "AFO_CONFIG_OBSERVER_HOST", "Localiza\u00E7\u00E3o do Observer"
        },
        {
            "AFO_CONFIG_OBSERVER_HOSTNAME", "Host do Observer"
        },
        {
            "AFO_CONFIG_OBSERVER_HOME", "Oracle Home do Observer"
        },
        {
            "AFO_CONFIG_OBSERVER_CHOOSE_HOST", "N\u00E3o Definido"
        },
        {
            "AFO_CONFIG_OBSERVER_CHOOSE_HOME", "N\u00E3o Definido"
        },
        {
            "AFO_CONFIG_OBSERVER_HOST_TIP1", "No momento, n\u00E3o h\u00E1 nenhum Observer para esta "
                    + "configura\u00E7\u00E3o, tampouco um foi especificado."
        },
        {
            "AFO_CONFIG_OBSERVER_CHANGE_PROT_MODE_INFO", "O modo de prote\u00E7\u00E3o ser\u00E1 alterado para disponibilidade m\u00E1xima para ativar o failover de inicializa\u00E7\u00E3o r\u00E1pida."
        },

        {
            "AFO_CONFIG_OBSERVER_HOST_TIP_SET", "O Observer ser\u00E1 inicializado no host "
                    + "{0} do Oracle Home {1}."
        },
        {
            "AFO_CONFIG_OBSERVER_HOST_TIP_MOVE", "O Observer ser\u00E1 removido do host "
                    + "{0} para o host especificado, em execu\u00E7\u00E3o no Oracle Home {1}."
        },
        {
            "AFO_CONFIG_OBSERVER_HOST_TIP_RESTART", "O Observer ser\u00E1 reiniciado no host "
                    + "{0}, em execu\u00E7\u00E3o no Oracle Home {1}."
        },
        {
            "AFO_CONFIG_OBSERVER_HOST_TIP_WARN", "Voc\u00EA selecionou o host principal ou "
                    + "stand-by como host do Observer. A Oracle recomenda que o Observer seja um "
                    + "host separado."
        },
        {
            "AFO_CONFIG_ALT_OBSERVER_HOST_TIP_WARN", "Voc\u00EA selecionou o host principal ou "
                    + "stand-by como o host do Observer alternativo. A Oracle recomenda que o observer "
                    + "alternativo esteja em um host separado."
        },
        {
            "AFO_CONFIG_OBSERVER_SHORT_DESC", "Clique para selecionar um local para o Observer."
        },
        {
            "AFO_CONFIG_AFO_TIMEOUT", "Limite de Failover"
        },
        {
            "AFO_CONFIG_AFO_TIMEOUT_TIP", "Tempo que o banco de dados principal deve ficar sem "
                    + "contato com o Observer e com o banco de dados stand-by antes do in\u00EDcio "
                    + "de um failover de in\u00EDcio r\u00E1pido."
        },
        {
            "AFO_CONFIG_REINSTATE_PRIMARY", "Reintegrar Principal Automaticamente"
        },
        {
            "AFO_CONFIG_SHUTDOWN_PRIMARY", "Fazer Shutdown do Principal Automaticamente"
        },

        {
            "AFO_CONFIG_FAILOVER_CONDITIONS", "Condi\u00E7\u00F5es de Failover Configur\u00E1veis pelo Usu\u00E1rio"
        },
        {
            "AFO_CONFIG_FSFO_LAG_LIMIT", "Limite de Defasagem"
        },
        {
            "AFO_CONFIG_FSFO_LAG_LIMIT_TIP", "O tempo que \u00E9 permitido que o banco de dados standby fique atr\u00E1s do banco de dados principal, acima do qual um failover de inicializa\u00E7\u00E3o r\u00E1pida n\u00E3o ser\u00E1 permitido."
        },
        {
            "AFO_CONFIG_THRESHOLD_TUNING_ADVISOR", "Supervisor de Ajuste de Limites"
        },
        {
            "AFO_CONFIG_REINSTATE_PRIMARY_TIP", "Controla se o observador reintegra "
                    + "automaticamente o antigo banco de dados principal, depois que o contato for "
                    + "restabelecido ap\u00F3s o antigo banco de dados principal ser reintegrado. N\u00E3o "
                    + "controla o procedimento de reintegra\u00E7\u00E3o de failovers causados por uma "
                    + "condi\u00E7\u00E3o de erro."
        },
        {
            "AFO_CONFIG_SHUTDOWN_PRIMARY_TIP", "Controla se o banco de dados principal ser\u00E1 "
                    + "desativado, se ele discernir que ocorreu um failover de inicializa\u00E7\u00E3o "
                    + "r\u00E1pida, mas n\u00E3o puder verific\u00E1-lo devido \u00E0 isola\u00E7\u00E3o de rede do observador "
                    + "e do banco de dados stand-by.  N\u00E3o controla o procedimento de shut-down "
                    + "de failovers causados por uma condi\u00E7\u00E3o de erro."
        },
        {
            "AFO_OBSERVER_SET_OBSERVER", "Configurar Observer"
        },
        {
            "AFO_OBSERVER_HEADER", "Failover de Inicializa\u00E7\u00E3o R\u00E1pida: Configurar Observer"
        },
        {
            "AFO_OBSERVER_SUB_HEADER1", "Localiza\u00E7\u00E3o do Observer"
        },
        {
            "AFO_OBSERVER_SUB_HEADER2", "Localiza\u00E7\u00E3o Alternativa do Observer"
        },
        {
            "AFO_OBSERVER_INFO1", "No momento, n\u00E3o h\u00E1 nenhum Observer para esta "
                    + "configura\u00E7\u00E3o. Selecione o host descoberto e o Oracle Home no qual o "
                    + "Enterprise Manager iniciar\u00E1 o Observer."
        },
        {
            "AFO_OBSERVER_INFO2", "No momento, h\u00E1 um Observer para esta configura\u00E7\u00E3o "
                    + "em execu\u00E7\u00E3o no host {0}. Para alterar a localiza\u00E7\u00E3o do Observer, "
                    + "selecione outro host descoberto e/ou um Oracle Home. O Observer atual ser\u00E1 "
                    + "interrompido antes de o novo Observer ser iniciado."
        },

        {
            "AFO_OBSERVER_PAGE_SUB_HEADER_1", "Localiza\u00E7\u00E3o do "
                    + "Observer"
        },
        {
            "AFO_OBSERVER_PAGE_SUB_HEADER_2", "Identificadores de Conex\u00E3o do Observer"
        },
        {
            "AFO_OBSERVER_CONNECT_ID_INTRO", "Opcionalmente, especifique identificadores de "
                    + "conex\u00E3o alternativos a serem usados pelo observer para conex\u00E3o aos bancos de "
                    + "dados principal e stand-by. Por default, o observer contatar\u00E1 cada banco de "
                    + "dados usando o mesmo identificador de conex\u00E3o usado para outras fun\u00E7\u00F5es do Data Guard."
        },

        {
            "AFO_PRMY_OBSERVER_CONNECT_ID", "Banco de Dados Principal"
        },
        {
            "AFO_PRMY_OBSERVER_CONNECT_ID_DESC", "Identificador de conex\u00E3o alternativo a ser "
                    + "usado pelo observer para conex\u00E3o ao banco de dados principal."
        },
        {
            "AFO_STBY_OBSERVER_CONNECT_ID", "Banco de Dados Stand-by"
        },
        {
            "AFO_STBY_OBSERVER_CONNECT_ID_DESC", "Identificador de conex\u00E3o alternativo a ser "
                    + "usado pelo observer para conex\u00E3o ao banco de dados stand-by."
        },

        {
            "AFO_USER_CONFIG_FAILOVER_HEADER", "Failover de Inicializa\u00E7\u00E3o R\u00E1pida: Condi\u00E7\u00F5es de Failover Configur\u00E1veis pelo Usu\u00E1rio"
        },
        {
            "AFO_USER_CONFIG_FAILOVER_SUB_HEADER1", "Condi\u00E7\u00F5es de Failover"
        },
        {
            "AFO_USER_CONFIG_FAILOVER_SUB_HEADER2", "Condi\u00E7\u00F5es de Erro Oracle"
        },
        {
            "AFO_FAILOVER_INFO", "As seguintes condi\u00E7\u00F5es foram monitoradas internamente pelo recurso de verifica\u00E7\u00E3o das condi\u00E7\u00F5es do banco de dados. Especifique as condi\u00E7\u00F5es que causam um failover de inicializa\u00E7\u00E3o r\u00E1pida, se detectadas no banco de dados principal."
        },
        {
            "AFO_ORA_ERROR_CONDITIONS_INFO", "Especifica os n\u00FAmeros de erro Oracle que devem causar um failover de inicializa\u00E7\u00E3o r\u00E1pida, se detectado no banco de dados principal."
        },
        {
            "AFO_CONFIG_DATAFILE_OFFLINE", "Arquivo de Dados Off-line"
        },
        {
            "AFO_CONFIG_CORRUPTED_CONTROL_FILE", "Arquivo de controle corrompido"
        },
        {
            "AFO_CONFIG_CORRUPTED_DICTIONARY", "Dicion\u00E1rio Corrompido"
        },
        {
            "AFO_CONFIG_INACCESSIBLE_LOGFILE", "Arquivo de log inacess\u00EDvel"
        },
        {
            "AFO_CONFIG_STUCK_ARCHIVER", "Arquivador Mantido"
        },

        // FSFO conditions table.
        {
            "ADD", "Adicionar Outra Linha"
        },
        {
            "NO_ITEMS_FOUND", "Nenhum item encontrado"
        },
        {
            "CONDITION_NAME", "Nome da Condi\u00E7\u00E3o"
        },
        {
            "ERROR_CONDITION", "N\u00FAmero do Erro"
        },
        {
            "ERROR_CONDITION_DESCRIPTION", "Descri\u00E7\u00E3o do Erro"
        },

        {
            "AFO_EDIT_CONF_HEADER_ENABLE", "Confirma\u00E7\u00E3o: Ativar Failover de Inicializa\u00E7\u00E3o R\u00E1pida"
        },
        {
            "AFO_EDIT_CONF_HEADER_DISABLE", "Confirma\u00E7\u00E3o: Desativar Failover de Inicializa\u00E7\u00E3o R\u00E1pida"
        },
        {
            "AFO_EDIT_CONF_ENABLE_PROMPT", "Tem certeza de que deseja ativar o failover de inicializa\u00E7\u00E3o r\u00E1pida para o banco de dados {0}?"
        },
        {
            "AFO_EDIT_CONF_ENABLE_PROMPT2", "Tem certeza de que deseja alterar as defini\u00E7\u00F5es de failover de inicializa\u00E7\u00E3o r\u00E1pida?"
        },
        {
            "AFO_EDIT_CONF_DISABLE_PROMPT", "Tem certeza de que deseja desativar o failover de inicializa\u00E7\u00E3o r\u00E1pida?"
        },
        {
            "AFO_EDIT_CONF_DISABLE_INFO1", "O Observer em execu\u00E7\u00E3o no host {0} ser\u00E1 interrompido."
        },
        {
            "AFO_EDIT_CONF_DISABLE_INFO2", "O Observer continuar\u00E1 a ser executado no host {0} depois que o failover de inicializa\u00E7\u00E3o r\u00E1pida for desativado."
        },
        {
            "AFO_EDIT_CONF_ENABLE_INFO1", "O banco de dados principal ser\u00E1 colocado no modo "
                    + "disponibilidade m\u00E1xima e reiniciado."
        },
        {
            "AFO_EDIT_CONF_ENABLE_INFO2", "O banco de dados principal ser\u00E1 colocado no modo "
                    + "disponibilidade m\u00E1xima."
        },
        {
            "AFO_EDIT_CONF_ENABLE_INFO3", "O log de flashback ser\u00E1 ativado no banco de dados "
                    + "principal, e o banco de dados ser\u00E1 reiniciado."
        },
        {
            "AFO_EDIT_CONF_ENABLE_INFO4", "O log de flashback ser\u00E1 ativado no banco de dados "
                    + "{0}, e o banco de dados ser\u00E1 reiniciado."
        }, {
            "AFO_EDIT_CONF_ENABLE_INFO4_NO_RESTART", "O log de flashback ser\u00E1 ativado no banco de dados {0}."
        },
        {
            "AFO_EDIT_CONF_ENABLE_INFO5", "O log de flashback ser\u00E1 ativado no banco de dados principal, e o banco de dados ser\u00E1 reiniciado."
        },
        {
            "AFO_EDIT_CONF_ENABLE_INFO6", "O log de flashback ser\u00E1 ativado no banco de dados principal e no banco de dados stand-by {0} e ambos ser\u00E3o reiniciados."
        },
        {
            "AFO_EDIT_CONF_ENABLE_INFO6_NO_RESTART", "O log de flashback ser\u00E1 ativado no banco de dados principal e no banco de dados stand-by {0}. Somente o banco de dados principal ser\u00E1 reiniciado."
        },
        {
            "AFO_EDIT_CONF_ENABLE_INFO7", "O log de flashback ser\u00E1 ativado no banco de dados de destino {0}."
        },
        {
            "AFO_EDIT_CONF_ENABLE_TIP", "O Observer ser\u00E1 iniciado no host {0}."
        },
        {
            "AFO_EDIT_CONF_ENABLE_TIP_RESTART", "O Observer ser\u00E1 reiniciado no host {0}."
        },
        {
            "AFO_UPDATED_COMPLETE", "O modo de failover de inicializa\u00E7\u00E3o r\u00E1pida "
                    + "foi alterado com sucesso."
        },
        {
            "AFO_UPDATED_BOUNCE_DB", "O modo de failover de inicializa\u00E7\u00E3o r\u00E1pida "
                    + "foi alterado com sucesso e o banco de dados principal foi reiniciado."
        },
        {
            "AFO_CONFIG_UPGRADE_NONSUPPORT_TIP", "Um ou mais bancos de dados stand-by "
                    + "n\u00E3o est\u00E3o listados porque o failover de inicializa\u00E7\u00E3o r\u00E1pida n\u00E3o \u00E9 suportado."
        },
        {
            "AFO_CONFIG_UPGRADE_ERR", "N\u00E3o h\u00E1 bancos de dados stand-by com suporte a "
                    + "failover de inicializa\u00E7\u00E3o r\u00E1pida. Um banco de dados stand-by deve estar "
                    + "ativado e ter o status normal para poder suportar o failover de inicializa\u00E7\u00E3o r\u00E1pida."
        },
        {
            "AFO_CONFIG_NO_OBSERVER_ERR", "Especifique um host e um Oracle Home para o Observer."
        },
        {
            "AFO_CONFIG_NO_ALT_OBSERVER_ERR", "Especifique um host do Observer alternativo e um Oracle Home."
        },
        {
            "AFO_CONFIG_ALT_OBSERVER_SAME_HOST_ERR", "O host do Observer alternativo deve ser diferente do host do Observer."
        },
        {
            "AFO_CONFIG_OBSERVER_RESTART_ALT_TIP", "A reinicializa\u00E7\u00E3o autom\u00E1tica do "
                    + "Observer ser\u00E1 ativada, usando {0} como host alternativo."
        },
        {
            "AFO_CONFIG_OBSERVER_RESTART_NO_ALT_TIP", "A reinicializa\u00E7\u00E3o autom\u00E1tica do "
                    + "Observer ser\u00E1 ativada no host do Observer {0}. N\u00E3o foi especificado um host "
                    + "do Observer alternativo."
        },
        {
            "AFO_CONFIG_OBSERVER_NO_RESTART_TIP", "A reinicializa\u00E7\u00E3o autom\u00E1tica do "
                    + "Observer n\u00E3o ser\u00E1 ativada no host do Observer {0}."
        },
        {
            "AFO_CONFIG_OBSERVER_RESTART_NOT_POSSIBLE_TIP", "Como um host descoberto n\u00E3o foi "
                    + "especificado para os hosts principal e alternativo do Observer, a reinicializa\u00E7\u00E3o "
                    + "autom\u00E1tica do Observer n\u00E3o ser\u00E1 ativada."
        },
        {
            "AFO_CONFIG_NO_TIMEOUT_ERR", "Especifique um valor v\u00E1lido (n\u00E3o inferior a "
                    + "3 segundos) para o Limite de Failover."
        },

        {
            "AFO_CONFIG_NO_LAG_LIMIT_ERR", "Especifique um valor v\u00E1lido (n\u00E3o inferior a "
                    + "5 segundos) para o Limite de Defasagem."
        },

        {
            "AFO_CONFIG_OBSERVER_RESTART_NOT_POSSIBLE_TIP", "Como um host descoberto n\u00E3o foi "
                    + "especificado para os hosts principal e alternativo do Observer, a reinicializa\u00E7\u00E3o "
                    + "autom\u00E1tica do Observer n\u00E3o ser\u00E1 ativada."
        },
        {
            "AFO_CONFIG_OHOME_ERR", "O Oracle Home {0} n\u00E3o est\u00E1 descoberto no host {1}."
        },
        {
            "AFO_CONFIG_ORA_CONDITION_ERR", "Informe um N\u00FAmero de Condi\u00E7\u00E3o de Erro ORA v\u00e1lido menor ou igual a 65.535."
        },
        {
            "AFO_CONFIG_STATIC_REG_WARN", "O failover de in\u00EDcio r\u00E1pido requer que um servi\u00E7o espec\u00EDfico seja estaticamente registrado com o listener local para cada inst\u00E2ncia (principal e stand-by) na configura\u00E7\u00E3o. O GLOBAL_DBNAME desse servi\u00E7o deve estar no formato <db_unique_name>_DGMGRL.<db_domain_name>. O Enterprise Manager n\u00E3o pode adicionar esse servi\u00E7o \u00E0 inst\u00E2ncia do banco de dados {0}. Adicione manualmente esse servi\u00E7o ao arquivo de configura\u00E7\u00E3o de listener apropriado ap\u00F3s ativar o failover de in\u00EDcio r\u00E1pido. Consulte o manual do broker do Data Guard para obter detalhes."
        },
        {
            "AFO_CONFIG_RAC_STATIC_REG_WARN", "O failover de in\u00EDcio r\u00E1pido requer que um servi\u00E7o espec\u00EDfico seja estaticamente registrado com o listener local para cada inst\u00E2ncia (principal e stand-by) na configura\u00E7\u00E3o. O GLOBAL_DBNAME desse servi\u00E7o deve estar no formato <db_unique_name>_DGMGRL.<db_domain_name>. O Enterprise Manager tentar\u00E1 configurar esse servi\u00E7o para todas as inst\u00E2ncias do banco de dados do cluster {0}, pressupondo que o arquivo de configura\u00E7\u00E3o de listener (listener.ora) pode ser encontrado em {1} em cada host do cluster. Se o arquivo de configura\u00E7\u00E3o de listener de qualquer host do cluster n\u00E3o estiver nessa localiza\u00E7\u00E3o, adicione manualmente esse servi\u00E7o ao arquivo de configura\u00E7\u00E3o de listener apropriado para cada inst\u00E2ncia ap\u00F3s ativar o failover de in\u00EDcio r\u00E1pido. Consulte o manual do broker do Data Guard para obter detalhes."
        },

        {
            "AFO_HDR_SEARCH_SEL_HOST", "Pesquisar e Selecionar: Host e Oracle Home do Observer"
        },
        {
            "AFO_SEL_HOST", "Hosts e Oracle Homes"
        },
        {
            "AFO_NO_HOSTS", "N\u00E3o foram encontrados hosts"
        },
        {
            "AFO_SELECT", "Selecionar"
        },

        {
            "AFO_FLASHBACK_HEADER", "Failover de Inicializa\u00E7\u00E3o R\u00E1pida: Ativar Log de Flashback"
        },
        {
            "AFO_FLASHBACK_INFO1", "O log de flashback \u00E9 necess\u00E1rio para o suporte ao failover de inicializa\u00E7\u00E3o r\u00E1pida e ser\u00E1 ativado nos bancos de dados principal e stand-by."
        },
        {
            "AFO_FLASHBACK_TIP1", "O log de flashback requer uma \u00E1rea de recupera\u00E7\u00E3o flash."
        },
        {
            "AFO_FLASHBACK_PRMY_HEADER", "Banco de Dados Principal"
        },
        {
            "AFO_FLASHBACK_STBY_HEADER", "Banco de Dados Stand-by"
        },
        {
            "AFO_FLASHBACK_DB_INFO", "Os par\u00E2metros a seguir devem ser definidos para ativar o log de flashback no banco de dados {0}. O banco de dados ser\u00E1 reiniciado."
        },
        {
            "AFO_FLASHBACK_DB_INFO_NO_RESTART", "Os par\u00E2metros a seguir devem ser definidos para ativar o log de flashback no banco de dados {0}."
        },
        {
            "AFO_FLASHBACK_RETENTION_TIME", "Tempo de Reten\u00E7\u00E3o de Flashback"
        },
        {
            "AFO_FLASHBACK_RETENTION_TIME_TIP", "O limite superior de at\u00E9 que ponto no passado \u00E9 poss\u00EDvel efetuar flashback do banco de dados."
        },
        {
            "AFO_FLASHBACK_ALREADY_ON", "O log de flashback j\u00E1 est\u00E1 ativado no banco de dados {0}."
        },
        {
            "AFO_FLASHBACK_DIR_WARN", "O diret\u00F3rio n\u00E3o existe. Ele ser\u00E1 criado automaticamente."
        },

        {
            "AFO_SET_ARCH_DEST", "Use a \u00E1rea de recupera\u00E7\u00E3o flash para os arquivos de redo log arquivados"
        },
        {
            "AFO_SET_ARCH_DEST_TIP", "Define o destino dos arquivos de redo log arquivados de todos os tipos de arquivos de log (on-line e stand-by) e todas as fun\u00E7\u00F5es do banco de dados (principal e stand-by) para a \u00E1rea de recupera\u00E7\u00E3o flash."
        },
        {
            "AFO_SET_ARCH_DEST_TIP_LOGICAL", "Define o destino dos arquivos de redo log arquivados dos arquivos de log on-line para a \u00E1rea de recupera\u00E7\u00E3o flash."
        },

        {
            "LOGXPTMODE_NAME", "Nome"
        },
        {
            "LOGXPTMODE_STANDBY_TYPE", "Atribui\u00E7\u00E3o"
        },

        {
            "SRL_SIZE", "Tamanho (MB)"
        },
        {
            "SRL_LOGFILE", "Localiza\u00E7\u00E3o do Arquivo de Log"
        },

        {
            "SRL_COUNT_OK", "Todos os bancos de dados t\u00EAm um n\u00FAmero suficiente de arquivos de redo log stand-by."
        },
        {
            "SRL_PRIMARY_DB_CONN_ERR", "N\u00E3o foi encontrada a conex\u00E3o do banco de dados principal necess\u00E1ria para recuperar informa\u00E7\u00F5es de redo log on-line."
        },
        {
            "SRL_GET_ONLINE_ERR", "N\u00E3o \u00E9 poss\u00EDvel recuperar informa\u00E7\u00F5es de redo log on-line."
        },
        {
            "SRL_DB_CONN_GET_STANDBY_ERR", "N\u00E3o foi encontrada uma conex\u00E3o de banco de dados necess\u00E1ria para recuperar informa\u00E7\u00F5es de redo log stand-by."
        },
        {
            "SRL_GET_STANDBY_ERR", "N\u00E3o \u00E9 poss\u00EDvel recuperar informa\u00E7\u00F5es de redo log stand-by."
        },
        {
            "SRL_GET_INFO_ERR", "Erro ao recuperar informa\u00E7\u00F5es do redo log stand-by do banco de dados {0}: "
        },
        {
            "SRL_DB_CONN_SET_STANDBY_ERR", "N\u00E3o foi encontrada uma conex\u00E3o de banco de dados necess\u00E1ria para criar arquivos de redo log stand-by."
        },
        {
            "SRL_CREATE_STANDBY_ERR", "N\u00E3o \u00E9 poss\u00EDvel criar arquivos de redo log stand-by."
        },
        {
            "SRL_PRMY_OFFLINE_ERR", "O banco de dados principal deve estar ativo e on-line para recuperar informa\u00E7\u00F5es de redo log on-line e stand-by."
        },
        {
            "SRL_PRMY_DBSTATE_ERR", "O banco de dados principal dever\u00E1 estar aberto ou montado para recuperar informa\u00E7\u00F5es de redo log on-line e stand-by."
        },

        {
            "PRIMARY_DESC", "Esta se\u00E7\u00E3o mostra as informa\u00E7\u00F5es de status do Data Guard para o banco de dados principal."
        },

        {
            "AFO_THRESHOLD_ADVISOR_HEADER", "Failover de In\u00EDcio R\u00E1pido: Supervisor de Limites"
                    + ""
        },
        {
            "AFO_THRESHOLD_ADVISOR_TIP_1", "O banco de dados stand-by mant\u00E9m medidas dos intervalos entre cada transmiss\u00E3o de rede do banco de dados principal. Esses dados podem ser usados para ajudar a determinar um valor apropriado de Limite de Failover para as caracter\u00edsticas espec\u00edficas da sua rede."
        },
        {
            "AFO_THRESHOLD_ADVISOR_AVERAGE_VALUE", "Valor M\u00E9dio (seg)"
        },
        {
            "AFO_THRESHOLD_ADVISOR_MAX_VALUE", "Valor M\u00E1ximo (seg)"
        },
        {
            "AFO_THRESHOLD_ADVISOR_TOP_TEN_VALUES", "Valores Superiores"
        },
        {
            "AFO_THRESHOLD_ADVISOR_LATENCY", "Intervalo (segundos)"
        },
        {
            "AFO_THRESHOLD_ADVISOR_FREQUENCY", "Freq\u00FC\u00EAncia "
        },
        {
            "AFO_THRESHOLD_ADVISOR_INSTANCE", "Inst\u00E2ncia "
        },
        {
            "AFO_THRESHOLD_ADVISOR_RECALCULATE", "Recalcular"
        },
        {
            "AFO_THRESHOLD_ADVISOR_NETWORK_LATENCY_STATISTICS", "Estat\u00EDsticas de Intervalo de Transmiss\u00E3o"
        },
        {
            "AFO_THRESHOLD_ADVISOR_DATA_FILTERS", " Filtros de Dados"
        },
        {
            "AFO_THRESHOLD_ADVISOR_DF_MSG_1", "Remova valores que n\u00E3o ocorreram nos \u00FAltimos"
        },
        {
            "AFO_THRESHOLD_ADVISOR_DF_MSG_2", "dias"
        },
        {
            "AFO_THRESHOLD_ADVISOR_DF_MSG_1_TIP", "Os tempos de resposta que n\u00E3o foram observados no n\u00famero especificado de dias podem ser resultado de um evento de rede que tem sido tratado desde ent\u00E3o."
        },
        {
            "AFO_THRESHOLD_ADVISOR_ERROR_BUTTON_CLICK", "O Supervisor de Ajuste de Limites pode ser usado somente para o banco de dados de destino atual de failover de in\u00EDcio r\u00E1pido."
        },

        {
            "LOG_FILE_DETAILS", "Detalhes do Arquivo de Log"
        },
        {
            "LFD_INTRO", "Abaixo, \u00E9 mostrada uma tabela para cada banco de dados stand-by da "
                    + "configura\u00E7\u00E3o, listando os arquivos de redo log que n\u00E3o foram recebidos pelo "
                    + "banco de dados stand-by e os arquivos de redo log recebidos, mas n\u00E3o aplicados "
                    + "ao banco de dados stand-by. O transporte de log e as informa\u00E7\u00F5es de aplica\u00E7\u00E3o "
                    + "tamb\u00E9m s\u00E3o exibidos para fins de diagn\u00F3stico."
        },
        {
            "LFD_PRIMARY_CUR_LOG", "Log Atual Principal"
        },
        {
            "LFD_PLOGS_HEADER", "Logs Atuais Principais"
        },
        {
            "LFD_LOG_TRANSPORT_STATE", "Servi\u00E7os de Transporte de Redo"
        },
        {
            "LFD_LOG_TRANSPORT_STATUS", "Status de Transporte de Redo"
        },
        {
            "LFD_LOG_APPLY_STATE", "Servi\u00E7os de Aplica\u00E7\u00E3o de Redo"
        },
        {
            "LFD_LOG_STATE_ON", "Ativado"
        },
        {
            "LFD_LOG_STATE_OFF", "Desativado"
        },
        {
            "LFD_APPLY_DELAY", "Atraso da Aplica\u00E7\u00E3o (minutos)"
        },
        {
            "LFD_LOG_COL", "Log"
        },
        {
            "LFD_STATUS_COL", "Status"
        },
        {
            "LFD_TIME_GEN_COL", "Hor\u00E1rio de Gera\u00E7\u00E3o"
        },
        {
            "LFD_TIME_COMP_COL", "Hor\u00E1rio de Conclus\u00E3o"
        },
        {
            "LFD_THREAD_COL", "Thread"
        },
        {
            "LFD_PTHREAD_COL", "Thread Principal"
        },
        {
            "LFD_FIRST_SCN_COL", "N\u00FAmero da Primeira Altera\u00E7\u00E3o (SCN)"
        },
        {
            "LFD_LAST_SCN_COL", "N\u00FAmero da \u00DAltima Altera\u00E7\u00E3o (SCN)"
        },
        {
            "LFD_SIZE_COL", "Tamanho (KB)"
        },
        {
            "LFD_STATUS_NOT_APPLIED", "N\u00E3o Aplicado"
        },
        {
            "LFD_STATUS_NOT_RECEIVED", "N\u00E3o Recebido"
        },
        {
            "LFD_TABLE_EMPTY", "Todos os logs foram recebidos e aplicados."
        },
        {
            "VERIFY_RFMPROCSTRTED", "DMON Pronto para Atividade do Servidor DG"
        },
        {
            "VERIFY_RFMP_FO_SUBMIT", "  Solicita\u00e7\u00e3o de Altern\u00e2ncia Submetida"
        },
        {
            "VERIFY_RFMP_SO_SUBMIT", "  Solicita\u00e7\u00e3o de Altern\u00e2ncia Submetida"
        },
        {
            "VERIFY_RFMP_FO_IN_PROGRESS", "  Failover em Andamento"
        },
        {
            "VERIFY_RFMP_SO_IN_PROGRESS", "  Altern\u00e2ncia em Andamento"
        },
        {
            "VERIFY_RFMP_WROP_IN_PROGRESS", "  Opera\u00e7\u00e3o de grava\u00e7\u00e3o em andamento"
        },
        {
            "VERIFY_RFMP_OLD_PRIMARY", "  Este site \u00e9 um antigo principal"
        },
        {
            "VERIFY_RFMP_HC_IN_PROGRESS", "  Verifica\u00e7\u00e3o de Condi\u00e7\u00f5es em Andamento"
        },
        {
            "VERIFY_RFMP_HC_ENBL", "  Verifica\u00e7\u00e3o de Condi\u00e7\u00f5es Ativada"
        },
        {
            "VERIFY_RFMP_BOOT_IN_PROGRESS", "  Bootstrap em andamento"
        },
        {
            "VERIFY_RFMP_RESTART_PENDING", "  Reinicializa\u00e7\u00e3o Pendente"
        },
        {
            "VERIFY_RFMP_SBYBOOT_PENDING", "  Bootstrap de Stand-by Pendente"
        },
        {
            "VERIFY_RFMP_DEL_IN_PROGRESS", "  Opera\u00e7\u00e3o de dele\u00e7\u00e3o em andamento"
        },
        {
            "VERIFY_DMON_NOT_STARTED", "O broker do Data Guard n\u00e3o foi iniciado."
        },
        {
            "VERIFY_DMON_UNKNOWN", "N\u00e3o foi poss\u00edvel determinar o estado do Data Guard Broker."
        },
        {
            "VERIFY_OK", "OK"
        },
        {
            "VERIFY_DMON_BUSY", "Ocupado"
        },
        {
            "VERIFY_DMON_PROCESS_REQUEST", "  O broker do Data Guard est\u00e1 ocupado processando solicita\u00e7\u00f5es:"
        },
        {
            "VERIFY_DMON_REQUEST", "  ID da Solicita\u00e7\u00e3o: {0}, Opera\u00e7\u00e3o: {1}"
        },
        {
            "VERIFY_NO_CURRENTLOG", "N\u00e3o foi poss\u00edvel determinar o log atual para o banco de dados principal. Ignorando o teste de altern\u00e2ncia de log."
        },
        {
            "VERIFY_DG_BROKER_OFF", "O Data Guard broker n\u00e3o foi iniciado. DG_BROKER_START \u00e9 falso."
        },
        {
            "VERIFY_NOT_COMPLETED", "Verifica\u00e7\u00e3o n\u00e3o foi conclu\u00edda. Aguarde ou clique em Cancelar..."
        },
        {
            "VERIFY_STEP_MON", "Monitorando Logs de Alerta"
        },
        {
            "VERIFY_STEP_VER", "Verificando o modo de prote\u00e7\u00e3o"
        },
        {
            "VERIFY_STEP_CHK", "Verificando status do Data Guard"
        },
        {
            "VERIFY_STEP_LOG", "Verificando a altern\u00e2ncia de log"
        },
        {
            "VERIFY_INITIALIZING", "Inicializando"
        },
        {
            "VERIFY_STEP_HC", "Executando a verifica\u00e7\u00e3o de condi\u00e7\u00f5es"
        },
        {
            "VERIFY_STEP_SW", "Alterando o log atual"
        },
        {
            "VERIFY_STEP_SRL", "Verificando arquivos de redo log stand-by"
        },
        {
            "VERIFY_STEP_INC", "Verificando propriedades"
        },
        {
            "VERIFY_STEP_UPD", "Atualizando informa\u00e7\u00f5es do Data Guard"
        },
        {
            "VERIFY_STEP_DON", "Salvando resultados detalhados"
        },
        {
            "VERIFY_STARTING_MON_ALERT", "Iniciando o monitor de log de alerta..."
        },
        {
            "VERIFY_CHECKING_STATUS", "Verificando status do Data Guard"
        },
        {
            "VERIFY_CHECKING_IPROPS", "Verificando Propriedades Inconsistentes"
        },
        {
            "VERIFY_SWITCHING_LOG", "Alternando arquivo de log {0}"
        },
        {
            "VERIFY_DONE", "Conclu\u00eddo"
        },
        {
            "VERIFY_DGI", "Informa\u00e7\u00f5es do Data Guard:"
        },
        {
            "VERIFY_SKIP_CHK", "Ignorando verifica\u00e7\u00e3o para log aplicado em {0} : {1}"
        },
        {
            "VERIFY_ERR_STATUS", "status do erro"
        },
        {
            "VERIFY_DISABLED", "desativado"
        },
        {
            "VERIFY_NOT_ONLINE", "n\u00e3o est\u00e1 on-line"
        },
        {
            "VERIFY_APPLY_DELAY_SET", "atraso da aplica\u00e7\u00e3o definido"
        },
        {
            "VERIFY_SNAPSHOT_STBY", "Stand-by de Snapshot"
        },
        {
            "VERIFY_LOG_SHIPPING_CHECK", "Envio do log desativado para {0}; ignorando verifica\u00e7\u00e3o de log aplicado."
        },
        {
            "VERIFY_CHECKING_LOG", "Verificando o log aplicado em {0}"
        },
        {
            "VERIFY_DATA_PROT", "Defini\u00e7\u00f5es de Prote\u00e7\u00e3o de Dados:"
        },
        {
            "VERIFY_PROT_MODE", "Modo de prote\u00e7\u00e3o: {0}"
        },
        {
            "VERIFY_LOG_XPT", "Defini\u00e7\u00f5es do Modo de Transporte de Redo:"
        },
        {
            "VERIFY_CHK_SRL", "Verificando arquivos de redo log stand-by..."
        },
        {
            "VERIFY_SRLS_NEEDED", "(Arquivos de redo log stand-by necess\u00e1rios: {0})"
        },
        {
            "VERIFY_SRLS_RECOMMENDED", "(Arquivos de redo log stand-by recomendados: {0})"
        },
        {
            "VERIFY_UPDATE_DGSTATUS", "Atualizando link do Data Guard na homepage do banco de dados..."
        }, {
            "VERIFY_DB_NOTDISCOVERED", "O banco de dados {0} n\u00E3o foi descoberto."
        },

        {
            "PROCESSING_COMPLETED", "Processamento conclu\u00eddo."
        },
        {
            "PROCESSING_CANCELLED", "Processamento cancelado."
        },

        {
            "DATA_GUARD_UNAVAILABLE", "Use o assistente Adicionar Banco de Dados Stand-by para "
                    + "configurar um ambiente do Data Guard."
        },
        {
            "INFORMATION", "Informa\u00E7\u00F5es"
        },
        {
            "DATA_GUARD_NOT_SUPPORTED", "Data Guard n\u00E3o suporta esta vers\u00E3o do banco de dados (deve ser 9.2 ou maior)."
        },

        {
            "LOGICAL_APPLY_FAILED_TXN", "Servi\u00E7os de aplica\u00E7\u00E3o de log interrompidos em decorr\u00EAncia de falha na transa\u00E7\u00E3o ({0},{1},{2})"
        },

        {
            "DB_NOT_DISCOVERED", "O banco de dados {0} n\u00E3o foi descoberto."
        },
        {
            "INSTANCE_NOT_DISCOVERED", "Inst\u00E2ncia do banco de dados do cluster {0} n\u00E3o foi descoberta."
        },
        {
            "NO_PARENT_INFO", "N\u00E3o \u00E9 poss\u00EDvel obter informa\u00E7\u00F5es do banco de dados pai para a inst\u00E2ncia {0} do banco de dados do cluster."
        },
        {
            "NO_APPLY_INST", "N\u00E3o \u00E9 poss\u00EDvel determinar a real inst\u00E2ncia para aplica\u00E7\u00E3o."
        },
        {
            "HOST_NOT_DISCOVERED", "O host {0} n\u00E3o foi descoberto."
        },

        {
            "TYPE", "Tipo"
        },
        {
            "STMT", "Instru\u00E7\u00E3o"
        },
        {
            "SCHEMA", "Esquema"
        },
        {
            "OBJ_NAME", "Nome do Objeto"
        },
        {
            "STORED_PROC", "Procedure Armazenado"
        },
        {
            "PROPERTY", "Propriedade"
        },
        {
            "NEW_VALUE", "Novo Valor"
        },
        {
            "BROKER_VALUE", "Valor do Broker"
        },
        {
            "DB_VALUE", "Valor do Banco de Dados"
        },
        {
            "SP_VALUE", "Valor do SPFile"
        },

        {
            "CREATE_SRLS", "Criar arquivos de redo log stand-by para o(s) banco(s) de "
                    + "dados a seguir"
        },

        {
            "MULTIPLE_THREADS", "V\u00E1rios Threads"
        },
        {
            "CLUSTER", "Cluster"
        },
        {
            "HOST_CLUSTER", "Host/Cluster"
        },

        {
            "VALUE", "Valor"
        },

        // Column headers associated with RAC
        {
            "StandbyArchiveLocation", "Localiza\u00E7\u00E3o do Archive Stand-by"
        },
        {
            "PreferredApplyInstance", "Aplicar Inst\u00E2ncia"
        },
        {
            "ActualApplyInstance", "Inst\u00E2ncia para Aplica\u00E7\u00E3o"
        },
        {
            "RealTimeApply", "Aplica\u00E7\u00E3o em Tempo Real"
        },
        {
            "NetTimeout", "Timeout da Rede"
        },

        // Help for RAC standby site
        {
            "PREFERREDAPPLYINST_DESC", "Especifica qual inst\u00E2ncia do Banco de "
                    + "Dados do Cluster dever\u00E1 aplicar arquivos de redo log."
        },
        {
            "NET_TIMEOUT_DESC", "Tempo que o banco de dados principal aguardar\u00E1 pela "
                    + "confirma\u00E7\u00E3o deste destino antes de encerrar a conex\u00E3o de rede."
        },
        {
            "ACTUALAPPLYINST_DESC", "Inst\u00E2ncia do Banco de Dados do Cluster para aplica\u00E7\u00E3o de "
                    + "arquivos de redo log."
        },
        {
            "REALTIMEAPPLY_DESC", "Faz com que o redo seja aplicado \u00E0 medida que \u00E9 "
                    + "recebido, reduzindo o tempo de switchover/failover."
        },

        {
            "REDO_TRANSPORT_ADVISOR", "Supervisor de Transporte de Redo"
        },
        {
            "NOPREF", "<default>"
        },
        {
            "NONE", "<nenhum>"
        },

        {
            "LOGARCHTRACE_RACDESC", "O n\u00EDvel de sa\u00EDda de rastreamento gerado pelos processos "
                    + "do Data Guard para cada inst\u00E2ncia do Banco de Dados do Cluster."
        },
        {
            "LOGARCHFORM_RACDESC", "Especifica o formato de nomes de arquivo de redo log arquivados "
                    + "para cada inst\u00E2ncia do Banco de Dados do Cluster."
        },
        {
            "STANDBYARCHDEST_RACDESC", "Localiza\u00E7\u00E3o dos arquivos de redo log arquivados recebidos de "
                    + "um banco de dados principal para cada inst\u00E2ncia do Banco de Dados do Cluster."
        },

        /**
         * ***** Remove Configuration
         */
        {
            "REMOVE_CONFIG_HEADER", "Confirma\u00E7\u00E3o: Remover Configura\u00E7\u00E3o do Data Guard"
        },
        {
            "REMOVE_CONFIG_CONFIRM", "Tem certeza de que deseja que a configura\u00E7\u00E3o do Data Guard "
                    + "n\u00E3o seja mais controlada pelo broker do Data Guard?"
        },
        {
            "REMOVE_CONFIG_TIP", "Esta a\u00E7\u00E3o remove permanentemente a configura\u00E7\u00E3o do Data Guard. "
                    + "Os bancos de dados stand-by permanecer\u00E3o em seus estados atuais. O redo "
                    + "n\u00E3o ser\u00E1 mais enviado a destinos stand-by, a menos que voc\u00EA opte por "
                    + "preservar os destinos stand-by. Os recursos de gerenciamento e monitoramento "
                    + "do Data Guard, inclusive alertas, n\u00E3o estar\u00E3o mais dispon\u00EDveis."
        },
        {
            "REMOVE_CONFIG_CHECK", "Preservar todos os destinos stand-by na configura\u00E7\u00E3o "
                    + "do Data Guard. (O redo continuar\u00E1 sendo enviado a todos os destinos.)"
        },

        {
            "REMOVE_CONFIG_DONE", "A configura\u00E7\u00E3o do Data Guard foi removida."
        },

        {
            "REMOVE_DG_CONFIG_PROCESSING_HEADER", "Processando: Remover Configura\u00E7\u00E3o do Data Guard"
        },
        {
            "REMOVE_CONFIG_DESC", "A configura\u00E7\u00E3o do Data Guard ser\u00E1 removida do "
                    + "controle do broker do Data Guard."
        },
        {
            "REMOVE_CONFIG_STEP", "Removendo configura\u00E7\u00E3o do Data Guard"
        },

        /***
         * Remove Database
         */
        {
            "REMOVE_DB_HEADER", "Confirma\u00E7\u00E3o: Remover Banco de Dados Stand-by"
        },
        {
            "REMOVE_DB_CONFIRM", "Tem certeza de que deseja que o banco de dados stand-by {0} n\u00E3o "
                    + "seja mais controlado pelo broker do Data Guard?"
        },
        {
            "REMOVE_DB_TIP", "O banco de dados stand-by permanecer\u00E1 no estado atual. O redo n\u00E3o "
                    + "mais ser\u00E1 enviado a esse destino stand-by, a menos que voc\u00EA opte por preservar "
                    + "o destino stand-by. Os recursos de gerenciamento e monitoramento do Data Guard, "
                    + "inclusive alertas, n\u00E3o estar\u00E3o mais dispon\u00EDveis para este banco de dados."
        },
        {
            "REMOVE_DB_CHECK", "Preserva o destino correspondente a este stand-by. (O redo "
                    + "continuar\u00E1 a ser enviado a este destino.)"
        },
        {
            "REMOVE_DB_DONE", "O banco de dados stand-by {0} foi removido."
        },
        {
            "REMOVE_DB_FAILED", "Falha na remo\u00e7\u00e3o do banco de dados stand-by {0}."
        },
        {
            "EDIT_DB_DONE", "As altera\u00e7\u00f5es do banco de dados {0} foram aplicadas com sucesso."
        },
        {
            "EDIT_DB_FAILED", "Erro ao aplicar as altera\u00e7\u00f5es da propriedade para o banco de dados {0}"
        },
        {
            "RESET_DONE", "Redefini\u00e7\u00e3o do Data Guard do banco de dados {0} conclu\u00edda."
        },
        {
            "RESET_FAILED", "Erro ao executar a redefini\u00e7\u00e3o do Data Guard do banco de dados {0}."
        },
        {
            "REMOVE_AFO_DISABLE_ERROR", "Como o failover de inicializa\u00e7\u00e3o r\u00e1pida est\u00e1 ativado atualmente para o banco de dados {0}, este banco de dados ou esta configura\u00e7\u00e3o do dataguard n\u00e3o podem ser removidos. Desative o failover de inicializa\u00e7\u00e3o r\u00e1pida e tente novamente."
        },
        {
            "REMOVE_PROT_MODE_SUPPORT_ERROR", "O banco de dados n\u00e3o pode ser removido da configura\u00e7\u00e3o, pois ele \u00e9 o \u00fanico banco de dados stand-by que suporta o modo de prote\u00e7\u00e3o atual."
        },

        {
            "REMOVE_DB_PROCESSING_HEADER", "Processando: Remover Banco de Dados Stand-by"
        },
        {
            "EDIT_DB_PROCESSING_HEADER", "Processando: Aplicar Altera\u00e7\u00f5es da Propriedade do Banco de Dados"
        },
        {
            "RESET_PROCESSING_HEADER", "Processamento: Redefini\u00e7\u00e3o do Data Guard"
        },
        {
            "REMOVE_DB_DESC", "O banco de dados stand-by ser\u00e1 removido da configura\u00e7\u00e3o "
                    + "do Data Guard."
        },
        {
            "EDIT_DB_DESC", "As altera\u00e7\u00f5es da propriedade do banco de dados ser\u00e1 "
                    + "aplicada."
        },
        {
            "RESET_DESC_PROC", "Os processos e propriedades do Data Guard do banco de dados {0} ser\u00e3o inicializados."
        },
        {
            "REMOVE_DB_OR_CONFIG_LONG_DESC", "Ap\u00f3s o processo ser conclu\u00eddo, voc\u00ea retornar\u00e1 \u00e0 "
                    + "p\u00e1gina de vis\u00e3o geral do Data Guard."
        },
        {
            "REMOVE_DB_STEP", "Removendo banco de dados stand-by"
        },
        {
            "EDIT_DB_STEP", "Aplicando altera\u00e7\u00f5es da propriedade"
        },
        {
            "RESET_STEP", "Executando redefini\u00e7\u00e3o do Data Guard"
        },
        {
            "OK", "OK"
        },

        // Data Guard Overview
        {
            "DG_OVERVIEW", "Vis\u00e3o Geral"
        },
        {
            "OVERALL_STATUS", "Status do Data Guard"
        },

        {
            "BROWSE_SESSIONS", "Procurar Sess\u00f5es do Banco de Dados Principal"
        },

        {
            "STARTUP", "Inicializar"
        },
        {
            "STARTUP_TIP", "Inicia o banco de dados no modo montado usando o spfile default."
        },

        {
            "STILL_CREATING", "Esta opera\u00E7\u00E3o n\u00E3o \u00E9 suportada enquanto o banco de "
                    + "dados stand-by est\u00E1 sendo criado."
        },
        {
            "LAST_PHY_STBY_TO_SNAP", "Essa opera\u00E7\u00E3o converter\u00E1 o \u00FAltimo banco de dados "
                    + "stand-by f\u00EDsico em um banco de dados stand-by de snapshot. Ainda que o banco "
                    + "de dados stand-by de snapshot proteja melhor os dados, o failover exige um tempo "
                    + "adicional em compara\u00E7\u00E3o a um banco de dados stand-by f\u00EDsico. Se isso for um "
                    + "problema, pense em criar um outro banco de dados stand-by f\u00EDsico antes de fazer "
                    + "a convers\u00E3o."
        },
        {
            "STBY_PHY_IN_MAX_PROT_MODE", "A convers\u00E3o ou opera\u00E7\u00F5es de snapshot que "
                    + "requerem um rein\u00EDcio n\u00E3o podem ser executadas neste banco de dados, pois ele "
                    + "\u00E9 o \u00fanico banco de dados stand-by f\u00EDsico que suporta o modo de prote\u00E7\u00E3o "
                    + "m\u00E1xima."
        },
        {
            "ROLE", "Atribui\u00E7\u00E3o"
        },
        {
            "SHUTDOWN", "Inativo"
        },

        {
            "PERFORMANCE", "Desempenho"
        },
        {
            "ADDITIONAL_ADMIN", "Administra\u00E7\u00E3o Adicional"
        },
        {
            "PERCENT_COMPLETED", "Conclu\u00eddo (%)"
        },

        /**
         * ****************************************************************
         * Verify
         */
        {
            "VERIFY_DESC", "Verifica diversas defini\u00E7\u00F5es do banco de dados stand-by."
        },
        {
            "VERIFY_TITLE", "Processamento: Verificar"
        },
        {
            "VERIFY_LONG_DESC", "Os resultados da verifica\u00E7\u00E3o ser\u00E3o mostrados "
                    + "ap\u00F3s a conclus\u00E3o.\nVoc\u00EA pode clicar em Cancelar para interromper o "
                    + "processamento a qualquer momento."
        },

        /**
         * ********** **** Verify Completion Page *****
         */
        {
            "CV_RESULTS", "Verifique os resultados detalhados para obter mais informa\u00E7\u00F5es."
        },
        {
            "CV_DETAILS", "Resultados Detalhados"
        },
        {
            "CV_TITLE", "Processamento: Verifica\u00E7\u00E3o Conclu\u00edda"
        },
        {
            "SRL_TITLE", "Criar Arquivos de Redo Log Stand-by"
        },
        {
            "CV_TITLE_ERR", " Com Erros"
        },
        {
            "CV_TITLE_WARN", " Com Advert\u00eancias"
        },

        {
            "CV_IPROPS", "Propriedades Inconsistentes"
        },
        {
            "CV_IPROPS_DESC", "Uma propriedade pode se tornar inconsistente caso tenha "
                    + "sido modificada sem a utiliza\u00E7\u00E3o do broker do Data Guard (por exemplo, "
                    + "usando SQLPlus). Para remover a advert\u00eancia, selecione o valor apropriado "
                    + "(Broker ou Banco de Dados) e clique em OK."
        },
        {
            "CV_USE_BVALUE", "Usar Valor do Broker"
        },
        {
            "CV_USE_DVALUE", "Usar Valor do Banco de Dados"
        },
        {
            "CV_IPROP_TIP", "Voc\u00EA tamb\u00E9m pode usar a p\u00e1gina Editar Propriedades "
                    + "para modificar valores de propriedade individuais."
        },

        {
            "CV_SRLS", "Arquivos de Redo Log Stand-by"
        },
        {
            "CV_SRLS_DESC", "Os arquivos de redo log stand-by s\u00E3o recomendados para "
                    + "todos os modos de transporte. Eles s\u00E3o necess\u00E1rios para determinados "
                    + "recursos, como os modos de aplica\u00E7\u00E3o em tempo real e de prote\u00E7\u00E3o "
                    + "elevada."
        },

        {
            "DG_HEAD", "Data Guard Broker"
        },
        {
            "DG_DESC", "O Enterprise Manager fornece capacidades abrangentes "
                    + "de configura\u00E7\u00E3o, gerenciamento e monitoramento do Data Guard, "
                    + "incluindo:"
        },
        {
            "DG_FEATURE1", "Suporte integrado para Oracle Real Application Clusters"
        },
        {
            "DG_FEATURE2", "Opera\u00e7\u00f5es de cria\u00e7\u00e3o e gerenciamento f\u00e1ceis para bancos de dados "
                    + "stand-by f\u00edsicos e l\u00f3gicos."
        },
        {
            "DG_FEATURE3", "Opera\u00e7\u00f5es automatizadas de switchover e failover"
        },
        {
            "DG_FEATURE4", "Recursos incorporados de monitoramento, alerta e controle"
        },

        {
            "WAITING_FOR_LOG", "Aguardando o log"
        },

        {
            "INACTIVE", "Inativo"
        },

        {
            "NO_CANCEL", "Este processo n\u00e3o pode ser cancelado. Ele continuar\u00e1 mesmo "
                    + "que a janela do browser seja fechada."
        },

        {
            "VERIFY_TIMED_OUT", "Timeout ap\u00f3s {0} segundos aguardando o log ser aplicado."
        },

        {
            "CREATE_PROC_TITLE", "Processando: Adicionar Banco de Dados Stand-by"
        },
        {
            "CREATE_PROC_DESC", "O processo de cria\u00E7\u00E3o do banco de dados stand-by "
                    + "\u00E9 executado como um job do Enterprise Manager."
        },
        {
            "CREATE_PROC_LONG_DESC", "O job ser\u00E1 submetido ap\u00f3s a conclus\u00E3o de "
                    + "diversas etapas preliminares. Ap\u00F3s todas as etapas serem conclu\u00EDdas, voc\u00EA "
                    + "voltar\u00E1 \u00E0 p\u00E1gina de vis\u00E3o geral do Data Guard."
        },
        {
            "CREATE_PROC_CANCEL_TIP", "O processo pode ser cancelado antes da submiss\u00E3o "
                    + "do job de cria\u00e7\u00e3o do banco de dados stand-by."
        },
        {
            "CREATE_PROC_NO_CANCEL_TIP", "O processo n\u00e3o pode ser cancelado neste est\u00e1gio."
        },

        {
            "CREATE_PROC_DESC_EXSISTING", "O banco de dados stand-by ser\u00E1 adicionado "
                    + "\u00E0 configura\u00E7\u00E3o do Data Guard."
        },
        {
            "CREATE_PROC_LONG_DESC_EXISTING", "Ap\u00f3s o processo ser conclu\u00EDdo, voc\u00EA "
                    + "retornar\u00E1 \u00E0 p\u00E1gina de vis\u00E3o geral do Data Guard."
        },
        {
            "CREATE_PROC_DESC_BU_ONLY", "O job de backup do banco de dados "
                    + "principal ser\u00E1 submetido."
        },
        {
            "CREATE_PROC_STEP1_CREATE", "Criando a configura\u00E7\u00E3o do Data Guard"
        },
        {
            "CREATE_PROC_STEP1_ADD", "Atualizando a configura\u00E7\u00E3o do Data Guard"
        },
        {
            "CREATE_PROC_STEP1_BU_ONLY", "Preparando o job de backup"
        },
        {
            "CREATE_PROC_STEP2_BU_ONLY", "Submetendo o job de backup"
        },
        {
            "CREATE_PROC_STEP2_EXISTING", "Atualizando o alvo do banco de dados "
                    + "stand-by"
        },
        {
            "CREATE_PROC_STEP2", "Preparando o job de cria\u00E7\u00E3o do banco de dados "
                    + "stand-by"
        },
        {
            "CREATE_PROC_STEP3", "Submetendo o job de cria\u00E7\u00E3o do banco de dados "
                    + "stand-by"
        },
        {
            "CREATE_PROC_STEP4", "Adicionando alvo do banco de dados stand-by"
        },
        {
            "CREATE_PROC_CANCELLED", "Cria\u00E7\u00E3o do banco de dados stand-by cancelada."
        },
        {
            "CREATE_PROC_NO_CANCEL", "A cria\u00E7\u00E3o do banco de dados stand-by "
                    + "n\u00E3o pode ser cancelada neste ponto."
        },

        // Overview of Data Guard
        {
            "LOG_TRANSPORT_SERVICES", "Servi\u00E7os de Transporte de Redo"
        },
        {
            "LOG_APPLY_SERVICES", "Servi\u00E7os de Aplica\u00E7\u00E3o de Redo"
        },
        {
            "LT_DESC", "Os servi\u00E7os de transporte de redo controlam a transfer\u00EAncia "
                    + "autom\u00E1tica de dados de redo do banco de dados principal para cada "
                    + "banco de dados stand-by."
        },
        {
            "LA_DESC", "Os servi\u00E7os de aplica\u00E7\u00E3o de redo aplicam automaticamente dados de "
                    + "redo aos bancos de dados stand-by para manter uma consist\u00EAncia transacional "
                    + "com o banco de dados principal."
        },
        {
            "ONLINE_PRIMARY_DESC", "O transporte de redo est\u00E1 ativado. Os dados de redo est\u00E3o "
                    + "sendo enviados a todos os bancos de dados stand-by."
        },
        {
            "XPT_OFF_DESC", "O transporte de log est\u00E1 desativado. Nenhum dado de redo est\u00E1 "
                    + "sendo enviado."
        },
        {
            "ONLINE_PHYSICAL_DESC", "A aplica\u00E7\u00E3o de redo est\u00E1 ativada. Os dados de redo "
                    + "est\u00E3o sendo aplicados."
        },
        {
            "ONLINE_LOGICAL_DESC", "A aplica\u00E7\u00E3o de redo est\u00E1 ativada. Os dados de redo "
                    + "est\u00E3o sendo aplicados."
        },
        {
            "APPLY_OFF_PHYS_DESC", "A aplica\u00E7\u00E3o de redo est\u00E1 desativada. Nenhum dado de "
                    + "redo ser\u00E1 aplicado."
        },
        {
            "APPLY_OFF_LOG_DESC", "A aplica\u00E7\u00E3o de redo est\u00E1 desativada. Nenhum dado de "
                    + "redo ser\u00E1 aplicado."
        },
        {
            "READ_ONLY_DESC", "Os servi\u00E7os de aplica\u00E7\u00E3o de redo est\u00E3o desativados. Nenhum "
                    + "dado de redo ser\u00E1 aplicado. O banco de dados stand-by est\u00E1 aberto somente para leitura."
        },
        {
            "OFFLINE_DESC", "O banco de dados est\u00E1 desativado."
        },
        {
            "ENABLED_DESC", "O Data Guard est\u00E1 monitorando ativamente este banco de dados "
                    + "e todos os recursos de gerenciamento do Data Guard dispon\u00EDveis."
        },
        {
            "DISABLED_DESC", "Os recursos de monitoramento e gerenciamento do Data Guard, "
                    + "incluindo alertas, n\u00E3o est\u00E3o mais dispon\u00EDveis. Os servi\u00E7os de log n\u00E3o "
                    + "ser\u00E3o afetados."
        },

        {
            "VERIFY_WARNING", "WARNING: "
        },
        {
            "CV_WARNING", "Verifica\u00e7\u00e3o conclu\u00edda com advert\u00eancias."
        },
        {
            "CV_SUCCESS", "Verifica\u00e7\u00e3o conclu\u00edda com sucesso."
        },
        {
            "CREATION_FAILED", "Cria\u00E7\u00E3o falhou"
        },
        {
            "RECONNECT_SUCCESS", "A conex\u00e3o com o banco de dados foi restabelecida com sucesso ap\u00f3s ter sido perdida - erro (ORA-3113)."
        },
        {
            "CONNECT_TIMEOUT_ERROR", "Timeout da tentativa de conex\u00e3o ao banco de dados {0}."
        },

        // Enable/Disable
        {
            "ENABLE_MSG", "Ativa o banco de dados"
        },
        {
            "ENABLE", "Ativar"
        },
        {
            "DISABLE", "Desativar"
        },

        // Switchover and failover processing
        {
            "SO_PROCESSING", "Processando: Switchover"
        },
        {
            "FO_PROCESSING", "Processando: Failover"
        },
        {
            "SO_DESCRIPTION", "Switchover para {0}"
        },
        {
            "FO_DESCRIPTION", "Failover para {0}"
        },
        {
            "SO_LONG_DESCRIPTION", "Este processo \u00e9 um pouco demorado. A p\u00e1gina de vis\u00e3o geral do Data Guard ser\u00e1 acessada automaticamente ap\u00f3s a conclus\u00e3o."
        },
        {
            "SO_SKIP_STEPS_PROCESSING", "Switchover conclu\u00eddo com \u00eaxito. As opera\u00e7\u00f5es de "
                    + "transfer\u00eancia de configura\u00e7\u00f5es de job e monitoramento podem demorar mais alguns minutos. "
                    + "Para terminar outros monitoramentos do processo e permitir que as opera\u00e7\u00f5es restantes "
                    + "continuem sendo executadas em segundo plano, clique em Retornar para Vis\u00e3o Geral do Data Guard."
        },
        {
            "FO_SKIP_STEPS_PROCESSING", "Failover conclu\u00eddo com \u00eaxito. As opera\u00e7\u00f5es de "
                    + "transfer\u00eancia de configura\u00e7\u00f5es de job e monitoramento podem demorar mais alguns minutos. "
                    + "Para terminar outros monitoramentos do processo e permitir que as opera\u00e7\u00f5es restantes "
                    + "continuem sendo executadas em segundo plano, clique em Retornar para Vis\u00e3o Geral do Data Guard."
        },
        {
            "SO_SUCCESS", "Switchover conclu\u00eddo com sucesso."
        },
        {
            "FO_SUCCESS", "Failover conclu\u00eddo com sucesso."
        },

        {
            "RC_SUCCESS_POST_RC_OP_ERRORS", "\nNo entanto, ocorreram os seguintes erros de "
                    + "transfer\u00eancia de configura\u00e7\u00f5es de job ou monitoramento:"
        },
        {
            "SO_SUCCESS_POST_RC_STILL_RUNNING", "  As opera\u00e7\u00f5es de transfer\u00eancia de "
                    + "configura\u00e7\u00f5es de job e monitoramento continuar\u00e3o a ser executadas em segundo plano."
        },
        {
            "JOB_SWAP_ERROR", "Transfer\u00eancia de Job"
        },
        {
            "THRESHOLD_SWAP_ERROR", "Transfer\u00eancia de Modelo de Monitoramento"
        },
        {
            "VIEW_ALERT_DESC", "Clique no link de log de alerta para exibir os detalhes do "
                    + "andamento em uma nova janela do browser. Verifique o log de alerta: "
        },

        {
            "RC_STEP_JOB_TRANSFER", "Transferindo Jobs"
        },
        {
            "RC_STEP_THRESHOLD_SWAP", "Transferindo defini\u00e7\u00f5es de monitoramento"
        },

        {
            "SO_STEP_SO", "Executando altera\u00e7\u00e3o de atribui\u00e7\u00e3o"
        },
        {
            "SO_STEP_RESTART", "Reiniciando bancos de dados"
        },
        {
            "SO_STEP_RESTART_NEW_STANDBY", "Reiniciando novo banco de dados stand-by"
        },
        {
            "SO_STEP_WAITING", "Aguardando conclus\u00e3o do switchover"
        },
        {
            "FO_STEP_FO", "Executando failover"
        },
        {
            "FO_STEP_RESTART", "Reiniciando o banco de dados principal"
        },
        {
            "FO_STEP_WAITING", "Aguardando conclus\u00e3o do failover"
        },

        {
            "RC_RECONNECT", "Voc\u00ea dever\u00e1 estar reconectado \u00e0 inst\u00e2ncia de "
                    + "aplica\u00e7\u00e3o stand-by para executar esta opera\u00e7\u00e3o."
        },

        // Failover Problem log messages
        {
            "VERIFY_SKIP_RAC", "Ignorando a altern\u00e2ncia do log principal RAC. Os logs "
                    + "aplicados n\u00e3o ser\u00e3o verificados."
        },
        {
            "VERIFY_APPLINST_NOT_DISC", "A inst\u00e2ncia RAC {0} n\u00e3o foi descoberta. "
        },
        {
            "VERIFY_AFFECT_SOFO", "Como resultado, o switchover ou failover n\u00e3o ser\u00e1 "
                    + "bem-sucedido."
        },

        {
            "LSBY_ADDED", "A entrada foi adicionada \u00e0 tabela. Clique em Aplicar para salvar "
                    + "as altera\u00e7\u00f5es permanentemente."
        },
        {
            "LSBY_REMOVED", "A entrada foi removida da tabela. Clique em Aplicar para salvar "
                    + "as altera\u00e7\u00f5es permanentemente."
        },
        {
            "LSBY_ADD_SKIP_ERR", "Se a instru\u00e7\u00e3o retornar um erro, n\u00e3o interrompa os "
                    + "servi\u00e7os de aplica\u00e7\u00e3o de redo."
        },
        {
            "LSBY_ALWAYS_SKIP", "Sempre ignorar este tipo de instru\u00e7\u00e3o."
        },
        {
            "LSBY_SKIP_TYPE", "Ignorar Tipo de Instru\u00e7\u00e3o"
        },
        {
            "LSBY_STORED_PROC_TXT", "Procedure Armazenado"
        },
        {
            "LSBY_OBJECT_NAME", "Nome do Objeto"
        },
        {
            "LSBY_SCHEMA_TXT", "Esquema"
        },
        {
            "LSBY_SQL_STMT", "Instru\u00e7\u00e3o SQL"
        },
        {
            "LSBY_STMT_INFO", "As instru\u00e7\u00f5es que falham fazem com que o Mecanismo de Aplica\u00e7\u00e3o L\u00f3gico seja interrompido. Ignore essas instru\u00e7\u00f5es e erros para evitar a interrup\u00e7\u00e3o do mecanismo."
        },
        {
            "LSBY_TIP_INFO", "Clique em OK para adicionar as altera\u00e7\u00f5es \u00e0 tabela. "
                    + "Em seguida, clique em Aplicar para salvar as altera\u00e7\u00f5es permanentemente."
        },
        {
            "LSBY_ADD_SKIP_HEADER", "Adicionar Entrada \u00e0 Tabela Ignorada"
        },
        {
            "LSBY_PROP_HDR", "Propriedades de Aplica\u00e7\u00e3o de SQL"
        },
        {
            "LSBY_SKIP_EVENT_LOGGING", "Ignorar Log de Evento"
        },
        {
            "LSBY_SKIP_EVENT_INFO", "Controla o tipo dos eventos registrados na tabela DBA_LOGSTDBY_EVENTS."
        },
        {
            "LSBY_ADD_SKIP_TBL_TXT", "Especifica quais instru\u00e7\u00f5es SQL n\u00e3o dever\u00e3o ser aplicadas ao banco de dados stand-by l\u00f3gico."
        },
        {
            "LSBY_SKIP_TABLE_ENTRIES", "Ignorar Entradas de Tabelas"
        },

        // Logical standby SKIP/ERROR
        {
            "LSBY_SKIP", "Ignorar"
        },
        {
            "LSBY_SKIP_ERROR", "Erro"
        },

        {
            "CV_FIX_PROP", "Redefinir propriedades inconsistentes usando"
        },
        {
            "CV_FIX_BROKER", "Valor do Broker"
        },
        {
            "CV_FIX_DB", "Valor do Banco de Dados"
        },
        {
            "INTERNAL_ERROR_DETAILS", "Consulte o log do OMS para obter detalhes."
        },

        {
            "PM_PROCESSING", "Processando: Alterar Modo de Prote\u00e7\u00e3o"
        },
        {
            "PM_SHORT_DESC", "Alterando o modo de prote\u00e7\u00e3o para {0}."
        },
        {
            "PM_STEP_CREATE_SRLS", "Criando arquivos de redo log stand-by"
        },
        {
            "PM_STEP_PROTMODE", "Alterando o modo de prote\u00e7\u00e3o"
        },
        {
            "PM_STEP_BOUNCE", "Reiniciando o banco de dados principal"
        },
        {
            "PM_STEP_BOUNCE_STBY", "Reiniciando o banco de dados stand-by"
        },
        {
            "PM_STEP_WAITING", "Aguardando a conclus\u00e3o do processo"
        },
        {
            "PM_STEP_PREPARING", "Preparando bancos de dados"
        },

        {
            "AFO_PROCESSING", "Processando: Ativar Failover de Inicializa\u00e7\u00e3o R\u00e1pida"
        },
        {
            "AFO_PROCESSING_DISABLE", "Processando: Desativar Failover de Inicializa\u00e7\u00e3o R\u00e1pida"
        },
        {
            "AFO_SHORT_DESC", "Ativando failover de inicializa\u00e7\u00e3o r\u00e1pida para o "
                    + "banco de dados de destino {0}."
        },
        {
            "AFO_STEP_ENABLE", "Ativando o failover de inicializa\u00e7\u00e3o r\u00e1pida"
        },
        {
            "AFO_STEP_DISABLE", "Desativando o failover de inicializa\u00e7\u00e3o r\u00e1pida"
        },
        {
            "AFO_STEP_START_OBSERVER", "Iniciando Observer"
        },

        // creds prompt
        {
            "AFO_OBSERVER_LOGIN_MSG", "Forne\u00e7a as credenciais do sistema operacional de um usu\u00e1rio que pode iniciar o Observer no host {0}."
        },

        {
            "REINSTATE_SHORT_DESC", "Reintegrando o banco de dados {0}."
        },
        {
            "REINSTATE_STARTUP_SHORT_DESC", "Iniciando o banco de dados {0}."
        },
        {
            "REINSTATE_PROCESSING", "Processando: Reintegrar Banco de Dados"
        },
        {
            "REINSTATE_STARTUP_PROCESSING", "Processando: Iniciar Banco de Dados"
        },
        {
            "REINSTATE_STEP_REINSTATE", "Reintegrando o banco de dados"
        },
        {
            "REINSTATE_STEP_BOUNCE", "Reiniciando o banco de dados"
        },
        {
            "REINSTATE_STEP_START", "Iniciando o banco de dados"
        },
        {
            "REINSTATE_COMPLETE", "O banco de dados {0} foi reintegrado com sucesso."
        },
        {
            "REINSTATE_STARTUP_COMPLETE", "O banco de dados {0} foi iniciado com sucesso."
        },
        {
            "REINSTATE_STARTUP_MSG", "O banco de dados {0} est\u00e1 inativo. Ap\u00f3s o banco de dados ser iniciado no modo montado, ele ser\u00e1 automaticamente reintegrado pelo observador de failover de inicializa\u00e7\u00e3o r\u00e1pida."
        },
        {
            "REINSTATE_STARTUP_CREDS_MSG", "Essa opera\u00e7\u00e3o requer credenciais SYSDBA para o banco de dados {0}."
        },
        {
            "REINSTATE_STARTUP_REINST_MSG", "O banco de dados {0} est\u00e1 inativo. Ap\u00f3s o banco de dados ser iniciado, retorne a esta p\u00e1gina para iniciar o processo de reintegra\u00e7\u00e3o."
        },
        {
            "REINSTATE_STARTUP_TIP", "O observador poder\u00e1 demorar um pouco a reintegrar o banco de dados ap\u00f3s sua inicializa\u00e7\u00e3o."
        },
        {
            "REINSTATE_CONFIRM_MSG", "Tem certeza de que deseja reintegrar o banco de dados {0}?"
        },
        {
            "REINSTATE_STARTUP_CONFIRM_MSG", "Tem certeza de que deseja iniciar o banco de dados {0} para que seja reintegrado?"
        },
        {
            "REINSTATE_TITLE", "Confirma\u00e7\u00e3o: Reintegrar {0}"
        },
        {
            "REINSTATE_STARTUP_TITLE", "Confirma\u00e7\u00e3o: Iniciar {0}"
        },

        // Permanently disabled
        {
            "PERM_DISABLED", "Permanentemente Desativado"
        },
        {
            "PERM_DISABLED_DESC", "Este banco de dados est\u00e1 permanentemente desativado nesta configura\u00e7\u00e3o. Ele dever\u00e1 ser recriado para que possa funcionar como stand-by para o banco de dados principal atual."
        },

        // Recovery/Flash Recovery
        {
            "FlashRecoveryArea", "\u00C1rea de Recupera\u00E7\u00E3o Flash"
        },
        {
            "RECOVERY_AREA_DESC", "Especifica a \u00e1rea de armazenamento default onde residem "
                    + "os arquivos de redo log arquivados (e outros arquivos relacionados \u00e0 recupera\u00e7\u00e3o)."
        },
        {
            "RECOVER_AREA_NON_SHARED_LOC_ERROR", "A \u00C1rea de Recupera\u00E7\u00E3o Flash especificada {0} n\u00E3o \u00E9 compartilhada por todos os hosts do banco de dados de cluster. Especifique uma localiza\u00E7\u00E3o compartilhada para a \u00C1rea de Recupera\u00E7\u00E3o Flash"
        },
        {
            "RECOVERY_AREA_DESC_ASM", "Especifica ao grupo de discos default onde residem os "
                    + "arquivos de redo log arquivados (e outros arquivos relacionados \u00e0 recupera\u00e7\u00e3o)."
        },

        {
            "LFD_RESETLOGS_COL", "N\u00FAm. ID ResetLogs"
        },
        {
            "LFD_STATUS_PARTIALLY_APPLIED", "Parcialmente Aplicado"
        },

        {
            "LFD_STATUS_COMMIT_TXN_APPLIED", "Transa\u00E7\u00F5es Submetidas a Commit Aplicadas"
        },

        {
            "RECOVERY_AREA_RACDESC", "Especifica a \u00e1rea de armazenamento default em que os arquivos de log de arquivamento (e outros arquivos de banco de dados) residir\u00e3o para cada inst\u00e2ncia do Banco de Dados do Cluster."
        },

        {
            "CLEARED_BY_DG", "REMOVIDO pelo Data Guard ({0})"
        },

        {
            "MUST_BE_PRIMARY", "Voc\u00ea dever\u00e1 estar conectado ao banco de "
                    + "dados principal para executar esta opera\u00e7\u00e3o."
        },
        {
            "CONFIRMATION", "Confirma\u00e7\u00e3o"
        },

        {
            "SRLS_RECOMMENDED", "Recomendam-se arquivos de redo log stand-by."
        },
        {
            "SRLS_OK", "Clique em OK para criar os arquivos de redo log stand-by."
        },

        // for verify
        {
            "VERIFY_DB_NEED_RENAME", "Nome do broker ({0}) e nome do alvo ({1}) n\u00E3o coincidem."
        },
        {
            "VERIFY_DB_NEED_DORENAME", "O nome do broker ser\u00E1 renomeado para coincidir com o nome do alvo."
        },
        {
            "VERIFY_SHOW_CONN_INFO", "Conectado \u00e0 inst\u00e2ncia {0}:{1}"
        },

        {
            "VERIFY_NOT_CHECKED", "n\u00e3o selecionado por ser incompat\u00edvel com o nome "
                    + "do broker. Repita a verifica\u00e7\u00e3o."
        },
        {
            "USE_VERIFY_FOR_SRLS", "Voc\u00ea pode usar a fun\u00e7\u00e3o Verificar para criar arquivos de redo log stand-by."
        },

        {
            "ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG3", "O alvo do banco de dados stand-by ser\u00e1 configurado com credenciais de monitoramento SYSDBA. Se n\u00e3o desejar que o Enterprise Manager utilize credenciais SYSDBA para monitoramento, altere-as usando o assistente Configurar Banco de Dados. Consulte a ajuda para obter mais informa\u00e7\u00f5es."
        },

        {
            "VERIFY_AGENT_STATUS", "Verificando o status do agente"
        },
        {
            "VERIFY_CHECK_OH", "DICA: Certifique-se de que o Oracle Home para este banco de dados \u00e9 v\u00e1lido."
        },

        {
            "FAILOVER_SHUTDOWN_PRIMARY", "O banco de dados principal ainda est\u00e1 em execu\u00e7\u00e3o. Ser\u00e1 feito shut-down automaticamente se voc\u00ea decidir continuar."
        },

        {
            "AGENT_PING", "    Tentando ping no agente ... "
        },
        {
            "NO_AGENT", "O agente n\u00e3o est\u00e1 sendo executado em {0}."
        },
        {
            "CANNOT_REACH_AGENT", "N\u00e3o \u00e9 poss\u00edvel estabelecer contato com agentes no banco de dados de cluster "
        },
        {
            "RETRY_OPERATION", "Repita a opera\u00e7\u00e3o quando iniciar o agente."
        },

        // Test application
        {
            "PERF_START_TEST", "Iniciando Aplica\u00e7\u00e3o de Teste..."
        },
        {
            "PERF_STOP_TEST", "Interrompendo Aplica\u00e7\u00e3o de Teste..."
        },
        {
            "PERF_PAUSE_TEST", "Pausando Aplica\u00e7\u00e3o de Teste..."
        },
        {
            "PERF_RESET", "Gr\u00e1ficos redefinidos."
        },
        {
            "PERF_ALREADY_STARTED", "A Aplica\u00e7\u00e3o de Teste j\u00e1 est\u00e1 em execu\u00e7\u00e3o."
        },

        {
            "PERF_REDO_RATE", "Taxa de Redo (KB/seg)"
        },
        {
            "TEST_APP", "Testar Aplica\u00e7\u00e3o"
        },
        {
            "TEST_APP_DESC", "Execute a aplica\u00e7\u00e3o de teste para gerar uma carga no banco de dados principal."
        },
        {
            "TEST_APP_DATA", "Dados de Teste"
        },
        {
            "APPLYING_LOG", "Aplicando Log"
        },
        {
            "THREAD1", " thread {0}"
        },
        {
            "FROM_THREAD", " do thread {0}"
        },
        {
            "TEST_APP_START", "Iniciar"
        },
        {
            "TEST_APP_STOP", "Interromper"
        },
        {
            "TEST_APP_PAUSE", "Pausa"
        },
        {
            "REFRESH_MSG", "Aguarde enquanto a configura\u00e7\u00e3o do Data Guard \u00e9 atualizada. Ap\u00f3s a conclus\u00e3o, esta p\u00e1gina acessar\u00e1 a p\u00e1gina de vis\u00e3o geral automaticamente."
        },
        {
            "PROC_HDR", "Processando: Conclu\u00eddo"
        },
        {
            "RESTART_TEST", "A Aplica\u00e7\u00e3o de Teste ainda est\u00e1 sendo interrompida. Aguarde..."
        },

        {
            "TEST_APP_PAUSED", " - Pausada"
        },
        {
            "TEST_APP_IN_PROG", " - Em Andamento"
        },

        {
            "MD_FILES_NOT_SAME_ERROR", "Os valores dos par\u00e2metros dg_broker_config_file1 e/ou dg_broker_config_file2 n\u00e3o s\u00e3o iguais em todas as inst\u00e2ncias do banco de dados do cluster principal. O Data Guard Broker requer que esses par\u00e2metros especifiquem arquivos que sejam compartilhados por todas as inst\u00e2ncias."
        },
        {
            "MD_FILES_DIFF_LOCATION_ERROR", "Os valores dos par\u00e2metros dg_broker_config_file1 e/ou dg_broker_config_file2 no banco de dados do cluster principal n\u00e3o especificam uma localiza\u00e7\u00e3o de arquivo compartilhada por todas as inst\u00e2ncias. O Data Guard Broker requer que esses par\u00e2metros especifiquem arquivos que sejam compartilhados por todas as inst\u00e2ncias."
        },
        {
            "MD_FILES_WARNING", "O Data Guard Broker requer que todas as inst\u00e2ncias do banco de dados do cluster compartilhem os mesmos arquivos de configura\u00e7\u00e3o. Verifique se os valores dos par\u00e2metros dg_broker_config_file1 e dg_broker_config_file2 no banco de dados do cluster principal especificam arquivos compartilhados por todas as inst\u00e2ncias."
        },

        {
            "PDL", "Perda Potencial de Dados"
        },
        {
            "DNR", "Redo N\u00E3o Recebido"
        },
        {
            "FOT", "Tempo de Failover Estimado"
        },
        { // Units: Seconds
            "FSECS", " (segundos)"
        },
        {
            "HHMI", " (hh:mi:ss)"
        },
        { // Apply Lag
            "LAG", "Lag de Aplica\u00E7\u00E3o"
        },
        { // Apply Rate
            "AR", "Taxa de Aplica\u00E7\u00E3o"
        },
        { // Redo Generation Rate
            "RR", "Taxa de Gera\u00E7\u00E3o de Redo"
        },
        { // Redo Rate
            "RRU", "Taxa de Redo (KB/Seg)"
        },
        { // Last Redo Applied
            "LRA", "\u00DAltimo Redo Aplicado"
        },
        { // Last Redo Generated
            "LRG", "\u00DAltimo Redo Gerado"
        },
        {
            "INFO", "Clique no gr\u00E1fico para ver dados hist\u00F3ricos."
        },
        {
            "LOGS", "Logs"
        },

        {
            "UNITS", "KB/segundo"
        },
        {
            "FUNITS", " (KB/segundo)"
        },

        { // No Data Message
            "CHART_NO_DATA", "N\u00E3o h\u00E1 dados"
        },

        {
            "PRIM_SUMM", "Resumo do Principal"
        },
        {
            "STBY_SUMM", "Resumo do Stand-by"
        },
        {
            "TPS", "Transa\u00E7\u00F5es por segundo"
        },

        {
            "NO_BROKER", "Este banco de dados n\u00E3o foi configurado com o Data Guard Broker."
        },
        {
            "ADV_BROKER", "Algumas das vantagens do Data Guard Broker incluem suporte automatizado "
                    + "para switchover e failover, al\u00E9m de f\u00E1cil "
                    + "cria\u00E7\u00E3o de bancos de dados stand-by f\u00EDsicos e l\u00F3gicos. Clique no link de ajuda "
                    + "para obter mais informa\u00E7\u00F5es ou no link Usar Data Guard Broker para come\u00E7ar."
        },

        {
            "LEARN_BROKER", "Saiba mais"
        },
        {
            "USE_BROKER", "Usar Data Guard Broker"
        },
        {
            "BROKER_FEATURES", "Recursos do Data Guard Broker"
        },

        {
            "PDL_DESC2", "Este gr\u00E1fico mostra o volume de dados de redo que cada banco de "
                    + "dados stand-by ainda n\u00E3o recebeu nem aplicou."
        },

        // Performance Page
        { // Performance page tool tips
            "PERF_TIP", "Clique em algum gr\u00E1fico para obter informa\u00E7\u00F5es do hist\u00F3rico."
        },

        { // Loading Dictionary Message
            "LOADING_DICTIONARY", "Carregando dicion\u00E1rio de dados: {0}% conclu\u00EDdos"
        },

        {
            "RNA", "Lag de Transporte"
        },

        { // Legend Labels
            "PDL_DESC3", "O lag de transporte \u00e9 o volume de redo n\u00E3o dispon\u00EDvel no "
                    + "stand-by porque n\u00E3o foi recebido ou porque houve um desn\u00EDvel. O lag de aplica\u00E7\u00E3o \u00E9 a "
                    + "diferen\u00E7a entre a \u00faltima atualiza\u00E7\u00E3o do banco de dados principal e o \u00faltimo redo "
                    + "aplicado ao stand-by."
        },

        { // Legend Labels
            "PDL_DESC3", "O lag de transporte \u00e9 a diferen\u00E7a entre a \u00faltima atualiza\u00E7\u00E3o "
                    + "do banco de dados principal e o \u00faltimo redo recebido "
                    + "pelo stand-by. O lag de aplica\u00E7\u00E3o \u00E9 a diferen\u00E7a entre a \u00faltima atualiza\u00E7\u00E3o "
                    + "do banco de dados principal e o \u00faltimo redo aplicado ao stand-by."
        },

        {
            "RESYNC", "(N\u00E3o Sincronizado)"
        },
        {
            "UNPROTECTED", "(N\u00E3o protegido)"
        },
        {
            "NOTREADY", "(N\u00E3o Pronto)"
        },
        {
            "LAGTIMES", "Lag"
        },
        {
            "CURRENT", "Atual"
        },

        {
            "PRIMARY_DB_NAME", "Nome do Banco de Dados Principal"
        },
        {
            "LLAG", "Defasagem de Aplica\u00E7\u00E3o de Redo"
        }, {
            "LRNA", "Defasagem de Transporte de Redo"
        }, {
            "AARA", "Aplicar Taxa Quando Ativo (\u00faltimos 3 logs, KB/s)"
        }, {
            "AAR", "Taxa de Aplica\u00E7\u00E3o Ativa (\u00faltimos 3 logs, KB/s)"
        }, {
            "AARAL", "Taxa de Aplica\u00E7\u00E3o Quando Ativo (KB/s)"
        },

        // ASM
        { // {0} disk group name, {1} database name
            "DISKGROUP_INVALID_NAME", "{0}: O nome deste grupo de discos \u00e9 inv\u00e1lido para o banco de dados {1}."
        },
        { // Params, 0.Database Name, 1.Total size, 2.space available, 3.disk group
            "DISKGROUP_NOT_ENOUGH_SPACE_ERR", "O tamanho total de todos os arquivos de redo log "
                    + "stand-by do banco de dados {0} ({1} KB) excede o espa\u00E7o dispon\u00EDvel "
                    + "({2} KB) no grupo de discos {3}, que \u00E9 uma das localiza\u00E7\u00F5es do OMF deste banco de dados. Disponibilize mais espa\u00e7o ou sobreponha as localiza\u00e7\u00f5es de arquivos."
        }, {
            "DISKGROUP_NOT_ENOUGH_SPACE_ERR2", "O tamanho total de todos os arquivos de redo log "
                    + "stand-by do banco de dados {0}, do grupo de discos {3} ({1} KB) excede o "
                    + "espa\u00e7o dispon\u00edvel ({2} KB) nesse grupo de discos."
        }, {
            "DISKGROUP_NOT_ENOUGH_SPACE_REC_AREA_ERR", "A \u00E1rea de recupera\u00E7\u00E3o deve "
                    + "ter espa\u00E7o suficiente para todos os arquivos de redo log stand-by. O tamanho "
                    + "total dos arquivos de redo log stand-by do banco de dados {0} ({1} KB) excede "
                    + "o espa\u00E7o dispon\u00EDvel ({2} KB) no grupo de discos {3}."
        }, {
            "ASM_RECOVERY_AREA_SIZE_WARN", "O espa\u00e7o dispon\u00edvel no grupo de discos {0} "
                    + "\u00e9 menor que o tamanho da \u00e1rea de recupera\u00e7\u00e3o especificado."
        }, {
            "RECOVERY_AREA_SIZE_WARN", "O espa\u00e7o dispon\u00edvel no diret\u00f3rio {0} "
                    + "\u00e9 menor que o tamanho da \u00e1rea de recupera\u00e7\u00e3o especificado."
        },

        { // Restart Application
            "PERF_RESTART", "A aplica\u00e7\u00e3o do teste foi interrompida. Clique em Iniciar para retom\u00e1-la."
        },

        { // ASM Disk group not mounted.
            "DISKGROUP_DISMOUNTED_ERROR", "O grupo de discos {0} n\u00e3o est\u00e1 montado no banco de dados {1}."
        },

        {
            "SRL_OMF_CHECKBOX", "Usar arquivos gerenciados pelo Oracle (OMF) para arquivos "
                    + "de redo log stand-by"
        },
        {
            "SRL_OMF_CHECKBOX_TIP", "Os arquivos ser\u00E3o criados com o OMF para todos os bancos de "
                    + "dados configurados para usar o OMF. Desmarque esta op\u00E7\u00E3o para sobrepor as "
                    + "localiza\u00E7\u00F5es do arquivo default."
        },

        {
            "SRL_OMF_ASM_CHECKBOX_TIP", "Os arquivos ser\u00E3o criados com o OMF para todos os bancos "
                    + "de dados configurados para usar o OMF. Desmarque esta op\u00E7\u00E3o para sobrepor "
                    + "as localiza\u00E7\u00F5es do arquivo default. As localiza\u00E7\u00F5es do arquivo default "
                    + "dos bancos de dados configurados para usar o Gerenciamento Automatizado de Armazenamento devem ser grupos de discos ASM."
        },

        {
            "SRL_OMF_CHECKBOX_TIP_FSFO", "Os arquivos ser\u00E3o criados com o OMF para os bancos de "
                    + "dados stand-by principais e alvo. Desmarque esta op\u00E7\u00E3o para sobrepor as "
                    + "localiza\u00E7\u00F5es de arquivos default."
        },

        {
            "SRL_OMF_ASM_CHECKBOX_TIP_FSFO", "Os arquivos ser\u00E3o criados com o OMF para os bancos "
                    + "de dados stand-by principais e alvo. Desmarque esta op\u00E7\u00E3o para sobrepor "
                    + "as localiza\u00E7\u00F5es de arquivos default. As localiza\u00E7\u00F5es de arquivos sobrepostas "
                    + "dos bancos de dados configurados para usar o Gerenciamento de Armazenamento Autom\u00E1tico (ASM) "
                    + "devem ser grupos de discos ASM."
        },

        {

            "SRL_MISSING_NAMES_ERROR", "Especifique nomes para todos os arquivos redo log stand-by."
        },
        {
            "DEST_FILE_EXIST_MORE", "Estes arquivos j\u00E1 existem no banco de dados {0}."
        },
        {
            "DEST_FILE_ERR", "Os seguintes arquivos ou diret\u00F3rios n\u00E3o podem ser criados devido aos motivos especificados: "
        },
        { // Database Name {0}
            "DEST_FILE_INVALID", "As localiza\u00E7\u00F5es dos arquivos ou os caminhos de diret\u00F3rios s\u00E3o inv\u00E1lidos para o banco de dados {0}."
        },
        {
            "DEST_DIR_PERMISSION", "O usu\u00E1rio especificado n\u00E3o tem a permiss\u00E3o de grava\u00E7\u00E3o necess\u00E1ria para criar estes "
                    + "arquivos ou diret\u00F3rios em {0}."
        },
        {
            "RESERVED_STRING_USED", "As strings ':::' e '###' est\u00e3o reservadas para esta aplica\u00e7\u00e3o e n\u00e3o podem ser usadas."
        },
        { //DB Name {0}
            "DEST_FILE_DUPLICATE", "Estes nomes de arquivos j\u00e1 s\u00e3o "
                    + "usados em mais de um arquivo do banco de dados {0}."
        },
        {
            "DEST_FILE_INVALID_CHAR", "Estas localiza\u00E7\u00F5es de arquivos ou caminhos de "
                    + "diret\u00F3rios cont\u00EAm caracteres inv\u00E1lidos."
        },
        {
            "DEST_FILE_SIZE_TOO_LARGE", "O tamanho total desses arquivos \u00e9 {0} KB, o que "
                    + "excede o espa\u00E7o dispon\u00EDvel ({1} KB) do volume do disco especificado para {2}. "
        },
        { // Host name {0}
            "DIR_EXISTS_HOST_ERR", "Os diret\u00F3rios n\u00E3o existem em {0}."
        },

        { // DB, size, available space, directory
            "SRL_DIR_SIZE_ERROR", "O tamanho total de todos os arquivos de redo log stand-by "
                    + "do banco de dados {0} ({1} KB) excede o espa\u00E7o dispon\u00EDvel ({2} "
                    + "KB) no diret\u00F3rio {3}, que \u00E9 uma das localiza\u00E7\u00F5es do OMF para este banco de dados. Disponibilize mais espa\u00E7o ou sobreponha as localiza\u00E7\u00F5es de arquivos."
        },
        {
            "SRL_DIR_SIZE_REC_AREA_ERROR", "A \u00E1rea de recupera\u00E7\u00E3o deve ter espa\u00E7o "
                    + "suficiente para todos os arquivos de redo log stand-by. O tamanho total de "
                    + "todos os arquivos de redo log stand-by do banco de dados {0} ({1} KB) excede "
                + "o espa\u00E7o dispon\u00EDvel ({2} KB) no diret\u00F3rio {3}."
        },

        {
            "SRL_DIR_SIZE_REC_AREA_SIZE_ERROR", "A \u00E1rea de recupera\u00E7\u00E3o deve ter espa\u00E7o "
                    + "suficiente para todos os arquivos de redo log stand-by. O tamanho total de "
                    + "todos os arquivos de redo log stand-by do banco de dados {0} ({1} KB) excede "
                    + "o espa\u00E7o dispon\u00EDvel ({2} KB) na \u00E1rea de recupera\u00E7\u00E3o."
        },

        {
            "SRL_PRMY_DB_NO_ONLINE_REDO_LOGS", "Erro interno: N\u00E3o foram encontrados bancos de "
                    + "dados principais para determinar redo logs on-line."
        },

        {
            "OBS_RESTART_JOB_NAME", "Verifica\u00e7\u00e3o do Observer de Failover de "
                    + "Inicializa\u00e7\u00e3o R\u00e1pida"
        },
        {
            "OBS_RESTART_JOB_DESC", "Verifica o status do observer; reinicia, se necess\u00e1rio."
        },

        {
            "OBS_RESTART_PREP_INPUT_STEP", "Preparar Entrada de Job"
        },
        {
            "OBS_RESTART_RESTART_STEP", "Verificar Observer"
        },
        {
            "OBS_RESTART_CHOICE1", "Tentar reinicializa\u00E7\u00E3o autom\u00E1tica do observer, "
                    + "se necess\u00E1rio"
        },
        {
            "OBS_RESTART_TIP1", "Configura um job de a\u00e7\u00e3o corretiva do Enterprise Manager "
                    + "que tentar\u00e1 reiniciar o observer no host em que ele estava sendo executado "
                    + "pela \u00faltima vez se uma condi\u00e7\u00e3o n\u00e3o observada for detectada na "
                    + "configura\u00e7\u00e3o de failover de inicializa\u00e7\u00e3o r\u00e1pida."
        },

        {
            "OBS_RESTART_TIP1_ALT", "Configura um job de a\u00e7\u00e3o corretiva do Enterprise Manager "
                    + "que tentar\u00e1 reiniciar o observer no host especificado anteriormente se uma "
                    + "condi\u00e7\u00e3o n\u00e3o observada for detectada na configura\u00e7\u00e3o de failover de "
                    + "inicializa\u00e7\u00e3o r\u00e1pida."
        },
        {
            "OBS_RESTART_CHOICE", "Inicia automaticamente um novo observer, se necess\u00e1rio"
        },
        {
            "OBS_RESTART_TIP", "Como op\u00E7\u00E3o, especifique uma localiza\u00E7\u00E3o alternativa para o "
                    + "Observer. Essas informa\u00E7\u00F5es ser\u00E3o usadas para configurar uma a\u00E7\u00E3o corretiva "
                    + "do Enterprise Manager que tentar\u00E1 iniciar um novo Observer no host alternativo "
                    + "se uma condi\u00e7\u00e3o n\u00e3o observada for detectada na configura\u00e7\u00e3o de failover de "
                    + "inicializa\u00e7\u00e3o r\u00e1pida."
        },
        {
            "OBS_RESTART_ERROR1", "Clique em Configurar Observer Alternativo para configurar "
                    + "o recurso de reinicializa\u00e7\u00e3o autom\u00e1tica do observer."
        },
        {
            "OBS_RESTART_BUTTON1", "Configurar Observer Alternativo"
        },
        {
            "OBS_RESTART_ALT_HOST_INFO", "Selecione um host alternativo no qual iniciar o processo "
                    + "de um novo observer caso uma condi\u00e7\u00e3o n\u00e3o observada seja detectada na "
                    + "configura\u00e7\u00e3o de failover de inicializa\u00e7\u00e3o r\u00e1pida."
        },
        {
            "OBS_RESTART_ALT_HOST_TIP", "Especifique uma localiza\u00e7\u00e3o alternativa para o "
                    + "Observer para melhorar a disponibilidade do Observer. Se uma condi\u00e7\u00e3o n\u00e3o "
                    + "observada for detectada, o Enterprise Manager tentar\u00e1 reiniciar o Observer "
                    + "no host original do Observer, dirigindo-se ao host alternativo se necess\u00e1rio."
        },
        {
            "OBS_RESTART_ALT_HOST_TIP1", "O host alternativo do Observer deve ser diferente do "
                    + "host do Observer especificado acima."
        },
        {
            "ALT_OBSERVER_HOST", "Localiza\u00E7\u00E3o Alternativa do Observer"
        }, {
            "ALT_OBSERVER_HOSTNAME", "Host Alternativo do Observer"
        },
        {
            "ALT_OBSERVER_HOME", "Oracle Home Alternativo do Observer"
        },
        {
            "OBS_RESTART_BLACKOUT", "Blackout de Reinicializa\u00e7\u00e3o do Observer"
        },
        {
            "OBS_RESTART_BLACKOUT_TIP", "O tempo que o job de a\u00e7\u00e3o corretiva aguardar\u00e1 "
                    + "antes de tentar iniciar um novo Observer no host alternativo. Se a condi\u00e7\u00e3o "
                    + "n\u00e3o observada for removida dentro deste per\u00edodo, um novo Observer n\u00e3o "
                    + "ser\u00e1 iniciado."
        },

        {
            "DG_FEATURE5", "Controle centralizado de bancos de dados principais e stand-by via "
                + "broker do Data Guard"
        },

        {
            "VIEW_ALERT_LOG", "Exibir Log de Alerta"
        },
        {
            "OPEN_TELNET_SESSION", "Abrir Sess\u00E3o Telnet"
        },
        {
            "DIAGNOSTICS", "Diagn\u00f3stico"
        },

        {
            "CHECK_AGENT_102_ERROR", "O Agente 10.2 \u00e9 necess\u00e1rio para mostrar as "
                    + "m\u00e9tricas da vers\u00e3o 10.2. Esta p\u00e1gina ser\u00e1 revertida usando as "
                    + "m\u00e9tricas de desempenho 10.1"
        },

        {
            "ERROR_VERIFY_CORRECTIVE_ACTION", "Erro ao verificar a a\u00e7\u00e3o corretiva para "
                    + "o alvo {0}."
        },
        {
            "ERROR_VERIFY_TARGET_HOST", "N\u00e3o foi poss\u00edvel obter nome do alvo para o host "
                    + "de reinicializa\u00e7\u00e3o do Observer."
        },

        {
            "DB_UNIQUE_NAME_ERROR", "Foram detectados m\u00faltiplos alvos do banco de dados "
                    + "com um valor DB_UNIQUE_NAME de {0} no Enterprise Manager. Caso haja "
                    + "entradas duplicadas de alvo ou mais de uma descoberta, o banco de dados "
                    + "compartilha o DB_UNIQUE_NAME. Caso haja entradas duplicadas de alvo, "
                    + "remova as duplicatas. Caso haja mais de um banco de dados que compartilha"
                    + " o DB_UNIQUE_NAME, altere os valores para que cada banco de dados tenha "
                    + "um valor exclusivo e, em seguida, remova e redescubra cada banco de dados"
                    + " afetado para que os novos valores do DB_UNIQUE_NAME sejam carregados no "
                    + "reposit\u00f3rio."
        },

        {
            "ADD_STBY_RAC_FILES_INFO", "Ap\u00f3s o banco de dados stand-by ser criado, ele pode "
                    + "ser convertido para um banco de dados de cluster usando a fun\u00e7\u00e3o do "
                    + "Enterprise Manager Converter para o Banco de Dados de Cluster. A convers\u00e3o "
                    + "de um banco de dados f\u00edsico requer que todos os arquivos do banco de dados "
                    + "sejam pr\u00e9-alocados em armazenamento compartilhado. Se voc\u00ea pretende "
                    + "converter este banco de dados stand-by, certifique-se de que todas as localiza\u00e7\u00f5es "
                    + "do arquivo do banco de dados abaixo especifiquem o armazenamento compartilhado que "
                    + "\u00e9 acess\u00edvel de todos os hosts do cluster."
        },

        {
            "ADD_STBY_CREATE_SNAPSHOT_INFO", "Um banco de dados stand-by de snapshot deve fazer "
                    + "parte de uma configura\u00e7\u00e3o do Data Guard. Para suprir essa exig\u00eancia, "
                    + "ser\u00e1 criada uma configura\u00e7\u00e3o do Data Guard com {0} como banco de dados "
                    + "principal. Ent\u00e3o, um banco de dados stand-by f\u00edsico ser\u00e1 criado e "
                    + "convertido em banco de dados stand-by de snapshot no final do processo."
        },
        {
            "ADD_STBY_CREATE_SNAPSHOT_ERROR", "Esse banco de dados \u00e9 principal na configura\u00e7\u00e3o "
                    + "do Data Guard. Para criar um banco de dados stand-by de snapshot, converta "
                    + "um banco de dados stand-by f\u00edsico j\u00e1 existente."
        },
        {
            "ADD_STBY_CREATE_SNAPSHOT_VER_ERROR", "Os bancos de dados stand-by de snapshot n\u00e3o "
                    + "s\u00e3o suportados por esta vers\u00e3o do banco de dados."
        },

        {
            "ADD_STBY_ALIAS_WARN", "Para facilitar altera\u00e7\u00f5es de atribui\u00e7\u00f5es futuras, "
                + "o alias de rede configurado para o novo banco de dados stand-by deve ser adicionado "
                + "ao(s) arquivo(s) tnsnames.ora para todos os bancos de dados stand-by na configura\u00e7\u00e3o. "
                + "O Enterprise Manager n\u00E3o pode adicionar este alias aos arquivos tnsnames.ora usados "
                + "pelos seguintes bancos de dados stand-by: {0}.\n"
                + "Adicione a linha a seguir ao(s) arquivo(s) tnsnames.ora usado(s) por esses bancos "
                + "de dados:\n{1}"
        },
        {
            "DG_ADVANCED_CONFIG", "Configura\u00e7\u00e3o Avan\u00e7ada do Data Guard"
        }

    };

}
