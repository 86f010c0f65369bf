/*
 * Gives Japanese text for the HA message ids and labels, picked by ResourceBundle.getBundle for a
 * Japanese locale.
 */
package oracle.sysman.emo.hamanager.rsc;

import java.util.ListResourceBundle;

public class HAMsgBundle_ja extends ListResourceBundle
{
  /**
   * Returns the static table as is, and ListResourceBundle copies its rows into a lookup map once.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * These non-ASCII literals need the source to be compiled with an encoding that matches the
   * file.
   */
  static final Object[][] contents =
                                    {
                                        { "HA-0001", "コールバック・エラー" },

                                        { "HA-0010", "プロバイダ・エラー" },
                                        { "HA-0002",
                                            "コールバック・メソッド名とサービス名を指定してください" },
                                        { "HA-0011", "JMX接続に失敗しました" },
                                        { "HA-0020", "ジョブの発行が失敗しました" },
                                        { "HA-0030",
                                            "スクリプトの実行に失敗しました" },

                                        { "HA_JOB_NAME", "HAバックアップ/リカバリ" },
                                        { "HA_TASK_STEP", "バックアップ/リカバリ操作" } };
}
