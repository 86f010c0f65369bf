/*
 * Supplies the Brazilian Portuguese text for the database clone wizard as a
 * java.util.ListResourceBundle: page titles, headers, button labels, prompts, hints, errors,
 * warnings and review wording. Each inner array pairs a lookup key with its display string.
 * ResourceBundle calls getContents lazily, on the first lookup, and builds its key table from the
 * returned array. Strings that contain {0}, {1} and so on are patterns whose gaps get values such
 * as host, database, directory or Oracle Home names when the message is formatted.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix lets ResourceBundle.getBundle pick this class when it is given the base name
 * oracle.sysman.db.rsc.clone.DBCloneCommonMsg and a Brazilian Portuguese locale. A key not listed
 * here is searched in the parent bundles that getBundle chains on, such as _pt or the base name,
 * where present. If none of them has it, getString throws MissingResourceException. Placeholders
 * follow java.text.MessageFormat syntax, so in a text that has them a literal apostrophe must be
 * written twice, because a single one opens a quoted span.
 */
public class DBCloneCommonMsg_pt_BR extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this, not the callers of the bundle, the first time a key is looked
   * up or the keys are listed. At that point it copies every pair into a hash map, so each later
   * getString is a map lookup, not a scan of the array. Keys match exactly and case-sensitively.
   * For example, getString("YES") returns "Sim", while getString("yes") finds nothing here and
   * falls through to the parent bundles.
   */
  public Object[][] getContents() {
    // Returns the field itself, not a copy. The lookup map is built from it only once, so changes
    // made to the array's elements before the first lookup are visible to getString, and changes
    // made after it are not.
    return contents;
  }


  public final Object[][] contents = {
    // Titles
    /////////////////////////////////////////////////////////////////

    // Title for Source workflow
    {"SOURCE_OPTIONS", "Op\u00E7\u00F5es de Origem"},       //NLS-MERGEADE
    {"ARCHIVING_MODE", "Modo de Arquivamento"},      //NLS-MERGEADE
    {"SELECT_DESTINATION",  "Selecionar Destino"},     //NLS-MERGEADE

    // Title for Destination workflow
    {"DESTINATION_OPTIONS", "Op\u00E7\u00F5es de Destino"},      //NLS-MERGEADE
    {"DESTINATION_CONFIGURATION", "Configura\u00E7\u00E3o do Banco de Dados"},  //NLS-MERGEADE

    // Commom titles
    {"SCHEDULE", "Programa\u00E7\u00E3o" },      //NLS-MERGEADE
    {"REVIEW",   "Verificar"},   //NLS-MERGEADE

    // Page button names
    {"CANCEL_BUTTON_TEXT", "Cancelar"},     //NLS-MERGEADE
    {"CONTINUE_BUTTON", "Continuar"},           //NLS-MERGEADE
    {"SELECT_BUTTON_TEXT", "Selecionar"},  //NLS-MERGEADE
    {"GO_BUTTON_TEXT", "Ir"},               //NLS-MERGEADE
    {"CUSTOMIZE_BUTTON_TEXT", "Personalizar"},    //NLS-MERGEADE
    {"OK_BUTTON_TEXT", "OK"},                    //NLS-MERGEADE
    {"SUBMIT_BUTTON_TEXT", "Submeter Job"},   //NLS-MERGEADE
    {"VIEW_STATUS_BUTTON_TEXT", "Exibir Status"},    //NLS-MERGEADE
    // labels/prompts

    {"LOGIN", "Log-in"}, // Common prompt for login  //NLS-MERGEADE
    {"DATABASE",  "Banco de Dados"},     //NLS-MERGEADE
    {"HOST_PROMPT", "Host"},           //NLS-MERGEADE
    {"SEARCH", "Pesquisa"},           //NLS-MERGEADE
    {"RESULTS", "Resultados"},         //NLS-MERGEADE

    //Popup Dialog Prompt
    {"SEARCH_FOR_HOST_PROMPT", "Procurar Host"},    //NLS-MERGEADE
    //Labels and prompts
    {"BS_LOCATION_PROMPT", "Localiza\u00E7\u00E3o da \u00C1rea de teste"},      //NLS-MERGEADE
    {"SAVED_BS_LOCATION_PROMPT", "Localiza\u00E7\u00E3o da \u00C1rea de teste Salva"},  //NLS-MERGEADE
    {"RMAN_BS_LOCATION_PROMPT", "Localiza\u00E7\u00E3o do Backup de RMAN"},        //NLS-MERGEADE
    {"BS_LOCATION_SUB_DIR_PROMPT", "Localiza\u00E7\u00E3o da \u00C1rea de teste: subdiret\u00F3rio"}, //NLS-MERGEADE
    {"USERNAME_PROMPT", "Nome do usu\u00E1rio"},   //NLS-MERGEADE
    {"PASSWORD_PROMPT", "Senha"},     //NLS-MERGEADE
    {"DESCRIPTION_PROMPT", "Descri\u00E7\u00E3o"},    //NLS-MERGEADE
    {"NAME_PROMPT", "Nome"},    //NLS-MERGEADE
    {"GLOBAL_DB_NAME_PROMPT", "Nome do Banco de Dados Global"},   //NLS-MERGEADE
    {"DB_VERSION_PROMPT", "Vers\u00E3o do Banco de Dados"},  //NLS-MERGEADE
    {"OS_TYPE_PROMPT", "Sistema Operacional"},   //NLS-MERGEADE
    {"ORACLE_HOME_PROMPT", "Oracle Home"},      //NLS-MERGEADE
    {"MODE_PROMPT", "Modo de Arquivamento"},      //NLS-MERGEADE
    {"SID_PROMPT", "Nome da Inst\u00E2ncia"},         //NLS-MERGEADE

    // Misc
    {"MB", "MB"}, //NLS-MERGEADE
    {"BACKUP_FILES", "Arquivos de backup"},    //NLS-MERGEADE
    {"YES", "Sim"},    //NLS-MERGEADE
    {"NO", "N\u00E3o"},     //NLS-MERGEADE
    {"ORACLE_BASE", "Base Oracle"},   //NLS-MERGEADE


    // Non wizard registered errors/warnings/informational messages
    {"ERR_TITLE_TEXT", "Erro"},  // Error Title  //NLS-MERGEADE
    {"ERR_MAIN_TEXT", "Examine e corrija o(s) erro(s) a seguir e repita a opera\u00E7\u00E3o."}, // Error Main text  //NLS-MERGEADE
    {"WARNING_TITLE_TEXT",          // Warning Title //NLS-MERGEADE
         "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Advert\u00EAncia"}, //NLS-MERGEADE
    {"WARNING_HEADER_TEXT", "Clonar Banco de Dados: Advert\u00EAncia"},   // Warning Header text  //NLS-MERGEADE
    {"WARNING_MAIN_TEXT", "Verifique a(s) advert\u00EAncia(s) a seguir e continue a opera\u00E7\u00E3o."}, // Warning Main text  //NLS-MERGEADE
    {"INFO_TITLE_TEXT", "Informa\u00E7\u00F5es"}, // Info title   //NLS-MERGEADE
    {"INFO_MAIN_TEXT", "Verifique as informa\u00E7\u00F5es a seguir e continue a opera\u00E7\u00E3o."},   // Info main text    //NLS-MERGEADE

    // Information
    {"BS_LOCATION_ERR","Uma \u00E1rea de teste deve ser especificada."},        //NLS-MERGEADE
    {"BS_LOCATION_INVALID", "O diret\u00F3rio especificado \u00E9 inv\u00E1lido."},           //NLS-MERGEADE
    {"BS_LOCATION_SUB_DIR_INVALID", "O subdiret\u00F3rio default da \u00E1rea de teste j\u00E1 existe. Ser\u00E1 criado um subdiret\u00F3rio {0} exclusivo."},   //NLS-MERGEADE
    {"INSUFFICIENT_SPACE_ERR" , "Espa\u00E7o em disco insuficiente."},          //NLS-MERGEADE
    {"COL_HOST_ERR", "Um host deve ser especificado."},  //NLS-MERGEADE
    {"COL_ORACLE_HOME_ERR","O Oracle Home deve ser especificado."},   //NLS-MERGEADE
    {"HOST_USERNAME_ERR", "Deve ser especificado um nome de usu\u00E1rio para o host."},  //NLS-MERGEADE
    {"HOST_PASSWORD_ERR","Deve ser especificada uma senha para o host."},     //NLS-MERGEADE
    {"SQL_EXCEPTION_ERR","Exce\u00E7\u00E3o SQL"},      //NLS-MERGEADE
    {"REMOTE_OP_ERROR", "Erro de Opera\u00E7\u00E3o Remota"},       //NLS-MERGEADE
    {"INVALID_REP", "Conex\u00E3o do reposit\u00F3rio inv\u00E1lida"},          //NLS-MERGEADE
    {"INVALID_TGT", "Nome do alvo inv\u00E1lido."},         //NLS-MERGEADE
    {"INTERNAL_ERR", "Erro Interno"},       //NLS-MERGEADE
    {"GENERAL_ERROR", "Erro"}, //NLS-MERGEADE
    {"LOGIN_ERROR", "Erro de Log-in"},         //NLS-MERGEADE
    {"GENERAL_WARNING", "Advert\u00EAncia"},  //NLS-MERGEADE
    {"EXCEPTION", "Exce\u00E7\u00E3o"}, //NLS-MERGEADE

    {"WANT_TO_CONTINUE", "Deseja continuar?"},    //NLS-MERGEADE
    {"NO_WRITE_PERMISSION", "O usu\u00E1rio especificado n\u00E3o tem permiss\u00E3o de grava\u00E7\u00E3o no local especificado."}, //NLS-MERGEADE
    {"NO_READ_PERMISSION", "O usu\u00E1rio especificado n\u00E3o tem permiss\u00E3o de leitura no local especificado."}, //NLS-MERGEADE
    {"DIR_PATH_INVALID", "O caminho do diret\u00F3rio especificado \u00E9 inv\u00E1lido para a plataforma alvo."},  //NLS-MERGEADE
    {"RESERVED_STRING_USED", "As strings ':::' e '###' est\u00E3o reservadas para esta aplica\u00E7\u00E3o e n\u00E3o podem ser usadas."},  //NLS-MERGEADE
    {"RESERVED_STRING_USED_BY_SOURCE", "As strings ':::' e '###' est\u00E3o reservadas para esta aplica\u00E7\u00E3o e n\u00E3o podem ser usadas. Clique em 'Personalizar' para fazer altera\u00E7\u00F5es."},  //NLS-MERGEADE
    {"LOCATION_NOT_EXIST",  "O local especificado n\u00E3o existe."}, //NLS-MERGEADE


    {"DATABASE_NOT_OPEN", "O banco de dados de destino n\u00E3o est\u00E1 aberto. O banco de dados dever\u00E1 estar aberto para que o comando Clonar Banco de Dados seja executado. (Se o banco de dados estiver no modo NOARCHIVELOG), ele ser\u00E1 reiniciado no modo montado durante o job Clonar Banco de Dados.)"},  //NLS-MERGEADE
    {"TARGET_IS_REPOSITORY", "O banco de dados alvo est\u00E1 gerenciando o reposit\u00F3rio do Enterprise Manager e est\u00E1 no modo NOARCHIVELOG. O comando Clonar Banco de Dados deve fazer shutdown e reiniciar o banco de dados como parte das opera\u00E7\u00F5es de clonagem que desativar\u00E3o o servidor Web. Para clonar o banco de dados, alterne-o para o modo ARCHIVELOG e prossiga."},  //NLS-MERGEADE
    {"READONLY_TBS",  "Um ou mais tablespaces do bancos de dados s\u00E3o READ ONLY. Para prosseguir com esta opera\u00E7\u00E3o, esses tablespaces dever\u00E3o ser colocados ONLINE ou OFFLINE."},  //NLS-MERGEADE
    {"OFFLINE_DATAFILE_ONLINE_TBS",  "Um ou mais tablespaces ONLINE cont\u00EAm arquivos de dados que est\u00E3o OFFLINE. Para prosseguir com esta opera\u00E7\u00E3o, esses tablespaces dever\u00E3o ser colocados OFFLINE ou os arquivos de dados dever\u00E3o ser colocados ONLINE."},  //NLS-MERGEADE
    {"INCONSISTENT_PARAMETER_TEXT", "Um ou mais par\u00E2metros 'log_archive_dest_n' inconsistentes quando o banco de dados de origem est\u00E1 no modo NOARCHIVELOG. Para alternar o banco de dados de alvo para ARCHIVELOG, n\u00E3o devem existir par\u00E2metros inconsistentes. Remova-os antes de continuar."},  //NLS-MERGEADE

    {"NO_ITEMS_FOUND", "(Nenhum item encontrado)"},    //NLS-MERGEADE

    // starting page    
    {"STARTING_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Tipo de Origem"},   //NLS-MERGEADE
    {"STARTING_PAGE_HEADER", "Clonar Banco de Dados: Tipo de Origem"},      //NLS-MERGEADE
    {"CLONE_SOURCE_QUESTION_PROMPT","Especifique a origem da opera\u00E7\u00E3o de clonagem."},        //NLS-MERGEADE
    {"NEW_BACKUP_SET_PROMPT", "Um banco de dados em execu\u00E7\u00E3o"},      //NLS-MERGEADE
    {"EXISTING_BACKUP_SET_PROMPT", "Um backup de uma opera\u00E7\u00E3o de clonagem anterior"},        //NLS-MERGEADE
    {"HOST_HINT","Especifique um host no qual pode estar localizada a \u00E1rea de teste de origem."},                //NLS-MERGEADE
    {"COPY_DB_IIN_PROMPT", "Use o Recovery Manager (RMAN) para copiar arquivos do banco de dados"},  //NLS-MERGEADE
    {"COPY_DB_IIN_TIP", "\u00C1reas de teste desnecess\u00E1rias. O RMAN copiar\u00E1 os arquivos diretamente para os locais de destino."},        //NLS-MERGEADE
    {"COPY_DB_SA_PROMPT", "Copie os arquivos do banco de dados atrav\u00E9s das \u00E1reas de armazenagem"},      //NLS-MERGEADE
    {"COPY_DB_SA_TIP", "Exige \u00E1reas de avalia\u00E7\u00E3o nos hosts de origem e de destino."},                                    //NLS-MERGEADE
    {"EXISTING_DB_PROMPT", "Um backup do banco de dados existente"},    //NLS-MERGEADE
    {"RMAN_FULL_DB_PROMPT", "Backup de RMAN"},       //NLS-MERGEADE
    {"RMAN_FULL_DB_HINT", "Um backup de todo o banco de dados geralmente executado como parte de uma estrat\u00E9gia de backup regular."},     //NLS-MERGEADE
    {"EXISTING_BACKUP_SET_HINT", "Um backup especial salvo na \u00E1rea de teste pelo Banco de Dados de Clone."},                 //NLS-MERGEADE

    {"OVERVIEW_TITLE", "Vis\u00E3o Geral"},           //NLS-MERGEADE
    {"OVERVIEW_SOURCE", "O comando Clonar Banco de Dados utiliza o RMAN para duplicar um banco de dados a partir de:"},        //NLS-MERGEADE
    {"OVERVIEW_SOURCE1", " Um banco de dados aberto no modo ARCHIVELOG ou"},             //NLS-MERGEADE
    {"OVERVIEW_SOURCE2", " Um banco de dados aberto no modo NOARCHIVELOG (reinicializa\u00E7\u00E3o necess\u00E1ria), ou"},  //NLS-MERGEADE
    {"OVERVIEW_SOURCE3", " Um backup do banco de dados existente"},     //NLS-MERGEADE
    {"OVERVIEW_SOURCE4", " Uma \u00E1rea de teste salva de uma clonagem anterior"},     //NLS-MERGEADE

    {"OVERVIEW_OPERATION", "Clonar Banco de Dados oferece as seguintes op\u00E7\u00F5es:"},     //NLS-MERGEADE
    {"OVERVIEW_OPERATION1", " Faz backup de cada arquivo do banco de dados e armazena-os em uma \u00E1rea de teste"},     //NLS-MERGEADE
    {"OVERVIEW_OPERATION2", " Transfere cada arquivo de backup do host de origem para o host de destino"},     //NLS-MERGEADE
    {"OVERVIEW_OPERATION3", " Restaura cada arquivo de backup para os locais especificados"},     //NLS-MERGEADE
    {"OVERVIEW_OPERATION4", " Recupera o banco de dados clonado com arquivos de logs arquivados salvos"},  //NLS-MERGEADE
    {"OVERVIEW_OPERATION5", " Abre o banco de dados clonado com par\u00E2metro de logs redefinidos"},    //NLS-MERGEADE

    {"OVERVIEW_COPY_NET", "Use o Recovery Manager (RMAN) para copiar arquivos do banco de dados"}, //NLS-MERGEADE
    {"OVERVIEW_COPY_NET_1", " Conecta as inst\u00E2ncias Oracle de origem e de destino"}, //NLS-MERGEADE
    {"OVERVIEW_COPY_NET_2", " Copia os arquivos do banco de dados usando o recurso de duplica\u00E7\u00E3o do RMAN"}, //NLS-MERGEADE
    {"OVERVIEW_COPY_NET_3", " Recupera e abre o banco de dados clonado"},    //NLS-MERGEADE

    {"OVERVIEW_COPY_STG", "Copie os arquivos do banco de dados atrav\u00E9s das \u00E1reas de armazenagem"}, //NLS-MERGEADE
    {"OVERVIEW_COPY_STG_1", " Faz backup de cada arquivo do banco de dados e armazena-os em uma \u00E1rea de teste"}, //NLS-MERGEADE
    {"OVERVIEW_COPY_STG_2", " Transfere cada arquivo de backup do host de origem para o host de destino"}, //NLS-MERGEADE
    {"OVERVIEW_COPY_STG_3", " Restaura cada arquivo de backup para um local especificado"}, //NLS-MERGEADE
    {"OVERVIEW_COPY_STG_4", " Recupera e abre o banco de dados clonado"},    //NLS-MERGEADE
    {"OVERVIEW_COPY_STG_5", " Abre o banco de dados clonado com par\u00E2metro de logs redefinidos"},    //NLS-MERGEADE

    {"OVERVIEW_RMAN", "Usar Backup de RMAN"},    //NLS-MERGEADE
    {"OVERVIEW_RMAN_1", " Backup integral do banco de dados, backup incremental de n\u00EDvel-0 ou n\u00EDvel-1"},  //NLS-MERGEADE
    {"OVERVIEW_RMAN_2", " Transfere, restaura o backup e recupera o banco de dados"}, //NLS-MERGEADE

    {"OVERVIEW_SAVED", "Uma \u00E1rea de teste salva de uma opera\u00E7\u00E3o de clonagem anterior"},    //NLS-MERGEADE
    {"OVERVIEW_SAVED_1", " Um diret\u00F3rio que cont\u00E9m o backup da opera\u00E7\u00E3o de clonagem anterior"},  //NLS-MERGEADE
    {"OVERVIEW_SAVED_2", " Transfere, restaura o backup e recupera o banco de dados"}, //NLS-MERGEADE

    {"OVERVIEW_EXISTING", "Usar um backup do banco de dados existente"}, //NLS-MERGEADE
    {"OVERVIEW_EXISTING_1", " Valida o backup do banco de dados especificado"},  //NLS-MERGEADE
    {"OVERVIEW_EXISTING_2", " Transfere e restaura os arquivos de backup para o host de destino"}, //NLS-MERGEADE
    {"OVERVIEW_EXISTING_3", " Recupera e abre o banco de dados clonado"},    //NLS-MERGEADE

    {"STARTING_TIP_1", "Para uma vers\u00E3o 11g do banco de dados, \u00E9 recomendado usar a op\u00E7\u00E3o \"Copiar arquivos do banco de dados na Oracle Net\"."},  //NLS-MERGEADE
    {"STARTING_TIP_2", "\"Copiar arquivos do banco de dados atrav\u00E9s das \u00E1reas de teste\" suporta clonagem por meio de firewall e a \u00E1rea de teste n\u00E3o pode ser salva na pr\u00F3xima opera\u00E7\u00E3o de clonagem."},  //NLS-MERGEADE
    {"STARTING_TIP_3", "O backup incremental RMAN poderia ser usado para clonar o banco de dados para o \u00FAltimo estado recuper\u00E1vel."},  //NLS-MERGEADE
    {"STARTING_SNAPSHOT_TIP", "Um banco de dados stand-by de snapshot \u00E9 uma alternativa para executar cen\u00E1rios de teste repetitivos."},  //NLS-MERGEADE
    {"STARTING_SNAPSHOT_BUTTON", "Crie um Banco de Dados Stand-By de Snapshot"},         //NLS-MERGEADE
    //Search and select database for target

    {"SEARCH_SELECT_DATABASE", "Pesquisar e Selecionar: Banco de Dados"}, //NLS-MERGEADE

    {"SEARCH_INSTRUCTION","Para localizar seu item, digite uma palavra no campo de texto e, em seguida, selecione o bot\u00E3o \"Ir\". Para ver uma lista de todos os itens, limpe a caixa de pesquisa e clique no bot\u00E3o \"Ir\"."}, //NLS-MERGEADE
    {"SEARCH_DATABASE", "Procurar Banco de Dados"},  //NLS-MERGEADE

    {"DB_COL_DATABASE", "Banco de Dados"},   //NLS-MERGEADE
    {"COL_HOST", "Host"},    //NLS-MERGEADE
    {"DB_COL_DB_VERSION", "Vers\u00E3o do Banco de Dados" },  //NLS-MERGEADE
    {"DB_COL_ARCHIVELOG", "Log de Arquivamento"},      //NLS-MERGEADE
    {"COL_OS","Sistema Operacional"},     //NLS-MERGEADE
    {"COL_OS_VERSION","Vers\u00E3o do Sistema Operacional"},     //NLS-MERGEADE

    // Search and select host
    {"SEARCH_SELECT_HOST", "Pesquisar e Selecionar: Host"}, //NLS-MERGEADE
    {"NO_TARGET_SPECIFIED", "N\u00E3o h\u00E1 nome do alvo especificado para o tipo de clonagem escolhido. Especifique o nome do alvo no campo de texto."},  //NLS-MERGEADE
    {"TARGET_NOT_FOUND","O alvo especificado n\u00E3o foi encontrado na lista de alvos gerenciados pelo Oracle Enterprise Manager. Especifique um alvo gerenciado pelo Oracle Enterprise Manager."},  //NLS-MERGEADE
    {"VERIFY_ERROR", "Ocorreu um erro inesperado. Verifique a conex\u00E3o com o reposit\u00F3rio."}, 
    // SOURCE OPTIONS

    {"SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Op\u00E7\u00F5es de Origem"},   //NLS-MERGEADE
    {"SOURCE_OPTIONS_HEADER", "Clonar Banco de Dados: Op\u00E7\u00F5es de Origem"}, //NLS-MERGEADE
    {"SOURCE_DBNAME_PROMPT", "Banco de Dados de Origem"}, //NLS-MERGEADE
    {"SOURCE_HOSTNAME_PROMPT", "Host de Origem"}, //NLS-MERGEADE
    {"SOURCE_BACKUP_PROMPT", "Localiza\u00E7\u00E3o da \u00C1rea de teste"}, //NLS-MERGEADE

    {"DUPLICATE_INSTRUCTION", "O banco de dados de origem ser\u00E1 duplicado diretamente para o Oracle Home de destino especificado. N\u00E3o \u00E9 necess\u00E1ria nenhuma \u00E1rea de teste."},   //NLS-MERGEADE
    {"DUPLICATE_MULTIPLE_CHANNEL_INSTRUCTION", "O n\u00FAmero de processos concorrentes (at\u00E9 50) usados pelo Recovery Manager (RMAN) para copiar os arquivos do banco de dados. A concorr\u00EAncia aumentada pode agilizar o processo, se a largura de banda suficiente estiver dispon\u00EDvel."},   //NLS-MERGEADE
    {"NO_OF_ALLOCATED_CHANNELS", "Processos de C\u00F3pia de Arquivo Concorrente"},   //NLS-MERGEADE
    {"ALLOCATED_CHANNELS_MESSAGE", "Informe um n\u00FAmero entre 1-50."},   //NLS-MERGEADE

    {"NEW_BACKUP_SET_INSTRUCTION", "\u00C9 necess\u00E1rio uma \u00E1rea de teste no host de origem para clonar um banco de dados em execu\u00E7\u00E3o. \u00C9 realizado um backup do banco de dados e os arquivos de backup s\u00E3o armazenados na \u00E1rea de teste."},   //NLS-MERGEADE
    {"NEW_BACKUP_SET_INSTRUCTION_TIP", "Opcionalmente, a \u00E1rea de teste pode ser retida para futuras opera\u00E7\u00F5es de clonagem, evitando a execu\u00E7\u00E3o de outro backup."}, //NLS-MERGEADE
    {"EXISTING_BACKUP_SET_INSTRUCTION", "\u00C9 poss\u00EDvel utilizar uma \u00E1rea de teste salva retida de uma opera\u00E7\u00E3o de clonagem anterior para evitar a realiza\u00E7\u00E3o de um banco do banco de dados da origem. Os arquivos de backup contidos nesta \u00E1rea de teste ser\u00E3o transferidos e restaurados em um Oracle Home de destino."},   //NLS-MERGEADE
    {"RMAN_BACKUP_SET_INSTRUCTION", "Os backups do banco de dados obtidos com RMAN (backup integral/n\u00EDvel 0, logs arquivados e incrementais) podem ser usados para clonar o banco de dados. Uma conex\u00E3o ser\u00E1 estabelecida com o banco de dados ativo para obter informa\u00E7\u00F5es que n\u00E3o est\u00E3o dispon\u00EDveis no backup. Os arquivos de backup na localiza\u00E7\u00E3o especificada ser\u00E3o transferidos e restaurados no host de destino."},  //NLS-MERGEADE
    {"NEW_BACKUP_SET_DUPLICATE_INSTRUCTION", "Uma \u00E1rea de teste no host de origem \u00E9 necess\u00E1ria para clonar um banco de dados em execu\u00E7\u00E3o. Alguns arquivos tempor\u00E1rios s\u00E3o armazenados na \u00E1rea de teste, que ser\u00E1 deletada ap\u00F3s a conclus\u00E3o da opera\u00E7\u00E3o de clonagem."},  //NLS-MERGEADE

    {"BACKUP_OPTIONS_HEADER", "\u00C1rea de teste"},  //NLS-MERGEADE
    {"NEW_BACKUP_SET_LOCATION_HINT", "Ser\u00E1 criado o subdiret\u00F3rio {0} neste local."},        //NLS-MERGEADE
    {"EXISTING_BACKUP_SET_LOCATION_HINT", "Este diret\u00F3rio cont\u00E9m arquivos de backup salvos de uma opera\u00E7\u00E3o de clonagem anterior."}, //NLS-MERGEADE
    {"RMAN_BACKUP_SET_LOCATION_HINT", "Cont\u00E9m backup obtido do banco de dados conectado usando o utilit\u00E1rio RMAN."}, //NLS-MERGEADE

    {"DELETE_BS_MSG_PROMPT", "Delete a \u00E1rea de teste {0} ap\u00F3s a opera\u00E7\u00E3o de clonagem. O espa\u00E7o em disco tempor\u00E1rio m\u00EDnimo \u00E9 {1} {2}"}, //NLS-MERGEADE
    {"DELETE_BS_MSG_TIP", "Esta op\u00E7\u00E3o requer apenas espa\u00E7o em disco suficiente para conter um backup do arquivo de dados maior."},  //NLS-MERGEADE
    {"RETAIN_BS_MSG_PROMPT", "Retenha a \u00E1rea de teste {0} para uma futura opera\u00E7\u00E3o de clonagem. O espa\u00E7o em disco m\u00EDnimo necess\u00E1rio \u00E9 {1} {2}"},  //NLS-MERGEADE
    {"RETAIN_BS_MSG_TIP", "Esta op\u00E7\u00E3o requer espa\u00E7o em disco suficiente para conter um backup integral do banco de dados."},     //NLS-MERGEADE
    {"COMPRESS_BACKUP_FILES", "Compacte os arquivos de dados de backup na \u00E1rea de teste"},   //NLS-MERGEADE
    {"COMPRESS_BACKUP_FILES_HINT", "A compacta\u00E7\u00E3o diminui o tamanho do arquivo de backup e o tempo de transfer\u00EAncia quando a clonagem \u00E9 feita entre hosts, mas tamb\u00E9m pode tornar mais lentos o backup e a restaura\u00E7\u00E3o dos arquivos de dados."},   //NLS-MERGEADE

    {"SOURCE_HOST_CREDENTIAL_HEADER","Credenciais do Host de Origem"},           //NLS-MERGEADE
    {"SOURCE_HOST_CREDENTIAL_INSTRUCTION","Informe as credenciais do usu\u00E1rio a quem pertence a instala\u00E7\u00E3o do servidor Oracle do banco de dados de origem."},  //NLS-MERGEADE
    {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION","Informe as credenciais de um usu\u00E1rio que pode acessar a \u00E1rea de teste de origem."},  //NLS-MERGEADE
    {"BACKUP_HOST_USER", "Nome do Usu\u00E1rio do Host de Backup"},             //NLS-MERGEADE
    {"BACKUP_HOST_PWD", "Senha do Host de Backup"},  //NLS-MERGEADE
    {"SAVED_HOST_USER", "Nome do Usu\u00E1rio do Host da \u00C1rea de teste Salva"}, //NLS-MERGEADE
    {"SAVED_HOST_PWD", "Senha do Host da \u00C1rea de teste Salva"},     //NLS-MERGEADE

    {"BACKUP_HOST_PROMPT", "Host de Backup"}, //NLS-MERGEADE
    {"BACKUP_OH_PROMPT", "Preparando Oracle Home"}, //NLS-MERGEADE
    {"SAVED_HOST_PROMPT", "Host da \u00C1rea de teste Salva"},         //NLS-MERGEADE
    {"BACKUP_LOCATION_PROMPT", "Localiza\u00E7\u00E3o do Backup"}, //NLS-MERGEADE
    {"USE_SOURCE_HOST_CREDS_PROMPT", "Usar Credenciais do Host de Origem"}, //NLS-MERGEADE
    {"USE_DIFF_HOST_CREDS_PROMPT", "Usar Credenciais Diferentes"}, //NLS-MERGEADE
    {"BACKUP_HOST_CREDS_HEADER", "Credenciais do Host de Backup"}, //NLS-MERGEADE
    {"SAVED_STAGE_AREA_HOST_CREDS_HEADER", "Credenciais do Host da \u00C1rea de teste Salva"}, //NLS-MERGEADE

    {"NEW_RMAN_BACKUP_SET_INSTRUCTION", "Os backups do banco de dados obtidos com RMAN (backup integral/n\u00EDvel 0, logs arquivados e incrementais) podem ser usados para clonar o banco de dados. O utilit\u00E1rio RMAN ser\u00E1 executado no Oracle Home de teste especificado no host determinado para validar o backup do RMAN. Uma conex\u00E3o ser\u00E1 estabelecida com o banco de dados ativo para obter informa\u00E7\u00F5es que n\u00E3o est\u00E3o dispon\u00EDveis no backup. Os arquivos de backup na localiza\u00E7\u00E3o especificada ser\u00E3o transferidos e restaurados no host de destino."}, //NLS-MERGEADE

    {"RMAN_LOCATION_ERR","Deve ser especificada uma Localiza\u00E7\u00E3o de Backup."}, //NLS-MERGEADE
    {"SAVED_LOCATION_ERR","Um Local para a \u00C1rea de teste Salva deve ser especificado."}, //NLS-MERGEADE
    {"INVALID_OH_ON_HOST_ERR", "O diret\u00F3rio ({0}) especificado n\u00E3o \u00E9 um Oracle Home v\u00E1lido no Host ({1})"}, //NLS-MERGEADE
    {"HOST_OH_ERR_MSG", "Deve ser selecionado um Oracle Home no host ({0})."}, //NLS-MERGEADE
    {"USER_PRIVILEGES_ERR", "O usu\u00E1rio especificado ({0}) n\u00E3o tem privil\u00E9gios suficientes no diret\u00F3rio especificado ({1})."}, //NLS-MERGEADE
    {"VALID_HOST_USERNAME_ERR", "Um nome de usu\u00E1rio v\u00E1lido no host ({0}) deve ser especificado."}, //NLS-MERGEADE
    {"VALID_HOST_PASSWORD_ERR", "Uma senha v\u00E1lida no host ({0}) deve ser especificada."}, //NLS-MERGEADE
    {"STAGING_OH_SUB_DIR_INVALID", "Um subdiret\u00F3rio exclusivo {0} ser\u00E1 criado no Oracle Home ({1})."}, //NLS-MERGEADE

    {"EXISTING_BS_ERR","Especifique uma \u00E1rea de teste de origem v\u00E1lida."}, //NLS-MERGEADE
    {"EXISTING_XML_ERR","Dever\u00E1 existir um arquivo de modelo XML v\u00E1lido na \u00E1rea de teste especificada."}, //NLS-MERGEADE
    {"IP_ADDRESS_ERR", "O host \u00E9 desconhecido. N\u00E3o foi poss\u00EDvel obter um endere\u00E7o IP v\u00E1lido para ele."}, //NLS-MERGEADE
    {"NO_VALID_ARCH_DEST","N\u00E3o foi encontrado um destino de arquivamento v\u00E1lido para a inst\u00E2ncia conectada."},   //NLS-MERGEADE
    {"SYSDBA_MEMBER_ERR","O usu\u00E1rio especificado n\u00E3o \u00E9 um membro DBA. A associa\u00E7\u00E3o ao DBA \u00E9 necess\u00E1ria porque voc\u00EA n\u00E3o est\u00E1 conectado ao banco de dados na atribui\u00E7\u00E3o SYSDBA."}, //NLS-MERGEADE
    {"SOURCE_HOST_CREDENTIAL_ERR","O usu\u00E1rio especificado deve ter a instala\u00E7\u00E3o de servidor Oracle do banco de dados de origem."}, //NLS-MERGEADE
    {"RAC_NOARCHIVE_MODE","O banco de dados do cluster alvo est\u00E1 no modo NOARCHIVELOG. O banco de dados deve ser alternado para o modo ARCHIVELOG para que esta opera\u00E7\u00E3o continue."}, //NLS-MERGEADE
    {"RAC_NO_ARCHIVED_LOG","O banco de dados do cluster alvo n\u00E3o tem arquivos de log arquivados. Alterne o log atual para cada thread pelo menos uma vez para continuar esta opera\u00E7\u00E3o."}, //NLS-MERGEADE

    {"INVALID_RMAN_BACKUP", "O backup de RMAN especificado \u00E9 inv\u00E1lido."}, //NLS-MERGEADE
    {"INVALID_RMAN_BACKUP_LEVEL", "O backup de RMAN especificado \u00E9 inv\u00E1lido. N\u00E3o foi poss\u00EDvel identificar o arquivo de controle do backup."}, //NLS-MERGEADE
    {"INVALID_RMAN_BACKUP_ARCHMODE", "N\u00E3o foi poss\u00EDvel identificar o modo de arquivamento do backup de RMAN especificado."}, //NLS-MERGEADE
    {"INVALID_RMAN_BACKUP_CTLFILE", "N\u00E3o foi poss\u00EDvel identificar o arquivo de controle do backup de RMAN especificado."}, //NLS-MERGEADE
    {"INVALID_RMAN_BACKUP_DFFILE", "Os IDs do arquivo de dados identificado do backup de RMAN especificado n\u00E3o correspondem aos do banco de dados conectado."}, //NLS-MERGEADE

    {"USER_NOT_SYS_ERROR", "Voc\u00EA precisa estar conectado como usu\u00E1rio com privil\u00E9gios SYSDBA para executar essa opera\u00E7\u00E3o (clique em Log-out para refazer o log-in no banco de dados)." }, //NLS-MERGEADE
    {"TARGETDB_NOT_11G_ERROR", "O banco de dados alvo selecionado ({0}) n\u00E3o \u00E9 um Banco de Dados 11g. Este recurso pode ser usado somente com as vers\u00F5es 11g ou mais recente do banco de dados." }, //NLS-MERGEADE
    {"BS_LOCATION_NOT_EXIST_WARN", "A localiza\u00E7\u00E3o especificada {0} n\u00E3o existe e ser\u00E1 criada automaticamente. Deseja continuar?"}, //NLS-MERGEADE



    // Database/archive mode of source Database
    {"ARCHIVING_MODE_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Modo de Arquivamento"},        //NLS-MERGEADE
    {"ARCHIVING_MODE_HEADER", "Clonar Banco de Dados: Modo de Arquivamento"}, //NLS-MERGEADE
    {"ARCHIVING_MODE_INSTRUCTION", "Quando um banco de dados \u00E9 executado no modo ARCHIVELOG, ele pode ser clonado enquanto est\u00E1 aberto. No entanto, o banco de dados de origem est\u00E1 no modo NOARCHIVELOG. Para que seja poss\u00EDvel executar a opera\u00E7\u00E3o de clonagem, o banco de dados deve estar montado ou ser colocado no modo ARCHIVELOG." }, //NLS-MERGEADE

    {"SHUTDOWN_RESTART_TEXT", "O banco de dados {0} dever\u00E1 ser desativado e reiniciado."}, //NLS-MERGEADE
    {"SWITCH_ARCHIVING_MODE_HEADER", "Alternar Modo de Arquivamento"}, //NLS-MERGEADE
    {"SWITCH_MODE_QUESTION_PROMPT", "Deseja alternar para o modo ARCHIVELOG?"}, //NLS-MERGEADE
    {"NO_MODE_SWITCH_PROMPT", "N\u00E3o, deixe o banco de dados no modo NOARCHIVELOG"}, //NLS-MERGEADE
    {"SWITCH_MODE_PROMPT", "Sim, alterne o banco de dados para o modo ARCHIVELOG"}, //NLS-MERGEADE
    {"NO_MODE_SWITCH_TIP", "O job desativar\u00E1 o banco de dados e o reiniciar\u00E1 no modo montado. Quando a opera\u00E7\u00E3o de clonagem for conclu\u00EDda, o banco de dados ser\u00E1 reaberto."}, //NLS-MERGEADE
    {"SWITCH_MODE_TIP", "O job ser\u00E1 desativado e alternar\u00E1 o banco de dados para o modo ARCHIVELOG, incluir\u00E1 no arquivo de par\u00E2metros de inicializa\u00E7\u00E3o indicado as defini\u00E7\u00F5es de destino do arquivamento de log especificadas, reiniciar\u00E1 o banco de dados e executar\u00E1 a opera\u00E7\u00E3o de clonagem. O banco de dados permanecer\u00E1 no modo ARCHIVELOG quando o job for conclu\u00EDdo."}, //NLS-MERGEADE
    {"INIT_ORA_DIR_PROMPT", "Caminho do Arquivo de Par\u00E2metros de Inicializa\u00E7\u00E3o"}, //NLS-MERGEADE
    {"ARCHIVEDLOG_DIR_PROMPT", "Destino dos Arquivos de Logs Arquivados"}, //NLS-MERGEADE
    {"ENABLE_AUTOMATIC_ARCHIVING", "Ativar arquivamento autom\u00E1tico"}, //NLS-MERGEADE
    {"INIT_ORA_LOCATION_ERR", "O arquivo de par\u00E2metros de inicializa\u00E7\u00E3o especificado n\u00E3o existe."}, //NLS-MERGEADE
    {"INIT_ORA_PERMISSION_ERR", "O usu\u00E1rio especificado n\u00E3o tem permiss\u00E3o de grava\u00E7\u00E3o para acessar o arquivo de par\u00E2metros de inicializa\u00E7\u00E3o especificado."}, //NLS-MERGEADE
    {"ARCH_DEST_ERR", "Voc\u00EA dever\u00E1 especificar um destino de log arquivado existente v\u00E1lido."}, //NLS-MERGEADE

    /////// Destination Options Workflow ///////

    {"SELECT_DESTINATION_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Selecionar Destino"},    //NLS-MERGEADE
    {"SELECT_DESTINATION_HEADER", "Clonar Banco de Dados: Selecionar Destino"}, //NLS-MERGEADE
    {"DEST_DB_NAME_HEADER", "Banco de Dados de Destino"}, //NLS-MERGEADE
    {"DESTINATION_GLOBAL_NAME_PROMPT", "Nome do Banco de Dados Global"}, //NLS-MERGEADE
    {"DESTINATION_GLOBAL_NAME_TIP", "Formato t\u00EDpico : nome.dom\u00EDnio"}, //NLS-MERGEADE
    {"DESTINATION_SID_PROMPT", "Nome da Inst\u00E2ncia"}, //NLS-MERGEADE
    {"DEST_DB_STORAGE","Armazenamento do Banco de Dados"},         //NLS-MERGEADE
    {"STORAGE_FILE_SYSTEM","Sistema de Arquivos"},         //NLS-MERGEADE
    {"STORAGE_FILE_SYSTEM_HINT","O banco de dados de destino residir\u00E1 no sistema de arquivos."},        //NLS-MERGEADE
    {"STORAGE_ASM","Gerenciamento Automatizado de Armazenamento (ASM)"},        //NLS-MERGEADE
    {"STORAGE_ASM_HINT", "O banco de dados de destino residir\u00E1 em grupos de discos. S\u00E3o necess\u00E1rios uma inst\u00E2ncia ASM (gerenciada como um destino do Enterprise Manager) e um conjunto de grupos de discos configurados."},        //NLS-MERGEADE
    {"STORAGE_RAW_DEVICE","Dispositivos Brutos"},        //NLS-MERGEADE
    {"DEST_HOST_CREDENTIAL_HEADER","Credenciais do Host de Destino"},        //NLS-MERGEADE
    {"DEST_HOST_CREDENTIAL_INSTRUCTION","Informe as credenciais do usu\u00E1rio a quem pertence o Oracle Home selecionado acima."},      //NLS-MERGEADE
    {"SELECT_ORACLE_HOME_HEADER","Oracle Home de Destino"},  //NLS-MERGEADE
    {"SELECT_DESTINATION_INSTRUCTION","Especifique o host e o Oracle Home onde o banco de dados clonado ser\u00E1 criado. O host deve ser um alvo descoberto do Enterprise Manager e corresponder ao sistema operacional do banco de dados de origem. O Oracle Home deve existir no host especificado e corresponder \u00E0 vers\u00E3o do banco de dados de origem."},        //NLS-MERGEADE
    {"ORACLE_HOME_ON_HOST_LOV_INSTRUCTION","Os Oracle Homes a seguir foram descobertos para corresponder \u00E0 vers\u00E3o e ao sistema operacional do banco de dados de origem."}, //NLS-MERGEADE
    {"DESTINATION_TABLE_INSTRUCTION", "Somente os Oracle Home descobertos compat\u00EDveis com a vers\u00E3o e com o sistema operacional do banco de dados de origem ser\u00E3o mostrados."}, //NLS-MERGEADE
    {"COL_ORACLE_HOME", "Oracle Home"},    //NLS-MERGEADE
    {"COL_ORACLE_SERVER_VER", "Vers\u00E3o do Servidor Oracle"},  //NLS-MERGEADE
    {"DEST_DB_ERR","Voc\u00EA dever\u00E1 especificar um nome de banco de dados de destino."},                     //NLS-MERGEADE
    {"DEST_SID_ERR","Voc\u00EA dever\u00E1 especificar um nome de inst\u00E2ncia de destino."},                   //NLS-MERGEADE
    {"DEST_DBNAME_TOO_LONG","O nome do banco de dados especificado excede 8 caracteres."},          //NLS-MERGEADE
    {"DEST_GLOBAL_NAME_TOO_LONG","O nome do dom\u00EDnio do banco de dados especificado excede 128 caracteres."}, //NLS-MERGEADE
    {"DEST_SID_TOO_LONG","O SID especificado excede o limite de 8 caracteres da plataforma Unix."}, //NLS-MERGEADE
    {"DEST_SID_TOO_LONG_NT","O SID especificado excede o limite de 63 caracteres da plataforma Windows."}, //NLS-MERGEADE
    {"DEST_SID_ORATAB","O nome de inst\u00E2ncia especificado {0} j\u00E1 existe no arquivo oratab (/var/opt/oracle/oratab ou /etc/oratab) e ser\u00E1 sobregravado. Deseja continuar?"}, //NLS-MERGEADE
    {"DEST_SID_INIT","J\u00E1 existe um arquivo de inicializa\u00E7\u00E3o ou um arquivo de par\u00E2metros do servidor (SPFILE) para uma inst\u00E2ncia com o nome {0} em {1} e ele ser\u00E1 sobregravado. Deseja continuar?"}, //NLS-MERGEADE
    {"DEST_SID_PROCESS","O nome da inst\u00E2ncia especificada j\u00E1 est\u00E1 sendo usado pelo processo do Oracle que est\u00E1 em execu\u00E7\u00E3o. Especifique outro nome de inst\u00E2ncia."}, //NLS-MERGEADE
    {"DEST_OH_ERR_MSG", "Deve ser selecionado um Oracle Home de destino."}, //NLS-MERGEADE
    {"DBNAME_NOT_START_CHAR", "O nome do banco de dados especificado n\u00E3o come\u00E7a com um caractere."}, //NLS-MERGEADE
    {"DBNAME_CHAR_INVALID", "O nome do banco de dados especificado cont\u00E9m um caractere inv\u00E1lido."}, //NLS-MERGEADE
    {"SID_CHAR_INVALID", "O SID especificado cont\u00E9m um caractere inv\u00E1lido."},  //NLS-MERGEADE
    {"DEST_HOST_CREDENTIAL_ERR", "O usu\u00E1rio especificado deve ter a instala\u00E7\u00E3o de servidor Oracle no Oracle Home selecionado."}, //NLS-MERGEADE
    {"DEST_SID_SERVICE", "O nome da inst\u00E2ncia especificada j\u00E1 est\u00E1 sendo usado por um servi\u00E7o registrado do Oracle. Especifique outro nome de inst\u00E2ncia."}, //NLS-MERGEADE
    {"INVALID_DIR_ON_HOST_ERR","O diret\u00F3rio {0} especificado n\u00E3o existe no host {1} especificado."},   //NLS-MERGEADE
    {"INSUFFICIENT_PRIVILEGES_ERR", "O usu\u00E1rio especificado n\u00E3o tem privil\u00E9gios suficientes no diret\u00F3rio especificado ({0})."}, //NLS-MERGEADE
    {"INVALID_OH_ERR","O diret\u00F3rio ({0}) especificado n\u00E3o \u00E9 um Oracle Home v\u00E1lido."},  //NLS-MERGEADE
    {"INCOMPATIBLE_OH_ERR","O Oracle Home ({0}) especificado n\u00E3o \u00E9 compat\u00EDvel com o banco de dados de origem."},  //NLS-MERGEADE
    {"GENERIC_INVALID_VALUE_ERR", "O valor especificado \u00E9 inv\u00E1lido."}, //NLS-MERGEADE
    {"INVALID_PDP_TYPE_ERR", "O tipo PDP selecionado \u00E9 inv\u00E1lido."},      //NLS-MERGEADE
    {"INVALID_RUN_AS_ERR", "A op\u00E7\u00E3o Executar como usu\u00E1rio <{0}> \u00E9 inv\u00E1lida para o tipo PDP selecionado."}, //NLS-MERGEADE
    {"INVALID_PROFILE_ERR", "O Perfil <{0}> \u00E9 inv\u00E1lido para o tipo PDP selecionado."},   //NLS-MERGEADE
    {"RUNAS_USER_MISMATCH_ERR","O usu\u00E1rio <{0}> n\u00E3o p\u00F4de ser executado como <{1}> com perfil <{2}> usando o tipo PDP selecionado."}, //NLS-MERGEADE

    {"FILTER_MEMORY_TARGET", "O banco de dados de origem est\u00E1 usando o par\u00E2metro de inicializa\u00E7\u00E3o memory_target. Este par\u00E2metro ser\u00E1 removido do banco de dados clonado {0}. O tamanho necess\u00E1rio para \u00E0 mem\u00F3ria compartilhada \u00E9 de {1} bytes, mas o tamanho dispon\u00EDvel \u00E9 de {2} bytes. {3} Deseja continuar?"}, //NLS-MERGEADE
    {"SHM_TOO_SMALL", "porque a mem\u00F3ria compartilhada dispon\u00EDvel alocada no host de destino \u00E9 insuficiente"}, //NLS-MERGEADE
    {"SHM_NOT_ALLOCATED", "porque n\u00E3o h\u00E1 mem\u00F3ria compartilhada alocada no host de destino"}, //NLS-MERGEADE

    {"USE_EXISTING_SGA_TARGET", "A configura\u00E7\u00E3o ({0} bytes) do par\u00E2metro sga_target do banco de dados existente ser\u00E1 usada para o banco de dados clonado em vez de memory_target."}, //NLS-MERGEADE
    {"USE_EXISTING_SHARED_POOL_SIZE", "A configura\u00E7\u00E3o ({0} bytes) do par\u00E2metro shared_pool_size do banco de dados existente ser\u00E1 usada para o banco de dados clonado em vez de memory_target."}, //NLS-MERGEADE
    {"ADD_SGA_PGA_TARGET", "Os novos par\u00E2metros a seguir ser\u00E3o adicionados ao banco de dados clonado (tamanhos em bytes): {0}."}, //NLS-MERGEADE

    // ASM login page
    {"ASM_LOGIN_PAGE_TITLE","Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Log-in na Inst\u00E2ncia ASM"},     //NLS-MERGEADE
    {"ASM_LOGIN_PAGE_HEADER","Clonar Banco de Dados: Log-in na Inst\u00E2ncia ASM"}, //NLS-MERGEADE
    {"CONNECT_ASM_HEADER","Clonar Banco de Dados: Log-in na Inst\u00E2ncia ASM"}, //NLS-MERGEADE


    // ASM page

    // Common entries
    {"ASM_PAGE_TITLE","Oracle Enterprise Manager ({0}) - Selecionar Destino: Inst\u00E2ncia ASM"},        //NLS-MERGEADE
    {"ASM_PAGE_HEADER","Selecionar Destino: Inst\u00E2ncia ASM"},        //NLS-MERGEADE
    {"CREATE_ASM_INSTRUCTION", "Para clonar o banco de dados de origem para ASM, voc\u00EA deve criar uma inst\u00E2ncia ASM no host selecionado {0}. A inst\u00E2ncia ASM \u00E9 necess\u00E1ria para configurar grupos de discos. Forne\u00E7a as informa\u00E7\u00F5es necess\u00E1rias para criar e iniciar a inst\u00E2ncia ASM no host selecionado."},   //NLS-MERGEADE
    {"ASM_TARGET_NOT_EXIST", "Deve haver uma inst\u00E2ncia ASM no host {0}. Se a inst\u00E2ncia ASM j\u00E1 existir, especifique informa\u00E7\u00F5es de conex\u00E3o para adicion\u00E1-la como alvo do Enterprise Manager. Se n\u00E3o, use o Assistente de Configura\u00E7\u00E3o ASM para criar uma inst\u00E2ncia ASM nesse host antes de adicion\u00E1-la como alvo do Enterprise Manager."},   //NLS-MERGEADE
    {"ASM_TARGET_EXIST", "J\u00E1 existe uma inst\u00E2ncia ASM no host selecionado {0} e ela est\u00E1 sendo gerenciada como um alvo do Enterprise Manager. Informe a senha do SYSDBA para se conectar ao alvo especificado."},    //NLS-MERGEADE

    {"ASM_TARGET_NOT_EXIST_ERR", "N\u00E3o \u00E9 poss\u00EDvel prosseguir com a opera\u00E7\u00E3o Clonar Banco de Dados porque nenhuma inst\u00E2ncia ASM est\u00E1 sendo gerenciada como destino do Enterprise Manager no host de destino selecionado. Para clonar o banco de dados para ASM no host selecionado, \u00E9 necess\u00E1rio adicionar uma inst\u00E2ncia ASM como destino do Enterprise Manager."},   //NLS-MERGEADE
    {"ADD_ASM_INSTANCE_TARGET", "Adicionar Inst\u00E2ncia ASM como um Alvo do Enterprise Manager"},    //NLS-MERGEADE

    // Destination Options
    {"DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Op\u00E7\u00F5es de Destino"},        //NLS-MERGEADE
    {"DESTINATION_OPTIONS_HEADER", "Clonar Banco de Dados: Op\u00E7\u00F5es de Destino"},          //NLS-MERGEADE
    {"DESTINATION_HOSTNAME_PROMPT", "Host de Destino"},                       //NLS-MERGEADE
    {"BACKUP_SET_LOCATION_INTRO", "Escolha o m\u00E9todo que ser\u00E1 usado para tornar os arquivos de backup do banco de dados de origem acess\u00EDveis para host de destino."},                                         //NLS-MERGEADE
    {"BACKUP_SET_LOCATION_HEADER", "\u00C1rea de teste"},                            //NLS-MERGEADE
    {"TRANSFER_FILES_PROMPT", "Transfere os arquivos para uma \u00E1rea de teste"},      //NLS-MERGEADE
    {"FILES_DIRECTLY_PROMPT", "Acessa os arquivos diretamente a partir de um diret\u00F3rio compartilhado"}, //NLS-MERGEADE
    {"OPTIONS_DIFF_HOST_INSTRUCTION", "Esta op\u00E7\u00E3o requer uma \u00E1rea de teste tempor\u00E1ria no host de destino. A \u00E1rea de teste ser\u00E1 criada como um subdiret\u00F3rio na localiza\u00E7\u00E3o especificada abaixo. A \u00E1rea de teste ser\u00E1 deletada ap\u00F3s a opera\u00E7\u00E3o de clonagem."},//NLS-MERGEADE
    {"OPTIONS_DIFF_HOST_INSTRUCTION2", "Esta op\u00E7\u00E3o n\u00E3o requer uma \u00E1rea de teste tempor\u00E1ria no host de destino. A \u00E1rea de teste de origem ser\u00E1 acessada diretamente do host de destino."},//NLS-MERGEADE
    {"TMP_SPACE_PROMPT", "Espa\u00E7o em Disco Tempor\u00E1rio Necess\u00E1rio"},                //NLS-MERGEADE
    {"DEST_BACKUP_SET_LOCATION_HINT", "Ser\u00E1 criado um subdiret\u00F3rio tempor\u00E1rio {0} neste local."},     //NLS-MERGEADE
    {"NEW_BACKUP_SET_DEST_LOCATION_HINT", "Ser\u00E1 criado o subdiret\u00F3rio {0} neste local, a menos que a op\u00E7\u00E3o de local compartilhado seja selecionada."},   //NLS-MERGEADE
    {"TRANSFER_FILE_OPTION", "Exige uma \u00E1rea de teste tempor\u00E1ria no host de destino que ser\u00E1 deletada ap\u00F3s a conclus\u00E3o da opera\u00E7\u00E3o de clonagem."},   //NLS-MERGEADE
    {"TRANSFER_FILE_MECHANISM", "M\u00E9todo de Transfer\u00EAncia de Arquivos"},                            //NLS-MERGEADE
    {"FTP_OPTION", "FTP"},                                           //NLS-MERGEADE
    {"FTP_WINDOWS_HINT", "O servidor FTP no host {0} deve ser configurado com um diret\u00F3rio virtual nomeado/backup que mapeie para {1}."},   //NLS-MERGEADE
    {"FTP_WINDOWS_HINT_ALT1", "O servidor FTP no host {0} deve ser configurado com um diret\u00F3rio virtual nomeado/backup que mapeie para {1}. Al\u00E9m disso, observe que o uso do FTP far\u00E1 que todos os dados (incluindo as credenciais de usu\u00E1rio do sistema operacional) sejam transmitidos sem seguran\u00E7a."}, //NLS-MERGEADE
    {"FTP_UNIX_HINT", "O uso do FTP far\u00E1 que todos os dados (incluindo as credenciais de usu\u00E1rio do sistema operacional) sejam transmitidos sem seguran\u00E7a."}, //NLS-MERGEADE
    {"HTTP_HINT", "Fornece transfer\u00EAncia de arquivos com seguran\u00E7a se o Enterprise Manager estiver configurado no modo seguro (ou seja, usando HTTPS)."},      //NLS-MERGEADE
    {"HTTP_OPTION", "HTTP/S"},                                    //NLS-MERGEADE
    {"NFS_MOUNT_OPTION", "Esta op\u00E7\u00E3o n\u00E3o requer uma \u00E1rea de teste tempor\u00E1ria no host de destino. A \u00E1rea de teste de origem ser\u00E1 acessada diretamente do host de destino."},//NLS-MERGEADE
    {"SOURCE_BS_LOCATION_LABEL", "\u00C1rea de teste de Origem"},                //NLS-MERGEADE
    {"DEST_BS_LOCATION_LABEL", "\u00C1rea de teste de Destino"},              //NLS-MERGEADE
    {"NFS_MOUNT_TIP", "Especifique o nome do mesmo diret\u00F3rio que aparece no host de destino."},                   //NLS-MERGEADE
    {"DATABASE_FILE_LOCATIONS_HEADER","Localiza\u00E7\u00E3o dos Arquivos do Banco de Dados"},      //NLS-MERGEADE
    {"LOCATION_INSTRUCTION", "Especifique a estrutura de diret\u00F3rio do arquivo do banco de dados default. Se necess\u00E1rio, as localiza\u00E7\u00F5es do arquivo do banco de dados podem ser personalizadas."},   //NLS-MERGEADE
    {"OPTIONS_SAME_HOST_INSTRUCTION", "Especifique a estrutura do diret\u00F3rio do arquivo do banco de dados default. O banco de dados clonado residir\u00E1 no mesmo host conforme o banco de dados de origem. Se necess\u00E1rios, as localiza\u00E7\u00F5es do arquivo do banco de dados podem ser personalizadas."}, //NLS-MERGEADE
    {"OPTIONS_SAME_HOST_INSTRUCTION_9i","O banco de dados clonado residir\u00E1 no mesmo host que o banco de dados de origem. Os arquivos do banco de dados ser\u00E3o criados com o Oracle Optimal Flexible Architecture."},//NLS-MERGEADE
    {"TOTAL_SPACE_PROMPT","Espa\u00E7o Total em Disco Necess\u00E1rio"},  //NLS-MERGEADE
    {"CONVERT_OFA_PROMPT","Usar estrutura de diret\u00F3rio compat\u00EDvel com Oracle OFA (Optimal Flexible Architecture)"}, //NLS-MERGEADE
    {"CONVERT_OFA_HINT","Os arquivos do banco de dados ser\u00E3o criados usando o Oracle OFA. Clique em 'Personalizar' para personalizar a localiza\u00E7\u00E3o de cada arquivo do banco de dados."}, //NLS-MERGEADE
    {"KEEP_SOURCE_DIR_PROMPT", "Mantenha os nomes e localiza\u00E7\u00F5es dos arquivos id\u00EAnticos ao do banco de dados de origem"}, //NLS-MERGEADE
    {"KEEP_SOURCE_DIR_HINT","Os arquivos do banco de dados ser\u00E3o criados usando os mesmos nome e caminho do banco de dados de origem. Clique em 'Personalizar' para personalizar a localiza\u00E7\u00E3o de cada arquivo do banco de dados."}, //NLS-MERGEADE
    {"USE_DB_REC_AREA_PROMPT","Usar \u00C1rea do Banco de Dados e \u00C1rea de Recupera\u00E7\u00E3o Flash"},  //NLS-MERGEADE
    {"USE_OMF_PROMPT","Usar OMF (Oracle-Managed Files)"},  //NLS-MERGEADE
    {"USE_OMF_TIP","Ativa o OMF (Oracle-Managed Files)"},  //NLS-MERGEADE
    {"USE_OMF_HINT","Os arquivos do banco de dados ser\u00E3o criados usando o OMF (Oracle-Managed Files). Clique em 'Personalizar' para personalizar a \u00E1rea de banco de dados e a \u00E1rea de recupera\u00E7\u00E3o flash."}, //NLS-MERGEADE

    {"APPLIED", "A personaliza\u00E7\u00E3o do local foi aplicada com sucesso."},         //NLS-MERGEADE
    {"REVERTED", "A personaliza\u00E7\u00E3o do local foi revertida."},          //NLS-MERGEADE
    {"CANCELLED", "A personaliza\u00E7\u00E3o do local foi cancelada."},         //NLS-MERGEADE
                 
    {"LOCATION_INSTRUCTION_P1", "Especifique os grupos de discos a serem usados para os arquivos de banco de dados e arquivos de recupera\u00E7\u00E3o. Para criar um novo grupo de discos ou adicionar discos a um grupo existente, cancele este assistente, acesse a home page da inst\u00E2ncia do ASM e configure os grupos de discos; em seguida, reinicie o assistente para executar a opera\u00E7\u00E3o de clonagem."},         //NLS-MERGEADE
    {"LOCATION_INSTRUCTION_P2_1", "Especifique os grupos de discos a serem usados para os arquivos de banco de dados e arquivos de recupera\u00E7\u00E3o."},         //NLS-MERGEADE
    {"LOCATION_INSTRUCTION_P2_2", "Para criar um novo grupo de discos ou adicionar discos a um grupo existente, clique em Gerenciar Grupos de Discos."},         //NLS-MERGEADE
    {"MANAGE_DISK_GROUP", "Gerenciar Grupos de Discos"},   //NLS-MERGEADE
    {"DATABASE_AREA_LOC", "\u00C1rea do Banco de Dados"},        //NLS-MERGEADE
    {"LOCATION_INSTRUCTION_1", "Especifique uma localiza\u00E7\u00E3o para manter os arquivos do banco de dados."},        //NLS-MERGEADE
    {"MULTIPLEX_LOG_CTL_FILES", "Multiplexar Arquivos de Redo Log e Arquivos de Controle"},  //NLS-MERGEADE
    {"RECOVERY_AREA_LOC", "\u00C1rea de Recupera\u00E7\u00E3o Flash"},     //NLS-MERGEADE
    {"RECOVERY_AREA_TIP", "Para melhorar a prote\u00E7\u00E3o aos dados e o desempenho, a Oracle recomenda usar uma \u00E1rea de recupera\u00E7\u00E3o flash."},                        //NLS-MERGEADE
    {"LOCATION_INSTRUCTION_2", "Especifique o local onde ser\u00E3o criados os arquivos de recupera\u00E7\u00E3o (arquivos de redo log arquivados, backups do RMAN, arquivos de backup etc.)."}, 
    {"RECOVERY_AREA_LOC_HINT", "O tamanho da \u00E1rea de recupera\u00E7\u00E3o flash ser\u00E1 definido como duas vezes o tamanho do banco de dados se n\u00E3o for definido no banco de dados de origem."},   //NLS-MERGEADE
    {"USE_RECOVERY_AREA", "Usar \u00E1rea de recupera\u00E7\u00E3o flash"},    //NLS-MERGEADE

    // Database Control
    {"CONFIGURE_DBCONTROL_HEADER", "Configura\u00E7\u00E3o do Database Control"},                     //NLS-MERGEADE
    {"CONFIGURE_DBCONTROL_CKBOX", "Configurar Controle de Banco de Dados do Enterprise Manager para este banco de dados"},    //NLS-MERGEADE
    {"HTTP_PORT", "Porta HTTP"},      //NLS-MERGEADE
    {"SYS_PASSWORD", "Senha de SYS"},      //NLS-MERGEADE
    {"REPEAT_SYS_PASSWORD", "Confirmar Senha de SYS"},      //NLS-MERGEADE
    {"DBSNMP_PASSWORD", "Senha de DBSNMP"},      //NLS-MERGEADE
    {"REPEAT_DBSNMP_PASSWORD", "Confirmar Senha de DBSNMP"},      //NLS-MERGEADE
    {"SYSMAN_PASSWORD", "Senha de SYSMAN"},      //NLS-MERGEADE
    {"REPEAT_SYSMAN_PASSWORD", "Confirmar Senha de SYSMAN"},      //NLS-MERGEADE
    

    {"CONFIGURE_GRIDCONTROL_HEADER", "Configura\u00E7\u00E3o do GRID Control"},     //NLS-MERGEADE
    {"CONFIGURE_GRIDCONTROL_CKBOX", "Configurar o Enterprise Manager Grid Control para este banco de dados"},     //NLS-MERGEADE

    {"CREATE_FILE_FOR_FTP", "N\u00E3o foi poss\u00EDvel criar um arquivo vazio no local de trabalho de origem para verifica\u00E7\u00E3o de FTP."}, //NLS-MERGEADE
    {"CREATE_FILE_FOR_NFS", "N\u00E3o foi poss\u00EDvel criar um arquivo vazio no local de trabalho de origem para a verifica\u00E7\u00E3o de montagem do NFS."}, //NLS-MERGEADE
    {"FTP_SETUP_ERR", "N\u00E3o foi poss\u00EDvel obter o arquivo via FTP a partir da localiza\u00E7\u00E3o da \u00E1rea de teste de origem."}, //NLS-MERGEADE
    {"FTP_WINDOWS_SETUP_ERR", "N\u00E3o foi poss\u00EDvel obter o arquivo via FTP do diret\u00F3rio/backup virtual."}, //NLS-MERGEADE
    {"NFS_MOUNTED_SPEC_ERR", "Erro na especifica\u00E7\u00E3o do diret\u00F3rio montado do NFS."}, //NLS-MERGEADE
    {"NFS_MOUNTED_PERMISSION_ERR","O usu\u00E1rio especificado n\u00E3o tem permiss\u00E3o apropriada para os componentes de backup no diret\u00F3rio compartilhado. O usu\u00E1rio dever\u00E1 ter permiss\u00E3o de leitura nos arquivos de senha e de inicializa\u00E7\u00E3o, e permiss\u00E3o de leitura/grava\u00E7\u00E3o em todos os arquivos de dados, no arquivo de controle e nos componentes de backup do arquivo de log."}, //NLS-MERGEADE

    {"REGISTER_DB_ERR", "Um nome de banco de dados n\u00E3o existente (no reposit\u00F3rio) v\u00E1lido deve ser especificado."}, //NLS-MERGEADE
    {"DB_USERNAME_ERR","Um nome de usu\u00E1rio de banco de dados deve ser especificado."}, //NLS-MERGEADE
    {"DB_PASSWORD_ERR", "Uma senha de banco de dados deve ser especificada."},  //NLS-MERGEADE
    {"DB_REPEAT_PASSWORD_ERR", "Uma senha de confirma\u00E7\u00E3o deve ser especificada."},  //NLS-MERGEADE
    {"DB_EQUAL_PASSWORD_ERR", "A senha e a senha de confirma\u00E7\u00E3o devem ser iguais."}, //NLS-MERGEADE
    {"CONFIG_FILES_LOCATION_ERR", "Uma localiza\u00E7\u00E3o v\u00E1lida para os arquivos de configura\u00E7\u00E3o de rede deve ser especificada."}, //NLS-MERGEADE
    {"LISTENER_FILE_NOT_EXIST","O arquivo de configura\u00E7\u00E3o listener.ora n\u00E3o existe no local especificado e ser\u00E1 criado."},   //NLS-MERGEADE
    {"TNSNAMES_FILE_NOT_EXIST", "O arquivo de configura\u00E7\u00E3o tnsnames.ora n\u00E3o existe no local especificado e ser\u00E1 criado."}, //NLS-MERGEADE
    {"SQLNET_FILE_NOT_EXIST", "O arquivo de configura\u00E7\u00E3o sqlnet.ora n\u00E3o existe no local especificado e ser\u00E1 criado."}, //NLS-MERGEADE
    {"LISTENER_FILE_NO_PERMISSION", "O usu\u00E1rio especificado n\u00E3o tem permiss\u00E3o de leitura ou de grava\u00E7\u00E3o no arquivo listener.ora."}, //NLS-MERGEADE
    {"TNSNAMES_FILE_NO_PERMISSION", "O usu\u00E1rio especificado n\u00E3o tem permiss\u00E3o de leitura ou de grava\u00E7\u00E3o no arquivo tnsnames.ora."}, //NLS-MERGEADE
    {"SQLNET_FILE_NO_PERMISSION", "O usu\u00E1rio especificado n\u00E3o tem permiss\u00E3o de leitura ou de grava\u00E7\u00E3o no arquivo sqlnet.ora."}, //NLS-MERGEADE
    {"LISTENER_ORACLE_HOME_INVALID_ERROR", "Um local v\u00E1lido do oracle home do listener deve ser especificado."}, //NLS-MERGEADE
    {"LSNRCTL_FILE_NOT_EXIST", "O execut\u00E1vel lsnrctl n\u00E3o existe no diret\u00F3rio bin do Oracle Home especificado."}, //NLS-MERGEADE
    {"LSNRCTL_NO_EXECUTE_PERMISSION_FOR_USER","O usu\u00E1rio especificado n\u00E3o tem permiss\u00E3o de execu\u00E7\u00E3o no utilit\u00E1rio Isnrctl."}, //NLS-MERGEADE
    {"DATABASE_AREA_BLANK","Uma \u00E1rea de banco de dados deve ser especificada."}, //NLS-MERGEADE
    {"RECOVERY_AREA_BLANK","Uma \u00E1rea de recupera\u00E7\u00E3o flash deve se especificada."}, //NLS-MERGEADE

    {"CUSTOMIZE_BUTTON_ERR_3","Escolha 'Usar OMF (Oracle-Managed Files)' e clique no bot\u00E3o 'Multiplexar Arquivos de Redo Log e Arquivos de Controle'."}, //NLS-MERGEADE

    {"SYS_PASSWORD_ERR", "Deve ser especificada uma senha para SYS."}, //NLS-MERGEADE
    {"REPEAT_SYS_PASSWORD_ERR", "Uma confirma\u00E7\u00E3o da senha de SYS deve ser especificada."}, //NLS-MERGEADE
    {"DBSNMP_PASSWORD_ERR", "Deve ser especificada uma senha para DBSNMP."}, //NLS-MERGEADE
    {"REPEAT_DBSNMP_PASSWORD_ERR", "Uma confirma\u00E7\u00E3o da senha de DBSNMP deve ser especificada."}, //NLS-MERGEADE
    {"SYSMAN_PASSWORD_ERR", "Deve ser especificada uma senha para SYSMAN."}, //NLS-MERGEADE
    {"REPEAT_SYSMAN_PASSWORD_ERR", "Uma confirma\u00E7\u00E3o da senha de SYSMAN deve ser especificada."}, //NLS-MERGEADE
    {"HTTP_PORT_ERR_1", "Uma porta HTTP deve ser especificada."}, //NLS-MERGEADE
    {"HTTP_PORT_ERR_2", "A porta HTTP especificada \u00E9 inv\u00E1lida."}, //NLS-MERGEADE
    {"HTTP_PORT_ERR_3", "A porta HTTP especificada est\u00E1 sendo usada."}, //NLS-MERGEADE

    {"WANT_TO_CONTINUE_OR_NOT", "Clique em 'Sim' para continuar ou clique em 'N\u00E3o' e, em seguida, em 'Personalizar' para fazer altera\u00E7\u00F5es."}, //NLS-MERGEADE

    // Managed Files in Destination

    {"DATABASE_AREA_FILE_LOCATIONS_HEADER","\u00C1rea do Banco de Dados"}, //NLS-MERGEADE
    {"RECOVERY_AREA_FILE_LOCATIONS_HEADER","\u00C1rea de Recupera\u00E7\u00E3o Flash"}, //NLS-MERGEADE
    {"DESTINATION_OPTIONS_INSTRUCTION_2","Especifique os dispositivos brutos a serem usados para os arquivos de banco de dados. Os dispositivos brutos j\u00E1 devem estar configurados para cada arquivo de dados, arquivo tempor\u00E1rio, arquivo de redo log e arquivo de controle."}, //NLS-MERGEADE
    {"CUSTOMIZE_INSTRUCTION_OMF","Especifique os locais a serem usados para a \u00E1rea de banco de dados e a \u00E1rea de recupera\u00E7\u00E3o flash."}, //NLS-MERGEADE
    {"DATABASE_AREA_INSTRUCTION_OMF", "Especifique o local onde ser\u00E3o criados os arquivos de dados, tempor\u00E1rios, de redo log e de controle."}, //NLS-MERGEADE
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE_OMF", "Oracle Enterprise Manager ({0}) - Personalizar Op\u00E7\u00F5es de Destino: Multiplexar Arquivos de Redo Log e Arquivos de Controle"}, //NLS-MERGEADE
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER_OMF", "Personalizar Op\u00E7\u00F5es de Destino: Multiplexar Arquivos de Redo Log e Arquivos de Controle"}, //NLS-MERGEADE

    {"NOT_SPECIFIED", "N\u00E3o especificado"},  //NLS-MERGEADE
    {"SPECIFIED", "Especificado"},        //NLS-MERGEADE
    {"SPECIFY", "Especificar"},       //NLS-MERGEADE


    // Customize Destination Options
    {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Op\u00E7\u00F5es de Destino: Personalizar Op\u00E7\u00F5es de Destino"},   //NLS-MERGEADE
    {"CUSTOMIZE_DESTINATION_OPTION_HEADER", "Op\u00E7\u00F5es de Destino: Personalizar Op\u00E7\u00F5es de Destino"}, //NLS-MERGEADE
    {"CUSTOMIZE_INSTRUCTION", "Sobreponha os locais dos arquivos de banco de dados ou edite os nomes de arquivo e locais a seguir."},  //NLS-MERGEADE
    {"DATAFILES_HEADER" ,"Arquivos de Dados" },      //NLS-MERGEADE
    {"POPULATE_PROMPT","Definir localiza\u00E7\u00E3o de todos os arquivos"},    //NLS-MERGEADE
    {"COL_NAME","Nome"},      //NLS-MERGEADE
    {"COL_VALUE","Valor"},      //NLS-MERGEADE
    {"COL_STATUS","Status"},  //NLS-MERGEADE
    {"COL_SIZE","Tamanho (MB)"},      //NLS-MERGEADE
    {"COL_TABLESPACE","Tablespace"},      //NLS-MERGEADE
    {"SOURCE_NAME","Nome da Origem"},      //NLS-MERGEADE
    {"NEW_NAME",  "Nome do Destino"},  //NLS-MERGEADE
    {"COL_SIZE_KB","Tamanho (KB)"},      //NLS-MERGEADE
    {"SOURCE_VALUE","Valor de Origem"},      //NLS-MERGEADE
    {"NEW_VALUE", "Valor de Destino"},       //NLS-MERGEADE
    {"CONTROLFILES_HEADER", "Arquivos de Controle" },       //NLS-MERGEADE

    {"LOGFILES_HEADER" ,"Arquivos de Log" },     //NLS-MERGEADE
    {"COL_GROUP","Grupo"},     //NLS-MERGEADE
    {"COL_MEMBER","Membro"},   //NLS-MERGEADE
    {"SOURCE_MEMBER","Membro de Origem"},      //NLS-MERGEADE
    {"DEST_MEMBER", "Membro de Destino"},      //NLS-MERGEADE
    {"TEMPFILES_HEADER", "Arquivos tempor\u00E1rios"},  //NLS-MERGEADE
    {"DIR_OBJ_HEADER", "Objetos de Diret\u00F3rio"}, //NLS-MERGEADE
    {"DIR_OBJ_NAME", "Nome do Diret\u00F3rio"}, //NLS-MERGEADE
    {"SOURCE_DIR_OBJ_PATH", "Caminho do Diret\u00F3rio de Origem"}, //NLS-MERGEADE
    {"DIR_OBJ_PATH", "Caminho do Diret\u00F3rio de Destino"}, //NLS-MERGEADE
    {"SOURCE_DIR_OBJ_NAME", "Nome do Diret\u00F3rio de Origem"},   //NLS-MERGEADE
    {"DEST_DIR_OBJ_NAME", "Nome do Diret\u00F3rio de Destino"},         //NLS-MERGEADE
    {"EXTERNAL_FILE_HEADER", "Arquivos Externos"},         //NLS-MERGEADE



    // Destination Configuration

    {"DESTINATION_CONFIGURATION_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Configura\u00E7\u00E3o do Banco de Dados"}, //NLS-MERGEADE
    {"DESTINATION_CONFIGURATION_HEADER", "Clonar Banco de Dados: Configura\u00E7\u00E3o do Banco de Dados"}, //NLS-MERGEADE



    // Customize / MASKING POPUP
    {"ADD_MASK_SCRIPT_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Adicionar Defini\u00E7\u00F5es de Mascaramento"}, //NLS-MERGEADE

    // Logial Standby
    {"ARCHIVED_LOG_HEADER", "Localiza\u00E7\u00F5es do Log Arquivado"}, //NLS-MERGEADE
    {"SEARCH_FOR_INIT_PARAMS", "Procurar par\u00E2metros de Inicializa\u00E7\u00E3o"}, //NLS-MERGEADE
    {"ARCHIVED_LOG_INSTRUCTION", "Os seguintes par\u00E2metros de inicializa\u00E7\u00E3o definidos para as localiza\u00E7\u00F5es de log arquivados s\u00E3o espec\u00EDficos para o host de origem e ser\u00E3o modificados para os valores especificados."}, //NLS-MERGEADE
    {"INIT_PARAMETER_HEADER" ,"Modifica\u00E7\u00E3o do Par\u00E2metro de Inicializa\u00E7\u00E3o"},         //NLS-MERGEADE
    {"INIT_PARAMS_INSTRUCTION", "Os par\u00E2metros de inicializa\u00E7\u00E3o a seguir s\u00E3o espec\u00EDficos para o host de origem e ser\u00E3o modificados para os valores especificados."},   //NLS-MERGEADE
    {"NETWORK_CONFIG_FILES_LOCATION_HEADER", "Localiza\u00E7\u00E3o do Arquivo de Configura\u00E7\u00E3o da Rede"}, //NLS-MERGEADE
    {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Especifique a localiza\u00E7\u00E3o do arquivo de configura\u00E7\u00E3o de rede. Os arquivos de configura\u00E7\u00E3o s\u00E3o listener.ora, tnsnames.ora e sqlnet.ora. O comando Clonar Banco de Dados ler\u00E1 esses arquivos e, se necess\u00E1rio, adicionar\u00E1 informa\u00E7\u00F5es de configura\u00E7\u00E3o sobre o banco de dados de destino aos arquivos listener.ora e tnsnames.ora."}, //NLS-MERGEADE
    {"NETWORK_CONFIG_FILES_LOCATION_LABEL", "Localiza\u00E7\u00E3o do Arquivo de Configura\u00E7\u00E3o"}, //NLS-MERGEADE
    {"LISTENER_ORACLE_HOME_HEADER","Oracle Home do Listener"}, //NLS-MERGEADE
    {"LISTENER_ORACLE_HOME_INSTRUCTION", "Especifique o Oracle Home no qual o listener do banco de dados clonado ser\u00E1 iniciado."}, //NLS-MERGEADE
    {"LISTENER_ORACLE_HOME_LABEL", "Oracle Home do Listener"}, //NLS-MERGEADE
    {"DATABASE_REGISTER_HEADER", "Registro no Banco de Dados"}, //NLS-MERGEADE
    {"DATABASE_REGISTER_TEXT", "Registre este banco de dados como um alvo do Enterprise Manager monitorado pelo usu\u00E1rio DBSNMP"}, //NLS-MERGEADE
    {"DATABASE_REGISTER_PROMPT", "Nome do Banco de Dados Alvo"}, //NLS-MERGEADE
    {"REPEAT_PASSWORD_PROMPT", "Confirmar Senha"}, //NLS-MERGEADE



    {"DEST_FILE_ERR", "Os seguintes arquivos ou diret\u00F3rios n\u00E3o podem ser criados devido aos motivos especificados: "},    //NLS-MERGEADE
    {"DEST_FILE_INVALID", "As localiza\u00E7\u00F5es dos arquivos ou os caminhos de diret\u00F3rios s\u00E3o inv\u00E1lidos."},   //NLS-MERGEADE
    {"DEST_DIR_PERMISSION", "O usu\u00E1rio especificado n\u00E3o tem a permiss\u00E3o de grava\u00E7\u00E3o exigida para criar estes arquivos ou diret\u00F3rios."},                   //NLS-MERGEADE
    {"DEST_FILE_OVER_WRITE_SOURCE", "Os seguintes arquivos sobregravariam os arquivos do banco de dados de origem: "},   //NLS-MERGEADE
    {"DEST_FILE_SIZE_TOO_LARGE", "O tamanho total desses arquivos \u00E9 {0} KB, o que excede o espa\u00E7o dispon\u00EDvel de {1} KB no volume em disco especificado. "},//NLS-MERGEADE
    {"DEST_FILE_DUPLICATE", "Esses nomes de arquivos s\u00E3o usados para mais de um arquivo de banco de dados."},              //NLS-MERGEADE
    {"DEST_FILE_LOCATION_EMPTY", "A localiza\u00E7\u00E3o de alguns arquivos do banco de dados est\u00E1 vazia. Especifique as localiza\u00E7\u00F5es de todos os arquivos de banco de dados."},   //NLS-MERGEADE
    {"DEST_FILE_INVALID_CHAR", "Estas localiza\u00E7\u00F5es de arquivos ou caminhos de diret\u00F3rios cont\u00EAm caracteres inv\u00E1lidos."},  //NLS-MERGEADE
    {"DATAFILE_IN_RECOVER_STATUS", "O status destes arquivos de dados \u00E9 RECOVER. Recupere-os como ONLINE ou coloque-os no status OFFLINE antes de continuar."},  //NLS-MERGEADE
    {"LOCATIONS_INVALID","Os seguintes locais s\u00E3o inv\u00E1lidos: "},   //NLS-MERGEADE
    {"LOCATIONS_DUPLICATE", "Estes locais est\u00E3o duplicados."},    //NLS-MERGEADE
    {"LOCATIONS_NOT_VALID", "Estes nomes de diret\u00F3rio n\u00E3o s\u00E3o v\u00E1lidos."}, //NLS-MERGEADE
    {"NOT_EXIST", "Este itens n\u00E3o existem."}, //NLS-MERGEADE
    {"NOT_RAW_DEVICE", "Este n\u00E3o s\u00E3o dispositivos brutos."}, //NLS-MERGEADE
    {"DEST_FILE_EXIST", "Os seguintes arquivos j\u00E1 existem e ser\u00E3o sobregravados: "},           //NLS-MERGEADE
    {"DEST_FILE_WARN", "Verifique as quest\u00F5es especificadas referentes aos seguintes arquivos: "},            //NLS-MERGEADE
    {"DEST_FILE_EXIST_MORE","Esses arquivos j\u00E1 existem e ser\u00E3o sobregravados. "},       //NLS-MERGEADE
    {"DEST_DIR_NEW", "Os diret\u00F3rios destes arquivos n\u00E3o existem e ser\u00E3o criados automaticamente. "},    //NLS-MERGEADE
    {"DIR_OBJ_PATH_NEW", "Os caminhos de diret\u00F3rios destes objetos de diret\u00F3rio n\u00E3o existem e ser\u00E3o criados automaticamente. "},  //NLS-MERGEADE
    {"RECOVERY_AREA_SIZE_WARN","O tamanho da \u00E1rea de recupera\u00E7\u00E3o especificada \u00E9 menor que o dobro do tamanho do banco de dados. Deseja continuar?"}, //NLS-MERGEADE

    {"NO_SQL_SCRIPT_ERR", "Nenhum script SQL especificado."},       //NLS-MERGEADE
    {"NO_SQL_SCRIPT_FILE_ERR", "Nenhum arquivo de script SQL especificado."},       //NLS-MERGEADE
    {"SCHEDULE_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Programar"},         //NLS-MERGEADE
    {"SCHEDULE_HEADER", "Clonar Banco de Dados: Programar"},       //NLS-MERGEADE
    {"SCHEDULE_INSTRUCTION", "Especifique um nome e uma descri\u00E7\u00E3o para o job de clonagem. Especifique uma data para iniciar o job."},     //NLS-MERGEADE
    {"JOB_HEADER", "Nome e Descri\u00E7\u00E3o do Job"}, //NLS-MERGEADE
    {"JOB_NAME_PROMPT", "Nome do Job"},     //NLS-MERGEADE
    {"DEFAULT_JOB_NAME_PREFIX", "Clone do DB"},       //NLS-MERGEADE
    {"DATE_HEADER", "Programa\u00E7\u00E3o do Job"}, //NLS-MERGEADE
    {"START_IMMEDIATELY", "Iniciar Imediatamente"},      //NLS-MERGEADE
    {"CUSTOM_START", "Personalizar Hor\u00E1rio de In\u00EDcio"}, //NLS-MERGEADE
    {"DATE_PROMPT", "Data Inicial"},        //NLS-MERGEADE
    {"EXAMPLE", "Exemplo: 10/15/2002"}, //NLS-MERGEADE
    {"START_TIME", "Hor\u00E1rio de In\u00EDcio"}, //NLS-MERGEADE
    {"TIME_ZONE", "Fuso Hor\u00E1rio"}, //NLS-MERGEADE
    {"JOB_NAME_EMPTY", "\u00C9 necess\u00E1rio um nome de job."},  //NLS-MERGEADE
    {"JOB_NAME_EXIST", "O nome especificado para o job j\u00E1 existe no reposit\u00F3rio."},  //NLS-MERGEADE
    {"PROCESSING_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Processamento"},     //NLS-MERGEADE
    {"PROCESSING_HEADER", "O job Clonar Banco de Dados est\u00E1 sendo submetido..."},     //NLS-MERGEADE
    {"PROCESSING_INSTRUCTION", "O job Clonar Banco de Dados est\u00E1 sendo submetido. Isso pode levar alguns momentos."} , //NLS-MERGEADE
    ///////Review

    {"REVIEW_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Verifica\u00E7\u00E3o"},          //NLS-MERGEADE
    {"REVIEW_HEADER", "Clonar Banco de Dados: Verifica\u00E7\u00E3o"},         //NLS-MERGEADE
    {"OVERVIEW_NEW_BS", "O banco de dados {0} no host {1} ser\u00E1 clonado no banco de dados {2} no host {3} no Oracle Home {4}."},        //NLS-MERGEADE
    {"OVERVIEW_EXISTING_BS", "A localiza\u00E7\u00E3o da \u00E1rea de teste {0} no host {1} ser\u00E1 usada para criar um banco de dados clonado {2} no host {3} no Oracle Home {4}."},   //NLS-MERGEADE
    {"SOURCE_TYPE", "Tipo de Origem"}, //NLS-MERGEADE
    {"DETAILS_HEADER", "Detalhes"}, //NLS-MERGEADE
    {"JOB_NAME", "Nome do Job"}, //NLS-MERGEADE
    {"JOB_SCHEDULE", "Programado"},   //NLS-MERGEADE
    {"IMMEDIATELY", "Imediatamente"},   //NLS-MERGEADE
    {"REVIEW_SOURCE_HEADER", "Banco de Dados de Origem"},   //NLS-MERGEADE
    {"DATABASE_USERNAME", "Nome do Usu\u00E1rio do Banco de Dados"},      //NLS-MERGEADE
    {"HOST_USERNAME", "Nome do Usu\u00E1rio do Host"},        //NLS-MERGEADE
    {"RETAIN_WORKING_DIRECTORY", "Reter a \u00E1rea de teste"},        //NLS-MERGEADE
    {"RESTART_DATABASE_INSTANCE", "Reiniciar Inst\u00E2ncia de Banco de Dados"},      //NLS-MERGEADE
    {"SWITCH_ARCHIVING_MODE", "Alternar Modo de Arquivamento"},       //NLS-MERGEADE
    {"BACKUP_TYPE","Tipo de Backup"},     //NLS-MERGEADE
    {"DB_ARCHIVE_MODE", "Modo de Arquivamento do BD"},      //NLS-MERGEADE
    {"LEVEL_ZERO_INC", "Banco de Dados Integral ou N\u00EDvel 0"},      //NLS-MERGEADE
    {"LEVEL_ONE_INC", "Integral/N\u00EDvel 0 ou Incremental"}, //NLS-MERGEADE
    {"BACKUP_ARCHIVE_MODE", "Modo de arquivamento do Backup"},     //NLS-MERGEADE
    {"REVIEW_DESTINATION_HEADER", "Banco de Dados de Destino"}, //NLS-MERGEADE
    {"SHARE_SOURCE_WORKING_DIR","Compartilhar \u00C1rea de teste de Origem"},  //NLS-MERGEADE
    {"INTER_INSTANCE_NETWORK", "RMAN duplicado"}, //NLS-MERGEADE
    {"COMPRESS_BACKUP_FILES_FOR_REVIEW", "Compactar Arquivos de Dados de Backup"},     //NLS-MERGEADE
    {"STORAGE_FILE_SYSTEM_OFA", "Sistema de Arquivos - OFA"},       //NLS-MERGEADE
    {"STORAGE_FILE_SYSTEM_SAME_AS_SOURCE", "Sistema de Arquivos - Igual \u00E0 Origem"}, //NLS-MERGEADE
    {"STORAGE_FILE_SYSTEM_OMF", "Sistema de Arquivos - OMF"},   //NLS-MERGEADE
    {"STORAGE_ASM_REVIEW", "Gerenciamento de Armazenamento Autom\u00E1tico"},  //NLS-MERGEADE
    {"REVIEW_POST_CLONE_SCRIPT_PROMPT","Script de SQL informado pelo usu\u00E1rio"},  //NLS-MERGEADE
    {"REVIEW_JOB_HEADER","Par\u00E2metros do Job"},       //NLS-MERGEADE
    {"DATABASE_FILE_CREATION_DESCRIPTION", "Arquivos de banco de dados (arquivos de dados, de controle, de log e tempor\u00E1rios)" + " ser\u00E3o criados usando {0} e nomeados com o m\u00E9todo {1}. {2}"}, //NLS-MERGEADE
    {"DATABASE_FILE_CREATION_DESCRIPTION_1", "Arquivos de banco de dados (arquivos de dados, de controle, de log e tempor\u00E1rios)" + " ser\u00E3o criados usando {0}. {1}"}, //NLS-MERGEADE
    {"DATABASE_FILE_CREATION_DESCRIPTION_OMF", "Os nomes de todos os arquivos de banco de dados ser\u00E3o gerados pelo Oracle usando conven\u00E7\u00F5es de nomenclatura do OMF. Todos os arquivos de dados e arquivos tempor\u00E1rios ser\u00E3o criados na \u00E1rea de banco de dados. Se as localiza\u00E7\u00F5es tiverem sido especificadas atrav\u00E9s do comando Multiplexar Arquivos de Redo Log e Arquivos de Controle, os arquivos de log e de controle ser\u00E3o criados nessas localiza\u00E7\u00F5es. Do contr\u00E1rio, somente uma c\u00F3pia de cada ser\u00E1 criada na \u00E1rea de banco de dados e na \u00E1rea de recupera\u00E7\u00E3o flash."}, //NLS-MERGEADE
    {"DATABASE_FILE_CREATION_DESCRIPTION_ASM", "Os nomes de todos os arquivos de banco de dados ser\u00E3o gerados pelo Oracle usando conven\u00E7\u00F5es de nomenclatura do ASM. Se locais tiverem sido especificados atrav\u00E9s do comando Multiplexar Arquivos de Redo Log e Arquivos de Controle, os arquivos de log e de controle ser\u00E3o criados nesses locais. Do contr\u00E1rio, eles ser\u00E3o criados na \u00E1rea de banco de dados e na \u00E1rea de recupera\u00E7\u00E3o flash."}, //NLS-MERGEADE
    {"RECOVERY_AREA_SIZE", "Tamanho da \u00C1rea de Recupera\u00E7\u00E3o Flash (MB)"},
    {"DATABASE_FILES_HEADER","Localiza\u00E7\u00E3o dos Arquivos do Banco de Dados de Destino"}, //NLS-MERGEADE
    {"DATABASE_FILES_HEADER_1","Armazenamento do Banco de Dados"}, //NLS-MERGEADE
    {"VIEW_DATABASE_FILES_BUTTON_1","Exibir Arquivos do Banco de Dados de Origem"}, //NLS-MERGEADE
    {"VIEW_DATABASE_FILES_BUTTON_2","Exibir Arquivos de Log e Arquivos de Controle de Origem"}, //NLS-MERGEADE
    {"SOURCE_DATAFILES_HEADER","Arquivos de Dados do Banco de Dados de Origem"}, //NLS-MERGEADE
    {"SOURCE_CONTROLFILES_HEADER","Arquivos de Controle do Banco de Dados de Origem"}, //NLS-MERGEADE
    {"SOURCE_LOGFILES_HEADER","Arquivos de Log do Banco de Dados de Origem"}, //NLS-MERGEADE
    {"SOURCE_TEMPFILES_HEADER","Arquivos Tempor\u00E1rios do Banco de Dados de Origem"}, //NLS-MERGEADE
    {"VIEW_DATABASE_FILES_INSTRUCTION","O banco de dados de origem cont\u00E9m os arquivos de dados, tempor\u00E1rios, de redo e de controle mostrados a seguir."}, //NLS-MERGEADE
    {"VIEW_DATABASE_FILES_TITLE_1","Oracle Enterprise Manager ({0}) - Verifica\u00E7\u00E3o: Exibir Arquivos do Banco de Dados de Origem"}, //NLS-MERGEADE
    {"VIEW_DATABASE_FILES_TITLE_2","Oracle Enterprise Manager ({0}) - Verifica\u00E7\u00E3o: Exibir Arquivos de Log e Arquivos de Controle de Origem"}, //NLS-MERGEADE
    {"VIEW_DATABASE_FILES_HEADER_1","Verifica\u00E7\u00E3o: Exibir Arquivos do Banco de Dados de Origem"}, //NLS-MERGEADE
    {"VIEW_DATABASE_FILES_HEADER_2","Verifica\u00E7\u00E3o: Exibir Arquivos de Log e Arquivos de Controle de Origem"}, //NLS-MERGEADE

    {"SUBMIT_CONFIRMATION_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Confirma\u00E7\u00E3o"}, //NLS-MERGEADE
    {"SUBMIT_CONFIRMATION_HEADER","Clonar Banco de Dados: Confirma\u00E7\u00E3o"}, //NLS-MERGEADE
    {"SUBMIT_SUC_TITLETEXT", "Submiss\u00E3o Bem-sucedida"},     //NLS-MERGEADE
    {"SUBMIT_SUC_MESSAGE", "Sua solicita\u00E7\u00E3o de clonagem foi submetida com sucesso. Clique em 'Exibir Status' para exibir o status do job de clonagem. Clique em 'OK' para encerrar esta sess\u00E3o."}, //NLS-MERGEADE
    {"SUBMIT_ERROR_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Erro"}, //NLS-MERGEADE
    {"SUBMIT_ERROR_HEADER","Clonar Banco de Dados: Erro"}, //NLS-MERGEADE
    {"SUBMIT_FAIL", "Objeto do bean do clone inv\u00E1lido. Falha na submiss\u00E3o."}, //NLS-MERGEADE
    
    // other errors
    {"UNSUPPORTED_FILE_PATH", "Foi encontrado um caminho de arquivo n\u00E3o suportado."},           //NLS-MERGEADE
    {"NO_TCP_LISTENER", "N\u00E3o foi poss\u00EDvel localizar um listener usando o protocolo TCP."},     //NLS-MERGEADE
    {"NO_LISTENER", "N\u00E3o foi poss\u00EDvel encontrar um listener no arquivo de par\u00E2metros listener.ora default."},         //NLS-MERGEADE
    {"CANNOT_FIND_FREE_PORT", "N\u00E3o foi poss\u00EDvel encontrar uma porta livre para o listener da inst\u00E2ncia de destino."}, //NLS-MERGEADE
    {"PLSQL_EXCEPTION_IN_REMOTE_OPS", "Ocorreu uma exce\u00E7\u00E3o SQL durante a prepara\u00E7\u00E3o do job. Para diagnosticar o problema, defina o rastreamento do script perl Agent como DEBUG e repita a opera\u00E7\u00E3o."},     //NLS-MERGEADE

    // post clone stuff
    {"CUSTOMER_SCRIPT_HEADER","Script P\u00F3s-Clonagem"},       //NLS-MERGEADE
    {"CUSTOMER_RUN_SCRIPT_PROMPT","Executar Scripts P\u00F3s-Clonagem"}, //NLS-MERGEADE
    {"CUSTOMER_SCRIPT_INSTRUCTION","O banco de dados clonado pode ser personalizado ao executar o script SQL especificado (o script ser\u00E1 executado como SYSDBA)."},   //NLS-MERGEADE
    {"CUSTOMER_SCRIPT_HINT","Informe a instru\u00E7\u00E3o SQL ou um nome de script totalmente qualificado nos hosts de destino, por exemplo, \"@script\"."},   //NLS-MERGEADE
    {"CUSTOMER_SCRIPT_EG","por exemplo, selecionar nome do v$database;"},   //NLS-MERGEADE
    {"CUSTOMER_SCRIPT_LOV_PROMPT","Nome do Arquivo de Script SQL"},   //NLS-MERGEADE
    {"CUSTOMER_SCRIPT_STORED","Executar script SQL a partir do arquivo"},   //NLS-MERGEADE
    {"CUSTOMER_SCRIPT_PROMPT", "Script SQL"},   //NLS-MERGEADE
    {"CUSTOMER_SCRIPT_ENTERED","Executar script SQL especificado na \u00E1rea de texto"},       //NLS-MERGEADE

    {"ADD", "Adicionar"},          //NLS-MERGEADE
    {"REMOVE", "Remover"},         //NLS-MERGEADE
    {"SELECT_SCRIPTS", "Selecionar M\u00E1scara"},   //NLS-MERGEADE
    {"NO_SCRIPTS_ADDED", "N\u00E3o h\u00E1 defini\u00E7\u00F5es de mascaramento adicionadas"},  //NLS-MERGEADE
    {"NO_SCRIPTS_FOUND","N\u00E3o h\u00E1 defini\u00E7\u00F5es de mascaramento encontradas"}, //NLS-MERGEADE
    {"MASK_SCRIPT_PROMPT", "Executar etapas de mascaramento ap\u00F3s clonagem do banco de dados"}, //NLS-MERGEADE
    {"MASK_SCRIPT_HEADER", "Defini\u00E7\u00E3o de Mascaramento"}, //NLS-MERGEADE
    {"MASK_SCRIPT_INSTRUCTION","As etapas de mascaramento tamb\u00E9m podem ser executadas para garantir que o banco de dados clonado seja automaticamente mascarado."},  //NLS-MERGEADE
    {"SELECT_SCRIPT_NAME_INSTRUCTION","Selecione uma ou mais defini\u00E7\u00F5es de mascaramento a serem executadas ap\u00F3s a clonagem do banco de dados. Somente as defini\u00E7\u00F5es conclu\u00EDdas est\u00E3o prontas para o mascaramento."},  //NLS-MERGEADE
    {"SCRIPT_NAME", "Defini\u00E7\u00E3o de Mascaramento"},  //NLS-MERGEADE
    {"SCRIPT_MODIFY_DATE" ,"Data de Cria\u00E7\u00E3o"},  //NLS-MERGEADE
    {"HAS_MASK_SCRIPT", "Pronto para Mascaramento"},  //NLS-MERGEADE
    {"SELECT", "Selecionar"}, //NLS-MERGEADE
    {"MUST_SELECT_AT_LEAST_ONE", "Selecione pelo menos uma defini\u00E7\u00E3o de mascaramento para esta opera\u00E7\u00E3o."}, //NLS-MERGEADE
    {"ADD_MASK_DEFINITION_HEADER" ,"Adicionar Defini\u00E7\u00F5es de Mascaramento"},  //NLS-MERGEADE
    {"MASK_SCRIPT_START", "Iniciando o mascaramento usando a defini\u00E7\u00E3o: "},   //NLS-MERGEADE
    {"MASK_SCRIPT_END", "Mascaramento conclu\u00EDdo usando defini\u00E7\u00E3o: "},   //NLS-MERGEADE
    {"SCRIPTS_NOT_READY_TO_MASK", "Algumas defini\u00E7\u00F5es de mascaramento selecionadas n\u00E3o est\u00E3o prontas para mascaramento. Conclua o assistente de defini\u00E7\u00E3o de mascaramento e salve-a antes de us\u00E1-la na clonagem."}, //NLS-MERGEADE
    {"TRUE", "Verdadeiro"},  //NLS-MERGEADE
    {"FALSE", "Falso"}, //NLS-MERGEADE
    {"ATLEAST_ONE_MASK", "Pelo menos uma defini\u00E7\u00E3o de mascaramento deve ser especificada ao executar etapas de mascaramento ap\u00F3s a clonagem."}, //NLS-MERGEADE
    {"MASKING_IS_NOT_ENABLED" , "O mascaramento n\u00E3o ser\u00E1 executado a menos que as etapas de execu\u00E7\u00E3o de mascaramento sejam selecionadas."}, //NLS-MERGEADE
 
    {"ERR_TITLE_TEXT",    "Erro"},                                                           // Error Title
    {"INFO_TITLE_TEXT",    "Informa\u00E7\u00F5es"},                                                                 // Info title
    {"SQL_EXCEPTION_ERR", "Exce\u00E7\u00E3o SQL"},     // Common error                                  //NLS-MERGEADE
    {"INTERNAL_ERR", "Erro Interno"},       //NLS-MERGEADE


    {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Op\u00E7\u00F5es de Destino: Multiplexar Arquivos de Redo Log e Arquivos de Controle"}, //NLS-MERGEADE
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER", "Op\u00E7\u00F5es de Destino: Multiplexar Arquivos de Redo Log e Arquivos de Controle"}, //NLS-MERGEADE
    {"VIEW_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Multiplexar Arquivos de Redo Log e Arquivos de Controle: Exibir Arquivos de Redo Log e Arquivos de Controle"}, //NLS-MERGEADE
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION", "A Oracle recomenda que os arquivos de redo log e arquivos de controle sejam gravados em v\u00E1rios locais espalhados nos diferentes discos para proporcionar maior toler\u00E2ncia a falhas. Se voc\u00EA especificar um ou mais locais aqui, os arquivos de redo log e de controle ser\u00E3o multiplexados nesses locais. Se n\u00E3o for especificado um local, os arquivos ser\u00E3o multiplexados na \u00E1rea de banco de dados e na \u00E1rea de recupera\u00E7\u00E3o flash."}, //NLS-MERGEADE
    {"RETURN_BUTTON_TEXT", "Retornar"}, //NLS-MERGEADE
    {"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "O banco de dados de origem cont\u00E9m os arquivos de redo log e arquivos de controle mostrados a seguir."}, //NLS-MERGEADE

    // Customize ASM Tablespace Storage
    {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM", "Oracle Enterprise Manager ({0}) - Op\u00E7\u00F5es de Destino: Personalizar Armazenamento de Tablespace"},   //NLS-MERGEADE
    {"CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM", "Op\u00E7\u00F5es de Destino: Personalizar Armazenamento de Tablespace"}, //NLS-MERGEADE

  };
}
