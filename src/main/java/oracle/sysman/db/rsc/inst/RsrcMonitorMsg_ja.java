/*
 * Supplies the Japanese-language text for a resource manager monitoring screen as a
 * ListResourceBundle. Each entry pairs a string key with the label, prompt, button caption or
 * message to show. getContents hands the static table to the ListResourceBundle base class, which
 * builds its key lookup from it. Java's ResourceBundle.getBundle selects this class for a Japanese
 * locale because of the _ja suffix on the base bundle name.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Keys are looked up by exact, case-sensitive match. A key that is absent here falls through to
 * the parent bundle in the locale chain, if there is one. If no bundle in the chain has the key,
 * getString throws MissingResourceException. A null key or value in the table makes the base class
 * throw NullPointerException when it builds its lookup.
 */
public class RsrcMonitorMsg_ja  extends ListResourceBundle
{
		
   /**
    * The base class calls this lazily on the first lookup and caches the result in its own map.
    * Edits to the array after that first lookup are therefore not seen by this bundle instance.
    */
   public Object[][] getContents() 
   {
		// Returns the static array itself rather than a copy, so every instance shares one table.
		// Each inner array must hold exactly a String key followed by its text. Some texts end in
		// a separator, such as the colon and space after the monitor period label, so callers
		// append their value directly after the text.
		return contents; 
   }

	/*
	* Translatable Strings should go here
	*/
   static final Object[][] contents =
	{
		{ "RSRC_MONITORS", 						"リソース・マネージャ統計"},
		{ "CONSUMER_GROUP_STATISTICS",	"コンシューマ・グループ統計"},
		{ "ACTIVE_PLAN_PROMPT",				"アクティブなリソース・プラン"},
		{ "AVAILABLE_PLANS_PROMPT",		"使用可能なリソース・プラン"},
		{ "CONSUMER_GROUP",						"コンシューマ・グループ"},
		{ "ACTIVE_SESSIONS",					"アクティブ・セッション"},
		{ "SESSIONS_WAITING",					"待機中セッション"},
		{ "REQUESTS",									"リクエスト"},
		{ "CPU_WAIT_TIME",						"CPU待機時間(ミリ秒)"},
		{ "CPU_WAITS",								"CPU待機"},
		{ "CONSUMED_CPU_TIME",				"消費CPU時間(ミリ秒)"},
		{ "YIELDS",										"優先"},
		{ "REL_CPU_TIME_CONSUMED",		"消費CPU"},
		{ "ACTIVATE",									"選択したリソース・プランのアクティブ化"},
		{ "EDIT",											"編集"},
		{ "REFRESH",									"リフレッシュ"},		
		{ "RESET",										"リセット"},
		{ "SHOW_ELAPSED_STATISTICS",	"経過統計の表示"},
		{ "LAST_RESET_PROMPT",				"経過統計の開始時間"},
		{ "NOT_RESET",								"(リセットされていません)"},
    { "AUTOMATICALLY_30SEC",			"自動(30秒)"},
    { "AUTOMATICALLY_60SEC",			"自動(60秒)"},
    { "MANUALLY",									"手動"},
		{ "NO_ITEMS_FOUND",				"項目が見つかりません"},
		{ "NO_ACTIVE_PLAN_NAME",	"<アクティブ・プランはありません>"},
		{ "NO_ACTIVE_PLAN",				"アクティブ・プランはありません。"},
		{ "NO_ACTIVE_PLAN_EDIT_ERROR", "編集するプランを選択する必要があります。"},
		{ "PLAN_ACTIVATED_MSG", 	"リソース・プランは正常にアクティブ化されました。"},
		{ "PLAN_DEACTIVATED_MSG", "リソース・プランは正常に解除されました。"},
		{ "OTHER_GROUPS_EDIT_MSG", "OTHER_GROUPSコンシューマ・グループは編集できません。"},
		{ "RSRC_MONITORS_TITLE", 	"Oracle Enterprise Manager - リソース・モニター"},
		{ "VIEW",											"選択したリソース・プランの表示"},
		{ "CALIBRATE_IO",							"I/Oの測定"},
		{ "CALIBRATE_MSG", "I/Oの測定は正常に開始されました"},
		{ "MONITOR_PERIOD",           "モニター期間: "},
		{ "REAL_TIME",              "実行時間"},
		{ "CPU_SCHEDULING",               "リソース使用率"},
		{ "TOTAL_CPU_WAIT_TIME",       "CPU待機"},
		{ "IO_SCHEDULING",       "リソース・マネージャに起因する待機"},
		{ "BYTES_IO_ISSUED",     "1秒当たりの発行済I/OのMB"},
		{ "BYTES_IO",     "I/O (MB)"},
		{ "BYTES_IO_ISSUED_UNIT",     "発行されたI/O(MB)"},
		{ "NUMBER_IO_REQUESTS_ISSUED",       "1秒当たりの発行済I/Oリクエスト"},
		{ "IO_REQUESTS_ISSUED",       "I/Oリクエスト数"},
		{ "IO_WAIT_TIME",       "I/O待機"},
		{ "QUEUED_SESSIONS",       "キューされているセッション"},
		{ "MAX_RUN_SESSIONS",       "アクティブ・セッションの制限"},
		{ "QUEUE_TIMEOUT",       "キューに入っている最大時間(秒)"},
		{ "CURRENT_QUEUED_SESSIONS",       "現在キューされているセッション"},
		{ "MAX_QUEUED_SESSIONS",       "キューされている最大セッション"},
		{ "TOTAL_QUEUED_SESSIONS",       "キューされているセッションの合計"},
		{ "TIME_IN_QUEUE",       "キューに入っている時間(秒)"},
		{ "QUEUE_TIMEOUTS",       "キュー・タイムアウト"},
		{ "THRESHOLDS",       "自動再優先度付け"},
		{ "SWITCH_TIME",       "CPU時間制限(ミリ秒)"},
		{ "MAX_EST_EXEC_TIME",       "推定最大実行時間"},
		{ "SWITCH_INTO_GROUP",       "グループへの切替え"},
		{ "SWITCH_OUT_GROUP",       "グループからの切替え"},
		{ "CALL_CANCELLED",       "取り消されたコール"},
		{ "ACTIVE_SESSIONS_KILLED",       "中断されたアクティブ・セッション"},
		{ "IDLE",       "アイドル"},
		{ "MAX_IDLE_TIME",       "最大アイドル時間(秒)"},
		{ "IDLE_SESSIONS_KILLED",       "中断されたアイドル・セッション"},
		{ "MAX_IDLE_BLOCKER_TIME",       "最大アイドル・ブロッカ時間(秒)"},
		{ "BLOCKER_SESSIONS_KILLED",       "中断されたブロッカ・セッション"},
		{ "IO_CALIBRATION",       "I/O測定"},
		{ "STATUS",                   "ステータス"},
		{ "START_DATE",            "開始日"},
		{ "END_DATE",              "終了日"},
		{ "MAX_IOPS",              "最大IOPS"},
		{ "MAX_MBPS",             "最大MBPS"},		
		{ "IO_REQUEST_LIMIT",              "I/Oリクエスト制限"},
		{ "IO_MEGABYTES_LIMIT",             "I/O MB制限"},		
		{ "NUM_DISKS", 							"ディスク数"},
		{ "MAX_IO_LATENCY", 							"最大I/O待機時間"},
		{ "CALIB_TIP", 							"I/O測定を使用して、ストレージ・システムの最大I/Oレートを決定します。測定前に、まずデータベースを停止する必要があります。測定により、I/Oリソース・マネージャが管理するすべてのファイルに読取りI/Oが発行されます。この操作は終了までに数分かかります。"},
		{ "TYPE_OF_IO",                "I/Oリソース管理のタイプ"},
		{ "CONFIGURED_LIMITS", "構成済の制限" },
		{"STATISTICS", "統計"},
		{"IDLE_BLOCKER_LIMIT", "アイドル・ブロッカ制限"},
		{"IDLE_LIMIT", "アイドル制限"},
		{"PAGE_REFRESHED_TIME", "ページ・リフレッシュ"},
		{"VIEW_DATA", "データの表示"},
		{"SCRIPT_INJECT_HEADER", "エラー"},
		{"SCRIPT_INJECT_MSG", "無効なパラメータが指定されました"},
	};
}
