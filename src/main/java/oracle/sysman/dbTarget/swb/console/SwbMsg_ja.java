/*
 * Supplies the Japanese text for a console's user interface as a Java resource bundle that maps
 * fixed string keys to localized strings. ResourceBundle.getBundle picks this class for a Japanese
 * locale because of the _ja suffix on the base name. The only logic lives in the
 * ListResourceBundle superclass. It calls getContents once, on the first lookup, and copies the
 * key/value pairs into an internal hash map. Later getString or getObject calls look the key up in
 * that map, and fall back to a parent bundle when the key is absent. Callers fill the numbered
 * placeholders such as {0} and {1} in many values.
 */
package oracle.sysman.dbTarget.swb.console;

import java.util.ListResourceBundle;

/**
 * Adds no lookup logic of its own; only the contents table below is specific to this class. A key
 * missing from the table is searched for in the parent bundle that getBundle links in, and if no
 * bundle in the chain has it, getString throws MissingResourceException rather than returning
 * null. Key matching is exact and case-sensitive, so "PTBL_TITLE" and "ptbl_title" are different
 * entries. Whatever keys callers ask for must exist here, in a parent bundle, or both.
 */
public class SwbMsg_ja extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle when it first builds its lookup map, not on every getString call.
   * Each row must be a two-element array of key then value. A null key or value makes that
   * map-building step throw NullPointerException. If two rows share a key, the row that comes
   * later in the array replaces the earlier one in the map, because the rows are put into the map
   * in array order.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so every caller of getContents
    // sees the same row objects. Once the superclass has built its map from these rows, later
    // changes to the array are not seen by an already-loaded bundle instance.
    return contents;
  }

  /**
   * Key/value table for the whole bundle: every row holds a String key followed by its Japanese
   * String value. Rows are grouped by key prefix, such as PTBL_ for the problem table, PKG_ for
   * package pages, INCD_ for incident details, ACTLOG_ for activity-log descriptions and ERRMSG_
   * for error texts. Row order does not affect lookup except when a key repeats. The {n} markers
   * are positional argument slots filled in by the caller. For example, formatting the
   * IPSCONFIG_DAYS_FORMAT value "{0}日" with java.text.MessageFormat and the argument 30 gives
   * "30日", and FILE_SIZE_FORMAT_KB with 512 gives "512 KB".
   */
  static final Object[][] contents = { {"SUPPORTWORKBENCH","サポート・ワークベンチ"}
    ,{"SUPPORTWORKBENCH_TARGETNAME","サポート・ワークベンチ({0})"}
    ,{"TITLE","サポート・ワークベンチ"}
    ,{"PROBLEMS_TITLE","サポート・ワークベンチ - 問題"}
    ,{"CHECKERS_TITLE","サポート・ワークベンチ - チェッカー"}
    ,{"PACKAGES_TITLE","サポート・ワークベンチ - パッケージ"}
    ,{"PROBLEMS","問題({0})"}
    ,{"CHECKERS","チェッカ結果({0})"}
    ,{"PACKAGES","パッケージ({0})"}
    ,{"SUMMARY","サマリー"}
    ,{"INFORMATION","サポート・ワークベンチ情報"}
    ,{"CHART_TITLE","パフォーマンスとクリティカル・エラー"}
    ,{"TITLE_VIEW_CHOICE","表示"}
    ,{"TITLE_SEARCH","検索"}
    ,{"BTN_GO","実行"}
    ,{"ADVSEARCH_TITLE","サポート・ワークベンチ: 拡張検索"}
    ,{"ADVSRCH_HEADER_CRITERIA","検索基準"}
    ,{"ADVSRCH_CRITERIA_SRCHTGT","結果タイプ"}
    ,{"ADVSRCH_CRITERIA_PRBSRCHTGT","問題"}
    ,{"ADVSRCH_CRITERIA_INCSRCHTGT","インシデント"}
    ,{"ADVSRCH_CRITERIA_OPTION","オプション"}
    ,{"ADVSRCH_CRITERIA_PAGE","ページ当たりのエントリ数"}
    ,{"ADVSRCH_CRITERIA_DATERANGE","日付範囲"}
    ,{"ADVSRCH_CRITERIA_DATE_ALL","すべて"}
    ,{"ADVSRCH_CRITERIA_DATE_LAST","最終"}
    ,{"ADVSRCH_CRITERIA_DATE_LASTHOURS","時"}
    ,{"ADVSRCH_CRITERIA_DATE_LASTDAYS","日"}
    ,{"ADVSRCH_CRITERIA_DATE_INTERVAL","時間間隔"}
    ,{"ADVSRCH_CRITERIA_DATE_START","開始日"}
    ,{"ADVSRCH_CRITERIA_DATE_STARTTIME","開始時間"}
    ,{"ADVSRCH_CRITERIA_DATE_END","終了日"}
    ,{"ADVSRCH_CRITERIA_DATE_ENDTIME","終了時間"}
    ,{"ADVSRCH_CRITERIA_FILTERS","フィルタ"}
    ,{"ADVSRCH_CRITERIA_FILTERS_INST","フィールドを選択します..."}
    ,{"ADVSRCH_CRITERIA_FILTERS_TIP","フィールドを選択して「フィルタの追加」をクリックします。その後、選択したフィールドの値を指定して、検索を絞り込むことができます。"}
    ,{"ADVSRCH_FILTERS_COL_FIELD","フィールド"}
    ,{"ADVSRCH_FILTERS_COL_VALUE","値"}
    ,{"ADVSRCH_FILTERS_ALT","フィルタが定義されていません。"}
    ,{"ADVSRCH_FILTERS_BTN_ADD","フィルタの追加"}
    ,{"ADVSRCH_FILTERS_SUMMARY","フィルタ表"}
    ,{"ADVSRCH_BTN_SEARCH","検索"}
    ,{"ADVSRCH_BTN_REMOVE","削除"}
    ,{"ADVSRCH_HEADER_PRESULTS","結果"}
    ,{"ADVSRCH_HEADER_PRESULTS_INC","結果: インシデント"}
    ,{"ADVSRCH_HEADER_PRESULTS_PRB","結果: 問題"}
    ,{"ADVSRCH_NO_SELECTION_WARNING","削除対象のフィルタを選択する必要があります。"}
    ,{"ADVSRCH_INVALID_PAGESIZE","無効なページ・サイズ: {0}から{1}の間である必要があります。"}
    ,{"ADVSRCH_INVALID_LASTVALUE","無効な最終値: {0}から{1}の間である必要があります。"}
    ,{"ADVSRCH_EMPTY_LASTUNIT","最終値の単位を選択してください。"}
    ,{"ADVSRCH_INVALID_INTERVAL","無効な時間間隔です。"}
    ,{"CREATE_URP_TITLE","ユーザー報告の問題の作成"}
    ,{"CREATE_URP_INST","問題を最も適切に表す問題のタイプを選択してください。クリティカル・エラーは、システムにより自動的に検出され、問題として記録されます。"}
    ,{"CREATE_URP_INST1","問題が解決され、新しい問題を作成せずに済む可能性があるため、先に進む前に推奨アドバイザを実行するようアドバイスされます。"}
    ,{"CREATE_URP_INST_NOSEL","システムにより自動的に検出され、問題として報告されるクリティカル・エラー以外の問題の事前定義済タイプは、このシステムにはありません。"}
    ,{"CREATE_URP_INST_NOSEL1","問題のタイプを記入し、新しいユーザー報告の問題を作成して続行します。"}
    ,{"CREATE_URP_TBL_HEADER","問題のタイプを選択します..."}
    ,{"CREATE_URP_TBL_RUNADVISOR","推奨アドバイザの実行"}
    ,{"CREATE_URP_TBL_NO_ADVISOR","この問題のタイプに関連付けられた推奨アドバイザがありません。"}
    ,{"CREATE_URP_TBL_CREATE","問題の作成の続行"}
    ,{"CREATE_URP_TBL_COL_ISSUE","問題のタイプ"}
    ,{"CREATE_URP_TBL_COL_DESC","説明"}
    ,{"CREATE_URP_PROMPT_DESC","問題の説明"}
    ,{"CREATE_URP_TBL_COL_ADVISOR","推奨アドバイザ"}
    ,{"CREATE_URP_TBL_SUMMARY","問題のタイプの表"}
    ,{"CREATE_URP_SYS_PERF","システム・パフォーマンス"}
    ,{"CREATE_URP_SYS_PERF_DESC","汎用データベース・パフォーマンス"}
    ,{"CREATE_URP_QUERY_PERF","問合せのパフォーマンス"}
    ,{"CREATE_URP_QUERY_PERF_DESC","SQL問合せのパフォーマンス"}
    ,{"CREATE_URP_WRONG_RESULT","SQLエラー"}
    ,{"CREATE_URP_WRONG_RESULT_DESC","非インシデントSQLエラー"}
    ,{"CREATE_URP_RES_USAGE","リソース使用率"}
    ,{"CREATE_URP_RES_USAGE_DESC","メモリーまたはハード・ディスクの使用量"}
    ,{"CREATE_URP_INSTALL","インストールと構成"}
    ,{"CREATE_URP_INSTALL_DESC","インストールと構成の問題"}
    ,{"CREATE_URP_OTHER","上記のいずれでもない"}
    ,{"CREATE_URP_OTHER_DESC","問題に関する説明の入力"}
    ,{"CREATE_URP_TIP","クリティカル・エラーに対してユーザー報告の問題を作成する場合は、システムが元となる問題をすでに検出して作成しているかどうか確認してください"}
    ,{"CREATE_URP_NO_SELECTION_WARNING","問題のタイプを最初に選択する必要があります。"}
    ,{"IPSCONFIG_TITLE","インシデント・パッケージング構成の表示"}
    ,{"IPSCONFIG_EDIT_TITLE","インシデント・パッケージング構成の編集"}
    ,{"IPSCONFIG_CONFIRMATION","インシデント・パッケージング構成は正常に変更されました。"}
    ,{"IPSCONFIG_BTN_RESET","デフォルトをリストア"}
    ,{"IPSCONFIG_RET_HEADER","インシデント・データ保持"}
    ,{"IPSCONFIG_RET_META","インシデント・メタデータ保存期間(日)"}
    ,{"IPSCONFIG_DAYS_FORMAT","{0}日"}
    ,{"IPSCONFIG_MINUTES_FORMAT","{0}分"}
    ,{"IPSCONFIG_UNIT_DAYS","日"}
    ,{"IPSCONFIG_UNIT_MINUTES","分"}
    ,{"IPSCONFIG_RET_DATA","インシデント・ファイル保存期間(日)"}
    ,{"IPSCONFIG_RET_META_FORMAT","{0}日"}
    ,{"IPSCONFIG_IPS_HEADER","パッケージング設定"}
    ,{"IPSCONFIG_IPS_CUTOFF","インシデント内容から年数を削除(日)"}
    ,{"IPSCONFIG_IPS_LEADINC","前のインシデント数"}
    ,{"IPSCONFIG_IPS_TRAILINC","後のインシデント数"}
    ,{"IPSCONFIG_IPS_CORRtIME","相関時間の近接度(分)"}
    ,{"IPSCONFIG_IPS_CONTENTTIME","パッケージ・コンテンツ用の時間ウィンドウ(時間)"}
    ,{"IPSCONFIG_IPS_INST","これらの設定は、問題がパッケージに追加される際、インシデントとファイルを問題から選択するために使用されます。"}
    ,{"PTBL_ALT_TEXT","問題は見つかりませんでした。"}
    ,{"PTBL_TITLE","問題"}
    ,{"PTBL_NO_PROBLEMS","問題は見つかりませんでした。"}
    ,{"PTBL_BTN_CREATE_URP","ユーザー報告の問題の作成"}
    ,{"PTBL_BTN_VIEW_PROBLEM","表示"}
    ,{"PTBL_BTN_PACKAGE_PROBLEMS","パッケージ"}
    ,{"PTBL_BTN_CLOSE_PROBLEMS","閉じる"}
    ,{"LINK_ADV_SEARCH","拡張検索"}
    ,{"PTBL_HEADER1","問題を選択します..."}
    ,{"PTBL_HEADER2","問題を選択します..."}
    ,{"PTBL_DETAIL_HEADER","インシデント({0})"}
    ,{"ITBL_HEADER","インシデントを選択します..."}
    ,{"ITBL_SUMMARY","インシデント表"}
    ,{"PTBL_COL_ID","ID"}
    ,{"PTBL_COL_TARGET_TYPE","ターゲット・タイプ"}
    ,{"PTBL_COL_TARGET_NAME","ターゲット名"}
    ,{"PTBL_COL_INSTANCE_NAME","インスタンス名"}
    ,{"PTBL_COL_DESC","説明"}
    ,{"PTBL_COL_SRNO","SR#"}
    ,{"PTBL_COL_PKGS","パッケージ済"}
    ,{"PTBL_COL_INCS","インシデントの数"}
    ,{"PTBL_COL_LCMT","最終コメント"}
    ,{"PTBL_COL_TIME","最終インシデント"}
    ,{"PTBL_COL_ACTIVE","アクティブ"}
    ,{"PTBL_SUMMARY","問題の表"}
    ,{"ACTIVE_CHOICE","すべてアクティブ"}
    ,{"TIME_CHOICE_24H","過去24時間"}
    ,{"TIME_CHOICE_2D","過去2日間"}
    ,{"TIME_CHOICE_1WH","先週"}
    ,{"TIME_CHOICE_ALL","すべて"}
    ,{"NEW_PROBLEMS24","過去24時間における新しい問題"}
    ,{"NEW_INCIDENTSS24","過去24時間における新しいインシデント"}
    ,{"ACTIVE_PROBLEMS","すべてのアクティブな問題"}
    ,{"ACTIVE_INCIDENTS","すべてのアクティブなインシデント"}
    ,{"KNOWN_PROBLEMS","すべての問題"}
    ,{"KNOWN_INCIDENTS","すべてのインシデント"}
    ,{"DATA_CORRUPTION","データの破損"}
    ,{"SQL_FINDINGS","SQL結果"}
    ,{"NO_CHECKER_FINDINGS","結果なし"}
    ,{"ACTIVE_PKGS","アクティブ"}
    ,{"PACKAGED_PKGS","パッケージ済"}
    ,{"UPLOADED_PKGS","Oracleに送信"}
    ,{"TOTAL_PKGS","合計"}
    ,{"NEW_PROBLEMS24_DESC","過去24時間における新しい問題の数"}
    ,{"NEW_INCIDENTSS24_DESC","過去24時間における新しいインシデントの数"}
    ,{"KNOWN_PROBLEMS_DESC","システム内のすべての問題"}
    ,{"KNOWN_INCIDENTS_DESC","システム内のすべてのインシデント"}
    ,{"DATA_CORRUPTION_DESC","データ破損チェッカ結果の数"}
    ,{"SQL_FINDINGS_DESC","SQL結果の数"}
    ,{"ACTIVE_PKGS_DESC","作業パッケージの数"}
    ,{"PACKAGED_PKGS_DESC","ZIPされたパッケージの数"}
    ,{"UPLOADED_PKGS_DESC","Oracleに送信されたパッケージの数"}
    ,{"TOTAL_PKGS_DESC","パッケージの合計数"}
    ,{"PKGTBL_ALT_TEXT","パッケージがシステムに見つかりません。"}
    ,{"PKGTBL_SUMMARY","パッケージ表"}
    ,{"PKGTBL_COL_NAME","名前"}
    ,{"PKGTBL_COL_STATUS","ステータス"}
    ,{"PKGTBL_COL_DESC","説明"}
    ,{"PKGTBL_COL_PKEYS","メインの問題キー"}
    ,{"PKGTBL_COL_TIME","作成"}
    ,{"PKGTBL_BTN_CREATE_PKG","空のパッケージの作成"}
    ,{"PKGTBL_BTN_DELETE_PKGS","削除"}
    ,{"PTBL_ROOT_ID","すべて"}
    ,{"PTBL_ROOT_DESC","すべての問題"}
    ,{"PTBL_SIGNLE_VIEW_WARNING","1回に表示できるのは1つの問題のみです。"}
    ,{"PTBL_NO_SELECTION_WARNING","最初に問題を選択する必要があります。"}
    ,{"EDIT_SR_PROMPT","サービス・リクエスト番号(SR)を入力してください"}
    ,{"EDIT_BUGNO_PROMPT","バグ番号を入力してください"}
    ,{"ADVISOR_CENTRAL","アドバイザ・セントラル"}
    ,{"CHECKER_CENTRAL","チェッカ・セントラル"}
    ,{"ALERT_LOG_CONTENT","アラート・ログの内容"}
    ,{"ALERT_LOG_CONTENTS","アラート・ログの内容"}
    ,{"ALERT_LOG_ERRORS","アラート・ログ・エラー"}
    ,{"IPS_CONFIG","インシデント・パッケージング構成"}
    ,{"DIAG_EVENT_SETTINGS","診断イベント設定"}
    ,{"PROBLEM_DETAIL","問題の詳細: {0}"}
    ,{"PD_BREADCRUMB_NAME","問題の詳細: {0}"}
    ,{"PD_BREADCRUMB_NAME_EXTRA","問題の詳細: {0}..."}
    ,{"PD_LASTINCSUMMARY","最後にダンプされたインシデント"}
    ,{"PD_PROBLEM_KEY","問題キー"}
    ,{"PD_LAST_IMPACT","影響"}
    ,{"PD_SRNO","SR#"}
    ,{"PD_BUGNO","バグ#"}
    ,{"PD_PACKAGES","パッケージ済"}
    ,{"PD_CREATED","作成"}
    ,{"PD_LAST_COMMENT","最終コメント"}
    ,{"PD_LAST_INCIDENT","タイムスタンプ"}
    ,{"PD_FIRST_INCIDENT","第1インシデント"}
    ,{"PD_NO_INCIDENTS","インシデントの数"}
    ,{"PD_INC_SRC","インシデント・ソース"}
    ,{"PD_LAST_FINDINGS","チェッカ結果"}
    ,{"PD_LAST_CHECKERS","チェッカ実行"}
    ,{"PD_LAST_FINDINGS_VAL","{0}結果"}
    ,{"PD_LAST_CHECKERS_VAL","{0}が実行されました"}
    ,{"PD_ADVISOR_OUTPUT","関連するアドバイザ結果"}
    ,{"PD_PACKAGES_DESC","パッケージ"}
    ,{"PD_LAST_INCIDENT_DESC","最終インシデント"}
    ,{"PD_FIRST_INCIDENT_DESC","第1インシデント"}
    ,{"SYSTEM_GENERATED_INCIDENT","システム生成"}
    ,{"USER_GENERATED_INCIDENT","ユーザー生成"}
    ,{"USER_REPORTED_PROBLEM","ユーザー報告の問題"}
    ,{"PD_NODATA_MSG","この問題には診断データが含まれていません。"}
    ,{"PD_NODATA_LINE1","診断データが生成されるまでは、Oracleサポートはこの問題を迅速に解決できません。"}
    ,{"PD_NODATA_LINE2","すでにアドバイザを実行している場合は、次をクリック"}
    ,{"PD_NODATA_LINE2_1"," タスクIDを問題に関連付けるためです。"}
    ,{"PD_NODATA_LINE3","どうぞ"}
    ,{"PD_NODATA_LINE3_1"," または"}
    ,{"PD_NODATA_LINE3_2"," Oracleサポートがこの問題をより理解するためです。"}
    ,{"CLOSE_PROBLEM_MSG1","問題をクローズしますか: {0}。"}
    ,{"CLOSE_PROBLEM_MSG2","問題がクローズされると、関連付けられたデータは{0}日後にパージされます。"}
    ,{"CLOSE_INCIDENT_MSG1","インシデントをクローズしますか: {0}。"}
    ,{"CLOSE_INCIDENT_MSG2","インシデントがクローズされると、関連付けられたデータは{0}日後にパージされます。"}
    ,{"DELETE_PACKAGES_MSG","パッケージ: {0}を削除しますか。"}
    ,{"PD_ITBL_ALT_TEXT","インシデントが見つかりません。"}
    ,{"PD_INCIDENTS","インシデント"}
    ,{"PD_ACTIVITYLOGS","アクティビティ・ログ"}
    ,{"BTN_GOTO_METALINK","My Oracle Supportに移動"}
    ,{"BTN_QUICK_PACKAGE","クイック・パッケージ"}
    ,{"PD_TASK_CONTAINER","調査と解決"}
    ,{"PD_TASKS_SELFSERVICE","セルフ・サービス"}
    ,{"PD_TASKS_ORACLESUPPORT","Oracleサポート"}
    ,{"PD_TASKS_DAMAGEASSESS","ダメージの評価"}
    ,{"PD_TASKS_DIAGNOSIS","診断"}
    ,{"PD_TASKS_RESOLVE","解決"}
    ,{"PD_TASKS_WORKORACLE","診断データの収集と送信"}
    ,{"PD_TASKS_CLOSURE","追跡とクローズ"}
    ,{"PD_INCTBL_STATE_ALL","すべてのインシデント"}
    ,{"PD_INCTBL_STATE_OPEN","オープン・インシデント"}
    ,{"PD_INCTBL_STATE_CLOSED","クローズ・インシデント"}
    ,{"INCTBL_COL_ID","ID"}
    ,{"INCTBL_COL_DESC","説明"}
    ,{"INCTBL_COL_HASDUMP","ダンプされたデータ"}
    ,{"INCTBL_COL_STATUS","ステータス"}
    ,{"INCTBL_COL_TIME","タイムスタンプ"}
    ,{"INCTBL_COL_PROBLEM_ID","問題ID"}
    ,{"PD_INCTBL_SIGNLE_VIEW_WARNING","1回に表示できるのは1つのインシデントのみです。"}
    ,{"PD_INCTBL_NO_SELECTION_WARNING","最初にインシデントを選択する必要があります。"}
    ,{"PD_VIEW_ALERT_LOG","アラート・ログ"}
    ,{"PD_VIEW_ALERT_LOG_CONTENTS","アラート・ログの内容の表示"}
    ,{"PD_VIEW_ASSESSMENT","チェッカ結果"}
    ,{"PD_RUN_FURTHER_ASSESS","チェッカの実行"}
    ,{"PD_DATABASE_HEALTH","データベース・インスタンスの状態"}
    ,{"PD_VIEW_RELATED_PROBLEMS","トポロジ全体に関連する問題"}
    ,{"PD_VIEW_DIAGNOSTIC_DUMPS","最後にダンプされたインシデントの診断"}
    ,{"PD_METALINK","My Oracle Support and Researchに移動"}
    ,{"PD_REPAIR","データ・リカバリ・アドバイザ"}
    ,{"PD_ASSOCIATE_ADVISOR","アドバイザ結果の関連付け"}
    ,{"PD_ADDITIONAL_DUMPS","追加的なダンプとテスト・ケースの生成"}
    ,{"PD_PACKAGE_PROBLEM","問題のパッケージ化"}
    ,{"PD_UPLOAD_PACKAGE","パッケージを処理してOracleに送信"}
    ,{"PD_CREATE_SR","My Oracle Supportへのサービス・リクエストを作成"}
    ,{"PD_RECORD_SR","問題に対するサービス・リクエスト番号の記録"}
    ,{"PD_CHECK_SR","My Oracle Supportでのサービス・リクエスト・ステータスの確認"}
    ,{"PD_CLOSE_PROBLEM","問題のクローズ"}
    ,{"PD_TOO_MANY_INCIDENTS","さらにインシデントが存在します..."}
    ,{"PD_ACTLOGTBL_COL_USER","ユーザー"}
    ,{"PD_ACTLOGTBL_COL_ACTION","アクション"}
    ,{"PD_ACTLOGTBL_COL_JOBID","ジョブID"}
    ,{"PD_ACTLOGTBL_COL_STATUS","ステータス"}
    ,{"PD_ACTLOGTBL_COL_DESC","説明"}
    ,{"PD_ACTLOGTBL_COL_TIME","タイムスタンプ"}
    ,{"PD_ACTLOGTBL_COMMENT","コメント"}
    ,{"PD_ACTLOGTBL_ADDCOMMENT","コメントの追加"}
    ,{"PD_ACTLOGTBL_ALTTEXT","ユーザー・アクティビティ・ログがありません。"}
    ,{"PD_ACTLOGTBL_SUMMARY","アクティビティ・ログ表"}
    ,{"PD_PACKAGES_HEADER","パッケージ"}
    ,{"PD_NO_PKGSEL","パッケージが選択されていません。"}
    ,{"PD_NO_PKGS_ALTTEXT","問題に対するパッケージがありません。"}
    ,{"PD_PKGS_SUMMARY","問題のパッケージ"}
    ,{"PD_TITLE_CLOSE","確認"}
    ,{"PD_TITLE_CLOSE_PROBLEM","確認: 問題のクローズ"}
    ,{"ID_TITLE_CLOSE_INCIDENT","確認: インシデントのクローズ"}
    ,{"PD_TITLE_PACKAGE_SELMODE","パッケージ : パッケージング・モードの選択"}
    ,{"PD_TITLE_PACKAGE_ADVPKG","カスタム・パッケージング: パッケージの選択"}
    ,{"PD_PACKAGE_TITLE","パッケージ"}
    ,{"PD_PACKAGE_QUICK","クイック・パッケージング"}
    ,{"PD_PACKAGE_QUICK_DESC","クイック・パッケージングでは、1つの問題に対してアップロード・ファイルが生成され、デフォルト・オプションでOracleに送信されます"}
    ,{"PD_PACKAGE_ADV","カスタム・パッケージング"}
    ,{"PD_PACKAGE_ADV_DESC","カスタム・パッケージングでは、ユーザーは次の追加機能を取得します。"}
    ,{"PD_PACKAGE_ADV_DESC1","パッケージ・コンテンツの編集"}
    ,{"PD_PACKAGE_ADV_DESC2","ユーザー・データの修正"}
    ,{"PD_PACKAGE_ADV_DESC3","追加的なダンプとテスト・ケースの生成"}
    ,{"PD_PACKAGE_ADV_DESC4","次のページで、新規パッケージを作成するか、選択した問題を既存のパッケージに追加できます。"}
    ,{"PD_PACKAGE_ADV_WARN_MSG","クイック・パッケージングが無効です。"}
    ,{"PD_PACKAGE_ADV_WARN_LINE1","複数の問題をパッケージングしようとしているため、クイック・パッケージングが無効です。"}
    ,{"PD_PACKAGE_ADV_WARN_LINE2","パッケージに複数の問題があると、ファイル・サイズ制限を超えやすくなり、パッケージ・コンテンツの編集が必要になる可能性があります。"}
    ,{"PD_INST_PACKAGE_ADVPKG","パッケージを選択します。"}
    ,{"PD_TIP_PACKAGE_ADVPKG","新規パッケージを作成するか、既存のパッケージを選択します。前に選択した問題はこのパッケージに追加されます。"}
    ,{"PD_PACKAGE_PKEYS","選択した問題"}
    ,{"PD_PACKAGE_CREATE","新規パッケージの作成"}
    ,{"PD_PACKAGE_SELECT","既存パッケージからの選択"}
    ,{"PD_PACKAGE_NAME","パッケージ名"}
    ,{"PD_PACKAGE_DESC","パッケージの説明"}
    ,{"PD_PACKAGE_MAIN_PKEYS","メインの問題キー"}
    ,{"FILE_SIZE_FORMAT","{0}バイト"}
    ,{"FILE_SIZE_FORMAT1","{0} MB"}
    ,{"FILE_SIZE_FORMAT_B","{0}バイト"}
    ,{"FILE_SIZE_FORMAT_KB","{0} KB"}
    ,{"FILE_SIZE_FORMAT_MB","{0} MB"}
    ,{"FILE_SIZE_FORMAT_GB","{0} GB"}
    ,{"FILE_SIZE_LT_10KB","< 0.01"}
    ,{"PD_QPACKAGE_TITILE","クイック・パッケージング"}
    ,{"PD_QPACKAGE_TITLE_CREATE","クイック・パッケージング: 新規パッケージの作成"}
    ,{"PD_QPACKAGE_TITLE_VIEW","クイック・パッケージング: コンテンツの表示"}
    ,{"PD_QPACKAGE_TITLE_MANIFEST","クイック・パッケージング: マニフェストの作成"}
    ,{"PD_QPACKAGE_TITLE_SCHEDULE","クイック・パッケージング: スケジュール"}
    ,{"PD_QPACKAGE_TITLE_REVIEW","クイック・パッケージング: 確認"}
    ,{"PD_QPACKAGE_DATABASE","ターゲット"}
    ,{"PD_QPACKAGE_USER","ログイン時の権限"}
    ,{"PD_QPACKAGE_MB","{0} MB"}
    ,{"PD_QPACKAGE_TRAIN_CREATE","新規パッケージの作成"}
    ,{"PD_QPACKAGE_TRAIN_VIEW","コンテンツの表示"}
    ,{"PD_QPACKAGE_TRAIN_MANIFEST","マニフェストの表示"}
    ,{"PD_QPACKAGE_TRAIN_SCHEDULE","スケジュール"}
    ,{"PD_QPACKAGE_TRAIN_REVIEW","確認"}
    ,{"PD_QPACKAGE_INSTRUCTION","クイック・パッケージングを使用すると、1つの問題に対してアップロード・ファイルが生成され、デフォルト・オプションでOracleに送信されます。Oracle Configuration Managerが設定されていない場合、アップロード・ファイルは作成されますがOracleには送信されません。"}
    ,{"PD_QPACKAGE_CREATE_INSTRUCTION","パッケージの名前と記述子を入力します"}
    ,{"PD_QPACKAGE_ITBL_HEADER","パッケージングされるインシデント"}
    ,{"PD_QPACKAGE_USERDATA_WARN_MSG","次のファイルにはユーザー・データが含まれている可能性があります。確認する場合は、「カスタム・パッケージング」を使用してデータを修正してください。"}
    ,{"PD_QPACKAGE_SCHEDULE_INSTRUCTION","アップロード・ファイルを生成してOracleに送信するためのスケジュールを選択します。"}
    ,{"PD_QPACKAGE_SCHEDULE_IMMEDIATELY","即時"}
    ,{"PD_QPACKAGE_SCHEDULE_LATER","後で"}
    ,{"PD_QPACKAGE_SCHEDULE_INFO","圧縮前のパッケージの合計サイズは{0}MBです。"}
    ,{"PD_QPACKAGE_SCHEDULE_INFO1","アップロード・ファイルの生成とそのファイルのOracleへの送信には数分かかる場合があります。"}
    ,{"PD_QPACKAGE_SCHEDULE_INFO2","大きいアップロード・ファイルの生成とOracleへの送信には、さらに時間がかかります。"}
    ,{"PD_QPACKAGE_REVIEW_INSTRUCTION","実行された変更を確認してください。続行するには「発行」を選択し、変更を編集するには「戻る」を選択します。"}
    ,{"PD_QPACKAGE_REVIEW_PKG_DESC","パッケージの説明"}
    ,{"PD_QPACKAGE_REVIEW_JOB_SCHEDULE","ジョブ・スケジュール"}
    ,{"PD_QPACKAGE_PROCESS_TITLE","パッケージ: {0}のパッケージング中およびOracleへの送信中"}
    ,{"PD_QPACKAGE_PROCESS_TITLE1","パッケージ: {0}に対するアップロード・ファイルを生成中"}
    ,{"PD_QPACKAGE_STOP","パッケージングの停止"}
    ,{"PD_QPACKAGE_PACKAGING","パッケージングが進行中です。"}
    ,{"PD_QPACKAGE_UPLOADING_NOTSTARTED","パッケージのOracleへの送信は開始していません。"}
    ,{"PD_QPACKAGE_UPLOADING","パッケージのOracleへの送信は開始していません。"}
    ,{"PD_QPACKAGE_PACKAGED","パッケージングが完了しました。"}
    ,{"PD_QPACKAGE_UPLOADED","パッケージがOracleに送信されました。"}
    ,{"PD_QPACKAGE_INFO0","パッケージを処理中です: {0}。"}
    ,{"PD_QPACKAGE_INFO","この処理には数分かかります。パッケージが生成されると自動的にOracleに送信されます(ユーザーがこの処理を選択している場合)。"}
    ,{"PD_QPACKAGE_LIVELINK_WARN","Oracle Configutaion Managerが使用できません"}
    ,{"PD_QPACKAGE_LIVELINK_WARN_MSG","パッケージ:{0}が作成されましたが、システムでOracle Configuration Managerを使用できないため、Oracleに送信できませんでした。{1}からアップロード・ファイルを取得して、Oracle Configuration Managerを使用できるシステムから手動で{2}に送信してください。"}
    ,{"PD_QPACKAGE_SUCCESS","パッケージ:{0}用のアップロード・ファイルが正常に生成されてOracleに送信されました。"}
    ,{"PD_QPACKAGE_SUCCESS1","パッケージ: {0}用のアップロード・ファイルが正常に生成されました。アップロード・ファイルは{1}にあります。このファイルを手動でOracleに送信してください。"}
    ,{"PD_QPACKAGE_FAILURE","パッケージ: {0}用のアップロード・ファイルの生成が失敗しました。"}
    ,{"PD_QPACKAGE_ENTERSR","サービス・リクエストは、アップロード・ファイルをOracleへ送信する前に作成する必要があります。"}
    ,{"PD_QPACKAGE_METALINK","My Oracle Supportに移動"}
    ,{"PD_QPACKAGE_SR","サービス・リクエスト番号(SR#)"}
    ,{"PD_RELATED_TITLE","トポロジ全体に関連する問題: {0}"}
    ,{"PD_RELATED_INSTR","発生時間または実行コンテキストID(ECID)別の、問題{0}に関連する問題のリストを次に示します。"}
    ,{"PD_RELATED_SELINCIDENT","インシデント"}
    ,{"PD_RELATED_SAMEPK","同じ問題キーの問題"}
    ,{"PD_RELATED_TIMEPROXIMITYL","最終インシデントの時間範囲内の問題"}
    ,{"PD_RELATED_TIMEPROXIMITYF","第1インシデントの時間範囲内の問題"}
    ,{"PD_RELATED_TIMEPROXIMITY","選択したインシデントの時間範囲内の問題"}
    ,{"PD_RELATED_SAMEECIDL","最終インシデントと同じECIDの問題"}
    ,{"PD_RELATED_SAMEECIDF","第1インシデントと同じECIDの問題"}
    ,{"PD_RELATED_SAMEECID","選択したインシデントと同じECIDの問題"}
    ,{"PD_RELATED_TIME_FORMAT","{0}分"}
    ,{"PD_RELATED_TIME_PROXIMITY","時間近接度"}
    ,{"PD_RELATED_FIRST_INCIDENT","第1インシデント - {0}"}
    ,{"PD_RELATED_LAST_INCIDENT","最終インシデント - {0}"}
    ,{"PD_RELATED_OTHER_INCIDENT","{0} - {1}"}
    ,{"PD_ADDITIONAL_DUMPS_TITLE","追加的なダンプとテスト・ケース: {0}"}
    ,{"PD_ADDITIONAL_DUMPS_INSTR","このパッケージの実行のために次のダンプとテスト・ケースが用意されています。これらのダンプとテスト・ケースによって詳細な情報が生成され、Oracleサポートが問題を評価する際に役立ちます。ダンプまたはテスト・ケースを生成するには、「タスクに移動」の下にあるアイコンをクリックしてください。"}
    ,{"PD_ADDITIONAL_DUMPS_ALTTXT","問題に対するダンプまたはテスト・ケースがありません。"}
    ,{"PD_ADDITIONAL_DUMPS_SUMMARY","追加的なダンプとテスト表"}
    ,{"PD_COL_INCIDENT_ID","インシデントID"}
    ,{"PD_COL_RUN_DUMPS","ダンプまたはテスト・ケースを実行"}
    ,{"PD_ADDITIONAL_DUMPS_VIEW_ALL","すべて"}
    ,{"PD_ADDITIONAL_DUMPS_VIEW_RECOMMENDED","推奨"}
    ,{"PD_SQLDIAGADV","SQL修復アドバイザ"}
    ,{"PD_SQLDIAGADV_AVAILABLE","実行が可能です。"}
    ,{"PD_SQLDIAGADV_RUNNING","実行中"}
    ,{"PD_SQLDIAGADV_RESULTS","結果があります。"}
    ,{"PACKAGE_DETAIL","パッケージの詳細: {0}"}
    ,{"PACKAGE_DETAIL_CUSTOMIZE","パッケージのカスタマイズ: {0}"}
    ,{"PKGD_BREADCRUMB_NAME","パッケージの詳細: {0}"}
    ,{"PKGD_BREADCRUMB_NAME_EXTRA","パッケージの詳細: {0}..."}
    ,{"PKG_STATUS","ステータス"}
    ,{"PKG_DESC","説明"}
    ,{"PKG_SIZE","合計サイズ(未圧縮)"}
    ,{"PKG_INCREMENTAL_SIZE","増分サイズ(未圧縮)"}
    ,{"PKG_LARGE_SIZE","パッケージ・サイズが2GBを超えています。"}
    ,{"PKG_CREATED","作成"}
    ,{"PKG_GEN_REQUIRED","生成が必要です"}
    ,{"PKG_GEN_REQUIRED_DESC","生成が必要です"}
    ,{"PKG_UPLOAD_REQUIRED","パッケージをOracleに送信する必要があります"}
    ,{"PKG_UPLOAD_REQUIRED_DESC","パッケージをOracleに送信する必要があります"}
    ,{"PKG_PROBLEMS","パッケージ内の問題"}
    ,{"PKG_PROBLEMS_DESC","パッケージ内の問題"}
    ,{"PKG_EXCLUDED_INCIDENTS","ユーザーが以前除外したインシデント"}
    ,{"PKG_EXCLUDED_FILES","ユーザーが除外したファイル"}
    ,{"PKG_INCLUDE_INSTRUCTION","追加し直すには、「インシデント」または「ダンプ」タブの「追加」をクリックします。"}
    ,{"PKG_CUSTOMIZE_INSTRUCTION","コンテンツを編集したり、追加の診断データを生成して含めたり、ユーザー・データを修正して、パッケージをカスタマイズできます。パッケージの準備ができたら、Oracleサポートに送信できます。"}
    ,{"PKG_BTN_CUSTOMIZE","パッケージのカスタマイズ"}
    ,{"PKG_BTN_FINALIZE","コンテンツ準備の終了"}
    ,{"PKG_BTN_GEN_PHYFILE","アップロード・ファイルの生成"}
    ,{"PKG_BTN_UPLOAD_PHYFILE","Oracleに送信"}
    ,{"PKG_BTN_REMOVE","除外"}
    ,{"PKG_BTN_ADD_INCIDENTS","インシデントの追加"}
    ,{"PKG_BTN_ADD_RECENT_INCIDENT","最新インシデントの追加"}
    ,{"PKG_INCREMENTAL","増加分パッケージ・コンテンツ"}
    ,{"PKG_FULL","全パッケージ・コンテンツ"}
    ,{"PKG_INCIDENTS","インシデント"}
    ,{"PKG_DUMPSS","ファイル"}
    ,{"PKG_ACTIVITYLOGS","アクティビティ・ログ"}
    ,{"PKG_TASK_CONTAINER","パッケージング・タスク"}
    ,{"PKG_TASKS_PREPARE","準備"}
    ,{"PKG_TASKS_EDIT","コンテンツの編集"}
    ,{"PKG_TASKS_SCRUB","ユーザー・データの修正"}
    ,{"PKG_TASKS_DUMPS","追加の診断データ"}
    ,{"PKG_TASKS_SENDTO","Oracleサポートに送信"}
    ,{"PKG_ADD_PROBLEM","問題の追加"}
    ,{"PKG_ADD_PROBLEM_TITLE","パッケージへの問題の追加: {0}"}
    ,{"PKG_ADD_PROBLEM_SUB","追加する問題を選択します。パッケージの最大サイズは2GBですので注意してください。多数の問題を追加すると、パッケージのサイズが制限を超える可能性があります。"}
    ,{"PKG_REMOVE_PROBLEM","問題の除外"}
    ,{"PKG_REMOVE_PROBLEM_TITLE","パッケージからの問題の除外: {0}"}
    ,{"PKG_REMOVE_PROBLEM_SUB","パッケージから除外する問題を選択します。問題を除外すると、その問題に関連付けられたすべてのインシデントとファイルも除外されます。除外されたファイルとインシデントの数は、パッケージの詳細ページに示されます。除外された問題のいずれかを再度含める場合は、パッケージのカスタマイズ・ページで「問題の追加」ボタンをクリックしてください。"}
    ,{"PKG_ADD_PROBLEM_BC","問題の追加"}
    ,{"PKG_REMOVE_PROBLEM_BC","問題の除外"}
    ,{"PKG_GATHER_ADD_DUMP","追加ダンプの収集"}
    ,{"PKG_COPYOUT","コンテンツ編集のためのファイルのコピー・アウト"}
    ,{"PKG_COPYIN","コンテンツ置換えのためのファイルのコピー・イン"}
    ,{"PKG_VIEW_MANIFEST","パッケージ・マニフェストの表示"}
    ,{"PKG_FINISH_PREP","コンテンツ準備の終了"}
    ,{"PKG_GEN_PHYFILE","アップロード・ファイルの生成"}
    ,{"PKG_UPLOAD_PHYFILE","アップロード・ファイルの表示/送信"}
    ,{"PKG_INCTBL_COL_ID","ID"}
    ,{"PKG_INCTBL_COL_TYPE","タイプ"}
    ,{"PKG_INCTBL_COL_PID","問題ID"}
    ,{"PKG_INCTBL_COL_DESC","説明"}
    ,{"PKG_INCTBL_COL_SIZE","サイズ(MB)"}
    ,{"PKG_INCTBL_COL_SIZE2","サイズ"}
    ,{"PKG_INCTBL_COL_TIME","タイムスタンプ"}
    ,{"PKG_INCTBL_MAIN_INCIDENT","メイン"}
    ,{"PKG_INCTBL_CORR_INCIDENT","関係付け"}
    ,{"PKG_INCTBL_NO_SELECTION_WARNING","最初にインシデントを選択する必要があります。"}
    ,{"PKG_DTBL_COL_SOURCE","ソース"}
    ,{"PKG_DTBL_COL_FILE_NAME","名前"}
    ,{"PKG_DTBL_COL_FILE_SIZE","サイズ(MB)"}
    ,{"PKG_DTBL_COL_FILE_SIZE2","サイズ"}
    ,{"PKG_DTBL_COL_HAS_USERDATA","ユーザー・データあり"}
    ,{"PKG_DTBL_COL_PKGED_BEFORE","事前にパッケージ済"}
    ,{"PKG_DTBL_COL_FILE_DATE","タイムスタンプ"}
    ,{"PKG_DTBL_COL_OLDFILE_SIZE","元のサイズ(MB)"}
    ,{"PKG_DTBL_COL_NEWFILE_SIZE","更新後のサイズ(MB)"}
    ,{"PKG_DTBL_COL_OLDFILE_DATE","コピー・アウトの時間"}
    ,{"PKG_DTBL_COL_NEWFILE_DATE","更新された時間"}
    ,{"PKG_DTBL_COL_FILE_PATH","パス"}
    ,{"PKG_DTBL_COL_FILE_VIEW","表示"}
    ,{"PKG_DTBL_INCIDENT","インシデント"}
    ,{"PKG_DTBL_COMMON","共通"}
    ,{"PKG_DTBL_EXTERNAL","外部"}
    ,{"PKG_DTLB_HEADER","ファイルを選択します..."}
    ,{"PKG_DTBL_NO_SELECTION_WARNING","最初にファイルを選択する必要があります。"}
    ,{"PKG_DTLB_BTN_ADD_INCIDENT_FILES","インシデント・ファイルの追加"}
    ,{"PKG_DTBL_BTN_ADD_EXTERNAL_FILES","外部ファイルの追加"}
    ,{"PKG_PTBL_NO_SELECTION_WARNING","最初に問題を選択する必要があります。"}
    ,{"PKG_ACTLOGTBL_COMMENT","コメント"}
    ,{"PKG_ACTLOGTBL_ADDCOMMENT","コメントの追加"}
    ,{"PKG_INCTBL_ALT_TEXT","パッケージ内にインシデントがありません。"}
    ,{"PKG_INCTBL_SUMMARY","インシデント表のパッケージ"}
    ,{"PKG_DUMPTBL_ALT_TEXT","パッケージ内にファイルがありません。"}
    ,{"PKG_DUMPTBL_SUMMARY","ダンプのパッケージ"}
    ,{"PKG_UATBL_ALT_TEXT","パッケージ内にユーザー・アクティビティ・ログがありません。"}
    ,{"PKG_ADD_INCIDENTS_TITLE","インシデントの追加: {0}"}
    ,{"PKG_ADD_INCIDENTS_SUBTITLE","パッケージに追加するインシデントを選択します。これらのインシデントに関連付けられたすべてのファイルも追加されます。"}
    ,{"PKG_ADD_INCIDENTS_XHEADER","ユーザーが以前除外したインシデント"}
    ,{"PKG_ADD_INCIDENTS_OHEADER","メインの問題に対するその他のインシデント"}
    ,{"PKG_ADD_PROBLEMS_XHEADER","ユーザーが除外した問題"}
    ,{"PKG_ADD_PROBLEMS_OHEADER","その他の問題"}
    ,{"PKG_ADD_FILES_TITLE","ファイルの追加"}
    ,{"PKG_ADD_FILES_SUBTITLE","追加するファイルを選択します。"}
    ,{"PKG_ADD_FILES_XHEADER","ユーザーが除外したファイル"}
    ,{"PKG_ADD_FILES_OHEADER","メインの問題に対するその他のファイル"}
    ,{"PKG_ADD_INCIDENTS_XALT_TEXT","インシデントが見つかりません。"}
    ,{"PKG_ADD_INCIDENTS_XSUMMARY","ユーザーが以前除外したインシデント"}
    ,{"PKG_ADD_INCIDENTS_OALT_TEXT","インシデントが見つかりません。"}
    ,{"PKG_ADD_INCIDENTS_OSUMMARY","その他のインシデント"}
    ,{"PKG_ADD_FILES_XALT_TEXT","ユーザーが除外したファイルはありません。"}
    ,{"PKG_ADD_FILES_XSUMMARY","除外するファイル表"}
    ,{"PKG_ADD_FILES_OALT_TEXT","メインの問題に対するその他のファイルはありません。"}
    ,{"PKG_ADD_FILES_OSUMMARY","その他のファイル表"}
    ,{"PKG_ADD_FILES_NO_SELECTION_WARNING","最初にファイルを選択する必要があります。"}
    ,{"PKG_ADD_EXTFILE_TITLE","外部ファイルの追加"}
    ,{"PKG_ADD_EXTFILE_SUBTITLE","パッケージで追加するファイルを選択します..."}
    ,{"PKG_ADD_EXTFILE_CONFIRM","{0}は正常に追加されました。"}
    ,{"PKG_COPYOUT_TITLE","ファイルのコピー・アウト: {0}"}
    ,{"PKG_COPYOUT_INSTR","パッケージからコピー・アウトするファイルを選択します。次にファイルを修正して機密データを削除できます。修正後、パッケージのカスタマイズ・ページで「コンテンツ置換え用ファイルのコピー・イン」リンクをクリックして、編集済ファイルを含めてください。"}
    ,{"PKG_COPYOUT_FILES_HEADER","コピー・アウトするファイル"}
    ,{"PKG_COPYOUT_FILES_INST","コピー・アウトするファイルを選択します。"}
    ,{"PKG_COPYOUT_DEST_HEADER","宛先フォルダ"}
    ,{"PKG_COPYOUT_DEST_INST","ファイルのコピー先フォルダを入力します。"}
    ,{"PKG_COPYIN_TITLE","ファイルのコピー・イン: {0}"}
    ,{"PKG_COPYIN_SUMMARY","コピー・インするパッケージ・ファイル"}
    ,{"PKG_COPYIN_SUBTITLE","コピー・インするファイルを選択します。選択したファイルがリポジトリ内の未編集ファイルに置き換わります。"}
    ,{"PKG_COPYOUT_CONFIRM","次のファイルが正常にコピー・アウトされました。"}
    ,{"PKG_COPYIN_CONFIRM","次のファイルが正常にコピー・インされました。"}
    ,{"PKG_ADDINCIDENT_CONFIRM","インシデント({0})が正常に追加し直されました。"}
    ,{"PKG_ADDDUMP_CONFIRM","次のファイルが正常に追加し直されました。"}
    ,{"PKG_COPYOUT_ALT_TEXT","コピー・アウトするファイルがありません。"}
    ,{"PKG_COPYOUT_SUMMARY","コピー・アウトするパッケージ・ファイル"}
    ,{"PKG_ADDPROBLEM_CONFIRM","問題({0})が正常に追加されました。"}
    ,{"PKG_REMPROBLEM_CONFIRM","問題({0})が正常に除外されました。"}
    ,{"PKG_CREATED_CONFIRM","パッケージ({0})が正常に作成されました。"}
    ,{"PKG_SELPACKAGE_CONFIRM","次の問題がパッケージに正常に追加されました。"}
    ,{"PKG_MANIFEST_TITLE","パッケージ・マニフェスト: {0}"}
    ,{"PKG_MANIFEST_FILE","パス"}
    ,{"PKG_ADDITIONAL_DUMPS_VIEW_ALL","すべて"}
    ,{"PKG_ADDITIONAL_DUMPS_INSTR","次の追加的なダンプとテスト・ケースを実行すると、Oracleサポートがパッケージの問題を的確に診断できます。アクションを選択し、「タスクに移動」アイコンをクリックして実行します。出力ファイルは自動的にパッケージに含まれます。"}
    ,{"PKG_ADDITIONAL_DUMPS_ALTTXT","パッケージに対するダンプまたはテスト・ケースがありません"}
    ,{"PKG_ADDITIONAL_DUMPS_VIEW_DUMPS","ダンプ"}
    ,{"PKG_ADDITIONAL_DUMPS_VIEW_TESTCASES","テスト・ケース"}
    ,{"PKG_GENPHY_TITLE","アップロード・ファイルの生成: {0}"}
    ,{"PKG_GENPHY_SIZEINFO","ファイル・サイズが大きすぎます。"}
    ,{"PKG_GENPHY_INSTR","アップロード・ファイルは、パッケージを圧縮した形式です。アップロード・ファイルが生成されたら、それを使用してパッケージをOracleに送信できます。"}
    ,{"PKG_GENPHY_INFO","大きいパッケージのアップロード・ファイルの生成にはリソースが集中的に消費され、終了するまでに数分かかる場合があります。アップロード・ファイルを即時にあるいは後で生成するようスケジュールできます。圧縮前の現在のパッケージ・サイズは{0}MBです。"}
    ,{"PKG_GENPHY_NOTE_TITLE","Oracleサポートへのメモ"}
    ,{"PKG_GENPHY_NOTE_INFO","下に入力されたメモは生成されたアップロード・ファイルに含まれます。"}
    ,{"PKG_GENPHY_FILETYPE","パッケージ・ファイル・タイプ"}
    ,{"PKG_GENPHY_PKGTYPE_INCREMENTAL","増分"}
    ,{"PKG_GENPHY_PKGTYPE_FULL","完全"}
    ,{"PKG_GENPHY_PKGTYPE_FULL_TIP","パッケージのコンテンツ全体がアップロード・ファイルに含まれます。"}
    ,{"PKG_GENPHY_PKGTYPE_INCREMENTAL_TIP","最新のアップロード・ファイルの生成以降に追加された項目のみが含まれます。"}
    ,{"PKG_PHYFILES_TITLE","アップロード・ファイルの表示/送信"}
    ,{"PKG_PHYFILES_INSTR","アップロード・ファイルを選択して「Oracleに送信」をクリックします。アップロード・ファイルは、Oracle Configuration Managerを使用して送信されます。Oracle Configuration Managerを使用できない場合、このプロセスは失敗します。この場合、Oracle Configuration Managerを有効にしてEnterprise Managerが自動的にファイルをOracleに送信できるようにすることも、Oracleサポートに手動でファイルを送信することもできます。"}
    ,{"PKG_PHYFILES_ALTTEXT","アップロード・ファイルはまだ生成されていません。"}
    ,{"PKG_PHYFILES_SUMMARY","パッケージのアップロード・ファイル"}
    ,{"PKG_PHYFILES_TBL_HEADER","アップロード・ファイルを選択します..."}
    ,{"PKG_PHYFILES_BTN_UPLOAD","Oracleに送信"}
    ,{"PKG_PHYFILES_COL_FILENAME","名前"}
    ,{"PKG_PHYFILES_COL_PATH","パス"}
    ,{"PKG_PHYFILES_COL_SIZE","サイズ(MB)"}
    ,{"PKG_PHYFILES_COL_SIZE2","サイズ"}
    ,{"PKG_PHYFILES_COL_MODE","モード"}
    ,{"PKG_PHYFILES_COL_TIME","作成"}
    ,{"PKG_PHYFILES_COL_UPLOADEDTIME","送信時刻"}
    ,{"PKG_PHYFILES_NOT_UPLOADED","まだ送信されていません"}
    ,{"PKG_PHYFILES_NO_SELECTION_WARNING","最初にアップロード・ファイルを選択する必要があります。"}
    ,{"PKG_UPLOADPHYFILES_TITLE","Oracleに送信するアップロード・ファイル"}
    ,{"PKG_UPLOADPHYFILES_SR","サービス・リクエスト番号(SR)"}
    ,{"PKG_UPLOADPHYFILES_INSTR","サービス・リクエスト番号を選択し、ファイルを確認して「発行」をクリックしてアップロード・ファイルをOracleに送信します。アップロード・ファイルはOracle Configuration Managerを使用して送信されます。Oracle Configuration Managerを使用できない場合、このプロセスは失敗します。"}
    ,{"PKG_UPLOAD_TITLE","Oracleに送信"}
    ,{"PKG_UPLOADPHYFILES_INFO","選択したパッケージの合計サイズは{0}です。パッケージのOracleへの送信は数分かかる場合があります。"}
    ,{"PKG_FINALIZE_INFO","次のファイルはパッケージに関係すると判断され、後でパッケージに追加されます。パッケージを確認し、適宜コンテンツを編集してください。パッケージの編集が終わると、アップロード・ファイルを生成してOracleに送信できます。"}
    ,{"PKG_ADDRECENT_INFO","次の新しいインシデントが追加されます。"}
    ,{"PKG_FINALIZE_INFO_NODUMPS","ファイルは追加されていません。"}
    ,{"PKG_ADDRECENT_INFO_NOINCIDENTS","新しいインシデントは追加されていません。"}
    ,{"PKG_FINALIZE_INFO_MOREDUMPS","...さらに{0}のファイルがあります。"}
    ,{"PKG_STATUS_READY","アクティブ"}
    ,{"PKG_STATUS_FINALIZING","コンテンツをファイナライズ中"}
    ,{"PKG_STATUS_FINALIZED","コンテンツがファイナライズされました"}
    ,{"PKG_STATUS_GENERATING","アップロード・ファイルの生成中"}
    ,{"PKG_STATUS_GENERATED","アップロード・ファイルが生成されました"}
    ,{"PKG_STATUS_UPLOADING","Oracleに送信中"}
    ,{"PKG_STATUS_UPLOADED","Oracleに送信"}
    ,{"PKG_CREATEUPDATE_REMOTE_PACKAGES","相関パッケージの作成/更新"}
    ,{"PKG_UPLOAD_REMOTE_PACKAGES","相関パッケージの送信"}
    ,{"PKG_CORRELATED_TYPE","タイプ"}
    ,{"PKG_CORRELATED_TYPE_MAIN","メイン"}
    ,{"PKG_CORRELATED_TYPE_CORRELATED","関係付け"}
    ,{"RPKGS_REMOTE_PACKAGES_TITLE","パッケージ: {0}の相関パッケージ"}
    ,{"RPKGS_REMOTE_PACKAGES_INSTR","相関パッケージは、現在のターゲットに関連するターゲットのパッケージです。関連するインシデントが検出された場合、これらのインシデントは相関パッケージの作成時に相関パッケージに含まれます。相関パッケージにはトレース・ファイルおよび他の関連データも含まれます。"}
    ,{"RPKGS_MAIN_PACKAGE_SUMMARY","メイン・パッケージ・サマリー"}
    ,{"RPKGTBL_COL_INSTANCE_NAME","インスタンス名"}
    ,{"RPKGTBL_COL_CORRELATEDID","ID"}
    ,{"RPKGTBL_COL_HASINCIDENTS","インシデント有無"}
    ,{"RPKGTBL_COL_LASTUPDATED","最終更新"}
    ,{"RPKGTBL_COL_SIZE","サイズ"}
    ,{"RPKGTBL_COL_STATUS","ステータス"}
    ,{"RPKGTBL_ALT_TEXT","相関パッケージを作成するための他のインスタンスがありません"}
    ,{"RPKGTBL_SUMMARY","相関パッケージ"}
    ,{"RPKGTBL_NO_SELECTION_WARNING","最初に相関パッケージを選択する必要があります。"}
    ,{"RPKGS_BTN_CREATE","作成"}
    ,{"RPKGS_BTN_UPDATE","更新"}
    ,{"RPKGS_BTN_UPLOAD","Oracleに送信"}
    ,{"RPKGS_UPLOAD_TIP","相関パッケージは、メイン・パッケージからのアップロード・ファイルが送信された後でのみ、Oracleに送信できます。"}
    ,{"RPKG_STATUS_NOTCREATED","未作成"}
    ,{"RPKGS_NO_RELEVANT_CORRELATION","選択した相関パッケージはどれも作成する必要がありません。メイン・パッケージの問題に関連する診断情報が、選択したインスタンスで見つかりません。"}
    ,{"INCIDENT_DETAIL","インシデントの詳細: {0}"}
    ,{"INCD_BREADCRUMB_NAME","インシデントの詳細: {0}"}
    ,{"INCD_TAB_CHECKER","チェッカ結果"}
    ,{"INCD_TAB_DUMP","ダンプ・ファイル"}
    ,{"INCD_TAB_USERACTION","追加の診断"}
    ,{"INCD_SUM_PKEY","問題キー"}
    ,{"INCD_SUM_STATUS","ステータス"}
    ,{"INCD_SUM_CREATED","タイムスタンプ"}
    ,{"INCD_SUM_IMPACT","影響"}
    ,{"INCD_SUM_ECID","ECID"}
    ,{"INCD_SUM_DATADUMP","ダンプされたデータ"}
    ,{"INCD_SUM_SRC","ソース"}
    ,{"INCD_SUM_SUSPCOMP","要注意コンポーネント"}
    ,{"INCD_SUM_SIGCOMP","シグナリング・コンポーネント"}
    ,{"INCD_SUM_CORRKEYS","相関キー"}
    ,{"INCD_SUM_ADVOUT","関連するアドバイザ結果"}
    ,{"INCD_SUM_BTN_ASSOCIATE_ADVOUT","アドバイザ結果の関連付け"}
    ,{"INCD_SUM_PURGEDATE","パージ日付"}
    ,{"INCD_SUM_HASFINDING","チェッカ結果"}
    ,{"INCD_SUM_PURGEENABLED","{0} (パージ有効)"}
    ,{"INCD_SUM_PURGEDISABLED","パージ無効"}
    ,{"INCD_SUM_DISABLE_PURGE","パージの無効化"}
    ,{"INCD_SUM_ENABLE_PURGE","パージの有効化"}
    ,{"INCD_SUM_SQLID","SQL ID"}
    ,{"INCD_SUM_QLTEXT","SQLテキスト"}
    ,{"INCD_SUM_USER","ユーザー"}
    ,{"INCD_SUM_MODULE","モジュール"}
    ,{"INCD_SUM_ACTION","アクション"}
    ,{"INCD_STATE_EMPTY","空"}
    ,{"INCD_STATE_INFLIGHT","収集中"}
    ,{"INCD_STATE_READY","準備完了"}
    ,{"INCD_STATE_TRACKING","トラッキング"}
    ,{"INCD_STATE_CLOSED","クローズ"}
    ,{"INCD_STATE_DATAREMOVED","削除済データ"}
    ,{"INCD_STATE_PURGED","パージ済"}
    ,{"INCD_STATE_INCOMPLETE","不完全"}
    ,{"INCD_DTBL_COL_FILE_NAME","ファイル名"}
    ,{"INCD_DTBL_COL_FILE_SIZE","サイズ(MB)"}
    ,{"INCD_DTBL_COL_FILE_SIZE2","サイズ"}
    ,{"INCD_DTBL_COL_FILE_DATE","タイムスタンプ"}
    ,{"INCD_DTBL_COL_FILE_PATH","パス"}
    ,{"INCD_DTBL_COL_FILE_VIEW","コンテンツの表示"}
    ,{"INCD_DTBL_ALT_TEXT","インシデントにファイルがありません"}
    ,{"INCD_DTBL_SUMMARY","ダンプ表"}
    ,{"INCD_UATBL_HEADER","ユーザー処理を選択します..."}
    ,{"INCD_UATBL_ALT_TEXT","インシデントに対するユーザー処理はありません"}
    ,{"INCD_UATBL_SUMMARY","ユーザー処理表"}
    ,{"INCD_UATBL_RUN","実行"}
    ,{"INCD_UATBL_GO","ジャンプ"}
    ,{"INCD_UATBL_VIEW","表示"}
    ,{"INCD_UATBL_VIEW_ALL","すべて"}
    ,{"INCD_UATBL_COL_NAME","名前"}
    ,{"INCD_UATBL_COL_DESC","説明"}
    ,{"INCD_UATBL_COL_USERDATA","ユーザー・データが含まれる可能性があります"}
    ,{"INCD_UATBL_COL_RECOMMENDED","推奨"}
    ,{"INCD_UATBL_NO_SELECTION_WARNING","最初にユーザー処理を選択する必要があります。"}
    ,{"RUNUA_TITLE","ユーザー処理を実行"}
    ,{"RUNUA_SUMMARY_DESC","説明"}
    ,{"RUNUA_SUMMARY_COMP","コンポーネント"}
    ,{"RUNUA_PARAMETERS_PROMPT","このユーザー処理と関連付けられた次のパラメータに対して値を入力します"}
    ,{"RUNUA_PARAMETERS_HEADER","パラメータ"}
    ,{"RUNUA_PARAMETERS_NAME","パラメータ名"}
    ,{"RUNUA_PARAMETERS_VAL","値"}
    ,{"RUNUA_PARAMETERS_DESC","説明"}
    ,{"RUNUA_PARAMETERS_ALTTEXT","このユーザー処理にパラメータは必要ありません"}
    ,{"RUNUA_PARAMETERS_SUMMARY","パラメータ表"}
    ,{"RUNUA_SCHEDULE_TITLE","スケジュール"}
    ,{"RUNUA_SCHEDULE_INFO","ユーザー処理の実行中にデータベースへの負荷が増加する可能性があるので、注意してください。"}
    ,{"RUNUA_PROCESSING_TITLE","ユーザー処理の実行中: {0}"}
    ,{"RUNUA_PROCESSING_MSG","ユーザー処理: {0}が実行中です。"}
    ,{"RUNUA_PROCESSING_INFO0","ユーザー処理: {0}が実行中です。"}
    ,{"RUNUA_PROCESSING_INFO","ユーザー処理の実行中にデータベースへの負荷が増加する可能性があります。"}
    ,{"RUNUA_SUCCESS_MSG","ユーザー処理: {0}は正常に完了しました。"}
    ,{"RUNUA_FAILURE_MSG","ユーザー処理: {0}が失敗しました。"}
    ,{"RUNUA_SQLTEXT","SQLテキスト"}
    ,{"RUNUA_SQLTEXT_PROMPT","分析対象のSQL文のテキストを入力してください"}
    ,{"RUNUA_RUNCONFIRM_MSG1","ユーザー処理: {0}を実行しますか。"}
    ,{"RUNUA_RUNCONFIRM_MSG2","このユーザー処理は以前、正常に完了しました。"}
    ,{"INCD_APP_INFO","アプリケーション情報"}
    ,{"PACKAGE_PROCESS_TITLE","パッケージ: {0}のパッケージング"}
    ,{"PACKAGE_STOP","パッケージングの停止"}
    ,{"PACKAGE_PACKAGING","パッケージングが進行中です。"}
    ,{"PACKAGE_PACKAGED","パッケージングが完了しました。"}
    ,{"PACKAGE_INFO0","パッケージ: {0}は処理中です。"}
    ,{"PACKAGE_INFO","数分かかる場合があります。"}
    ,{"PACKAGE_SUCCESS","パッケージ: {0}が正常に処理されました。"}
    ,{"PACKAGE_FAILURE","パッケージ: {0}の処理が失敗しました。"}
    ,{"PACKAGE_GEN_FAILURE","パッケージ: {0}のアップロード・ファイルの生成が失敗しました。"}
    ,{"UPLOAD_PROCESS_TITLE","パッケージ: {0}をOracleに送信中"}
    ,{"UPLOAD_STOP","プロセスの停止"}
    ,{"UPLOAD_PACKAGING","パッケージをOracleに送信中です。"}
    ,{"UPLOAD_UPLOADD","パッケージが送信されました。"}
    ,{"UPLOAD_INFO0","パッケージ: {0}は処理中です。"}
    ,{"UPLOAD_INFO","数分かかる場合があります。"}
    ,{"UPLOAD_SUCCESS","パッケージ: {0}が正常にOracleに送信されています。"}
    ,{"UPLOAD_FAILURE"," パッケージ: {0}のOracleへの送信が失敗しました。"}
    ,{"UPLOAD_FAILURE_INFO","{1}。手動でOracleに送信してください。"}
    ,{"UPLOAD_NO_SERVICE","パッケージ: {0}用のアップロード・ファイルが生成されましたが、次のエラー: {1}のためOracleに送信できませんでした。別の手段として、{2}からアップロード・ファイルを取得して手動でOracleに送信します。"}
    ,{"UPLOAD_NO_SERVICE_2","アップロード・ファイルが生成されましたが、次のエラー: {1}のためOracleに送信できませんでした。別の手段として、{2}からアップロード・ファイルを取得して手動でOracleに送信します。"}
    ,{"UPLOAD_ENTER_SR","パッケージのサービス・リクエスト番号(SR)を入力します。パッケージのOracleへの送信にはSRが必要です。"}
    ,{"UPLOAD_SELECT_SR","リストからパッケージのサービス・リクエスト番号(SR)を選択するか、SRを手動で入力します。パッケージのOracleへの送信にはSRが必要です。"}
    ,{"UPLOAD_SCHEDULE_TITLE","スケジュール"}
    ,{"UPLOAD_USER_OTHER_SR","その他"}
    ,{"JOBDETAIL_TITLE","診断ジョブ"}
    ,{"JOBDETAIL_ACTIONTYPE","アクション"}
    ,{"JOBDETAIL_GOTOTASK","タスクに移動"}
    ,{"JOBDETAIL_STATUS","ステータス"}
    ,{"JOBDETAIL_DESC","説明"}
    ,{"JOBDETAIL_SCHEDULE","スケジュール"}
    ,{"JOBDETAIL_ELAPSED","経過時間"}
    ,{"JOBDETAIL_BTN_RESCHEDULE","スケジュールの変更"}
    ,{"JOBDETAIL_BTN_ABORT","中断"}
    ,{"ALERTDETAIL_PROBLEMINFO","問題情報"}
    ,{"ALERTDETAIL_INCIDENTINFO","インシデント情報"}
    ,{"ALERTDETAIL_PROBLEM_HEADER","問題のサマリー"}
    ,{"ALERTDETAIL_ALERT_HEADER","アラート詳細"}
    ,{"ALERTDETAIL_RECOMMENDED_ACTIONS","推奨アクション"}
    ,{"ALERTDETAIL_VIEWP_BUTTON","問題の詳細の表示"}
    ,{"ALERTDETAIL_VIEWAP_BUTTON","すべての問題の表示"}
    ,{"ALERTDETAIL_VIEWCHECKER_BUTTON","チェッカ・レポートの表示"}
    ,{"ALERTDETAIL_WITHIN_HOUR","1時間以内"}
    ,{"ALERTDETAIL_WITHIN_DAY","24時間以内"}
    ,{"ALERTDETAIL_WITHIN_WEEK","7日以内"}
    ,{"ALERTDETAIL_WITHIN_MONTH","31日以内"}
    ,{"ALERTDETAIL_TIMEWINDOW_HOUR","インシデント時間ウィンドウ: 1時間"}
    ,{"ALERTDETAIL_TIMEWINDOW_DAY","インシデント時間ウィンドウ: 24時間"}
    ,{"ALERTDETAIL_TIMEWINDOW_WEEK","インシデント時間ウィンドウ: 7日間"}
    ,{"ALERTDETAIL_TIMEWINDOW_MONTH","インシデント時間ウィンドウ: 31日間"}
    ,{"CLICK_TO_SELECT_INCIDENTS","ここをクリックして、{0}から{1}までのインシデントを選択"}
    ,{"ALERTDETAIL_INCIDENT_ERROR","インシデント - {0}"}
    ,{"ALERTDETAIL_OPERATION_ERROR","操作エラー - {0}"}
    ,{"REPOSITORY_CONNECTION_ERROR","リポジトリへの接続に失敗しました。"}
    ,{"INSUFFICIENT_RESOURCE_ERROR","システム・リソースが不十分です。"}
    ,{"INCIDENTS_BY_1HOUR","インシデント数(1時間以内)"}
    ,{"INCIDENTS_BY_24HOUR","インシデント数(24時間以内)"}
    ,{"INCIDENTS_BY_7DAYS","インシデント数(7日間以内)"}
    ,{"INCIDENTS_BY_31DAYS","インシデント数(31日以内)"}
    ,{"INCIDENTS_BY_RANGE","インシデントの数"}
    ,{"HOST_CREDS","ホスト資格証明"}
    ,{"DB_CREDS","データベース資格証明"}
    ,{"JOB_SUCCESS","ジョブ: {0}は正常に発行されました。"}
    ,{"JOB_FAILURE","ジョブ: {0}の発行時に問題がありました。"}
    ,{"GENERIC_AGENT_ERROR","EMエージェントとの通信上の問題が発生しました。エージェントを再起動して、再度実行してください。"}
    ,{"ICON_KEY_HDR","アイコン・キー"}
    ,{"UA_ICON_KEY","これは追加のダンプとテスト・ケースのページで使用されるアイコンのキーです。"}
    ,{"USERACTION_INCOMPLETE","ユーザー処理は、現時点では使用できません。"}
    ,{"USERACTION_READY","ユーザー処理は実行可能ですが、まだ開始されていません。"}
    ,{"USERACTION_STARTED","ユーザー処理が進行中です。"}
    ,{"USERACTION_SUCCESS","ユーザー処理は正常に完了しました。"}
    ,{"USERACTION_FAILURE","ユーザー処理が失敗しました。"}
    ,{"USERACTION_INCOMPLETE_SHORT","ユーザー処理が不完全"}
    ,{"USERACTION_READY_SHORT","ユーザー処理を実行可能"}
    ,{"USERACTION_STARTED_SHORT","ユーザー処理を実行中"}
    ,{"USERACTION_SUCCESS_SHORT","ユーザー処理が完了。"}
    ,{"USERACTION_FAILURE_SHORT","ユーザー処理が失敗"}
    ,{"UA_ICON_KEY_HEADER","ステータス・アイコン"}
    ,{"SCHEDULE_DISABLED","ターゲット・データベースが停止中のためスケジューリングが無効です。"}
    ,{"TRACE_HEADER","コンテンツ: {0}"}
    ,{"TRACE_VIEWER_HEADER","トレース・マップ"}
    ,{"TRACE_FILENAME","ファイル"}
    ,{"TRACE_MODIFED","変更済"}
    ,{"TRACE_SIZE","サイズ"}
    ,{"TRACE_DETAILS","詳細"}
    ,{"TRACE_WARNING","トレース・ファイルはOracle内部でのみ使用できます。"}
    ,{"TRACE_COL_TRACERECORD","トレース・レコード"}
    ,{"TRACE_SUMMARY","トレース・マップ表"}
    ,{"TRACE_ALT_TEXT","トレース・ファイルで使用可能なセクション・データはありません。"}
    ,{"TRACE_TIP_TEXT","詳細なトレース・レコードを下に表示するセクションを選択します。"}
    ,{"TRACE_INSTR","トレース・マップにはダンプ・ファイルの一覧が示されます。"}
    ,{"TRACE_HOST_CRED_INFO","トレース・ファイルを表示する前に、ホスト資格証明を指定する必要があります。"}
    ,{"TRACE_HOST_CRED_INVALID","トレース・ファイルを表示する有効なホスト資格証明がありません。"}
    ,{"TRACE_VERIFY_CREDENTIALS_FAILED","資格証明の検証に失敗しました。"}
    ,{"USE_PREFERRED_CREDENTIALS","優先資格証明の使用"}
    ,{"SAVE_AS_PREFERRED_CREDENTIALS","優先資格証明として保存"}
    ,{"OVERRIDE_PREFERRED_CREDENTIALS","優先資格証明の上書き"}
    ,{"HOST_USER_NAME","ホストのユーザー名"}
    ,{"HOST_PASSWORD","ホストのパスワード"}
    ,{"CONFIRM_PASSWORD","パスワードの確認"}
    ,{"ACTLOG_TYPE_COMMENT","コメント"}
    ,{"ACTLOG_TYPE_IPSUSERACTION","ユーザー処理"}
    ,{"ACTLOG_TYPE_PACKAGE","パッケージ"}
    ,{"ACTLOG_TYPE_UPLOAD","Oracleに送信"}
    ,{"ACTLOG_TYPE_CLOSE_PROBLEM","問題のクローズ"}
    ,{"ACTLOG_TYPE_CLOSEINCIDENT","インシデントのクローズ"}
    ,{"ACTLOG_TYPE_PACKAGE_UPLOAD","パッケージがOracleに送信されました"}
    ,{"ACTLOG_TYPE_PACKAGE_MODIFY","パッケージの変更"}
    ,{"ACTLOG_PROBLEM_SETSR_DESC","SRの設定 : {0}"}
    ,{"ACTLOG_PROBLEM_SETBUGNO_DESC","バグ番号の設定: {0}"}
    ,{"ACTLOG_PROBLEM_PKG_DESC","作成済パッケージ : Id = {0}名 = {1}"}
    ,{"ACTLOG_PROBLEM_CLOSEINC_DESC","クローズしたインシデント: {0}"}
    ,{"ACTLOG_PROBLEM_CLOSEINCS_DESC","クローズしたインシデント: {0}"}
    ,{"ACTLOG_PACKAGE_DELETED_DESC","削除済パッケージ : Id = {0}名 = {1}"}
    ,{"ACTLOG_PROBLEM_GENPHY_DESC","作成済物理ファイル : packageId = {0}ファイル = {1}"}
    ,{"ACTLOG_PROBLEM_GENPHYFAIL_DESC","物理ファイルの作成に失敗しました : packageId = {0}"}
    ,{"ACTLOG_PACKAGE_GENPHY_DESC","作成済アップロード・ファイル : {0}"}
    ,{"ACTLOG_PROBLEM_UPLOADPHY_DESC","送信済アップロード・ファイル : packageId = {0}ファイル = {1}"}
    ,{"ACTLOG_PROBLEM_UPLOADPHYFAIL_DESC","アップロード・ファイルのOracleへの送信に失敗しました: packageId = {0} ファイル = {1}"}
    ,{"ACTLOG_PACKAGE_UPLOADPHY_DESC","物理ファイル: {0}がOracleに送信されました"}
    ,{"ACTLOG_PROBLEM_RUNUA_DESC","正常に実行されたユーザー処理 : {0}、incidentId = {1}"}
    ,{"ACTLOG_PROBLEM_RUNUAFAIL_DESC","ユーザー処理の実行に失敗しました : {0}、incidentId = {1}"}
    ,{"ACTLOG_PACKAGE_ADDPRB_DESC","追加された問題 : {0}"}
    ,{"ACTLOG_PACKAGE_REMPRB_DESC","除外された問題 : {0}"}
    ,{"ACTLOG_PACKAGE_ADDINC_DESC","追加されたインシデント : {0}"}
    ,{"ACTLOG_PACKAGE_REMINC_DESC","除外されたインシデント : {0}"}
    ,{"ACTLOG_PACKAGE_ADDDMP_DESC","追加されたダンプ : {0}"}
    ,{"ACTLOG_PACKAGE_REMDMP_DESC","削除されたダンプ : {0}"}
    ,{"ACTLOG_PACKAGE_ADDEXTFILE_DESC","追加された外部ファイル : {0}"}
    ,{"ACTLOG_PACKAGE_COPYOUTDMP_DESC","ファイルのコピー・アウト : {0}"}
    ,{"ACTLOG_PACKAGE_COPYINDMP_DESC","ファイルのコピー・イン : {0}"}
    ,{"ERRMSG_INVALID_TARGET","無効なターゲット"}
    ,{"ERRMSG_EMPTY_SRC","srcパラメータが空です"}
    ,{"ERRMSG_ID_REQUIRED","IDが必要です"}
    ,{"ERRMSG_FILEPATH_REQUIRED","ファイル・パスが必要です"}
    ,{"ERRMSG_NO_FILE","{0}は存在しません"}
    ,{"ERRMSG_NO_INCIDENTS_IN_PKG","パッケージ内にインシデントがありません"}
    ,{"ERRMSG_INVALID_PKG_ID","無効なパッケージID"}
    ,{"ERRMSG_NO_FILES_SEL","ファイルが選択されていません"}
    ,{"ERRMSG_EMPTY_COMMENT","空のコメントは使用できません"}
    ,{"ERRMSG_NO_INCIDENTS_SEL","インシデントが選択されていません"}
    ,{"ERRMSG_NO_TIMEPROXYMITY_SEL","時間近接度が選択されていません"}
    ,{"ERRMSG_NO_STATE_SEL","インシデントの状態が選択されていません"}
    ,{"ERRMSG_NO_FIELD_SEL","ファイルが選択されていません"}
    ,{"ERRMSG_NO_FILTER_SEL","フィルタが選択されていません"}
    ,{"ERRMSG_INVALID_JOB_ID","無効なジョブID"}
    ,{"ERRMSG_EMPTY_SRCHTEXT","使用された検索文字列が空です"}
    ,{"ERRMSG_MAINPKG_SR_UNAVAILABLE","メイン・パッケージではそのいずれの問題にもSRが登録されていません。メイン・パッケージのアップロード・ファイルがOracleに送信されていることを検証します。"}
    ,{"ERRMSG_MAIN_PACKAGE_NOT_READY","メイン・パッケージがまだ準備中のため、相関パッケージの操作を完了できません。"}
    ,{"ERRMSG_EMPTY_PKGTYPE","パッケージ・タイプが空です"}
    ,{"ERRMSG_INVALID_PKGTYPE","無効なパッケージ・タイプ"}
    ,{"ERRMSG_NO_INCIDENT_SEL","インシデントが選択されていません"}
    ,{"ERRMSG_INVALID_TRACE_FILE","無効なトレース・ファイル"}
    ,{"ERRMSG_INCIDENT_ID_REQUIRED","インシデントIDが必要です"}
    ,{"ERRMSG_INVALID_SCHEDULE","無効なスケジュール"}
    ,{"ERRMSG_INVALID_PKGNAME","無効なパッケージ名"}
    ,{"ERRMSG_EMPTY_PKGNAME","空のパッケージ名"}
    ,{"ERRMSG_TOOLONG_PKGNAME","入力したパッケージ名が長すぎます"}
    ,{"ERRMSG_EMPTY_SCHEDULETYPE","スケジュール・タイプが空です"}
    ,{"ERRMSG_EMPTY_DESTPATH","宛先フォルダを空にすることはできません。"}
    ,{"ERRMSG_UACT_NOTARGETUP","ターゲット・データベースの起動が必要なため、選択したユーザー処理は実行できません"}
    ,{"ERRMSG_NO_UACT_SEL","ユーザー処理が選択されていません"}
    ,{"ERRMSG_DUPLICATE_PKGNAME","パッケージ名がすでに別のパッケージで使用されています。"}
    ,{"ERRMSG_NO_PACKAGE","パッケージが存在しません"}
    ,{"ERRMSG_URP_NOSEL","何も選択されていません。"}
    ,{"ERRMSG_URP_FAILTOCREATE","ユーザー報告の問題の作成に失敗しました"}
    ,{"ERRMSG_EMPTY_HOSTNAME","ホスト・ユーザー名が空です"}
    ,{"ERRMSG_EMPTY_HOSTPASSWD","ホスト・パスワードが空です"}
    ,{"ERRMSG_INVALID_PROBLEMID","無効な問題ID"}
    ,{"ERRMSG_INVALID_SR","無効なSR"}
    ,{"ERRMSG_SR_REQUIRED","パッケージのOracleへの送信にはサービス・リクエスト番号(SR)が必要です。最初にMy Oracle SupportからSRを取得し、それを問題に登録してください。"}
    ,{"ERRMSG_FETCHLET_CONNECTION","fetchletとの通信に失敗しました"}
    ,{"ERRMSG_DATA_FORMAT","無効なデータ・フォーマット"}
    ,{"ERRMSG_NO_MORE_DATA","結果セットに残っているデータはありません"}
    ,{"ERRMSG_I_FETCHLET_INTERNAL","内部エラー : fetchlet "}
    ,{"ERRMSG_I_TARGET_TYPE","不明なターゲット・タイプ"}
    ,{"ERRMSG_I_UNKNOWN_RELATION","不明な関連"}
    ,{"ERRMSG_I_RELATION_INSTANTIATION","レコードのインスタンス化に失敗しました"}
    ,{"ERRMSG_I_RELATION_ILLEGALACCESS","レコードのインスタンス化に失敗しました : 不正なアクセスです"}
    ,{"ERRMSG_I_RELATION_CLASSNOTFOUND","レコードのインスタンス化に失敗しました : クラスが見つかりません"}
    ,{"ERRMSG_I_UNKNOWN_FIELD","不明なフィールド名"}
    ,{"ERRMSG_I_FIELD_INDEX","フィールド索引は無効です"}
    ,{"ERRMSG_I_FIELD_NOT_SET","フィールドに値が設定されていません"}
    ,{"ERRMSG_I_INVALID_QUERYCMD","無効な問合せコマンド"}
    ,{"ERRMSG_I_ADR_ERROR","ADR操作が失敗しました"}
    ,{"ERRMSG_I_OPERATION_ERROR","操作に失敗しました"}
    ,{"ERRMSG_I_CSV_FORMAT","CSV形式"}
    ,{"ERRMSG_I_CSV_UNMATCHED_QUOTE","CSVで引用符が一致していません"}
    ,{"ERRMSG_I_NO_MORE_RECORD","結果のデータはもうありません"}
    ,{"ERRMSG_I_UNKNOWN_PROBLEMID","不明な問題ID"}
    ,{"ERRMSG_I_UNKNOWN_INCIDENTID","不明なインシデントID"}
    ,{"ERRMSG_I_NOT_IMPLEMENTED","実装されていません"}
    ,{"ERRMSG_I_NO_RECORDCLASS","レコード・クラスが定義されていません"}
    ,{"ERRMSG_I_INVALID_OP","無効な操作"}
    ,{"ERRMSG_I_INCOMPATIBLE_SELECTION","選択した項目はこの操作と互換性がありません"}
    ,{"ERRMSG_DIAG_JOB_OP","ジョブ操作エラー"}
    ,{"ERRMSG_DIAG_TARGET_OP","ターゲット操作エラー"}
    ,{"ERRMSG_INVALID_PARAMETER","無効なパラメータ"}
    ,{"ERRMSG_REPOSITORY_CONNECTION","リポジトリへの接続に失敗しました"}
    ,{"ERRMSG_INSUFFICIENT_RESOURCE","システム・リソースが不十分です"}
    ,{"ERRMSG_NO_UPLOAD_SERVICE","アップロード・サービスは使用できません"}
    ,{"ERRMSG_INVALID_JOBID","無効なジョブID"}
    ,{"ERRMSG_CCR_INVALID_SR","Oracle Configuration Manager: 無効なSR形式"}
    ,{"ERRMSG_CCR_NO_SUCH_REQ","Oracle Configuration Manager: そのリクエストは発行されていません"}
    ,{"ERRMSG_CCR_INVALED_UPLOAD_STATE","Oracle Configuration Manager: このパッケージに対する診断アップロードが無効な状態です"}
    ,{"ERRMSG_CCR_INVALID_REG_KEY","Oracle Configuration Manager: Oracle Configuration Managerが登録されていません"}
    ,{"ERRMSG_CCR_INVALID_COMMAND","Oracle Configuration Manager: これは有効な診断アップロード・コマンドではありません"}
    ,{"ERRMSG_CCR_INTERNAL_ERROR","Oracle Configuration Manager: 内部エラー"}
    ,{"ERRMSG_CCR_STATE_ACCESS_ERROR","Oracle Configuration Manager: 診断アップロード状態にアクセスできませんでした"}
    ,{"ERRMSG_INTERNAL_ERROR","内部エラー"}
    ,{"ERRMSG_INVALID_POS","位置が無効です"}
    ,{"ERRMSG_NOMULTITARGET_PACKAGES","複数のターゲットの問題はまとめてパッケージングできません。"}
    ,{"ERRMSG_NOMULTITARGET_CLOSINGS","複数のターゲットの問題はバッチでクローズできません。"}
    ,{"ERRMSG_REMOTEPACKAGE_CREATE_FAILED","1つ以上の選択した相関パッケージを作成できませんでした - {0}。"}
    ,{"ERRMSG_REMOTEPACKAGE_UPDATE_FAILED","1つ以上の選択した相関パッケージを更新できませんでした - {0}。"}
    ,{"ERRMSG_REMOTEPACKAGE_UPLOAD_FAILED","1つ以上の選択した相関パッケージをOracleに送信できませんでした - {0}。"}
    ,{"ERRMSG_REMOTEPACKAGE_CREATED","1つ以上の選択した相関パッケージはすでに作成されています。"}
    ,{"ERRMSG_REMOTEPACKAGE_NOTCREATED","1つ以上の選択した相関パッケージはまだ作成されていません。"}
    ,{"ERRMSG_REMOTEPACKAGE_NOUPLOADFILE","1つ以上の選択した相関パッケージではアップロード・ファイルが生成されていません。"}
    ,{"ERRMSG_REMOTEPACKAGE_AGENTDOWN","エージェントは使用不可です"}
    ,{"ERRMSG_OCM_NOT_INSTALLED","Oracle Configuration Manager (OCM)が使用できません。アップロード・ファイルをOracleに自動的に送信するには、OCMをインストールしてEMを有効にしてください"}
    ,{"ERRMSG_OCM_INVALID_SR_FORMAT","入力したサービス・リクエスト(SR)番号の書式が正しくありません。'X.YYY'という書式(Xは0から9を使用した連続的な数字、Yは一桁の数字)にしてください。My Oracle SupportでSR番号を確認してから、正しいSR番号を入力してください"}
    ,{"ERRMSG_OCM_FILE_ALREADY_UPLOADED","Oracleに送信しようとしているアップロード・ファイルは、Oracleサポートがすでに受信しているか、現在アップロード中です。進行中のアップロードを中止するか、別のサービス・リクエスト番号を指定してください。"}
    ,{"ERRMSG_OCM_INVALID_SR","入力したサービス・リクエスト(SR)番号はこのアップロード・ファイルに対して無効です。My Oracle SupportでSR番号を確認してから、正しいSR番号を入力してください"}
    ,{"ERRMSG_OCM_SERVER_INACCESSIBLE","Oracle Diagnostic Serverを使用できませんでした。ホストがインターネットに接続しており、ホストのファイアウォールでセキュア(HTTPS)サイトへのアクセスが可能なことを確認してください"}
    ,{"ERRMSG_OCM_NETWORK_INACCESSIBLE","ネットワークにアクセスできませんでした。ホストがネットワークに接続しており、ホストはインターネットにも接続していることを確認してください"}
    ,{"ERRMSG_OCM_NOT_SUPPORTED","診断アップロード機能はOracle Configuration Managerで現在サポートされていません"}
    ,{"ERRMSG_OCM_INVALID_CRED","指定されたMy Oracle Support資格証明は有効ではありません。正しい資格証明を入力してください"}
    ,{"ERRMSG_OCM_SR_CLOSED","指定されたサービス・リクエスト(SR)はすでにクローズしています。オープンなSR番号を指定してください"}
    ,{"ERRMSG_OCM_NOT_CONFIGURED","Oracle Configuration Manager (OCM)が現在構成されていません。setupCCRを実行してOCMクライアントを構成してください"}
    ,{"ERRMSG_OCM_CSI_UNUSABLE","カスタマ・サポートID(CSI)番号をサービス・リクエストのファイリングに使用できません。My Oracle Supportプロファイルから別のCSIを指定してください"}
    ,{"ERRMSG_OCM_NOT_CONNECTED","Oracleへの接続についてOracle Configuration Manager (OCM)が構成されていません。非接続モードではなく接続モードで稼働するようにコレクタの構成を変更してください"}
    ,{"ERRMSG_OCM_INVALID_CC","指定された国コードは正しくありません。正しい国コードを選択してください"}
    ,{"ERRMSG_OCM_NO_PERMISSION","指定されたMy Oracle Supportユーザーにはリクエストを実行する権限がありません。別の資格証明を指定してください"}
    ,{"ERRMSG_OCM_INVALID_CSI","カスタマ・サポートID(CSI)が無効です。このCSIはサポート外のライセンス契約(つまり、パッチのみ)に対応する可能性があります。別のCSIを指定してください"}
    ,{"ERRMSG_OCM_CSI_CC_INCOMPATIBLE","指定した国コードのカスタマ・サポートID(CSI)ではありません。別のCSIまたは国コードを入力してください"}
    ,{"ERRMSG_PACKAGE_FAILED_TITLE","パッケージ: {0}の生成が失敗しました。"}
    ,{"ERRMSG_CREATE_SR_FAILED_TITLE","ドラフトのサービス・リクエストの作成が失敗しました。"}
    ,{"ERRMSG_CREATE_SR_FAILED_INFO","ドラフトのサービス・リクエストの作成が、次のエラー: {0}のため失敗しました。アップロード・ファイルは生成され、{1}に保存されています。前述したエラーを修正するか、My Oracle SupportからSRを直接作成してください。指定された場所からアップロード・ファイルを取得して、手動でOracleに送信することもできます。"}
    ,{"ERRMSG_CREATE_SR_FAILED_INFO_2","ドラフトのサービス・リクエストの作成が、次のエラー: {0}のため失敗しました。"}
    ,{"ERRMSG_UPLOAD_FAILED","Oracleへのパッケージの送信が、次のエラー: {0}のため失敗しました。"}
    ,{"ERRMSG_UPLOAD_FAILED_SR","Oracleへのパッケージの送信が、次のエラー: {0}のため失敗しました。別の手段として、{1}からアップロード・ファイルを取得してそれを手動でOracleに送信できます。ドラフトのサービス・リクエスト(SR): {2}が作成されています。MetalinkにログインしてこのSRをファイナライズし、Oracleサポートに送信してください。ドラフトSRは更新または発行に30日間有効です。"}
    ,{"UPLOAD_SUCCESS_SR","パッケージ: {0}用のアップロード・ファイルが正常に生成され、Oracleに送信されました。ドラフトのサービス・リクエスト(SR) {1}が作成されています。MetalinkにログインしてこのSRをファイナライズし、Oracleサポートに送信してください。ドラフトSRは更新または発行に30日間有効です。"}
    ,{"TIP_LAUNCH_DRA_AS_SYSDBA","リカバリ・アドバイザを起動するには、SYSDBAとしての接続が必要です。"}
    ,{"METALINK_USERNAME","My Oracle Supportのユーザー名"}
    ,{"METALINK_PASSWORD","My Oracle Supportのパスワード"}
    ,{"METALINK_CSI","カスタマ・サポートID(CSI)"}
    ,{"METALINK_COUNTRY","国"}
    ,{"METALINK_CC","国コード"}
    ,{"CREATE_SR","新規サービス・リクエスト(SR)の作成"}
    ,{"RPKGS_DELETEMAIN_TIP","このメイン・パッケージには、リモート・インスタンス上に関連付けられた相関パッケージがあります。このメイン・パッケージを削除すると、その相関パッケージも削除されます。"}
    ,{"RPKGS_NO_UPDATES_REQUIRED","選択した相関パッケージはどれも更新する必要がありません。相関パッケージへの最終更新以降に、メイン・パッケージへの変更は行われていません。"}
    ,{"RPKGS_CREATE_CONFIRM","選択した相関パッケージは正常に作成されました。"}
    ,{"RPKGS_FINALIZE_CONFIRM","選択した相関パッケージの内容は正常にファイナライズされました。"}
    ,{"ERRMSG_REMOTEPACKAGE_FINALIZE_FAILED","1つ以上の選択した相関パッケージの内容をファイナライズできませんでした - {0}。"}
    ,{"DATE_INPUT_TIP","(例: {0})"}
    ,{"ITEM_SEPARATOR",","}
    ,{"NOTAVAILABLE","N/A"}
    ,{"INCLUDE","含む"}
    ,{"UNKNOWN","不明"}
    ,{"SUBMIT","発行"}
    ,{"UPDATE","更新"}
    ,{"YES","はい"}
    ,{"NO","いいえ"}
    ,{"SELECT","選択"}
    ,{"TIMEZONE","タイムゾーン"}
    ,{"BYTES","バイト"}
    ,{"B","バイト"}
    ,{"KB","KB"}
    ,{"MB","MB"}
    ,{"GB","GB"} };
}
