/*
 * Supplies the Japanese-language text for the workload replay screens as a key-to-string table
 * that Java's ResourceBundle machinery loads by locale. The only state is the static contents
 * array, which getContents hands to ListResourceBundle. ListResourceBundle reads that array when a
 * lookup first needs it and answers later getString calls from what it read. Each value is either
 * plain display text or a pattern with numbered placeholders such as {0} that the caller fills in
 * at display time. Nothing here needs calls in any set order, since the table is fixed when the
 * class is initialized.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _ja suffix when the requested locale is
 * Japanese, for the base name oracle.sysman.db.rsc.workload.ReplayMsg. Following ResourceBundle's
 * parent-chain rules, a key absent from this table is looked up in the parent bundle next. A key
 * found nowhere raises MissingResourceException rather than returning null. Because the class
 * extends ListResourceBundle, it only has to provide the pair array; key lookup and enumeration
 * come from the superclass.
 */
public class ReplayMsg_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to build its lookup, and the result must be an array of
     * two-element rows with a String key first and the value second. Every value in this table is
     * a String, so callers can fetch any of them with getString without a ClassCastException.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every call yields the same
        // object.
        return contents;
    }
    
    /**
     * Each row pairs a lookup key with its Japanese text, and row order has no effect on lookup.
     * Values holding {n} are MessageFormat-style patterns, where placeholders are replaced by
     * argument index, not by where they sit in the text. For example,
     * REPLAY_DIVERGING_STATEMENT_TITLE formatted with ("X", 5, 12) reads コール・カウンタ: 12、Stream ID:
     * 5, because {2} comes before {1} in the Japanese word order. Under MessageFormat, the doubled
     * apostrophes around {1} in PROMPT_REVIEW each render as one quote mark, so a database name of
     * DB shows as 'DB'.
     */
    static final Object[][] contents = {
        {"TITLE_SUMMARY",                     "ワークロード・リプレイ"},
        {"TITLE_PREREQUISITES",               "ワークロード・リプレイ: 前提条件"},
        {"TITLE_INITIAL_OPTIONS",             "ワークロード・リプレイ: 初期化オプション"},
        {"TITLE_CUSTOMIZE_OPTIONS",           "ワークロード・リプレイ: オプションのカスタマイズ"},
        {"TITLE_PREPARE_CLIENTS",             "ワークロード・リプレイ: リプレイ・クライアントの準備"},
        {"TITLE_WAIT_CLIENTS",                "ワークロード・リプレイ: クライアント接続の待機"},
        {"TITLE_REVIEW",                      "ワークロード・リプレイ: 確認"},
        {"TITLE_VIEW_CAPTURE_DETAILS",        "ワークロードの取得の表示: {0}"},
        {"TITLE_VIEW_REPLAY_DETAILS",         "ワークロード・リプレイの表示: {0}"},
        {"TITLE_EXTERNAL_INTERACTION",        "ワークロード・リプレイ: 外部システムへの参照"},
        {"TITLE_SELECT_SCHEMA",               "スキーマの選択"},
        {"TITLE_REPLAY_DIVERGENCE_DETAILS",   "リプレイ時に違いのあったコール: {0}"},

        {"TRAIN_LINK_INITIAL_OPTIONS",        "初期化オプション"},
        {"TRAIN_LINK_CUSTOMIZE_OPTIONS",      "オプションのカスタマイズ"},
        {"TRAIN_LINK_PREPARE_CLIENTS",        "リプレイ・クライアントの準備"},
        {"TRAIN_LINK_WAIT_CLIENTS",           "クライアント接続の待機"},
        {"TRAIN_LINK_REVIEW",                 "確認"},
        {"SET_UP_REPLAY",                     "リプレイの設定"},
        {"IDENTIFY_SOURCE",                   "ソースを指定"},
        {"PREVIOUS_REPLAY",                   "前回のリプレイ"},

        {"PROMPT_INITIAL_OPTIONS",            "初期リプレイ・オプションを選択します。"},
        {"PROMPT_REPLAY_INFO_CONNECTIONS",
         "リプレイ・クライアントはリプレイ・データベースへの接続を確立する必要があります。単一の接続記述子またはネット・サービス名を使用して、リプレイ・データベースへの接続の詳細を指定します。オプションで、取得済のあらゆる接続記述子を、リプレイ・データベースに対する個別の接続記述子またはネット・サービス名にマップすることもできます。"},
        {"CONNECT_TO_REPLAY_DATABASE",        "正常なリプレイのためには、接続がリプレイ・データベースを示す必要があります。"},
        {"CONNECT_USING_SERVICE_NAME",        "すべてのクライアント接続に対して単一のTNSネット・サービス名を使用します。"},
        {"CONNECT_USING_SINGLE_DESCRIPTOR",   "すべてのクライアント接続に対して単一の接続記述子を使用します。"},
        {"CONNECT_USING_SEPARATE_DESCRIPTOR", "ワークロードで取得済の各クライアント接続記述子に対して、個別の接続記述子またはネット・サービス名を使用します。"},
        {"RESOLVE_SERVICE_NAME",
         "すべてのリプレイ・クライアントが、(たとえば、ローカルのtnsnames.oraファイルを使用して)ネット・サービス名を解決できる必要があります。"},
        {"NET_SERVICE_NAME",                  "ネット・サービス名"},
        {"CONNECT_DESCRIPTOR",                "接続記述子"},
        {"PROMPT_REPLAY_INFO_PARAMETERS",     "リプレイ・パラメータの一部を変更して、リプレイの動作を変更できます。"},
        {"TEXT_DEFAULT_INITIAL_OPTIONS",      "リプレイのデフォルト・オプションを使用"},
        {"TEXT_PREVIOUS_INITIAL_OPTIONS",     "前回のリプレイのオプションを使用"},

        {"DEFAULT_REPLAY_NAME_PREFIX",        "REPLAY"},
        {"INFO_REPLAY_NAME",                  "リプレイの名前は、リプレイを識別するために使用されます"},

        {"TEST_CONNECTIONS",                  "接続テスト"},
        {"TEST_CONNECTION",                   "接続テスト"},

        {"PROMPT_CLIENTS_SETUP", 
         "リプレイ・クライアントはマルチスレッド・プログラム(wrcという実行可能ファイル)で、各スレッドが取得済セッションのワークロードを発行します。このプログラムはOracleインスタント・クライアントと同様、標準的Oracleクライアントの一部として有効になります。"}, 
        {"PROMPT_CLIENTS_START", 
         "リプレイ・クライアントを起動する準備ができたら、次のステップに進み、リプレイ・クライアントを起動します。"}, 
        {"PROMPT_CLIENTS_START_NOW", 
         "データベースはリプレイ・クライアントからの接続を待機中です。即座にリプレイ・クライアントを起動してください。"}, 
        {"PROMPT_CLIENTS_PROCEED", 
         "すべてのリプレイ・クライアントが接続されたら、次のステップに進み、リプレイの設定を続行します。"}, 
        {"PROMPT_CLIENTS_WAITING", 
         "データベースはリプレイ・クライアントからの接続を待機中です。"}, 
        {"PROMPT_CLIENTS_CONTINUE", 
         "少なくとも1つのリプレイ・クライアントが接続されています。さらに接続を開始するか、次のステップに進むことができます。"}, 

        {"PROMPT_REVIEW", 
         "ワークロード{0}はデータベース''{1}''でリプレイされます。"}, 

        {"CLIENT_CONNECTIONS",                "クライアント接続"},
        {"CONNECTED_REPLAY_CLIENTS",          "接続されているリプレイ・クライアント"},

        {"PROMPT_CLOCK_RESET_TIME",           "時計の再設定に使用する時間: {0}。"},
        {"PROMPT_CLOCK_RESET", 
         "データベース・ホスト・プラットフォーム上のシステム時間は、取得開始時間に近い値に変更することが推奨されます。これは、リプレイを開始する直前に行う必要があります。これを行わないと、リプレイされた時間を区別するワークロードに無効なデータが設定されて、データの相違が発生する可能性があります。例にはSYSDATE関数およびSYSTIMESTAMP関数を使用する文が含まれます。時間の再設定によって、リプレイと取得の間のジョブ・スケジューリングの不整合も最小化されます。"},

        {"REPLAY_HISTORY",                    "リプレイ履歴"},

        {"STOP_REPLAY",                       "リプレイの停止"},
        {"SURE_STOP_REPLAY",                  "現在のリプレイを停止しますか。"},

        {"PREVIOUS_REPLAY_NOT_FOUND",         "以前のリプレイが見つかりませんでした。"},

        {"PROMPT_PREREQUISITES",
         "リプレイを設定する前に、次のアイテムを完了する必要があります:"},

        {"RESTORE_DATABASE",                  "データベースのリストア"},
        {"PROMPT_RESTORE_DATABASE",
         "ワークロード取得の開始時点の取得データベースに一致させるため、リプレイ・データベースをリストアします。正常なワークロード・リプレイは、取得システム上のデータと同一のアプリケーション・データにアクセスするアプリケーション・トランザクションに依存します。アプリケーション・データ状態をリストアする一般的方法にはPoint-in-Timeリカバリ、フラッシュバック、およびインポート/エクスポートがあります。"},

        {"PERFORM_SYSTEM_CHANGES",            "システムの変更の実行"},
        {"PROMPT_PERFORM_SYSTEM_CHANGES",
         "リプレイ前に、データベースまたはシステムのアップグレードなど、システムのリプレイに必要な変更を行う必要があります。データベース・リプレイの主な目的は、実際に取得されたアプリケーション・ワークロードへのシステム変更の影響をテストすることです。このため、ユーザーが行う変更が取得されたワークロードと組み合わされて、実施予定のテストを定義します。"},

        {"RESOLVE_EXTERNAL_REFERENCES",       "外部システムへの参照の解決"},
        {"PROMPT_RESOLVE_EXTERNAL_REFERENCES",
         "取得されたワークロードには、取得する環境でのみ有効な外部システムへの参照が含まれている場合があります。たとえば、取得された本番環境のデータベース・リンクが、リプレイ中には参照されない外部本番データベースを参照する場合などです。このような場合は、リプレイ中の本番環境に悪影響を及ぼす可能性のある外部参照をすべて修正します。"},

        {"SET_UP_REPLAY_CLIENTS",             "リプレイ・クライアントの設定"},
        {"PROMPT_SET_UP_REPLAY_CLIENTS", 
         "リプレイ・クライアントはマルチスレッド・プログラム(wrcという実行可能ファイル)で、各スレッドが取得済セッションのワークロードを発行します。このプログラムはOracleインスタント・クライアントと同様、標準的Oracleクライアントの一部として有効になります。データベース・ホスト以外のシステムに1つ以上のリプレイ・クライアントをインストールすることをお薦めします。また、各リプレイ・クライアントは、前処理されたワークロードを保持するディレクトリにアクセスできる必要があります。"},

        {"DOCUMENTATION_REPLAY_CLIENT",
         "リプレイ・クライアントの設定および起動の詳細は、『Oracle Real Application Testingユーザーズ・ガイド』を参照してください。"},

        {"ATTENTION_ISOLATED_ENVIRONMENT",    "注意: リプレイは完全に分離されたテスト環境で実行してください"},
        {"PROMPT_ISOLATED_ENVIRONMENT",
         "取得されたワークロードには、取得する環境でのみ有効な外部システムへの参照が含まれている場合があります。解決されていない外部システムへの参照を含むワークロードをリプレイすると、本番環境で予期しない問題が発生する場合があります。"},
        {"WARNING_ISOLATED_ENVIRONMENT",
         "リプレイは、ホスト、ネットワーク、電子メール・サーバー、ストレージ・システム、その他のデバイスを含む、完全に分離されたテスト環境で実行する必要があります。すべての外部システムへの参照がリプレイ環境で解決されて、ワークロード・リプレイによりご使用の本番環境で問題が発生しないことを確認してください。"},

        {"PROMPT_EXTERNAL_INTERACTION",
         "外部システムへの参照により、リプレイ中に問題が発生する場合があります。"},
        {"PROMPT_EXTERNAL_INTERACTION_VERIFY",
         "次のリンクを使用して、可能性のある外部システムへの参照を検証し、無効な参照を変更します。"},
        {"PROMPT_MORE_EXTERNAL_INTERACTIONS",
         "上のリンク経由で見つかった以外にも外部システムへの参照がある可能性があります。"},
        {"PROMPT_LINK_OUTSIDE",
         "このリンクにより、データベースリプレイ・プロセスの外に移動します。"},
        {"PROMPT_PREPROCESSED_WORKLOAD",
         "取得されたワークロードは前処理され、リプレイ・システムにコピーされている必要があります。コピーされたワークロードを含むディレクトリのディレクトリ・オブジェクトがリプレイ・システムに存在している必要があります。"},

        {"PROMPT_REPLAY_ACTIVE",
         "システムは現在ワークロードをリプレイしています。リプレイは常に1つのみアクティブ化できます。"},

        {"PREPARE_TIME",                      "準備時間"},
        {"CLIENTS",                           "クライアント"},
        {"CLIENTS_FINISHED",                  "完了済クライアント"},
        {"NETWORK_TIME",                      "ネットワーク時間(hh:mm:ss)"},
        {"THINK_TIME",                        "思考時間(hh:mm:ss)"},

        {"SESSION_FAILURES",                  "リプレイ中にセッション・エラーが見つかりました"},
        {"CAPTURE_ERRORS_NOT_IN_REPLAY",      "リプレイ中にエラーが見つかりませんでした"}, 
        {"CAPTURE_ERRORS_MUTATED_IN_REPLAY",  "リプレイ中にエラーが変異しました"}, 
        {"REPLAY_ERRORS_NOT_IN_CAPTURE",      "リプレイ中に新規エラーが見つかりました"}, 
        {"SELECT_DIVERGENCE",                 "異なる行数がフェッチされたSELECT"}, 
        {"DML_DIVERGENCE",                    "異なる行数が変更されたDML"}, 

        {"ERROR_DIVERGENCE_SECTION",          "エラーの相違:"},
        {"DATA_DIVERGENCE_SECTION",           "データの相違:"},

        {"SESSION_FAILURE",                   "リプレイ中にセッション・エラーが見つかりました"},
        {"CAPTURE_ERROR_NOT_IN_REPLAY",       "リプレイ中にエラーは見つかりませんでした"},
        {"CAPTURE_ERROR_MUTATED_IN_REPLAY",   "リプレイ中にエラーが変異しました"}, 
        {"REPLAY_ERROR_NOT_IN_CAPTURE",       "リプレイ中に新規エラーが見つかりました"}, 
        {"SELECT_DATA_DIVERGENCE",            "異なる行数がフェッチされたSELECT"}, 
        {"DML_DATA_DIVERGENCE",               "異なる行数が変更されたDML"}, 

        {"COMPARISON",                        "比較"},
        {"DIVERGENCE",                        "相違"},

        {"NO_PREVIOUS_STEP",
         "クライアント接続のリプレイをシステムが待機中のため、前のステップに戻ることはできません。"},

        {"REPLAY_ERROR_CODE",                 "リプレイ・エラー・コード"},
        {"REPLAY_ERROR_MESSAGE",              "リプレイ・エラー・メッセージ"},

        {"TIP_WAIT_CLIENT",
         "この操作の完了には時間がかかる場合があります。このブラウザ・ウィンドウを閉じるか別のページに移動すると、リプレイ・プロセスでの位置は保存されません。"},

        {"REPLAY_STARTED", 
         "ワークロード・リプレイは開始されました。"},
        {"REPLAY_CONTINUE",              "このウィンドウを閉じてもワークロード・リプレイは続行されます。"},

        {"ASSESSING_REPLAY",             "リプレイの評価"},
        {"ELAPSED_TIME_CHART_OVERVIEW",  "「経過時間の比較」グラフは、リプレイされたワークロードで、取得されたのと同じ作業量に達するまでにかかった時間を示します。"},
        {"ELAPSED_TIME_CHART_EXPLAINED",
         "リプレイ・バーが取得バーよりも短い場合は、リプレイ環境が取得環境よりも速くワークロードを処理しています。"},
        {"USER_CALL_CHART_OVERVIEW",
         "「ユーザー・コールの進捗状況」グラフは、リプレイされたワークロードで、一定時間にわたって取得されたのと同じ作業量に達するまでにかかった時間を示します。"},
        {"USER_CALL_CHART_EXPLAINED",
         "リプレイ線が取得線の上または左にある場合、リプレイ環境が取得環境よりも速くワークロードを処理しています。"},
        {"DIVERGENCE_TABLE_EXPLAINED",
         "相違表は、リプレイ環境と取得環境の間のデータおよびエラー両方の矛盾点に関する情報を提供します。これは、リプレイの質の測定値として使用できます。"},

        {"REPLAY_OPTION_SYNCHRONIZATION",
         "このパラメータはワークロード・リプレイ時に同期が使用されるかどうかを決定します。このパラメータがTRUEに設定された場合、取得されたワークロードのCOMMIT順序はリプレイ中も保持され、すべての依存COMMITアクションが完了した後でのみ、リプレイされたすべてのリクエストが実施されます。デフォルト値はTRUEです。"},
        {"REPLAY_OPTION_SYNCHRONIZATION_11_2",
         "このパラメータはワークロード・リプレイ時に使用される同期のタイプを決定します。このパラメータがSCNに設定された場合、取得されたワークロードのCOMMIT順序はリプレイ中もグローバルに保持され、取得時間SCNが小さいすべてのCOMMITアクションが完了した後でのみ、リプレイされたすべてのリクエストが実施されます。このパラメータがOBJECT_IDに設定されている場合、取得時間SCN値とデータベース・オブジェクトの両方に基づくより精度の高い同期方法を使用して、リプレイされたコール間の依存性が計算されます。デフォルト値はSCNです。"},
        {"REPLAY_OPTION_CONNECT_TIME_SCALE",
         "このパラメータは、ワークロード取得の開始時から、指定された値でセッションが接続するときまでの経過時間を測定し、%値として表します。パラメータはリプレイ中のログオン・アクティビティ率を制御します。デフォルト値は100です。"},
        {"REPLAY_OPTION_THINK_TIME_SCALE",
         "このパラメータは、同一セッションからの2つの連続したユーザー・コール間の経過時間を測定し、%値として表します。パラメータはリプレイされたリクエスト率を制御します。このため、このパラメータを0に設定すると、リプレイ中にユーザー・コールがデータベースに可能なかぎり速く送信されます。デフォルト値は100です。"},
        {"REPLAY_OPTION_THINK_TIME_AUTO_CORRECT",
         "このパラメータはワークロード・リプレイがワークロードの取得より遅い場合に、取得されたリクエスト率を維持する試みにおいて、思考時間を削減します。このパラメータがTRUEに設定された場合、取得時よりもリプレイ時の方がユーザー・コールの処理に時間がかかった場合、システムは(think_time_scaleパラメータに基づいて)コール間の思考時間を修正します。デフォルト値はTRUEです。"},
        {"REPLAY_CLIENT_RESOURCE_ALERT",
         "リプレイ・クライアントは、取得されたワークロードを要求されたレートで発行できません。"},

        {"REPLAY_DIVERGENCE_DETAILS_EXPLAINED",
         "取得時とリプレイ時で違いのあったコールのうち、目的のものだけをフィルタ処理で抽出し、最も関連性のあるコール・セットを表示できます。関連するコールの数が多い場合は、共通する属性値によってグループ分けすることもできます。"},
        {"REPLAY_DIVERGENCE_CONDITIONS_HIDESHOW",   "違いが出たコールの表示条件"},
        {"REPLAY_DIVERGENCE_FILTER_HEADER",         "違いが出たコールのフィルタ条件"},
        {"REPLAY_DIVERGENCE_FILTER_EXPLAINED",
         "次のフィルタ条件のすべてを満たすコールだけが結果に表示されます。値が空の条件はフィルタ処理に影響しません。"},
        {"REPLAY_DIVERGENCE_ALL_CALLS_FILTERED",    "一致するコールはありません"},
        {"SESSION_FAILURE_DETAIL",                  "セッション障害"},
        {"EXPECTED_ERROR_DETAIL",                   "予測されるエラー番号: {0}"},
        {"NO_EXPECTED_ERROR_DETAIL",                "予測されるエラーはありません"},
        {"SELECT_DIVERGENCE_DETAIL",                "SELECTによって返されると予測される行: {0}"},
        {"DML_DIVERGENCE_DETAIL",                   "DMLによって修正されると予測される行: {0}"},
        {"REPLAY_DIVERGENCE_GROUPBY_HEADER",        "フィルタ後のコールのグループ分け"},
        {"REPLAY_DIVERGENCE_GROUPBY_EXPLAINED",
         "違いが出たコールをフィルタ処理した後、その表示を次のいずれかのグループ分けによって整理できます。"},
        {"REPLAY_DIVERGENCE_TYPE",                  "相違のタイプ"},
        {"REPLAY_DIVERGENCE_DETAILS",               "相違の詳細"},
        {"REPLAY_DIVERGENCE_TYPE_TIP",              "タイプによってフィルタしない場合は、空白の選択肢を選択します。"},
        {"REPLAY_DIVERGENCE_GROUPBY_ATTRIBUTE",     "グループ化属性"},
        {"REPLAY_DIVERGENCE_GROUPBY_ATTRIBUTE_TIP", "フィルタ処理された属性でのグループ化は無視されます。"},
        {"REPLAY_DIVERGENCE_GROUPBY_NONE",          "指定しない"},
        {"REPLAY_DIVERGENCE_ATTR_ERROR_OBSERVED",   "対象エラー"},
        {"REPLAY_DIVERGENCE_FILTER_ERROR_OBSERVED_TIP", "エラー番号を入力します(例: 1401)。"},
        {"REPLAY_DIVERGENCE_ATTR_ROWS_OBSERVED",    "対象行"},
        {"REPLAY_DIVERGENCE_ATTR_SQL_ID",           "SQL ID"},
        {"REPLAY_DIVERGENCE_ATTR_SESSION",          "セッション"},
        {"REPLAY_DIVERGENCE_ATTR_SERVICE",          "サービス"},
        {"REPLAY_DIVERGENCE_ATTR_MODULE",           "モジュール"},
        {"REPLAY_DIVERGENCE_ATTR_ACTION",           "アクション"},
        {"REPLAY_DIVERGENCE_ATTR_TIMESTAMP",        "タイムスタンプ"},
        {"REPLAY_DIVERGENCE_PROMPT_SESSION",        "セッション(ID:シリアル番号)"},
        {"FETCH_DIVERGING_CALLS",                   "違いがあるコールのフェッチ"},
        {"DIVERGING_CALLS_HEADER",                  "違いのあるコール"},
        {"REPLAY_GROUPED_DIVERGENCE_TABLE_EXPLAINED",
         "次に示すのは、違いが出たコールのフィルタ結果を、グループ化してまとめた表です。各行は、属性の値が共通するものどうしでグループ化されています。行を展開すると、グループ内の個別のコールが表示されます。"},
        {"REPLAY_DIVERGING_CALLS_TABLE_EXPLAINED",
         "次に示すのは、違いの出たコールを、指定したフィルタ条件で絞り込んだ表です。"},
        {"REPLAY_DIVERGING_CALL_DRILLDOWN_TIP",
         "各コールのSQL IDリンクからドリルダウンすると、そのコールのSQLテキストやバインドされた変数を表示できます。このリンクは、コール詳細がまだサーバーにロードされていない場合は無効になっています。「表示中のコールをロード」ボタンをクリックすると、現在表示されている各コールのコール詳細がロードされます。"},

        {"NUMBER_OF_DIVERGING_CALLS_COLUMN_NAME",   "違いが出たコールの数"},
        {"CALLS_WITH_ERRORS_COLUMN_NAME",           "エラー数"},
        {"DISTINCT_SESSIONS_COLUMN_NAME",           "区別できるセッションの数"},
        {"DISTINCT_ERRORS_COLUMN_NAME",             "区別できるエラーの数"},
        {"DML_DIVERGENCE_MAGNITUDE_COLUMN_NAME",    "DMLの相違の平均規模"},
        {"QUERY_DIVERGENCE_MAGNITUDE_COLUMN_NAME",  "問合せの相違の平均規模"},
        {"FIRST_ERROR_COLUMN_NAME",                 "最初のエラー・タイムスタンプ"},
        {"LAST_ERROR_COLUMN_NAME",                  "最後のエラー・タイムスタンプ"},
        {"ERROR_MESSAGE_COLUMN_NAME",               "エラー・メッセージ"},
        {"THREAD_FAILURE_COLUMN_NAME",              "失敗なしで完了"},
        {"THREAD_FAILED_DURING_REPLAY",             "リプレイ中に失敗したセッション"},
        {"THREAD_COMPLETED_REPLAY",                 "失敗なしでリプレイを完了したセッション"},

        {"DIVERGING_CALLS_IN_GROUP_SUMMARY",        "{0}でグループ化されるコール: {1}"},
        {"LOAD_VISIBLE_DIVERGING_CALLS",            "表示中のコールをロード"},

        {"REPLAY_DIVERGING_STATEMENT_TITLE",        "\"{0}\"に違いの出た文をリプレイ(コール・カウンタ: {2}、Stream ID: {1})"},
        {"REPLAY_DIVERGING_STATEMENT_PAGETITLE",    "\"{0}\"に違いの出た文をリプレイ"},
        {"REPLAY_DIVERGING_STATEMENT_HEADER_CALL_ATTRIBUTES", "コール属性"},
        {"REPLAY_DIVERGING_STATEMENT_HEADER_SQL_STATEMENT_TEXT", "SQL文テキスト"},
        {"REPLAY_DIVERGING_STATEMENT_HEADER_SQL_BIND_VARIABLES", "SQLバインド変数"},
        {"REPLAY_DIVERGENCE_NO_ERROR",              "エラーなし"},
        {"ERROR_PARSING_GET_DIVERGING_STATEMENT",   "dbms_workload_replay.get_diverging_statementからのXML出力を解析できません。バインド変数情報を含めることはできません。XML書式エラーの内容はログ・ファイルをチェックしてください。"},
        {"EXECUTION_ITERATION",                    "実行反復"},
        {"EXECUTION_ITERATION_OVERFLOW",           "このページには、実行反復回数のうち、限度内の範囲についてのみバインド変数が表示されます。"},

        {"WARNING_RESOLVE_EXTERNAL_REFERENCES",
         "解決されていない外部システムへの参照を含むワークロードをリプレイすると、ご使用の本番環境に影響を与える場合があります。"},
        {"LINK_CAPTURED_REFERENCES",
         "可能性がある参照を確認して、解決します。"},
        {"PROMPT_EXTERNAL_INTERACTION_CONNECTIONS", 
         "リプレイの設定中に、取得するシステムで検出された接続をリプレイ・システムの適切な値に再マップするよう要求されます。"}, 
        {"PROMPT_EXTERNAL_INTERACTION_DATABASE_LINKS",
         "定義したデータベース・リンクがリプレイ・システムで有効なことを確認してください。"},
        {"PROMPT_EXTERNAL_INTERACTION_DIRECTORY_OBJECTS",
         "定義したディレクトリ・オブジェクトがリプレイ・システムで有効なことを確認してください。"},
        {"LINK_DATABASE_LINKS",                     "データベース・リンクを確認します。"},
        {"LINK_DIRECTORY_OBJECTS",                  "ディレクトリ・オブジェクトを確認します。"},

        {"PROMPT_REPLAY_NAME",                      "リプレイの名前およびコメントを指定します"},

        {"PREPARE_DATE",                            "日付の準備"},
        {"ELAPSED_TIME_DIFF",                       "経過時間の差異"},
        {"NEW_ERRORS",                              "新規エラー"},
        {"MUTATED_ERRORS",                          "変異エラー"},
        {"QUERY_ROWS_FETCHED",                      "フェッチされた問合せ行"},
        {"DML_ROWS_MODIFIED",                       "変更されたDML行"},
        {"NEW_REPLAY_ERRORS",                       "新規のリプレイ・エラー"},
        {"MUTATED_CAPTURE_ERRORS",                  "変異した取得エラー"},
        {"FIXED_CAPTURE_ERRORS",                    "修正した取得エラー"},
        {"UNREPLAYED_CAPTURE_ERRORS",               "リプレイされていない取得エラー"},
        {"ERROR_RATE",                              "エラー率"},
        {"CAPTURE_ERRORS_NOT_REPLAYED",             "エラーがリプレイされていません"},

        {"SESSION_DIVERGENCE",                      "セッションの相違"},
        {"ERROR_DIVERGENCE",                        "エラーの相違"},
        {"DATA_DIVERGENCE",                         "データの相違"},
        {"HOW_IS_THE_REPLAY",                       "リプレイの状況"},
        {"REPLAY_PERFORMANCE",                      "リプレイ・パフォーマンス"},

        {"INITIAL_OPTIONS",                         "初期オプション"}
    };

}
