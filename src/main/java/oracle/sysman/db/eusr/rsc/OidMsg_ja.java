package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * Japanese bundle, picked by ResourceBundle.getBundle for a ja locale through the _ja suffix on
 * the class name. Renaming the class or dropping the suffix makes ja lookups fall through to less
 * specific bundles.
 */
public class OidMsg_ja extends ListResourceBundle implements OidMsgID
{
    /**
     * ListResourceBundle calls this once to fill its internal map, so edits to the array after
     * loading are not visible to getString. The shared static array is returned, not a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Rows are {key, value}. The // lines inside the initializer pair each Japanese text with an
     * English gloss and do not become part of the array. Only the keys have to line up with the
     * other bundles; values may differ, as with "N/A" for LABEL_NA. A null in a row throws
     * NullPointerException at load, a repeated key keeps the later value, and an absent key
     * resolves through parent bundles. The Japanese literals and full-width spaces survive only if
     * javac reads the file in the encoding it was saved in.
     */
    static final Object[][] contents={
    
//停止     Stop    
    {"LABEL_STOP",                     "停止" },
//再起動   restart
    {"LABEL_RESTART",                  "再起動" }, 
//OID      OID
    {"LABEL_OID",                      "OID" }, 
//エンタープライズ・ユーザー管理       EnterPrise User Management
    {"LABEL_EUS",                      "エンタープライズ・ユーザー管理" }, 
//関連リンク       Related Links
    {"LABEL_RELATED",                  "関連リンク" }, 
//一般       General
    {"LABEL_GENERAL",                  "一般" }, 
//リフレッシュ:    Refresh below
    {"LABEL_LAST_REFRESHED",           "リフレッシュ:" }, 
//Current Usable Status   
//使用可能なステータス
    {"LABEL_CURRENT_AVAIL_STATUS",     "使用可能なステータス" }, 
//状態                   Status
    {"LABEL_STATE",                    "状態" }, 
//新規インスタンス    New Instance
    {"LABEL_NEW_INSTANCE",             "新規インスタンス" }, 
    {"LABEL_SERVER_INSTANCE",          "サーバー・インスタンス" }, 
    {"LABEL_REAL_TIME",                "(実行時間)" }, 
//バージョン    versioin
    {"LABEL_VERSION",                  "バージョン" }, 
//合計メモリー使用量    Total Memory Usage below
    {"LABEL_TOTAL_MEMORY_USAGE",       "合計メモリー使用量" }, 
//OIDリポジトリ    OID Repository
    {"LABEL_REPOSITORY",               "OIDリポジトリ" }, 
//アラート合計  Total Alerts
    {"LABEL_TOTAL_ALERTS",             "アラート合計" }, 
//クリティカル・アラート  Critical Alerts
    {"LABEL_CRITICAL_ALERTS",          "クリティカル・アラート" }, 
//インスタンス番号    Instance Number
    {"LABEL_INSTANCE_NUMBER",          "インスタンス番号" }, 
//ホスト名    Host Name
    {"LABEL_HOST_NAME",                "ホスト名" }, 
//ポート番号    Port Number
    {"LABEL_PORT_NUMBER",              "ポート番号" }, 
//稼働開始  Up Since
    {"LABEL_UP_SINCE",                 "稼働開始" }, 
//停止回数    Downtime Count
    {"LABEL_DOWNTIME_COUNT",           "停止回数" }, 
//構成セット番号 Configuration Set Number
    {"LABEL_CONFIG_SET_NUMBER",        "構成セット番号" }, 
//Last Load Time   
    {"LABEL_LAST_LOAD_TIME",           "最新ロード時間" }, 
//全メトリック Metrics   
    {"LABEL_ALL_METRICS",              "すべてのメトリック" }, 
//現行のステータス  Current Status
    {"LABEL_CURRENT_STATUS",           "現行のステータス" }, 
//NA
    {"LABEL_NA",                       "N/A" }, 
//全てストップ   Stop All Instance
    {"LABEL_STOP_ALL_INST",            "すべて停止" }, 
//先頭インスタンス起動ボタン Start First Instance
    {"LABEL_START_FIRST_INST",         "最初のインスタンスを起動" }, 
//ホーム    Home
    {"LABEL_HOME",                     "ホーム" }, 
//パフォーマンス   Performance 
    {"LABEL_PERFORMANCE",              "パフォーマンス" }, 
//構築中の機能  Feature Under Construction
    {"LABEL_UNDER_CONSTRUCTION",       "構築中の機能" }, 
//configset 構成設定
    {"LABEL_CONFIG_SET",               "構成設定" }, 
//インスタンス    Instance
    {"LABEL_INSTANCE",                 "インスタンス" }, 
//Max No. of Db Connections
    {"LABEL_MAX_NUM_DB_CONNECT",       "データベース接続の最大数" }, 
//サーバー・プロセス数    No. of Server Processes
    {"LABEL_NUM_SERVER_PROCESS",       "サーバー・プロセス数" }, 
//非SSLポート      Non SSL Port
    {"LABEL_NON_SSL_PORT",             "非SSLポート" }, 
//SSL有効化   Enable SSL
    {"LABEL_SSL_ENABLE",               "SSL有効化" }, 
//SSLポート    SSL Port
    {"LABEL_SSL_PORT",                 "SSLポート" }, 
//SSLウォレットURL    SSL Wallet URL
    {"LABEL_SSL_WALLET_URL",           "SSLウォレットURL" }, 
//SSLバージョン    SSL Version
    {"LABEL_SSL_VERSION",              "SSLバージョン" }, 
//認証　SSL認証タイプ   SSL Authretication Mode
    {"LABEL_SSL_AUTHENTICATION_TYPE",  "SSL認証タイプ" }, 
//OID  現行OIDステータス   OID Status
    {"LABEL_OID_STATUS",               "現行OIDステータス" }, 
//セキュリティ・イベント  Sercurity Events
    {"LABEL_SECURITY_EVENT",           "セキュリティ・イベント" }, 
//セキュリティ・イベントの詳細  Security Events Detail
    {"LABEL_SECURITY_EVENT_DETAIL",    "セキュリティ・イベントの詳細" }, 
//イベント合計  Total Events
    {"LABEL_TOTAL_EVENTS",             "合計イベント" }, 
//イベント名    Event Name
    {"LABEL_EVENT_NAME",               "イベント名" }, 
//イベント時間    Event Time
    {"LABEL_EVENT_TIME",               "イベント時間" }, 
//イベント結果    Event Result
    {"LABEL_EVENT_RESULT",             "イベント結果" }, 
//ユーザーDN    User DN
    {"LABEL_USER_DN",                  "ユーザーDN" }, 
//実行時間    Runtime
    {"LABEL_REALTIME",                 "実行時間" }, 
//直近1日    within Day
    {"LABEL_BYDAY",                    "過去24時間" }, 
//直近1週    within Week
    {"LABEL_BYWEEK",                   "過去7日間" }, 
//直近1月    within Month
    {"LABEL_BYMONTH",                  "過去31日間" }, 
//データの表示    Look at Data: 
    {"LABEL_VIEW_DATA",                "データの表示:" }, 
//OIDパフォーマンス    OID Performance
    {"LABEL_OID_PERFORMANCE",          "OIDパフォーマンス" }, 
//CPU使用率　CPU Usage
    {"LABEL_CPU_USAGE",                "CPU使用率" }, 
//メモリー使用量  Memory Usage
    {"LABEL_MEMORY_USAGE",             "メモリー使用量" }, 
//コンフィグセットの取得エラー
    {"LABEL_GETMETRIC_ERR",            "コンフィグセットの取得エラー: " }, 
    };
}
