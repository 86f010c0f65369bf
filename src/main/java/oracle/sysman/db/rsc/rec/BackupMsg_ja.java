/*
 * Supplies Japanese display text for a backup scheduling wizard: tab and page titles, button
 * labels, job status messages, option descriptions and hints, validation errors, weekday names and
 * size units. Callers look text up by string key through the standard ResourceBundle machinery.
 * The inherited ListResourceBundle code calls getContents when a bundle instance first needs its
 * table, builds a key-to-value map from the contents array, and answers later getString and
 * getObject calls from that map. Because the class name ends in _ja, ResourceBundle.getBundle
 * picks this class for Japanese locales when asked for the base name BackupMsg in this package. A
 * few values contain numbered placeholders that the caller must fill in before display.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Lookup behaviour is not overridden here. The inherited handleGetObject and getKeys work only
 * from the table built out of getContents. A key missing from this table falls through to whatever
 * parent bundle the loader attached. If no bundle in the chain holds the key, getString throws
 * MissingResourceException. getBundle creates this class by reflection, so it must stay public and
 * keep a public no-argument constructor, which the implicit default constructor provides.
 */
public class BackupMsg_ja extends ListResourceBundle
{

  /**
   * Returns the shared static array itself rather than building a new one on each call.
   * ListResourceBundle reads it once per bundle instance, when the lookup table is first needed.
   * It expects every row to hold a non-null String key at index 0 and a non-null value at index 1.
   * A row that breaks that shape shows up as a NullPointerException or ClassCastException on the
   * first lookup, not when the class loads. Any row added to contents must therefore keep the
   * two-element form.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row pairs a key with its Japanese text, and the keys are what calling code passes to
   * getString. Renaming a key here without changing its callers makes that lookup miss. When the
   * table is built, rows are put into a map in order, so a key that appears twice keeps the value
   * of its later row. Some values take arguments by position: DB_STATE_INFO uses {0} and {1}, so
   * formatting it with arguments A and B places A before the first particle and B before the mode
   * word. EXCLUDED_TS_TIP takes a single argument. SETUP and SETTINGS, and also RMAN_SCRIPT and
   * RMAN_SCRIPTS, carry identical text under separate keys.
   */
  static final Object[][] contents =
    {

      //Summary tabs
      {"BACKUP_WIZARD", "バックアップ・ウィザード"},
      {"BACKUP", "バックアップ"},
      {"STRATEGY", "計画"},
      {"DESTINATION", "バックアップ先"},
      {"SETUP", "設定"},
      {"OBJECT", "オブジェクト"},
      {"OPTIONS", "オプション"},
      {"DATABASE", "データベース"},
      {"TABLESPACES", "表領域"},
      {"DATAFILES", "データファイル"},
      {"ARCHIVELOGS", "アーカイブ・ログ"},
      {"RECOVERY_FILES", "リカバリ・ファイル"},
      {"SETTINGS", "設定"},
      {"SCHEDULE", "スケジュール"},
      {"REVIEW", "確認"},
      {"RMAN_SCRIPT", "RMANスクリプト"},
      {"RMAN_SCRIPTS", "RMANスクリプト"},
        
      // Titles of the wizard pages
      {"BACKUP_STRATEGY", "バックアップのスケジュール"},
      {"BACKUP_DESTINATION", "推奨バックアップのスケジュール: バックアップ先"},
      {"BACKUP_SETUP", "推奨バックアップのスケジュール: 設定"},
      {"BACKUP_BASIC_SCHEDULE", "推奨バックアップのスケジュール: スケジュール"},
      {"BACKUP_BASIC_REVIEW", "推奨バックアップのスケジュール: 確認"},
      {"BACKUP_OPTIONS", "カスタマイズ・バックアップのスケジュール: オプション"},
      {"BACKUP_TABLESPACES", "カスタマイズ・バックアップのスケジュール: 表領域"},
      {"BACKUP_AVAILABLE_TS", "表領域: 使用可能な表領域"},
      {"BACKUP_DATAFILES", "カスタマイズ・バックアップのスケジュール: データファイル"},
      {"BACKUP_AVAILABLE_DF", "データファイル: 使用可能なデータファイル"},
      {"BACKUP_ARCHIVELOGS", "カスタマイズ・バックアップのスケジュール: アーカイブ・ログ"},
      {"BACKUP_SETTINGS", "カスタマイズ・バックアップのスケジュール: 設定"},
      {"BACKUP_SETTINGS_VIEW", "設定: デフォルト設定の表示"}, 
      {"BACKUP_SETTINGS_EDIT", "設定: 現行の設定の上書き"},  
      {"BACKUP_SCHEDULE", "カスタマイズ・バックアップのスケジュール: スケジュール"},
      {"BACKUP_REVIEW", "カスタマイズ・バックアップのスケジュール: 確認"},
      {"BACKUP_REVIEW_RMAN_SCRIPT", "カスタマイズ・バックアップのスケジュール: 確認: Recovery Managerスクリプトの編集"},
      
      // The labels for the buttons on the wizard
      {"CANCEL", "取消"},
      {"CONTINUE", "続行"},
      {"NEXT", "次へ"},
      {"BACK", "戻る"},
      {"FINISH", "終了"},
      {"BACK_TO_STRATEGY", "「バックアップのスケジュール」に戻る"},
      {"SUBMIT_JOB", "ジョブの発行"},

      // The Status labels
      {"STATUS", "ステータス"},
      {"JOBS", "ジョブの表示"},
      {"OK", "OK"},
      {"JOB_SUCCESS", "ジョブは正常に発行されました。"},
      {"JOB_FAILURE", "ジョブの発行は次の理由で失敗しました"},
      {"VIEW_JOB", "「ジョブの表示」ボタンをクリックすると、ジョブのステータスを表示できます。"},

      // The database status messages.
      {"CURRENT_DB_STATUS", "現行のデータベース・ステータス"},
      {"DB_STATE_INFO", "データベースは現在{0}で、{1}モードにあります。"},

      // The titles for the wizard contents
      {"SELECT_STRATEGY", "バックアップ計画"},
      
      {"STRATEGY_INTRO", "Oracleでは、ディスク構成またはテープ構成(あるいはその両方)に基づく自動バックアップ計画が提供されます。あるいは、独自のカスタマイズ・バックアップ計画を実装することもできます。"},
      {"SUGGESTED", "推奨バックアップ"},
      {"SUGGESTED_INTRO", "Oracleの自動バックアップ計画を使用したバックアップのスケジュール"}, 
      {"SUGGESTED_CONTENT", "このオプションによって、データベース全体がバックアップされます。データベースは、毎日および毎週バックアップされます。"}, 
      {"SCHEDULE_SUGGESTED", "推奨バックアップのスケジュール"},
      {"CUSTOMIZE", "カスタマイズ・バックアップ"},
      {"SCHEDULE_CUSTOMIZE", "カスタマイズ・バックアップのスケジュール"},
      
      // Errors
      {"RA_REQUIRED", "推奨バックアップ計画ではフラッシュ・リカバリ領域が必須です。"},
      {"STANDBY_CATALOG_ERR", "フィジカル・スタンバイ・データベースのバックアップにはリカバリ・カタログが必要です。"},
      
      // Individual translated items
      {"STORAGE_TYPE", "記憶域のタイプ"},
      {"OBJECT_TYPE", "オブジェクト・タイプ"},
      {"STRATEGY_OVERVIEW", "バックアップ計画"},
      {"STRATEGY_OVERVIEW_OSS", "推奨: "}, 
      {"STRATEGY_OVERVIEW_OSS_B1", "バックアップの保存先に基づいてデフォルトのバックアップ計画を提供します。"}, 
      {"STRATEGY_OVERVIEW_OSS_B2", "バックアップ管理用のリカバリ・ウィンドウを設定します"}, 
      {"STRATEGY_OVERVIEW_OSS_B3", "バックアップ管理を自動化します"},
      {"STRATEGY_OVERVIEW_OSS_B4", "再起バックアップおよび即時バックアップをスケジュールします"}, 
      {"STRATEGY_OVERVIEW_CUS", "カスタマイズ:"}, 
      {"STRATEGY_OVERVIEW_CUS_B1", "バックアップするオブジェクトを指定します"},
      {"STRATEGY_OVERVIEW_CUS_B2", "バックアップの保存先としてディスクまたはテープを選択します"}, 
      {"STRATEGY_OVERVIEW_CUS_B3", "デフォルトのバックアップ設定を上書きします"}, 
      {"STRATEGY_OVERVIEW_CUS_B4", "バックアップをスケジュールします"}, 
      {"OBJECT_INTRO_AL", "バックアップするオブジェクトを選択してください。"}, 
      {"WHOLE_DATABASE", "データベース全体"}, 
      {"EXCLUDED_TS_TIP", "次の表領域はデータベース全体のバックアップから除外されます: {0}。"}, 
      {"RECOVERY_FILES_DISK", "ディスク上のすべてのリカバリ・ファイル"}, 
      {"RECOVERY_FILES_DISK_TIP", "すべてのアーカイブ・ログと、まだテープにバックアップされていないディスクのバックアップが含まれます。"}, 
      {"DATABASE_NOAL_TIP", "データベース全体のオフライン・バックアップのみが実行されます。バックアップ時にデータベースがOPENである場合、データベースはバックアップの前に停止してマウントされ、バックアップの後でオープンされます。"}, 
      
      {"BACKUP_TYPE", "バックアップ・タイプ"},
      {"FULL_OPTION", "全体バックアップ"},
      {"INCREMENTAL_OPTION_0", "増分バックアップ計画の基礎として使用"}, 
      {"INCREMENTAL_OPTION_0_TIP", "増分バックアップ(レベル0)"}, 
      {"INCREMENTAL_OPTION_1", "増分バックアップ"}, 
      {"INCREMENTAL_OPTION_1_TIP", "レベル1の累積増分バックアップには、一番最近のレベル0バックアップ以降に変更されたすべてのブロックが含まれます。"}, 
      {"INCREMENTAL_LEVEL", "増分レベル"},
      {"ROLL_FORWARD", "増分バックアップを使用して、ディスク上の最新データファイルのコピーを現在の時間にリフレッシュ"}, 
      {"BACKUP_MODE", "バックアップ・モード"},
      {"ONLINE", "オンライン・バックアップ"},
      {"ONLINE_INTRO", "データベースがオープンの時に実行できます。"},
      {"OFFLINE", "オフライン・バックアップ"},
      {"OFFLINE_INTRO", "バックアップ時にデータベースがオープンである場合、データベースはバックアップの前に停止してマウントされ、バックアップの後で再オープンされます。"}, 
      {"ADVANCED_HEADER", "拡張"},
      {"PROXY_COPY", "プロキシ・コピー"}, 
      {"PROXY_YES", "メディア管理ソフトウェアでサポートされているプロキシ・コピーを使用してバックアップを実行"}, 
      {"PROXY_INC_ERROR", "レベル1のプロキシ増分バックアップはサポートされていません。"}, 
      {"PROXY_ONLY_NO", "選択したファイルのプロキシ・コピーがサポートされていない場合、従来のバックアップが実行されます。"}, 
      {"PROXY_AL_COMPATIBLE_ERROR", "アーカイブ・ログのプロキシ・コピーをサポートするため、データベースの対応バージョンは10.0.0以上に設定する必要があります。"}, 
      {"DELETE_OBSOLETE", "不要になったバックアップの削除"}, 
      {"DELETE_OBSOLETE_TIP", "保存ポリシーに満たないバックアップを削除します。"}, 
      {"FILES_PER_SET", "バックアップ・セット当たりの最大ファイル"}, 
      {"SECTION_SIZE", "セクション・サイズ"}, 
      {"SECTION_SIZE_TIP", "指定されたサイズのセクションを使用することで、並行して大きいファイルをバックアップします。(このパラメータは、「バックアップ設定」の「バックアップ・ピースの最大サイズ」より優先されます。)"}, 
      {"FILES_PER_SET_TIP", "各バックアップ・セット内の入力ファイルの最大数。"}, 
      {"MAX_CORRUPT", "最大許容破損"}, 
      {"MAX_CORRUPT_TIP", "データファイルで許容される物理的破損の最大数。"}, 
      {"TO_DISK_TIP", "バックアップ用の記憶域としてディスクのみを使用します。"}, 
      {"TO_TAPE_TIP", "バックアップ用の記憶域としてテープのみを使用します。"}, 
      {"TO_BOTH", "ディスクとテープの両方"},
      {"TO_BOTH_TIP", "最新のデータベース・バックアップ、および高速の完全リカバリ用アーカイブ・ログの保存にはディスクを使用します。拡張リカバリ・ウィンドウの古いバックアップの保存にはテープを使用します。"}, 
      {"TO_BOTH_TIP_NOAL", "前のバックアップへ常に迅速にリストアできるようにするため、最新のデータベース・バックアップの保存にはディスクを使用します。拡張リカバリ・ウィンドウの古いバックアップの保存にはテープを使用します。"}, 
      {"REC_WINDOW_DISK_TIP", "前日のどの時点でもリカバリできるようにディスクのバックアップが保存されます。"}, 
      {"REC_WINDOW", "リカバリ・ウィンドウ(日)"},
      {"REC_WINDOW_TAPE_TIP", "指定された日数以内のどの時点でもリカバリできるようにテープのバックアップが保存されます。"}, 
      {"NUM_TAPES", "テープ・ドライブ"}, 
      {"NUM_TAPES_TIP", "テープ・ドライブへの同時ストリーム"}, 
      {"EDIT_MMV", "MMVパラメータの編集"},
      {"DISK_OPTIONS", "ディスク設定"},
      {"TAPE_OPTIONS", "テープ設定"},
      {"NO_VALUE", "指定されていません"},
      {"MMV_EXAMPLE", "例: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
      {"MMV_EXAMPLE_OSS", "例: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)。ライブラリ・パラメータへの変更はデータベースに保存されます。"}, 
      {"MMV_HINT", "ライブラリ・パラメータへの変更はデータベースに保存されます。"}, 
      {"MOUNT_TIP", "バックアップの実行前にテープ・ドライブのマウントが必要です。"}, 
      {"MANUAL_DELETE_DISK_TIP", "ディスク上の領域を解放するにはバックアップを手動で削除する必要があります。ディスク領域が不足するとデータベースは停止します。"}, 
      {"MANUAL_DELETE_TAPE_TIP", "テープ上の領域を解放するにはバックアップを手動で削除する必要があります。"}, 
      
      {"CONFIG_INTRO", "このバックアップのバックアップ先メディアを選択します。また、デフォルトのバックアップ設定の上書きもできます。"},
      {"SELECT_DEST", "このバックアップのバックアップ先メディアを選択します。"},
      {"TO_DISK", "ディスク"},
      {"RECOVERY_AREA", "フラッシュ・リカバリ領域"},
      {"DISK_LOCATION", "ディスク・バックアップの場所"},
      {"TO_TAPE", "テープ"},
      {"MMV_PARMS", "メディア管理ベンダー(MMV)ライブラリのパラメータ"}, 
      {"VIEW_SETTINGS", "デフォルト設定の表示"},
      {"OVERRIDE_SETTINGS", "デフォルト設定の上書き"},
      {"OVERRIDE_TIP", "変更された設定は現在のバックアップのみに適用されます。"}, 
      {"TABLESPACES_INTRO", "バックアップする表領域をこの表に追加します。"}, 
      {"DATAFILES_INTRO", "バックアップするデータファイルをこの表に追加します。"}, 
      {"BACKUP_ALL", "また、すべてのアーカイブ・ログもディスクにバックアップします"}, 
      {"DELETE_ALL", "正常にバックアップされた後、すべてのアーカイブ・ログをディスクから削除"}, 
      {"DELETE_AL_INTRO", "正常にバックアップされた後、どの時点でアーカイブ・ログを削除するかを指定します。"}, 
      {"IMMEDIATELY", "バックアップ後即時"},
      {"AFTER_DAYS", "指定日数の経過後"},
      {"NEVER", "行わない"},
      {"AL_BACKUPS", "アーカイブ・ログごとに必要なバックアップの数を指定します。"}, 
      {"NUM_BACKUPS", "バックアップ数"},
      {"DAYS", "日"},
      {"DAILY_PRE10", "全データベースを毎日バックアップします"}, 
      {"WEEKLY_PRE10", "全データベースのバックアップを週1回、増分バックアップを毎日実行します"}, 
      {"DAILY_10_DISK", "最初のバックアップ時にデータベース全体のコピーが作成されます。以降、増分バックアップが毎日ディスクに作成されます。ディスク上のバックアップは、前日のどの時点についてもデータベース全体のリカバリまたはPoint-in-Timeリカバリが実行できるように保存されます。"}, 
      {"DAILY_10_TAPE", "最初のバックアップ時にデータベース全体のバックアップがテープに作成されます。以降、増分バックアップが毎日テープに作成されます。アーカイブ・ログは毎日テープにバックアップされます。"}, 
      {"DAILY_10_TAPE_NOAL", "最初のバックアップ時にデータベース全体のバックアップがテープに作成されます。以降、増分バックアップが毎日テープに作成されます。"}, 
      {"DAILY_10_BOTH", "最初のバックアップ時にデータベース全体のコピーが作成されます。以降、増分バックアップが毎日ディスクに作成されます。アーカイブ・ログのバックアップ、増分バックアップまたはデータベース全体のコピーをテープに毎日作成することもできます。ディスク上のバックアップは、過去1日以内のどの時点についてもデータベース全体のリカバリまたはPoint-in-Timeリカバリが実行できるように保存されます。"}, 
      {"DAILY_10_BOTH_NOAL", "最初のバックアップ時にデータベース全体のコピーが作成されます。以降、増分バックアップが毎日ディスクに作成されます。テープに毎日、増分バックアップを作成することもできます。ディスク上のバックアップは、前のバックアップへ常にリストアできるように保存されます。"}, 
      {"DAILY_10_TAPE_OPTIONS", "テープに毎日バックアップする対象を選択します。"}, 
      {"NONE", "なし"},
      {"AL_INC", "アーカイブ・ログと増分バックアップ"},
      {"AL_FULL", "アーカイブ・ログと全データベースのコピー"},
      {"INC", "増分バックアップ"},
      {"WEEKLY_10_TAPE", "データベース全体のバックアップは週1回テープに作成されます。"}, 
      {"WEEKLY_10_BOTH", "ディスク上のリカバリ関連ファイルはすべて、週1回テープにバックアップされます。"},
      {"DAILY_BACKUP", "日次バックアップ"},
      {"WEEKLY_BACKUP", "週次バックアップ"},
      {"DAILY_SCRIPT", "日次スクリプト"},
      {"WEEKLY_SCRIPT", "週次スクリプト"},
      {"NOINC_DISK", "全データベースを毎日ディスクにバックアップします。"}, 
      {"NOINC_TAPE", "全データベースを毎日テープにバックアップします。"}, 
      {"NOINC_BOTH", "全データベースを毎日ディスクに、全データベースを週1回テープにバックアップします。"}, 
      {"BACKUP_START_DATE", "バックアップの開始日を指定してください。"}, 
      {"BACKUP_START_DATE_10", "バックアップの開始日を指定してください。最初のバックアップはデータベース全体が対象となるため、時間がかかります。データベースの使用頻度が最も低い時間にバックアップを開始することを検討してください。"}, 
      {"BACKUP_DATE", "開始日"},
      {"BACKUP_TIME_INTRO", "バックアップの開始時間を指定してください。1日のうちデータベースの使用頻度が最も低い時間帯にバックアップを開始することを検討してください。"}, 
      {"BACKUP_TIME", "日次バックアップ時間"},
      {"BACKUP_DAY_INTRO", "週次バックアップの曜日を指定してください。1週間のうちデータベースの使用頻度が最も低い日にバックアップを開始することを検討してください。週次バックアップは日次バックアップと同じ時間にスケジュールされます。"}, 
      {"BACKUP_DAY", "週次バックアップ日"},
      {"SUNDAY", "日曜"},
      {"MONDAY", "月曜"},
      {"TUESDAY", "火曜"},
      {"WEDNESDAY", "水曜"},
      {"THURSDAY", "木曜"},
      {"FRIDAY", "金曜"},
      {"SATURDAY", "土曜"},
      {"DISK_PARALLELISM", "ディスク並列性"},
      {"NUM_DF_COPY", "同一データファイルのバックアップ"},
      {"NUM_AL_COPY", "同一アーカイブ・ログのバックアップ"},
      {"MAX_SET_SIZE", "バックアップ・セットの最大サイズ"},
      {"MAX_PIECE_SIZE", "バックアップ・ピースの最大サイズ"}, 
            
      {"JOB_DESC_OSS_DISK_BKP", "推奨ディスク・バックアップ"}, 
      {"JOB_DESC_OSS_TAPE_BKP", "推奨テープ・バックアップ"},
      {"JOB_DESC_OSS_DISK_TAPE_BKP", "推奨のディスクおよびテープ・バックアップ"}, 
      {"START_IMMEDIATE_REPEAT_ERROR", "すぐに開始するようスケジュールされたジョブは繰り返すよう設定できません。"}, 
      {"JOB_DESC_CUST_WHOLE_BKP", "データベース全体のバックアップ"}, 
      {"JOB_DESC_CUST_DF_BKP", "データファイルのバックアップ"}, 
      {"JOB_DESC_CUST_TS_BKP", "表領域のバックアップ"}, 
      {"JOB_DESC_CUST_ARCH_BKP", "アーカイブ・ログのバックアップ"},
      {"JOB_DESC_CUST_REC_BKP", "リカバリ・ファイルのバックアップ"}, 

      {"RMAN_SCRIPT_INTRO", "次のRMANスクリプトは、前の入力内容に基づいて生成されます。"},
      {"RMAN_SCRIPTS_INTRO", "次のRMANスクリプトは、前の入力内容に基づいて生成されます。"},

      {"ORACLE_BACKUP", "このバックアップには、Oracle Secure Backupが使用されます。"},
      {"NO_TAPE_DEVICE_CONFIGURED", "テープにバックアップするには、テープ・デバイスを構成する必要があります。ウィザードを取り消し、「バックアップ設定」でテープ・デバイスを構成してから、バックアップのスケジュール・ウィザードを再開してください。"}, 
      {"NO_TAPE_DRIVES_OSS", "テープにバックアップするには、テープ・ドライブを指定する必要があります。"}, 
      {"NO_TAPE_DRIVES_OVERRIDE", "テープにバックアップするには、「現行の設定の上書き」でテープ・ドライブを指定する必要があります。"}, 
      {"NOT_A_VALID_VALUE", "値は数値である必要があります。"}, 

      {"ENCRYPT_ENABLE", "Recovery Manager暗号化を使用"},
      {"ENCRYPT_ALGORITHM", "暗号化アルゴリズム"},
      {"ENCRYPT_TRANSPARENT_MODE", "バックアップはOracle Encryption Walletを使用して暗号化されます"},
      {"ENCRYPT_PASSWORD_MODE", "バックアップは次のパスワードを使用して暗号化されます"},
      {"ENCRYPT_PASSWORD_INTRO", "バックアップを暗号化するための新規パスワードを作成します。"},
      {"ENCRYPT_DUAL_TIP", "両暗号化モードのチェックは Oracle Encryption Walletまたはパスワードを使用したバックアップのリストアのフレキシビリティを提供します。"},
      {"ENCRYPT_OEW", "Oracle Encryption Wallet"},
      
      {"ENCRYPT_NOMODE_ERR", "Recovery Manager暗号化を使用したバックアップ保護時の暗号化モードを指定してください。"}, 
      {"ENCRYPT_NOSECURE_ERR", "暗号化モードを指定しましたが、「Recovery Manager暗号化を使用してバックアップを保護」を選択していません。「Recovery Manager暗号化を使用してバックアップを保護」を選択するか、暗号化モードを指定しないでください。"}, 
      {"ENCRYPT_NOPASSWORD_ERR", "パスワード暗号化モード用の新しいパスワードを指定してください。"}, 
      {"ENCRYPT_MISMATCHPASSWORD_ERR", "パスワードと確認パスワードが違います。"}, 
      {"ENCRYPT_TAPE_ERR", "暗号化はディスクへのバックアップ、またはOracle Secure Backupでのテープへのバックアップのみサポートされています。別のバックアップ先を指定してください。"}, 
      {"ENCRYPT_IMAGECOPY_ERR", "「イメージ・コピー」ディスク・バックアップ・タイプでは暗号化はサポートされていません。ディスク・バックアップ・タイプを「バックアップ・セット」または「圧縮済バックアップ・セット」に設定してください。"}, 
      {"ENCRYPT_INTRO", "Oracle Encryption Wallet、ユーザー指定パスワード、またはその両方を使用してバックアップを暗号化し、機密データを保護します。"},
      
      {"KBYTES", "KB"},
      {"MBYTES", "MB"},
      {"GBYTES", "GB"},

      {"SCHEDULE_BACKUP_NOMOUNT_ERROR", "データベースはマウントされていません。バックアップをスケジュールするには、データベースがマウントされているか、開いている必要があります。"} 
    };
    
}
