/*
 * Supplies the Japanese texts for a tablespace transport wizard, which builds a transportable
 * tablespace set from a source database and integrates such a set into a destination database. All
 * texts sit in one static key/value table. The inherited ResourceBundle machinery reads that table
 * through getContents and answers getString or getObject lookups by key. Entries cover page titles
 * and labels, help paragraphs, validation and error messages, and the names of job steps and job
 * parameters. Texts containing {0}, {1} or {2} are patterns, and the calling code supplies their
 * arguments when the text is shown.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when it is asked for the base name ending in
 * TransportMsg with a Japanese locale. A key missing from this table is then sought in the parent
 * bundle chain, if one is found. If no bundle in that chain has the key, getString throws
 * MissingResourceException. Keys are matched case-sensitively, so callers must pass them exactly
 * as spelled here, even where a spelling looks unusual. Adding a key here alone does not make it
 * visible to other locales.
 */
public class TransportMsg_ja
  extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle builds its
	 * key-to-value map from this array on the first lookup and answers later lookups from that
	 * map. Each row must therefore be a two-element array with a String key first and a non-null
	 * value second. A row that breaks this does not get skipped: it makes the first lookup fail
	 * with an exception.
	 */
	public Object[][] getContents()
	{
		// The field is final only as a reference, so the rows of the returned array can still be
		// changed in place. Such a change affects what the bundle serves only if it happens before
		// the bundle has built its lookup map.
		return contents;
	}

	/**
	 * Each row pairs a key with the text shown for it. Several texts carry their unit inside the
	 * sentence, so the argument must already be in that unit. DATAFILE_FORMAT_CONVERSION_TEXT
	 * expects {0} in gigabytes, while COPY_DATAFILE_AUTOMATICALLY_TEXT expects it in megabytes.
	 * Passing 2048 to the first would display 2048GB rather than 2GB. VALIDATE_ERROR_NO_DISKSPACE
	 * takes three arguments in a fixed order: the shortfall, the space available and the offending
	 * file. Formatting it with java.text.MessageFormat and the arguments 500, 200 and a file name
	 * puts them at {0}, {1} and {2}. CHECK_CONTAINMENT_FAILED contains a line break, which the
	 * displaying component has to honour.
	 */
	static final Object[][] contents =
	{
		{"PLUG_OUT", "トランスポータブル表領域セットを生成"},
		{"PLUG_IN", "既存のトランスポータブル表領域セットを統合"},
		{
			"PLUG_OUT_TEXT",
			"1つ以上の選択した表領域をソース・データベースからトランスポートします"
		},
		{
			"PLUG_IN_TEXT", "1つ以上の表領域を宛先データベースに統合します"
		},
		{"OVERVIEW", "概要"},
		{
			"OVERVIEW_MSG_1",
			"トランスポータブル表領域の機能を使用すると、実質的にデータベース間で表領域を移動することで、Oracleデータベースのサブセットを、別のOracleデータベースへのプラグインとして移動できます。"
		},
		{
			"OVERVIEW_MSG_2",
			"トランスポータブル表領域を使用すると、データをエクスポート/インポートしたり、アンロード/ロードするより、大幅に速くデータを移動できます。"
		},
		{
			"OVERVIEW_MSG_3",
			"トランスポータブル表領域の機能は、次のような様々な状況で有効です。"
		},
		{
			"OVERVIEW_MSG_4",
			"- データ・ウェアハウス表のパーティションのエクスポートおよびインポート"
		},
		{
			"OVERVIEW_MSG_5",
			"- CDに収録されている構造化データの公開"
		},
		{
			"OVERVIEW_MSG_6",
			"- 複数のデータベースへの複数バージョンの読取り専用表領域のコピー"
		},
		{"OVERVIEW_MSG_7", "- 履歴データのアーカイブ"},
		{
			"OVERVIEW_MSG_8",
			"- 表領域のPoint-in-Timeリカバリ(TSPITR)の実行"
		},
		{"LOGGED_IN_AS_LABEL", "ログイン時の権限"},
		{"SOURCE_PLATFORM", "ソース・プラットフォーム"},
		{
			"TITLE_TRANSPORTABLE_TABLESPACES",
			"表領域のトランスポート"
		},
		{
			"TITLE_SELECT_TRANSPORT_TABLESPACES",
			"トランスポータブル表領域の生成: 表領域を選択"
		},
		{
			"TITLE_AVAILABLE_TABLESPACES",
			"トランスポータブル表領域の生成: 表領域を追加"
		},
		{
			"TITLE_TARGET_CHARACTERISTICS",
			"トランスポータブル表領域の生成: 宛先の特性"
		},
		{
			"TITLE_CONVERSION",
			"トランスポータブル表領域の生成: 変換"
		},
		{
			"TITLE_TRANSPORT_FILES",
			"トランスポータブル表領域の生成: ファイル"
		},
		{
			"TITLE_JOB_SCHEDULE",
			"トランスポータブル表領域の生成: スケジュール"
		},
		{
			"TITLE_JOB_REVIEW",
			"トランスポータブル表領域の生成: 確認"
		},
		{
			"TITLE_CONTAINMENT_PROCESSING",
			"トランスポータブル表領域の生成: 包含のチェック"
		},
		{
			"HOST_USER_NAME_ERROR",
			"ホストのユーザー名を指定する必要があります。"
		},
		{
			"HOST_PASSWORD_ERROR",
			"ホストのパスワードを指定する必要があります。"
		},
		{
			"INCORRECT_PASSWORD_ERROR",
			"不適切なユーザー名またはパスワード"
		},
		{"HOST_CREDENTIALS", "ホスト資格証明"},
		{"HOST_USERNAME", "ユーザー名"},
		{"HOST_PASSWORD", "パスワード"},
		{"SELECT_TABLESPACES", "表領域を選択"},
		{"TARGET_CHARACTERISTICS", "宛先の特性"},
		{"CONVERSION", "変換"},
		{"FILES", "ファイル"},
		{"SCHEDULE", "スケジュール"},
		{"REVIEW", "確認"},
		{
			"SELECT_TABLESPACES_TEXT",
			"「追加」をクリックして、トランスポートする表領域のセットを選択します。"
		},
		{"CONTAINMENT", "包含タイプ"},
		{
			"CONTAINMENT_TEXT",
				"包含タイプとは、様々な表領域内のオブジェクトの依存関係を指します。包含タイプは少なくとも「自己」である必要があります。自己包含では、選択した表領域内のオブジェクトから、同じ表領域内にないオブジェクトへの参照はありません。完全包含は自己包含を保証します。完全包含では、選択した表領域内にないオブジェクトから、選択した表領域内のオブジェクトへの依存関係もありません。選択した表領域が選択した包含タイプに合致していることを確認してから、次の手順に進みます。"
		},
		{"SELF_CONTAINMENT", "自己"},
		{
			"SELF_CONTAINMENT_TEXT",
			"選択した表領域の外部を指している依存関係はありません。"
		},
		{"INCLUDE_CONSTRAINTS_CHECK", "制約を含む"},
		{
			"INCLUDE_CONSTRAINTS_TEXT",
			"参照整合性制約は、セット境界を越えた表を指しています。"
		},
		{"FULL_CONTAINMENT", "完全"},
		{
			"FULL_CONTAINMENT_TEXT",
			"選択した表領域の内部または外部を指している依存関係はありません。"
		},
		{"CHECK_CONTAINMENT_BUTTON", "包含のチェック"},
		{
			"CHECK_CONTAINMENT_TEXT",
			"実際のトランスポート操作を行わずに、依存関係をチェックします。"
		},
		{"CONTAINMENT_STATUS", "包含のステータス"},
		{
			"CHECK_CONTAINMENT_FAILED",
			"包含のチェックに失敗しました。\n次の手順に進むには、選択した表領域が選択した包含タイプに合致していることが必要です。次のリストに示された依存関係を解決した後、「包含のチェック」をクリックしてください。"
		},
		{
			"CHECK_CONTAINMENT_SUCC",
			"包含のチェックに成功しました。続行するには、「次へ」をクリックしてください。"
		},
		{
			"TARGET_DATABASE_PLATFORM",
			"宛先データベース・プラットフォーム"
		},
		{
			"TARGET_DATABASE_PLATFORM_TEXT",
			"ソース・プラットフォームと宛先プラットフォームが異なる場合、ソース・データファイルを宛先フォーマットに変換する必要があります。データファイル・フォーマットの互換性を確認する宛先プラットフォームを指定してください。"
		},
		{"TARGET_PLATFORM", "変換先プラットフォーム"},
		{
			"CONVERSION_SKIP_TEXT",
			"宛先プラットフォームに互換性がある場合、変換手順はスキップされます。"
		},
		{"TARGET_CHARACTER_SET", "宛先キャラクタ・セット"},
		{
			"TARGET_CHARACTER_SET_TEXT",
			"宛先データベースで表領域を正常に統合するには、ソースおよび宛先データベースのキャラクタ・セットに互換性がある必要があります。互換性をチェックする宛先データベースのキャラクタ・セットを指定してください。"
		},
		{
			"TARGET_CHARACTER_SET_CHECK",
			"宛先キャラクタ・セットの互換性を確認"
		},
		{"TARGET_DATABASE_CHARACTER_SET", "宛先データベース・キャラクタ・セット"},
		{"TARGET_NATIONAL_CHARACTER_SET", "宛先の各国語キャラクタ・セット"},
		{"DATAFILE_FORMAT_CONVERSION", "データファイル・フォーマットの変換"},
		{
			"DATAFILE_FORMAT_CONVERSION_TEXT",
			"データファイル・フォーマットに互換性がありません。データファイルは、宛先プラットフォーム・フォーマットに変換する必要があります。データファイル・フォーマットを変換するには、ソースまたは宛先に、追加で{0}GBのディスク領域が必要です。「宛先フォーマットに表領域を変換」ボタンをクリックすると、ソースでデータファイルを変換できます。"
		},
		{"CONVERT_TABLESPACES_BUTTON", "宛先フォーマットに表領域を変換"},
		{"COL_NAME", "名前"},
		{"COL_SIZE", "サイズ(MB)"},
		{"DUMP_FILE_HEADER", "ダンプ・ファイル"},
		{
			"DUMP_FILE_TEXT",
			"トランスポータブル表領域に関連付けられたダンプ・ファイルを生成できる場所を指定してください。"
		},
		{
			"DUMP_FILE_DIRECTORY_LABEL",
			"ダンプ・ファイルのディレクトリ"
		},
		{"DUMP_FILE_LABEL", "ダンプ・ファイル名"},
		{"DATAFILE_HEADER", "データファイル"},
		{
			"DATAFILE_TEXT",
			"選択した表領域に関連付けられたデータファイルのコピーが必要です。選択した表領域は、「トランスポータブル表領域の生成」操作の一環として読取り専用にされます。"
		},
		{
			"COPY_DATAFILE_AUTOMATICALLY",
			"データファイルを自動的にコピー(推奨)"
		},
		{
			"COPY_DATAFILE_MANUALLY",
			"データファイルを手動でコピー"
		},
		{
			"COPY_DATAFILE_AUTOMATICALLY_TEXT",
			"データファイルは、先に指定したダンプ・ファイル・ディレクトリにコピーされます。この操作には、{0}MBの空きディスク領域が必要です。選択した表領域は、ジョブの実行中に読取り専用にされます。"
		},
		{
			"COPY_DATAFILE_MANUALLY_TEXT",
			"データファイルをコピーする必要があります。ジョブの終了後、データファイルとダンプ・ファイルの一貫性を保つため、表領域は読取り専用モードのままになります。データファイルをコピーした後、表領域を必ず読み書き両用モードに手動で戻してください。"
		},
		{"CONVERSION_HEADER", "変換"},
		{
			"CONVERSION_TEXT",
			"データファイルは、宛先プラットフォーム・フォーマットに変換する必要があります。データファイルは、ソースまたは宛先で変換できます。データファイルの変換を行う場所を指定してください。"
		},
		{"DISK_SPACE_ESTIMATE", "必要なディスク領域(MB)"},
		{"CONVERSION_AT_SOURCE", "ソースで変換"},
		{
			"CONVERSION_AT_SOURCE_TEXT",
			"変換は、トランスポート・プロセスの一部として実行されます。"
		},
		{"CONVERSION_AT_TARGET", "宛先で変換"},
		{
			"CONVERSION_AT_TARGET_TEXT",
			"変換は、後で宛先データベースで必要になります。"
		},
		{"DATAFILE_LOCATION_HEADER", "データファイルの場所"},
		{"DATAFILE_LOCATION_CONVERT_HEADER", "変換するデータファイルの場所"},
		{
			"DATAFILE_LOCATION_HEADER_TEXT",
			"データベース・ファイルの場所をオーバーライドするか、次のファイル名と場所を編集します。"
		},
		{"POPULATE_PROMPT", "すべてのファイルの場所を設定"},
		{"GO_BUTTON_TEXT", "実行"},
		{
			"INTEGRATE_TABLESPACES_TEXT",
			"トランスポータブル表領域セットは、メタデータ・ダンプ・ファイルと1つ以上のデータファイルで構成されます。"
		},
		{
			"DUMP_FILE_FORMAT_TEXT",
			"データベース・サーバー・マシンのダンプ・ファイルのフルパス名とフォーマットを指定します。"
		},
		{
			"DUMP_FILE_FORMAT_LABEL",
			"ダンプ・ファイル・フォーマット"
		},
		{"DUMP_FILE_FORMAT_CHOICE1", "データ・ポンプ"},
		{
			"DUMP_FILE_FORMAT_CHOICE1_TEXT",
				"ダンプ・ファイルは、トランスポータブル表領域生成のオプション、またはOracle 10gで導入されたデータ・ポンプ・エクスポート・ユーティリティを使用して生成されます。"
		},
		{
			"DUMP_FILE_FORMAT_CHOICE2",
			"従来のエクスポート/インポート"
		},
		{
			"DUMP_FILE_FORMAT_CHOICE2_TEXT",
				"ダンプ・ファイルは、従来のエクスポート・ユーティリティを使用して生成されています。"
		},
		{
			"SPECIFY_DATAFILE_TEXT",
			"トランスポータブル表領域セットに関連付けられているデータファイルのフルパス名を指定します。指定したディレクトリから、すべてのデータファイルをロードできます。"
		},
		{
			"DIRECTORY_NAME_LABEL",
			"複数ファイルの追加"
		},
		{"ADD_FILES_BUTTON", "追加"},
		{
			"FILES_TO_INCLUDE_HINT",
			"次の表が、指定したディレクトリからファイルをロードします。ワイルドカードとして*を使用します。"
		},
		{
			"INTEGRATE_CONVERSION_TEXT",
				"データファイルは別のプラットフォームのものです。これらのデータファイルは、ホスト・マシン・フォーマットに変換する必要があります。変換済のデータファイルを格納する場所を指定してください。"
		},
		{
			"DATAFILE_COPY_TEXT",
				"先の手順で指定したデータファイルが、希望する場所に格納されていない場合は、「データファイルをコピー」オプションを選択して、新しい場所を指定します。"
		},
		{
			"DO_NOT_COPY_DATAFILE",
			"データファイルをコピーしない"
		},
		{
			"DO_NOT_COPY_DATAFILE_TEXT",
			"先の手順で指定したデータファイルを統合"
		},
		{"COPY_DATAFILE", "データファイルをコピー"},
		{
			"COPY_DATAFILE_TEXT",
			"指定した次のデータファイルを統合"
		},
		{
			"TITLE_INTEGRATE_FILES",
			"トランスポータブル表領域の統合: ファイル"
		},
		{
			"TITLE_INTEGRATE_DATAFILE_DESTINATION",
			"トランスポータブル表領域の統合: データファイルの変換先"
		},
		{
			"TITLE_INTEGRATE_OPTIONS",
			"トランスポータブル表領域の統合: オプション"
		},
		{
			"TITLE_INTEGRATE_JOB_SCHEDULE",
			"トランスポータブル表領域の統合: スケジュール"
		},
		{
			"TITLE_INTEGRATE_JOB_REVIEW",
			"トランスポータブル表領域の統合: 確認"
		},
		{
			"TITLE_INTEGRATE_READ_PROCESSING",
			"トランスポータブル表領域の統合: データファイルの読込み"
		},
		{"OPTIONS", "オプション"},
		{"DATAFILE_DESTINATION", "データファイルの変換先"},
		{"NO_ITEMS_FOUND", "項目が見つかりません"},
		{"RE_MAP_SCHEMAS_HEADER", "スキーマの再マップ"},
		{"NO_SCHEMAS_SELECTED", "スキーマが選択されていません"},
		{
			"NO_SOURCE_SCHEMAS_PRESENT",
			"再マップするソース・スキーマがありません。"
		},
		{
			"RE_MAP_SCHEMAS_TEXT",
			"スキーマ間でデータを転送できます。"
		},
		{
			"READ_WRITE_HEADER",
			"トランスポータブル表領域を読み書き両用にする"
		},
		{
			"READ_WRITE_CHECK",
			"トランスポータブル表領域を読み書き両用モードにする"
		},
		{"DATAFILE_NAME", "データファイル名"},
		{"NEW_DATAFILE_NAME", "新しいデータファイル名"},
		{"TABLESPACE", "表領域"},
		{"SUMMARY", "サマリー"},
		{"DATAFILES_BEING_READ", "データファイルを読込み中です。"},
		{
			"CHECK_CONTAINMENT_BEING_MADE",
			"選択した表領域に対して、包含のチェックを実行しています。"
		},
		{
			"ERROR_CONTAINMENT_FAILED_TITLE",
			"包含のチェックに失敗しました"
		},
		{
			"SQL_EXCEPTION_ERR",
			"表領域のトランスポート: SQL例外"
		},
		{
			"INTERNAL_ERR", "表領域のトランスポート: 内部エラー"
		},
		{
			"SUBMIT_FAIL",
			"無効なtts Beanオブジェクトです。送信できませんでした。"
		},
		{
			"ERROR_READ_IN_PROGRESS_TITLE",
			"すでにデータファイルを読込み中です。"
		},
		{
			"ERROR_READ_IN_PROGRESS_MSG",
				"すでにデータファイルを読み込んでいます。操作が完了してから、再試行してください。"
		},
		{
			"ERROR_CONTAINMENT_IN_PROGRESS_TITLE",
			"表領域の包含をチェックしています。"
		},
		{
			"ERROR_CONTAINMENT_IN_PROGRESS_MSG",
				"表領域の包含をチェックしています。操作が完了してから、再試行してください。"
		},
		{
			"ERROR_READ_FAILED_TITLE",
				"ダンプ・ファイルまたはデータファイル(あるいはその両方)の読込みに失敗しました。"
		},
		{
			"ERROR_CHOOSE_CONVERT_AT_SOURCE",
				"データファイルの場所を設定する前に、「ソースで変換」オプションを選択してください。"
		},
		{
			"VALIDATE_NO_DUMPFILE_EXIST",
			"ダンプ・ファイル{0}が存在しません。"
		},
		{
			"VALIDATE_ERROR_NOT_PRIVILEGED_USER",
				"指定されたホスト・ユーザーは、オペレーティング・システムのDBAグループのメンバーではありません。データベース・ユーザーにはSYSDBAロールがないので、ホスト・ユーザーはDBAグループのメンバーである必要があります。"
		},
		{
			"VALIDATE_ERROR_NO_TABLESPACES",
			"表領域が選択されていません。"
		},
		{
			"VALIDATE_ERROR_TABLESPACES_OFFLINE",
			"オフライン表領域: {0}。"
		},
		{
			"VALIDATE_ERROR_NO_FILES",
			"ファイルが指定されていません。"
		},
		{
			"VALIDATE_ERROR_NO_DIR",
			"{0}にディレクトリが指定されていません。"
		},
		{
			"VALIDATE_ERROR_NO_FILENAME",
			"{0}にファイル名が指定されていません。"
		},
		{
			"VALIDATE_ERROR_NO_DISKSPACE",
			"ディスク領域の不足: {0}、使用可能: {1}、違反ファイル{2}"
		},
		{
			"VALIDATE_ERROR_DIRS_NOT_EXIST",
			"ディレクトリ{0}が存在しません。"
		},
		{
			"VALIDATE_ERROR_CANNOT_CREATE_FILE",
			"{0}でファイルを作成する権限がユーザーにありません。"
		},
		{
			"VALIDATE_ERROR_NO_DUMPFILE",
			"ダンプ・ファイル名が指定されていません。"
		},
		{
			"VALIDATE_ERROR_NO_DUMPDIR",
			"ダンプ・ディレクトリが指定されていません。"
		},
		{
			"VALIDATE_ERROR_DUMPFILE_EXISTS",
			"ダンプ・ファイル{0}はすでに存在します。"
		},
		{
			"VALIDATE_ERROR_NO_FILE_SPECIFIED_FOR",
			"{0}にファイル名が指定されていません。"
		},
		{
			"VALIDATE_ERROR_NO_FILE_SPECIFIED_FOR",
			"{0}にファイル名が指定されていません。"
		},
		{
			"VALIDATE_NO_DUMPFILE_READ_PERMISSION",
			"ダンプ・ファイル{0}を読み込む権限がユーザーにありません。"
		},
		{
			"VALIDATE_NO_DUMPFILE_READ_PERMISSION",
			"ダンプ・ファイル: {0}を読み込む権限がユーザーにありません。"
		},
		{
			"VALIDATE_NO_DATAFILE_EXIST",
			"データファイルが存在しません: {0}。"
		},
		{
			"VALIDATE_NO_DATAFILE_READ_PERMISSION",
			"データファイル{0}を読み込む権限がユーザーにありません。"
		},
		{
			"VALIDATE_ERROR_NO_DISKGROUP",
			"ディスク・グループ名が指定されていません。"
		},
		{
			"VALIDATE_ERROR_NO_DISKGROUP_EXIST",
			"ディスク・グループ{0}が存在しません。"
		},
		{
			"VALIDATE_ERROR_SCHEMAS_NOT_EXIST",
			"スキーマ{0}が存在しません。スキーマを作成するか、再マップしてください。"
		},
		{
			"VALIDATE_ERROR_TS_ALREADY_EXIST",
			"表領域{0}はすでにデータベースに存在します。"
		},
		{
			"VALIDATE_ERROR_NO_CREATE_DIR_PRIV",
			"ユーザー{0}にCREATE ANY DIRECTORY権限がありません。ユーザーにこれらの権限を付与して、操作を再試行してください。"
		},
		{
			"VALIDATE_ERROR_NO_EXPORT_FULL_DB_PRIV",
			"ユーザー{0}にEXP_FULL_DATABASE権限がありません。ユーザーにこの権限を付与して、操作を再試行してください。"
		},
		{
			"VALIDATE_ERROR_NO_DUMPDIR",
			"ダンプ・ディレクトリが指定されていません。"
		},
		{
			"VALIDATE_ERROR_NO_IMPORT_FULL_DB_PRIV",
			"ユーザー{0}にIMP_FULL_DATABASE権限がありません。ユーザーにこの権限を付与して、操作を再試行してください。"
		},
		{
			"VALIDATE_NO_DB_CACHE_SIZE",
			"データファイルに、デフォルト以外のブロック・サイズが含まれています。{0}パラメータを設定してください。"
		},
		{
			"VALIDATE_ERROR_CONNECT_AS_SYSDBA",
			"トランスポータブル表領域の操作を実行するには、'AS SYSDBA'での接続が必要です。"
		},
		{
			"WARNING_TITLE_TEXT",
			"トランスポータブル表領域の生成: 警告"
		},
		{
			"WARNING_TITLE_TEXT_INTEGRATE",
			"トランスポータブル表領域の統合: 警告"
		},
		{
			"CREATE_DIRECTORY_TEXT",
				"ディレクトリ{0}が存在しません。EMでディレクトリを作成しますか。ディレクトリは、ジョブの送信後に作成されます。"
		},
		{"YES", "はい"}, {"NO", "いいえ"},
		{
			"DUMPFILE_READ_ERROR",
			"ダンプ・ファイルの読込みエラー: {0}"
		},
		{
			"GenerateTTS_ts_list",
			"表領域のトランスポート"
		},
		{"GenerateTTS_db_username", "DBユーザー名"},
		{"GenerateTTS_job_name", "ジョブ名"},
		{"GenerateTTS_db_role_suffix", "DBロール"},
		{"GenerateTTS_host_username", "ユーザー名"},
		{
			"GenerateTTS_from_platform",
			"ソース・プラットフォーム"
		},
		{
			"GenerateTTS_to_platform",
			"変換先プラットフォーム"
		},
		{"GenerateTTS_is_rac", "RACデータベース"},
		{"GenerateTTS_oracle_home", "Oracleホーム"},
		{"GenerateTTS_oracle_sid", "Oracle SID"},
		{
			"IntegrateTTS_df_list",
			"データファイルのトランスポート"
		},
		{"IntegrateTTS_ts_list", "表領域"},
		{"IntegrateTTS_db_username", "DBユーザー名"},
		{"IntegrateTTS_job_name", "ジョブ名"},
		{"IntegrateTTS_db_role_suffix", "DBロール"},
		{"IntegrateTTS_host_username", "ユーザー名"},
		{
			"IntegrateTTS_from_platform",
			"ソース・プラットフォーム"
		},
		{
			"IntegrateTTS_to_platform",
			"変換先プラットフォーム"
		},
		{"IntegrateTTS_is_rac", "RACデータベース"},
		{"IntegrateTTS_oracle_home", "Oracleホーム"},
		{"IntegrateTTS_oracle_sid", "Oracle SID"},
		{
			"GenerateTTS_GenerateTTS",
			"トランスポータブル表領域の生成"
		},
		{"GenerateTTS_Prepare", "準備"},
		{
			"GenerateTTS_source_copy_or_convert",
			"ソースのコピーまたは変換"
		},
		{"GenerateTTS_convert_dfs", "データファイルの変換"},
		{"GenerateTTS_copy_dfs", "データファイルのコピー"},
		{"GenerateTTS_no_copy_convert", "コピーまたは変換なし"},
		{"GenerateTTS_export", "エクスポート"},
		{
			"IntegrateTTS_IntegrateTTS",
			"トランスポータブル表領域の統合"
		},
		{
			"IntegrateTTS_target_copy_or_convert",
			"ターゲットのコピーまたは変換"
		},
		{"IntegrateTTS_convert_dfs", "データファイルの変換"},
		{"IntegrateTTS_copy_dfs", "データファイルのコピー"},
		{"IntegrateTTS_no_copy_convert", "コピーまたは変換なし"},
		{"IntegrateTTS_import", "インポート"},
		{"DATABASE_CREDENTIALS", "データベース資格証明"},
		{"HOST_USER_NAME", "ホスト・ユーザー名"},
		{"HOST_PASSWD", "ホスト・パスワード"},
		{"TABLESPACES", "表領域"},
		{"DISKSPACE_VIOLATION", "ディスク領域違反:"},
		{"PERMISSION", "権限:"}, {"DISKGROUP", "ディスク・グループ"},
		{"DIRECTORY_PRIVELEGE", "ディレクトリ権限"},
		{"EXPORT_PRIVELEGE", "権限のエクスポート"},
		{"IMPORT_PRIVELEGE", "権限のインポート"},
		{"DESTINATION_SCHEMA", "宛先スキーマ"},
		{
			"GENERATE_JOB_SUBMITTED",
			"{0}という名前のトランスポータブル表領域の生成ジョブが発行されました。"
		},
		{
			"INTEGRATE_JOB_SUBMITTED",
			"{0}という名前のトランスポータブル表領域の統合ジョブが発行されました。"
		},
		{"VIEW_JOB_DETAILS", "ジョブ詳細を表示"},
		{
			"CHARSET_INCOMPATIBLE",
				" ソース・データベースと宛先データベースのキャラクタ・セットに互換性がありません。"
		},
		{
			"DEST_FILELOC_INVALID",
			"「データファイルを自動的にコピー(推奨)」オプションが選択されています。データファイルは、次に説明するダンプ・ファイルのディレクトリにコピーされます。次の表領域{0}のデータファイルは、このディレクトリですでに使用可能です。これにより、トランスポータブル表領域の生成ジョブが失敗します。別のディレクトリを選択するか、「データファイルを手動でコピー」オプションを選択して続行してください。"
		}
	};
}
