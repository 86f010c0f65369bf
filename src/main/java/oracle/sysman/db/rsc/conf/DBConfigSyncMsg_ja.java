/*
 * Supplies the Japanese text for the dbsnmp and monitoring password screens as a
 * ListResourceBundle, so Java's ResourceBundle lookup picks it for Japanese locales by its _ja
 * suffix. Each entry pairs a String key with its translated message. ListResourceBundle reads the
 * table through getContents and builds its key lookup from it, after which getString answers by
 * key.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 *  This class holds all the localized Japanese DB Con Sync strings
 */
public class DBConfigSyncMsg_ja extends ListResourceBundle
{
  /**
   * Each row is a {key, value} pair. A null key or value makes ListResourceBundle throw
   * NullPointerException when it builds its lookup. A key repeated here keeps only the later row's
   * value. Values joined with + are compile-time constants, so each is stored as one string.
   * Values holding {0}, such as UNABLE_TO_SAVE_TGT_MSG, come back from the bundle with the
   * placeholder still in them, so a caller must substitute it, for example with MessageFormat. A
   * few values, such as UNABLE_TO_SAVE_TGT_MSG and REPOSITORY_CONNECTION_FAILURE, start or end
   * with spacing or a colon, so they read as fragments to be joined with other text.
   */
  static final Object[][] contents =
  {

    { "CHANGE_DBSNMP_PWD", "dbsnmpパスワードの変更" },
    { "SYNC_DRILLDOWN_EDIT_INSTR",
            "このデータベースのdbsnmpパスワードを変更する十分な権限のあるユーザー名およびパスワードを入力します。新規dbsnmpパスワードを入力し、確認します。"
            + "「OK」をクリックすると、データベースの新規dbsnmpパスワードが設定され、エージェントによって新規モニター・パスワードとして使用されます。"
            + "  この操作が正常に完了するとdbsnmpユーザーはロック解除されます。" },
    { "SYNC_DRILLDOWN_ADD_INSTR",
            "このデータベースのdbsnmpパスワードを変更する十分な権限のあるユーザー名およびパスワードを入力します。新規dbsnmpパスワードを入力し、確認します。"
            + "「OK」をクリックすると、データベースの新規dbsnmpパスワードが設定されます。"
            + "  この操作が正常に完了するとdbsnmpユーザーはロック解除されます。" },
    { "SYNC_BUTTON_INSTR",
            "前述のエラー・メッセージは、エージェントがログインできないためにエージェントによってこのデータベースが監視できないことを"
            + "示しています。これを修正するには、モニター・パスワードが、対応するデータベースのdbsnmpパスワードと一致する必要があります。\n\n"
            + "dbsnmpデータベース・パスワードおよびモニター・パスワードの両方を変更するには、「dbsnmpパスワードの変更」ボタンを"
            + "クリックします。この操作によってもdbsnmpユーザーはロック解除されます。" },
    { "USER_NAME", "ユーザー名" },
    { "USER_PASSWD", "パスワード" }, { "NEW_DBSNMP_PASSWD", "新規dbsnmpパスワード" },
    { "CONFIRM_DBSNMP_PASSWD", "新規dbsnmpパスワードの確認" },
    { "SYNC_SUCCESS_EDIT",
            "データベースおよびエージェントの両方のdbsnmpパスワードが正常に変更されました。新規パスワードは次のようにモニター・パスワードとしても設定されました。 dbsnmpユーザーはデータベースでロック解除されました。追加構成を続行できます。続行しない場合、「取消」をクリックしてウィザードを終了します。" },
    { "SYNC_SUCCESS_ADD",
            "データベースのdbsnmpパスワードが正常に変更されました。新規パスワードは次のようにモニター・パスワードとしても設定されました。 dbsnmpユーザーはデータベースでロック解除されました。ターゲットの構成を続行できます。続行しない場合、「取消」をクリックしてウィザードを終了します。" },
    { "CONFIRMATION_ERROR", "確認パスワードが一致しません" },
    { "USERNAME_SPECIFIED", "ユーザー名を指定してください" },
    { "PWD_SPECIFIED", "パスワードを指定してください" },
    { "CONNECTION_FAILURE", "接続失敗" },
    { "FAILED_CONNECTION_MSG", "指定した資格証明を使用して接続できません" },

    { "UNABLE_TO_SAVE_TGT_MSG", " : ターゲットを{0}に保存できません" },

    { "PARTIALLY_CONFIG_TGTS", "一部構成済ターゲット" },
    { "TGTS_MISSING_MON_PWD", "選択したターゲットの{0}のモニター・パスワードが空です。" },
    { "REPOSITORY", "リポジトリ" }, { "EMD", "emd" },
    {
            "PARTIAL_CONFIG_LEGEND",
            "この構成アイコンのあるターゲットは部分的にしか構成されていません。これらのターゲットの1つを追加するには、「構成」列にあるこのアイコンをクリックして構成を完了します。" },

    { "CHNG_MONITORING_PWDS", "監視パスワードの変更" },
    { "CHNG_MONITORING_PWD_TITLE", "監視パスワードの変更" },
    { "CHNG_MONITORING_PWD_CRUMB", "監視パスワードの変更" },
    { "DBSNMP_PWD", "DBSNMPパスワード" },
    {
            "CHNG_MONITORING_PWD_DESC",
            "次に指定されたデータベースのDBSNMPユーザーが使用するパスワードを指定します。パスワードは、データベースおよびそのデータベースを監視しているエージェントの両方で変更されます。DBSNMPユーザーが現在ロックされている場合は、ロック解除されます。Oracleのエージェントはこのパスワードを使用してこれらのデータベースを監視します。" },
    {
            "CHNG_MONITORING_PWD_DB_LIST",
            "DBSNMPパスワードは、次のデータベースおよびこれらのデータベースを監視しているエージェントで変更されます。" },
    { "CHNG_MONITORING_DB_STATUS", "データベース・ステータス" },
    {
            "CHNG_MONITORING_SUCCESS",
            "指定されたデータベースのDBSNMPパスワードを変更する操作が完了しました。詳細な結果は、次の表を参照してください。" },
    {
            "CHNG_MONITORING_PROGRESS",
            "DBSNMPパスワードは、選択したターゲットおよびこれらのターゲットを監視しているエージェントで現在変更中です。" },
    {
            "CHNG_MONITORING_SUCCEEDED_ALL",
            "DBSNMPユーザー・パスワードは、次にリストされているターゲット・データベース、およびこれらのターゲットを監視しているエージェントで現在変更中です。" },
    { "CHNG_MONITORING_FAILED_ALL",
            "DBSNMPパスワードの変更プロセスがすべてのターゲットで失敗しました。各ターゲットの詳細は、次の表を参照してください。" },
    { "CHNG_MONITORING_CANCELLED",
            "DBSNMPパスワードの変更プロセスがすべてのターゲットで取り消されました。各ターゲットの詳細は、次の表を参照してください。" },
    { "CHNG_MONITORING_FAILED_SOME",
            "DBSNMPパスワードがすべてのターゲットで変更されませんでした。各ターゲットの詳細は、次の表を参照してください。" },
    {
            "CHNG_MONITORING_SUCCEEDED_ONE",
            "DBSNMPパスワードがデータベースおよびエージェントの両方で正常に変更されました。" },
    { "CHNG_MONITORING_FAILED_ONE", "DBSNMPパスワードの変更に失敗しました" },
    { "CHNG_MONITORING_CANCEL_ERR_HDR",
            "エラーが発生したため、処理が取り消されました" },
    { "CHNG_MONITORING_CANCEL_HDR", "処理が取り消されました" },
    { "CHNG_MONITORING_COMPLETE_ERR_HDR", "エラーが発生しましたが、処理は完了しました" },
    { "CHNG_MONITORING_PROCESS_NOT_RUN",
            "DBSNMPパスワードの変更プロセスがこのターゲットではまだ実行されていません。" },
    { "CHNG_MONITORING_PROCESSING", "DBSNMPパスワードの変更を処理しています。" },
    {
            "CHNG_MONITORING_PROCESSING_EXPL",
            "DBSNMPパスワードは、選択したターゲットおよびこれらのターゲットを監視しているエージェントで現在変更中です。" },
    {
            "CHNG_MONITORING_CANCEL_INSTR",
            "リクエストされたDBSNMPパスワードの変更が開始されていないすべてのターゲットについて処理を取り消すには、「取消」ボタンをクリックします。" },

    { "REPOSITORY_CONNECTION_FAILURE", "リポジトリ・データベースに接続できません: " }
  };

  /**
   * Called by ListResourceBundle when it first loads its lookup for a bundle instance, rather than
   * on every getString call.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Editing the array after a bundle has
    // loaded its lookup would not change what that bundle returns.
    return contents;
  }

}
