/*
 * Gives Traditional Chinese text for the HA message ids and labels, chosen by
 * ResourceBundle.getBundle for locale zh_TW.
 */
package oracle.sysman.emo.hamanager.rsc;

import java.util.ListResourceBundle;

public class HAMsgBundle_zh_TW extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * A duplicate key in this table would keep only its last value, because ListResourceBundle
   * stores rows in a map.
   */
  static final Object[][] contents =
                                    {
                                        { "HA-0001", "回呼錯誤" },

                                        { "HA-0010", "提供者錯誤" },
                                        { "HA-0002", "請提供回呼方法名稱和服務名稱" },
                                        { "HA-0011", "JMX 連線失敗" },
                                        { "HA-0020", "送出工作失敗" },
                                        { "HA-0030", "命令檔執行失敗" },

                                        { "HA_JOB_NAME", "HA 備份/復原" },
                                        { "HA_TASK_STEP", "備份/復原作業" } };
}
