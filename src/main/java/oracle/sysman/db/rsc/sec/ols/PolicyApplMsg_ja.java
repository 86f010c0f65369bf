/*
 * Supplies the Japanese text for the screens that apply a label policy to tables and schemas, as a
 * ListResourceBundle. getContents hands the static key/value table to the ResourceBundle
 * machinery, which resolves each lookup by key. Some keys are string literals and others are
 * constants from PolicyApplMsgID. Several values hold MessageFormat-style {0}, {1} and {2}
 * placeholders that callers must fill in.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Japanese locales because of its _ja suffix. Any
 * key not found here falls back to the parent bundle in the lookup chain.
 */
public class PolicyApplMsg_ja extends ListResourceBundle {
  /**
   * getBundle creates the bundle by reflection, so a public no-argument constructor is required.
   */
  public PolicyApplMsg_ja() {
  }
  /**
   * Returns the shared static array itself. ListResourceBundle loads it into a map on the first
   * lookup, a null key or value there throws NullPointerException, and if two rows share a key the
   * later row wins.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is a {key, value} pair. CONFIRMATION_MESSAGE needs three arguments, the first being
   * the policy name. V_IS_REQUIRED needs one argument.
   */
  static final Object[][] contents = {
    {"APPLY", "適用"},
    {"TABLES", "表"},
    {"SCHEMA", "スキーマ"},
    {"TABLES_SEARCH_TIP", "結果セットに表示されるデータをフィルタ処理するには、スキーマと表を指定してください"},
    {"SCHEMAS_SEARCH_TIP", "結果セットに表示されるデータをフィルタ処理するには、スキーマを指定してください"},
    {"ADD_TABLE", "表の追加"},
    {"ADD_SCHEMA", "スキーマの追加"},
    {"EDIT_TABLE", "表の編集: {0}"},
    {"EDIT_SCHEMA", "スキーマの編集: {0}"},
    {"VIEW_TABLE", "表の表示: {0}"},
    {"VIEW_SCHEMA", "スキーマの表示: {0}"},
    {PolicyApplMsgID.TABLE,"表"},
    {PolicyApplMsgID.HIDE_COLUMN,"ポリシー列の非表示"},
    {PolicyApplMsgID.HIDE_COLUMN_MSG,"表のポリシー列を非表示にするよう選択します。"},
    {PolicyApplMsgID.ENABLED,"有効"},
    {PolicyApplMsgID.ENFORCEMENT_OPTIONS_HEADER,"ポリシー強制オプション"},
    {PolicyApplMsgID.ALL_CONTROL,"(ALL_CONTROL)"},
    {PolicyApplMsgID.NO_CONTROL,"ポリシー強制を適用しない(NO_CONTROL)"},
    {PolicyApplMsgID.DEFAULT_ENFORCEMENT,"デフォルトのポリシー強制を使用"},
    {PolicyApplMsgID.APPLY_ENFORCEMENT,"指定されたポリシー強制を表に適用"},
    {PolicyApplMsgID.READ_CONTROL,"すべての問合せ用(READ_CONTROL)"},
    {PolicyApplMsgID.INSERT_CONTROL,"INSERT操作用(INSERT_CONTROL)"},
    {PolicyApplMsgID.UPDATE_CONTROL,"UPDATE操作用(UPDATE_CONTROL)"},
    {PolicyApplMsgID.DELETE_CONTROL,"DELETE操作用(DELETE_CONTROL)"},
    {PolicyApplMsgID.LABEL_DEFAULT,"ラベル列の更新にセッションのデフォルト・ラベルを使用(LABEL_DEFAULT)"},
    {PolicyApplMsgID.LABEL_UPDATE,"ラベル列を更新する操作(LABEL_UPDATE)"},
    {PolicyApplMsgID.LABEL_UPDATE_TIP,"LABEL_UPDATEが選択されている場合、ラベルを変更するには、ユーザーにWRITEUP、WRITEDOWN、WRITEACROSSの1つ以上の権限が必要です"},
    {PolicyApplMsgID.CHECK_CONTROL,"読取りアクセスが可能になるUPDATEおよびINSERT操作(CHECK_CONTROL)"},
    {PolicyApplMsgID.CHECK_CONTROL_TIP,"ラベル付けファンクションが、変更するユーザーにはアクセスできないレベル、グループまたは区分を含めるよう行ラベルを変更しないようにします。"},
    {PolicyApplMsgID.TABLE_PAGE_STATUS,"表にポリシーを適用すると、ユーザーの認可およびデータ行のラベルに基づいて、指定された読取り、書込みなどのオプションが強制されます。ポリシー列が表に追加されます。ポリシーを表に適用すると、データ行に関連するラベルをこの列に格納できます。これはデフォルトで有効です"},
    {PolicyApplMsgID.SCHEMA_PAGE_STATUS,"この操作により、指定したポリシーがスキーマ内の(まだポリシーが適用されていない)既存の表すべてに適用され、これらの表に対するポリシーが有効になります。これ以降、スキーマ内に新しい表が作成されると、スキーマのデフォルト・オプションを使用して、その表に自動的にポリシーが適用されます。すでにポリシーが適用されているスキーマ内の既存の表には変更はありません。"},
    {"ENFORCEMENT_OPTION","強制オプション"},
    {"LABELING_FUNCTION_HEADER","ラベル付けファンクション"},
    {"LABELING_FUNCTION_INST","新規または更新された行に関連付けるラベルを自動的に計算するラベル付けファンクションを指定します。アクティブなラベル付けファンクションは、その他の方法で指定されたラベルより優先されるため、それ以降、そのファンクションが常に起動して、ポリシーの下に書き込まれたデータ・ラベルを提供します。"},
    {"FUNCTION_WITH_PARAMS", "パラメータを持つファンクション"},
    {"FUNCTION_WITH_PARAMS_TIP", "例: my_func(:new.dept, :new.status)"},
    {"PREDICATE", "述語"},
    {"PREDICATE_INST", "READ_CONTROLのラベルベースの述語と(ANDまたはORを使用して)組み合せるその他の述語を指定してください"},
    {"PREDICATE_TIP", "例: empno>1000"},
    {"V_ENFORCEMENT_OPTION", "強制オプションが選択されていません。強制を適用しない場合は、NO_CONTROLオプションを選択してください。"},
    {"V_IS_REQUIRED", "{0}が必要です。"},
    {"CONFIRMATION_MESSAGE", "ポリシー{0}を{1} {2}から取り消しますか。"},
    {"TABLE_DISABLE_CONF_MESSAGE", "この表へのポリシー適用を無効にすると、このポリシーによる保護の対象外となります。ポリシーの適用を無効にしますか。"},
    {"SCHEMA_DISABLE_CONF_MESSAGE", "このスキーマへのポリシー適用を無効にすると、スキーマ内の表はこのポリシーによる保護の対象外となります。ポリシーの適用を無効にしますか。"},
    {"DROP_COLUMN", "列の削除"},
    {"DROP_COLUMN_MSG", "チェックした場合、ポリシーの列は表から削除され、チェックしない場合はそのまま残ります。"},
    {"SUCCESS_APPL_OBJ", "ポリシーは{0} {1}に正常に適用されました"},
    {"TABLE_NAME_FORMAT", "表名は、schema.nameの書式にする必要があります"},

  };
}
