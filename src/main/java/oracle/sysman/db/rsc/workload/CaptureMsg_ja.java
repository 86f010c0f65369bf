/*
 * Supplies the Japanese text for the workload capture screens as a keyed resource bundle. Each key
 * names a page title, wizard step link, prompt, option label or message, and maps to the string
 * shown for it. Java's ResourceBundle machinery calls getContents, which hands back the static
 * contents table, and builds its key lookup from that table. Callers then fetch strings by key, so
 * each key must match exactly what the UI code asks for, while the values can be reworded freely.
 * Several values carry numbered placeholders such as {0} and {1}, which a caller fills in before
 * display.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle select this class for a Japanese locale under the
 * shared base name, so renaming the class or moving its package breaks that match. Keys not found
 * here are looked up in whatever parent bundles getBundle chains above this one.
 */
public  class  CaptureMsg_ja  extends  ListResourceBundle       
{

    /**
     * ListResourceBundle calls this when it first needs a lookup and copies each pair into its own
     * map, so the table is read once per bundle instance. Each row must be a two-element array
     * holding a String key and a non-null value; a null key or value makes that load throw a
     * NullPointerException, and a non-String key fails its cast.
     */
    public Object[][] getContents()
    {
       // Returns the same static array on every call rather than building a new one.
       return contents;
    }

      /**
       * Row order has no effect on lookup, because the rows are loaded into a map; if a key
       * appeared twice, the later row would replace the earlier one. The doubled apostrophes in
       * SURE_DELETE and JOB_CREATED follow java.text.MessageFormat quoting, where two apostrophes
       * print as one. For example, formatting SURE_DELETE with the arguments ジョブ and CAPTURE_1
       * gives ジョブ 'CAPTURE_1'を削除しますか。 Some keys share the same text, such as DATABASE_RESTART and
       * RESTART_DATABASE, and both rows must stay as long as callers use either key. A few values,
       * such as the status labels, the check types and the CAPTURE name prefix, stay in Latin
       * letters. The comma after the last row is legal in a Java array initializer.
       */
      static final Object[][] contents =              
       {
      { "TITLE_HOME", "ワークロードの取得"} ,  
      { "TITLE_ENVIRONMENT_CHECK", "ワークロードの取得: 環境の計画"} ,  
      { "TITLE_OPTIONS", "ワークロードの取得: オプション"} ,  
      { "TITLE_PARAMETERS", "ワークロードの取得: パラメータ"} ,  
      { "TITLE_SCHEDULE", "ワークロードの取得: スケジュール"} ,  
      { "TITLE_REVIEW", "ワークロードの取得: 確認"} ,  
      { "TITLE_CONFIRM_RESTART", "確認: データベースの再起動"} ,  
      { "TITLE_RESTART_PROGRESS", "情報: データベースの再起動"} ,  
      { "TITLE_CAPTURE_SUMMARY", "取得されたワークロードの前処理"} ,  
      { "TITLE_VIEW_CAPTURE_DETAILS", "ワークロードの取得の表示: {0}"} ,  
      { "TITLE_VIEW_CAPTURE_HISTORY", "ワークロードの取得履歴の表示"} ,  
      { "TRAIN_LINK_ENVIRONMENT_CHECK", "環境の計画"} ,  
      { "TRAIN_LINK_OPTIONS", "オプション"} ,  
      { "TRAIN_LINK_PARAMETERS", "パラメータ"} ,  
      { "TRAIN_LINK_SCHEDULE", "スケジュール"} ,  
      { "TRAIN_LINK_REVIEW", "確認"} ,  
      { "PROMPT_ENVIRONMENT_CHECK", "潜在的な問題を回避するため、ワークロードの取得を続行する前に次の前提条件を満たす必要があります。"} ,  
      { "PROMPT_ACTIVE_CAPTURE", "システムは現在ワークロードを取得しています。アクティブにできるワークロードの取得は常に1つのみです。"} ,  
      { "ENVIRONMENT_CHECKS", "前提条件"} ,  
      { "CHECK_ITEM", "前提条件"} ,  
      { "ACKNOWLEDGE", "確認"} ,  
      { "CHECK_USER_BACKUP", "ワークロード取得の開始時点の取得データベースに一致させるため、リプレイ・データベースをリストアできることを確認します。正常なワークロード・リプレイは、取得システム上のデータと同一のアプリケーション・データにアクセスするアプリケーション・トランザクションに依存します。アプリケーション・データ状態をリストアする一般的方法にはPoint-in-Timeリカバリ、フラッシュバック、およびインポート/エクスポートがあります。"} ,  
      { "CHECK_USER_DISK_SPACE", "取得されたワークロードを保持するための十分なディスク領域があることを確認します。短期間のワークロード取得の実行を想定し、完全なワークロード取得のディスク領域要件を見積もるためにそれを使用します。"} ,  
      { "ENVIRONMENT_CHECKS_NOT_VERIFIED", "すべての前提条件が確認されたわけではありません。続行するよう選択した場合、ワークロードの取得およびリプレイ・プロセスで問題が発生する可能性があります。"} ,  
      { "WORKLOAD_FILTERS", "ワークロード・フィルタ"} ,  
      { "NAME", "名前"} ,  
      { "TYPE", "タイプ"} ,  
      { "ATTRIBUTE", "属性"} ,  
      { "VALUE", "値"} ,  
      { "RESTART_OPTIONS", "データベースの再起動オプション"} ,  
      { "PROMPT_RESTART_OPTIONS", "完全で正確な取得を実行するため、ワークロードの取得前にデータベースを再起動することをお薦めします。"} ,  
      { "WHY_RESTART_DATABASE", "再起動を行わないと処理中のトランザクションが取得される可能性があります。これは、以降に取得されるトランザクションのリプレイに悪影響を及ぼします。"} ,  
      { "TEXT_RESTART", "取得前にデータベースを再起動する。"} ,  
      { "TEXT_NO_RESTART", "取得前にデータベースを再起動しない。"} ,  
      { "CAPTURE_PARAMETERS", "ワークロードの取得パラメータ"} ,  
      { "INFO_RAC_DIRECTORY_ACCESS", "選択したディレクトリ・オブジェクトのディレクトリ・パスは、クラスタ・データベースのすべてのインスタンスに対して有効である必要があります。"} ,  
      { "SHUTDOWN_PARAMETERS", "データベースの停止パラメータ"} ,  
      { "TEXT_SHUTDOWN_TRANSACTIONAL", "トランザクション"} ,  
      { "TEXT_SHUTDOWN_IMMEDIATE", "即時"} ,  
      { "TEXT_SHUTDOWN_ABORT", "中断"} ,  
      { "TEXT_FORCE_SHUTDOWN", "データベースの停止を強制"} ,  
      { "INFO_SHUTDOWN_TRANSACTIONAL", "トランザクションが完了した後、接続しているすべてのユーザーを切断します。"} ,  
      { "INFO_SHUTDOWN_IMMEDIATE", "アクティブなトランザクションをロールバックして、接続しているすべてのユーザーを切断します。"} ,  
      { "INFO_SHUTDOWN_ABORT", "データベース・インスタンスを中断して、すぐに停止します。"} ,  
      { "INFO_FORCE_SHUTDOWN", "任意のクラスタ管理データベース・サービスが起動している場合は、このオプションを使用してデータベースを停止します。"} ,  
      { "STARTUP_PARAMETERS", "データベースの起動パラメータ"} ,  
      { "PROMPT_STARTUP_NO_SPFILE", "このデータベースはSPFILEで起動されていません。"} ,  
      { "TEXT_STARTUP_DEFAULT", "現行SPFILEを使用した起動。"} ,  
      { "TEXT_STARTUP_PFILE", "データベース・ホスト上のパラメータ・ファイル(PFILE)を指定。"} ,  
      { "INFO_STARTUP_PFILE", "PFILEに対する完全修飾名を指定してください。"} ,  
      { "PARAMETER_FILE", "パラメータ・ファイル"} ,  
      { "CURRENT_SPFILE", "現行SPFILE"} ,  
      { "DEFAULT_CAPTURE_NAME_PREFIX", "CAPTURE"} ,  
      { "SCHEDULE_INSTRUCTION", "後でリプレイするワークロードを取得できるように開始時間と取得期間を選択します。"} ,  
      { "REVIEW_INSTRUCTION", "ワークロード取得用の次の設定を確認します。"} ,  
      { "DATABASE_RESTART", "データベースの再起動"} ,  
      { "RESTART_DATABASE", "データベースの再起動"} ,  
      { "SHUTDOWN_MODE", "停止モード"} ,  
      { "FORCE_SHUTDOWN", "停止を強制"} ,  
      { "STARTUP_INIT_PARAMETER", "初期化パラメータ・ファイルの起動"} ,  
      { "DEFAULT", "デフォルト"} ,  
      { "PFILE", "PFILE"} ,  
      { "RESTART_DATABASE_NOW", "ワークロードの取得の開始前に、データベースが再起動されます。"} ,  
      { "OPERATION_OK", "この操作を実行しますか。"} ,  
      { "RESTART_DATABASE_PROGRESS", "データベースは現在、停止して再起動中であり、この操作には少し時間がかかる場合があります。この操作が終了したら、「リフレッシュ」をクリックして続行します。データベースへの再ログインが必要な場合があります。"} ,  
      { "CAPTURE_STARTED", "ワークロードの取得が開始されました。"} ,  
      { "CAPTURE_CONTINUE", "このウィンドウが閉じてもワークロードの取得は続行されます。"} ,  
      { "PREPROCESS_WORKLOAD", "ワークロードの事前処理"} ,  
      { "STOP_CAPTURE", "取得の停止"} ,  
      { "SURE_STOP_CAPTURE", "現在の取得を停止しますか。"} ,  
      { "WorkloadCapture_JobType", "ワークロードの取得"} ,  
      { "WorkloadCapture_db_username", "DBユーザー名"} ,  
      { "WorkloadCapture_db_role_suffix", "DBロール"} ,  
      { "WorkloadCapture_host_username", "ユーザー名"} ,  
      { "SURE_DELETE", "{0} ''{1}''を削除しますか。"} ,  
      { "JOB_CREATED", "ワークロードの取得ジョブ''{0}''は正常に作成されました。"} ,  
      { "AFTER_CAPTURE_INSTRUCTION", "取得の終了後、別のシステムでワークロードをリプレイする前に次の作業を実行してください:"} ,  
      { "AFTER_RESTART_INSTRUCTION_1", "データベースの再起動後、ワークロードの取得ジョブが実行されます。"} ,  
      { "AFTER_RESTART_INSTRUCTION_2", "データベースのリプレイ・プロセスを続行するため、取得の終了後、ワークロードをリプレイする前に次のことを行う必要があります:"} ,  
      { "AFTER_CAPTURE_STEP_1", "1. オプションでAWRデータをエクスポートします。"} ,  
      { "AFTER_CAPTURE_STEP_2", "2. ワークロード取得の開始時の取得データベースに一致させるため、テスト・システム上のリプレイ・データベースをリストアします。"} ,  
      { "AFTER_CAPTURE_STEP_3", "3. 必要に応じて、テスト・システムへの変更(アップグレードの実行など)を行います。"} ,  
      { "AFTER_CAPTURE_STEP_4", "4. 取得されたワークロードをテスト・システムにコピーします。"} ,  
      { "AFTER_CAPTURE_STEP_5", "5. 取得されたワークロードを前処理します。"} ,  
      { "EXPORT_AWR_DATA_LATER", "AWRデータを今すぐエクスポートすることを選択しない場合、後で、このデータベース上の取得履歴を表示するページからエクスポートを実行できます。"} ,  
      { "INCOMPLETE_AWR_EXPORT", "現在の取得に関する未完了のエクスポート・ジョブが検出されました。"} ,  
      { "CAPTURE_HISTORY", "取得履歴"} ,  
      { "CHECKED_BY", "チェック条件"} ,  
      { "STATUS", "ステータス"} ,  
      { "DETAILS", "詳細"} ,  
      { "CHECK_TYPE_USER", "USER"} ,  
      { "CHECK_TYPE_SYSTEM", "SYSTEM"} ,  
      { "STATUS_NOT_VERIFIED", "NOT VERIFIED"} ,  
      { "STATUS_USER_VERIFIED", "USER VERIFIED"} ,  
      { "STATUS_SYSTEM_VERIFIED", "SYSTEM VERIFIED"} ,  
      { "STATUS_FAILED", "CHECK FAILED"} ,  
      { "CHECK_RESULT_UNKNOWN", "UNKNOWN"} ,  
      { "CHECK_REASON_NA", "N/A"} ,  
      { "PROMPT_SYSTEM_CHECK", "「システム・チェックの実行」ボタンをクリックして、「SYSTEM」とマークされている項目を選択します。"} ,  
      { "SET_UP_CAPTURE", "取得の設定"} ,  
      { "SCHEDULED_CAPTURES", "スケジュール済の取得"} ,  
      { "RUN_SYSTEM_CHECKS", "システム・チェックの実行"} ,  
      { "INFO_RESTART", "データベースを再起動すると、リプレイ中に問題が発生しにくくなります。"} ,  
      { "INFO_NO_RESTART", "データベースを再起動せずにワークロードを取得すると、リプレイ中に問題が発生する場合があります。"} ,  
      { "TEXT_SHUTDOWN_NORMAL", "標準"} ,  
      { "INFO_SHUTDOWN_NORMAL", "現在接続しているすべてのユーザーがデータベースから切断するまで待機します。"} ,  
      { "PROMPT_STARTUP_PARAMETERS", "データベースは最初、「制限付き」モードで再起動されます。ワークロードの取得時には、「無制限」に設定されます。"} ,  
      { "PROMPT_STARTUP_SPFILE", "このデータベースはSPFILE{0}で起動されました。"} ,  
      { "WILL_NOT_REMOVE_DIRECTORY", "この操作では、取得するディレクトリは削除されません。"} ,  
      { "CHECK_USER_RESTART_DATABASE", "最適なワークロード・リプレイ結果を得るには、ワークロード取得の前にデータベースを再起動することが推奨されます。データベースの再起動が可能なときにワークロード取得をスケジューリングすることを想定してください。"} ,  
      { "PROMPT_USER_CHECK", "次の各前提条件を満たし、確認しておくことを強くお薦めします。"} ,  
      
       };   
}
