/*
 * Supplies the Japanese labels and messages for the materialized view log screens.
 * ResourceBundle.getBundle selects it for the _ja locale suffix, and ListResourceBundle serves the
 * rows that getContents returns.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_ja extends ListResourceBundle
{
  static final Object[][] contents =
  {
    {"SCHEMA_TABLE_LABEL", "スキーマ表"},
    {"LOG_TABLE", "ログ表"},
    {"MASTER_TABLE", "マスター表"},
    {"REFRESH_TYPES", "リフレッシュ・タイプ"},
    {"VALUE_OPTIONS", "値オプション"},
    {"SELECT_COLUMN_INST", "フィルタ処理が必要な列を、元表の列リストから選択します。"},
    {"SELECT_TABLE_INST", "検索アイコンを使用してマスター表を選択してから、「実行」ボタンをクリックしてください"},
    {"ROW_ID","行ID"}, 
    {"PRIMARY_KEY","主キー"}, 
    {"INCLUDE_NEW_VALUES","新しい値を含める"}, 
    {"WITH_SEQUENCE_VALUES","順序値による"}, 
    {"FILTER_COLUMNS", "列のフィルタ処理"},
    {"DEFAULT", "デフォルト"},
    {"CREATE_HEADER", "マテリアライズド・ビュー・ログの作成"},
    {"EDIT_HEADER", "マテリアライズド・ビュー・ログの編集:"},
    {"VIEW_HEADER", "マテリアライズド・ビュー・ログの表示:"},
    {"PARALLEL_OPTION", "パラレル - マテリアライズド・ビュー・ログを作成し、パラレルにロードできます。"},
    {"LOGGING_OPTION", "ロギング - REDOログを生成します。更新は遅くなりますが、リカバリ可能です。"},
    {"CACHE_OPTION", "キャッシュ - 頻繁にアクセスされるデータをバッファ・キャッシュの上部に配置します。"},
    {"MVLOG_NEW_VALUE_OPT", "新しいフィルタ列が追加されていないかぎり、新しい値の使用オプションは変更できません。"},
    {"MVLOG_NEED_MTABLE_NAME", "マスター表名を指定してください。"},
    {"MVLOG_NEED_SCHEMA_NAME", "スキーマ名を指定してください。"},
    {"MVLOG_NEED_TBSP_NAME", "表領域名を指定してください。"},
    {"MVLOG_NEED_REFRESH_TYPE", "1つ以上のリフレッシュ・タイプを選択してください。"},
    {"MVLOG_NEED_FILTER_COLUMNS", "最初に、フィルタ列を指定してください。"},
    {"MVLOG_POPULATE_COLUMNS", "列の移入"},
    {"EDIT_MVLOG_HEADER", "マテリアライズド・ビュー・ログの編集: {0}.{1}"},
    {"VIEW_MVLOG_HEADER", "マテリアライズド・ビュー・ログの表示: {0}.{1}"},
    {"MVLOG_NO_REMOVE_FILTER_COLUMNS", "フィルタ列は削除できません。"}
  };


  /**
   * Called by ListResourceBundle when it first builds its lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
