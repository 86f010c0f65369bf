/*
 * Supplies the Brazilian Portuguese text for a database recovery, restore, restore point and
 * flashback user interface as a table of string keys and translated messages. The single class
 * extends ListResourceBundle, so java.util.ResourceBundle.getBundle can select it by its _pt_BR
 * suffix when the requested locale matches, and fall back to a less specific bundle for any key
 * missing here. The static table is the only state. The one method hands that table to the base
 * class, which turns it into a lookup map the first time a key is requested. Callers then read
 * entries by key, and some entries need argument substitution before display.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

public class RecoveryMsg_pt_BR extends ListResourceBundle 
{

  /**
   * Called by ListResourceBundle, not by application code, when it first needs the key map. It
   * returns the shared static table directly, with no copy and no per-call work. Each row must be
   * a two-element array with a String key first and a non-null value second; a null key or null
   * value makes the base class throw NullPointerException while it builds the map.
   */
  public Object[][] getContents() 
  {
    // The same array instance is returned on every call. Because the field is static and shared by
    // every instance of this bundle, changing an element through the returned reference would
    // change the text that any later-built lookup map sees.
    return contents;
  }
  
  /**
   * Each row is {key, message}, and the keys must match those used by the other locale bundles of
   * the same base name so that locale switching finds every entry. Messages containing {0} or {1}
   * follow java.text.MessageFormat syntax. For example, formatting RP_CREATION_SUCCESS with "rp1"
   * gives "O ponto de restauração rp1 foi criado com sucesso.", and formatting IDR_FAILURE_SUMMARY
   * with 1, 2, 3 gives "Crítico: 1; Alto: 2; Baixo: 3". Under MessageFormat a doubled apostrophe,
   * as in RP_FLASHBACK_CONFIRM, prints as one literal apostrophe, while a single one opens a
   * quoted span. The \n inside FTX_ERR_NOT_FLASHBACKABLE breaks that message into two lines.
   */
  static final Object[][] contents = {
     {"RECOVERY_WIZARD", "Assistente de Recupera\u00e7\u00e3o"}
    ,{"INTRODUCTION", "Introdu\u00e7\u00e3o"}
    ,{"TYPE", "Tipo"}
    ,{"PITR", "Pontual"}
    ,{"RENAME", "Renomear"}
    ,{"FLASHBACK", "Flashback"}
    ,{"SCHEDULE", "Programa\u00e7\u00e3o"}
    ,{"REVIEW",  "Verificar"}
    ,{"TABLESPACES", "Tablespaces"}
    ,{"DATAFILES", "Arquivos de Dados"}
    ,{"BACKUP", "Restaurar"}
    ,{"RANGE", "Faixa"}
    ,{"BLOCK_RECOVERY", "Recupera\u00e7\u00e3o de Bloco"}
    ,{"CORRUPTED_BLOCKS", "Blocos Danificados"}
    ,{"RESTORE_CONTROLFILE", "Restaurar Arquivo de Controle"}
    ,{"RESTORE_SPFILE", "Restaurar SPFILE"}
    ,{"RMAN_SCRIPT", "Script do RMAN"}
    ,{"OPTIONS", "Op\u00e7\u00f5es"}
    ,{"RECOVERY_TYPE", "Executar Recupera\u00e7\u00e3o"}
    ,{"RECOVERY_DB_PITR", "Efetuar Recupera\u00e7\u00e3o de Todo o Banco de Dados: Pontual"}
    ,{"RECOVERY_PITR", "Efetuar Recupera\u00e7\u00e3o de Objeto: Pontual"}
    ,{"RECOVERY_DB_RENAME", "Efetuar Recupera\u00e7\u00e3o de Todo o Banco de Dados: Renomear"}
    ,{"RECOVERY_RENAME", "Efetuar Recupera\u00e7\u00e3o de Objeto: Renomear"}
    ,{"RECOVERY_FLASHBACK", "Efetuar Recupera\u00e7\u00e3o de Todo o Banco de Dados: Flashback"}
    ,{"RECOVERY_DB_SCHEDULE", "Efetuar Recupera\u00e7\u00e3o de Todo o Banco de Dados: Programar"}
    ,{"RECOVERY_SCHEDULE", "Efetuar Recupera\u00e7\u00e3o de Objeto: Programar"}
    ,{"RECOVERY_DB_REVIEW", "Efetuar Recupera\u00e7\u00e3o de Todo o Banco de Dados: Verifica\u00e7\u00e3o"}
    ,{"RECOVERY_REVIEW", "Efetuar Recupera\u00e7\u00e3o de Objeto: Verifica\u00e7\u00e3o"}
    ,{"RECOVERY_DB_REVIEW_RMAN_SCRIPT", "Efetuar Recupera\u00e7\u00e3o de Todo o Banco de Dados: Verifica\u00e7\u00e3o: Editar Script do RMAN"}
    ,{"RECOVERY_REVIEW_RMAN_SCRIPT", "Efetuar Recupera\u00e7\u00e3o de Objeto: Verifica\u00e7\u00e3o: Editar Script do RMAN"}
    ,{"RECOVERY_TABLESPACES", "Efetuar Recupera\u00e7\u00e3o de Objeto: Tablespaces"}
    ,{"RECOVERY_AVAILABLE_TS", "Efetuar Recupera\u00e7\u00e3o de Objeto: Tablespaces: Tablespaces Dispon\u00edveis"}
    ,{"RECOVERY_DATAFILES", "Efetuar Recupera\u00e7\u00e3o de Objeto: Arquivos de Dados"}
    ,{"RECOVERY_AVAILABLE_DF", "Efetuar Recupera\u00e7\u00e3o de Objeto: Arquivos de Dados: Arquivos de Dados Dispon\u00edveis"}
    ,{"RECOVERY_DB_BACKUP", "Executar Recupera\u00e7\u00e3o de Todo o Banco de Dados: Restaurar"}
    ,{"RECOVERY_BACKUP", "Executar Recupera\u00e7\u00e3o em N\u00edvel de Objeto: Restaurar"}
    ,{"RECOVERY_RANGE", "Efetuar Recupera\u00e7\u00e3o de Objeto: Faixa"}
    ,{"RECOVERY_BLOCK_RECOVERY", "Efetuar Recupera\u00e7\u00e3o de Objeto: Recupera\u00e7\u00e3o de Bloco"}
    ,{"RECOVERY_CORRUPTED_BLOCKS", "Efetuar Recupera\u00e7\u00e3o de Objeto: Blocos Danificados"}
    ,{"RECOVERY_RESTORE_CONTROLFILE", "Executar Recupera\u00e7\u00e3o: Restaurar Arquivo de Controle"}
    ,{"RECOVERY_RESTORE_SPFILE", "Executar Recupera\u00e7\u00e3o: Restaurar SPFILE"}
    ,{"RECOVERY_CREDENTIALS", "Executar Recupera\u00e7\u00e3o: Credenciais"}
    ,{"RECOVERY_RESTORE_RESULT", "Executar Recupera\u00e7\u00e3o: Resultado"}
    ,{"CANCEL", "Cancelar"}
    ,{"CONTINUE", "Continuar"}
    ,{"NEXT", "Pr\u00f3ximo"}
    ,{"BACK_TO_OBJECT", "Retornar a Executar Recupera\u00e7\u00e3o"}
    ,{"FINISH", "Finalizar"}
    ,{"SELECT", "Selecionar"}
    ,{"BACK", "Voltar"}
    ,{"RESTORE", "Restaurar"}
    ,{"SUBMIT_JOB", "Submeter Job"}
    ,{"GO", "Ir"}
    ,{"JOBS", "Exibir Job"}
    ,{"OK", "OK"}
    ,{"JOB_SUCCESS", "O job foi submetido com sucesso."}
    ,{"JOB_FAILURE", "A submiss\u00e3o do job falhou pelo motivo a seguir"}
    ,{"VIEW_JOB", "Voc\u00ea pode exibir o status do job na tela de Jobs do Oracle Enterprise Manager clicando no bot\u00e3o Jobs."}
    ,{"SUBMIT", "Submeter"}

    ,{"OPERATION_SUCCESS", "Opera\u00e7\u00e3o Bem-Sucedida"}
    ,{"OPERATION_FAILURE", "Falha na Opera\u00e7\u00e3o"}
    ,{"CONFIRMATION", "Confirma\u00e7\u00e3o"}
    ,{"NO", "N\u00e3o"}
    ,{"YES", "Sim"}

    ,{"SUMMARY_INTRO", "Clique no bot\u00e3o Editar Script RMAN para exibir ou editar o script RMAN antes de submeter a opera\u00e7\u00e3o."}
    ,{"OBJECT_TYPE", "Escopo de Recupera\u00e7\u00e3o"}
    ,{"OPERATION_TYPE", "Tipo de Opera\u00e7\u00e3o"}

    // Recovery Options

    ,{"WHOLE_DATABASE", "Banco de Dados Inteiro"}
    ,{"ARCHIVELOGS", "Logs Arquivados"}
    ,{"TABLES", "Tabelas"}
    ,{"RESTORE_DB_ONLY_TIP", "Voc\u00ea s\u00f3 pode restaurar o banco de dados inteiro."}
    ,{"BOUNCE_DB_NOAL_TIP", "No momento, o banco de dados est\u00e1 no modo NOARCHIVELOG. Para restaurar o banco de dados inteiro, voc\u00ea precisa restaurar o arquivo de controle e o banco de dados inteiro a partir do mesmo backup.  O banco de dados ter\u00e1 shutdown e ser\u00e1 colocado no estado NOMOUNT (STARTED) para restaurar o arquivo de controle primeiro. Tem certeza de que deseja fazer shutdown do banco de dados agora?"}
    ,{"BOUNCE_DB_AL_TIP", "No momento, o banco de dados est\u00e1 no estado OPEN e no modo ARCHIVELOG. Para executar uma recupera\u00e7\u00e3o do banco de dados inteiro,  primeiro voc\u00ea dever\u00e1 fazer shutdown e coloc\u00e1-lo no estado MOUNTED. Tem certeza de que deseja fazer shutdown do banco de dados agora?"}
    ,{"CHANGE_DB_STATE", "Alterar Estado do Banco de Dados"}
    ,{"OPERATION_INTRO", "Selecione a opera\u00e7\u00e3o que deseja executar."}
    ,{"RESTORE_RECOVER", "Restaurar e Recuperar"}
    ,{"RESTORE_ONLY", "Restaurar Somente"}
    ,{"RECOVER_ONLY", "Recuperar Somente"}
    ,{"BMR", "Recupera blocos de dados sem colocar os arquivos de dados off-line" }
    ,{"TSPITR", "Recupera\u00e7\u00e3o pontual de tablespace" }


    ,{"WIZARD_OVERVIEW_TITLE",  "Vis\u00e3o Geral"}
    ,{"WIZARD_OVERVIEW_B1",  "Restaura e/ou recupera o banco de dados inteiro ou objetos selecionados"}
    ,{"WIZARD_OVERVIEW_B2",  "Restaura arquivos para um novo local"}
    ,{"WIZARD_OVERVIEW_B3",  "Recupera tablespaces at\u00e9 o momento espec\u00edfico com base em um timestamp, n\u00famero de altera\u00e7\u00e3o do sistema (SCN) ou n\u00famero de seq\u00fc\u00eancia de log"}
    ,{"WIZARD_OVERVIEW_B4", "Recupera os blocos de dados do arquivo de dados marcados como danificados ou faz a recupera\u00e7\u00e3o com base nos IDs de blocos de arquivos de dados ou nos endere\u00e7os de blocos do tablespace"}
    ,{"WIZARD_OVERVIEW_B5", "Faz um flashback do banco de dados ou das tabelas at\u00e9 um n\u00famero de altera\u00e7\u00e3o do sistema (SCN) ou timestamp espec\u00edfico"}
    ,{"WIZARD_OVERVIEW_B5a","Faz um flashback do banco de dados, das tabelas ou das transa\u00e7\u00f5es at\u00e9 um n\u00famero de altera\u00e7\u00e3o do sistema (SCN) ou timestamp espec\u00edfico"}


    ,{"RECOVER_WDB_OP1", "Recuperar para o hor\u00e1rio atual ou um ponto no tempo anterior"}
    ,{"RECOVER_WDB_OP1_TIP_10FLSH", "A op\u00e7\u00e3o de flashback de banco de dados est\u00e1 dispon\u00edvel para uma recupera\u00e7\u00e3o mais r\u00e1pida. Voc\u00ea tamb\u00e9m pode recuperar para um ponto anterior ao hor\u00e1rio de reten\u00e7\u00e3o do log do flashback. Nesse caso, ser\u00e3o usadas a recupera\u00e7\u00e3o e a restaura\u00e7\u00e3o tradicionais."}
    ,{"RECOVER_WDB_OP1_TIP_10", "Os arquivos de dados ser\u00e3o restaurados do \u00faltimo backup utiliz\u00e1vel, conforme necess\u00e1rio."}
    ,{"RECOVER_WDB_OP1_TIP_PRE10", "Os arquivos de dados ser\u00e3o restaurados do \u00faltimo backup, conforme necess\u00e1rio."}
    ,{"RECOVER_WDB_OP2", "Restaurar todos os arquivos de dados"}
    ,{"RECOVER_WDB_OP2_TIP","Especifique o Hor\u00e1rio, SCN ou seq\u00fc\u00eancia de log. Ser\u00e1 usado o backup feito nesse hor\u00e1rio ou antes dele. N\u00e3o ser\u00e1 executada uma recupera\u00e7\u00e3o nessa opera\u00e7\u00e3o."}
    ,{"RECOVER_WDB_OP3", "Recuperar de arquivos de dados restaurados anteriormente"}
    ,{"RECOVER_TBS_OP1", "Recuperar at\u00e9 o hor\u00e1rio atual ou um ponto no tempo anterior"}  
    ,{"RECOVER_TBS_OP1_TIP", "O arquivo de dados ser\u00e1 restaurado conforme necess\u00e1rio."}
    ,{"RECOVER_TBS_OP2", "Restaurar tablespaces"}
    ,{"RECOVER_TBS_OP2_TIP", "Especifique o Hor\u00e1rio, SCN ou seq\u00fc\u00eancia de log. Ser\u00e1 usado o backup feito nesse hor\u00e1rio ou antes dele. N\u00e3o ser\u00e1 executada uma recupera\u00e7\u00e3o nessa opera\u00e7\u00e3o."}
    ,{"RECOVER_TBS_OP3", "Recuperar de tablespaces restaurados anteriormente"}
    ,{"RECOVER_DF_OP1", "Recuperar para hor\u00e1rio atual"}
    ,{"RECOVER_DF_OP1_TIP", "O arquivo de dados ser\u00e1 restaurado conforme necess\u00e1rio."}
    ,{"RECOVER_DF_OP2", "Restaurar arquivos de dados"}
    ,{"RECOVER_DF_OP2_TIP", "Especifique o Hor\u00e1rio, SCN ou seq\u00fc\u00eancia de log. Ser\u00e1 usado o backup feito nesse hor\u00e1rio ou antes dele. N\u00e3o ser\u00e1 executada uma recupera\u00e7\u00e3o nessa opera\u00e7\u00e3o."}
    ,{"RECOVER_DF_OP3", "Recuperar de arquivos de dados restaurados anteriormente"}
    ,{"RECOVER_LOG_OP2", "Restaurar logs de arquivamento"}
    ,{"RECOVER_LOG_OP2_TIP", "A faixa de logs de arquivamento pode ser especificada usando hor\u00e1rio, SCN ou seq\u00fc\u00eancia de log."}

    ,{"RECOVERY_DB", "Recupera\u00e7\u00e3o de Todo o Banco de Dados"}
    ,{"RECOVERY_OBJ", "Recupera\u00e7\u00e3o em N\u00edvel de Objeto"}

    ,{"PERFORM_RECOVERY_DB", "Efetuar Recupera\u00e7\u00e3o de Todo o Banco de Dados"}
    ,{"PERFORM_RECOVERY_OBJ", "Efetuar Recupera\u00e7\u00e3o de Objeto"}



    // Recovery Introduction

    ,{"RESTORE_RECOVER_DB_INTRO", "Voc\u00ea pode restaurar e recuperar todo o banco de dados at\u00e9 o hor\u00e1rio atual ou at\u00e9 um ponto no tempo anterior."}
    ,{"RESTORE_RECOVER_TS_INTRO", "Voc\u00ea pode restaurar e recuperar tablespaces para o hor\u00e1rio atual."}
    ,{"RESTORE_RECOVER_DF_INTRO", "Voc\u00ea pode restaurar e recuperar arquivos de dados para o hor\u00e1rio atual."}
    ,{"RESTORE_ONLY_DB_INTRO", "Voc\u00ea pode selecionar um backup do qual ser\u00e1 restaurado seu banco de dados especificando um timestamp, um SCN, um n\u00famero de seq\u00fc\u00eancia de log ou uma tag."}
    ,{"RESTORE_ONLY_TS_INTRO", "Voc\u00ea pode selecionar um backup do qual ser\u00e3o restaurados seus tablespaces especificando um timestamp, um SCN, um n\u00famero de seq\u00fc\u00eancia de log ou uma tag."}
    ,{"RESTORE_ONLY_DF_INTRO", "Voc\u00ea pode selecionar um backup do qual ser\u00e3o restaurados seus arquivos de dados especificando um timestamp, um SCN, um n\u00famero de seq\u00fc\u00eancia de log ou uma tag."}
    ,{"RECOVER_ONLY_INTRO", "Voc\u00ea pode efetuar uma recupera\u00e7\u00e3o at\u00e9 o hor\u00e1rio atual ou um ponto no tempo anterior, caso j\u00e1 tenha restaurado arquivos."}
    ,{"DB_PITR_INTRO", "Voc\u00ea pode recuperar todo o banco de dados at\u00e9 o hor\u00e1rio atual ou um ponto no tempo anterior."}
    ,{"TS_PITR_INTRO", "Voc\u00ea pode recuperar tablespaces at\u00e9 o hor\u00e1rio atual ou um ponto no tempo anterior."}

    ,{"PITR_CURRENT", "Recuperar para o hor\u00e1rio atual"}
    ,{"PITR_PAST", "Recuperar para um momento anterior"}
    ,{"PITR_FLASHBACK_TIP", "O log de flashback foi ativado neste banco de dados. Recomenda-se o uso do flashback por hor\u00e1rio ou SCN para obter uma recupera\u00e7\u00e3o pontual do banco de dados mais r\u00e1pida. Se voc\u00ea optar por fazer uma recupera\u00e7\u00e3o por seq\u00fc\u00eancia ou se o hor\u00e1rio em que voc\u00ea quer fazer a recupera\u00e7\u00e3o estiver fora da faixa dos logs de flashback, o Recovery Manager ser\u00e1 usado para executar uma recupera\u00e7\u00e3o pontual tradicional." }
    ,{"OLDEST_FLASHBACK_TIME", "Hor\u00e1rio do Flashback Mais Antigo"}
    ,{"OLDEST_FLASHBACK_SCN", "SCN do Flashback Mais Antigo"}

    ,{"DATE_LABEL", "Data"}
    ,{"TIME_LABEL", "Hor\u00e1rio"}
    ,{"SCN_LABEL", "SCN"}
    ,{"LOGSEQ_LABEL", "Seq\u00fc\u00eancia"}
    ,{"THREAD_LABEL", "N\u00famero do Thread"}


    ,{"PITR_HINT", "A recupera\u00e7\u00e3o anterior a um momento n\u00e3o permite a renomea\u00e7\u00e3o de arquivos de dados. Essa etapa ser\u00e1 ignorada."}
    ,{"OPEN_READONLY", "Abra o banco de dados no modo somente para leitura para validar os dados ap\u00f3s esta recupera\u00e7\u00e3o pontual."}
    ,{"OPEN_READONLY_TIP", "Se esta op\u00e7\u00e3o for selecionada, o banco de dados ser\u00e1 aberto no modo leitura/grava\u00e7\u00e3o, e os redo logs on-line ser\u00e3o removidos."}
    ,{"RECOVERY_FLASHBACK_DB_INTRO", "O hor\u00e1rio especificado permite usar o flashback de banco de dados. Deseja usar o flashback para recuperar?"}
    ,{"RECOVERY_FLASHBACK_DB_YES", "Sim, utilize o flashback para colocar o banco de dados de volta no momento especificado."}
    ,{"RECOVERY_FLASHBACK_DB_YES_TIP", "O flashback \u00e9 r\u00e1pido, mas tem algumas limita\u00e7\u00f5es; por exemplo, voc\u00ea n\u00e3o poder\u00e1 recuperar um arquivo de dados eliminado. Se voc\u00ea selecionar a op\u00e7\u00e3o de flashback, a p\u00e1gina Renomear ser\u00e1 ignorada."}
    ,{"RECOVERY_FLASHBACK_DB_NO", "N\u00e3o, utilize a recupera\u00e7\u00e3o pontual convencional."}
    ,{"RECOVERY_FLASHBACK_DB_NO_TIP", "O banco de dados ser\u00e1 restaurado a partir de um conjunto de backup apropriado e recuperado para o momento especificado."}
    ,{"RECOVERY_PITR_OUT_RANGE", "A data e a hora especificadas est\u00e3o fora da faixa de flashback do banco de dados."}


    // Recovery Rename section

    ,{"RECOVERY_RENAME_INTRO", "Deseja restaurar os arquivos em outro local? Em caso afirmativo, o arquivo de controle ser\u00e1 atualizado para usar o novo local."}
    ,{"RESTORE_RENAME_INTRO", "Deseja restaurar os arquivos em outro local?"}
    ,{"UPDATE_CONTROLFILE", "Atualize o arquivo de controle para utilizar os arquivos renomeados"}
    ,{"UPDATE_CONTROLFILE_TIP", "Isso s\u00f3 ser\u00e1 aplic\u00e1vel se voc\u00ea tiver selecionado 'Sim' acima."}
    ,{"RENAME_NO", "N\u00e3o. Restaure os arquivos no local default."}
    ,{"RENAME_YES_COMMON", "Sim. Armazenar os arquivos em um novo local comum."}
    ,{"RENAME_TIP", "Esta op\u00e7\u00e3o executar\u00e1 uma opera\u00e7\u00e3o de 'renomea\u00e7\u00e3o' do RMAN."}
    ,{"RENAME_COMMON_DIR", "Localiza\u00e7\u00e3o"}
    ,{"RENAME_COMMON_DIR_ERROR", "Deve ser especificado um local comum ou um grupo de discos OSM."}
    ,{"RENAME_YES_OMF", "Sim. Restaure os arquivos como Oracle Managed Files."}
    ,{"RENAME_OMF_LOC",  "Localiza\u00e7\u00e3o para Oracle Managed Files"}
    ,{"ORIG_NAME", "Nome Original"}
    ,{"NEW_NAME",  "Novo Nome"}

    ,{"RECOVERY_TABLESPACES_INTRO", "Preencha esta tabela com os tablespaces que deseja recuperar."}
    ,{"RESTORE_TABLESPACES_INTRO", "Preencha esta tabela com os tablespaces que deseja restaurar."}
    ,{"PITR_TABLESPACES_INTRO", "Preencha esta tabela com os tablespaces que deseja recuperar (conjunto de recupera\u00e7\u00e3o)."}
    ,{"PITR_TABLESPACES_TIP","Voc\u00ea dever\u00e1 verificar e resolver depend\u00eancias no conjunto de recupera\u00e7\u00e3o antes de prosseguir."}
    ,{"AVAILABLE_TS", "Tablespaces Dispon\u00edveis"}
    ,{"SELECTED_TS", "Tablespaces Selecionados"}
    ,{"CHECK_DEPENDENCY", "Verificar Depend\u00eancias"}
    ,{"RECOVERY_SET_SUCCESS", "O conjunto de recupera\u00e7\u00e3o foi validado com sucesso. V\u00e1 para a pr\u00f3xima p\u00e1gina."}
    ,{"RECOVERY_SET_FAILURE", "As depend\u00eancias no conjunto de recupera\u00e7\u00e3o dever\u00e3o ser resolvidas antes de prosseguir para a pr\u00f3xima p\u00e1gina."}

    ,{"AUXILIARY_INTRO", "Voc\u00ea optou por efetuar uma recupera\u00e7\u00e3o pontual do tablespace (TSPITR). Uma inst\u00e2ncia auxiliar ser\u00e1 criada automaticamente para recuperar os tablespaces de backup. Especifique um local no disco para a inst\u00e2ncia auxiliar como a \u00e1rea de trabalho intermedi\u00e1ria."} 
    ,{"AUXILIARY_LOCATION", "Local Auxiliar"} 
    ,{"AUXILIARY_LOCATION_TIP", "Um diret\u00f3rio ou um nome de grupo de discos existente onde os arquivos de dados e os redo logs on-line da inst\u00e2ncia auxiliar poder\u00e3o ser criados."} 
    ,{"AUXILIARY_REQUIRED", "O local auxiliar dever\u00e1 ser fornecido para que voc\u00ea possa continuar."} 
    ,{"BACKUP_TSPITR", "Fazer backup dos tablespaces selecionados imediatamente ap\u00f3s a recupera\u00e7\u00e3o pontual"} 
    ,{"BACKUP_TSPITR_TIP", "Os tablespaces ser\u00e3o colocados on-line ap\u00f3s um backup bem-sucedido."} 


    ,{"RECOVERY_DATAFILES_INTRO", "Preencha esta tabela com os arquivos default que deseja recuperar."}
    ,{"RESTORE_DATAFILES_INTRO", "Preencha esta tabela com os arquivos de dados que deseja restaurar."}
    ,{"AVAILABLE_DF", "Arquivos de dados dispon\u00edveis"}
    ,{"SELECTED_DF", "Arquivos de dados selecionados"}
    ,{"BACKUP_INTRO", "Especifique um backup a partir do qual os seus arquivos ser\u00e3o restaurados."}
    ,{"MOST_RECENT_BACKUP", "O backup mais recente"}
    ,{"PITR_BACKUP","O backup efetuado no momento especificado ou antes dele"}
    ,{"BACKUP_SELECTION", "Sele\u00e7\u00e3o de Backup"}
    ,{"BACKUP_VALIDATION", "Valida\u00e7\u00e3o de Backup"}
    ,{"BACKUP_TAG", "O backup especificado por uma tag"}
    ,{"BACKUP_TAG_NAME", "O backup especificado pela tag \"{0}\""}
    ,{"VALIDATE_BACKUP", "Valida o backup especificado sem restaurar os arquivos de dados."}
    ,{"VALIDATE_BACKUP_TIP", "Se for selecionada, a etapa \"Renomear\" ser\u00e1 ignorada. Os arquivos de dados e tablespaces permanecer\u00e3o on-line durante a valida\u00e7\u00e3o."}


    ,{"RANGE_INTRO", "Especifique a faixa dos logs arquivados que deseja restaurar por hor\u00e1rio, SCN ou n\u00famero de seq\u00fc\u00eancia de log. Se voc\u00ea n\u00e3o selecionar \"at\u00e9\", os logs arquivados at\u00e9 o momento atual ser\u00e3o restaurados."}
    ,{"BY_TIME", "Por Hora"}
    ,{"BY_SCN", "Por SCN"}
    ,{"BY_LOGSEQ", "Por Seq\u00fc\u00eancia"}
    ,{"FROM_LABEL", "De"}
    ,{"UNTIL_LABEL", "At\u00e9"}
    ,{"FROM_DATE_LABEL", "Data Inicial"}
    ,{"DATE_INPUT_TIP", "Exemplo: 19 de mar\u00e7o de 2003"}
    ,{"CURRENT_TIME", "Hor\u00e1rio Atual"}
    ,{"SPECIFIED_DATE", "Uma Data/Hor\u00e1rio Especificado"}
    ,{"CURRENT_SCN", "SCN Atual"}
    ,{"SPECIFIED_SCN", "Um SCN Especificado"}
    ,{"CURRENT_SEQ", "Seq\u00fc\u00eancia Atual"}
    ,{"SPECIFIED_SEQ", "Uma Seq\u00fc\u00eancia Especificada"}

    ,{"BLOCK_RECOVERY_INTRO", "Os blocos de dados poder\u00e3o ser recuperados com um dos m\u00e9todos a seguir."}
    ,{"CORRUPTION_LIST", "Lista de Arquivos Danificados"}
    ,{"VALIDATE_DATABASE", "Atualizar a Lista de Blocos de Dados Danificados " }
    ,{"VALIDATE_DATABASE_TIP", "O banco de dados inteiro ser\u00e1 validado antes de voc\u00ea passar para a pr\u00f3xima p\u00e1gina." }
    ,{"CORRUPTION_LIST_TEXT", "Recupera todos os blocos de dados identificados como CORRUPTED durante o backup e opera\u00e7\u00f5es de c\u00f3pia executadas pelo Gerenciador de Recupera\u00e7\u00e3o."}
    ,{"NO_CORRUPTED_BLOCKS", "Nenhum bloco de dados danificado foi detectado pelo Gerenciador de Recupera\u00e7\u00e3o."}
    ,{"NO_CORRUPTED_BLOCKS_SPECIFIED", "Nenhum bloco de dados danificado foi especificado."}
    ,{"BMR_DF_TEXT", "Especifique os arquivos de dados e os IDs de blocos do banco de dados que precisam de recupera\u00e7\u00e3o."}
    ,{"BMR_TS_TEXT", "Especifique os tablespaces e endere\u00e7os de blocos do banco de dados que precisam de recupera\u00e7\u00e3o."}

    ,{"BLOCK_IDS", "IDs de Bloco"}
    ,{"BLOCK_ADDRESSES", "Endere\u00e7os de Blocos"}
    ,{"CORRUPTED_INTRO", "A lista talvez n\u00e3o seja uma lista completa de blocos danificados, porque eles s\u00e3o os \u00fanicos blocos detectados pelo RMAN."}
    ,{"UPDATE_LIST", "Atualizar a lista de dados danificados ap\u00f3s a recupera\u00e7\u00e3o de bloco ser conclu\u00edda"}
    ,{"BLOCK_ID_INTRO", "Especifique os blocos de dados a serem recuperados informando IDs de blocos de dados no formato: 1, 5, 6, 7, 8 para os arquivos de dados."}
    ,{"CORRUPTION_LIST_INTRO", "Os blocos de dados a seguir foram identificados como CORRUPTED durante as opera\u00e7\u00f5es de backup e c\u00f3pia executadas pelo Gerenciador de Recupera\u00e7\u00e3o."}
    ,{"DATAFILE_NAME", "Nome do Arquivo de Dados"}
    ,{"FILE_NUM", "N\u00famero do Arquivo"}
    ,{"BLOCK_ADDRESS_INTRO", "Especifique os blocos de dados a serem recuperados informando endere\u00e7os de blocos de dados no formato: 1, 5, 6, 7, 8 para os tablespaces."}
    ,{"TABLESPACE_NAME", "Nome do Tablespace"}
    ,{"TABLESPACE_NUM", "N\u00famero do Tablespace"}
    ,{"OBJECT",  "Objeto"}

    ,{"OPERATION", "Opera\u00e7\u00e3o"}
    ,{"CONTROLFILE", "Arquivo de Controle"}
    ,{"SPFILE", "Arquivo de par\u00e2metros do servidor (SPFILE)"}
    ,{"RESTORE_FROM", "Backup a ser recuperado de"}
    ,{"DATA_BLOCKS", "Blocos de Dados"}
    ,{"RENAMED_FILES", "Arquivos Renomeados"}

    ,{"TO", "at\u00e9"}


    ,{"SHUTDOWN_DB", "O banco de dados ser\u00e1 desativado para que este opera\u00e7\u00e3o seja realizada."}
    ,{"DB_DOWN_INFO", "O Enterprise Manager n\u00e3o pode estabelecer conex\u00e3o com o banco de dados. Voc\u00ea dever\u00e1 especificar as credenciais de host para continuar. O usu\u00e1rio do host dever\u00e1 estar no grupo de DBAs."}

    ,{"DB_CLOSED_INFO", "No momento, o banco de dados est\u00e1 fechado. A tentativa de inicializa\u00e7\u00e3o do banco de dados falhou. Talvez seja necess\u00e1rio restaurar o arquivo SPFILE."}
    ,{"DB_NOMOUNT_INFO", "No momento, o banco de dados est\u00e1 em um estado iniciado (NOMOUNT). A tentativa de inicializa\u00e7\u00e3o do banco de dados falhou. Talvez seja necess\u00e1rio restaurar o arquivo de controle."}
    ,{"DB_CLOSED_INFO_STARTUP", "No momento, o banco de dados est\u00e1 fechado. Ele pode ter sido submetido a shutdown durante uma opera\u00e7\u00e3o de manuten\u00e7\u00e3o. Inicialize o banco de dados usando o link a seguir. Se voc\u00ea n\u00e3o conseguir inicializar o banco de dados, talvez seja necess\u00e1rio restaurar o SPFILE."}
    ,{"DB_NOMOUNT_INFO_STARTUP", "No momento, o banco de dados est\u00e1 em um estado inicializado (NOMOUNT). Ele pode ter sido submetido a shutdown durante uma opera\u00e7\u00e3o de manuten\u00e7\u00e3o. Inicialize o banco de dados usando o link a seguir. Se voc\u00ea n\u00e3o conseguir inicializar o banco dados, talvez seja necess\u00e1rio restaurar o arquivo de controle."}
 
    ,{"STARTUP_DB", "Iniciar o Banco de Dados"}
    ,{"RESTORE_CONTROLFILE_INTRO", "Voc\u00ea deve restaurar primeiro o arquivo de controle. Voc\u00ea pode restaurar o arquivo de controle de um backup autom\u00e1tico anterior ou usar um cat\u00e1logo de recupera\u00e7\u00e3o. Especifique como deseja restaurar seu arquivo de controle."}
    ,{"RESTORE_SPFILE_INTRO", "O banco de dados ser\u00e1 iniciado usando o conjunto m\u00ednimo de par\u00e2metros. O Arquivo de Par\u00e2metros do Servidor (SPFILE) ser\u00e1 restaurado de um backup autom\u00e1tico anterior ou de um cat\u00e1logo de recupera\u00e7\u00e3o. O banco de dados ser\u00e1 desativado e reiniciado usando o SPFILE restaurado. Especifique como deseja restaurar seu SPFILE."}

    ,{"DATABASE_INFO", "Digite as informa\u00e7\u00f5es de banco de dados a seguir. As informa\u00e7\u00f5es ser\u00e3o usadas para restaurar o {0}."}
    ,{"BACKUP_INFO", "Informa\u00e7\u00f5es de Backup"}
    ,{"BACKUP_INFO_INTRO","Selecione a op\u00e7\u00e3o de cat\u00e1logo de recupera\u00e7\u00e3o e forne\u00e7a as informa\u00e7\u00f5es de acesso necess\u00e1rias. Caso voc\u00ea n\u00e3o tenha configurado o cat\u00e1logo de recupera\u00e7\u00e3o ao efetuar os backups, poder\u00e1 fazer a restaura\u00e7\u00e3o usando backups autom\u00e1ticos ou identificando o backup espec\u00edfico com base no qual ser\u00e1 feita a restaura\u00e7\u00e3o."}
    ,{"FROM_RC", "Usar um Cat\u00e1logo de Recupera\u00e7\u00e3o"}
    ,{"DBID_REQUIRED", "\u00c9 necess\u00e1rio fornecer um DBID para prosseguir."}
    ,{"TARGET_NOT_IN_RC", "O banco de dados de destino n\u00e3o est\u00e1 registrado no cat\u00e1logo de recupera\u00e7\u00e3o especificado. Voc\u00ea n\u00e3o pode usar o cat\u00e1logo de recupera\u00e7\u00e3o."}
    ,{"FROM_NO_RC", "Usar Outras Informa\u00e7\u00f5es de Backup"}
    ,{"FROM_AUTOBACKUP", "Usar um Backup Autom\u00e1tico"}
    ,{"AUTOBACKUP_REQUIRED_INFO", "\u00c9 necess\u00e1rio tanto o nome do banco de dados quanto a localiza\u00e7\u00e3o da \u00e1rea de recupera\u00e7\u00e3o flash para fazer a restaura\u00e7\u00e3o com base em um backup autom\u00e1tico na \u00e1rea de recupera\u00e7\u00e3o flash. \u00c9 necess\u00e1rio um DBID para fazer a restaura\u00e7\u00e3o com base em um backup autom\u00e1tico em outros locais. Voc\u00ea deve fornecer pelo menos uma parte das informa\u00e7\u00f5es para poder prosseguir."}
    ,{"FROM_BACKUP_NAME", "Restaurar diretamente de um backup especificado"}
    ,{"FROM_BACKUP_NAME_TIP", "O backup pode ser uma c\u00f3pia do arquivo de controle ou um componente do backup contendo o arquivo de controle. Pode ser feito em disco ou fita."}
    ,{"BACKUP_NAME", "Nome do Backup"}
    ,{"BACKUP_NAME_TIP", "Incluindo o diret\u00f3rio, caso o backup seja feito no disco"}
    ,{"AUTOBACKUP_LOC_RA", " O Recovery Manager procurar\u00e1 backups autom\u00e1ticos na \u00e1rea de recupera\u00e7\u00e3o flash. Especifique uma localiza\u00e7\u00e3o adicional caso voc\u00ea tenha backups autom\u00e1ticos fora da \u00e1rea de recupera\u00e7\u00e3o flash."}
    ,{"AUTOBACKUP_LOC_NORA", "Informe a localiza\u00e7\u00e3o caso haja backups autom\u00e1ticos no disco. Se voc\u00ea deix\u00e1-la em branco, o Recovery Manager procurar\u00e1 backups autom\u00e1ticos na localiza\u00e7\u00e3o default dentro do Oracle Home."}
    ,{"AUTOBACKUP_DEFAULT", "Por default, ser\u00e1 usado o backup autom\u00e1tico mais recente das localiza\u00e7\u00f5es especificadas. Se voc\u00ea quiser restaurar de um backup anterior, especifique a data em que o backup foi feito, usando a op\u00e7\u00e3o avan\u00e7ada."}
    ,{"RC_DEFAULT", "Por default, o backup mais recente ser\u00e1 usado. Selecione uma op\u00e7\u00e3o avan\u00e7ada caso deseje restaurar com base em um backup anterior."}
    ,{"AUTOBACKUP_DATE", "Do backup autom\u00e1tico feito na data especificada"}
    ,{"SPECIFY_PARAMS", "Especifique os par\u00e2metros a seguir antes de passar para a opera\u00e7\u00e3o de restaura\u00e7\u00e3o."}
    ,{"DBID", "DBID"}
    ,{"FROM_AUTOBACKUP_DISK", "A Partir de um Backup Autom\u00e1tico em Disco"}
    ,{"DATABASE_NAME", "Nome do Banco de Dados (db_name)" }
    ,{"RECOVERY_AREA", "Localiza\u00e7\u00e3o da \u00c1rea de Recupera\u00e7\u00e3o Flash"}
    ,{"RECOVERY_AREA_TIP", "Especifique a \u00e1rea de recupera\u00e7\u00e3o flash, se estiver configurada. Caso contr\u00e1rio, deixe em branco."}
    ,{"FROM_AUTOBACKUP_DISK_NORA", "A Partir de um Backup Autom\u00e1tico no Local do Disco Especificado"}
    ,{"AUTOBACKUP_LOCATION", "Localiza\u00e7\u00e3o do Disco de Backup Autom\u00e1tico" }
    ,{"TAPE_SETTINGS", "Defini\u00e7\u00f5es de Fita" }
    ,{"TAPE_SETTINGS_INTRO", "Por default, o Recovery Manager varrer\u00e1 o disco \u00e0 procura do backup apropriado. Forne\u00e7a os Par\u00e2metros da Biblioteca Media Management Vendor caso haja backups em fita." }
    ,{"MMV_PARMS", "Par\u00e2metros da Biblioteca MMV (Media Management Vendor)"}
    ,{"MMV_EXAMPLES", "Exemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"}
    ,{"ORIG_ORACLE_HOME_ERROR", "O status do banco de dados \u00e9 desconhecido porque o Oracle Home n\u00e3o est\u00e1 acess\u00edvel. Voc\u00ea deve especificar um novo Oracle Home e restaurar o SPFILE. A inst\u00e2ncia do banco de dados ser\u00e1 iniciada pelo novo Oracle Home."}
    ,{"ORACLE_HOME_ERROR", "O Oracle Home especificado n\u00e3o existe."}
    ,{"SPFILE_LOC_INTRO1", "Voc\u00ea deve fornecer a senha SYS. Um arquivo de senha ser\u00e1 criado no diret\u00f3rio {0} para autentica\u00e7\u00e3o remota. Por default, o SPFILE \u00e9 restaurado para o diret\u00f3rio {0}. Selecione as Defini\u00e7\u00f5es Avan\u00e7adas para especificar uma localiza\u00e7\u00e3o alternativa para o SPFILE."}
    ,{"SPFILE_LOC_INTRO2", "Por default, o SPFILE ser\u00e1 restaurado para o diret\u00f3rio {0}. Selecione as Defini\u00e7\u00f5es Avan\u00e7adas para especificar uma localiza\u00e7\u00e3o alternativa para o SPFILE."}
    ,{"ORACLE_HOME", "Oracle Home"}
    ,{"ORACLE_HOME_TIP", "Parte-se do pressuposto que o software Oracle da vers\u00e3o {0} foi instalado." }
    ,{"PROVIDE_SYS_PASSWORD_INTRO", "Forne\u00e7a a Senha SYS do seu banco de dados original. O arquivo de senha remota ser\u00e1 criado com essa senha no novo Oracle Home."}
    ,{"PROVIDE_SYS_PASSWORD", "Fornecer Senha SYS" }
    ,{"CONFIRM_SYS_PASSWORD", "Confirmar Senha de SYS" }
    ,{"SYS_PASSWORD_MISMATCH", "As senhas SYS n\u00e3o est\u00e3o de acordo. Informe novamente." }
    ,{"SYS_PASSWORD_EMPTY", "A senha SYS deve ser informada." }
    ,{"SYS_PASSWORD2_EMPTY", "A senha SYS deve ser informada novamente para confirma\u00e7\u00e3o." }
    ,{"CREATE_PASSWORD_FILE", "Criar arquivo de senha para permitir a autentica\u00e7\u00e3o remota"}
    ,{"RENAME_SPFILE", "Para restaurar o SPFILE em um local diferente, especifique o novo nome e o local do SPFILE. Caso contr\u00e1rio, deixe o campo em branco."}
    ,{"RENAME_CONTROLFILE", "O arquivo de controle ser\u00e1 restaurado com base nas defini\u00e7\u00f5es do seu SPFILE (ou init.ora). Para restaurar em outras localiza\u00e7\u00f5es, use as Defini\u00e7\u00f5es Avan\u00e7adas."}
    ,{"SPFILE_NAME", "Nome do SPFILE"}
    ,{"CONTROLFILE_NAME", "Nome do Arquivo de Controle (incluindo Diret\u00f3rio)" }
    ,{"RESTORE_CONFIRM", "A opera\u00e7\u00e3o de restaura\u00e7\u00e3o do {0} pode demorar um pouco para ser conclu\u00edda. Tem certeza de que deseja continuar?"}
    ,{"RESTORE_SPFILE_SUCCESS", "O SPFILE foi restaurado com sucesso e a inst\u00e2ncia do banco de dados foi iniciada com sucesso. "}
    ,{"RESTORE_SPFILE_SUCCESS2", "O SPFILE foi restaurado com sucesso. Por\u00e9m, n\u00e3o \u00e9 poss\u00edvel abrir a inst\u00e2ncia do banco de dados. No momento, o banco de dados est\u00e1 no estado inicializado (NOMOUNT). Talvez seja necess\u00e1rio restaurar os arquivos de controle."}
    ,{"RESTORE_SPFILE_SUCCESS3", "O SPFILE foi restaurado com sucesso. Voc\u00ea pode continuar a abrir o banco de dados."}
    ,{"RESTORE_SPFILE_SUCCESS4", "O SPFILE foi restaurado com sucesso. Voc\u00ea pode continuar a abrir o banco de dados com a op\u00e7\u00e3o resetlogs."}
    ,{"RESTORE_CONTROLFILE_SUCCESS", "O arquivo de controle foi restaurado com sucesso."}
    ,{"RESTORE_SPFILE_ERROR", "Falha na opera\u00e7\u00e3o de restaura\u00e7\u00e3o do SPFILE."}
    ,{"RESTORE_CONTROLFILE_ERROR", "Falha na opera\u00e7\u00e3o de restaura\u00e7\u00e3o do arquivo de controle."}
    ,{"DETAILS", "O resultado da opera\u00e7\u00e3o \u00e9 mostrado abaixo."} 
    ,{"DETAILS_OPEN_DB", "O resultado da opera\u00e7\u00e3o \u00e9 mostrado abaixo. Voc\u00ea pode continuar a abrir o banco de dados."} 
    ,{"DETAILS_OPEN_DB_RESETLOGS", "O resultado da opera\u00e7\u00e3o \u00e9 mostrado abaixo. Voc\u00ea pode continuar a abrir o banco de dados com a op\u00e7\u00e3o resetlogs."} 
    ,{"OPEN_DB", "Abrir Banco de Dados"} 

    ,{"OPEN_DB_SUCCESS", "O banco de dados foi aberto com sucesso."} 
    ,{"OPEN_DB_FAILURE", "Falha ao abrir o banco de dados"} 
    ,{"OPEN_DB_INTRO", "Voc\u00ea dever\u00e1 selecionar uma das op\u00e7\u00f5es a seguir ao abrir o banco de dados."} 
    ,{"OPEN_DB_READ_ONLY", "Abra o banco de dados como somente para leitura para verificar os dados antes de redefinir logs"} 
    ,{"OPEN_DB_RESETLOGS", "Abra o banco de dados com a op\u00e7\u00e3o resetlogs para uso em produ\u00e7\u00e3o"} 

    // Strings for data base flashback

    ,{"RECOVERY_SCN_TIME_OPTIONS_PG", "Efetuar Recupera\u00e7\u00e3o de Objeto: Pontual"}
    ,{"RECOVERY_EVALUATE_ROWS_PG", "Efetuar Recupera\u00e7\u00e3o de Objeto: Filtro de Consulta de Vers\u00f5es do Flashback"}
    ,{"RECOVERY_CHOOSE_PG", "Efetuar Recupera\u00e7\u00e3o de Objeto: Escolher SCN"}
    ,{"RECOVERY_FLASHBACK_TABLES_PG", "Efetuar Recupera\u00e7\u00e3o de Objeto: Tabelas de Flashback"}
    ,{"RECOVERY_DEPEND_OPTIONS_PG", "Efetuar Recupera\u00e7\u00e3o de Objeto: Op\u00e7\u00f5es de Depend\u00eancia"}
    ,{"RECOVERY_DEPEND_PG", "Efetuar Recupera\u00e7\u00e3o de Objeto: Depend\u00eancias"}
    ,{"RECOVERY_UNDROP_OBJ_SELECTION_PG", "Efetuar Recupera\u00e7\u00e3o de Objeto: Sele\u00e7\u00e3o de Objetos Eliminados"}
    ,{"RECOVERY_UNDROP_RENAME_PG", "Efetuar Recupera\u00e7\u00e3o de Objeto: Renomear"}


    ,{"SCN_TIME_OPTIONS_PG", "Pontual"}
    ,{"EVALUATE_ROWS_PG", "Filtro de Consulta de Vers\u00f5es para Flashback"}
    ,{"CHOOSE_PG", "Escolher SCN"}
    ,{"FLASHBACK_TABLES_PG", "Tabelas de Flashback"}
    ,{"DEPEND_OPTIONS_PG", "Op\u00e7\u00f5es de Depend\u00eancia"}
    ,{"DEPEND_PG", "Depend\u00eancias"}
    ,{"UNDROP_OBJ_SELECTION_PG", "Sele\u00e7\u00e3o de Objetos Eliminados"}
    ,{"UNDROP_RENAME_PG", "Renomear"}


    ,{"FLASHBACK_TABLES", "Tabelas Existentes para Flashback"}
    ,{"UNDROP_TABLES", "Tabelas Eliminadas para Flashback"}
    ,{"POINT_IN_TIME_INST", "Especifique o ponto no tempo no qual ser\u00e1 feita a recupera\u00e7\u00e3o."}
    ,{"EVALUATE_ROW_CHANGES", "Avalie as altera\u00e7\u00f5es de fila e as transa\u00e7\u00f5es para decidir quanto a um ponto no tempo"}
    ,{"KNOWN_SCN", "Flashback para um SCN conhecido"}
    ,{"KNOWN_TIMESTAMP", "Flashback para um timestamp"}
    ,{"KNOWN_RESTOREPOINT", "Flashback para um ponto de restaura\u00e7\u00e3o"}
    ,{"IS_SCN_OR_TIME_KNOWN", "Gostaria de avaliar altera\u00e7\u00f5es de linha/transa\u00e7\u00f5es em uma tabela para decidir quanto a um SCN/timestamp?"}
    ,{"KNOWN_SCN_OR_TIME", "N\u00e3o. Gostaria de fazer flashback para um SCN/ timestamp conhecido."}
    ,{"AM_LABEL", "AM"}
    ,{"PM_LABEL", "PM"}
    ,{"UNKNOWN_SCN_OR_TIME", "Sim."}
    ,{"WHICH_TABLES_TO_FLASHBACK", "Especifique as tabelas para as quais gostaria de fazer flashback."}
    ,{"FLASHBACK_TABLES_INTRO", "Sua aplica\u00e7\u00e3o pode ter tabelas que estejam logicamente relacionadas a esta tabela. Especifique todas as tabelas que dever\u00e3o ter flashback para o SCN selecionado."}

    ,{"FLASHBACK_TIME", "Hor\u00e1rio de Flashback"}
    ,{"FLASHBACK_SCN", "SCN para Flashback"}
    ,{"FLASHBACK_RESTOREPOINT", "Ponto de Restaura\u00e7\u00e3o de Flashback"}

    // Strings for database FLASHBACK TABLES
    ,{"TABLES_LABEL", "Tabelas para Flashback"}
    ,{"TABLES_INPUT_HINT","Exemplo: scott.emp, um nome de tabela por linha"}
    ,{"SELECT_TABLES_LABEL", "Adicionar Tabelas"}
    ,{"SELECT_TABLES_TITLE", "Tabelas de Flashback: Adicionar Tabelas"}
    ,{"SCHEMA_NAME_LABEL", "Nome do Esquema"}
    ,{"AVAILABLE_TABLES", "Tabelas Dispon\u00edveis"}
    ,{"SELECT_SCHEMA_TITLE", "Pesquisar e Selecionar: Esquema"}
    ,{"SELECT_SCHEMA_INTRO", "Para localizar seu item, digite uma palavra no campo de texto e, em seguida, selecione o bot\u00e3o \"Pesquisar\". Para exibir uma lista de todos os itens, limpe a caixa de pesquisa e clique no bot\u00e3o \"Pesquisar\"."}

    ,{"AVAILABLE_SCHEMAS", "Esquemas Dispon\u00edveis"}

    // Strings for DEPENDANT TABLES

    ,{"DEPEND_OPTIONS_INTRO1", "Com base em relacionamentos de chave estrangeira, foram identificadas tabelas dependentes para as tabelas que ser\u00e3o submetidas a flashback. Selecione uma das op\u00e7\u00f5es a seguir."}
    ,{"DEPEND_OPTIONS_INTRO2", "Selecione uma das op\u00e7\u00f5es para se decidir se deseja fazer flashback das depend\u00eancias de tabela."}
    ,{"CASCADE_OPTION", "Em Cascata : Flashback nas tabelas selecionadas e todas as tabelas dependentes"}
    ,{"CUSTOMIZE_OPTION", "Personalizar : Fa\u00e7a flasback das tabelas selecionadas e de algumas das tabelas dependentes. Isso pode resultar em dados inconsistentes."}
    ,{"RESTRICT_OPTION", "Restringir : Flashback somente nas tabelas selecionadas. Isso pode resultar em dados inconsistentes."}
    ,{"SHOW_DEPENDENCIES_BTN", "Mostrar Depend\u00eancias" }
    ,{"SHOW_DEPEND_TITLE", "Op\u00e7\u00f5es de Depend\u00eancia: Mostrar Depend\u00eancias"}
    ,{"TABLE_DEPEND_COL", "Tabelas Dependentes"}
    ,{"DEPENDENCIES_INTRO", "Cancele a sele\u00e7\u00e3o das tabelas dependentes que n\u00e3o ser\u00e3o submetidas a flashback. Isso pode resultar em dados inconsistentes."}
    ,{"CUSTOMIZE_DEPEND_BTN", "Personalizar Depend\u00eancias para Flashback"}
    ,{"SCHEMA_COL", "Esquema"}
    ,{"TABLE_COL", "Tabela"}
    ,{"SELECT_TAB_DEPEND_COL", "Depend\u00eancias de Tabela Selecionadas"}
    ,{"CUSTOMIZE_DEPEND_TITLE", "Depend\u00eancias: Personalizar Depend\u00eancias para Flashback"}
    ,{"CUSTOMIZE_DEPEND_INTRO", "Selecionar/Cancelar a sele\u00e7\u00e3o das depend\u00eancias de tabela para flashback"}
    ,{"TABLE_NAME_LABEL", "Nome da Tabela"}
    ,{"NO_DEPENDS_FOUND", "N\u00e3o Foram Encontradas Depend\u00eancias"}

    // Summary section
    ,{"FBTXN_SUMMARY_INTRO", "Este \u00e9 o resumo da opera\u00e7\u00e3o da flashback de transa\u00e7\u00e3o."}
    ,{"SUMMARY_TXN_ID_LABEL", "ID da Transa\u00e7\u00e3o:"}
    ,{"SUMMARY_TXN_OWNER_LABEL", "Propriet\u00e1rio da Transa\u00e7\u00e3o:"}
    ,{"SUMMARY_TXN_COMMIT_TIME_LABEL", "Hor\u00e1rio de Commit da Transa\u00e7\u00e3o:"}
    ,{"FBTXN_SUMMARY_MSG1", "As tabelas a seguir ser\u00e3o afetadas."}
    ,{"IMMEDIATE_INTRO", "Um job ser\u00e1 submetido imediatamente para executar a opera\u00e7\u00e3o de recupera\u00e7\u00e3o. Forne\u00e7a o nome e a descri\u00e7\u00e3o desse job."}
    ,{"SUMMARY_INTRO1", "As tabelas a seguir ter\u00e3o flashback. Elas ficar\u00e3o bloqueadas enquanto a opera\u00e7\u00e3o de flashback estiver em andamento."}
    ,{"SUMMARY_INTRO2", "Verifique essas informa\u00e7\u00f5es e pressione Finalizar para executar a opera\u00e7\u00e3o"}
    ,{"IMPACT_ANALYSIS", "An\u00e1lise de Impacto"}
    ,{"SUMMARY_SCN_LABEL", "SCN"}
    ,{"SUMMARY_TIMESTAMP_LABEL","Timestamp"}
    ,{"SUMMARY_MSG1","As tabelas a seguir ter\u00e3o flashback."}
    ,{"SUMMARY_TABLES", "Tabelas"}
    ,{"SUMMARY_DEPENDENT_TABLES", "Tabelas Dependentes"}

    ,{"SHOW_ROW_CHANGES", "Mostrar Altera\u00e7\u00f5es em Linhas"}
    ,{"SHOW_SQL", "Mostrar SQL"}

    // Strings for Evaluate ROWS
    ,{"EVALUATE_TABLE_NAME", "Nome da Tabela Avaliada"}
    ,{"SEARCH_LABEL", "Pesquisar"}
    ,{"FILTER_ROWS_AND_COLUMNS_LABEL", "Filtrar Linhas e Colunas"}
    ,{"EVALUATE_ROWS_INTRO","A Consulta de Vers\u00f5es de Flashback pode ser usada para recuperar as vers\u00f5es de linhas em uma determinada tabela que existiu em um intervalo de tempo espec\u00edfico. Especifique as condi\u00e7\u00f5es de filtro que ser\u00e3o usadas para recuperar as diferentes vers\u00f5es de linhas da tabela especificada."}
    ,{"ROW_FILTER_HEADER", "Filtro de Linha"}
    ,{"AVAILABLE_COLUMNS", "Colunas Dispon\u00edveis"}
    ,{"SELECTED_COLUMNS", "Colunas Selecionadas"}
    ,{"ROW_FILTER_INTRO","Especifique uma cl\u00e1usula WHERE para filtrar linhas desnecess\u00e1rias."}
    ,{"TABLE_LABEL", "Tabela"}
    ,{"TABLE_INPUT_HINT","Exemplo: SCOTT.EMP"}
    ,{"COLUMNS_LABEL", "Etapa 1. Escolher Colunas"}
    ,{"ALL_COLUMNS", "<exibir todas as colunas como default>"}
    ,{"COLUMNS_INPUT_HINT", "Exemplo: EMPNO, um nome de coluna por linha"}
    ,{"WHERE_CLAUSE", "Etapa 2. Vincular o Valor da Linha"}
    ,{"WHERE_CLAUSE_2", "Etapa 2. Vincular o Valor da Linha"}
    ,{"WHERE_CLAUSE_INTRO", "Especifique uma cl\u00e1usula where com base nas colunas selecionadas anteriormente, para restringir a pesquisa a um determinado conjunto de valores."}
    ,{"TIME_RANGE", "Etapa 3. Selecionar Intervalo de Tempo"}
    ,{"TIME_RANGE_INTRO", "Especifique o intervalo de tempo que deve ser usado para recuperar vers\u00f5es de linhas. Esse intervalo deve incluir todas as vers\u00f5es necess\u00e1rias para analisar o ponto da falha."}
    ,{"ENTER_COLUMN_NAME_BTN", "Selecione o Nome da Coluna"}
    ,{"WHERE_CLAUSE_TIP", "Exemplo: where JOB='CLERK'"}
    ,{"SEARCH_BTN", "Pesquisar"}
    ,{"RESULT_LABEL", "Resultados das Linhas"}
    ,{"ROWS_RESULTS_INTRO","Selecione uma linha que melhor indique as altera\u00e7\u00f5es feitas."}
    ,{"SELECT_COLUMNS_BTN", "Selecionar Colunas"}
    ,{"NO_ROWS_FOUND", "N\u00e3o H\u00e1 Linhas"}
    ,{"SELECT_TABLE_TITLE", "Ponto no tempo: Selecionar Tabela"}
    ,{"SELECT_TABLE_INTRO", "Para localizar seu item, digite palavras nos campos de texto e, em seguida, selecione o bot\u00e3o \"Pesquisar\". Para exibir uma lista de todos os itens, limpe a caixa de pesquisa e clique no bot\u00e3o \"Pesquisar\"."}
    ,{"START_DATE_LABEL", "Data Inicial"}
    ,{"END_DATE_LABEL","Data Final"}
    ,{"SELECT_EVALUATE_COLS_TITLE", "Filtro de Consulta de Vers\u00f5es de Flashback: Selecionar Colunas"}
    ,{"SELECT_EVALUATE_COLS_INTRO", "Para melhorar o desempenho da consulta, voc\u00ea pode selecionar um subconjunto das colunas a serem exibidas."}
    ,{"COL_NAME_COL","Nome da Coluna"}
    ,{"COL_DATATYPE_COL","Tipo de Dados"}
    ,{"CONTINUE_BTN","Continuar"}
    ,{"ENTER_COL_NAME_TITLE", "Filtro de Consulta de Vers\u00f5es de Flashback: Selecionar Nome da Coluna"}
    ,{"ROW_ID_LABEL", "Id da Linha"}
    ,{"CHOOSE_INTRO", "Veja a seguir vers\u00f5es das linhas na tabela acima que corresponde aos crit\u00e9rios de filtro especificado.  Selecione a vers\u00e3o que voc\u00ea deseja restaurar."}
    ,{"SHOW_TXN_INFO", "Mostrar Detalhes da Transa\u00e7\u00e3o"}
    ,{"FLASHBACK_SCN_COL", "SCN para Flashback"}
    ,{"FLASHBACK_TIMESTAMP_COL", "Timestamp para Flashback"}
    ,{"TXN_ID_COL","ID da Transa\u00e7\u00e3o"}
    ,{"OPERATION_COL","Opera\u00e7\u00e3o"}
    ,{"FLASHBACK_TB", "Flashback das tabelas para o SCN selecionado"}
    ,{"FLASHBACK_TXN", "Flashback da transa\u00e7\u00e3o selecionada"}
    ,{"ROW_VERSIONS_RESULT", "Resultado da Consulta de Vers\u00f5es de Flashback"}
    ,{"TXN_INFO_TITLE", "Escolher SCN: Detalhes da Transa\u00e7\u00e3o"}
    ,{"TXN_ID_LABEL", "ID da Transa\u00e7\u00e3o"}
    ,{"USER_LABEL", "Usu\u00e1rio"}
    ,{"START_SCN_LABEL","SCN Inicial"}
    ,{"START_TIME_LABEL","Hor\u00e1rio de In\u00edcio"}
    ,{"COMMIT_TIME_LABEL","Hor\u00e1rio de Commit"}
    ,{"COMMIT_SCN_LABEL","Submeter SCN a Commit"}
    ,{"TABLE_OWNER_COL", "Propriet\u00e1rio da Tabela"}
    ,{"TABLE_NAME_COL", "Nome da Tabela"}
    ,{"UNDO_SQL_COL","SQL de Undo"}
    ,{"SAVE_UNDO_SQL_BTN","Salvar SQLs de Undo em um arquivo"}
    ,{"OK_BTN","OK"}
    ,{"SHOW_ALL_ROW_VERSIONS","Mostrar Todo o Hist\u00f3rico de Linhas"}
    ,{"TIMESTAMP_LABEL","Timestamp"}
    ,{"START_SCN","SCN Inicial"}
    ,{"END_SCN","SCN Final"}
    ,{"START_TIME","Hor\u00e1rio de In\u00edcio"}
    ,{"END_TIME","Hor\u00e1rio de T\u00e9rmino"}

    // errors
    ,{"ERROR_TITLE", "Erro"}
    ,{"WARNING_TITLE", "Advert\u00eancia"}
    ,{"BASIC_ERROR_MSG", "Examine e corrija os erros a seguir e, em seguida, repita a opera\u00e7\u00e3o:"}
    ,{"TOO_MANY_MATCHED_ROWS", "Existem mais de 1.000 linhas. Refine sua consulta para obter novamente as linhas correspondentes."}
    ,{"NO_MATCHED_ROWS", "N\u00e3o h\u00e1 linha correspondente. Refine sua consulta para obter novamente as linhas correspondentes."}
    ,{"TOO_MANY_ROW_VERSIONS", "H\u00e1 mais de 1.000 vers\u00f5es de linha. Refine sua consulta para obter as vers\u00f5es de linha apropriadas."}
    ,{"NO_ROW_VERSIONS", "N\u00e3o foi encontrada uma linha. Refina a sua consulta para filtrar as linhas e obter o conjunto de vers\u00f5es de linhas apropriadas."}
    ,{"INSUFFICIENT_PRIVILEGE", "Voc\u00ea n\u00e3o tem o privil\u00e9gio FLASHBACK ANY TRANSACTION necess\u00e1rio para submeter as tabelas a flashback."}
    ,{"INSUFFICIENT_PRIVILEGE_VC", "Voc\u00ea n\u00e3o tem o privil\u00e9gio FLASHBACK ANY TABLE necess\u00e1rio para exibir o conte\u00fado da tabela."}
    ,{"INVALID_TABLE_NAME", "O nome de tabela especificado (\"{0}\") \u00e9 inv\u00e1lido."}
    ,{"INVALID_RESTORE_POINT", "O ponto de restaura\u00e7\u00e3o especificado (\"{0}\") \u00e9 inv\u00e1lido."}
    ,{"INPUT_TABLE_FIRST","Voc\u00ea dever\u00e1 informar uma tabela v\u00e1lida no campo \"Tabela\"."}
    ,{"ROW_ID_REQUIRED","Voc\u00ea n\u00e3o selecionou nenhuma linha. Clique no bot\u00e3o \"Pesquisar\" para exibir todas as linhas correspondentes e selecionar uma das linhas."}
    ,{"SCN_TIME_ERROR","Voc\u00ea deve selecionar SCN ou timestamp para continuar a opera\u00e7\u00e3o."}
    ,{"NO_SCN_ERROR","Voc\u00ea deve especificar um SCN para continuar a opera\u00e7\u00e3o."}
    ,{"NO_TIME_ERROR","Voc\u00ea deve especificar um timestamp para continuar a opera\u00e7\u00e3o."}
    ,{"NO_RESTOREPOINT_ERROR","Especifique um ponto de restaura\u00e7\u00e3o para continuar a opera\u00e7\u00e3o."}
    ,{"INVALID_TIME_ERROR","Voc\u00ea deve especificar um timestamp v\u00e1lido para continuar a opera\u00e7\u00e3o."}
    ,{"NO_WHERE_CLAUSE_ERROR","Voc\u00ea deve especificar uma cl\u00e1usula WHERE para filtrar linhas a fim de obter um conjunto apropriado de vers\u00f5es de linha."}
    ,{"NO_SCN_SELECTED_ERROR", "Voc\u00ea deve selecionar um SCN para continuar a opera\u00e7\u00e3o."}
    ,{"NO_FB_TABLES_ERROR", "Voc\u00ea deve especificar pelo menos uma tabela para continuar a opera\u00e7\u00e3o." }
    ,{"NO_TABLE_SELECTED_ERROR", "Voc\u00ea deve selecionar pelo menos uma tabela para continuar a opera\u00e7\u00e3o." }
    ,{"NO_OBJ_SELECTED_ERROR", "Voc\u00ea deve selecionar pelo menos um objeto para continuar a opera\u00e7\u00e3o." }
    ,{"NO_DBA_PRIV_ERROR","Voc\u00ea n\u00e3o tem o privil\u00e9gio necess\u00e1rio SELECT ANY DICTIONARY."}
    ,{"NO_FB_TXN_PRIV_ERROR","Voc\u00ea n\u00e3o tem o privil\u00e9gio FLASHBACK ANY TRANSACTION necess\u00e1rio."}
    ,{"NO_COLUMNS_ERROR","Voc\u00ea deve selecionar pelo menos uma coluna para continuar a opera\u00e7\u00e3o."}
    ,{"INVALID_COMPATIBLE_ERROR","A vers\u00e3o compat\u00edvel com o banco de dados deve ser 10.0.0 ou superior para continuar esta opera\u00e7\u00e3o."}
    
    ,{"UNDROP_TB_CONFIRM_MSG","Os bancos de dados selecionados, {0}, tiveram flashback a partir da lixeira."}
    ,{"FLASHBACK_TB_CONFIRM_MSG","As tabelas selecionadas, {0}, tiveram flashback."}
    ,{"FLASHBACK_DEP_TB_CONFIRM_MSG","As tabelas dependentes selecionadas, {0}, tiveram flashback."}
    ,{"FLASHBACK_TXN_CONFIRM_MSG","A transa\u00e7\u00e3o selecionada teve flashback."}
    ,{"PURGE_OBJ_CONFIRM_MSG","Tem certeza de que deseja expurgar as tabelas selecionadas e todos os seus objetos dependentes conforme listado a seguir? Se voc\u00ea expurgar esses objetos, a \u00fanica forma de recuper\u00e1-los ser\u00e1 usando um Backup conclu\u00eddo anteriormente."}
    ,{"AFT_PURGE_OBJ_CONFIRM_MSG","As tabelas selecionadas foram expurgadas."}

    // Show row changes page
    ,{"SHOW_ROW_CHANGES_PG", "Verifica\u00e7\u00e3o: Mostrar Altera\u00e7\u00f5es em Linhas"}
    ,{"SHOW_ROW_CHANGES_WARNING", "Se voc\u00ea pressionar Continuar, as tabelas selecionadas ser\u00e3o bloqueadas para mostrar as altera\u00e7\u00f5es em linhas da opera\u00e7\u00e3o de flashback. O conte\u00fado n\u00e3o ser\u00e1 alterado. Para desbloquear as tabelas ap\u00f3s seu bloqueio, pressione Submeter para efetuar uma opera\u00e7\u00e3o de flashback que tamb\u00e9m desbloquear\u00e1 as tabelas, pressione Voltar para retornar \u00e0 p\u00e1gina anterior e desbloquear as tabelas, ou pressione Cancelar na p\u00e1gina Verifica\u00e7\u00e3o para sair do assistente e desbloquear as tabelas. Se voc\u00ea n\u00e3o quiser bloquear as tabelas, pressione Cancelar nesta p\u00e1gina para voltar \u00e0 p\u00e1gina Revisar."}
    ,{"TABLES_LOCKED_WARNING", "As tabelas selecionadas est\u00e3o bloqueadas no momento para mostrar as altera\u00e7\u00f5es em linhas da opera\u00e7\u00e3o de flashback nesta p\u00e1gina."}
    ,{"UNLOCK_TABLES_INFO", " Para desbloquear as tabelas, pressione Submeter para efetuar uma opera\u00e7\u00e3o de flashback que tamb\u00e9m desbloquear\u00e1 as tabelas, pressione Voltar para retornar \u00e0 p\u00e1gina anterior e desbloquear as tabelas, ou pressione Cancelar na p\u00e1gina Verifica\u00e7\u00e3o para sair do assistente e desbloquear as tabelas."}
    ,{"SHOW_ROW_CHANGES_DESC", "A tabela a seguir exibe as linhas que ser\u00e3o alteradas ap\u00f3s a opera\u00e7\u00e3o de flashback. Nesta p\u00e1gina, voc\u00ea poder\u00e1 ver a diferen\u00e7a de conte\u00fado entre as linhas de conte\u00fado e o aspecto que o conte\u00fado ter\u00e1 ap\u00f3s a opera\u00e7\u00e3o de flashback."}
    ,{"TIME_COL","Hor\u00e1rio"}
    ,{"ROW_ID_COL", "Id da Linha"}
    ,{"BEFORE_FLASHBACK", "antes do flashback"}
    ,{"AFTER_FLASHBACK", "depois do flashback"}
    ,{"SHOW_SQL_TITLE", "Oracle Enterprise Manager - Mostrar SQL"}
    ,{"SQL", "SQL"}

    // Recycle bin strings
    ,{"RECYCLE_BIN", "Lixeira"}
    ,{"RECYCLE_BIN_INTRO", "Todos os objetos dependentes das tabelas que voc\u00ea selecionou para expurga\u00e7\u00e3o ou flashback tamb\u00e9m ser\u00e3o expurgados ou sofrer\u00e3o flashback."}   
    ,{"RECYCLE_BIN_TEXT", "Quando voc\u00ea elimina uma tabela de um tablespace gerenciado localmente em um n\u00e3o sistema, o Oracle n\u00e3o solicita imediatamente o espa\u00e7o associado \u00e0 tabela. O Oracle coloca a tabela e quaisquer objetos associados na Lixeira, onde, caso a tabela tenha sido eliminada por engano, ela poder\u00e1 ser recuperada (Flashback de Elimina\u00e7\u00e3o) posteriormente."}
    ,{"VIEW_OPTION_LABEL", "Op\u00e7\u00e3o de Exibi\u00e7\u00e3o"}
    ,{"VIEW_YOUR_RECYCLEBIN", "Exibir sua Lixeira"}
    ,{"VIEW_ALL_RECYCLEBIN", "Exibir a Lixeira de todos os usu\u00e1rios"}
    ,{"PURGE_BTN", "Expurgar"}
    ,{"UNDROP_BTN", "Flashback de Elimina\u00e7\u00e3o"}       
    ,{"VIEW_CONTENT_BTN", "Exibir Conte\u00fado"}
    ,{"OWNER_COL", "Propriet\u00e1rio"}
    ,{"OBJ_NAME_COL", "Nome do Objeto"}
    ,{"OBJ_TYPE_COL", "Escopo de Recupera\u00e7\u00e3o"}
    ,{"TABLESPACE_COL", "Tablespace"}
    ,{"DROP_TIME_COL", "Hor\u00e1rio de Elimina\u00e7\u00e3o"}
    ,{"CREATE_TIME_COL", "Hor\u00e1rio de Cria\u00e7\u00e3o"}
    ,{"SIZE_COL", "Tamanho"}
    ,{"OPERATION_COL2", "Opera\u00e7\u00e3o"}
    ,{"NO_OBJ_FOUND","N\u00e3o Foram Encontrados Objetos"}
    ,{"RB_RESULT_LABEL","Resultados"}
       // Undrop object wizard strings
    ,{"UNDROP_WARNING", "Se voc\u00ea selecionar um objeto dependente para flashback, dever\u00e1 selecionar tamb\u00e9m a tabela correspondente para fazer flashback dos objetos. Se voc\u00ea selecionar um objeto dependente sem selecionar a tabela correspondente, os objetos n\u00e3o sofrer\u00e3o flashback."}
    ,{"UNDROP_OBJ_INTRO", "Todos os objetos dependentes das tabelas selecionadas para flashback tamb\u00e9m sofrer\u00e3o flashback." }
    ,{"UNDROP_OBJ_SEL_INTRO", "Selecione na Lixeira as tabelas que voc\u00ea gostaria de recuperar. A tabela de Resultados mostra os objetos dependentes que tamb\u00e9m ser\u00e3o recuperados quando as tabelas selecionadas forem recuperadas."}
    ,{"NEWNAME_COL","Novo Nome"}
    ,{"ORIGINAL_NAME_COL", "Nome Original"}
    ,{"UNDROP_RENAME_INTRO", "Especifique um novo nome para as tabelas eliminadas."}
    ,{"UNDROP_SUMMARY_INTRO", "A seguir s\u00e3o mostradas as tabelas e objetos dependentes que sofrer\u00e3o flashback."}
    ,{"UNDROP_SUMMARY_MSG1", "As tabelas a seguir ter\u00e3o flashback."}
    ,{"UNDROP_SUMMARY_TABLE_NAME", "Nome da Tabela:"}
    ,{"UNDROP_SUMMARY_NEW_NAME", "Novo Nome:"}
    ,{"UNDROP_SUMMARY_MSG2", "Os objetos dependentes que ter\u00e3o flashback:"}
    ,{"UNDROP_SUMMARY_MSG3","Os objetos dependentes que n\u00e3o ter\u00e3o flashback:"}
       // Row History SQL web bean strings
    ,{"SHOW_ROW_HISTORY_SQL", "Mostrar Consulta SQL de Vers\u00f5es de Flashback"}
    ,{"SHOW_ROW_HISTORY_SQL_TITLE", "Filtro de Consulta de Vers\u00f5es de Flashback:Mostrar Consulta SQL de Vers\u00f5es de Flashback"}
    ,{"ROW_HISTORY_SQL", "Filtro de Consulta de Vers\u00f5es de Flashback: Consulta SQL de Vers\u00f5es de Flashback"}

    //error messages
    ,{"ERR_EMPTY_HOST_USERNAME", "Deve ser especificado um nome de usu\u00e1rio para o host."}
    ,{"ERR_EMPTY_HOST_PASSWORD", "Deve ser especificada uma senha para o host."}
    ,{"ERR_EMPTY_DB_USERNAME", "Um nome de usu\u00e1rio de banco de dados deve ser especificado."}
    ,{"ERR_EMPTY_DB_PASSWORD", "Uma senha de banco de dados deve ser especificada."}

    ,{"CASCADE_CHOICE", "Flashback da tabela selecionada e todas as tabelas dependentes (EM CASCATA)"}
    ,{"CUSTOMIZE_CHOICE", "Flashback das tabelas selecionadas e algumas das tabelas dependentes"}
    ,{"RESTRICT_CHOICE", "Flashback somente das tabelas selecionadas"}
    ,{"INCONSISTENT_HINT", "Isso pode resultar em dados inconsistentes."}
    ,{"DEPENDENT_TABLE_PG",  "Op\u00e7\u00f5es de Tabela Dependente"}
    ,{"RECOVERY_DEPENDENT_TABLE", "Efetuar Recupera\u00e7\u00e3o de Objeto: Op\u00e7\u00f5es de Tabela Dependente"}

    ,{"SPFILE_RESTORE_FAIL_MSG", "N\u00e3o foi poss\u00edvel iniciar a inst\u00e2ncia com o SPFILE restaurado."}
    ,{"REP_WHOLEDB_RESTORE_MSG", "O banco de dados de destino \u00e9 o Reposit\u00f3rio do Enterprise Manager. A restaura\u00e7\u00e3o de bancos de dados inteiros N\u00c3O \u00e9 suportada para o banco de dados de reposit\u00f3rio."}
    ,{"CONN_REFRESH_FAIL_MSG", "Foi detectada uma exce\u00e7\u00e3o ao atualizar a conex\u00e3o do banco de dados:" }
    ,{"UNABLE_GO_BACK_MSG", "N\u00e3o \u00e9 poss\u00edvel voltar \u00e0 p\u00e1gina anterior." }
    ,{"UNABLE_GO_BACK_SCRIPT_MSG", "N\u00e3o \u00e9 poss\u00edvel voltar \u00e0 p\u00e1gina anterior do assistente porque voc\u00ea modificou o script RMAN." }
    ,{"UNABLE_CONNECT_DB", "N\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o com o banco de dados." }
    ,{"UNABLE_CONNECT_DB_OPEN", "No momento, o banco de dados est\u00e1 no estado OPEN. No entanto, o EM n\u00e3o pode estabelecer conex\u00e3o com o banco de dados em decorr\u00eancia do erro acima. Corrija o erro acima e tente novamente." }


    // Restore point management 
    
    ,{"MANAGE_RESTORE_POINTS", "Gerenciar Pontos de Restaura\u00e7\u00e3o"}
    ,{"CREATE_RESTORE_POINT", "Criar Ponto de Restaura\u00e7\u00e3o"}
    ,{"DELETE_RESTORE_POINT", "Deletar Ponto de Restaura\u00e7\u00e3o"}
    ,{"RESTORE_POINT", "Ponto de Restaura\u00e7\u00e3o"}
    ,{"CREATE", "Criar"}
    ,{"DELETE", "Deletar"}
    ,{"FLASHBACK_DB_TO", "Recuperar Todo o Banco de Dados para"}
    ,{"RESTORE_POINT_NAME", "Nome do Ponto de Restaura\u00e7\u00e3o"}
    ,{"CREATION_TIME", "Hor\u00e1rio de Cria\u00e7\u00e3o"}
    ,{"GUARANTEED", "Garantido"}
    ,{"STORAGE_SIZE", "Tamanho de Armazenamento"}
    ,{"CREATION_SCN", "Cria\u00e7\u00e3o de SCN"}
    ,{"RESTORE_POINT_TYPE", "Tipo de Ponto de Restaura\u00e7\u00e3o"}
    ,{"NORMAL_RP", "Ponto de Restaura\u00e7\u00e3o Normal"}
    ,{"NORMAL_RP_TIP", "Um nome associado a um momento passado do banco de dados. Os pontos de restaura\u00e7\u00e3o normais s\u00e3o removidos do arquivo de controle ap\u00f3s ultrapassarem o ponto de possibilidade de recupera\u00e7\u00e3o."}
    ,{"GUARANTEED_RP", "Ponto de Restaura\u00e7\u00e3o Garantido"}
    ,{"GUARANTEED_RP_TIP", "Um ponto de restaura\u00e7\u00e3o que garante que o flashback pode ser usado para retornar o banco de dados para o hor\u00e1rio do ponto de restaura\u00e7\u00e3o. Exige uma \u00e1rea de recupera\u00e7\u00e3o flash, modo ARCHIVELOG e uma defini\u00e7\u00e3o COMPATIBLE do 10.2 ou superior."}
    ,{"INFO_TITLE", "Informa\u00e7\u00f5es"}
    ,{"RP_CREATION_SUCCESS", "O ponto de restaura\u00e7\u00e3o {0} foi criado com sucesso."}
    ,{"RP_CREATION_SUCCESS_NO_CONN", "O ponto de restaura\u00e7\u00e3o {0} foi criado com sucesso. No entanto, a altera\u00e7\u00e3o n\u00e3o \u00e9 vis\u00edvel devido a um erro na conex\u00e3o do banco de dados {1}."}
    ,{"RP_CREATION_FAILURE", "Falha na cria\u00e7\u00e3o do ponto de restaura\u00e7\u00e3o {0}."}
    ,{"RP_DELETION_SUCCESS", "O ponto de restaura\u00e7\u00e3o {0} foi deletado com sucesso."}
    ,{"RP_DELETION_SUCCESS_NO_CONN", "O ponto de restaura\u00e7\u00e3o {0} foi deletado com sucesso. Contudo, a altera\u00e7\u00e3o n\u00e3o \u00e9 vis\u00edvel devido a um erro na conex\u00e3o do banco de dados {1}."}
    ,{"RP_DELETION_FAILURE", "Falha na dele\u00e7\u00e3o do ponto de restaura\u00e7\u00e3o {0}."}
    ,{"RP_CREATION_CONFIRM", "Um ponto de restaura\u00e7\u00e3o {0} ser\u00e1 criado. Deseja continuar?"}
    ,{"RP_DELETION_CONFIRM", "Tem certeza de que deseja deletar o ponto de restaura\u00e7\u00e3o {0}?"}
    ,{"RP_FLASHBACK_CONFIRM", "Tem certeza de que deseja recuperar todo o banco de dados at\u00e9 o ponto de restaura\u00e7\u00e3o {0}? Se voc\u00ea clicar em ''Sim'', ser\u00e1 direcionado \u00e0 p\u00e1gina Efetuar Restaura\u00e7\u00e3o de Todo o Banco de Dados."}
    ,{"RP_FLASHBACK_CONFIRM_DBCTRL", "Para restaurar o banco de dados inteiro at\u00e9 o ponto de restaura\u00e7\u00e3o {0}, o banco de dados passar\u00e1 para o estado MOUNTED primeiro. Tem certeza de que deseja fazer shutdown do banco de dados agora?"}
    ,{"RP_NAME_ERROR", "O ponto de restaura\u00e7\u00e3o n\u00e3o pode ficar em branco"}
    ,{"SELECT_RESTORE_POINT", "Selecionar Ponto de Restaura\u00e7\u00e3o"}
    ,{"AVAILABLE_RESTORE_POINTS", "Pontos de Restaura\u00e7\u00e3o Dispon\u00edveis"}
    ,{"MANAGE_RP_INTRO", "Um ponto de restaura\u00e7\u00e3o \u00e9 um nome definido pelo usu\u00e1rio para um ponto no tempo."}
    ,{"RELATED_LINKS", "Links Relacionados"}
    ,{"RECOVERY_SETTINGS", "Defini\u00e7\u00f5es de Recupera\u00e7\u00e3o"}
    ,{"BOUNCE_CONFIRM", "No momento, o log de flashback est\u00e1 desativado. O banco de dados ser\u00e1 devolvido ao estado MOUNTED para {0} o ponto de restaura\u00e7\u00e3o garantido {1}. O banco de dados ser\u00e1 reaberto ap\u00f3s a cria\u00e7\u00e3o do ponto de restaura\u00e7\u00e3o. Voc\u00ea deve fornecer as credenciais do sistema operacional para devolver o banco de dados. Deseja continuar?"}
    ,{"CREATE_ACTION", "criar"}
    ,{"DELETE_ACTION", "deletar"}
    ,{"FLASHBACK_NOLOG_ERROR", "{0} n\u00e3o \u00e9 um ponto de restaura\u00e7\u00e3o garantido. Voc\u00ea n\u00e3o pode recuperar o banco de dados inteiro at\u00e9 esse ponto usando o flashback de banco de dados porque o log de flashback est\u00e1 desativado no momento. Para recuperar o banco de dados inteiro usando o backup existente, clique no link  ''Executar Recupera\u00e7\u00e3o'' na parte inferior da p\u00e1gina."}
    ,{"FLASHBACK_OUT_OF_RANGE_ERROR", "{0} n\u00e3o \u00e9 um ponto de restaura\u00e7\u00e3o garantido. Voc\u00ea n\u00e3o pode recuperar o banco de dados inteiro at\u00e9 esse ponto usando o flashback de banco de dados porque esse ponto est\u00e1 fora da faixa de logs de flashback. Para recuperar o banco de dados inteiro usando um backup existente, clique no link  ''Executar Recupera\u00e7\u00e3o'' na parte inferior da p\u00e1gina."}
    ,{"FLASHBACK_ACTION", "flashback"}
    ,{"NA", "N/A"}
    ,{"NRP_STORAGE_TIP", "Um ponto de restaura\u00e7\u00e3o n\u00e3o garantido n\u00e3o requer armazenamento adicional."}
    ,{"BOUNCE_DB_RP", "Ser\u00e1 feito shutdown no banco de dados e ele ser\u00e1 montado em {0}, o ponto de restaura\u00e7\u00e3o garantido. Aguarde at\u00e9 que esta opera\u00e7\u00e3o seja conclu\u00edda e clique em ''Atualizar''. Voc\u00ea dever\u00e1 efetuar um novo log-in para ver a altera\u00e7\u00e3o."}
    ,{"BOUNCE_DB_RP_REC", "O banco de dados ser\u00e1 desativado e montado. Aguarde at\u00e9 que esta opera\u00e7\u00e3o seja conclu\u00edda e clique em 'Atualizar'. Voc\u00ea dever\u00e1 continuar clicando no link 'Executar Recupera\u00e7\u00e3o'."}
    ,{"SPECIFY_TIMESTAMP", "Especificar Timestamp"}
    ,{"SPECIFY_SCN", "Especificar SCN"}
    ,{"ENCRYPT_PASSWORD_INTRO","Se os objetos estiverem sendo recuperados dos backups criptografados por senha, forne\u00e7a uma lista de senhas separadas por v\u00edrgulas. "}
    ,{"ENCRYPT_PASSWORD_DUAL_MODE", "Um ou mais objetos ser\u00e3o restaurados usando a[s] senha[s] fornecida."}
    ,{"ENCRYPT_MISMATCHPASSWORD_ERR","A senha e a senha confirmada n\u00e3o coincidem."}

    ,{"RP_TIME", "Tempo do Ponto de Restaura\u00e7\u00e3o"}
    ,{"SCN", "SCN"}
    ,{"PRESERVE_RP", "Preservar Este Ponto de Restaura\u00e7\u00e3o"}
    ,{"RP_CREATION_TIME", "Tempo do Ponto de Restaura\u00e7\u00e3o"}
    ,{"RP_TYPE", "Tipo de Ponto de Restaura\u00e7\u00e3o"}
    ,{"ENABLE_FLASH_RECOVERY", "Configure a \u00c1rea de Recupera\u00e7\u00e3o Flash"}
    ,{"PRESERVED_RP_TIP", "Requer uma defini\u00e7\u00e3o COMPATIBLE do 11.1 ou superior."} 
    ,{"FLASH_RECOVERY_AREA", "\u00c1rea de Recupera\u00e7\u00e3o Flash"}

    //FLASHBACK TRANSACTION WIZARD strings
    ,{"FLASHBACK_TRANSACTION", "Flashback de Transa\u00e7\u00e3o"}
    ,{"FLASHBACK_TRANSACTION_TIP", "Especifique o Hor\u00e1rio, o SCN ou o nome da tabela para localizar a transa\u00e7\u00e3o que precisa ser desfeita."}
    ,{"FTX_HDR_PERFORM_QUERY", "Flashback de Transa\u00e7\u00e3o: Executar Consulta"}
    ,{"FTX_HDR_SELECT_TX", "Flashback de Transa\u00e7\u00e3o: Selecionar Transa\u00e7\u00e3o"}
    ,{"FTX_HDR_SELECT_TX_DETAILS", "Selecionar Transa\u00e7\u00e3o: Mostrar Detalhes"}  
    ,{"FTX_HDR_DEPENDENCIES", "Flashback de Transa\u00e7\u00e3o: Mostrar Depend\u00eancias"}
    ,{"FTX_HDR_DEPENDENCIES_DETAILS", "Mostrar Depend\u00eancias: Detalhes"}
    ,{"FTX_HDR_REVIEW", "Flashback de Transa\u00e7\u00e3o: Verificar"}
    ,{"FTX_HDR_REVIEW_UNDOSQL", "Revisar: Mostrar Undo SQL"}
    ,{"FTX_HDR_REVIEW_SQLRESULT", "Revisar: Executar Resultado de SQL"}
    ,{"FTX_HDR_RESULT", "Resultado do Flashback de Transa\u00e7\u00e3o"}
    ,{"FTX_HDR_SELECT_TABLE", "Selecionar Tabela"}
    ,{"FTX_HDR_REC_OPTION", "Mostrar Depend\u00eancias: Alterar Op\u00e7\u00e3o de Recupera\u00e7\u00e3o"}
    ,{"FTX_INST_QUERY_LM", "Especifique a faixa de tempo para iniciar a consulta. A faixa de tempo \u00e9 inicializada na \u00faltima hora, mas quaisquer logs arquivados dispon\u00edveis (no disco) podem ser consultados. Talvez seja necess\u00e1rio especificar colunas adicionais (ou reduzir a faixa de tempo) para restringir os resultados."}
    ,{"FTX_INST_QUERY", "Execute uma consulta de vers\u00f5es de flashback na tabela selecionada para recuperar as transa\u00e7\u00f5es na faixa de consulta especificada. A faixa de consulta \u00e9 limitada pelo tempo de reten\u00e7\u00e3o de undo. Somente as transa\u00e7\u00f5es DML podem ser submetidas a flashback."}
    ,{"FTX_INST_SELECT_TX", "Selecione uma transa\u00e7\u00e3o e clique em Pr\u00f3ximo para fazer flashback da transa\u00e7\u00e3o. Voc\u00ea ter\u00e1 a chance de examinar as depend\u00eancias e confirmar o flashback de transa\u00e7\u00e3o."}
    ,{"FTX_INST_DEPENDENCIES", "Voc\u00ea pode examinar os detalhes das transa\u00e7\u00f5es dependentes e alterar a op\u00e7\u00e3o de recupera\u00e7\u00e3o, se desejado."}
    ,{"FTX_INST_DEPEND_NONCONFLICT", "A flashback de transa\u00e7\u00e3o \u00e9 executada com a op\u00e7\u00e3o de recupera\u00e7\u00e3o 'NONCONFLICT_ONLY' . Somente as altera\u00e7\u00f5es n\u00e3o conflitantes da transa\u00e7\u00e3o de destino ser\u00e3o recuadas. Voc\u00ea pode examinar os detalhes das transa\u00e7\u00f5es dependentes e alterar a op\u00e7\u00e3o de recupera\u00e7\u00e3o, se desejado."}
    ,{"FTX_INST_DEPEND_NOCASCADEFORCE", "A flashback de transa\u00e7\u00e3o \u00e9 executada com a op\u00e7\u00e3o 'NOCASCADE_FORCE' . A transa\u00e7\u00e3o de destino ser\u00e1 obrigatoriamente recuada sem considerar as transa\u00e7\u00f5es dependentes. Voc\u00ea pode examinar os detalhes das transa\u00e7\u00f5es dependentes e alterar a op\u00e7\u00e3o de recupera\u00e7\u00e3o, se desejado."}
    ,{"FTX_INST_DEPEND_CASCADE", "A flashback de transa\u00e7\u00e3o \u00e9 executada com a op\u00e7\u00e3o 'CASCADE' . A transa\u00e7\u00e3o de destino e toda as transa\u00e7\u00f5es dependentes ser\u00e3o removidas. Voc\u00ea pode examinar os detalhes das transa\u00e7\u00f5es dependentes e alterar a op\u00e7\u00e3o de recupera\u00e7\u00e3o, se desejado."}
    ,{"FTX_INST_REVIEW", "Verifique as informa\u00e7\u00f5es do flashback de transa\u00e7\u00e3o. Clique em Finalizar para confirmar o flashback de transa\u00e7\u00e3o ou em Cancelar para efetuar rollback do flashback da transa\u00e7\u00e3o."}
    ,{"FTX_INST_EXECUTE_SQL", "Voc\u00ea pode executar uma consulta SQL para exibir o efeito das altera\u00e7\u00f5es antes de efetuar commit na flashback de transa\u00e7\u00e3o."}
    ,{"FTX_INST_CHANGE_OPTION", "Se voc\u00ea alterar a op\u00e7\u00e3o de recupera\u00e7\u00e3o, o flashback \u00e9 executado novamente com a nova op\u00e7\u00e3o."}
    ,{"FTX_CURRENT_UNDO_RETENTION", "A reten\u00e7\u00e3o de undo atual \u00e9"}
    ,{"FTX_SECONDS", "segundos"}
    ,{"FTX_STEP_QUERY", "Executar Consulta"}
    ,{"FTX_STEP_SELECT_TX", "Selecionar Transa\u00e7\u00e3o"}
    ,{"FTX_STEP_DEPENDENCIES", "Mostrar Depend\u00eancias"}
    ,{"FTX_STEP_REVIEW", "Verificar"}
    ,{"FTX_TIP_USE_LOGMINER", "Se voc\u00ea quiser consultar uma transa\u00e7\u00e3o ap\u00f3s o tempo de reten\u00e7\u00e3o de undo, selecione Exibir e Gerenciar Transa\u00e7\u00f5es no menu Alta Disponibilidade."}
    ,{"FTX_TIP_EMPTY_SUMMARY_COLUMN", "As informa\u00e7\u00f5es de Resumo da Transa\u00e7\u00e3o e do Usu\u00e1rio s\u00f3 estar\u00e3o dispon\u00edveis quando o flashback for realizado em Exibir e Gerenciar Transa\u00e7\u00f5es."}
    ,{"FTX_TIP_DEPENDENCIES", "A propriedade da transa\u00e7\u00e3o indica se esta \u00e9 uma transa\u00e7\u00e3o normal ou de compensa\u00e7\u00e3o."}
    ,{"FTX_TIP_OPTION_NONCONFLICT", "Somente as linhas n\u00e3o conflitantes da transa\u00e7\u00e3o de destino ser\u00e3o recuadas."}
    ,{"FTX_TIP_OPTION_NOCASCADEFORCE", "A transa\u00e7\u00e3o de destino ser\u00e1 obrigatoriamente recuada sem considerar as transa\u00e7\u00f5es dependentes."}
    ,{"FTX_TIP_OPTION_CASCADE", "A transa\u00e7\u00e3o de destino e todas as transa\u00e7\u00f5es dependentes ser\u00e3o recuadas."}
    ,{"FTX_TIP_DEPEND_TX_DETAILS", "[exec=yes] indica que o SQL de undo foi executado na opera\u00e7\u00e3o da flashback de transa\u00e7\u00e3o. [exec=no] indica que o SQL de undo n\u00e3o foi executado na opera\u00e7\u00e3o da flashback de transa\u00e7\u00e3o. Alguns SQLs de undo podem n\u00e3o ser executados quando a op\u00e7\u00e3o de recupera\u00e7\u00e3o NONCONFLICT_ONLY \u00e9 escolhida."}
    ,{"FTX_TIP_EXECUTE_SQL", "Exemplo: select * from scott.emp where ename='FORD'"}
    ,{"FTX_TIP_VIEW_UNDOSQL", "Clique no link ID da Transa\u00e7\u00e3o para exibir os detalhes da transa\u00e7\u00e3o."}
    ,{"FTX_TIP_FINAL_UNDOSQL", "O SQL de undo foi executado na seguinte ordem, como resultado da opera\u00e7\u00e3o da flashback de transa\u00e7\u00e3o."}
    ,{"FTX_TIP_QUERY_RANGE", "A faixa de consulta depende da tabela selecionada."}
    ,{"FTX_SELECT_TABLE", "Selecionar Tabela"}
    ,{"FTX_ERR_SELECT_TABLE", "O nome da tabela est\u00e1 vazio."}
    ,{"FTX_QUERY_RANGE", "Selecionar Faixa de Consulta"}
    ,{"FTX_QUERY_PARAMETER", "Filtro de Consulta"}
    ,{"FTX_SHOW_ALL_TRANS", "Mostrar todas as Transa\u00e7\u00f5es"}
    ,{"FTX_VERSIONS_XID", "ID da Transa\u00e7\u00e3o"}
    ,{"FTX_VERSIONS_STARTSCN", "SCN Inicial das Vers\u00f5es"}
    ,{"FTX_VERSIONS_ENDSCN", "SCN Final das Vers\u00f5es"}
    ,{"FTX_VERSIONS_STARTTIME", "Hor\u00e1rio Inicial das Vers\u00f5es"}
    ,{"FTX_VERSIONS_ENDTIME", "Hor\u00e1rio Final das Vers\u00f5es"}
    ,{"FTX_START_SCN", "SCN Inicial"}
    ,{"FTX_START_TIME", "Hor\u00e1rio de In\u00edcio"}
    ,{"FTX_COMMIT_SCN", "Submeter SCN a Commit"}
    ,{"FTX_COMMIT_TIMESTAMP", "Timestamp de Commit"}
    ,{"FTX_WHERE_CLAUSE", "Condi\u00e7\u00e3o do filtro adicional"}
    ,{"FTX_WHERE_CLAUSE_INTRO", "Especifica uma cl\u00e1usula where para limitar a pesquisa para um conjunto de valores espec\u00edficos."}
    ,{"FTX_DESC_TABLE", "Descrever Tabela"}
    ,{"FTX_COLUMN_NAME", "Nome da Coluna: "}
    ,{"FTX_SESSION_INFO", "Informa\u00e7\u00f5es sobre a Sess\u00e3o"}
    ,{"FTX_DEPEND_TX_COUNT", "Transa\u00e7\u00f5es Dependentes"}
    ,{"FTX_SHOW_ALL_TXN", "Resultados da Consulta"} 
    ,{"FTX_QUERY_RESULT", "Resultados da Consulta"}
    ,{"FTX_TRANSACTION_SUMMARY", "Resumo da Transa\u00e7\u00e3o"}
    ,{"FTX_TRANSACTION_DEPENDENCIES", "Depend\u00eancias da Transa\u00e7\u00e3o"}
    ,{"FTX_DISTRIBUTED_TX_BRANCH", "Ramifica\u00e7\u00e3o da Transa\u00e7\u00e3o Distribu\u00edda"} 
    ,{"FTX_PDML_PARENT", "DML Paralelo Pai"} 
    ,{"FTX_PDML_CHILD", "DML Paralelo Filho"} 
    ,{"FTX_UPDATE_AQ_TABLE", "Tabela do AQ Atualizada"} 
    ,{"FTX_COMPENSATING_TRANSACTION", "Transa\u00e7\u00e3o de Compensa\u00e7\u00e3o"} 
    ,{"FTX_TRANSACTION_PROPERTY", "Propriedade da Transa\u00e7\u00e3o"} 
    ,{"FTX_TRANSACTION_PROPERTY_NORMAL", "Normal"} 
    ,{"FTX_TRANSACTION_PROPERTY_COMPENSATING_", "Compensando"} 
    ,{"FTX_CONFLICT_TX", "Transa\u00e7\u00e3o de Conflito"} 
    ,{"FTX_RECOVERY_OPTIONS", "Op\u00e7\u00f5es de Recupera\u00e7\u00e3o"} 
    ,{"FTX_NON_CONFLICT_ONLY", "Somente sem conflito"} 
    ,{"FTX_NOCASCADE", "Sem cascata"} 
    ,{"FTX_CASCADE", "Em Cascata"} 
    ,{"FTX_NOCASCADE_FORCE", "Imposi\u00e7\u00e3o sem cascata"} 
    ,{"FTX_CHARACTERISTICS", "Caracter\u00edsticas"} 
    ,{"FTX_UNDO_SQL", "SQL de Undo"} 
    ,{"FTX_TRANSACTION_INFO", "Informa\u00e7\u00f5es do Flashback de Transa\u00e7\u00e3o"} 
    ,{"FTX_XID", "ID da Transa\u00e7\u00e3o"} 
    ,{"FTX_EXECUTE_SQL", "Executar SQL"} 
    ,{"FTX_EXECUTE_SQL_RESULT", "Executar Resultados de SQL"} 
    ,{"FTX_SHOW_UNDO_SQL_SCRIPT", "Mostrar Script SQL de Undo"} 
    ,{"FTX_FINISH_TIP", "Clicar em Finalizar para confirmar as altera\u00e7\u00f5es da flashback de transa\u00e7\u00e3o ou em Cancelar para efetuar rollback."} 
    ,{"FTX_SUCCESS_MSG", "A transa\u00e7\u00e3o selecionada {0} foi retornada com sucesso."} 
    ,{"FTX_FLASHBACK_ERROR", "Erro do Flashback de Transa\u00e7\u00e3o"}
    ,{"FTX_DATABASE_NAME", "Banco de Dados"}
    ,{"FTX_PAGE_TITLE", "Oracle Enterprise Manager"}
    ,{"FTX_COMPENSATING_XID_MSG", "O ID da transa\u00e7\u00e3o de compensa\u00e7\u00e3o \u00e9"}
    ,{"FTX_ERR_SELECT_TABLE_EMPTY", "Resultado da Consulta do Flashback de Transa\u00e7\u00e3o est\u00e1 vazio."}
    ,{"FTX_TXNAME", "Nome da Transa\u00e7\u00e3o"}
    ,{"FTX_COMPENSATING_TXNAME", "Nome da Transa\u00e7\u00e3o de Compensa\u00e7\u00e3o"}
    ,{"FTX_PROCESSING_HDR", "Flashback de Transa\u00e7\u00e3o"}
    ,{"FTX_PROCESSING_FLASHBACK", "Executando flashback de transa\u00e7\u00e3o"}
    ,{"FTX_PROCESSING_FLASHBACK_NOCASCADE", "Executando flashback de transa\u00e7\u00e3o com a op\u00e7\u00e3o NOCASCADE"}
    ,{"FTX_PROCESSING_FLASHBACK_CASCADE", "Executando flashback de transa\u00e7\u00e3o com a op\u00e7\u00e3o CASCADE"}
    ,{"FTX_PROCESSING_FLASHBACK_NONCONFLICT", "Executando flashback de transa\u00e7\u00e3o com a op\u00e7\u00e3o NONCONFLICT_ONLY"}
    ,{"FTX_PROCESSING_FLASHBACK_NOCASCADE_FORCE", "Executando flashback de transa\u00e7\u00e3o com a op\u00e7\u00e3o NOCASCADE_FORCE"}
    ,{"FTX_PROCESSING_REPORT", "Gerando o relat\u00f3rio de flashback de transa\u00e7\u00e3o"}
    ,{"FTX_PROCESSING_ROLLBACK", "Fazendo rollback das altera\u00e7\u00f5es da flashback de transa\u00e7\u00e3o"}
    ,{"FTX_PROCESSING_MSG", "Executando flashback de transa\u00e7\u00e3o, aguarde..."}
    ,{"FTX_PROCESSING_ERROR", "Erro da flashback de transa\u00e7\u00e3o."}
    ,{"FTX_DB_VERSION_ERROR", "A vers\u00e3o {0} do Banco de Dados Oracle ou mais recente \u00e9 necess\u00e1ria para executar o flashback de transa\u00e7\u00e3o. A vers\u00e3o do banco de dados selecionado \u00e9 {1}. "}
    ,{"FTX_UNDO_MANAGEMENT_ERR", "undo_management n\u00e3o foi definido para AUTO."}
    ,{"FTX_UNDO_RETENTION_ERR", "undo_retention n\u00e3o foi definido corretamente."}
    ,{"FTX_UNDO_TABLESPACE_ERR", "Tablespace de undo n\u00e3o existe."}
    ,{"FTX_ERR2_UNDO_MANAGEMENT", "Os seguintes par\u00e2metros de inicializa\u00e7\u00e3o precisam ser definidos: undo_management=auto"}
    ,{"FTX_ERR2_UNDO_RETENTION", "alter system set undo_retention = [number (sec)]"}
    ,{"FTX_ERR2_UNDO_TABLESPACE", "exemplo: create undo tablespace undotbs1 datafile 'undotbs1.dbf' size 100m reuse autoextend on"}
    ,{"FTX_ERR_ARCHIVELOG", "O banco de dados n\u00e3o est\u00e1 no modo ARCHIVELOG."}
    ,{"FTX_ERR_SUPPLEMENTAL_LOG", "Os dados de log complementares n\u00e3o est\u00e3o dispon\u00edveis."}
    ,{"FTX_ERR_SUPPLEMENTAL_LOG_PK", "Os dados de log complementares (chave prim\u00e1ria) n\u00e3o est\u00e3o dispon\u00edveis."}
    ,{"FTX_ERR2_ARCHIVELOG", "Para definir o modo ARCHIVELOG enquanto banco de dados estiver montado: alter database archivelog."}
    ,{"FTX_ERR2_SUPPLEMENTAL_LOG", "alter database add supplemental log data"}
    ,{"FTX_ERR2_SUPPLEMENTAL_LOG_PK", "alter database add supplemental log data (primary key) columns"}

    ,{"FTX_ERR_TABLE_CANNOT_FLASHBACK", "A transa\u00e7\u00e3o selecionada n\u00e3o pode ser submetida a flashback."}
    ,{"FTX_ERR_REQUIREMENT_MAINTEXT", "Erro ao verificar requisitos da flashback de transa\u00e7\u00e3o."}
    ,{"FTX_ERROR_INSTRUCTION", "Execute o seguinte comando SQL como usu\u00e1rio sysdba para corrigir o erro"}
    ,{"FTX_ERROR_DETAILS", "Detalhes/A\u00e7\u00f5es Necess\u00e1rias"}
    ,{"FTX_ERR_ORA_06512_CREATE_DEPEND", "Erro de backend da flashback de transa\u00e7\u00e3o em SYS.DBMS_FLASHBACK - ktftbCreateDependencies."}
    ,{"FTX_CAUSE_ORA_06512_CREATE_DEPEND","A transa\u00e7\u00e3o pode ter sido submetida a flashback anteriormente."}
    ,{"FTX_ERR_ORA_06512_KCRRLCKW", "Erro de backend da flashback de transa\u00e7\u00e3o em SYS.DBMS_FLASHBACK - kcrrlckw."}
    ,{"FTX_CAUSE_ORA_06512_KCRRLCKW","A transa\u00e7\u00e3o pode ter sido submetida a flashback anteriormente."}
    ,{"FTX_ERR_NOT_FLASHBACKABLE","A transa\u00e7\u00e3o n\u00e3o pode ser submetida a flashback.\nA transa\u00e7\u00e3o pode ter sido submetida a flashback anteriormente ou a transa\u00e7\u00e3o pode ser uma a\u00e7\u00e3o interna do banco de dados."}
    ,{"FTX_ERR_FLASHBACK_NOT_DML","O flashback s\u00f3 pode ser executado em transa\u00e7\u00f5es DML."}
    ,{"FTX_ERR_FLASHBACK_KTFTB","As transa\u00e7\u00f5es internas de flashback n\u00e3o podem ser submetidas a flashback."}
    ,{"FTX_ERR_FLASHBACK_LOGMINER","As transa\u00e7\u00f5es internas de logminer n\u00e3o podem ser submetidas a flashback."}
    ,{"FTX_ERR_FLASHBACK_DONE","N\u00e3o \u00e9 poss\u00edvel executar flashback em uma transa\u00e7\u00e3o que j\u00e1 tenha passado por isso."}
    ,{"FTX_ERR_SELECT_ANY_TXN","O usu\u00e1rio n\u00e3o tem o privil\u00e9gio SELECT ANY TRANSACTION."}
    ,{"FTX_ERR_EXEC_FLASHBACK","O usu\u00e1rio n\u00e3o tem o privil\u00e9gio EXECUTE ON DBMS_FLASHBACK."}
    ,{"FTX_ERR2_SELECT_ANY_TXN","grant select any transaction to user."}
    ,{"FTX_ERR2_EXEC_FLASHBACK","grant execute on dbms_flashback to user."}
    ,{"FTX_CAUSE_55505_DDL_DONE", "O processo de Blecaute do Flashback de Transa\u00e7\u00e3o encontrou um objeto interessante que concluiu sua \u00faltima opera\u00e7\u00e3o de DDL ap\u00f3s o hor\u00e1rio inicial do Data Mining. Um objeto interessante \u00e9 aquele que foi modificado pelas transa\u00e7\u00f5es especificadas ou qualquer um de seus dependentes."}
    ,{"FTX_ACTION_55505_DDL_DONE", "Especifique as transa\u00e7\u00f5es que foram submetidas a commit ap\u00f3s o \u00faltimo DDl conclu\u00eddo em todos os objetos acessados."}
    ,{"FTX_CAUSE_55511_UNIQUE_CONSTRAINT", "Ocorreu um erro no Flashback de Transa\u00e7\u00e3o durante a execu\u00e7\u00e3o de undo SQL ORA-00001: constraint exclusiva violada."}
    ,{"FTX_ACTION_55511_UNIQUE_CONSTRAINT", "Execute o comando SQL como usu\u00e1rio sysdba e repita opera\u00e7\u00e3o: alter database add supplemental log data (unique) columns."}
    ,{"FTX_ERR_NO_MORE_DATA_FROM_SOCKET", "O erro pode ser causado em virtude de as transa\u00e7\u00f5es terem sido conclu\u00eddas antes de o log de arquivamento e os dados de log complementares serem ativados."}
    ,{"FTX_ERR_55503", "O erro pode ser causado em virtude de as transa\u00e7\u00f5es terem sido conclu\u00eddas antes de o log de arquivamento e os dados de log complementares serem ativados."}
    ,{"FTX_CHECKBOX_SHOW_ALL_TXN", "Mostra todas as transa\u00e7\u00f5es, inclusive as que n\u00e3o s\u00e3o adequadas para flashback, como transa\u00e7\u00f5es de usu\u00e1rio de monitoramento DDL e do Enterprise Manager."}
    ,{"FTX_DONE_BEFORE", "Flashback Conclu\u00eddo"}
    ,{"FTX_BUTTON_REFRESH", "Atualizar"}
    ,{"FTX_BUTTON_CHANGE", "Alterar Op\u00e7\u00e3o de Recupera\u00e7\u00e3o"}

    ,{"PERFORM_RECOVERY_BUTTON", "Recuperar"}
    ,{"CUSTOMIZED_REPAIR", "Recupera\u00e7\u00e3o Direcionada ao Usu\u00e1rio"}
    ,{"DATABASE_REPAIR_ADVISOR_HEADER", "Recupera\u00e7\u00e3o Recomendada pela Oracle"}
    ,{"DATABASE_REPAIR_ADVISOR", "Supervisor de Recupera\u00e7\u00e3o de Dados"}
    ,{"DATABASE_REPAIR_ADVISOR_INTRO", "O Supervisor de Recupera\u00e7\u00e3o de Dados detectou falhas. Clique em \"Avisar e Recuperar\" para que a Oracle analise e elabore o aviso de recupera\u00e7\u00e3o."}
    ,{"DATABASE_REPAIR_ADVISOR_CONTENT", "Esta op\u00e7\u00e3o analisar\u00e1 as falhas do banco de dados selecionado e propor\u00e1 as op\u00e7\u00f5es de reparo automatizadas. O Supervisor da \u00c1rea de Recupera\u00e7\u00e3o detectou falhas no banco de dados."}
    ,{"DATABASE_REPAIR_BUTTON", "Avisar e Recuperar"}
    ,{"IDR_FAILURES_DETECTED", "Falhas Detectadas"}
    ,{"IDR_CRITICAL_FAILURE_DESCRIPTION", "Descri\u00e7\u00e3o com Falha"}
    ,{"WIZARD_OVERVIEW_B0", "Recuperar as falhas no banco de dados conforme a sugest\u00e3o da Oracle"}
    ,{"SYSDBA_REQUIRED_TIP", "Efetue log-in como SYSDBA para usar o Supervisor de Recupera\u00e7\u00e3o de Dados."}
    ,{"DATABASE_REPAIR_ADVISOR_OVERVIEW", "O Supervisor de Recupera\u00e7\u00e3o de Dados detecta falhas no banco de dados e apresenta op\u00e7\u00f5es para execu\u00e7\u00e3o de reparos automatizados. Efetue log-in como SYSDBA para usar o Supervisor de Recupera\u00e7\u00e3o de Dados."}
    ,{"NO_FAILURES_DETECTED", "A Oracle n\u00e3o detectou nenhuma falha."}
    ,{"IDR_FAILURE_SUMMARY", "Cr\u00edtico: {0}; Alto: {1}; Baixo: {2}"}
    ,{"IDR_FAILURE_SUMMARY_CRITICAL", "Cr\u00edtico:"}
    ,{"IDR_FAILURE_SUMMARY_HIGH", "Alto:"}
    ,{"IDR_FAILURE_SUMMARY_LOW", "Baixo:"}
    ,{"IDR_FAILURE_SUMMARY_SEPERATOR", ";"}
    ,{"IDR_TOTAL_FAILURES", "Falhas do Banco de Dados"}

    ,{"PROCESS_PAGE_RESTOREPOINT_CREATION", "Criando Ponto de Restaura\u00e7\u00e3o"}
    ,{"PROCESS_PAGE_RESTOREPOINT_DELETION", "Deletando Ponto de Restaura\u00e7\u00e3o"}
    ,{"PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_CREATION", "Restaurar Cria\u00e7\u00e3o do Ponto"}
    ,{"PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_DELETION", "Restaurar Dele\u00e7\u00e3o do Ponto"}
    ,{"FRA_FL", "Log de FlashBack e da \u00c1rea de Recupera\u00e7\u00e3o Flash"}

    ,{"DECRYPT_TITLE", "Decriptografar Backups"}

    ,{"ROW_MOVEMENT_NOT_ENABLED", "O movimento da linha da tabela n\u00e3o est\u00e1 ativado para as tabelas a seguir: {0}"}
    ,{"ENABLE_ROW_MOVEMENT_LINK", "Ativar movimento da linha da tabela"}
    ,{"ENABLE_ROW_MOVEMENT_SUC", "Tabela modificada com sucesso."}
    ,{"ENABLE_ROW_MOVEMENT_FAIL", "Falha na altera\u00e7\u00e3o da tabela."}
    
    ,{"REFRESH_QUERY_RANGE", "Atualizar Faixa de Consulta"}
    ,{"DUMMY_INSTANCE_MESSAGE", "O banco de dados est\u00e1 sendo executado com o spfile tempor\u00e1rio. Desative o banco de dados e restaure o spfile real."}

    ,{"RAC_INST_SID", "Inst\u00e2ncia do Banco de Dados do Cluster"}
    ,{"RAC_INST_SID_TIP", "Especifique a inst\u00e2ncia do banco de dados do cluster (SID) a ser usada para a opoera\u00e7\u00e3o de restaura\u00e7\u00e3o."}
    ,{"REMOTE_HOST", "Host Remoto"}
    ,{"REMOTE_HOST_USERNAME", "Nome do Usu\u00e1rio do Host Remoto"}
    ,{"REMOTE_HOST_PASSWORD", "Senha do Host Remoto"}
    ,{"REMOTE_HOST_ORACLE_HOME", "Oracle Home"}
    ,{"REMOTE_HOST_ORACLE_PORT", "Porta Remota"}
    ,{"REMOTE_HOST_ORACLE_SID", "SID Remoto"}
    ,{"REMOTE_HOST_RESTORE_ERROR", "O alvo do banco de dados deve estar completamente configurado antes de uma recupera\u00e7\u00e3o remota."}
    ,{"REMOTE_HOST_DB_EXISTS_ERROR", "Um banco de dados com o SID {0} j\u00e1 existe no host {1}."}
    ,{"REMOTE_HOST_TARGET_EXISTS_ERROR", "O alvo do banco de dados {0} j\u00e1 existe. Remova o alvo do Enterprise Manager e o banco de dados remoto antes de fazer uma recupera\u00e7\u00e3o remota."}
    ,{"REMOTE_HOST_AGENT_DOWN_ERROR", "O agente no host remoto {0} est\u00e1 inativo. A recupera\u00e7\u00e3o remota s\u00f3 poder\u00e1 continuar enquanto agente estiver ativo."}

    ,{"CURRENT_HOST_DOWN_INFO", "O host original {0} est\u00e1 inativo. Somente a recupera\u00e7\u00e3o remota pode ser executada neste alvo."}    
    ,{"CURRENT_HOST_AGENT_DOWN_INFO", "O agente do host original {0} est\u00e1 indispon\u00edvel ou desativado. Somente a recupera\u00e7\u00e3o remota pode ser executada neste banco de dados."}    
    ,{"CURRENT_HOST_ERROR_INFO", "O estado do host original {0} n\u00e3o pode ser determinado. Tente executar a recupera\u00e7\u00e3o nesse host ou selecione Recuperar para um Host Remoto para recuperar em um host diferente."}
    ,{"CURRENT_HOST_RECOVERY_RADIO", "Recuperar para o Host Original"}
    ,{"CURRENT_HOST_RECOVERY_RADIO_TIP", "O banco de dados ser\u00e1 recuperado no host original."}    

    ,{"REMOTE_HOST_RECOVERY_RADIO", "Recuperar para um Host Remoto"}
    ,{"REMOTE_HOST_RECOVERY_RADIO_TIP", "O banco de dados ser\u00e1 recuperado no host selecionado. Os arquivos de backup devem existir e estar acess\u00edveis no host selecionado e deve existir um Oracle Home."}    

    ,{"VERIFY_ERROR", "Ocorreu um erro inesperado. Verifique a conex\u00e3o com o reposit\u00f3rio."}

    ,{"RECOVERY_RESTORE_SPFILE_REMOTE", "Executar Recupera\u00e7\u00e3o: Restaurar SPFILE no Host Remoto"}

    ,{"RECOVERY_RESTORE_CONTROLFILE_REMOTE", "Executar Recupera\u00e7\u00e3o: Restaurar Arquivo de Controle para o Host Remoto"}
    ,{"CURRENT_HOST_INACCESSIBLE_INFO", "O host do banco de dados que est\u00e1 sendo restaurado est\u00e1 inativo. Clique em Continuar para restaurar para um host remoto."}
    ,{"REMOTE_HOST_TARGET_ADDITION_ERROR", "Erro ao adicionar o alvo do banco de dados remoto do Enterprise Manager {0}: {1}"}
    ,{"REMOTE_HOST_LISTENER_CONFIG_ERROR", "Erro ao configurar o listener remoto do Enterprise Manager no host {0}: {1}"}
    ,{"CONFIGURE_RECOVERY", "Configurar Recupera\u00e7\u00e3o"}
    ,{"SCN_RP_TIP", "Especifique um SCN que seja menor ou igual ao SCN atual ({0})."}

    ,{"REMOTE_RESTORE_SPFILE_SUCCESS", "O SPFILE foi restaurado com sucesso. No momento, o banco de dados est\u00e1 no estado inicializado (NOMOUNT). Pressione Restaurar para continuar com a restaura\u00e7\u00e3o do arquivo de controle."}
    ,{"REMOTE_HOST_FILE_CONFIG_ERROR", "Erro ao configurar os locais de arquivo remotos do Enterprise Manager no host {0}: {1}"}
    ,{"REMOTE_STORAGE_OPTIONS_BUTTON", "Op\u00e7\u00f5es de Armazenamento"}
    ,{"REMOTE_STORAGE_OPTIONS_TEXT", "Por default, todos os arquivos do banco de dados ser\u00e3o restaurados no host remoto para a mesma estrutura de diret\u00f3rios que o host original. Para alterar as op\u00e7\u00f5es de armazenamento, pressione o bot\u00e3o Op\u00e7\u00f5es de Armazenamento abaixo."}
    ,{"REMOTE_MOVE_TARGET_ERROR", "Erro ao mover o alvo do banco de dados {0} do agente {1} para o agente {2}."}
    ,{"REMOTE_DIR_EXISTS_ERROR", "O diret\u00f3rio n\u00e3o existe  \"{0}\""}
    ,{"REMOTE_DIR_PERMISSION_ERROR", "Permiss\u00f5es insuficientes no diret\u00f3rio: \"{0}\""}
    ,{"REMOTE_DIR_ERROR_PREFIX", "Erro{0}"}

    ,{"REMOTE_SID_PROCESS_ERROR", "J\u00e1 existe um processo de banco de dados com este SID no host remoto."}
    ,{"REMOTE_SID_ORATAB_ERROR", "O arquivo oratab no host remoto j\u00e1 cont\u00e9m uma entrada para este SID."}
    ,{"REMOTE_SID_INITFILE_ERROR", "J\u00e1 existe arquivos de inicializa\u00e7\u00e3o de um banco de dados com este SID no host remoto."}

    ,{"REMOTE_HOST_ERROR", "Selecione um host remoto. O host remoto deve ser um alvo do Enterprise Manager e n\u00e3o deve ser o host original."}
    ,{"REMOTE_HOST_TIP", "O host selecionado deve ser um alvo do host do Enterprise Manager que n\u00e3o o host original"}
    ,{"GET_INCARNATION_ERROR", "Falha ao obter o n\u00famero de encarna\u00e7\u00e3o. Verifique o arquivo de log para obter a exce\u00e7\u00e3o."}
    ,{"RESET_ORPHAN_INCARNATION_ERROR", "O momento especificado corresponde a uma ou mais encarna\u00e7\u00f5es \u00f3rf\u00e3s. Especifique um momento na encarna\u00e7\u00e3o m\u00e3e ou atual."}
    ,{"EMPTY_FIELD_PITR_ERROR", "Fa\u00e7a sua sele\u00e7\u00e3o ou forne\u00e7a o ponto para o qual voc\u00ea deseja recuperar."}
    ,{"SCN_ERROR", "Forne\u00e7a o n\u00famero scn do inteiro maior que 0."}
    ,{"RESET_ORPHAN_INCARNATION_WARNING", "O ponto de restaura\u00e7\u00e3o especificado est\u00e1 na encarna\u00e7\u00e3o \u00f3rf\u00e3."}
    ,{"RECOVER_TO_FUTURE_TIME_WARNING", "Considerando o momento especificado no futuro, o RMAN recuperar\u00e1 at\u00e9 o tempo atual."}
    ,{"NO_INCARNATION_FOUND_WARNING", "Nenhum n\u00famero de encarna\u00e7\u00e3o encontrado."}
    ,{"RESTORE_CONTROLFILE_SUCCESS_RR_ERRORS", "O arquivo de controle foi restaurado com sucesso, mas foram encontrados erros. Clique em \"Exibir Detalhes\" para obter mais informa\u00e7\u00f5es."}
    ,{"REMOTE_HOST_DELETE_TARGET_ERROR", "Erro ao deletar o alvo de recupera\u00e7\u00e3o remoto tempor\u00e1rio do EM, \"{0}\": {1}"}
    ,{"REMOTE_HOST_RECOCATE_TARGET_ERROR", "Erro ao realocar as informa\u00e7\u00f5es do alvo no host remoto, \"{0}\": {1}"}
    ,{"REMOTE_RELOCATE_TARGET", "Realocar Alvo no Host Remoto"}
    ,{"TABLES_ALREADY_ROW_MOVEMENT_ENABLED", "As tabelas selecionadas j\u00e1 t\u00eam movimento de linhas ativado"}
    ,{"AUDIT_FILE_DEST_ERROR", "Restaura\u00e7\u00e3o de SPFILE bem-sucedida, mas uma conex\u00e3o ao banco de dados n\u00e3o pode ser obtida porque o diret\u00f3rio especificado pelo par\u00e2metro AUDIT_FILE_DEST n\u00e3o \u00e9 acess\u00edvel. O acesso ao diret\u00f3rio deve ser restaurado para continuar o processo de recupera\u00e7\u00e3o."}
    ,{"CREDS_OP_ERROR", "O Enterprise Manager ainda n\u00e3o est\u00e1 dispon\u00edvel. Aguarde o rein\u00edcio do banco de dados e a conclus\u00e3o da inicializa\u00e7\u00e3o do Enterprise Manager antes de continuar."}
  };
}
