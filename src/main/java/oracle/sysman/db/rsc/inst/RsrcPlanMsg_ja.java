/*
 * Supplies Japanese display text for a resource plan management screen as a fixed table of
 * key/value pairs. Lookups go through the standard java.util.ResourceBundle machinery. When a
 * bundle with the "_ja" suffix is chosen for a Japanese locale, ListResourceBundle calls
 * getContents, indexes the returned pairs by key, and answers getString or getObject from that
 * index. Keys absent here are resolved through the parent bundle chain, if one is set; otherwise
 * the lookup throws MissingResourceException. The class holds no mutable instance state, and its
 * only data is the static contents array.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix to the base name, so
 * renaming the class or moving its package stops Japanese lookups from reaching it. The default
 * loading path creates the bundle reflectively, which relies on the implicit public no-argument
 * constructor.
 */
public class RsrcPlanMsg_ja
    extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its lookup map, on the first key lookup or key
   * enumeration, and then reuses that map for the life of the instance. Every row must be a
   * two-element array with a String key first and a non-null value second. A null in either slot
   * makes that map build throw NullPointerException, and a non-String key fails with a
   * ClassCastException.
   */
  public Object[][] getContents()
  {
    // The shared static table is handed back directly, not rebuilt per call, so every instance of
    // this bundle reads the same rows.
    return contents;
  }

  /**
   * Calling code asks for text by the left-hand keys, so those keys must be spelled exactly as
   * callers use them; only the right-hand strings are translated. A key missing or misspelled here
   * falls back to the parent bundle or raises MissingResourceException. If a key appeared twice,
   * the later row would replace the earlier one when the lookup map is filled. The CPU_LEVEL and
   * SWITCH_TO_GROUP_FMT values contain a {0} placeholder that stays literal unless the caller
   * formats the text, for example with java.text.MessageFormat; formatting CPU_LEVEL with the
   * argument 2 yields "CPU2 (%)". INVALID_NUMBER and VALIDATE_NUMBER map to the same text but
   * remain separate entries, so changing one does not change the other. Keys are plain strings, so
   * no compiler check ties them to the code that reads them.
   */
  static final Object[][] contents =
  {

      {"RSRC_PLAN_MGMT", "リソース・プランの管理"},
      {"GENERAL", "一般"},
      {"PARALLELISM", "並列性"},
      {"SESSION_POOL", "セッション・プール"},
      {"UNDO_POOL", "UNDOプール"},
      {"EXECUTION_TIME", "最大実行時間"},
      {"LIMIT", "制限"},
      {"GROUP_SWITCHING", "コンシューマ・グループの切替え"},
      {"THRESHOLD", "しきい値"},
      {"IDLE_TIME", "アイドル時間"},
      {"CPU_RSRC_ALLOC", "CPUリソース割当て"},
      {"PLAN_NAME", "プラン名"},
      {"PLAN_PROMPT", "プラン"},
      {"DESCRIPTION_PROMPT", "説明"},
      {"ACTIVATE_PLAN_PROMPT", "プランを使用可能にする"},
      {"ACTIVE_STATUS_PROMPT", "ステータス"},
      {"ACTIVE", "アクティブ"},
      {"NOTACTIVE", "非アクティブ"},
      {"CPU_METHOD_PROMPT", "CPUメソッド"},
      {"ACTIVE_SESSION_POOL_METHOD_PROMPT", "アクティブ・セッションのプール・メソッド"},
      {"AUTO_PLAN_SWITCH_ENABLED", "自動計画切替え有効"},
      {"GROUP", "グループ"},
      {"GROUP_SUBPLAN", "グループ/サブプラン"},
      {"GROUP_SUBPLAN_TABLE", "グループ/サブプラン表"},
      {"CPU_LEVEL", "CPU{0} (%)"},
      {"LEVEL1", "レベル1"},
      {"LEVEL2", "レベル2"},
      {"LEVEL3", "レベル3"},
      {"LEVEL4", "レベル4"},
      {"LEVEL5", "レベル5"},
      {"LEVEL6", "レベル6"},
      {"LEVEL7", "レベル7"},
      {"LEVEL8", "レベル8"},
      {"IO_BATCH_SIZE", "I/Oバッチ・サイズ"},
      {"DIRECTIVE_VALUES_TABLE", "ディレクティブ値"},
      {"GROUP_SWITCHING_TABLE", "コンシューマ・グループの切替え"},
      {"GROUP_DIRECTIVE", "グループ・ディレクティブ"},
      {"GROUP_DIRECTIVES", "グループ・ディレクティブ"},
      {"ADVANCED_FEATURES", "拡張機能"},
      {"GROUP_PRIVATE_MEMORY_TARGET",
       "プライベート・メモリー・ターゲット(%)"},
      {"GROUP_UNDO_QUOTA", "UNDO割当て制限(%)"},
      {"EST_EXEC_TIME", "推定最大実行時間(秒)"},
      {"EXEC_TIME", "実行時間(秒)"},
      {"SWITCH_TO_GROUP", "切替えるグループ"},
      {"USE_ESTIMATE_QUESTION", "ESTIMATEを使用"},
      {"MAX_DEGREE_PARALLELISM", "最大並列度"},
      {"MAX_NUM_SESSIONS", "最大アクティブ・セッション"},
      {"TIMEOUT", "アクティブ化キューのタイムアウト(秒)"},
      {"MAX_UNDO_SPACE", "最大UNDO領域(KB)"},
      {"SESSIONS_PER_USER", "同時セッション(1ユーザー当たり)"},
      {"CPU_PER_STATEMENT", "1文当たりのCPU(秒/100)"},
      {"SHARED_SERVER_MAX", "プライベートSGA(KB)"},
      {"MAX_IDLE_TIME", "最大アイドル時間(秒)"},
      {
          "MAX_IDLE_BLOCKER_TIME",
          "別のセッションをブロックする場合の最大アイドル時間(秒)"},
      {"SWITCH_BACK_AT_CALL_END", "コール終了時のスイッチ・バック"},
      {"SWITCH_BACK_AT_CALL_END_QUESTION", "コール終了時にスイッチ・バックしますか。"},
      {"AVAILABLE_GROUPS_SUBPLANS", "使用可能なグループ/サブプラン"},
      {"SELECTED_GROUPS_SUBPLANS", "リソース割当て"},
      {"SELECT_GROUPS_SUBPLANS_HDR", "グループ/サブプランの選択"},
      {"SELECT", "選択"},
      {"MODIFY", "変更"},
      {"NAME_ERROR", "プラン名を指定する必要があります。"},
      {"NAME_SPACE_ERROR", "プラン名に空白を含めることはできません。"},
      {"NAME_QUOTE_ERROR", "プラン名に一重引用符を含めることはできません。"},
      {
          "NAME_LEAD_NUMBER_ERROR",
          "プラン名の先頭を数値にすることはできません。"},
      {
          "LEVEL_TOTAL_ERROR",
          "「レベル」列の合計は100以下である必要があります。"},
      {
          "NONZERO_LEVEL_ERROR",
          "合計が0のレベル列は、上位レベルにリソースを提供できません。"},
      {
          "OTHER_GROUPS_ERROR",
          "プランにはコンシューマ・グループ「OTHER_GROUPS」を含める必要があります。"},
      {"DUP_NAME_ERROR", "この名前のプランはすでに存在します。"},
      {"PLAN_DELETE_ERROR", "プランが所有するプランは削除できません。"},
      {"PLAN_MODIFIED_MSG", "リソース・プランは正常に変更されました。"},
      {
          "RSRC_PLAN_SELECT_GROUPS_TITLE",
          "Oracle Enterprise Manager - リソース・プランのグループ/サブプランの選択"},
      {
          "RSRC_PLAN_GENERAL_TITLE",
          "Oracle Enterprise Manager - リソース・プラン一般"},
      {
          "RSRC_PLAN_GROUP_DIRECTIVES_TITLE",
          "Oracle Enterprise Manager - リソース・プラン・グループ・ディレクティブ"},
      {
          "RSRC_PLAN_ADVANCED_FEATURES_TITLE",
          "Oracle Enterprise Manager - リソース・プラン拡張機能"},
      {
          "RSRC_PLAN_PARALLELISM_TITLE",
          "Oracle Enterprise Manager - リソース・プラン並列性"},
      {
          "RSRC_PLAN_SESSION_POOL_TITLE",
          "Oracle Enterprise Manager - リソース・プラン・セッション・プール"},
      {
          "RSRC_PLAN_UNDO_POOL_TITLE",
          "Oracle Enterprise Manager - リソース・プランUNDOプール"},
      {
          "RSRC_PLAN_EXECUTION_TIME_TITLE",
          "Oracle Enterprise Manager - リソース・プラン最大実行時間"},
      {
          "RSRC_PLAN_GROUP_SWITCHING_TITLE",
          "Oracle Enterprise Manager - リソース・プラン・グループ切替え"},
      {
          "RSRC_PLAN_DETAILS_TITLE",
          "Oracle Enterprise Manager - リソース・プラン詳細"},
      {
          "RSRC_PLAN_DATABASE_SERVICES_TITLE",
          "Oracle Enterprise Manager - リソース・プラン・データベース・サービス"},
      {
          "RSRC_PLAN_VIEW_TITLE",
          "Oracle Enterprise Manager - リソース・プラン・ビュー"},
      {"CPU_ALLOCATION_METHOD", "CPU割当てメソッド"},
      {"EMPHASIS", "強調"},
      {"RATIO", "比率"},
      {"PRIORITY", "優先度"},
      {"MAX_ACTIVE_SESSIONS", "アクティブ・セッションの最大数"},
      {"ACTIVATION_QUEUE", "アクティブ化キューのタイムアウト(秒)"},
      {"EXEC_TIME_IN_GROUP", "グループ単位の最大実行時間(秒)"},
      {"EXEC_TIME_IN_CALL", "コール単位の最大実行時間(秒)"},
      {"KILL_SESSION", "このセッションの中断"},
      {"CANCEL_SQL", "SQLの取消"},
      {"ACTION_TO_TAKE", "実行する処理"},
      {"SWITCH_TO_GROUP_FMT", "グループ{0}に切替え"},
      {"USE_EST_TIME", "推定時間を使用しますか。"},
      {
          "SWITCH_BACK_AFTER_CALL",
          "コール後に元のグループにスイッチ・バック"},
      {
          "SWITCH_BACK_ERROR_MSG",
          "コール後に元のグループにスイッチ・バックするには、「最大実行時間」に有限値を指定する必要があります。"},
      {
          "ACTION_TO_TAKE_ERROR_MSG",
          "「最大実行時間」が制限されていない場合は、「実行する処理」を指定してください。"},
      {"MAX_EXEC_TIME", "最大実行時間(秒)"},
      {
          "MAX_EST_EXEC_TIME_TIP",
          "推定実行時間の最大を指定します。データベースによって、SQLが指定の制限を超えると推定されると、SQLは実行されずエラーが返されます。"},
      {"MAX_EST_EXEC_TIME", "推定最大実行時間(秒)"},
      {
          "RSRC_PLAN_TYPE_INSTR",
          "各コンシューマ・グループまたはサブプランへのCPU割当てを指定するプラン・タイプを選択してください。"},
      {
          "RSRC_EXECUTION_TIME_INSTR",
          "推定実行時間の最大を指定します。データベースによって、SQLが指定の制限を超えると推定されると、SQLは実行されずエラーが返されます。"},
      {
          "RSRC_GROUP_SWITCHING_10G_INSTR",
          "選択したアクションを実行するまでコンシューマ・グループ内でセッションを実行できる最大時間を指定します。実行する処理を選択する場合、セッションを中断するか、現在のSQL操作を取り消すか、別のコンシューマ・グループに切替えるよう選択できます。別のコンシューマ・グループに切替えるよう選択した場合、「コール後に元のグループにスイッチ・バック」チェックボックスを使用して、コール終了時にスイッチ・バックするかどうかを指定します。3層アプリケーションでは中間層サーバーでセッション・プーリングを使用しているため、コール後に元のグループにスイッチ・バックするよう選択すると便利です。"},
      {
          "RSRC_GROUP_SWITCHING_11G_INSTR",
          "コンシューマ・グループでセッションを実行できる継続時間またはリソース制限を指定します。いずれかの制限を超過した場合は、セッションを別のコンシューマ・グループに切り替えるか、セッションのSQL操作を取り消すか、セッションを中断できます。"},
      {
          "RSRC_GROUP_SWITCHING_11G_TIP",
          "別のコンシューマ・グループに切り替えるよう選択した場合、「コール後、元に戻す」チェック・ボックスを使用して、コール終了時に元のコンシューマ・グループにスイッチ・バックするかどうかを指定します。3層アプリケーションでは中間層サーバーでセッション・プーリングを使用しているため、コール後に元のグループにスイッチ・バックするよう選択すると便利です。"},
      {
          "RSRC_GROUP_SWITCHING_INSTR",
          "アクションを実行するまでセッションを実行できる最大時間を指定してください。"},
      {
          "RSRC_IDLE_TIME_INSTR",
          "コンシューマ・グループのセッションをアイドル状態にできる最大時間を指定してください。"},
      {
          "RSRC_PARALLELISM_INSTR",
          "このコンシューマ・グループが発行する任意の操作の並列度の制限を指定してください。"},
      {
          "RSRC_SESSION_POOL_INSTR",
          "コンシューマ・グループの同時アクティブ・セッションの最大数の制限を指定してください。他のすべてのセッションは、アクティブ化キューで待機します。"},
      {
          "RSRC_UNDO_POOL_INSTR",
          "コンシューマ・グループに対してアクティブで未コミットのUNDOの最大量を指定してください。"},
      {
          "EXEC_TIME_IN_CALL_TIP",
          "「コール単位の最大実行時間」を超えた場合、セッションがログイン時のコンシューマ・グループに再度切り替わります。"},
      {"EXEC_TIME_LIMIT", "実行時間制限(秒)"},
      {"IO_LIMIT", "I/O制限(MB)"},
      {"IO_REQ_LIMIT", "I/Oリクエスト制限(リクエスト)"},
      {"PREV_ACTION", "予防処理"},
      {"CORRT_ACTION", "アクション"},
      {"REVERT_CALL", "コール後、元に戻す"},
      {"NO_OPERATION", "操作を開始しないでください"},
      {"INVALID_NUMBER", "有効な数値を入力してください"},
      {"VALIDATION_ERROR", "検証エラー"},
      {"ADVANCED", "拡張"},
      {"PERCENTAGE", "割合"},
      {"IOPS", "最大I/Oリクエスト数/秒"},
      {"MBPS", "最大I/OのMB/秒"},
      {"SUBPLAN", "サブプラン"},
      {"RSRC_CONFIG", "リソース構成"},
      {"ENABLE_IO_RESOURCE", "I/Oリソース管理の有効化"},
      {
          "IO_CONFIG_TIP",
          "I/Oリソース管理を有効にするには、「リソース構成」ページのリソース管理のタイプを「共有」に設定します。"},
      {"IO_CONFIG_LINK", "「リソース構成」ページ。"},
      {
          "TIP1",
          "「リソース監視」ページのI/O測定ツールまたはパフォーマンスUIのI/Oパフォーマンス統計を使用すると、これらの制限を決定する際に役立ちます。専用ストレージ・モードでは、クリティカルなバックグラウンドI/OはI/O制限によって制限されます。"},
      {
          "TIP2",
          "一般的に、1秒当たりのI/Oリクエスト数の制限はOLTPワークロードに影響し、1秒当たりのI/OのMB制限はバッチ・ワークロードに影響します。専用ストレージ・モードでは、OLTPワークロードのバッチ・ワークロードの衝突は、1秒当たりの最大I/OのMB制限を指定すると軽減できます。"},
      {"ASSOCIATED_WINDOW", "関連付けられたスケジューラのウィンドウ"},
      {
          "RSRC_GEN_INSTR",
          "リソース・プランには、コンシューマ・グループへのリソースの割当て方法を指定するディレクティブが含まれます。各コンシューマ・グループについて、割り当てられるCPUリソースの量がディレクティブによって指定されます。また、コンシューマ・グループ内の各セッションが消費できる最大並列度、実行時間およびI/O量などの制限も指定されます。リソース・プランは、スケジューラ・ウィンドウを使用して、手動または自動で有効にできます。"},
      {"MODE", "モード:"},
      {"INTERNAL", "内部"},
      {"VALIDATE_NUMBER", "有効な数値を入力してください"}
  };
}
