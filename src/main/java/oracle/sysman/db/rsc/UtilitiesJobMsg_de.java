/*
 * Supplies German display texts for utility jobs as a list resource bundle, mapping each string
 * key to a translated label. The keys are grouped by a job prefix (Reorganize, Clone,
 * MoveOccupant, Convert, Comparison and others), followed by an underscore and a parameter or step
 * name. The static table is handed to the ListResourceBundle machinery through getContents, which
 * turns it into a lookup table on first use. Callers reach these strings through ResourceBundle
 * lookups with a German locale rather than by reading the array directly.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what lets ResourceBundle.getBundle pick this class for a German locale when it
 * is asked for the bundle by its base name. Keys that are not in this table are looked up in the
 * parent bundle the loader links in, if such a bundle exists. If no bundle in the chain has the
 * key, getString throws MissingResourceException. For example, getString("Clone_destPort") on this
 * bundle yields "Ziel-Port" without consulting any parent.
 */
public class UtilitiesJobMsg_de extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this method lazily, the first time any key is looked up, and copies
	 * the pairs into its own hash table. After that the table is cached, so later changes to the
	 * returned array are not seen by lookups on the same bundle instance. A null key or a null
	 * value in any row makes that first load throw NullPointerException, and a row is expected to
	 * hold exactly two elements.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// hands out the same object. Because the field is final, the reference cannot change, but
		// the rows remain mutable arrays.
		return contents;
	}

	static final Object[][] contents = {
			
		// begin of job "Reorganize"
		{ "Reorganize_Reorganize",                 "Reorganisieren" },
        { "Reorganize_host_username",              "Benutzername" },
        { "Reorganize_host_password",              "Kennwort" },
        { "Reorganize_db_username",                "DB-Benutzername" },
        { "Reorganize_db_password",                "DB-Kennwort" },
        { "Reorganize_role",                       "DB-Rolle" },
        { "Reorganize_tns",                        "TNS" },
        { "Reorganize_oracle_home",                "Oracle-Standardverzeichnis" },
        { "Reorganize_oracle_sid",                 "Oracle-SID" },
        { "Reorganize_script_name",                "Skript" },
        { "Reorganize_spool_name",                 "Spool-Datei" },
        { "Reorganize_Command",                    "Reorganisieren" },

        // begin of job "Clone"
        { "Clone_DBClone",                         "Datenbank clonen" },
        { "Clone_clonePurpose",                    "Clonen-Zweck" },
        { "Clone_sourceOracleHome",                "Quell-Oracle-Standardverzeichnis" },
        { "Clone_sourceOracleSide",                "Oracle-Quell-SID" },
        { "Clone_sourceDBUsername",                "Quelldatenbank-Benutzername" },
        { "Clone_sourceUsername",                  "Quell-Host-Benutzername" },
        { "Clone_spfileUsed",                      "Benutzte Spfile" },
        { "Clone_initMaxLogSeqNum",                "Max. Log-Sequenznummer" },
        { "Clone_filteredInitParams",              "Gefilterte Initialisierungsparameter" },
        { "Clone_modifiedInitParamNames",          "Namen von ge\u00E4nderten Initialisierungsparametern" },
        { "Clone_modifiedInitParamValues",         "Werte von ge\u00E4nderten Initialisierungsparametern" },
        { "Clone_sourceTempDir",                   "Quell-Arbeitsverzeichnis" },
        { "Clone_sourcePasswdFile",                "Quell-Kennwortdatei" },
        { "Clone_srcTempPasswdFile",               "Tempor\u00E4re Quell-Kennwortdatei" },
        { "Clone_sourceInitFile",                  "Quell-Initialisierungsdatei" },
        { "Clone_sourceCtlFile",                   "Quell-Kontrolldatei" },
        { "Clone_srcBackupPieceNames",             "Name von Quell-Backup-Piece" },
        { "Clone_srcBackupArchName",               "Name von Quell-Backup-Archive-Log" },
        { "Clone_srcArchNamePrefix",               "Pr\u00E4fix von Quell-Archive-Log-Namen" },
        { "Clone_srcTNSAddr",                      "TNS-Quelladresse" },
        { "Clone_destTNSAddr",                     "TNS-Zieladresse" },
        { "Clone_stepType",                        "Schritt-Typ" },
        { "Clone_retainBackupSet",                 "Backup Set beibehalten" },
        { "Clone_useExistingBackupSet",            "Bestehendes Backup Set verwenden" },
        { "Clone_existingArchNamePrefix",          "Pr\u00E4fix von bestehendem Archive Log-Namen" },
        { "Clone_coldCloneFlag",                   "Flag f\u00FCr Offline Clonen" },
        { "Clone_ftpHttp",                         "Dateitransferverfahren" },
        { "Clone_sourcePasswdFileUsage",           "Verwendung von Quell-Kennwortdatei" },
        { "Clone_destOracleHome",                  "Oracle-Ziel-Standardverzeichnis" },
        { "Clone_destOracleSid",                   "Oracle-Ziel-SID" },
        { "Clone_destDbName",                      "Ziel-Datenbankname" },
        { "Clone_destUsername",                    "Ziel-Host-Benutzername" },
        { "Clone_destPasswdFile",                  "Ziel-Kennwortdatei" },
        { "Clone_destInitFile",                    "Ziel-Initialisierungsdatei" },
        { "Clone_destCtlFile",                     "Ziel-Kontrolldatei" },
        { "Clone_controlfile_max_info",            "Max. Infomationen f\u00FCr Kontrolldatei" },
        { "Clone_datafile_num_array",              "Array von Datendateinummern" },
        { "Clone_datafile_name_array",             "Array von Datendateinamen" },
        { "Clone_online_datafile_name_string",     "Zeichenfolge f\u00FCr Datendateiname" },
        { "Clone_adminInitFile",                   "Administrations-Initialisierungsdatei" },
        { "Clone_offline_datafile_name_string",    "Zeichenfolge f\u00FCr Offline-Datendateiname" },
        { "Clone_logfile_group_string",            "Zeichenfolge f\u00FCr Log-Dateigruppe" },
        { "Clone_logfile_name_string",             "Zeichenfolge f\u00FCr Log-Dateiname" },
        { "Clone_controlfile_name_string",         "Zeichenfolge f\u00FCr Kontrolldateiname" },
        { "Clone_tempfile_name_string",            "Zeichenfolge f\u00FCr tempor\u00E4ren Dateinamen" },
        { "Clone_tempfile_tablespace_string",      "Zeichenfolge f\u00FCr tempor\u00E4ren Tablespace" },
        { "Clone_tempfile_size_string",            "Zeichenfolge f\u00FCr Gr\u00f6\u00dfe von tempor\u00E4rer Datei" },
        { "Clone_tempfile_autoextend_string",      "Zeichenfolge f\u00FCr automatische Erweiterung von tempor\u00E4rer Datei" },
        { "Clone_destTempDir",                     "Ziel-Arbeitsverzeichnis" },
        { "Clone_destBackupPieceNames",            "Name von Ziel-Backup-Piece" },
        { "Clone_destBackupArchName",              "Name von Ziel-Backup-Archive-Log" },
        { "Clone_destArchNamePrefix",              "Pr\u00E4fix von Name von Ziel-Archive-Log" },
        { "Clone_destListenerName",                "Ziel-Listener-Name" },
        { "Clone_destListenerFile",                "Ziel-Listener-Datei" },
        { "Clone_logfile_orig_name_string",        "Zeichenfolge f\u00FCr Originalname von Log-Datei" },
        { "Clone_datafile_name_string",            "Zeichenfolge f\u00FCr Datendateiname" },
        { "Clone_datafile_orig_name_string",       "Zeichenfolge f\u00FCr Datendatei-Originalname" },
        { "Clone_is_standby",                      "Ist Standby" },
        { "Clone_dgOpts",                          "Data Guard-Optionen" },
        { "Clone_isAddTarget",                     "Ist Ziel f\u00FCr Hinzuf\u00FCgen" },
        { "Clone_em_target_name",                  "EM-Zielname" },
        { "Clone_em_target_type",                  "EM-Zieltyp" },
        { "Clone_destPort",                        "Ziel-Port" },
        { "Clone_destDBUsername",                  "Zieldatenbank-Benutzername" },
        { "Clone_destDirCreationInput",            "Eingabe f\u00FCr Erstellen von Zielverzeichnis" },
        { "Clone_paramDelimiter",                  "Parameter-Begrenzungszeichen" },
        { "Clone_sourcePrepareInput",              "Eingabe von Quellvorbereitung" },
        
        { "Clone_sourceCloningPreparation",        "Vorbereitung von Quell-Cloning", },
        { "Clone_destDirCreation",                 "Erstellen von Zielverzeichnissen" },
        { "Clone_copyOrTransferInitPasswdFiles",   "Initialisierungs- und Kennwortdateien kopieren oder \u00FCbertragen" },
        { "Clone_copyInitPasswdFiles",             "Initialisierungs- und Kennwortdateien kopieren" },
        { "Clone_transferInitPasswdFiles",         "Initialisierungs- und Kennwortdateien \u00FCbertragen" },
        { "Clone_switchTransferInitPasswdFiles",   "Switch-Verfahren f\u00FCr \u00DCbertragen von Initialisierungs- und Kennwortdateien" },
        { "Clone_httpInitPasswdFiles",             "Initialisierungs- und Kennwortdateien \u00FCber HTTP \u00FCbertragen" },
        { "Clone_httpInitFile",                    "Initialisierungsdateien \u00FCber HTTP \u00FCbertragen" },
        { "Clone_httpPasswordFile",                "Kennwortdateien \u00FCber HTTP \u00FCbertragen" },
        { "Clone_ftpInitPassworddFiles",           "Initialisierungs- und Kennwortdateien \u00FCber FTP \u00FCbertragen" },
        { "Clone_destCloningPreparation",          "Vorbereitung von Ziel-Cloning" },
        { "Clone_backupTransferRestoreDatafiles",   "Backup, \u00DCbertragen und Wiederherstellen von Datendateien" },
        { "Clone_backupOneDatafile",               "Backup von einer Datendatei" },
        { "Clone_transferRestoreOneDatafile",      "\u00DCbertragen und Wiederherstellen von einer Datendatei" },
        { "Clone_restoreOneDatafileSameHost",      "Wiederherstellen von einer Datendatei auf demselben Host" },
        { "Clone_transferAndRestoreOneDatafile",   "\u00DCbertragen und Wiederherstellen von einer Datendatei" },
        { "Clone_switchTransferAndRestoreOneDatafile",
                                                   "Switch-Verfahren f\u00FCr \u00DCbertragen und Wiederherstellen von einer Datendatei" },
        { "Clone_httpOneDatafile",                 "Eine Datendatei \u00FCber HTTP \u00FCbertragen" },         
        { "Clone_ftpOneDatafile",                  "Eine Datendatei \u00FCber FTP \u00FCbertragen" },         
        { "Clone_restoreOneDatafile",              "Wiederherstellen von einer Datendatei" },         
        { "Clone_createControlFile",               "Kontrolldatei erstellen" },
        { "Clone_createControlFile2",              "Kontrolldatei neu erstellen" },
        { "Clone_switchColdHotClone",              "Switch-Verfahren f\u00FCr Cloning-Typ" },
        { "Clone_openSourceDatabaseAfterClodClone",
                                                   "Quell-Datenbank nach Offline Clonen \u00F6ffnen" },
        { "Clone_hotCloneStepSet",                 "Schritt f\u00FCr Online Clonen festgelegt" },
        { "Clone_switchHotCloneStepSet",           "Switch-Verfahren f\u00FCr Online Clonen" },
        { "Clone_archiveCurrentLogsSameHostSet",   "Aktuelle Logs auf demselben Host archivieren" },
        { "Clone_switchArchiveCurrentLogsSameHost",
                                                   "Switch-Verfahren f\u00FCr Archivieren von aktuellen Logs auf demselben Host" },
        { "Clone_archiveCurrentLogsSameHostNewBackup",
                                                   "Aktuelles Log f\u00FCr neues Backup auf demselben Host archivieren" },
        { "Clone_archiveCurrentLogsSameHostExistingBackup",
                                                   "Aktuelles Log f\u00FCr bestehendes Backup auf demselben Host archivieren" },
        { "Clone_restoreCurrentLogsSameHostExistingBackup",
                                                   "Aktuelle Logs f\u00FCr bestehendes Backup auf demselben Host wiederherstellen" },
        { "Clone_backupTransferRestoreCurrentLogs",
                                                   "Backup, \u00DCbertragen und Wiederherstellen von aktuellen Logs" },
        { "Clone_archiveCurrentLogs",              "Aktuelle Logs archivieren" },
        { "Clone_switchTransferCurrentLogs",       "Switch-Verfahren f\u00FCr \u00DCbertragen von aktuellen Logs" },
        { "Clone_httpCurrentLogs",                 "Aktuelle Logs \u00FCber HTTP \u00FCbertragen" },
        { "Clone_ftpCurrentLogs",                  "Aktuelle Logs \u00FCber FTP \u00FCbertragen" },
        { "Clone_restoreCurrentLogs",              "Aktuelle Logs wiederherstellen" },
        { "Clone_copyOrTransferControlFile",       "Kontrolldatei kopieren oder \u00fcbertragen" },
        { "Clone_copyOrTransferControlFile2",      "Kontrolldatei kopieren oder \u00fcbertragen" },
        { "Clone_transferControlFile",              " Kontrolldatei \u00FCbertragen" },
        { "Clone_transferControlFile2",              " Kontrolldatei \u00FCbertragen" },
        { "Clone_httpControlFile",                 "Kontrolldatei \u00FCber HTTP \u00FCbertragen" },
        { "Clone_httpControlFile2",                 "Kontrolldatei \u00FCber HTTP \u00FCbertragen" },
        { "Clone_ftpControlFile",                  "Kontrolldatei \u00fcber FTP \u00FCbertragen" },
        { "Clone_ftpControlFile2",                  "Kontrolldatei \u00fcber FTP \u00FCbertragen" },
        { "Clone_recoverDatabase",                 "Datenbank wiederherstellen" },
        { "Clone_postCloning",                     "Post Cloning" },
        { "Clone_addTempFiles",                    "Tempor\u00E4re Dateien hinzuf\u00FCgen" },
        { "Clone_createStandby",                   "Standby-Datenbank erstellen" },
        { "Clone_switchAddEMTarget",               "Wechsel f\u00FCr Hinzuf\u00FCgen von EM-Ziel" },
        { "Clone_notAddEMTarget",                  "Hinzuf\u00FCgen von EM-Ziel \u00FCberspringen" },
        { "Clone_addEMTarget",                     "EM-Ziel hinzuf\u00FCgen" },
        { "Clone_addEMTargetToRepository",         "EM-Ziel zu Repository hinzuf\u00FCgen" },
        { "Clone_addEMTargetToEMD",                "EM-Ziel zu EMD hinzuf\u00FCgen" },
        { "Clone_cleanupSourceTempDir",            "Tempor\u00E4res Quellverzeichnis aufr\u00E4umen" },
        { "Clone_addTempFilesInput",               "Eingabe Tempor\u00E4re Dateien hinzuf\u00FCgen" },
        { "Clone_createStandbyInput",              "Eingabe Standby erstellen" },
        { "Clone_destCloningPreparationInput",     "Eingabe zur Vorbereitung von Clonen von Ziel" },
        { "Clone_destDBPassword",                  "Kennwort von Zieldatenbank" },
        { "Clone_destPassword",                    "Kennwort von Ziel-Host" },
        { "Clone_recoverDatabaseInput",            "Eingabe Datenbank wiederherstellen" },
        { "Clone_sourceDBPassword",                "Kennwort von Quelldatenbank" },
        { "Clone_sourcePassword",                  "Kennwort von Quell-Host" },
        { "Clone_copyControlFile",                 "Kontrolldatei kopieren" },
        { "Clone_copyControlFile2",                "Kontrolldatei kopieren" },
        { "Clone_switchTransferControlFile",       "Switch-Verfahren f\u00FCr \u00DCbertragung von Kontrolldatei" },
        { "Clone_transferExternalFiles",           "Externe Dateien \u00FCbertragen" },
        { "Clone_switchTransferExternalFiles",     "Swirch-Verfahren f\u00FCr \u00DCbertragung von externen Dateien" },
        { "Clone_transferOneExternalFile",         "Eine externe Datei \u00FCbertragen" },
        { "Clone_switchTransferExternalFile",      "Switch-Verfahren f\u00FCr \u00DCbertragung von einer externen Datei" },
        { "Clone_httpExternalFile",                "Externe Datei \u00FCber HTTP \u00FCbertragen" },
        { "Clone_httpOneExternalFile",             "Eine externe Datei \u00FCber HTTP \u00FCbertragen" },
        { "Clone_ftpExternalFile",                 "Externe Datei \u00FCber FTP \u00FCbertragen" },
        { "Clone_TransferExternalFilesNFS",        "Externe Dateien f\u00FCr NFS Mounting Case \u00FCbertragen" },
        { "Clone_switchTransferExternalFilesNFS",  "Switch-Verfahren f\u00FCr \u00DCbertragung von externen Dateien f\u00FCr NFS Mounting Case" },
        { "Clone_httpExternalFileNFS",             "Externe Datei \u00FCber HTTP f\u00FCr NFS Mounting Case \u00FCbertragen" },
        { "Clone_httpOneExternalFileNFS",          "Eine externe Datei \u00FCber HTTP f\u00FCr NFS Mounting Case \u00FCbertragen" },
        { "Clone_NFS",                             "Arbeitsverzeichnis f\u00FCr NFS Mounting gemeinsam benutzen" },
        { "Clone_compressBackupFiles",             "Backup-Datendateien im Arbeitsverzeichnis komprimieren" },
        { "Clone_restartStandby",                  "Standby-Datenbank neu starten" },
        { "Clone_skipCreateStandbyControlFile",    "Erstellen von Standby-Kontrolldatei \u00FCberspringen" },
        { "Clone_cleanupClonedDatabase",           "Cleanup von geclonter Datenbank" },

        // begin of job "MoveOccupant"
        { "MoveOccupant_MoveOccupant",             "Occupant verschieben" },
        { "MoveOccupant_sql_script",               "SQL-Skript" },
        { "MoveOccupant_host_username",            "Benutzername" },
        { "MoveOccupant_host_password",            "Kennwort" },
        { "MoveOccupant_db_username",              "DB-Benutzername" },
        { "MoveOccupant_db_password",              "DB-Kennwort" },
        { "MoveOccupant_Command",                  "Occupant verschieben" },
        { "MoveOccupant_db_role_suffix",           "DB-Rolle" },

		// begin of job "DGCreateStandby"
		{ "DGCreateStandby_DGCreateStandby",       "Data Guard Standby erstellen" },

		// begin of job "DGBackup"
		{ "DGBackup_DGBackup",                     "Backup von Data Guard-Prim\u00E4rdatenbank" },

		// begin of job "Convert"
		{ "Convert_Convert",                       "Datenbank zu ASM migrieren" },
		{ "Convert_hostUsername",                  "Host-Benutzername" },
		{ "Convert_dbUsername",                    "Datenbankbenutzername" },
		{ "Convert_oracleHome",                    "Oracle-Standardverzeichnis" },
		{ "Convert_oracleSid",                     "Oracle-SID" },
		{ "Convert_isMigrateDBFiles",              "Datenbankbereich einrichten" },
		{ "Convert_isMigrateRecoveryFiles",        "Recovery-Bereich einrichten" },
		{ "Convert_pfileFullName",                 "Pfad zu Init-Parameterdatei" },
		{ "Convert_dbFilesLoc",                    "Speicherort von Datenbankbereich" },
		{ "Convert_multiplexLocsArray",            "Speicherorte f\u00FCr das Spiegeln von Kontrolldateien und Redo Logs" },
		{ "Convert_isMigrateSPFile",               "Persistente Initialisierungsparameterdatei (SPFILE) migrieren" },
		{ "Convert_migratedSpfile",                "Zu erstellende SPFILE" },
		{ "Convert_isDeleteSourceDB",              "Quell-Datenbank nach Migration l\u00F6schen" },
		{ "Convert_recoveryFilesLoc",              "Speicherort des Recovery-Bereichs" },
		{ "Convert_recoveryFilesSize",             "Gr\u00F6\u00dfe von Recovery-Bereich" },
		{ "Convert_deleteArchLocation",            "Archivierte Logs zu Flash Recovery-Bereich migrieren" },
		{ "Convert_isSetupRecoveryAreaOnly",       "Recovery-Bereich ohne Migration von Dateien einrichten" },
		{ "Convert_logBackupLoc",                  "Tempor\u00E4rer Speicherort zur Speicherung von Online-Logs" },
		{ "Convert_changeTrackingFlag",            "Block Change Tracking Flag" },
		{ "Convert_flashbackFlag",                 "Flashback Database Flag" },
		{ "Convert_hotMigrationFlag",              "Online Migration Flag" },
		{ "Convert_suspendSwitchDatabaseFlag",     "Wechsel von Datenbank-Flag unterbrechen" },
		{ "Convert_preMigrationInput",             "Gro\u00dfe Eingabe zur Vorbereitung von Migration" },
		{ "Convert_switchDatabaseInput",           "Gro\u00dfe Eingabe f\u00FCr Wechsel von Datenbank zu ASM" },
		{ "Convert_jobName",                       "Job-Name" },
		{ "Convert_jobOwner",                      "Job-Eigent\u00FCmer" },
		{ "Convert_preMigration",                  "Vorbereitung von Migration" },
		{ "Convert_switchSuspendSwitchDatabaseY",  "Verfahren f\u00FCr Unterbrechen des Wechsels der Datenbank zu ASM wechseln" },
		{ "Convert_suspendSwitchDatabase",         "Wechsel von Datenbank zu ASM unterbrechen" },
		{ "Convert_noSuspendSwitchDatabase",       "Vorgang Wechsel von Datenbank zu ASM unterbrechen \u00fcberspringen " },
		{ "Convert_switchDatabase",                "Datenbank zu ASM wechseln" },
		{ "Convert_switchSuspendSwitchDatabaseN",  "Verfahren f\u00FCr Unterbrechen des Wechsels der Datenbank zu ASM wechseln" },
		{ "Convert_suspendSwitchDatabaseN",        "Wechsel von Datenbank zu ASM unterbrechen" },
		{ "Convert_noSuspendSwitchDatabaseN",      "Vorgang Wechsel von Datenbank zu ASM unterbrechen \u00fcberspringen " },
		{ "Convert_switchDatabaseN",               "Datenbank zu ASM wechseln" },
		{ "Convert_postMigration",                 "Nach-Migration" },
		{ "Convert_parallelizeCopying",            "Datei-Kopieren-Vorg\u00E4nge parallelisieren" },
		{ "Convert_notifyViaEmailSwitch",          "Verfahren zur Bekanntgabe der Job-Unterbrechung per E-Mail wechseln" },
		{ "Convert_notifyViaEmail",                "Job-Unterbrechung \u00FCber E-Mail bekanntgeben" },
		{ "Convert_doNotNotifyViaEmail",           "Bekanntgabe der Job-Unterbrechung \u00FCber E-Mail \u00FCberspringen" },
		{ "Convert_notifyAndSuspendSwitchDatabase",
				"Job-Unterbrechung \u00FCber E-Mail bekanntgeben und Wechsel der Datenbank zu ASM unterbrechen" },

		// begin of job "CaptureBaseline"
		{ "CaptureBaseline_CaptureBaseline",        "Baseline erfassen" },
		{ "CaptureBaseline_db_username",            "DB-Benutzername" },
		{ "CaptureBaseline_db_role",                "DB-Rolle" },

		// begin of job "Comparison"
		{ "Comparison_Comparison",                  "Vergleich" },
		{ "Comparison_ComparisonBoth",              "Vergleich zwischen zwei Datenbanken" },
		{ "Comparison_ComparisonLeftDB",            "Vergleich zwischen Datenbank und Baseline" },
		{ "Comparison_ComparisonRightDB",           "Vergleich zwischen Baseline und Datenbank" },
		{ "Comparison_ComparisonBaseline",          "Vergleich zwischen zwei Baseliens" },
		{ "Comparison_db_username",                 "DB-Benutzername" },
		{ "Comparison_db_role",                     "DB-Rolle" },

		// begin of job "Synchronization"
		{ "Synchronization_Synchronization",        "Synchronisierung" },
		{ "Synchronization_SynchScriptGeneration",  "Generierung des Synchronisationsskripts" },
		{ "Synchronization_SynchScriptExecution",   "Ausf\u00FChrung des Synchronisationsskripts" },

		// begin of job "SynchComparison"
		{ "SynchComparison_SynchComparison",        "Vergleich zwischen Synchronisationsquelle und -ziel" },

		// begin of job "SynchScriptGeneration"
		{ "SynchScriptGeneration_SynchScriptGeneration",
				"Generierung des Synchronisationsskripts" },

		// begin of job "SynchScriptExecution"
		{ "SynchScriptExecution_SynchScriptExecution",
				"Ausf\u00FChrung des Synchronisationsskripts" }
		};
}
