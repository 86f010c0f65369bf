/*
 * Supplies the Japanese display text for a Streams performance advisor UI as a ListResourceBundle.
 * Each row of the table pairs a lookup key with its localized string. getContents hands that table
 * to the standard ResourceBundle machinery. ResourceBundle.getBundle picks this class for Japanese
 * locales through its _ja name suffix.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * When a key is not in this table, ResourceBundle.getObject falls back to the parent bundle, if
 * one is set. If no bundle has the key, it throws MissingResourceException.
 */
public class PerfAdvisorMsg_ja extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its key-to-value lookup. It returns the same shared
     * static array on every call.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, text}, and ListResourceBundle throws NullPointerException if either one is
     * null. Keys must match those used by callers exactly. Values keep their units, such as
     * seconds or messages per second, in parentheses. The TOP_WAIT_EVENT_I to III rows keep Roman
     * numerals as plain labels.
     */
    static final Object[][] contents = 
    {
    	{"SETUP_PROPAGATION", "Streamsパフォーマンス・アドバイザ"},
    	{"STREAMS_COMPONENTS", "Streamsコンポーネント"},
    	{"STREAMS_PERF_ADVISOR_TEXT","Streamsパフォーマンス・アドバイザは、Streamsインフラストラクチャの各コンポーネントのパフォーマンスを正確に表し、Streamsの全体的なパフォーマンスを向上させる方法を推奨します。これには、各コンポーネントのスループットと待機時間の測定や、各コンポーネントに関する統計が含まれます。この統計には、コンポーネントがトポロジ・ストリームのボトルネックであるかどうか、フロー制御を受けているかどうか、中断されているかどうかなどがあります。" },
	{"COMPONENTS_LIST_TEXT","次の表は、このデータベースおよび他の関連データベースのStreams構成の一部であるStreamsコンポーネントのリストです。Streamsコンポーネントを選択し、「詳細の表示」をクリックしてそのコンポーネントのパフォーマンス分析を表示するか、「すべての詳細の表示」をクリックしてこのデータベースが属するStreams構成全体の詳細を表示してください。" },
	{"NO_COMPONENTS_FOUND","Streamsコンポーネントがありません。問題があると考えられる場合は、現在ログインしているユーザー(Streams管理者)に、関連するすべてのデータベースに対する有効なデータベース・リンクがあるかどうかを確認してください。"},
	{"COMPONENTS_LIST_TABLE","Streamsコンポーネント表"},
	{"ADVISOR_CENTRAL","アドバイザ・セントラル"},
	{"NAME","名前"},
	{"PATH_NAME","パス/コンポーネント名"},
	{"TYPE","タイプ"},
	{"STREAMS_PATH_ID","パスID"},
	{"COMPONENT_DB","コンポーネント・データベース"},
	{"BOTTLENECK","ボトルネック"},
	{"LATENCY","待機時間(秒)"},
	{"THROUGHPUT","スループット(メッセージ/秒)"},
	{"TABLE_SELECTION","オブジェクトをクリックして選択"},
	{"VIEW_DETAILS","詳細の表示"},
	{"VIEW_ALL_DETAILS","すべての詳細の表示"},
	{"PREREQUISITE_CHECK_FAIL","前提条件チェックに失敗しました。現在ログインしているユーザーはStreams管理者ではありません。"},
	{"PAGE_REFRESHED","ページ・リフレッシュ"},
	{"MANUAL_REFRESH","手動リフレッシュ"},
	{"AUTOMATIC_REFRESH", "自動(60秒)"},
	{"CAPTURE","取得"},
	{"PROPAGATION","伝播"},
	{"APPLY","適用"},
	{"QUEUE","キュー"},
	{"CAPTURE_RATE","取得率(メッセージ/秒)"},
	{"ENQUEUE_RATE","エンキュー率(メッセージ/秒)"},
	{"BYTES_SEND","SQL*Netを介してDBLinkにバイト送信"},
	{"SEND_RATE_TO_APPLY","適用する送信率(バイト/秒)"},
	{"SEND_RATE","送信率(メッセージ/秒)"},
	{"BANDWIDTH","バンド幅(バイト/秒)"},
	{"MESSAGE_APPLY_RATE","メッセージ適用率(メッセージ/秒)"},
	{"TRANSACTION_APPLY_RATE","トランザクション適用率(トランザクション/秒)"},
	{"SPILL_RATE","オーバーフロー率(メッセージ/秒)"},
	{"CURRENT_QUEUE_SIZE","現在のキュー・サイズ(メッセージ数)"},
	{"COMPONENT_LEVEL_STATISTICS","コンポーネント・レベル統計"},
	{"SESSION_LEVEL_STATISTICS","セッション・レベル統計"},
	{"SUB_COMPONENT_TYPE","サブコンポーネント・タイプ"},
	{"SESSION_ID","セッションID"},
	{"SESSION_SERIAL_NUM","セッション・シリアル番号"},
	{"IDLE","アイドル(%)"},
	{"FLOW_CONTROL","フロー制御(%)"},
	{"TOP_WAIT_EVENT","上位の待機イベント(%)"},
	{"TOP_WAIT_EVENT_I","I"},
	{"TOP_WAIT_EVENT_II","II"},
	{"TOP_WAIT_EVENT_III","III"},
	{"PATH_IDS","パス名"},
	{"COMPONENT_LEVEL","コンポーネント・レベル"},
	{"PATH_LEVEL","パス・レベル"},
	{"STATUS","ステータス"},
	{"STATE","状態"},
	{"PATH_KEY","パス・キー"},
	{"ERROR","エラー"},
        {"TXNCOUNT","現在のトランザクション"},
	{"TXNCOUNT_ACTIVE","アクティブ"},
	{"TXNCOUNT_SPILLED","オーバーフロー"},
	{"COMPONENT_SPLIT","プロセス分割ステータス"},
	{"COMPONENT_SPLIT_TIP","プロセス分割/マージの詳細"},
	{"LATENCY_ALERT_STATUS","このコンポーネントの持続期間が、設定したしきい値を超えています"},
	{"THROUGHPUT_ALERT_STATUS","このコンポーネントのスループットは設定したしきい値を下回っています"},
	{"COMPONENT_ALERT_STATUS","コンポーネント・アラート・ステータス"},
	{"COMPONENT_ALERT_MESSAGE","このコンポーネントに保留中のアラート・メッセージがあります"}
    };
}
