/*
 * Supplies Brazilian Portuguese display text for a database backup and recovery interface, as a
 * fixed table that maps message keys to translated strings. The class plugs into the standard
 * java.util.ResourceBundle machinery. A getBundle lookup for the base name CommonMsg in this
 * package with a pt_BR locale resolves to this class by its name suffix, and ListResourceBundle
 * then calls getContents to fill its lookup map. Callers fetch entries by key with getString or
 * getObject, and keys not found here are sought in the parent bundles the loader chains behind
 * this one.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance serves the same static table. Some values carry
 * numbered placeholders that java.text.MessageFormat replaces positionally when the string is
 * passed to it. For example, JOB_SUBMISSION_SUCCESS formatted with the arguments "J1" and "DB1"
 * gives "O job J1 foi submetido com sucesso a DB1". NO_EMD_ERROR takes two arguments, in the order
 * its text names them, and OLD_RC_ERROR takes one. Entries without braces, such as CANCEL, are
 * plain text that can be shown as returned.
 */
public class CommonMsg_pt_BR extends ListResourceBundle
{
  /**
   * Overrides the abstract hook of ListResourceBundle, which must return an array of two-element
   * rows, each with a String key first and its value second. The superclass reads these rows into
   * a map the first time the bundle is queried. It throws NullPointerException if any key or value
   * is null. When a key repeats, the later row replaces the earlier one, so a new entry must use a
   * key not already in the table.
   */
  @Override
  public Object[][] getContents()
  {
     // Returns the shared static array itself rather than building a new one, so every call, from
     // any instance, yields the same array object.
     return contents;
  }
  /**
   * Keys are matched exactly and case-sensitively, so asking for "Cancel" instead of "CANCEL"
   * misses this table and falls through to the parent chain, or ends in MissingResourceException.
   * Long messages are split into literal pieces joined with +, which the compiler folds into one
   * constant string. The trailing space on each piece is what separates words: "montado para " +
   * "executar este job" becomes "montado para executar este job", and without that space the words
   * would run together. The field is package-private, so code in this package can read the table
   * directly.
   */
  static final Object[][] contents = {

    {"CANCEL", "Cancelar"},

    {"CONTINUE", "Continuar"},

    {"NEXT", "Próximo"},

    {"BACK", "Voltar"},

    {"SUBMIT_JOB", "Submeter Job"},

    {"JOBS", "Exibir Job"},

    {"OK", "OK"},

    {"JOB_SUCCESS", "O job foi submetido com sucesso."},

    {"VIEW_JOB_DBCONTROL",
      "Será feito shutdown do banco de dados e ele será montado para " +
      "executar este job. Aguarde até que esta operação seja concluída. " +
      "Clique em Exibir Job para ser redirecionado à página de status do job. " +
      "Talvez você seja solicitado a efetuar log-in."},

    {"JOB_FAILURE", "A submissão do job falhou pelo motivo a seguir"},

    {"SHOW_SCRIPT_INTRO", "Você pode modificar o script do RMAN antes de " +
      "submetê-lo. No entanto, você não poderá voltar às páginas anteriores do " +
      "assistente se quiser modificar o script."},
    {"EDIT_RMAN_SCRIPT", "Editar Script do RMAN"},

    {"BOUNCE_DB_DBCONTROL",
      "Será feito shutdown do banco de dados e ele será iniciado/montado. " +
      "Aguarde até que esta operação seja concluída e clique em 'Atualizar'. " +
      "Você será redirecionado para uma página para percorrer o assistente de " +
      "recuperação."},

    {"ADD", "Adicionar"},

    {"REMOVE", "Remover"},

    {"NO_ITEMS_SELECTED", "Não Foram Selecionados Itens"},

    {"CRITERIA", "Informe critérios de pesquisa para filtrar os dados exibidos " +
     "na tabela de resultados."},

    {"SEARCH", "Pesquisa"},

    {"SEARCH_RESULTS", "Resultados da Pesquisa"},

    {"GO", "Ir"},

    {"TABLESPACE_NAME", "Nome do Tablespace"},

    {"TABLESPACE_NUM", "Número do Tablespace"},

    {"STATUS", "Status"},

    {"CONTENTS", "Conteúdo"},

    {"DATAFILE_NAME", "Nome do Arquivo de Dados"},

    {"DATAFILE_NUM", "Número do Arquivo de Dados"},

    {"ENABLED", "Ativado"},

    {"SELECT", "Selecionar"},

    {"NO_TABLESPACE_ERROR",
      "Pelo menos um tablespace deve ser selecionado."},

    {"NO_DATAFILE_ERROR",
      "Pelo menos um arquivo de dados deve ser selecionado."},

    {"JOB_HEADER", "Job"},

    {"JOB_NAME", "Nome do Job"},

    {"JOB_DESC", "Descrição do Job"},

    {"DATABASE", "Banco de Dados"},

    {"ERROR", "Erro"},

    {"HOST_CREDENTIALS", "Credenciais do Host"},

    {"USERNAME", "Nome do usuário"},

    {"PASSWORD", "Senha"},

    {"CONFIRM_PASSWORD", "Confirmar Senha"},

    {"OS_CREDENTIALS", "Informe as credenciais do usuário que está executando o processo " +
      "do servidor de banco de dados Oracle."},

    {"OS_CREDENTIALS_BACKUP", "Para executar um backup, forneça as credenciais de log-in no " +
      "sistema operacional para acessar o banco de dados de destino."},

    {"OS_CREDENTIALS_RECOVERY", "Para executar uma recuperação, forneça as credenciais de log-in " +
      "no sistema operacional para acessar o banco de dados de destino."},

    {"OS_CREDENTIALS_BACKUP_SETTINGS", "Para salvar as definições de backup, forneça as " +
      "credenciais de log-in no sistema operacional. Isso permitirá que você acesse o " +
      "banco de dados de destino."},

    {"HOST_USER_NAME_ERROR", "Deve ser especificado um nome de usuário para o host."},

    {"HOST_PASSWORD_ERROR", "Deve ser especificada uma senha para o host."},

    {"INCORRECT_PASSWORD_ERROR", "Valor incorreto para nome do usuário ou senha"},

    {"INCORRECT_USERNAME_ERROR", "Nome do usuário incorreto"},

    {"DB_CREDENTIALS", "Credenciais do Banco de Dados"},

    {"SYSDBA_CREDENTIALS",
     "Informe as credenciais SYSDBA para o banco de dados de destino. As " +
     "credenciais SYSDBA são necessárias para continuar a operação. Elas " +
     "não podem ser deixadas em branco."},

    {"ROLE", "Atribuição"},

    {"TARGET_USER_NAME_ERROR", "Um nome de usuário de banco de dados deve ser especificado."},

    {"TARGET_PASSWORD_ERROR", "Uma senha de banco de dados deve ser especificada."},

    {"ERROR_VALIDATION_TITLE", "Erro de Validação"},

    {"ERROR_VALIDATION_TEXT", "Examine e corrija os erros a seguir e repita a operação:"},

    {"VIEW_ERROR", "Exibir Detalhes do Erro"},

    {"VIEW_DETAILS", "Exibir Detalhes"},

    {"RC_ERROR_TITLE", "Informações do Catálogo de Recuperação Incorretas"},

    {"NEW_RC_ERROR",
     "O Enterprise Manager não está ciente de que o banco de dados foi " +
     "registrado em um catálogo de recuperação. Especifique o catálogo de " +
     "recuperação que pretende usar."},

    {"RC_NOT_FOUND_ERROR",
     "O banco de dados de catálogo de recuperação especificado não é mais " +
     "um banco de dados descoberto. Selecione outro banco de dados descoberto " +
     "ou especifique o banco de dados usando host, porta e sid."},

    {"WRONG_RC_ERROR",
     "As credenciais do catálogo de recuperação armazenadas pelo " +
     "Enterprise Manager estão incorretas. Modifique as credenciais e " +
     "tente novamente."},

    {"NO_RC_ERROR",
     "Esquema do catálogo de recuperação não existe."},

    {"OLD_RC_ERROR",
     "A versão do catálogo de recuperação {0} não é compatível com esta " +
     "versão do RMAN. O catálogo de recuperação pode ser submetido a " +
     "upgrade antes de registrar o banco de dados alvo. Clique em Catálogos " +
     "de Recuperação para fazer upgrade do catálogo de recuperação."},

    {"WARNING", "Advertência"},

    {"TARGET_UNREGISTERED",
     "O banco de dados de destino não está registrado no catálogo de " +
     "recuperação."},

    {"TARGET_REGISTERED",
     "O banco de dados já está registrado no catálogo de recuperação."},

    {"TARGET_ERROR_TITLE", "Erro no Banco de Dados Alvo"},

    {"NO_DB_KEY_ERROR",
     "Não é possível obter DB_KEY alvo do catálogo de recuperação."},

    {"JOB_SUBMISSION_SUCCESS",
     "O job {0} foi submetido com sucesso a {1}"},

    {"JOB_SUBMISSION_FAILURE",
     "Falha de Submissão do Job"},

    {"EDIT_RC", "Editar Informações do Catálogo de Recuperação"},

    {"RC_USERNAME", "Nome do Usuário do Catálogo de Recuperação"},

    {"RC_PASSWORD", "Senha do Catálogo de Recuperação"},

    {"RC_DB", "Banco de Dados do Catálogo de Recuperação"},

    {"SPECIFY_RC_DB", "Especifique um Banco de Dados de Catálogo de Recuperação."},

    {"RC_DB_KNOWN", "Selecione um Banco de Dados Conhecido"},

    {"RC_DB_NEW", "Especifique um Novo Banco de Dados"},

    {"HOST", "Host"},

    {"PORT", "Porta"},

    {"SID", "SID"},

    {"ORACLE_HOME", "Oracle Home"},

    {"CURRENT_DB_INFO", "Informações do Banco de Dados Atual"},

    {"DB_STATUS", "Status Atual"},

    {"ARCHIVELOG_MODE", "Modo ARCHIVELOG"},

    {"NUM_DF_NEED_RECOVERY", "Os Arquivos de Dados Precisam de Recuperação de Mídia"},

    {"NUM_DF_CORRUPTED", "Arquivos de Dados Com Blocos Danificados"},

    {"NUM_DF_WITH_ERROR", "Arquivos de Dados com Erro"},

    {"OFFLINE_TS", "Tablespaces Off-line"},

    {"ONGOING_BACKUPS", "Backups em Andamento"},

    {"ONGOING_BACKUP_WARNING", "Pelo menos um processo de backup ativo foi detectado."},

    {"BACKUP_JOBS_TITLE", "Jobs de Backup"},

    {"BACKUP_JOBS_INFO", "Você tem um ou mais jobs de backup que estão sendo " +
     "executados no momento ou que estão programados para este alvo."},

    {"CF_TYPE", "Tipo do Arquivo de Controle"},

    {"BACKUP_CF", "O banco de dados está sendo recuperado com um arquivo de " +
     "controle de backup. Você deverá continuar a restaurar o banco de dados " +
     "inteiro para assegurar a consistência do banco de dados."},

    {"CREATED_CF", "O banco de dados está sendo recuperado com um arquivo de " +
     "controle criado. Você deverá continuar a restaurar o banco de dados " +
     "inteiro para assegurar a consistência do banco de dados."},

    {"STANDBY_CF", "O banco de dados está no modo stand-by."},

    {"INFORMATION", "Informações"},

    {"DEFAULT", "Default"},
    {"NOT_SPECIFIED", "Não especificado"},

    {"NOT_SUPPORTED_SE", "não é suportado no Oracle Standard Edition"},

    // connect as dba

    {"SYSDBA_REQUIRED", "Você deve efetuar log-in no banco de dados como SYSDBA " +
                        "para poder continuar. Para efetuar log-in novamente " +
                        "como SYSDBA, primeiro você deverá efetuar log-out."},
    {"CONNECT_AS", "Conectar Como"},

    {"OSDBA_REQUIRED", "O usuário especificado não é um membro DBA. É necessário ser " +
                        "DBA porque o banco de dados está conectado como uma atribuição " +
                        "não-SYSDBA."},
    //inc backup
    {"TRACKING_NOT_ENABLED_ERR",
      "Ao especificar um arquivo de rastreamento de alterações de bloco, você deve também ativar o rastreamento de alterações de bloco."},

    {"TRACKING_FILE_NOT_SET_ERR",
      "Como a área de banco de dados não está definida, você deverá especificar um arquivo de rastreamento de alteração de blocos."},
    {"COMPRESSED_COMPATIBLE_ERROR",
      "Para suportar o conjunto de backup compactado, a versão compatível do banco de dados deverá ser definida como 10.0.0 ou mais recente."},
    {"INC_BACKUP_TITLE", "Backup Incremental"},

    {"COPY_INCR_ERR",
      "Uma estratégia de backup não é suportada com o tipo de backup em disco com cópia-imagem. Especifique outra estratégia de backup ou defina o tipo de backup em disco como conjunto de backup ou conjunto de backup compactado."},

    {"RC_PASSWORD_ERROR", "O Nome do Usuário do Catálogo de Recuperação deve ser especificado."},

    {"RC_USER_NAME_ERROR", "A Senha do Catálogo de Recuperação deve ser especificada."},

    {"SHOW_ADVANCED_OPTIONS", "Mostrar Opções Avançadas"},
    {"HIDE_ADVANCED_OPTIONS", "Ocultar Opções Avançadas"},

    {"SHOW_ADVANCED_SETTINGS", "Mostrar Definições Avançadas"},
    {"HIDE_ADVANCED_SETTINGS", "Ocultar Definições Avançadas"},
    {"STEP", "Etapa: "},

    {"NO", "Não"},

    {"YES", "Sim"},

    {"UNKNOWN", "Desconhecido"},

    {"MMV_EXAMPLE1",
    "Exemplo 1: Exemplo Legato: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)"},
    
    {"MMV_EXAMPLE2",
    "Exemplo Veritas: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)"},
    
     {"PP_HEADER_REGISTER",        "Registrar Banco de Dados"},
     {"PP_MESSAGE_REGISTER",       "Registrando banco de dados"},
     {"PP_TITLE_REGISTER",         "Registrando o Banco de Dados"},

     {"PP_HEADER_UNREGISTER",        "Cancelar Registro do Banco de Dados"},
     {"PP_MESSAGE_UNREGISTER",       "Cancelando registro do banco de dados"},
     {"PP_TITLE_UNREGISTER",         "Cancelando o Registro do Banco de Dados"},

     {"PP_HEADER_RESYNCH",         "Ressincronizar Catálogo"},
     {"PP_MESSAGE_RESYNCH",        "Ressincronizando catálogo"},
     {"PP_TITLE_RESYNCH",          "Ressincronizando o Catálogo"},
     
     {"NO_EMD_ERROR", "Não é possível localizar EMD para o alvo {0}, tipo {1}."},
     {"AGENT_VER_102_ERR", "Esta operação requer Agente versão 10.2 ou mais recente."},

    // encryption
    {"ENCRYPT_TITLE", "Criptografia"},
    {"ENCRYPT_MODE", "Modo de Criptografia"},
    {"RECOVERY_AREA_NA", "A Área de Recuperação Flash não deve ser definida para a opção keep selecionada"},
    {"CATALOG_REQ", "O Catálogo de Recuperação foi configurado para a opção: keep backup forever (mantenha backup para sempre)"},
    {"NOT_APPLICABLE","n/a"},
    {"NONE","Nenhum"},

    {"STANDBY_POLICY_ERROR", "Selecione qualquer uma das políticas standby Fornecida [ou] " +
    "Aplicada junto com o número especificado da opção de backup"},

    {"RA_NOT_SAME_AS_DISK_BKP_LOC", "O local de backup de disco e a área de recuperação flash " +
    "não devem ter o mesmo valor."},

    {"DISK_BKP_LOC_REQ", "O local de backup de disco não deve ficar vazia " +
    "e deve ser diferente da área de recuperação flash."},
    {"NEED_RECOVERY","Necessita de Recuperação"},
    {"VPC_ALREADY_EXIST",  "Já existe um catálogo virtual privado para este usuário no catálogo de recuperação selecionado."},
    {"RECOVERY_CATALOG_SCHEMA_ALREADY_EXISTS_ERROR", "O usuário especificado já criou um catálogo de recuperação no banco de dados selecionado."},
    {"REMOTE_OP_ERROR", "Erro de operação remota"},
    {"DISK_BKP_LOC_EXIST_ERR", "O local de backup de disco especificado não existe."},
    {"AUTO_BKP_LOC_EXIST_ERR", "O local de backup automático de disco especificado não existe."},
    {"DISK_BKP_LOC_ERR", "Erro do local de backup de disco."},
    {"AUTO_BKP_LOC_ERR", "Erro do local de backup automático de disco."},
    {"RMAN_HOST_ERROR", "Especifique o host e o Oracle Home do qual o RMAN será executado."},
    {"RMAN_ORACLE_HOME_ERROR", "Especifique o host e o Oracle Home do qual o RMAN será executado."},
    {"RECOVERY_CATALOG_SCHEMA_ALREADY_CONFIGURED_ERROR", "O catálogo de recuperação já foi configurado no Enterprise Manager." },

    {"COMPRESSION_ALGORITHM_ERR","Ao alterar uma opção de algoritmo de compactação, você deverá especificar um nome de algoritmo e uma release."},

  };


}
