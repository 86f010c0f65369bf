/*
 * Supplies the Japanese text for the policy authorization screens, keyed the same way as the
 * Italian bundle. It is selected through ResourceBundle with a Japanese locale and read by key.
 * Keys absent here fall back to the parent bundle.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * The _ja suffix ties this class to Japanese locales during ResourceBundle candidate lookup. For
 * example, ja_JP resolves here when no more specific class exists.
 */
public class PolicyAuthMsg_ja extends ListResourceBundle {
  /**
   * Rows are {key, value} pairs with the same keys as the other language bundles. SUCCESS_ADD_OBJ
   * keeps {0} and {1} in the same order as the Italian text, so callers can pass identical
   * arguments whatever the locale. Unlike the Italian ALLOW_USER_TO, these values have no trailing
   * space.
   */
  static final Object[][] contents = {
		{"AUTHORIZATION",            "認可"},
		{"USERS",                    "ユーザー"},
		{"USERS_SEARCH_TIP",         "結果セットに表示されるデータをフィルタ処理するためのユーザーを指定してください"},
		{"PROG_UNITS_SEARCH_TIP",    "結果セットに表示されるデータをフィルタ処理するためのプログラム・ユニットを指定してください"},
		{"DB_USERS",                 "データベース・ユーザー"},
		{"NON_DB_USERS",             "データベース以外のユーザー"},
		{"DB_USERS_INSTR",           "ポリシー認可を付与するデータベース・ユーザーを指定します"},
		{"NON_DB_USERS_INSTR",       "ポリシー認可を付与するデータベース以外のユーザーを指定します"},
		{"ADD5ROWS",                 "5行追加"},
		{"REVIEW",                   "確認"},
		{"WRITE",                    "書込み"},
		{"DEFAULT",                  "デフォルト"},
		{"ROW",                      "行"},
		{"AUTH_TYPES",               "認可タイプ"},
		{"LABEL_COMP_GRPS",          "レベル、区分およびグループ"},
		{"AUDIT",                    "監査"},
		{"AUTH_TYPE_INSTR",          "ユーザーに対して次の認可タイプのいずれかを選択します"},
		{"GRANT_PRIVS_ONLY",         "権限のみを付与"},
		{"GRANT_COMPS_ONLY",         "レベル、区分およびグループのみを付与"},
		{"GRANT_PRIVS_COMPS",        "レベル、区分およびグループとともに権限を付与"},
		{"GRANT_PRIVS_ONLY_TIP",     "レベル、区分およびグループの割当てに関するステップをスキップします"},
		{"GRANT_COMPS_ONLY_TIP",     "権限の割当てをスキップします"},
		{"PRIVS_INSTR",              "ポリシー権限により、ユーザーまたはストアド・プログラム・ユニットは、ラベルベースのアクセス制御ポリシーの一部の処理を省略できます。また、管理者は、ユーザーやプログラム・ユニットに対して特定のアクション(あるユーザーが別のユーザーの認可を取得するなど)の実行を認可できます。このユーザーに付与するポリシー固有の権限を1つ以上選択してください。"},
		{"ALLOW_USER_TO",            "ユーザーに許可"},
		{"ALLOW_PROG_UNIT_TO",       "プログラム・ユニットに許可"},
		{"PROG_UNIT_PRIV_INSTR",     "このプログラム・ユニットに付与するポリシー固有の権限を1つ以上選択してください。"},
		{"PRIVS_PROFILE_ACCESS",     "set_access_profileを使用して別のユーザーのプロファイルを取得(PROFILE_ACCESS)"},
		{"PRIVS_FULL",               "すべてのラベル・セキュリティ・チェックを省略(FULL)"},
		{"PRIVS_READ",               "ポリシーで保護された全データへの読取りアクセスを提供(READ)"},
		{"PRIVS_WRITEUP",            "表データの機密性レベルを上げる(WRITEUP)"},
		{"PRIVS_WRITEDOWN",          "表データの機密性レベルを下げる(WRITEDOWN)"},
		{"PRIVS_WRITEACCROSS",       "表データの区分とグループを変更(WRITEACROSS)"},
		{"PRIVS_COMPACCESS",         "区分に基づくラベル・セキュリティ・チェックを省略(COMPACCESS)"},
		{"LEVELS_INSTR",             "ユーザーに対するラベル認可の割当ての際、レベル・コンポーネントは必須です"},
		{"MAX_LEVEL",                "最大レベル"},
		{"MIN_LEVEL",                "最小レベル"},
		{"DEF_LEVEL",                "デフォルト・レベル"},
		{"ROW_LEVEL",                "行レベル"},
		{"MAX_LEVEL_TIP",            "読取りおよび書込みアクセスの最上位レベル"},
		{"MIN_LEVEL_TIP",            "書込みアクセスの最下位レベル"},
		{"DEF_LEVEL_TIP",            "ユーザー・ログイン時のデフォルト・レベル。最小レベル以上、かつ最大レベル以下の値です"},
		{"ROW_LEVEL_TIP",            "ユーザーによる表への書込みの際に行に与えられるレベル"},
		{"COMPARTMENTS_INSTR",       "ユーザーに割り当てる0(ゼロ)以上の区分を指定します。"},
		{"GROUPS_INSTR",             "ユーザーに割り当てる0(ゼロ)以上のグループを指定します。"},
		{"AUDIT_INSTR",              "ポリシー管理タスクの監査を有効にするということは、ポリシーに関する監査の操作が実行されるたびに、関連情報がLabel Securityの監査証跡に記録されることを意味します。データベースの監査が無効である場合、Oracle Label Securityの監査レコードは生成されません。"},
		{"PROG_UNIT",                "プログラム・ユニット"},
		{"USER",                     "ユーザー"},
		{"SELECT_COMP",              "区分の選択"},
		{"SELECT_GROUP",             "グループの選択"},
		{"NON_DB_USERS_SUMMARY",     "この表には、データベース以外のユーザーのリストが表示されます"},
		{"AUDIT_OPTIONS_SUMMARY",    "この表には、監査オプションのリストが表示されます"},
		{"ADD_USERS",				 "ユーザーの追加"},
		{"SUCCESS_ADD_OBJ",			 "{0} {1}が正常に追加されました"},
		{"NO_USERS_SELECT",          "ユーザーを1人以上指定してください"},
		{"PROG_UNIT_NAME_FORMAT",    "プログラム・ユニット名は、schema.nameの書式にする必要があります"},
		{"NO_PRIVS_SPECIFIED",       "権限の指定"},
		{"NO_PRIVS_COMPS_SPECIFIED", "権限、あるいはレベルと区分とグループを指定する必要があります"},
		{"FEW_LEVELS_NOT_SPECIFIED",    "すべてのレベルの指定"}
  };
  /**
   * Read once by ListResourceBundle to fill its lookup map. Individual strings are then served
   * from that map.
   */
  public Object[][] getContents() {
	    // Hands back the static array directly, shared by all instances.
	    return contents;
  }
}
