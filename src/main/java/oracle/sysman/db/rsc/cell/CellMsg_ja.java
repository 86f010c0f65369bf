/*
 * Supplies the Japanese display strings for the Exadata storage server pages as a
 * ListResourceBundle, which ResourceBundle.getBundle picks for a Japanese locale by the _ja suffix
 * of the class name. Callers fetch each string by its key.
 */
package oracle.sysman.db.rsc.cell;

import java.util.ListResourceBundle;

/**
 *
 * Oracle Exadata Storage Server (Oracle Exadata Cell)
 * Japanese text resource.
 */
public class CellMsg_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies every pair into its own
   * map; a null key or value in the table would make that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with its Japanese text. The keys stay in English so that one key finds
   * the matching text in any locale's bundle.
   */
  static final Object[][] contents = {

    { "ORACLE_CELL", "Oracle Exadata Storage Server" },
    { "EXADATA_LIST", "すべてのExadataセル" },
    { "GO", "表示" },
    { "VIEW_REPORTS", "レポート" },
    { "EXADATA_TABLE_INTRO_TEXT", "次の表は、現在監視されているExadata Storage Serverをリストしたものです。このデータベースが使用しているExadata Storage Serverの中で、この表にリストされていないものがある場合は、データベースのホームページで「Exadataセル・ターゲットの追加」リンクをクリックし、ターゲットを追加してください。" }, 

    { "NAME", "名前" },
    { "CURRENT_STATUS", "現行のステータス" },
    { "ALERTS_HEADER", "アラート" },
    { "EXADATA_TOP_READS", "セル・ディスク読取り上位(MB/秒)" },
    { "EXADATA_AVG_READS", "セル・ディスク読取り平均(MB/秒)" },
    { "EXADATA_TOP_WRITES", "セル・ディスク書込み上位(MB/秒)" },
    { "EXADATA_AVG_WRITES", "セル・ディスク書込み平均(MB/秒)" },
    { "OVERVIEW", "概要" },

    { "MANUAL_ADD_CELL_INSTR", "Oracle Exadata Storage Server (Exadataセル)ターゲットを追加するには、次の手順を実行してください:" },
    { "MANUAL_ADD_CELL_STEP1", "最初にこのページの説明を読んでください。準備ができたら「OK」ボタンをクリックします。「取消」ボタンをクリックすると「データベース・ホーム」ページに戻ります。" },
    { "MANUAL_ADD_CELL_STEP2", "エージェントとOracle Exadata Storage Serverとの間のセキュア・シェル(SSH)接続をまだ設定していない場合は、その設定を行います。エージェント・ホストとExadataセルの間にパスワードなしのSSHを手動で設定する方法については、このページのオンライン・ヘルプを参照してください。" },
    { "MANUAL_ADD_CELL_STEP3", "「エージェント」ページで、Oracle Exadata Storage Serverターゲットの追加先となるエージェントの名前をクリックします。" },
    { "MANUAL_ADD_CELL_STEP4", "選択したエージェントの「ホーム」ページで、「追加」ドロップダウン・メニューの横の「実行」ボタンをクリックします。Oracle Exadata Storage Serverターゲット・タイプが自動的に選択されます。" },
    { "MANUAL_ADD_CELL_STEP5", "「Oracle Exadata Storage Serverの追加」ページで、「名前」フィールドにExadataセル名を入力し、エージェントが管理目的でOracle Exadata Storage Serverに接続するために使用できる管理IPアドレスを入力します。管理IPアドレスが1つしかない場合は、両方のIPアドレス・フィールドに同じIPアドレスを入力します。入力したら「OK」ボタンをクリックします。" }

   };
}
