/*
 * Supplies the Japanese display text for a backup and recovery user interface as a fixed table of
 * key and message pairs. The Java resource bundle machinery loads this class when a bundle is
 * requested for a Japanese locale, calls getContents to build its lookup map, and then answers
 * getString or getObject calls by key. The table holds button labels, job submission feedback,
 * host and database credential prompts with their validation errors, recovery catalog settings,
 * and checks on backup and recovery locations. After class initialization nothing changes; the one
 * static array is the only data the class holds.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the class name is what lets ResourceBundle.getBundle pick this class for a
 * Japanese locale. A key not present here is searched for in the parent bundles of the chain, and
 * if no bundle in the chain holds it the lookup throws MissingResourceException rather than
 * returning null.
 */
public class CommonMsg_ja extends ListResourceBundle {
  /**
   * ListResourceBundle declares this method abstract and calls it lazily, on the first key lookup,
   * copying the pairs into a hash map. Later lookups therefore cost one hash probe instead of a
   * scan through the array. The annotation makes a mismatched signature a compile error instead of
   * a silently unused method.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the static table itself rather than building a new array, so every instance of
    // this bundle class reads the same entries and no per-instance allocation happens here.
    return contents;
  }
  
  /**
   * Each row is a two-element array of a String key and its message. ListResourceBundle throws
   * NullPointerException when it builds its map if either element of a row is null, and when a key
   * appears twice the later row replaces the earlier one. Keys are matched exactly, case included,
   * so a request for "Cancel" instead of "CANCEL" misses this table and falls through to the
   * parent bundles. Messages such as JOB_SUBMISSION_SUCCESS and NO_EMD_ERROR carry {0} and {1}
   * slots in java.text.MessageFormat syntax: the first argument fills {0} and the second fills
   * {1}, while text read raw through getString keeps the braces.
   */
  static final Object[][] contents = new Object[][] {
    
    // buttons and common labels
    {"CANCEL", "取消"},
    {"CONTINUE", "続行"},
    {"NEXT", "次へ"},
    {"BACK", "戻る"},
    {"SUBMIT_JOB", "ジョブの発行"},
    {"JOBS", "ジョブの表示"},
    {"OK", "OK"},
    
    // job creation feedback
    {"JOB_SUCCESS", "ジョブは正常に発行されました。"},
    {"VIEW_JOB_DBCONTROL", "データベースが停止され、このジョブを実行するためにマウントされます。この操作が完了するまで待機してください。ジョブ・ステータス・ページにリダイレクトするには、「ジョブの表示」をクリックします。ログインするよう要求される場合があります。"},
    {"JOB_FAILURE","ジョブの発行は次の理由で失敗しました"},
  
    
    {"SHOW_SCRIPT_INTRO",
        "RMANスクリプトを発行前に変更できます。ただし、スクリプトを変更する場合、前のウィザード・ページに戻ることはできません。"},
    {"EDIT_RMAN_SCRIPT", "RMANスクリプトの編集"},
    {"BOUNCE_DB_DBCONTROL", "データベースが停止され、起動およびマウントされます。この操作が完了するまで待機し、「リフレッシュ」をクリックします。リカバリ・ウィザードへアクセスするページにリダイレクトされます。"},
    

    // language for list boxes             
    {"ADD","追加"},
    {"REMOVE", "削除"},
    {"NO_ITEMS_SELECTED", "項目が選択されていません"},

    // search filter specification
    {"CRITERIA", "結果表に表示されるデータをフィルタ処理するには、検索基準を入力します。"},
    {"SEARCH", "検索"},
    {"SEARCH_RESULTS", "検索結果"},
    {"GO", "実行"},
    
    // tablespaces
    {"TABLESPACE_NAME", "表領域名"},
    {"TABLESPACE_NUM", "表領域番号"},
    {"STATUS", "ステータス"},
    {"CONTENTS", "コンテンツ"},
    {"DATAFILE_NAME", "データファイル名"},
    {"DATAFILE_NUM", "データファイル番号"},
    {"ENABLED", "有効"},
    {"SELECT", "選択"},

    {"NO_TABLESPACE_ERROR", "1つ以上の表領域を選択する必要があります。"},
    {"NO_DATAFILE_ERROR", "1つ以上のデータファイルを選択する必要があります。"},

    // job table
    {"JOB_HEADER", "ジョブ"},
    {"JOB_NAME", "ジョブ名"},
    {"JOB_DESC", "ジョブの説明"},
    {"DATABASE", "データベース"},
    {"ERROR", "エラー"},

    // os credentials
    {"HOST_CREDENTIALS", "ホスト資格証明"},
    {"USERNAME", "ユーザー名"},
    {"PASSWORD", "パスワード"},
    {"CONFIRM_PASSWORD", "パスワードの確認"},
    {"OS_CREDENTIALS", "ターゲット・データベースのOracleサーバー・プロセスを実行するユーザーの資格証明を入力してください。"},
    {"OS_CREDENTIALS_BACKUP", "バックアップを実行するには、オペレーティング・システムのログイン資格証明を入力して、ターゲット・データベースにアクセスします。"},
    {"OS_CREDENTIALS_RECOVERY", "リカバリを実行するには、オペレーティング・システムのログイン資格証明を入力して、ターゲット・データベースにアクセスします。"},
    {"OS_CREDENTIALS_BACKUP_SETTINGS", "バックアップ設定を保存するには、オペレーティング・システムのログイン資格証明を入力して、ターゲット・データベースにアクセスします。"},
    {"HOST_USER_NAME_ERROR", "ホストのユーザー名を指定する必要があります。"},
    {"HOST_PASSWORD_ERROR", "ホストのパスワードを指定する必要があります。"},
    {"INCORRECT_PASSWORD_ERROR", "不適切なユーザー名またはパスワード"},
    {"INCORRECT_USERNAME_ERROR", "ユーザー名が正しくありません"},

    // DB credentials
    {"DB_CREDENTIALS", "データベース資格証明"},
    {"SYSDBA_CREDENTIALS", "ターゲット・データベースのSYSDBA資格証明を入力してください。操作を続行するためにはSYSDBA資格証明が必要です。空のままにすることはできません。"},
    {"ROLE","ロール"},
    {"TARGET_USER_NAME_ERROR", "データベースのユーザー名を指定する必要があります。"},
    {"TARGET_PASSWORD_ERROR", "データベースのパスワードを指定する必要があります。"},

    // communication errors
    {"ERROR_VALIDATION_TITLE", "検証エラー"},
    {"ERROR_VALIDATION_TEXT", "次のエラーを調べて修正してから、操作を再試行してください:"},
    {"VIEW_ERROR", "エラーの詳細を表示"},
    {"VIEW_DETAILS", "詳細の表示"},

    // rc errors
    {"RC_ERROR_TITLE", "不適切なリカバリ・カタログ情報"},
    {"NEW_RC_ERROR", "ターゲット・データベースがリカバリ・カタログに登録されていることをEnterprise Managerが認識していません。使用するリカバリ・カタログを指定してください。"},
    {"RC_NOT_FOUND_ERROR", "指定したリカバリ・カタログ・データベースは、検出されたデータベースではありません。別の検出されたデータベースを選択するか、またはホスト、ポートおよびSIDを使用してデータベースを指定してください。"},
    {"WRONG_RC_ERROR", "Enterprise Managerに保存されたリカバリ・カタログ資格証明が不適切です。資格証明を変更し、再試行してください。"},
    {"NO_RC_ERROR", "リカバリ・カタログ・スキーマが存在しません。"},
    {"OLD_RC_ERROR", "リカバリ・カタログ・スキーマのバージョン{0}は、このバージョンのRMANと互換性がありません。ターゲット・データベースを登録する前に、リカバリ・カタログをアップグレードできます。リカバリ・カタログをアップグレードするには、「リカバリ・カタログ」をクリックしてください。"},


    {"WARNING", "警告"},
    {"TARGET_UNREGISTERED", "ターゲット・データベースはリカバリ・カタログに登録されていません。"},
    {"TARGET_REGISTERED", "ターゲット・データベースがリカバリ・カタログに登録されました。"},
    {"TARGET_ERROR_TITLE", "ターゲット・データベース内のエラー"},
    {"NO_DB_KEY_ERROR", "リカバリ・カタログからターゲットのDB_KEYを取得できません。"},

    // job submission
    {"JOB_SUBMISSION_SUCCESS", "ジョブ{0}は{1}に正常に発行されました"},
    {"JOB_SUBMISSION_FAILURE", "ジョブ発行の失敗"},

    // recovery catalog
    {"EDIT_RC", "リカバリ・カタログ情報の編集"},
    {"RC_USERNAME", "リカバリ・カタログのユーザー名"},
    {"RC_PASSWORD", "リカバリ・カタログのパスワード"},
    {"RC_DB", "リカバリ・カタログ・データベース"},
    {"SPECIFY_RC_DB", "リカバリ・カタログ・データベースを指定してください。"},
    {"RC_DB_KNOWN", "既知のデータベースの選択"},
    {"RC_DB_NEW", "新規データベースの指定"},
    {"HOST", "ホスト"},
    {"PORT", "ポート"},
    {"SID", "SID"},
    
    {"ORACLE_HOME", "Oracleホーム"},
    
    // current database information
    {"CURRENT_DB_INFO", "現行のデータベース情報"},
    {"DB_STATUS", "現行のステータス"},
    {"ARCHIVELOG_MODE", "ARCHIVELOGモード"},
    {"NUM_DF_NEED_RECOVERY", "データファイルではメディア・リカバリが必要です"},
    {"NUM_DF_CORRUPTED", "破損ブロックを含むデータファイル"},
    {"NUM_DF_WITH_ERROR", "エラーを含むデータファイル"},
    {"OFFLINE_TS", "オフライン表領域"},

    // ongoing backups
    {"ONGOING_BACKUPS", "実行中のバックアップ"},
    {"ONGOING_BACKUP_WARNING", "1つ以上のアクティブなバックアップ・プロセスが検出されました。"},

    {"BACKUP_JOBS_TITLE", "バックアップ・ジョブ"},
    {"BACKUP_JOBS_INFO", "このターゲットに対して現在実行中であるかスケジュールされているバックアップ・ジョブが1つ以上あります。"},
    

    // control file type
    {"CF_TYPE","制御ファイル・タイプ"},
    {"BACKUP_CF", "バックアップ制御ファイルを使用して、データベースをリカバリ中です。データベース全体のリストアを続行してデータベースの一貫性を維持する必要があります。"},
    {"CREATED_CF", "作成した制御ファイルを使用して、データベースをリカバリ中です。データベース全体のリストアを続行してデータベースの一貫性を維持する必要があります。"},
    {"STANDBY_CF", "データベースはスタンバイ・モードです。"},
    {"INFORMATION","情報"},
    
    {"DEFAULT", "デフォルト"},
    {"NOT_SPECIFIED", "指定されていません"},
    {"NOT_SUPPORTED_SE", "Oracle Standard Editionでサポートされていない"},
    {"SYSDBA_REQUIRED", "続行するにはSYSDBAとしてデータベースにログインする必要があります。SYSDBAとして再ログインするには、まずログアウトする必要があります。"},
    {"CONNECT_AS", "接続モード"},
    {"OSDBA_REQUIRED", "指定したユーザーはDBAメンバーではありません。データベースがSYSDBAロール以外で接続されているため、DBAメンバーシップが必要です。"},
    {"TRACKING_NOT_ENABLED_ERR", "ブロック変更トラッキング・ファイルを指定する際は、ブロック変更トラッキングも有効にする必要があります。"},
    {"TRACKING_FILE_NOT_SET_ERR", "データベース領域が設定されていないため、ブロック変更トラッキング・ファイルを指定する必要があります。"},

    {"COMPRESSED_COMPATIBLE_ERROR", "圧縮済バックアップ・セットをサポートするには、データベース互換のリリースが10.0.0以上に設定されている必要があります。"},
    {"INC_BACKUP_TITLE", "増分バックアップ"},
    {"COPY_INCR_ERR", "「イメージ・コピー」ディスク・バックアップ・タイプでは増分バックアップ計画はサポートされていません。別のバックアップ計画を指定するか、ディスク・バックアップ・タイプを「バックアップ・セット」または「圧縮済バックアップ・セット」に設定してください。"},

    // recovery catalog credential errors
    {"RC_PASSWORD_ERROR", "リカバリ・カタログのユーザー名を指定する必要があります。"},
    {"RC_USER_NAME_ERROR", "リカバリ・カタログのパスワードを指定する必要があります。"},

// Advanced Options
    {"SHOW_ADVANCED_OPTIONS", "拡張オプションの表示"},
    {"HIDE_ADVANCED_OPTIONS", "拡張オプションの非表示"},
    {"SHOW_ADVANCED_SETTINGS", "詳細設定の表示"},
    {"HIDE_ADVANCED_SETTINGS", "詳細設定の非表示"},
    {"STEP", "手順: "},
    

    {"NO", "いいえ"},
    {"YES", "はい"},
    {"UNKNOWN", "不明"},
    
    // media management vendor examples
    {"MMV_EXAMPLE1", "Legato例: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)"},
    {"MMV_EXAMPLE2", "Veritas例: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)"},

    // database registration
    {"PP_HEADER_REGISTER", "データベースの登録"},
    {"PP_MESSAGE_REGISTER", "データベースの登録中"},
    {"PP_TITLE_REGISTER", "データベースの登録中"},

    {"PP_HEADER_UNREGISTER", "データベースの登録解除"},
    {"PP_MESSAGE_UNREGISTER", "データベースの登録解除中"},
    {"PP_TITLE_UNREGISTER", "データベースの登録解除中"},

    {"PP_HEADER_RESYNCH", "カタログの再同期化"},
    {"PP_MESSAGE_RESYNCH", "カタログの再同期化中"},
    {"PP_TITLE_RESYNCH", "カタログの再同期化中"},

    //feedback - emd failure
    {"NO_EMD_ERROR", "ターゲット{0}のタイプ{1}のEMDを検出できません。"},
    
    {"AGENT_VER_102_ERR", "この操作にはエージェントのバージョン10.2以上が必要です。"},
    
    // encryption
    {"ENCRYPT_TITLE", "暗号化"},
    {"ENCRYPT_MODE", "暗号化モード"},
    
    // recovery area cannot be set
    {"RECOVERY_AREA_NA", "選択した保存オプションでは、「フラッシュ・リカバリ領域」は設定できません"},
    
    // catalog required
    {"CATALOG_REQ", "このオプション用にリカバリ・カタログを構成する必要があります: バックアップを永久的に保存"},
    {"NOT_APPLICABLE", "N/A"},
    {"NONE", "なし"},

    {"STANDBY_POLICY_ERROR", "指定したバックアップ・オプション数と組み合わせて、「送信済」または「適用済」のいずれかのスタンバイ・ポリシーを選択してください"},

    // disk backup location and flash recovery area
    {"RA_NOT_SAME_AS_DISK_BKP_LOC", "ディスク・バックアップの場所とフラッシュ・リカバリ領域は同じ値にしないでください。"},
    {"DISK_BKP_LOC_REQ", "ディスク・バックアップの場所は空欄にせず、フラッシュ・リカバリ領域とは異なる場所にしてください。"},

   // recovery needed
    {"NEED_RECOVERY", "要リカバリ"},
    
    // Virtual Private Catalog feedback
    {"VPC_ALREADY_EXIST", "このユーザー用の仮想プライベート・カタログは、選択されたリカバリ・カタログにすでに存在します。"},
    {"RECOVERY_CATALOG_SCHEMA_ALREADY_EXISTS_ERROR", "指定したユーザーは、選択したデータベース内でリカバリ・カタログをすでに作成済です。"},
    
    // Remote operation error
    {"REMOTE_OP_ERROR", "リモート操作エラー"},
    
    {"DISK_BKP_LOC_EXIST_ERR", "指定したディスク・バックアップの場所は存在しません。"},
    {"AUTO_BKP_LOC_EXIST_ERR", "指定した自動バックアップ・ディスクの場所は存在しません。"},
    {"DISK_BKP_LOC_ERR", "ディスク・バックアップの場所エラー。"},
    {"AUTO_BKP_LOC_ERR", "自動バックアップ・ディスクの場所エラー。"},

    {"RMAN_HOST_ERROR", "RMANを実行するホストとOracleホームを指定してください。"},
    {"RMAN_ORACLE_HOME_ERROR", "RMANを実行するホストとOracleホームを指定してください。"},
    {"RECOVERY_CATALOG_SCHEMA_ALREADY_CONFIGURED_ERROR", "リカバリ・カタログはすでにEnterprise Managerで構成されています。"},

    {"COMPRESSION_ALGORITHM_ERR", "圧縮アルゴリズム・オプションを変更する際には、アルゴリズム名とリリースの両方を指定する必要があります。"}        
  };
}
