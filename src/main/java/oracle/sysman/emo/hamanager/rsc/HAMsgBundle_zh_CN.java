/*
 * Gives Simplified Chinese text for the HA message ids and labels, chosen by
 * ResourceBundle.getBundle for locale zh_CN.
 */
package oracle.sysman.emo.hamanager.rsc;

import java.util.ListResourceBundle;

public class HAMsgBundle_zh_CN extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys match the base bundle. For a zh locale with another country, such as zh_TW, this table is
   * not used.
   */
  static final Object[][] contents =
                                    {
                                        { "HA-0001", "回调错误" },

                                        { "HA-0010", "提供程序错误" },
                                        { "HA-0002", "请提供回调方法名及服务名" },
                                        { "HA-0011", "JMX 连接失败" },
                                        { "HA-0020", "作业提交失败" },
                                        { "HA-0030", "脚本执行失败" },

                                        { "HA_JOB_NAME", "HA 备份/恢复" },
                                        { "HA_TASK_STEP", "备份/恢复操作" } };
}
