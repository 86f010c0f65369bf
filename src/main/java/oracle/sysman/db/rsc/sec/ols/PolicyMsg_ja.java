/*
 * Supplies Japanese display text for the Oracle Label Security policy screens as a
 * ListResourceBundle, mapping fixed string keys to labels, table summaries, help paragraphs,
 * validation messages and confirmation prompts. ResourceBundle.getBundle can select this class by
 * its _ja suffix when a Japanese-language locale is requested. Callers then look up a key, and the
 * bundle answers from the single table returned by getContents. A key missing from the table is
 * looked up in any parent bundle, and a MissingResourceException is thrown if none has it.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * Keys here are uppercase identifiers shared across locales, while only the values are translated.
 * Adding a message means adding a pair with the same key to each locale's bundle, or lookups in
 * that locale fall through to the parent bundle or fail.
 */
public class PolicyMsg_ja extends ListResourceBundle {
  /**
   * The return type must stay Object[][] with two-element rows, key first and value second,
   * because ListResourceBundle reads each row in that form.
   */
  public Object[][] getContents() {
    // ListResourceBundle calls this on the first lookup and copies every pair into its own map.
    // Later lookups are answered from that map without calling this method again. A null key or
    // value causes a NullPointerException at that point. A non-String key fails with a
    // ClassCastException. If a key were listed twice, the later pair would replace the earlier one
    // in the map.
    return contents;
  }

  /**
   * Values are returned exactly as written. Entries such as OEM, POLICY_DISABLE_SUC and
   * POLICY_SUBS_CONF keep a literal {0} token, so any substitution, for example by MessageFormat,
   * has to happen after lookup. For POLICY_ENABLE_SUC with an argument of HR_POL, that would give
   * "HR_POLは正常に有効化されました". POLICY_OVERVIEW is four quoted pieces joined with +, and the compiler
   * folds them into one constant string. That string contains <p> paragraph markup, so it only
   * reads correctly where HTML is rendered. APPLIED_TABLE_LIST_WARN and APPLIED_SCHEMA_LIST_WARN
   * start with a space that is kept in the returned text. The entries under names ending in
   * _NOTNULL, together with COMP_NUM_FORMAT, are input-validation messages. The names LEVEL_INSTR
   * through POLICY_ADMIN_INSTR, and the entries ending in _INSTR further down, hold longer
   * instruction paragraphs.
   */
  static final Object[][] contents = {
        { "NAME", "名前" },
	{ "POLICY_NAME", "ポリシー名" },
	{ "ENABLED", "有効" },
	{ "LABEL_COL", "ラベル列" },
	{ "POLICY_SEARCH_TIP", "ポリシーを指定して、結果セットに表示されるデータをフィルタ処理してください" },
	{ "POLICY_DELETE_WARN", "ポリシーを無効化すると、データベースに接続している全ユーザーが通常はポリシーによって保護されているすべてのデータにアクセスできるようになるため、注意が必要です" },
{ "POLICY_OVERVIEW", " <p>Oracle Label Securityでは、Oracle Databaseの基本的なアクセス制御に加えて、行レベル・セキュリティによるアクセス制御が提供されます。Oracle Label Securityには組込みのセキュリティ・ポリシーおよびインフラストラクチャが用意されており、行レベル・セキュリティを簡単に実装できます。</p>"+
                 " <p>Oracle Label Security管理者は、PL/SQLを記述することなく、説明的な名前を指定して行レベル・セキュリティのポリシーを作成できます。コードを追記する必要はありません。1ステップで、指定した表にセキュリティ・ポリシーを適用できます。</p> "+
		"<p>このように、ファイングレイン・セキュリティ・ポリシーを簡単かつ効率的に実装することで、仮想プライベート・データベース単独では実現困難な粒度と柔軟性が保証されます。Oracle Label Securityは様々な環境で使用可能な汎用ソリューションです。</p> "+
		"<p>Label Security管理者は、指定の保護オブジェクトへのアクセスを制御するデータ・ラベルおよびユーザー・ラベルのセットを定義し、ユーザーやプログラム・ユニットに対する認可を行います。ポリシーとは、これらのラベル、ルールおよび認可に関連付けられる名前のことです。</p>" },
	{ "OLS", "Oracle Label Security" },
	{ "CREATE_LIKE", "類似作成" },
	{ "AUTHORIZATION", "認可" },
	{ "APPLY", "適用" },
	{ "ENABLE_DISABLE", "有効/無効" },
	{ "DATA_LABELS", "データ・ラベル" },
	{ "POLICY_LIST_SUMMARY", "この表には、データベースのラベル・セキュリティ・ポリシーのリストが表示されます" },
	{ "LEVELS_LIST_SUMMARY", "この表には、レベルのリストが表示されます" },
	{ "COMPARTMENTS_LIST_SUMMARY", "この表には、区分のリストが表示されます" },
	{ "GROUPS_LIST_SUMMARY", "この表には、グループのリストが表示されます" },
	{ "AUDIT_USERS_SUMMARY", "この表には、このポリシーの監査ユーザーのリストが表示されます" },
	{ "POLICY_ADMINS_SUMMARY", "この表には、このポリシーの管理者のリストが表示されます" },
	{ "POLICY_TABLES_SUMMARY", "この表には、このポリシーが適用されている表のリストが表示されます" },
	{ "POLICY_SCHEMAS_SUMMARY", "この表には、このポリシーが適用されているスキーマのリストが表示されます" },
	{ "POLICY_PROG_UNITS_SUMMARY", "この表には、このポリシーの認可済プログラム・ユニットのリストが表示されます" },
	{ "POLICY_AUTH_USERS_SUMMARY", "この表には、このポリシーの認可済ユーザーのリストが表示されます" },
	{ "DB_USERS_SUMMARY", "この表には、データベース・ユーザーのリストが表示されます" },
	{ "POLICY_SELECT", "選択" },
	{ "NO_SEARCH_DONE", "検索未終了" },
	{ "NO_POLICIES_FOUND", "ポリシーが見つかりません" },
	{ "GENERAL", "一般" },
	{ "LABEL_COMPS", "ラベル・コンポーネント" },
	{ "ADVANCED", "拡張" },
	{ "LABEL_COL_TIP", "このポリシーが適用される表に、指定の名前を持つ列が作成されます。" },
	{ "HIDE_POLICY_COL_TIP", "表のポリシー列を非表示にするよう選択します" },
	{ "HIDE_POLICY_COL", "ラベル列の非表示" },
        { "DEF_POL_ENFORC_OPTIONS", "デフォルトのポリシー強制オプション" },
	{ "NO_ENFORC", "ポリシー強制を適用しない(NO_CONTROL)" },
	{ "APPLY_ENFORC_OPTIONS", "ポリシー強制の適用" },
	{ "READ_CONTROL", "すべての問合せ用(READ_CONTROL)" },
	{ "INSERT_CONTROL", "INSERT操作用(INSERT_CONTROL)" },
	{ "UPDATE_CONTROL", "UPDATE操作用(UPDATE_CONTROL)" },
	{ "DELETE_CONTROL", "DELETE操作用(DELETE_CONTROL)" },
	{ "LABEL_DEFAULT", "ラベル列のUPDATE操作にセッションのデフォルト・ラベルを使用(LABEL_DEFAULT)" },
	{ "LABEL_UPDATE", "ラベル列のUPDATE操作用(LABEL_UPDATE)" },
	{ "CHECK_CONTROL", "UPDATE操作およびINSERT操作用。変更された行または新規の行は読取りアクセス可能(CHECK_CONTROL)" },
	{ "INVERSE_GROUP", "インバース・ユーザーの読取りおよび書込みグループ(INVERSE_GROUP)" },
	{ "LEVELS", "レベル" },
	{ "LEVEL_INSTR", "レベルは、ラベル付けする情報の機密性を示すランキングです。情報の機密性が高いほどレベルも高くなります。どのラベルにもレベルを1つ設定する必要があります。レベル(および他の各ラベル・コンポーネント)には詳細名と短縮名の両方を定義しますが、取得時に表示されるのは短縮名のみです。ラベル操作の際は、短縮名のみを使用します。" },
	{ "ADD_5_ROWS", "5行追加" },
	{ "COMPARTMENTS", "区分" },
	{ "COMPARTMENT_INSTR", "区分は、ラベル付きデータの機密性を記述する領域を識別し、レベル内でさらに細かい細分化レベルを提供します。" },
	{ "GROUPS", "グループ" },
	{ "GROUP_INSTR", "グループは、データを所有する組織やデータにアクセスする組織を識別します。グループは、データを制御された方法で配信したり、組織の変更に適切なタイミングで対処する場合に役立ちます。" },
	{ "AUDITING", "監査中" },
	{ "AUDIT_INSTR", "ポリシー管理タスクの監査を有効にするということは、ポリシーに関する監査の操作が実行されるたびに、関連情報がLabel Securityの監査証跡に記録されることを意味します。Oracle Label Securityでは、オペレーティング・システムの監査証跡に書き込まれる監査データ用のラベルは提供されません。Oracle Label Securityのすべての監査レコードは、オペレーティング・システムの監査が有効になっている場合でも、データベースの監査証跡に直接書き込まれます。データベースの監査が無効である場合、Oracle Label Securityの監査レコードは生成されません。" },
	{ "POLICY_ADMINS", "ポリシー管理者" },
	{ "POLICY_ADMIN_INSTR", "ポリシーの作成時には、policy_DBAという名前のロールが自動的に作成されます。このロールを使用して、ポリシーの管理プロシージャの実行が認可されたユーザーを制御できます。ポリシーを作成したユーザーには、ADMINオプションとともに自動的にpolicy_DBAロールが付与されるため、このユーザーは他のユーザーにロールを付与することができます。このロールを付与するユーザーを指定してください。" },
	{ "OEM", "Oracle Enterprise Manager ({0}) - " },
	{ "OLS_POLICIES", "ラベル・セキュリティ・ポリシー" },
	{ "OLS_POLICY", "ラベル・セキュリティ・ポリシー" },
	{ "LONG_NAME", "詳細名" },
	{ "SHORT_NAME", "短縮名" },
	{ "NUM_TAG", "数値タグ" },
	{ "PARENT_GROUP", "親グループ" },
	{ "NO_LEVELS_FOUND", "レベルが見つかりません" },
	{ "NO_COMPARTMENTS_FOUND", "区分が見つかりません" },
	{ "NO_GROUPS_FOUND", "グループが見つかりません" },
	{ "AUDIT_LABEL", "監査ラベル" },
	{ "AUDIT_LABEL_INSTR", "ラベルを監査証跡に含めると、このポリシーのセッション・ラベルが通常のデータベース監査証跡に記録されます。" },
	{ "AUDIT_LABEL_IN_TRAIL", "ラベルを監査証跡に含める" },
	{ "OPTIONS", "監査設定" },
	{ "SPECIFY_OPTIONS", "監査用の設定を指定します。" },
	{ "AUDIT_USR_INSTR", "選択した操作について監査されるユーザーを指定します。「すべてのユーザー」を選択した場合、監査オプションをデータベースの全ユーザーに適用できます。また、個々のユーザーに対して明示的に監査オプションを指定することも可能です。" },
	{ "OPERATION", "操作" },
	{ "POLICY_APPLIED", "適用されたポリシー" },
	{ "POLICY_REMOVED", "削除されたポリシー" },
	{ "LABEL_PRIVS_SET", "設定されたラベルと権限" },
	{ "ALL_PRIVS", "すべてのポリシー固有の権限" },
	{ "AUDIT_ON_SUC_BY", "成功時に監査" },
	{ "AUDIT_ON_FAIL_BY", "失敗時に監査" },
	{ "SESSION", "セッション" },
	{ "ALL_USERS", "すべてのユーザー" },
	{ "ACCESS", "アクセス" },
	{ "NO_POLICY_ADMINS_FOUND", "ポリシー管理者が見つかりません" },
	{ "NO_USERS_FOUND", "ユーザーが見つかりません" },
	{ "SHOW_USERS", "監査ユーザーの表示" },
	{ "SCHEMA", "スキーマ" },
	{ "ENFORCEMENT_OPTIONS", "強制オプション" },
	{ "TYPE", "タイプ" },
	{ "PRIVILEGES", "権限" },
	{ "MAX_READ_LABEL", "最大読取りラベル" },
	{ "MAX_WRITE_LABEL", "最大書込みラベル" },
	{ "FUNCTION", "ファンクション" },
	{ "PROCEDURE", "プロシージャ" },
	{ "PACKAGE", "パッケージ" },
	{ "TRUSTED_PROG_UNITS", "トラステッド・プログラム・ユニット" },
	{ "SCHEMAS", "スキーマ" },
	{ "NONE", "なし" },
	{ "FINISH", "終了" },
	{ "POLICY_ENABLE_CONF", "現在、ポリシーは無効です。有効化しますか。" },
	{ "POLICY_DISABLE_CONF", "現在、ポリシーは有効です。無効化しますか。" },
	{ "POLICY_DISABLE_SUC", "{0}は正常に無効化されました" },
	{ "POLICY_ENABLE_SUC", "{0}は正常に有効化されました" },
	{ "SUBSCRIBE_UNSUBSCRIBE", "サブスクライブ/サブスクライブ解除" },
	{ "SUBSCRIBE_SUC", "{0}は正常にサブスクライブされました" },
	{ "UNSUBSCRIBE_SUC", "{0}は正常にサブスクライブ解除されました" },
	{ "POLICY_SUBS_CONF", "ポリシー{0}はデータベースでサブスクライブされていません。サブスクライブしますか。" },
	{ "POLICY_UNSUBS_CONF", "ポリシー{0}はデータベースでサブスクライブされています。サブスクライブ解除しますか。" },
	{ "TABLE_APPLY_INSTR", "この表には、このポリシーが適用されているデータベース表が表示されます。個々の表にポリシーを適用することにより、それらを保護できます。各表に対するポリシーの強制レベルはカスタマイズ可能です。" },
	{ "SCHEMA_APPLY_INSTR", "この表には、このポリシーが適用されているデータベース・スキーマが表示されます。個々の表への適用に加えて、スキーマ・レベルでもポリシーを適用できます。各スキーマに対するポリシーの強制レベルはカスタマイズ可能です。" },
	{ "USER_AUTH_INSTR", "この表には、このポリシーについて認可されているユーザーのリストが表示されます。ユーザーは複数のポリシーに基づいて認可できます。" },
	{ "PROG_UNIT_AUTH_INSTR", "トラステッド・プログラム・ユニットは、1つ以上のOracle Label Security権限が付与されているストアド・プロシージャ、ストアド・ファンクションまたはストアド・パッケージです。次の表には、このポリシー固有の権限を付与されているトラステッド・プログラム・ユニットが表示されます。" },
	{ "DATA_LABELS_INSTR", "データ・ラベルは、データベース表内のデータ行の機密性を指定します。次の表には、このポリシーのデータ・ラベルが表示されます。" },
	{ "SEARCH_AND_SELECT_USER", "検索および選択: ユーザー" },
	{ "APPLIED_TABLE_LIST_WARN", " 次の表は、今後このポリシーで保護されません。" },
	{ "APPLIED_SCHEMA_LIST_WARN", " 次のスキーマの下にある表は、今後このポリシーで保護されません。" },
	{ "POL_NAME_NOTNULL", "ポリシー名は空白にできません" },
	{ "LABEL_COL_NOTNULL", "ラベル列名は空にできません" },
	{ "ENFORC_OPTIONS_NOTNULL", "強制オプションを指定してください" },
	{ "LONG_NAME_NOTNULL", "詳細名を指定してください" },
	{ "SHORT_NAME_NOTNULL", "短縮名を指定してください" },
	{ "COMP_NUM_FORMAT", "数値タグは数値書式である必要があります" }

  };

}
