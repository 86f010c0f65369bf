/*
 * Holds the Japanese display text for the feature-based patch recommendation pages as key/text
 * rows. getContents exposes the rows to ListResourceBundle, which indexes them by key on the first
 * lookup and serves getString from that index. ResourceBundle.getBundle reaches this class when
 * the requested locale is Japanese.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the class name is the locale tag that getBundle matches, so it must stay
 * exactly as written.
 */
public class DBFeaturePatchesMsg_ja extends ListResourceBundle
{
  
  /**
   * Returns the shared table rather than a copy, and each value comes back exactly as written, so
   * getString("FP_GO") here yields "実行". The RefreshFromMyOracleSupport job name inside the error
   * message stays the same Latin-script identifier used in the other locales' messages.
   */
  public Object[][] getContents()
    {return contents;}

  /**
   * A trailing comma after the last row is legal Java.
   */
  static final Object[][] contents =
  {
    {    "DB_FEATURE_PATCHES_HEAD",                "影響を与える機能に基づく推奨パッチ"},
    {    "DB_FEATURE_PATCHES",                     "機能パッチの推奨"},
    {    "DB_FEATURE_PATCHES_METALINK_ERROR" ,     "機能ベースのパッチ推奨が見つかりませんでした。My Oracle Supportから最新のパッチ推奨を取得するには、My Oracle Support資格証明を設定してRefreshFromMyOracleSupportジョブを実行してください。"},
    {    "PATCH_ID",                               "パッチID"},
    {    "CREATED_ON",                             "作成日"},
    {    "PATCH_DESC",                             "説明"},
    {    "PATCH_TYPE",                             "タイプ"},
    {    "FEATURE_NAME",                           "影響を与える機能(検出された使用状況)"},
    {    "FEATURE_NAME_WO_USAGE",                  "影響を与える機能"},
    {    "INSTANCE_NAME",                          "インスタンス名"},  
    {    "INSTANCE_VERSION",                       "データベース・バージョン"},
    {    "INSTANCE_PLATFORM",                      "データベース・プラットフォーム"},
    {    "INSTANCE_FEATURES",                      "データベース機能(検出された使用状況)"},
    {    "RELATED_LINKS",                          "関連リンク"},
    {    "PATCH",                                  "パッチ"},      
    {    "FEATURE_USAGE",                          "データベース機能の使用"},
    {    "INTERIM_PATCHES",                        "個別パッチ適用"},
    {    "FEATURE_PATCHES_DESC",                   "次のパッチをお薦めします。"},
    {    "SHOW_ALL_BUTTON",                        "すべて表示"},
    {    "FP_VIEW",                                "表示"},
    {    "FP_GO",                                  "実行"},
    {    "FP_VIEW_ALL",                            "すべて"},
    {    "FP_VIEW_USAGE_BASED",                    "使用状況に基づく"},
    {    "FP_PREREQ_TIP" ,                         "パッチの適用前にパッチの前提条件をチェックすることをお薦めします。"}, 
    {    "FEATURE_JOB_TYPE_DISPLAY",               "推奨されている機能更新のダウンロード"},
    {    "DOWNLOAD_FEATURE_UPDATES" ,              "My Oracle Supportからの更新のダウンロード"},
    {    "ALL_POLICY_VIOLATIONS",                  "すべて "},
    {    "ALL_POLICY_PATCHES",                     "パッチ"},
    {    "FBP_PAGE_HEADER",                        "パッチ・アドバイザ"},
    {    "CPF_PATCHES",                            "クリティカル・セキュリティ・パッチ"},
    {    "FBP_PATCHES",                            "機能ごとのパッチの推奨" },
    {    "SCHED_APPLY",                            "パッチのスケジュール"},
  };
}
