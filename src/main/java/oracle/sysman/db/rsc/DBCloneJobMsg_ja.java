/*
 * Supplies the Japanese display text for a database cloning and Data Guard job. It holds labels
 * for the job's input parameters and for each step of the clone flow: preparing the source and
 * destination, backing up, transferring files by copy, HTTP, FTP or over NFS, restoring,
 * recovering and post-cloning work. It also holds a label for a success-with-warnings status. All
 * text lives as key/value pairs in one static two-column array that getContents hands to
 * ListResourceBundle, which builds its lookup table from those pairs on the first lookup. Callers
 * normally reach it through ResourceBundle.getBundle with a Japanese locale, where the _ja name
 * suffix selects this class, and then call getString with one of the keys.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle needs only getContents from a subclass and does the lookups itself. Keys are
 * matched exactly and case-sensitively, so a caller must spell each key as it stands in the array,
 * for example "DBClone_TransferExternalFilesNFS" with its capital T or
 * "DBClone_openSourceDatabaseAfterClodClone". A key absent from this array is searched for in the
 * parent bundle chain. If no bundle has it, getString throws MissingResourceException. Every value
 * here is a String, so getString works for each key. getObject would return the same values.
 */
public class DBCloneJobMsg_ja extends ListResourceBundle
{

  /**
   * Called by ListResourceBundle when it builds its lookup table, not normally by callers. Each
   * row must be a two-element array of a String key and a non-null value, because a null key or
   * value makes that table build throw NullPointerException. If a key appeared twice, the later
   * row would replace the earlier one. Several distinct keys here deliberately share the same
   * Japanese text, such as the current-log archive labels, and that needs no special handling.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, without building a new one, so every instance of
    // this bundle sees the same rows. Any change made to a row before the first lookup would
    // therefore show up in the resolved text. After that first lookup the bundle answers from the
    // table it built, rather than reading this array again.
    return contents;
  }

  /*
   * Message identifiers and messages.
   */

  static final Object[][] contents =
  { 

    /*
     * DataGuard creation
     */

    { "DGCreateStandby_DGCreateStandby" , "スタンバイ・データベースの作成" },

    /*
     * DataGuard backup
     */

    { "DGBackup_DGBackup" , "Data Guardプライマリ・データベースのバックアップ" },

    /*
     * DBClone
     */

    { "DBClone_DBClone" , "データベースのクローニング" },
    { "DBClone_clonePurpose" , "目的のクローニング" },
    { "DBClone_sourceOracleHome" , "ソースOracleホーム" },
    { "DBClone_sourceOracleSide" , "ソースOracle SID" },
    { "DBClone_sourceDBUsername" , "ソース・データベースのユーザー名" },
    { "DBClone_sourceUsername" , "ソース・ホストのユーザー名" },
    { "DBClone_spfileUsed" , "使用済のSpfile" },
    { "DBClone_initMaxLogSeqNum" , "最大ログ順序番号" },
    { "DBClone_filteredInitParams" , "フィルタ処理された初期化パラメータ" },
    { "DBClone_modifiedInitParamNames" , "変更された初期化パラメータ名" },
    { "DBClone_modifiedInitParamValues" , "変更された初期化パラメータ値" },
    { "DBClone_sourceTempDir" , "ソース作業ディレクトリ" },
    { "DBClone_sourcePasswdFile" , "ソース・パスワード・ファイル" },
    { "DBClone_srcTempPasswdFile" , "ソースの一時パスワード・ファイル" },
    { "DBClone_sourceInitFile" , "ソース初期化ファイル" },
    { "DBClone_sourceCtlFile" , "ソース制御ファイル" },
    { "DBClone_srcBackupPieceNames" , "ソースのバックアップ・ピース名" },
    { "DBClone_srcBackupArchName" , "ソースのバックアップ・アーカイブ・ログ名" },
    { "DBClone_srcArchNamePrefix" , "ソースのアーカイブ・ログ名の接頭辞" },
    { "DBClone_srcTNSAddr" , "ソースTNSアドレス" },
    { "DBClone_destTNSAddr" , "接続先TNSアドレス" },
    { "DBClone_stepType" , "手順のタイプ" },
    { "DBClone_retainBackupSet" , "バックアップ・セットの保存" },
    { "DBClone_useExistingBackupSet" , "既存のバックアップ・セットの使用" },
    { "DBClone_existingArchNamePrefix" , "既存のアーカイブ・ログ名の接頭辞" },
    { "DBClone_coldCloneFlag" , "オフライン・クローン・フラグ" },
    { "DBClone_ftpHttp" , "ファイル転送方式" },
    { "DBClone_sourcePasswdFileUsage" , "ソース・パスワード・ファイルの使用状況" },
    { "DBClone_destOracleHome" , "接続先Oracleホーム" },
    { "DBClone_destOracleSid" , "接続先Oracle SID" },
    { "DBClone_destDbName" , "接続先データベース名" },
    { "DBClone_destUsername" , "接続先ホスト・ユーザー名" },
    { "DBClone_destPasswdFile" , "接続先パスワード・ファイル" },
    { "DBClone_destInitFile" , "接続先初期化ファイル" },
    { "DBClone_destCtlFile" , "接続先制御ファイル" },
    { "DBClone_controlfile_max_info", "制御ファイルの最大情報"},
    { "DBClone_datafile_num_array", "データファイル番号の配列"},
    { "DBClone_datafile_name_array", "データファイル名の配列"},
    { "DBClone_online_datafile_name_string", "データファイル名の文字列"},
    { "DBClone_adminInitFile", "管理初期化ファイル"},
    { "DBClone_offline_datafile_name_string", "オフラインのデータファイル名の文字列"},
    { "DBClone_logfile_group_string", "ログ・ファイル・グループの文字列"},
    { "DBClone_logfile_name_string", "ログ・ファイル名の文字列"},
    { "DBClone_controlfile_name_string", "制御ファイル名の文字列"},
    { "DBClone_tempfile_name_string", "一時ファイル名の文字列"},
    { "DBClone_tempfile_tablespace_string", "一時表領域の文字列"},
    { "DBClone_tempfile_size_string", "一時ファイル・サイズの文字列"},
    { "DBClone_tempfile_autoextend_string", "一時ファイルの自動拡張文字列"},
    { "DBClone_destTempDir" , "接続先の作業ディレクトリ" },
    { "DBClone_destBackupPieceNames" , "接続先のバックアップ・ピース名" },
    { "DBClone_destBackupArchName" , "接続先のバックアップ・アーカイブ・ログ名" },
    { "DBClone_destArchNamePrefix" , "接続先のアーカイブ・ログ名の接頭辞" },
    { "DBClone_destListenerName" , "接続先リスナー名" },
    { "DBClone_destListenerFile" , "接続先リスナー・ファイル" },
    { "DBClone_logfile_orig_name_string","ログ・ファイルの元の名前の文字列"},
    { "DBClone_datafile_name_string","データファイル名の文字列"},
    { "DBClone_datafile_orig_name_string","データファイルの元の名前の文字列"},
    { "DBClone_is_standby", "スタンバイ"},
    { "DBClone_dgOpts", "Data Guardオプション"},
    { "DBClone_isAddTarget", "ターゲットの追加"},
    { "DBClone_em_target_name", "EMターゲット名"},
    { "DBClone_em_target_type", "EMターゲット・タイプ"},
    { "DBClone_destPort", "接続先ポート"},
    { "DBClone_destDBUsername", "接続先データベースのユーザー名"},
   
    /*
     * DBClone steps
     */

    { "DBClone_destDirCreationInput" , "接続先ディレクトリ作成の入力" },
    { "DBClone_paramDelimiter" , "パラメータ・デリミタ" },
    { "DBClone_sourcePrepareInput" , "ソース準備入力" },
    { "DBClone_sourceCloningPreparation" , "ソースの準備" },
    { "DBClone_destDirCreation" , "接続先ディレクトリの作成" },
    { "DBClone_copyOrTransferInitPasswdFiles" , "初期化ファイルおよびパスワード・ファイルのコピーまたは転送" },
    { "DBClone_copyInitPasswdFiles" , "初期化ファイルおよびパスワード・ファイルのコピー" },
    { "DBClone_transferInitPasswdFiles" , "初期化ファイルおよびパスワード・ファイルの転送" },
    { "DBClone_switchTransferInitPasswdFiles" , "初期化ファイルおよびパスワード・ファイル転送の切替え方式" },
    { "DBClone_httpInitPasswdFiles" , "HTTP経由の初期化ファイルおよびパスワード・ファイルの転送" },
    { "DBClone_httpInitFile" , "HTTP経由の初期化ファイルの転送" },
    { "DBClone_httpPasswordFile" , "HTTP経由のパスワード・ファイルの転送" },
    { "DBClone_ftpInitPassworddFiles" , "FTP経由の初期化ファイルおよびパスワード・ファイルの転送" },
    { "DBClone_destCloningPreparation" , "接続先の準備" },
    { "DBClone_backupTransferRestoreDatafiles" , "転送のバックアップおよびデータファイルのリストア" },
    { "DBClone_backupOneDatafile" , "1データファイルのバックアップ" },
    { "DBClone_transferRestoreOneDatafile" , "1データファイルの転送およびリストア" },
    { "DBClone_restoreOneDatafileSameHost" , "1データファイルのリストア" },
    { "DBClone_transferAndRestoreOneDatafile" , "1データファイルの転送およびリストア" },
    { "DBClone_switchTransferAndRestoreOneDatafile" , "1データファイルの転送およびリストアの切替え方式" },
    { "DBClone_httpOneDatafile" , "HTTP経由の1データファイルの転送" },
    { "DBClone_ftpOneDatafile" , "FTP経由の1データファイルの転送" },
    { "DBClone_restoreOneDatafile" , "1データファイルのリストア" },
    { "DBClone_createControlFile" , "制御ファイルの作成" },
    { "DBClone_createControlFile2" , "制御ファイルの再作成" },
    { "DBClone_skipCopyOrTransferControlFile2" , "制御ファイルのコピーまたは転送のスキップ" },
    { "DBClone_switchColdHotClone" , "クローン・タイプの切替え方式" },
    { "DBClone_openSourceDatabaseAfterClodClone" , "クローン後にソース・データベースを開く" },
    { "DBClone_hotCloneStepSet" , "オンライン・クローンのステップ・セット" },
    { "DBClone_switchHotCloneStepSet" , "オンライン・クローンの切替え方式" },
    { "DBClone_archiveCurrentLogsSameHostSet" , "現行ログのアーカイブ" },
    { "DBClone_switchArchiveCurrentLogsSameHost" , "同一ホストの現行ログのアーカイブの切替え方式" },
    { "DBClone_archiveCurrentLogsSameHostNewBackup" , "現行ログのアーカイブ" },
    { "DBClone_archiveCurrentLogsSameHostExistingBackup" , "同一ホストの既存バックアップの現行ログをアーカイブ" },
    { "DBClone_restoreCurrentLogsSameHostExistingBackup" , "現行ログのリストア" },
    { "DBClone_backupTransferRestoreCurrentLogs" , "転送のバックアップおよび現行ログのリストア" },
    { "DBClone_archiveCurrentLogs" , "現行ログのアーカイブ" },
    { "DBClone_switchTransferCurrentLogs" , "現行ログ転送の切替え方式" },
    { "DBClone_httpCurrentLogs" , "HTTP経由の現行ログの転送" },
    { "DBClone_ftpCurrentLogs" , "FTP経由の現行ログの転送" },
    { "DBClone_restoreCurrentLogs" , "現行ログのリストア" },
    { "DBClone_copyOrTransferControlFile" , "制御ファイルのコピーまたは転送" },
    { "DBClone_copyOrTransferControlFile2" , "制御ファイルのコピーまたは転送" },
    { "DBClone_transferControlFile" , "制御ファイルの転送" },
    { "DBClone_transferControlFile2" , "制御ファイルの転送" },
    { "DBClone_httpControlFile" , "HTTP経由の制御ファイルの転送" },
    { "DBClone_httpControlFile2" , "HTTP経由の制御ファイルの転送" },
    { "DBClone_ftpControlFile" , "FTP経由の制御ファイルの転送" },
    { "DBClone_ftpControlFile2" , "FTP経由の制御ファイルの転送" },
    { "DBClone_recoverDatabase" , "データベースのリカバリ" },
    { "DBClone_postCloning" , "ポスト・クローニング" },
    { "DBClone_addTempFiles" , "一時ファイルの追加" },
    { "DBClone_createStandby" , "スタンバイ・データベースの作成" },
    { "DBClone_switchAddEMTarget" , "EMターゲット追加の切替え" },
    { "DBClone_notAddEMTarget" , "EMターゲット追加のスキップ" },
    { "DBClone_addEMTarget" , "EMターゲットの追加" },
    { "DBClone_addEMTargetToRepository" , "リポジトリへのEMターゲットの追加" },
    { "DBClone_addEMTargetToEMD" , "EMDへのEMターゲットの追加" },
    { "DBClone_cleanupSourceTempDir" , "ソースの一時ディレクトリのクリーンアップ" },
    { "DBClone_addTempFilesInput" , "一時ファイルの入力の追加" },
    { "DBClone_createStandbyInput" , "スタンバイの入力の作成" },
    { "DBClone_destCloningPreparationInput" , "接続先の準備の入力" },
    { "DBClone_destDBPassword" , "接続先データベースのパスワード" },
    { "DBClone_destPassword" ,"接続先ホストのパスワード"},
    { "DBClone_recoverDatabaseInput" , "データベースの入力のリカバリ" },
    { "DBClone_sourceDBPassword" , "ソース・データベースのパスワード" },
    { "DBClone_sourcePassword" , "ソース・ホストのパスワード" },
    { "DBClone_copyControlFile" , "制御ファイルのコピー" },
    { "DBClone_copyControlFile2" , "制御ファイルのコピー" },
    { "DBClone_switchTransferControlFile" , "制御ファイル転送の切替え方式" },
    { "DBClone_transferExternalFiles" , "外部ファイルの転送" },
    { "DBClone_switchTransferExternalFiles" , "外部ファイルの転送メカニズムの切替え" },
    { "DBClone_transferOneExternalFile" , "1つの外部ファイルの転送" },
    { "DBClone_switchTransferExternalFile" , "1つの外部ファイルの転送メカニズムの切替え" },
    { "DBClone_httpExternalFile" , "HTTP経由による外部ファイルの転送" },
    { "DBClone_httpOneExternalFile" , "HTTP経由による1つの外部ファイルの転送" },
    { "DBClone_ftpExternalFile" , "FTP経由による外部ファイルの転送" },
    { "DBClone_TransferExternalFilesNFS" , "NFSがマウントしているケース用の外部ファイルの転送" },
    { "DBClone_switchTransferExternalFilesNFS" , "NFSがマウントしているケース用の外部ファイルの転送メカニズムの切替え" },
    { "DBClone_httpExternalFileNFS" , "NFSがマウントしているケース用のHTTP経由による外部ファイルの転送" },
    { "DBClone_httpOneExternalFileNFS" , "NFSがマウントしているケース用のHTTP経由による1つの外部ファイルの転送" },
    { "DBClone_NFS" , "NFSマウントによる作業ディレクトリの共有" },
    { "DBClone_compressBackupFiles" , "バックアップ・データファイルの圧縮" },
    { "DBClone_restartStandby" , "スタンバイ・データベースの再起動" },
    { "DBClone_skipCreateStandbyControlFile" , "スタンバイ制御ファイルの作成をスキップ" },
    { "DBClone_cleanupClonedDatabase" , "クローン・データベースのクリーンアップ" },
    { "DBClone_reloadStatePrimary" , "プライマリ・データベースの状態の更新" },
    { "DBClone_reloadStateStandby" , "スタンバイ・データベースの状態の更新" },
    { "SUCCEEDED_WITH_WARNINGS" , "警告付き成功" },
    { "DBClone_switchCopyOrTransferControlFile" , "制御ファイルのコピーまたは転送に切替え" },
    { "DBClone_skipCopyOrTransferControlFile" , "制御ファイルのコピーまたは転送のスキップ" },
    { "DBClone_switchUseDuplicate" , "複製の使用に切替え" },
    { "DBClone_duplicateDatabase" , "データベースの複製" },
    { "DBClone_switchUseRMANBackup" , "RMANバックアップの使用に切替え" },
    { "DBClone_switchTransferBackupPieces" , "バックアップ・ピースの転送に切替え" },
    { "DBClone_skipTransferBackupPieces" , "バックアップ・ピースの転送のスキップ" },
    { "DBClone_transferBackupPieces" , "バックアップ・ピースの転送" },
    { "DBClone_switchTransferOneBackupPiece" , "1つのバックアップ・ピースの転送に切替え" },
    { "DBClone_httpOneBackupPiece" , "HTTP経由の1つのバックアップ・ピースの転送" },
    { "DBClone_ftpOneBackupPiece" , "FTP経由の1つのバックアップ・ピースの転送" },
    { "DBClone_switchHotCloneDuplicate" , "オンライン複製に切替え" },
    { "DBClone_skipSwitchHotCloneStepSet" , "クローン・タイプの切替えのスキップ" },
    { "DBClone_useDuplicate" , "RMAN複製の使用" },
    { "DBClone_useRMANBackup" , "RMANバックアップからのクローニング" },
    { "DBClone_copyOrHttpInitPasswdFiles" , "HTTP経由の初期化ファイルおよびパスワード・ファイルのコピーまたは転送" },
    { "DBClone_switchCopyOrHttpInitPasswdFiles" , "初期化ファイルおよびパスワード・ファイルのコピーまたは転送の切替え" },
    { "DBClone_httpInitPasswdFilesNFS" , "HTTP経由の初期化ファイルおよびパスワード・ファイルの転送" },
    { "DBClone_httpInitFileNFS" , "HTTP経由の初期化ファイルの転送" },
    { "DBClone_httpPasswordFileNFS" , "HTTP経由のパスワード・ファイルの転送" },
    { "DBClone_postCloningForClone", "クローン・データベースに対するポスト・クローニング" },
    { "DBClone_postCloningScript", "データベースのチェックとクローニング後スクリプトの実行" },
    { "DBClone_postCloningScriptInput","クローニング後スクリプトの入力"},
    { "DBClone_postCloningMask", "データのマスク"},
    { "DBClone_postCloningMaskInput", "入力のマスク"},
  };
  
}
