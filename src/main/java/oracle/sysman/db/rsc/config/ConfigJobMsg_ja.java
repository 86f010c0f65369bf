/*
 * Supplies Japanese text for the configuration job's keys. ResourceBundle.getBundle selects it for
 * a Japanese locale such as ja_JP and falls back to the English ConfigJobMsg table for missing
 * keys. The rows follow the base table's keys in the same order.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

public class ConfigJobMsg_ja extends ListResourceBundle
{
  /**
   * Returns the same static array on each call. ListResourceBundle builds its lookup map from it
   * once.
   */
  public Object[][] getContents()
  {  
    return contents; 
  }
  
  /**
   * The TARGET_NOT_EXIST pattern places {1} before {0}. MessageFormat picks arguments by index, so
   * callers still pass the name and then the type. For example, ("db1", "host") gives
   * タイプ"host"のターゲット"db1"は存在しません。 Both copy keys share ファイルのコピー.
   */
  static final Object[][] contents =
  {
    {"Config_Config", "データベース構成"},
    {"Config_targetHost", "ホスト"},
    {"Config_targetHostUser", "ホスト・ユーザー名"},
    {"Config_targetOracleHome", "Oracleホーム"},
    {"Config_jobName", "ジョブ所有者"},
    {"Config_jobOwner", "ジョブ所有者"},
    {"Config_jobOwner", "ジョブ所有者"},
    {"Config_configType", "構成タイプ"},
    {"Config_validateConfig", "入力パラメータの検証"},
    {"Config_preConfig", "検証と準備"},
    {"Config_optionalFileCopy", "ファイルのコピー"},
    {"Config_copyFile", "ファイルのコピー"},
    {"Config_mainConfig", "構成の実行"},
    {"Config_postConfig", "構成後処理"},
    {"Config_FilesTransfer", "ファイルの転送"},
    {"Config_undoPreConfig", "クリーンアップ"},
    {"Config_undoMainConfig", "クリーンアップ"},
    {"Config_undoPostConfig", "クリーンアップ"},
    {"PRECONFIG_COMPLETE", "構成前の処理が完了しました。"},
    {"FILECOPY_COMPLETE", "ファイルのコピーが完了しました。"},
    {"CONFIG_COMPLETE", "構成が完了しました。"},
    {"POSTCONFIG_COMPLETE", "構成後の処理が完了しました。"},
    {"NO_IMPL_FOUND", "エラー: 実装クラスをロードできませんでした" },
    {"NO_FORWARD_URL","転送URLが指定されていません。"},
    {"TARGET_NOT_EXIST", "タイプ\"{1}\"のターゲット\"{0}\"は存在しません。"},
    {"HOST","ホスト"},
    {"DATABASE","データベース・インスタンス"}, 
    {"RAC_DATABASE","クラスタ・データベース"},
    {"ASM","自動ストレージ管理インスタンス"},
    {"SELECT_EM_TARGET",  "構成ターゲットの選択"},
    {"SELECT_EM_TARGET_INSTR", "構成操作を実行するEnterprise Managerターゲットを指定してください。"},
    {"DB_MOUNTED_SUC", "データベース・インスタンスが正常にマウントされました"},
    {"DB_MOUNTED_FAIL", "データベース・インスタンスのマウントに失敗しました"},
    {"DB_STOPPED_SUC", "データベース・インスタンスが正常に停止しました"},
    {"DB_STOPPED_FAIL", "データベース・インスタンスが停止できません"},
    {"CREATING_SPFILE", "サーバー・パラメータ・ファイルの作成中"}
  };
}
