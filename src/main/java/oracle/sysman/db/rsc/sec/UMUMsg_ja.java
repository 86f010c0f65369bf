package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * The <code>UMUMsg_ja</code> class defines the Japanese resources for the User
 * Migration Framework.
 */
public class UMUMsg_ja extends ListResourceBundle
{
  /**
   * contents is the resource list that contains the (key, value) pairs.
   */
  static final Object[][] contents = {

    //wizard titles
    {"PAGE1_LAYOUT_TITLE"     , "ユーザーの移行: ユーザー"},
    {"PAGE2_LAYOUT_TITLE"     , "ユーザーの移行: ユーザーのロケーションとセキュリティの設定"},
    {"PAGE3_LAYOUT_TITLE"     , "ユーザーの移行: スキーマとマッピング"},
    {"PAGE4_LAYOUT_TITLE"     , "ユーザーの移行: 確認とエラー解決"},
    {"PAGE5_LAYOUT_TITLE"     , "ユーザーの移行: 最終確認"},

    //wizard step names
    {"WIZARD_STEP1"           , "ユーザー"},
    {"WIZARD_STEP2"           , "ユーザーのロケーションとセキュリティの設定"},
    {"WIZARD_STEP3"           , "スキーマとマッピング"},
    {"WIZARD_STEP4"           , "確認とエラー解決"},
    {"WIZARD_STEP5"           , "最終確認"},

    {"OID_LOGIN_HEADER",        "Oracle Internet Directoryログイン"},
    {"USER",                    "ユーザー"},
    {"PASSWORD",                "パスワード"},
    {"PORT",                    "ポート"},
    {"HOST",                    "ホスト"},

    {"SET_REALM_AND_UCB"      , "レルムとユーザー作成ベースの値を設定し、ユーザーの移行中にディレクトリのどこにユーザーを作成するかを決定します。これらのユーザーが、データベースに対してKerberosベースのエンタープライズ・ユーザー認証を使用できるかどうかも決定します。"},
    {"IM_REALM_SETTING"       , "アイデンティティ管理レルム: この設定で、移行されたユーザーがOIDのどのアイデンティティ管理レルムに含まれるかを指定します。デフォルトのIMレルムを選択することも、ディレクトリの他のレルムを選択することもできます。多くの企業では、必要なIMレルムは1つだけです。"},
    {"IM_REALM_PROMPT"        , "アイデンティティ管理レルム"},
    {"UCB_SETTING"            , "ユーザー作成ベース: この設定で、選択したIMレルム内のどこにユーザーを作成するかを指定します。各IMレルムは、1つ以上のユーザー作成ベースを持つことができます。エンタープライズ・ユーザーのログイン中にデータベースが正しいユーザーを検出できるためには、レルムで認識されているユーザー作成ベースにユーザーを配置する必要があります。"},
    {"UCB_PROMPT"             , "ユーザー作成ベース"},

    {"KERBEROS_SETTING"       , "Kerberos認証: デフォルトでは、エンタープライズ・ユーザーに対してパスワードベースの認証が有効になっていますが、Kerberosベースの認証を使用することもできます。Kerberosベースの認証を使用可能にした場合は、移行中にKerberos認証された外部ユーザーに対してプリンシパル名が生成され、ユーザーのOIDエントリに格納されます。Kerberosプリンシパル名は、ユーザーの現在のデータベース・スキーマ名と、選択したKerberosレルムに基づいて生成されます。"},
    {"ENABLE_KERBEROS"        , "Kerberosを有効にする"},
    {"KERBEROS_REALM"         , "Kerberosレルム"},

    {"FIELD_REQUIRED"         , "\"{0}\"は必須フィールドです"},
    {"NUMBER_FIELD"           , "\"{0}\"は数字である必要があります"},
    {"ERROR_TITLE_TEXT"       , "エラー"},

    {"SELECT_REALM_BEFORE_CREATE_BASE", "ユーザー作成ベースを選択する前に「アイデンティティ管理レルム」を選択してください"},

    {"SCHEMA_MAPPINGS_INFO"       , "エンタープライズ・ユーザーに移行中のユーザーは、既存のデータベース(プライベート)スキーマを維持することも、共有スキーマにマップすることもできます。共有スキーマは、複数のエンタープライズ・ユーザーが接続できるデータベースで定義されるグローバル・スキーマです。ユーザーが共有スキーマにマップされる場合、そのユーザーの既存のスキーマは削除されるため、続行するにはスキーマを空にする必要があります。"},
    {"SCHEMA_HEADER"              , "スキーマ"},
    {"SCHEMA_PRIVATE_TEXT"        , "プライベート"},
    {"SCHEMA_PRIVATE_INFO"        , "このオプションを選択した場合、ユーザーの既存のデータベース・スキーマが維持されます。これらは、プライベート(排他的)なグローバル・スキーマになり、それぞれが固有のユーザーに独占的に割り当てられます。この場合、ユーザー・スキーマ・マッピングは使用されません。今後必要になった場合には、Database Controlのタブを使用して、これらのスキーマを共有スキーマに変更することができます。"},
    {"SCHEMA_SHARED_TEXT"         , "共有"},
    {"SCHEMA_SHARED_INFO"         , "このオプションを選択した場合、移行されるすべてのユーザーが同じ共有スキーマにマップされます。移行プロセスで、ユーザーの既存のデータベース・スキーマは削除されますが、これはスキーマが空の場合に限られます。オブジェクトを含むスキーマを持つユーザーは移行されず、スキーマは削除も変更もされません。"},
    {"SHARED_SCHEMA_PROMPT"       , "共有スキーマ"},
    {"SHARED_SCHEMA_NAME_PROMPT"  , "共有スキーマ名"},

    {"SCHEMA_MAPPINGS_HEADER"     , "ユーザー・スキーマ・マッピング"},
    {"SCHEMA_MAPPING_SCOPE_TEXT"  , "有効範囲"},
    {"SCHEMA_MAPPING_SCOPE_DB"    , "データベース"},
    {"SCHEMA_MAPPING_SCOPE_DB_INFO", "このオプションを選択した場合、移行されるユーザーは、このデータベースについてのみ、指定した共有スキーマにマップされます。他のデータベースはこのマッピングを認識しないため、GRIDで「エンタープライズ・ユーザー・セキュリティ」タブを使用して別のマッピングを作成しないかぎり、これらのデータベースに接続することはできません。"},
    {"SCHEMA_MAPPING_SCOPE_DOMAIN"    , "ドメイン"},
    {"SCHEMA_MAPPING_SCOPE_DOMAIN_INFO", "このオプションを選択した場合、移行されるユーザーは、このデータベースが所属しているエンタープライズ・ドメイン全体について、指定した共有スキーマにマップされます。このデータベースを含めて、ドメインのすべてのデータベースでこれが保持されます。"},
    {"SCHEMA_MAPPING_LEVEL_TEXT"    , "ユーザー・セット"},
    {"SCHEMA_MAPPING_LEVEL_SINGLE_USER"    , "単一ユーザー"},
    {"SCHEMA_MAPPING_LEVEL_SINGLE_USER_INFO", "このオプションを選択した場合、各エンタープライズ・ユーザーのディレクトリに単一のユーザー・スキーマ・マッピングが作成されます。移行するユーザー数が多い場合は、ディレクトリ・エントリ数も多くなりますが、一部のユーザーに対するスキーマ割当ての変更を今後予定している場合は、このオプションの方が適切です。"},
    {"SCHEMA_MAPPING_LEVEL_SUBTREE"    , "サブツリー"},
    {"SCHEMA_MAPPING_LEVEL_SUBTREE_INFO", "このオプションを選択した場合、移行されるすべてのユーザーと、そのユーザー作成ベース(サブツリー)の下にすでに存在する他のすべてのユーザーのディレクトリに単一のユーザー・スキーマ・マッピングが作成されます。サブツリーに既存のユーザーがある場合は、このオプションを選択しないようにします。"},

    {"MAPPING_LEVEL_NOT_SELECTED", "「ユーザー・セット」を選択してください"},
    {"MAPPING_TYPE_NOT_SELECTED",  "「有効範囲」を選択してください"},
    {"SCHEMA_NOT_SELECTED",        "「スキーマ」を選択してください"},
    {"SHARED_SCHEMA_NOT_SELECTED", "「共有スキーマ」を選択してください"},
    {"KERBEROS_REALM_NOT_SELECTED", "「Kerberosレルム」を入力してください。Kerberosを有効にした場合、これは必須です。"},

    {"NO_SELECTION_DETECTED"      , "選択が検知されません。選択してから再試行してください"},

    {"REVIEW_HEADER"              , "ユーザーの移行: 確認とエラー解決"},

    {"REVIEW_INFO"                , "移行されるユーザーのサマリーは次のとおりです。移行を続行するには、すべてのエラーを修正する必要があります。すべてのエラーが解決された場合は、「次へ」を選択すると最終確認ページに進みます。エラーが完全に解決されていない場合は、「次へ」を選択するとこのページに戻り、該当するエラーがリストされます。"},

    {"USERNAME"                   , "ユーザー名"},
    {"SCHEMA"                     , "スキーマ"},
    {"DIR_ENTRY_CN"               , "ディレクトリ・エントリCN"},
    {"USER_DN"                    , "ユーザーDN"},
    {"USER_DN_EXISTS"             , "ユーザーDNが存在します"},
    {"DB_PWD_SET"                 , "DBパスワード・セット"},
    {"ERRORS"                     , "エラー"},
    {"BUTTON_REMOVE"              , "削除"},

    {"BUTTON_LOGOUT"              , "ログアウト"},

    {"USERS_PROMPT"               , "ユーザー"},
    {"DATABASE_PROMPT"            , "データベース"},
    {"SCHEMA_PROMPT"              , "スキーマ"},
    {"MAPPING_SCOPE_PROMPT"       , "マッピング有効範囲"},
    {"KERBEROS_PROMPT"            , "Kerberos"},
    {"MAPPING_LEVEL_PROMPT"       , "マッピング・レベル"},

    {"REALM_PROMPT"               , "レルム"},

    {"USERS_TO_BE_MIGRATED_HEADER", "移行されるユーザー"},
    {"FINAL_REVIEW_HEADER"        , "ユーザーの移行: 最終確認"},

    {"CONFIRMATION_HEADER"        , "ユーザーの移行: 確認"},

    {"MIGRATED_USERS_HEADER"      , "ユーザーの移行: 確認"},

    {"REALM_SELECTION_PAGE_TITLE" , "検索と選択: IMレルム"},

    {"BUTTON_SELECT"              , "選択"},
    {"BUTTON_FINISH"              , "終了"},

    {"UCB_SELECTION_PAGE_TITLE" , "検索と選択: ユーザー作成ページ"},

    {"USER_CREATE_BASE"           , "ユーザー作成ベース"},

    {"SHARED_SCHEMA_SELECTION_PAGE_TITLE" , "検索と選択: 共有スキーマ"},

    {"SHARED_SCHEMAS"              , "共有スキーマ"},


    {"CREATE_SHARED_SCHEMA_HEADER" , "共有スキーマの作成"},

    {"BUTTON_CREATE"              , "作成"},

    {"SINGLE_SEL_SHORT_DESC"       , "選択"},
    {"MULTIPLE_SEL_SHORT_DESC"     , "選択"},

    {"PRIVATE"                    , "プライベート"},
    {"SHARED"                     , "共有"},
    {"DB"                         , "データベース"},
    {"DOMAIN"                     , "ドメイン"},
    {"ENTRY"                      , "単一ユーザー"},
    {"SUBTREE"                    , "サブツリー"},

    {"TRUE"                       , "有効"},
    {"false"                      , "無効"},

    {"USERS_REQUIRED_FOR_MIGRATION",        "移行するユーザーが必要です"},
    {"OID_LOGIN_INFO",                      "Oracle Internet Directoryのユーザー、パスワード、ホストおよびポートを入力します。"},
    {"DB_OBJECTS_INFO",                     "オブジェクトを含むユーザー・スキーマも削除されます。このようなスキーマを削除したくない場合は、移行リストからそのユーザーを削除してください。次のユーザーのスキーマに、オブジェクトがまだ含まれています。"},
    {"FINAL_REVIEW_INFO",                   "この移行セッションの最後で、パスワードは<USERNAME>_の形式です"},
    {"PASSWORD_COL_HEADER",                 "パスワード"},
    {"SELECTED_SHARED_SCHEMAS_MESSAGE",     "共有スキーマは移行できません。したがって、移行の対象として選択された共有スキーマ\"{0}\"は、移行リストから削除されます"},
    {"SELECTED_SHARED_SCHEMAS_MESSAGE_SINGLE", "共有スキーマは移行できません。したがって、移行の対象として選択された共有スキーマ\"{0}\"は、移行リストから削除されます"},

    {"REALM_NAME"               , "レルム"},
    {"NO_ITEMS_FOUND",    "項目が見つかりません"},
    {"REALM_SELECTION_DESC",  "既存のアイデンティティ管理レルムから選択します"},
    {"REALM_SEARCH_DESC", "既存のアイデンティティ管理レルムを検索します"},

    {"UCB_SELECTION_DESC",  "既存のユーザー作成ベースから選択します"},
    {"UCB_SEARCH_DESC", "既存のユーザー作成ベースを検索します"},

    {"SEARCH"               , "検索"},


    {"SHARED_SCHEMA_SELECTION_DESC",  "既存の共有スキーマから選択します"},
    {"SHARED_SCHEMA_SEARCH_DESC", "既存の共有スキーマを検索します"},

    {"SEARCH_BUTTON", "検索"},

    {"SEARCH_PROMPT", "検索条件"},

    {"SCHEMA", "スキーマ"},

    {"OBJECT_COUNT_HEADER", "オブジェクト件数"},

    {"MIGRATION_HEADER", "移行"},

    {"SHARED_SCHEMA_PROMPT", "共有スキーマ"},

    {"SELECT_HEADER", "選択"},

    {"IMREALM_LIST_SUMMARY"     , "アイデンティティ管理レルムのリスト"},
    {"UCB_LIST_SUMMARY"         , "ユーザー作成ベースのリスト"},
    {"SCHEMAS_WITH_DBOBJECTS_LIST_SUMMARY", "データベース・オブジェクトを含むスキーマのリスト"},
    {"SHARED_SCHEMA_LIST_SUMMARY"      , "共有スキーマのリスト"},
    {"MIG_USERS_LIST_SUMMARY"          , "移行されるユーザーのリスト"},
    {"MIGRATED_USERS_LIST_SUMMARY"     , "移行されたユーザーのリスト"},

    {"IM_REALM_SEARCH_DESC", "アイデンティティ管理レルムを追加する場合にクリックします"},
    {"UCB_SEARCH_DESC_BINDING", "ユーザー作成ベースを追加する場合にクリックします"},
    {"SHARED_SCHEMA_SEARCH_DESC_BINDING", "共有スキーマを追加する場合にクリックします"},
    {"WILD_CHAR_USAGE_TIP", "ワイルドカード文字として'%'を使用してください"}
  };


  //***********************************************************************
  //Public Methods
  //***********************************************************************
  /**
   * The method from which actual resources which contain the (key, value)
   * pairs are extracted.
   *
   * @return      the resource list
   */
  public Object[][] getContents()
  {
    // ListResourceBundle calls this to build its key lookup, and reads the array only the first
    // time a key is looked up. The returned array is the shared static field itself, not a copy,
    // so a change to it affects every holder of this bundle. Key matching is exact and
    // case-sensitive, so "TRUE" and "false" are separate keys, and a lookup of "true" or "FALSE"
    // is not found here. When a key appears twice, the later pair replaces the earlier one in the
    // lookup map; the second "SHARED_SCHEMA_PROMPT" pair and the second "SCHEMA" pair repeat the
    // first. Values holding "{0}" are MessageFormat-style patterns that
    // take one argument, such as a field or schema name. Keys are not looked up only here: a key
    // missing from this array falls back to the parent bundle of the family, and only then raises
    // MissingResourceException.
    return contents;
  }

}
