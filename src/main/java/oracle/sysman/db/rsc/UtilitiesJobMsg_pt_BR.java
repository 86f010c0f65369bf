/*
 * Supplies Brazilian Portuguese display text for utility database jobs by mapping fixed string
 * keys to translated labels through the standard ListResourceBundle mechanism.
 * ResourceBundle.getBundle, asked for this family's base name with the pt_BR locale, can load this
 * class, and ListResourceBundle then calls getContents to fill its internal key-to-value map. Each
 * key starts with a job-type prefix such as Reorganize, Clone, MoveOccupant, Convert,
 * CaptureBaseline, Comparison or one of the synchronization jobs, so one table serves many job
 * types without collisions. A lookup such as getString("Clone_destPort") returns "Porta de
 * Destino".
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The class name ends in the _pt_BR locale suffix, and the ResourceBundle lookup depends on that
 * suffix to select this bundle for Brazilian Portuguese. If a key is missing here, ResourceBundle
 * keeps searching the parent bundles that getBundle links in for more general locales. This class
 * holds no state beyond the shared static table, and ListResourceBundle supplies all lookup
 * behaviour: handleGetObject, getKeys and the caching of the loaded map.
 */
public class UtilitiesJobMsg_pt_BR extends ListResourceBundle {
  /**
   * ListResourceBundle calls this to get its data and builds its lookup map from the rows, so
   * callers normally go through getString or getObject rather than calling it directly. Every row
   * must have a non-null key in position zero and a non-null value in position one.
   * ListResourceBundle fails with a NullPointerException while loading a row that breaks this, and
   * the whole bundle then cannot be used.
   */
  public Object[][] getContents()
  {
    // This returns the static array itself, not a copy. Every instance of the bundle therefore
    // reads the same rows. The caching ListResourceBundle does means the map is normally built
    // from these rows only once per instance, on the first lookup.
    return contents;
  }
  
  /**
   * Each row is a two-element array with the lookup key first and the Portuguese display string
   * second. Rows go into a hash map, so their order and the BEGIN and END grouping comments have
   * no effect on lookups. A key that appears twice would keep only the value loaded last. Keys are
   * case-sensitive and must match the caller's key exactly, so "Convert_jobName" resolves to "Nome
   * do Job" but "convert_jobname" finds nothing here. Different keys may share one translation:
   * "Reorganize_Reorganize" and "Reorganize_Command" both yield "Reorganizar". Likewise,
   * "Clone_copyControlFile" and "Clone_copyControlFile2" both yield "Copiar Arquivo de Controle".
   * Values are returned exactly as written, including spacing, accents and capitalization.
   */
  static final Object[][] contents = {
      // BEGIN REORGANIZE
      { "Reorganize_Reorganize", "Reorganizar" },
      { "Reorganize_host_username", "Nome do usuário" },
      { "Reorganize_host_password", "Senha" },
      { "Reorganize_db_username", "Nome do Usuário do BD" },
      { "Reorganize_db_password", "Senha do DB" },
      { "Reorganize_role", "Atribuição do Banco de Dados" },
      { "Reorganize_tns", "TNS" },
      { "Reorganize_oracle_home", "Oracle Home" },
      { "Reorganize_oracle_sid", "Oracle SID" },
      { "Reorganize_script_name", "Script" },
      { "Reorganize_spool_name", "Arquivo de Spool" },
      { "Reorganize_Command", "Reorganizar" },
      // END REORGANIZE

      // BEGIN DBCLONE
      { "Clone_DBClone", "Clonar Banco de Dados" },
    { "Clone_clonePurpose", "Objetivo do Clone" },
    { "Clone_sourceOracleHome", "Oracle Home de Origem" },
    { "Clone_sourceOracleSide", "Oracle SID de Origem" },
    { "Clone_sourceDBUsername", "Nome do Usuário do Banco de Dados de Origem" },
    { "Clone_sourceUsername", "Nome do Usuário do Host de Origem" },
    { "Clone_spfileUsed", "Spfile Usado" },
    { "Clone_initMaxLogSeqNum", "Número Máximo de Seqüência de Log" },
    { "Clone_filteredInitParams", "Parâmetros de Inicialização Filtrados" },
    { "Clone_modifiedInitParamNames", "Nomes de Parâmetros de Inicialização Modificados" },
    { "Clone_modifiedInitParamValues", "Valores de Parâmetros de Inicialização Modificados" },
    { "Clone_sourceTempDir", "Diretório de Trabalho de Origem" },
    { "Clone_sourcePasswdFile", "Arquivo de Senha de Origem" },
    { "Clone_srcTempPasswdFile", "Arquivo de Senha Temporário de Origem" },
    { "Clone_sourceInitFile", "Arquivo de Inicialização de Origem" },
    { "Clone_sourceCtlFile", "Arquivo de Controle de Origem" },
    { "Clone_srcBackupPieceNames", "Nome do Componente de Backup de Origem" },
    { "Clone_srcBackupArchName", "Nome do Log de Arquivamento do Backup de Origem" },
    { "Clone_srcArchNamePrefix", "Prefixo do Nome do Log de Arquivamento de Origem" },
    { "Clone_srcTNSAddr", "Endereço TNS de Origem" },
    { "Clone_destTNSAddr", "Endereço TNS de Destino" },
    { "Clone_stepType", "Tipo de Etapa" },
    { "Clone_retainBackupSet", "Reter Conjunto de Backup" },
    { "Clone_useExistingBackupSet", "Usar Conjunto de Backup Existente" },
    { "Clone_existingArchNamePrefix", "Prefixo do Nome do Log de Arquivamento Existente" },
    { "Clone_coldCloneFlag", "Flag do Clone Off-line" },
    { "Clone_ftpHttp", "Mecanismo de Transferência de Arquivo" },
    { "Clone_sourcePasswdFileUsage", "Uso de Arquivo de Senha de Origem" },
    { "Clone_destOracleHome", "Oracle Home de Destino" },
    { "Clone_destOracleSid", "Oracle SID de Destino" },
    { "Clone_destDbName", "Nome do Banco de Dados de Destino" },
    { "Clone_destUsername", "Nome do Usuário do Host de Destino" },
    { "Clone_destPasswdFile", "Arquivo de Senha de Destino" },
    { "Clone_destInitFile", "Arquivo de Inicialização de Destino" },
    { "Clone_destCtlFile", "Arquivo de Controle de Destino" },
    { "Clone_controlfile_max_info", "Máximo de Informações do Arquivo de Controle" },
    { "Clone_datafile_num_array", "Array do Número do Arquivo de Dados" },
    { "Clone_datafile_name_array", "Array do Nome do Arquivo de Dados" },
    { "Clone_online_datafile_name_string", "String de Nome do Arquivo de Dados" },
    { "Clone_adminInitFile", "Arquivo de Inicialização de Administração" },
    { "Clone_offline_datafile_name_string", "String de Nome do Arquivo de Dados Off-line" },
    { "Clone_logfile_group_string", "String de Grupo de Arquivos de Log" },
    { "Clone_logfile_name_string", "String de Nome do Arquivo de Log" },
    { "Clone_controlfile_name_string", "String de Nome do Arquivo de Controle" },
    { "Clone_tempfile_name_string", "String de Nome do Arquivo Temporário" },
    { "Clone_tempfile_tablespace_string", "String de Tablespace Temporário" },
    { "Clone_tempfile_size_string", "String de Tamanho do Arquivo Temporário" },
    { "Clone_tempfile_autoextend_string", "String de Extensão Automática do Arquivo Temporário" },
    { "Clone_destTempDir", "Diretório de Trabalho de Destino" },
    { "Clone_destBackupPieceNames", "Nomes da Parte do Backup de Destino" },
    { "Clone_destBackupArchName", "Nome do Log de Arquivamento do Backup de Destino" },
    { "Clone_destArchNamePrefix", "Prefixo do Nome do Log de Arquivamento de Destino" },
    { "Clone_destListenerName", "Nome do Listener de Destino" },
    { "Clone_destListenerFile", "Arquivo do Listener de Destino" },
    { "Clone_logfile_orig_name_string", "String de Nome Original do Arquivo de Log" },
    { "Clone_datafile_name_string", "String de Nome do Arquivo de Dados" },
    { "Clone_datafile_orig_name_string", "String de Nome Original do Arquivo de Dados" },
    { "Clone_is_standby", "É Stand-by" },
    { "Clone_dgOpts", "Opções do Data Guard" },
    { "Clone_isAddTarget", "É Adicionar Alvo" },
    { "Clone_em_target_name", "Nome do Alvo EM" },
    { "Clone_em_target_type", "Tipo de Alvo EM" },
    { "Clone_destPort", "Porta de Destino" },
    { "Clone_destDBUsername", "Nome do Usuário do Banco de Dados de Destino" },
    { "Clone_destDirCreationInput", "Entrada de Criação do Diretório de Destino" },
    { "Clone_paramDelimiter", "Delimitador de Parâmetro" },
    { "Clone_sourcePrepareInput", "Entrada de Preparação de Origem" },
    { "Clone_sourceCloningPreparation", "Preparação da Clonagem de Origem" },
    { "Clone_destDirCreation", "Criação de Diretórios de Destino" },
    { "Clone_copyOrTransferInitPasswdFiles", "Copiar ou Transferir Arquivos de Senha e de Inicialização" },
    { "Clone_copyInitPasswdFiles", "Copiar Arquivos de Senha e de Inicialização" },
    { "Clone_transferInitPasswdFiles", "Transferir Arquivos de Senha e de Inicialização" },
    { "Clone_switchTransferInitPasswdFiles", "Alternar Mecanismo para Transferir Arquivos de Senha e de Inicialização" },
    { "Clone_httpInitPasswdFiles", "Transferir Arquivos de Senha e de Inicialização via HTTP" },
    { "Clone_httpInitFile", "Transferir Arquivos de Inicialização via HTTP" },
    { "Clone_httpPasswordFile", "Transferir Arquivos de Senha via HTTP" },
    { "Clone_ftpInitPassworddFiles", "Transferir Arquivos de Senha e de Inicialização via FTP" },
    { "Clone_destCloningPreparation", "Preparação para a Clonagem de Destino" },
    { "Clone_backupTransferRestoreDatafiles", "Fazer Backup da Transferência e Restaurar Arquivos de Dados" },
    { "Clone_backupOneDatafile", "Backup de Um Arquivo de Dados" },
    { "Clone_transferRestoreOneDatafile", "Transferir e Restaurar Um Arquivo de Dados" },
    { "Clone_restoreOneDatafileSameHost", "Restaurar Um Arquivo de Dados no Mesmo Host" },
    { "Clone_transferAndRestoreOneDatafile", "Transferir e Restaurar Um Arquivo de Dados" },
    { "Clone_switchTransferAndRestoreOneDatafile", "Alternar Mecanismo para Transferir e Restaurar Um Arquivo de Dados" },
    { "Clone_httpOneDatafile", "Transferir Um Arquivo de Dados via HTTP" },
    { "Clone_ftpOneDatafile", "Transferir Um Arquivo de Dados via FTP" },
    { "Clone_restoreOneDatafile", "Restaurar Um Arquivo de Dados" },
    { "Clone_createControlFile", "Criar Arquivo de Controle" },
    { "Clone_createControlFile2", "Recriar Arquivo de Controle" },
    { "Clone_switchColdHotClone", "Alternar Mecanismo para Tipo de Clonagem" },
    { "Clone_openSourceDatabaseAfterClodClone", "Abrir Banco de Dados de Origem após Clone Off-line" },
    { "Clone_hotCloneStepSet", "Conjunto de Etapas do Clone On-line" },
    { "Clone_switchHotCloneStepSet", "Alternar Mecanismo de Clone On-line" },
    { "Clone_archiveCurrentLogsSameHostSet", "Arquivar Logs Atuais no Mesmo Host" },
    { "Clone_switchArchiveCurrentLogsSameHost", "Alternar Mecanismo para Arquivar Logs Atuais no Mesmo Host" },
    { "Clone_archiveCurrentLogsSameHostNewBackup", "Arquivar Log Atual para Novo Backup no Mesmo Host" },
    { "Clone_archiveCurrentLogsSameHostExistingBackup", "Arquivar Log Atual do Backup Existente no Mesmo Host" },
    { "Clone_restoreCurrentLogsSameHostExistingBackup", "Restaurar Logs Atuais para Backup Existente no Mesmo Host" },
    { "Clone_backupTransferRestoreCurrentLogs", "Fazer Backup da Transferência e Restaurar Logs Atuais" },
    { "Clone_archiveCurrentLogs", "Arquivar Logs Atuais" },
    { "Clone_switchTransferCurrentLogs", "Alternar Mecanismo para Transferir Logs Atuais" },
    { "Clone_httpCurrentLogs", "Transferir Logs Atuais via HTTP" },
    { "Clone_ftpCurrentLogs", "Transferir Logs Atuais via FTP" },
    { "Clone_restoreCurrentLogs", "Restaurar Logs Atuais" },
    { "Clone_copyOrTransferControlFile", "Copiar ou Transferir Arquivo de Controle" },
    { "Clone_copyOrTransferControlFile2", "Copiar ou Transferir Arquivo de Controle" },
    { "Clone_transferControlFile", " Transferir Arquivo de Controle" },
    { "Clone_transferControlFile2", " Transferir Arquivo de Controle" },
    { "Clone_httpControlFile", "Transferir Arquivo de Controle via HTTP" },
    { "Clone_httpControlFile2", "Transferir Arquivo de Controle via HTTP" },
    { "Clone_ftpControlFile", "Transferir Arquivo de Controle via FTP" },
    { "Clone_ftpControlFile2", "Transferir Arquivo de Controle via FTP" },
    { "Clone_recoverDatabase", "Recuperar Banco de Dados" },
    { "Clone_postCloning", "Publicar Clonagem" },
    { "Clone_addTempFiles", "Adicionar Arquivos Temporários" },
    { "Clone_createStandby", "Criar Banco de Dados Stand-by" },
    { "Clone_switchAddEMTarget", "Alternar para Adicionar Alvo EM" },
    { "Clone_notAddEMTarget", "Ignorar Adição de Alvo EM" },
    { "Clone_addEMTarget", "Adicionar Alvo EM" },
    { "Clone_addEMTargetToRepository", "Adicionar Alvo EM a Repositório" },
    { "Clone_addEMTargetToEMD", "Adicionar Alvo EM a EMD" },
    { "Clone_cleanupSourceTempDir", "Limpar Diretório Temporário de Origem" },
    { "Clone_addTempFilesInput", "Adicionar Entrada de Arquivos Temporários" },
    { "Clone_createStandbyInput", "Criar Entrada Stand-by" },
    { "Clone_destCloningPreparationInput", "Entrada de Preparação de Clone de Destino" },
    { "Clone_destDBPassword", "Senha do Banco de Dados de Destino" },
    { "Clone_destPassword", "Senha do Host de Destino" },
    { "Clone_recoverDatabaseInput", "Recuperar Entrada do Banco de Dados" },
    { "Clone_sourceDBPassword", "Senha do Banco de Dados de Origem" },
    { "Clone_sourcePassword", "Senha do Host de Origem" },
    { "Clone_copyControlFile", "Copiar Arquivo de Controle" },
    { "Clone_copyControlFile2", "Copiar Arquivo de Controle" },
    { "Clone_switchTransferControlFile", "Alternar Mecanismo para Transferir Arquivo de Controle" },
    { "Clone_transferExternalFiles", "Transferir Arquivos Externos" },
    { "Clone_switchTransferExternalFiles", "Alternar Mecanismo para Transferir Arquivos Externos" },
    { "Clone_transferOneExternalFile", "Transferir Um Arquivo Externo" },
    { "Clone_switchTransferExternalFile", "Alternar Mecanismo para Transferir Um Arquivo Externo" },
    { "Clone_httpExternalFile", "Transferir Arquivo Externo via HTTP" },
    { "Clone_httpOneExternalFile", "Transferir Um Arquivo Externo via HTTP" },
    { "Clone_ftpExternalFile", "Transferir Arquivo Externo via FTP" },
    { "Clone_TransferExternalFilesNFS", "Transferir Arquivos Externos para Montagem NFS" },
    { "Clone_switchTransferExternalFilesNFS", "Alternar Mecanismo para Transferir Arquivos Externos para Montagem NFS" },
    { "Clone_httpExternalFileNFS", "Transferir Arquivo Externo via HTTP para Montagem NFS" },
    { "Clone_httpOneExternalFileNFS", "Transferir Um Arquivo Externo via HTTP para Montagem NFS" },
    { "Clone_NFS", "Compartilhando Diretório de Trabalho via Montagem NFS" },
    { "Clone_compressBackupFiles", "Compactar os arquivos de dados de backup no diretório de trabalho" },
    { "Clone_restartStandby", "Reiniciar o Banco de Dados Stand-by" },
    { "Clone_skipCreateStandbyControlFile", "Ignorar a Criação de Arquivo de Controle Stand-by" },
    { "Clone_cleanupClonedDatabase", "Limpar Banco de Dados Clonado" },
               // END DBCLONE

      // BEGIN MOVEOCCUPANT
      { "MoveOccupant_MoveOccupant", "Mover Ocupante" },
      { "MoveOccupant_sql_script", "Script SQL" },
      { "MoveOccupant_host_username", "Nome do usuário" },
      { "MoveOccupant_host_password", "Senha" },
      { "MoveOccupant_db_username", "Nome do Usuário do BD" },
      { "MoveOccupant_db_password", "Senha do DB" },
      { "MoveOccupant_Command", "Mover Ocupante" },
      { "MoveOccupant_db_role_suffix", "Atribuição do Banco de Dados" },
      // END MOVEOCCUPANT
      
      // BEGIN DGCreateStandby
      { "DGCreateStandby_DGCreateStandby", "Criação de Data Guard de Stand-by" },
      // END DGCreateStandby
      
      // BEGIN DGBackup
      { "DGBackup_DGBackup", "Backup do Banco de Dados Principal do Data Guard" },
      // END DGBackup

      //BEGIN Convert
      { "Convert_Convert", "Migrar Banco de Dados para ASM" },
      { "Convert_hostUsername", "Nome do Usuário do Host" },
      { "Convert_dbUsername", "Nome do Usuário do Banco de Dados" },
      { "Convert_oracleHome", "Oracle Home" },
      { "Convert_oracleSid", "Oracle SID" },
      { "Convert_isMigrateDBFiles", "Configurar Área de Banco de Dados" },
      { "Convert_isMigrateRecoveryFiles", "Configurar Área de Recuperação" },
      { "Convert_pfileFullName", "Caminho do Arquivo de Parâmetros de Inicialização" },
      { "Convert_dbFilesLoc", "Localização da Área de Banco de Dados" },
      { "Convert_multiplexLocsArray", "Localização para Multiplexação de Arquivos de Controle e Redo Logs" },
      { "Convert_isMigrateSPFile", "Migrar Arquivo de Parâmetros de Inicialização Persistentes (SPFILE)" },
      { "Convert_migratedSpfile", "SPFILE a Ser Criado" },
      { "Convert_isDeleteSourceDB", "Deletar Banco de Dados de Origem após a Migração" },
      { "Convert_recoveryFilesLoc", "Localização da Área de Recuperação" },
      { "Convert_recoveryFilesSize", "Tamanho da Área de Recuperação" },
      { "Convert_deleteArchLocation", "Migrar os Logs Arquivados para a Área de Recuperação Flash" },
      { "Convert_isSetupRecoveryAreaOnly", "Configurar Área de Recuperação sem Migrar Arquivos" },
      { "Convert_logBackupLoc", "Localização Temporária para Armazenar Logs On-line" },
      { "Convert_changeTrackingFlag", "Flag de Rastreamento de Alteração de Bloco" },
      { "Convert_flashbackFlag", "Flag de Banco de Dados em Flashback" },
      { "Convert_hotMigrationFlag", "Flag de Migração On-line" },
      { "Convert_suspendSwitchDatabaseFlag", "Flag de Suspensão de Troca de Banco de Dados" },
      { "Convert_preMigrationInput", "Preparação de Entrada de Dados Extensa para Migração" },
      { "Convert_switchDatabaseInput", "Entrada de Dados Extensa para Troca de Banco de Dados para ASM" },
      { "Convert_jobName", "Nome do Job" },
      { "Convert_jobOwner", "Proprietário do Job" },
      { "Convert_preMigration", "Preparação para Migração" },
      { "Convert_switchSuspendSwitchDatabaseY", "Mecanismo de Troca para Suspender Troca de Banco de Dados para ASM" },
      { "Convert_suspendSwitchDatabase", "Suspender Troca de Banco de Dados para ASM" },
      { "Convert_noSuspendSwitchDatabase", "Ignorar Suspensão de Troca de Banco de Dados para ASM" },
      { "Convert_switchDatabase", "Trocar Banco de Dados para ASM" },
      { "Convert_switchSuspendSwitchDatabaseN", "Mecanismo de Troca para Suspender Troca de Banco de Dados para ASM" },
      { "Convert_suspendSwitchDatabaseN", "Suspender Troca de Banco de Dados para ASM" },
      { "Convert_noSuspendSwitchDatabaseN", "Ignorar Suspensão de Troca de Banco de Dados para ASM" },
      { "Convert_switchDatabaseN", "Trocar Banco de Dados para ASM" },
      { "Convert_postMigration", "Pós-Migração" },
      { "Convert_parallelizeCopying", "Paralelizar Operações de Cópia de Arquivo" },
      { "Convert_notifyViaEmailSwitch", "Alternar Mecanismo para Notificar a Suspensão de Job por E-mail" },
      { "Convert_notifyViaEmail", "Notificar Suspensão de Job por E-mail" },
      { "Convert_doNotNotifyViaEmail", "Ignorar Notificação de Suspensão de Job por E-mail" },
      { "Convert_notifyAndSuspendSwitchDatabase", "Notificar Suspensão de Job por E-mail e Suspender a Alternância do Banco de Dados para ASM" },
      //END Convert
      // BEGIN CaptureBaseline
      { "CaptureBaseline_CaptureBaseline", "Capturar Linha de Base" },
      { "CaptureBaseline_db_username", "Nome do Usuário do BD" },
      { "CaptureBaseline_db_role", "Atribuição do Banco de Dados" },
      // END CaptureBaseline

      // BEGIN Comparison
      { "Comparison_Comparison", "Comparação" },
      { "Comparison_ComparisonBoth", "Comparação Entre Dois Bancos de Dados" },
      { "Comparison_ComparisonLeftDB", "Comparação Entre Banco de Dados e Linha de Base" },
      { "Comparison_ComparisonRightDB", "Comparação Entre Linha de Base e Banco de Dados" },
      { "Comparison_ComparisonBaseline", "Comparação Entre Duas Linhas de Base" },
      { "Comparison_db_username", "Nome do Usuário do BD" },
      { "Comparison_db_role", "Atribuição do Banco de Dados" },
      // END Comparison

      // BEGIN Synchronization
      { "Synchronization_Synchronization", "Sincronização" },
      { "Synchronization_SynchScriptGeneration", "Geração de Script de Sincronização" },
      { "Synchronization_SynchScriptExecution", "Execução do Script de Sincronização" },
      // END Synchronization

      // BEGIN SynchComparison
      { "SynchComparison_SynchComparison", "Comparação entre Origem e Destino da Sincronização" },
      // END SynchComparison

      // BEGIN SynchScriptGeneration
      { "SynchScriptGeneration_SynchScriptGeneration", "Geração de Script de Sincronização" },
      // END SynchScriptGeneration

      // BEGIN SynchScriptExecution
      { "SynchScriptExecution_SynchScriptExecution", "Execução do Script de Sincronização" }
      // END SynchScriptExecution
     };
}
