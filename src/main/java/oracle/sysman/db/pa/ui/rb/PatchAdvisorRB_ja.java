/*
 * Supplies the Japanese text for the patch advisor screens as a ListResourceBundle, keyed by the
 * same identifiers the UI uses in every locale. ResourceBundle.getBundle picks this class for
 * Japanese locales through the _ja suffix on the base name PatchAdvisorRB and creates it through
 * its public no-argument constructor. On the first lookup it calls getContents to fill its key
 * map. A key that is not listed here is looked up in the parent bundle of the chain, if one is
 * present; otherwise getString throws MissingResourceException. The table holds labels, page help
 * text, procedure step descriptions and validation and error messages for the patching wizard.
 */
package oracle.sysman.db.pa.ui.rb;

import java.util.ListResourceBundle;

/**
 * Japanese translatable strings for the patch advisor UI.
 *
**/

public class PatchAdvisorRB_ja extends ListResourceBundle
{
    /**
     * Stays public and takes no arguments because the default ResourceBundle.Control creates the
     * bundle by reflection. If it were made private, or required parameters, getBundle could not
     * load this class and would fall back to a less specific bundle, so users would see another
     * language. It does no work, since all state lives in the static contents table. That table is
     * shared by every instance, so creating the bundle more than once costs nothing extra and
     * gives the same text.
     */
    public PatchAdvisorRB_ja()
    {
    }
    /**
     * ListResourceBundle calls this, normally once per instance, when the first key is looked up
     * or the keys are enumerated, and builds from it the map that getString, getObject and getKeys
     * read. Every row must be a two-element array with a non-null key and value. A null in either
     * place makes the map building throw NullPointerException, so no key in this bundle can be
     * read. A row whose value is not a String can still be read through getObject, but getString
     * would throw ClassCastException for it.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same rows. ListResourceBundle copies the rows into its own map when it
        // first loads. As a result, an instance that has already loaded keeps the text it read
        // then, and later changes to the array do not reach it. Only a bundle that loads after
        // such a change would see it.
        return contents;
    }
    /**
     * Each row pairs a lookup key with the text shown to the user. The keys must match those in
     * the other locale bundles exactly: a misspelt key is not found here and falls through to the
     * parent bundle. Row order has no effect on lookup. Several values are a single space, so
     * getString returns a blank instead of throwing. Two values end in a colon and a space, so any
     * text added after them stays separated. One key comes from a PatchAdvisorRBID constant. A few
     * values, such as PatchOracleSoftware and oracle_database, are identifiers left untranslated
     * rather than Japanese display text.
     */
    static final Object[][] contents = {

        {"PATCH", "パッチ"},

        {"ORA_UPDT_COMP", "ソフトウェアの更新"},

        {"PATCHES", "パッチ"},

        {"ORA_SEL_PATCHES", "パッチの選択"},

        {"TARGET_LIST", "ターゲット・リスト"},

        {"LIBRARY_STEP_PROPERTIES", "ライブラリ・ステップ・プロパティ"},

        {"CREDENTIALS", "資格証明とスケジュール"},

        {"SCHEDULE", "スケジュール"},

        {"WARNING", "警告"},

        {"REVIEW", "確認"},

        {"CRED_SCHED", "資格証明とスケジュール"},

        {"SADB_PATCH_HDR_TXT", "ソフトウェアの更新"},

        {"RAC_PATCH_HDR_TXT", "RACの更新"},

        {"CRS_PATCH_HDR_TXT", "CRSの更新"},

        {"ASM_PATCH_HDR_TXT", "ASMの更新"},

        {"PATCH_HDR_TXT", "ソフトウェアの更新"},

        {"SADB_PATCH_DESC_TXT", " "},
        {"RAC_PATCH_DESC_TXT", "このパッチ適用ステップは、RACの更新用です。"},
        {"CRS_PATCH_DESC_TXT", "このパッチ適用ステップは、CRSの更新用です。"},
        {"ASM_PATCH_DESC_TXT", "このパッチ適用ステップは、ASMの更新用です。"},
        {"PATCH_DESC_TXT", "このパッチ適用ステップは、Oracleソフトウェアの更新用です。"},

        {"SEL_UPD_COMP_TXT", "このプロシージャは、スタンドアロン・データベースに対するソフトウェア更新に適用されます。"},

        {"OUT_OF_BOX_STEPS", "デフォルト・ステップ"},

        {"USER_ADDED_STEPS", "ユーザー追加ステップ"},

        {"STANDALONE_DB_UPDATES", "ソフトウェアの更新"},

        {"STANDALONE_DB_DESC_TXT", " "},

        {"STAGE_APPLY_AND_SQL_TXT", "このプロシージャは、ソフトウェア更新をステージングおよび適用するように構成されています。ソフトウェア更新の後、SQLスクリプトが適用されます。"},

        {"STAGE_AND_APPLY_TXT", "このプロシージャは、ソフトウェア更新をステージングおよび適用するように構成されています。パッチ・セット更新を適用するには、Oracleホーム内のOPatchが最新であることを確認してください。最新でない場合は、My Oracle Supportから最新のOPatch(パッチ番号6880880)をダウンロードし、アップグレードしてください。"},

        {"STAGE_AND_SQL_TXT", "このプロシージャは、ソフトウェア更新をステージングするように構成されています。ソフトウェア更新の後、SQLスクリプトが適用されます。"},

        {"STAGE_ONLY_TXT", " "},

        {"APPLY_AND_SQL_STEP", "このプロシージャは、ソフトウェア更新を適用するように構成されています。ソフトウェア更新の後、SQLスクリプトが適用されます。"},

        {"APPLY_ONLY_TXT", " このプロシージャは、ソフトウェア更新を適用するように構成されています。"},

        {"SQL_TXT_ONLY", "このプロシージャは、SQLスクリプトを適用するように構成されています。"},

        {"LABEL_ADD", "追加"},

        {"LABEL_REM", "削除"},

        {"ORA_UPDT_COMP_LIST", "ソフトウェアの更新"},

        {"NO_ORA_UPDT_COMP_SEL", "ソフトウェア更新が選択されていません。「追加」ボタンを選択してソフトウェア更新を追加してから続行してください。"},

        {"NO_ORA_PTCH_COMP_SEL", "パッチが選択されていません。「追加」ボタンを選択してパッチを追加してから続行してください。"},

        {"STAGE_DIR_LOC_NOT_PROV", "ステージング・ディレクトリの場所が指定されていません。"},

        {"SQL_SCRIPT_LOC_NOT_PROV", "SQLスクリプトの場所が指定されていません。"},

        {"STAGE_APPLY_CHK_BX_TXT", "ソフトウェア更新をステージングまたは適用(あるいはその両方)するオプションを選択してください。"},

        {"STAGE_APPLY_OPTION", "ステージング/適用オプション"},

        {"STAGE_APPLY_OPTION_NOT_PROV", "ステージング/適用オプションが指定されていません。"},

        {"STAGE_APPLY_ERR_MSG", "ソフトウェア更新のステージングまたは適用(あるいはその両方)を選択する必要があります。"},

        {"USER_INSERTED_PATCHING_STEP_HDR_TXT", "カスタマのパッチ適用ステップ"},

        {"USER_INSERTED_PATCHING_STEP_DESC_TXT", "このプロシージャは、カスタマのパッチ適用ステップで構成されています。"},
        {"OPATCH_TABLE_SUMMAR", "パッチ選択表"},
        {"STAGED_LOC_DESC", "パッチのステージング先の場所"},
        {"STAGED_LOCATION", "ステージング先の場所"},
        {"STAGING_LOCATION", "ステージングの場所"},
        {"STAGED_LOC_TIP_TXT", "これは、更新のステージング先となるホスト上のディレクトリです。"},

        {"COMP_NAME", "ソフトウェア更新名"},

        {"PATCH_ID", "パッチID"},

        {"STAGE", "ステージング"},

        {"APPLY", "適用"},

        {"CREATED_ON", "作成日"},

        {"TYPE", "タイプ"},

        {"PLATFORM", "プラットフォーム"},

        {"RELEASE", "リリース"},

        {"INTERIM_PATCH_APP_ON", "適用可能な個別パッチ"},

        {"DESCRIPTION", "説明"},

        {"README", "パッチのREADMEの表示"},

        {"STAGE_DIR_ERR_MSG", "ステージング・ディレクトリを指定してください。"},

        {"SEARCH_SOFT_UPDT_ERR_MSG_NO_COMP_PROV", "ソフトウェア更新の名前を指定してください。"},

        {"SEARCH_SOFT_UPDT_ERR_MSG", "指定した検索基準を満たすソフトウェア・コンポーネントが見つかりません。パッチ適用設定ページで正しいMy Oracle Support資格証明が設定されていることを確認してください。"},

        {"SEARCH_SOFT_UPDT_ERR_MSG_COMP_NOT_FOUND", "指定した名前のソフトウェア更新コンポーネントが見つかりません。"},

        {"SQL_STEP_ERR_MSG", "ホスト上のSQLスクリプトへのパスを指定してください(/tmp/patch.sqlなど)。"},

        {"SOFT_UPDT_ERR_MSG", "1つ以上のソフトウェア更新を追加する必要があります。"},

        {"ERR_GET_RELEASE", "ターゲットのリリースIDをリポジトリから取得中にエラーが発生しました。"},

        {"ERR_GET_PLATFORM", "ターゲットのプラットフォームをリポジトリから取得中にエラーが発生しました。"},

        {"ERR_GET_TARGET_NAME", "ターゲット名をリポジトリから取得中にエラーが発生しました"},

        {"ERR_GET_INSTANCE_NAME", "インスタンス名をリポジトリから取得中にエラーが発生しました"},

        {"DATABASE_NAME", "データベース"},

        {"INSTANCE_NAMES", "インスタンス名"},

        {"SEARCH_AND_SELECT_ORA_UPDT_COMP", "ソフトウェア更新の検索および選択"},

        {"SEARCH_AND_SELECT_ORA_PTCH_COMP", "パッチの検索および選択"},

        {"SEARCH_SOFT_UPDT_BY_NAME", "ソフトウェア更新の名前による検索"},

        {"PATCH_NUMBER", "パッチ番号"},

        {"PRODUCT_FAMILY", "製品ファミリ"},

        {"PRODUCT", "製品"},

        {"PATCH_TYPE", "パッチ・タイプ"},

        {"LANGUAGE", "言語"},

        {"ALL_PATCHES", "すべてのパッチ"},

        {"INTERIM_PATCHES", "個別パッチ"},

        {"PATCH_SETS", "パッチ・セット"},

        {"ANY", "任意"},

        {"STAGE_DIRECTORY", "ステージング・ディレクトリ"},

        {"SQL_SCRIPT_LOCATION", "SQLスクリプトの場所"},

        {"APPLY_DEFAULT_SQL", "デフォルトのSQLスクリプトの適用(クリティカル・パッチの更新およびパッチ・セット用)"},

        {"ENTER_SCRIPT_TO_APPLY_SQL", "SQLを適用するスクリプトを入力"},

        {"SCRIPT_TO_APPLY_SQL", "SQLを適用するスクリプト"},
        {"APPLY_SQL_SECTION", "SQLの適用"},
        {"APPLY_SQL_SECTION_DEFAULT", "デフォルト(クリティカル・パッチの更新およびパッチ・セット用)"},
        {"APPLY_SQL_SECTION_USER", "ファイル・パスの選択"},
        {"APPLY_SQL_SECTION_EXAMPLE", "ホスト上のファイルの場所を指定してください(%oracle_home%/files/patch.sqlなど)。"},

        {"NO_COMP_SEL_ERR_MSG", "このアクションを実行するには、1つ以上のソフトウェア更新を選択する必要があります。"},

        {"COMP_EXIST_ERR_MSG", "選択したコンポーネントの一部はすでにソフトウェア・ライブラリにあります。これらはデフォルトによって上書きされます。上書きしないコンポーネントを選択してください。選択後、「選択」ボタンをクリックして続行してください。"},

        {"TARGET_VERSION_MISMATCH_MSG", "選択したパッチのバージョンとDBインスタンスのバージョンが異なります。DBインスタンスと同じバージョンのパッチを選択してください"},

        {"TARGET_VERSION_MISMATCH", "バージョンの不一致"},

        {"SEL_TARGET_LIST_TXT", "このページでは、プロシージャの実行対象とするターゲットを指定できます。"},

        {"TARGET_SELECTOR_TXT", "スタンドアロン・データベース・ターゲットを選択します。「追加」をクリックして使用可能なターゲットを表示します。"},

        {"TARGETS_WITHOUT_HOME", "選択したターゲットのホームが見つかりませんでした"},

        {"SHOW_TARGETS_WITHOUT_HOME", "ホームのないターゲットを表示"},

        {"HIDE_TARGETS_WITHOUT_HOME", "ホームのないターゲットを非表示"},

        {"CRED_TXT", "このプロシージャを実行するには資格証明が必要です。このプロシージャを後で実行する場合は、スケジュールを編集してください。"},

        {"PREF_CREDS_NOT_SET", "選択したホストに優先資格証明が設定されていません。選択したすべてのホストに優先資格証明を設定するか、「優先資格証明の上書き」を使用してください。"},

        {"SHOW_HOSTS_WITHOUT_NORM_CREDS", "通常優先資格証明のないホストを表示"},

        {"SHOW_HOSTS_WITHOUT_PRIV_CREDS", "特権優先資格証明のないホストを表示"},

        {"HIDE_HOSTS_WITHOUT_NORM_CREDS", "通常優先資格証明のないホストを非表示"},

        {"HIDE_HOSTS_WITHOUT_PRIV_CREDS", "特権優先資格証明のないホストを非表示"},

        {"HOME_CREDS_NOT_SET", "選択したホームに優先資格証明が設定されていません。「オーバーライド」オプションを選択して資格証明を指定してください。「優先として保存」を使用して、将来の使用のためにこれらの資格証明を保存するよう選択できます。"},

        {"SHOW_HOMES_WITHOUT_CREDS", "優先資格証明のないホームを表示"},

        {"HIDE_HOMES_WITHOUT_CREDS", "優先資格証明のないホームを非表示"},

        {"SCHEDULE_TXT", "パッチを適用する日時を指定してください。ただちにパッチを適用するか、将来の日時をスケジュールできます。"},

        {"REVIEW_TXT", "確認ページにはデプロイメント・プロシージャ全体が表示されます。ウィザードの前のステップでユーザーが入力した値は、このページで確認できます。"},

        {"HOST_CREDS", "ホスト資格証明"},

        {"USE_PREF_CREDS", "優先資格証明の使用"},

        {"OVERRIDE_PREF_CREDS", "優先資格証明の上書き"},

        {"PREF_NORM_CREDS", "通常ホスト優先資格証明"},

        {"PREF_PRIV_CREDS", "特権ホスト優先資格証明"},

        {"HOME_CREDS", "Oracleホーム資格証明"},

        {"ORACLE_HOME_PREF_CREDS", "Oracleホーム優先資格証明"},

        {"OVERRIDE_HOME_PREF_CREDS", "優先の上書き"},

        {"USE_HOME_PREF_CREDS", "優先の使用"},

        {"EACH_HOME", "各ホーム"},

        {"FOR_EACH_HOME", "各ホーム用"},

        {"ALL_HOMES", "すべてのホーム"},

        {"ONCE_ALL_HOMES", "すべてのホームに対して1回"},

        {"EACH_HOST", "ホストごと"},

        {"ALL_HOSTS", "すべてのホスト"},

        {"STAGING_DIR", "ステージング・ディレクトリ"},

        {"HOST", "ホスト"},

        {"TARGET_NAME", "ターゲット"},

        {"USERNAME", "ユーザー名"},

        {"PASSWORD", "パスワード"},

        {"SAVE_CRED", "資格証明の保存"},

        {"SPECIFY_FOR", "指定対象"},

        {"SPECIFY_ONLY", "指定"},

        {"CONFIRM_PWD", "パスワードの確認"},

        {"SAVE_OH_CRED", "優先として保存"},

        {"NAME", "名前"},

        {"ORACLE_HOME", "Oracleホーム"},

        {"USERNAME_IS_EMPTY", "「ユーザー名」フィールドが空です。"},

        {"USERNAME_CANNOT_BE_EMPTY", "ユーザー名は空にできません"},

        {"PASSWORD_IS_EMPTY", "「パスワード」フィールドが空です。"},

        {"PASSWORD_CANNOT_BE_EMPTY", "パスワードは空にできません"},

        {"CFM_PASSWORD_IS_EMPTY", "「パスワードの確認」フィールドが空です。"},

        {"CFM_PASSWORD_CANNOT_BE_EMPTY", "「パスワードの確認」フィールドは空にできません。"},

        {"PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL", "パスワードが元のパスワードと一致しません。"},

        {"STATUS", "ステータス"},

        {"HOST_NAME", "ホスト名"},

        {"TARGET_TYPE", "ターゲット・タイプ"},

        {"NO_TARGETS_SELECTED", "ターゲットが選択されていません"},

        {"REMOVE_TARGET_LBL", "削除"},

        {"ADD_TARGET_LBL", "追加"},

        {"TARGETS_LIST_HEADER", "ターゲット"},

        {"SCHEDULED", "スケジュール済"},

        {"SHUTDOWN_WARNING", "Enterprise Manager Database Controlはパッチの適用中に停止します。Enterprise Manager Database Controlはパッチの適用が正常に終了した場合に起動されます。パッチの適用が正常に終了するまでEnterprise Manager Database Controlにアクセスできません。"},

        {"SHUTDOWN_ACCEPT", "チェック・ボックスを選択し、この警告を受け入れて続行してください。"},

        {"OVERRIDDEN_PREF_CREDS_ALL_HOSTS", "すべてのホストに対し上書きされた優先資格証明"},

        {"OVERRIDDEN_PREF_CREDS_EACH_HOST", "各ホストに対し上書きされた優先資格証明"},

        {"CREDENTIALS_TYPE", "資格証明のタイプ"},

        {"OVERRIDDEN_PREF_CREDS_ALL_HOMES", "すべてのホームに対し上書きされた優先資格証明"},

        {"OVERRIDDEN_PREF_CREDS_EACH_HOME", "各ホームに対し上書きされた優先資格証明"},

        {"TARGET_LIST_HEADER", "ターゲット・リスト"},

        {"TARGET_LIST_NOT_DECLARED", "デプロイメント・プロシージャにターゲット宣言が見つかりませんでした。"},

        {"TARGET_NOT_PROVIDED", "1つ以上のターゲット・リストでターゲットが選択されていません。"},

        {"OOB_PATCH_COUNT_MISMATCH", "デフォルトのすべてのパッチ適用ステップにパッチ情報が指定されていません。"},

        {"RCS_PATCH_COUNT_MISMATCH", "ユーザー指定のすべてのパッチ適用ステップにパッチ情報が指定されていません。"},

        {"TGT_LIST_DATA_COUNT_MISMATCH", "宣言されたすべてのターゲット・リストにターゲットが指定されていません。"},

        {"NO_OVERRDDING_HOME_CREDENTIAL_PROVIDED", "ホームの資格証明の上書きが指定されていません"},

        {"HOST_NORMAL_OR_PRIV_CREDENTIAL_MUST_BE_SET", "ホストには通常または特権優先資格証明を設定する必要があります。"},

        {"NO_OVERRDDING_HOST_CREDENTIAL_PROVIDED", "ホストの資格証明の上書きが指定されていません。"},

        {"HOME_LISTENERS_NOT_FOUND", "リスナーが見つからなかったホーム: "},

        {"HOME_SIDS_NOT_FOUND", "SIDが見つからなかったホーム: "},

        {"PA_METALINK", "My Oracle Supportの検索"},

        {"PA_LIBRARY", "ソフトウェア・ライブラリの検索"},

        {"PA_OVERWRITE", "コンポーネントがソフトウェア・ライブラリに存在する場合はコンポーネントを上書き"},

        {"VALUE_NOT_FOUND", "値が見つかりません"},

        {"ERROR_AUTHFAILED", " My Oracle Support認可が失敗しました。パッチ適用設定ページでMy Oracle Supportのユーザー名とパスワードの設定を確認してください。"},

        {"ERROR_SHOW_COMPONENTS", "ソフトウェア・ライブラリにすでに存在するコンポーネントを表示"},

        {"ERROR_HIDE_COMPONENTS", "ソフトウェア・ライブラリにすでに存在するコンポーネントを非表示"},

        {"LIBRARY_STEP_TXT", "カスタマイズ済のデプロイメント・プロシージャにユーザーが挿入したライブラリ・ステップには、答えのないプロパティを含めることができます。これらのプロパティは実行時指定値として提供します。"},

        {"MSG_NO_LIB_STEP_PROPS_FOUND", "ライブラリ・ステップ・プロパティが見つかりません。"},

        {"ALL_LIB_STEPS", "すべてのライブラリ・ステップ"},

        {"LIB_STEP", "ライブラリ・ステップ"},

        {"PROP_VALUE", "プロパティ値"},

        {"TYPE", "タイプ"},

        {"DESCRIPTION", "説明"},

        {"MSG_PROP_VALUE_NOT_PROVIDED", "1つ以上の制限なしプロパティの値が指定されていません。"},

        {"HGRID_ERR_MSG", "すべての制限なしプロパティに値を指定する必要があります。"},

        {"PROP_VALUE_ERR_MSG", "このプロパティの値を指定してください。"},

        {"ERR_SETTING_SEL_TARGETS", "選択したターゲットの追加中にエラーが発生しました。"},

        {PatchAdvisorRBID.DP_TYPE,             "PatchOracleSoftware"},

        {"ORADB", "Oracleデータベース"},

        {"ORA_DB", "oracle_database"},

        {"README_BTN", "READMEの表示"},

        // Post-patch SQL elements

        {"POST_PATCH_SQL", "適用するパッチ後SQL"},
        {"CUSTOM_SQL", "カスタムSQLファイル・パス"},
        {"NONE_SQL", "なし"},

        {"ADD_PATCHES_REV" , "パッチの追加"},
        {"SEL_PAGE_TIP1", "適用するパッチを選択します。「パッチの追加」をクリックして、My Oracle Supportまたはソフトウェア・ライブラリでパッチを検索して選択します。"},
        {"SEL_PAGE_TIP2", "プロシージャにより、パッチにバンドルされたSQLがパッチ・メタデータに基づいて適用されます。これはCPUおよびパッチセットにのみ適用可能です。明示的なSQL適用手順は、READMEを参照してください。"},
        {"APPLY_SQL", "SQLの適用"},
        {"SHARED_OH", "共有Oracleホームのパッチ適用"},
        {"SHARED_OH_MSG", "このデプロイメント・プロシージャでは、共有のOracleホームを使用しているクラスタ・データベースにパッチを適用することはできません。OPatchを使用し、手動でパッチを適用してください"},

};
}
