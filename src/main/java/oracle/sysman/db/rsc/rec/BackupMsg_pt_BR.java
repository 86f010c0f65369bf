/*
 * Supplies the Brazilian Portuguese user-interface text for a database backup wizard as a Java
 * ListResourceBundle: a fixed table maps string keys to translated labels, page titles, tips and
 * error messages. ResourceBundle.getBundle, asked for this bundle's base name with the pt_BR
 * locale, can load the class by its name suffix. On the first lookup, ListResourceBundle calls
 * getContents and builds its key index from the table. Any key missing here falls back to the
 * parent bundles in the locale chain. Two entries hold {0} and {1} placeholders, which callers
 * fill in after lookup.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle implements handleGetObject and getKeys on top of getContents, so the class
 * only needs to return its table. Each row must have exactly two elements: a non-null String key
 * first and a non-null value second. A null key or value makes the first lookup fail with a
 * NullPointerException. Keys are matched exactly and are case-sensitive, so "BACKUP" and "backup"
 * would be different entries. When a key is found neither here nor in any parent bundle, getString
 * throws MissingResourceException.
 */
public class BackupMsg_pt_BR extends ListResourceBundle
{
  /**
   * The method is widened to public from the protected abstract declaration it implements. It
   * returns the shared static array itself rather than a copy, so a caller that writes into the
   * rows changes the table for every later reader in this class loader. ListResourceBundle reads
   * the table only once per bundle instance, when it first builds its lookup map. Changes made
   * after that point reach new readers of getContents but not the lookups of an instance already
   * loaded.
   */
  public Object[][] getContents()
  {
    // This returns the static array field itself. ListResourceBundle copies its rows into a map on
    // first use, so later lookups do not walk this array.
    return contents;
  }

  /**
   * Each row is a {key, translated text} pair, and the rows are grouped by wizard page or topic.
   * If a key appears twice, the row read later replaces the earlier one in the lookup map. The
   * final modifier fixes only the array reference, so the rows can still be changed. DB_STATE_INFO
   * contains two placeholders, {0} and {1}, for the database state and mode. EXCLUDED_TS_TIP
   * contains {0} for the list of excluded tablespaces. The bundle returns these strings
   * unformatted. Entries such as MMV_EXAMPLE show literal parameter syntax to the user and are not
   * parsed by this class.
   */
  static final Object[][] contents = {

    { "BACKUP_WIZARD", "Assistente de Backup" }
    , { "BACKUP", "Backup" }
    , { "STRATEGY", "Estratégia" }
    , { "DESTINATION", "Destino" }
    , { "SETUP", "Configurar" }
    , { "OBJECT", "Objeto" }
    , { "OPTIONS", "Opções" }
    , { "DATABASE", "Banco de Dados" }
    , { "TABLESPACES", "Tablespaces" }
    , { "DATAFILES", "Arquivos de Dados" }
    , { "ARCHIVELOGS", "Logs Arquivados" }
    , { "RECOVERY_FILES", "Arquivos de Recuperação" }
    , { "SETTINGS", "Definições" }
    , { "SCHEDULE", "Programação" }
    , { "REVIEW", "Verificar" }
    , { "RMAN_SCRIPT", "Script do RMAN" }
    , { "RMAN_SCRIPTS", "Scripts RMAN" }

    , { "BACKUP_STRATEGY", "Programar Backup" }
    , { "BACKUP_DESTINATION", "Programar Backup Sugerido pela Oracle: Destino" }
    , { "BACKUP_SETUP", "Programar Backup Sugerido pela Oracle: Configurar" }
    , { "BACKUP_BASIC_SCHEDULE", "Programar Backup Sugerido pela Oracle: Programação" }
    , { "BACKUP_BASIC_REVIEW", "Programar Backup Sugerido pela Oracle: Verificação" }

    , { "BACKUP_OPTIONS", "Programar Backup Personalizado: Opções" }
    , { "BACKUP_TABLESPACES", "Programar Backup Personalizado: Tablespaces" }
    , { "BACKUP_AVAILABLE_TS", "Tablespaces: Tablespaces Disponíveis" }
    , { "BACKUP_DATAFILES", "Programar Backup Personalizado: Arquivos de Dados" }
    , { "BACKUP_AVAILABLE_DF", "Arquivos de Dados: Arquivos de Dados Disponíveis" }
    , { "BACKUP_ARCHIVELOGS", "Programar Backup Personalizado: Logs Arquivados" }
    , { "BACKUP_SETTINGS", "Programar Backup Personalizado: Definições" }
    , { "BACKUP_SETTINGS_VIEW", "Definições: Exibir Definições Default" }
    , { "BACKUP_SETTINGS_EDIT", "Definições: Sobrepor Definições Atuais" }
    , { "BACKUP_SCHEDULE", "Programar Backup Personalizado: Programação" }
    , { "BACKUP_REVIEW", "Programar Backup Personalizado: Verificação" }
    , { "BACKUP_REVIEW_RMAN_SCRIPT", "Programar Backup Personalizado: Verificação: Editar Script do RMAN" }

    , { "CANCEL", "Cancelar" }
    , { "CONTINUE", "Continuar" }
    , { "NEXT", "Próximo" }
    , { "BACK", "Voltar" }
    , { "FINISH", "Finalizar" }
    , { "BACK_TO_STRATEGY", "Retornar a Programar Backup" }

    //Job Submission
    , { "SUBMIT_JOB", "Submeter Job" }
    , { "STATUS", "Status" }
    , { "JOBS", "Exibir Job" }
    , { "OK", "OK" }
    , { "JOB_SUCCESS", "O job foi submetido com sucesso." }
    , { "JOB_FAILURE", "A submissão do job falhou pelo motivo a seguir" }
    , { "VIEW_JOB", "Você pode exibir o status do job clicando no botão Exibir Job." }
    , { "CURRENT_DB_STATUS", "Status Atual do Banco de Dados" }
    , { "DB_STATE_INFO", "Atualmente, o banco de dados está {0} e no modo {1}." }

    //General, Strategy Page
    , { "SELECT_STRATEGY", "Estratégia de Backup" }
    , { "STRATEGY_INTRO", "O Oracle oferece uma estratégia de backup automatizado com base em na configuração de disco e/ou fita. Se preferir, você pode implementar sua própria estratégia de backup personalizada." }
    , { "SUGGESTED", "Backup Sugerido pela Oracle" }
    , { "SUGGESTED_INTRO", "Programe um backup usando a estratégia de backup automatizada da Oracle." }
    , { "SUGGESTED_CONTENT", "Esta opção fará backup do banco de dados inteiro. O banco de dados será submetido a backup em intervalos diários e semanais." }
    , { "SCHEDULE_SUGGESTED", "Programar Backup Sugerido pela Oracle" }
    , { "CUSTOMIZE", "Backup Personalizado" }
    , { "SCHEDULE_CUSTOMIZE", "Programar Backup Personalizado" }

    //RA Required
    , { "RA_REQUIRED", "A área de recuperação flash é necessária para a estratégia de backup sugerida pela Oracle." }

    //Catalog errors
    , { "STANDBY_CATALOG_ERR", "O backup de um banco de dados stand-by físico necessita de um catálogo de recuperação." }

    //General, Object Page
    , { "STORAGE_TYPE", "Tipo de Armazenamento" }
    , { "OBJECT_TYPE", "Tipo de Objeto" }

    //Strategy overview
    , { "STRATEGY_OVERVIEW", "Estratégias de Backup" }
    , { "STRATEGY_OVERVIEW_OSS", "Sugerido pela Oracle:" }
    , { "STRATEGY_OVERVIEW_OSS_B1", "Fornece uma estratégia de backup predefinida com base no destino do backup." }
    , { "STRATEGY_OVERVIEW_OSS_B2", "Configura a janela de recuperação para o gerenciamento de backup" }
    , { "STRATEGY_OVERVIEW_OSS_B3", "Automatiza o gerenciamento de backup" }
    , { "STRATEGY_OVERVIEW_OSS_B4", "Programa backups imediatos e recorrentes" }
    , { "STRATEGY_OVERVIEW_CUS", "Personalizado:" }
    , { "STRATEGY_OVERVIEW_CUS_B1", "Especifique os objetos que terão backup" }
    , { "STRATEGY_OVERVIEW_CUS_B2", "Escolha um disco ou uma fita como destino do backup" }
    , { "STRATEGY_OVERVIEW_CUS_B3", "Sobreponha as definições de backup default" }
    , { "STRATEGY_OVERVIEW_CUS_B4", "Programe o backup" }

    , { "OBJECT_INTRO_AL", "Selecione o(s) objeto(s) cujo backup deseja fazer." }
    , { "WHOLE_DATABASE", "Banco de Dados Inteiro" }
    , { "EXCLUDED_TS_TIP", "Os seguintes tablespaces são excluídos de um backup do banco de dados inteiro: {0}." }
    , { "RECOVERY_FILES_DISK", "Todos os Arquivos de Recuperação Contidos no Disco" }
    , { "RECOVERY_FILES_DISK_TIP", "Inclui todos os logs arquivados e backups em disco que ainda não tiveram backup em fita." }
    , { "DATABASE_NOAL_TIP", "Você só pode fazer um backup off-line do banco de dados inteiro. Se o banco de dados estiver ABERTO no momento do backup, o banco de dados será desativado e montado antes do backup. O banco de dados será aberto após o backup." }
    , { "BACKUP_TYPE", "Tipo de Backup" }
    , { "FULL_OPTION", "Backup Completo" }
    , { "INCREMENTAL_OPTION_0", "Utilize como base de uma estratégia de backup incremental " }
    , { "INCREMENTAL_OPTION_0_TIP", "Backup Incremental (Nível 0)" }
    , { "INCREMENTAL_OPTION_1", "Backup Incremental" }
    , { "INCREMENTAL_OPTION_1_TIP", "Um backup incremental cumulativo de nível 1 inclui todos os blocos alterados desde o backup de nível 0 mais recente." }
    , { "INCREMENTAL_LEVEL", "Nível incremental" }
    , { "ROLL_FORWARD", "Atualize a cópia mais recente do arquivo de dados em disco para o horário atual usando backup incremental" }
    , { "BACKUP_MODE", "Modo de Backup" }
    , { "ONLINE", "Backup On-line" }
    , { "ONLINE_INTRO", "Pode ser executado quando o banco de dados está aberto." }
    , { "OFFLINE", "Backup Off-line" }
    , { "OFFLINE_INTRO", "Se o banco de dados estiver aberto no momento do backup, o banco de dados será desativado e montado antes do backup. Será aberto depois do backup." }
    , { "ADVANCED_HEADER", "Avançado" }
    , { "PROXY_COPY", "Cópia Proxy" }
    , { "PROXY_YES", "Use cópia de proxy suportada por software de gerenciamento de mídia para executar um backup" }
    , { "PROXY_INC_ERROR", "Backup incremental proxy com o nível 1 não suportado." }
    , { "PROXY_ONLY_NO", "Se a cópia proxy dos arquivos selecionados não for suportada, o backup convencional será executado." }
    , { "PROXY_AL_COMPATIBLE_ERROR", "Para suportar a cópia proxy de logs arquivados, a versão compatível do banco de dados deverá ser definida como 10.0.0 ou mais recente." }
    , { "DELETE_OBSOLETE", "Deletar backups obsoletos" }
    , { "DELETE_OBSOLETE_TIP", "Deleta backups que não são mais necessários para satisfazer a política de retenção." }
    , { "FILES_PER_SET", "Número Máximo de Arquivos por Conjunto de Backup" }
    , { "SECTION_SIZE", "Tamanho da Seção" }
    , { "SECTION_SIZE_TIP", "Faça backup dos arquivos grandes em paralelo, usando as seções do tamanho especificado. (Esse parâmetro substitui o Tamanho Máximo do Componente de Backup nas Definições de Backup.)" }
    , { "FILES_PER_SET_TIP", "O número máximo de arquivos de entrada em cada conjunto de backup." }
    , { "MAX_CORRUPT", "Número Máximo de Danos Permitidos" }
    , { "MAX_CORRUPT_TIP", "O número máximo de danos físicos permitidos em arquivos de dados." }
    , { "TO_DISK_TIP", "Utilize disco como o único meio de armazenamento para backups." }
    , { "TO_TAPE_TIP", "Utilize fita como o único meio de armazenamento para backups." }
    , { "TO_BOTH", "Disco e Fita" }
    , { "TO_BOTH_TIP", "Utilize disco para armazenar os logs arquivados e de backup de banco de dados mais recentes e fazer uma recuperação rápida completa. Utilize fita para armazenar backups mais antigos na janela de recuperação estendida." }
    , { "TO_BOTH_TIP_NOAL", "Utilize disco para armazenar os backups mais recentes do banco de dados para que possa sempre restaurar o backup anterior rapidamente. Utilize fita para armazenar backups mais antigos em uma janela de recuperação mais ampla." }
    , { "REC_WINDOW_DISK_TIP", "São retidos os backups em disco necessários a uma recuperação para qualquer horário nas 24 últimas horas. " }
    , { "REC_WINDOW", "Janela de Recuperação (Dias)" }
    , { "REC_WINDOW_TAPE_TIP", "São retidos backups em fita necessários a uma recuperação para qualquer horário dentro do número de dias especificado." }
    , { "NUM_TAPES", "Unidades de Fita" }
    , { "NUM_TAPES_TIP", "Fluxos concorrentes para unidades de fita" }
    , { "EDIT_MMV", "Editar Parâmetros MMV" }
    , { "DISK_OPTIONS", "Definições de Disco" }
    , { "TAPE_OPTIONS", "Definições de Fita" }
    , { "NO_VALUE", "Não especificado" }
    , { "MMV_EXAMPLE", "Exemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)" }
    , { "MMV_EXAMPLE_OSS", "Exemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool). Quaisquer alterações nos parâmetros de biblioteca serão salvas no banco de dados." }
    , { "MMV_HINT", "Qualquer alteração nos parâmetros de biblioteca será salva no banco de dados." }
    , { "MOUNT_TIP", "As unidades de fita devem ser montadas antes da realização de um backup." }
    , { "MANUAL_DELETE_DISK_TIP", "Os backups deverão ser deletados manualmente para que seja possível obter espaço em disco. O banco de dados travará se ficar sem espaço em disco." }
    , { "MANUAL_DELETE_TAPE_TIP", "Os backups deverão ser deletados manualmente para que seja possível obter espaço em fita." }
    , { "CONFIG_INTRO", "Selecione a mídia de destino para este backup. Você também pode sobrepor as definições de backup default." }
    , { "SELECT_DEST", "Selecione a mídia de destino para este backup." }
    , { "TO_DISK", "Disco" }
    , { "RECOVERY_AREA", "Área de Recuperação Flash" }
    , { "DISK_LOCATION", "Localização do Backup em Disco" }
    , { "TO_TAPE", "Fita" }
    , { "MMV_PARMS", "Parâmetros da Biblioteca MMV (Media Management Vendor)" }
    , { "VIEW_SETTINGS", "Exibir Definições Default" }
    , { "OVERRIDE_SETTINGS", "Sobrepor Definições Default" }
    , { "OVERRIDE_TIP", "As definições alteradas só serão aplicadas ao backup atual." }
    , { "TABLESPACES_INTRO", "Preencha esta tabela com os tablespaces cujo backup deseja fazer." }
    , { "DATAFILES_INTRO", "Preencha esta tabela com os arquivos de dados cujo backup deseja fazer." }
    , { "BACKUP_ALL", "Faça backup também de todos os logs arquivados em disco" }
    , { "DELETE_ALL", "Deletar todos os logs arquivados do disco após eles terem um backup bem-sucedido" }
    , { "DELETE_AL_INTRO", "Especifica quando os logs arquivados devem ser deletados após serem submetidos a backup com sucesso." }
    , { "IMMEDIATELY", "Imediatamente após o backup" }
    , { "AFTER_DAYS", "Após o número de dias especificado" }
    , { "NEVER", "Nunca" }
    , { "AL_BACKUPS", "Especifica quantos backups são necessários para cada log arquivado." }
    , { "NUM_BACKUPS", "Número de Backups" }
    , { "DAYS", "Dias" }
    , { "DAILY_PRE10", "Backup integral do banco de dados todos os dias" }
    , { "WEEKLY_PRE10", "Backup integral do banco de dados uma vez por semana e backup incremental todos os dias" }
    , { "DAILY_10_DISK", "Será feita uma cópia integral do banco de dados durante o primeiro backup. Depois disso, haverá um backup incremental em disco diariamente. Os backups em disco serão retidos de modo que você sempre possa fazer uma recuperação integral do banco de dados ou uma recuperação pontual para qualquer horário nas 24 últimas horas." }
    , { "DAILY_10_TAPE", "Será feito um backup integral do banco de dados em fita durante o primeiro backup. Depois disso, será executado um backup incremental em fita diariamente. Os logs arquivados terão um backup em fita diariamente." }
    , { "DAILY_10_TAPE_NOAL", "O primeiro backup do banco de dados realizado em fita é integral. Depois disso, haverá um backup incremental em fita todos os dias." }
    , { "DAILY_10_BOTH", "Será feita uma cópia integral do banco de dados durante o primeiro backup. Depois disso, haverá um backup incremental em disco diariamente. Você pode optar entre fazer backup de logs arquivados, backup incremental ou a cópia integral do banco de dados em fita diariamente. Os backups em disco serão retidos de modo que você sempre possa fazer uma recuperação integral do banco de dados ou uma recuperação pontual para qualquer horário nas 24 últimas horas." }
    , { "DAILY_10_BOTH_NOAL", "Será feita uma cópia integral do banco de dados durante o primeiro backup. Depois disso, haverá um backup incremental em disco diariamente. Você pode optar por fazer o backup incremental em fita diariamente. Os backups em disco serão retidos de modo que você sempre possa restaurar o backup anterior." }
    , { "DAILY_10_TAPE_OPTIONS", "Selecione o que deseja incluir no backup em fita todos os dias." }
    , { "NONE", "Nenhum" }
    , { "AL_INC", "Logs Arquivados e Backup Incremental" }
    , { "AL_FULL", "Logs Arquivados e Cópia Integral do Banco de Dados" }
    , { "INC", "O Backup Incremental" }
    , { "WEEKLY_10_TAPE", "Será feito um backup integral do banco de dados em fita uma vez por semana." }
    , { "WEEKLY_10_BOTH", "Todos os arquivos relacionados contidos em disco terão backup em fita uma vez por semana." }
    , { "DAILY_BACKUP", "Backup Diário" }
    , { "WEEKLY_BACKUP", "Backup Semanal" }
    , { "DAILY_SCRIPT", "Script Diário" }
    , { "WEEKLY_SCRIPT", "Script Semanal" }
    , { "NOINC_DISK", "Backup integral em disco do banco de dados diariamente." }
    , { "NOINC_TAPE", "Backup integral em fita do banco de dados diariamente." }
    , { "NOINC_BOTH", "Backup integral em disco do banco de dados diariamente e backup integral em fita do banco de dados uma vez por semana." }
    , { "BACKUP_START_DATE", "Especifique uma data para iniciar o backup." }
    , { "BACKUP_START_DATE_10", "Especifique uma data para iniciar o backup. O primeiro backup poderá levar muito tempo porque é um backup do banco de dados inteiro. Talvez você queira iniciar o backup quando o banco de dados estiver menos ativo." }
    , { "BACKUP_DATE", "Data Inicial" }
    , { "BACKUP_TIME_INTRO", "Especifique um horário para iniciar o backup. Considere iniciar o backup quando a atividade do banco de dados for menor durante o dia." }
    , { "BACKUP_TIME", "Horário do Backup Diário" }
    , { "BACKUP_DAY_INTRO", "Especifique um dia para o backup semanal. Considere iniciar o backup quando a atividade do banco de dados for menor durante a semana. O backup semanal será programado para o mesmo horário que o backup diário." }
    , { "BACKUP_DAY", "Dia do Backup Semanal" }
    , { "SUNDAY", "Domingo" }
    , { "MONDAY", "Segunda-feira" }
    , { "TUESDAY", "Terça-feira" }
    , { "WEDNESDAY", "Quarta-feira" }
    , { "THURSDAY", "Quinta-feira" }
    , { "FRIDAY", "Sexta-feira" }
    , { "SATURDAY", "Sábado" }

    , { "DISK_PARALLELISM", "Paralelismo de Disco" }
    , { "NUM_DF_COPY", "Backups de Arquivo de Dados Idênticos" }
    , { "NUM_AL_COPY", "Backups de Log Arquivado Idêntico" }
    , { "MAX_SET_SIZE", "Tamanho Máximo do Conjunto de Backup" }
    , { "MAX_PIECE_SIZE", "Tamanho Máximo do Componente de Backup" }

    //JOBS
    //Job descriptions
    , { "JOB_DESC_OSS_DISK_BKP", "Backup em Disco Sugerido pela Oracle" }
    , { "JOB_DESC_OSS_TAPE_BKP", "Backup em Fita Sugerido pela Oracle" }
    , { "JOB_DESC_OSS_DISK_TAPE_BKP", "Backup em Disco e em Fita Sugerido pela Oracle" }
    , { "START_IMMEDIATE_REPEAT_ERROR", "Jobs programados para início imediato não podem ser definidos para repetição." }
    , { "JOB_DESC_CUST_WHOLE_BKP", "Backup do Banco de Dados Inteiro" }
    , { "JOB_DESC_CUST_DF_BKP", "Backup de Arquivos de Dados" }
    , { "JOB_DESC_CUST_TS_BKP", "Backup de Tablespaces" }
    , { "JOB_DESC_CUST_ARCH_BKP", "Backup de Logs Arquivados" }
    , { "JOB_DESC_CUST_REC_BKP", "Backup de Arquivos de Recuperação" }

    //Script
    , { "RMAN_SCRIPT_INTRO", "O script do RMAN abaixo é gerado com base nas entradas anteriores." }
    , { "RMAN_SCRIPTS_INTRO", "Os script do RMAN abaixo são gerados com base na entrada anterior." }
    , { "ORACLE_BACKUP", "O Oracle Secure Backup será usado para este backup." }

    , { "NO_TAPE_DEVICE_CONFIGURED", "Configure um dispositivo de fita para fazer backup na fita. Cancele o assistente, configure um dispositivo de fita em Definições de Backup e, em seguida, reinicie o assistente Programar Backup." }
    , { "NO_TAPE_DRIVES_OSS", "Especifique uma unidade de fita para fazer backup na fita." }
    , { "NO_TAPE_DRIVES_OVERRIDE", "Especifique uma unidade de fita em Sobrepor Definições Atuais para fazer backup na fita." }

    // Error for invalid input
    , { "NOT_A_VALID_VALUE", "O valor deve ser um número." }

    // Encryption
    , { "ENCRYPT_ENABLE", "Usar criptografia do Recovery Manager" }
    , { "ENCRYPT_ALGORITHM", "Algoritmo de Criptografia" }

    , { "ENCRYPT_TRANSPARENT_MODE", "Os backups serão criptografados usando o Oracle Encryption Wallet" }
    , { "ENCRYPT_PASSWORD_MODE", "Os backups serão criptografados usando a senha a seguir" }
    , { "ENCRYPT_PASSWORD_INTRO", "Crie uma nova senha para que o backup seja criptografado usando essa senha." }
    , { "ENCRYPT_DUAL_TIP", "A verificação dos dois modos de criptografia fornecerá a flexibilidade de restaurar um backup usando o Oracle Encryption Wallet ou uma senha." }

    , { "ENCRYPT_OEW", "Oracle Encryption Wallet" }
    , { "ENCRYPT_NOMODE_ERR", "Especifique um modo de criptografia que garanta que o backup usa a criptografia do Recovery Manager." }
    , { "ENCRYPT_NOSECURE_ERR", "Você especificou um modo de criptografia, mas não optou por proteger o backup usando a criptografia do Recovery Manager. Escolha proteger o backup usando a criptografia do Recovery Manager ou não especifique nenhum modo de criptografia." }
    , { "ENCRYPT_NOPASSWORD_ERR", "Especifique uma nova senha para o modo de criptografia de senha." }
    , { "ENCRYPT_MISMATCHPASSWORD_ERR", "A senha e a senha confirmada não coincidem." }
    , { "ENCRYPT_TAPE_ERR", "A criptografia somente é suportada ao fazer backup em disco ou em fita usando o Oracle Secure Backup. Especifique um destino de backup diferente." }
    , { "ENCRYPT_IMAGECOPY_ERR", "A criptografia não é suportada com o tipo de backup em disco com cópia imagem. Defina o tipo de backup em disco como conjunto de backup ou conjunto de backup compactado." }

    , { "ENCRYPT_INTRO", "Criptografe o backup usando o Oracle Encryption Wallet, uma senha fornecida pelo usuário ou ambos, para proteger os dados confidenciais." }

    , { "KBYTES", "KB" }
    , { "MBYTES", "MB" }
    , { "GBYTES", "GB" }
    , { "SCHEDULE_BACKUP_NOMOUNT_ERROR", "O banco de dados não está montado. Ele deve estar montado ou aberto para programar um backup." }
  };
}
