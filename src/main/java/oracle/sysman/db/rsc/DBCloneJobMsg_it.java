/*
 * Supplies Italian display text for the steps, switches and input parameters of a database cloning
 * and standby-creation job, as a resource bundle keyed by identifiers such as DBClone_stepType.
 * The class name ends in _it, so the standard ResourceBundle.getBundle lookup picks it for an
 * Italian locale when asked for the base name without that suffix. That lookup calls getContents,
 * which hands back the static contents table. The ListResourceBundle superclass turns those
 * key/value rows into its own map and answers getString and getObject from it. A key absent here
 * falls through to the bundle's parent chain, if one exists, and ends in MissingResourceException
 * when no bundle in the chain has it.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; lookup, key enumeration and parent fallback all come from
 * ListResourceBundle. The class holds no instance state, so every instance the bundle loader
 * creates reads the one static table. It must stay public with an accessible no-argument
 * constructor, here the implicit default one, because ResourceBundle.getBundle creates it
 * reflectively by class name. Replacing that constructor with one that takes arguments would make
 * this bundle unloadable, and lookups would then fall back to the parent bundle or fail.
 */
public class DBCloneJobMsg_it
extends ListResourceBundle
{
  /**
   * Returns the table that the superclass reads to build its lookup map. Each row must be a
   * two-element array whose first element is a String key and whose second element is the value
   * for that key. A row that breaks this shape surfaces as an exception when the superclass first
   * loads the table, not when this method runs. Keys are matched exactly and case-sensitively, so
   * callers must pass the same spelling used in the rows, including unusual spellings such as
   * DBClone_ftpInitPassworddFiles or DBClone_openSourceDatabaseAfterClodClone.
   */
  public Object[][] getContents()
  {
    // Every call returns the same static array rather than building a new one. The superclass
    // calls this method once per bundle instance, when it first needs a lookup, and keeps the map
    // it builds from the rows. After that, a lookup costs one hash-map access and does not scan
    // these rows again.
    return contents;
  }
   /**
    * Rows fall into rough groups: two DG-prefixed job titles, then DBClone_ entries labelling job
    * parameters such as homes, SIDs, users, files and TNS addresses. Step names for the clone flow
    * follow, where switch keys label branching steps that choose among HTTP, FTP, copy or NFS
    * transfer, or between cloning modes. The SUCCEEDED_WITH_WARNINGS result label sits among them.
    * Row order has no effect on lookups. Several distinct keys share identical text. For example,
    * DBClone_archiveCurrentLogs, DBClone_archiveCurrentLogsSameHostSet and
    * DBClone_archiveCurrentLogsSameHostNewBackup all yield "Archivia log correnti", so a displayed
    * label alone does not identify the step behind it.
    */
   static final Object[][] contents = {
     {"DGCreateStandby_DGCreateStandby", "Crea database in standby"}
	 , {"DGBackup_DGBackup", "Backup del database primario Data Guard"}
	 , {"DBClone_DBClone", "Copia database"}
	 , {"DBClone_clonePurpose", "Scopo copia"}
	 , {"DBClone_sourceOracleHome", "Oracle home di origine"}
	 , {"DBClone_sourceOracleSide", "SID Oracle di origine"}
	 , {"DBClone_sourceDBUsername", "Nome utente database di origine"}
	 , {"DBClone_sourceUsername", "Nome utente host di origine"}
	 , {"DBClone_spfileUsed", "Spfile utilizzato"}
	 , {"DBClone_initMaxLogSeqNum", "Massimo LSN (Log Sequence Number)"}
	 , {"DBClone_filteredInitParams", "Parametri di inizializzazione filtrati"}
	 , {"DBClone_modifiedInitParamNames", "Nomi dei parametri di inizializzazione modificati"}
	 , {"DBClone_modifiedInitParamValues", "Valori dei parametri di inizializzazione modificati"}
	 , {"DBClone_sourceTempDir", "Directory di lavoro di origine"}
	 , {"DBClone_sourcePasswdFile", "Password file di origine"}
	 , {"DBClone_srcTempPasswdFile", "Password file temporaneo di origine"}
	 , {"DBClone_sourceInitFile", "File di inizializzazione di origine"}
	 , {"DBClone_sourceCtlFile", "Control file di origine"}
	 , {"DBClone_srcBackupPieceNames", "Nome backup piece di origine"}
	 , {"DBClone_srcBackupArchName", "Nome log di archivio del backup origine"}
	 , {"DBClone_srcArchNamePrefix", "Prefisso nome log di archivio di origine"}
	 , {"DBClone_srcTNSAddr", "Indirizzo TNS di origine"}
	 , {"DBClone_destTNSAddr", "Indirizzo TNS di destinazione"}
	 , {"DBClone_stepType", "Tipo di passo"}
	 , {"DBClone_retainBackupSet", "Mantieni backup set"}
     , {"DBClone_useExistingBackupSet", "Usa backup set esistente"}
     , {"DBClone_existingArchNamePrefix", "Prefisso nome log di archivio esistente"}
     , {"DBClone_coldCloneFlag", "Flag di copia non in linea"}
     , {"DBClone_ftpHttp", "Meccanismo di trasferimento file"}
     , {"DBClone_sourcePasswdFileUsage", "Uso password file di origine"}
	 , {"DBClone_destOracleHome", "Oracle home di destinazione"}
	 , {"DBClone_destOracleSid", "SID Oracle di destinazione"}
	 , {"DBClone_destDbName", "Nome database di destinazione"}
	 , {"DBClone_destUsername", "Nome utente host di destinazione"}
	 , {"DBClone_destPasswdFile", "Password file di destinazione"}
     , {"DBClone_destInitFile", "File di inizializzazione di destinazione"}
	 , {"DBClone_destCtlFile", "Control file di destinazione"}
     , {"DBClone_controlfile_max_info", "Numero massimo di informazioni in control file"}
	 , {"DBClone_datafile_num_array", "Array numeri file di dati"}
	 , {"DBClone_datafile_name_array", "Array nomi file di dati"}
     , {"DBClone_online_datafile_name_string", "Stringa nomi file di dati"}
     , {"DBClone_adminInitFile", "File di inizializzazione di amministrazione"}
	 , {"DBClone_offline_datafile_name_string", "Stringa nomi file di dati non in linea"}
	 , {"DBClone_logfile_group_string", "Stringa gruppo file di log"}
     , {"DBClone_logfile_name_string", "Stringa nome file di log"}
     , {"DBClone_controlfile_name_string", "Stringa nome control file"}
     , {"DBClone_tempfile_name_string", "Stringa nome file temporaneo"}
     , {"DBClone_tempfile_tablespace_string", "Stringa tablespace temporanea"}
     , {"DBClone_tempfile_size_string", "Stringa dimensione file temporaneo"}
     , {"DBClone_tempfile_autoextend_string", "Stringa Autoextend file temporaneo"}
     , {"DBClone_destTempDir", "Directory di lavoro di destinazione"}
     , {"DBClone_destBackupPieceNames", "Nomi backup piece di destinazione"}
	 , {"DBClone_destBackupArchName", "Nome log di archivio del backup di destinazione"}
	 , {"DBClone_destArchNamePrefix", "Prefisso nome log di archivio di destinazione"}
     , {"DBClone_destListenerName", "Nome listener di destinazione"}
	 , {"DBClone_destListenerFile", "File listener di destinazione"}
     , {"DBClone_logfile_orig_name_string", "Stringa nome originale file di log"}
	 , {"DBClone_datafile_name_string", "Stringa nomi file di dati"}
	 , {"DBClone_datafile_orig_name_string", "Stringa nome originale file di dati"}
     , {"DBClone_is_standby", "È Standby"}
     , {"DBClone_dgOpts", "Opzioni Data Guard"}
	 , {"DBClone_isAddTarget", "È Aggiungi destinazione"}
     , {"DBClone_em_target_name", "Nome destinazione EM"}
	 , {"DBClone_em_target_type", "Tipo di destinazione EM"}
     , {"DBClone_destPort", "Porta di destinazione"}
	 , {"DBClone_destDBUsername", "Nome utente database di destinazione"}
     , {"DBClone_destDirCreationInput", "Input di creazione directory di destinazione"}
     , {"DBClone_paramDelimiter", "Delimitatore parametro"}
     , {"DBClone_sourcePrepareInput", "Input di preparazione di origine"}
     , {"DBClone_sourceCloningPreparation", "Preparazione origine"}
     , {"DBClone_destDirCreation", "Creazione directory di destinazione"}
     , {"DBClone_copyOrTransferInitPasswdFiles", "Copia o trasferisci file di inizializzazione e password file"}
     , {"DBClone_copyInitPasswdFiles", "Copia file di inizializzazione e password file"}
     , {"DBClone_transferInitPasswdFiles", "Trasferisci file di inizializzazione e password file"}
     , {"DBClone_switchTransferInitPasswdFiles", "Meccanismo di cambio per trasferimento di file di inizializzazione e password file"}
     , {"DBClone_httpInitPasswdFiles", "Trasferisci file di inizializzazione e password file tramite HTTP"}
     , {"DBClone_httpInitFile", "Trasferisci file di inizializzazione tramite HTTP"}
     , {"DBClone_httpPasswordFile", "Trasferisci password file tramite HTTP"}
     , {"DBClone_ftpInitPassworddFiles", "Trasferisci file di inizializzazione e password file tramite FTP"}
     , {"DBClone_destCloningPreparation", "Preparazione destinazione"}
     , {"DBClone_backupTransferRestoreDatafiles", "Esegui il backup, trasferisci e ripristina file di dati"}
     , {"DBClone_backupOneDatafile", "Esegui il backup di un file di dati"}
     , {"DBClone_transferRestoreOneDatafile", "Trasferisci e ripristina un file di dati"}
     , {"DBClone_restoreOneDatafileSameHost", "Ripristina un file di dati"}
     , {"DBClone_transferAndRestoreOneDatafile", "Trasferisci e ripristina un file di dati"}
     , {"DBClone_switchTransferAndRestoreOneDatafile", "Meccanismo di cambio per trasferimento e ripristino di un file di dati"}
     , {"DBClone_httpOneDatafile", "Trasferisci un file di dati tramite HTTP"}
     , {"DBClone_ftpOneDatafile", "Trasferisci un file di dati tramite FTP"}
     , {"DBClone_restoreOneDatafile", "Ripristina un file di dati"}
     , {"DBClone_createControlFile", "Crea control file"}
     , {"DBClone_createControlFile2", "Ricrea control file"}
     , {"DBClone_skipCopyOrTransferControlFile2", "Salta copia o trasferisci control file"}
     , {"DBClone_switchColdHotClone", "Meccanismo di cambio per tipo di copia"}
     , {"DBClone_openSourceDatabaseAfterClodClone", "Apri database di origine dopo copia"}
     , {"DBClone_hotCloneStepSet", "Set di passi copia in linea"}
     , {"DBClone_switchHotCloneStepSet", "Meccanismo di cambio per copia in linea"}
     , {"DBClone_archiveCurrentLogsSameHostSet", "Archivia log correnti"}
     , {"DBClone_switchArchiveCurrentLogsSameHost", "Meccanismo di cambio per archiviazione di log correnti sullo stesso host"}
     , {"DBClone_archiveCurrentLogsSameHostNewBackup", "Archivia log correnti"}
     , {"DBClone_archiveCurrentLogsSameHostExistingBackup", "Archivia log corrente per backup esistente sullo stesso host"}
     , {"DBClone_restoreCurrentLogsSameHostExistingBackup", "Ripristina log correnti"}
     , {"DBClone_backupTransferRestoreCurrentLogs", "Esegui il backup, trasferisci e ripristina log correnti"}
     , {"DBClone_archiveCurrentLogs", "Archivia log correnti"}
     , {"DBClone_switchTransferCurrentLogs", "Meccanismo di cambio per trasferimento di log correnti"}
     , {"DBClone_httpCurrentLogs", "Trasferisci log correnti tramite HTTP"}
     , {"DBClone_ftpCurrentLogs", "Trasferisci log correnti tramite FTP"}
     , {"DBClone_restoreCurrentLogs", "Ripristina log correnti"}
     , {"DBClone_copyOrTransferControlFile", "Copia o trasferisci control file"}
     , {"DBClone_copyOrTransferControlFile2", "Copia o trasferisci control file"}
     , {"DBClone_transferControlFile", " Trasferisci control file"}
     , {"DBClone_transferControlFile2", " Trasferisci control file"}
     , {"DBClone_httpControlFile", "Trasferisci control file tramite HTTP"}
     , {"DBClone_httpControlFile2", "Trasferisci control file tramite HTTP"}
     , {"DBClone_ftpControlFile", "Trasferisci control file tramite FTP"}
     , {"DBClone_ftpControlFile2", "Trasferisci control file tramite FTP"}
     , {"DBClone_recoverDatabase", "Recupera database"}
     , {"DBClone_postCloning", "Postcopia"}
     , {"DBClone_addTempFiles", "Aggiungi file temporanei"}
     , {"DBClone_createStandby", "Crea database in standby"}
     , {"DBClone_switchAddEMTarget", "Cambia per aggiunta destinazione EM"}
     , {"DBClone_notAddEMTarget", "Salta aggiunta destinazione EM"}
     , {"DBClone_addEMTarget", "Aggiungi destinazione EM"}
     , {"DBClone_addEMTargetToRepository", "Aggiungi destinazione EM al repository"}
     , {"DBClone_addEMTargetToEMD", "Aggiungi destinazione EM a EMD"}
     , {"DBClone_cleanupSourceTempDir", "Cleanup directory temporanea di origine"}
     , {"DBClone_addTempFilesInput", "Aggiungi input file temporanei"}
     , {"DBClone_createStandbyInput", "Crea input di standby"}
     , {"DBClone_destCloningPreparationInput", "Input per preparazione destinazione"}
     , {"DBClone_destDBPassword", "Password database di destinazione"}
     , {"DBClone_destPassword", "Password host di destinazione"}
     , {"DBClone_recoverDatabaseInput", "Recupera input database"}
     , {"DBClone_sourceDBPassword", "Password database di origine"}
     , {"DBClone_sourcePassword", "Password host di origine"}
     , {"DBClone_copyControlFile", "Copia control file"}
     , {"DBClone_copyControlFile2", "Copia control file"}
     , {"DBClone_switchTransferControlFile", "Meccanismo di cambio per trasferimento del control file"}
     , {"DBClone_transferExternalFiles", "Trasferisci file esterni"}
     , {"DBClone_switchTransferExternalFiles", "Meccanismo di cambio per trasferimento dei file esterni"}
     , {"DBClone_transferOneExternalFile", "Trasferisci un file esterno"}
     , {"DBClone_switchTransferExternalFile", "Meccanismo di cambio per trasferimento di un file esterno"}
     , {"DBClone_httpExternalFile", "Trasferisci file esterno tramite HTTP"}
     , {"DBClone_httpOneExternalFile", "Trasferisci un file esterno tramite HTTP"}
     , {"DBClone_ftpExternalFile", "Trasferisci file esterno tramite FTP"}
     , {"DBClone_TransferExternalFilesNFS", "Trasferisci file esterni per accesso NFS"}
     , {"DBClone_switchTransferExternalFilesNFS", "Meccanismo di cambio per trasferimento dei file esterni per accesso NFS"}
     , {"DBClone_httpExternalFileNFS", "Trasferisci file esterno tramite HTTP per accesso NFS"}
     , {"DBClone_httpOneExternalFileNFS", "Trasferisci un file esterno tramite HTTP per accesso NFS"}
     , {"DBClone_NFS", "Condivisione directory di lavoro tramite accesso NFS"}
     , {"DBClone_compressBackupFiles", "Comprimi file di dati di backup"}
     , {"DBClone_restartStandby", "Riavvia database in standby"}
     , {"DBClone_skipCreateStandbyControlFile", "Salta creazione standby control file"}
     , {"DBClone_cleanupClonedDatabase", "Esegui cleanup database copiato"}
     , {"DBClone_reloadStatePrimary", "Aggiorna stato del database primario"}
     , {"DBClone_reloadStateStandby", "Aggiorna stato del database in standby"}
     , {"SUCCEEDED_WITH_WARNINGS", "Completata con avvertenze"}
     , {"DBClone_switchCopyOrTransferControlFile", "Cambia copia o trasferisci control file"}
     , {"DBClone_skipCopyOrTransferControlFile", "Salta copia o trasferisci control file"}
     , {"DBClone_switchUseDuplicate", "Passa a Usa duplicato"}
     , {"DBClone_duplicateDatabase", "Duplica database"}
     , {"DBClone_switchUseRMANBackup", "Passa a Usa backup RMAN"}
     , {"DBClone_switchTransferBackupPieces", "Passa a Trasferisci backup piece"}
     , {"DBClone_skipTransferBackupPieces", "Salta trasferimento backup piece"}
     , {"DBClone_transferBackupPieces", "Trasferisci backup piece"}
     , {"DBClone_switchTransferOneBackupPiece", "Passa a Trasferisci un backup piece"}
     , {"DBClone_httpOneBackupPiece", "Trasferisci un backup piece tramite HTTP"}
     , {"DBClone_ftpOneBackupPiece", "Trasferisci un backup piece tramite FTP"}
     , {"DBClone_switchHotCloneDuplicate", "Passa a Duplicato in linea"}
     , {"DBClone_skipSwitchHotCloneStepSet", "Salta passaggio a tipo di copia"}
     , {"DBClone_useDuplicate", "Usa duplicato RMAN"}
     , {"DBClone_useRMANBackup", "Copia da backup RMAN"}
     , {"DBClone_copyOrHttpInitPasswdFiles", "Copia o trasferisci file di inizializzazione e password file tramite HTTP"}
     , {"DBClone_switchCopyOrHttpInitPasswdFiles", "Cambia copia o trasferisci file di inizializzazione e password file"}
     , {"DBClone_httpInitPasswdFilesNFS", "Trasferisci file di inizializzazione e password file tramite HTTP"}
     , {"DBClone_httpInitFileNFS", "Trasferisci file di inizializzazione tramite HTTP"}
     , {"DBClone_httpPasswordFileNFS", "Trasferisci password file tramite HTTP"}
     , {"DBClone_postCloningForClone", "Operazioni successive alla copia del database"}
     , {"DBClone_postCloningScript", "Controlla database ed esegui script successivi alla copia"}
	 , {"DBClone_postCloningScriptInput", "Input script successivi alla copia"}
	 , {"DBClone_postCloningMask", "Maschera dati"}
	 , {"DBClone_postCloningMaskInput", "Maschera input"}
   };
 }
