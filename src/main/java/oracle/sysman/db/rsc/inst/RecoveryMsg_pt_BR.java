/*
 * Supplies Brazilian Portuguese text for the recovery settings pages as a Java resource bundle:
 * page titles, field labels, button captions, warnings, help paragraphs and error messages.
 * ResourceBundle.getBundle picks this class when the RecoveryMsg family is requested for the pt_BR
 * locale. On the first lookup, ListResourceBundle calls getContents and builds its own
 * key-to-value map from the returned pairs. Callers then fetch text with getString and a key; a
 * key not found here is searched in the parent bundle chain, and MissingResourceException is
 * thrown if no bundle in that chain has it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class must stay public, with its implicit public no-argument constructor, because getBundle
 * builds the name from the base name plus the locale suffix and creates the instance by
 * reflection. Renaming the class or moving its package breaks that match, and getBundle would then
 * fall back to a less specific bundle or throw MissingResourceException. Key lookups are exact and
 * case-sensitive, so a key spelled differently by a caller is simply not found here.
 */
public class RecoveryMsg_pt_BR extends ListResourceBundle
{
  /**
   * Each inner array is one pair, with the String key at index 0 and the shown text at index 1.
   * ListResourceBundle rejects a null key or value with NullPointerException, and a repeated key
   * would keep only the later pair. Accented letters are octal escapes, so the source stays ASCII.
   * LOGFILENUMMSG ends with a space and LOGFILENUMMSG2 starts with one, so joining the first, a
   * count such as 10 and the second leaves one space on each side of the number. Values with {0},
   * such as ERROR_DB, use java.text.MessageFormat syntax and show the braces literally unless
   * formatted. ARCHIVED LOG and ARCHIVELOG, like the other spaced and unspaced file-type keys,
   * give the same text.
   */
  static final Object contents[][] = {
    {"MAINTITLE", "Defini\347\365es de Recupera\347\343o"}, //main page title
    {"INSTANCETITLE", "Recupera\347\343o de Inst\342ncia"}, //instance page title
    {"MEADIATITLE", "Recupera\347\343o de M\355dia"}, //media page title
    {"AREATITLE", "Recupera\347\343o Flash"}, // recovery area page title
    {"CURRENTMTTR", "Tempo M\351dio de Recupera\347\343o Estimado Atual (segundos)"},  // current MTTR
    {"SECONDS", "Segundos"}, // seconds
    {"MINUTES", "Minutos"}, // minutes
    {"DESIREDMTTR", "Tempo M\351dio de Recupera\347\343o Desejado"}, // desired MTTR
    {"ARCHIVELOGMODE", "Modo ARCHIVELOG"}, // archive log mode
    {"AUTOARCHIVE", "Arquivar Redo Logs Automaticamente"}, // automatic archiving
    {"LOGARCHIVEFORMAT", "Formato de Nome de Arquivo do Arquivamento de Log"}, // log archive format
    {"RECOVERYAREALOCATION", "Localiza\347\343o da \301rea de Recupera\347\343o Flash"}, // recovery area location
    {"RECOVERYAREASIZE", "Tamanho da \301rea de Recupera\347\343o Flash"}, // recovery area size
    {"RECOVERYAREASIZEUSED", "Tamanho Usado de \301rea de Recupera\347\343o Flash "}, // used recovery area
    {"RECOVERYAREASIZEUNUSED", "\301rea de Recupera\347\343o Flash Livre "}, // unused recovery area
    {"RECOVERYAREASIZERECLAIM", "\301rea de Recupera\347\343o Flash Reutiliz\341vel "}, // reclaimable recovery area
    {"RECOVERYAREASIZENONRECLAIM", "\301rea de Recupera\347\343o Flash N\343o-reutiliz\341vel "}, // Non-reclaimable area
    {"ENABLE", "Ativar"},          // enable
    {"DISABLE", "Desativar"},      // disable
    {"ARCHIVELOGCOMPRESSION", "Compactar Redo Logs Arquivados"}, // compress archived redo log
    {"DESTINATION", "Destino do Redo Log Arquivado"}, // destination
    {"STATUS", "Status"},         // status
    {"NUM", "N\372mero"},         // # column
    {"QUOTA", "Cota (512B)"},     // quota
    {"SHOWSQL", "Mostrar SQL"},   // show sql
    {"REVERT", "Reverter"},       // revert
    {"APPLY", "Aplicar"},         // apply
    {"TRYAGAIN", "Tentar Novamente"}, // try again
    {"ENABLEADVISORIES", "Ativar Dica"},
    {"CANCEL", "Cancelar"},       // cancel
    {"OK", "OK"},                 // ok
    {"YES", "Sim"},               // yes
    {"NO", "N\343o"},             // no
    {"CONFIRMATION", "Confirma\347\343o"}, // confirmation
    {"INPUTERROR", "Erro de Entrada"},   // input error message
    {"INPUTERRORMSG", "Corrija os seguintes erros:"}, // input error message
    {"SQLERROR", "Erro SQL"},       // sql error message
    {"SQLERRORMSG", "Corrija os seguintes erros:"}, // sql error message
    {"WARNING", "Advert\352ncia"},               // warning
    {"RESTARTDBMSG", "As altera\347\365es foram aplicadas com sucesso. No entanto, voc\352 deve reiniciar o banco de dados para implementar as altera\347\365es. Deseja reiniciar o banco de dados agora?"},
    {"RESTARTDBMSG_BACKUP", "As altera\347\365es foram aplicadas com sucesso. No entanto, voc\352 deve reiniciar o banco de dados para implementar as altera\347\365es. Deseja reiniciar o banco de dados agora? Adicionalmente, a Oracle recomenda fazer um backup integral imediatamente ap\363s o banco de dados ser reiniciado"},
    {"UPDATE", "Mensagem de Atualiza\347\343o"}, // update
    {"CHANGEMADEMSG", "As altera\347\365es foram aplicadas com sucesso."}, // changes applied
    {"SPFILECHANGEMADEMSG", "As altera\347\365es do SPFILE foram aplicadas com sucesso."},
    {"NOCHANGEMSG", "Nenhuma altera\347\343o a ser aplicada."}, // no change
    {"NOTSYSDBAMSG", "Voc\352 n\343o est\341 conectado com privil\351gios SYSDBA. Somente os controles de par\342metros din\342micos s\343o edit\341veis."},
    {"SYSOPERERROR", "Erro de SYSOPER"},
    {"SYSOPERERRORMSG", "Para exibir ou editar par\342metros de recupera\347\343o, voc\352 deve efetuar log-on como SYSDBA ou Normal."},
    {"ERRORMSGNO1", "Deve ser um n\372mero inteiro."},
    {"ERRORMSGNO2", "Deve ser um n\372mero inteiro n\343o negativo."},
    {"INSTANCERECOVERYMODEMSG", "O recurso de ponto de verifica\347\343o de inicializa\347\343o r\341pida \351 ativada especificando um valor de tempo m\351dio de recupera\347\343o (MTTR) desejado diferente de zero, que ser\341 usado para definir o par\342metro de inicializa\347\343o FAST_START_MTTR_TARGET. Esse par\342metro controla a quantidade de tempo que o banco de dados leva para executar a recupera\347\343o de erros para uma \372nica inst\342ncia. Quando o ponto de verifica\347\343o de inicializa\347\343o r\341pida \351 ativado, a Oracle automaticamente mant\351m a velocidade do ponto de verifica\347\343o para que o MTTR solicitado seja atingido. O valor definido como 0 desativar\341 essa funcionalidade."},
    {"ARCHIVELOGMODEMSG", "O banco de dados est\341 no modo ARCHIVELOG. "},
    {"NOTARCHIVELOGMODEMSG", "O banco de dados est\341 no modo NOARCHIVELOG. "},
    {"LOGARCHIVEADIVCEMSG", "No modo ARCHIVELOG, \351 poss\355vel ter backups on-line e recupera\347\343o at\351 o momento mais recente, mas voc\352 dever\341 fornecer espa\347o para arquivos de redo logs arquivados. Se alterar o banco de dados para o modo ARCHIVELOG, voc\352 dever\341 fazer um backup imediatamente. No modo NOARCHIVELOG, voc\352 s\363 pode fazer backups off-line e pode haver perda de dados caso haja danos no banco de dados."},
    {"LOGARCHIVEFILEMSG", "\311 recomendado que os arquivos de redo log de arquivamento sejam gravados em v\341rios locais distribu\355dos pelos diversos discos."},
    {"UPGRADELOGARCHIVEDESTMSG", "O banco de dados N\303O est\341 no momento usando os par\342metros log_archive_dest_n. Clicar no bot\343o Aplicar alterar\341 o banco de dados para usar esses par\342metros."},
    {"MTTR_AD_UNAVAILABLE", "Dica do MTTR ainda n\343o dispon\355vel"},
    {"LOGFILENUMMSG", "Voc\352 pode especificar at\351 "},
    {"LOGFILENUMMSG2", " destino do redo log arquivado"},
    {"AUTOARCHIVE_DESC", "Se a op\347\343o n\343o for ativada, os arquivos de log dever\343o ser arquivados manualmente."},
    {"REVERTTITLE", "Reverter Mensagem"},     // revert message
    {"REVERTMSG", "Todas as altera\347\365es foram revertidas."},
    {"DATABASEERROR", "Erro do Banco de Dados"},
    {"APPLYSPFILEONLYMSG", "Aplique as altera\347\365es do par\342metro de inicializa\347\343o somente em SPFILE. Se n\343o forem marcadas, as altera\347\365es ser\343o feitas no SPFILE e na inst\342ncia em execu\347\343o."},
    {"STATICPARAMTOKEN", "*"},
    {"STATICPARAMMSG", "* As altera\347\365es desta defini\347\343o ou par\342metro requerem uma reinicializa\347\343o do banco de dados."},
    {"LOGARCHIVEFORMAT_DESC", "A conven\347\343o de nomea\347\343o para os arquivos de redo log arquivados: %s: n\372mero de seq\374\352ncia do log; %t: n\372mero do thread; %S e %T: preenchimento do nome do arquivo \340 esquerda com zeros."},
    {"NOSQLCHANGE", "N\343o h\341 altera\347\365es, ou as altera\347\365es n\343o podem ser aplicadas com SQLs."},
    {"MAXVALUEMSG", "Valor m\341ximo em todas as inst\342ncias."},
    {"VALUEDIFMSG", "O valor \351 diferente entre inst\342ncias."},
    {"RECOVERYAREAMSG", "\311 recomend\341vel usar uma \341rea de recupera\347\343o flash para automatizar o gerenciamento do backup de discos."},
    {"RECOVERYAREAMSG_PRE_TENTWO", "Este banco de dados est\341 usando uma \341rea de recupera\347\343o flash. A \301rea de Recupera\347\343o Flash Utiliz\341vel inclui espa\347o dispon\355vel e reutiliz\341vel. A execu\347\343o de backups em um armazenamento terci\341rio \351 uma forma de tornar o espa\347o reutiliz\341vel."},
    {"RECOVERYAREAMSG_TENTWO_PLUS", "Este banco de dados est\341 usando uma \341rea de recupera\347\343o flash. O gr\341fico mostra o espa\347o usado por cada tipo de arquivo que n\343o \351 utiliz\341vel pela Oracle. A execu\347\343o de backups em um armazenamento terci\341rio \351 uma forma de tornar o espa\347o reutiliz\341vel. A \301rea de Recupera\347\343o Flash Utiliz\341vel inclui o espa\347o livre e reutiliz\341vel."},
    {"RECOVERYAREASIZE_DESC", "O Tamanho da \301rea de Recupera\347\343o Flash dever\341 ser definido quando o local for definido."},
    {"ARCLOGCOMPRESSION_DESC", "Se alterado, o novo valor ter\341 efeito durante a pr\363xima altern\342ncia de log."},
    {"ERROR_EMPTY", "N\343o \351 poss\355vel ficar vazio"},
    {"ERROR_REP", "Exce\347\343o detectada durante a consulta do reposit\363rio para o SID, o Banco de Dados e o Oracle Home: "},
    {"ERROR_DB", "Exce\347\343o detectada durante a consulta ao banco de dados para {0}: "},
    {"ERROR_ROP", "Exce\347\343o detectada durante altera\347\343o do modo do log de arquivamento: "},
    {"ERROR_RFRSH_CON", "Exce\347\343o detectada durante a atualiza\347\343o da conex\343o do banco de dados ap\363s o banco de dados ser reiniciado: "},
    {"ERROR_RFRSH_REC_DATA", "Exce\347\343o detectada durante a atualiza\347\343o das defini\347\365es de recupera\347\343o ap\363s o banco de dados ser reiniciado: "},
    {"ENABLEFLASHBACK", "Ativar Flashback de Banco de Dados"},
    {"ENABLEFLASHBACK_DESC", "O flashback de banco de dados pode ser usado para a recupera\347\343o r\341pida pontual do banco de dados, pois ele retorna o banco de dados para um momento anterior sem restaurar arquivos. O flashback \351 o m\351todo de recupera\347\343o pontual preferencial no assistente de recupera\347\343o quando apropriado. A \341rea de recupera\347\343o flash deve ser definida para ativar o flashback de banco de dados."},
    {"SPECIFYRETENTIONTIME", "Especifique at\351 quando deseja fazer flashback do banco de dados no futuro"},
    {"RETENTIONTIME", "Tempo de Reten\347\343o de Flashback"},
    {"HOURS", "Horas"},
    {"FLASHBACKSIZE", "Tamanho atual dos logs de flashback"},
    {"FLASHBACKSCN", "SCN mais baixo nos dados de flashback"},
    {"FLASHBACKTIME", "Hor\341rio de Flashback"},
    {"FLASHBACKTIME_TIP", "At\351 que ponto no passado \351 poss\355vel efetuar flashback do banco de dados"},
    {"TYPE", "Tipo"},
    {"PRIMARYTYPE", "Local"},
    {"STANDBYTYPE", "Remoto"},

    {"ERROR_NOTDBA", "O nome do usu\341rio do OS n\343o est\341 no grupo de DBAs. Forne\347a as credenciais de banco de dados."},
    {"PROCECCING_MSG", "O servidor est\341 processando a sua solicita\347\343o. Aguarde..."},
    {"PROCECCING_HD", "Solicita\347\343o em Andamento"},
    {"MAIN_WRN_MSG", "Foram detectadas as advert\352ncias a seguir. \311 altamente recomend\341vel que voc\352 remova as advert\352ncias antes de aplicar altera\347\365es. Deseja prosseguir? "},
    {"FLASH_ARCHIVE_WRN_MSG", "O flashback n\343o poder\341 ser ativado se o banco de dados estiver no modo NOARCHIVELOG. "},
    {"FLASH_RECAREA_WRN_MSG", "O flashback n\343o poder\341 ser ativado se a \301rea de Recupera\347\343o Flash n\343o estiver definida."},
    {"FLASH_NOARCHIVE_WRN_MSG", "O modo ARCHIVELOG n\343o poder\341 ser desativado se o log de flashback estiver ativado. "},
    {"GRP_ARCHIVE_WRN_MSG", "O modo ARCHIVELOG n\343o poder\341 ser desativado porque existe um ponto de restaura\347\343o garantido. "},
    {"PFILE_WARNINGS", "O banco de dados n\343o est\341 usando SPFILE. As altera\347\365es nos par\342metros de inicializa\347\343o ser\343o perdidas se o banco de dados for reiniciado. "},
    {"DG_WARNINGS", "O broker do Data Guard deve ser ativado para alterar o modo flashback."},
    {"FLASHBACK", "Flashback"},
    {"DG_FSFO_WARNING", "O failover de inicializa\347\343o r\341pida est\341 ativado para este banco de dados. O failover de inicializa\347\343o r\341pida requer que o flashback reintegre um antigo banco de dados principal ap\363s um failover. Se o flashback for desativado, a reintegra\347\343o do banco de dados n\343o ser\341 poss\355vel se esse banco de dados for o banco de dados principal no momento do failover."},
    {"DG_ARCHDEST_WARNING", "Este banco de dados est\341 sendo gerenciado pelo broker do Data Guard. As altera\347\365es n\343o devem ser feitas diretamente nos par\342metros de destino do redo log arquivado, pois essas defini\347\365es s\343o automaticamente gerenciadas pelo broker do Data Guard."},
    {"DG_ARCHLOG_WARNING", "O banco de dados n\343o pode ser colocado no modo NOARCHIVELOG, pois ele \351 atualmente um membro da configura\347\343o do Data Guard."},
    {"LOG_ARCH_DESTS", "Destinos de Arquivamento de Log"},
    {"PIE_CHART_TITLE", "Utiliza\347\343o da \301rea de Recupera\347\343o Flash"},
    {"ARCHIVED LOG", "Redo Log Arquivado"},
    {"BACKUP PIECE", "Componente de Backup"},
    {"FLASHBACK LOG", "Log de Flashback"},
    {"IMAGE COPY", "C\363pia-Imagem"},
    {"REDO LOG", "Log On-line"},
    {"CONTROL FILE", "Arquivo de Controle"},
    {"FOREIGN ARCHIVED LOG", "Log Externo Arquivado"},
    {"ARCHIVELOG", "Redo Log Arquivado"},
    {"BACKUPPIECE", "Componente de Backup"},
    {"FLASHBACKLOG", "Log de Flashback"},
    {"IMAGECOPY", "C\363pia-Imagem"},
    {"ONLINELOG", "Log On-line"},
    {"CONTROLFILE", "Arquivo de Controle"},
    {"USABLE", "Utiliz\341vel"},
    {"NOT_APPLICABLE", "n/a"},
    {"CREDENTIAL_FOR_DIR_CHECK_HEAD","Verificar Localiza\347\343o da \301rea de Recupera\347\343o Flash: Especificar Credenciais de Host"},
    {"CREATE_DIR_HEADER","Criar Localiza\347\343o da \301rea de Recupera\347\343o Flash"},
    {"CREATE_DIR_DESCRIPTION","A Localiza\347\343o da \301rea de Recupera\347\343o Flash especificada n\343o existe. Deseja criar o diret\363rio?"},
    {"FILE_DEST_EXIST_WRN_MSG", "O Enterprise Manager n\343o conseguiu verificar a exist\352ncia da Localiza\347\343o da \301rea de Recupera\347\343o Flash especificada. Deseja continuar?"},
    {"FILE_DEST_NOT_SHARED", "A Localiza\347\343o da \301rea de Recupera\347\343o Flash especificada n\343o \351 compartilhada em todas as inst\342ncias do banco de dados de cluster. Especifique uma localiza\347\343o compartilhada."},
    {"FILE_DEST_SHARED_WRN_MSG", "O Enterprise Manager n\343o conseguiu verificar se a Localiza\347\343o da \301rea de Recupera\347\343o Flash especificada \351 compartilhada em todas as inst\342ncias do banco de dados de cluster. Deseja continuar?"},
    {"FILE_DEST_CREATION_FAILED", "Falha ao criar a Localiza\347\343o da \301rea de Recupera\347\343o Flash {0}."},
    {"FILE_DEST_CREATION_SUCCESS", "A Localiza\347\343o da \301rea de Recupera\347\343o Flash {0} foi criada com sucesso."},
    {"FLASH_RECAREA_SIZE_INVALID", "Especifique um Tamanho da \301rea de Recupera\347\343o Flash."},
    {"DG_MAX_PROTECTION_WARNING", "Alterar o status de log de flashback exige a reinicializa\347\343o do banco de dados. Este \351 um banco de dados stand-by l\363gico no modo de prote\347\343o m\341xima. O banco de dados n\343o pode ser desativado neste modo. Altere o modo de prote\347\343o do banco de dados principal primeiro, antes de reinicializar o banco de dados."},
    {"ARCHIEVELOG_DESTINATIONS_TIP", "Voc\352 pode especificar at\351 {0} destinos de redo log arquivados."},
    {"MIN_SUPP_LOGGING", "Ativar Log Complementar M\355nimo"},
    {"MIN_SUPP_LOGGING_DESC", "O log complementar m\355nimo registra o valor m\355nimo de informa\347\365es necess\341rias para LogMiner (e qualquer cria\347\343o de produto na tecnologia LogMiner) para identificar, agrupar e intercalar as opera\347\365es de redo associadas \340s altera\347\365es de DML."}
  };
  
  /**
   * ListResourceBundle calls this lazily, on the first lookup against an instance, and copies the
   * pairs into a map it keeps. Later changes to the array are therefore not seen by an instance
   * that has already loaded. ResourceBundle also caches the loaded bundle per base name and
   * locale, so repeated getBundle calls normally reuse that same map rather than calling this
   * again.
   */
  public Object[][] getContents() 
  {
      // The static array itself is returned, not a copy, so every instance of this class reads the
      // same pairs. Any write into the array before an instance's first lookup changes what that
      // instance loads.
      return contents;
  }

}
