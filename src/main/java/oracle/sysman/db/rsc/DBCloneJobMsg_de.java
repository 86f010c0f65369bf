/*
 * Maps fixed lookup keys to German labels for the steps, parameters and status of a database clone
 * job. These cover standby creation, Data Guard backup, file transfer over HTTP or FTP, control
 * file handling and post-cloning work. The whole table lives in one static two-column array, and
 * the single overridden method hands that array to the ListResourceBundle machinery, which turns
 * it into a key lookup the first time a key is requested. Callers normally reach it through
 * ResourceBundle.getBundle with a German locale and then fetch text with getString or getObject.
 * The class keeps no state beyond that array.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied; key lookup, key
 * enumeration and fallback to a parent bundle come from the base class. The _de suffix is the
 * locale part of the name that ResourceBundle.getBundle searches for when it resolves a German
 * locale against this base name. Renaming the class or moving its package would therefore stop it
 * from being found for German users. A key missing here is resolved through the parent chain that
 * getBundle sets up. If no bundle in that chain has the key, getObject throws
 * MissingResourceException.
 */
public class DBCloneJobMsg_de extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates a class-based bundle by reflection through a public
   * no-argument constructor, so making this private or giving it required parameters would make
   * loading fail. It does no work itself, because the contents are static and ListResourceBundle
   * builds its lookup lazily on first use rather than at construction. Each bundle instance built
   * this way shares the same static table.
   */
  public DBCloneJobMsg_de()
  {
  }

  /**
   * ListResourceBundle calls this once per instance when it first needs its lookup, copying each
   * row into an internal map keyed by the row's first element. Both handleGetObject and the key
   * enumeration read from that map. Each row must therefore have a non-null String in position 0
   * and a non-null value in position 1, or building the lookup fails with an exception. If two
   * rows shared a key, the later row would replace the earlier one in that map.
   */
  @Override
public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every call yields the same object.
    // Because the lookup is built from it only once per bundle instance, edits made to this array
    // afterwards would not show up in that instance's results. For example, getString with
    // DBClone_destPort on a bundle loaded for a German locale finds the row holding that key and
    // yields Ziel-Port.
    return contents;
  }

  /**
   * Each inner array is one key/value pair: the key is what calling code passes to getString, and
   * the value is the German text returned for it. Most keys use a DBClone_ prefix plus a step or
   * parameter name, with exceptions such as DGCreateStandby_DGCreateStandby and
   * SUCCEEDED_WITH_WARNINGS. Keys must match the calling code exactly, including case. Values can
   * repeat across keys: DBClone_archiveCurrentLogs, DBClone_archiveCurrentLogsSameHostSet and
   * DBClone_archiveCurrentLogsSameHostNewBackup all return Aktuelle Logs archivieren, so a label
   * alone cannot show which step produced it.
   */
  static final Object contents[][] = {
    {
      "DGCreateStandby_DGCreateStandby", "Standby-Datenbank erstellen"
    }, {
      "DGBackup_DGBackup", "Backup von Data Guard-Primärdatenbank"
    }, {
      "DBClone_DBClone", "Datenbank clonen"
    }, {
      "DBClone_clonePurpose", "Clonen-Zweck"
    }, {
      "DBClone_sourceOracleHome", "Oracle-Quellstandardverzeichnis"
    }, {
      "DBClone_sourceOracleSide", "Oracle-Quell-SID"
    }, {
      "DBClone_sourceDBUsername", "Quelldatenbank-Benutzername"
    }, {
      "DBClone_sourceUsername", "Quell-Host-Benutzername"
    }, {
      "DBClone_spfileUsed", "Benutzte Spfile"
    }, {
      "DBClone_initMaxLogSeqNum", "Max. Log-Sequence-Nummer"
    }, {
      "DBClone_filteredInitParams", "Gefilterte Initialisierungsparameter"
    }, {
      "DBClone_modifiedInitParamNames", "Namen von geänderten Initialisierungsparametern"
    }, {
      "DBClone_modifiedInitParamValues", "Werte von geänderten Initialisierungsparametern"
    }, {
      "DBClone_sourceTempDir", "Quell-Arbeitsverzeichnis"
    }, {
      "DBClone_sourcePasswdFile", "Quell-Kennwortdatei"
    }, {
      "DBClone_srcTempPasswdFile", "Temporäre Quell-Kennwortdatei"
    }, {
      "DBClone_sourceInitFile", "Quell-Initialisierungsdatei"
    }, {
      "DBClone_sourceCtlFile", "Quell-Kontrolldatei"
    }, {
      "DBClone_srcBackupPieceNames", "Name von Quell-Backup-Piece"
    }, {
      "DBClone_srcBackupArchName", "Name von Quell-Backup-Archive-Log"
    }, {
      "DBClone_srcArchNamePrefix", "Präfix von Quell-Archive-Log-Namen"
    }, {
      "DBClone_srcTNSAddr", "TNS-Quelladresse"
    }, {
      "DBClone_destTNSAddr", "TNS-Zieladresse"
    }, {
      "DBClone_stepType", "Schritttyp"
    }, {
      "DBClone_retainBackupSet", "Backup Set beibehalten"
    }, {
      "DBClone_useExistingBackupSet", "Bestehendes Backup Set verwenden"
    }, {
      "DBClone_existingArchNamePrefix", "Präfix von bestehendem Archive Log-Namen"
    }, {
      "DBClone_coldCloneFlag", "Flag für Offline-Clonen"
    }, {
      "DBClone_ftpHttp", "Dateitransferverfahren"
    }, {
      "DBClone_sourcePasswdFileUsage", "Verwendung von Quell-Kennwortdatei"
    }, {
      "DBClone_destOracleHome", "Oracle-Ziel-Standardverzeichnis"
    }, {
      "DBClone_destOracleSid", "Oracle-Ziel-SID"
    }, {
      "DBClone_destDbName", "Ziel-Datenbankname"
    }, {
      "DBClone_destUsername", "Ziel-Host-Benutzername"
    }, {
      "DBClone_destPasswdFile", "Ziel-Kennwortdatei"
    }, {
      "DBClone_destInitFile", "Ziel-Initialisierungsdatei"
    }, {
      "DBClone_destCtlFile", "Ziel-Kontrolldatei"
    }, {
      "DBClone_controlfile_max_info", "Max. Infomationen für Kontrolldatei"
    }, {
      "DBClone_datafile_num_array", "Array von Datendateinummern"
    }, {
      "DBClone_datafile_name_array", "Array von Datendateinamen"
    }, {
      "DBClone_online_datafile_name_string", "Zeichenfolge für Datendateiname"
    }, {
      "DBClone_adminInitFile", "Administrations-Initialisierungsdatei"
    }, {
      "DBClone_offline_datafile_name_string", "Zeichenfolge für Offline-Datendateiname"
    }, {
      "DBClone_logfile_group_string", "Zeichenfolge für Log-Dateigruppe"
    }, {
      "DBClone_logfile_name_string", "Zeichenfolge für Log-Dateiname"
    }, {
      "DBClone_controlfile_name_string", "Zeichenfolge für Kontrolldateiname"
    }, {
      "DBClone_tempfile_name_string", "Zeichenfolge für temporären Dateinamen"
    }, {
      "DBClone_tempfile_tablespace_string", "Zeichenfolge für temporären Tablespace"
    }, {
      "DBClone_tempfile_size_string", "Zeichenfolge für Größe von temporärer Datei"
    }, {
      "DBClone_tempfile_autoextend_string", "Zeichenfolge für automatische Erweiterung von temporärer Datei"
    }, {
      "DBClone_destTempDir", "Ziel-Arbeitsverzeichnis"
    }, {
      "DBClone_destBackupPieceNames", "Name von Ziel-Backup-Piece"
    }, {
      "DBClone_destBackupArchName", "Name von Ziel-Backup-Archive-Log"
    }, {
      "DBClone_destArchNamePrefix", "Präfix von Name von Ziel-Archive-Log"
    }, {
      "DBClone_destListenerName", "Ziel-Listener-Name"
    }, {
      "DBClone_destListenerFile", "Ziel-Listener-Datei"
    }, {
      "DBClone_logfile_orig_name_string", "Zeichenfolge für Originalname von Log-Datei"
    }, {
      "DBClone_datafile_name_string", "Zeichenfolge für Datendateiname"
    }, {
      "DBClone_datafile_orig_name_string", "Zeichenfolge für Datendatei-Originalname"
    }, {
      "DBClone_is_standby", "Ist Standby"
    }, {
      "DBClone_dgOpts", "Data Guard-Optionen"
    }, {
      "DBClone_isAddTarget", "Ist Ziel für Hinzufügen"
    }, {
      "DBClone_em_target_name", "EM-Zielname"
    }, {
      "DBClone_em_target_type", "EM-Zieltyp"
    }, {
      "DBClone_destPort", "Ziel-Port"
    }, {
      "DBClone_destDBUsername", "Zieldatenbank-Benutzername"
    }, {
      "DBClone_destDirCreationInput", "Eingabe für Erstellen von Zielverzeichnis"
    }, {
      "DBClone_paramDelimiter", "Parameter-Begrenzungszeichen"
    }, {
      "DBClone_sourcePrepareInput", "Eingabe von Quellvorbereitung"
    }, {
      "DBClone_sourceCloningPreparation", "Quellvorbereitung"
    }, {
      "DBClone_destDirCreation", "Erstellen von Zielverzeichnissen"
    }, {
      "DBClone_copyOrTransferInitPasswdFiles", "Initialisierungs- und Kennwortdateien kopieren oder übertragen"
    }, {
      "DBClone_copyInitPasswdFiles", "Initialisierungs- und Kennwortdateien kopieren"
    }, {
      "DBClone_transferInitPasswdFiles", "Initialisierungs- und Kennwortdateien übertragen"
    }, {
      "DBClone_switchTransferInitPasswdFiles", "Switch-Verfahren für Übertragen von Initialisierungs- und Kennwortdateien"
    }, {
      "DBClone_httpInitPasswdFiles", "Initialisierungs- und Kennwortdateien über HTTP übertragen"
    }, {
      "DBClone_httpInitFile", "Initialisierungsdateien über HTTP übertragen"
    }, {
      "DBClone_httpPasswordFile", "Kennwortdateien über HTTP übertragen"
    }, {
      "DBClone_ftpInitPassworddFiles", "Initialisierungs- und Kennwortdateien über FTP übertragen"
    }, {
      "DBClone_destCloningPreparation", "Zielvorbereitung"
    }, {
      "DBClone_backupTransferRestoreDatafiles", "Backup, Übertragen und Wiederherstellen von Datendateien"
    }, {
      "DBClone_backupOneDatafile", "Backup von einer Datendatei"
    }, {
      "DBClone_transferRestoreOneDatafile", "Übertragen und Wiederherstellen von einer Datendatei"
    }, {
      "DBClone_restoreOneDatafileSameHost", "Wiederherstellen von einer Datendatei"
    }, {
      "DBClone_transferAndRestoreOneDatafile", "Übertragen und Wiederherstellen von einer Datendatei"
    }, {
      "DBClone_switchTransferAndRestoreOneDatafile", "Switch-Verfahren für Übertragen und Wiederherstellen von einer Datendatei"
    }, {
      "DBClone_httpOneDatafile", "Eine Datendatei über HTTP übertragen"
    }, {
      "DBClone_ftpOneDatafile", "Eine Datendatei über FTP übertragen"
    }, {
      "DBClone_restoreOneDatafile", "Wiederherstellen von einer Datendatei"
    }, {
      "DBClone_createControlFile", "Kontrolldatei erstellen"
    }, {
      "DBClone_createControlFile2", "Kontrolldatei neu erstellen"
    }, {
      "DBClone_skipCopyOrTransferControlFile2", "Kopieren oder Übertragen der Kontrolldatei überspringen"
    }, {
      "DBClone_switchColdHotClone", "Switch-Verfahren für Cloning-Typ"
    }, {
      "DBClone_openSourceDatabaseAfterClodClone", "Quell-Datenbank nach Cloning öffnen"
    }, {
      "DBClone_hotCloneStepSet", "Schritt für Online-Clonen festgelegt"
    }, {
      "DBClone_switchHotCloneStepSet", "Verfahren für Online-Clonen wechseln"
    }, {
      "DBClone_archiveCurrentLogsSameHostSet", "Aktuelle Logs archivieren"
    }, {
      "DBClone_switchArchiveCurrentLogsSameHost", "Switch-Verfahren für Archivieren von aktuellen Logs auf demselben Host"
    }, {
      "DBClone_archiveCurrentLogsSameHostNewBackup", "Aktuelle Logs archivieren"
    }, {
      "DBClone_archiveCurrentLogsSameHostExistingBackup", "Aktuelles Log für bestehendes Backup auf demselben Host archivieren"
    }, {
      "DBClone_restoreCurrentLogsSameHostExistingBackup", "Aktuelle Logs wiederherstellen"
    }, {
      "DBClone_backupTransferRestoreCurrentLogs", "Backup, Übertragen und Wiederherstellen von aktuellen Logs"
    }, {
      "DBClone_archiveCurrentLogs", "Aktuelle Logs archivieren"
    }, {
      "DBClone_switchTransferCurrentLogs", "Switch-Verfahren für Übertragen von aktuellen Logs"
    }, {
      "DBClone_httpCurrentLogs", "Aktuelle Logs über HTTP übertragen"
    }, {
      "DBClone_ftpCurrentLogs", "Aktuelle Logs über FTP übertragen"
    }, {
      "DBClone_restoreCurrentLogs", "Aktuelle Logs wiederherstellen"
    }, {
      "DBClone_copyOrTransferControlFile", "Kontrolldatei kopieren oder übertragen"
    }, {
      "DBClone_copyOrTransferControlFile2", "Kontrolldatei kopieren oder übertragen"
    }, {
      "DBClone_transferControlFile", " Kontrolldatei übertragen"
    }, {
      "DBClone_transferControlFile2", " Kontrolldatei übertragen"
    }, {
      "DBClone_httpControlFile", "Kontrolldatei über HTTP übertragen"
    }, {
      "DBClone_httpControlFile2", "Kontrolldatei über HTTP übertragen"
    }, {
      "DBClone_ftpControlFile", "Kontrolldatei über FTP übertragen"
    }, {
      "DBClone_ftpControlFile2", "Kontrolldatei über FTP übertragen"
    }, {
      "DBClone_recoverDatabase", "Datenbank wiederherstellen"
    }, {
      "DBClone_postCloning", "Post Cloning"
    }, {
      "DBClone_addTempFiles", "Temporäre Dateien hinzufügen"
    }, {
      "DBClone_createStandby", "Standby-Datenbank erstellen"
    }, {
      "DBClone_switchAddEMTarget", "Wechsel für Hinzufügen von EM-Ziel"
    }, {
      "DBClone_notAddEMTarget", "EM-Ziel nicht hinzufügen"
    }, {
      "DBClone_addEMTarget", "EM-Ziel hinzufügen"
    }, {
      "DBClone_addEMTargetToRepository", "EM-Ziel zu Repository hinzufügen"
    }, {
      "DBClone_addEMTargetToEMD", "EM-Ziel zu EMD hinzufügen"
    }, {
      "DBClone_cleanupSourceTempDir", "Temporäres Quellverzeichnis aufräumen"
    }, {
      "DBClone_addTempFilesInput", "Eingabe Temporäre Dateien hinzufügen"
    }, {
      "DBClone_createStandbyInput", "Eingabe Standby erstellen"
    }, {
      "DBClone_destCloningPreparationInput", "Eingabe Zielvorbereitung"
    }, {
      "DBClone_destDBPassword", "Kennwort der Zieldatenbank"
    }, {
      "DBClone_destPassword", "Kennwort des Ziel-Hosts"
    }, {
      "DBClone_recoverDatabaseInput", "Eingabe Datenbank wiederherstellen"
    }, {
      "DBClone_sourceDBPassword", "Kennwort der Quelldatenbank"
    }, {
      "DBClone_sourcePassword", "Kennwort des Quell-Hosts"
    }, {
      "DBClone_copyControlFile", "Kontrolldatei kopieren"
    }, {
      "DBClone_copyControlFile2", "Kontrolldatei kopieren"
    }, {
      "DBClone_switchTransferControlFile", "Verfahren zur Übertragung von Kontrolldateien wechseln"
    }, {
      "DBClone_transferExternalFiles", "Externe Dateien übertragen"
    }, {
      "DBClone_switchTransferExternalFiles", "Verfahren für Übertragung von externen Dateien wechseln"
    }, {
      "DBClone_transferOneExternalFile", "Übertragen von einer externen Datei"
    }, {
      "DBClone_switchTransferExternalFile", "Verfahren für Übertragung von einer externen Datei wechseln"
    }, {
      "DBClone_httpExternalFile", "Externe Datei über HTTP übertragen"
    }, {
      "DBClone_httpOneExternalFile", "Eine externe Datei über HTTP übertragen"
    }, {
      "DBClone_ftpExternalFile", "Externe Datei über FTP übertragen"
    }, {
      "DBClone_TransferExternalFilesNFS", "Externe Dateien für NFS Mounting Case übertragen"
    }, {
      "DBClone_switchTransferExternalFilesNFS", "Verfahren für Übertragung von externen Dateien für NFS Mounting Case wechseln"
    }, {
      "DBClone_httpExternalFileNFS", "Externe Datei über HTTP für NFS Mounting Case übertragen"
    }, {
      "DBClone_httpOneExternalFileNFS", "Eine externe Datei über HTTP für NFS Mounting Case übertragen"
    }, {
      "DBClone_NFS", "Arbeitsverzeichnis für NFS Mounting gemeinsam benutzen"
    }, {
      "DBClone_compressBackupFiles", "Backup-Datendateien komprimieren"
    }, {
      "DBClone_restartStandby", "Standby-Datenbank neu starten"
    }, {
      "DBClone_skipCreateStandbyControlFile", "Erstellen von Standby-Kontrolldatei überspringen"
    }, {
      "DBClone_cleanupClonedDatabase", "Cleanup von geclonter Datenbank"
    }, {
      "DBClone_reloadStatePrimary", "Primären Datenbankstatus aktualisieren"
    }, {
      "DBClone_reloadStateStandby", "Status der Standby-Datenbank akutalisieren"
    }, {
      "SUCCEEDED_WITH_WARNINGS", "Erfolgreich mit Warnungen"
    }, {
      "DBClone_switchCopyOrTransferControlFile", "Kopieren oder Übertragen der Kontrolldatei wechseln"
    }, {
      "DBClone_skipCopyOrTransferControlFile", "Kopieren oder Übertragen der Kontrolldatei überspringen"
    }, {
      "DBClone_switchUseDuplicate", "Zur Benutzung des Duplikats wechseln"
    }, {
      "DBClone_duplicateDatabase", "Doppelt vorhandene Datenbank"
    }, {
      "DBClone_switchUseRMANBackup", "Zur Benutzung von RMAN-Backup wechseln"
    }, {
      "DBClone_switchTransferBackupPieces", "Zur Übertragung von Backup Pieces wechseln"
    }, {
      "DBClone_skipTransferBackupPieces", "Übertragung von Backup Pieces überspringen"
    }, {
      "DBClone_transferBackupPieces", "Backup Pieces übertragen"
    }, {
      "DBClone_switchTransferOneBackupPiece", "Zur Übertragung von einem Backup Piece wechseln"
    }, {
      "DBClone_httpOneBackupPiece", "Ein Backup Piece über HTTP übertragen"
    }, {
      "DBClone_ftpOneBackupPiece", "Ein Backup Piece über FTP übertragen"
    }, {
      "DBClone_switchHotCloneDuplicate", "Zu Online-Duplizierung wechseln"
    }, {
      "DBClone_skipSwitchHotCloneStepSet", "Wechsel des Clone-Typs überspringen"
    }, {
      "DBClone_useDuplicate", "RMAN-Duplikat verwenden"
    }, {
      "DBClone_useRMANBackup", "Von RMAN Backup clonen"
    }, {
      "DBClone_copyOrHttpInitPasswdFiles", "Initialisierungs- und Kennwortdateien über HTTP kopieren oder übertragen"
    }, {
      "DBClone_switchCopyOrHttpInitPasswdFiles", "Zwischen Kopieren und Übertragen der Initialisierungs- und Kennwortdateien wechseln"
    }, {
      "DBClone_httpInitPasswdFilesNFS", "Initialisierungs- und Kennwortdateien über HTTP übertragen"
    }, {
      "DBClone_httpInitFileNFS", "Initialisierungsdatei über HTTP übertragen"
    }, {
      "DBClone_httpPasswordFileNFS", "Kennwortdatei über HTTP übertragen"
    }, {
      "DBClone_postCloningForClone", "Post-Cloning für Clonen der Datenbank"
    }, {
      "DBClone_postCloningScript", "Datenbank prüfen und Post-Cloning-Skripts ausführen"
    }, {
      "DBClone_postCloningScriptInput", "Eingabe von Post-Cloning-Skripts"
    }, {
      "DBClone_postCloningMask", "Daten maskieren"
    }, {
      "DBClone_postCloningMaskInput", "Eingabe maskieren"
    }
  };
}
